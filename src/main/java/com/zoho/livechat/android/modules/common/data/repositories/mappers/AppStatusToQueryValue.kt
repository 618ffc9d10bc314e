package com.zoho.livechat.android.modules.common.data.repositories.mappers

import com.zoho.livechat.android.modules.common.domain.entities.AppStatus

/**
 * The value of the app_status query parameter, also the key under which a form is cached.
 */
internal fun AppStatus.toQueryValueString(): String = when (this) {
    AppStatus.Online -> "online"
    AppStatus.Offline -> "offline"
    AppStatus.CallOnline -> "call_online"
    AppStatus.CallOffline -> "call_offline"
}
