package com.milavia.openid.sdk;

/**
 * Stand-in for the device-id SDK's OAID listener (the SDK is not served): called once with the
 * OAID, or "" where the device has no OAID service.
 */
public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
