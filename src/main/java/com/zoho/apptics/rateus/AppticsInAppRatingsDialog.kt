/*
 * Builds the rate-us prompt as a DialogFragment, using the Material builder when that class can be
 * loaded and the AppCompat builder otherwise. The rate, later and feedback buttons each do their
 * action, then dismiss the dialog and pop the back-stack entry named appticsrateus. Cancelling
 * only reports a user cancel to AppticsInAppRatings.
 */
package com.zoho.apptics.rateus

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zoho.apptics.feedback.AppticsFeedback

internal class AppticsInAppRatingsDialog : DialogFragment() {

    /**
     * Runs when the dialog is cancelled, such as by back press; unlike the buttons, it does not
     * pop the back stack.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        val criteriaId = arguments?.getLong("criteriaid")?:0L
        //If user backpresses fragment dialog
        AppticsInAppRatings.onUserCancelled()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val criteriaId = arguments?.getLong("criteriaid")?:0L
        // With no arguments set, the theme falls back to 0.
        val theme: Int = arguments?.getInt("theme") ?: 0
        // NoClassDefFoundError is raised when the Material library is missing at runtime, so the
        // catch keeps the prompt working with the plain builder.
        val dialogBuilder =try {
            MaterialAlertDialogBuilder(requireActivity(), theme)
        }catch (e: NoClassDefFoundError){
            AlertDialog.Builder(requireActivity(), theme)
        }

        val dialog = this

       val builder =  dialogBuilder
                .setTitle(getString(R.string.apptics_rate_us_title))
                .setMessage(getString(R.string.apptics_rate_us_desc))
                .setPositiveButton(getString(R.string.apptics_rate_us_do_rate)) { _, _ ->
                    //Opens the store page
                    AppticsInAppRatings.openStore(requireActivity())
                    dialog.dismiss()
                    // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the appticsrateus
                    // entry itself is popped along with any entries above it.
                    dialog.requireActivity().supportFragmentManager.popBackStack("appticsrateus",1)
                }
                .setNeutralButton(getString(R.string.apptics_rate_us_later)) { _, _ ->
                    //Neutral feedback
                    //Cancelled
                    AppticsInAppRatings.onUserCancelled()
                    dialog.dismiss()
                    dialog.requireActivity().supportFragmentManager.popBackStack("appticsrateus",1)
                }

           // The feedback button is added only when the feedback module is available; otherwise
           // the dialog shows just two buttons.
           if (AppticsInAppRatings.isAppticsFeedbackModuleAvailable()) {
               builder.setNegativeButton(getString(R.string.apptics_rate_us_feedback)) { _, _ ->
                   //feedback fragment dialog
                   AppticsFeedback.openFeedback(dialog.requireActivity(),"2")
                   dialog.dismiss()
                   dialog.requireActivity().supportFragmentManager.popBackStack("appticsrateus",1)
               }
        }
        return builder.create()
    }
}
