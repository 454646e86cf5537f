/*
 * Carries a login answer; the defaults give code -1, so an answer built without a code always
 * counts as failed.
 */
package com.callaren.phonelogin.data

/**
 * Answer of the login calls: code 0 is success; otherwise reason and msg tell why (reason
 * "H3017": both accounts are VIP).
 */
data class OneKeyLoginResultBean(
    val code: Int = -1,
    val reason: String? = null,
    val msg: String? = null,
) : Bean {
    fun isSuccess() = code == 0
}
