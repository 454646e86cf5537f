package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/** Stand-in for Firebase Analytics' KTX entry point: one instance per process. */
private val instance = FirebaseAnalytics()

val Firebase.analytics: FirebaseAnalytics get() = instance
