package com.callaren.phonelogin

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import app.login.LoginWarnDialog
import com.callaren.phonelogin.data.KeyParams
import com.callaren.phonelogin.data.PhoneLoginParams
import com.callaren.phonelogin.data.PlSimpleCallback
import com.callaren.phonelogin.data.ProtocolParams
import com.callaren.phonelogin.page.PlNoteLoginActivity
import com.callaren.phonelogin.web.PhoneLoginWebClientActivity
import com.telvotor.stubs.LoginApi
import com.telvotor.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.io.File
import java.io.PrintStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest {
    private val events = mutableListOf<String>()
    private val stubLog = ByteArrayOutputStream()
    private val out = System.out
    private lateinit var stub: StubServer

    @Before
    fun setUp() {
        System.setOut(PrintStream(stubLog, true))
        stub = StubServer.start(StubServer.PORT, File("stubs/data"))
        val app = RuntimeEnvironment.getApplication()
        PhoneLoginHelper.init(
            app, PhoneLoginParams("com.telvotor.keyboard", 110, "1.1.0", "huawei", "tk-test", "cn"), false,
            KeyParams("key", false), ProtocolParams("https://cdn.example/vip.html", "https://cdn.example/privacy.html")
        )
        PhoneLoginHelper.setLoginCallBack(object : PlSimpleCallback() {
            override fun onOneKeyLoginPageFail(aliCode: String, aliMsg: String) { events += "pageFail $aliCode" }
            override fun onLoginSuccess(type: String) { events += "success $type" }
            override fun onLoginFail(type: String, code: String, reason: String, msg: String) { events += "fail $type $reason" }
        })
    }

    @After
    fun tearDown() {
        stub.stop()
        System.setOut(out)
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out; events $events")
    }

    private fun smsPage(phone: String): Activity {
        val page = Robolectric.buildActivity(PlNoteLoginActivity::class.java).setup().get()
        page.findViewById<EditText>(R.id.etPhone)!!.setText(phone)
        return page
    }

    private fun Activity.click(id: Int) = findViewById<TextView>(id)!!.performClick()

    private fun sendCode(page: Activity, phone: String): String {
        page.click(R.id.tvGetCode)
        val issued = Regex("SMS code for $phone is (\\d{6})")
        waitFor { issued.containsMatchIn(stubLog.toString()) && !page.findViewById<TextView>(R.id.tvGetCode)!!.isEnabled }
        return issued.find(stubLog.toString())!!.groupValues[1]
    }

    private fun login(page: Activity, code: String) {
        page.findViewById<EditText>(R.id.etCode)!!.setText(code)
        page.click(R.id.tvLogin)
    }

    @Test
    fun oneKeyLoginFallsBackToSmsLogin() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PhoneLoginHelper.startOneKeyLogin(host)
        waitFor { events.isNotEmpty() }
        assertEquals(listOf("pageFail no_carrier"), events)
        assertEquals(PlNoteLoginActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun smsLoginAcceptsOnlyTheIssuedCode() {
        val page = smsPage("13800000001")
        val code = sendCode(page, "13800000001")
        page.click(R.id.tvPrivacy)
        login(page, if (code == "000000") "111111" else "000000")
        waitFor { events.isNotEmpty() }
        assertEquals(listOf("fail sms_login code"), events)
        assertFalse("13800000001" == LoginApi.phoneOf("tk-test"))

        login(page, code)
        waitFor { events.size == 2 }
        assertEquals("success sms_login", events[1])
        assertEquals("13800000001", LoginApi.phoneOf("tk-test"))
        assertTrue(page.isFinishing)
    }

    @Test
    fun emptyPhoneIsRefused() {
        val page = smsPage(" ")
        page.click(R.id.tvGetCode)
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        assertTrue(page.findViewById<TextView>(R.id.tvGetCode)!!.isEnabled)
        assertFalse(stubLog.toString().contains("SMS code"))
    }

    @Test
    fun loginNeedsThePrivacyBox() {
        val page = smsPage("13800000002")
        val code = sendCode(page, "13800000002")
        login(page, code)
        assertTrue(ShadowDialog.getLatestDialog() is LoginWarnDialog)
        assertFalse(PhoneLoginHelper.smsPrivacyState)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.agree)!!.performClick()
        waitFor { events.isNotEmpty() }
        assertTrue(PhoneLoginHelper.smsPrivacyState)
        assertEquals(listOf("success sms_login"), events)
    }

    @Test
    fun sendButtonResetsAfterCountdown() {
        val page = smsPage("13800000003")
        sendCode(page, "13800000003")
        val button = page.findViewById<TextView>(R.id.tvGetCode)!!
        assertEquals("60秒后重新获取", button.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(button.isEnabled)
        assertEquals("获取验证码", button.text.toString())
    }

    @Test
    fun agreementLinkOpensItsPage() {
        val page = smsPage("")
        val text = page.findViewById<TextView>(R.id.tvPrivacy)!!.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java)[0].onClick(page.window.decorView)
        val intent = shadowOf(page).nextStartedActivity
        val web = Robolectric.buildActivity(PhoneLoginWebClientActivity::class.java, intent).setup().get()
        assertEquals("隐私政策", web.findViewById<TextView>(R.id.tvPageName)!!.text.toString())
        val webView = web.findViewById<android.view.ViewGroup>(R.id.flWebContainer)!!.getChildAt(1) as WebView
        assertEquals("https://cdn.example/privacy.html", shadowOf(webView).lastLoadedUrl)
    }
}
