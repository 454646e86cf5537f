/*
 * App configuration; review and version maps are nullable, and version values stay raw JSON.
 */
package com.telvotor.smartkeyboard.entity

import com.google.gson.JsonElement

data class Config(
    val free_trial: FreeTrial,
    val settings: Settings,
    val ad_review: Map<String, String>?,
    val in_review: Map<String, String>?,
    val retention: Boolean,
    val version: Map<String, JsonElement>?

)
