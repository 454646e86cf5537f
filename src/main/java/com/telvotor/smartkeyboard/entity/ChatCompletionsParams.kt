/*
 * Chat completion request body; preferred_model defaults to Data.selectModel's model when built.
 */
package com.telvotor.smartkeyboard.entity

import com.telvotor.smartkeyboard.utils.Data

data class ChatCompletionsParams(
    val sug_id:String,
    val action: ChatAction,
    val gender:String,
    val messages: List<Message>,
    val preferred_model: String = Data.selectModel.model
)
