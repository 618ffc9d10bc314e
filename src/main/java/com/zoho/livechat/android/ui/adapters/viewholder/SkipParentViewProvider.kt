package com.zoho.livechat.android.ui.adapters.viewholder

import android.view.View
import android.widget.LinearLayout
import com.zoho.livechat.android.R

/**
 * Initializer for the lazy-loaded skip parent layout
 */
internal fun skipParentViewProvider(itemView: View): () -> LinearLayout? = { itemView.findViewById(R.id.siq_skip_parent)}
