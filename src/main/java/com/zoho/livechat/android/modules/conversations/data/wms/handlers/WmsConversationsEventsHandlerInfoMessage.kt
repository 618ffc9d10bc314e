/*
 * Applies an incoming chat info message while holding the shared conversation-and-message mutex,
 * so it cannot interleave with other work guarded by that lock. The message table becomes a stored
 * entity and a domain message, and its "module" field picks the kind of info message. That kind
 * decides whether the entity is stored now or kept for reopen, whether the chat is marked read,
 * and which handler runs. Afterwards the launcher is refreshed and a refresh broadcast is sent.
 */
package com.zoho.livechat.android.modules.conversations.data.wms.handlers

import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.modules.common.ui.LauncherUtil
import com.zoho.livechat.android.modules.messages.data.repository.mapper.toDomainEntity
import com.zoho.livechat.android.modules.messages.data.repository.mapper.toRoomEntity
import com.zoho.livechat.android.modules.conversations.data.wms.handlers.WmsConversationsEventsHandler.InfoMessageModule
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.SalesIQCache

import java.util.Hashtable

import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

internal suspend fun WmsConversationsEventsHandler.handleInfoMessage(wmsChatId: String?, messageTable: Hashtable<String, Any?>) {
    MobilistenCoroutine.MutexLock.conversationAndMessage.withLock {
        var infoModule: InfoMessageModule? = null
        var isChatRead = false
        // Info messages without a chat id are ignored
        if (wmsChatId != null) {
            val chid = LiveChatUtil.getChatid(wmsChatId)
            val sqChat = LiveChatUtil.getChat(chid)
            val messageEntity = messageTable.toRoomEntity(wmsChatId)
            val messageObject = messageEntity.toDomainEntity(application, gson)
            // The module is matched as text, so an absent or unknown module leaves infoModule
            // null; such a message is still stored, matches no handler and still refreshes the
            // launcher.
            infoModule =
                InfoMessageModule.entries.find {
                    it.value ==
                        messageTable["module"]?.toString()
                }

            if (infoModule != InfoMessageModule.ReOpen) {
                messagesLocalDataSource.updateMessage(messageEntity)
            } else {
                // For reopen the entity is not written here but kept on the handler, and
                // reOpenInfoMessageAction runs in a separate coroutine on appScope, not inside
                // this locked block.
                this.reOpenInfoMessage = messageEntity
                appScope.launch(
                    block =
                        reOpenInfoMessageAction(),
                )
            }
            // Only accepted transfers and forwards mark the chat read, up to the message's server
            // time. A null chid skips the database update, but isChatRead still reaches the
            // broadcast.
            isChatRead =
                infoModule in listOf(InfoMessageModule.AcceptTransfer, InfoMessageModule.AcceptForward)
            if (isChatRead && chid != null) {
                messagesLocalDataSource.updateRead(chid, messageEntity.time.serverTime, true)
            }
            when (infoModule) {
                // AcceptTransfer and AcceptForward share one handler, each passing the attender
                // email from the raw table.
                InfoMessageModule.AcceptTransfer -> onChatTransferAccept(
                    sqChat,
                    messageObject,
                    messageTable["attenderemail"]?.toString(),
                )
                InfoMessageModule.AddSupportRepresentative -> onSupportRepresentativeAdded(
                    chid,
                    sqChat,
                    messageObject,
                )
                InfoMessageModule.AcceptForward -> onChatTransferAccept(
                    sqChat,
                    messageObject,
                    messageTable["attenderemail"]?.toString(),
                )
                InfoMessageModule.ForwardSupport -> onForwardSupport(
                    chid,
                    messageTable,
                    messageObject,
                )
                InfoMessageModule.JoinSupport -> onJoinSupport(chid, sqChat, messageObject)
                InfoMessageModule.UpdateChatParticipant -> onChatParticipantUpdate(
                    chid,
                    message =
                        messageObject,
                    sqChat,
                )
                InfoMessageModule.TransferChat -> onTransferChat(chid, sqChat, messageObject)
                InfoMessageModule.Missed -> onChatMissed(chid, messageObject)
                InfoMessageModule.ReOpen -> onChatReopened(sqChat, messageObject, messageEntity)
                InfoMessageModule.ScreenSharing -> onScreenSharing(sqChat, messageObject)
                InfoMessageModule.Media -> onMediaInfoMessage(sqChat, messageObject)
                else -> {}
            }
            // Every module except Missed, unknown ones included, clears the dismissed flag and
            // refreshes the launcher.
            if (infoModule != InfoMessageModule.Missed) {
                SalesIQCache.instance.isLauncherIconDismissed = false
                LauncherUtil.refreshLauncher()
            }

            // Runs for every message that has a chat id, whatever its module.
            sendRefreshBroadCast(messageEntity.chatId, messageEntity.acknowledgementKey, messageEntity, true, isChatRead)
        }
    }
}
