/*
 * Account fields filled by Gson from the backend. isVip reads only vip, never isForeverVip.
 */
package com.tools.pay.entity

/**
 * The account of this device's token, as the pay backend knows it.
 */
data class User(
    val id: String = "",
    val bizId: String = "",
    val name: String = "",
    /** Logged in with a phone or a third-party account, not a guest */
    val login: Boolean = false,
    val vip: Boolean = false,
    val isForeverVip: Boolean = false,
    val expireTime: String = "",
) {
    fun isVip(): Boolean = vip
}
