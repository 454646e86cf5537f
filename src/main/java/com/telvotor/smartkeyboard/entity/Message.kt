package com.telvotor.smartkeyboard.entity

/** One chat message: text, or an image as a data URL, from the user or the assistant. */
data class Message(
    val content: String,
    val role: ChatRole,
    val type: ChatType
)
