/*
 * Builds AppCompat alert dialogs, shows them at once and returns the shown dialog, so callers can
 * dismiss it or reach its buttons. The overloads differ in which button gets a colour and in
 * whether they take Kotlin lambdas or DialogInterface.OnClickListener; the Java-facing one adapts
 * its listener and forwards to the first overload. getPositiveAndNegativeButtonRadius fills all
 * eight radii with DeviceConfig.dpToPx(8f).
 */
package com.zoho.livechat.android.modules.common.ui.dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.zoho.livechat.android.config.DeviceConfig

/**
 * The SDK's alert dialog: a title, a message, and a positive and a negative button, each with its
 * action; the positive button may be given its own colour (red for a destructive action).
 */
object MobilistenAlertDialog {

    /**
     * A button appears only when its text is given. Without an action it still appears and just
     * closes the dialog, as AlertDialog buttons do after any click.
     */
    @JvmStatic
    fun display(
        context: Context,
        title: String? = null,
        message: CharSequence? = null,
        positiveString: String? = null,
        positiveAction: ((DialogInterface, Int) -> Unit)? = null,
        positiveColor: Int? = null,
        negativeString: String? = null,
        negativeAction: ((DialogInterface, Int) -> Unit)? = null,
        isCancelable: Boolean = true,
        onDismissListener: ((DialogInterface) -> Unit)? = null
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(isCancelable)
        // The action is wrapped so that a null action still lets the button be set.
        positiveString?.let { builder.setPositiveButton(it) { dialog, which -> positiveAction?.invoke(dialog, which) } }
        negativeString?.let { builder.setNegativeButton(it) { dialog, which -> negativeAction?.invoke(dialog, which) } }
        // show creates the dialog's window and views, so it must run on the main thread with a
        // context that can host a window.
        val dialog = builder.show()
        // Colours are applied after show because AlertDialog creates its buttons only then;
        // getButton returns null before that.
        positiveColor?.let { dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(it) }
        // Runs on every dismissal: by a button, by back, or by an outside tap when the dialog is
        // cancelable.
        onDismissListener?.let { dialog.setOnDismissListener(it) }
        return dialog
    }

    /**
     * A confirmation: its confirm button, and a negative button in its own colour.
     */
    @JvmStatic
    fun display(
        context: Context,
        title: String?,
        message: CharSequence?,
        confirmButtonText: String,
        confirmButtonClickListener: DialogInterface.OnClickListener,
        negativeButtonText: String,
        negativeButtonTextColor: Int,
        negativeButtonClickListener: DialogInterface.OnClickListener,
        isCancelable: Boolean
    ): AlertDialog {
        // Unlike the first overload, every argument is required here, and the negative button is
        // the coloured one.
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(isCancelable)
            .setPositiveButton(confirmButtonText, confirmButtonClickListener)
            .setNegativeButton(negativeButtonText, negativeButtonClickListener)
            .show()
        // Same reason as above: the button exists only after show.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(negativeButtonTextColor)
        return dialog
    }

    /**
     * display for Java callers: the positive button's action as a click listener; the negative
     * button only closes the dialog.
     */
    @JvmStatic
    fun display(
        context: Context,
        title: String?,
        message: CharSequence?,
        positiveString: String?,
        positiveAction: DialogInterface.OnClickListener?,
        positiveColor: Int?,
        negativeString: String?
    ): AlertDialog = display(
        context, title, message, positiveString,
        positiveAction?.let { action -> { dialog: DialogInterface, which: Int -> action.onClick(dialog, which) } },
        positiveColor, negativeString
    )

    /**
     * A builder for a dialog of the SDK's that adds its own view and buttons (the request-log dialog).
     */
    @JvmStatic
    fun getAlertDialogBuilder(context: Context): AlertDialog.Builder = AlertDialog.Builder(context)

    /**
     * The corner radii (four corners, x and y) of the dialogs' positive and negative buttons.
     */
    @JvmStatic
    fun getPositiveAndNegativeButtonRadius(): FloatArray = FloatArray(8) { DeviceConfig.dpToPx(8f).toFloat() }
}
