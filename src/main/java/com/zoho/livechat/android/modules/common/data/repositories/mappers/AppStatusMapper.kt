/*
 * The when is exhaustive with no else, so a new AppStatus needs its query value here before the
 * code compiles.
 */
package com.zoho.livechat.android.modules.common.data.repositories.mappers

import com.zoho.livechat.android.modules.common.domain.entities.AppStatus

/**
 * The app status as the server's "app_status" query value.
 */
fun AppStatus.toQueryValueString(): String = when (this) {
    AppStatus.Online -> "online"
    AppStatus.Offline -> "offline"
    AppStatus.CallOnline -> "call_online"
    AppStatus.CallOffline -> "call_offline"
}
