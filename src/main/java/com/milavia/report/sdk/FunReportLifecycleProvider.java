/*
 * A ContentProvider used only for onCreate, which the platform calls when the provider is created,
 * before Application.onCreate. It stores the Application in SdkGlobals and registers the shared
 * activity lifecycle listener, which AppStatusActivity later reads. Every data method returns 0 or
 * null.
 */
package com.milavia.report.sdk;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * 该类控制SDK初始化走InitProvider流程
 */
public class FunReportLifecycleProvider extends ContentProvider {

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {
        Context context = getContext();
        // If the context is not the Application, nothing is set and SdkGlobals.application keeps
        // its earlier value.
        if (context instanceof Application) {
            Application application = (Application) context;
            //初始化全局Application
            SdkGlobals.application = application;
            SdkGlobals.lifecycleListener = new ActivityLifecycleListener();
            application.registerActivityLifecycleCallbacks(SdkGlobals.lifecycleListener);
        }
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
