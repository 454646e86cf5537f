package com.google.firebase.crashlytics

/** Stand-in for Firebase Crashlytics (needs Google Play services): keeps the collection switch. */
class FirebaseCrashlytics {
    /**
     * False here; Crashlytics defaults on.
     */
    var collectionEnabled = false
        private set

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }
}
