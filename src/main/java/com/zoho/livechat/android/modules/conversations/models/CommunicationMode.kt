/*
 * Selects which contact channels a department offers, singly or together.
 */
package com.zoho.livechat.android.modules.conversations.models

/**
 * How a department can be reached: by chat, by call, or both.
 */
enum class CommunicationMode {
    CHAT, CALL, CHAT_AND_CALL
}
