/*
 * Runs PaySdk against the local stub backend: before every test, start launches the backend and
 * calls initLazy on the app, and stop shuts the backend down afterwards. The tests cover SKU
 * queries per page, one buy per pay channel, LoggingInterceptor2 on a binary response, and a user
 * query. Pay results come back through callbacks, so the buy test idles the main looper with
 * awaitMain between buys.
 */
package com.tools.pay

import com.telvotor.stubs.awaitMain
import com.telvotor.stubs.startStub
import android.app.Activity
import android.os.Looper
import com.telvotor.smartkeyboard.application.ImeApplication
import com.telvotor.smartkeyboard.utils.showPrice
import com.telvotor.stubs.StubServer
import com.tools.pay.entity.Sku
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PayJobsTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = startStub()
        (RuntimeEnvironment.getApplication() as ImeApplication).initLazy()
    }

    @After
    fun stop() = server.stop()


    @Test
    fun skusOfEachPageComeWithTheirPrices() = runBlocking {
        val all = PaySdk.querySkus()!!
        // With no page name, querySkus returns eight SKUs, while page2 and page3 return one and
        // two.
        assertEquals(8, all.size)
        assertEquals("98", showPrice(all.first { it.id == "ali_year" }))
        assertEquals(listOf("ali_year_retain"), PaySdk.querySkus("page2")!!.map { it.id })
        assertEquals(2, PaySdk.querySkus("page3")!!.size)
    }

    @Test
    fun buyOnEachChannelEndsNotPaid() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val skus = runBlocking { PaySdk.querySkus()!! }
        val messages = mutableListOf<String>()
        val buys = listOf(skus.first { it.payChannel == 1 }, skus.first { it.payChannel == 0 }, Sku(id = "hw", payChannel = 5))
        buys.forEachIndexed { index, sku ->
            PaySdk.pay(activity, sku, onSuccess = { messages += "paid ${it.id}" }, onError = { _, _, msg -> messages += msg })
            // Waits for this buy's message before starting the next buy, so messages keeps the
            // order of the buys. After 10 s awaitMain gives up, and the final check then fails
            // instead of hanging.
            awaitMain { messages.size > index }
        }
        assertEquals(listOf("支付已取消", "未安装微信，请安装微信后再支付", "当前支付方式不可用"), messages)
    }

    @Test
    fun aBinaryAnswerPassesTheLogUnchanged() {
        val bytes = byteArrayOf(0x89.toByte(), 0x50, 0x4e, 0x47, 0xff.toByte(), 0x00, 0xc3.toByte())
        // LoggingInterceptor2 is added first, so it wraps the second interceptor. That interceptor
        // builds the response itself and never calls proceed, so localhost is never contacted.
        val client = OkHttpClient.Builder().addInterceptor(LoggingInterceptor2()).addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(bytes.toResponseBody("image/png".toMediaType())).build()
        }.build()
        val answer = client.newCall(Request.Builder().url("http://localhost/picture.png").build()).execute()
        assertArrayEquals(bytes, answer.body!!.bytes())
    }

    @Test
    fun restoreFindsNoVip() = runBlocking {
        // The !! turns a null user into a test failure, so the backend has to answer with a user
        // who is not VIP while nobody is logged in.
        val user = PaySdk.queryUser()!!
        assertFalse(user.isVip())
        assertFalse(PaySdk.isLogin())
    }
}
