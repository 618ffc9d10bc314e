/*
 * Lists the stored conversations and keeps the list current while resumed. onResume redraws from
 * the local store, registers for refresh broadcasts and starts a server sync, whose success
 * triggers another local redraw. The receiver lives only between onResume and onPause, so changes
 * made while paused are picked up by the redraw at the next resume. The binding lives from
 * onCreateView to onDestroyView, and every redraw returns early once it is null.
 */
package com.zoho.livechat.android.ui.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.livechat.android.R
import com.zoho.livechat.android.databinding.SiqFragmentConversationBinding
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper
import com.zoho.livechat.android.modules.messages.ui.fragments.ChatFragment
import com.zoho.livechat.android.ui.activities.ChatActivity
import com.zoho.livechat.android.ui.adapters.ConversationAdapter
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.launch

/**
 * The visitor's conversations, newest first: those kept on the device at once, then as the server
 * lists them. A tap opens the conversation in ChatActivity; the list loads again when a
 * conversation changes (the SDK's "receivelivechat" refresh broadcasts).
 */
class ConversationFragment : Fragment() {

    /**
     * Told when the visitor taps a conversation of the list.
     */
    interface ConversationClickListener {
        fun onChatClicked(salesIQChat: SalesIQChat?)
    }

    private var binding: SiqFragmentConversationBinding? = null

    /**
     * Created with the fragment, so the adapter survives view recreation; onViewCreated attaches
     * it to each new RecyclerView.
     */
    private val conversationAdapter = ConversationAdapter(emptyList(), object : ConversationClickListener {
        override fun onChatClicked(salesIQChat: SalesIQChat?) {
            // A conversation without a chat id is not opened.
            val chatId = salesIQChat?.chid ?: return
            startActivity(Intent(requireContext(), ChatActivity::class.java).putExtra(ChatFragment.CHAT_ID, chatId))
        }
    })

    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only these two messages redraw the list; other broadcasts on the same action are
            // ignored.
            when (intent?.getStringExtra("message")) {
                "refreshchat", "refreshchatlist" -> showConversations()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SiqFragmentConversationBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.siqConversationView.layoutManager = LinearLayoutManager(requireContext())
        binding.siqConversationView.adapter = conversationAdapter
        binding.siqEmptyStateText.setText(R.string.siq_conversations_empty)
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(refreshReceiver, IntentFilter("receivelivechat"))
        showConversations()
        // Bound to the view's lifecycle, so the sync is cancelled when the view is destroyed; on
        // success the list is redrawn from local storage rather than from the result.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = ConversationsHelper.conversationsRepository.syncConversations()
            if (result.isSuccess) showConversations() else LiveChatUtil.log("Conversations not fetched: ${result.error?.message}")
        }
    }

    override fun onPause() {
        // Unregistered before super.onPause, mirroring the registration in onResume, so each
        // resume registers the receiver exactly once.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshReceiver)
        super.onPause()
    }

    override fun onDestroyView() {
        // Dropping the binding lets the view be collected; a late broadcast or sync then finds
        // null and skips the redraw.
        binding = null
        super.onDestroyView()
    }

    /**
     * The stored conversations, the latest active first, or the empty state when there are none.
     */
    private fun showConversations() {
        val binding = binding ?: return
        // Sorts by the later of lastmsgtime and time: chats with (lastmsgtime 0, time 500) and
        // (300, 100) sort by 500 and 300, so the first comes first.
        val chats = LiveChatUtil.getAllChats(null).sortedByDescending { maxOf(it.lastmsgtime, it.time) }
        conversationAdapter.syncConversation(chats)
        binding.siqConversationView.visibility = if (chats.isEmpty()) View.GONE else View.VISIBLE
        binding.siqConversationEmptystate.visibility = if (chats.isEmpty()) View.VISIBLE else View.GONE
    }
}
