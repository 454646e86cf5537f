/*
 * Wraps one Config; as a data class it compares by it.
 */
package com.telvotor.smartkeyboard.entity

data class ConfigBean(
    val config: Config
)
