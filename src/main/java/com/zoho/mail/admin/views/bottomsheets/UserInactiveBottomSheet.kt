/*
 * Shows a confirmation sheet for deactivating a user. Cancel closes it; disable closes it and
 * sends the states of four toggles to an InActiveBottomSheetListener. The description says
 * "member" or "user" depending on the account's base plan. The keyboard is hidden each time the
 * sheet resumes. The listener must be set through setBottomSheetFragmentListener for the choice to
 * go anywhere.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.os.Bundle
import android.view.View
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.UserinactiveBottomsheetBinding
import com.zoho.mail.admin.models.db.getBasePlan
import com.zoho.mail.admin.views.fragments.users.InActiveBottomSheetListener
import com.zoho.mail.admin.views.utils.hideKeyboard

class UserInactiveBottomSheet : BaseBottomSheetDialogFragment<UserinactiveBottomsheetBinding>(),
    View.OnClickListener {

    /**
     * Null until setBottomSheetFragmentListener is called. The ?. call in disableUser then skips
     * the callback.
     */
    private var bottomsheetLisetner: InActiveBottomSheetListener? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel_disable_button -> {
                dismiss()
            }
            R.id.disable_button -> {
                disableUser()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.userinactive_bottomsheet

    override fun getThemeId(): Int = R.style.BottomSheetTheme

    /**
     * Hides the keyboard from the sheet's root view every time the sheet resumes, not only the
     * first time it opens.
     */
    override fun onResume() {
        super.onResume()
        requireView().hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelDisableButton.setOnClickListener(this)
        binding.disableButton.setOnClickListener(this)

        // The plan check is case-insensitive, so a base plan of "Family" or "FAMILY" both pick
        // user_member. user_deactivateDesc gets three arguments in order: the chosen term twice,
        // then company_name.
        binding.userdisableDesc.text = if (getBasePlan(requireContext()).contains("family", true)) {
            getString(R.string.user_deactivateDesc).format(
                getString(R.string.user_member),
                getString(R.string.user_member),
                resources.getString(R.string.company_name)
            )
        } else
            getString(R.string.user_deactivateDesc).format(
                getString(R.string.user_user),
                getString(R.string.user_user),
                resources.getString(R.string.company_name)
            )
    }

    fun setBottomSheetFragmentListener(listener: InActiveBottomSheetListener) {
        bottomsheetLisetner = listener
    }

    /**
     * The four booleans go to the listener by position: block incoming mail, remove forwarding,
     * remove groups, remove alias. Reordering them here changes what the listener acts on.
     */
    fun disableUser() {
        dismiss()
        bottomsheetLisetner?.onInactiveBottomsheetClick(
            binding.blockincomingmailToggle.isChecked,
            binding.removeEmailforwardingToggle.isChecked,
            binding.removeGroupsToggle.isChecked,
            binding.removeEmailaliasToggle.isChecked
        )
    }

}
