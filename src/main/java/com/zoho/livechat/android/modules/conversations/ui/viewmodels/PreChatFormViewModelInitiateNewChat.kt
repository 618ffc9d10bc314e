/*
 * Starts a new chat from the pre-chat form and reports the outcome through onComplete. The given
 * message is synced first, then the conversation is synced to local storage, and only then is the
 * start-conversation request sent. On success the refreshed chat is passed back, and a chat in
 * status 3 also shows the channel's offline response and resyncs brand status. On failure the
 * local conversation is deleted. An offline embed may then fall back to a missed conversation; any
 * other error is passed to mandatory-field handling.
 */
package com.zoho.livechat.android.modules.conversations.ui.viewmodels

import android.content.Context
import com.zoho.livechat.android.config.DeviceConfig
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.ktx.getChatOfflineResponseMessage
import com.zoho.livechat.android.modules.common.ui.utils.CommonUtil
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.salesiqembed.ktx.orFalse
import kotlinx.coroutines.flow.firstOrNull

private suspend fun PreChatFormViewModel.initiateNewChat(
    salesIQChat: SalesIQChat,
    message: Message?,
    onComplete: (Boolean, SalesIQChat?) -> Unit,
    providedFields: List<Form.Message.Meta.InputCard.Type>,
    context: Context,
    onError: (Int) -> Unit
) {

    val deptId = salesIQChat.deptid

    // Without a department id the request cannot be built, so failure is reported before anything
    // is synced or sent.
    if (deptId == null) {
        PreChatFormViewModel.initiateNewChatInvokeCallback(onComplete, false, null)
        return
    }

    message?.let {
        syncMessageUseCase.invoke(it)
    }
    CursorUtility.syncConversation(salesIQChat)
    // The question text falls back from the given message to the first stored Question message of
    // this conversation, and then to an empty string.
    val resultUnit =  startNewConversationUseCase.invoke(
        salesIQChat.convID,
        message?.content ?: getMessagesUseCase.invoke(salesIQChat.convID, salesIQChat.chid, Message.Type.Question).data?.firstOrNull()?.firstOrNull()?.content ?: "",
        deptId,
        ConversationType.Chat,
        salesIQChat.isTriggeredChat.orFalse(),
        false,
        null,
        null,
        DeviceConfig.getCurrentAppPageTitle()
    )
    if (resultUnit.isSuccess){
        val updatedChat = LiveChatUtil.getChatWithAnyId(salesIQChat.convID)
        PreChatFormViewModel.initiateNewChatInvokeCallback(onComplete, true, updatedChat)
        if (updatedChat?.status == 3){
            MobilistenUtil.showToast(CommonUtil.getChannel().getChatOfflineResponseMessage())
            syncBrandStatusUseCase.invoke(BrandComponent.Chat)
        }
    }else{
        // A failed result is read as a SalesIQResult.Error so that its code can be compared below.
        val error = resultUnit.error as SalesIQResult.Error
        // Removes the row written by syncConversation above so that a chat that failed to start is
        // not kept locally.
        CursorUtility.deleteConversation(
            application.contentResolver,
            null,
            salesIQChat.chid,
            true,
            false
        )
        if (error.code == SalesIQError.Conversations.CannotCreateNewConversationAsEmbedIsOffline.code) {
            syncFormsForAppStatusChange(BrandComponent.Chat, null, salesIQChat.isTriggeredChat.orFalse())
            // When the online and offline forms need the same fields, the entered fields are
            // reused to leave a missed conversation. That path reports success only when it yields
            // a chat, and the return skips the failure callback.
            if (this.isBothFormFieldsSame(providedFields, AppStatus.Online, AppStatus.Offline)) {
                leaveAsMissedConversation(context, salesIQChat, message, providedFields, ConversationType.Chat, { onComplete(it != null, it) }, onError)
                return
            }
        } else {
            handleMandatoryFieldErrors(AppStatus.Online, salesIQChat.convID, error)
        }
        // Reached by every failure except the missed-conversation path.
        PreChatFormViewModel.initiateNewChatInvokeCallback(onComplete,false , null)
    }
}
