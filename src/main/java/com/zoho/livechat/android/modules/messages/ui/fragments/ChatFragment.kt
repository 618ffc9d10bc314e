package com.zoho.livechat.android.modules.messages.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.livechat.android.databinding.SiqFragmentChatBinding
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter
import com.zoho.livechat.android.modules.messages.ui.viewmodels.ChatViewModel
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import kotlinx.coroutines.launch

/**
 * The chat screen: the conversation's messages and the input the visitor types in. It shows the
 * conversation that ChatActivity names (by its chat id), else the visitor's open conversation;
 * with none, the visitor's first message starts one.
 */
class ChatFragment : Fragment() {

    internal var salesIQChat: SalesIQChat? = null

    internal var currentChatId: String? = null

    internal val chatViewModel: ChatViewModel by viewModels()

    private var binding: SiqFragmentChatBinding? = null

    private val messagesAdapter = MessagesAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SiqFragmentChatBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        currentChatId = arguments?.getString(CHAT_ID) ?: LiveChatUtil.getAllOpenChatIds().lastOrNull()
        salesIQChat = currentChatOrNull()
        binding.siqChatmessagesrecylerview.layoutManager = LinearLayoutManager(requireContext()).apply { reverseLayout = true }
        binding.siqChatmessagesrecylerview.adapter = messagesAdapter
        binding.siqMessagesProgress.visibility = View.GONE
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                chatViewModel.messagesStateFlow.collect { messagesAdapter.setMessages(it) }
            }
        }
        salesIQChat?.let { chatViewModel.loadMessages(it) }
        binding.siqSendLayout.setOnClickListener { sendMessage(binding.siqMsgInput.text?.toString().orEmpty()) }
        handleBottomView()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * The bottom of the screen: the text input with its send button (attachments and voice
     * messages are not offered here).
     */
    internal fun handleBottomView() {
        val binding = binding ?: return
        binding.siqBottomLayout.visibility = View.VISIBLE
        binding.siqSendLayout.visibility = View.VISIBLE
        binding.siqActionLayout.visibility = View.GONE
        binding.siqRecordButtonLayout.visibility = View.GONE
    }

    /**
     * Sends the visitor's message (starting the conversation with it where there is none); the
     * input is cleared once it is sent, and a refusal is shown as a toast.
     */
    internal fun sendMessage(message: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            val result = chatViewModel.sendMessage(salesIQChat, message)
            if (result.isSuccess) {
                salesIQChat = result.data
                currentChatId = salesIQChat?.chid
                binding?.siqMsgInput?.setText("")
            } else {
                result.error?.message?.let { MobilistenUtil.showToast(it) }
            }
        }
    }

    companion object {
        const val CHAT_ID = "chid"
    }
}
