/*
 * Shows a bottom sheet to approve or reject one moderated mail item. onViewCreated reads the item
 * from the "mailmoderation" argument and routes both rows to onClick. A tap reports
 * MailModerationAction.APPROVE or REJECT with the item to the listener given through
 * setBottomSheetFragmentListener, then closes the sheet.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.os.Bundle
import android.view.View

import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.ModerationActionBottomSheetBinding
import com.zoho.mail.admin.models.helpers.MailModerationListHelper
import com.zoho.mail.admin.views.fragments.MailModerationAction
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener

class MailModerationActionBottomsheet : BaseBottomSheetDialogFragment<ModerationActionBottomSheetBinding>() , View.OnClickListener{
    override fun getLayoutId(): Int = R.layout.moderation_action_bottom_sheet
    override fun getThemeId(): Int = R.style.BottomSheetTheme
    private var mailmoderationlisthelper: MailModerationListHelper? = null
    private var bottomsheetLisetner: BottomSheetClickListener?=null

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.approve_txt -> {
                mailmoderationlisthelper?.let { mailModerationListHelper->
                    bottomsheetLisetner?.onBottomSheetClick(MailModerationAction.APPROVE,mailModerationListHelper)
                }
                // The sheet closes whether or not an item and listener are present, so a tap
                // without a listener only dismisses it.
                dismiss()
            }
            R.id.reject_txt -> {
                mailmoderationlisthelper?.let { mailModerationListHelper->
                    bottomsheetLisetner?.onBottomSheetClick(MailModerationAction.REJECT,mailModerationListHelper)
                }
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            // If arguments exist without a "mailmoderation" entry, the !! throws here.
            mailmoderationlisthelper = getParcelable("mailmoderation")!!
        }
        binding.approveTxt.setOnClickListener(this)
        binding.rejectTxt.setOnClickListener(this)
        setupUI()
    }

    fun setupUI(){

    }

    /**
     * Until this is called, taps on either row only dismiss the sheet.
     */
    fun setBottomSheetFragmentListener(listener: BottomSheetClickListener) {
        bottomsheetLisetner = listener
    }


}
