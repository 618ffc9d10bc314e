/*
 * Lets an admin pick users to add to a group, either as members or as moderators, as set by the
 * "usertype" argument. The user list is fetched through UserViewmodel.getUserListforGroup and
 * arrives in the groupmemberAddedList observer. That observer advances the paging offset and
 * passes each page to loadMemberlist, which drops users already picked for the other role, marks
 * current picks and fills the adapter. Adapter clicks edit the local selected lists, and the Done,
 * close and selected-count controls write those lists back to the activity-scoped view model,
 * restore the initial ones, or open the selected-list screen. Search text runs through a debounced
 * RxJava stream that refetches from offset zero.
 */
package com.zoho.mail.admin.views.fragments.groups

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentGroupMemberAddBinding
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.utils.MDM.disablePasteMDM
import com.zoho.mail.admin.utils.MDM.disableSelectionMDM
import com.zoho.mail.admin.viewmodels.UserViewmodel
import com.zoho.mail.admin.views.adapters.GroupMemberChooseAdapter
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.getstring
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.shortToastShow
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import androidx.core.content.ContextCompat
import java.util.concurrent.TimeUnit

class GroupMemberChooseFragment:BaseFragment<FragmentGroupMemberAddBinding>(), AdapterClickListener,
    View.OnClickListener, SearchView.OnCloseListener {
    /**
     * Scoped to the activity, so the selected lists and user-list results are shared with other
     * fragments of the same activity instead of being reset with this fragment.
     */
    private val viewModel: UserViewmodel by activityViewModels()
    private var addgrpMemberLinearLayoutManger: LinearLayoutManager? = null
    private var groupmemberAddAdapter:GroupMemberChooseAdapter?=null
    /**
     * Holds "member" or "moderator", and every role-specific branch compares against these
     * literals. Any other value, including null, makes those branches do nothing.
     */
    private var usertype:String?=null
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    /**
     * Offset for the next fetch. It is reset to 0 before a fresh or search request and advanced by
     * the raw page size on each successful response, so it counts rows returned by the server, not
     * rows left after filtering.
     */
    private var startIndex = 0
    /**
     * Working selections edited by adapter clicks; the selected-list observers below can replace
     * these with the view model's own list objects.
     */
    private var selectedmemberList: MutableList<UserDetailHelper> = mutableListOf()
    private var selectedModeratorList: MutableList<UserDetailHelper> = mutableListOf()
    /**
     * Set on every text change and cleared by onClose; while it is set, an empty result keeps the
     * search box visible.
     */
    var isSearchInProcess = false
    private var pageNumber = 1
    /**
     * Snapshots taken from the arguments in onCreate and pushed back into the view model when the
     * screen is closed without Done.
     */
    private var initialMembersList = emptyList<UserDetailHelper>()
    private var initialModeratorList = emptyList<UserDetailHelper>()
    /**
     * Subscription to the debounced search stream, disposed in onDestroyView so that no emission
     * reaches the binding after the view is gone.
     */
    private var searchDisposable: Disposable? = null

    companion object{
        @JvmStatic
        fun newInstance():GroupMemberChooseFragment{
            val frag = GroupMemberChooseFragment()
            frag.arguments = Bundle()
            return frag
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance supplies an empty Bundle, so a fragment built that way keeps a null role and
        // two empty snapshots.
        arguments?.let {
            usertype = it.getString("usertype")
            initialMembersList = it.getParcelableArrayList<UserDetailHelper>("selectedMemberList")?.toList() ?: emptyList()
            initialModeratorList = it.getParcelableArrayList<UserDetailHelper>("selectedModeratorList")?.toList() ?: emptyList()
        }
        // Observers are registered here with the fragment as lifecycle owner, so each is
        // registered once per fragment rather than once per view, and all are in place before the
        // first fetch.
        getSelectedMembers()
        getSelectedModerators()
        getUserListApi()
        getUserListObserver()
        // The same adapter instance is created once here and reattached to each new RecyclerView
        // in setupRecycleViews.
        groupmemberAddAdapter= GroupMemberChooseAdapter(requireContext(), adapterClickListener = this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycleViews()
        setupSearchview()
        binding.selectedmemberText.setOnClickListener(this)
        binding.grpMemberDonebutton.setOnClickListener(this)
        binding.closeAddgrpmember.setOnClickListener(this)
        // Only the two known roles set a title; any other value keeps the layout's text.
        if(usertype=="moderator"){
            binding.grpmemberaddToolbarText.text=getString(R.string.group_addModerators)
        }else if(usertype=="member"){
            binding.grpmemberaddToolbarText.text=getString(R.string.group_addMembers)
        }
        setUpLoadMoreListener()
    }

    override fun getLayoutId(): Int {
      return R.layout.fragment_group_member_add
    }

    override fun onDestroyView() {
        searchDisposable?.dispose()
        searchDisposable = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the shared result holder stops LiveData from replaying this screen's last
        // response to an observer registered later on the same view model.
        viewModel.groupmemberAddedList?.postValue(null)
    }


    /**
     * Rebuilds the current rows after a selection change. Every isSelected flag is cleared, then
     * the rows go back through loadMemberlist as an "all" load, which filters them against the
     * other role again and re-marks only users still selected. Nothing happens while the adapter
     * holds no rows.
     */
    private fun loadList(){
        if(groupmemberAddAdapter?.grpMembrAddlist?.isNotEmpty()==true){
            groupmemberAddAdapter?.grpMembrAddlist?.map {
                it?.isSelected = false
            }
            val responselist=groupmemberAddAdapter?.grpMembrAddlist?: mutableListOf()
            loadMemberlist(responselist.filterNotNull().toMutableList(),"all")
        }
    }

    /**
     * Handles row toggles for the current role: "delete" removes every entry with the row's
     * userzuid, while "add" appends the row object without checking for an existing entry. Both
     * then refresh that row and the count label. obj is cast to UserDetailHelper, so any other
     * type throws ClassCastException.
     */
    override fun onAdapterClick(view: View?, position: Int, obj: Any?, type: String?) {
        val grpAddMember=obj as UserDetailHelper
        if(type=="delete"){
            if(usertype=="moderator"){
                selectedModeratorList.removeIf { userDetailHelper -> userDetailHelper.userzuid==grpAddMember.userzuid }
                groupmemberAddAdapter?.changeSingleItem(grpAddMember,position)
                selectedListShow()
            }else if(usertype=="member"){
                selectedmemberList.removeIf { userDetailHelper -> userDetailHelper.userzuid==grpAddMember.userzuid }
                groupmemberAddAdapter?.changeSingleItem(grpAddMember,position)
                selectedListShow()
            }
        }else if(type=="add"){
            if(usertype=="moderator"){
                selectedModeratorList.add(grpAddMember)
                groupmemberAddAdapter?.changeSingleItem(grpAddMember,position)
                selectedListShow()
            }else if(usertype=="member"){
                selectedmemberList.add(grpAddMember)
                groupmemberAddAdapter?.changeSingleItem(grpAddMember,position)
                selectedListShow()
            }
        }

    }


    private fun getSelectedMembers() {
        val list = viewModel.getselectedMembers()
        // Acts only while the fragment is visible. The incoming list is cast, not copied, so later
        // add and remove calls on selectedmemberList change the view model's list object itself.
        list?.observe(this) { selectedmembers ->
            if (this.isVisible) {
                if (selectedmembers != null) {
                    selectedmemberList = selectedmembers as MutableList<UserDetailHelper>
                    loadList()
                }
            }
        }
    }

    private fun getSelectedModerators() {
        val list = viewModel.getselectedModerators()
        // Same as the member observer, for moderators; the cast likewise shares the view model's
        // list object.
        list?.observe(this) { selectedModerator ->
            if (this.isVisible) {
                if (selectedModerator != null) {
                    selectedModeratorList = selectedModerator as MutableList<UserDetailHelper>
                    loadList()
                }
            }
        }
    }

    /**
     * Shows Done and the count label only when the current role has at least one pick; with 3
     * picks the label is the label_selected text followed by " (3)". INVISIBLE rather than GONE
     * keeps their layout space, so the list does not shift when they toggle.
     */
    private fun selectedListShow() {
        if (usertype == "moderator") {
            if (selectedModeratorList.size > 0) {
                binding.grpMemberDonebutton.visibility = View.VISIBLE
                binding.selectedmemberText.visibility = View.VISIBLE
                val selectedmember = resources.getString(R.string.label_selected) + " (" + selectedModeratorList.size + ")"
                binding.selectedmemberText.text = selectedmember
            }else{
                binding.selectedmemberText.visibility = View.INVISIBLE
                binding.grpMemberDonebutton.visibility = View.INVISIBLE
            }
        } else if(usertype == "member") {
            if (selectedmemberList.size > 0) {
                binding.grpMemberDonebutton.visibility = View.VISIBLE
                binding.selectedmemberText.visibility = View.VISIBLE
                val selectedmember = resources.getString(R.string.label_selected) + " (" + selectedmemberList.size + ")"
                binding.selectedmemberText.text = selectedmember
            }else{
                binding.selectedmemberText.visibility = View.INVISIBLE
                binding.grpMemberDonebutton.visibility = View.INVISIBLE
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Done commits the role's list to the view model and clears userslist before leaving.
            // With an empty selection it stays on the screen and shows a toast instead.
            R.id.grp_member_donebutton -> {
                if (usertype == "member") {
                    if (selectedmemberList.size > 0) {
                        viewModel.updateSelectedMember(selectedmemberList)
                        viewModel.userslist?.postValue(null)
                        findNavController().navigateUp()
                    } else {
                        shortToastShow(resources.getstring(R.string.select_atlest_one_member, requireContext()), requireContext())
                    }
                } else if (usertype == "moderator") {
                    if (selectedModeratorList.size > 0) {
                        viewModel.updateSelectedModerator(selectedModeratorList)
                        viewModel.userslist?.postValue(null)
                        findNavController().navigateUp()
                    } else {
                        shortToastShow(resources.getstring(R.string.select_atlest_one_member, requireContext()), requireContext())
                    }
                }
            }

            // Leaves without committing. Because the observers may have adopted the view model's
            // own list objects, edits can already be inside them, so both lists are overwritten
            // with the onCreate snapshots.
            R.id.close_addgrpmember -> {
                viewModel.userslist?.postValue(null)
                // Reset viewmodel list to initial values
                viewModel.selectedMemberlist.postValue(initialMembersList.toMutableList())
                viewModel.selectedModeratorlist.postValue(initialModeratorList.toMutableList())
                findNavController().navigateUp()
            }
            R.id.selectedmember_text ->{
                // Hides the soft keyboard before opening the screen that lists current picks. The
                // picks go as a new ArrayList copy under "selectedList", and nothing happens when
                // the role has no picks.
                val controller = ViewCompat.getWindowInsetsController(requireView())
                controller?.hide(WindowInsetsCompat.Type.ime())
                if (usertype == "moderator") {
                    if (selectedModeratorList.size > 0) {
                        val bundle = Bundle()
                        bundle.putString("usertype", "moderator")
                        bundle.putParcelableArrayList("selectedList", ArrayList(selectedModeratorList))
                        val anim = NavOptions.Builder().setEnterAnim(R.anim.right_to_left_enter).setExitAnim(R.anim.right_to_left_exit).build()
                        findNavController().navigate(R.id.groupmemberchooseshow_dest, bundle, anim)
                    }
                } else if (usertype == "member") {
                    if (selectedmemberList.size > 0) {
                        val bundle = Bundle()
                        bundle.putString("usertype", "member")
                        bundle.putParcelableArrayList("selectedList", ArrayList(selectedmemberList))
                        val anim = NavOptions.Builder().setEnterAnim(R.anim.right_to_left_enter).setExitAnim(R.anim.right_to_left_exit).build()
                        findNavController().navigate(R.id.groupmemberchooseshow_dest, bundle, anim)
                    }
                }
            }
        }
    }

    /**
     * Fetches the first unfiltered page from offset 0.
     */
    fun getUserListApi(){
        startIndex = 0
        viewModel.getUserListforGroup(requireContext(),startIndex,"","all","all")
    }


    private fun setupRecycleViews() {
        addgrpMemberLinearLayoutManger = LinearLayoutManager(requireActivity())
        binding.groupmemberRecycle.layoutManager = addgrpMemberLinearLayoutManger
        binding.groupmemberRecycle.adapter = groupmemberAddAdapter
    }

    fun setupSearchview() {
        binding.addmemberSearch.queryHint = getString(R.string.label_search)
        binding.addmemberSearch.setOnCloseListener(this)
        disablePasteMDM(binding.addmemberSearch)
        disableSelectionMDM(binding.addmemberSearch)

        // The query listener is installed inside the create block, so it is attached when the
        // stream is subscribed below; each non-empty change is then pushed as an item.
        val observable = Observable.create(ObservableOnSubscribe<String> { subscriber ->
            binding.addmemberSearch.setOnQueryTextListener(object :
                androidx.appcompat.widget.SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    isSearchInProcess = true
                    val text = (newText ?: "").trim().toString()
                    val querytext = binding.addmemberSearch.query
                    // The view's own query is checked rather than newText so that an emptied box
                    // emits nothing into the stream and reloads the unfiltered list.
                    if (querytext.isEmpty()) {
                        logger("nullsearch", text)
                        // An emptied box calls onClose directly, which reloads the first
                        // unfiltered page at once without waiting for the debounce.
                        onClose()
                    } else {
                        subscriber.onNext(text)
                    }
                    return true
                }

            })
        })

        // Only the last text after 300 ms without further typing passes. Typing "ann" quickly
        // emits "a", "an" and "ann", but only "ann" reaches the subscriber. RxJava runs the
        // debounce timer off the main thread, hence the observeOn below.
        val dataObservable = observable.map { text -> text.lowercase().trim() }
            .debounce(300, TimeUnit.MILLISECONDS)

       searchDisposable = dataObservable.filter { text: String ->
                !text.isBlank()
            }
            .observeOn(Schedulers.from(ContextCompat.getMainExecutor(requireContext())))
            .subscribe(){
                // The box is read again because it may have been emptied during the debounce
                // window. In that case onClose has already reloaded the full list, so this late
                // query is dropped.
                val querytext = binding.addmemberSearch.query
                if (querytext.isNotEmpty()) {
                    logger("searhtexapicall", it)
                    startIndex = 0
                    viewModel.getUserListforGroup(requireContext(), startIndex, it, "all", "all")
                }
            }
    }

    /**
     * Resets search state and reloads the first unfiltered page. Returning false keeps
     * SearchView's default close behaviour of clearing the field.
     */
    override fun onClose(): Boolean {
        isSearchInProcess = false
        startIndex = 0
        viewModel.getUserListforGroup(requireContext(), startIndex, "", "all", "all")
        return false
    }

    private fun getUserListObserver() {
        // Result handler for every list request. Requests whose type contains "loadmore" use the
        // adapter's footer loader, and all others use the full-screen loader. Events that arrive
        // while the fragment is not visible are ignored.
        viewModel.groupmemberAddedList?.observe(this) {
            if (this.isVisible) {
                logger("getUserListObserver", "isvisible")
                if (it != null) {
                    logger("getUserListObserver", it.status.toString())
                    when (it.status) {
                        ApiStatus.SUCCESS -> {
                            logger("getuserlistapi", "success")
                            if (it.apitype?.contains("loadmore") == true) {
                                groupmemberAddAdapter?.removeloader()
                            } else {
                                // A first-page or search response restarts the offset, so adding
                                // the page size below makes it the next page's start. For example,
                                // a 50-row first page gives 50, and a following 50-row load-more
                                // gives 100.
                                startIndex = 0
                                dismissLoader()
                            }
                            // Rows are loaded only when the code is "200" and the list is
                            // non-null; any other success payload just ends the loading state.
                            if (it.data?.successResponse != null) {
                                if (it.data?.successResponse?.code == "200" && it.data?.uselist != null) {
                                    val responseList = it.data?.uselist
                                    if (responseList!!.isNotEmpty()) {
                                        startIndex = startIndex + responseList.size
                                    }
                                    loadMemberlist(responseList.toMutableList(), it.apitype ?: "")
                                }
                            }
                        }

                        ApiStatus.ERROR -> {
                            logger("getuserlistapi", "error")
                            if (it.apitype?.contains("loadmore") == true) {
                                groupmemberAddAdapter?.removeloader()
                            } else {
                                dismissLoader()
                            }
                        }

                        ApiStatus.LOADING -> {
                            logger("getuserlistapi", "Loading")
                            if (it.apitype?.contains("loadmore") == true) {
                                groupmemberAddAdapter?.addloader()
                            } else {
                                showLoader()
                            }
                        }

                        // This status only shows the full-screen loader; no rows are loaded from
                        // it.
                        ApiStatus.DBVALUE -> {
                            showLoader()
                            logger("getuserlistapi", "Loading")
                        }
                    }
                } else {
                    logger("getuserlistapi", "nullvalue")
                }
            }
        }
    }

    /**
     * Removes users already picked for the other role, marks users in this role's selection, and
     * routes the rows by request type. Example: response A, B, C, with B a selected member and C a
     * selected moderator; in moderator mode the list becomes A, C, with C marked. "loadmore" is
     * tested before "search", so "loadmore-search" appends rather than replaces. A type that
     * matches no branch changes no rows but still refreshes the count label.
     */
    private fun loadMemberlist(responseList: MutableList<UserDetailHelper>, apitype: String) {
        var removeduplicatelist = mutableListOf<UserDetailHelper>()
        if (usertype == "moderator") {
            removeduplicatelist = responseList.filterNot {
                selectedmemberList.groupBy { ite -> ite.userzuid }.containsKey(it.userzuid)
            }.toMutableList()
            selectedModeratorList?.forEach { selectedModerator ->
                val foundItem =
                    removeduplicatelist.firstOrNull { it.userzuid == selectedModerator.userzuid }
                foundItem?.isSelected = true
            }
        } else if(usertype == "member") {
            removeduplicatelist = responseList.filterNot {
                selectedModeratorList.groupBy { ite -> ite.userzuid }.containsKey(it.userzuid)
            }.toMutableList()
            selectedmemberList.forEach { selectedMember ->
                val foundItem =
                    removeduplicatelist.firstOrNull { it.userzuid == selectedMember.userzuid }
                foundItem?.isSelected = true
            }
        }
        if (apitype == "all") {
            groupmemberAddAdapter?.addSearchItems(removeduplicatelist)
            loadSearchGroupmemberEmptyScreen(removeduplicatelist)
        } else if (apitype.contains("loadmore")) {
            groupmemberAddAdapter?.removeloader()
            groupmemberAddAdapter?.addItems(removeduplicatelist)
        } else if(apitype.contains("search")) {
            groupmemberAddAdapter?.clearandAddUserlistiems(removeduplicatelist)
            loadSearchGroupmemberEmptyScreen(removeduplicatelist)
        }
        selectedListShow()
    }

    /**
     * An empty result outside a search hides the search box, since there is nothing to filter.
     * During a search the box stays, so the query can still be changed. Either way the no-results
     * view is shown.
     */
    private fun loadSearchGroupmemberEmptyScreen(list: MutableList<UserDetailHelper>) {
        if (list.isNotEmpty()) {
            hideEmptyView()
        } else {
            if (!isSearchInProcess) {
                binding.addmemberSearch.visibility = View.GONE
            }
            val emptystatus = getString(R.string.group_noResultsFound)
            showEmptyView(emptystatus,R.drawable.empty_screen)
        }
    }


    /**
     * Requests the next page when a downward scroll reaches the last row and the adapter is not
     * already loading. Example: with 50 rows and position 49 visible, 50 <= 50 and a load starts.
     * NO_POSITION (-1), returned when no row is laid out, is skipped. Loads are requested only
     * while the adapter's listTypes is "searchlist".
     */
    private fun setUpLoadMoreListener() {
        binding.groupmemberRecycle.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalItemCount = addgrpMemberLinearLayoutManger?.itemCount ?: 0
                lastVisibleItem = addgrpMemberLinearLayoutManger?.findLastVisibleItemPosition()
                    ?: 0 //checkCondition - works on scrollDown
                if ((lastVisibleItem != RecyclerView.NO_POSITION) && dy > 0) {
                    if (groupmemberAddAdapter?.isLoading() != true &&
                        totalItemCount <= (lastVisibleItem + 1)
                    ) {
                        pageNumber += 1
                        logger(
                            "lastVisibleItems: $lastVisibleItem",
                            "totalItemCount: $totalItemCount"
                        )
                        if (groupmemberAddAdapter?.listTypes == "searchlist") {
                            usersLoadMoreApiCall()
                        }
                    }
                }
            }
        })
    }

     /**
      * Continues whichever list is showing. With text in the box it pages the search from
      * startIndex; otherwise it pages the unfiltered list. The request type contains "loadmore",
      * so the observer appends the rows.
      */
     fun usersLoadMoreApiCall() {
         val querytext = binding.addmemberSearch.query
        if (querytext.isNotEmpty()) {
            viewModel.getUserListforGroup(requireContext(),startIndex, querytext.toString(), "all", "loadmore-search")
        } else {
            viewModel.getUserListforGroup(requireContext(),startIndex, "", "all", "loadmore-all")
        }

    }
}
