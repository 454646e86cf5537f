/*
 * Rewrites each outgoing request URL to carry device, app, locale, network and identity query
 * parameters, then passes the rebuilt request on. The constructor reads the channel and starts an
 * asynchronous OAID lookup whose callback overwrites oaid and oaidCode; requests made before it
 * answers encrypt the empty starting oaid instead. The operator, Android ID code and OAID code are
 * each computed by the first request that finds them empty and reused after that. The vc parameter
 * is an MD5 over the token, package name, version name, language, timestamp and a fixed constant.
 */
package com.tools.pay;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.milavia.openid.sdk.FunOpenIDSdk;
import com.milavia.openid.sdk.OnGetOaidListener;
import com.milavia.report.sdk.FunReportSdk;

import java.io.IOException;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求拦截器
 *
 * 此拦截器添加了一系列用于标识设备、应用的公共参数
 */
public final class HeaderInterceptor implements Interceptor {
    /**
     * 通过 FunOpenIDSdk 异步获取的 OAID
     */
    public String oaid = "";

    /**
     * 当前应用的渠道标识，读取自 meta-data app.build.channel
     */
    public String channel = "";

    /**
     * 网络运营商信息
     * 存储MCC（移动国家代码）和MNC（移动网络代码）的组合
     */
    public String operator = "";

    // 缓存的加密 Android ID 和 OAID，避免重复计算
    public String androidIdCode = null;
    public String oaidCode = null;

    /**
     * Field initializers run in textual order before the constructor body, so context is already
     * set when versionCode and getChannel use it.
     */
    public final Context context = PaySdk.INSTANCE.getContext();

    // 缓存应用版本信息，避免重复查询
    public final String versionCode = PayUtils2.getVersionCode(context);
    public final String versionName = PayConfig.INSTANCE.getVersionName();

    /**
     * 构造函数
     * 初始化时自动获取渠道信息和 OAID
     */
    public HeaderInterceptor() {
        this.channel = PayUtils2.getChannel(context);
        // 异步获取 OAID
        FunOpenIDSdk.getOaid(context, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaid) {
                HeaderInterceptor.this.oaid = oaid;
                // The code of the empty value cached by earlier requests gives way to the real one.
                HeaderInterceptor.this.oaidCode = FunOpenIDSdk.getAESEncrypt(oaid);
            }
        });
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();

        // 获取原始 URL 并构建新的请求
        HttpUrl.Builder builder = request.url().newBuilder();

        // 获取屏幕显示指标
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        
        // 获取令牌并获取应用包名
        String tk = PayConfig.INSTANCE.getToken();
        String packageName = context.getPackageName();
        
        // 获取系统语言，默认为 cn
        String lang = Locale.getDefault().getLanguage();
        if(TextUtils.isEmpty(lang)) {
            lang = "cn";
        }

        // 时间戳参数
        String ts = System.currentTimeMillis() + "";

        // 获取屏幕分辨率信息
        builder.addQueryParameter("w", displayMetrics.widthPixels + "");
        builder.addQueryParameter("h", displayMetrics.heightPixels + "");

        // 设备硬件信息参数
        builder.addQueryParameter("model", Build.MODEL);           // 设备型号
        builder.addQueryParameter("vendor", Build.MANUFACTURER);   // 制造商
        builder.addQueryParameter("brand", Build.BRAND);           // 品牌
        builder.addQueryParameter("sdk", Build.VERSION.SDK_INT + ""); // Android API 级别
        builder.addQueryParameter("dpi", displayMetrics.densityDpi + ""); // 屏幕密度
        builder.addQueryParameter("pkg", packageName);            // 包名
        builder.addQueryParameter("v", versionCode);              // 版本号
        builder.addQueryParameter("vn", versionName);             // 版本名称
        builder.addQueryParameter("lang", lang);                  // 语言

        builder.addQueryParameter("os", "android");               // 操作系统

        // 获取网络运营商信息
        if (TextUtils.isEmpty(operator)) {
            operator = getSimOperator(context);
        }
        builder.addQueryParameter("op", operator);        // 运营商

        // 添加地区信息
        String locale = Locale.getDefault().getCountry();
        if(TextUtils.isEmpty(locale)) {
            locale = "CN";  // 默认中国
        }
        builder.addQueryParameter("locale", locale);

        // 添加数据网络类型
        builder.addQueryParameter("ntt", PayUtils2.getNetworkType(context) + "");

        builder.addQueryParameter("ts", ts);              // 时间戳

        // 添加访问令牌
        builder.addQueryParameter("tk", tk);

        // 生成验证码用于接口验证
        // 由 token + 包名 + 版本名称 + 语言 + 时间戳 + 密钥 组成
        String vc = PayUtils2.md5(tk + packageName + versionName + lang + ts + "3582d6815e095be3d83fecae039ef46e88cff3844bba6c5f703dae669a9a6647");
        builder.addQueryParameter("vc", vc);

        // Android ID 参数（值为空）
        builder.addQueryParameter("anid", "");

        // 添加加密的 Android ID
        if(TextUtils.isEmpty(androidIdCode)) {
            String aid = FunReportSdk.getInstance().getPrivacyProvider().getAndroidId();
            androidIdCode = FunOpenIDSdk.getAESEncrypt(aid);
        }
        builder.addQueryParameter("a_code", androidIdCode);

        // OAID 参数（值为空）
        builder.addQueryParameter("oaid", "");

        // 添加加密的 OAID
        // Encrypted once and reused for later requests while the cached value is non-empty.
        if(TextUtils.isEmpty(oaidCode)) {
            oaidCode = FunOpenIDSdk.getAESEncrypt(this.oaid);
        }
        builder.addQueryParameter("o_code", oaidCode);

        builder.addQueryParameter("channel", channel);

        // Only the URL is replaced; the method, headers and body come from the original request.
        Request. Builder requestBuilder = request.newBuilder();
        requestBuilder.url(builder.build());
        return chain.proceed(requestBuilder.build());
    }

    /**
     * Reads the MCC+MNC string of the registered network; a null context, a missing service or any
     * Throwable yields "".
     */
    private String getSimOperator(Context context) {
        String operator = "";
        if (context != null) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    operator = telephonyManager.getNetworkOperator();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return operator;
    }
}
