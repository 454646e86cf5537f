package com.tools.pay.entity

/**
 * A product of the pay backend. Prices are in fen.
 */
data class Sku(
    val id: String = "",
    /** The same product sold on WeChat and Alipay carries the same name. */
    val name: String = "",
    val detail: String = "",
    /** 0 WeChat, 1 Alipay, 5 Huawei, 7 Honor */
    val payChannel: Int = 0,
    /** 1 subscription renewed each period, 2 one-time purchase */
    val skuType: Int = 0,
    /** 0 year, 1 quarter, 2 month, 4 lifetime, 5 week */
    val customBusinessType: Int = 0,
    val days: Int = 0,
    val trialDays: Int = 0,
    val isOnTrial: Boolean = false,
    val thirdSkuId: String? = null,
    /** What is paid now */
    val price: Long = 0,
    /** What each later period of a subscription costs */
    val renewPrice: Long = 0,
    /** What the trial period costs */
    val trialPrice: Long = 0,
    /** The struck-through price before the discount, 0 for none */
    val originPrice: Long = 0,
    /** Display texts and offer settings set per product on the backend (badge, countdown, ...) */
    val extra: Map<String, String>? = null,
)
