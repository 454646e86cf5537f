/*
 * Drives SubscribeActivity under Robolectric against the StubServer backend, which start brings up
 * before each test and stop shuts down after it. Every test builds the activity through open. It
 * passes the list name homeVIPIcon and waits on the main looper until the plan list has both
 * adapter items and attached rows, so that later getChildAt calls find real rows. The tests then
 * check the per-day price text, that a buy ends in a TipDialog, and that a back press offers a
 * RetentionDialog.
 */
package com.telvotor.smartkeyboard.ui.activity.home

import com.telvotor.stubs.awaitMain
import com.telvotor.stubs.startStub
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.adapter.PayItemAdapter
import com.telvotor.smartkeyboard.entity.SkuBean
import com.tools.pay.entity.Sku
import com.telvotor.smartkeyboard.application.ImeApplication
import com.telvotor.smartkeyboard.ui.dialog.RetentionDialog
import com.telvotor.smartkeyboard.ui.dialog.TipDialog
import com.telvotor.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SubscribeActivityTest {
    /**
     * Set in start and stopped in stop, so each test works against its own server instance.
     */
    private lateinit var server: StubServer

    @Before
    fun start() {
        // The backend is started before initLazy, so the application's lazy setup finds it already
        // listening.
        server = startStub()
        (RuntimeEnvironment.getApplication() as ImeApplication).initLazy()
    }

    @After
    fun stop() = server.stop()


    private fun open(): SubscribeActivity {
        // The extra list_name carries homeVIPIcon; the four-plan list checked below is what the
        // activity shows with this value.
        val intent = Intent(RuntimeEnvironment.getApplication(), SubscribeActivity::class.java).putExtra("list_name", "homeVIPIcon")
        val activity = Robolectric.buildActivity(SubscribeActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.sub_member)
        // Plans arrive later than setup, so this waits for adapter items and for attached children
        // both; checking itemCount alone could return before any row is laid out.
        awaitMain { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        return activity
    }

    @Test
    fun skusShowWithPricesAndABuyEndsNotPaid() {
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.sub_member)
        assertEquals(4, list.adapter!!.itemCount)
        // Child 1 is the second row, which in the list the backend serves is the yearly plan.
        val year = list.getChildAt(1)
        assertEquals("年度会员", year.findViewById<TextView>(R.id.general_name).text.toString())
        assertEquals("低至¥0.27/天", year.findViewById<TextView>(R.id.general_money).text.toString())

        // The first click opens the pay dialog, and its pay_btn starts the payment; the result
        // comes back unpaid, and a TipDialog reports the cancellation.
        activity.findViewById<TextView>(R.id.sub_btn).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.pay_btn).performClick()
        awaitMain { ShadowDialog.getLatestDialog() is TipDialog }
        assertEquals("支付已取消", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun aPlanOfOtherLengthShowsItsPricePerDayOfThePlan() {
        val list = open().findViewById<RecyclerView>(R.id.sub_member)
        (list.adapter as PayItemAdapter).setData(listOf(SkuBean(Sku(payChannel = 1, detail = "季度会员", days = 90, price = 4800))))
        // Rebinding happens on the main looper, so this waits until row 0 shows the new plan's
        // name.
        awaitMain { list.getChildAt(0)?.findViewById<TextView>(R.id.general_name)?.text == "季度会员" }
        assertEquals("低至¥0.53/天", list.getChildAt(0).findViewById<TextView>(R.id.general_money).text.toString())
    }

    @Test
    fun leavingOffersTheRetentionSkuOnce() {
        val activity = open()
        // The main looper is idled for one second of wall time before the back press; the test
        // relies on this wait for the offer to appear.
        val settle = System.currentTimeMillis() + 1_000
        awaitMain { System.currentTimeMillis() > settle }
        activity.onBackPressedDispatcher.onBackPressed()
        val offer = ShadowDialog.getLatestDialog()
        assertTrue(offer is RetentionDialog)
        assertEquals("¥68/年", offer.findViewById<TextView>(R.id.textView19).text.toString())
        // Closing the offer without buying leaves the activity finishing, instead of showing the
        // offer a second time.
        offer.findViewById<TextView>(R.id.tv_close).performClick()
        assertTrue(activity.isFinishing)
    }
}
