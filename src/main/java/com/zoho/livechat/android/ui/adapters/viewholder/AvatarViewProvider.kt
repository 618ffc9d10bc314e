package com.zoho.livechat.android.ui.adapters.viewholder

import android.view.View
import android.widget.ImageView
import com.zoho.livechat.android.R

// Lazy Views
/**
 * Initializer for the lazy-loaded sender avatar ImageView
 */
internal fun avatarViewProvider(itemView: View): () -> ImageView? = { itemView.findViewById(R.id.siq_sender_avatar) }
