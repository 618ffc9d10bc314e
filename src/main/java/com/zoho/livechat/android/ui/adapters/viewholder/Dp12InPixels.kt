package com.zoho.livechat.android.ui.adapters.viewholder

import com.zoho.salesiqembed.ktx.dpToPx

/**
 * 12dp in pixels constant
 * - Used for secondary corner radius in image views
 */
internal val Dp12InPixels = { dpToPx(12) }
