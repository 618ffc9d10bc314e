/*
 * Sets up ItemTouchHelper so that rows can only be swiped left and can never be dragged. The swipe
 * state and its animation stay with ItemTouchHelper.
 */
package com.zoho.mail.admin.views.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe-left-to-delete for list rows: draws a red background behind the row while it is swiped;
 * the subclass decides what onSwiped removes.
 */
abstract class SwipeToDeleteCallBack(context: Context) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * One drawable is reused for every row, and only its bounds change on each draw.
     */
    private val background = ColorDrawable(Color.RED)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        if (dX < 0) {
            // dX is negative when swiping left, so the red area spans from the row's right edge
            // back by the swiped distance: dX = -120 on a row ending at x = 1080 paints from 960
            // to 1080.
            background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
            background.draw(c)
        }
        // Calling super after the background draws the moved row on top of it.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
