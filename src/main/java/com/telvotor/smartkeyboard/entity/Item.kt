package com.telvotor.smartkeyboard.entity

/** One answer of the AI, as listed by PolishAdapter. */
data class Item(
    val message: Message
)
