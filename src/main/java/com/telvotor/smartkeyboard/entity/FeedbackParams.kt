/*
 * Feedback request body; package and version default to fixed strings, and os_version to the
 * device's SDK version name.
 */
package com.telvotor.smartkeyboard.entity

import com.blankj.utilcode.util.DeviceUtils

data class FeedbackParams(
    val user_id: String,
    val content: ContentBean,
    val username: String? = null,
    val contact: String? = null,
    val pkg:String= "com.telvotor.keyboard",
    val version: String = "1.1.0",
    val os_version: String  = DeviceUtils.getSDKVersionName(),
)
