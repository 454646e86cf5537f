/*
 * Tracks every created activity in creation order and removes it on destroy, so the last entry is
 * the newest one still alive. A notice waits in pendingStatus until onActivityResumed finds an
 * allowed activity. That activity then launches AppStatusActivity with the text as "content", and
 * the notice is cleared. AppStatusFlag.showing blocks a second launch while one is visible, and
 * onAppExit drops the notice and finishes every tracked activity.
 */
package com.milavia.report.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's open activities; shows a pending app-status notice over the next activity
 * that is resumed and allowed by the config's appStatusShowClasses (any, when none are given).
 */
public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    private final List<Activity> activities = new ArrayList<>();
    private String pendingStatus;

    /** Shows the notice now if an allowed activity is on top, else when one is resumed. */
    public void showAppStatus(String content) {
        pendingStatus = content;
        if (!activities.isEmpty()) {
            // The last created activity stands for the top one. If it is not allowed, or a notice
            // is already showing, the text waits for a later resume.
            onActivityResumed(activities.get(activities.size() - 1));
        }
    }

    /** Closes every activity before the process exits. */
    public void onAppExit() {
        pendingStatus = null;
        // Iterates over a copy so that removals by destroy callbacks never touch the list being
        // looped over.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resuming AppStatusActivity itself never starts another one.
        if (pendingStatus == null || AppStatusFlag.showing || activity instanceof AppStatusActivity) {
            return;
        }
        FunReportConfig config = SdkGlobals.config;
        List<Class<?>> classes = config == null ? null : config.getAppStatusShowClasses();
        // The class must match exactly, so a subclass of a listed class is not allowed.
        if (classes != null && !classes.isEmpty() && !classes.contains(activity.getClass())) {
            return;
        }
        activity.startActivity(new Intent(activity, AppStatusActivity.class)
            .putExtra("content", pendingStatus));
        // Cleared after the launch, so each notice is shown once.
        pendingStatus = null;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
