package com.zoho.livechat.android.ui.adapters.viewholder

/**
 * Corner radii configuration for image views (top corners rounded with 12dp radius, bottom corners square)
 */
internal val ImageViewTopCornerRadiiSecondary = { floatArrayOf(MessagesBaseViewHolder._12DpInPixelsFloat, MessagesBaseViewHolder._12DpInPixelsFloat, MessagesBaseViewHolder._12DpInPixelsFloat, MessagesBaseViewHolder._12DpInPixelsFloat, 0f, 0f, 0f, 0f) }
