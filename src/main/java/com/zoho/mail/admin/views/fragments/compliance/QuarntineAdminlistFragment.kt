/*
 * Shows a paged, searchable list of admin users from which one is picked and added to the
 * quarantine notification admin list. Arguments give the mail ids already on that list, which are
 * removed from every page, and a super admin entry that can join first pages. All list requests go
 * through the activity-scoped UserViewmodel and come back on its userslist LiveData. One observer
 * there separates first pages from load-more pages and clears the value after each handled
 * success. Picking a row opens a confirmation dialog; confirming sends the add request, posts the
 * updated lists to the shared view model and pops back.
 */
package com.zoho.mail.admin.views.fragments.compliance


import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.viewmodels.SpamViewModel
import com.zoho.mail.admin.viewmodels.UserViewmodel
import com.zoho.mail.admin.views.dialogs.ConfirmDialogListener
import com.zoho.mail.admin.views.dialogs.ConfirmDialogParams
import com.zoho.mail.admin.views.dialogs.ConfirmationDialog
import com.zoho.mail.admin.views.fragments.groups.GroupMemberSelectionFragment
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.adapters.GroupSelectedMemberAdapter
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

private const val SUPER_ADMIN = "super_admin"

// Paging state of the admin user list
private var pageNumber = 1
/**
 * Load-more fires when the last visible position is within this many rows of the item count: with
 * 20 items, reaching position 15 gives 20 <= 15 + 5, so the next page is requested.
 */
private val VISIBLE_THRESHOLD = 5
private var startIndex1 = 0
private var lastVisibleItem: Int = 0
var totalItemCount: Int = 0

/**
 * Offset sent with each list request. getUserListApi and each search reset it to 0, and every
 * successful response carrying a list advances it by that list's size, so load-more asks for the
 * rows after those already received. Being top-level, it keeps its value across instances of this
 * fragment.
 */
var startIndex: Int
    get() = startIndex1
    set(i) {
        startIndex1 = i
    }

/**
 * Implements the adapter click, SearchView close, view click and confirmation dialog callbacks
 * itself, so it is passed as the listener to each of them.
 */
