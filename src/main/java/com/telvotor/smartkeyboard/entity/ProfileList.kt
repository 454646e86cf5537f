/*
 * Wraps ProfileItem entries; when omitted, items defaults to null rather than an empty list.
 */
package com.telvotor.smartkeyboard.entity

data class ProfileList(
    val items: List<ProfileItem>? = null
)
