/*
 * Carries a key string and a flag choosing the debug base URL.
 */
package com.callaren.phonelogin.data

data class KeyParams(
    val key: String,
    val useDebugBaseUrl: Boolean,
)
