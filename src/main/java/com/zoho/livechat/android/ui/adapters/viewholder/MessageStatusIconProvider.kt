package com.zoho.livechat.android.ui.adapters.viewholder

import android.view.View
import android.widget.ImageView
import com.zoho.livechat.android.R

/**
 * Initializer for the lazy-loaded message status icon ImageView
 */
internal fun messageStatusIconProvider(itemView: View): () -> ImageView? = { itemView.findViewById(R.id.siq_message_status_icon) }
