/*
 * Rebuilds the domain Form from a cached FormEntity, parsing its JSON columns back with Gson.
 * Messages are decoded as FormResponse.Message through a TypeToken, which keeps the List element
 * type that erasure would drop. This lets the same message mapper serve remote and cached forms.
 */
package com.zoho.livechat.android.modules.brand.data.repositories.mappers

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zoho.livechat.android.modules.brand.data.local.entities.FormEntity
import com.zoho.livechat.android.modules.brand.data.remote.entities.FormResponse
import com.zoho.livechat.android.modules.common.data.repositories.mappers.toQueryValueString
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.salesiqembed.ktx.fromJsonSafe

internal fun FormEntity.toDomainEntity(
    gson: Gson
): Form {
    return Form(
        title = this.displayName,
        fieldsPrefillType = this.fieldsPrefillType?.let {
            gson.fromJsonSafe(
                it,
                Form.FieldsPrefillType::class.java
            )
        },
        type = if (this.brandStatusType == AppStatus.CallOnline.toQueryValueString() || brandStatusType == AppStatus.CallOffline.toQueryValueString()) {
            Form.Type.Traditional
        } else {
            gson.fromJsonSafe(
                this.formType,
                Form.Type::class.java
            )
        },
        messages = messages?.let { gson.fromJsonSafe<List<FormResponse.Message>>(it, object : TypeToken<List<FormResponse.Message>>(){}.type) }?.map { it.toDomainEntity(gson) },
        formTitle = this.title
    )
}
