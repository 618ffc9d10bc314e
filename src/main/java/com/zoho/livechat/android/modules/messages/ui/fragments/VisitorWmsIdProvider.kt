package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.utils.LiveChatUtil

/**
 * Supplies the visitor's WMS id.
 */
private object VisitorWmsIdProvider : () -> String {
    /**
     * Each call reads the value again, so a changed id is always picked up.
     */
    override fun invoke(): String = LiveChatUtil.getAnnonID()
}
