/*
 * Shows a paged, searchable list of admin users from which one can be picked and added as a
 * quarantine notification admin. The activity-scoped UserViewmodel supplies the rows through its
 * userslist LiveData. A single observer applies each response as a first page, a search result or
 * a load-more, telling them apart by the apitype text. Typed queries pass through a debounced Rx
 * stream, scrolling to the end asks for the next page from startIndex, and closing search reloads
 * the unfiltered list. A tap opens a confirmation dialog; confirming calls SpamViewModel, and on
 * success the new admin is posted back to the shared UserViewmodel before the screen pops.
 */
package com.zoho.mail.admin.views.fragments.compliance

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentGroupMemberSelectionBinding
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.utils.MDM.disablePasteMDM
import com.zoho.mail.admin.utils.MDM.disableSelectionMDM
import com.zoho.mail.admin.viewmodels.SpamViewModel
import com.zoho.mail.admin.viewmodels.UserViewmodel
import com.zoho.mail.admin.views.adapters.GroupSelectedMemberAdapter
import com.zoho.mail.admin.views.dialogs.ConfirmDialogListener
import com.zoho.mail.admin.views.dialogs.ConfirmDialogParams
import com.zoho.mail.admin.views.dialogs.ConfirmationDialog
import com.zoho.mail.admin.views.fragments.groups.GroupMemberSelectionFragment
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.utils.logger
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.lang.reflect.Field
import java.util.concurrent.TimeUnit

/**
 * Acts as its own adapter-click, search-close, view-click and confirm-dialog listener, so each
 * callback below is wired by passing this.
 */
