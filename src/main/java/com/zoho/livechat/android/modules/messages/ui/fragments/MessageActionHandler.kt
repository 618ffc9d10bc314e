/*
 * Routes an action picked in the message actions bottom sheet to its effect on the chat fragment.
 * Copy copies text through LiveChatUtil. Edit and Reply open the fragment's edit/reply layout.
 * Retry hands the message to the fragment's onRetry. Delete asks for confirmation in a dialog
 * before calling the fragment's chatViewModel. Actions not matched here are only logged.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.common.ui.dialogs.MobilistenAlertDialog
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.MessageAction
import com.zoho.livechat.android.modules.messages.ui.bottomsheets.MessageActionsBottomSheet
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.ResourceUtil
import com.zoho.salesiqembed.ktx.isNotNullAndEmpty

internal class MessageActionHandler(
    private val fragment: ChatFragment
) : (MessageActionsBottomSheet.MessageOperationData) -> Unit {
    override fun invoke(messageOperationData: MessageActionsBottomSheet.MessageOperationData) {
        when (messageOperationData.messageAction) {
            MessageAction.Copy -> {
                // Copies the message content, falling back to the comment when content is null;
                // with no message, nothing is copied.
                messageOperationData.message?.content?.let(LiveChatUtil::copyText)
                    ?: messageOperationData.message?.comment?.let(LiveChatUtil::copyText)
            }
            // Edit and Reply both open the same edit/reply layout, which is passed the whole
            // operation data including the action.
            MessageAction.Edit, MessageAction.Reply -> fragment.showEditReplyLayout(messageOperationData)
            MessageAction.Delete -> {
                // No dialog is shown while the fragment has no activity; the shown dialog is kept
                // in the fragment's displayedAlertDialog.
                fragment.activity?.let { activity ->
                    fragment.displayedAlertDialog = MobilistenAlertDialog.display(
                        context = activity,
                        title = fragment.getString(R.string.mobilisten_delete_message_alert_dialog_title),
                        message = fragment.getString(
                            if (messageOperationData.message?.uniqueID.isNotNullAndEmpty()) R.string.mobilisten_delete_message_alert_dialog_message
                            else R.string.mobilisten_delete_local_message_alert_dialog_message
                        ),
                        positiveString = fragment.getString(R.string.mobilisten_delete_message_alert_dialog_positive_button),
                        positiveAction = { dialog, _ ->
                            dialog.dismiss()
                            messageOperationData.message?.conversationId?.let {
                                // With a conversationId present, a message in Failure status is
                                // deleted only locally by chatId and id, and a message in any
                                // other status is deleted remotely by conversationId and uniqueID.
                                messageOperationData.message?.let {
                                    if (it.status == Message.Status.Failure) {
                                        fragment.chatViewModel.deleteMessage(it.chatId, it.id, isLocalMessage = true)
                                    } else {
                                        fragment.chatViewModel.deleteMessageFromRemote(it.conversationId, it.uniqueID)
                                    }
                                }
                            } ?: messageOperationData.message?.let {
                                // Reached when conversationId is null: the message is deleted by
                                // chatId and id with the default isLocalMessage.
                                fragment.chatViewModel.deleteMessage(it.chatId, it.id)
                            }
                        },
                        positiveColor = ResourceUtil.getColorAttribute(activity, R.attr.siq_chillie_red),
                        negativeString = fragment.getString(R.string.mobilisten_delete_message_alert_dialog_negative_button),
                        negativeAction = { dialog, _ ->
                            dialog.dismiss()
                        },
                        isCancelable = true
                    )
                }
            }
            // A null message makes Retry do nothing.
            MessageAction.Retry -> {
                messageOperationData.message?.let { fragment.onRetry(it) }
            }
            else -> LiveChatUtil.log("Unhandled message action: ${messageOperationData.messageAction}")
        }
    }
}
