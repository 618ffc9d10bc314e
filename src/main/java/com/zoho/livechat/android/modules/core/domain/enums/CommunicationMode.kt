package com.zoho.livechat.android.modules.core.domain.enums

/**
 * Enum representing the communication modes available for departments
 */
enum class CommunicationMode {
    CHAT,
    CALL,
    /**
     * CHAT_AND_CALL is its own value, not a combination of the other two.
     */
    CHAT_AND_CALL
}
