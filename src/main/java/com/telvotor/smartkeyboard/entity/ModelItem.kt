package com.telvotor.smartkeyboard.entity

/**
 * One AI model the user can pick; isSelected marks the stored choice in the picker.
 */
data class ModelItem(
    val name: String,
    val model: String,
    val icon: String,
    var isSelected: Boolean = false
)
