/*
 * Flattens a remote form response into a Room FormEntity, storing the app status as its query
 * string and the nested objects as Gson JSON.
 */
package com.zoho.livechat.android.modules.brand.data.repositories.mappers

import com.google.gson.Gson
import com.zoho.livechat.android.modules.brand.data.local.entities.FormEntity
import com.zoho.livechat.android.modules.brand.data.remote.entities.FormResponse
import com.zoho.livechat.android.modules.common.data.repositories.mappers.toQueryValueString
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus

internal fun FormResponse.toRoomEntity(
    gson: Gson,
    appStatus: AppStatus
): FormEntity {
    return FormEntity(
        appStatus.toQueryValueString(),
        displayName,
        gson.toJson(fieldsPrefillType),
        formType,
        messages?.let { gson.toJson(it) },
        title
    )
}
