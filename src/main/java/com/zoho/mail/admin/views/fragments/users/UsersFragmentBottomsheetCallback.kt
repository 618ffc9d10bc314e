/*
 * Listens for bottom sheet state changes and slide offsets but ignores both, so attaching it
 * leaves the sheet's default behavior unchanged.
 */
package com.zoho.mail.admin.views.fragments.users

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class UsersFragmentBottomsheetCallback : BottomSheetBehavior.BottomSheetCallback()
{
    override fun onStateChanged(bottomSheet: View, newState: Int)
    {
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float)
    {
    }
}
