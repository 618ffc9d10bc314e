package com.zoho.livechat.android.ui.adapters.viewholder

import com.zoho.salesiqembed.ktx.dpToPx

/**
 * 8dp in pixels constant
 */
internal val Dp8InPixels = { dpToPx(8) }
