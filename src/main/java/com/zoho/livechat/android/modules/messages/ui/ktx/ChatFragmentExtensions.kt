/*
 * Builds a standalone view that lists the message actions by wiring a new ActionsAdapter into the
 * inflated RecyclerView with a vertical linear layout.
 */
package com.zoho.livechat.android.modules.messages.ui.ktx

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.livechat.android.databinding.MobilistenMessageActionsListBinding
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message

fun getMessageActionsListView(
    context: Context,
    salesIQChat: SalesIQChat,
    message: Message
): View {
    // Inflated with no parent, so the returned root has no layout params until the caller adds it
    // to a container.
    val actionsListView = MobilistenMessageActionsListBinding.inflate(LayoutInflater.from(context))
    val adapter = ActionsAdapter()
    val layoutManager = LinearLayoutManager(context)
    actionsListView.mobilistenMessageActionsRecyclerView.layoutManager = layoutManager
    actionsListView.mobilistenMessageActionsRecyclerView.adapter = adapter
    return actionsListView.root
}
