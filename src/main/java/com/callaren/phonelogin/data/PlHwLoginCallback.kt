/*
 * Two hooks, one for a login action and one for a page being shown.
 */
package com.callaren.phonelogin.data

interface PlHwLoginCallback {
    fun onLogin()
    fun pageShow()
}
