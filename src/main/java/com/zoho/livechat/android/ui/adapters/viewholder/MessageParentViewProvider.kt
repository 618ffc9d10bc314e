package com.zoho.livechat.android.ui.adapters.viewholder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zoho.livechat.android.R

/**
 * Initializer for the lazy-loaded message parent layout
 * - Falls back to a new ConstraintLayout when the layout is missing
 */
internal fun messageParentViewProvider(itemView: View, holder: MessagesBaseViewHolder): () -> ConstraintLayout = { itemView.findViewById<ConstraintLayout>(R.id.siq_base_message_layout) ?: ConstraintLayout(holder.context) }
