/*
 * Builds an invite update payload: copies operation into status like the other operation updaters,
 * then records who started the call using the MediaResponse given at construction.
 */
package com.zoho.livechat.android.modules.calls.data.remote.wms

import com.google.gson.JsonObject
import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.salesiqembed.ktx.asStringSafe

internal class InviteOperationUpdater(private val response: MediaResponse) : (JsonObject) -> JsonObject {
    override fun invoke(updateMediaToConversation: JsonObject): JsonObject {
        updateMediaToConversation.get("operation")?.asStringSafe()
            ?.let { updateMediaToConversation.addProperty("status", it) }
        // Only an explicit true counts as visitor; false and null performedByVisitor both produce
        // operator.
        updateMediaToConversation.addProperty(
            "initiated_by",
            if (response.performedByVisitor == true) "visitor" else "operator"
        )
        return updateMediaToConversation
    }
}
