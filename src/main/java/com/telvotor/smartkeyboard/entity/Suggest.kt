/*
 * Pairs an integer quota with a subscription string.
 */
package com.telvotor.smartkeyboard.entity

data class Suggest(
    val quota: Int,
    val subscription: String
)
