/*
 * Wraps the style resource id used to theme the login page.
 */
package com.callaren.phonelogin.data

data class OneKeyLoginUIParam(
    val themeId: Int,
)
