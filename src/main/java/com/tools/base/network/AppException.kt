/*
 * Carries a numeric code and a message, the message also serving as the exception's own.
 */
package com.tools.base.network

class AppException(val errCode: Int, val errorMsg: String, val error: Throwable? = null) :
    Exception(errorMsg, error)
