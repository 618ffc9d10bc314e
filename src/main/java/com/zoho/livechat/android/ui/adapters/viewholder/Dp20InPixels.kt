package com.zoho.livechat.android.ui.adapters.viewholder

import com.zoho.salesiqembed.ktx.dpToPx

/**
 * 20dp in pixels constant
 */
internal val Dp20InPixels = { dpToPx(20) }
