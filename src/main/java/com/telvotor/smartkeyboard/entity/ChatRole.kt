/*
 * Lists the roles a chat message can be sent under.
 */
package com.telvotor.smartkeyboard.entity

enum class ChatRole {
    user,
    assistant
}
