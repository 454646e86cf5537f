package com.mobile.auth.gatewayauth;

/**
 * Stand-in for the Aliyun number-auth SDK's pre-fetch listener (com.mobile.auth.gatewayauth).
 */
public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String error);
}
