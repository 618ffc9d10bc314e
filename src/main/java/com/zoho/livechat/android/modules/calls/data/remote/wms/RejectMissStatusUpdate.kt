/*
 * Sets status to miss when the operation field reads as a string, then returns the same mutated
 * object.
 */
package com.zoho.livechat.android.modules.calls.data.remote.wms

import com.google.gson.JsonObject
import com.zoho.salesiqembed.ktx.asStringSafe

internal val updateMediaToConversation: (JsonObject) -> JsonObject = { operation ->
    if (operation["operation"]?.asStringSafe() != null) operation.addProperty("status", "miss")
    operation
}
