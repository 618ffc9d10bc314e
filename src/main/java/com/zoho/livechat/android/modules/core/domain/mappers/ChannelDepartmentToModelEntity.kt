/*
 * Converts domain Channel.Department values into SIQDepartment models, with an optional
 * communication mode translated from the domain enum to the conversations model enum.
 */
package com.zoho.livechat.android.modules.core.domain.mappers

import com.zoho.livechat.android.SIQDepartment
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.modules.core.domain.enums.CommunicationMode
import com.zoho.salesiqembed.ktx.orFalse

/**
 * Keeps the list order and gives every department the same communicationMode; an empty list maps
 * to an empty list.
 */
fun List<Channel.Department>.toSIQDepartmentModelEntity(
    communicationMode: CommunicationMode? = null
): List<SIQDepartment> {
    return map { it.toSIQDepartmentModelEntity(communicationMode) }
}

fun Channel.Department.toSIQDepartmentModelEntity(
    communicationMode: CommunicationMode? = null
): SIQDepartment {
    // The arguments are positional, so they must follow the SIQDepartment constructor's order. A
    // null queue size or current queue size becomes -1, and a null mode stays null.
    return SIQDepartment(
        id, 
        name, 
        isOnline.orFalse(), 
        displayName, 
        isEngaged.orFalse(), 
        queueSize   ?: -1, 
        currentQueueSize  ?: -1, 
        communicationMode  ?.toSIQCommunicationModeModelEntity()
    )
}

/**
 * The when has no else branch, so a new domain constant will not compile until it is mapped here.
 */
private fun CommunicationMode.toSIQCommunicationModeModelEntity(): com.zoho.livechat.android.modules.conversations.models.CommunicationMode {
    return when (this) {
        CommunicationMode.CHAT -> com.zoho.livechat.android.modules.conversations.models.CommunicationMode.CHAT
        CommunicationMode.CALL -> com.zoho.livechat.android.modules.conversations.models.CommunicationMode.CALL
        CommunicationMode.CHAT_AND_CALL -> com.zoho.livechat.android.modules.conversations.models.CommunicationMode.CHAT_AND_CALL
    }
}
