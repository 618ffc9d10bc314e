package com.zoho.livechat.android.ui.adapters.viewholder

/**
 * Corner radii configuration for image views (top corners rounded with 10dp radius, bottom corners square)
 */
internal val ImageViewTopCornerRadii = { floatArrayOf(MessagesBaseViewHolder._10DpInPixelsFloat, MessagesBaseViewHolder._10DpInPixelsFloat, MessagesBaseViewHolder._10DpInPixelsFloat, MessagesBaseViewHolder._10DpInPixelsFloat, 0f, 0f, 0f, 0f) }
