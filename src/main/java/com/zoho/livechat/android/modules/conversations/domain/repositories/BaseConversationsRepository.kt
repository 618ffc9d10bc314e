/*
 * Declares the data contract for conversation work: syncing, joining, missing, starting and
 * leaving conversations, plus drafts, form input data, transcripts, flow messages and per-key chat
 * preferences. Every method returns its outcome wrapped in SalesIQResult. Methods marked suspend
 * must be called from a coroutine; the others are ordinary functions. Most identifiers are
 * nullable, with chatId non-null only for the latest-time and flow message methods.
 */
package com.zoho.livechat.android.modules.conversations.domain.repositories

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import com.zoho.livechat.android.modules.conversations.domain.entities.LeaveMessageResponse
import com.zoho.livechat.android.modules.conversations.domain.usecases.GetFlowMessageUseCase
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.zsiqcore.av.listeners.ZSIQAVStartCallListener

/**
 * Marked internal, so only code in the same module can see it.
 */
internal interface BaseConversationsRepository {
    suspend fun syncConversation(salesIQChat: SalesIQChat?): SalesIQResult<Unit>

    /**
     * Counterpart of updateLatestConversationTime; both key the Long time by a non-null chatId.
     */
    fun getLatestConversationTime(chatId: String): SalesIQResult<Long>

    fun updateLatestConversationTime(chatId: String, time: Long): SalesIQResult<Unit>

    /**
     * Accepts a null list as well as an empty one; beyond success or failure, the result carries a
     * Boolean.
     */
    suspend fun clearConversationsExcept(availableConversationIds: List<String>?): SalesIQResult<Boolean>

    fun clearCachedJoinedConversationIds(): SalesIQResult<Unit>

    suspend fun joinConversation(chatId: String?, conversationId: String?): SalesIQResult<Unit>

    suspend fun missConversation(conversationId: String?, isCancelledCall: Boolean): SalesIQResult<Unit>

    suspend fun leaveAsMissedConversation(
        chatId: String?,
        acknowledgementKey: String?,
        departmentId: String?,
        message: String?,
        pageTitle: String?,
        conversationType: ConversationType
    ): SalesIQResult<LeaveMessageResponse>

    /**
     * Every field after chatId defaults to null, so a caller can pass only the fields it has, by
     * name.
     */
    suspend fun updateConversation(
        chatId: String?,
        unreadCount: Int? = null,
        timerStartTime: Long? = null,
        timerEndTime: Long? = null,
        extras: SalesIQChat.Extras? = null
    ): SalesIQResult<Unit>

    suspend fun saveDraftMessage(chatId: String?, message: String?): SalesIQResult<Unit>

    suspend fun loadDraftWithAvailableInputData(chatId: String?): SalesIQResult<Unit>

    fun getAvailableFormInputData(fieldType: Form.Message.Meta.InputCard.Type): SalesIQResult<String>

    /**
     * Both zsiqavStartCallListener and onCreatingConversation are nullable, so callers without
     * those callbacks pass null; conversationType picks Chat or Audio.
     */
    suspend fun startConversation(
        acknowledgementKey: String?,
        question: String?,
        departmentId: String?,
        conversationType: ConversationType,
        isTriggeredChat: Boolean,
        isBot: Boolean,
        pageTitle: String?,
        attenderEmail: String?,
        attenderId: String?,
        questionEntity: Message?,
        zsiqavStartCallListener: ZSIQAVStartCallListener?,
        onCreatingConversation: (() -> Unit)?
    ): SalesIQResult<Unit>

    suspend fun mailTranscript(conversationId: String?): SalesIQResult<Unit>

    fun getFlowMessage(chatId: String, type: GetFlowMessageUseCase.Type): SalesIQResult<String>

    /**
     * defaultValue is the fallback the caller supplies for the given PreferenceKey;
     * updateChatComponentPreference writes a Boolean under the same key type.
     */
    fun getChatComponentPreference(preferenceKey: PreferenceKey, defaultValue: Boolean): SalesIQResult<Boolean>

    fun updateChatComponentPreference(preferenceKey: PreferenceKey, value: Boolean): SalesIQResult<Unit>
}
