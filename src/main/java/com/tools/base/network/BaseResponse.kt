/*
 * request checks isSuccess and non-null data together before posting Success.
 */
package com.tools.base.network

/**
 * What every API reply wraps its data in; the app's own wrapper says which field is which.
 */
abstract class BaseResponse<T> {

    abstract fun isSuccess(): Boolean

    abstract fun getResponseData(): T?

    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String
}
