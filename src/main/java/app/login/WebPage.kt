/*
 * Supplies the pieces the agreement web page wires up: initializer lambdas for its views, web view
 * and address, the window setup, and clients that react to load errors and titles. WebHelper holds
 * the error placeholder, which PhoneLoginWebViewClient reveals on a main-frame failure by finding
 * the activity's webHelper. A title from the intent wins, because PhoneLoginWebChromeClient fills
 * only an empty title view.
 */
package app.login

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.callaren.phonelogin.R
import com.callaren.phonelogin.web.PhoneLoginWebClientActivity

/** Views of activity_pl_web, the agreement page. */
class WebViewHolder(val rootView: View) {
    /**
     * Each lookup throws if the inflated layout lacks the id, so a layout change shows up as a
     * failure when the holder is built.
     */
    val rootLayout: ViewGroup = rootView.findViewById(R.id.llWebRoot)!!
    val placeholderView: View = rootView.findViewById(R.id.tvWebError)!!
    val titleView: TextView = rootView.findViewById(R.id.tvPageName)!!
    val closeButton: View = rootView.findViewById(R.id.back)!!
    val webContainer: ViewGroup = rootView.findViewById(R.id.flWebContainer)!!
}

/**
 * Inflating with a null parent means the root's layout params are not applied until the view is
 * added to a parent.
 */
fun viewHolderInit(activity: Activity): () -> WebViewHolder =
    { WebViewHolder(activity.layoutInflater.inflate(R.layout.activity_pl_web, null, false)) }

/**
 * Each call of the returned lambda makes a new WebView on the activity.
 */
fun webViewInit(activity: Activity): () -> WebView = { WebView(activity) }

/** The page address: the "url" extra. */
fun urlInit(activity: Activity): () -> String? = { activity.intent.getStringExtra("url") }

object ActivityUtils {
    /** The page draws under a transparent status bar; the root layout is pushed below it. */
    fun initActivity(activity: Activity) {
        // LAYOUT_FULLSCREEN and LAYOUT_STABLE let content draw beneath the status bar, and
        // LIGHT_STATUS_BAR switches its icons to dark.
        activity.window.statusBarColor = Color.TRANSPARENT
        @Suppress("DEPRECATION")
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

/** Turns on the window features a web page needs (hardware drawing for video and canvas). */
class FeatureSwitch(activity: Activity) {
    init {
        // Both the flag and the mask are the hardware flag, so only that bit changes.
        activity.window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
    }
}

/**
 * The page's state: the error placeholder, and the page callbacks and loads still pending, which
 * are dropped with the page.
 */
class WebHelper(private val placeholder: View?) {
    var callbacks: MutableList<() -> Unit>? = mutableListOf()
    var pending: MutableList<String>? = mutableListOf()

    fun showError() {
        placeholder?.visibility = View.VISIBLE
    }
}

/** Shows the placeholder when the page itself fails to load. */
class PhoneLoginWebViewClient(private val activity: Activity) : WebViewClient() {
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Failures of subresources such as images are ignored. An activity of another type has no
        // webHelper, so the cast gives null and nothing is shown.
        if (request.isForMainFrame) (activity as? PhoneLoginWebClientActivity)?.webHelper?.showError()
    }
}

/** Keeps the page's title when the intent gave none. */
class PhoneLoginWebChromeClient(private val activity: Activity) : WebChromeClient() {
    override fun onReceivedTitle(view: WebView, title: String?) {
        // Throws if the current layout has no tvPageName.
        val titleView = activity.findViewById<TextView>(R.id.tvPageName)!!
        if (titleView.text.isNullOrEmpty()) titleView.text = title
    }
}
