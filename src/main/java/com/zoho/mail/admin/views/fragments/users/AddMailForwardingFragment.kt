/*
 * Lets an admin choose addresses to add as mail forwarding targets for one user, and sends them
 * through the activity-scoped UserViewmodel. A paged, searchable user list arrives through the
 * userlistMailforwarding LiveData. It is filtered to drop existing forwarding targets, already
 * selected users and the user themselves, then shown in a GroupSelectedMemberAdapter. Tapping a
 * row opens a confirm dialog whose confirmation calls addMailForwardList, and a SUCCESS result
 * with code "200" pops the back stack. Search text flows through a debounced RxJava stream, and
 * scrolling to the end requests the next page from startIndex. Both observers use the fragment as
 * lifecycle owner and ignore updates while the fragment is not visible.
 */
package com.zoho.mail.admin.views.fragments.users

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentAddMailForwardingBinding
import com.zoho.mail.admin.models.helpers.AdHocSettingsHelper
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.MailForward
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.utils.MDM.disablePasteMDM
import com.zoho.mail.admin.utils.MDM.disableSelectionMDM
import com.zoho.mail.admin.viewmodels.UserViewmodel
import com.zoho.mail.admin.views.adapters.GroupSelectedMemberAdapter
import com.zoho.mail.admin.views.dialogs.AddMailForwardConfirmDialogListener
import com.zoho.mail.admin.views.dialogs.AddMailforwardConfirmDialog
import com.zoho.mail.admin.views.dialogs.AddmailforwardParams
import com.zoho.mail.admin.views.dialogs.ConfirmDialogListener
import com.zoho.mail.admin.views.dialogs.ConfirmDialogParams
import com.zoho.mail.admin.views.dialogs.ConfirmationDialog
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.utils.boldTextvalue
import com.zoho.mail.admin.views.utils.logger
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit

