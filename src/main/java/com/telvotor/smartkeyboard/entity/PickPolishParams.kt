/*
 * Groups a request_id, an integer pick and a content string into one parameter object.
 */
package com.telvotor.smartkeyboard.entity

data class PickPolishParams(
    val request_id:String,
    val pick:Int,
    val content:String
)
