/*
 * Lets the user pick members or moderators for a group. The current selection comes from the
 * activity-scoped UserViewmodel, and the chosen list goes back to it when Done is tapped. Typed
 * queries pass through a debounced RxJava stream into getUserListforGroup. Responses return
 * through the groupmemberAddedList LiveData to getUserListObserver, and loaduserListwithFilter
 * drops users already selected before filling the adapter. The selection lists, the result list
 * and the startIndex paging offset are shared by the search stream, the observer, adapter clicks
 * and the scroll listener, and the "usertype" argument decides which selection list each of them
 * edits.
 */
package com.zoho.mail.admin.views.fragments.groups

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentGroupMemberSelectionBinding
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.models.helpers.UserListHelper
import com.zoho.mail.admin.utils.MDM.disablePasteMDM
import com.zoho.mail.admin.utils.MDM.disableSelectionMDM
import com.zoho.mail.admin.viewmodels.UserViewmodel
import com.zoho.mail.admin.views.adapters.GroupSelectedMemberAdapter
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.utils.getstring
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.shortToastShow

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale
import java.util.concurrent.TimeUnit
import com.zoho.mail.admin.models.helpers.RetrofitResponse

/**
 * The same instance handles adapter row clicks, the search view's close event and the Done and
 * close buttons, so all of them work on the fields below.
 */
