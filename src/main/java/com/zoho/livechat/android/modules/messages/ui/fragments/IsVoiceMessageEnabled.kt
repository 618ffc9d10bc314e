/*
 * Exposes the voice message setting from LiveChatUtil as a Boolean-returning function object.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.utils.LiveChatUtil

private object IsVoiceMessageEnabled : () -> Boolean {
    override fun invoke(): Boolean {
        return LiveChatUtil.isVoiceMessageEnabled()
    }
}
