/*
 * Hosts a full-screen web page for the phone login flow: onCreate sets up the activity, shows the
 * view holder's root view, pushes it below the status bar and then builds the web view. The
 * holder, web view and URL come from lazy initializers, so each is created on first read. The web
 * view is only attached and loaded when the URL is non-null; otherwise the activity finishes at
 * once. onDestroy tears the web view down and empties the helper's callbacks and pending
 * collections before the superclass runs.
 */
package com.callaren.phonelogin.web

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.callaren.phonelogin.PhoneLoginHelper
import app.login.ActivityUtils
import app.login.FeatureSwitch
import app.login.PhoneLoginWebChromeClient
import app.login.PhoneLoginWebViewClient
import app.login.WebHelper
import app.login.urlInit
import app.login.viewHolderInit
import app.login.webViewInit

class PhoneLoginWebClientActivity : Activity() {
    /**
     * The holder is built on first read, which here is setContentView in onCreate, after
     * ActivityUtils.initActivity has already run.
     */
    private val viewHolderLazy = lazy(viewHolderInit(this))
    private val webViewLazy = lazy(webViewInit(this))
    private val viewHolder get() = viewHolderLazy.value
    private val webView get() = webViewLazy.value
    private val urlLazy = lazy(urlInit(this))
    var webHelper: WebHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.initActivity(this)
        setContentView(viewHolder.rootView)
        FeatureSwitch(this)
        setupWindowInsets()
        initWebView()
    }

    private fun setupWindowInsets() {
        viewHolder?.rootLayout?.let { rootLayout ->
            // Push the root layout below the status bar
            ViewCompat.setOnApplyWindowInsetsListener(rootLayout) { _, insets ->
                val params = rootLayout.layoutParams as ViewGroup.MarginLayoutParams
                // systemWindowInsetTop is the status bar height in pixels, so a 72 px inset
                // becomes a 72 px top margin on the root layout.
                params.topMargin = insets.systemWindowInsetTop
                rootLayout.layoutParams = params
                insets
            }
        }
    }

    private fun initWebView() {
        viewHolder?.placeholderView?.visibility = View.INVISIBLE
        webHelper = WebHelper(viewHolder?.placeholderView)
        // A missing "title" extra yields null, which leaves the title text empty.
        viewHolder?.titleView?.text = intent.getStringExtra("title")
        viewHolder?.closeButton?.setOnClickListener { finish() }

        // When the URL initializer yields null the let block is skipped and the elvis branch
        // finishes the activity. A non-null URL makes let return Unit, so finish is not reached.
        urlLazy.value?.let { url ->
            webView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            viewHolder?.webContainer?.addView(webView)
            webView.settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                useWideViewPort = true
                loadWithOverviewMode = true
                // A textZoom of 100 keeps page text at its authored size whatever the system font
                // scale is.
                textZoom = 100
                setSupportZoom(true)
                builtInZoomControls = false
                displayZoomControls = false
                cacheMode = WebSettings.LOAD_DEFAULT
                domStorageEnabled = true
                databaseEnabled = true
                allowFileAccess = true
                savePassword = false
                loadsImagesAutomatically = true
                defaultTextEncodingName = "utf-8"
            }

            webView.loadUrl(url)
            webView.webViewClient = PhoneLoginWebViewClient(this)
            webView.webChromeClient = PhoneLoginWebChromeClient(this)

            if (PhoneLoginHelper.isLogPrint) {
                // This turns on remote debugging of web contents for the whole process, and only
                // when the helper's log flag is set.
                WebView.setWebContentsDebuggingEnabled(true)
            }
        } ?: finish()
    }

    override fun onDestroy() {
        if (webView != null) {
            // Loading an empty page first stops the current page's scripts and content. History is
            // then cleared and the view is detached, so destroy runs on a view outside the tree.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            webView.clearHistory()
            viewHolder?.webContainer?.removeAllViews()
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
        // Both collections are cleared and then dropped, and webHelper is set to null, so the
        // activity holds none of them after destroy.
        webHelper?.let { helper ->
            helper.callbacks?.let {
                it.clear()
                helper.callbacks = null
            }
            helper.pending?.let {
                it.clear()
                helper.pending = null
            }
            webHelper = null
        }
        super.onDestroy()
    }
}
