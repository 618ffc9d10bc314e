/*
 * View and EditText extensions for visibility, a rotation flip and an empty-text check.
 */
package com.zoho.mail.admin.views.utils

import android.animation.ObjectAnimator
import android.view.View
import android.widget.EditText

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.toggleVisibility() {
    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
}

/**
 * Rotates to 90 only when rotation is exactly 270, else to 270, so 0 becomes 270 and then 90 on
 * the next call.
 */
fun View.turnUpSideDown() {
    ObjectAnimator.ofFloat(
        this,
        View.ROTATION,
        this.rotation,
        if (this.rotation == 270f) 90f else 270f
    ).setDuration(300).start()
}

fun EditText.isNotNullOrEmpty(): Boolean = !((this.editableText == null || this.editableText.isEmpty()))
