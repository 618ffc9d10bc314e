package com.zoho.livechat.android.ui.adapters.viewholder

import com.zoho.salesiqembed.ktx.dpToPx

/**
 * 10dp in pixels constant
 * - Used for corner radius in image views
 */
internal val Dp10InPixels = { dpToPx(10) }
