/*
 * Builds request URLs with pkg always, token once the config is set, and uid only when
 * userUniqueId is non-empty. Uri.Builder encodes each value and keeps any query the URL already
 * has.
 */
package com.milavia.report.sdk;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Adds the common query parameters to the SDK's request URLs.
 */
public class UrlUtil {
    /**
     * Until something assigns it, no uid parameter is added.
     */
    public static String userUniqueId;

    public static String buildUrl(Context context, String url) {
        Uri.Builder builder = Uri.parse(url).buildUpon()
            .appendQueryParameter("pkg", context.getPackageName());
        FunReportConfig config = SdkGlobals.config;
        if (config != null) {
            builder.appendQueryParameter("token", config.getToken());
        }
        if (!TextUtils.isEmpty(userUniqueId)) {
            builder.appendQueryParameter("uid", userUniqueId);
        }
        return builder.build().toString();
    }
}
