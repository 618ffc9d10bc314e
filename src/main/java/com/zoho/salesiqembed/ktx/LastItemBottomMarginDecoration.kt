/*
 * RecyclerView asks getItemOffsets for every child during layout. Only the child at the adapter's
 * last position gets marginBottom; all others keep zero offsets.
 */
package com.zoho.salesiqembed.ktx

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds a bottom margin below the last item of a list.
 */
class LastItemBottomMarginDecoration(private val marginBottom: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // Views being removed report NO_POSITION (-1). With an empty adapter, count - 1 is also
        // -1, so this check keeps such a view from matching.
        if (position != RecyclerView.NO_POSITION && position == count - 1) {
            outRect.bottom = marginBottom
        }
    }
}
