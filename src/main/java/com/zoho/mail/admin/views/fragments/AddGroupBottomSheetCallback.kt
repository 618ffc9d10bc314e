package com.zoho.mail.admin.views.fragments

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zoho.mail.admin.views.utils.LoggerUtil

//Logs the bottom sheet state changes in the add group screen.
class AddGroupBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {

    /**
     * Intentionally empty, because only state changes matter here.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        //Not used
    }

    /**
     * Only logs the new state value at level 1.
     */
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        LoggerUtil.instance.printLog(1, "bottomsheetstate", newState.toString())
    }
}
