/*
 * Runs the screen where an administrator adds a user, collecting first and last name, mail id,
 * domain and password, and optionally a family member type and an avatar image. onCreate requests
 * the domain list and password policy from the shared view models and starts observing the
 * add-user result. onViewCreated then observes the domains and the policy. A single text watcher
 * and focus listener keep the name, address and password fields in sync and regenerate the mail id
 * from the names using the organization's format. createUserApi validates the fields and calls the
 * view model, and the result observer re-enables the button and back navigation, reports the
 * outcome and pops the screen on success.
 */
package com.zoho.mail.admin.views.fragments

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.models.helpers.ErrorResponse
import com.zoho.mail.admin.models.helpers.PasswordPolicyHelper
import com.zoho.mail.admin.models.helpers.UserHelper
import com.zoho.mail.admin.models.db.getBasePlan
import com.zoho.mail.admin.models.db.getdomainname
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.viewmodels.UserViewmodel
import com.zoho.mail.admin.views.dialogs.ImageSelectionListener
import com.zoho.mail.admin.views.dialogs.PictureSelectDialg
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener as BottomsheetClickListener
import com.zoho.mail.admin.views.utils.getstring
import com.zoho.mail.admin.views.utils.hideKeyboard
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.longToastShow
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.utils.returnErrorToast
import com.zoho.mail.admin.views.utils.spliTText
import com.zoho.mail.admin.views.utils.checkCameraPermission
import com.zoho.mail.admin.views.utils.convertBitmapToFiles
import com.zoho.mail.admin.views.utils.isValidEmail
import com.zoho.mail.admin.views.utils.getPasswordError
import com.zoho.mail.admin.views.utils.isValidPassword
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.adapters.DomainListArrayAdapter
import com.zoho.mail.admin.views.adapters.DomainSpinnerAdapter
import com.zoho.mail.admin.views.bottomsheets.SelectFamilMemberTypeBottomsheet
import com.zoho.mail.admin.views.widgets.AvatarView

import java.io.File
import java.io.FileNotFoundException
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.zoho.mail.admin.models.helpers.RetrofitResponse

/**
 * Acts as its own click, text, focus, image-selection and bottom-sheet listener, so each callback
 * below branches on the view id, the focused field or the selection type to work out which control
 * triggered it.
 */
