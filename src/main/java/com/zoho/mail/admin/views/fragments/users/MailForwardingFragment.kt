/*
 * Displays one user's mail-forwarding addresses in a swipeable list and turns user actions into
 * UserViewmodel requests: add, remove, enable, disable, verify and toggling the mailbox copy. Two
 * copies of the forwarding list exist. The adapter's copy is what is drawn, and the
 * UserDetailHelper copy is the confirmed state, changed in place and published back through
 * updateUserDetailHelper. Requests start from dialog and bottom-sheet callbacks. Results return
 * through three LiveData streams observed from onCreate, where each value is routed by status, and
 * where needed by apitype, to a handler that updates both copies and redraws via loadEmptyScreen.
 * Observers skip values while the fragment is not visible, and onDestroy posts null to all three
 * streams.
 */
package com.zoho.mail.admin.views.fragments.users

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentMailForwardingBinding
import com.zoho.mail.admin.models.helpers.AdHocSettingsHelper
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.MailForward
import com.zoho.mail.admin.models.helpers.MailForwardApiHelper
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.viewmodels.UserViewmodel
import com.zoho.mail.admin.views.adapters.MailForwardAdapter
import com.zoho.mail.admin.views.bottomsheets.AddMailForwardBottomSheet
import com.zoho.mail.admin.views.bottomsheets.AddMailForwardingSelectionBottomsheet
import com.zoho.mail.admin.views.dialogs.ConfirmDialogListener
import com.zoho.mail.admin.views.dialogs.ConfirmDialogParams
import com.zoho.mail.admin.views.dialogs.ConfirmationDialog
import com.zoho.mail.admin.views.dialogs.MailForwardVerificationDialog
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener
import com.zoho.mail.admin.views.utils.SwipeToDeleteCallBack
import com.zoho.mail.admin.views.utils.boldTextvalue
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.longToastShow
import com.zoho.mail.admin.views.utils.orFalse
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.utils.returnErrorToast
import com.zoho.mail.admin.views.utils.shortToastShow
import java.util.Locale

/**
 * Acts as the listener for its own buttons, adapter row actions, bottom sheets, the verification
 * dialog, confirmation dialogs and the mailbox-copy checkbox, so every user action arrives at one
 * of the override methods below.
 */
