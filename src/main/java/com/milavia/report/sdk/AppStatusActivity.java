/*
 * Shows a blocking message screen whose text comes from the "content" intent extra. The Back key
 * does nothing, and the OK button tells the lifecycle listener the app is exiting, then ends the
 * process. AppStatusFlag.showing is true while the screen exists.
 */
package com.milavia.report.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.milavia.app.report.sdk.R;

public class AppStatusActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fun_report_app_status_activity);
        TextView textView = (TextView) findViewById(R.id.content);
        String content = getIntent().getStringExtra("content");
        // With no content extra, the text already in the layout stays.
        if (!TextUtils.isEmpty(content)) {
            textView.setText(content);
        }
        findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityLifecycleListener listener = SdkGlobals.lifecycleListener;
                if (listener != null) {
                    listener.onAppExit();
                }
                // Cleared before System.exit, because ending the process skips onDestroy.
                AppStatusFlag.showing = false;
                System.exit(0);
            }
        });
        AppStatusFlag.showing = true;
    }

    /**
     * Left empty so Back cannot close the screen.
     */
    @Override
    public void onBackPressed() {
        // disable back button.
    }

    @Override
    public void onDestroy() {
        AppStatusFlag.showing = false;
        super.onDestroy();
    }
}
