/*
 * Shows a dialog that builds a mail group address from a prefilled name and a chosen domain, then
 * passes it to a listener. On view creation it reads the group details from the "groupdetail"
 * argument, starts observing the activity-scoped view model's domain list, prefills the name and
 * only then requests the domains, so the observer is attached before any result arrives. A
 * successful result fills the spinner with distinct names of verified, non-alias, mail-hosted
 * domains, primary first. Create checks the joined address and either notifies the listener and
 * dismisses, or shows a toast.
 */
package com.zoho.mail.admin.views.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseDialogFragment
import com.zoho.mail.admin.databinding.CreateGroupDialogBinding
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.models.helpers.GroupDetailHelper
import com.zoho.mail.admin.utils.MDM.disablePasteMDM
import com.zoho.mail.admin.utils.MDM.disableSelectionMDM
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.adapters.DomainSpinnerAdapter
import com.zoho.mail.admin.views.utils.isValidEmail
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.longToastShow

class CreateMailGroupDialog : BaseDialogFragment<CreateGroupDialogBinding>(), View.OnClickListener {

    /**
     * May stay null if setDialogListner is never called; a valid create then just dismisses
     * without notifying anyone.
     */
    private var bottomsheetLisetner: CreatemailDialogListener? = null
    /**
     * Assigned in onViewCreated; reading it earlier throws because it is lateinit.
     */
    lateinit var groupdetailhelper : GroupDetailHelper
    private val loginViewmodel: LoginViewmodel by activityViewModels()

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel_disable_button -> {
                dismiss()
            }
            R.id.create_button -> {
                creategroup()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog window exists by then; width fills the screen and
        // height wraps the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }
    fun setupUi()
    {
        // Spaces are removed so the prefilled local part can form an address, e.g. "Sales Team"
        // becomes "SalesTeam".
        val groupname = groupdetailhelper.groupname.replace(" ","")
        binding.groupmailId.setText(groupname)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Throws if the caller did not put the group details under this key.
        groupdetailhelper =
            requireArguments().getParcelable("groupdetail")!!
        loaddmainlist()
        binding.createGroupHeader.setText(getString(R.string.group_createMailGroup))
        binding.cancelDisableButton.setOnClickListener(this)
        binding.createButton.setOnClickListener(this)
        setupUi()
        callDomainApi()
        this.disablePasteMDM(binding.groupmailId)
        this.disableSelectionMDM(binding.groupmailId)
    }

    fun setDialogListner(listener: CreatemailDialogListener) {
        this.bottomsheetLisetner = listener
    }
    fun creategroup()
    {
        // With no domain loaded or selected, tapping create does nothing and shows no message.
        if (binding.groupDomainSpinner.selectedItem != null )
        {
            val groupmailid = binding.groupmailId.text
            val domain = binding.groupDomainSpinner.selectedItem
            val mailid = "$groupmailid@$domain"
            if (mailid.isValidEmail()) {
                bottomsheetLisetner?.onComfirmDialogClick(mailid,binding.enableStreamsChekcbox.isChecked,groupdetailhelper)
                dismiss()
            }
            else {
                longToastShow(R.string.label_invalid_email, requireContext())
            }
        }
    }
    fun callDomainApi()
    {
        loginViewmodel.getAllDomainApi(requireContext(), "")
    }
    fun loaddmainlist()
    {
        loginViewmodel.domainlist?.observe(viewLifecycleOwner) {
            // Results are ignored while the dialog is not visible, and every status other than
            // SUCCESS is ignored.
            if (isVisible && it != null ) {
                when (it.status) {

                    ApiStatus.SUCCESS -> {
                        logger("domainresult", "domainresult")
                        val domaindeatils =it.data!!
                        val responsedata = domaindeatils.response?.domainlist
                        if (responsedata != null) {
                            // primary domain first
                            if (responsedata.size > 1) {
                                (responsedata as MutableList<DomainPojo>).sortBy {
                                    it.primary != true
                                }
                            }
                            // only verified, non-alias domains with mail hosting
                            val domainlistadapter = mutableListOf<DomainPojo>()
                            for (data in responsedata) {
                                // Throws if isDomainAlias is null for any entry.
                                if (data.verificationStatus && data.isDomainAlias!! == false && data.mailhostingEnabled == true) {
                                    domainlistadapter.add(data)
                                }
                            }
                            // groupBy keeps keys in first-seen order, so each domain name appears
                            // once and the primary domain stays first.
                            val duplicate1 = domainlistadapter.groupBy { it.domainName }.toMutableMap()
                            binding.groupDomainSpinner.adapter = DomainSpinnerAdapter(requireContext(), duplicate1.keys.toTypedArray())
                        }
                    }
                    else -> {

                    }

                }
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()

    }

    override fun getLayoutId(): Int {
        return R.layout.create_group_dialog
    }
    override fun getThemeId(): Int {
        return R.style.dialogStyle
    }
}
