/*
 * Holds a chat response: its result items and request identifier.
 */
package com.telvotor.smartkeyboard.entity

data class ChatResultBean(
    val items: List<Item>,
    val request_id: String
)
