/*
 * One lazily built instance, reached through getInstance since the constructor is private; all
 * behaviour comes from LinkMovementMethod.
 */
package com.zoho.livechat.android.utils

import android.text.method.LinkMovementMethod

/**
 * Opens the links of a chat message when they are tapped.
 */
class ChatLinkMovementMethod private constructor() : LinkMovementMethod() {
    companion object {
        private val movementMethod by lazy { ChatLinkMovementMethod() }

        @JvmStatic
        fun getInstance(): ChatLinkMovementMethod = movementMethod
    }
}
