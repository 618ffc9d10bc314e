/*
 * Copies the payload's operation string into its status field and returns the same object; if
 * operation is missing or asStringSafe yields null, status is left as it was.
 */
package com.zoho.livechat.android.modules.calls.data.remote.wms

import com.google.gson.JsonObject
import com.zoho.salesiqembed.ktx.asStringSafe

internal object AcceptOperationUpdater : (JsonObject) -> JsonObject {
    override fun invoke(updateMediaToConversation: JsonObject): JsonObject {
        updateMediaToConversation.get("operation")?.asStringSafe()?.let {
            updateMediaToConversation.addProperty("status", it)
        }
        return updateMediaToConversation
    }
}
