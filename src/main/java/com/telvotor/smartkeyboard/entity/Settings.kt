/*
 * A settings holder whose nullable service_url and shareText have no defaults, so they must be
 * passed explicitly.
 */
package com.telvotor.smartkeyboard.entity

data class Settings(
    val user_popular_count: Int =0,
    val service_url: String?,
    val homeBannerOpen:Boolean =true,

    val shareText:String?
)
