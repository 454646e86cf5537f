package com.milavia.report.sdk

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.sun.net.httpserver.HttpServer
import com.telvotor.stubs.ReportApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventRetryTest {
    private fun rows(): Long = android.database.DatabaseUtils.queryNumEntries(
        EventDatabase.getInstance(SdkGlobals.application).openDatabase(), "applog_event")

    @Test
    fun eventSentWhileBackendIsDownIsStoredAndSentLater() {
        val app = RuntimeEnvironment.getApplication()
        val work = shadowOf(FeatureSwitch.workHandler.handler.looper)
        FunReportSdk.getInstance().init(app, FunReportConfig.Builder().setToken("tk1").build())
        FunReportSdk.getInstance().onPaymentEvent("home_test", 0.0, FunReportSdk.PaymentCurrency.CNY, mapOf("a" to 1))
        work.idle()
        assertEquals(1L, rows())

        val seen = mutableListOf<String>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 18631), 0)
        val api = ReportApi()
        server.createContext("/report") { seen += it.requestURI.path; api.handle(it) }
        server.start()
        try {
            work.idleFor(Duration.ofSeconds(10))
            work.idle()
            assertEquals(0L, rows())
            assertTrue(seen.toString(), "/report/jevent" in seen)
        } finally {
            server.stop(0)
        }
    }
}
