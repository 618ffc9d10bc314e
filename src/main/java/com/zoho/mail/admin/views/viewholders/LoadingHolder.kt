/*
 * Row holder that only inflates the loadmore_progressbar layout, which is used as a progress row;
 * binding sets nothing.
 */
package com.zoho.mail.admin.views.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R

class LoadingHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.loadmore_progressbar, parent, false)
) {
    fun bindLoader(){

    }

}