class QuarantineAdminListFragment : BaseFragment<FragmentGroupMemberSelectionBinding>(),
    AdapterClickListener,
    SearchView.OnCloseListener, View.OnClickListener, ConfirmDialogListener {

    /**
     * Activity-scoped, so its LiveData outlive this fragment; that is why this screen posts null
     * into them when leaving and in onDestroy.
     */
    private var viewModel: UserViewmodel? = null
    private var userListAdapter: GroupSelectedMemberAdapter? = null
    private var mLinearLayoutManger: LinearLayoutManager? = null
    /**
     * Item count last seen by the scroll listener; compared with lastVisibleItem to tell that the
     * end of the list is on screen.
     */
    var totalItemCount = 0
    private var lastVisibleItem = 0
    /**
     * Offset of the next page. It is reset to 0 for every fresh or search load and advanced by the
     * size of each successful server page. This happens before the super admin is added or
     * existing admins are filtered out, so it follows the server's row count: two pages of 20 give
     * 40.
     */
    var startIndex = 0
    /**
     * Set while the add dialog is open so further row taps are ignored; cleared by the dialog's
     * dismiss listener.
     */
    private var isConfirmationDialogShown = false
    /**
     * The user being added; set on tap and again from the dialog's confirm callback, then sent by
     * addAdminlistapi.
     */
    private var selectedMemberList: UserDetailHelper = UserDetailHelper()
    /**
     * Emails of users who already are notification admins; rows with these emails are hidden, and
     * a newly added one is appended before the list is posted back.
     */
    private var notificationAdminList: ArrayList<String> = ArrayList()
    /**
     * Rows of the latest response after filtering; rebuilt on each success, not accumulated across
     * pages.
     */
    var userList: MutableList<UserDetailHelper> = mutableListOf()
    /**
     * True while the shown results come from a query; decides whether the super admin must match
     * the query and whether an empty result also hides the search box.
     */
    var isSearchInProcess = false
    private var spamViewModel: SpamViewModel? = null
    private var superAdmin: UserDetailHelper? = null
    private var pageNumber = 1
    private var searchDisposable: Disposable? = null
    /**
     * Bumped on every close; it is part of the distinctUntilChanged key, so the same query can be
     * sent again after the full list was reloaded.
     */
    private var searchClosedCount = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_group_member_selection
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing admin_list falls back to empty, so the filtering below still works.
        arguments?.let {
            notificationAdminList = it.getStringArrayList("admin_list")?: arrayListOf()
            superAdmin = it.getParcelable<UserDetailHelper>("super_admin")
        }
        // Request and observer both start here, before the view exists; the observer drops values
        // while isVisible is false.
        viewModel = ViewModelProvider(requireActivity()).get(UserViewmodel::class.java)
        // Scoped to this fragment, unlike viewModel.
        spamViewModel =
            ViewModelProvider(this).get(
                requireActivity().application.let {
                    SpamViewModel(
                        it,
                    )
                }.javaClass,
            )

        getUserListApi()

        // Observed with the fragment, not its view, as lifecycle owner, so the observer lives
        // until onDestroy.
        getUserListObserver()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        mLinearLayoutManger =
            LinearLayoutManager(requireActivity())
        binding.userlistrecycle.layoutManager = mLinearLayoutManger
        userListAdapter =
            GroupSelectedMemberAdapter(requireContext(), this, this)
        binding.userlistrecycle.adapter = userListAdapter

        binding.donebutton.setOnClickListener(this)
        // The done button and selected-member label stay hidden: one user is picked at a time, and
        // the pick goes through the confirmation dialog.
        binding.donebutton.visibility = View.GONE
        binding.toolbarCloseBtn.setOnClickListener(this)
        binding.selectedmemberText.visibility = View.GONE
        binding.userSearch.setOnCloseListener(this)
        setSearchView()
        setupSearchView()
        setUpLoadMoreListener()
    }

    // Swaps the SearchView's built-in icons through reflection on its private fields.
    private fun setSearchView() {
        // All steps share one try, so a missing private field also skips the text colour and query
        // hint set after it.
        try {
            val searchIcon: Field? =
                SearchView::class.java.getDeclaredField("mSearchButton")
            searchIcon?.isAccessible = true
            val searchIconImg =
                searchIcon?.get(binding.userSearch) as ImageView
            searchIconImg.setImageResource(android.R.drawable.ic_menu_search)
            val mCloseButton: Field? =
                SearchView::class.java.getDeclaredField("mCloseButton")
            mCloseButton?.isAccessible = true
            val closeIconImg =
                mCloseButton?.get(binding.userSearch) as ImageView
            closeIconImg.setImageResource(R.drawable.ic_close_white)
            val searchTextView =
                binding.userSearch.findViewById<EditText>(R.id.search_src_text)
            searchTextView.setTextColor(Color.parseColor("#ffffff"))
            binding.userSearch.queryHint = getString(R.string.label_search)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    fun setupSearchView() {
        binding.userSearch.setOnCloseListener(this)
        this.disablePasteMDM(binding.userSearch)
        this.disableSelectionMDM(binding.userSearch)
        binding.userSearch.setOnQueryTextFocusChangeListener { view, b ->
            if (b) {
                binding.selectedmemberText.visibility = View.GONE
            }
        }

        // The listener below is installed only when this Observable is subscribed further down;
        // each non-blank change is then pushed to that subscriber.
        val observable = Observable.create<String> { subscriber ->

            binding.userSearch.setOnQueryTextListener(object :
                SearchView.OnQueryTextListener {
                // Returning false leaves submit to SearchView's default handling; queries are sent
                // from text changes only.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    var searchedText = newText.orEmpty().trim()
                    // Empty or whitespace-only text is never emitted. Clearing the field reloads
                    // the full list through onClose instead (the SearchView, not iconified by
                    // default, never calls it itself).
                    if (binding.userSearch.query.isEmpty()) {
                        logger("nullsearch", searchedText)
                        onClose()
                    } else if (searchedText.isEmpty()) {
                        logger("nullsearch", searchedText)
                    } else {
                        isSearchInProcess = true

                        logger("searchtext", searchedText)
                        subscriber.onNext(searchedText)
                    }
                    return true
                }
            })
        }
        // Queries are lowercased and trimmed first. Then 300 ms of typing quiet is needed before
        // emitting, and repeats of the last query are skipped until the search is closed (the
        // full list reloaded). Fast typing therefore sends one request, and retyping the same text
        // sends none while its results are shown.
        searchDisposable = observable.map { text: String -> text.lowercase().trim() }
            .debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged { text: String -> searchClosedCount to text }
            .filter { text: String -> text.isNotBlank() }
            .subscribe { searchedText: String ->
                activity?.runOnUiThread {
                LoggerUtil.instance.printLog(
                    1,
                    "searchtext",
                    searchedText,
                )
                // The field may have been cleared during the 300 ms wait; onClose has then already
                // reloaded the full list, so this query is dropped.
                if (binding.userSearch.query.isNotEmpty()) {
                    startIndex = 0
                    viewModel?.getUserslistApiCall(
                        requireContext(),
                        startIndex,
                        searchedText,
                        "admin",
                        "admin",
                    )
                }
                }
            }
    }

    /**
     * With rows, the empty view is hidden. With none during a search, only the empty view shows,
     * so the query can be changed. With none outside a search, the search box is hidden too, since
     * there is nothing to filter. A null list clears the adapter and shows the empty view.
     */
    private fun loadSearchGroupmemberEmptyScreen(
        list: List<UserDetailHelper>?,
    ) {
        list?.let {
            if (list.isNotEmpty()) {
                hideEmptyView()
            } else {
                if (isSearchInProcess)
                    showEmptyView(getString(R.string.group_noResultsFound), R.drawable.empty_screen)
                else {
                    binding.userSearch.visibility = View.GONE
                    showEmptyView(
                        getString(R.string.group_noResultsFound),
                        R.drawable.empty_screen,
                    )
                }
                userListAdapter?.clear()
            }
        } ?: run {
            userListAdapter?.clear()
            showEmptyView(getString(R.string.group_noResultsFound, R.drawable.empty_screen))
        }
    }

    /**
     * Loads the first, unfiltered page: offset 0 and an empty query, with apitype "admin" so the
     * observer treats it as a replacement, not a load-more.
     */
    fun getUserListApi() {
        startIndex = 0
        viewModel?.getUserslistApiCall(
            requireContext(),
            startIndex,
            "",
            "admin",
            "admin",
        )
    }

    /**
     * Handles every state of userslist for first-page, search and load-more requests. Load-more,
     * marked by "loadmore" in apitype, uses the adapter's footer loader and appends rows. The
     * others use the full-screen loader and replace the list.
     */
    private fun getUserListObserver() {
        viewModel?.userslist?.observe(this) {
            // Values arriving while the fragment is not visible are dropped, including the null
            // posted after each success.
            if (isVisible) {
                it?.let { response ->
                    when (response.status) {
                        ApiStatus.SUCCESS -> {
                            logger("getuserlistapi", "success")
                            dismissLoader()
                            response.data?.let {
                                // Only a success code of "200" is applied; any other body leaves
                                // the list as it is, with the loader already dismissed.
                                if (it.successResponse != null && it.successResponse?.code == "200") {

                                    it.uselist?.let { it as MutableList<UserDetailHelper>? }
                                        ?.let { newList ->
                                            startIndex += newList.size
                                            userList.clear()
                                            // groupBy turns the admin emails into a map whose keys
                                            // are looked up in the filter below.
                                            val excistingAdminList =
                                            notificationAdminList.groupBy { it }
                                            // The super admin joins a first page only, and a
                                            // search result only when it matches the query.
                                            if (response.apitype?.contains("loadmore") != true) {
                                                superAdmin?.takeIf { !isSearchInProcess || listOf(it.username, it.usermailid, it.firstname, it.lastname).any { f -> f.contains(binding.userSearch.query.trim(), true) } }?.let {newList.add(it)}
                                            }
                                            // Example: a server page of 20 users, two of whose
                                            // emails are in notificationAdminList, yields 18 rows,
                                            // while startIndex has already grown by 20.
                                            userList = newList.filter {!excistingAdminList.keys.contains(it.usermailid)}.toMutableList()
                                            if (response.apitype?.contains("loadmore") == true) {
                                                userListAdapter?.removeloader()
                                                // Appended rows are tagged "searchlist", the type
                                                // onAdapterClick reacts to.
                                                userListAdapter?.addItems(userList, "searchlist")
                                            } else {
                                                userListAdapter?.addSearchItems(userList)
                                                loadSearchGroupmemberEmptyScreen(userList)
                                            }
                                            // Posting null keeps the handled response from being
                                            // delivered again to a later observer; if visible, the
                                            // null only reaches the nullvalue log.
                                            viewModel!!.userslist!!.postValue(null)
                                        }
                                }
                            }
                        }

                        ApiStatus.ERROR -> {
                            logger("getuserlistapi", "error")
                            // A failed load-more only removes the footer loader; a failed first
                            // page or search dismisses the full loader and leaves the current
                            // rows.
                            if (response.apitype?.contains("loadmore") == true) {
                                userListAdapter?.removeloader()
                            } else {
                                dismissLoader()
                            }
                        }

                        ApiStatus.LOADING -> {
                            if (response.apitype?.contains("loadmore") == true) {
                                userListAdapter?.addloader()
                            } else {
                                showLoader()
                            }
                            logger("getuserlistapi", "Loading")
                        }

                        else -> {}
                    }
                } ?: run {
                    logger("nullvalue", "getUserListApi")
                }
            }
        }
    }

    override fun onAdapterClick(
        view: View?,
        position: Int,
        item: Any?,
        type: String?,
    ) {
        // item is cast without a check, so every row the adapter reports must carry a
        // UserDetailHelper. Taps are ignored while a dialog is open, and only "searchlist" rows
        // open the add dialog.
        val selectedItem = item as UserDetailHelper
        LoggerUtil.instance.printLog(1, "onAdapterClick", type.orEmpty())

        if (!isConfirmationDialogShown) {
            when (type) {
                "searchlist" -> {
                    selectedMemberList = selectedItem
                    addNoticationAdminConfirmPopup(selectedItem)
                }

                "delete-memberlist" -> {
                }
            }
        }
    }

    /**
     * Closing search resets the search flag and the repeat check, and reloads from index 0 with no
     * query. Returning false lets SearchView clear and collapse itself.
     */
    override fun onClose(): Boolean {
        isSearchInProcess = false
        searchClosedCount++
        LoggerUtil.instance.printLog(1, "onClose", "onClose")
        getUserListApi()
        return false
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.toolbar_close_btn) {
            // Clears the shared list before leaving, so the activity-scoped value holds no
            // response from this screen.
            viewModel!!.userslist!!.postValue(null)
            findNavController().navigateUp()
        }
    }

    /**
     * Its dialog type "addadminNotification" is what onComfirmDialogClick checks. The flag is set
     * before show and reset on any dismiss, whether cancelled or confirmed.
     */
    private fun addNoticationAdminConfirmPopup(userdetail: UserDetailHelper) {
        val confirmDialog =
            ConfirmationDialog(requireContext(), "addadminNotification", userdetail, this)
        val dialogrequiredparams = ConfirmDialogParams()
        val s =
            String.format(
                resources.getString(R.string.user_addAdmin, userdetail.usermailid),
            )
        dialogrequiredparams.cancelbuttontext = resources.getString(R.string.label_cancel)
        dialogrequiredparams.confirmbuttontext = resources.getString(R.string.label_add)
        dialogrequiredparams.headertext =
            resources.getString(R.string.quarantine_addAdministrator)
        dialogrequiredparams.descriptiontext = s
        confirmDialog.setcustomParams(dialogrequiredparams)
        isConfirmationDialogShown = true
        confirmDialog.setOnDismissListener {
            isConfirmationDialogShown = false
        }
        confirmDialog.show()
    }

    /**
     * The request's LiveData is observed with the fragment as owner. On success the email joins
     * the local admin list, and both the single new admin and the whole updated list are posted to
     * the shared UserViewmodel. The screen then pops back; on error the loader is dismissed and
     * the screen stays.
     */
    private fun addAdminlistapi() {
        spamViewModel?.addNotificatinAdminlist(requireContext(), "addadminlist", selectedMemberList)
            ?.observe(this) {
                it?.let {
                    when (it.status) {
                        ApiStatus.SUCCESS -> {
                            dismissLoader()
                            notificationAdminList.add(selectedMemberList.usermailid)
                            viewModel?.notificationadminlist?.postValue(mutableListOf(selectedMemberList))
                            viewModel?.quarantineNotificationAdminList?.postValue(notificationAdminList)
                            findNavController().popBackStack()
                        }

                        ApiStatus.LOADING -> {
                            showLoader()
                            logger("loading", it.apitype ?: "")
                        }

                        ApiStatus.ERROR -> {
                            dismissLoader()
                            logger("ERROR", it.apitype ?: "")
                        }
                        else -> {}
                    }
                }
            }
    }

    override fun onDestroyView() {
        // The search subscriber reads binding, so it is disposed together with the view.
        searchDisposable?.dispose()
        searchDisposable = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both shared values are reset when the fragment itself is destroyed, since the
        // activity-scoped viewmodel would otherwise keep them.
        viewModel?.getselectedMembers()?.postValue(null)
        viewModel?.userslist?.postValue(null)
    }

    override fun onComfirmDialogClick(
        dialogtype: String,
        data: Any,
    ) {
        // isAdded keeps a confirm that arrives after the fragment left its activity from reaching
        // requireContext in the request, which would throw.
        if (dialogtype == "addadminNotification" && isAdded) {
            selectedMemberList = data as UserDetailHelper
            addAdminlistapi()
        }
    }

    /**
     * Requests the next page only when scrolling down, while the adapter reports it is not
     * loading, and once the last item is visible. Example: with 20 items and position 19 last
     * visible, 20 <= 20 triggers a request at startIndex 20.
     */
    private fun setUpLoadMoreListener() {
        binding.userlistrecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
            ) {
                super.onScrolled(recyclerView, dx, dy)
                totalItemCount = mLinearLayoutManger?.itemCount ?: 0
                lastVisibleItem = mLinearLayoutManger?.findLastVisibleItemPosition() ?: 0
                // NO_POSITION, as on an empty list, and upward or zero scrolls never load.
                if (lastVisibleItem != RecyclerView.NO_POSITION && dy > 0) {
                    if (userListAdapter?.isLoading() != true && totalItemCount <= lastVisibleItem + 1) {
                        pageNumber += 1
                        logger(
                            "lastVisibleItems: $lastVisibleItem",
                            "totalItemCount: $totalItemCount",
                        )
                        adminsLoadMoreApiCall()
                    }
                }
            }
        })
    }

    /**
     * Continues the current listing from startIndex. With text in the box it passes the query as
     * typed, otherwise an empty one; "loadmore-admin" routes the response to the observer's append
     * path.
     */
    fun adminsLoadMoreApiCall() {
        if (binding.userSearch.query.isNotEmpty()) {
            viewModel?.getUserslistApiCall(
                requireContext(),
                startIndex,
                binding.userSearch.query.toString(),
                "admin",
                "loadmore-admin",
            )
        } else {
            viewModel?.getUserslistApiCall(
                requireContext(),
                startIndex,
                "",
                "admin",
                "loadmore-admin",
            )
        }
    }

    companion object {
        @JvmName("newInstance")
        @JvmStatic
        fun newInstance(): GroupMemberSelectionFragment =
            GroupMemberSelectionFragment()
    }
}
