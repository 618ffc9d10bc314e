package com.zoho.livechat.android.modules.messages.domain.entities

/**
 * A chat message.
 */
class Message
