/*
 * Shows a bottom sheet with two actions for one send-mail address: make it the mailbox address or
 * remove it. onViewCreated reads the address details from the "mailalias" argument and wires both
 * rows to onClick. Each action is checked against the address's mode before anything is reported.
 * Only an address whose mode is "alias" reaches the listener; other modes get a toast instead.
 * Every tap closes the sheet.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.os.Bundle
import android.view.View

import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.MailaliasActionBottomsheetBinding
import com.zoho.mail.admin.models.helpers.SendMailDetails
import com.zoho.mail.admin.views.fragments.users.MailAliasActionChange
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener
import com.zoho.mail.admin.views.utils.shortToastShow

class MailAliasActionChangeBottomsheet : BaseBottomSheetDialogFragment<MailaliasActionBottomsheetBinding>() , View.OnClickListener {
    override fun getLayoutId(): Int = R.layout.mailalias_action_bottomsheet
    override fun getThemeId(): Int =R.style.BottomSheetTheme

    private var sendMailDetails: SendMailDetails? = null
    private var bottomsheetLisetner: BottomSheetClickListener?=null
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.set_mailbox_address -> {
                // The elvis operator binds tighter than ==, so a null details object or mode
                // compares as "" and takes the toast branch.
                if (sendMailDetails?.mode ?: "" == "alias")
                {   sendMailDetails?.let {
                        bottomsheetLisetner?.onBottomSheetClick(it,MailAliasActionChange.SETMAILBOX)
                    }
                    dismiss()
                }
                else{
                    shortToastShow(R.string.alread_default_mailbox,requireContext())
                    dismiss()
                }
            }

            R.id.mailalias_remove -> {
                // There are three outcomes by mode. "mailbox" warns that the primary address
                // cannot be deleted, "alias" reports REMOVE, and any other value, null included,
                // shows the default-mailbox toast.
                if (sendMailDetails?.mode ?: "" == "mailbox")
                {
                    shortToastShow(R.string.user_primaryMailAddressDeleteAlert,requireContext())
                    dismiss()
                }
                else if (sendMailDetails?.mode ?: "" == "alias") {
                    // This branch is only reached when mode is "alias", so sendMailDetails is
                    // non-null here even though it is passed as the nullable field.
                    bottomsheetLisetner?.onBottomSheetClick(sendMailDetails,MailAliasActionChange.REMOVE)
                    dismiss()
                }
                else{
                    shortToastShow(R.string.cant_delete_defaulmailbox_address,requireContext())
                    dismiss()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            sendMailDetails = getParcelable("mailalias")!!
        }
        binding.setMailboxAddress.setOnClickListener(this)
        binding.mailaliasRemove.setOnClickListener(this)
    }

    fun setBottomSheetFragmentListener(listener: BottomSheetClickListener) {
        bottomsheetLisetner = listener
    }

}
