package com.zoho.livechat.android.ui.adapters.viewholder

/**
 * 12dp in pixels converted to Float
 * - Used for secondary corner radius in image views
 */
internal val Dp12InPixelsFloat: () -> Float = { MessagesBaseViewHolder._12DpInPixels.toFloat() }
