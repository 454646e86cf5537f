package com.google.firebase.ktx

/**
 * Stand-in for Firebase (it needs Google Play services on the device): the entry point that the
 * analytics and crashlytics extensions hang on.
 */
object Firebase
