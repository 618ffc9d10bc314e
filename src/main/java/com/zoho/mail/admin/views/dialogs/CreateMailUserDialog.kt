/*
 * Shows a dialog where an admin types the local part of a mail address and picks one of the
 * organization's verified domains, then hands the combined address back to a
 * CreatemailUserDialogListener. The activity-scoped LoginViewmodel supplies the domain list, which
 * fills the spinner and unlocks the create button. The UserDetailHelper passed in the "userdetail"
 * argument pre-fills the field and goes back with every callback. Results reach the caller only
 * through the listener set with setDialogListner; without one, the null-safe calls drop them.
 */
package com.zoho.mail.admin.views.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseDialogFragment
import com.zoho.mail.admin.databinding.CreateUserDialogBinding
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.utils.MDM.disablePasteMDM
import com.zoho.mail.admin.utils.MDM.disableSelectionMDM
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.adapters.DomainSpinnerAdapter
import com.zoho.mail.admin.views.utils.isEmailValidation

class CreateMailUserDialog : BaseDialogFragment<CreateUserDialogBinding>(), View.OnClickListener {

    /**
     * Read from the fragment arguments in onViewCreated; it is lateinit, so setupUi and the click
     * handlers depend on that step having run first.
     */
    lateinit var userdetailhelper: UserDetailHelper
    /**
     * Receives both the create and the cancel outcomes; while null, those calls do nothing.
     */
    private var bottomsheetLisetner: CreatemailUserDialogListener? = null
    private var loginViewmodel: LoginViewmodel? = null
    private var isSuperAdminWithoutDomain = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Scoped to the activity, so this view model and its domain list outlive the dialog and
        // are shared with other fragments of the same activity.
        loginViewmodel = ViewModelProvider(requireActivity())[LoginViewmodel::class.java]
        // Starts loading domains as soon as the dialog exists, so the request is already running
        // while the view is being built.
        loaddmainlist()
        return dialog
    }

    override fun getLayoutId(): Int {
        return R.layout.create_user_dialog
    }

    override fun getThemeId(): Int {
        return R.style.dialogStyle
    }

    // Pre-fills the field with the local part of the user's address (everything before "@")
    fun setupUi() {
        binding.usermailId.setText(userdetailhelper.usermailid.replaceAfter("@", "").dropLast(1))
    }

    override fun onStart() {
        super.onStart()
        // Makes the dialog span the screen width and size its height to its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The "userdetail" argument is required: requireArguments throws if no arguments were set,
        // and the cast throws if the parcelable is another type.
        userdetailhelper =
            requireArguments().getParcelable<Parcelable>("userdetail") as UserDetailHelper
        binding.cancelDisableButton.setOnClickListener(this)
        binding.createButton.setOnClickListener(this)
        binding.usermailidLayout.hint = getString(R.string.domain_addMail).uppercase()
        setupUi()
        // Stays disabled until loaddmainlist fills the domain spinner, so create cannot run before
        // any domains are loaded.
        binding.createButton.isEnabled = false
        disablePasteMDM(binding.usermailId)
        disableSelectionMDM(binding.usermailId)
    }

    fun setDialogListner(listener: CreatemailUserDialogListener) {
        this.bottomsheetLisetner = listener
    }

    fun creategroup() {
        val groupemail = binding.usermailId.text
        val domain = binding.userDomainSpinner.selectedItem
        val groupid = "$groupemail@$domain"

        // When the isEmailValidationNeeded resource is false, the composed address is passed on
        // unchecked. When it is true, an invalid address keeps the dialog open and shows an error
        // on the field.
        if(resources.getBoolean(R.bool.isEmailValidationNeeded)) {
            if (groupid.isEmailValidation()) {
                bottomsheetLisetner?.onComfirmDialogClick(groupid, userdetailhelper, true)
                dismiss()
            } else {
                binding.usermailidLayout.error =
                    resources.getString(R.string.label_invalid_email)
            }
        } else{
            bottomsheetLisetner?.onComfirmDialogClick(groupid, userdetailhelper, true)
            dismiss()
        }
    }

    /**
     * Observes the domain API result with the fragment as lifecycle owner. Statuses other than
     * SUCCESS are ignored, so the create button stays disabled while loading or after a failure.
     */
    fun loaddmainlist() {

        loginViewmodel?.getAllDomainApi(requireContext(), "")?.observe(this) { it ->
            it?.let { wrapperresponse ->
                when (wrapperresponse.status) {
                    ApiStatus.SUCCESS -> {
                        // Results that arrive while the dialog is not visible are dropped.
                        if (isVisible) {
                                    wrapperresponse.data!!.let { it ->
                                        it.response?.let {
                                            isSuperAdminWithoutDomain = it.domainlist.isNullOrEmpty() &&
                                                userdetailhelper.userRole=="super_admin"

                                            // A null domain list leaves the spinner empty and the
                                            // create button disabled.
                                            if (it.domainlist != null) {

                                                // primary domain first
                                                if (it.domainlist.size > 1) {
                                                    (it.domainlist as MutableList<DomainPojo>).sortBy { !it.primary }
                                                }

                                                // Only verified, non-alias domains are offered.
                                                // Because of the sort above, primary domains come
                                                // first: false sorts before true, and the stable
                                                // sort keeps the other domains in their order.
                                                val verifiedDomains = it.domainlist
                                                    .filter { it.verificationStatus && !it.isDomainAlias }

                                                val groupedDomains = verifiedDomains
                                                    .groupBy { it.domainName }

                                                // groupBy keeps first-seen order, so its keys list
                                                // each domain name once, in that order. For example,
                                                // [a.com (primary), b.com, a.com] yields [a.com,
                                                // b.com].
                                                val domaincoverted = groupedDomains.keys

                                                binding.userDomainSpinner.adapter =
                                                    DomainSpinnerAdapter(
                                                        requireContext(),
                                                        domaincoverted.toTypedArray(),
                                                    )
                                                binding.createButton.isEnabled = true
                                            }
                                        }

                                    }
                                }
                            }

                    else -> {}
                }
            }
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel_disable_button -> {
                dismiss()
                // Cancel dismisses the dialog first, then reports an empty address with isSuccess
                // false, still passing back the user details.
                bottomsheetLisetner?.onComfirmDialogClick("", userdetailhelper, false)
            }

            R.id.create_button -> {
                    creategroup()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the domainlist value on the activity-scoped view model, which would otherwise
        // keep it after this dialog is gone.
        loginViewmodel!!.domainlist.postValue(null)
    }
}
