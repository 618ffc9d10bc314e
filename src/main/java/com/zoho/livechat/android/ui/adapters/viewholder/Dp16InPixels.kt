package com.zoho.livechat.android.ui.adapters.viewholder

import com.zoho.salesiqembed.ktx.dpToPx

/**
 * 16dp in pixels constant
 */
internal val Dp16InPixels = { dpToPx(16) }
