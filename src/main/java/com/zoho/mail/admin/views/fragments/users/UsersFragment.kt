/*
 * Shows the organisation's users in a paged, filterable and searchable list, and lets an admin
 * open a user, add one, or create a missing mailbox. onCreate asks the activity-scoped
 * UserViewmodel for the first page and registers the observers. Each response carries an apitype
 * string, and getuserslistApiObserver routes it to the loader for its filter, but only while
 * currentUserFilter still matches. Loaders either replace the adapter's rows or, for "loadmore-"
 * types, swap the trailing loader row for the next page. currentUserFilter, startIndex, lastKey,
 * searchtext and intentCallBeforeAppLock are shared across these paths, and shortcut URIs and
 * user-picker mode change how the screen starts.
 */
package com.zoho.mail.admin.views.fragments.users

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.applock.AppLockUtil
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentUsersBinding
import com.zoho.mail.admin.models.db.getBasePlan
import com.zoho.mail.admin.models.db.setUsernameFormat
import com.zoho.mail.admin.models.helpers.AdHocSettingsHelper
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.models.helpers.UserListHelper
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.utils.MDM.disablePasteMDM
import com.zoho.mail.admin.utils.MDM.disableSelectionMDM
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.viewmodels.UserViewmodel
import com.zoho.mail.admin.views.activities.SplashScreenActivity
import com.zoho.mail.admin.views.adapters.UserlistAdapter
import com.zoho.mail.admin.views.bottomsheets.UserListBottomSheet
import com.zoho.mail.admin.views.dialogs.CreateMailUserDialog
import com.zoho.mail.admin.views.dialogs.CreatemailUserDialogListener
import com.zoho.mail.admin.views.dialogs.InforDialogPrams
import com.zoho.mail.admin.views.dialogs.MailAdminInfoDialog
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener
import com.zoho.mail.admin.views.utils.getstring
import com.zoho.mail.admin.views.utils.hideKeyboard
import com.zoho.mail.admin.views.utils.isBasePlanFamily
import com.zoho.mail.admin.views.utils.isFreeOrg
import com.zoho.mail.admin.views.utils.isLargeOrg
import com.zoho.mail.admin.views.utils.isLicenseAvailable
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.orFalse
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.utils.shortToastShow
import com.zoho.mail.admin.views.utils.zohoOneDisableProperty
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.zoho.mail.admin.models.helpers.RetrofitResponse

/**
 * UsersFragment - A Fragment to display the list of users in the admin panel.
 */
