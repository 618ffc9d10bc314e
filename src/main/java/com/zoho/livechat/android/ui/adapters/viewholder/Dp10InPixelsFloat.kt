package com.zoho.livechat.android.ui.adapters.viewholder

/**
 * 10dp in pixels converted to Float
 * - Used for corner radius in image views
 */
internal val Dp10InPixelsFloat: () -> Float = { MessagesBaseViewHolder._10DpInPixels.toFloat() }
