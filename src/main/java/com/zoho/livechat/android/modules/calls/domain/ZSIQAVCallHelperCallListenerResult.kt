/*
 * Loads a call conversation's display picture and hands it to the call screen through
 * updateUserData. On success the bitmap is base64-encoded into the attributes held by the Ref, so
 * the caller sees it too. It is then saved for the conversation and into the chat's extras.
 * Without a picture or context, or when the load fails, non-direct calls fall back to the operator
 * picture or the metadata profile image.
 */
package com.zoho.livechat.android.modules.calls.domain

import android.content.Context
import android.graphics.Bitmap

import com.zoho.livechat.android.image.MobilistenImageUtil
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.conversations.domain.entities.SalesIQConversationAttributes
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.salesiqembed.ktx.toBase64Image
import com.zoho.zsiqcore.av.model.ZSIQAVMetaData

import kotlin.jvm.internal.Ref

internal suspend fun ZSIQAVCallHelper.callListenerResult(
    context: Context?,
    conversationAttributes: Ref.ObjectRef<SalesIQConversationAttributes?>,
    chat: SalesIQChat?,
    isDirectCall: Boolean,
    zsiqavMetaData: ZSIQAVMetaData,
) {
    // A passed context wins; otherwise the application from the init provider is used, and that
    // may also be null.
    val ctx = context ?: MobilistenInitProvider.application()
    val displayPicture = getDisplayPicture(conversationAttributes.element, chat)
    // Without a picture to load, fall back to the operator's picture
    if (displayPicture == null || ctx == null) {
        if (!isDirectCall) {
            if (ZSIQAVCallHelper.canShowOperatorImage) {
                updateUserData(
                    displayPicture = getDp(chat?.attenderid),
                )
            }
        }
        return
    }
    val result = MobilistenImageUtil.getGlideImageAsBitmap(ctx, displayPicture)
    if (result.isSuccess) {
        // Writes into the shared Ref so the caller also holds the encoded picture; a null element
        // stays null after the copy.
        conversationAttributes.element =
            conversationAttributes.element?.copy(
                encodedDisplayPicture = (result.data as Bitmap).toBase64Image(),
            )
        updateUserData(displayPicture = result.data as Bitmap)
        // Saving happens only when the chat has a conversation ID and the attributes are present.
        chat?.convID?.let { conversationID ->
            if (conversationAttributes.element != null) {
                ConversationsHelper.setAttributes(
                    conversationID,
                    conversationAttributes.element!!,
                )
                updateConversationUseCase(
                    chat.chid,
                    extras = (chat.extras ?: SalesIQChat.Extras(SalesIQChat.Extras.Attributes())).apply {
                        this.attributes?.displayPicture = conversationAttributes.element?.encodedDisplayPicture
                    },
                )
            }
        }
    }
    if (!result.isSuccess) {
        val error = result.error as SalesIQResult.Error
        if (!isDirectCall) {
            // When operator images are allowed, getDp is tried first, and the metadata profile
            // image fills in if it returns null.
            if (!ZSIQAVCallHelper.canShowOperatorImage) {
                updateUserData(
                    displayPicture = zsiqavMetaData.profileImage,
                )
            } else {
                updateUserData(
                    displayPicture =
                        getDp(
                            chat?.attenderid,
                        ) ?: zsiqavMetaData.profileImage,
                )
            }
        }
    }
}
