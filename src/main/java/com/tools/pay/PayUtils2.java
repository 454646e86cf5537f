/*
 * Static helpers for request parameters: an MD5 hex digest, a reflective READ_PHONE_STATE check
 * that gates the data network type, an installed-package test, a version code cached for the whole
 * process and the channel read from manifest meta-data. Most lookup failures are caught and end in
 * a default value ("", false or 0) rather than an exception.
 */
package com.tools.pay;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class PayUtils2 {
    public static String cachedVersionCode; // 缓存版本信息，避免重复查询
    public static String cachedValue;
    
    /**
     * @brief 计算字符串的MD5值
     * @param string 待计算的字符串
     * @return 字符串的MD5值（32位小写十六进制）
     */
    public static String md5(String string){
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the digest of non-ASCII text depends
            // on it; a null string throws NullPointerException.
            md.update(string.getBytes());
            byte[] arr = md.digest();
            StringBuilder str = new StringBuilder();
            for (byte b:arr) {
                // OR-ing with 0xffffff00 forces an eight-digit hex string whose last two digits
                // are the byte. For example, 0x0a gives "ffffff0a" and substring(6) gives "0a", so
                // every byte yields exactly two digits and the result has 32 characters.
                str.append(Integer.toHexString(b & 0xff | 0xffffff00).substring(6));
            }
            return str.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * @brief 检查是否有读取手机状态的权限
     * @param context 上下文对象
     * @return 如果有权限返回true，否则返回false
     */
    public static boolean hasPhoneStatePermission(Context context) {
        boolean hasPermission = false;
        if (context != null) {
            try {
                // Context.checkSelfPermission is called by reflection; any failure to find or
                // invoke it is swallowed and counts as not granted.
                Class<?> contextClass = Class.forName("android.content.Context");
                Method method = contextClass.getMethod("checkSelfPermission", String.class);
                hasPermission = (int) method.invoke(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
            } catch (Throwable ignored) {}
        }
        return hasPermission;
    }

    /**
     * @brief 检查指定包名的应用是否已安装
     * @param ctx 上下文对象
     * @param packageName 待检查的应用包名
     * @return 如果应用已安装返回true，否则返回false
     */
    public static boolean isPackageInstalled(Context ctx, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = ctx.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /**
     * @brief 获取应用的版本号
     * @param context 上下文对象
     * @return 应用的版本号字符串
     */
    public static String getVersionCode(Context context) {
        // The first result is cached for the process, including "" after a failure, so a failed
        // lookup is never retried; a null context with nothing cached returns null.
        if (cachedVersionCode == null && context != null) {
            try {
                cachedVersionCode = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
            } catch (Throwable e) {
                e.printStackTrace();
                cachedVersionCode = "";
            }
        }
        return cachedVersionCode;
    }

    /**
     * @brief 获取应用构建渠道信息
     * @param context 上下文对象
     * @return 渠道信息字符串
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing meta-data bundle throws NullPointerException, which the catch turns into
            // "", just as for a missing package.
            return ai.metaData.getString("app.build.channel", "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * @brief 获取网络类型
     * @param context 上下文对象
     * @return 网络类型整型值
     */
    public static int getNetworkType(Context context) {
        int networkType = 0;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without READ_PHONE_STATE or a TelephonyManager the result stays 0, TelephonyManager's
        // unknown network type.
        if (telephonyManager != null && hasPhoneStatePermission(context)) {
            networkType = telephonyManager.getDataNetworkType();
        }
        return networkType;
    }
}
