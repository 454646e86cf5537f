package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

/**
 * Stand-in for Firebase Analytics (needs Google Play services): once collection is enabled,
 * each event is written to the log.
 */
class FirebaseAnalytics {
    /**
     * Off at start; Firebase's default is on.
     */
    private var enabled = false

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun logEvent(name: String, params: Bundle?) {
        if (enabled) Log.i("FirebaseAnalytics", "$name $params")
    }
}
