package com.zoho.livechat.android.ui.adapters.viewholder

/**
 * 20dp in pixels converted to Float
 */
internal val Dp20InPixelsFloat: () -> Float = { MessagesBaseViewHolder._20DpInPixels.toFloat() }
