/*
 * Runs the screen where an admin creates a mail group from a name, a description, an address built
 * from a local part and a domain chosen in a spinner, an access level, a streams toggle, and lists
 * of members and moderators. onCreate reads the arguments and takes view models scoped to the
 * activity. onViewCreated wires the listeners, the bottom sheet and the recycler, observes the
 * member and moderator selections that a separate selection screen fills in, then requests the
 * domains and observes the result to fill the spinner. Typing and focus changes keep groupname,
 * groupdescription and groupmailid current. The create button validates those values before
 * calling createGroup and observing its status. enableBackPress blocks closing while that request
 * is in flight.
 */
package com.zoho.mail.admin.views.fragments

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputEditText
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentAddGroupBinding
import com.zoho.mail.admin.models.db.getdomainname
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.utils.MDM.disablePasteMDM
import com.zoho.mail.admin.utils.MDM.disableSelectionMDM
import com.zoho.mail.admin.viewmodels.GroupViewmodel
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.viewmodels.UserViewmodel
import com.zoho.mail.admin.views.adapters.DomainSpinnerAdapter
import com.zoho.mail.admin.views.adapters.GroupSelectedMemberAdapter
import com.zoho.mail.admin.views.bottomsheets.GroupAccessLevelBottomsheet
import com.zoho.mail.admin.views.dialogs.InforDialogPrams
import com.zoho.mail.admin.views.dialogs.MailAdminInfoDialog
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.utils.disableMulticlick
import com.zoho.mail.admin.views.utils.getUserDisplayName
import com.zoho.mail.admin.views.utils.getstring
import com.zoho.mail.admin.views.utils.glideImage
import com.zoho.mail.admin.views.utils.hideKeyboard
import com.zoho.mail.admin.views.utils.isValidEmail
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.longToastShow
import com.zoho.mail.admin.views.utils.orFalse
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.utils.shortToastShow
import com.zoho.mail.admin.views.widgets.AvatarView
import java.util.Locale

/**
 * The fragment is its own listener for text, click, focus, spinner, adapter and bottom-sheet
 * events. Each handler must therefore tell its sources apart by view id, by focus state or by a
 * type string.
 */
