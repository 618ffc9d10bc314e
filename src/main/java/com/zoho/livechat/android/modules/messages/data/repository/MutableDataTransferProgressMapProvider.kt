/*
 * Yields a MutableStateFlow of string-keyed progress lists. Each invoke creates a new flow holding
 * an empty map, so any shared state has to keep one result.
 */
package com.zoho.livechat.android.modules.messages.data.repository

import com.zoho.livechat.android.modules.messages.domain.entities.MessageProgress
import kotlinx.coroutines.flow.MutableStateFlow

internal object MutableDataTransferProgressMapProvider: () -> MutableStateFlow<HashMap<String, List<MessageProgress>>> by ({ MutableStateFlow(hashMapOf<String, List<MessageProgress>>()) })
