/*
 * Attaches the fragment's message item touch helper to the chat list.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

internal suspend fun ChatFragment.attachMessageItemTouchHelper() {
    messageItemTouchHelper.attachToRecyclerView(chatViewHolder.chatRecyclerView)
}
