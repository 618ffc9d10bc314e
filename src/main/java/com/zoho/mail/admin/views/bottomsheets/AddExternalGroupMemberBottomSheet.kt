/*
 * A bottom sheet that takes an email address, checks it, and either adds a matching organisation
 * user to the group or hands the address back to the listener as an external member. On a click,
 * the address is checked against the group's own address and, when the isEmailValidationNeeded
 * flag is on, against the email format. It then goes through checkOrgDomain, which uses the domain
 * list loaded in onViewCreated. Addresses on an org domain go to the member search, and the result
 * arrives in getGroupMemberAddListObserver. That observer either calls addGroupMembers, whose
 * result is handled in getGroupMemberChangesUpdates, or passes the address on as external. The
 * observers share emailId and userObject, which the click and the search result set. The caller is
 * expected to call setGroupid, setGroupmailid and setBottomSheetFragmentListener before the user
 * submits.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.AddExternalgroupmemberBinding
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.GroupMemberData
import com.zoho.mail.admin.models.utils.handleAPIResponseHelperNull
import com.zoho.mail.admin.models.utils.handleSuccessResponseNull
import com.zoho.mail.admin.utils.MDM.disablePasteMDM
import com.zoho.mail.admin.utils.MDM.disableSelectionMDM
import com.zoho.mail.admin.viewmodels.GroupViewmodel
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.fragments.groups.AddExternalGroupmember
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.utils.hideKeyboard
import com.zoho.mail.admin.views.utils.isEmailValidation
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.longToastShow
import com.zoho.mail.admin.views.utils.shortToastShow
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents

/**
 * The sheet is its own click listener for the add button and its own TextWatcher for the email
 * field, so onViewCreated registers this for both.
 */
class AddExternalGroupMemberBottomSheet : BaseBottomSheetDialogFragment<AddExternalgroupmemberBinding>(), View.OnClickListener, TextWatcher {

    private var bottomSheetListener: BottomSheetClickListener? = null
    private val groupViewModel: GroupViewmodel by activityViewModels()
    private val domainViewModel: LoginViewmodel by activityViewModels()
    /**
     * This list stays empty until the domain request succeeds. While it is empty, checkOrgDomain
     * treats every address as external.
     */
    var domainList = listOf<String>()
    /**
     * This id is sent with both the member search and the add request. It stays an empty string
     * unless setGroupid is called.
     */
    var groupId = ""
    var groupMailid = ""
    /**
     * This holds the member picked from the search result. The add-result observer later wraps it
     * in the list given to setGroupMemberlist, so it must still hold the same member when that
     * result arrives.
     */
    private var userObject = GroupMemberData()
    /**
     * This is the last submitted address. The search observer compares results against it, not
     * against the field's current text.
     */
    private var emailId = ""
    private val classTag = "AddExternalGroupMemberBottomSheet"

    override fun getLayoutId(): Int {
        return R.layout.add_externalgroupmember
    }

