package com.zoho.livechat.android.ui.adapters.viewholder

import android.view.View
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView

/**
 * Initializer for the lazy-loaded sender name TextView
 */
internal fun senderNameViewProvider(itemView: View): () -> MobilistenTextView? = { itemView.findViewById(R.id.siq_sender_name) }
