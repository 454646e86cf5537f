/*
 * Lists the two actions a chat completion request can carry.
 */
package com.telvotor.smartkeyboard.entity

enum class ChatAction {
    reply,
    polish
}