@Suppress("UNCHECKED_CAST")
class QuarntineAdminlistFragment : Fragment(), AdapterClickListener,
    SearchView.OnCloseListener, View.OnClickListener,
    ConfirmDialogListener {

    private lateinit var userlistAdapter: GroupSelectedMemberAdapter
    /**
     * Scoped to the activity, so its userslist value outlives this fragment; that is why it is set
     * to null after a handled success, on leaving and on destroy.
     */
    private var viewModel: UserViewmodel? = null
    /**
     * Mail ids already on the notification admin list, read from the "admin_list" argument; users
     * with these ids are left out of every page. It is assigned only when arguments exist, so the
     * fragment must be created with arguments before this is read.
     */
    lateinit var notificationadminlist: ArrayList<String>
    /**
     * User picked in the list; the confirmation callback sets it again from the dialog data before
     * addAdminlistapi sends it.
     */
    var selectedmemberlist: UserDetailHelper = UserDetailHelper()
    private var spamviewModel: SpamViewModel? = null
    /**
     * Optional entry from the "super_admin" argument, added to first pages and to matching search
     * results.
     */
    private var superAdmin: UserDetailHelper? = null
    /**
     * Subscription to the search chain built in setupSearchview, disposed in onDestroyView.
     */
    private var searchDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            notificationadminlist = it.getStringArrayList("admin_list") ?: arrayListOf()
            superAdmin = it.getParcelable("super_admin")
        }
        viewModel = ViewModelProviders.of(requireActivity()).get(UserViewmodel::class.java)
        // Scoped to this fragment rather than to the activity, unlike viewModel.
        spamviewModel = ViewModelProviders.of(this).get(SpamViewModel(activity!!.application)::class.java)
        // The first request starts before any view exists; the observer registered next still
        // receives the latest LiveData value once the fragment is started, and it touches views
        // only while the fragment is visible.
        getUserListApi()
        getUserListObserver()
    }

    var searchview: SearchView? = null
    var selectedmembertext: TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_group_member_selection, container, false)
        userlistRecycleview = view.findViewById(R.id.userlistrecycle)
        mLinearLayoutManger = LinearLayoutManager(requireActivity())
        userlistRecycleview.setLayoutManager(mLinearLayoutManger)
        userlistAdapter = GroupSelectedMemberAdapter(requireContext(), this, this)
        userlistRecycleview.setAdapter(userlistAdapter)
        doneButton = view.findViewById(R.id.doneicon)
        closeImage = view.findViewById(R.id.navigationicon)
        // The done button gets the click listener but stays hidden, and onClick acts only on the
        // navigation icon.
        doneButton!!.setOnClickListener(this)
        doneButton!!.visibility = View.GONE
        closeImage!!.setOnClickListener(this)
        selectedmembertext = view.findViewById(R.id.addedMeberstext)
        selectedmembertext!!.visibility = View.GONE
        searchview = view.findViewById(R.id.userSearch)
        searchview!!.setOnCloseListener(this)
        // Both calls dereference searchview, so they must follow its lookup just above.
        setSearchView()
        setupSearchview()
        return view
    }

    var closeImage: ImageView? = null
    var doneButton: Button? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached here because userlistRecycleview is assigned in onCreateView.
        setUpLoadMoreListener()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Reaches SearchView's private mSearchButton and mCloseButton fields by reflection to swap
     * their icons, then makes the query text white and sets the hint. A caught exception is only
     * printed, and every step after the failing one is skipped, so a missing field leaves the
     * default icons, text color and hint.
     */
    fun setSearchView() {
        try {
            val searchButton = SearchView::class.java.getDeclaredField("mSearchButton")
            searchButton.isAccessible = true
            val mSearchButton = searchButton.get(searchview) as ImageView
            mSearchButton.setImageResource(android.R.drawable.ic_menu_search)

            val closeButton = SearchView::class.java.getDeclaredField("mCloseButton")
            closeButton.isAccessible = true
            val mCloseButton = closeButton.get(searchview) as ImageView
            mCloseButton.setImageResource(R.drawable.ic_close_white)

            val searchField = searchview!!.findViewById<View>(R.id.search_src_text) as EditText
            searchField.setTextColor(Color.parseColor("#ffffff"))

            searchview!!.findViewById<View>(R.id.search_plate)
            searchview!!.queryHint = getString(R.string.label_search)

        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

    }

    fun setupSearchview() {
        searchview!!.setOnCloseListener(this)

        // Focusing the search box hides the selected-members text.
        searchview!!.setOnQueryTextFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    selectedmembertext!!.visibility = View.GONE
                }
            }
        })
        // Each query edit passes through this chain. The text is lower-cased and trimmed. Only the
        // last value within 300 ms is kept, and a value equal to the previous one is dropped until
        // the search is closed (the full list reloaded).
        // Blank text never reaches the request, so typing "Ad" then "adm" quickly sends a single
        // request for "adm".
        searchDisposable = Observable.create(
            ObservableOnSubscribe<String> { emitter ->
                searchview!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        return false
                    }

                    // An emission happens only when both the SearchView query and the trimmed text
                    // are non-empty. Clearing the box therefore emits nothing, and the full list
                    // comes back through onClose instead (the SearchView, not iconified by
                    // default, never calls it itself).
                    override fun onQueryTextChange(newText: String?): Boolean {
                        val searchText = newText!!.trim()
                        val searchItem = view!!.findViewById<SearchView>(R.id.userSearch)
                        if (searchItem.query.isEmpty()) {
                            logger("nullsearch", searchText)
                            onClose()
                        } else {
                            if (searchText.isEmpty()) {
                                logger("nullsearch", searchText)
                            } else {
                                isSearchInProcess = true
                                logger("searchtext", searchText)
                                emitter.onNext(searchText)
                            }
                        }
                        return true
                    }
                })
            }
        ).map { text -> text.lowercase().trim() }
            .debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged { text -> searchClosedCount to text }
            .filter { text -> !text.isBlank() }

            .subscribe { s ->
                LoggerUtil.instance.printLog(1, "searchtext", s)
                val searchItem = view!!.findViewById<SearchView>(R.id.userSearch)
                // The query is read again when the debounced value arrives: typing "adm" and
                // clearing the box within 300 ms reloads the full list through onClose, and the
                // late "adm" is then dropped here instead of replacing that list.
                if (!searchItem.query.isEmpty()) {
                    // A search starts from offset 0, so load-more continues from the search's own
                    // first page.
                    startIndex = 0
                    // Passes "admin" as the last argument; load-more calls pass "loadmore-admin",
                    // and the observer treats any apitype without "loadmore" as a first page.
                    viewModel!!.getUserslistApiCall(
                        requireContext(),
                        startIndex, s, "admin", "admin"
                    )
                }
            }
    }

    /**
     * Set as soon as non-blank text is typed, ahead of the debounced request, and cleared by
     * onClose. The observer uses it to decide whether the super admin must match the query and
     * whether an empty result hides the search view.
     */
    var isSearchInProcess: Boolean = false;
    /**
     * Part of the distinctUntilChanged key: searching "adm", closing (count 0 to 1) and searching
     * "adm" again compares (1, "adm") with (0, "adm"), so the repeat is sent.
     */
    private var searchClosedCount = 0

    fun searchFilters(searchtext: String) {
    }


    fun loadGroupmemberEmptyScreen(list: List<UserDetailHelper>?) {
        if (list != null) {
            if (list.isNotEmpty()) {
                view!!.findViewById<View>(R.id.groupmember_selection_emptyscreen).visibility =
                    View.GONE
            } else {
                view!!.findViewById<View>(R.id.groupmember_selection_emptyscreen).visibility =
                    View.VISIBLE
                userlistAdapter.clear()
                val emptyText = view!!.findViewById<TextView>(R.id.emptytext)
                emptyText.text = getString(R.string.groups_searchAndAddGroupMembers)
                val emptyimage = view!!.findViewById<ImageView>(R.id.emptyimage)
                emptyimage.setBackgroundResource(R.drawable.empty_screen_search)
            }
        } else {
            userlistAdapter.clear()
            view!!.findViewById<View>(R.id.groupmember_selection_emptyscreen).visibility =
                View.VISIBLE
            val emptyText = view!!.findViewById<TextView>(R.id.emptytext)
            emptyText.text = getString(R.string.groups_searchAndAddGroupMembers)
            val emptyimage = view!!.findViewById<ImageView>(R.id.emptyimage)
            emptyimage.setBackgroundResource(R.drawable.empty_screen_search)
        }
    }

    /**
     * Called after each first-page or search response. A non-empty list hides the empty screen; an
     * empty or null list clears the adapter and shows the no-results screen.
     */
    fun loadSearchGroupmemberEmptyScreen(list: List<UserDetailHelper>?) {
        if (list != null) {
            if (list.isNotEmpty()) {
                view!!.findViewById<View>(R.id.groupmember_selection_emptyscreen).visibility =
                    View.GONE
            } else {
                // An empty list outside a search means nothing selectable at all, for example when
                // every returned admin is already on the notification list, so the search view is
                // hidden as well.
                if (!isSearchInProcess) {
                    searchview?.visibility=View.GONE

                }

                view!!.findViewById<View>(R.id.groupmember_selection_emptyscreen).visibility =
                    View.VISIBLE
                userlistAdapter.clear()
                val emptyText = view!!.findViewById<TextView>(R.id.emptytext)
                emptyText.text = getString(R.string.group_noResultsFound)
                val emptyimage = view!!.findViewById<ImageView>(R.id.emptyimage)
                emptyimage.setBackgroundResource(R.drawable.empty_screen)
            }
        } else {
            userlistAdapter.clear()
            view!!.findViewById<View>(R.id.groupmember_selection_emptyscreen).visibility =
                View.VISIBLE
            val emptyText = view!!.findViewById<TextView>(R.id.emptytext)
            emptyText.text = getString(R.string.group_noResultsFound)
            val emptyimage = view!!.findViewById<ImageView>(R.id.emptyimage)
            emptyimage.setBackgroundResource(R.drawable.empty_screen)
        }
    }

    internal lateinit var mLinearLayoutManger: LinearLayoutManager
    lateinit var userlistRecycleview: RecyclerView
    /**
     * Requests the unfiltered admin list from offset 0; called from onCreate and whenever the
     * search closes.
     */
    fun getUserListApi() {
        startIndex = 0
        viewModel!!.getUserslistApiCall(requireContext(), startIndex, "", "admin", "admin")
    }

    /**
     * Blocks a second confirmation dialog on repeated taps; set before the dialog shows and
     * cleared by its dismiss listener.
     */
    var isConfirmationDialogShown = false

    private fun setUpLoadMoreListener() {
        userlistRecycleview!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalItemCount = mLinearLayoutManger.itemCount
                lastVisibleItem = mLinearLayoutManger.findLastVisibleItemPosition()
                // Only downward scrolls with a visible row count; NO_POSITION comes back when
                // nothing is laid out.
                if (lastVisibleItem != RecyclerView.NO_POSITION && dy > 0) {
                    if (!userlistAdapter.isLoading() && totalItemCount <= lastVisibleItem + VISIBLE_THRESHOLD) {
                        pageNumber++
                        logger("lastVisibleItemssss: $lastVisibleItem", "totalitemcount: $totalItemCount")
                        adminsLoadMoreApicall()

                    }
                }
            }
        })
    }

    /**
     * Asks for the next page from the current startIndex. With text in the search box the raw
     * query is sent, not lower-cased or trimmed as the search chain sends it, so the page
     * continues the current search; otherwise it continues the full list.
     */
    fun adminsLoadMoreApicall() {
        if (searchview!!.query.isNotEmpty()) {
            val search = searchview!!.query
            viewModel!!.getUserslistApiCall(
                requireContext(),
                startIndex, search.toString(), "admin", "loadmore-admin"
            )
        } else {
            viewModel!!.getUserslistApiCall(
                requireContext(),
                startIndex, "", "admin", "loadmore-admin"
            )
        }
    }


    /**
     * Single observer for every list request: apitype containing "loadmore" selects the
     * footer-loader path, and any other value is a first page or a search. Nothing is done while
     * the fragment is not visible. A null value, posted after each handled success or by onClick
     * and onDestroy, is only logged.
     */
    fun getUserListObserver() {
        viewModel!!.userslist!!.observe(this,
            Observer {
                if (this.isVisible) {
                    if (it != null) {
                        val status = it.status
                        when (status) {
                            ApiStatus.SUCCESS -> {
                                logger("getuserlistapi", "success")
                                view!!.findViewById<View>(R.id.groupmemebr_selection_loader).visibility =
                                    View.GONE

                                val response = it.data
                                // A response whose successResponse code is not "200" changes
                                // nothing besides hiding the loader.
                                if (response!!.successResponse != null && response.successResponse!!.code == "200") {
                                    val query = searchview!!.query
                                    query.trim()
                                    // startIndex grows by the server rows before the super admin
                                    // is added or listed admins are removed: a page of 25 rows
                                    // moves it from 0 to 25 even if only 20 are shown.
                                    if (response.uselist == null)
                                        return@Observer
                                    else
                                        startIndex += response.uselist!!.size
                                    userlist.clear()

                                    // groupBy on the ids themselves yields a map whose keys are
                                    // the distinct mail ids; only those keys are used, as the
                                    // exclusion set.
                                    val groupName = notificationadminlist.groupBy { it }
                                    // The match is case-insensitive against username, mail id,
                                    // first and last name: query "ann" keeps a super admin whose
                                    // first name is "Anna".
                                    if (superAdmin != null && !it.apitype!!.contains("loadmore") && (!isSearchInProcess || listOf(superAdmin!!.username, superAdmin!!.usermailid, superAdmin!!.firstname, superAdmin!!.lastname).any { f -> f.contains(query.trim(), true) }))
                                        // The super admin joins a first page only, and a search
                                        // result only when it matches the query. It shows up as
                                        // selectable unless its mail id is already on the list.
                                        (response.uselist!! as MutableList<UserDetailHelper>).add(superAdmin!!)
                                    userlist = response.uselist!!.filter { it.usermailid !in groupName.keys }.toMutableList()



                                    // Load-more pages drop the footer loader and go to addItems;
                                    // other pages go to addSearchItems and refresh the empty
                                    // screen.
                                    if (it.apitype!!.contains("loadmore")) {
                                        userlistAdapter.removeloader()
                                        userlistAdapter.addItems(userlist, "searchlist")
                                    } else {
                                        userlistAdapter.addSearchItems(userlist)
                                        loadSearchGroupmemberEmptyScreen(userlist)
                                    }
                                    // Clearing the shared value stops the same response from being
                                    // delivered again to a later observer of this activity-scoped
                                    // LiveData, such as a new instance of this screen.
                                    viewModel!!.userslist!!.postValue(null)
                                }
                            }


                            // Errors are only logged. The loader that LOADING showed is removed,
                            // the footer one for load-more or the full-screen one otherwise, and
                            // startIndex is left unchanged, so the next scroll asks for the same
                            // page.
                            ApiStatus.ERROR -> {
                                logger("getuserlistapi", "error")
                                if (it.apitype!!.contains("loadmore")) {
                                    userlistAdapter.removeloader()
                                } else {
                                    view!!.findViewById<View>(R.id.groupmemebr_selection_loader).visibility =
                                        View.GONE

                                }
                            }


                            // Mirrors the error branch: a footer loader row for load-more, the
                            // full-screen loader otherwise.
                            ApiStatus.LOADING -> {
                                if (it.apitype!!.contains("loadmore")) {
                                    userlistAdapter.addloader()
                                } else {
                                    view!!.findViewById<View>(R.id.groupmemebr_selection_loader).visibility =
                                        View.VISIBLE
                                }
                                logger("getuserlistapi", "Loading")

                            }
                            else -> {}
                        }
                    } else {
                        logger("nullvalue", "getUserListApi")
                    }
                }
            })
    }

    /**
     * The last page after filtering, reassigned on each successful response.
     */
    var userlist: MutableList<UserDetailHelper> = mutableListOf<UserDetailHelper>()
    /**
     * Only rows of type "searchlist" open the dialog, and only while no dialog is showing; obj
     * must be a UserDetailHelper, since the cast comes before any check.
     */
    override fun onAdapterClick(view: View?, position: Int, obj: Any?, type: String?) {
        val userDetailHelper = obj as UserDetailHelper
        LoggerUtil.instance.printLog(1, "onAdapterClick", type.orEmpty())
        if (!isConfirmationDialogShown) {
            if (type == "searchlist") {
                selectedmemberlist = userDetailHelper
                addNoticationAdminConfirmPopup(selectedmemberlist!!)
            } else if (type == "delete-memberlist") {

            }

        }
    }

    /**
     * Closing the search resets the search flag and the repeat check, and reloads the unfiltered
     * list from offset 0.
     * Returning false lets SearchView carry out its own close handling.
     */
    override fun onClose(): Boolean {
        isSearchInProcess = false
        searchClosedCount++
        LoggerUtil.instance.printLog(1, "onClose", "onClose")
        getUserListApi()
        return false
    }


    override fun onClick(v: View?) {
        if (v!!.id == R.id.navigationicon) {
            // Clears the shared list before leaving, so this screen's results are not delivered
            // again to the next observer.
            viewModel!!.userslist!!.postValue(null)
            findNavController().navigateUp()
        }
    }

    /**
     * The dialog type "addadminNotification" and the user passed as data come back through
     * onComfirmDialogClick, which starts the add request.
     */
    fun addNoticationAdminConfirmPopup(
        userdetail: UserDetailHelper
    ) {
        val confirmationDialog =
            ConfirmationDialog(requireContext(), "addadminNotification", userdetail, this)
        val confirmDialogParams = ConfirmDialogParams()
        confirmDialogParams.cancelbuttontext = resources.getString(R.string.label_cancel)
        confirmDialogParams.confirmbuttontext = resources.getString(R.string.label_add)
        confirmDialogParams.headertext =
            resources.getString(R.string.quarantine_addAdministrator)
        confirmDialogParams.descriptiontext =
            String.format(resources.getString(R.string.user_addAdmin, userdetail.usermailid))
        confirmationDialog.setcustomParams(confirmDialogParams)
        isConfirmationDialogShown = true
        confirmationDialog.setOnDismissListener { _ -> this.isConfirmationDialogShown = false }
        confirmationDialog.show()
    }

    /**
     * Each call observes a new LiveData with the fragment as owner. On success the mail id joins
     * the local list, the user alone goes to notificationadminlist and the full id list to
     * quarantineNotificationAdminList on the shared view model, and the screen pops back; an error
     * only hides the loader and logs.
     */
    fun addAdminlistapi() {
        if (selectedmemberlist != null) {
            spamviewModel!!.addNotificatinAdminlist(
                requireContext(),
                "addadminlist", selectedmemberlist
            )
                .observe(this,
                    Observer
                    {
                        if (it != null) {
                            val status = it.status
                            when (status) {
                                ApiStatus.SUCCESS -> {
                                    view!!.findViewById<View>(R.id.groupmemebr_selection_loader).visibility =
                                        View.GONE
                                    notificationadminlist!!.add(selectedmemberlist.usermailid)
                                    viewModel!!.notificationadminlist.postValue(
                                        mutableListOf(
                                            selectedmemberlist
                                        )
                                    )
                                    viewModel?.quarantineNotificationAdminList?.postValue(notificationadminlist!!)
                                    findNavController().popBackStack()


                                }


                                ApiStatus.ERROR -> {
                                    view!!.findViewById<View>(R.id.groupmemebr_selection_loader).visibility =
                                        View.GONE
                                    logger("ERROR", it.apitype!!)
                                }


                                ApiStatus.LOADING -> {
                                    view!!.findViewById<View>(R.id.groupmemebr_selection_loader).visibility =
                                        View.VISIBLE
                                    logger("loading", it.apitype!!)
                                }
                                else -> {}
                            }

                        }
                    })
        }

    }


    /**
     * Disposed before the view goes away, because the subscriber looks up views through view!! and
     * would throw on a debounced value arriving after onDestroyView.
     */
    override fun onDestroyView() {
        searchDisposable?.dispose()
        searchDisposable = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears this screen's selected members and list on the activity-scoped view model, so the
        // next screen using it starts without them.
        viewModel!!.getselectedMembers()!!.postValue(null)
        viewModel!!.userslist!!.postValue(null)

    }

    override fun onComfirmDialogClick(dialogtype: String, data: Any) {
        when (dialogtype) {
            "addadminNotification" -> {
                // The dialog returns the user it was opened with, which replaces the current
                // selection before the request.
                selectedmemberlist = data as UserDetailHelper
                addAdminlistapi()
            }

        }

    }

    companion object {

        @JvmStatic
        fun newInstance(): GroupMemberSelectionFragment {
            return GroupMemberSelectionFragment()
        }
    }

}
