/*
 * Shows a paged, filterable and searchable list of quarantined mail, and lets the user approve or
 * reject entries. Requests go through an activity-scoped SpamViewModel and carry an apitype tag,
 * such as "all-spf" for a first page or "loadmore-spf" for a later page. Results come back on two
 * LiveData streams that this fragment observes and dispatches on that same tag. quarantineFilter
 * decides which suffix and pattern code each request carries, and quarantineTartIndex holds the
 * offset for the next page. The QuarantineAdapter list is replaced or extended by list responses
 * and shrunk by approve and reject responses, while bottom sheets and rows report back through
 * onBottomSheetClick and onAdapterClick.
 */
package com.zoho.mail.admin.views.fragments.compliance

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentQuarantineBinding
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.QuarantineDataClass
import com.zoho.mail.admin.models.helpers.QuarantineListHelper
import com.zoho.mail.admin.models.helpers.UpdateQuarantineStatHelper
import com.zoho.mail.admin.utils.MDM.disablePasteMDM
import com.zoho.mail.admin.utils.MDM.disableSelectionMDM
import com.zoho.mail.admin.utils.MailAdminUtil
import com.zoho.mail.admin.viewmodels.SpamViewModel
import com.zoho.mail.admin.views.adapters.QuarantineAdapter
import com.zoho.mail.admin.views.bottomsheets.QuarantineActionBottomSheet
import com.zoho.mail.admin.views.bottomsheets.QuarantineMailFiltersBottomsheet
import com.zoho.mail.admin.views.bottomsheets.QuarantineSearchFilterBottomsheet
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener
import com.zoho.mail.admin.views.utils.getQuarantinepatternCode
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.utils.shortToastShow
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit

/**
 * The fragment is its own listener for button taps, row taps, search close and bottom-sheet picks,
 * so those actions arrive in onClick, onAdapterClick, onClose or onBottomSheetClick and are turned
 * into SpamViewModel calls from there.
 */
