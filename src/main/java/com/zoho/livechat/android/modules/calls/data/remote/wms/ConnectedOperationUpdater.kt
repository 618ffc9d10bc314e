/*
 * Mirrors operation into status on the given JsonObject in place and returns that object; without
 * a readable operation string, no status is written.
 */
package com.zoho.livechat.android.modules.calls.data.remote.wms

import com.google.gson.JsonObject
import com.zoho.salesiqembed.ktx.asStringSafe

internal object ConnectedOperationUpdater : (JsonObject) -> JsonObject {
    override fun invoke(updateMediaToConversation: JsonObject): JsonObject {
        updateMediaToConversation.get("operation")?.asStringSafe()?.let {
            updateMediaToConversation.addProperty("status", it)
        }
        return updateMediaToConversation
    }
}
