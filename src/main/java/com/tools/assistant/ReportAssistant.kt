/*
 * Holds three reporting entry points whose bodies are empty, so each call returns without effect.
 */
package com.tools.assistant

import android.app.Activity
import android.content.Context

object ReportAssistant {
    fun checkPermission(activity: Activity, haspermission:()->Unit){

    }
    fun createFloat(context: Context) {

    }

    fun addReport(text:String,context: Context){

    }
}
