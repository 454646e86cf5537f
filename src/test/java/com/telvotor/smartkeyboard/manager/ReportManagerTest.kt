/*
 * Tests the report pipeline from ReportManager through the report SDK. It covers delivery to the
 * backend, storage while the backend is down and sending once it returns, privacy ids before and
 * after consent, the app-status notice, config validation and map-to-Bundle conversion. Each test
 * starts like a fresh process: it clears SdkGlobals.config, attaches the lifecycle provider by
 * hand, and then grants consent the way the splash screen does. `settle` idles the SDK's work
 * looper and the main looper in turn, and the AppLog and event-table helpers show what was
 * acknowledged and what is still queued.
 */
package com.telvotor.smartkeyboard.manager

import com.telvotor.stubs.startStub
import android.app.Activity
import android.database.DatabaseUtils
import android.os.Looper
import android.widget.TextView
import com.milavia.app.report.sdk.R
import com.milavia.report.sdk.AppStatusActivity
import com.milavia.report.sdk.AppStatusFlag
import com.milavia.report.sdk.DefaultPrivacyProvider
import com.milavia.report.sdk.EventDatabase
import com.milavia.report.sdk.FeatureSwitch
import com.milavia.report.sdk.FunReportConfig
import com.milavia.report.sdk.FunReportLifecycleProvider
import com.milavia.report.sdk.FunReportSdk
import com.milavia.report.sdk.SdkGlobals
import com.telvotor.smartkeyboard.application.ImeApplication
import com.telvotor.smartkeyboard.utils.MMKvUtils
import com.telvotor.stubs.ReportApi
import com.telvotor.stubs.StubServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReportManagerTest {
    private val app = RuntimeEnvironment.getApplication() as ImeApplication
    /**
     * Shadow of the SDK's worker looper; idling it runs the report work queued there.
     */
    private val work = shadowOf(FeatureSwitch.workHandler.handler.looper)
    /**
     * Null until a test starts a backend, and tearDown stops it only when set.
     */
    private var stub: StubServer? = null

    /**
     * Android creates the manifest's providers at process start, with the application as their
     * context; Robolectric leaves that to tests.
     */
    @Before
    fun startProviders() {
        // A fresh process: the report SDK is not initialised yet.
        SdkGlobals.config = null
        FunReportLifecycleProvider().attachInfo(app, null)
    }

    @After
    fun tearDown() {
        stub?.stop()
        // ReportApi.appStatus outlives a test, so it is cleared to keep the notice out of later
        // tests.
        ReportApi.appStatus = null
    }


    /** The privacy consent, as SplashActivity gives it. */
    private fun consent() {
        MMKvUtils.putBoolean("PrivacyAccepted", true)
        // After initLazy the SDK holds the post-consent privacy provider, as
        // privacyIdsBeforeAndAfterConsent checks.
        app.initLazy()
        settle()
    }

    private fun settle() {
        // Three rounds, because work run on one looper can queue more on the other.
        repeat(3) {
            work.idle()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun appLog(): String = ShadowLog.getLogsForTag("AppLog").joinToString { it.msg }

    /**
     * Counts rows in applog_event, which are events not yet accepted by the backend.
     */
    private fun storedEvents(): Long = DatabaseUtils.queryNumEntries(
        EventDatabase.getInstance(app).openDatabase(), "applog_event")

    @Test
    fun eventReachesReportBackend() {
        // The backend is up before consent, so the event is sent straight away.
        stub = startStub()
        consent()
        ReportManager.report("home_wxtry", mapOf("from" to "home"))
        settle()
        // AppLog gets the event only once the backend has acknowledged it.
        assertTrue(appLog(), appLog().contains("onEventV3 home_wxtry"))
    }

    @Test
    fun eventSentWhileBackendIsDownIsStoredAndSentLater() {
        // No backend is started, so the upload fails. The event stays as one stored row and AppLog
        // has not seen it.
        consent()
        ReportManager.report("setting_feedback")
        settle()
        assertEquals(1L, storedEvents())
        assertFalse(appLog().contains("setting_feedback"))

        stub = startStub()
        // Ten seconds of worker time after the backend starts lets the retry run. The row is then
        // gone and AppLog reports the event.
        work.idleFor(Duration.ofSeconds(10))
        settle()
        assertEquals(0L, storedEvents())
        assertTrue(appLog(), appLog().contains("onEventV3 setting_feedback"))
    }

    @Test
    fun privacyIdsBeforeAndAfterConsent() {
        // Before consent the default provider reads the installer package from the package
        // manager.
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.example.market", "com.example.market")
        val before = FunReportSdk.getInstance().privacyProvider
        assertTrue(before is DefaultPrivacyProvider)
        assertEquals("com.example.market", before.installerPackageName)

        consent()
        val after = FunReportSdk.getInstance().privacyProvider
        assertTrue(after is PrivacyProviderImpl)
        // Not an ad-attributed user: no installer, and never IMEI or MAC.
        assertEquals("", after.installerPackageName)
        assertEquals("", after.mac)
        // Both providers report the same Android id.
        assertEquals(before.androidId, after.androidId)
    }

    @Test
    fun appStatusNoticeBlocksTheApp() {
        // The backend returns this notice text, so consent opens AppStatusActivity on top of the
        // current screen.
        ReportApi.appStatus = "服务维护中"
        stub = startStub()
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        consent()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(AppStatusActivity::class.java.name, intent.component!!.className)

        val notice = Robolectric.buildActivity(AppStatusActivity::class.java, intent).setup()
        assertEquals("服务维护中", notice.get().findViewById<TextView>(R.id.content)!!.text.toString())
        assertTrue(AppStatusFlag.showing)
        // Back is ignored while the notice shows, so the screen does not finish. Destroying it
        // clears AppStatusFlag.showing.
        notice.get().onBackPressed()
        assertFalse(notice.get().isFinishing)
        notice.destroy()
        assertFalse(AppStatusFlag.showing)
    }

    @Test
    fun configRefusesEmptyToken() {
        // An empty token makes build throw, with the exact message checked below.
        val e = assertThrows(RuntimeException::class.java) { FunReportConfig.Builder().setToken("").build() }
        assertEquals("token 不能为空", e.message)
    }

    @Test
    fun mapToBundleSkipsNullsAndUnknownTypesAndNestsMaps() {
        consent()
        // price is null and list is a List, and neither ends up in the bundle, while the nested
        // map becomes a nested Bundle. The last FirebaseAnalytics log line shows the bundle as it
        // was sent.
        ReportManager.report("view_item", mapOf("name" to "vip", "price" to null, "Items" to mapOf("n" to 1), "list" to listOf(1)))
        val logged = ShadowLog.getLogsForTag("FirebaseAnalytics").last().msg
        assertTrue(logged, logged.contains("name=vip") && logged.contains("Items=Bundle[{n=1}]"))
        assertFalse(logged, logged.contains("price") || logged.contains("list"))
    }
}
