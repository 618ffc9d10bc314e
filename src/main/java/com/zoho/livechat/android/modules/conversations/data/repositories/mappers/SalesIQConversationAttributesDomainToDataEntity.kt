package com.zoho.livechat.android.modules.conversations.data.repositories.mappers

import com.zoho.livechat.android.modules.conversations.data.local.entities.SalesIQConversationAttributes as SalesIQConversationAttributesEntity
import com.zoho.livechat.android.modules.conversations.domain.entities.SalesIQConversationAttributes

/**
 * The attributes as they are kept: the display picture in its encoded form.
 */
fun SalesIQConversationAttributes.toDataEntity(): SalesIQConversationAttributesEntity =
    SalesIQConversationAttributesEntity(name, additionalInfo, encodedDisplayPicture ?: displayPicture, departments)
