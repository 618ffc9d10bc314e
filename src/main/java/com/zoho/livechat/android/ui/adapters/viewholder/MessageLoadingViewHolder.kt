package com.zoho.livechat.android.ui.adapters.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * View holder for the loading.
 *
 */
class MessageLoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)
