/*
 * Stores the running Application when onCreate runs, so context can return its application context
 * from anywhere. Reading context before then throws through the !! on null.
 */
package com.tools.base

import android.app.Application
import android.content.Context

open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        mInstance = this
    }
    companion object {
        private var mInstance: Application? = null

        @JvmStatic
        val context: Context
            get() {
                return mInstance!!.applicationContext
            }

    }
}
