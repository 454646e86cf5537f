/*
 * Holds a name and description; @Serializable lets kotlinx.serialization encode and decode it.
 */
package com.telvotor.smartkeyboard.entity

import kotlinx.serialization.Serializable

@Serializable
class PrivacyPolicy(
    val name: String,
    val description:String
)
