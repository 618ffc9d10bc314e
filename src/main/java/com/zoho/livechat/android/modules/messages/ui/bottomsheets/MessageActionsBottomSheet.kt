/*
 * Builds the list of actions a long-pressed message allows and shows them as rows in a bottom
 * sheet. The companion's show asks getActions for that list and opens the sheet only when the list
 * isn't empty. It sets the message and the callback on the new instance before showing it, and
 * onCreateView asks getActions again for the same message to fill the adapter. A tapped row
 * dismisses the sheet and passes the action, paired with the message, to the callback. Because the
 * message and the callback live only in fields, a sheet that the fragment manager restores has
 * neither, and it closes itself in onStart.
 */
package com.zoho.livechat.android.modules.messages.ui.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zoho.livechat.android.R
import com.zoho.livechat.android.databinding.ItemMessageOperationBinding
import com.zoho.livechat.android.databinding.MessageOperationBottomSheetBinding
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.MessageAction
import com.zoho.livechat.android.modules.messages.ui.MessagesUtil

/**
 * The actions a long-pressed message offers, in a bottom sheet: retry a failed message, reply to
 * it, copy its text, edit or delete the visitor's own. The chosen action is handed on with the
 * message, and the sheet closes.
 */
class MessageActionsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Pairs a chosen action with the message it applies to; the message may be null, so an action
     * can also be expressed without one.
     */
    data class MessageOperationData(val messageAction: MessageAction, val message: Message? = null) {
        companion object {
            /**
             * A shared reply value that carries no message.
             */
            val reply = MessageOperationData(MessageAction.Reply)
        }
    }

    /**
     * Set only by show, before the sheet is shown, and not kept in the fragment's arguments, so it
     * is null after the sheet is recreated.
     */
    private var message: Message? = null

    /**
     * Set alongside the message by show; it is null in a recreated sheet, so a tap there reaches
     * no one.
     */
    private var onAction: ((MessageOperationData) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MessageOperationBottomSheetBinding.inflate(inflater, container, false)
        // Copied to a local so that the click lambda passes on the very message the list was built
        // from.
        val message = message
        binding.recyclerViewMessageOperations.layoutManager = LinearLayoutManager(inflater.context)
        // A null message gives an empty list, so a recreated sheet shows no rows before onStart
        // dismisses it.
        binding.recyclerViewMessageOperations.adapter = ActionsAdapter(message?.let { getActions(it) }.orEmpty()) { action ->
            dismiss()
            // The sheet is dismissed before the callback runs, so anything the callback opens
            // appears with the sheet already closing.
            onAction?.invoke(MessageOperationData(action, message))
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // shown again after the screen was recreated: the message it was opened for is gone
        if (message == null) dismissAllowingStateLoss()
    }

    /**
     * Shows one row per action, in the order getActions built them; the list never changes for the
     * adapter's life.
     */
    private class ActionsAdapter(
        private val actions: List<MessageAction>,
        private val onClick: (MessageAction) -> Unit
    ) : RecyclerView.Adapter<ActionsAdapter.ActionViewHolder>() {

        class ActionViewHolder(val binding: ItemMessageOperationBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ActionViewHolder(ItemMessageOperationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = actions.size

        override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
            val action = actions[position]
            // Rows show text only; the icon view is hidden on every bind.
            holder.binding.imageOperation.visibility = View.GONE
            // Retry is the only action getActions adds besides the four named here, so the else
            // branch gives it its label.
            holder.binding.textOperation.setText(
                when (action) {
                    MessageAction.Reply -> R.string.mobilisten_message_action_reply
                    MessageAction.Copy -> R.string.mobilisten_message_action_copy
                    MessageAction.Edit -> R.string.mobilisten_message_action_edit
                    MessageAction.Delete -> R.string.mobilisten_message_action_delete
                    else -> R.string.mobilisten_message_action_retry
                }
            )
            holder.binding.root.setOnClickListener { onClick(action) }
        }
    }

    companion object {
        /**
         * The fragment manager tag the sheet is shown under.
         */
        private const val TAG = "MessageActionsBottomSheet"

        /**
         * The actions the message offers: a failed message of the visitor's can be sent again;
         * a message the server holds can be replied to; its text copied; the visitor's own sent
         * text edited, and deleted, where the channel allows it (a message that never reached the
         * server can always be deleted from the device).
         */
        internal fun getActions(message: Message): List<MessageAction> {
            // A right-aligned message is treated as the visitor's own.
            val isVisitorsMessage = message.isRightAligned
            // Held by the server means it has a unique id and isn't deleted. For example, a
            // visitor's failed text with no unique id, with Delete disabled for the channel, gets
            // Retry, Copy (if it has content) and Delete, but not Reply or Edit.
            val isOnServer = message.uniqueID != null && !message.isDeleted
            return buildList {
                if (isVisitorsMessage && Message.Status.isFailed(message.status)) add(MessageAction.Retry)
                if (isOnServer && MessagesUtil.isActionEnabled(MessageAction.Reply)) add(MessageAction.Reply)
                if (!message.isDeleted && !message.content.isNullOrEmpty()) add(MessageAction.Copy)
                if (isVisitorsMessage && isOnServer && message.messageType == Message.Type.Text && MessagesUtil.isActionEnabled(MessageAction.Edit)) {
                    add(MessageAction.Edit)
                }
                if (isVisitorsMessage && !message.isDeleted && (!isOnServer || MessagesUtil.isActionEnabled(MessageAction.Delete))) {
                    add(MessageAction.Delete)
                }
            }
        }

        /**
         * Shows the message's actions; the one chosen goes to [onAction]. Nothing shows for a
         * message that offers none.
         */
        internal fun show(fragmentManager: FragmentManager, message: Message, onAction: (MessageOperationData) -> Unit) {
            // getActions runs here and again in onCreateView; this check keeps an empty sheet from
            // opening at all.
            if (getActions(message).isEmpty()) return
            MessageActionsBottomSheet().apply {
                // Both fields must be set before show, since onCreateView reads them.
                this.message = message
                this.onAction = onAction
            }.show(fragmentManager, TAG)
        }
    }
}
