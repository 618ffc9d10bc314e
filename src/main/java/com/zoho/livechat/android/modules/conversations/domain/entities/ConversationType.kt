/*
 * Names the two kinds of conversation, Chat and Audio, as enum constants.
 */
package com.zoho.livechat.android.modules.conversations.domain.entities

enum class ConversationType {
    Chat,
    Audio
}