class MailForwardingFragment : BaseFragment<FragmentMailForwardingBinding>(),
    View.OnClickListener,
    AdapterClickListener, BottomSheetClickListener, VerifyMailForwardingListener,
    ConfirmDialogListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Created in onCreate before any observer is registered, so response handlers can rely on it;
     * its mailForwardList is the list drawn on screen and is edited directly by the handlers.
     */
    private var mailforwardAdapter: MailForwardAdapter? = null
    /**
     * Obtained from the activity's ViewModelProvider, so the same instance and its LiveData
     * streams are shared with other fragments of the activity, including the add-forward
     * destination.
     */
    private var userviewmodel: UserViewmodel? = null
    private var mailforwardlinearLayoutManger: LinearLayoutManager? = null
    /**
     * Read once in onCreate. Handlers mutate this object in place (deleteCopy, mailForwardlist)
     * and then hand it back through updateUserDetailHelper, so it is the confirmed state used to
     * restore the adapter after a cancelled or failed removal.
     */
    private var userdetail: UserDetailHelper? = null
    /**
     * Taken from the "adhocsettings" argument and only passed on to the add-forward screen in
     * onBottomSheetClick.
     */
    private var adhocSettingHelper: AdHocSettingsHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            adhocSettingHelper = it.getParcelable("adhocsettings")
        }
        mailforwardAdapter = MailForwardAdapter(requireContext(), this)

        // The view model must be set before reading userdetail and registering observers, because
        // every later call goes through userviewmodel with safe calls and would silently do
        // nothing while it is null.
        setupViewModel()
        userdetail = userviewmodel?.getUserDetailHelper()
        // Observers use the fragment itself as lifecycle owner, not the view lifecycle, so they
        // stay registered from onCreate until onDestroy; each one checks isVisible to skip values
        // delivered while no view is shown.
        addMailforwardListObserver()
        addorRemoveMailForwardObserver()
        mailforwardUpdatesObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isAdded) {
            setupRecycleView()
            // The initial checked state is applied before the listener is attached, so restoring
            // it does not send a request.
            binding.chxdeleteZohoMailCopy.isChecked = userdetail?.deleteCopy.orFalse()
            binding.addmailforwardBtn.setOnClickListener(this)
            binding.mailforwardBackButton.setOnClickListener(this)
            binding.chxdeleteZohoMailCopy.setOnCheckedChangeListener(this)
        }

    }

    /**
     * Attaches the adapter, installs swipe-to-delete and fills the list from userdetail; a null
     * userdetail or a null forwarding list leads to the empty state with the add button shown.
     */
    private fun setupRecycleView() {
        mailforwardlinearLayoutManger = LinearLayoutManager(requireContext())
        binding.mailforwardRecycle.layoutManager = mailforwardlinearLayoutManger
        binding.mailforwardRecycle.adapter = mailforwardAdapter
        val swipeHandler = object : SwipeToDeleteCallBack(requireContext()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The item is read before removal because the position no longer points at it
                // afterwards. A swipe removes the row at once and only then asks for confirmation;
                // confirming sends removeMailForward, while the cancel branch of
                // onComfirmDialogClick or a failed removal rebuilds the adapter from userdetail,
                // which still holds the entry.
                var mailforward =
                    mailforwardAdapter?.mailForwardList?.get(viewHolder.bindingAdapterPosition)
                mailforwardAdapter?.mailForwardList?.removeAt(viewHolder.bindingAdapterPosition)
                mailforwardAdapter?.notifyDataSetChanged()
                mailforward?.let {
                    mailforwardeleteConfirmPopup(it)
                }
            }

        }
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(binding.mailforwardRecycle)
        if (userdetail != null) {
            if (userdetail?.mailForwardlist != null) {
                mailforwardAdapter?.clearandAddUserlistiems(userdetail?.mailForwardlist ?: ArrayList())
                loadEmptyScreen(mailforwardAdapter?.mailForwardList as MutableList<Any>)
            } else
                loadEmptyScreen(null)
        } else {
            loadEmptyScreen(null)
        }
    }

    fun setupViewModel() {
        userviewmodel =
            ViewModelProvider(requireActivity())[UserViewmodel::class.java]
    }


    /**
     * The enable, disable, verify and mailbox-copy results share this one stream. Each value is
     * sent to its handler by comparing apitype with the string form of a MailForwardApiType
     * constant, and null values or other types are ignored.
     */
    fun mailforwardUpdatesObserver() {
        userviewmodel?.mailForwardUpdates?.observe(this) {
            if (isVisible) {
                it?.let {
                    when (it.apitype) {
                        MailForwardApiType.VERIFYMAILFORWARD.toString() -> verifymailforwardResponse(
                            it
                        )
                        MailForwardApiType.DISABLEMAILFORWARD.toString() -> disablemailForwardResponse(
                            it
                        )
                        MailForwardApiType.ENABLEMAILFORWARD.toString() -> enableMailforwardResponse(
                            it
                        )
                        MailForwardApiType.DELETEZOHOCOPY.toString() -> deletezohocopyResponse(it)
                        MailForwardApiType.UNDODELETEZOHOCOPY.toString() -> undodeletezohocopyResponse(
                            it
                        )
                        else -> {

                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the result of turning on deletion of the mailbox copy. Only a SUCCESS with code
     * "200" records deleteCopy = true and publishes userdetail; any other success code, or an
     * ERROR, unchecks the box again. Unchecking it here does not send a new request, because
     * onCheckedChanged only acts on pressed buttons.
     */
    fun deletezohocopyResponse(it: ApiResponse<RetrofitResponse>) {
        when (it.status) {
            ApiStatus.SUCCESS -> {
                dismissLoader()
                logger("SUCCESS", it.apitype.toString())
                if (it.data?.successResponse?.code == "200") {
                    userdetail?.deleteCopy = true
                    userdetail?.let {
                        userviewmodel?.updateUserDetailHelper(it)
                    }
                } else {
                    binding.chxdeleteZohoMailCopy.setChecked(false)
                }
            }
            ApiStatus.LOADING -> {
                logger("loading", it.apitype.toString())
                showLoader()
            }
            ApiStatus.ERROR -> {
                binding.chxdeleteZohoMailCopy.setChecked(false)
                printErrorToast(
                    it.errorResponse,
                    requireContext(),
                    requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )
                dismissLoader()
                logger("ERROR", it.apitype.toString())
            }
            else -> {}
        }
    }

    /**
     * On a "200" success, a non-empty mailforwardlist means the server reported a problem, and the
     * first entry's issue text is toasted. An empty list means the verification succeeded, and the
     * row whose address equals extraInfo is marked ENABLE and the list redrawn.
     */
    fun verifymailforwardResponse(it: ApiResponse<MailForwardApiHelper>) {
        when (it.status) {
            ApiStatus.SUCCESS -> {
                dismissLoader()
                it.data?.let { data ->
                    if (data.successResponse?.code == "200") {
                        if (data.mailforwardlist.size > 0) {
                            var mailforwardIssue = data.mailforwardlist.get(0).mailforwardIssue
                            shortToastShow(mailforwardIssue ?: "", requireContext())

                        } else {
                            val mailforwardMail = it.extraInfo.toString()
                            // single requires exactly one row with that address; with none or
                            // several it throws instead of updating.
                            mailforwardAdapter?.mailForwardList?.single {
                                it?.mailForwardTo.equals(
                                    mailforwardMail
                                )
                            }?.status = "ENABLE"
                            mailforwardAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
            ApiStatus.LOADING -> {
                showLoader()
                logger("loading", it.apitype.toString())
            }
            ApiStatus.ERROR -> {
                dismissLoader()
                logger("ERROR", it.apitype.toString())
                // The error text is fetched rather than printed directly. This lets one server
                // message, compared ignoring case, be replaced by the localized
                // invalid-verification string, while every other message is shown as it is.
                var message = returnErrorToast(
                    it.errorResponse,
                    requireContext(),
                    requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )
                if (message.equals("zoho-inputstream Input does not match the given pattern", true))
                    shortToastShow(
                        R.string.user_invalidMailforwardVerification,
                        requireContext()
                    )
                else
                    shortToastShow(message, requireContext())
            }
            else -> {}
        }
    }


    /**
     * Same flow as the verify handler, but the matched row becomes DISABLE; the filter-then-single
     * form likewise needs exactly one row whose address equals extraInfo, otherwise single throws.
     */
    fun disablemailForwardResponse(it: ApiResponse<MailForwardApiHelper>) {
        when (it.status) {
            ApiStatus.SUCCESS -> {
                dismissLoader()
                it.data?.let { data ->
                    if (data.successResponse?.code == "200") {
                        if (data.mailforwardlist.size > 0) {
                            var mailforwardIssue = data.mailforwardlist.get(0).mailforwardIssue
                            shortToastShow(mailforwardIssue ?: "", requireContext())

                        } else {
                            val mailforwardMail = it.extraInfo.toString()
                            mailforwardAdapter?.mailForwardList?.filter { it?.mailForwardTo.equals(mailforwardMail) }
                                ?.single()?.status = "DISABLE"
                            mailforwardAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
            ApiStatus.LOADING -> {
                showLoader()
                logger("loading", it.apitype.toString())
            }
            ApiStatus.ERROR -> {
                printErrorToast(
                    it.errorResponse,
                    requireContext(),
                    requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )
                dismissLoader()
                logger("ERROR", it.apitype.toString())
            }
            else -> {}
        }
    }

    /**
     * On a "200" success, an issue in the first returned entry is toasted; otherwise the row
     * addressed by extraInfo is set to ENABLE and the list redrawn. Errors close the loader and
     * show the shared error toast.
     */
    fun enableMailforwardResponse(it: ApiResponse<MailForwardApiHelper>) {
        when (it.status) {
            ApiStatus.SUCCESS -> {
                dismissLoader()
                it.data?.let { data ->
                    if (data.successResponse?.code == "200") {
                        if (data.mailforwardlist.size > 0) {
                            var mailforwardIssue = data.mailforwardlist?.get(0)?.mailforwardIssue
                            shortToastShow(mailforwardIssue ?: "", requireContext())

                        } else {
                            val mailforwardMail = it.extraInfo.toString()
                            mailforwardAdapter?.mailForwardList?.single {
                                it?.mailForwardTo.equals(
                                    mailforwardMail
                                )
                            }?.status = "ENABLE"
                            mailforwardAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
            ApiStatus.LOADING -> {
                showLoader()

                logger("loading", it.apitype.toString())
            }
            ApiStatus.ERROR -> {
                dismissLoader()
                printErrorToast(
                    it.errorResponse,
                    requireContext(),
                    requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )
                logger("ERROR", it.apitype.toString())
            }
            else -> {}
        }
    }

    /**
     * Inverse of deletezohocopyResponse. A "200" success records deleteCopy = false and publishes
     * userdetail; any other success code or an ERROR re-checks the box so it matches the unchanged
     * setting.
     */
    fun undodeletezohocopyResponse(it: ApiResponse<RetrofitResponse>) {
        when (it.status) {
            ApiStatus.SUCCESS -> {
                dismissLoader()
                if (it.data?.successResponse?.code == "200") {
                    userdetail?.deleteCopy = false
                    userdetail?.let {
                        userviewmodel?.updateUserDetailHelper(it)
                    }
                } else {
                    binding.chxdeleteZohoMailCopy.setChecked(true)
                }
            }
            ApiStatus.LOADING -> {
                showLoader()
                logger("loading", it.apitype.toString())
            }
            ApiStatus.ERROR -> {
                printErrorToast(
                    it.errorResponse,
                    requireContext(),
                    requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )
                binding.chxdeleteZohoMailCopy.setChecked(true)
                dismissLoader()
                logger("ERROR", it.apitype.toString())
            }
            else -> {}
        }
    }

    /**
     * Only SUCCESS responses whose apitype is "removeMailForward" change the list. Other
     * successful types just dismiss the loader. Responses with null data are ignored, except
     * errors, which carry none.
     */
    fun addorRemoveMailForwardObserver() {
        userviewmodel?.addmailForwardUpdates()?.observe(this) {
            if (isVisible) {
                // A LOADING value passes this check only if it carries data, so a bare loading
                // state without data does not show the loader.
                if (it != null && (it.data != null || it.status == ApiStatus.ERROR)) {
                    when (it.status) {
                        ApiStatus.SUCCESS -> {
                            dismissLoader()
                            logger("SUCCESS", it.apitype ?: "")
                            if (it.apitype == "removeMailForward")
                                removeMalForwardToList(it)
                        }
                        ApiStatus.LOADING -> {
                            showLoader()

                            logger("loading", it.apitype ?: "")
                        }
                        ApiStatus.ERROR -> {
                            printErrorToast(
                                it.errorResponse,
                                requireContext(),
                                requireActivity(),
                                viewLifecycleOwner.lifecycleScope
                            )
                            dismissLoader()
                            logger("ERROR", it.apitype ?: "")
                            // A failed removal puts the swiped row back by reloading the adapter
                            // from userdetail, which is only changed after a successful removal.
                            if (it.apitype == "removeMailForward") {
                                mailforwardAdapter?.clearandAddUserlistiems(
                                    userdetail?.mailForwardlist ?: ArrayList()
                                )
                                loadEmptyScreen(mailforwardAdapter?.mailForwardList as MutableList<Any>)
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }


    /**
     * Handles the result of adding forwards, whether picked from the organisation or typed as an
     * external address. extraInfo carries the requested addresses. Every address the server
     * returns in mailforwardlist is removed from that list, and the addresses left over are
     * treated as added.
     */
    fun addMailforwardListObserver() {
        userviewmodel?.addmailForwardList?.observe(this) {
            if (isVisible) {
                if (it != null) {
                    when (it.status) {
                        ApiStatus.SUCCESS -> {
                            logger("getuserlistapi", "success")
                            if (it.data?.successResponse != null) {
                                if (it.data?.successResponse?.code == "200" && it.data?.mailforwardlist != null) {
                                    // The cast list is extraInfo itself, so it is shrunk in place.
                                    // Example: requesting [a, b] with only b returned leaves [a],
                                    // and only a gets a new row.
                                    var fwdmaillist = it.extraInfo as MutableList<String>
                                    logger("arraysize0", "${it.data?.mailforwardlist?.size}")
                                    it.data?.mailforwardlist?.forEach {
                                        logger("arraysize1", "${fwdmaillist.size}")
                                        fwdmaillist.remove(it.mailid)
                                    }
                                    // If every requested address came back, nothing was added, and
                                    // the issue text of the first returned entry is toasted when
                                    // it is present.
                                    if (fwdmaillist.isEmpty()) {
                                        it.data?.mailforwardlist?.get(0)?.let { mailforwardIssueDet ->
                                            mailforwardIssueDet.mailforwardIssue?.let {
                                                shortToastShow(
                                                    it,
                                                    requireContext()
                                                )
                                            }
                                        }
                                    } else {
                                        fwdmaillist.forEach { forwardmailid ->
                                            logger("forwardmailid", forwardmailid)
                                            // External addresses start as UNCONFIRMED until
                                            // verified; organisation addresses are added as
                                            // ENABLE. Each new forward goes into both the adapter
                                            // list and userdetail, and userdetail is published
                                            // after every address.
                                            if (it.apitype == "addmailforward-external") {
                                                val mailforward = MailForward(
                                                    forwardmailid,
                                                    "", status = "UNCONFIRMED"
                                                )
                                                mailforwardAdapter?.mailForwardList?.add(mailforward)
                                                (userdetail?.mailForwardlist as MutableList<MailForward>?)?.add(mailforward)
                                                userdetail?.let {
                                                    userviewmodel?.updateUserDetailHelper(it)
                                                }
                                            } else {
                                                val mailforward = MailForward(
                                                    forwardmailid,
                                                    "", status = "ENABLE"
                                                )
                                                mailforwardAdapter?.mailForwardList?.add(mailforward)
                                                (userdetail?.mailForwardlist as MutableList<MailForward>?)?.add(mailforward)
                                                userdetail?.let {
                                                    userviewmodel?.updateUserDetailHelper(it)
                                                }
                                            }
                                        }
                                        mailforwardAdapter?.notifyDataSetChanged()
                                        loadEmptyScreen(mailforwardAdapter?.mailForwardList as MutableList<Any>)

                                    }
                                    // Clearing the stream after a handled "200" result stops the
                                    // same value from being delivered again to a new observer,
                                    // such as one registered by a later instance of this fragment.
                                    userviewmodel?.addmailForwardList?.postValue(null)
                                }
                            }
                        }
                        ApiStatus.LOADING -> {
                            logger("getuserlistapi", "Loading")
                        }
                        ApiStatus.ERROR -> {
                            logger("getuserlistapi", "error")
                            // PATTERN_NOT_MATCHED gets a dedicated invalid-email message; other
                            // errors use the shared error toast.
                            if (it.errorResponse?.errorcode == "PATTERN_NOT_MATCHED")
                                longToastShow(
                                    resources.getString(R.string.label_invalid_email),
                                    requireContext()
                                )
                            else
                                printErrorToast(
                                    it.errorResponse,
                                    requireContext(),
                                    requireActivity(),
                                    viewLifecycleOwner.lifecycleScope
                                )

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
     * Appends one UNCONFIRMED row for the response's mailId (an empty address if data is null) and
     * refreshes the empty state; userdetail is not touched.
     */
    fun addMailForwardToList(it: ApiResponse<MailForwardApiHelper>) {
        val forwardlist =
            MailForward(it.data?.mailId ?: "", "", status = "UNCONFIRMED")
        mailforwardAdapter?.addSingleItem(forwardlist)
        loadEmptyScreen(mailforwardAdapter?.mailForwardList as MutableList<Any>)
    }

    /**
     * Rebuilds the adapter list without every row whose address equals the response's mailId,
     * dropping null rows on the way. It then removes the same address from userdetail and
     * publishes it, so a later restore from userdetail does not bring the row back.
     */
    fun removeMalForwardToList(response: ApiResponse<MailForwardApiHelper>) {
        var mailforwardlist = mailforwardAdapter?.mailForwardList?.filter {
            it?.mailForwardTo != response.data?.mailId
        }?.toMutableList()
        mailforwardAdapter?.mailForwardList?.clear()
        mailforwardAdapter?.addItems((mailforwardlist ?: ArrayList()).filterNotNull())
        (userdetail?.mailForwardlist as MutableList<MailForward>?)?.removeIf {
            it.mailForwardTo == (response.data?.mailId ?: "")
        }
        userdetail?.let {
            userviewmodel?.updateUserDetailHelper(it)
        }
        loadEmptyScreen(mailforwardAdapter?.mailForwardList as MutableList<Any>)
    }


    /**
     * The sheet gets this fragment as its listener, so the choice made there arrives in
     * onBottomSheetClick.
     */
    fun openAddMailforwardrBottomsheet() {
        var bottomsheet = AddMailForwardingSelectionBottomsheet()
        bottomsheet.setBottomSheetFragmentListener(this)
        bottomsheet.show(childFragmentManager, "")
    }


    override fun getLayoutId(): Int
        = R.layout.fragment_mail_forwarding

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.addmailforward_btn -> openAddMailforwardrBottomsheet()
            R.id.mailforward_back_button -> NavHostFragment.findNavController(this).popBackStack()
        }
    }

    /**
     * The type string from the row picks the action: remove, enable and disable first show a
     * confirmation dialog, and verify opens the code dialog. obj must be a MailForward or the cast
     * throws, and unknown types do nothing.
     */
    override fun onAdapterClick(view: View?, position: Int, obj: Any?, type: String?) {
        var mailforwardlistitem = obj as MailForward
        when (type) {
            "removemailforward" -> mailforwardeleteConfirmPopup(mailforwardlistitem)
            "enablemailforward" -> mailforwardEnableeConfirmPopup(mailforwardlistitem, type)
            "disablemailforward" -> mailforwardDisableConfirmPopup(mailforwardlistitem, type)
            "verifymailforward" -> verifymailforwardCode(mailforwardlistitem)


        }
    }

    /**
     * Decides the screen state from the drawn list. Null or empty shows the no-results view, hides
     * the mailbox-copy checkbox and shows the add button. Otherwise the add button is hidden once
     * there are more than two forwards: three rows hide it, two keep it. The checkbox appears only
     * if at least one row is ENABLE or DISABLE, so a list holding only UNCONFIRMED forwards keeps
     * it hidden.
     */
    fun loadEmptyScreen(mailforwardlist: MutableList<Any>?) {
        if (mailforwardlist != null) {
            if (mailforwardlist.isNotEmpty()) {
                if (mailforwardlist.size > 2) {
                    binding.addmailforwardBtn.visibility = View.GONE
                } else
                    binding.addmailforwardBtn.visibility = View.VISIBLE

                binding.chxdeleteZohoMailCopy.visibility = View.GONE
                hideEmptyView()
                // The loop stops at the first enabled or disabled row, since showing the checkbox
                // and setting its label once is enough.
                for (mailforward in mailforwardlist as MutableList<MailForward>) {
                    if (mailforward.status == "ENABLE" || mailforward.status == "DISABLE") {
                        binding.chxdeleteZohoMailCopy.visibility = View.VISIBLE
                        binding.chxdeleteZohoMailCopy.text = String.format(
                            resources.getString(R.string.user_mailforward_delete_mail_copy),
                            resources.getString(R.string.company_name)
                        )
                        break
                    }
                }
            } else {
                binding.chxdeleteZohoMailCopy.visibility = View.GONE
                showEmptyView(getString(R.string.group_noResultsFound))
                binding.addmailforwardBtn.visibility = View.VISIBLE
            }
        } else {
            binding.chxdeleteZohoMailCopy.visibility = View.GONE
            showEmptyView(getString(R.string.group_noResultsFound))
            binding.addmailforwardBtn.visibility = View.VISIBLE
        }
    }

    /**
     * The type string given to the dialog matches a branch of onComfirmDialogClick, which sends
     * the disable request once the user confirms.
     */
    fun mailforwardDisableConfirmPopup(mailforward: MailForward, type: String) {
        var dialog = ConfirmationDialog(requireContext(), type, mailforward, this)
        val customparams = ConfirmDialogParams().apply {
            cancelbuttontext = resources.getString(R.string.label_cancel)
            confirmbuttontext = resources.getString(R.string.label_disable)
            headertext = resources.getString(R.string.user_mailforward_disable_header)
            this.descriptiontext = String.format(
                    resources.getString(
                        R.string.user_mailforward_disable_desc,
                        mailforward.mailForwardTo.boldTextvalue()
                    )
                )
        }
        dialog.setcustomParams(customparams)
        dialog.show()

    }

    /**
     * Uses the fixed type "removemailforward" because it is reached both from a row button and
     * from a swipe, and in the swipe case the row has already left the adapter.
     */
    fun mailforwardeleteConfirmPopup(mailforward: MailForward) {
        var dialog = ConfirmationDialog(requireContext(), "removemailforward", mailforward, this)
        val customparams = ConfirmDialogParams().apply {
            val text =
                resources.getString(
                    R.string.user_mailforward_delete_desc,
                    mailforward.mailForwardTo.boldTextvalue()
                )
            this.descriptiontext = String.format(text)
            this.cancelbuttontext = resources.getString(R.string.label_cancel)
            this.confirmbuttontext = resources.getString(R.string.label_delete).uppercase(Locale.ROOT)
            this.headertext = resources.getString(R.string.user_mailforward_delete_header)

        }
        dialog.setcustomParams(customparams)
        dialog.show()
    }

    /**
     * Same as the disable dialog but with enable texts; confirming reaches the "enablemailforward"
     * branch of onComfirmDialogClick.
     */
    fun mailforwardEnableeConfirmPopup(mailforward: MailForward, type: String) {
        var dialog = ConfirmationDialog(requireContext(), type, mailforward, this)
        val customparams = ConfirmDialogParams().apply {
            cancelbuttontext = resources.getString(R.string.label_cancel)
            confirmbuttontext = resources.getString(R.string.label_enable)
            headertext = resources.getString(R.string.user_mailforward_enable_header)
            this.descriptiontext = String.format(
                    resources.getString(
                        R.string.user_mailforward_enable_desc,
                        mailforward.mailForwardTo.boldTextvalue()
                    )
                )
        }
        dialog.setcustomParams(customparams)
        dialog.show()
    }

    /**
     * Passes the forward and the user details as arguments and sets this fragment as listener, so
     * the code the user enters reaches onVerifyBottomSheetClick.
     */
    fun verifymailforwardCode(mailForward: MailForward) {
        val bundle = Bundle()
        bundle.putParcelable("mailforward", mailForward)
        bundle.putParcelable("userdetail", userdetail)
        val dialogFragment = MailForwardVerificationDialog()
        dialogFragment.arguments = bundle
        dialogFragment.setBottomSheetFragmentListener(this)
        dialogFragment.show(childFragmentManager, "")
    }

    /**
     * details selects the step. ADDORGUSER opens the organisation picker screen with the current
     * list, ADDEXTERNALUSER opens the sheet for typing an address, and ADDEXTERNALUSERMAILFORWARD
     * carries that typed address in type and sends the add request.
     */
    override fun onBottomSheetClick(details: Any?, type: Any) {
        if (details == AddMailForwardFilter.ADDORGUSER) {
            var bundle = Bundle()
            bundle.putParcelableArrayList(
                "mailforwardlist",
                java.util.ArrayList(mailforwardAdapter?.mailForwardList)
            )
            bundle.putParcelable("userdetail", userdetail)
            bundle.putParcelable("adhocsettings", adhocSettingHelper)
            // The add stream is cleared before navigating, so neither the destination nor this
            // fragment's observer reacts to an older add result.
            userviewmodel?.addmailForwardList?.postValue(null)
            Navigation.findNavController(
                requireActivity(),
                R.id.my_nav_host_fragment
            ).navigate(
                R.id.add_mailforward_fragment_dest,
                bundle
            )
        } else if (details == AddMailForwardFilter.ADDEXTERNALUSER) {
            var bottomSheetFolderOptions = AddMailForwardBottomSheet()
            bottomSheetFolderOptions.setBottomSheetFragmentListener(this)
            userdetail?.let { bottomSheetFolderOptions.setuserdetail(it) }
            bottomSheetFolderOptions.show(childFragmentManager, "")

        } else if (details == AddExternalMailForward.ADDEXTERNALUSERMAILFORWARD) {
            // The request is tagged "addmailforward-external" so that addMailforwardListObserver
            // adds the address as UNCONFIRMED rather than ENABLE.
            val mailforwardmail = type as String
            var forwardlist = ArrayList<String>()
            forwardlist.add(mailforwardmail)
            userviewmodel?.addMailForwardList(
                requireContext(), userdetail?.userAccountId ?: "", forwardlist,
                userdetail?.userzuid ?: "", "addmailforward-external"
            )

        }
    }

    /**
     * A missing account id or zuid is sent as an empty string rather than stopping the request, as
     * in every other request this fragment makes.
     */
    override fun onVerifyBottomSheetClick(verifycode: String, mailforward: MailForward) {
        userviewmodel?.verifyMailforward(
            requireContext(),
            userdetail?.userAccountId ?: "",
            mailforward,
            userdetail?.userzuid ?: "",
            verifycode
        )
    }

    /**
     * Sends the request that matches the confirmed dialog. The "removemailforward-cancel" branch
     * only restores the adapter from userdetail to undo a swipe, and does not call
     * loadEmptyScreen.
     */
    override fun onComfirmDialogClick(dialogtype: String, data: Any) {
        val mailforward = data as MailForward
        when (dialogtype) {
            "removemailforward" -> userviewmodel?.removeMailForward(
                requireContext(),
                userdetail?.userAccountId ?: "", mailforward.mailForwardTo,
                userdetail?.userzuid ?: ""
            )
            "disablemailforward" -> userviewmodel?.disableMailforward(
                requireContext(),
                userdetail?.userAccountId ?: "",
                mailforward,
                userdetail?.userzuid ?: ""
            )
            "enablemailforward" -> userviewmodel?.enableMailforward(
                requireContext(),
                userdetail?.userAccountId ?: "",
                mailforward,
                userdetail?.userzuid ?: ""
            )
            "removemailforward-cancel" -> mailforwardAdapter?.clearandAddUserlistiems(
                userdetail?.mailForwardlist ?: ArrayList()
            )
        }
    }

    /**
     * isPressed limits requests to real taps. The setChecked calls that undo a failed change in
     * the response handlers also fire this listener, but the button is not pressed then, so no new
     * request is sent. Checked sends the delete-copy request, unchecked sends the undo.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (buttonView != null) {
            if (buttonView.isPressed) {
                if (buttonView.id == R.id.chxdeleteZohoMailCopy) {
                    if (binding.chxdeleteZohoMailCopy.isChecked)
                        userviewmodel?.deletezohoMailCopy(
                            requireContext(),
                            userdetail?.userAccountId ?: "",
                            userdetail?.userzuid ?: ""
                        )
                    else
                        userviewmodel?.undoDeletezohoMailCopy(
                            requireContext(),
                            userdetail?.userAccountId ?: "",
                            userdetail?.userzuid ?: ""
                        )
                }
            }
        }
    }

    /**
     * LiveData hands its last value to new observers, so the three streams are reset to null to
     * keep a later instance of this screen from reacting to an old result; postValue applies the
     * reset asynchronously on the main thread.
     */
    override fun onDestroy() {
        super.onDestroy()
        userviewmodel?.addmailForwardList?.postValue(null)
        userviewmodel?.mailForwardUpdates?.postValue(null)
        userviewmodel?.addmailForwardUpdate?.postValue(null)

    }


}
