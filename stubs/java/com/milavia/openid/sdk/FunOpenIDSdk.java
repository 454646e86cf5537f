package com.milavia.openid.sdk;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the device-id SDK (not served). It reads what Android gives (android id,
 * installer) and answers "" where the device service is absent here (OAID, IMEI, MAC).
 */
public class FunOpenIDSdk {

    /** Key of this stand-in's AES; the real SDK's key is its own. */
    private static final byte[] AES_KEY = "funopenid-stand!".getBytes(StandardCharsets.UTF_8);

    /** No OAID service on this device: the listener gets "" on the main thread. */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(""));
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getImei(Context context) {
        return "";
    }

    public static String getMAC(Context context) {
        return "";
    }

    public static String getInstaller(Context context) {
        try {
            String installer;
            if (Build.VERSION.SDK_INT >= 30) {
                installer = context.getPackageManager()
                    .getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            } else {
                installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            }
            return installer == null ? "" : installer;
        } catch (Exception e) {
            return "";
        }
    }

    /** AES/ECB/PKCS5 of the text, Base64 without wraps; "" for an empty text. */
    public static String getAESEncrypt(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY, "AES"));
            byte[] out = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
