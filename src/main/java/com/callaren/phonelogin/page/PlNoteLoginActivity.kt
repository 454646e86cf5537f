/*
 * Hosts SMS code login under the host's theme. It registers a close listener for its lifetime, so
 * closeLoginPage can finish it only while it exists.
 */
package com.callaren.phonelogin.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.login.NoteLoginBindingFactory
import app.login.PageListenerRegistry
import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.data.Bean

/**
 * 短信验证码登录页: hosts PlVerifyInputFrag; closeLoginPage closes it.
 */
class PlNoteLoginActivity : AppCompatActivity(), Bean {
    /**
     * The binding is built on first access in onCreate, after the theme has been set.
     */
    private val binding by lazy(NoteLoginBindingFactory(this))
    private val closeListener = PageListenerRegistry.PageListener { finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and setContentView so the views inflate with
        // it.
        setTheme(PhoneLoginHelper.mPhoneStyleRes)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        PageListenerRegistry.listeners.add(closeListener)
    }

    override fun onDestroy() {
        // Removing the same listener instance keeps the registry from holding a destroyed
        // activity.
        PageListenerRegistry.listeners.remove(closeListener)
        super.onDestroy()
    }

    companion object {
        /**
         * Starts the page from the given activity with no extras or flags.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PlNoteLoginActivity::class.java))
        }
    }
}
