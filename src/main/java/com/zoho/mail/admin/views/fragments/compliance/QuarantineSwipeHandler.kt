/*
 * Handles swipe-to-delete on the admin list: a swipe redraws the row and asks the fragment to
 * confirm removal of the admin at that position. Swiping is disabled once only one admin remains.
 */
package com.zoho.mail.admin.views.fragments.compliance

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.zoho.mail.admin.views.utils.SwipeToDeleteCallBack

class QuarantineSwipeHandler(

    private val fragment: QuarantineNotificationFragment,
    context: Context

) : SwipeToDeleteCallBack(context) {

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        // Reset swipe UI
        fragment.quarantineNotificationAdminAdapter?.notifyItemChanged(
            viewHolder.bindingAdapterPosition
        )

        // Show confirmation popup
        fragment.showDeleteConfirmationPopup(
            fragment.viewModel.adminList[
                    viewHolder.bindingAdapterPosition
            ],
            viewHolder.bindingAdapterPosition
        )
    }

    /**
     * Returning 0 turns off both drag and swipe, so with one admin or none, no row can be swiped
     * away.
     */
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {

        return if (fragment.viewModel.adminList.size > 1)
            super.getMovementFlags(recyclerView, viewHolder)
        else
            0
    }
}
