package com.zoho.livechat.android.ui.adapters.viewholder

import android.view.View
import android.widget.RelativeLayout
import com.zoho.livechat.android.R

/**
 * Initializer for the lazy-loaded skip view RelativeLayout
 */
internal fun skipViewProvider(itemView: View): () -> RelativeLayout? = { itemView.findViewById(R.id.siq_skip_view)}
