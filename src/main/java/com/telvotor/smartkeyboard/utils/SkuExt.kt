/*
 * Reads display data from a pay Sku: prices are held in fen and shown in yuan through
 * getFenToYuan, and texts come from the sku's extra map, where an empty string counts as absent.
 * countdown parses its extra text as seconds, giving 0 for missing or non-numeric text, and
 * formatDouble rounds half up, so 0.125 gives "0.13".
 */
package com.telvotor.smartkeyboard.utils

import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.application.ImeApplication
import com.tools.base.ext.getFenToYuan
import com.tools.pay.PayUtils2
import com.tools.pay.entity.Sku
import java.math.RoundingMode
import java.text.DecimalFormat

/** The currency symbol prices are shown with. */
fun getRMB(): String = "¥"

/** A subscription, renewed each period (skuType 1), rather than a one-time purchase. */
fun isSub(sku: Sku): Boolean = sku.skuType == 1

/**
 * The extension and the top-level function would both compile to a static isSub(Sku) in this
 * file's class, so JvmName renames this one; the other pairs do the same.
 */
@JvmName("skuIsSub")
fun Sku.isSub(): Boolean = isSub(this)

/** The period one payment buys, by customBusinessType: year, quarter, month, lifetime, week, else day. */
fun periodName(sku: Sku): String = getString(
    when (sku.customBusinessType) {
        // Values not listed, 3 included, fall to R.string.day.
        0 -> R.string.year
        1 -> R.string.season
        2 -> R.string.month
        4 -> R.string.life
        5 -> R.string.week
        else -> R.string.day
    }
)

@JvmName("skuPeriodName")
fun Sku.periodName(): String = periodName(this)

/** What is paid now, in yuan. */
fun showPrice(sku: Sku): String = getFenToYuan(sku.price)

@JvmName("skuShowPrice")
fun Sku.showPrice(): String = showPrice(this)

/** The regular price of each period, in yuan. */
fun subPrice(sku: Sku): String = getFenToYuan(sku.renewPrice)

/** What the trial costs, in yuan. */
fun trialPrice(sku: Sku): CharSequence = getFenToYuan(sku.trialPrice)

/** The struck-through price before the discount, in fen; 0 for none. */
fun originPrice(sku: Sku): Long = sku.originPrice

/**
 * takeIf makes an empty value null, so callers' fallbacks apply to it as to a missing key.
 */
private fun Sku.text(key: String): String? = extra?.get(key)?.takeIf { it.isNotEmpty() }

/** The renewal wording that replaces the generated one; "" for none. */
fun renewalInfo(sku: Sku): String = sku.text("renewalInfo") ?: ""

fun badge(sku: Sku): String? = sku.text("badge")

fun discountInfoA(sku: Sku): String? = sku.text("discountInfoA")

fun discountInfoB(sku: Sku): String? = sku.text("discountInfoB")

fun discountText(sku: Sku): String? = sku.text("discountText")

fun onTrialTitle(sku: Sku): String? = sku.text("onTrialTitle")

fun onTrialSubTitle(sku: Sku): String? = sku.text("onTrialSubTitle")

fun btnText(sku: Sku): String? = sku.text("btnText")

/** How long the offer on [sku] runs, in seconds; 0 for no countdown. */
fun countdown(sku: Sku): Long = sku.text("countdown")?.toLongOrNull() ?: 0L

/** At most two decimals, without trailing zeros: 0.5424 gives "0.54", 3.0 gives "3". */
fun formatDouble(value: Double): String =
    DecimalFormat("0.##").apply { roundingMode = RoundingMode.HALF_UP }.format(value)

/**
 * An exact, case-sensitive match on the channel name that PayUtils2 reports.
 */
fun isHuaweiChannel(): Boolean = PayUtils2.getChannel(ImeApplication.context) == "huawei"

fun isHonorChannel(): Boolean = PayUtils2.getChannel(ImeApplication.context) == "honor"
