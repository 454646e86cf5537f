package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Plain stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth), a carrier sign-in
 * service that cannot run here: there is no carrier network, so the environment check, the
 * pre-fetch and the login token all fail, reported on the main thread after the call returns
 * (as the SDK answers), and the app's own fallback (SMS login) runs.
 */
public class PhoneNumberAuthHelper {
    /** The failure every call reports: no carrier network on this machine. */
    public static final String NO_CARRIER = "{\"code\":\"no_carrier\",\"msg\":\"no carrier network\"}";

    private TokenResultListener listener;
    private final Reporter reporter = new Reporter();

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public Reporter getReporter() {
        return reporter;
    }

    /**
     * The secret is dropped, but the real SDK needs it before any check.
     */
    public void setAuthSDKInfo(String secret) {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void checkEnvAvailable(int serviceType) {
        fail();
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener preLoginListener) {
        new Handler(Looper.getMainLooper()).post(() -> preLoginListener.onTokenFailed("", NO_CARRIER));
    }

    public void getLoginToken(Context context, int timeout) {
        fail();
    }

    private void fail() {
        TokenResultListener target = listener;
        if (target != null) new Handler(Looper.getMainLooper()).post(() -> target.onTokenFailed(NO_CARRIER));
    }

    public void quitLoginPage() {
    }

    /** The SDK's log switch. */
    public static class Reporter {
        /**
         * Does nothing, whereas the SDK switches its logging here.
         */
        public void setLoggerEnable(boolean enable) {
        }
    }
}