class AddGroupFragment : BaseFragment<FragmentAddGroupBinding>(), TextWatcher,
    View.OnClickListener,
    AdapterClickListener, BottomSheetClickListener, View.OnFocusChangeListener,
    AdapterView.OnItemSelectedListener {
    private var viewModel: GroupViewmodel? = null
    private var param1: String? = null
    private var param2: String? = null
    private var loginViewmodel: LoginViewmodel? = null
    private var userviewmodel: UserViewmodel? = null
    private var adapter: GroupSelectedMemberAdapter? = null
    private var mLinearLayoutManger: LinearLayoutManager? = null
    /**
     * Holds whatever list the member-selection LiveData last delivered. Deletions in
     * onAdapterClick remove items from this same object in place instead of replacing it.
     */
    var selectedMemberList: List<UserDetailHelper> = ArrayList()
    var selectedModeratorslist: List<UserDetailHelper> = ArrayList()
    /**
     * Domains that can carry a group address, filtered and sorted by name in loadDomainList. Their
     * distinct names become the spinner entries.
     */
    var groupdomainlist: List<DomainPojo> = emptyList()
    internal var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Lives on the fragment instance, not the view, so it outlasts a rebuilt view when returning
     * from the selection screen. loadDomainSpinner applies it again when the spinner is refilled.
     */
    var spinnerSelectedPosition = 0

    /**
     * The three values sent to createGroup are the trimmed text of the fields, captured in
     * afterTextChanged. groupmailid holds the full "local@domain" address once a domain is
     * selected, and only the bare local part when none is.
     */
    private var groupname: String = ""
    private var groupdescription: String = ""
    private var groupmailid: String = ""
    private var isSharedGroup = false
    private var arrayAdapter: DomainSpinnerAdapter? = null
    /**
     * Cleared before the bottom sheet opens so the field gets its focus-lost handling: on the name
     * field that derives the address and flags an empty name.
     */
    private var lastFocusedEditText: TextInputEditText? = null
    /**
     * Set false while a create request is outstanding and true again on success or error.
     * onbackpressed does nothing while it is false.
     */
    private var enableBackPress = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        param1 = arguments?.getString("param1")
        param2 = arguments?.getString("param2")
        // isSharedGroup hides the streams section in loadAllViewItems and is passed unchanged to
        // createGroup.
        isSharedGroup = (arguments?.getBoolean("isSharedGroup")).orFalse()
        // The default access level is organization members. onViewCreated shows its label, and
        // getAccessVAlue sends it as "Organization" unless the admin picks another level.
        accessLevelCurrentFilter = AccessLevelFilter.ORGMEMBERS
        // The adapter is created empty and receives domain names later in loadDomainSpinner.
        // Because it is made in onCreate, the same adapter is reused when the view is rebuilt.
        arrayAdapter = DomainSpinnerAdapter(requireContext(), emptyArray<String>())
        // All three view models are scoped to the activity. Selections made on the member
        // selection screen therefore reach this fragment through the same UserViewmodel instance.
        setupViewModels()
    }

    fun callDomainApi() {
        // Only starts the request. The result arrives through loginViewmodel.domainlist, which
        // loadDomainList observes right after in onViewCreated.
        loginViewmodel?.getAllDomainApi(requireContext(), "")

    }

    private fun loadDomainList() {
        // Bound to the view lifecycle, so the observer stops with the view. Null values and
        // updates that arrive while the fragment is not visible are ignored.
        loginViewmodel?.domainlist?.observe(viewLifecycleOwner, {
            if (!isVisible || it == null)
                return@observe
            when (it.status) {
                ApiStatus.SUCCESS -> {
                    dismissLoader()
                    // This first pass only decides whether any usable domain exists. A domain is
                    // usable only if it is verified, is not an alias and has mail hosting enabled.
                    var domainalistlist = it.data?.response?.domainlist?.toMutableList()
                    var isdomainavailable = false
                    if (domainalistlist != null) {
                        if (domainalistlist.size > 1)
                            domainalistlist.sortBy { domain -> domain.domainName }
                        isdomainavailable =
                            domainalistlist.any { it.verificationStatus == true && it.isDomainAlias == false && it.mailhostingEnabled == true }
                    }
                    // With a response but no usable domain, a dialog explains why and the screen
                    // pops itself off the stack. An empty domain list asks the admin to add and
                    // verify domains; a non-empty list asks only for verification.
                    if (it.data?.response != null && !isdomainavailable) {
                        var dialog = MailAdminInfoDialog(requireContext(), "", "", null)
                        var dialogparams = InforDialogPrams()
                        dialogparams.okButtonText = resources.getString(R.string.label_ok)
                        dialogparams.headertext =
                            resources.getString(R.string.user_noVerifiedDomainAvailable)

                        if (it.data?.response?.domainlist.isNullOrEmpty()) {
                            dialogparams.descriptiontext =
                                resources.getString(R.string.user_addAndVerifyDomainsAlertMessage)
                        } else {
                            dialogparams.descriptiontext =
                                resources.getString(R.string.user_verifyDomainsAlertMessage)
                        }
                        dialog.dialogparams = dialogparams
                        dialog.show()
                        findNavController().popBackStack()
                    }
                    // The list is rebuilt from the same response for the spinner. This line
                    // assumes a SUCCESS status always carries data, because a null data here
                    // throws.
                    domainalistlist = it.data!!.response?.domainlist?.toMutableList()
                    if (domainalistlist != null) {
                        if (domainalistlist.size > 1)
                            domainalistlist.sortBy { domain -> domain.domainName }

                        // Only verified, non-alias domains with mail hosting can take a group address
                        groupdomainlist = domainalistlist.filter {
                            it.verificationStatus == true && it.isDomainAlias == false && it.mailhostingEnabled == true
                        }
                        // Runs even after the no-domain dialog has popped the screen. With an
                        // empty groupdomainlist, loadDomainSpinner leaves the spinner untouched.
                        loadDomainSpinner()
                    }
                }
                // LOADING shows the loader. Both SUCCESS and ERROR dismiss it, so the loader
                // cannot stay up after either outcome.
                ApiStatus.LOADING -> {
                    showLoader()
                }
                ApiStatus.ERROR -> {
                    dismissLoader()
                }
                else -> {}
            }
        })
    }

    /**
     * Every avatar slot and plus badge starts hidden until the selection observers report users.
     * Each avatar and badge is wired to onClick, which opens the matching list in the bottom
     * sheet.
     */
    fun loadAllViewItems() {
        binding.creategroupbutton.setOnClickListener(this)
        binding.addgroupBottomlayout.setOnClickListener(this)
        binding.groupnameEdt.addTextChangedListener(this)
        binding.emailidEdt.addTextChangedListener(this)
        binding.groupdescriptionEdt.addTextChangedListener(this)
        binding.memberimage1.visibility = View.GONE
        binding.memberimage1.setOnClickListener(this)
        binding.memberimage2.visibility = View.GONE
        binding.memberimage2.setOnClickListener(this)
        binding.memberimage3.visibility = View.GONE
        binding.memberimage3.setOnClickListener(this)
        binding.memberimage4.visibility = View.GONE
        binding.memberimage4.setOnClickListener(this)
        binding.plustextmember.visibility = View.GONE
        binding.plusmemberimage.visibility = View.GONE
        binding.plusmemberimage.setOnClickListener(this)
        binding.moderatorimage1.visibility = View.GONE
        binding.moderatorimage1.setOnClickListener(this)
        binding.moderatorimage2.visibility = View.GONE
        binding.moderatorimage2.setOnClickListener(this)
        binding.moderatorimage3.visibility = View.GONE
        binding.moderatorimage3.setOnClickListener(this)
        binding.moderatorimage4.visibility = View.GONE
        binding.moderatorimage4.setOnClickListener(this)
        binding.plustextmoderator.visibility = View.GONE
        binding.plusmoderatorimage.visibility = View.GONE
        binding.plusmoderatorimage.setOnClickListener(this)
        binding.addtextmoderator.setOnClickListener(this)
        binding.addmoderatorimage.setOnClickListener(this)
        binding.addmemberimage.setOnClickListener(this)
        binding.addtextmember.setOnClickListener(this)
        binding.toolbarCloseBtn.setOnClickListener(this)
        // Shared groups hide the streams row and its divider. createGroup still receives the
        // toggle's current isChecked value whichever branch runs.
        if (isSharedGroup) {
            binding.streamLayout.visibility = View.GONE
            binding.horizontallineStreamslayout.visibility = View.GONE
        } else {
            binding.streamLayout.visibility = View.VISIBLE
            binding.horizontallineStreamslayout.visibility = View.VISIBLE
        }
    }

    /**
     * Prefills the address field with "@" and the stored domain, then puts the cursor at position
     * 0 so that typing lands before the at sign.
     */
    fun loadDomainDetails() {
        var domainname = getdomainname(requireContext())
        binding.emailidEdt.setText("@" + domainname, TextView.BufferType.EDITABLE)
        binding.emailidEdt.setSelection(0)
    }

    fun setupViewModels() {
        // Activity scope lets this fragment and the selection and creation flows read the same
        // LiveData values.
        loginViewmodel = ViewModelProvider(requireActivity()).get(LoginViewmodel::class.java)
        viewModel =
            ViewModelProvider(requireActivity()).get(GroupViewmodel(requireActivity().application)::class.java)
        userviewmodel = ViewModelProvider(requireActivity()).get(UserViewmodel::class.java)
    }

    fun setupBottomSheet() {
        // isFitToContents is false so that the half-expanded state applies at 60 percent of the
        // parent height. The sheet starts hidden, and skipCollapsed means it moves between hidden,
        // half-expanded and expanded only.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior?.isFitToContents = false
        bottomSheetBehavior?.setHalfExpandedRatio(0.6f)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior?.isHideable = true
        bottomSheetBehavior?.skipCollapsed = true
        // The callback is attached with empty bodies. Sheet state is driven only by the explicit
        // state assignments in the click, focus and adapter handlers.
        bottomSheetBehavior?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }


            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })

    }

    fun setupReycleView() {
        mLinearLayoutManger = LinearLayoutManager(requireActivity())
        binding.userrecycleview.layoutManager = mLinearLayoutManger
        // The fragment is passed as both listeners the adapter takes. Row delete events come back
        // through onAdapterClick.
        adapter = GroupSelectedMemberAdapter(requireContext(), this, this)
        binding.userrecycleview.adapter = adapter
        // Swipe gestures on the selected-user rows are handled by AddGroupSwipeHandler, which is
        // given this fragment.
        val swipeHandler = AddGroupSwipeHandler(this, requireContext());
        ItemTouchHelper(swipeHandler).attachToRecyclerView(binding.userrecycleview);
    }

    /**
     * The views and the bottom sheet are set up before the observers attach, because the observers
     * write into the avatar views and the sheet's list at once. setfilterText runs last to restore
     * the access label for the current filter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadAllViewItems()
        setupBottomSheet()
        setupReycleView()
        getSelectedMembers()
        getSelectedModerators()
        setupMDM()
        binding.selectedAccessTxt.setOnClickListener(this)
        binding.groupnameEdt.onFocusChangeListener = this
        binding.emailidEdt.onFocusChangeListener = this
        binding.groupdescriptionEdt.onFocusChangeListener = this
        binding.accessSelectArrow.setOnClickListener(this)
        binding.bottomsheetCloseBtn.setOnClickListener(this)
        glideimage()
        callDomainApi()
        loadDomainList()
        accessLevelCurrentFilter?.let { setfilterText(it) }
    }

    /**
     * Turns off text selection and paste on all three input fields through the MDM helpers.
     */
    fun setupMDM() {
        this.disableSelectionMDM(binding.groupnameEdt)
        this.disableSelectionMDM(binding.groupdescriptionEdt)
        this.disableSelectionMDM(binding.emailidEdt)
        this.disablePasteMDM(binding.groupnameEdt)
        this.disablePasteMDM(binding.groupdescriptionEdt)
        this.disablePasteMDM(binding.emailidEdt)
    }

    /**
     * groupBy on domainName keeps the first-seen order of the already sorted list and drops
     * repeated names. For example a.com, a.com, b.com yields a.com, b.com. The listener is set
     * before setSelection, so the restored position can call onItemSelected and rebuild
     * groupmailid. Any exception is only logged and leaves the spinner as it was.
     */
    fun loadDomainSpinner() {
        try {
            if (groupdomainlist.size > 0) {
                var arraylist = groupdomainlist.groupBy { s -> s.domainName }
                arrayAdapter?.setDomainArray(arraylist.keys.toTypedArray())
                binding.addgrpDomainSpinner.adapter = arrayAdapter
                binding.addgrpDomainSpinner.onItemSelectedListener = this
                logger("spinnerposition", spinnerSelectedPosition.toString())
                binding.addgrpDomainSpinner.setSelection(spinnerSelectedPosition)
            }
        } catch (e: Exception) {
            logger("spinnerissue", e.toString())
        }
    }


    /**
     * Only non-empty lists are taken. A null or empty value, including the null posted in
     * onDestroy, leaves selectedMemberList and the avatar strip unchanged. Deleting members down
     * to zero goes through onAdapterClick instead.
     */
    fun getSelectedMembers() {
        userviewmodel!!.getselectedMembers().observe(viewLifecycleOwner, Observer {
            if (!isVisible)
                return@Observer
            if (it != null) {

                if (it.size > 0) {
                    selectedMemberList = it
                    LoggerUtil.instance.printLog(1, "memersize", "" + it.size)

                    binding.addmemberText.visibility = View.GONE
                    selectemembersDesign(selectedMemberList)
                }


            }

        })
    }

    /**
     * Shows up to four avatars in order. Past four, the plus badge appears with the count of the
     * rest: 7 members give four avatars and "+ 3". Each branch sets every slot, so a smaller list
     * hides avatars left over from a larger one.
     */
    fun selectemembersDesign(aslist: List<UserDetailHelper>) {

        when (aslist.size) {
            0 -> {
                binding.memberimage1.visibility = View.GONE
                binding.memberimage2.visibility = View.GONE
                binding.memberimage3.visibility = View.GONE
                binding.memberimage4.visibility = View.GONE
                binding.plusmemberimage.visibility = View.GONE
                binding.plustextmember.visibility = View.GONE
            }
            1 -> {
                binding.memberimage1.visibility = View.VISIBLE
                setGlideImage(aslist.get(0), binding.memberimage1, requireContext())
                binding.memberimage2.visibility = View.GONE
                binding.memberimage3.visibility = View.GONE
                binding.memberimage4.visibility = View.GONE
                binding.plusmemberimage.visibility = View.GONE
                binding.plustextmember.visibility = View.GONE
            }
            2 -> {
                binding.memberimage1.visibility = View.VISIBLE
                binding.memberimage2.visibility = View.VISIBLE
                setGlideImage(aslist.get(0), binding.memberimage1, requireContext())
                setGlideImage(aslist.get(1), binding.memberimage2, requireContext())
                binding.memberimage3.visibility = View.GONE
                binding.memberimage4.visibility = View.GONE
                binding.plusmemberimage.visibility = View.GONE
                binding.plustextmember.visibility = View.GONE


            }
            3 -> {
                binding.memberimage1.visibility = View.VISIBLE
                binding.memberimage2.visibility = View.VISIBLE
                binding.memberimage3.visibility = View.VISIBLE
                setGlideImage(aslist.get(0), binding.memberimage1, requireContext())
                setGlideImage(aslist.get(1), binding.memberimage2, requireContext())
                setGlideImage(aslist.get(2), binding.memberimage3, requireContext())
                binding.memberimage4.visibility = View.GONE
                binding.plusmemberimage.visibility = View.GONE
                binding.plustextmember.visibility = View.GONE

            }
            4 -> {
                binding.memberimage1.visibility = View.VISIBLE
                binding.memberimage2.visibility = View.VISIBLE
                binding.memberimage3.visibility = View.VISIBLE
                binding.memberimage4.visibility = View.VISIBLE
                setGlideImage(aslist.get(0), binding.memberimage1, requireContext())
                setGlideImage(aslist.get(1), binding.memberimage2, requireContext())
                setGlideImage(aslist.get(2), binding.memberimage3, requireContext())
                setGlideImage(aslist.get(3), binding.memberimage4, requireContext())
                binding.plusmemberimage.visibility = View.GONE
                binding.plustextmember.visibility = View.GONE

            }
            else -> {
                binding.memberimage1.visibility = View.VISIBLE
                binding.memberimage2.visibility = View.VISIBLE
                binding.memberimage3.visibility = View.VISIBLE
                binding.memberimage4.visibility = View.VISIBLE
                setGlideImage(aslist.get(0), binding.memberimage1, requireContext())
                setGlideImage(aslist.get(1), binding.memberimage2, requireContext())
                setGlideImage(aslist.get(2), binding.memberimage3, requireContext())
                setGlideImage(aslist.get(3), binding.memberimage4, requireContext())
                binding.plusmemberimage.visibility = View.VISIBLE
                binding.plustextmember.visibility = View.VISIBLE
                var sizediffer = aslist.size - 4
                binding.plustextmember.text = "+ ${sizediffer}"

            }

        }


    }

    /**
     * The avatar label is the display name built from the first and last name. If that is empty,
     * the mail id is used instead. The zuid is passed in both cases.
     */
    private fun setGlideImage(userDetail: UserDetailHelper, image: AvatarView, context: Context) {
        val userName = getUserDisplayName(
            userDetail.firstname,
            userDetail.lastname, context, null
        )
        if (userName.isEmpty()) {
            glideImage(
                userDetail.usermailid,
                image, context, userDetail.userzuid
            )
        } else {
            glideImage(
                userName, image, context, userDetail.userzuid
            )
        }
    }

    /**
     * Mirrors getSelectedMembers for moderators. Only non-empty lists replace
     * selectedModeratorslist and hide the add-moderator prompt.
     */
    fun getSelectedModerators() {
        userviewmodel!!.getselectedModerators().observe(viewLifecycleOwner, Observer {
            if (!isVisible)
                return@Observer
            if (it != null) {

                if (it.size > 0) {
                    selectedModeratorslist = it
                    LoggerUtil.instance.printLog(1, "memersize", "" + it.size)
                    binding.addmoderatorText.visibility = View.GONE
                    selectedModeratorsDesign(selectedModeratorslist)
                }


            }

        })

    }

    /**
     * Same four-slot layout as the member strip, on the moderator views: 5 moderators give four
     * avatars and "+ 1".
     */
    fun selectedModeratorsDesign(aslist: List<UserDetailHelper>) {

        when (aslist.size) {
            0 -> {
                binding.moderatorimage1.visibility = View.GONE
                binding.moderatorimage2.visibility = View.GONE
                binding.moderatorimage3.visibility = View.GONE
                binding.moderatorimage4.visibility = View.GONE
                binding.plusmoderatorimage.visibility = View.GONE
                binding.plustextmoderator.visibility = View.GONE
            }
            1 -> {
                binding.moderatorimage1.visibility = View.VISIBLE
                setGlideImage(aslist.get(0), binding.moderatorimage1, requireContext())
                binding.moderatorimage2.visibility = View.GONE
                binding.moderatorimage3.visibility = View.GONE
                binding.moderatorimage4.visibility = View.GONE
                binding.plusmoderatorimage.visibility = View.GONE
                binding.plustextmoderator.visibility = View.GONE
            }
            2 -> {
                binding.moderatorimage1.visibility = View.VISIBLE
                binding.moderatorimage2.visibility = View.VISIBLE
                setGlideImage(aslist.get(0), binding.moderatorimage1, requireContext())
                setGlideImage(aslist.get(1), binding.moderatorimage2, requireContext())
                binding.moderatorimage3.visibility = View.GONE
                binding.moderatorimage4.visibility = View.GONE
                binding.plusmoderatorimage.visibility = View.GONE
                binding.plustextmoderator.visibility = View.GONE


            }
            3 -> {
                binding.moderatorimage1.visibility = View.VISIBLE
                binding.moderatorimage2.visibility = View.VISIBLE
                binding.moderatorimage3.visibility = View.VISIBLE
                setGlideImage(aslist.get(0), binding.moderatorimage1, requireContext())
                setGlideImage(aslist.get(1), binding.moderatorimage2, requireContext())
                setGlideImage(aslist.get(2), binding.moderatorimage3, requireContext())
                binding.moderatorimage4.visibility = View.GONE
                binding.plusmoderatorimage.visibility = View.GONE
                binding.plustextmoderator.visibility = View.GONE

            }
            4 -> {
                binding.moderatorimage1.visibility = View.VISIBLE
                binding.moderatorimage2.visibility = View.VISIBLE
                binding.moderatorimage3.visibility = View.VISIBLE
                binding.moderatorimage4.visibility = View.VISIBLE
                setGlideImage(aslist.get(0), binding.moderatorimage1, requireContext())
                setGlideImage(aslist.get(1), binding.moderatorimage2, requireContext())
                setGlideImage(aslist.get(2), binding.moderatorimage3, requireContext())
                setGlideImage(aslist.get(3), binding.moderatorimage4, requireContext())
                binding.plusmoderatorimage.visibility = View.GONE
                binding.plustextmoderator.visibility = View.GONE

            }
            else -> {
                binding.moderatorimage1.visibility = View.VISIBLE
                binding.moderatorimage2.visibility = View.VISIBLE
                binding.moderatorimage3.visibility = View.VISIBLE
                binding.moderatorimage4.visibility = View.VISIBLE
                setGlideImage(aslist.get(0), binding.moderatorimage1, requireContext())
                setGlideImage(aslist.get(1), binding.moderatorimage2, requireContext())
                setGlideImage(aslist.get(2), binding.moderatorimage3, requireContext())
                setGlideImage(aslist.get(3), binding.moderatorimage4, requireContext())
                binding.plusmoderatorimage.visibility = View.VISIBLE
                binding.plustextmoderator.visibility = View.VISIBLE
                val sizediffer = aslist.size - 4
                binding.plustextmoderator.text = "+ ${sizediffer}"
            }

        }


    }

    /**
     * Required by TextWatcher. Both this and onTextChanged only log; all state updates happen in
     * afterTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        logger("AddGroupFragment", "BeforeTextChange")
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        logger("AddGroupFragment", "OnTextChange")
    }

    /**
     * A single watcher serves all three fields, so it finds the source by checking which field
     * holds focus. A text change in a field without focus updates none of the three values.
     */
    override fun afterTextChanged(edite: Editable?) {
        if (binding.groupnameEdt.isFocused) {
            groupname = edite.toString().trim()
        } else if (binding.groupdescriptionEdt.isFocused) {
            groupdescription = edite.toString().trim()

        } else if (binding.emailidEdt.isFocused) {
            if (binding.addgrpDomainSpinner.selectedItem != null) {
                val domain = binding.addgrpDomainSpinner.selectedItem.toString().trim()
                groupmailid = "$edite@${domain}"
                logger("mailtxt", groupmailid)
            } else {
                groupmailid = edite.toString().trim()
            }

        }


    }

    /**
     * Any focus change on one of the three fields hides the bottom sheet. When the name field
     * loses focus, an address is derived from the name and an empty name is flagged. When the
     * address field gains focus while empty, it is filled from the name; when it loses focus while
     * empty, it is flagged.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        logger("AddGroupFragment", "OnFocusChange")
        when (v?.id) {
            R.id.groupname_edt -> {
                lastFocusedEditText = binding.groupnameEdt
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                if (hasFocus) {
                    binding.groupnameLayout.isErrorEnabled = false
                } else {
                    setgroupmailid()
                    if (binding.groupnameEdt.text!!.isEmpty()) {
                        binding.groupnameLayout.error = getString(R.string.label_mandateField)
                    }

                }

            }
            R.id.groupdescription_edt -> {
                lastFocusedEditText = binding.groupdescriptionEdt
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                logger("focuschange" + hasFocus, "lastname ")

            }
            R.id.emailid_edt -> {
                lastFocusedEditText = binding.emailidEdt
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                if (hasFocus) {
                    if (binding.emailidEdt.text.isNullOrEmpty()) {
                        setgroupmailid()
                    }
                    binding.mailidLayout.isErrorEnabled = false
                } else {
                    if (binding.emailidEdt.text!!.isEmpty()) {
                        binding.mailidLayout.error = getString(R.string.label_mandateField)
                    }

                }
                logger("focuschange" + hasFocus, "password")

            }
        }

    }

    fun setgroupmailid() {
        if (groupname.length > 0) {
            val mailname = groupname.replace(" ", "").lowercase(Locale.ROOT)
            binding.emailidEdt.setText(mailname)
            if (binding.addgrpDomainSpinner.selectedItem != null) {
                val domain = binding.addgrpDomainSpinner.selectedItem.toString().trim()
                groupmailid = "${mailname}@${domain}"
            } else {
                groupmailid = mailname.trim()
            }
        }
    }

    override fun onClick(v: View?) {
        if (v != null) {
            // Called on every clicked view before the id dispatch below.
            v.disableMulticlick()
        }
        when (v?.id) {
            R.id.bottomsheet_close_btn -> {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            }
            R.id.toolbar_close_btn -> {
                requireView().hideKeyboard()
                onbackpressed()
            }

            // Loads the moderators into the sheet's adapter under the "moderatorlist" tag and
            // titles the sheet. More than four rows open the sheet fully; up to four open it
            // half-expanded.
            R.id.moderatorimage1, R.id.moderatorimage2, R.id.moderatorimage3, R.id.moderatorimage4, R.id.plusmoderatorimage -> {
                lastFocusedEditText?.clearFocus()
                adapter?.clearandAddUserlistiems(selectedModeratorslist, "moderatorlist")

                binding.usertext.text = getString(R.string.group_moderators)
                if (selectedModeratorslist.size > 4) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

                } else {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                }
            }
            // Same as the moderator case with the member list and the "memberlist" tag. The title
            // is set after the state change here, unlike the moderator branch.
            R.id.memberimage1, R.id.memberimage2, R.id.memberimage3, R.id.memberimage4, R.id.plusmemberimage -> {
                lastFocusedEditText?.clearFocus()
                adapter?.clearandAddUserlistiems(selectedMemberList, "memberlist")

                if (selectedMemberList.size > 4) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

                } else {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                }
                binding.usertext.text = getString(R.string.user_members)
            }
            // Fills an empty address from the name before leaving the screen. Both current
            // selections go as ArrayList copies, and "usertype" tells the selection screen which
            // list is being edited.
            R.id.addtextmember, R.id.addmemberimage -> {
                if (binding.emailidEdt.text.isNullOrEmpty()) {
                    setgroupmailid()
                }
                val bundle = Bundle()
                bundle.putString("usertype", "member")
                bundle.putParcelableArrayList("selectedMemberList", ArrayList(selectedMemberList))
                bundle.putParcelableArrayList("selectedModeratorList", ArrayList(selectedModeratorslist))
                groupMemberSelectionFragment(bundle)

            }
            R.id.addmoderatorimage, R.id.addtextmoderator -> {
                if (binding.emailidEdt.text.isNullOrEmpty()) {
                    setgroupmailid()
                }
                val bundle = Bundle()
                bundle.putString("usertype", "moderator")
                bundle.putParcelableArrayList("selectedMemberList", ArrayList(selectedMemberList))
                bundle.putParcelableArrayList("selectedModeratorList", ArrayList(selectedModeratorslist))
                groupMemberSelectionFragment(bundle)
            }

            // An empty address is derived from the name first so that validation sees it. The
            // observer is bound to the fragment's lifecycle, not the view's, and each tap that
            // passes validation registers another one.
            R.id.creategroupbutton, R.id.addgroup_bottomlayout -> {
                if (binding.emailidEdt.text.isNullOrEmpty()) {
                    setgroupmailid()
                }
                if (isGroupValidated()) {
                    enableBackPress = false
                    requireView().hideKeyboard()
                    viewModel?.createGroup(
                        groupmailid, groupname,
                        groupdescription, getAccessVAlue(),
                        binding.toggleStreamsenabled.isChecked,
                        isSharedGroup,
                        selectedMemberList.toMutableList(),
                        selectedModeratorslist.toMutableList(),
                        requireContext()
                    )
                        ?.observe(this, Observer {
                            if (!isVisible || it == null)
                                return@Observer
                            when (it.status) {
                                ApiStatus.SUCCESS -> {
                                    enableBackPress = true
                                    dismissLoader()
                                    // Code "201" hands the created group to the view model and
                                    // closes the screen. "400" shows the server message and also
                                    // closes it. Any other code shows the message and keeps the
                                    // form open.
                                    if (it.data?.successResponse?.code == "201") {
                                        viewModel?.setNewGroup(it.data!!.response!!)
                                        findNavController().popBackStack()

                                    } else if (it.data!!.getSuccessResponse().code.equals("400")) {
                                        Toast.makeText(
                                            context,
                                            it.data!!.moreinfo,
                                            Toast.LENGTH_LONG
                                        ).show()
                                        findNavController().popBackStack()
                                    } else {
                                        Toast.makeText(
                                            context,
                                            it.data!!.moreinfo,
                                            Toast.LENGTH_LONG
                                        ).show()
                                        LoggerUtil.instance
                                            .printLog(1, "createorg", it.data!!.getSuccessResponse().code)
                                    }

                                }


                                ApiStatus.LOADING -> {
                                    showLoader()
                                }

                                // PATTERN_NOT_MATCHED gets the invalid-email message. Every other
                                // error goes to printErrorToast, which requires errorResponse to
                                // be non-null.
                                ApiStatus.ERROR -> {
                                    enableBackPress = true
                                    dismissLoader()
                                    if (it.errorResponse?.errorcode ==
                                        "PATTERN_NOT_MATCHED"
                                    ) {
                                        Toast.makeText(
                                            context,
                                            R.string.label_invalid_email,
                                            Toast.LENGTH_LONG
                                        ).show()
                                    } else {
                                        printErrorToast(
                                            it.errorResponse!!,
                                            requireContext(),
                                            requireActivity(),
                                            viewLifecycleOwner.lifecycleScope
                                        )
                                    }
                                }
                                else -> {}
                            }
                        });
                }

            }
            R.id.selected_access_txt, R.id.access_select_arrow -> {
                requireView().hideKeyboard()
                openAccessLevelBottomsheet()
            }
        }
    }

    /**
     * Checks run in a fixed order: both fields empty, address empty, name empty, then the address
     * format when the isEmailValidationNeeded resource is true. Only if all pass are the
     * memberships checked. Every field failure falls through to the final false.
     */
    fun isGroupValidated(): Boolean {

        if (groupname.isEmpty() && groupmailid.isEmpty()) {
            shortToastShow(R.string.label_mandateField,requireContext())
            binding.groupnameLayout.error = getString(R.string.label_mandateField)
            binding.mailidLayout.error = getString(R.string.label_mandateField)
        } else if (groupmailid.isEmpty()) {
            shortToastShow(R.string.label_mandateField,requireContext())
            binding.mailidLayout.error = getString(R.string.label_mandateField)

        } else if (groupname.isEmpty()) {
            shortToastShow(R.string.label_mandateField,requireContext())
            binding.groupnameLayout.error = getString(R.string.label_mandateField)
        } else if (requireContext().resources.getBoolean(R.bool.isEmailValidationNeeded)
            && !groupmailid.isValidEmail()
        ) {

            shortToastShow(R.string.label_invalid_email,requireContext())
        } else {
            // A moderated group needs at least one moderator: 3 members and 0 moderators fail. Any
            // other level needs at least one member or one moderator.
            if (accessLevelCurrentFilter == AccessLevelFilter.ONLYMODERATORS) {
                if (selectedModeratorslist.isNotEmpty()) {
                    return true
                } else {
                    longToastShow(R.string.group_moderatorOnlyGroupError,requireContext())
                    return false
                }
            } else if (selectedModeratorslist.isNotEmpty() || selectedMemberList.isNotEmpty()) {
                return true
            } else {
                longToastShow(R.string.group_selectUser,requireContext())
                return false
            }
        }

        return false
    }

    /**
     * Resolves the nav controller from the activity's host, not from this fragment. The bundle
     * carries the current selections to the selection screen.
     */
    fun groupMemberSelectionFragment(bundle: Bundle) {

        Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)
            .navigate(R.id.groupmemberchoosefragment_dest, bundle)

    }

    /**
     * This null initializer runs during construction, before onCreate sets ORGMEMBERS, so its
     * place among the methods has no effect.
     */
    private var accessLevelCurrentFilter: AccessLevelFilter? = null
    /**
     * Maps the filter to the value sent to createGroup. A null filter falls back to "Public", the
     * same as EVERYONE.
     */
    fun getAccessVAlue(): String {
        when (accessLevelCurrentFilter) {
            AccessLevelFilter.EVERYONE -> {
                return "Public"
            }
            AccessLevelFilter.ORGMEMBERS -> {
                return "Organization"
            }
            AccessLevelFilter.GROUPMEMBERS -> {
                return "Group"
            }
            AccessLevelFilter.ONLYMODERATORS -> {
                return "Moderated"
            }
            else -> return "Public"
        }
    }

    /**
     * Only the two delete type strings are handled. Each removes the item from the fragment's list
     * and from the adapter's own list, redraws the avatar strip, and hides the sheet once that
     * list is empty. Removal matches items by equals.
     */
    override fun onAdapterClick(view: View?, position: Int, item: Any?, type: String?) {

        if (type == "delete-memberlist") {

            (selectedMemberList as MutableList<UserDetailHelper>).remove(item)
            selectemembersDesign(selectedMemberList)
            adapter?.userlist?.remove(item)
            adapter?.notifyDataSetChanged()
            if (selectedMemberList.size == 0) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            }


        } else if (type == "delete-moderatorlist") {

            (selectedModeratorslist as MutableList<UserDetailHelper>).remove(item)
            selectedModeratorsDesign(selectedModeratorslist)

            adapter?.userlist?.remove(item)
            adapter?.notifyDataSetChanged()
            if (selectedModeratorslist.size == 0) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            }


        }

    }

    /**
     * The current filter goes to the sheet as a Parcelable, and a null filter passes through the
     * nullable cast. The choice comes back through onBottomSheetClick.
     */
    fun openAccessLevelBottomsheet() {
        val bundle = Bundle()
        bundle.putParcelable(
            "accesslevelfilter",
            accessLevelCurrentFilter as Parcelable?
        )
        val accessLevelBottomsheet = GroupAccessLevelBottomsheet()
        accessLevelBottomsheet.arguments = bundle
        accessLevelBottomsheet.setBottomSheetFragmentListener(this)
        accessLevelBottomsheet.show(childFragmentManager, "")
    }

    /**
     * The item must be an AccessLevelFilter or the cast throws. Choosing the level already in
     * effect changes nothing, and type is not read.
     */
    override fun onBottomSheetClick(item: Any?, type: Any) {
        val accessLevel = item as AccessLevelFilter
        if (accessLevelCurrentFilter != item) {
            setfilterText(accessLevel)
        }
    }

    /**
     * Sets both the stored filter and the label shown for it. The organization label goes through
     * the getstring helper with a context, while the others use resources.getString. A null leaves
     * both unchanged.
     */
    fun setfilterText(accessLevel: AccessLevelFilter?) {
        when (accessLevel) {


            AccessLevelFilter.EVERYONE -> {
                accessLevelCurrentFilter = AccessLevelFilter.EVERYONE
                binding.selectedAccessTxt.text = resources.getString(R.string.group_everyone)
            }
            AccessLevelFilter.ORGMEMBERS -> {
                accessLevelCurrentFilter = AccessLevelFilter.ORGMEMBERS
                binding.selectedAccessTxt.text = resources.getstring(R.string.group_orgMembers,requireContext())
            }
            AccessLevelFilter.GROUPMEMBERS -> {
                accessLevelCurrentFilter = AccessLevelFilter.GROUPMEMBERS
                binding.selectedAccessTxt.text = resources.getString(R.string.group_groupMembers)
            }
            AccessLevelFilter.ONLYMODERATORS -> {
                accessLevelCurrentFilter = AccessLevelFilter.ONLYMODERATORS
                binding.selectedAccessTxt.text = resources.getString(R.string.group_onlyModerators)
            }
            null -> {}
        }
    }

    /**
     * Posts null to the activity-scoped selections. Because the observers here skip null, a later
     * instance of this screen starts without the previous selections.
     */
    override fun onDestroy() {
        super.onDestroy()
        userviewmodel!!.selectedMemberlist.postValue(null);
        userviewmodel!!.selectedModeratorlist.postValue(null);


    }

    /**
     * Shows the fixed users thumbnail as the group image.
     */
    fun glideimage() {
        Glide.with(requireContext()).load(R.drawable.users_thumbnail).into(binding.groupImage)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        spinnerSelectedPosition = position
        val domain = binding.emailidEdt.text
        val verifiedDomain = binding.addgrpDomainSpinner.selectedItem.toString().trim()
        groupmailid = "$domain@${verifiedDomain}"
    }


    /**
     * No-op. groupmailid keeps the last value built from a selection.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * Does nothing while a create request is in flight. When the activity was opened through the
     * add-group deep link, the whole activity finishes. Any other intent data, or none at all,
     * pops this screen.
     */
    fun onbackpressed(){
        if (enableBackPress) {
            var data = requireActivity().intent.data
            if (data == null) {
                findNavController().popBackStack()
            } else {
                if (requireActivity().intent.data?.toString() == "mailadmin://app_action_add_group") {
                    requireActivity().finish()
                } else {
                    findNavController().popBackStack()
                }
            }
        }
    }

    /**
     * The factory sets only param1 and param2. isSharedGroup is absent from these arguments, so
     * Bundle.getBoolean reads it as false.
     */
    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AddGroupFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    /**
     * Layout resource for this screen, supplied through BaseFragment's getLayoutId override.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_add_group
    }
}
