package com.zoho.livechat.android.ui.adapters.viewholder

import android.view.View
import android.widget.TextView
import com.zoho.livechat.android.R

/**
 * Initializer for the lazy-loaded edited tag TextView
 */
internal fun editedTagTextViewProvider(itemView: View): () -> TextView? = { itemView.findViewById(R.id.siq_message_edited) }
