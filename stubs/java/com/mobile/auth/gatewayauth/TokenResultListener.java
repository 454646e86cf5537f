package com.mobile.auth.gatewayauth;

/**
 * Stand-in for the Aliyun number-auth SDK's result listener (com.mobile.auth.gatewayauth), a
 * sign-in service that cannot run here. Each result is a JSON string {"code":..,"msg":..}.
 */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
