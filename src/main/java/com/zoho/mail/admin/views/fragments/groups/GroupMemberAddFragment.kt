/*
 * Shows a searchable, paged list of users that can be added to a group, collects the user's picks,
 * and submits them. onCreate reads the group id, registers two GroupViewmodel observers and
 * requests the first "all" page. onViewCreated then wires a debounced search, a scroll-based
 * load-more and the done and close buttons. Every list response goes through one observer that
 * drops current group members and already-picked entries, then routes the page by its apitype. The
 * picks live in selectedmemberList, which is shared by the adapter callbacks, the close handler
 * and the done button; a successful add passes the remaining picks back to the view model and
 * navigates up.
 */
package com.zoho.mail.admin.views.fragments.groups

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentGroupMemberAddBinding
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.GroupMemberData
import com.zoho.mail.admin.models.helpers.GroupMemberHelper
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.utils.MDM.disablePasteMDM
import com.zoho.mail.admin.utils.MDM.disableSelectionMDM
import com.zoho.mail.admin.viewmodels.GroupViewmodel
import com.zoho.mail.admin.viewmodels.UserViewmodel
import com.zoho.mail.admin.views.adapters.GroupMemberAddAdapter
import com.zoho.mail.admin.views.adapters.GroupSelectedMemberAdapter
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import com.zoho.mail.admin.views.utils.hideKeyboard
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.shortToastShow
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class GroupMemberAddFragment: BaseFragment<FragmentGroupMemberAddBinding>(), View.OnClickListener,AdapterClickListener,
    SearchView.OnCloseListener {

    /**
     * Both values are refreshed on every scroll event and compared to decide whether the list has
     * reached its end.
     */
    private var totalItemCount: Int = 0
    private var lastVisibleItem: Int = 0
    private var addgrpMemberLinearLayoutManger: LinearLayoutManager? = null
    private var pageNumber = 1
    private val TAG = "GroupMemberAddFragment"

    private var userListAdapter: GroupSelectedMemberAdapter? = null
    /**
     * selectedMemberList holds UserDetailHelper picks, while selectedmemberList holds
     * GroupMemberData picks. Only the second list is sent by the done button and used to filter
     * results.
     */
    private var selectedMemberList = mutableListOf<UserDetailHelper>()
    private var selectedmemberList = mutableListOf<GroupMemberData>()


    private var existingMemberlist = mutableListOf<GroupMemberHelper>()
    private var groupMemberList= mutableListOf<UserDetailHelper>()
    private var viewModel: UserViewmodel? = null
    private var groupViewmodel: GroupViewmodel? = null
    /**
     * Offset for the next load-more request. Each successful page advances it by its raw size, and
     * it is reset to 0 before every fresh request.
     */
    private var startIndex: Int = 0
    private var groupmemberAddAdapter: GroupMemberAddAdapter?= null
    private var groupId = ""
    /**
     * Kept so the search pipeline can be disposed with the view, and replaced if the search view
     * is set up again.
     */
    private var searchDisposable: Disposable? = null

    /**
     * setupViewModel must run first: the following calls go through groupViewmodel, and while it
     * is null their safe calls do nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing id becomes "", and requests are still sent with it.
            groupId= it.getString("groupid") ?: ""
            existingMemberlist =
                it.getParcelableArrayList("existinglist") ?: mutableListOf()

        }
        setupViewModel()
        getGroupMemberChangesUpdates()
        groupMemberAddApiSetup()
    }

    /**
     * The first request starts at offset 0 with an empty query. The adapter is created here in
     * onCreate so it already exists when setupRecycleViews attaches it in onViewCreated.
     */
    private fun groupMemberAddApiSetup() {
        groupViewmodel?.getGroupMemberAddList(requireContext(),0, "", groupId,"all", AppticsEvents.ErrorGroups.errorGroups_groupCreation_addUser)
        getgroupmemberAddlistObserver()
        groupmemberAddAdapter= GroupMemberAddAdapter(requireContext(),this)
    }



    override fun getLayoutId(): Int {
        return R.layout.fragment_group_member_add
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSearchview()
        setupRecycleViews()

        binding.grpMemberDonebutton.setOnClickListener(this)
        binding.closeAddgrpmember.setOnClickListener(this)
        binding.selectedmemberText.visibility = View.GONE
        selectedmemberList.clear()
        setUpLoadMoreListener()

    }

    /**
     * The search subscriber reads binding, so it is disposed together with the view.
     */
    override fun onDestroyView() {
        searchDisposable?.dispose()
        searchDisposable = null
        super.onDestroyView()
    }

    /**
     * Posts null to the activity-scoped UserViewmodel's groupmemberAddedList so that no value from
     * this screen is left behind after it closes.
     */
    override fun onDestroy() {
        viewModel?.groupmemberAddedList?.postValue(null)
        super.onDestroy()
    }


    /**
     * Both view models are scoped to the activity, so they are shared with other fragments of that
     * activity and outlive this fragment.
     */
    fun setupViewModel() {
        viewModel = ViewModelProvider(requireActivity()).get(UserViewmodel::class.java)
        groupViewmodel = ViewModelProvider(requireActivity()).get(GroupViewmodel(requireActivity().application)::class.java)
    }

    fun setupRecycleView() {
        addgrpMemberLinearLayoutManger = LinearLayoutManager(requireActivity())
        binding.groupmemberRecycle.layoutManager = addgrpMemberLinearLayoutManger
        binding.groupmemberRecycle.adapter = userListAdapter
    }

    /**
     * The list shows groupmemberAddAdapter, which was created in onCreate.
     */
    private fun setupRecycleViews() {
        addgrpMemberLinearLayoutManger = LinearLayoutManager(requireActivity())
        binding.groupmemberRecycle.layoutManager = addgrpMemberLinearLayoutManger
        binding.groupmemberRecycle.adapter = groupmemberAddAdapter
    }


    fun setupSearchview() {

        binding.addmemberSearch.queryHint=getString(R.string.label_search)
        binding.addmemberSearch.setOnCloseListener(this)
        this.disablePasteMDM(binding.addmemberSearch)
        this.disableSelectionMDM(binding.addmemberSearch)
        // Wraps the query listener in an Observable so typed text can be debounced. Only text that
        // is non-blank after trimming is emitted.
        val observable = Observable.create(ObservableOnSubscribe<String> { subscriber ->
            binding.addmemberSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    val searchText = (newText ?: "").trim()
                    val query = binding.addmemberSearch.query
                    // query is the raw text. If it is empty, the change is only logged. If it is
                    // non-empty but trims to nothing, for example "  ", the picks are shown
                    // instead.
                    if (query.isEmpty()) {
                        logger("nullsearch", searchText)
                    }else if (searchText.isEmpty()) {
                        logger("nullsearch", searchText)
                        showSelectedList()
                    }
                     else {
                        logger("searchtext", searchText)
                        subscriber.onNext(searchText)
                    }
                    // Returning true marks the change as handled by this listener.
                    return true
                }
            })
        })

        // Any earlier subscription is disposed first so that two pipelines never feed the list.
        searchDisposable?.dispose()
        // Lowercases and trims the text, then waits for 300 ms without changes. Typing "ann"
        // quickly therefore sends one request for "ann" instead of three. Blanks are dropped, and
        // results are moved to the main looper before binding is touched.
        searchDisposable = observable
            .map { text -> text.lowercase().trim() }
            .debounce(300, TimeUnit.MILLISECONDS)
            .filter { text -> text.isNotBlank() }
            .observeOn(Schedulers.from { Handler(Looper.getMainLooper()).post(it) })
            .subscribe { query ->
                val ctx = context ?: return@subscribe
                val searchqueryview = binding.addmemberSearch.query
                // The user may have cleared the box during the debounce window, so the query is
                // checked again.
                if(searchqueryview.isNotEmpty()){
                    logger("searhtexapicall",query)
                    startIndex = 0
                    // Searches are requested with apitype "all", so their results take the "all"
                    // branch of the list observer.
                    groupViewmodel?.getGroupMemberAddList(ctx,0, query, groupId,"all", AppticsEvents.ErrorGroupDetail.errorGroupDetail_members_addUser)
                }
            }

    }

    private fun getgroupmemberAddlistObserver(){
        groupViewmodel?.groupmemberAddselection?.observe(this, Observer { apiResponse ->
            if(apiResponse!=null){
                when (apiResponse.status) {
                    ApiStatus.SUCCESS -> {
                        dismissLoader()
                        logger("$TAG --> groupmemberAddselection --> success : ", "${apiResponse.data?.groupmemberDataList?.size}")
                        // startIndex grows by the raw page size, before filtering. A page of 20
                        // with 3 current members advances the offset by 20 but shows only 17 rows.
                        if(apiResponse.data?.successResponse !=null){
                            startIndex += apiResponse.data!!.groupmemberDataList.size
                            val searchtext = binding.addmemberSearch.query.toString().trim()
                            // Drop members already in the group and members already selected
                            val newgrpmemberlist = apiResponse.data!!.groupmemberDataList.filter {!it.isGrpMember}.filter { grpmemberadd ->
                                selectedmemberList.none{it.zuid==grpmemberadd.zuid  } }.toMutableList()

                            // "all" pages go to addSearchItems and drive the empty screen. Pages
                            // whose apitype contains "loadmore" remove the footer loader first and
                            // are then handed to addItems. Pages whose apitype contains "search"
                            // are handed to clearandAddUserlistiems.
                            if(apiResponse.apitype == "all"){
                                groupmemberAddAdapter?.addSearchItems(newgrpmemberlist)
                                loadSearchGroupmemberEmptyScreen(newgrpmemberlist)
                            } else if (apiResponse.apitype?.contains("loadmore") == true){

                                groupmemberAddAdapter?.removeloader()
                                groupmemberAddAdapter?.addItems(newgrpmemberlist)

                            }else if (apiResponse.apitype?.contains("search") == true){
                                groupmemberAddAdapter?.clearandAddUserlistiems(newgrpmemberlist)
                              loadSearchGroupmemberEmptyScreen(newgrpmemberlist)
                            }
                            groupMemberList.clear()
                        }
                    }
                    // A failed load-more only removes the loader row inside the list; any other
                    // failure dismisses the full-screen loader.
                    ApiStatus.ERROR -> {
                        if(apiResponse.apitype?.contains("loadmore") == true) {
                            groupmemberAddAdapter?.removeloader()
                        }else{
                            dismissLoader()
                        }
                        logger("getuserlistapi", "error")
                    }
                    // A load-more shows a loader row inside the list, while any other request
                    // shows the full-screen loader.
                    ApiStatus.LOADING -> {
                        if(apiResponse.apitype?.contains("loadmore") == true){
                            groupmemberAddAdapter?.addloader()
                        }else{
                            showLoader()
                        }
                        logger("getuserlistapi", "Loading")
                    }

                    ApiStatus.DBVALUE -> {
                        showLoader()
                    }
                    else -> {
                    }
                }
            }

        })
    }

    private fun getGroupMemberChangesUpdates() {
        groupViewmodel?.addGroupMemberChanges()?.observe(this, Observer { groupMemberAddedHelper ->
            if(groupMemberAddedHelper!=null){
                when (groupMemberAddedHelper.status) {
                    ApiStatus.SUCCESS -> {
                        dismissLoader()
                        // Only an "addorg-groupmember" response with code "200" leads to
                        // navigation; any other success just dismisses the loader.
                        if(groupMemberAddedHelper.apitype =="addorg-groupmember" ){
                            if(groupMemberAddedHelper.data?.successResponse!=null && groupMemberAddedHelper.data?.successResponse?.code=="200"){
                               if(groupMemberAddedHelper.data!!.memblist.size>0){

                                   // Picks whose zuid matches a memberId in memblist are excluded.
                                   // With picks A, B and C and a memblist containing B, only A and
                                   // C are passed on.
                                   val existingmemberIds = groupMemberAddedHelper.data!!.memblist.distinctBy {it.memberId}

                                   val newselecteList= selectedmemberList.filter {  selectedgrpmember ->
                                       existingmemberIds.none {  it.memberId==selectedgrpmember.zuid } }


                                   groupViewmodel?.setGroupMemberlist(newselecteList.toMutableList())
                                   // The add result is cleared before leaving, so an observer
                                   // attached later does not act on it again.
                                   groupViewmodel?.grpMemberAdded?.postValue(null)
                                   findNavController().navigateUp()

                               }else{

                                   // An empty memblist passes every pick on unchanged.
                                   groupViewmodel?.setGroupMemberlist(selectedmemberList)
                                   groupViewmodel?.grpMemberAdded?.postValue(null)
                                   findNavController().navigateUp()

                               }


                            }
                        }

                    }
                    ApiStatus.LOADING -> {
                        showLoader()
                        logger("loading",groupMemberAddedHelper.apitype?:"")
                    }
                    // On failure the screen stays open with the picks intact, so the user can
                    // press done again.
                    ApiStatus.ERROR->{
                        dismissLoader()

                        logger("ERROR",groupMemberAddedHelper.apitype?:"")

                    }
                    else -> {
                    }
                }
            }else{
                logger("nullvalue","getGroupMemberChangesUpdates")

            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.grp_member_donebutton -> {

                // At least one pick is required; otherwise a toast is shown and nothing is sent.
                if (selectedmemberList.size  > 0) {
                    groupViewmodel?.addGroupMembers(requireContext(),groupId,selectedmemberList, apiErrorLog = AppticsEvents.ErrorGroupDetail.errorGroupDetail_members_addUser)
                } else {
                    shortToastShow(resources.getString(R.string.user_select_members), requireContext())
                }
            }


            R.id.close_addgrpmember->{
                requireView().hideKeyboard()
                // The keyboard is hidden before popping, so it does not stay open over the
                // previous screen.
                NavHostFragment.findNavController(this).popBackStack()}

        }
    }

    override fun onAdapterClick(view: View?, position: Int, item: Any?, type: String?) {

        if(item is UserDetailHelper){
            // UserDetailHelper picks go to selectedMemberList and userListAdapter, not to the list
            // that is submitted.
            if (type == "searchlist") {
                binding.selectedmemberText.visibility = View.VISIBLE
                selectedMemberList.add(item)

                userListAdapter?.clearAndAddiSelecteditems(selectedMemberList)

            }
            // Clearing the query fires onQueryTextChange with empty text, which only logs; the
            // view is then collapsed.
            binding.addmemberSearch.setQuery("",false)
            binding.addmemberSearch.isIconified= true

        }else if (item is GroupMemberData){
            if (type == "searchlist") {
                binding.selectedmemberText.visibility = View.VISIBLE
                // The same user can be added more than once, because add does not check for an
                // existing entry.
                selectedmemberList.add(item)
                groupmemberAddAdapter?.clearAndAddiSelecteditems(selectedmemberList)

            }else if (type=="delete-selectedlist"){

              // The item is removed from the picks and from the adapter's own list. Once that list
              // is empty, the first "all" page is fetched again from offset 0.
              selectedmemberList.remove(item)
              groupmemberAddAdapter?.grpMembrAddlist?.remove(item)
              groupmemberAddAdapter?.notifyDataSetChanged()
                if (groupmemberAddAdapter?.grpMembrAddlist?.size  == 0) {
                    startIndex = 0
                    groupViewmodel?.getGroupMemberAddList(requireContext(),0, "", groupId,"all", AppticsEvents.ErrorGroupDetail.errorGroupDetail_members_addUser)
                }
            }
            binding.addmemberSearch.setQuery("",false)
            binding.addmemberSearch.isIconified= true
        }
        LoggerUtil.instance.printLog(1, "onAdapterClick", type.orEmpty())
    }

    /**
     * With picks present they are shown in place of results; otherwise the first "all" page is
     * reloaded. Returning false lets the SearchView also run its default clearing and collapsing.
     */
    override fun onClose(): Boolean {
        if (selectedmemberList.size > 0) {
            binding.selectedmemberText.visibility = View.VISIBLE
            groupmemberAddAdapter?.clearAndAddiSelecteditems(selectedmemberList)
            loadGroupmemberEmptyScreen(selectedmemberList)
        }else{
            startIndex = 0
            groupViewmodel?.getGroupMemberAddList(requireContext(),0, "", groupId,"all", AppticsEvents.ErrorGroupDetail.errorGroupDetail_members_addUser)
        }
        return false
    }

    /**
     * Reuses the results adapter to show the picks, so the list shows picks or results but not
     * both.
     */
    fun showSelectedList(){

        binding.selectedmemberText.visibility = View.VISIBLE
        groupmemberAddAdapter?.clearAndAddiSelecteditems(selectedmemberList)
    }

    /**
     * Used for result pages. The picks label is hidden, and a null or empty list shows the
     * no-results screen and empties the adapter.
     */
    private fun loadSearchGroupmemberEmptyScreen(list: List<Any>?) {
        binding.selectedmemberText.visibility = View.GONE
        if (list != null) {
            if (list.isNotEmpty()) {
                hideEmptyView()
            } else {
                showEmptyView(
                    getString(R.string.group_noResultsFound),
                    R.drawable.empty_screen
                )
                groupmemberAddAdapter?.clear()
            }
        } else {
            groupmemberAddAdapter?.clear()
            showEmptyView(
                getString(R.string.group_noResultsFound),
                R.drawable.empty_screen
            )
        }
    }

    /**
     * Used for picks. An empty list shows the search-and-add prompt instead of the no-results
     * text.
     */
    private fun loadGroupmemberEmptyScreen(list: MutableList<GroupMemberData>) {
        if (list.isNotEmpty()) {
            hideEmptyView()
            binding.selectedmemberText.visibility = View.VISIBLE
        } else {
            showEmptyView(
                getString(R.string.groups_searchAndAddGroupMembers),
                R.drawable.empty_screen_search
            )
            groupmemberAddAdapter?.clear()
        }
    }


    /**
     * A load-more fires only when scrolling down, when the adapter is not already loading, and
     * when the last visible row is the last item. With 20 items and lastVisibleItem at 19, the
     * check 20 <= 20 passes.
     */
    private fun setUpLoadMoreListener() {
        binding.groupmemberRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalItemCount = addgrpMemberLinearLayoutManger?.itemCount ?: 0
                lastVisibleItem = addgrpMemberLinearLayoutManger?.findLastVisibleItemPosition() ?: 0
                // findLastVisibleItemPosition returns -1 when no rows are laid out, and nothing is
                // loaded in that case.
                if (lastVisibleItem != -1) {
                    if (dy > 0) {

                        if(groupmemberAddAdapter?.isLoading() != true){

                            if (totalItemCount <= lastVisibleItem + 1) {

                                pageNumber += 1

                                logger(
                                    "lastVisibleItems: $lastVisibleItem",
                                    "totalItemCount: $totalItemCount"
                                )
                                // Only a list whose adapter listTypes is "searchlist" pages
                                // further; the picks view does not.
                                if (groupmemberAddAdapter?.listTypes == "searchlist") {
                                    usersLoadMoreApiCall()
                                }
                            }
                        }

                    }
                }
            }
        })
    }

    /**
     * Text in the box sends "loadmore-search" with that text; an empty box sends "loadmore-all".
     * Both start at startIndex, and both contain "loadmore", so the observer takes the load-more
     * branch for either.
     */
    fun usersLoadMoreApiCall() {
        val searchqueryview = binding.addmemberSearch.query

        if(searchqueryview.isNotEmpty() &&(searchqueryview.length) >0){
            groupViewmodel?.getGroupMemberAddList(requireContext(),startIndex,searchqueryview.toString(),groupId,"loadmore-search", AppticsEvents.ErrorGroups.errorGroups_groupCreation_addUser_search_loadmore)
        }else {

            groupViewmodel?.getGroupMemberAddList(requireContext(),startIndex,"",groupId,"loadmore-all", AppticsEvents.ErrorGroups.errorGroups_groupCreation_addUser_loadmore)
        }
    }

}