class AddUserFragment : Fragment(), View.OnClickListener, TextWatcher, View.OnFocusChangeListener,
    ImageSelectionListener, BottomsheetClickListener {
    private lateinit var firstnameedt: AppCompatEditText
    private lateinit var lastnameedt: AppCompatEditText
    private lateinit var passwordedt: AppCompatEditText
    private lateinit var mailidedt: AppCompatEditText
    private lateinit var forcelogoutchbox: CheckBox
    private lateinit var createUserButtonLayout: ConstraintLayout
    private lateinit var closeButton: ImageButton
    private lateinit var confirmpasswordedt: AppCompatEditText
    private var viewModel: UserViewmodel? = null
    private var loginViewmodel: LoginViewmodel? = null
    /**
     * Mirrors the force-change-password checkbox and is sent with the create request; it is set
     * only through the checkbox listener attached in onViewCreated.
     */
    private var isOnetimePassword: Boolean = false
    /**
     * Holds the full address as local part, "@" and domain. afterTextChanged and createUserApi
     * rebuild it, and validation checks it with isValidEmail.
     */
    private var emailAddress: String = ""
    /**
     * Stays null until the policy observer gets a SUCCESS, and validation passes its policy data
     * (possibly null) to isValidPassword.
     */
    private var passwordPolicyHelper: PasswordPolicyHelper? = null
    private var password: String = ""
    private var firstname: String = ""
    private var lastname: String = ""
    private var displayname: String = ""
    private var confirmPassword: String = ""
    /**
     * Holds the chosen family member type. It stays null until the bottom sheet returns a choice,
     * and createUserApi refuses to submit a family-plan member while it is null.
     */
    var currentFilter: FamilyMemberTypeFilter? = null

    /**
     * Both start as empty strings and stay that way when the fragment gets no arguments, because
     * setEmailFormat only runs inside the arguments block; focuschange then matches no format
     * branch and produces an empty id.
     */
    private var emailformat: String? = ""
    private var emailseperator: String? = ""

    /**
     * Cleared while a create request is in flight and set again on any error, result or local
     * rejection, so the close button cannot pop the screen mid-request.
     */
    private var enableBackPress: Boolean = true
    /**
     * Holds the last toast from the private longToastShow overload so the next validation message
     * can cancel it instead of queueing behind it.
     */
    private var currentToast: Toast? = null
    /**
     * Runs before the view exists, so it only reads arguments, fetches the view models and starts
     * the requests. The observers that touch views are registered later in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            emailformat = it.getString("emailformat")
            setEmailFormat()
        }
        // Both view models are scoped to the activity, so their LiveData results are shared with
        // other fragments of the same activity.
        loginViewmodel = ViewModelProvider(requireActivity())[LoginViewmodel::class.java]
        viewModel = ViewModelProvider(requireActivity())[UserViewmodel::class.java]
        // getAddUserDetail observes with the fragment itself as lifecycle owner, because
        // viewLifecycleOwner is not available before onCreateView.
        callDomainApi()
        getAddUserDetail()

        // The policy request runs on an IO coroutine after a 100 ms delay. The coroutine is not
        // tied to the fragment's lifecycle, and its result is picked up through the LiveData
        // observed in loadPasswordPolicy.
        CoroutineScope(Dispatchers.IO).launch {
            delay(100)
            callPasswordPolicyApi()
        }

    }

    /**
     * Configures the views whose content depends on the plan and registers the domain and policy
     * observers. These use viewLifecycleOwner, so they are dropped when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AvatarView>(R.id.user_image).setOnClickListener(this)
        glideimage()
        // The listener is attached before the checkbox is set to checked below, so a change of
        // state caused by that line also reaches isOnetimePassword.
        requireView().findViewById<CheckBox>(R.id.chekcbox)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                this.isOnetimePassword = isChecked
            }
        requireView().findViewById<CheckBox>(R.id.chekcbox).isChecked = true
        // A base plan name containing "family" (case-insensitive) switches the title to the
        // add-member wording. The same test decides below whether the member type picker is shown.
        requireView().findViewById<TextView>(R.id.txt_toolbar_title_adduser).text =
            when (getBasePlan(requireContext()).contains("family", true)) {
                true -> {
                    resources.getstring(R.string.user_addMember, requireContext())
                }
                false -> {
                    resources.getstring(R.string.user_add, requireContext())
                }
            }
        requireView().findViewById<CheckBox>(R.id.chekcbox).text = resources.getstring(
            R.string.user_force_changepwd, requireContext()
        )
        // On family plans the member type row is shown and clickable, and both type descriptions
        // start hidden. setFilterText then reveals the one that matches currentFilter, which keeps
        // an earlier choice across view recreation.
        when (getBasePlan(requireContext()).contains("family", true)) {
            true -> {
                requireView().findViewById<ConstraintLayout>(R.id.family_member_type).visibility =
                    View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.family_member_type)
                    .setOnClickListener(this@AddUserFragment)
                requireView().findViewById<TextView>(R.id.membertype_desc).visibility = View.GONE
                requireView().findViewById<CheckBox>(R.id.child_desc).visibility = View.GONE
                setFilterText()
            }
            false -> {
                requireView().findViewById<ConstraintLayout>(R.id.family_member_type).visibility =
                    View.GONE
            }
        }
        loaddmainlist()
        loadPasswordPolicy()
    }


    /**
     * Caches the input fields and wires one shared text watcher and focus listener to all five
     * edit fields.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_add_user, container, false)
        firstnameedt = view!!.findViewById(R.id.firstname_edt)
        lastnameedt = view!!.findViewById(R.id.lastname_edt)
        passwordedt = view!!.findViewById(R.id.password_edt)
        confirmpasswordedt = view!!.findViewById(R.id.confirm_password_edt)
        mailidedt = view!!.findViewById(R.id.emailid_edt)
        forcelogoutchbox = view!!.findViewById(R.id.chekcbox)
        createUserButtonLayout = view!!.findViewById(R.id.adduser_bottomlayout)
        closeButton = view!!.findViewById(R.id.toolbar_close_btn)
        firstnameedt.addTextChangedListener(this)
        lastnameedt.addTextChangedListener(this)
        passwordedt.addTextChangedListener(this)
        confirmpasswordedt.addTextChangedListener(this)
        mailidedt.addTextChangedListener(this)
        firstnameedt.onFocusChangeListener = this
        lastnameedt.onFocusChangeListener = this
        passwordedt.onFocusChangeListener = this
        mailidedt.onFocusChangeListener = this
        confirmpasswordedt.onFocusChangeListener = this
        createUserButtonLayout.setOnClickListener(this)
        // The create button stays disabled until the domain observer finds at least one usable
        // domain.
        createUserButtonLayout.isEnabled = false
        closeButton.setOnClickListener(this)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getdomainname(requireContext())
    }


    private fun callPasswordPolicyApi() {
        viewModel?.getPasswordPolicy(requireContext(), "")
    }

    /**
     * Only a SUCCESS with data stores the policy; errors and loading leave passwordPolicyHelper
     * unchanged. Updates that arrive while the fragment is not visible are ignored.
     */
    private fun loadPasswordPolicy() {
        viewModel?.passwordPolicy?.observe(viewLifecycleOwner, Observer { response ->
            if (isVisible && response != null) {
                when (response.status) {
                    ApiStatus.ERROR -> {
                    }
                    ApiStatus.LOADING -> {
                    }
                    ApiStatus.SUCCESS -> {
                        response.data?.let {
                            passwordPolicyHelper = it as PasswordPolicyHelper
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * The double-bang assumes onCreate has already assigned loginViewmodel, which it does just
     * before calling this method.
     */
    fun callDomainApi() {
        loginViewmodel!!.getAllDomainApi(requireContext(), "")
    }

    /**
     * Turns the domain list into the choices for the domain spinner and the autocomplete field. If
     * no domain qualifies, it shows an error and leaves the screen.
     */
    fun loaddmainlist() {
        loginViewmodel?.domainlist?.observe(viewLifecycleOwner) { responses ->
            if (isVisible && responses != null) {
                when (responses.status) {
                    ApiStatus.ERROR -> {
                    }
                    ApiStatus.LOADING -> {
                    }
                    ApiStatus.SUCCESS -> {
                        logger("domainresult", "domainresult")
                        var isdomainAvailabel: Boolean = false
                        // Works on a mutable copy so the sort below does not reorder the list held
                        // in the response.
                        responses.data?.response?.domainlist?.toMutableList()?.let { domainlist ->
                            // Primary domain first
                            if (domainlist.size > 1) {
                                // Sorting on the negated flag puts primary domains first, because
                                // false sorts before true. The sort is stable, so, for example,
                                // [b, a(primary), c] becomes [a, b, c].
                                domainlist.sortBy { !it.primary }
                            }
                            // A domain is offered only when it is verified, is not an alias and
                            // has mail hosting enabled.
                            domainlist.filter {
                                it.verificationStatus && it.isDomainAlias == false && it.mailhostingEnabled == true
                            }.let {
                                if (it.isNotEmpty()) {
                                    isdomainAvailabel = true
                                    // groupBy keys keep the order in which names were first seen,
                                    // so the primary-first order carries through and duplicate
                                    // domain names appear once.
                                    val groupedDomains: Map<String, List<DomainPojo>> =
                                        it.groupBy { it1 -> it1.domainName }
                                    val adapter = DomainSpinnerAdapter(
                                        requireContext(), groupedDomains.keys.toTypedArray()
                                    )
                                    requireView().findViewById<AppCompatSpinner>(R.id.adduser_domain_spinner).adapter =
                                        adapter
                                    val arrayadapter = DomainListArrayAdapter(
                                        requireContext(), groupedDomains.keys.toTypedArray()
                                    )
                                    requireView().findViewById<AutoCompleteTextView>(R.id.autocomplete_domain).setAdapter(
                                        arrayadapter
                                    )
                                    // This is the only place that first enables the create button,
                                    // so submission needs at least one qualifying domain.
                                    createUserButtonLayout.isEnabled = true
                                }
                            }
                        }
                        // This runs both when the list is missing and when every domain was
                        // filtered out. The error toast is followed by popping this screen,
                        // because a user cannot be created without a domain.
                        if (!isdomainAvailabel) {

                            printErrorToast(
                                ErrorResponse(getString(R.string.user_noVerifiedDomain)),
                                requireContext(),
                                requireActivity(),
                                viewLifecycleOwner.lifecycleScope
                            )
                            findNavController().popBackStack()
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Passes the current choice to the bottom sheet under "familmemberfilter" and registers this
     * fragment as its listener, so the selection returns through onBottomSheetClick.
     */
    fun openSelectFamilyMemberTypeBottomsheet() {
        val bundle = Bundle()
        bundle.putParcelable("familmemberfilter", currentFilter)
        val bottomsheet = SelectFamilMemberTypeBottomsheet()
        bottomsheet.arguments = bundle
        bottomsheet.setBottomSheetFragmentListener(this@AddUserFragment)
        bottomsheet.show(childFragmentManager, "")
    }

    /**
     * Reacts to the add-user request state. LOADING shows the overlay, ERROR restores the controls
     * and shows a message, and SUCCESS restores the controls and hands "addUser" results to
     * addUserResponse.
     */
    fun getAddUserDetail() {
        viewModel!!.getaddUserUpdate().observe(this){ response ->
            if (isVisible && response != null) {
                when (response.status) {
                    ApiStatus.ERROR -> {
                        // Re-enables back navigation and the button so the administrator can
                        // correct the input and submit again.
                        enableBackPress = true
                        requireView().findViewById<ConstraintLayout>(R.id.adduser_bottomlayout).isEnabled =
                            true
                        requireView().findViewById<View>(R.id.adduserloaderlayout).visibility =
                            View.GONE
                        val errorResponse = response.errorResponse
                        // The error text comes from returnErrorToast and is passed through
                        // spliTText with ":Oops". The result is then matched against two known
                        // values before falling back to showing it as is.
                        val errorText = spliTText(
                            ":Oops", returnErrorToast(errorResponse, 
                                requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                        )
                        // One error code maps to a generic failure message, and the server's
                        // pattern-mismatch text maps to the password requirements message. Any
                        // other text is shown unchanged.
                        when {
                            errorText == "U154" -> {
                                longToastShow(
                                    R.string.label_something_went_wrong, requireContext()
                                )
                            }
                            errorText.equals(
                                "zoho-inputstream Input does not match the given pattern",
                                ignoreCase = true
                            ) -> {
                                longToastShow(R.string.user_passwordRequirements, requireContext())
                            }
                            else -> {
                                longToastShow(errorText, requireContext())
                            }
                        }
                    }
                    // Only the loader overlay is shown here; the button was already disabled by
                    // createUserApi before the request started.
                    ApiStatus.LOADING -> {
                        logger("loading", response.apitype!!)
                        requireView().findViewById<View>(R.id.adduserloaderlayout).visibility =
                            View.VISIBLE
                    }
                    ApiStatus.SUCCESS -> {
                        requireView().findViewById<ConstraintLayout>(R.id.adduser_bottomlayout).isEnabled =
                            true
                        requireView().findViewById<View>(R.id.adduserloaderlayout).visibility =
                            View.GONE
                        logger("SUCCESS", response.apitype!!)
                        // Results with any other apitype only restore the controls and are not
                        // handled further.
                        when (response.apitype) {
                            "addUser" -> {
                                addUserResponse(response)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Decides the outcome from the success response code, which is compared as a string. Back
     * navigation is re-enabled first on every path.
     */
    fun addUserResponse(response: ApiResponse<UserHelper>) {
        enableBackPress = true
        // A null successResponse means the server gave no coded result, so its message is shown
        // and the screen stays open.
        if (response.data!!.successResponse != null) {
            // "201" means the user was created: a confirmation toast is shown and the screen is
            // popped.
            if ((response.data!!.successResponse as RetrofitResponse.SuccessResponse).code == "201") {
                Toast.makeText(
                    context,
                    R.string.user_created,
                    Toast.LENGTH_LONG
                ).show()
                findNavController().popBackStack()
            } else if ((response.data!!.successResponse as RetrofitResponse.SuccessResponse).code == "400") {
                Toast.makeText(
                    context,
                    response.data!!.moreinfo,
                    Toast.LENGTH_LONG
                ).show()
                // A "400" code also leaves the screen, after showing the server's moreinfo text.
                findNavController().popBackStack()
            } else {
                // Any other code shows moreinfo, logs the code and keeps the screen open for
                // another attempt.
                Toast.makeText(
                    context,
                    response.data!!.moreinfo,
                    Toast.LENGTH_LONG
                ).show()
                LoggerUtil.instance
                    .printLog(
                        1,
                        "createorg",
                        (response.data!!.successResponse as RetrofitResponse.SuccessResponse).code
                    )
            }
        } else {
            Toast.makeText(
                context,
                response.data!!.message,
                Toast.LENGTH_LONG
            ).show()
        }
    }


    /**
     * Reads the current field values, builds the full address and validation inputs, then picks
     * the plain-user or family-member request according to the base plan.
     */
    fun createUserApi() {
        val emailids: String = requireView().findViewById<TextInputEditText>(R.id.emailid_edt).text.toString()
        // An empty mail id is filled from the names first. The field is read again below, so the
        // generated id is the one that gets submitted.
        if (emailids.isEmpty()) {
            focuschange()
        }
        firstname = firstnameedt.text.toString().trim()
        lastname = lastnameedt.text.toString().trim()
        val emailid: Editable? = requireView().findViewById<TextInputEditText>(R.id.emailid_edt).text
        val domainname = getspinnerSelectedItem()
        emailAddress = "$emailid@$domainname"
        password = passwordedt.text.toString().trim()
        confirmPassword = confirmpasswordedt.text.toString().trim()
        // The display name is always rebuilt here as first name, a space and last name, overriding
        // what afterTextChanged stored.
        displayname = "$firstname $lastname"
        if (iscreateUserValidated()) {
            // Back navigation is locked as soon as validation passes; each branch that ends
            // without sending a request sets it back to true.
            enableBackPress = false
            if (getBasePlan(requireContext()).contains("family", true)) {
                if (currentFilter != null) {
                    // A child member needs the consent checkbox ticked; without it a terms message
                    // is shown and no request is sent.
                    if (currentFilter == FamilyMemberTypeFilter.CHILD) {
                        if (requireView().findViewById<CheckBox>(R.id.child_desc).isChecked) {
                            requireView().findViewById<ConstraintLayout>(R.id.adduser_bottomlayout).isEnabled =
                                false
                            viewModel!!.createFamilMember(
                                firstname,
                                lastname,
                                emailAddress,
                                password,
                                displayname,
                                isOnetimePassword,
                                getMemberTypeText(),
                                requireContext()
                            )
                        } else {
                            enableBackPress = true
                            longToastShow(R.string.user_agreeToTerms, requireContext())
                        }
                    } else if (currentFilter == FamilyMemberTypeFilter.ADULT) {
                        // Adult members need no consent. The button is disabled until the result
                        // observer re-enables it, which stops duplicate submissions.
                        requireView().findViewById<ConstraintLayout>(R.id.adduser_bottomlayout).isEnabled =
                            false
                        viewModel!!.createFamilMember(
                            firstname,
                            lastname,
                            emailAddress,
                            password,
                            displayname,
                            isOnetimePassword,
                            getMemberTypeText(),
                            requireContext()
                        )
                    }
                } else {
                    // On a family plan, submitting without choosing a member type only shows a
                    // prompt.
                    enableBackPress = true
                    longToastShow(
                        R.string.user_selectMemberType, requireContext()
                    )
                }
            } else {
                // Plans without "family" in their name create a regular user without a member
                // type.
                requireView().findViewById<ConstraintLayout>(R.id.adduser_bottomlayout).isEnabled =
                    false
                viewModel!!.createUser(
                    firstname,
                    lastname,
                    emailAddress,
                    password,
                    displayname,
                    isOnetimePassword,
                    requireContext()
                )
            }
        }
    }

    /**
     * This one-argument overload cancels the previous toast before showing a new one. The
     * two-argument calls elsewhere resolve to the imported helper and do not cancel anything.
     */
    private fun longToastShow(@StringRes text: Int): Toast {
        currentToast?.cancel()
        return Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).apply {
            show()
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, setting an error on the
     * affected layouts. For example, a first name "Ann", an empty id and passwords "x" and "x"
     * skip the first four checks and fail at the mail id check, so only the mail layout is marked.
     */
    fun iscreateUserValidated(): Boolean {
        // The first three branches flag several empty fields at once. Each needs all of its listed
        // fields to be empty; otherwise the later single-field checks handle them one at a time.
        return if (firstname.isEmpty() && requireView().findViewById<TextInputEditText>(R.id.emailid_edt).text.toString()
                .isEmpty() && password.isEmpty() && confirmPassword.isEmpty()
        ) {
            currentToast = longToastShow(R.string.label_mandateField)
            requireView().findViewById<TextInputLayout>(R.id.firstname_layout).error =
                getString(R.string.label_mandateField)
            requireView().findViewById<TextInputLayout>(R.id.mailid_layout).error =
                getString(R.string.label_mandateField)
            requireView().findViewById<TextInputLayout>(R.id.password_layout).error =
                getString(R.string.label_mandateField)
            requireView().findViewById<TextInputLayout>(R.id.confirm_password_layout).error =
                getString(R.string.label_mandateField)
            false
        } else if (requireView().findViewById<TextInputEditText>(R.id.emailid_edt).text.toString()
                .isEmpty() && password.isEmpty() && confirmPassword.isEmpty()
        ) {
            currentToast = longToastShow(R.string.label_mandateField)
            requireView().findViewById<TextInputLayout>(R.id.mailid_layout).error =
                getString(R.string.label_mandateField)
            requireView().findViewById<TextInputLayout>(R.id.password_layout).error =
                getString(R.string.label_mandateField)
            requireView().findViewById<TextInputLayout>(R.id.confirm_password_layout).error =
                getString(R.string.label_mandateField)
            false
        } else if (password.isEmpty() && confirmPassword.isEmpty()) {
            currentToast = longToastShow(R.string.label_mandateField)
            requireView().findViewById<TextInputLayout>(R.id.password_layout).error =
                getString(R.string.label_mandateField)
            requireView().findViewById<TextInputLayout>(R.id.confirm_password_layout).error =
                getString(R.string.label_mandateField)
            false
        } else if (firstname.isEmpty()) {
            currentToast = longToastShow(R.string.label_mandateField)
            requireView().findViewById<TextInputLayout>(R.id.firstname_layout).error =
                getString(R.string.label_mandateField)
            false
        } else if (requireView().findViewById<TextInputEditText>(R.id.emailid_edt).text.toString()
                .isEmpty()
        ) {
            currentToast = longToastShow(R.string.label_mandateField)
            requireView().findViewById<TextInputLayout>(R.id.mailid_layout).error =
                getString(R.string.label_mandateField)
            false
        } else if (password.isEmpty()) {
            currentToast = longToastShow(R.string.label_mandateField)
            requireView().findViewById<TextInputLayout>(R.id.password_layout).error =
                getString(R.string.label_mandateField)
            false
        } else if (confirmPassword.isEmpty()) {
            currentToast = longToastShow(R.string.label_mandateField)
            requireView().findViewById<TextInputEditText>(R.id.confirm_password_edt).error =
                getString(R.string.label_mandateField)
            false
        } else if (confirmPassword != password) {
            // The two passwords are compared only after both are known to be non-empty.
            currentToast = longToastShow(R.string.user_add_passwordNotEqual)
            false
        } else if (!emailAddress.isValidEmail()) {
            // The full address is checked, so a valid id with no selected domain still fails here.
            currentToast = longToastShow(R.string.label_invalid_email)
            false
        } else if (!isValidPassword(passwordPolicyHelper?.passwordPolicyData, password)) {
            // On a policy failure the policy's error text goes on the confirm password layout. If
            // no policy was loaded, no error text is set, but the method still returns false.
            passwordPolicyHelper?.passwordPolicyData?.let {
                requireView().findViewById<TextInputLayout>(R.id.confirm_password_layout).error =
                    getPasswordError(it, requireContext())
            }
            false
        } else true
    }

    /**
     * Uses the double-bang because click callbacks always pass the clicked view.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.user_image -> {
                imagepSelectionPopup()
            }
            R.id.toolbar_close_btn -> {
                requireView().hideKeyboard()
                onbackpressed()
            }
            R.id.adduser_bottomlayout -> {
                requireView().hideKeyboard()
                createUserApi()
            }
            R.id.family_member_type -> {
                openSelectFamilyMemberTypeBottomsheet()
            }
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    /**
     * A single watcher serves all five fields and the Editable does not identify its view, so the
     * focused field decides which value to update. Text changed in an unfocused field is not
     * captured here.
     */
    override fun afterTextChanged(p0: Editable?) {
        // Stores the first name as the display name only while typing; createUserApi later
        // rebuilds the display name from both names.
        if (firstnameedt.isFocused) {
            firstname = p0.toString().trim()
            displayname = p0.toString().trim()
        } else if (lastnameedt.isFocused) {
            lastname = p0.toString().trim()
        } else if (mailidedt.isFocused) {
            logger("focused", "mailid")
            // Rebuilds the full address on each keystroke using the domain currently selected in
            // the spinner.
            val domainname = getspinnerSelectedItem().trim()
            emailAddress = "$p0@$domainname"
        } else if (passwordedt.isFocused) {
            password = p0.toString().trim()
            // Editing either password clears the error on the confirm layout, which is where
            // mismatch-policy errors are shown.
            requireView().findViewById<TextInputLayout>(R.id.confirm_password_layout).error = null
        } else if (confirmpasswordedt.isFocused) {
            confirmPassword = p0.toString().trim()
            requireView().findViewById<TextInputLayout>(R.id.confirm_password_layout).error = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Stores param1 under "emailformat", the key onCreate reads and passes to setEmailFormat.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) = AddUserFragment().apply {
            arguments = Bundle().apply {
                putString("emailformat", param1)
            }
        }
    }

    /**
     * For each field, gaining focus clears its error state and losing focus marks it as mandatory
     * if it is empty. The name fields and the mail field also regenerate the mail id.
     */
    override fun onFocusChange(v: View?, isfocuschange: Boolean) {
        when (v!!.id) {
            R.id.firstname_edt -> {
                if (isfocuschange) {
                    requireView().findViewById<TextInputLayout>(R.id.firstname_layout).isErrorEnabled =
                        false
                } else {
                    // Leaving the first name field regenerates the mail id, so the id follows name
                    // edits.
                    focuschange()
                    if (requireView().findViewById<TextInputEditText>(R.id.firstname_edt).text!!.length == 0) {
                        requireView().findViewById<TextInputLayout>(R.id.firstname_layout).error =
                            getString(R.string.label_mandateField)
                    }
                }
                logger("focuschange" + isfocuschange, "firstname")
            }
            R.id.lastname_edt -> {
                if (!isfocuschange) {
                    focuschange()
                }
                logger("focuschange" + isfocuschange, "lastname ")
            }
            R.id.emailid_edt -> {
                if (isfocuschange) {
                    // Gaining focus on the mail field regenerates the id from the names, replacing
                    // whatever the field held. The watcher then updates emailAddress, because this
                    // field is focused.
                    focuschange()
                    requireView().findViewById<TextInputLayout>(R.id.mailid_layout).isErrorEnabled =
                        false
                } else {
                    if (requireView().findViewById<TextInputEditText>(R.id.emailid_edt).text!!.length == 0) {
                        requireView().findViewById<TextInputLayout>(R.id.mailid_layout).error =
                            getString(R.string.label_mandateField)
                    }
                }
                logger("focuschange" + isfocuschange, "email")
            }
            R.id.password_edt -> {
                if (isfocuschange) {
                    requireView().findViewById<TextInputLayout>(R.id.password_layout).isErrorEnabled =
                        false
                } else {
                    if (requireView().findViewById<TextInputEditText>(R.id.password_edt).text!!.length == 0) {
                        requireView().findViewById<TextInputLayout>(R.id.password_layout).error =
                            getString(R.string.label_mandateField)
                    }
                }
                logger("focuschange" + isfocuschange, "password")
            }
            R.id.confirm_password_edt -> {
                if (isfocuschange) {
                    requireView().findViewById<TextInputLayout>(R.id.confirm_password_layout).isErrorEnabled =
                        false
                } else {
                    if (requireView().findViewById<TextInputEditText>(R.id.confirm_password_edt).text!!.length == 0) {
                        requireView().findViewById<TextInputLayout>(R.id.confirm_password_layout).error =
                            getString(R.string.label_mandateField)
                    }
                }
                logger("focuschange" + isfocuschange, "confirmpassword")
            }
        }
    }

    // Builds the mail id from first and last name according to the organization's email format
    fun focuschange() {
        // Spaces are removed so that names such as "Mary Ann" produce an id with no spaces.
        firstname = firstnameedt.text.toString().trim().replace(" ", "")
        lastname = lastnameedt.text.toString().trim().replace(" ", "")
        var id = ""

        // With no separator, "firstlast" and "lastfirst" join the names directly. Formats that
        // only start with "first" or "last" use a single name, and the "last" forms fall back to
        // the first name when the last name is empty. For example, "firstlast" with "Ann" and
        // "Lee" gives "annlee".
        if (emailseperator.isNullOrEmpty()) {
            if (emailformat == "firstlast") {
                id = firstname + lastname
            } else if (emailformat == "lastfirst") {
                id = lastname + firstname
            } else if (emailformat?.startsWith("first") == true) {
                id = if (firstname.isNotEmpty()) firstname else ""
            } else if (emailformat?.startsWith("last") == true) {
                id = if (lastname.isNotEmpty()) {
                    lastname
                } else if (firstname.isNotEmpty()) {
                    firstname
                } else {
                    ""
                }
            }
        } else {

            // With a separator, the prefix decides the order. For example, "first.last" with "Ann"
            // and "Lee" gives "Ann.Lee", which is lowercased below.
            if (emailformat?.startsWith("first") == true) {
                id = firstname + emailseperator + lastname
            } else if (emailformat?.startsWith("last") == true) {
                id = lastname + emailseperator + firstname
            } else {
                // An unrecognized format with a separator falls back to first name, ".", last
                // name, and this also overwrites the stored separator with ".".
                emailseperator = "."
                id = firstname + emailseperator + lastname
            }
        }
        // If only one name is filled in, the id starts or ends with the separator. replace then
        // removes every occurrence of the separator, so "Ann." becomes "Ann".
        if (emailseperator != null) {
            if (id.startsWith(emailseperator!!)) {
                id = id.replace(emailseperator!!, "")
            }
            if (id.endsWith(emailseperator!!)) {
                id = id.replace(emailseperator!!, "")
            }
        }

        // The id is lowercased in the default locale before it is written to the field.
        requireView().findViewById<TextInputEditText>(R.id.emailid_edt)
            .setText(id.lowercase(Locale.getDefault()))
    }

    /**
     * The dialog reports the user's choice back through onImageSelected.
     */
    fun imagepSelectionPopup() {
        PictureSelectDialg(requireContext(), this@AddUserFragment).show()
    }

    /**
     * Request code 1 (gallery pick) and request code 0 (camera capture) must match the branches in
     * onActivityResult.
     */
    override fun onImageSelected(imagetype: String, data: Any) {
        when (imagetype) {
            "gallery" -> {
                // 112 is the request code onRequestPermissionsResult answers by opening the
                // gallery picker, so after a prompt the gallery choice ends at the gallery. 111
                // leads to the camera.
                if (checkCameraPermission(requireContext(), this@AddUserFragment, 112)) {
                    startActivityForResult(
                        Intent(
                            Intent.ACTION_PICK,
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        ), 1
                    )
                }
            }
            "camera" -> {
                // If the permission check fails, the capture starts later from
                // onRequestPermissionsResult under code 111, provided the permission is granted.
                if (checkCameraPermission(requireContext(), this@AddUserFragment, 111)) {
                    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    startActivityForResult(takePictureIntent, 0)
                }
            }
            "remove" -> {

            }
        }

    }

    /**
     * Code 0 handles a camera capture and code 1 handles a gallery pick; any other result, or a
     * cancelled one, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            0 -> if (resultCode == RESULT_OK && data != null) {
                // The capture intent is started without an output location, so the result is read
                // as a Bitmap from the extras under "data".
                val img = data.extras!!["data"] as Bitmap?
                val d: Drawable = BitmapDrawable(img)
                requireView().findViewById<AvatarView>(R.id.user_image).background = null

                // The bitmap is written to a file and decoded back from its path to set the
                // avatar. If the file cannot be made, the avatar is left empty, because its
                // background was cleared above.
                val googlefile = convertBitmapToFiles( img!!,requireActivity())
                if (googlefile != null) {
                    requireView().findViewById<AvatarView>(R.id.user_image)
                        .setImageBitmap(BitmapFactory.decodeFile(googlefile?.absolutePath))
                }


            }
            // The picked image's content URI is resolved through the media store to a file path
            // for loading.
            1 -> if (resultCode == RESULT_OK && data != null) {
                val selectedImage = data.data
                // Asks only for the media store's DATA column, which holds the file path of the
                // picked image.
                val filePath = arrayOf(MediaStore.Images.Media.DATA)
                logger("path", selectedImage!!.path!!)
                val c: Cursor? = requireActivity().contentResolver
                    .query(selectedImage, filePath, null, null, null)
                if (c != null) {
                    c.moveToFirst()
                    val columnIndex = c.getColumnIndex(filePath[0])
                    // Falls back to the URI string when the path column is null, and Glide loads
                    // either form.
                    val picturePath = c?.getString(columnIndex) ?: selectedImage.toString()
                    logger("picturepath", picturePath!!)

                    requireView().findViewById<AvatarView>(R.id.user_image).background = null
                    Glide.with(requireContext()).load(picturePath)
                        .into(requireView().findViewById<AvatarView>(R.id.user_image))
                    c.close()


                    val folderFile = File(picturePath)
                    if (folderFile.exists()) {
                        logger("file", "exist")
                        try {
                            val bytes = folderFile.readBytes()
                        } catch (e: FileNotFoundException) {
                            logger("file", e.toString())
                        }

                    } else {
                        logger("file", "does not exist")
                    }


                }
            }
        }

    }


    /**
     * Resumes the action that was waiting for permission: 111 opens the camera and 112 opens the
     * gallery. Only the first grant result is checked, and a denial does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        when (requestCode) {
            111 -> {
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    startActivityForResult(takePictureIntent, 0)
                }
            }
            112 -> {
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    startActivityForResult(
                        Intent(
                            Intent.ACTION_PICK,
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        ), 1
                    )
                }
            }
        }
    }


    /**
     * Loads the default thumbnail into the avatar until an image is picked.
     */
    fun glideimage() {
        Glide.with(requireContext())
            .load(R.drawable.users_thumbnail)
            .into(requireView().findViewById<AvatarView>(R.id.user_image))
    }

    /**
     * The cast requires the bottom sheet to return a FamilyMemberTypeFilter; a null or any other
     * type throws here.
     */
    override fun onBottomSheetClick(details: Any?, type: Any) {
        currentFilter = details as FamilyMemberTypeFilter
        setFilterText()
    }

    /**
     * CHILD shows the consent checkbox with a privacy link and hides the description. ADULT shows
     * the adult privacy description and hides the checkbox. A null filter leaves the views as they
     * are.
     */
    fun setFilterText() {
        if (currentFilter != null) {
            when (currentFilter) {
                FamilyMemberTypeFilter.CHILD -> {
                    run {
                        requireView().findViewById<TextView>(R.id.select_membertype_txt).text =
                            getString(R.string.user_child)
                        requireView().findViewById<CheckBox>(R.id.child_desc).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.membertype_desc).visibility =
                            View.GONE
                        childmembertextDesc()
                    }

                }
                FamilyMemberTypeFilter.ADULT -> {
                    run {
                        requireView().findViewById<TextView>(R.id.select_membertype_txt).text =
                            getString(R.string.user_adult)
                        requireView().findViewById<TextView>(R.id.membertype_desc).text =
                            getString(R.string.user_familyAdultPrivacyPolicy)
                        requireView().findViewById<TextView>(R.id.membertype_desc).visibility =
                            View.VISIBLE
                        requireView().findViewById<CheckBox>(R.id.child_desc).visibility = View.GONE

                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Makes the privacy policy phrase in the child consent text clickable and colored, opening the
     * privacy screen when tapped.
     */
    fun childmembertextDesc() {
        val fullText: String = getString(R.string.user_familyChildPrivacyPolicy)
        val actionText: String = "privacy policy"
        val clickableStart: Int = fullText.indexOf(actionText)
        // The span starts where the phrase is found and covers a fixed 15 characters. If the
        // phrase is not found, indexOf returns -1 and setSpan throws.
        val clickableEnd: Int = clickableStart + 15
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                privacypolicyScreen()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(resources.getColor(R.color.colorAccent))
                ds.isUnderlineText = false
            }
        }
        val ss =
            SpannableString(fullText)
        // Any failure from setSpan is swallowed, so the checkbox still shows the plain text
        // without a link.
        try {
            ss.setSpan(
                clickableSpan,
                clickableStart,
                clickableEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
        }
        requireView().findViewById<CheckBox>(R.id.child_desc).text = ss
        // LinkMovementMethod is what lets the ClickableSpan receive taps inside the checkbox text.
        requireView().findViewById<CheckBox>(R.id.child_desc).movementMethod =
            LinkMovementMethod.getInstance()
    }

    /**
     * Converts the chosen filter to the member type string sent with createFamilMember. With no
     * choice it returns an empty string, but createUserApi never submits without a choice.
     */
    fun getMemberTypeText(): String {
        return when (currentFilter) {
            FamilyMemberTypeFilter.CHILD -> {
                "child"
            }
            FamilyMemberTypeFilter.ADULT -> {
                "adult"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Navigates with the activity's nav host controller, passing "privacy" under "privacytype" to
     * the privacy destination.
     */
    fun privacypolicyScreen() {
        val bundle = Bundle()
        bundle.putString("privacytype", "privacy")
        Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(
            R.id.privacyfragment_dest,
            bundle
        )
    }

    // The format argument holds the actual format after ';'; its first non-alphanumeric character is the separator
    fun setEmailFormat() {
        // The format argument must contain ";", because get(1) throws on a value without one. An
        // empty or null argument falls back to "first.last" with "." as the separator.
        if (!emailformat.isNullOrEmpty()) {
            emailformat = emailformat?.split(";")?.get(1)
            // Spaces count as allowed characters, so "first_last" yields "_" as the separator,
            // while "first last" yields no separator and takes the no-separator branch in
            // focuschange.
            val regex = Regex("[^A-Za-z0-9 ]")
            val result: MatchResult? = regex.find(emailformat!!)
            if (result == null) {
                emailseperator = ""
            } else {
                emailseperator = result.value
            }
            logger("emailseperator", emailseperator!!)
        } else {
            emailformat = "first.last"
            emailseperator = "."
        }
    }

    /**
     * Any failure in reading the spinner's selection, such as one before the view exists, returns
     * an empty domain instead of throwing.
     */
    fun getspinnerSelectedItem(): String {
        return try {
            requireView().findViewById<AppCompatSpinner>(R.id.adduser_domain_spinner)
                .selectedItem.toString().trim()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The close button goes through here, so leaving is ignored while enableBackPress is false
     * during a request.
     */
    fun onbackpressed() {
        if (enableBackPress) {
            findNavController().popBackStack()
        }

    }

}
