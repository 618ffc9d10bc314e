package com.zoho.livechat.android.modules.messages.ui.fragments

import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.livechat.android.R
import com.zoho.livechat.android.config.LDChatConfig
import com.zoho.livechat.android.databinding.ItemEditReplyBubbleBinding
import com.zoho.livechat.android.databinding.SiqFragmentChatBinding
import com.zoho.livechat.android.image.MobilistenImageUtil
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.MessageAction
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter
import com.zoho.livechat.android.modules.messages.ui.bottomsheets.MessageActionsBottomSheet
import com.zoho.livechat.android.modules.messages.ui.viewmodels.ChatViewModel
import com.zoho.livechat.android.ui.ChatViewHolder
import com.zoho.livechat.android.ui.activities.BotCardImageActivity
import com.zoho.livechat.android.modules.common.ui.dialogs.MobilistenAlertDialog
import com.zoho.livechat.android.ui.adapters.viewholder.MessagesAttachmentViewHolder
import com.zoho.livechat.android.ui.listener.MessagesItemClickListener
import com.zoho.livechat.android.utils.FileDownloader
import com.zoho.livechat.android.utils.ImageUtils
import com.zoho.livechat.android.ui.listener.MessagesWidgetListener
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.livechat.android.utils.RequestLogUtil
import com.zoho.livechat.android.utils.SalesIQCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import java.io.File
import java.io.InputStream

/**
 * The chat screen: the conversation's messages and the input the visitor types in. It shows the
 * conversation that ChatActivity names (by its chat id), else the visitor's open conversation;
 * with none, the visitor's first message starts one. A long-pressed message offers its actions
 * (reply, copy, edit, delete, retry); a message swiped aside is replied to.
 */
class ChatFragment : Fragment(), MessagesItemClickListener, MessagesWidgetListener {

    internal var salesIQChat: SalesIQChat? = null

    internal var currentChatId: String? = null

    /** The acknowledgement key of the conversation that a trigger starts on this screen. */
    internal var currentConversationId: String? = null

    /** The wait for the bot of a triggered chat. */
    internal var botTriggerWaitingJob: Job? = null

    internal val chatViewModel: ChatViewModel by viewModels()

    internal var binding: SiqFragmentChatBinding? = null

    private val messagesAdapter = MessagesAdapter(this, this)

    /** The confirmation the screen shows (a message's deletion), closed with the screen. */
    internal var displayedAlertDialog: AlertDialog? = null

    /** The chat screen's views, as the screen's parts reach them. */
    internal lateinit var chatViewHolder: ChatViewHolder

