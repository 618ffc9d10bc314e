/*
 * A bottom sheet offering call, chat and mail actions for one user. onViewCreated takes the
 * UserDetailHelper from the "userdetail" argument, wires the three rows and shows or hides the
 * chat row based on a boolean resource. Each tap forwards that user and the matching
 * UserContactFilter value to the listener registered through setBottomSheetFragmentListener, then
 * dismisses the sheet.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.ContactDetailBottomsheetBinding
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.views.fragments.users.UserContactFilter
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener

class ContacDetailBottomsheet : BaseBottomSheetDialogFragment<ContactDetailBottomsheetBinding>(),
    View.OnClickListener {

    /**
     * Null until setBottomSheetFragmentListener is called; with no listener a tap forwards nothing
     * but still dismisses.
     */
    private var bottomsheetLisetner: BottomSheetClickListener? = null
    /**
     * Assigned in onViewCreated before the click listeners are attached, so onClick always sees it
     * initialised.
     */
    lateinit var userdet: UserDetailHelper

    override fun onClick(v: View?) {
        when (v?.id) {
            // All three branches follow the same shape, differing only in the UserContactFilter
            // value passed along with userdet.
            R.id.call_layout -> {

                bottomsheetLisetner?.let {
                    it.onBottomSheetClick(
                        userdet,
                        UserContactFilter.CALL
                    )
                }

                dismiss()
            }

            R.id.chat_layout -> {
                bottomsheetLisetner?.let {
                    it.onBottomSheetClick(
                        userdet,
                        UserContactFilter.CHAT
                    )
                }
                dismiss()
            }
            R.id.mail_layout -> {
                bottomsheetLisetner?.let {
                    it.onBottomSheetClick(
                        userdet,
                        UserContactFilter.MAIL
                    )
                }
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both !! operators throw if the arguments bundle or its "userdetail" entry is missing,
        // and the cast fails for any other parcel type. Callers must therefore put a
        // UserDetailHelper under that key.
        userdet = arguments!!.getParcelable<Parcelable>("userdetail")!! as UserDetailHelper

        if (userdet.phoneNumer?.length == 0) {

        }

        binding.callLayout.setOnClickListener(this)
        binding.chatLayout.setOnClickListener(this)
        binding.mailLayout.setOnClickListener(this)

        // The chat row and its divider line are toggled together, so hiding chat leaves no stray
        // separator.
        if (resources.getBoolean(R.bool.iszohoCliqEnabled)) {
            binding.chatLayout.visibility = View.VISIBLE
            binding.horizontallineChat.visibility = View.VISIBLE
        } else {
            binding.chatLayout.visibility = View.GONE
            binding.horizontallineChat.visibility = View.GONE
        }
    }

    fun setBottomSheetFragmentListener(listener: BottomSheetClickListener) {
        bottomsheetLisetner = listener
    }


    override fun getLayoutId(): Int = R.layout.contact_detail_bottomsheet

    override fun getThemeId(): Int = R.style.BottomSheetTheme

}
