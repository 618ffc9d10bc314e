/*
 * Applies a visitor-details change by reading name, email and phone from msg.VISITORDATA. The name
 * is saved to preferences and, when the event carries a chid, written to that chat's message
 * display names. Email and phone go to the Visitor setters.
 */
package com.zoho.livechat.android.modules.conversations.data.wms.handlers

import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.core.ui.helpers.SalesIQPreferences
import java.util.Hashtable

internal suspend fun WmsConversationsEventsHandler.handleVisitorDetailsChange(messageTable: Hashtable<String, Any?>) {
    val msgObject = messageTable["msg"] as? Hashtable<String, Any?>
    val visitordata = msgObject?.get("VISITORDATA") as Hashtable<String, Any?>?
    val name = visitordata?.get("name")?.toString()
    val email = visitordata?.get("email")?.toString()
    val phone = visitordata?.get("phone")?.toString()
    name?.let {
        SalesIQPreferences.saveDataUseCase.putString(PreferenceKey.VisitorName,it).apply()
        // Without a chid key, only the stored preference name changes.
        if(messageTable.containsKey("chid"))
            messagesRepository.updateVisitorDisplayNames(messageTable["chid"].toString(),it)
    }
    email?.let {ZohoLiveChat.Visitor.setEmail(it)}
    phone?.let { ZohoLiveChat.Visitor.setContactNumber(it) }
}
