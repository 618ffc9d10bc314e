/*
 * Maps one remote form message into the domain Form.Message, and Gson parses the raw meta JSON
 * into Form.Message.Meta.
 */
package com.zoho.livechat.android.modules.brand.data.repositories.mappers

import com.google.gson.Gson
import com.zoho.livechat.android.modules.brand.data.remote.entities.FormResponse
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.salesiqembed.ktx.fromJsonSafe

internal fun FormResponse.Message.toDomainEntity(
    gson: Gson,
): Form.Message {
    // The response's displayName feeds text and its text feeds message. The built object goes
    // through loadMessageStringResourceId before it is returned.
    return Form.Message(
        text = this.displayName,
        meta = this.meta?.let {
            gson.fromJsonSafe(
                it,
                Form.Message.Meta::class.java
            )
        },
        message = this.text,
        messageTime = this.messageTime
    ).loadMessageStringResourceId()
}
