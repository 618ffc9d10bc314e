/*
 * Holds a name and, when the instance is invoked, builds a Message.DisplayName from it through
 * DisplayName.getInstance.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.domain.entities.Message

class ConnectedBannerDisplayNameFirst(private val name: String) {
    operator fun invoke(): Message.DisplayName = load()
    private fun load(): Message.DisplayName = Message.DisplayName.getInstance(name)

}
