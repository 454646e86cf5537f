/*
 * Shows BottomSkuDialog for the highest-priced page3 plan on a bare AppCompatActivity, then checks
 * its name, per-day price and original price texts and the buy path. The StubServer backend starts
 * before initLazy and is stopped in finally, even when an assertion fails.
 */
package com.telvotor.smartkeyboard.ui.dialog

import com.telvotor.stubs.awaitMain
import com.telvotor.stubs.startStub
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.application.ImeApplication
import com.telvotor.smartkeyboard.utils.Data
import com.telvotor.smartkeyboard.utils.showPrice
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DiscountSheetTest {
    @Test
    fun homeOfferShowsItsPricesAndABuyEndsNotPaid() {
        val server = startStub()
        try {
            (RuntimeEnvironment.getApplication() as ImeApplication).initLazy()
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            // Plans are loaded from the backend and ordered by showPrice, and the last one is
            // taken, which is the highest. On equal prices sortedBy keeps load order, so the last
            // of those is the one picked.
            val sku = runBlocking { Data.loadSkus("page3") }.sortedBy { it.showPrice() }.last()
            // The trailing lambda is empty, so nothing extra runs when the sheet calls it.
            val sheet = BottomSkuDialog(activity, activity, sku) {}
            sheet.show()
            val view = sheet.window!!.decorView
            assertEquals("年度会员", view.findViewById<TextView>(R.id.general_name).text.toString())
            assertEquals("低至¥0.24/天", view.findViewById<TextView>(R.id.general_money).text.toString())
            assertEquals("¥198", view.findViewById<TextView>(R.id.originPrice).text.toString())

            // The buy opens the pay dialog, and pressing pay there ends in a TipDialog. Its text
            // says the required payment app is not installed, which is what this environment
            // reports.
            view.findViewById<TextView>(R.id.sub_btn).performClick()
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.pay_btn).performClick()
            awaitMain { ShadowDialog.getLatestDialog() is TipDialog }
            val tip = ShadowDialog.getLatestDialog()
            assertEquals("未安装微信，请安装微信后再支付", tip.findViewById<TextView>(R.id.tv_content).text.toString())
        } finally {
            server.stop()
        }
    }
}
