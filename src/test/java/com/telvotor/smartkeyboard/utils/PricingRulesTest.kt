/*
 * Checks the Sku pricing helpers, some called both as functions and as extensions: fen amounts
 * shown as yuan strings, per-day prices, period names and subscription flags from the type fields,
 * offer texts from extra, and the countdown timer run on Robolectric's main looper.
 */
package com.telvotor.smartkeyboard.utils

import android.os.Looper
import com.tools.pay.entity.Sku
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PricingRulesTest {
    /**
     * A yearly subscription selling at 9800 against a 19800 renewal, with an empty onTrialTitle
     * and no discount key for the null checks and a 90 s countdown.
     */
    private val year = Sku(
        skuType = 1, customBusinessType = 0, days = 365, trialDays = 365, price = 9800, renewPrice = 19800,
        originPrice = 19900, extra = mapOf("badge" to "超值推荐", "onTrialTitle" to "", "countdown" to "90")
    )

    @Test
    fun pricesInYuanFromFen() {
        assertEquals("98", showPrice(year))
        assertEquals("98", year.showPrice())
        assertEquals("198", subPrice(year))
        assertEquals("9.9", showPrice(Sku(price = 990)))
        assertEquals("0.01", trialPrice(Sku(trialPrice = 1)))
        assertEquals(19900L, originPrice(year))
    }

    @Test
    fun perDayPriceHasAtMostTwoDecimals() {
        // 98 / 365 ≈ 0.2685 shows as 0.27, and 3.0 shows as "3" with no decimals.
        assertEquals("0.27", formatDouble(showPrice(year).toDouble() / year.trialDays))
        assertEquals("3", formatDouble(90.0 / 30))
    }

    @Test
    fun periodAndSubscriptionFollowTheSkuType() {
        assertEquals("年", periodName(year))
        assertEquals("周", Sku(customBusinessType = 5).periodName())
        assertTrue(year.isSub())
        assertFalse(isSub(Sku(skuType = 2)))
    }

    @Test
    fun offerTextsAreNullWhenEmptyOrAbsent() {
        assertEquals("超值推荐", badge(year))
        assertNull(onTrialTitle(year))
        assertNull(discountText(year))
    }

    @Test
    fun countdownIsGivenInSecondsAndShownInMilliseconds() {
        assertEquals(90L, countdown(year))
        assertEquals(0L, countdown(Sku()))
        GlobalCountdownTimer.endTime = countdown(year)
        GlobalCountdownTimer.startCountdown()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        val left = GlobalCountdownTimer.timeLeft.value!!
        // 90 s less 30 s of idling leaves about 60 000 ms, and the range allows up to a second of
        // slack.
        assertTrue("$left ms", left in 59_000L..60_000L)
    }
}
