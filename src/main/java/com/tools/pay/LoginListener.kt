/*
 * Callbacks of a login attempt: start, failure with a code and two texts, and a possibly null user
 * on success.
 */
package com.tools.pay

import com.tools.pay.entity.User

interface LoginListener {
    fun onStart()

    fun onError(code: Int, messageInfo: String, message: String)

    fun onSuccess(user: User?)
}
