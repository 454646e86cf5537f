/*
 * One suggestion entry, where only updateTime can change after creation.
 */
package com.telvotor.smartkeyboard.entity

data class SuggestionListItemBean(
    val id: String,
    val name: String,
    val accept: String,
    val emoji: String,
    val impression: String?,
    val gender: String?,
    val is_new: Boolean = false,
    val weight: Int?,
    var updateTime: Long = 0L
) {
    /**
     * Emoji and name joined by two spaces, as in "🙂  hello".
     */
    val itemText: String
        get() = "$emoji  $name"
}