class QuarantineFragment : BaseFragment<FragmentQuarantineBinding>(), View.OnClickListener,
    AdapterClickListener, SearchView.OnCloseListener, BottomSheetClickListener {
    /**
     * Copied from the "param1" and "param2" arguments that newInstance puts in the bundle; both
     * stay null when the fragment is created without arguments.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Built once in onCreate rather than once per view, so the loaded rows live as long as the
     * fragment instance and setupRecycleView attaches this same adapter to each new RecyclerView.
     * The response handlers and the scroll listener all read and change its quarantinelist.
     */
    private var quarantineListAdapter: QuarantineAdapter? = null
    /**
     * Current search-field choice. onCreate sets it to ALLMESSAGE, a different pick from the
     * search filter sheet replaces it, and it is handed back to that sheet as the preselected
     * value when the sheet opens.
     */
    private var quarantineSearchFilter : QuarantineSearchFilter? =null
    private var quarantineLinearLayoutManager: LinearLayoutManager? = null
    /**
     * Position of the last row on screen, refreshed on each scroll event; -1 means the layout
     * manager has no visible row yet.
     */
    private var quarantineLastVisibleItem = 0
    /**
     * Row count reported by the layout manager at the last scroll event; it is compared against
     * the last visible position to detect that the bottom has been reached.
     */
    var quarantineTotalItemCount = 0
     /**
      * Offset sent with the next load-more request. First-page requests pass 0 directly and do not
      * use this field.
      */
     var quarantineTartIndex = 0
    /**
     * Read in setupSearchView: non-empty text hides the title, back button and filter layout,
     * while empty text shows them.
     */
    var searchText = ""
    /**
     * Selected category. Its value picks the apitype suffix (for example "spf" for SPFFAIL) and
     * the pattern code from getQuarantinepatternCode for first-page and load-more requests, as
     * well as the label shown in quarantineFilterText.
     */
    private var quarantineFilter : QuarantineMailFilter =QuarantineMailFilter.ALL
    private var pageNumber = 1
    /**
     * Shared with the hosting activity, so its LiveData outlive this fragment; this is why
     * onDestroy posts null into both streams. It is null until setupViewModel runs, and each call
     * goes through ?. so a call made earlier is silently skipped.
     */
    private   var spamViewModel : SpamViewModel? = null
    /**
     * Subscription of the search text stream created in setupSearchView. It captures the current
     * view's SearchView, so onDestroyView disposes it before the view goes away.
     */
    private var searchDisposable: Disposable? = null

    companion object {
        /**
         * Builds an instance with two string arguments. onCreate reads them back under the same
         * keys, so renaming a key here needs the matching change there.
         */
        @JvmStatic
        fun newInstance(param1: String, param2:String) =
            QuarantineFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    /**
     * Order matters: setupViewModel must run before the first request and before the observers,
     * because all three reach the ViewModel through spamViewModel?. and would do nothing while it
     * is null. The observers use the fragment, not the view, as lifecycle owner, so each instance
     * registers them once and they stay across view recreation. LiveData hands the latest value to
     * an observer when its owner becomes active, so a response posted before the view exists is
     * still delivered once the fragment starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
        setupViewModel()
        // Requests the first page of the unfiltered list with apitype "all-spam", start index 0
        // and the literal pattern "general"; quarantineAllSpamResponse handles the result.
        getQuarantineListApi()
        getQuarantineObserver()
        getQuarantineUpdateObserver()
        // Resets both filters for a new instance; onViewCreated then shows the ALL label through
        // setQuarantineFilter.
        quarantineFilter = QuarantineMailFilter.ALL
        quarantineSearchFilter = QuarantineSearchFilter.ALLMESSAGE
        // Created after the observers are registered. A response reaches the handlers only once
        // the fragment is started, and by then the adapter exists.
        quarantineListAdapter = QuarantineAdapter(requireContext(), this)
    }



    /**
     * setupRecycleView has to run before setUpLoadMoreListener, because the scroll listener reads
     * the quarantineLinearLayoutManager that setupRecycleView assigns. setQuarantineFilter
     * restores the label for the current filter when the view is rebuilt.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.quarantineFilterText.setOnClickListener(this)
        binding.quarantineFilterLayout.setOnClickListener(this)
        binding.quarantineBackButton.setOnClickListener(this)
        setupRecycleView()
        setQuarantineFilter()
        setupSearchView()
        setUpLoadMoreListener()
        removeQuarantineObject()
    }

    //Initialize[ViewModel]
    fun setupViewModel() {
        // ViewModelProvider keyed by the SpamViewModel class returns the instance already stored
        // for this activity, or creates one, so other fragments of the same activity work against
        // the same LiveData. The SpamViewModel built inline here only supplies that class object.
        spamViewModel = ViewModelProvider(requireActivity()).get(
            SpamViewModel(requireActivity().application).javaClass
        )
    }

   /**
    * Handles the results of approve and reject calls posted to quarantinemailChanges. The apitype
    * set by the caller ("approveQuarantine" or "deleteQuarantine") picks the handler, and other
    * tags are ignored. Null values are skipped, which lets onDestroy and the frontview row click
    * clear the stream without side effects.
    */
   private fun getQuarantineUpdateObserver(){
       spamViewModel?.quarantinemailChanges?.observe(this) { response ->
           if (response != null) {
               logger("SUCCESS", response.apitype ?: "")
               when (response.apitype) {
                   "approveQuarantine" -> {
                       quarantineApproved(response)
                   }

                   "deleteQuarantine" -> {
                       quarantineDeleted(response)
                   }
               }
           }

       }
    }


   /**
    * On SUCCESS the row is removed only when the outer code is "200" and the nested quarantine
    * response code is "7010". The row to drop is found by matching each item's key against
    * apiresponseId. Example: with keys A, B, C and apiresponseId B, the filter yields [B], B is
    * removed and two rows remain visible; removing the last row makes loadEmptyScreen show the
    * no-results view. The approved toast appears whenever both codes match, even when no row had
    * that key.
    */
   private fun quarantineApproved(response : ApiResponse<UpdateQuarantineStatHelper>){
       when(response.status){
           ApiStatus.SUCCESS -> {
               dismissLoader()
               // A null successResponse or a code other than "200" leaves the list untouched; the
               // loader has already been dismissed above.
               if (response?.data?.successResponse!= null && response?.data?.successResponse?.code == "200"){
                   if (response?.data?.dataresponse?.quarantineResponse?.sucessresponse?.code =="7010"){
                       val key  = response?.data?.apiresponseId
                       try {
                           // filter builds a separate list of matches, and remove deletes the
                           // first element equal to getitem[0] from the adapter's own list. If
                           // several rows share the key, only the first one is removed.
                           val getitem =   quarantineListAdapter?.quarantinelist?.filter { it?.key == key }
                           if (getitem?.isNotEmpty() == true){
                               quarantineListAdapter?.quarantinelist?.remove(getitem[0])
                               // Refreshes the whole list after the removal, then rechecks the
                               // empty state against the rows that are left.
                               quarantineListAdapter?.notifyDataSetChanged()
                               loadEmptyScreen(quarantineListAdapter?.quarantinelist?: listOf())
                           }
                       } catch (noSuchElementException : NoSuchElementException){
                           loadEmptyScreen(listOf())
                           AppticsUtil.appticsFatalException(noSuchElementException)
                       }
                       shortToastShow(resources.getString(R.string.quarantine_approved),requireContext())
                   }
               }
           }

           // LOADING shows the full-screen loader, which both SUCCESS and ERROR dismiss.
           ApiStatus.LOADING-> {
               showLoader()
               logger("loading", response.apitype ?: "")
           }

           ApiStatus.ERROR -> {
               dismissLoader()
               // On ERROR the loader is dismissed first, then printErrorToast receives the error
               // response together with the view lifecycle scope rather than the fragment's.
               printErrorToast(
                   response.errorResponse,
                   requireContext(),
                   requireActivity(),
                   viewLifecycleOwner.lifecycleScope
               )
               logger("ERROR", response.apitype ?: "")
           }

           else -> {}
       }

   }

   /**
    * Uses the same success test and key lookup as quarantineApproved, for rejected items. Here the
    * deleted toast is shown only when a matching row was actually removed. Any other exception
    * thrown during removal is reported to AppticsUtil without changing the screen.
    */
   private  fun quarantineDeleted(response : ApiResponse<UpdateQuarantineStatHelper>){
        when(response.status){
            ApiStatus.SUCCESS -> {
                dismissLoader()
                if (response?.data?.successResponse!= null && response?.data?.successResponse?.code == "200"){
                    if (response?.data?.dataresponse?.quarantineResponse?.sucessresponse?.code =="7010"){
                        val key  = response?.data?.apiresponseId
                        try {
                            val getitem =   quarantineListAdapter?.quarantinelist?.filter { it?.key == key }
                            if (getitem?.isNotEmpty() == true){
                                quarantineListAdapter?.quarantinelist?.remove(getitem[0])
                                quarantineListAdapter?.notifyDataSetChanged()
                                loadEmptyScreen(quarantineListAdapter?.quarantinelist?: listOf())
                                shortToastShow(resources.getString(R.string.quarantine_deleted),requireContext())
                            }
                        } catch (noSuchElementException : NoSuchElementException){
                            // Falls back to the no-results view when the lookup throws
                            // NoSuchElementException.
                            loadEmptyScreen(arrayListOf())
                            AppticsUtil.appticsFatalException(noSuchElementException)
                        } catch (e :Exception){
                            AppticsUtil.appticsFatalException(e)
                        }

                    }
                }
            }

            ApiStatus.LOADING-> {
                // Same full-screen loader as the approve path; the SUCCESS and ERROR branches both
                // dismiss it.
                showLoader()

               logger("loading", response.apitype ?: "")
            }

            ApiStatus.ERROR -> {
               dismissLoader()
               printErrorToast(
                   response.errorResponse,
                   requireContext(),
                   requireActivity(),
                   viewLifecycleOwner.lifecycleScope
               )
               logger("ERROR", response.apitype ?: "")
           }

            else -> {}
        }

    }

  /**
   * Handles each list response posted to quarantinedet. "all-spam" and "loadmore-spam" go to
   * quarantineAllSpamResponse, which also toggles the search and filter controls. The listed
   * category tags, plus "search" and "loadmore-search", go to quarantineBlackListMailResponse. A
   * tag missing from both lists is dropped, so a new category needs its "all-" and "loadmore-"
   * strings added here as well as in the request code.
   */
  private fun getQuarantineObserver() {
        spamViewModel?.quarantinedet?.observe(this) { response ->
            if (response != null) {
                when (response.apitype) {
                    "all-spam","loadmore-spam" ->{
                        quarantineAllSpamResponse(response)
                    }

                    "all-dnsbl","all-orgbl",
                    "all-orgbl_dom","all-orgbl_tld",
                    "all-orgbl_ip","all-backscatter_mail",
                    "all-spf", "loadmore-orgbl",
                    "loadmore-orgbl_tld","loadmore-orgbl_dom",
                    "loadmore-orgbl_ip","all-cousin_domain",
                    "loadmore-spf", "all-spf_soft",
                    "all-from_pattern","all-subject_pattern",
                    "all-content_pattern","all-from_spoof",
                    "all-country_block","all-recipient_block",
                    "all-org_rule","all-dmarc",
                    "all-dkim",
                    "loadmore-dnsbl", "loadmore-spf_soft",
                    "loadmore-country_block", "loadmore-cousin_domain",
                    "loadmore-from_pattern","loadmore-subject_pattern",
                    "loadmore-content_pattern","loadmore-from_spoof",
                    "loadmore-recipient_block","loadmore-org_rule",
                    "loadmore-dmarc", "loadmore-dkim",
                    "loadmore-backscatter_mail","loadmore-search",
                    "search" ->{
                        quarantineBlackListMailResponse(response)
                    }

                }
            }

        }
    }

    /**
     * A request's response passes through LOADING and then SUCCESS or ERROR. The apitype decides
     * whether the adapter's footer loader or the full-screen loader is used, and each final state
     * undoes whichever one LOADING showed.
     */
    private fun quarantineAllSpamResponse(response : ApiResponse<QuarantineListHelper>){
        when (response.status) {
            ApiStatus.SUCCESS -> {
                if (response.data?.successResponse != null) {
                    if (response.data?.successResponse?.code == "200") {
                        // Load-more pages are appended after the footer loader row is removed. No
                        // full-screen loader was shown for them, so none is dismissed.
                        if (response.apitype?.contains("loadmore") == true) {
                            quarantineListAdapter?.removeloader()
                            response.data?.response?.quarantineResponseList?.let {
                                    it1 ->
                                quarantineListAdapter?.addItems(it1)
                            }
                        } else {
                            dismissLoader()
                            response.data?.response?.quarantineResponseList?.let { it1 ->
                                quarantineListAdapter?.clearandAddUserlistiems(it1)
                                loadEmptyScreen(quarantineListAdapter?.quarantinelist?: listOf())
                                // The search field and filter control stay visible only while the
                                // unfiltered first page has rows. For example, 0 items sets both
                                // to GONE, and 5 items sets both to VISIBLE.
                                if ((quarantineListAdapter?.quarantinelist?.size ?:0) >0){
                                    binding.quarantineSearchView.visibility = View.VISIBLE
                                    binding.quarantineFilterLayout.visibility = View.VISIBLE

                                } else {
                                    binding.quarantineSearchView.visibility = View.GONE
                                    binding.quarantineFilterLayout.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }

            ApiStatus.LOADING -> {
                logger("loading", response.apitype ?: "")
                hideEmptyView()
                // "loadmore" anywhere in the tag selects the adapter's footer loader; any other
                // tag blocks the screen with showLoader. hideEmptyView runs first so the empty
                // message does not sit under the spinner.
                if (response.apitype?.contains("loadmore") == true) {
                    quarantineListAdapter?.addloader()
                } else {
                    showLoader()
                }
            }
            // ERROR removes the footer loader or the full-screen loader, matching what LOADING
            // showed; rows that were already loaded stay.
            ApiStatus.ERROR -> {
                printErrorToast(
                    response.errorResponse,
                    requireContext(),
                    requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )
                if (response.apitype?.contains("loadmore") == true) {
                    quarantineListAdapter?.removeloader()
                } else {
                    dismissLoader()
                }
                logger("ERROR", response.apitype ?: "")
            }
            else -> {}
        }
    }

    /**
     * Shares the LOADING and ERROR handling of quarantineAllSpamResponse and is used for category
     * and search results. A first page differs in two ways: a null list clears the adapter to
     * empty instead of keeping the old rows, and the search and filter controls are left as they
     * are.
     */
    private fun quarantineBlackListMailResponse(response : ApiResponse<QuarantineListHelper>){
        when (response.status) {
            ApiStatus.SUCCESS -> {
                if (response.data?.successResponse != null) {
                    if (response.data?.successResponse?.code == "200") {
                        if (response.apitype?.contains("loadmore") == true) {
                            quarantineListAdapter?.removeloader()
                            response.data?.response?.quarantineResponseList?.let {
                                    it1 ->
                                quarantineListAdapter?.addItems(it1)
                            }
                        } else {
                            dismissLoader()
                            // The empty fallback means a category with no results shows the
                            // no-results view rather than the previous category's rows.
                            quarantineListAdapter?.clearandAddUserlistiems(response.data?.response?.quarantineResponseList ?: arrayListOf())
                            loadEmptyScreen(quarantineListAdapter?.quarantinelist?: listOf())
                        }
                    }
                }
            }
            ApiStatus.LOADING -> {
                logger("loading", response.apitype ?: "")
                // hideEmptyView before the loader so a previous no-results message is not shown
                // during the new request.
                hideEmptyView()
                if (response.apitype?.contains("loadmore") == true) {
                    quarantineListAdapter?.addloader()
                } else {
                    showLoader()
                }
            }
            ApiStatus.ERROR -> {
                printErrorToast(
                    response.errorResponse,
                    requireContext(),
                    requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )
                if (response.apitype?.contains("loadmore") == true) {
                    quarantineListAdapter?.removeloader()
                } else {
                    dismissLoader()
                }
                logger("ERROR", response.apitype ?: "")
            }
            else -> {}
        }

    }


    /**
     * When list has rows, shows the RecyclerView and hides the empty view; otherwise shows the
     * empty view with the no-results string. The RecyclerView's own visibility is not changed on
     * the empty branch.
     */
    fun loadEmptyScreen(list: List<QuarantineDataClass?>) {
        if (list.isNotEmpty()) {
            binding.quarantineRecycleView.visibility = View.VISIBLE
            hideEmptyView()
        } else {
            showEmptyView(getString(R.string.group_noResultsFound))
        }
    }

    /**
     * Issues the first "all-spam" page from offset 0 with pattern "general"; in this class it is
     * called only from onCreate.
     */
    private fun getQuarantineListApi(){
        spamViewModel?.getQuarntinemessage(requireContext(),"all-spam",0, "general")
    }

    //setup Quarantine SearchView
    fun setupSearchView() {
        binding.quarantineSearchView.setOnCloseListener(this)
        // Int.MAX_VALUE lets the expanded search view take the full toolbar width.
        binding.quarantineSearchView.setMaxWidth (Int.MAX_VALUE)
        this.disablePasteMDM(binding.quarantineSearchView)
        this.disableSelectionMDM(binding.quarantineSearchView)
        // Gaining focus hides the title, back button and filter layout; losing focus changes
        // nothing here, and onClose brings them back.
        binding.quarantineSearchView.setOnQueryTextFocusChangeListener { v,hasFocus ->
            if (hasFocus){
                binding.quarantineToolbarTitle.visibility= View.GONE
                binding.quarantineBackButton.visibility = View.GONE
                binding.quarantineFilterLayout.visibility = View.GONE
            }
        }
        // Each submit and each text change emits the trimmed query. debounce(300 ms) passes a
        // value only after 300 ms without a newer one, distinctUntilChanged drops a value equal to
        // the one before it, and the filter drops empty text, so clearing the field sends no
        // request and onClose handles the reload. Example: typing "abc" quickly gives one request
        // for "abc", and submitting "abc" again afterwards sends nothing. debounce emits on
        // RxJava's computation scheduler, so the subscriber runs off the main thread.
        searchDisposable = Observable.create(ObservableOnSubscribe<String> {
            emitter -> binding.quarantineSearchView?.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                emitter.onNext(query?.trim()?:"")
                return true }

            override fun onQueryTextChange(query: String?): Boolean {
                emitter.onNext(query?.trim()?:"")
                return true }
        }) }).map(Function<String,String> { v -> v }).debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged().filter(Predicate<String> { text ->
                return@Predicate text.isNotEmpty()
            }).subscribe { searchtext->
                LoggerUtil.instance.printLog(1, "searchtext", searchtext.toString())
                // The subscriber's single call asks for the first page with apitype "search",
                // offset 0, pattern "all" and the debounced text; later pages come from
                // quarantineLoadMoreApiCall with "loadmore-search".
                spamViewModel?.getQuaratntineSearchList(requireContext(),
                    "search",
                    0,"all", searchtext.toString()
                )
            }

        // Sets the toolbar state from searchText when the view is set up, the same way the focus
        // listener and onClose do.
        if (searchText.isNotEmpty()){
            binding.quarantineBackButton.visibility = View.GONE
            binding.quarantineToolbarTitle.visibility = View.GONE
            binding.quarantineFilterLayout.visibility = View.GONE
        } else {
            // With empty searchText the back button is made visible only while the search view is
            // expanded; the filter layout and title are shown in either case.
            if (!binding.quarantineSearchView.isIconified) {
                binding.quarantineBackButton.visibility = View.VISIBLE
            }
            binding.quarantineFilterLayout.visibility = View.VISIBLE
            binding.quarantineToolbarTitle.visibility = View.VISIBLE
        }
    }

    //setup[Recycle View]
    fun setupRecycleView() {
        // Keeps a reference to the layout manager, because the scroll listener reads the item
        // count and last visible position from it.
        quarantineLinearLayoutManager = LinearLayoutManager(requireActivity())
        binding.quarantineRecycleView.layoutManager = quarantineLinearLayoutManager
        binding.quarantineRecycleView.adapter = quarantineListAdapter
    }

    override fun onDestroyView() {
        // Disposing before super.onDestroyView stops the search subscription while its SearchView
        // still exists; setupSearchView creates a fresh subscription for the next view.
        searchDisposable?.dispose()
        super.onDestroyView()
    }

    /**
     * The ViewModel belongs to the activity and keeps the last values, and LiveData gives a new
     * observer the latest value. Posting null means a later instance of this fragment does not
     * replay an old list or an old approve/reject result, since both observers skip null.
     */
    override fun onDestroy() {
        super.onDestroy()
        spamViewModel?.quarantinemailChanges?.postValue(null)
        spamViewModel?.quarantinedet?.postValue(null)

    }

    /**
     * Maps the current filter to its label string. The same mapping is repeated in
     * quarantineFilterApiCall and onBottomSheetClick, so a label change has to be made in all
     * three places.
     */
    private fun setQuarantineFilter(){
        when(quarantineFilter){
            QuarantineMailFilter.ALL -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.label_all))
            }
            QuarantineMailFilter.SPFFAIL -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_spfFail))
            }
            QuarantineMailFilter.SPFSOFTFAIL -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_spfSoftFail))
            }
            QuarantineMailFilter.DKIMFAIL -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_dkimFail))
            }
            QuarantineMailFilter.DSNBLFAIL -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_dnsbl))
            }
            QuarantineMailFilter.DMARCFAIL -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_dmarcFail))
            }
            QuarantineMailFilter.BLOCKEDEMAIL -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_blockedEmail))
            }
            QuarantineMailFilter.BLOCKEDDOMAIN -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_blockedDomain))
            }
            QuarantineMailFilter.BLOCKEDTLD -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_blockedTld))
            }
            QuarantineMailFilter.BLOCKEDIP -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_blockedIp))
            }
            QuarantineMailFilter.COUSINDOMAINSPAM -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_cousinDomainSpam))
            }
            QuarantineMailFilter.BLOCKEDSENDERPATTERN -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_blockedSenderPattern))
            }

            QuarantineMailFilter.BLOCKEDSUBJECTPATTERN -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_blockedSubjectPattern))
            }

            QuarantineMailFilter.BLOCKEDCONTENTPATTERN -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_blockedContentPattern))
            }

            QuarantineMailFilter.DISPLAYNAMESPOOFING -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_displayNameSpoofing))
            }

            QuarantineMailFilter.QUARANTINEDCOUNTRY -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_quarantinedCountry))
            }

            QuarantineMailFilter.BLOCKEDRECIEPT -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_blockedRecipient))
            }

            QuarantineMailFilter.ORGRULE -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_orgRule))
            }

            QuarantineMailFilter.BACKSCATTERSPAM -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_backscatterSpam))
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The filter text and the filter layout both open the category sheet; the back button
            // goes through onBackPressed.
            R.id.quarantine_filter_text, R.id.quarantine_filter_layout -> {
                openQuarantineSheet()
            }

            R.id.quarantine_back_button -> {
                onBackPressed()
            }

            R.id.quarantine_SearchFilter -> {
              openQuarantineSearchFilterBottomSheet()
            }

        }
    }



  /**
   * Before any row action is handled, an empty search box is collapsed and the title, back button
   * and filter layout are restored, so a row tap closes a search the user never typed into. The
   * type string supplied by the adapter then picks the action; an unknown type does nothing beyond
   * that reset.
   */
  override fun onAdapterClick(view: View?, position: Int, `object`: Any?, type: String?) {
        val searchView = binding.quarantineSearchView
        // Holds the current query text, not an iconified flag; only its emptiness is tested.
        val iconified = binding.quarantineSearchView.query
        if (iconified.isEmpty()){
            searchView.setIconifiedByDefault(true)
            searchView.onActionViewCollapsed()
            binding.quarantineBackButton.visibility = View.VISIBLE
            binding.quarantineFilterLayout.visibility = View.VISIBLE
            binding.quarantineToolbarTitle.visibility = View.VISIBLE
        }
        when (type) {
            "more_quarantine" -> {
                // "more_quarantine" opens the action sheet, and the user's choice there comes back
                // through onBottomSheetClick.
                openQuarantineActionBottomSheet(`object` as QuarantineDataClass)
            }
            "frontview" -> {
                // Passes the tapped item to the content screen under "quarantineobject". The
                // approve/reject stream is cleared first; its observer skips null, so the clearing
                // does not remove any row here.
                val bundle = Bundle()
                bundle.putParcelable("quarantineobject",`object` as QuarantineDataClass)
                spamViewModel?.quarantinemailChanges?.postValue(null)
                Navigation.findNavController(requireActivity(),R.id.my_nav_host_fragment).navigate(R.id.quarantinemailcontent_dest, bundle)
            }
            "Reject" -> {
                val qdc = `object` as QuarantineDataClass
                // Reject and Approve call the ViewModel straight from the row, using the tags that
                // route their results to quarantineDeleted and quarantineApproved. key!! throws a
                // NullPointerException when an item has no key.
                spamViewModel?.rejectQuarantine(requireContext(),"deleteQuarantine",qdc.key!!)
             }
            "Approve" -> {
                val qdc = `object` as QuarantineDataClass
                spamViewModel?.deliverQuarantine(requireContext(),"approveQuarantine",qdc.key!!)
            }
        }

    }

    /**
     * The item travels in the sheet's arguments. onBottomSheetClick later casts its type argument
     * to QuarantineDataClass to approve or reject, so the sheet has to return the item in that
     * argument.
     */
    private fun openQuarantineActionBottomSheet(quarantineDataClass: QuarantineDataClass): Unit {
        val data = Bundle()
        data.putParcelable("quarantineobject", quarantineDataClass)
        val bottomSheet = QuarantineActionBottomSheet()
        bottomSheet.arguments = data
        bottomSheet.setBottomSheetFragmentListner(this)
        bottomSheet.show(childFragmentManager, "")
    }

    /**
     * Runs when the search view is closed. The debounced stream filters out empty text, so without
     * quarantineFilterApiCall here the list would keep showing search results; instead it reloads
     * the first page of the current filter. Returning false leaves SearchView's own close handling
     * in place.
     */
    override fun onClose(): Boolean {
        binding.quarantineToolbarTitle.visibility= View.VISIBLE
        binding.quarantineBackButton.visibility = View.VISIBLE
        binding.quarantineFilterLayout.visibility = View.VISIBLE
        quarantineFilterApiCall()
        return false
    }

  /**
   * Opens the search-field sheet with the current QuarantineSearchFilter preselected; the pick
   * comes back to onBottomSheetClick as a QuarantineSearchFilter.
   */
  private  fun openQuarantineSearchFilterBottomSheet(): Unit{
        val data = Bundle()
        this.logger("quarantine_filter_onclick")
        data.putParcelable("quarantinefilter", quarantineSearchFilter)
        val bottomSheet = QuarantineSearchFilterBottomsheet()
        bottomSheet.arguments = data
        bottomSheet.setBottomSheetFragmentListener(this)
        bottomSheet.show(childFragmentManager,"")
    }

    //Open Quarantine BottomSheet
    private fun openQuarantineSheet() {
        // Opens the category sheet with the current filter preselected; a new pick arrives in
        // onBottomSheetClick as a QuarantineMailFilter.
        val data = Bundle()
        data.putParcelable("quarantinefilter", quarantineFilter)
        val bottomSheet = QuarantineMailFiltersBottomsheet()
        bottomSheet.arguments = data
        bottomSheet.setBottomSheetFragmentListener(this)
        bottomSheet.show(childFragmentManager, "")
    }

  /**
   * Calls quarantineLoadMoreApiCall when scrolling down reaches the last row. The tests are: a
   * visible position exists, dy is positive, the adapter does not report isLoading, the count is
   * at most the last visible position plus one, and MailAdminUtil.checkApiLimitReached accepts the
   * current count. Example: 20 rows with the last visible row at 15 gives 20 <= 16, which is
   * false, so nothing happens until row 19 shows.
   */
  private  fun setUpLoadMoreListener(){
      binding.quarantineRecycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
          override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
              super.onScrolled(recyclerView, dx, dy)
              quarantineTotalItemCount = quarantineLinearLayoutManager?.getItemCount()?:0
              logger("totalItemCounts:", quarantineTotalItemCount.toString() + "")
              quarantineLastVisibleItem = quarantineLinearLayoutManager?.findLastVisibleItemPosition()?:0
              logger("lastVisibleItem:", quarantineLastVisibleItem.toString() + "")

              // findLastVisibleItemPosition returns -1 (RecyclerView.NO_POSITION) when nothing is
              // laid out, and the check is skipped then.
              if (quarantineLastVisibleItem != -1){
                  // Only downward scrolls count, so scrolling back up past the bottom row does not
                  // request another page.
                  if (dy > 0) {
                      if (quarantineListAdapter?.isLoading() != true
                          && quarantineTotalItemCount <= quarantineLastVisibleItem + 1 &&
                          MailAdminUtil.checkApiLimitReached(quarantineTotalItemCount)
                      ) {


                          pageNumber++

                          logger(
                              "lastVisibleItems: $quarantineLastVisibleItem",
                              "totalItemCount: $quarantineTotalItemCount"
                          )
                          // The next page starts at the loaded count. With 20 items and the
                          // last visible at position 19, 20 <= 20 triggers and the start index
                          // becomes 20.
                          quarantineTartIndex = quarantineTotalItemCount
                          quarantineLoadMoreApiCall()

                      }
                  }
              }
          }
      })

  }
     /**
      * A non-empty query takes precedence, so scrolling during a search pages the search results
      * with "loadmore-search". Otherwise the filter picks a "loadmore-" tag whose suffix matches
      * the "all-" tag of that filter's first page, and the observer sends both to the same
      * handler. Example: BLOCKEDDOMAIN with 40 rows loaded requests "loadmore-orgbl_dom" from
      * offset 40 with that filter's pattern code.
      */
     fun quarantineLoadMoreApiCall(){
      val searchView = binding.quarantineSearchView.query
        if (searchView.isNotEmpty()){
            spamViewModel?.getQuaratntineSearchList(requireContext(),"loadmore-search",quarantineTartIndex ,"all", searchView.toString())
        } else {
            when(quarantineFilter){
                QuarantineMailFilter.ALL -> {
                    // ALL pages with "loadmore-spam", so its results reach
                    // quarantineAllSpamResponse like the "all-spam" first page.
                    spamViewModel?.getQuarntinemessage(requireContext(),"loadmore-spam",quarantineTartIndex ,getQuarantinepatternCode(quarantineFilter))
                }
                QuarantineMailFilter.SPFFAIL -> {
                    spamViewModel?.getQuarntinemessage(requireContext(),"loadmore-spf",quarantineTartIndex ,getQuarantinepatternCode(quarantineFilter))
                }
                QuarantineMailFilter.SPFSOFTFAIL -> {
                    spamViewModel?.getQuarntinemessage(requireContext(),"loadmore-spf_soft",quarantineTartIndex ,getQuarantinepatternCode(quarantineFilter))
                }
                QuarantineMailFilter.DKIMFAIL -> {
                    spamViewModel?.getQuarntinemessage(requireContext(),"loadmore-dkim",quarantineTartIndex ,getQuarantinepatternCode(quarantineFilter))
                }
                QuarantineMailFilter.DSNBLFAIL -> {
                    spamViewModel?.getQuarntinemessage(requireContext(),"loadmore-dnsbl",quarantineTartIndex ,getQuarantinepatternCode(quarantineFilter))
                }
                QuarantineMailFilter.DMARCFAIL -> {
                    spamViewModel?.getQuarntinemessage(requireContext(),"loadmore-dmarc",quarantineTartIndex ,getQuarantinepatternCode(quarantineFilter))
                }
                QuarantineMailFilter.BLOCKEDEMAIL -> {
                    spamViewModel?.getQuarntinemessage(requireContext(),"loadmore-orgbl",quarantineTartIndex ,getQuarantinepatternCode(quarantineFilter))
                }
                QuarantineMailFilter.BLOCKEDDOMAIN-> {
                    spamViewModel?.getQuarntinemessage(requireContext(),"loadmore-orgbl_dom",quarantineTartIndex ,getQuarantinepatternCode(quarantineFilter))
                }
                QuarantineMailFilter.BLOCKEDTLD -> {
                    spamViewModel?.getQuarntinemessage(requireContext(),"loadmore-orgbl_tld",quarantineTartIndex ,getQuarantinepatternCode(quarantineFilter))
                }
                QuarantineMailFilter.BLOCKEDIP -> {
                    spamViewModel?.getQuarntinemessage(requireContext(),"loadmore-orgbl_ip",quarantineTartIndex ,getQuarantinepatternCode(quarantineFilter))
                }
                QuarantineMailFilter.COUSINDOMAINSPAM -> {
                    spamViewModel?.getQuarntinemessage(requireContext(),"loadmore-cousin_domain",quarantineTartIndex ,getQuarantinepatternCode(quarantineFilter))
                }
                QuarantineMailFilter.BLOCKEDSENDERPATTERN -> {
                    spamViewModel?.getQuarntinemessage(requireContext(),"loadmore-from_pattern",quarantineTartIndex ,getQuarantinepatternCode(quarantineFilter))
                }

                QuarantineMailFilter.BLOCKEDSUBJECTPATTERN -> {
                    spamViewModel?.getQuarntinemessage(requireContext(),"loadmore-subject_pattern",quarantineTartIndex ,getQuarantinepatternCode(quarantineFilter))
                }

                QuarantineMailFilter.BLOCKEDCONTENTPATTERN -> {
                    spamViewModel?.getQuarntinemessage(requireContext(),"loadmore-content_pattern",quarantineTartIndex ,getQuarantinepatternCode(quarantineFilter))
                }

                QuarantineMailFilter.DISPLAYNAMESPOOFING -> {
                    spamViewModel?.getQuarntinemessage(requireContext(),"loadmore-from_spoof",quarantineTartIndex ,getQuarantinepatternCode(quarantineFilter))
                }

                QuarantineMailFilter.QUARANTINEDCOUNTRY -> {
                    spamViewModel?.getQuarntinemessage(requireContext(),"loadmore-country_block",quarantineTartIndex ,getQuarantinepatternCode(quarantineFilter))
                }

                QuarantineMailFilter.BLOCKEDRECIEPT -> {
                    spamViewModel?.getQuarntinemessage(requireContext(),"loadmore-recipient_block",quarantineTartIndex ,getQuarantinepatternCode(quarantineFilter))
                }

                QuarantineMailFilter.ORGRULE -> {
                    spamViewModel?.getQuarntinemessage(requireContext(),"loadmore-org_rule",quarantineTartIndex ,getQuarantinepatternCode(quarantineFilter))
                }

                QuarantineMailFilter.BACKSCATTERSPAM -> {
                    spamViewModel?.getQuarntinemessage(requireContext(),"loadmore-backscatter_mail",quarantineTartIndex ,getQuarantinepatternCode(quarantineFilter))
                }
            }
        }

    }
    /**
     * Reloads the first page (offset 0) for the current filter and resets its label; onClose uses
     * it after a search ends. The tags and pattern codes match those in onBottomSheetClick for the
     * same filter, so both paths produce results the observer routes the same way.
     */
    private  fun quarantineFilterApiCall(){
        when (quarantineFilter) {
            QuarantineMailFilter.ALL -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.label_all))
                spamViewModel?.getQuarntinemessage(requireContext(),"all-spam",0, getQuarantinepatternCode(quarantineFilter))
            }

            QuarantineMailFilter.SPFFAIL -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_spfFail))
                spamViewModel?.getQuarntinemessage(requireContext(),"all-spf",0, getQuarantinepatternCode(quarantineFilter))
            }

            QuarantineMailFilter.SPFSOFTFAIL -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_spfSoftFail))
                spamViewModel?.getQuarntinemessage(requireContext(),"all-spf_soft",0, getQuarantinepatternCode(quarantineFilter))
            }

            QuarantineMailFilter.DKIMFAIL -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_dkimFail))
                spamViewModel?.getQuarntinemessage(requireContext(),"all-dkim",0, getQuarantinepatternCode(quarantineFilter))
            }

            QuarantineMailFilter.DSNBLFAIL -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_dnsbl))
                spamViewModel?.getQuarntinemessage(requireContext(),"all-dnsbl",0, getQuarantinepatternCode(quarantineFilter))
            }

            QuarantineMailFilter.DMARCFAIL -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_dmarcFail))
                spamViewModel?.getQuarntinemessage(requireContext(),"all-dmarc",0, getQuarantinepatternCode(quarantineFilter))
            }

            QuarantineMailFilter.BLOCKEDEMAIL -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_blockedEmail))
                spamViewModel?.getQuarntinemessage(requireContext(),"all-orgbl",0, getQuarantinepatternCode(quarantineFilter))
            }

            QuarantineMailFilter.BLOCKEDDOMAIN -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_blockedDomain))
                spamViewModel?.getQuarntinemessage(requireContext(),"all-orgbl_dom",0, getQuarantinepatternCode(quarantineFilter))
            }

            QuarantineMailFilter.BLOCKEDTLD -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_blockedTld))
                spamViewModel?.getQuarntinemessage(requireContext(),"all-orgbl_tld",0, getQuarantinepatternCode(quarantineFilter))
            }

            QuarantineMailFilter.BLOCKEDIP -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_blockedIp))
                spamViewModel?.getQuarntinemessage(requireContext(),"all-orgbl_ip",0, getQuarantinepatternCode(quarantineFilter))
            }

            QuarantineMailFilter.COUSINDOMAINSPAM -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_cousinDomainSpam))
                spamViewModel?.getQuarntinemessage(requireContext(),"all-cousin_domain",0, getQuarantinepatternCode(quarantineFilter))
            }

            QuarantineMailFilter.BLOCKEDSENDERPATTERN -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_blockedSenderPattern))
                spamViewModel?.getQuarntinemessage(requireContext(),"all-from_pattern",0, getQuarantinepatternCode(quarantineFilter))
            }

            QuarantineMailFilter.BLOCKEDSUBJECTPATTERN -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_blockedSubjectPattern))
                spamViewModel?.getQuarntinemessage(requireContext(),"all-subject_pattern",0, getQuarantinepatternCode(quarantineFilter))
            }

            QuarantineMailFilter.BLOCKEDCONTENTPATTERN -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_blockedContentPattern))
                spamViewModel?.getQuarntinemessage(requireContext(),"all-content_pattern",0, getQuarantinepatternCode(quarantineFilter))
            }

            QuarantineMailFilter.DISPLAYNAMESPOOFING -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_displayNameSpoofing))
                spamViewModel?.getQuarntinemessage(requireContext(),"all-from_spoof",0, getQuarantinepatternCode(quarantineFilter))
            }

            QuarantineMailFilter.QUARANTINEDCOUNTRY -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_quarantinedCountry))
                spamViewModel?.getQuarntinemessage(requireContext(),"all-country_block",0, getQuarantinepatternCode(quarantineFilter))
            }

            QuarantineMailFilter.BLOCKEDRECIEPT -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_blockedRecipient))
                spamViewModel?.getQuarntinemessage(requireContext(),"all-recipient_block",0, getQuarantinepatternCode(quarantineFilter))
            }

            QuarantineMailFilter.ORGRULE -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_orgRule))
                spamViewModel?.getQuarntinemessage(requireContext(),"all-org_rule",0, getQuarantinepatternCode(quarantineFilter))
            }

            QuarantineMailFilter.BACKSCATTERSPAM -> {
                binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_backscatterSpam))
                spamViewModel?.getQuarntinemessage(requireContext(),"all-backscatter_mail",0, getQuarantinepatternCode(quarantineFilter))
            }

        }
    }


    /**
     * Receives the choices from all three sheets and tells them apart by the runtime class of
     * details. A category pick does work only when it differs from the current filter: it stores
     * the filter, updates the label and requests page one. An action pick approves or rejects the
     * item passed as type. A search-field pick is only stored.
     */
    override fun onBottomSheetClick(details: Any?, type: Any) {
        if (details is QuarantineMailFilter) {
            // Comparing first means that choosing the filter already in use does not reload the
            // list.
            if (quarantineFilter!=details){
                when (details) {
                    QuarantineMailFilter.ALL -> {
                        quarantineFilter = QuarantineMailFilter.ALL
                        binding.quarantineFilterText.setText(resources.getString(R.string.label_all))
                        spamViewModel?.getQuarntinemessage(requireContext(),"all-spam",0, getQuarantinepatternCode(quarantineFilter))
                    }
                    QuarantineMailFilter.SPFFAIL -> {
                        quarantineFilter = QuarantineMailFilter.SPFFAIL
                        binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_spfFail))
                        spamViewModel?.getQuarntinemessage(requireContext(),"all-spf",0, getQuarantinepatternCode(quarantineFilter))
                    }
                    QuarantineMailFilter.SPFSOFTFAIL -> {
                        quarantineFilter = QuarantineMailFilter.SPFSOFTFAIL
                        binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_spfSoftFail))
                        spamViewModel?.getQuarntinemessage(requireContext(),"all-spf_soft",0, getQuarantinepatternCode(quarantineFilter))
                    }
                    QuarantineMailFilter.DKIMFAIL -> {
                        quarantineFilter = QuarantineMailFilter.DKIMFAIL
                        binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_dkimFail))
                        spamViewModel?.getQuarntinemessage(requireContext(),"all-dkim",0, getQuarantinepatternCode(quarantineFilter))
                    }
                    QuarantineMailFilter.DMARCFAIL -> {
                        quarantineFilter = QuarantineMailFilter.DMARCFAIL
                        binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_dmarcFail))
                        spamViewModel?.getQuarntinemessage(requireContext(),"all-dmarc",0, getQuarantinepatternCode(quarantineFilter))
                    }
                    QuarantineMailFilter.DSNBLFAIL -> {
                        quarantineFilter = QuarantineMailFilter.DSNBLFAIL
                        binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_dnsbl))
                        spamViewModel?.getQuarntinemessage(requireContext(),"all-dnsbl",0, getQuarantinepatternCode(quarantineFilter))
                    }
                    QuarantineMailFilter.BLOCKEDEMAIL -> {
                        quarantineFilter = QuarantineMailFilter.BLOCKEDEMAIL
                        binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_blockedEmail))
                        spamViewModel?.getQuarntinemessage(requireContext(),"all-orgbl",0, getQuarantinepatternCode(quarantineFilter))
                    }
                    QuarantineMailFilter.BLOCKEDDOMAIN -> {
                        quarantineFilter = QuarantineMailFilter.BLOCKEDDOMAIN
                        binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_blockedDomain))
                        spamViewModel?.getQuarntinemessage(requireContext(),"all-orgbl_dom",0, getQuarantinepatternCode(quarantineFilter))
                    }
                    QuarantineMailFilter.BLOCKEDTLD -> {
                        quarantineFilter = QuarantineMailFilter.BLOCKEDTLD
                        binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_blockedTld))
                        spamViewModel?.getQuarntinemessage(requireContext(),"all-orgbl_tld",0, getQuarantinepatternCode(quarantineFilter))
                    }
                    QuarantineMailFilter.BLOCKEDIP -> {
                        quarantineFilter = QuarantineMailFilter.BLOCKEDIP
                        binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_blockedIp))
                        spamViewModel?.getQuarntinemessage(requireContext(),"all-orgbl_ip",0, getQuarantinepatternCode(quarantineFilter))
                    }
                    QuarantineMailFilter.COUSINDOMAINSPAM -> {
                        quarantineFilter = QuarantineMailFilter.COUSINDOMAINSPAM
                        binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_cousinDomainSpam))
                        spamViewModel?.getQuarntinemessage(requireContext(),"all-cousin_domain",0, getQuarantinepatternCode(quarantineFilter))
                    }

                    QuarantineMailFilter.BLOCKEDSENDERPATTERN -> {
                        quarantineFilter = QuarantineMailFilter.BLOCKEDSENDERPATTERN
                        binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_blockedSenderPattern))
                        spamViewModel?.getQuarntinemessage(requireContext(), "all-from_pattern",0, getQuarantinepatternCode(quarantineFilter))
                    }

                    QuarantineMailFilter.BLOCKEDSUBJECTPATTERN -> {
                        quarantineFilter = QuarantineMailFilter.BLOCKEDSUBJECTPATTERN
                        binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_blockedSubjectPattern))
                        spamViewModel?.getQuarntinemessage(requireContext(), "all-subject_pattern",0, getQuarantinepatternCode(quarantineFilter))
                    }

                    QuarantineMailFilter.BLOCKEDCONTENTPATTERN -> {
                        quarantineFilter = QuarantineMailFilter.BLOCKEDCONTENTPATTERN
                        binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_blockedContentPattern))
                        spamViewModel?.getQuarntinemessage(requireContext(), "all-content_pattern",0, getQuarantinepatternCode(quarantineFilter))
                    }

                    QuarantineMailFilter.DISPLAYNAMESPOOFING -> {
                        quarantineFilter = QuarantineMailFilter.DISPLAYNAMESPOOFING
                        binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_displayNameSpoofing))
                        spamViewModel?.getQuarntinemessage(requireContext(), "all-from_spoof",0, getQuarantinepatternCode(quarantineFilter))
                    }

                    QuarantineMailFilter.QUARANTINEDCOUNTRY -> {
                        quarantineFilter = QuarantineMailFilter.QUARANTINEDCOUNTRY
                        binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_quarantinedCountry))
                        spamViewModel?.getQuarntinemessage(requireContext(), "all-country_block",0, getQuarantinepatternCode(quarantineFilter))
                    }

                    QuarantineMailFilter.BLOCKEDRECIEPT -> {
                        quarantineFilter = QuarantineMailFilter.BLOCKEDRECIEPT
                        binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_blockedRecipient))
                        spamViewModel?.getQuarntinemessage(requireContext(), "all-recipient_block",0, getQuarantinepatternCode(quarantineFilter))
                    }

                    QuarantineMailFilter.ORGRULE -> {
                        quarantineFilter = QuarantineMailFilter.ORGRULE
                        binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_orgRule))
                        spamViewModel?.getQuarntinemessage(requireContext(), "all-org_rule",0, getQuarantinepatternCode(quarantineFilter))
                    }

                    QuarantineMailFilter.BACKSCATTERSPAM -> {
                        quarantineFilter = QuarantineMailFilter.BACKSCATTERSPAM
                        binding.quarantineFilterText.setText(resources.getString(R.string.quarantine_backscatterSpam))
                        spamViewModel?.getQuarntinemessage(requireContext(), "all-backscatter_mail",0, getQuarantinepatternCode(quarantineFilter))
                    }
                }
            }
        } else if (details is QuarantineAction){
            // type must be the QuarantineDataClass given to the action sheet; anything else throws
            // ClassCastException, and a null key throws at key!!.
            val qdc = type as QuarantineDataClass
            when(details){
                QuarantineAction.APPROVE -> {
                    spamViewModel?.deliverQuarantine(requireContext(),"approveQuarantine",qdc.key!!)
                }
                QuarantineAction.REJECT -> {
                    spamViewModel?.rejectQuarantine(requireContext(),"deleteQuarantine",qdc.key!!)
                }
            }
        }	else if (details is QuarantineSearchFilter){
            // Stores the new search field; the stored value is sent back to the sheet as the
            // preselected choice the next time it opens.
            if (quarantineSearchFilter!=details){
                when(details){
                    QuarantineSearchFilter.ALLMESSAGE -> {
                        quarantineSearchFilter = QuarantineSearchFilter.ALLMESSAGE
                    }

                    QuarantineSearchFilter.SUBJECT -> {
                        quarantineSearchFilter = QuarantineSearchFilter.SUBJECT
                    }

                    QuarantineSearchFilter.FROM -> {
                        quarantineSearchFilter = QuarantineSearchFilter.FROM
                    }

                    QuarantineSearchFilter.TOCC -> {
                        quarantineSearchFilter = QuarantineSearchFilter.TOCC
                    }

                    QuarantineSearchFilter.ATTACHMENTNAME-> {
                        quarantineSearchFilter = QuarantineSearchFilter.ATTACHMENTNAME
                    }

                    QuarantineSearchFilter.ATTACHMENTCONTENT-> {
                        quarantineSearchFilter = QuarantineSearchFilter.ATTACHMENTCONTENT
                    }
                }
            }

            }
        }

   /**
    * With no intent data, or with data other than the quarantine app-action URI compared below, it
    * pops this fragment off the navigation back stack; with that URI it finishes the whole
    * activity instead.
    */
   fun onBackPressed() {
        if (this.requireActivity().intent.data == null) {
            this?.findNavController()?.popBackStack()
        } else if (this.requireActivity().intent.data.toString() == "mailadmin://app_action_quarantined_emails") {
            requireActivity()?.finish()
        } else {
            this?.findNavController()?.popBackStack()
        }
    }

    private fun removeQuarantineObject(){
    }



    /**
     * Returns fragment_quarantine as this screen's layout resource for BaseFragment.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_quarantine
    }
}
