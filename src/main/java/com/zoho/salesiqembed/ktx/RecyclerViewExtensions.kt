/*
 * Helper checks and decorations for RecyclerView.
 */
package com.zoho.salesiqembed.ktx

import androidx.recyclerview.widget.RecyclerView

/**
 * Any one condition counts as busy: layout underway or requested, unapplied adapter updates, or a
 * running item animator.
 */
fun RecyclerView.isRecyclerViewBusy(): Boolean {
    return isComputingLayout || isLayoutRequested || hasPendingAdapterUpdates() || itemAnimator?.isRunning == true
}

fun RecyclerView.addMarginBottomForLastItem(marginBottom: Int){
    this.addItemDecoration(LastItemBottomMarginDecoration(marginBottom))
}