class GroupMemberSelectionFragment : BaseFragment<FragmentGroupMemberSelectionBinding>(),
    AdapterClickListener,SearchView.OnCloseListener,View.OnClickListener {
    private var param1: String? = null
    private var param2: String? = null
    private var mLinearLayoutManger: LinearLayoutManager? = null
    private var userListAdapter:GroupSelectedMemberAdapter?=null
    private var viewModel: UserViewmodel?=null
    /**
     * Users chosen as members. It is replaced from the view model only when the view model sends a
     * non-empty list, and it is returned to the view model on Done.
     */
    private var selectedMemberList:MutableList<UserDetailHelper> = mutableListOf()
    private var selectedModeratorlist:MutableList<UserDetailHelper> = mutableListOf()
    /**
     * Fetched users minus anyone already selected. It is cleared before each successful response
     * is applied.
     */
    private var userlist:MutableList<UserDetailHelper> = mutableListOf()
    private var totalItemCount = 0
    private var lastVisibleItem = 0
    /**
     * Offset for the next page request. It is reset to 0 for every new query and raised by the raw
     * size of each returned page.
     */
    private var startIndex=0
    private var pageNumber=1
    /**
     * Subscription to the query stream. It is disposed before resubscribing and in onDestroyView,
     * so no result reaches the view after the view is gone.
     */
    private var searchDisposable: Disposable? = null
    /**
     * Expected to be "member" or "moderator". With any other value, the toolbar title, the reset
     * on an empty query and the Done button all do nothing.
     */
    var usertype: String? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_group_member_selection
    }

    /**
     * The view model must be set before getUserListApi, because every call goes through
     * viewModel?. Observers are tied to the fragment's own lifecycle rather than the view's, and
     * LiveData delivers the latest value once the fragment is started, so the response to the
     * early request is still handled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
        viewModel = ViewModelProvider(requireActivity())[UserViewmodel::class.java]
        getUserListApi()
        loadButndleArgs()
        getUserListObserver()
    }

    /**
     * The adapter gets this fragment as its click listener, so row taps and deletes arrive in
     * onAdapterClick.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLinearLayoutManger = LinearLayoutManager(requireActivity())
        binding.userlistrecycle.layoutManager = mLinearLayoutManger
        userListAdapter= GroupSelectedMemberAdapter(requireContext(),this@GroupMemberSelectionFragment,this)
        binding.userlistrecycle.adapter=userListAdapter
        binding.donebutton.setOnClickListener(this)
        binding.toolbarCloseBtn.setOnClickListener(this)
        binding.selectedmemberText.visibility=View.GONE
        binding.userSearch.setOnCloseListener(this)
        setSearchView()
        setupSearchview()
        setUpLoadMoreListener()
        if(usertype=="moderator") {
            binding.toolbarText.text = getString(R.string.select_moderators)
        }else if(usertype=="member"){
            binding.toolbarText.text = getString(R.string.user_select_members)

        }
    }

    /**
     * Both selection observers are registered whatever usertype is. Each one just refreshes its
     * own list and header.
     */
    fun loadButndleArgs(){
        usertype=arguments?.getString("usertype")
        logger("usertype",usertype?:"")
        getSelectedMembers()
        getSelectedModerators()
    }



    /**
     * initialise searchview widget and design it
     */
    private fun setSearchView() {
        val searchEditText: ImageView
        val closeEditText: ImageView
        try {
            val mSearchEditText = SearchView::class.java.getDeclaredField("mSearchButton")
            mSearchEditText.isAccessible = true
            searchEditText = mSearchEditText[binding.userSearch] as ImageView
            searchEditText.setImageResource(android.R.drawable.ic_menu_search)
            val mSearchCrossEditText =
                SearchView::class.java.getDeclaredField("mCloseButton")
            mSearchCrossEditText.isAccessible = true
            closeEditText = mSearchCrossEditText[binding.userSearch] as ImageView
            closeEditText.setImageResource(R.drawable.ic_close_white)

            val txtSearch: EditText = binding.userSearch
                .findViewById(R.id.search_src_text)
            txtSearch.setTextColor(Color.parseColor("#ffffff"))
            binding.userSearch.queryHint = getString(R.string.label_search)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * The close listener is registered again here, to the same callback set in onViewCreated.
     */
    fun setupSearchview(){
        binding.userSearch.setOnCloseListener(this)
        this.disablePasteMDM(binding.userSearch)
        this.disableSelectionMDM(binding.userSearch)
        // Focusing the search box hides the "selected" header, because the list is about to show
        // search results.
        binding.userSearch.setOnQueryTextFocusChangeListener { v, hasFocus ->
            if(hasFocus){
                binding.selectedmemberText.visibility=View.GONE
            }

        }

        val searchEMT = Observable.create(ObservableOnSubscribe{ emitter->
            binding.userSearch.setOnQueryTextListener(object :SearchView.OnQueryTextListener{
                // Returning false lets SearchView run its default submit handling. The raw query
                // is emitted, and the map step trims it.
                override fun onQueryTextSubmit(query: String): Boolean {
                    emitter.onNext(query)
                    return false
                }
                override fun onQueryTextChange(newText: String): Boolean {
                    var searchText=newText.trim()
                    // Clearing the query sends the empty text into the stream and goes back to
                    // the selected list. The filter below drops the empty value after it has
                    // passed the duplicate check.
                    if(searchText.isEmpty()){
                        logger("searchtext","emptytext")
                        emitter.onNext(searchText)
                        if(usertype=="member"){
                            // user search reset
                            loadSeletctedMembers()

                        }else if(usertype=="moderator"){
                            loadSelectedModerators()
                        }


                    }else{
                        logger("searchtext",searchText)
                        emitter.onNext(searchText)
                    }
                    return false
                }
            })
        })
        // Example: typing "Ann " gives "ann" after lowercasing and trimming, and it is emitted
        // only after 300 ms with no further input. A repeat of "ann" is dropped, blank values are
        // dropped, and results are posted to the main thread because the subscriber touches views
        // and the context.
        val temmorylyVarSearch=searchEMT.map { emailText -> emailText.lowercase(Locale.ROOT).trim() }
            .debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged().filter { emailaddress -> !emailaddress.isBlank() }
            .observeOn(Schedulers.from { Handler(Looper.getMainLooper()).post(it) })

        searchDisposable?.dispose()
        searchDisposable = temmorylyVarSearch.subscribe{result->
            LoggerUtil.instance.printLog(1,"searchtext",result)
            // A new query always starts paging from offset 0.
            startIndex=0
            viewModel?.getUserListforGroup(requireContext(),0,result,"all","all")
        }
    }

    override fun onDestroyView() {
        searchDisposable?.dispose()
        searchDisposable = null
        super.onDestroyView()
    }

    /**
     * An empty list from the view model leaves the local selection as it was, but it still shows
     * the empty screen for that list. Updates that arrive while the fragment is not visible are
     * ignored.
     */
    private  fun getSelectedMembers(){
        viewModel?.getselectedMembers()?.observe(this){
            if (this.isVisible) {
                it?.let {
                    if(it.size>0) {
                        selectedMemberList=it.toMutableList()
                    }
                    loadGroupmemberEmptyScreen(it)
                }
            }
        }
    }

    private fun getSelectedModerators(){
        viewModel?.getselectedModerators()?.observe(this){
            if (this.isVisible) {
                it?.let {
                    if(it.size>0) {
                        selectedModeratorlist = it.toMutableList()
                    }
                    loadGroupModeratorEmptyScreen(it)
                }
            }
        }
    }

     /**
      * Called when the query is cleared. It shows the chosen members under the "selected" header,
      * or else the last fetched list.
      */
     fun loadSeletctedMembers(){
        if(selectedMemberList.size>0) {
            binding.selectedmemberText.visibility=View.VISIBLE
            userListAdapter?.clearandAddUserlistiems(selectedMemberList,"memberlist")
        } else {
            // Restore the original load
            userListAdapter?.addItems(userlist,"memberlist")
            binding.selectedmemberText.visibility=View.GONE
        }
         loadGroupmemberEmptyScreen(selectedMemberList)
    }

     fun loadSelectedModerators(){
        if(selectedModeratorlist.size>0) {
            binding.selectedmemberText.visibility=View.VISIBLE
            userListAdapter?.clearandAddUserlistiems(selectedModeratorlist,"moderatorlist")
        }
        else{
            binding.selectedmemberText.visibility=View.GONE
            userListAdapter?.addItems(userlist,"")
        }
         loadGroupModeratorEmptyScreen(selectedModeratorlist)
    }


    /**
     * Null and empty lists are handled the same way: the adapter is cleared, the search prompt is
     * shown and the header is hidden. For example, 1 member gives the singular label and 3 members
     * give the plural one.
     */
    private  fun loadGroupmemberEmptyScreen(userlist: List<UserDetailHelper>?){
        if(userlist!=null) {
            if (userlist.size > 0) {
                hideEmptyView()
                binding.selectedmemberText.visibility=View.VISIBLE
                if (userlist.size == 1) {
                    binding.selectedmemberText.text = getString(R.string.user_selectedMember)
                } else {
                    binding.selectedmemberText.text = getString(R.string.user_selected_members)
                }
            } else {
                showEmptyView(getString(R.string.groups_searchAndAddGroupMembers),R.drawable.empty_screen_search)
                userListAdapter?.clear()
                binding.selectedmemberText.visibility=View.GONE

            }
        } else {
            userListAdapter?.clear()
            showEmptyView(getString(R.string.groups_searchAndAddGroupMembers),R.drawable.empty_screen_search)
            binding.selectedmemberText.visibility=View.GONE

        }
    }

    /**
     * Same rules as the member version, but with the moderator labels.
     */
    private  fun loadGroupModeratorEmptyScreen(userlist: List<UserDetailHelper>?){
        if(userlist!=null) {
            if (userlist.size > 0) {
                hideEmptyView()
                binding.selectedmemberText.visibility=View.VISIBLE
                if (userlist.size == 1) {
                    binding.selectedmemberText.text = getString(R.string.selected_moderator)
                } else {
                    binding.selectedmemberText.text = getString(R.string.group_selectedModerators)
                }
            } else {
                showEmptyView(getString(R.string.groups_searchAndAddGroupMembers),R.drawable.empty_screen_search)
                userListAdapter?.clear()
                binding.selectedmemberText.visibility=View.GONE

            }
        } else {
            userListAdapter?.clear()
            showEmptyView(getString(R.string.groups_searchAndAddGroupMembers),R.drawable.empty_screen_search)
            binding.selectedmemberText.visibility=View.GONE

        }
    }


    /**
     * Used for search results, so unlike the selection versions it leaves the header alone.
     */
    private  fun loadSearchGroupmemberEmptyScreen(userlist: MutableList<UserDetailHelper>?){
        if(userlist!=null) {
            if (userlist.size > 0) {
                hideEmptyView()

            } else {
                showEmptyView(getString(R.string.groups_searchAndAddGroupMembers),R.drawable.empty_screen_search)
                userListAdapter?.clear()

            }
        } else {
            userListAdapter?.clear()
            showEmptyView(getString(R.string.groups_searchAndAddGroupMembers),R.drawable.empty_screen_search)

        }
    }

    /**
     * Requests the first page with no search text. Paging calls come only from
     * usersLoadMoreApiCall, whose last argument contains "loadmore", and the observer branches on
     * apitype containing that word.
     */
    fun getUserListApi() {
      startIndex=0
     viewModel?.getUserListforGroup(requireContext(),0,"","all","all")
    }

    /**
     * LOADING shows a footer loader for paging and a full-screen loader otherwise. SUCCESS is
     * applied only when the success code is "200"; any other code, or a missing success response,
     * just dismisses the loader. With text in the search box the results are shown. With an empty
     * box, an existing selection for the current usertype is shown instead of the full list.
     */
    private fun getUserListObserver() {
       viewModel?.groupmemberAddedList?.observe(this@GroupMemberSelectionFragment){ response ->
            if (isVisible) {
                response?.let {
                    when (response.status) {
                        ApiStatus.LOADING ->{
                            logger("getuserlistapi", "Loading")
                            if(response.apitype?.contains("loadmore") == true){
                                userListAdapter?.addloader()
                            } else {
                                showLoader()

                            }
                        }
                        ApiStatus.DBVALUE ->{
                            logger("getuserlistapi", "Loading")
                            showLoader()

                        }
                        //here we are getting success response from the server
                        ApiStatus.SUCCESS -> {
                            logger("getuserlistapi", "success")
                            dismissLoader()
                            if (response.data?.successResponse != null) {
                                if ((response.data.successResponse as RetrofitResponse.SuccessResponse).code == "200") {
                                    val searchText=binding.userSearch.query.trim()
                                    if(searchText.isNotEmpty()){
                                        response.data.uselist?.let {
                                            userlist.clear()
                                            loaduserListwithFilter(response)
                                        }
                                    }else{
                                        response.data.uselist?.let {
                                            userlist.clear()
                                            if(usertype=="moderator"){
                                                if(selectedModeratorlist.size>0){
                                                    loadSelectedModerators()
                                                }else{
                                                    loaduserListwithFilter(response)

                                                }
                                            }else if(usertype=="member"){
                                                if(selectedMemberList.size>0){
                                                    loadSeletctedMembers()
                                                }else{
                                                    loaduserListwithFilter(response)

                                                }
                                            }
                                        }
                                        LoggerUtil.instance.printLog(
                                            1,
                                            "createorg",
                                            (response.data.successResponse as RetrofitResponse.SuccessResponse).code
                                        )
                                    }
                                }
                            }

                        }
                        ApiStatus.ERROR -> {
                            logger("getuserlistapi", "error")
                            // A failed page request only removes the footer loader. A failed first
                            // request dismisses the full-screen loader.
                            if(response.apitype?.contains("loadmore")==true) {
                                userListAdapter?.removeloader()
                            }else{

                                dismissLoader()
                            }

                        }
                        else -> {}
                    }

                } ?: run {
                    logger("nullvalue", "getUserListApi")
                }
            }
        }
    }

/**
 * The offset advances by the page size before filtering, so it keeps counting server rows. For
 * example, a page of 25 with 3 users already selected adds 25 to startIndex but only 22 users to
 * userlist. Duplicates are matched by userzuid, not by object equality.
 */
private fun loaduserListwithFilter(response: ApiResponse<UserListHelper>){
    logger("listsize",""+response.data?.uselist?.size)
    startIndex+=response.data?.uselist?.size?:0
    binding.selectedmemberText.visibility=View.GONE
    // Creating hashmap for removing duplicates of entry
    val selectedModeratorListMap= selectedModeratorlist.groupBy {
        it.userzuid
    }.mapValues { entry ->
        entry.value
    }
    val selectedMemberListMap= selectedMemberList.groupBy {
        it.userzuid
    }.mapValues { entry ->
        entry.value
    }
    //removing duplicate entry
    userlist.addAll(response.data?.uselist?.filter {
        it.userzuid !in selectedModeratorListMap
    }?.filter {
        it.userzuid !in selectedMemberListMap
    }?: mutableListOf())
    // A paging response appends to the adapter under "searchlist". A first-page response replaces
    // the adapter's items and updates the empty screen.
    if(response.apitype?.contains("loadmore")==true) {
        userListAdapter?.removeloader()
        userListAdapter?.addItems(userlist, "searchlist")
    }else{
        userListAdapter?.addSearchItems(userlist)
        loadSearchGroupmemberEmptyScreen(userlist)
    }

}

    /**
     * The item is cast without a check, so any item that is not a UserDetailHelper throws. A
     * "searchlist" tap adds the user without checking for duplicates, but shown results were
     * already filtered against the selection when they were loaded.
     */
    @SuppressLint("SuspiciousIndentation")
    override fun onAdapterClick(view: View?, position: Int, item: Any?, type: String?) {
        var userdetailitem=item as UserDetailHelper
        LoggerUtil.instance.printLog(1, "onAdapterClick", type.orEmpty())
        when(type){
            "searchlist"->{
                if(usertype=="member"){
                    selectedMemberList.add(userdetailitem)
                    userListAdapter?.clearAndAddiSelecteditems(selectedMemberList,"memberlist")
                }else if (usertype=="moderator"){
                    selectedModeratorlist.add(userdetailitem)
                    userListAdapter?.clearAndAddiSelecteditems(selectedModeratorlist,"moderatorlist")
                }
                userlist.remove(userdetailitem)
                userListAdapter?.userlist?.remove(userdetailitem)
                // Clearing the query fires onQueryTextChange with empty text, and that branch
                // reloads the selection view for the current usertype.
                binding.userSearch.setQuery("", false)
                binding.userSearch.isIconified = true
                binding.selectedmemberText.visibility=View.VISIBLE
            }
            "delete-memberlist"->{
                selectedMemberList.remove(userdetailitem)
                userListAdapter?.userlist?.remove(userdetailitem)
                userListAdapter?.notifyDataSetChanged()
                loadGroupmemberEmptyScreen(selectedMemberList)
            }
            "delete-moderatorlist"->{
                selectedModeratorlist.remove(userdetailitem)
                userListAdapter?.userlist?.remove(userdetailitem)
                userListAdapter?.notifyDataSetChanged()
                loadGroupModeratorEmptyScreen(selectedModeratorlist)
            }
        }

    }

    /**
     * Either selection list being non-empty counts, whatever usertype is. Returning false lets
     * SearchView collapse as usual.
     */
    override fun onClose(): Boolean {
        //if search is closed but no selected members then we would load default userlist
        if(selectedMemberList.size>0 || selectedModeratorlist.size>0) {
            binding.selectedmemberText.visibility=View.VISIBLE
            if(usertype=="member") {
                userListAdapter?.clearAndAddiSelecteditems(selectedMemberList, "memberlist")
                loadGroupmemberEmptyScreen(selectedMemberList)
            }else if(usertype=="moderator") {
                loadGroupModeratorEmptyScreen(selectedModeratorlist)
                userListAdapter?.clearAndAddiSelecteditems(selectedModeratorlist, "moderatorlist")
            }
        }else{
               getUserListApi()
        }
        return false
    }

    /**
     * Done needs at least one selection. It pushes the list to the shared view model and posts
     * null to userslist before leaving. Close leaves without updating the selection.
     */
    override fun onClick(v: View?) {
       when(v?.id){
           R.id.donebutton ->{
               if(usertype=="member") {
                   if (selectedMemberList.size > 0) {
                       viewModel?.updateSelectedMember(selectedMemberList)
                       viewModel?.userslist?.postValue(null)
                       findNavController().navigateUp()
                   } else {
                       shortToastShow(resources.getstring(R.string.select_atlest_one_member, requireContext()),requireContext())
                   }
               }else if(usertype=="moderator"){
                   if(selectedModeratorlist.size>0) {
                       viewModel?.updateSelectedModerator(selectedModeratorlist)
                       viewModel?.userslist?.postValue(null)
                       findNavController().navigateUp()

                   }else {
                       shortToastShow(resources.getstring(R.string.select_atlest_one_member, requireContext()),requireContext())
                   }
               }
           }
           R.id.toolbar_close_btn ->{
               viewModel?.userslist?.postValue(null)
               findNavController().navigateUp()
           }
       }
    }


    /**
     * Example: with 20 rows and the last visible index at 19, 20 <= 20 triggers a load, but only
     * while scrolling down, while the adapter is not already loading, and while it holds
     * "searchlist" rows. An index of -1 means no rows are laid out, so nothing is requested.
     */
    private  fun setUpLoadMoreListener(){
        binding.userlistrecycle.addOnScrollListener(object: androidx.recyclerview.widget.RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                totalItemCount = mLinearLayoutManger?.getItemCount() ?: 0
                lastVisibleItem =
                    mLinearLayoutManger?.findLastVisibleItemPosition() ?: 0
                if (lastVisibleItem != -1 && dy > 0) { // check for scroll down
                    if (userListAdapter?.isLoading() != true && totalItemCount <= (lastVisibleItem + 1)) {
                        pageNumber+=1
                        logger("lastVisibleItems: $lastVisibleItem", "totalItemCount: $totalItemCount")
                        if (userListAdapter?.listTypes.equals("searchlist")) {
                            usersLoadMoreApiCall()
                        }
                    }
                }
            }
        })
    }


    /**
     * Sends the current query as typed, without the lowercasing the search stream applies,
     * together with the running startIndex offset.
     */
    fun usersLoadMoreApiCall() {
        val searchtext=binding.userSearch.query
        if(searchtext.isNotEmpty()){
            viewModel?.getUserListforGroup(requireContext(),startIndex,"$searchtext","all","loadmore-search")
        }else {
            viewModel?.getUserListforGroup(requireContext(),startIndex,"","all","loadmore-all")
        }
    }



    companion object {

     /**
      * Sets only param1 and param2, so a fragment made here has no "usertype" argument and
      * usertype stays null.
      */
     @JvmStatic
        fun newInstance(param1: String, param2: String) =
            GroupMemberSelectionFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

}

/**
 * These keys match the literal strings used in onCreate and newInstance.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
