/*
 * A profile record made of strings, whose relationship, intimacy and location can be changed after
 * creation.
 */
package com.telvotor.smartkeyboard.entity

data class ProfileItem(
    val id: String,
    val nickname: String,
    val avatar: String,
    val gender: String,
    val age: String,
    var relationship: String,
    var intimacy: String,
    var location: String
)
