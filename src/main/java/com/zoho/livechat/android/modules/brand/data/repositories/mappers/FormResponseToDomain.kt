/*
 * Turns a remote prechat form response into the domain Form. Messages reuse the message mapper,
 * and Gson parses the prefill and form types from JSON strings.
 */
package com.zoho.livechat.android.modules.brand.data.repositories.mappers

import com.google.gson.Gson
import com.zoho.livechat.android.modules.brand.data.remote.entities.FormResponse
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.salesiqembed.ktx.fromJsonSafe

internal fun  FormResponse?.toDomainEntity(
    gson: Gson,
    isCall: Boolean = false
): Form? {
    // The result is null only for a null response or for one with neither formType nor messages.
    // Messages alone still yield a Form.
    return if (this == null || (this.formType == null && this.messages == null)) {
        return null
    } else {
        Form(
            title = this.displayName,
            fieldsPrefillType = fieldsPrefillType?.let {
                gson.fromJsonSafe(
                    it,
                    Form.FieldsPrefillType::class.java
                )
            },
            type = if (isCall) {
                // Call forms are Traditional regardless of formType.
                Form.Type.Traditional
            } else {
                gson.fromJsonSafe(
                    this.formType,
                    Form.Type::class.java
                )
            },
            messages = messages?.map { it.toDomainEntity(gson) },
            formTitle = this.title
        )
    }
}