class AddMailForwardingFragment : BaseFragment<FragmentAddMailForwardingBinding>(), View.OnClickListener,
    AdapterClickListener, SearchView.OnCloseListener, ConfirmDialogListener,
    AddMailForwardConfirmDialogListener {

    /**
     * Taken from the activity's ViewModelProvider, so its LiveData values outlive this fragment
     * and can be seen by later instances.
     */
    private var viewmodel: UserViewmodel? = null
    /**
     * The user whose forwarding is being edited, read from the "userdetail" argument. Its account
     * id and zuid go with every add request, and its own mail id is never offered in the list.
     */
    var userdet: UserDetailHelper? = null
    private var adHocSettingsHelper: AdHocSettingsHelper? = null
    /**
     * Offset sent with the next page request. It is reset to 0 before each fresh load and advanced
     * by the size of every page received.
     */
    var startIndex = 0
    private var linearLayoutManger: LinearLayoutManager? = null
    private var pageNumber = 1
    var totalItemCount = 0
    private var lastVisibleItem = 0
    private var userListAdapter: GroupSelectedMemberAdapter? = null
    /**
     * Set while an add confirm dialog is showing, so a second tap on a row cannot open another
     * one. It is cleared by the dialog's dismiss listener or by its cancel callback.
     */
    private var isAddMailForwardingDialogDisplaying = false
    /**
     * False from the moment an add request is confirmed until that request reports SUCCESS or
     * ERROR, which blocks new confirm dialogs while it is pending.
     */
    private var isshowDialog = true

    private var orguserlist: MutableList<UserDetailHelper> = mutableListOf()
    /**
     * Users chosen for a batch add through the done button. They are filtered out of every loaded
     * page so they are not listed twice.
     */
    private var selectedmemberslist: MutableList<UserDetailHelper> = mutableListOf()
    /**
     * Existing forwarding entries, copied out of userdet. Their mailForwardTo values are hidden
     * from the list.
     */
    private var mailforwarList: MutableList<MailForward> = mutableListOf()

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AddMailForwardingFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_mail_forwarding
    }

    /**
     * Reads the parcelable arguments and starts the first list request before the observers are
     * attached. LiveData still delivers its latest value to an observer once it becomes active.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            userdet = requireArguments().getParcelable("userdetail")
            adHocSettingsHelper = requireArguments().getParcelable("adhocsettings")
            userdet?.mailForwardlist?.let {
                mailforwarList = it.toMutableList()
            }
        }
        viewmodel =
            ViewModelProvider(requireActivity()).get(UserViewmodel::class.java)

        // Created here rather than in onViewCreated, so the observers registered below can reach
        // it as soon as results arrive.
        userListAdapter = GroupSelectedMemberAdapter(requireContext(), this, this).also {
            it.adhocSettingsHelper = adHocSettingsHelper
        }

        getuserlistApi()
        getUserListObserver()
        addMailforwardListObserver()

    }

    /**
     * Tracks the add request's state. On ERROR it only dismisses the loader, so the user stays on
     * this screen and can retry.
     */
    private fun addMailforwardListObserver() {
        this.viewmodel?.addmailForwardList?.observe(this) {
            if (isVisible) {
                if (it != null) {
                    when (it.status) {
                        ApiStatus.SUCCESS -> {

                            isshowDialog = true
                            dismissLoader()
                            logger("getuserlistapitest", "success")

                            it.data?.successResponse?.let {
                                // Only code "200" clears the selection and closes the screen. Any
                                // other code leaves the screen open with the loader dismissed.
                                if (it.code == "200") {
                                    selectedmemberslist.clear()

                                    findNavController().popBackStack()
                                }
                            }
                        }
                        ApiStatus.ERROR -> {
                            isshowDialog = true
                            logger("getuserlistapi", "error")
                            dismissLoader()
                            // Replaces the error with null, so an observer that attaches later
                            // takes the null branch and only logs, instead of handling the old
                            // error again.
                            viewmodel?.addmailForwardList?.postValue(null)


                        }
                        ApiStatus.LOADING -> {
                            showLoader()
                            logger("getuserlistapi", "Loading")

                        }
                        else -> {
                        }
                    }
                } else {
                    logger("nullvalue", "getUserListApi")
                }
            }
        }
    }

    /**
     * Loads the first page of the full list: offset 0, empty search text and apitype "all".
     * Because "all" lacks "loadmore", the observer replaces the adapter content.
     */
    fun getuserlistApi() {
        startIndex = 0
        this.viewmodel?.getUserslistMailforwarding(requireContext(), 0, "", "all", "all")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Kept in a field because the scroll listener reads its item count and last visible
        // position.
        linearLayoutManger = LinearLayoutManager(requireActivity())
        binding.addmailforwardRecycle.layoutManager = linearLayoutManger
        binding.addmailforwardRecycle.adapter = userListAdapter

        binding.donebutton.setOnClickListener(this)
        binding.toolbarCloseBtn.setOnClickListener(this)
        binding.mailforwardSearch.setOnCloseListener(this)
        binding.externalemailTxt.setOnClickListener(this)


        // The selected-members header and done button stay hidden until onClose shows them for a
        // non-empty selection.
        binding.selectedmemberText.visibility = View.GONE
        binding.donebutton.visibility = View.GONE

        setupSearchview()
        setUpLoadMoreListener()

    }


    fun setupSearchview() {

        binding.mailforwardSearch.setOnClickListener {
            binding.mailforwardSearch.isIconified =
                !binding.mailforwardSearch.isIconified()
        }
        binding.mailforwardSearch.setOnCloseListener(this)
        binding.mailforwardSearch.queryHint = getString(R.string.label_search)


        this.disablePasteMDM(binding.mailforwardSearch)
        this.disableSelectionMDM(binding.mailforwardSearch)

        // Query changes are debounced before a search request is made
        Observable.create<String> { subscriber ->

            binding.mailforwardSearch.setOnQueryTextListener(object :
                SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning false leaves submit to the SearchView default. Searches run only
                    // from text changes.
                    return false
                }

                // Case example: a query of spaces only is non-empty, but its trimmed text is
                // empty, so nothing is emitted. An empty query emits "" and calls onClose.
                override fun onQueryTextChange(newText: String?): Boolean {
                    val searchText = newText?.trim().orEmpty()

                    val query = binding.mailforwardSearch.query
                    // An empty query is passed on only to reset the repeat check; clearing the
                    // search is handled by onClose, which reloads the full list.
                    if (query.isEmpty()) {
                        logger("nullsearch", searchText)
                        subscriber.onNext("")
                        onClose()
                    } else if (searchText.isEmpty()) {
                        logger("nullsearch", searchText)

                    } else {
                        logger("searchtext", searchText)
                        subscriber.onNext(searchText)
                    }

                    return true
                }
            })
        }.map { it.lowercase(Locale.ROOT).trim() }.debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged().filter { it.isNotBlank() }
            .observeOn(Schedulers.from { Handler(Looper.getMainLooper()).post(it) }).subscribe {
                // Values arriving here have been lowercased, trimmed, held until 300 ms pass
                // without a new value, stripped of repeats and of blanks. They are then posted to
                // the main looper so the view can be touched. For example, typing "Ann" and
                // pausing gives one search for "ann".
                LoggerUtil.instance.printLog(
                    1, "searchtext", it
                )
                // The live query is checked again because a debounced value can arrive after the
                // box was cleared. In that case no request is made.
                val query = binding.mailforwardSearch.query
                if (query.isNotEmpty()) {
                    startIndex = 0
                    // A new search restarts at offset 0 with apitype "all", so its results replace
                    // the list instead of being appended.
                    this.viewmodel?.getUserslistMailforwarding(
                        requireContext(), 0, it, "all", "all"
                    )
                }
            }

    }


    /**
     * Handles page results for both fresh loads and load-more requests. The apitype of the
     * response decides whether rows are appended or replaced and which loader is used.
     */
    private fun getUserListObserver() {
        this.viewmodel?.userlistMailforwarding?.observe(this) { response ->
            if (isVisible) {
                if (response != null) {
                    when (response.status) {
                        ApiStatus.SUCCESS -> {
                            dismissLoader()

                            response.data?.successResponse?.let {
                                if (it.code == "200") {
                                    val searchtext = binding.mailforwardSearch.query
                                    searchtext.trim()


                                    response.data?.uselist?.let {


                                        logger("listsize", "" + it.size)

                                        // Advanced by the unfiltered page size, so the offset
                                        // follows the server's paging. Example: from 0, a page of
                                        // 25 with 3 rows filtered out leaves startIndex at 25
                                        // while 22 rows are shown.
                                        startIndex = startIndex + it.size
                                        orguserlist.clear()

                                        // Leave out addresses that are already forwarding targets
                                        val mailforwardemailmap =
                                            mailforwarList.groupBy { it.mailForwardTo }.mapValues { (_, list) ->
                                                list.toMutableList()
                                            }
                                        // The map keys are the distinct existing forwarding
                                        // addresses.
                                        val mailforwardemaillist =
                                            mailforwardemailmap.keys.toMutableList()

                                        orguserlist = it.filter {
                                            it.usermailid !in mailforwardemaillist
                                        }.toMutableList()


                                        // Keyed by mail id, so membership is tested against the
                                        // distinct ids of the selected users.
                                        val usermap =
                                            selectedmemberslist.groupBy { it.usermailid }.mapValues { (_, list) ->
                                                list.toMutableList()
                                            }


                                        orguserlist = orguserlist.filter {
                                            it.usermailid !in usermap.keys
                                        }.toMutableList()

                                        // Removes the edited user, so no one is offered as a
                                        // forwarding target for themselves.
                                        orguserlist.removeIf { it.usermailid == userdet?.usermailid }

                                        // Load-more responses remove the footer loader and append
                                        // rows. Other responses replace the list and show the
                                        // empty state when no rows remain after filtering.
                                        if (response.apitype != null && response.apitype!!.contains(
                                                "loadmore"
                                            )
                                        ) {

                                            userListAdapter?.removeloader()
                                            userListAdapter?.addItems(orguserlist, "searchlist")

                                        } else {

                                            userListAdapter?.addSearchItems(orguserlist)
                                            orguserlist?.let { loadSearchEmptyScreen(it) }

                                        }

                                    }
                                }
                            }
                        }
                        // A failed load-more only removes its footer loader. A failed first page
                        // dismisses the full-screen loader.
                        ApiStatus.ERROR -> {
                            if (response.apitype != null && response.apitype!!.contains(
                                    "loadmore"
                                )
                            ) {
                                userListAdapter?.removeloader()
                            } else {
                                dismissLoader()
                            }

                            logger("getuserlistapi", "error")

                        }
                        // Load-more requests show a footer loader in the list. Fresh loads hide
                        // the done button and show the full-screen loader.
                        ApiStatus.LOADING -> {
                            if (response.apitype != null && response.apitype!!.contains(
                                    "loadmore"
                                )
                            ) {
                                userListAdapter?.addloader()
                            } else {
                                binding.donebutton.visibility = View.GONE
                                showLoader()
                            }

                            logger("getuserlistapi", "Loading")

                        }

                        ApiStatus.DBVALUE -> {
                            showLoader()
                        }
                    }
                } else {
                    logger("nullvalue", "getUserListApi")
                }
            }
        }
    }


    /**
     * Offers the trimmed search text as an external address. Confirming reaches
     * onComfirmDialogClick with type "addexternalmailforward" and that text as the data.
     */
    private fun externalMailAddressConfirmPopup() {
        val externalemailAddress = binding.mailforwardSearch.query.trim()

        val externalEmailAddressDialog = ConfirmationDialog(
            requireContext(),
            "addexternalmailforward",
            externalemailAddress.toString(),
            this
        )

        val externalmailforawrdDialogParams = ConfirmDialogParams()
        externalmailforawrdDialogParams.cancelbuttontext = resources.getString(R.string.label_cancel)
        externalmailforawrdDialogParams.confirmbuttontext = resources.getString(R.string.label_proceed)
        externalmailforawrdDialogParams.headertext = resources.getString(R.string.user_mailForwarding_addExternalEmail)
        externalmailforawrdDialogParams.descriptiontext = resources.getString(R.string.user_mailForwarding_addEmailAlert)

        externalEmailAddressDialog.setcustomParams(externalmailforawrdDialogParams)
        externalEmailAddressDialog.show()

    }

    /**
     * A non-empty list hides the empty view. An empty or null list clears the adapter and shows
     * the no-results message, and the empty case also hides the selected-members header.
     */
    private fun loadSearchEmptyScreen(list: MutableList<UserDetailHelper>?) {
        if (list != null) {

            if (list.size > 0) {
                hideEmptyView()

            } else {
                val searchResultEmptyMessage = getString(R.string.group_noResultsFound)
                val emptyIcon = R.drawable.empty_screen
                showEmptyView(searchResultEmptyMessage, emptyIcon)
                userListAdapter?.clear()
                binding.selectedmemberText.visibility = View.GONE
            }

        } else {
            userListAdapter?.clear()

            val searchResultEmptyMessage = getString(R.string.group_noResultsFound)
            val emptyIcon = R.drawable.empty_screen
            showEmptyView(searchResultEmptyMessage, emptyIcon)
        }


    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.donebutton -> {
                // An empty selection makes the done button do nothing.
                if (selectedmemberslist.size > 0) {

                    // Grouping by mail id removes duplicates. For example, two selected entries
                    // with the same id send one address.
                    val groupedList =
                        selectedmemberslist.groupBy { it.usermailid }.mapValues { (_, list) ->
                            list.toMutableList()
                        }

                    this.viewmodel?.addMailForwardList(
                        requireContext(),
                        userdet?.userAccountId ?: "",
                        groupedList.keys.toMutableList(),
                        userdet?.userzuid ?: "",
                        "addmailforward-internal"
                    )
                }
            }
            R.id.externalemail_txt -> {
                externalMailAddressConfirmPopup()
            }
            R.id.toolbar_close_btn -> {

                // The selection is cleared before leaving so it is not carried into the previous
                // screen's state.
                selectedmemberslist.clear()

                findNavController().popBackStack()


            }
        }
    }

    /**
     * The type decides the action: "searchlist" opens the add confirm dialog, and
     * "delete-selectedmembers" removes a chosen user.
     */
    override fun onAdapterClick(view: View?, position: Int, item: Any?, type: String?) {
        val userDetailHelper = item as UserDetailHelper
        LoggerUtil.instance.printLog(1, "onAdapterClick", type.orEmpty())

        if (type == "searchlist") {
            // A dialog opens only when none is showing and no add request is still pending.
            if (!isAddMailForwardingDialogDisplaying && isshowDialog) {
                if (view != null) {
                    addMailForwardConfirmPopup(userDetailHelper, view)
                }
            }
        } else if (type == "delete-selectedmembers") {

            // The user is removed both from the selection and from the adapter's rows, keeping the
            // two in step.
            selectedmemberslist.remove(userDetailHelper)
            userListAdapter?.userlist?.remove(userDetailHelper)
            userListAdapter?.notifyDataSetChanged()

            userListAdapter?.userlist?.let {
                // Once the last selected user is removed, the header is hidden and the full list
                // is loaded again.
                if (it.size == 0) {
                    binding.selectedmemberText.visibility = View.GONE

                    getuserlistApi()
                }
            }
        }

    }


    /**
     * The flag is set before showing the dialog, and the dismiss listener clears it however the
     * dialog closes. The row's view goes to the dialog and returns in onAddmailforwardDialogClick.
     */
    private fun addMailForwardConfirmPopup(userdetail: UserDetailHelper, customview: View) {
        isAddMailForwardingDialogDisplaying = true

        val confirmationDialog = AddMailforwardConfirmDialog(
            requireContext(), "addMailForward", userdetail, customview, this
        )

        val dialog2Params = AddmailforwardParams()

        val descriptiontxt = String.format(
            resources.getString(
                R.string.user_mailForwarding_addEmailAlert, userdetail.usermailid.boldTextvalue()
            )
        )

        dialog2Params.cancelbuttontext = resources.getString(R.string.label_cancel)
        dialog2Params.confirmbuttontext = resources.getString(R.string.label_add)
        dialog2Params.headertext = resources.getString(R.string.user_addMailForwarding)
        dialog2Params.descriptiontext = descriptiontxt
        confirmationDialog.setcustomParams(dialog2Params)

        confirmationDialog.show()

        confirmationDialog.setOnDismissListener {
            isAddMailForwardingDialogDisplaying = false
        }

    }

    /**
     * With a selection, it shows only the selected users with the done button and hides the
     * external-address option. Without one, it reloads the full list. Returning false lets
     * SearchView carry on with its default close, which clears and collapses the field.
     */
    override fun onClose(): Boolean {

        if (selectedmemberslist.size > 0) {
            binding.selectedmemberText.visibility = View.VISIBLE
            binding.donebutton.visibility = View.VISIBLE
            binding.externalemailTxt.visibility = View.GONE
            userListAdapter?.clearAndAddiSelecteditems(selectedmemberslist)
            loadSearchEmptyScreen(selectedmemberslist)
        } else {
            binding.donebutton.visibility = View.GONE
            getuserlistApi()
        }

        return false
    }

    /**
     * Handles confirm-dialog results by type. An external address goes as
     * "addmailforward-external", and a listed user's mail id goes as "addmailforward-internal".
     * Each sends a one-address list.
     */
    override fun onComfirmDialogClick(dialogtype: String, data: Any) {
        if (dialogtype == "addexternalmailforward") {
            val externalemail: String = data as String
            val emailList = mutableListOf<String>(data.toString())
            this.viewmodel?.addMailForwardList(
                requireContext(),
                userdet?.userAccountId ?: "",
                emailList,
                userdet?.userzuid ?: "",
                "addmailforward-external"
            )
        } else if (dialogtype == "addMailForward") {
            val useradddetials = data as UserDetailHelper
            val useradddetiallist = mutableListOf<String>(useradddetials.usermailid)
            this.viewmodel?.addMailForwardList(
                requireContext(),
                userdet?.userAccountId ?: "",
                useradddetiallist,
                userdet?.userzuid ?: "",
                "addmailforward-internal"
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared list LiveData is cleared so a later instance on the same activity does not
        // replay this fragment's last page.
        this.viewmodel?.userlistMailforwarding?.postValue(null)

    }


    /**
     * Triggers load-more when scrolling down reaches the end of the list.
     */
    private fun setUpLoadMoreListener() {
        binding.addmailforwardRecycle.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalItemCount = linearLayoutManger?.itemCount ?: 0
                lastVisibleItem = linearLayoutManger?.findLastVisibleItemPosition() ?: 0

                // Request the next page once the last item is visible while scrolling down
                if (lastVisibleItem != -1) {
                    if (dy > 0) {
                        // Example: with 25 items and the last visible position at 24, 25 <= 25
                        // holds, so the next page is requested unless a load is already running. A
                        // position of -1 means no item is visible.
                        if (userListAdapter?.isLoading() != true && totalItemCount <= (lastVisibleItem + 1)) {
                            pageNumber++
                            logger(
                                "lastVisibleItems: $lastVisibleItem", "totalItemCount:   $totalItemCount"
                            )
                            usersLoadMoreApiCall()
                        }
                    }
                }
            }
        })
    }


    /**
     * Continues either the current search or the full list from startIndex. The apitypes
     * "loadmore-search" and "loadmore-all" both contain "loadmore", so the observer appends the
     * rows. The raw query text is sent without the lowercasing used by the debounced search.
     */
    fun usersLoadMoreApiCall() {
        val searchtext = binding.mailforwardSearch.query
        if (searchtext.isNotEmpty()) {
            this.viewmodel?.getUserslistMailforwarding(
                requireContext(), startIndex, searchtext.toString(), "all", "loadmore-search"
            )
        } else {
            this.viewmodel?.getUserslistMailforwarding(
                requireContext(), startIndex, "", "all", "loadmore-all"
            )
        }
    }

    /**
     * Confirming sends the add request and sets isshowDialog to false until the result arrives.
     * The displaying flag stays set until the dialog's dismiss listener runs. Cancelling clears
     * the displaying flag at once.
     */
    override fun onAddmailforwardDialogClick(dialogtype: String, data: Any, customView: View) {
        if (dialogtype == "addMailForward") {
            val useradddetials = data as UserDetailHelper
            val useradddetiallist = mutableListOf<String>(useradddetials.usermailid)
            this.viewmodel?.addMailForwardList(
                requireContext(),
                userdet?.userAccountId ?: "",
                useradddetiallist,
                userdet?.userzuid ?: "",
                "addmailforward-internal"
            )
            isshowDialog = false
        } else if (dialogtype == "addMailForward-cancel") {
            val userdetailhelper = data as UserDetailHelper

            isAddMailForwardingDialogDisplaying = false

        }
    }


}