    /** Swiping a message aside replies to it (one the server holds). */
    internal val messageItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START or ItemTouchHelper.END) {
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

        override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val message = messagesAdapter.getMessage(viewHolder.bindingAdapterPosition)
            return if (message?.uniqueID != null && !message.isDeleted) super.getSwipeDirs(recyclerView, viewHolder) else 0
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val position = viewHolder.bindingAdapterPosition
            // the row comes back into place; the reply bar shows above the input
            messagesAdapter.notifyItemChanged(position)
            MessageReplyHandler(this@ChatFragment).invoke(messagesAdapter.getMessage(position))
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SiqFragmentChatBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        currentChatId = arguments?.getString(CHAT_ID) ?: LiveChatUtil.getAllOpenChatIds().lastOrNull()
        salesIQChat = currentChatOrNull()
        binding.siqChatmessagesrecylerview.layoutManager = LinearLayoutManager(requireContext()).apply { reverseLayout = true }
        binding.siqChatmessagesrecylerview.adapter = messagesAdapter
        chatViewHolder = ChatViewHolder(view)
        binding.siqMessagesProgress.visibility = View.GONE
        viewLifecycleOwner.lifecycleScope.launch { attachMessageItemTouchHelper() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { chatViewModel.messagesStateFlow.collect { messagesAdapter.setMessages(it) } }
                // a file's row shows how far its upload or download has come
                launch {
                    chatViewModel.messageDataTransferProgressMutableStateFlow.collect { progressList ->
                        val list = binding.siqChatmessagesrecylerview
                        (0 until list.childCount).mapNotNull { list.getChildViewHolder(list.getChildAt(it)) as? MessagesAttachmentViewHolder }
                            .forEach { row -> progressList.forEach { row.updateProgress(it.messageId, it.progress ?: -1) } }
                    }
                }
                // the reply or edit bar closes when its message goes (deleted) or the message is sent
                chatViewModel.replyMessageUId.combine(chatViewModel.currentEditMessage) { replyId, editing -> replyId != null || editing != null }
                    .collect { if (!it) editReplyBar()?.root?.visibility = View.GONE }
            }
        }
        salesIQChat?.let { chatViewModel.loadMessages(it) }
        initiateTriggerIfNeeded()
        binding.siqSendLayout.setOnClickListener { sendMessage(binding.siqMsgInput.text?.toString().orEmpty()) }
        handleBottomView()
    }

    /**
     * With no conversation open, the chat opened from the chat widget, or for a custom action that the app
     * performed, starts the chat of the bot that the tracking server has due for it (ChatFragmentTriggerInitCoroutine).
     */
    private fun initiateTriggerIfNeeded() {
        val arguments = arguments ?: return
        if (salesIQChat != null || !(arguments.getBoolean("is_widget_interaction") || !arguments.getString("custom_action_name").isNullOrEmpty())) return
        currentConversationId = java.util.UUID.randomUUID().toString()
        viewLifecycleOwner.lifecycleScope.launch {
            ChatFragmentTriggerInitCoroutine(arguments, this@ChatFragment).run()
            LiveChatUtil.getChatWithAnyId(currentConversationId ?: return@launch)?.let {
                salesIQChat = it
                currentChatId = it.chid
            }
        }
    }

    /** Shows these messages in place of those shown. */
    internal fun loadMessagesToAdapter(messages: List<Message>) = messagesAdapter.setMessages(messages)

    override fun onDestroyView() {
        displayedAlertDialog?.dismiss()
        displayedAlertDialog = null
        // the rows are recycled, so they let go of what holds them (MessagesAdapter.onViewRecycled)
        binding?.siqChatmessagesrecylerview?.adapter = null
        binding = null
        super.onDestroyView()
    }

    /**
     * The bottom of the screen: the text input with its send button, and the attach button (the
     * file picker) where the channel lets visitors share files; voice messages are not offered here.
     */
    internal fun handleBottomView() {
        val binding = binding ?: return
        binding.siqBottomLayout.visibility = View.VISIBLE
        binding.siqSendLayout.visibility = View.VISIBLE
        binding.siqActionLayout.visibility = if (IsFileSharingEnabled()) View.VISIBLE else View.GONE
        binding.siqActionLayout.setOnClickListener { openFilePicker() }
        binding.siqRecordButtonLayout.visibility = View.GONE
    }

    /** The file picker (its answer comes back to ChatActivity, which hands it to FilePickerResultHandler). */
    internal fun openFilePicker() = handleActivityResult(301)

    /** The camera's picture (a preview-sized one) is shared as a JPEG from the cache. */
    private val takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        val messageTime = LDChatConfig.getServerTime()
        val file = File(ImageUtils.fileCache.cacheDir, ImageUtils.getFileName("IMG_$messageTime.jpg", messageTime))
        bitmap?.let { picture -> lifecycleScope.launch(Dispatchers.IO) {
            file.outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            shareFileInBackground(file, messageTime, null, file.name, file.length(), "image/jpeg", false)
        } }
    }

    internal fun takePicture() = takePictureLauncher.launch(null)

    /** The size in bytes of the picked file, as its provider (or, for a file address, the file) tells it. */
    internal fun size(uri: Uri): Long? = if (uri.scheme == ContentResolver.SCHEME_FILE) uri.path?.let { File(it).length() } else
        requireContext().contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { if (it.moveToFirst()) it.getLong(0) else null }

    internal fun getStream(uri: Uri?): InputStream? = uri?.let { requireContext().contentResolver.openInputStream(it) }

    /** Tells the visitor that the file is over the upload limit; the button's [action] follows. */
    internal fun showFileUploadSizeExceededDialog(isVoiceNote: Boolean, action: (DialogInterface, Int) -> Unit) {
        displayedAlertDialog = MobilistenAlertDialog.display(requireContext(), message = getString(R.string.mobilisten_file_upload_size_limit_exceeded),
            positiveString = getString(R.string.mobilisten_common_okay), positiveAction = action)
    }

    /** Shares the file (a picture, a screenshot) as the visitor's message, off the main thread. */
    internal fun shareFile(file: File?, mimeType: String?, fileName: String?, fileSize: Long, messageTime: Long?) {
        lifecycleScope.launch(Dispatchers.IO) { shareFileInBackground(file, messageTime, null, fileName.orEmpty(), fileSize, mimeType, false) }
    }

    /**
     * Sends the visitor's message (starting the conversation with it where there is none, as a
     * reply where the reply bar shows); while a message is edited, its new text goes instead. The
     * input is cleared once it is sent, and a refusal is shown as a toast.
     */
    internal fun sendMessage(message: String, messageType: Message.Type = Message.Type.Text) {
        viewLifecycleOwner.lifecycleScope.launch {
            val editing = chatViewModel.currentEditMessage.value
            if (editing != null && messageType == Message.Type.Text) {
                val result = chatViewModel.editMessage(editing, message)
                if (result.isSuccess) binding?.siqMsgInput?.setText("") else result.error?.message?.let { MobilistenUtil.showToast(it) }
                return@launch
            }
            val result = chatViewModel.sendMessage(salesIQChat, message, messageType)
            if (result.isSuccess) {
                salesIQChat = result.data
                currentChatId = salesIQChat?.chid
                binding?.siqMsgInput?.setText("")
            } else {
                result.error?.message?.let { MobilistenUtil.showToast(it) }
            }
        }
    }

    private fun editReplyBar(): ItemEditReplyBubbleBinding? =
        binding?.root?.findViewById<View>(R.id.layout_edit_reply)?.let { ItemEditReplyBubbleBinding.bind(it) }

    /**
     * The bar above the input for the message the visitor replies to or edits: who wrote it and
     * its text. An edit puts the message's text in the input to be changed.
     */
    internal fun showEditReplyLayout(messageOperationData: MessageActionsBottomSheet.MessageOperationData) {
        val message = messageOperationData.message ?: return
        val bar = editReplyBar() ?: return
        val input = binding?.siqMsgInput ?: return
        if (messageOperationData.messageAction == MessageAction.Edit) {
            chatViewModel.replyMessageUId.value = null
            chatViewModel.currentEditMessage.value = message
            bar.editOrReplyTitleText.setText(R.string.mobilisten_message_editing)
            input.setText(message.content)
            input.setSelection(input.length())
        } else {
            if (chatViewModel.currentEditMessage.value != null) input.setText("")
            chatViewModel.currentEditMessage.value = null
            chatViewModel.replyMessageUId.value = message.uniqueID
            val sender = message.displayName?.text?.takeIf { !message.isRightAligned && it.isNotBlank() }
            bar.editOrReplyTitleText.text = sender?.let { getString(R.string.mobilisten_message_replying_to, it) }
                ?: getString(R.string.mobilisten_message_replying_to_yourself)
        }
        bar.editOrReplyMessageSubText.text = message.content
        bar.editOrReplyAttachmentTypeImage.visibility = View.GONE
        bar.editOrReplyImagePreview.visibility = View.GONE
        bar.editOrReplyClose.setOnClickListener { removeReplyMessageView() }
        input.requestFocus()
        val layoutEditOrReply = bar.root
        if (layoutEditOrReply.visibility == View.VISIBLE) {
            loadImageIfAvailable(message, chatViewHolder)
            return
        }
        // the bar opens from nothing to its height, keeping the newest message in sight
        val wasUserAtBottom = isUserAtBottom
        layoutEditOrReply.measure(
            View.MeasureSpec.makeMeasureSpec(chatViewHolder.parentLayout.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        layoutEditOrReply.layoutParams.height = 0
        layoutEditOrReply.visibility = View.VISIBLE
        ValueAnimator.ofInt(0, layoutEditOrReply.measuredHeight).apply {
            addUpdateListener {
                layoutEditOrReply.layoutParams.height = it.animatedValue as Int
                layoutEditOrReply.requestLayout()
            }
            addListener(ShowEditReplyLayoutEndListener(layoutEditOrReply, wasUserAtBottom, this@ChatFragment, message, chatViewHolder))
            duration = EDIT_REPLY_LAYOUT_ANIMATION_DURATION
            start()
        }
    }

    /** Whether the newest message is in sight (the list is laid out from the bottom). */
    internal val isUserAtBottom: Boolean
        get() = (binding?.siqChatmessagesrecylerview?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()?.let { it <= 0 } ?: true

    /** Brings the newest message into sight. */
    internal fun scrollToBottom() {
        binding?.siqChatmessagesrecylerview?.scrollToPosition(0)
    }

    /**
     * Closes the reply or edit bar; an edit given up leaves the input empty.
     */
    internal fun removeReplyMessageView() {
        if (chatViewModel.currentEditMessage.value != null) binding?.siqMsgInput?.setText("")
        chatViewModel.resetMessageActionState()
    }

    private fun showMessageActions(message: Message) {
        if (!isAdded) return
        MessageActionsBottomSheet.show(childFragmentManager, message, MessageActionHandler(this))
    }

    override fun onMessageLongClick(message: Message) = showMessageActions(message)

    override fun onMessageLongClicked(view: View, message: Message) = showMessageActions(message)

    override fun onRetry(message: Message) = chatViewModel.resendMessage(salesIQChat, message)

    override fun onMessageFailedIconClick(message: Message?, position: Int) {
        message?.let { showMessageActions(it) }
    }

    /**
     * The replied-to message of a reply is scrolled to.
     */
    override fun onRepliedBackgroundClick(message: Message) {
        val position = messagesAdapter.getPosition(message.replyTo?.uniqueID ?: return)
        if (position >= 0) binding?.siqChatmessagesrecylerview?.smoothScrollToPosition(position)
    }

    /** A bot card's image opens in the image viewer. */
    override fun onBotCardImageClick(message: Message) {
        val image = message.meta?.displayCard?.image ?: return
        startActivity(Intent(requireContext(), BotCardImageActivity::class.java).putExtra(BotCardImageActivity.IMAGE_URL, image))
    }

    // its only caller, the single-product carousel row, stays out of the build (build-excludes.txt)
    override fun onCarouselBotCardImageClick(message: Message, position: Int) = Unit

    /** The bot asks for a file: its card's button opens the file picker, and the file picked is sent. */
    override fun onBotFileUploadCardClick(message: Message) = openFilePicker()

    /**
     * A downloaded file opens in the device's viewer for its type, handed to it through the SDK's file provider;
     * where the device has none, the visitor is told.
     */
    override fun onFileClick(file: File) {
        val context = context ?: return
        val uri = FileProvider.getUriForFile(context, context.packageName + FILE_PROVIDER_SUFFIX, file)
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(intent)
        } catch (noViewer: ActivityNotFoundException) {
            MobilistenUtil.showToast(getString(R.string.siq_rowtaps_no_app_to_open_file))
        }
    }

    /**
     * A file's upload or download in progress is stopped: its upload job (which the row may have cancelled
     * already) and its download; the message then fails, and its row offers to send it again.
     */
    override fun onCancelIconClick(chatId: String?, messageId: String?) {
        SalesIQCache.uploadJobs.remove("${chatId}_$messageId")?.cancel()
        messageId?.let { FileDownloader.getInstance().remove(it) }
    }

    // the feedback's expiry rule that ChatFragmentRatingIconCoroutine asks ChatViewModel for is not in the tree
    override fun onRatingIconClick(message: Message) = Unit

    /** The conversation's older messages show in place of the load-more row; where they can't be had, the row comes back. */
    override fun onLoadMoreClick(message: Message) {
        viewLifecycleOwner.lifecycleScope.launch {
            val result = chatViewModel.loadMoreMessages(message)
            if (!result.isSuccess) {
                result.error?.message?.let { MobilistenUtil.showToast(it) }
                messagesAdapter.notifyDataSetChanged()
            }
        }
    }

    /** The bot's input card (the newest message) stays in sight while its field has the focus and the keyboard opens. */
    override fun onMessageInputCardFocusChanged(focused: Boolean) {
        if (focused) scrollToBottom()
    }

    // the pre-chat form's screen, which the inline form's button opens, is not in the tree
    override fun onInlineForm() = Unit

    /** The operator asked for the app's logs: the dialog shows them, and sends them as a file where the visitor agrees. */
    override fun onRequestLog() = ChatFragmentRequestLogCoroutine(this, RequestLogUtil.requestlogstring()).run()

    /** A bot widget's answer (a picked date, time slot or place) is sent as the visitor's message of the widget's type. */
    override fun doSendMessage(message: String?, messageType: Message.Type?, displayMessage: String?, id: String?) {
        message?.let { sendMessage(it, messageType ?: Message.Type.Text) }
    }

    // Suggestions, departments, campaign suggestions and form questions are not shown on this screen yet.
    override fun onSuggestionClick(suggestionsView: View?, message: String?, messageType: Message.Type?, displayMessage: String?, id: String?): Boolean? = null
    override fun onDepartmentSelection(department: Channel.Department?) = Unit
    override fun onCampaignSuggestionSelection(text: String?) = Unit
    override fun onFormMessageSkip() = Unit

    companion object {
        const val CHAT_ID = "chid"
        /** The SDK's file provider is the app's package name with this suffix (the manifest's siqfileprovider). */
        private const val FILE_PROVIDER_SUFFIX = ".siqfileprovider"
        private const val EDIT_REPLY_LAYOUT_ANIMATION_DURATION = 200L
    }
}

/**
 * The reply or edit bar's preview of the message's picture (an image's, or a video's thumbnail),
 * and the icon of its kind; neither shows for a message without one.
 */
internal fun loadImageIfAvailable(message: Message, holder: ChatViewHolder) {
    val preview = holder.editOrReplyAttachmentPreviewImageView
    val url = if (message.messageType == Message.Type.Image || message.messageType == Message.Type.Video) {
        message.extras?.localFilePath ?: message.attachment?.let { it.imageThumbnailUrl ?: it.thumbUrl ?: it.url }
    } else null
    if (url == null) {
        preview.visibility = View.GONE
        return
    }
    preview.visibility = View.VISIBLE
    MobilistenImageUtil.loadImage(preview, url)
}