    override fun getThemeId(): Int {
        return R.style.MyTransparentBottomSheetDialogTheme
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.creategroupmeber_button -> {
                binding.addmailEdt.hideKeyboard()
                emailId = binding.addmailEdt.text.toString()
                if (emailId.isEmpty()) {
                    binding.addmailidLayout.error = resources.getString(R.string.label_mandateField)
                } else if (emailId.equals(groupMailid, ignoreCase = true)) {
                    shortToastShow(R.string.cant_add_groupmaild, requireContext())
                } else {
                    // When validation is on and the address is malformed, the click does nothing
                    // further. The only feedback is the error already shown by afterTextChanged.
                    if (requireContext().resources.getBoolean(R.bool.isEmailValidationNeeded)) {
                        if (emailId.isEmailValidation()) {
                            checkOrgDomain(emailId)
                        }
                    } else {
                        checkOrgDomain(emailId)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.creategroupmeberButton.setOnClickListener(this)
        binding.addmailEdt.addTextChangedListener(this)
        this.disablePasteMDM(binding.addmailEdt)
        this.disableSelectionMDM(binding.addmailEdt)
        // The domain request starts here, before the observers are attached. LiveData gives a
        // newly attached observer its latest value, so a result that arrives first is still
        // delivered.
        callDomainApi()
        loadDomainList()
        getGroupMemberChangesUpdates()
        getGroupMemberAddListObserver()
    }

    fun setBottomSheetFragmentListener(listener: BottomSheetClickListener){
        bottomSheetListener = listener
    }

    fun setGroupid(groupId:String){
        this.groupId = groupId
    }

    fun setGroupmailid(mailid:String){
        groupMailid = mailid
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * This runs after every edit. With validation on, the error stays until the text is a valid
     * address. With validation off, each edit clears any error, including the mandatory-field
     * error set by onClick.
     */
    override fun afterTextChanged(s: Editable?) {
        if (requireContext().resources.getBoolean(R.bool.isEmailValidationNeeded)) {
            if (s.toString().isEmailValidation()) {
                binding.addmailidLayout.isErrorEnabled = false
            } else {
                binding.addmailidLayout.error = resources.getString(R.string.label_invalid_email)
            }
        } else {
            binding.addmailidLayout.isErrorEnabled = false
        }
    }

    fun callDomainApi(){
        domainViewModel.getAllDomainApi(requireContext(), "")
    }

    private fun loadDomainList(){
        // If domainlist is null, no observer is attached and domainList stays empty. The isVisible
        // check drops updates that arrive while the sheet is not shown.
        domainViewModel.domainlist?.observe(viewLifecycleOwner, Observer {
            if (isVisible) {
                it?.let {
                    when(it.status) {
                        ApiStatus.SUCCESS -> {
                            // Only a SUCCESS replaces domainList with the domain names. Loading or
                            // error results leave the previous list in place.
                            it.data?.let { response ->
                                response.response?.let { it1 ->
                                    it1.domainlist?.let { list ->
                                        domainList = list.map { it.domainName }
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        })
    }

    // Addresses on one of the organisation's domains are looked up as org users; any other address is passed on as external
    private fun checkOrgDomain(emailid:String){
        if (domainList.isNotEmpty()){
            val split = emailid.substring(emailid.indexOf("@")+1)
            if (domainList.contains(split)){
                groupViewModel.getGroupMemberAddList(requireContext(), 0, emailid, groupId, "all",AppticsEvents.ErrorGroups.errorGroups_groupCreation_addUser)
            } else{
                // The sheet is dismissed right after handing the address to the listener, so no
                // search result is waited for.
                bottomSheetListener?.onBottomSheetClick(AddExternalGroupmember.ADDEXTERNALGROUPMEMBER, emailid)
                dismiss()
            }
        } else{
            bottomSheetListener?.onBottomSheetClick(AddExternalGroupmember.ADDEXTERNALGROUPMEMBER, emailid)
            dismiss()
        }
    }

    private fun getGroupMemberAddListObserver() {
        val errorHandledAPIId = AppticsEvents.apiError.addMailGroupMember

        // If groupmemberAddselection is null, no observer is attached and org-domain searches
        // never complete in this sheet.
        groupViewModel.groupmemberAddselection?.observe(viewLifecycleOwner, Observer {
            if (isVisible) {
                it?.let{
                    when (it.status) {
                        ApiStatus.SUCCESS -> {
                            logger(classTag + " --> getGroupMemberAddApi --> success : ", "" + it.data?.groupmemberDataList?.size)
                            val data = it.data
                            if (data?.successResponse != null) {
                                // The any check ensures the loop below finds a match. Without it,
                                // userObject could keep a member from an earlier search.
                                if (data.groupmemberDataList.any { member -> emailId.equals(member.primaryEmailAddress, true) }) {
                                    for (member in data.groupmemberDataList) {
                                        // The match ignores case. The matching member becomes
                                        // userObject, and that object is what gets checked and
                                        // added below.
                                        if (emailId.equals(member.primaryEmailAddress,true)) {
                                            userObject = member
                                            break
                                        }
                                    }
                                    // An existing member only gets a toast, and the sheet stays
                                    // open for another address.
                                    if (userObject.isGrpMember) {
                                        longToastShow(R.string.group_memberExist,requireContext())
                                    } else {
                                        val addedUserList = ArrayList<GroupMemberData>().also {
                                            it.add(userObject)
                                        }
                                        // Posting null replaces the stored search result. This
                                        // observer then receives null and skips it through
                                        // it?.let, so the old result is not acted on again.
                                        groupViewModel.groupmemberAddselection?.postValue(null)
                                        groupViewModel.addGroupMembers(requireContext(), groupId, addedUserList,AppticsEvents.ErrorGroupDetail.errorGroupDetail_members_addUser)
                                    }
                                } else {
                                    // A result with no exact match means the address belongs to no
                                    // org user, so it is passed on as external even though its
                                    // domain matched.
                                    bottomSheetListener?.onBottomSheetClick(AddExternalGroupmember.ADDEXTERNALGROUPMEMBER, emailId)
                                    dismiss()
                                }
                            } else {
                                // A SUCCESS status without a successResponse is passed to the
                                // shared handler, using the add-member error id set above.
                                handleSuccessResponseNull(errorHandledAPIId, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                            }
                        }
                        ApiStatus.ERROR -> {
                            printErrorToast(it.errorResponse, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                        }
                        ApiStatus.LOADING -> {
                            logger(classTag + " --> getGroupMemberAddApi --> loader : ", "")
                        }
                        else -> {}
                    }
                }
            }
        })
    }

    private fun getGroupMemberChangesUpdates() {
        val errorHandledAPIId = AppticsEvents.ErrorGroupDetail.errorGroupDetail_members_addUser
        groupViewModel.addGroupMemberChanges().observe(viewLifecycleOwner) { response ->
            if (isVisible) {
                if (response != null) {
                    when (response.status) {
                        ApiStatus.SUCCESS -> {
                            // Only results of apitype "addorg-groupmember" are handled. Other
                            // successful results on this LiveData are ignored and do not dismiss
                            // the sheet.
                            if (response.apitype.equals("addorg-groupmember")) {
                                val data = response.data
                                if (data?.successResponse != null) {
                                    val serverListSize = data.memblist.size
                                    // Example: if memblist returns one entry whose memberId equals
                                    // userObject.zuid, the member is pushed to the group list. A
                                    // non-matching first entry pushes nothing. An empty memblist
                                    // pushes userObject unconditionally. The sheet is dismissed in
                                    // all three cases.
                                    if (serverListSize > 0) {
                                        val responseObj = data.memblist.get(0)
                                        val tempList = ArrayList<GroupMemberData>().also {
                                            it.add(userObject)
                                        }
                                        if (responseObj.memberId.equals(userObject.zuid)) {
                                            groupViewModel.setGroupMemberlist(tempList)
                                            // grpMemberAdded is reset to null each time after the
                                            // new member list is set.
                                            groupViewModel.grpMemberAdded.postValue(null)
                                        }
                                    } else {
                                        val tempList = ArrayList<GroupMemberData>().also {
                                            it.add(userObject)
                                        }
                                        groupViewModel.setGroupMemberlist(tempList)
                                        groupViewModel.grpMemberAdded.postValue(null)
                                    }
                                    dismiss()
                                } else {
                                    handleSuccessResponseNull(errorHandledAPIId, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                                }
                            }
                        }
                        ApiStatus.LOADING -> {
                            logger("loading", response.apitype ?: "")
                        }
                        ApiStatus.ERROR -> {
                            printErrorToast(response.errorResponse, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                        }
                        else -> {}
                    }
                } else {
                    // Unlike the search observer, a null value here is treated as a failed
                    // response and passed to the shared null-response handler.
                    handleAPIResponseHelperNull(errorHandledAPIId, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                }
            }
        }
    }

}
