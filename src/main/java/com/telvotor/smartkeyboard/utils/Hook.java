/*
 * Is marked as a ProxyMethod for the static Settings.Secure.getString: ANDROID_ID reads return an
 * id from FunOpenIDSdk and log it with the current call stack, and every other name is read
 * through SystemSettings.
 */
package com.telvotor.smartkeyboard.utils;

import android.content.ContentResolver;
import android.provider.Settings;
import android.util.Log;

import com.flyjingfish.android_aop_annotation.proxy.ProxyMethod;
import com.flyjingfish.android_aop_annotation.proxy.ProxyType;
import com.milavia.openid.sdk.FunOpenIDSdk;
import com.telvotor.smartkeyboard.application.ImeApplication;

public class Hook {

    @ProxyMethod(proxyClass = Settings.Secure.class, type = ProxyType.STATIC_METHOD)
    public static String getString(ContentResolver resolver, String name) {
        // The resolver argument is ignored; only name picks the branch, and the id comes from the
        // application context.
        if (Settings.Secure.ANDROID_ID.equals(name)) {
            String androidId = FunOpenIDSdk.getAndroidId(ImeApplication.getContext());

            // 记录 android_id 的调用方堆栈
            Log.e("Hook", "getAndroidId=" + androidId + " , caller stack = " + printStackTrace());
            return androidId;
        }
        // 其他配置项交由 SystemSettings 读取
        return SystemSettings.INSTANCE.getSecureSettings(name);
    }

    /**
     * Renders the current call stack, one frame per line as Class.method(File:line); the first
     * frame is this method itself.
     */
    public static String printStackTrace() {
        StackTraceElement[] trace = (new Throwable()).getStackTrace(); // 得到异常栈信息数组
        StringBuilder sb = new StringBuilder();
        if (trace != null) { // 遍历异常栈信息数组
            for (int i = 0; i < trace.length; i++) {
                sb.append(trace[i].getClassName())
                        .append(".").append(trace[i].getMethodName())
                        .append("(").append(trace[i].getFileName()).append(":")
                        .append(trace[i].getLineNumber() + ")").append("\n");
            }
        }
        return sb.toString();
    }
}
