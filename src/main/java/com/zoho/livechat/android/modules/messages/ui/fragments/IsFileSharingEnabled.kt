/*
 * Exposes the file sharing setting from LiveChatUtil as a reusable Boolean-returning function
 * object.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.utils.LiveChatUtil

internal object IsFileSharingEnabled : () -> Boolean {
    override fun invoke(): Boolean {
        return LiveChatUtil.isFileSharingEnabled()
    }

}
