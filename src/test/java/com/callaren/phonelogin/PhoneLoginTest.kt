/*
 * Robolectric tests of phone login as UIHelper.showLogin starts it, against a stub server started
 * for each test. setUp redirects System.out into stubLog so tests can read the SMS codes the stub
 * prints. It also records privacy consent, initialises the application and opens a host activity
 * before calling showLogin. waitFor pumps the main looper while backend calls finish on other
 * threads. smsPage, sendCode and login drive the SMS page that the one-key login falls back to.
 */
package com.callaren.phonelogin

import android.app.Activity
import android.content.ContextWrapper
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.login.LoginWarnDialog
import com.callaren.phonelogin.page.PlNoteLoginActivity
import com.callaren.phonelogin.web.PhoneLoginWebClientActivity
import com.telvotor.smartkeyboard.application.ImeApplication
import com.telvotor.smartkeyboard.utils.MMKvUtils
import com.telvotor.smartkeyboard.utils.UIHelper
import com.telvotor.stubs.StubServer
import com.telvotor.stubs.startStub
import com.tools.pay.PaySdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration
import kotlinx.coroutines.runBlocking

/** Phone login as the app starts it: consent, then UIHelper.showLogin from a screen. */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest {
    /**
     * Counts the showLogin success callbacks, so a test can tell no login from exactly one.
     */
    private var loggedIn = 0
    private val stubLog = ByteArrayOutputStream()
    private val out = System.out
    private lateinit var stub: StubServer
    private lateinit var host: AppCompatActivity

    @Before
    fun setUp() {
        // Redirected before startStub, so everything the stub prints, including issued codes,
        // lands in stubLog; autoflush keeps the buffer current.
        System.setOut(PrintStream(stubLog, true))
        stub = startStub()
        // Recorded before initLazy and showLogin, so both see the consent already given.
        MMKvUtils.putBoolean("PrivacyAccepted", true)
        (RuntimeEnvironment.getApplication() as ImeApplication).initLazy()
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        OneKeyLoginManager.loadingDialog = null // the loading dialog of an earlier test's screen
        UIHelper.showLogin(host) { loggedIn++ }
    }

    @After
    fun tearDown() {
        stub.stop()
        System.setOut(out)
    }

    /** The latest toast's text; the app's ToastUtils shows it in a view of its own. */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast()?.view?.let { it as? TextView ?: it.findViewById<TextView>(android.R.id.message) }?.text?.toString()

    /**
     * Up to 100 rounds of draining the main looper and sleeping 50 ms, about 5 s of real time for
     * work on other threads. On timeout, the latest toast is put in the error.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out; toast ${toast()} ${ShadowToast.getLatestToast()?.view}")
    }

    /** The page the one-key login falls back to. */
    private fun smsPage(phone: String): Activity {
        var started: android.content.Intent? = null
        // The intent is captured so the page is built with the same extras the login flow gave it.
        waitFor { shadowOf(host).nextStartedActivity?.also { started = it } != null }
        // Robolectric does not create started activities by itself, so the page is built from the
        // captured intent.
        val page = Robolectric.buildActivity(PlNoteLoginActivity::class.java, started).setup().get()
        page.findViewById<EditText>(R.id.etPhone)!!.setText(phone)
        return page
    }

    private fun Activity.click(id: Int) = findViewById<TextView>(id)!!.performClick()

    private fun sendCode(page: Activity, phone: String): String {
        page.click(R.id.tvGetCode)
        val issued = Regex("SMS code for $phone is (\\d{6})")
        // Waits for both the stub's log line and the countdown starting at 60, so the code was
        // issued and the screen reacted to it.
        waitFor { issued.containsMatchIn(stubLog.toString()) && page.findViewById<TextView>(R.id.tvGetCode)!!.text.startsWith("60") }
        return issued.find(stubLog.toString())!!.groupValues[1]
    }

    private fun login(page: Activity, code: String) {
        page.findViewById<EditText>(R.id.etCode)!!.setText(code)
        page.click(R.id.tvLogin)
    }

    @Test
    fun oneKeyLoginFallsBackToSmsLogin() {
        // The flow must end on the SMS page with its loading dialog no longer showing.
        waitFor { shadowOf(host).peekNextStartedActivity() != null }
        assertEquals(PlNoteLoginActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun loginFromALaterScreenShowsItsLoadingDialogThere() {
        waitFor { shadowOf(host).peekNextStartedActivity() != null }
        host.finish()
        val next = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        UIHelper.showLogin(next) { loggedIn++ }
        // The dialog's context is a wrapper, so its baseContext is compared with the new activity.
        assertSame(next, (ShadowDialog.getLatestDialog().context as ContextWrapper).baseContext)
    }

    @Test
    fun smsLoginAcceptsOnlyTheIssuedCode() {
        val page = smsPage("13800000001")
        val code = sendCode(page, "13800000001")
        // Ticks the privacy box, so only the code can stop this login.
        page.click(R.id.tvPrivacy)
        // Always a wrong code: 000000, or 111111 when 000000 happens to be the issued one.
        login(page, if (code == "000000") "111111" else "000000")
        waitFor { toast() == "验证码错误，请重新输入" }
        assertEquals(0, loggedIn)

        login(page, code)
        // isLogin turns true once the stored account has login set.
        waitFor { PaySdk.isLogin() }
        assertEquals(1, loggedIn)
        assertEquals("登录成功", toast())
        // A fresh backend query, not the cached account: the new phone account must not be VIP.
        assertFalse(runBlocking { PaySdk.queryUser() }!!.isVip())
        assertTrue(page.isFinishing)
    }

    @Test
    fun emptyPhoneIsRefused() {
        // A blank number must be refused before any request: a toast, the button still enabled,
        // and no code in the stub's log.
        val page = smsPage(" ")
        page.click(R.id.tvGetCode)
        // No backend reply is expected, so a short sleep and one idle are used instead of waitFor.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入手机号", toast())
        assertTrue(page.findViewById<TextView>(R.id.tvGetCode)!!.isEnabled)
        assertFalse(stubLog.toString().contains("SMS code"))
    }

    @Test
    fun loginNeedsThePrivacyBox() {
        val page = smsPage("13800000002")
        val code = sendCode(page, "13800000002")
        // The box is left unticked, so the login shows the warning dialog. Agreeing there sets the
        // state and completes the login.
        login(page, code)
        assertTrue(ShadowDialog.getLatestDialog() is LoginWarnDialog)
        assertFalse(PhoneLoginHelper.smsPrivacyState)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.agree)!!.performClick()
        waitFor { loggedIn == 1 }
        assertTrue(PhoneLoginHelper.smsPrivacyState)
    }

    @Test
    fun sendButtonResetsAfterCountdown() {
        val page = smsPage("13800000003")
        sendCode(page, "13800000003")
        val button = page.findViewById<TextView>(R.id.tvGetCode)!!
        assertEquals("60秒后重新获取", button.text.toString())
        // 61 s of looper time runs past the 60 s countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(button.isEnabled)
        assertEquals("获取验证码", button.text.toString())
    }

    @Test
    fun agreementLinkOpensItsPage() {
        val page = smsPage("")
        val text = page.findViewById<TextView>(R.id.tvPrivacy)!!.text as Spanned
        // The first clickable span of the agreement text opens the privacy policy page.
        text.getSpans(0, text.length, ClickableSpan::class.java)[0].onClick(page.window.decorView)
        val intent = shadowOf(page).nextStartedActivity
        val web = Robolectric.buildActivity(PhoneLoginWebClientActivity::class.java, intent).setup().get()
        assertEquals("隐私政策", web.findViewById<TextView>(R.id.tvPageName)!!.text.toString())
        val webView = web.findViewById<android.view.ViewGroup>(R.id.flWebContainer)!!.getChildAt(1) as WebView
        assertEquals(web.getString(com.telvotor.smartkeyboard.R.string.privacy_url), shadowOf(webView).lastLoadedUrl)
    }
}