class UsersFragment : BaseFragment<FragmentUsersBinding>(), View.OnClickListener,
    AdapterClickListener, SearchView.OnQueryTextListener, SearchView.OnCloseListener,
    BottomSheetClickListener, CreatemailUserDialogListener {
    /**
     * Kept so the scroll listener can read the item count and the last visible position. It is
     * created in setupRecycleView, so that must run before setUpLoadMoreListener, whose listener
     * dereferences it with !!. onViewCreated calls them in that order.
     */
    private var linearLayoutManger: LinearLayoutManager? = null
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Activity-scoped, so other screens share it. Its getUserdetail1 LiveData brings an edited
     * user back to this list, and onAdapterClick clears it with setUserdetail(null) before opening
     * a user's detail screen.
     */
    private val userdetViewModel: LoginViewmodel by activityViewModels()
    /**
     * Replaced when an adhoc-settings request succeeds. It is handed to the adapter, and its
     * userNameFormat goes to the add-user screen as "emailformat". Until the first success it is a
     * default-constructed instance whose adhocSettingsData is checked for null before use.
     */
    var adhocSettings: AdHocSettingsHelper = AdHocSettingsHelper()
    /**
     * Created in onCreate, before any view exists, so the rows it holds outlive a destroyed and
     * recreated view while the fragment instance lives. Its userlist holds nullable items, which
     * is why lookups use !! on each element.
     */
    private var userListAdapter: UserlistAdapter? = null
    /**
     * Shared with the activity, so its LiveData values outlive this fragment. onStop and onDestroy
     * post null to them, and every observer here ignores null, so a new view or instance does not
     * replay an old result.
     */
    private val viewModel: UserViewmodel by activityViewModels()
    /**
     * The fragment's own copy of the loaded users. It is replaced or appended to only on the
     * all-users path and prepended to when a user is added; the other filters update the adapter
     * alone.
     */
    var userlist: MutableList<UserDetailHelper> = ArrayList()
    /**
     * Set to true as soon as the query holds any text. onClose reads it to decide whether closing
     * the search must refetch the unsearched list for the current filter.
     */
    var isUserSearchInProcess: Boolean = false
    /**
     * Last text seen by the search view. A non-empty value hides the toolbar title and add button
     * when the view is rebuilt, and onClose resets it to an empty string.
     */
    var searchtext = ""
    /**
     * Read from the "userPicker" argument. In picker mode, tapping a user returns their mail id to
     * the caller instead of opening details, back navigates up instead of finishing the activity,
     * and the add and filter controls stay hidden.
     */
    private var fromUserPicker = false
    /**
     * Toolbar title used in picker mode; a missing argument shows an empty title.
     */
    private var userPickerToolbarText: String? = null

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String): UsersFragment {
            val fragment = UsersFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Lifecycle method called when fragment's view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Wires the view in a fixed order. The recycler is set up before the load-more listener
        // that needs its layout manager, visibility is restored from searchtext, and the
        // picker-mode overrides run last.
        super.onViewCreated(view, savedInstanceState)
        logger("UsersFragment", "onViewCreated")
        binding.filterLayout.setOnClickListener(this)
        binding.adduserBtn.setOnClickListener(this)
        // A launch through an app shortcut carries a URI. In that case onCreate skipped its
        // default fetch, and handleIntentData picks the filter and requests the list.
        if (requireActivity().intent.data != null) {
            // Extract necessary data from the intent
           handleIntentData()
        }
        setupRecycleView()
        setFilter()
        setupSearchview()
        setUpLoadMoreListener()
        // Plan-family organisations see member wording instead of user wording on the inactive
        // filter row.
        binding.filterinactiveuserTxt.text = if (requireContext().isBasePlanFamily())
            getString(R.string.user_inActiveMembers) else getString(R.string.user_inactiveFilter)
        requireContext().zohoOneDisableProperty(binding.adduserBtn)

        closeAppOnBackPress()
        getUserdetailObserver()
        binding.txtToolbarTitle.text = resources.getstring(R.string.user_users, requireContext())
        // searchtext survives while the fragment instance lives, so a rebuilt view with an active
        // query keeps the title and add button hidden. Otherwise the query is cleared without
        // being submitted.
        if (searchtext.length > 0) {
            binding.txtToolbarTitle.visibility = View.GONE
            binding.adduserBtn.visibility = View.GONE
        } else {
            binding.userSearchview.setQuery("", false)
        }

        handleUserPickerView()
    }


    /**
     * Does nothing outside picker mode. It goes through the nullable _binding, so a call with no
     * view in place changes nothing. It is called after every step that changes visibility (focus
     * changes, setupSearchview, onClose), so the picker's hidden add button and filter stay
     * hidden.
     */
    private fun handleUserPickerView() {
        if (fromUserPicker) {
            _binding?.txtToolbarTitle?.text = userPickerToolbarText ?:""
            _binding?.adduserBtn?.visibility = View.GONE
            _binding?.filterLayout?.visibility = View.GONE
            val activity = activity as SplashScreenActivity?
            activity?.setBottomnavigationInvisible()
            // Extra bottom padding applies only while the activity's bottom navigation is hidden
            // for picker mode.
            _binding?.userrecycleview?.setPadding(0, 10, 0, 56)
        }
    }

    /**
     * Inflates the fragment's view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Layout resource for this screen's FragmentUsersBinding.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_users
    }

    /**
     * Lifecycle method called when fragment resumes interaction with the user.
     */
    override fun onResume() {
        // Replays a shortcut that was being handled when the app lock came up.
        // intentCallBeforeAppLock still holds which shortcut it was, because it is cleared only
        // when a list response arrives.
        super.onResume()
        logger("usersfragment-lifecycle", "onResume")

        try {
            val passcodeStatus = AppLockUtil.getInt("PASSCODE_STATUS", -1)

            // Acts only when a shortcut was recorded and the stored passcode status (default -1
            // when unset) equals STATUS_TRUE. Resetting currentUserFilter to null matters because
            // onBottomSheetClick skips the fetch when the chosen filter is already current. For
            // example, with the blocked-users shortcut pending, the filter goes to null, then
            // BLOCKEDUSERS is set again and fetched.
            if (intentCallBeforeAppLock != -1
                && passcodeStatus == AppLockUtil.AppLockConstants.STATUS_TRUE
            ) {
                currentUserFilter = null
                handleIntentData()
            }

        } catch (e: Exception) {
            // Failures are logged and reported as a fatal exception to analytics, and are not
            // rethrown, so resume continues.
            logger(e.toString())
            AppticsUtil.appticsFatalException(e)
        }

    }


    /**
     * Checks the sign-in state, reads the arguments, creates the list adapter
     * and registers the ViewModel observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Checks sign-in, reads arguments, builds the adapter, starts the default fetch unless a
        // shortcut URI is present, and registers the three fragment-scoped observers.
        super.onCreate(savedInstanceState)

        // Without a signed-in account the screen pops itself off the back stack and returns. No
        // fetch is made and none of the observers below are registered.
        if (!IAMOAuth2SDK.getInstance(requireContext()).isUserSignedIn) {
            findNavController().popBackStack()
            return
        }

        // With arguments present the filter starts as ALL. Without them currentUserFilter stays
        // null, which setFilter, filterType and getuserslistApiObserver all treat as ALL.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
            currentUserFilter = UserListFilter.ALL
            fromUserPicker = it.getBoolean("userPicker").orFalse()
            userPickerToolbarText = it.getString("userPickerToolbarText")
        }
        AppticsUtil.addAppticsEvent(AppticsEvents.Users.users_access)

        // The adapter receives the adhocSettings current at this moment. A later settings response
        // replaces the adapter's copy through adHocSettingsHelper.
        userListAdapter = UserlistAdapter(
            requireContext(), this@UsersFragment, this@UsersFragment, adhocSettings

        )

        // Default start when no shortcut URI is present: request page 0 of all users, then, 500 ms
        // later on an IO coroutine, request the adhoc settings. The shortcut path makes both
        // requests itself in handleIntentData.
        if (requireActivity().intent.data==null) {
            getUserListApi()
            CoroutineScope(Dispatchers.IO).launch {
                delay(500L)
                getdisplaynameFormatApi()
            }
        }
        // These observers use the fragment, not its view, as lifecycle owner. They are registered
        // once per instance, stay until onDestroy, and guard on isVisible before touching views.
        getAddUserDetail()
        getuserslistApiObserver()
        getdisplayNameFormatObserver()
    }

    /**
     * Sets up the SearchView for user list.
     */
    fun setupSearchview() {
        // Closing the search goes to onClose. maxWidth is set to Integer.MAX_VALUE so the expanded
        // field can take the whole toolbar width.
        binding.userSearchview.setOnCloseListener(this)
        binding.userSearchview.maxWidth = Integer.MAX_VALUE
        this.disablePasteMDM(binding.userSearchview)
        this.disableSelectionMDM(binding.userSearchview)
        // Gaining focus hides the title, add button, filter and bottom navigation. Losing focus
        // shows the bottom navigation again only if the current destination is still this list, so
        // moving to another screen does not bring it back. The title and other controls are
        // restored in onClose.
        binding.userSearchview.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.txtToolbarTitle.visibility = View.GONE
                binding.adduserBtn.visibility = View.GONE
                val activity = activity as SplashScreenActivity?
                activity!!.setBottomnavigationInvisible()
                binding.filterLayout.visibility = View.GONE
            } else {
                if (findNavController().currentDestination?.id == R.id.userstfragment_dest) {
                    val activity = activity as SplashScreenActivity?
                    activity?.setBottomNavigationVisible()
                }
            }
            handleUserPickerView()
        }

        // Each text change is pushed into an Rx stream. debounce(500 ms) emits only after typing
        // pauses for 500 ms, and distinctUntilChanged drops a value equal to the last one emitted.
        // For example, typing "a", "ab", "abc" quickly emits only "abc"; editing to "ab" and back
        // to "abc" within 500 ms emits nothing new.
        Observable.create<String> { emitter ->
            binding.userSearchview
                .setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        return false
                    }

                    override fun onQueryTextChange(newText: String?): Boolean {
                        // A null text becomes an empty string. Only non-empty text marks a search
                        // as in progress, so clearing the field never sets the flag.
                        searchtext = newText.orEmpty()
                        if (searchtext.isNotEmpty()) {
                            isUserSearchInProcess = true
                        }
                        emitter.onNext(searchtext)
                        // Returning false leaves the SearchView's own handling of the change in
                        // place.
                        return false
                    }
                })
        }.map {
            it.toString()
        }.debounce(500L, TimeUnit.MILLISECONDS)
            .distinctUntilChanged().subscribe {
                LoggerUtil.instance.printLog(1, "searchtext", it.toString())
                // Empty text is not searched; restoring the unsearched list is left to onClose.
                // isAdded guards requireContext, which throws when the fragment is detached.
                // Searches start at index 0 with the current filter's type and apitype "search",
                // and every search response reaches loadSearchUserList whatever the filter.
                if (it.toString().isNotEmpty() && isAdded) {
                    viewModel.getUserslist(
                        requireContext(),
                        0,
                        it,
                        filterTypeSearch,
                        "search"
                    )
                }
            }
        // Restores the header from searchtext when the view is rebuilt: a pending query keeps the
        // controls hidden, otherwise all three are shown.
        if (searchtext.length > 0) {
            binding.txtToolbarTitle.visibility = View.GONE
            binding.adduserBtn.visibility = View.GONE
            binding.filterLayout.visibility = View.GONE
        } else {
            logger("searchviewopen", "open")
            binding.filterLayout.visibility = View.VISIBLE
            binding.txtToolbarTitle.visibility = View.VISIBLE
            binding.adduserBtn.visibility = View.VISIBLE
        }

        handleUserPickerView()
    }


    /**
     * Sets up the RecyclerView to display the user list.
     */
    fun setupRecycleView() {

        // A new layout manager is made for each view, and setUpLoadMoreListener reads this one.
        linearLayoutManger = LinearLayoutManager(requireActivity())
        binding.userrecycleview.layoutManager = linearLayoutManger
        // Turning off motion-event splitting stops one multi-touch gesture from dispatching to two
        // rows at once, so two taps cannot open two screens together.
        binding.userrecycleview.setMotionEventSplittingEnabled(false)


        // The same adapter instance is attached again, so rows loaded before the view was
        // destroyed reappear without a refetch.
        binding.userrecycleview.adapter = userListAdapter

    }


    /**
     * Currently selected user filter.
     */
    var currentUserFilter: UserListFilter? = null

    /**
     *Set Filter to view
     */
    fun setFilter() {


        // Only paints the filter header and ticks for the current filter; it requests nothing. A
        // null filter gets the ALL look.
        when (currentUserFilter) {

            UserListFilter.ALL -> {
                this@UsersFragment.alluserFilter()
            }

            UserListFilter.ACTIVEUSERS -> {
                this@UsersFragment.activeruserfilter()
            }

            UserListFilter.INACTIVEUSERS -> {
                this@UsersFragment.inactiveuserfilter()
            }

            UserListFilter.ADMINS -> {
                this@UsersFragment.adminfilter()
            }

            UserListFilter.CUSTOMADMIN -> {
                this@UsersFragment.customadminfilter()
            }

            UserListFilter.WITHOUTMAILACCOUNT -> {
                this@UsersFragment.withoumailboxfilter()
            }

            UserListFilter.MEMBERS -> {
                this@UsersFragment.memberfilter()
            }

            UserListFilter.BLOCKEDUSERS -> {
                this@UsersFragment.blockuserfilter()
            }

            else -> {
                this@UsersFragment.alluserFilter()
            }

        }

    }

    /**
     *Makes Network call to fetch user list
     */
    fun getUserListApi() {
        // Page 0, no search text, filter "all", apitype "all". The response is shown by
        // loadAllUserlist only while the filter is ALL or null.
        viewModel.getUserslist(requireContext(), 0, "", "all", "all")
    }



    /**
     * Which shortcut was handled last, using the three values below, or -1 for none.
     * handleIntentData sets it, getuserslistApiObserver resets it on the first non-null list
     * response, and onResume replays it after the app lock.
     */
    private var intentCallBeforeAppLock: Int = -1
    private val HANDLE_INTENT_DATA_BLOCKED_USERS = 1
    private val HANDLE_INTENT_DATA_INACTIVE_USERS = 2
    private val HANDLE_INTENT_DATA_USERS_LIST = 3

    /**
     * Handles the app shortcut actions passed in the launching intent.
     */
    fun handleIntentData(){
        // Matches either the launch URI or the remembered marker, so a replay from onResume still
        // works after the URI has been cleared.
        val intent = requireActivity().intent
        val data: Uri? = intent?.data
        logger(
            "UsersFragment",
            "handleIntentData -> $data"
        )
        // The blocked and inactive shortcuts go through onBottomSheetClick, which sets the filter
        // and fetches only if that filter is not already current. The user-list shortcut fetches
        // all users directly and leaves currentUserFilter unchanged.
        if (data?.toString() == "mailadmin://app_action_blocked_users" || intentCallBeforeAppLock == HANDLE_INTENT_DATA_BLOCKED_USERS) {
            intentCallBeforeAppLock = HANDLE_INTENT_DATA_BLOCKED_USERS
            AppticsUtil.addAppticsEvent(AppticsEvents.MobileFeatures.shortcut_blockedUsers_clicked)
            onBottomSheetClick(
                UserListFilter.BLOCKEDUSERS,
                ""
            )
        }
        else if (data?.toString() == "mailadmin://app_action_inactive_users" || intentCallBeforeAppLock == HANDLE_INTENT_DATA_INACTIVE_USERS) {
            intentCallBeforeAppLock = HANDLE_INTENT_DATA_INACTIVE_USERS
            AppticsUtil.addAppticsEvent(AppticsEvents.MobileFeatures.shortcut_inactiveUsers_clicked)
            onBottomSheetClick(
                UserListFilter.INACTIVEUSERS,
                ""
            )
        }
        else if (data?.toString() == "mailadmin://app_action_user_list" ||
            intentCallBeforeAppLock == HANDLE_INTENT_DATA_USERS_LIST)
        {
            intentCallBeforeAppLock = HANDLE_INTENT_DATA_USERS_LIST
            getUserListApi()
        }


        // After 100 ms the adhoc settings are requested. After a further 1000 ms the launch URI is
        // removed from the activity intent, so a later onCreate or onViewCreated takes the normal
        // path instead of handling the shortcut again.
        CoroutineScope(Dispatchers.IO).launch {
            delay(100L)
            getdisplaynameFormatApi()
            delay(1000L)
            if (isAdded){
                requireActivity().intent?.data=null // clear the handled shortcut data
            }
        }
    }


    /**
     * Observes user detail updates and refreshes the matching list entry.
     */
    fun getUserdetailObserver() {
        // Observes with the view's lifecycle. When another screen posts an edited user, the
        // matching row is found by userzuid, six fields are copied onto it, and the row is removed
        // if it no longer fits the current filter.
        userdetViewModel.getUserdetail1()?.observe(viewLifecycleOwner, Observer { it ->
            logger("observer", "getUserdetailObserver")
            try {

                if (it != null) {

                    val userList =
                        userListAdapter?.userlist?.firstOrNull { it1 -> it1!!.userzuid == it.userzuid }

                    userList?.let { obj ->
                        obj.status = it.status
                        obj.userRole = it.userRole
                        obj.incomingBlocked = it.incomingBlocked
                        obj.outgoingBlocked = it.outgoingBlocked
                        obj.isAccountEnabled = it.isAccountEnabled
                        obj.isCustomAdmin = it.isCustomAdmin
                    }


                    // Each branch drops the row once it leaves the filter. For example, under
                    // ADMINS a user whose role changed to "member" is removed, while under ALL or
                    // a null filter nothing is removed.
                    when (currentUserFilter) {
                        UserListFilter.ACTIVEUSERS -> {
                            if (!userList!!.status) {
                                userListAdapter?.userlist?.remove(userList)
                            }
                        }

                        UserListFilter.INACTIVEUSERS -> {
                            if (userList!!.status) {
                                userListAdapter?.userlist?.remove(userList)

                            }
                        }

                        UserListFilter.ADMINS -> {
                            if (userList!!.userRole != "admin") {
                                userListAdapter?.userlist?.remove(userList)

                            }

                        }

                        UserListFilter.CUSTOMADMIN -> {
                            if (!userList!!.isCustomAdmin) {
                                userListAdapter?.userlist?.remove(userList)

                            }

                        }

                        UserListFilter.MEMBERS -> {
                            if (userList!!.userRole != "member") {
                                userListAdapter?.userlist?.remove(userList)

                            }

                        }

                        UserListFilter.BLOCKEDUSERS -> {
                            // A blocked-users row stays while either incoming or outgoing mail is
                            // still blocked, and goes only when both are clear.
                            if (!userList!!.incomingBlocked && !userList.outgoingBlocked) {

                                userListAdapter?.userlist?.remove(userList)
                            }
                        }

                        UserListFilter.WITHOUTMAILACCOUNT -> {
                            // The without-mailbox filter drops a user as soon as their account is
                            // enabled.
                            if (userList!!.isAccountEnabled) {

                                userListAdapter?.userlist?.remove(userList)
                            }
                        }

                        else -> {
                        }
                    }
                    // The empty view is re-checked after a possible removal, and the whole list is
                    // redrawn because the row's position is not tracked.
                    loadEmptyScreen(userListAdapter?.userlist as MutableList<Any>)
                    userListAdapter?.notifyDataSetChanged()
                    // Posting null consumes the edit, so the same update is not applied again when
                    // the observer reattaches to a new view.
                    userdetViewModel.getUserdetail1()?.postValue(null)
                }
            } catch (e: Exception) {

            }
        }
        )
    }

    /**
     * Observes addUserUpdate LiveData in the ViewModel for changes in response.
     */
    fun getAddUserDetail() {
        // Handles two apitypes from the add-user LiveData. "addUser" puts the new user at the top
        // and opens their details; "createmailbox" marks an existing row as having a mailbox.
        // Values are skipped while the fragment is not visible or when null.
        viewModel.getaddUserUpdate().observe(this) { response ->
            if (!isVisible || response == null) return@observe

            when (response.status) {
                ApiStatus.SUCCESS -> {
                    dismissLoader()
                    logger(
                        "SUCCESS", response.apitype ?: ""
                    )
                    when (response.apitype) {
                        "addUser" -> {
                            if (response.data != null) {
                                // The new user goes to index 0 of both the fragment's list and the
                                // adapter's list, so the two stay in step.
                                userlist
                                    .add(
                                        0, response.data!!.userdetail!!

                                    )

                                userListAdapter?.userlist?.add(
                                    0, response.data!!.userdetail

                                )

                                userListAdapter?.notifyItemChanged(0)
                                // Consumes the result so it is not handled again when this
                                // observer is re-delivered the value.
                                viewModel.userHelper.postValue(null)
                                val bundle = Bundle().apply {
                                    putString("accountid", (response.data!!.userdetail as UserDetailHelper).userAccountId)
                                    putString("mailid", (response.data!!.userdetail as UserDetailHelper).usermailid)
                                    logger("zuid", (response.data!!.userdetail as UserDetailHelper).userzuid ?: "")
                                    val view=requireView()
                                    view.hideKeyboard()
                                }


                                // Opens the new user's detail screen with the account id and mail
                                // id built into the bundle above.
                                findNavController().navigate(
                                    R.id.usersdetailfragment_dest,
                                    bundle
                                )

                            }
                        }

                        "createmailbox" -> {
                            if (response.data != null) {
                                // extraInfo carries the zuid of the user whose mailbox was
                                // created. single() throws unless exactly one adapter row has that
                                // zuid.
                                val zuid = response.extraInfo as String
                                val userList =
                                    userListAdapter?.userlist?.filter { zuid == it!!.userzuid }
                                        ?.single()
                                userList!!.isAccountEnabled = true

                                // Under the without-mailbox filter the user no longer belongs in
                                // the list once the mailbox exists.
                                if (currentUserFilter == UserListFilter.WITHOUTMAILACCOUNT) {
                                    userListAdapter?.userlist?.remove(userList)
                                }
                                userListAdapter?.notifyDataSetChanged()
                                viewModel.userHelper.postValue(null)
                            }
                        }
                    }
                }

                ApiStatus.LOADING -> {
                    logger(
                        "loading", response.apitype ?: ""
                    )
                    // Only mailbox creation shows the full-screen loader here; the add-user flow
                    // shows none on this screen.
                    if (response.apitype == "createmailbox") {
                        showLoader()
                    }

                }

                ApiStatus.ERROR -> {
                    logger(
                        "ERROR", response.apitype ?: ""
                    )
                    viewModel.userHelper.postValue(null)
                    if (response.apitype == "createmailbox") {
                        dismissLoader()
                    }
                    viewModel.userHelper.postValue(null)
                }

                else -> {}
            }
        }
    }


    /**
     * Observes userslist LiveData in the ViewModel for list of users.
     */
    fun getuserslistApiObserver() {
        // Dispatches list responses by apitype. Each filter accepts its initial type and its
        // "loadmore-" type only while currentUserFilter matches, so a late response for a filter
        // the user has left is dropped. For example, switching from ACTIVEUSERS to ADMINS before
        // "activeUsers" arrives leaves that response unshown. Search responses are always
        // accepted, and unknown types go to loadAllUserlist.
        viewModel.userslist?.observe(this) { response ->
            if (!isVisible || response == null) return@observe
            // Any shown or dropped response ends the pending shortcut replay.
            intentCallBeforeAppLock = -1
            when (response.apitype) {

                "loadmore-all", "all" -> {
                    // no filter chosen yet (the tab opened with no arguments) is ALL
                    if ((currentUserFilter ?: UserListFilter.ALL) == UserListFilter.ALL) {
                        loadAllUserlist(response)
                    }

                }

                "loadmore-activeUsers", "activeUsers" -> {
                    if (currentUserFilter == UserListFilter.ACTIVEUSERS) {
                        loadActiveUserlist(response)
                    }

                }

                "inactiveUsers", "loadmore-inactiveUsers" -> {
                    if (currentUserFilter == UserListFilter.INACTIVEUSERS) {
                        loadInactiveUserlist(response)
                    }

                }

                "loadmore-admin", "admin" -> {
                    if (currentUserFilter == UserListFilter.ADMINS) {
                        loadAdmintList(response)
                    }

                }

                "loadmore-customAdminUsers", "customAdminUsers" -> {
                    if (currentUserFilter == UserListFilter.CUSTOMADMIN) {
                        loadCustomAdmintList(response)
                    }

                }

                "loadmore-member", "member" -> {
                    if (currentUserFilter == UserListFilter.MEMBERS) {
                        loadMemberList(response)
                    }

                }

                "loadmore-blockedUsers", "blockedUsers" -> {
                    if (currentUserFilter == UserListFilter.BLOCKEDUSERS) {
                        loadBlockedUserList(response)
                    }

                }

                "loadmore-withoutMailBox", "withoutMailBox" -> {
                    if (currentUserFilter == UserListFilter.WITHOUTMAILACCOUNT) {
                        loaduserWithouMailbox(response)
                    }
                }

                "loadmore-search", "search" -> {
                    this.loadSearchUserList(response)
                }

                else -> {
                    loadAllUserlist(response)
                }
            }


        }
    }


    /**
     * Makes API Call to get Adhoc settings
     */
    fun getdisplaynameFormatApi() {
        // Called from IO coroutines. isAdded guards requireContext, which throws once the fragment
        // is detached.
        if (isAdded) {
            viewModel.getAdhocSettings(requireContext(), "adhocsettings")
        }
    }

    /**
     * Observes adchosettings LiveData in the ViewModel for changes in response.
     */
    fun getdisplayNameFormatObserver() {
        // distinctUntilChanged skips a value equal to the one last delivered. On success the
        // settings are stored on the fragment and the adapter, and the user-name format is saved
        // through setUsernameFormat. Errors and loading are only logged.
        viewModel.adchosettings?.distinctUntilChanged()?.observe(this, Observer {

            if (!isVisible || it == null) return@Observer
            when (it.status) {
                ApiStatus.SUCCESS -> {
                    adhocSettings = it.data!!
                    userListAdapter?.adHocSettingsHelper = adhocSettings
                    adhocSettings.adhocSettingsData?.userNameFormat?.let {
                        logger("displaynameobserver", it)
                        setUsernameFormat(requireContext(),it)
                    }

                }

                ApiStatus.ERROR -> {
                    logger("displaynameobserver", "error")
                }

                ApiStatus.LOADING -> {
                    logger("displaynameobserver", "Loading")
                }

                else -> {}
            }

        })

    }

    /**
     * Loads all users None Filter Applied
     */
    fun loadAllUserlist(it: ApiResponse<UserListHelper>) {
        // Shared pattern of the list loaders. LOADING shows the full-screen loader for a first
        // page or appends a loader row for "loadmore-" types. SUCCESS with code "200" either
        // replaces the rows (scroll to top, dismiss loader, empty check) or removes the loader row
        // and appends the page. ERROR undoes whichever loader was shown. Any other code is only
        // logged.
        when (it.status) {

            ApiStatus.SUCCESS -> {
                val isLoadMore = it.apitype?.contains("loadmore") == true
                logger("loadAllUserlist", "success")
                if (it.data?.successResponse != null) {
                    if ((it.data!!.successResponse as RetrofitResponse.SuccessResponse).code == "200") {

                        // Appending goes to both the fragment's userlist and the adapter, so
                        // userlist keeps every loaded page of the ALL filter.
                        if (isLoadMore) {
                            userListAdapter?.removeLastPosition()
                            it.data!!.uselist?.let { it1 ->
                                userlist.addAll(it1)
                                userListAdapter?.addItems(it1)
                            }
                        } else {
                            binding.userrecycleview.scrollToPosition(0)
                            dismissLoader()

                            loadEmptyScreen(it.data!!.uselist as MutableList<Any>)

                            it.data!!.uselist?.let { userlistioo ->

                                userlist = userlistioo as MutableList<UserDetailHelper>
                                userListAdapter?.clearandAddUserlistiems(userlistioo)
                            }
                        }


                    } else {

                        LoggerUtil.instance.printLog(
                            1, "createorg", (it.data!!.successResponse as RetrofitResponse.SuccessResponse).code
                        )
                    }
                }


            }

            ApiStatus.ERROR -> {
                printErrorToast(it.errorResponse, 
                    requireContext(),
                    requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )
                val isLoadMore = it.apitype?.contains("loadmore") == true
                if (isLoadMore) {
                    userListAdapter?.removeLastPosition()
                } else {
                    dismissLoader()
                }
                logger("loadAllUserlist", "error")
                printErrorToast(it.errorResponse, 
                    requireContext(),
                    requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )

            }

            ApiStatus.LOADING -> {
                val isLoadMore = it.apitype?.contains("loadmore") == true
                hideEmptyView()
                // The loader row added here is the last position that removeLastPosition takes out
                // when the page or an error arrives. If isLoadMore did not match between the two,
                // a real user row would be removed instead.
                if (isLoadMore) {
                    userListAdapter?.addloader()
                } else {
                    showLoader()
                }
                logger("loadAllUserlist", "Loading")

            }


            // Cached rows from extraInfo are shown at once, and the full-screen loader stays up
            // until the network SUCCESS replaces them. The other filter loaders dismiss the loader
            // on cached data instead.
            ApiStatus.DBVALUE -> {
                logger("loadAllUserlist", "dbvalue")
                val list = it.extraInfo as List<UserDetailHelper>
                logger("dblistsize", list.size.toString())
                userListAdapter?.clearandAddUserlistiems(list.toMutableList())

                hideEmptyView()
                showLoader()

            }

            else -> {}
        }
    }

    /**
     * Incremented on each load-more trigger.
     */
    private var pageNumber = 1
    /**
     * Cursor taken from each blocked-users page and sent back with the next blocked-users
     * load-more request.
     */
    var lastKey:Long=0
    /**
     * Offset of the next page, set to the adapter's item count when load-more fires. For example,
     * 40 rows loaded gives startIndex 40.
     */
    var startIndex: Int = 0

    /**
     * Loads all users for Without Mailbox Filter
     */
    fun loaduserWithouMailbox(it: ApiResponse<UserListHelper>) {
        // Same pattern as loadAllUserlist, except that a first page is recognised by the exact
        // apitype "withoutMailBox" and every other successful type is treated as an appended page.
        // The loader is dismissed on any success, and only the adapter is updated.
        when (it.status) {

            ApiStatus.SUCCESS -> {
                dismissLoader()
                logger("getuserlistapi", "success")

                if (it.data?.successResponse != null) {
                    if ((it.data!!.successResponse as RetrofitResponse.SuccessResponse).code == "200") {
                        if (it.apitype == "withoutMailBox") {
                            binding.userrecycleview.scrollToPosition(0)
                            loadEmptyScreen(it.data!!.uselist as MutableList<Any>)

                            it.data!!.uselist?.let { userlistioo ->
                                userListAdapter?.clearandAddUserlistiems(userlistioo)
                            }
                        } else {
                            userListAdapter?.removeLastPosition()
                            it.data!!.uselist?.let { it1 ->

                                userListAdapter?.addItems(it1)
                            }
                        }
                    } else {

                        LoggerUtil.instance.printLog(
                            1, "createorg", (it.data!!.successResponse as RetrofitResponse.SuccessResponse).code
                        )
                    }
                }


            }

            ApiStatus.ERROR -> {
                val isLoadMore = it.apitype?.contains("loadmore") == true
                if (isLoadMore) {
                    userListAdapter?.removeLastPosition()
                } else {
                    dismissLoader()
                }
                logger("getuserlistapi", "error")
                printErrorToast(it.errorResponse, 
                    requireContext(),
                    requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )

            }

            ApiStatus.LOADING -> {
                val isLoadMore = it.apitype?.contains("loadmore") == true
                if (isLoadMore) {
                    userListAdapter?.addloader()
                } else {
                    showLoader()
                }


                logger("getuserlistapi", "Loading")
            }


            // Cached rows are shown and the loader is dismissed; the empty view follows the cached
            // list's size until the network response replaces it.
            ApiStatus.DBVALUE -> {
                logger("getuserlistapi", "dbvalue")
                dismissLoader()
                val list = it.extraInfo as List<UserDetailHelper>
                logger("dblistsize", list.size.toString())
                userListAdapter?.clearandAddUserlistiems(list.toMutableList())
                loadEmptyScreen(list as MutableList<Any>)
            }

            else -> {}
        }
    }

    /**
     * Loads all users for Active Users Filter
     */
    fun loadActiveUserlist(it: ApiResponse<UserListHelper>) {
        // Active-users loader with the shared pattern; pages update only the adapter, never the
        // fragment's userlist.
        when (it.status) {

            ApiStatus.SUCCESS -> {
                val isLoadMore = it.apitype?.contains("loadmore") == true
                logger("getuserlistapi", "success")


                if (it.data?.successResponse != null) {
                    if ((it.data!!.successResponse as RetrofitResponse.SuccessResponse).code == "200") {
                        if (isLoadMore) {
                            userListAdapter?.removeLastPosition()
                            it.data!!.uselist?.let { it1 ->

                                userListAdapter?.addItems(it1)
                            }
                        } else {
                            binding.userrecycleview.scrollToPosition(0)
                            dismissLoader()

                            loadEmptyScreen(it.data!!.uselist as MutableList<Any>)

                            it.data!!.uselist?.let { userlistioo ->
                                userListAdapter?.clearandAddUserlistiems(userlistioo)
                            }
                        }
                    } else {

                        LoggerUtil.instance.printLog(
                            1, "createorg", (it.data!!.successResponse as RetrofitResponse.SuccessResponse).code
                        )
                    }
                }


            }

            ApiStatus.ERROR -> {
                val isLoadMore = it.apitype?.contains("loadmore") == true
                if (isLoadMore) {
                    userListAdapter?.removeLastPosition()
                } else {
                    dismissLoader()
                }
                logger("getuserlistapi", "error")
                printErrorToast(it.errorResponse, 
                    requireContext(),
                    requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )

            }

            ApiStatus.LOADING -> {
                val isLoadMore = it.apitype?.contains("loadmore") == true
                if (isLoadMore) {
                    userListAdapter?.addloader()
                } else {
                    showLoader()
                }


                logger("getuserlistapi", "Loading")
            }

            ApiStatus.DBVALUE -> {
                logger("getuserlistapi", "dbvalue")
                dismissLoader()
                val list = it.extraInfo as List<UserDetailHelper>
                logger("dblistsize", list.size.toString())
                userListAdapter?.clearandAddUserlistiems(list.toMutableList())
                loadEmptyScreen(list as MutableList<Any>)

            }

            else -> {}
        }
    }

    /**
     * Loads all users for Inactive Users Filter
     */
    fun loadInactiveUserlist(it: ApiResponse<UserListHelper>) {
        // Inactive-users loader with the shared pattern; pages update only the adapter.
        when (it.status) {

            ApiStatus.SUCCESS -> {
                val isLoadMore = it.apitype?.contains("loadmore") == true
                logger("getuserlistapi", "success")
                if (it.data?.successResponse != null) {
                    if ((it.data!!.successResponse as RetrofitResponse.SuccessResponse).code == "200") {
                        if (isLoadMore) {
                            userListAdapter?.removeLastPosition()
                            it.data!!.uselist?.let { it1 ->

                                userListAdapter?.addItems(it1)
                            }
                        } else {
                            binding.userrecycleview.scrollToPosition(0)
                            dismissLoader()
                            loadEmptyScreen(it.data!!.uselist as MutableList<Any>)

                            it.data!!.uselist?.let { userlistioo ->
                                userListAdapter?.clearandAddUserlistiems(userlistioo)
                            }
                        }
                    } else {

                        LoggerUtil.instance.printLog(
                            1, "createorg", (it.data!!.successResponse as RetrofitResponse.SuccessResponse).code
                        )
                    }
                }


            }

            ApiStatus.ERROR -> {
                val isLoadMore = it.apitype?.contains("loadmore") == true
                if (isLoadMore) {
                    userListAdapter?.removeLastPosition()
                } else {
                    dismissLoader()
                }
                logger("getuserlistapi", "error")
                printErrorToast(it.errorResponse, 
                    requireContext(),
                    requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )

            }

            ApiStatus.LOADING -> {
                val isLoadMore = it.apitype?.contains("loadmore") == true
                if (isLoadMore) {
                    userListAdapter?.addloader()
                } else {
                    showLoader()
                }


                logger("getuserlistapi", "Loading")
            }


            ApiStatus.DBVALUE -> {
                dismissLoader()
                logger("getuserlistapi", "dbvalue")
                val list = it.extraInfo as List<UserDetailHelper>
                logger("dblistsize", list.size.toString())
                userListAdapter?.clearandAddUserlistiems(list.toMutableList())
                loadEmptyScreen(list as MutableList<Any>)
            }

            else -> {}
        }
    }

    /**
     * Loads all users for Admin  Filter
     */
    fun loadAdmintList(it: ApiResponse<UserListHelper>) {
        // Admin loader with the shared pattern; pages update only the adapter.
        when (it.status) {

            ApiStatus.SUCCESS -> {
                val isLoadMore = it.apitype?.contains("loadmore") == true

                logger("getuserlistapi", "success")
                if (it.data?.successResponse != null) {
                    if ((it.data!!.successResponse as RetrofitResponse.SuccessResponse).code == "200") {
                        if (isLoadMore) {
                            userListAdapter?.removeLastPosition()
                            it.data!!.uselist?.let { it1 ->

                                userListAdapter?.addItems(it1)
                            }
                        } else {
                            binding.userrecycleview.scrollToPosition(0)
                            dismissLoader()
                            loadEmptyScreen(it.data!!.uselist as MutableList<Any>)

                            it.data!!.uselist?.let { userlistioo ->
                                userListAdapter?.clearandAddUserlistiems(userlistioo)
                            }
                        }
                    } else {

                        LoggerUtil.instance.printLog(
                            1, "createorg", (it.data!!.successResponse as RetrofitResponse.SuccessResponse).code
                        )
                    }
                }


            }

            ApiStatus.ERROR -> {
                val isLoadMore = it.apitype?.contains("loadmore") == true
                if (isLoadMore) {
                    userListAdapter?.removeLastPosition()
                } else {
                    dismissLoader()
                }
                logger("getuserlistapi", "error")
                printErrorToast(it.errorResponse, 
                    requireContext(),
                    requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )

            }

            ApiStatus.LOADING -> {
                val isLoadMore = it.apitype?.contains("loadmore") == true
                if (isLoadMore) {
                    userListAdapter?.addloader()
                } else {
                    showLoader()
                }


                logger("getuserlistapi", "Loading")
            }


            ApiStatus.DBVALUE -> {
                dismissLoader()
                logger("getuserlistapi", "dbvalue")
                val list = it.extraInfo as List<UserDetailHelper>
                logger("dblistsize", list.size.toString())
                userListAdapter?.clearandAddUserlistiems(list.toMutableList())
                loadEmptyScreen(list as MutableList<Any>)
            }

            else -> {}
        }
    }

    /**
     * Loads all users for Custom Admin Filter
     */
    fun loadCustomAdmintList(it: ApiResponse<UserListHelper>) {
        // Custom-admin loader with the shared pattern; pages update only the adapter.
        when (it.status) {

            ApiStatus.SUCCESS -> {
                val isLoadMore = it.apitype?.contains("loadmore") == true

                logger("getuserlistapi", "success")
                if (it.data?.successResponse != null) {
                    if ((it.data!!.successResponse as RetrofitResponse.SuccessResponse).code == "200") {
                        if (isLoadMore) {
                            userListAdapter?.removeLastPosition()
                            it.data!!.uselist?.let { it1 ->

                                userListAdapter?.addItems(it1)
                            }
                        } else {
                            binding.userrecycleview.scrollToPosition(0)
                            dismissLoader()
                            loadEmptyScreen(it.data!!.uselist as MutableList<Any>)

                            it.data!!.uselist?.let { userlistioo ->
                                userListAdapter?.clearandAddUserlistiems(userlistioo)
                            }
                        }
                    } else {

                        LoggerUtil.instance.printLog(
                            1, "createorg", (it.data!!.successResponse as RetrofitResponse.SuccessResponse).code
                        )
                    }
                }


            }

            ApiStatus.ERROR -> {
                val isLoadMore = it.apitype?.contains("loadmore") == true
                if (isLoadMore) {
                    userListAdapter?.removeLastPosition()
                } else {
                    dismissLoader()
                }
                logger("getuserlistapi", "error")
                printErrorToast(it.errorResponse, 
                    requireContext(),
                    requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )

            }

            ApiStatus.LOADING -> {
                val isLoadMore = it.apitype?.contains("loadmore") == true
                if (isLoadMore) {
                    userListAdapter?.addloader()
                } else {
                    showLoader()
                }


                logger("getuserlistapi", "Loading")
            }


            ApiStatus.DBVALUE -> {
                dismissLoader()
                logger("getuserlistapi", "dbvalue")
                val list = it.extraInfo as List<UserDetailHelper>
                logger("dblistsize", list.size.toString())
                userListAdapter?.clearandAddUserlistiems(list.toMutableList())
                loadEmptyScreen(list as MutableList<Any>)

            }

            else -> {}
        }
    }

    /**
     * Loads all users for User Filter
     */
    fun loadMemberList(it: ApiResponse<UserListHelper>) {
        // Member loader with the shared pattern. On a first page it does not scroll back to the
        // top, so the list keeps its scroll position.
        when (it.status) {

            ApiStatus.SUCCESS -> {
                val isLoadMore = it.apitype?.contains("loadmore") == true

                logger("getuserlistapi", "success")
                if (it.data?.successResponse != null) {
                    if ((it.data!!.successResponse as RetrofitResponse.SuccessResponse).code == "200") {
                        if (isLoadMore) {
                            userListAdapter?.removeLastPosition()
                            it.data!!.uselist?.let { it1 ->

                                userListAdapter?.addItems(it1)
                            }
                        } else {
                            dismissLoader()
                            loadEmptyScreen(it.data!!.uselist as MutableList<Any>)

                            it.data!!.uselist?.let { userlistioo ->

                                userListAdapter?.clearandAddUserlistiems(userlistioo)
                            }

                        }
                    } else {

                        LoggerUtil.instance.printLog(
                            1, "createorg", (it.data!!.successResponse as RetrofitResponse.SuccessResponse).code
                        )
                    }
                }


            }

            ApiStatus.ERROR -> {
                val isLoadMore = it.apitype?.contains("loadmore") == true
                if (isLoadMore) {
                    userListAdapter?.removeLastPosition()
                } else {
                    dismissLoader()
                }
                logger("getuserlistapi", "error")
                printErrorToast(it.errorResponse, 
                    requireContext(),
                    requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )

            }

            ApiStatus.LOADING -> {
                val isLoadMore = it.apitype?.contains("loadmore") == true
                if (isLoadMore) {
                    userListAdapter?.addloader()
                } else {
                    showLoader()
                }


                logger("getuserlistapi", "Loading")
            }


            ApiStatus.DBVALUE -> {
                dismissLoader()
                logger("getuserlistapi", "dbvalue")
                val list = it.extraInfo as List<UserDetailHelper>
                logger("dblistsize", list.size.toString())
                userListAdapter?.clearandAddUserlistiems(list.toMutableList())
                loadEmptyScreen(list as MutableList<Any>)

            }

            else -> {}
        }
    }

    /**
     * Loads all users for Blocked User  Filter
     */
    fun loadBlockedUserList(it: ApiResponse<UserListHelper>) {
        // Blocked-users loader. Each page also stores lastKey for the next request, and rows are
        // added through the adapter's duplicate-aware methods, so a user returned on two pages
        // appears once.
        when (it.status) {

            ApiStatus.SUCCESS -> {
                val isLoadMore = it.apitype?.contains("loadmore") == true

                logger("getuserlistapi", "success")
                if (it.data?.successResponse != null) {
                    if ((it.data!!.successResponse as RetrofitResponse.SuccessResponse).code == "200") {
                        if (isLoadMore) {
                            userListAdapter?.removeLastPosition()
                            it.data!!.uselist?.let { it1 ->
                               lastKey= it.data!!.lastKey
                                userListAdapter?.addItemsWithoutDuplicates (it1)
                            }
                        } else {
                            // On a first page the empty check and replacement happen only when the
                            // response has a list; with no list the previous rows and empty-view
                            // state stay as they were.
                            dismissLoader()
                            it.data!!.uselist?.let { userlistioo ->
                               lastKey= it.data!!.lastKey
                                loadEmptyScreen(it.data!!.uselist as MutableList<Any>)
                                userListAdapter?.clearandAddUserlistwithoutDuplicates(userlistioo)
                            }
                        }
                    } else {

                        LoggerUtil.instance.printLog(
                            1, "createorg", (it.data!!.successResponse as RetrofitResponse.SuccessResponse).code
                        )
                    }
                }


            }

            ApiStatus.ERROR -> {
                val isLoadMore = it.apitype?.contains("loadmore") == true
                if (isLoadMore) {
                    userListAdapter?.removeLastPosition()
                } else {
                    dismissLoader()
                }
                printErrorToast(it.errorResponse, 
                    requireContext(),
                    requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )

            }

            ApiStatus.LOADING -> {
                val isLoadMore = it.apitype?.contains("loadmore") == true
                if (isLoadMore) {
                    userListAdapter?.addloader()
                } else {
                    showLoader()
                }


                logger("getuserlistapi", "Loading")
            }

            ApiStatus.DBVALUE -> {
                logger("getuserlistapi", "dbvalue")
                dismissLoader()
                val list = it.extraInfo as List<UserDetailHelper>
                logger("dblistsize", list.size.toString())
                userListAdapter?.clearandAddUserlistiems(list.toMutableList())
                loadEmptyScreen(list as MutableList<Any>)
            }

            else -> {}
        }
    }


    /**
     * Loads Filtered user list with Search SearchQuery
     */
    fun loadSearchUserList(it: ApiResponse<UserListHelper>) {

        // Search results go through one loader whatever the filter. Under INACTIVEUSERS the rows
        // are filtered on the client to status false before display; for example, 5 results with 2
        // inactive show 2 rows. Every other filter shows the server's rows as they are.
        val isLoadMore = it.apitype?.contains("loadmore") == true
        when (it.status) {

            ApiStatus.SUCCESS -> {
                if (it.data?.successResponse != null) {
                    if ((it.data!!.successResponse as RetrofitResponse.SuccessResponse).code == "200") {
                        if (currentUserFilter == UserListFilter.INACTIVEUSERS) {

                            val filterlist = it.data?.uselist?.filter { it.status == false }
                            loadSearchInactiveList(it, filterlist?.toMutableList())
                        } else {
                            loadSearchlist(it)
                        }
                    } else {

                        LoggerUtil.instance.printLog(
                            1, "createorg", (it.data!!.successResponse as RetrofitResponse.SuccessResponse).code
                        )
                    }
                }


            }

            ApiStatus.ERROR -> {
                if (isLoadMore) {
                    userListAdapter?.removeLastPosition()
                } else {
                    dismissLoader()
                }
                printErrorToast(it.errorResponse, 
                    requireContext(),
                    requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )
            }

            ApiStatus.LOADING -> {
                hideEmptyView()
                if (isLoadMore) {
                    userListAdapter?.addloader()
                } else {
                    showLoader()
                }
                logger("getuserlistapi", "Loading")
            }

            // Cached data is not shown for searches; the loader is only dismissed.
            ApiStatus.DBVALUE -> {
                logger("search", "dbvalue")
                dismissLoader()
            }

            else -> {}
        }
    }

    /**
     * Loads Filtered Inactive user list with Search SearchQuery
     */
    fun loadSearchInactiveList(it: ApiResponse<UserListHelper>, filterlist: MutableList<UserDetailHelper>?) {

        // Appends the client-filtered inactive rows after removing the loader row, or replaces the
        // list with them on a first page. Both paths expect filterlist to be non-null.
        if (it.apitype?.contains("loadmore") == true) {
            userListAdapter?.removeLastPosition()
            userListAdapter?.addItems(filterlist!!)
        } else {
            dismissLoader()
            loadEmptyScreen(it.data?.uselist as MutableList<Any>)
            userListAdapter?.clearandAddUserlistiems(filterlist!!)
        }
    }

    /**
     * Loads Filtered user list with Search SearchQuery
     */
    fun loadSearchlist(it: ApiResponse<UserListHelper>) {

        // Appends or replaces with the server's search rows. A response without a list leaves the
        // rows unchanged, although the loader row is still removed for a "loadmore-" response.
        if (it.apitype?.contains("loadmore") == true) {
            userListAdapter?.removeLastPosition()
            it.data?.let {
                if (it.uselist != null) {
                    userListAdapter?.addItems(it.uselist!!)
                }

            }

        } else {
            logger("searchsize", it.data?.uselist?.size.toString())
            dismissLoader()
            loadEmptyScreen(it.data?.uselist as MutableList<Any>)
            it.data?.let {
                if (it.uselist != null) {
                    userListAdapter?.clearandAddUserlistiems(it.uselist!!)
                }

            }

        }
    }


    /**
     * Show or Hide the emptyview
     */
    fun loadEmptyScreen(list: MutableList<Any>) {
        // One or more rows hides the empty view; zero shows the "no results" message.
        if (list.size > 0) {
            hideEmptyView()

        } else {
            showEmptyView(getString(R.string.group_noResultsFound))
        }
    }


    /**
     * Sets up click listeners Create user and Filter within the fragment.
     */
    override fun onClick(v: View?) {
        // Handles the add button and the filter controls. Adding a user needs a free license;
        // otherwise the license-limit dialog is shown.
        when (v?.id) {
            R.id.adduser_btn -> {
                if (requireContext().isLicenseAvailable()) {
                    val bundle = Bundle()
                    // The email format is passed only once adhoc settings have loaded; before that
                    // the add-user screen gets no "emailformat" key.
                    if (adhocSettings.adhocSettingsData != null) {
                        bundle.putString(
                            "emailformat", adhocSettings.adhocSettingsData?.userNameFormat
                        )
                    }

                    val options = NavOptions.Builder().setEnterAnim(R.anim.slide_up)
                        .setExitAnim(R.anim.slide_down).build()
                    // Navigation goes through the activity's nav host rather than this fragment's
                    // controller, with slide-up and slide-down animations.
                    Navigation.findNavController(
                        requireActivity(), R.id.my_nav_host_fragment
                    )
                        .navigate(R.id.adduserfragment_dest, bundle, options)
                } else {
                    licenseExceededDialog()
                }
            }

            // The filter strip, its icon and its arrow all open the same filter bottom sheet.
            R.id.filter_layout, R.id.userfilter_img, R.id.alltextuser_downarrow -> {
                this@UsersFragment.openUserFilterSheet()

            }

            R.id.allfilter_txt -> {
                this@UsersFragment.viewModel.getUserslist(requireContext(),0,"","all","all")
                this@UsersFragment.alluserFilter()

            }

            R.id.filterwithoumailbox_txt -> {
                this@UsersFragment.viewModel.getUserslist(requireContext(),0,"","withoutMailBox","withoutMailBox")
                this@UsersFragment.withoumailboxfilter()
            }

            R.id.filteractiveuser_txt -> {
                this@UsersFragment.viewModel.getUserslist(requireContext(),0,"","activeUsers","activeUsers")
                this@UsersFragment.activeruserfilter()
            }

            R.id.filterinactiveuser_txt -> {
                this@UsersFragment.viewModel.getUserslist(requireContext(),0,"","inactiveUsers","inactiveUsers")
                this@UsersFragment.inactiveuserfilter()
            }

            R.id.filteradmin_txt -> {
                this@UsersFragment.viewModel.getUserslist(requireContext(),0,"","admin","admin")
                this@UsersFragment.adminfilter()
            }

            R.id.filteradmin_txt -> {
                this@UsersFragment.viewModel.getUserslist(requireContext(),0,"","customAdminUsers","customAdminUsers")
                this@UsersFragment.customadminfilter()
            }

            R.id.filtermember_txt -> {
                this@UsersFragment.viewModel.getUserslist(requireContext(),0,"","member","member")
                this@UsersFragment.memberfilter()
            }
        }
    }


    /**
     * Shows no license exceeded dialog
     */
    fun licenseExceededDialog() {
        // The dialog's texts are set through InforDialogPrams rather than the constructor
        // arguments.
        val dialog = MailAdminInfoDialog(requireContext(), "", "", null)
        var params = InforDialogPrams().apply {
            okButtonText = resources.getString(R.string.label_ok)
            headertext = getString(R.string.license_limit_reached)
            descriptiontext = getString(R.string.user_licenceLimitReached)
        }
        dialog.dialogparams = params
        dialog.show()

    }

    /**
     * sets All user filter
     */
    fun alluserFilter() {
        // Every painter below first resets all rows through setFilterTexColor, then marks one row
        // blue with its tick, writes the header label and shows the bottom navigation. The host
        // must be a SplashScreenActivity and be attached, because the cast result is dereferenced
        // with !!.
        setFilterTexColor()
        binding.userallfilterTick.visibility = View.VISIBLE
        binding.allfilterTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue, null))
        binding.filterText.text = resources.getstring(R.string.label_all, requireContext())

        val activity = activity as SplashScreenActivity?
        activity!!.setBottomNavigationVisible()
    }

    /**
     * sets Active user filter
     */
    fun activeruserfilter() {
        setFilterTexColor()
        binding.filteractiveuserTick.visibility = View.VISIBLE
        binding.filteractiveuserTxt.setTextColor(
            requireContext().resources.getColor(
                R.color.colorBlue, null
            )
        )
        // Plan-family organisations get the active-members label, others the active-users label.
        binding.filterText.text = if (requireContext().isBasePlanFamily())
            resources.getString(R.string.user_activeMembers, requireContext())
        else resources.getString(R.string.user_activeFilter, requireContext())

        val activity = activity as SplashScreenActivity?
        activity!!.setBottomNavigationVisible()

    }

    /**
     * sets Blocked user filter
     */
    fun blockuserfilter() {
        setFilterTexColor()
        binding.filterblockeduserTick.visibility = View.VISIBLE
        binding.filterblockeduserTxt.setTextColor(
            requireContext().resources.getColor(
                R.color.colorBlue, null
            )
        )

        val text = if (requireContext().isBasePlanFamily())
            getString(R.string.user_blockedMembers) else getString(R.string.user_blockedFilter)
        // Unlike the other painters, this one also rewrites the row's own label with the
        // plan-dependent wording.
        binding.filterblockeduserTxt.text = text
        binding.filterText.text = text

        val activity = activity as SplashScreenActivity?
        activity!!.setBottomNavigationVisible()

    }

    /**
     * sets Inactive user filter
     */
    fun inactiveuserfilter() {
        setFilterTexColor()
        binding.filterinactiveuserTick.visibility = View.VISIBLE
        binding.filterinactiveuserTxt.setTextColor(
            requireContext().resources.getColor(
                R.color.colorBlue, null
            )
        )
        binding.filterText.text = if (requireContext().isBasePlanFamily())
            getString(R.string.user_inActiveMembers) else getString(R.string.user_inactiveFilter)


        val activity = activity as SplashScreenActivity?
        activity!!.setBottomNavigationVisible()

    }

    /**
     * sets  without  mail box user filter
     */
    fun withoumailboxfilter() {
        setFilterTexColor()
        binding.filterwithoumailboxTick.visibility = View.VISIBLE
        binding.filterwithoumailboxTxt.setTextColor(
            requireContext().resources.getColor(
                R.color.colorBlue, null
            )
        )
        binding.filterText.text = resources.getstring(R.string.user_withoutMailbox, requireContext())

        val activity = activity as SplashScreenActivity?
        activity!!.setBottomNavigationVisible()

    }


    /**
     * sets  Admin  filter
     */
    fun adminfilter() {
        setFilterTexColor()
        binding.filteradminTick.visibility = View.VISIBLE
        binding.filteradminTxt.setTextColor(
            requireContext().resources.getColor(
                R.color.colorBlue, null
            )
        )
        binding.filterText.text = resources.getstring(R.string.user_admins, requireContext())

        val activity = activity as SplashScreenActivity?
        activity!!.setBottomNavigationVisible()

    }

    /**
     * sets  Custom  admin filter
     */
    fun customadminfilter() {
        // Custom admin has no tick of its own here; it uses the admin row's tick and colour.
        setFilterTexColor()
        binding.filteradminTick.visibility = View.VISIBLE
        binding.filteradminTxt.setTextColor(
            requireContext().resources.getColor(
                R.color.colorBlue, null
            )
        )
        binding.filterText.text = resources.getstring(R.string.user_customAdminFilter, requireContext())

        val activity = activity as SplashScreenActivity?
        activity!!.setBottomNavigationVisible()

    }

    /**
     * sets  Member filter
     */
    fun memberfilter() {
        setFilterTexColor()
        binding.filtermemberTick.visibility = View.VISIBLE
        binding.filtermemberTxt.setTextColor(
            requireContext().resources.getColor(
                R.color.colorBlue, null
            )
        )
        // Plan-family organisations see "members", others see "users".
        binding.filterText.text = if (requireContext().isBasePlanFamily())
            getString(R.string.user_members) else getString(R.string.user_users)


        val activity = activity as SplashScreenActivity?
        activity!!.setBottomNavigationVisible()

    }

    /**
     * Sets Filter text colour
     */
    fun setFilterTexColor() {
        // Resets all seven filter rows to white text and hides their ticks, so exactly one row is
        // marked after the painter that calls this.
        binding.allfilterTxt.setTextColor(
            requireContext().resources.getColor(
                R.color.colorWhite
            )
        )
        binding.filterwithoumailboxTxt.setTextColor(
            requireContext().resources.getColor(
                R.color.colorWhite
            )
        )
        binding.filteractiveuserTxt.setTextColor(
            requireContext().resources.getColor(
                R.color.colorWhite
            )
        )
        binding.filteradminTxt.setTextColor(
            requireContext().resources.getColor(
                R.color.colorWhite
            )
        )

        binding.filterinactiveuserTxt.setTextColor(
            requireContext().resources.getColor(
                R.color.colorWhite
            )
        )

        binding.filtermemberTxt.setTextColor(
            requireContext().resources.getColor(
                R.color.colorWhite
            )
        )

        binding.filterblockeduserTxt.setTextColor(
            requireContext().resources.getColor(
                R.color.colorWhite
            )
        )

        binding.userallfilterTick.visibility = View.GONE
        binding.filterwithoumailboxTick.visibility = View.GONE
        binding.filteractiveuserTick.visibility = View.GONE
        binding.filteradminTick.visibility = View.GONE
        binding.filterinactiveuserTick.visibility = View.GONE
        binding.filtermemberTick.visibility = View.GONE
        binding.filterblockeduserTick.visibility = View.GONE


    }

    /**
     * OnClick for Users List
     */
    override fun onAdapterClick(view: View?, position: Int, item: Any?, type: String?) {

        // Without a network connection only a toast is shown, whatever row was tapped.
        if (requireContext().hasInternetConnections()) {
            when {
                // Picker mode hands the tapped user's mail id back under the "userPickerEmail"
                // result key and returns to the caller; the other branches are skipped.
                fromUserPicker -> {
                    val userModel = item as UserDetailHelper
                    val result = Bundle()
                    result.putString("userPickerEmail", userModel.usermailid)
                    setFragmentResult("userPickerEmail", result)
                    findNavController().navigateUp()
                    return
                }
                type == "userobject" -> {
                    val bundle = Bundle().apply {
                        putString("accountid", (item as UserDetailHelper).userAccountId)
                        putString(
                            "mailid", (item).usermailid
                        )
                        putString("zuid", (item).userzuid)
                        logger("zuid", (item).userzuid)
                    }
                    val view=requireView()
                    view.hideKeyboard()

                    // The search view is collapsed only when there is no query, so an active
                    // search is still there on return.
                    if (searchtext.length == 0) {
                        binding.userSearchview.isIconified = true
                    }
                    // Both shared LiveData values are cleared before navigation, so the detail
                    // screen and this list do not act on a previous user's result.
                    viewModel.userHelper.postValue(null)
                    userdetViewModel.setUserdetail(null)
                    val options = NavOptions.Builder().setEnterAnim(R.anim.slide_up)
                        .setExitAnim(R.anim.slide_down).build()
                    findNavController().navigate(
                        R.id.usersdetailfragment_dest, bundle, options
                    )
                }

                // Opens the create-mail-account dialog with the user as a parcel. Its confirmation
                // comes back through onComfirmDialogClick on this fragment.
                type.equals("create_mailaccount") -> {
                    val userDetailHelper = item as UserDetailHelper
                    val bottomSheetFrag = CreateMailUserDialog()
                    bottomSheetFrag.setDialogListner(this@UsersFragment)
                    val bundle = Bundle().apply {
                        putParcelable("userdetail", item)
                    }
                    bottomSheetFrag.arguments = bundle
                    bottomSheetFrag.show(childFragmentManager, "")
                }
            }
        } else {
            shortToastShow(R.string.label_noNetwork, requireContext())
        }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        TODO("Not yet implemented")
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        return false
    }

    /**
     * OnClick for Search View close
     */
    override fun onClose(): Boolean {
        // Restores the normal header and, if anything was typed, refetches page 0 for the current
        // filter. filterType serves as both filter and apitype, so the response is routed back to
        // that filter's loader.
        binding.txtToolbarTitle.visibility = View.VISIBLE


        // The bottom navigation comes back only while this list is still the current destination.
        if (findNavController().currentDestination?.id == R.id.userstfragment_dest) {
            val activity = activity as SplashScreenActivity?
            activity?.setBottomNavigationVisible()
        }
        if (isUserSearchInProcess) {
            val filterType = this.filterType
            viewModel.getUserslist(requireContext(),0,"",filterType,filterType)
        }
        binding.adduserBtn.visibility = View.VISIBLE
        binding.filterLayout.visibility = View.VISIBLE
        searchtext = ""
        hideEmptyView()

        handleUserPickerView()
        // Returning false lets the SearchView clear and collapse itself as it would by default.
        return false
    }

    /**
     * Both values are refreshed on every scroll event by the listener below.
     */
    private var lastVisibleItem:Int =0
    var totalItemCount:Int =0
    /**
     * Requests the next page while scrolling down. isLoading is checked first, so a second request
     * is not sent while a loader row is in place. Only large organisations page; for others the
     * counters change but no request is made.
     */
    private fun setUpLoadMoreListener() {

        binding.userrecycleview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                super.onScrolled(recyclerView, dx, dy)
                totalItemCount = linearLayoutManger!!.itemCount
                lastVisibleItem = linearLayoutManger!!.findLastVisibleItemPosition()
                if (lastVisibleItem != -1) {
                    if (dy > 0 && userListAdapter?.isLoading() != true) {
                        // Load more fires only once the last row is visible and the user is
                        // scrolling down. With 20 rows loaded and row 19 visible, totalItemCount
                        // (20) <= 19 + 1, so the next page is asked for with startIndex 20.
                        if (totalItemCount <= (lastVisibleItem + 1)) {
                            pageNumber = pageNumber + 1
                            logger("lastVisibleItems: $lastVisibleItem", "totalItemCount:   $totalItemCount")
                            startIndex = totalItemCount
                            if (requireContext().isLargeOrg()){
                                usersLoadMoreApiCall()
                            }
                        }
                    }
                }
            }
        })

    }

    /**
     * call load more users api with filter
     */
    fun usersLoadMoreApiCall() {
        // Reads the query from the view, not the searchtext field. With a query it pages the
        // search using the filter's type and "loadmore-search". Otherwise it pages the current
        // filter, sending lastKey for blocked users. With a null filter no page is requested.
        val searchtext = binding.userSearchview.query
        if (searchtext.length > 0) {
            viewModel.getUserslist(requireContext(), startIndex, searchtext.toString(), filterType, "loadmore-search")
        } else {
            when (currentUserFilter) {
                UserListFilter.ALL -> {
                    viewModel.getUserslist(requireContext(), startIndex, "", "all", "loadmore-all")
                }

                UserListFilter.ACTIVEUSERS -> {
                    viewModel.getUserslist(requireContext(), startIndex, "", "activeUsers", "loadmore-activeUsers")

                }

                UserListFilter.INACTIVEUSERS -> {
                    viewModel.getUserslist(requireContext(), startIndex, "", "inactiveUsers", "loadmore-inactiveUsers")

                }

                UserListFilter.ADMINS -> {
                    viewModel.getUserslist(requireContext(), startIndex, "", "admin", "loadmore-admin")

                }

                UserListFilter.CUSTOMADMIN -> {
                    viewModel.getUserslist(requireContext(),startIndex,"","customAdminUsers","loadmore-customAdminUsers")

                }

                UserListFilter.WITHOUTMAILACCOUNT -> {
                    viewModel.getUserslist(requireContext(), startIndex, "", "withoutMailBox", "loadmore-withoutMailBox")

                }

                UserListFilter.MEMBERS -> {
                    viewModel.getUserslist(requireContext(), startIndex, "", "member", "loadmore-member")

                }

                UserListFilter.BLOCKEDUSERS -> {
                    viewModel.getUserslist(requireContext(), startIndex, "", "blockedUsers", "loadmore-blockedUsers", lastKey)

                }
                else->{}
            }

        }
    }

    /**
     * Filter string sent with a search; a null filter maps to "all".
     */
    val filterTypeSearch: String
        get() = when (currentUserFilter) {
            UserListFilter.ALL -> {
                "all"
            }

            UserListFilter.ACTIVEUSERS -> {
                "activeUsers"

            }

            UserListFilter.INACTIVEUSERS -> {
                "inactiveUsers"

            }

            UserListFilter.ADMINS -> {
                "admin"

            }

            UserListFilter.CUSTOMADMIN -> {
                "customAdminUsers"

            }

            UserListFilter.WITHOUTMAILACCOUNT -> {
                "withoutMailBox"

            }

            UserListFilter.MEMBERS -> {
                "member"

            }

            UserListFilter.BLOCKEDUSERS -> {
                "blockedUsers"

            }
            else -> {
                "all"
            }

        }

    /**
     * Same mapping as filterTypeSearch. onClose also uses it as the apitype, so each string must
     * match a case in getuserslistApiObserver. For example, CUSTOMADMIN gives "customAdminUsers",
     * which is routed to loadCustomAdmintList.
     */
    val filterType: String
        get() {
            var filterType = "all"
            when (currentUserFilter) {
                UserListFilter.ALL -> {
                    filterType = "all"
                }

                UserListFilter.ACTIVEUSERS -> {
                    filterType = "activeUsers"

                }

                UserListFilter.INACTIVEUSERS -> {

                    filterType = "inactiveUsers"

                }

                UserListFilter.ADMINS -> {

                    filterType = "admin"

                }

                UserListFilter.CUSTOMADMIN -> {

                    filterType = "customAdminUsers"

                }

                UserListFilter.WITHOUTMAILACCOUNT -> {

                    filterType = "withoutMailBox"

                }

                UserListFilter.MEMBERS -> {

                    filterType = "member"

                }

                UserListFilter.BLOCKEDUSERS -> {

                    filterType = "blockedUsers"

                }

                else -> {}
            }
            return filterType
        }

    /**
     * Shows a user's details by adding the detail fragment to the nav host container and hiding
     * this one in a direct fragment transaction, outside the navigation graph.
     */
    fun callUserdetailFratment(userDetailHelper: UserDetailHelper) {
        val bundle = Bundle().apply {
            putString("accountid", userDetailHelper.userAccountId)
            putString(
                "mailid", userDetailHelper.usermailid
            )
        }

        var fragment = UserDetailFragment.newInstance(
            userDetailHelper.userAccountId, userDetailHelper.usermailid
        )
        if (fragment != null) {
            requireFragmentManager().beginTransaction().apply {
                add(R.id.my_nav_host_fragment, fragment).hide(this@UsersFragment)
                    .show(fragment)
                commit()
            }
        }
    }

    /**
     * onclick  for bottomSheet
     */
    override fun onBottomSheetClick(details: Any?, type: Any) {

        // details must be a UserListFilter, or the cast throws; type is not read. Each branch acts
        // only when the choice differs from the current filter: it stores the filter, writes the
        // header text and requests page 0 with matching filter and apitype strings. Choosing the
        // current filter again does nothing. The ticks are repainted by setFilter, not here.
        val filter = details as UserListFilter

        when (filter) {
            UserListFilter.MEMBERS -> {
                if (currentUserFilter != UserListFilter.MEMBERS) {
                    currentUserFilter = UserListFilter.MEMBERS


                    val filterText = getResources().getString(R.string.user_users)
                    binding.filterText.text = resources.getstring(filterText, requireContext())
                    viewModel.getUserslist(requireContext(), 0, "", "member", "member")

                }
            }

            UserListFilter.ACTIVEUSERS -> {

                if (currentUserFilter != UserListFilter.ACTIVEUSERS) {
                    currentUserFilter = UserListFilter.ACTIVEUSERS
                    val filterText = if (requireContext().isBasePlanFamily())
                        resources.getString(R.string.user_activeMembers)
                    else resources.getString(R.string.user_activeFilter)
                    binding.filterText.text = resources.getstring(filterText, requireContext())
                    viewModel.getUserslist(
                        requireContext(),
                        0,
                        "",
                        "activeUsers",
                        "activeUsers"
                    )
                }

            }

            UserListFilter.ADMINS -> {

                if (currentUserFilter != UserListFilter.ADMINS) {
                    currentUserFilter = UserListFilter.ADMINS
                    binding.filterText.text = resources.getstring(R.string.user_admins, requireContext())
                    viewModel.getUserslist(
                        requireContext(),
                        0,
                        "",
                        "admin",
                        "admin"
                    )
                }
            }

            UserListFilter.CUSTOMADMIN -> {

                if (currentUserFilter != UserListFilter.CUSTOMADMIN) {
                    currentUserFilter = UserListFilter.CUSTOMADMIN
                    binding.filterText.text = resources.getstring(R.string.user_customAdminFilter, requireContext())
                    viewModel.getUserslist(
                        requireContext(),
                        0,
                        "",
                        "customAdminUsers",
                        "customAdminUsers"
                    )
                }
            }

            UserListFilter.ALL -> {

                if (currentUserFilter != UserListFilter.ALL) {
                    currentUserFilter = UserListFilter.ALL

                    binding.filterText.text = resources.getstring(R.string.label_all, requireContext())
                    viewModel.getUserslist(
                        requireContext(),
                        0,
                        "",
                        "all",
                        "all"
                    )
                }
            }

            UserListFilter.INACTIVEUSERS -> {

                if (currentUserFilter != UserListFilter.INACTIVEUSERS) {
                    currentUserFilter = UserListFilter.INACTIVEUSERS
                    val filterText = if (requireContext().isBasePlanFamily())
                        getString(R.string.user_inActiveMembers)
                    else getString(R.string.user_inactiveFilter)
                    binding.filterText.text = resources.getstring(filterText, requireContext())
                    viewModel.getUserslist(
                        requireContext(),
                        0,
                        "",
                        "inactiveUsers",
                        "inactiveUsers"
                    )
                }
            }

            UserListFilter.BLOCKEDUSERS -> {

                if (currentUserFilter != UserListFilter.BLOCKEDUSERS) {
                    currentUserFilter = UserListFilter.BLOCKEDUSERS
                    val filterText = if (requireContext().isBasePlanFamily()) getString(R.string.user_blockedMembers)
                    else getString(R.string.user_blockedFilter)

                    binding.filterText.text = resources.getstring(filterText, requireContext())
                    viewModel.getUserslist(
                        requireContext(),
                        0,
                        "",
                        "blockedUsers",
                        "blockedUsers"
                    )
                }
            }

            UserListFilter.WITHOUTMAILACCOUNT -> {

                if (currentUserFilter != UserListFilter.WITHOUTMAILACCOUNT) {
                    currentUserFilter = UserListFilter.WITHOUTMAILACCOUNT
                    binding.filterText.text = resources.getstring(R.string.user_withoutMailbox, requireContext())
                    viewModel.getUserslist(
                        requireContext(),
                        0,
                        "",
                        "withoutMailBox",
                        "withoutMailBox"
                    )
                }
            }

            else -> {

            }

        }

    }

    /**
     * open popup for filter
     */
    fun openUserFilterSheet() {
        val args = Bundle()

        // The custom-admin option is offered only to paid organisations whose base plan name does
        // not contain "family", compared without regard to case.
        if (!requireContext().isFreeOrg()&&!getBasePlan(requireContext()).contains("family",true)) {
            args.putBoolean("iscustomadminshow", true)
        }else{
            args.putBoolean("iscustomadminshow", false)
        }

        // The current filter is passed so the sheet can mark it; none chosen yet is ALL.
        args.putParcelable("userfilter", currentUserFilter ?: UserListFilter.ALL)
        val popupBottomSheet = UserListBottomSheet()
        popupBottomSheet.arguments = args
        popupBottomSheet.setBottomSheetFragmentListener(this)
        popupBottomSheet.show(childFragmentManager, "")
    }

    /**
     * Clears the activity-scoped results, so the next instance's observers are not handed this
     * instance's last list or add-user response when they register.
     */
    override fun onDestroy() {
        logger("usersfragment-lifecycle", "onDestroy")
        viewModel.userslist!!.postValue(null)
        viewModel.userHelper.postValue(null)
        super.onDestroy()
    }



    /**
     * Clears the list result when the screen stops. On return the adapter keeps its rows and the
     * old response is not replayed.
     */
    override fun onStop() {
        super.onStop()
        logger("usersfragment-lifecycle", "onStop")
        viewModel.userslist?.postValue(null)
    }

    /**
     * Calls Createmail account Api
     */
    override fun onComfirmDialogClick(
        mailid: String,
        data: Any,
        isSuccess: Boolean
    ) {
        // Acts only on a confirmed dialog. data must be the UserDetailHelper given to the dialog.
        // The result arrives as "createmailbox" in getAddUserDetail, which finds the row by the
        // zuid it reads from extraInfo.
        if (isSuccess) {
            val userid = data as UserDetailHelper

            viewModel.createMailAccount(
                userid.userzuid,
                mailid,
                requireContext()
            )


        }
    }

    /**
     * Returns 500 for large organisations and 0 for the rest.
     */
    fun searchdelaySeconds(): Long {
        if (requireContext().isLargeOrg()) {
            return 500L
        } else {
            return 0

        }
    }


    /**
     * The callback is tied to this fragment's lifecycle, so it is active only while the fragment
     * is started. In picker mode back returns to the caller; otherwise it finishes the activity,
     * so back on the list leaves the app.
     */
    fun closeAppOnBackPress() {
        requireActivity().onBackPressedDispatcher.addCallback(
            this@UsersFragment
        ) {
            logger("onbackpressclick", "onbackpressclick")

            if (fromUserPicker) {
                findNavController().navigateUp()
            } else {
                requireActivity().finish()
            }
        }
    }
}

/**
 * A file-level property with the same name as the class member. Inside UsersFragment the member
 * takes precedence, so the class's code reads and writes its own field, not this one.
 */
var adhocSettings = AdHocSettingsHelper()
