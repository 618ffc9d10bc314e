/*
 * Replaces %name% placeholders in a text with the visitor's stored name and email and the chat's
 * department and attender names, all read afresh on every call.
 */
package com.zoho.livechat.android.parser

import com.zoho.livechat.android.modules.commonpreferences.data.local.CommonPreferencesLocalDataSource
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.utils.LiveChatUtil

/**
 * Fills the variables of a text the chat's settings give (such as the waiting message) with the
 * conversation's values: %visitor.name%, %visitor.email%, %department.name% and %attender.name%;
 * a variable without a value is left out.
 */
object DynamicVariableParser {

    @JvmStatic
    fun getParsedString(chatId: String?, text: String): String {
        val chat = LiveChatUtil.getChat(chatId)
        val preferences = MobilistenInitProvider.application()?.let { CommonPreferencesLocalDataSource.getInstance(it) }
        val values = mapOf(
            "visitor.name" to preferences?.getVisitorName(),
            "visitor.email" to preferences?.getVisitorEmail(),
            "department.name" to chat?.departmentName,
            "attender.name" to chat?.attenderName
        )
        // Lowercasing the captured name makes %Visitor.Name% match too; a name outside the map, or
        // one whose value is null, becomes empty, so %foo% simply disappears.
        return Regex("%([a-zA-Z._]+)%").replace(text) { match -> values[match.groupValues[1].lowercase()].orEmpty() }
    }
}
