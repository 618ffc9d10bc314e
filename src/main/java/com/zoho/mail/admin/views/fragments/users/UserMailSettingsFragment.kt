/*
 * Shows and edits one user's mail access settings as switches: incoming and outgoing mail, IMAP,
 * ActiveSync, POP, spam check and quarantine. It also has rows that open the alias and forwarding
 * screens. The user record arrives on each resume through LoginViewmodel's user-detail LiveData
 * and is kept in userdetMailsettings, which is copied into UserViewmodel and sets the switch
 * states; quarantine state is fetched separately through SpamViewModel. A press on a switch runs a
 * plan check and then a view-model request, and the outcome returns as ApiResponse values on
 * LiveData, routed by their apitype string to one handler per action. Most handlers lock the
 * switches while LOADING, unlock them afterwards, write the confirmed flag into the shared record
 * on a "200" code, and otherwise flip the switch back. Only pressed switches start requests, so
 * these programmatic flips never cause new calls.
 */
package com.zoho.mail.admin.views.fragments.users

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton

import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController

import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentUserMailSettingsBinding
import com.zoho.mail.admin.models.db.getBasePlan
import com.zoho.mail.admin.models.helpers.AdHocSettingsHelper
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.helpers.UpdateQuarantineStatHelper
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.viewmodels.SpamViewModel
import com.zoho.mail.admin.viewmodels.UserViewmodel
import com.zoho.mail.admin.views.bottomsheets.PopAccessBottomsheet
import com.zoho.mail.admin.views.fragments.compliance.AddBottomSheetClickListener
import com.zoho.mail.admin.views.utils.isFreeOrg
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.utils.shortToastShow
import com.zoho.mail.admin.views.utils.timeStampToDate
import com.zoho.mail.admin.views.utils.timestamptoTimeformat

/**
 * Acts as its own click, switch and bottom-sheet listener, so every user action on the screen
 * enters through onClick, onCheckedChanged or onAddBottomsheetClick. All three view models are
 * scoped to the activity, so their LiveData values and the user record outlive this fragment and
 * can be seen by other fragments of the same activity.
 */
class UserMailSettingsFragment : BaseFragment<FragmentUserMailSettingsBinding>(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener, AddBottomSheetClickListener {
    /**
     * Null until setupViewModel runs in onCreate, so every use goes through ?. and does nothing if
     * reached before then.
     */
    private var userViewModel: UserViewmodel? = null
    private var spamViewModel: SpamViewModel? = null
    /**
     * Passed unchanged to the mail-forwarding destination as the "adhocsettings" navigation
     * argument.
     */
    private var adhocSettings: AdHocSettingsHelper? = null

    /**
     * Supplies the selected user's record, and the response handlers write the edited record back
     * into it through setUserdetail.
     */
    private val userdetViewModel by activityViewModels<LoginViewmodel>()
    /**
     * Local copy of the user record. It sets the switch states and supplies userzuid and
     * userAccountId for every request, and the handlers change its flags in place after a
     * confirmed change. While it is null, switch presses start no request.
     */
    private var userdetMailsettings: UserDetailHelper? = null
    override fun getLayoutId(): Int = R.layout.fragment_user_mail_settings

    /**
     * The response observers use the fragment itself as lifecycle owner, so they stay registered
     * from creation to destruction rather than per view. setupViewModel must run first, because
     * the observer methods reach the view models through ?. and would register nothing while those
     * fields are still null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel()
        mailSettingUpdates()
        getQuarantineStatObserver()
        quarantineSetStateObserver()
    }

    /**
     * Registering here means a fresh observer receives the current user record each time the
     * screen comes back, for example after returning from the alias or forwarding screen. It is
     * tied to the view lifecycle so it ends with the view.
     */
    override fun onResume() {
        super.onResume()
        getUserdetailObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpClickListener()

        // The match ignores case, so a plan name such as "Mail Family" or "FAMILY" hides the
        // forwarding row, and any other plan name shows it.
        if (getBasePlan(requireContext()).contains("family", true)) {
            binding.mailforwardingLayout.visibility = View.GONE
        } else {
            binding.mailforwardingLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Posting null clears the last response held by the activity-scoped LiveData. Without this, a
     * new instance of this screen would receive the previous result as soon as it observes and
     * would replay its toast or switch revert. The observers skip null values, so the clearing
     * itself leaves the UI alone.
     */
    override fun onDestroy() {
        super.onDestroy()
        userViewModel?.mailsettingsUpdate?.postValue(null)
        spamViewModel?.quarantineStateupdate?.postValue(null)
        spamViewModel?.quarantineState?.postValue(null)
    }

    /**
     * A null record makes every switch unclickable through viewDisabled, so nothing can be changed
     * until a record arrives. A non-null record is stored, forwarded to UserViewmodel and painted
     * onto the switches. It is then followed by a quarantine stats request, because quarantine
     * state is not part of this record.
     */
    fun getUserdetailObserver() {
        userdetViewModel.getUserdetail1()?.observe(viewLifecycleOwner) { it ->
            if (it != null) {
                userdetMailsettings = it
                userViewModel?.updateUserDetailHelper(it)

                if (userdetMailsettings != null) {
                    setMailSettingsUi()
                    getQuarantinestatDetails()
                } else {
                    viewDisabled()
                }
            } else {
                viewDisabled()
            }

        }
    }

    /**
     * All seven switches share onCheckedChanged and the three clickable rows share onClick; those
     * methods route by view id.
     */
    fun setUpClickListener() {
        binding.mailboxAliasLayout.setOnClickListener(this)
        binding.mailforwardingLayout.setOnClickListener(this)
        binding.toggleIncomingmail.setOnCheckedChangeListener(this)
        binding.togglePopaccess.setOnCheckedChangeListener(this)
        binding.toggleActivesync.setOnCheckedChangeListener(this)
        binding.toggleImap.setOnCheckedChangeListener(this)
        binding.toggleOutgoingmail.setOnCheckedChangeListener(this)
        binding.toggleSpamcheck.setOnCheckedChangeListener(this)
        binding.toggleQuarantinecheck.setOnCheckedChangeListener(this)
        binding.popaccessSettingbtn.setOnClickListener(this)
    }

    /**
     * Uses the activity as owner, so this fragment gets the same instances as any other fragment
     * in the activity that asks for these types.
     */
    fun setupViewModel() {
        userViewModel =
            ViewModelProvider(requireActivity()).get(UserViewmodel::class.java)
        spamViewModel = ViewModelProvider(requireActivity()).get(SpamViewModel::class.java)

    }

    /**
     * The request is tagged "quarantinestats", and a missing userzuid is sent as an empty string
     * instead of skipping the call. The answer arrives in getQuarantineStatObserver.
     */
    private fun getQuarantinestatDetails() {
        spamViewModel?.getQuarantineStats(requireContext(), "quarantinestats", userdetMailsettings?.userzuid.orEmpty())

    }

    /**
     * Responses are ignored while the fragment is not visible or the value is null. On success
     * with code "200", any qstatus other than "0" turns the switch on, including a missing
     * qstatus, because null != "0" is true. Setting isChecked here is not a press, so it starts no
     * request.
     */
    private fun getQuarantineStatObserver() {
        spamViewModel?.quarantineState?.observe(this) {
            if (isVisible && it != null) {
                logger("apitype", it.apitype.orEmpty())
                when (it.status) {
                    ApiStatus.LOADING -> {
                        logger("loading", it.apitype.orEmpty())
                    }
                    ApiStatus.SUCCESS -> {
                        if (it.data?.successResponse != null && it.data?.successResponse?.code == "200") {

                            binding.toggleQuarantinecheck.isChecked = it.data?.quarantineStateData?.qstatus != "0"

                        }
                    }

                    ApiStatus.ERROR -> {
                        printErrorToast(it.errorResponse, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                        logger("ERROR", it.apitype.orEmpty())
                    }
                    else -> {}
                }
            }

        }
    }

    /**
     * Routes update responses by the tags that quarantinecheckUpateApiCall hands to SpamViewModel;
     * a response with any other tag is dropped without effect.
     */
    private fun quarantineSetStateObserver() {
        spamViewModel?.quarantineStateupdate?.observe(this) { it ->
            if (isVisible && it != null) {
                when (it.apitype) {
                    "BlockquarantineCheck" -> {
                        quarantineCheckBlockResponse(it)
                    }
                    "EnablequarantineCheck" -> {
                        quarantineCheckEnabledResponse(it)
                    }
                }
            }
        }
    }

    /**
     * The incoming and outgoing switches show the negation of the blocked flags, so a switch that
     * is on means that mail is allowed; the other four mirror their enabled flags directly. The
     * POP settings button is visible only while POP access is on. These assignments are
     * programmatic and start no requests.
     */
    private fun setMailSettingsUi() {
        userdetMailsettings?.let {
            binding.toggleIncomingmail.isChecked = !it.incomingBlocked
            binding.toggleOutgoingmail.isChecked = !it.outgoingBlocked
            binding.toggleImap.isChecked = it.imapAccessEnabled
            binding.toggleActivesync.isChecked = it.activeSyncEnabled
            binding.togglePopaccess.isChecked = it.popAccessEnabled
            binding.toggleSpamcheck.isChecked = it.spamcheckEnabled
            when (it.popAccessEnabled) {
                true -> binding.popaccessSettingbtn.visibility = View.VISIBLE
                false -> binding.popaccessSettingbtn.visibility = View.GONE
            }
        }

    }

    /**
     * Forwarding needs a loaded record and a paid organisation. With no record the tap does
     * nothing, and a free organisation gets a toast instead of navigation. All navigation goes
     * through the activity's my_nav_host_fragment controller.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mailbox_alias_layout -> {
                requireActivity().findNavController(R.id.my_nav_host_fragment).navigate(R.id.mailaliasfragment_dest)
            }
            R.id.mailforwarding_layout -> {
                userdetMailsettings?.let {
                    if (!requireContext().isFreeOrg()) {
                        val bundle = bundleOf("adhocsettings" to adhocSettings)
                        requireActivity().findNavController(R.id.my_nav_host_fragment)
                            .navigate(R.id.mailforwardingfragment_dest, bundle)
                    } else {
                        shortToastShow(resources.getString(R.string.user_paidPlansFeature), requireContext())
                    }
                }

            }
            R.id.popaccess_settingbtn -> {
                openPopAccessSettings()
            }
        }

    }


    /**
     * Does nothing until the record is loaded. The sheet receives the stored fetch time under
     * "popfetchtime", and this fragment registers itself as the sheet's listener so the chosen
     * option comes back through onAddBottomsheetClick.
     */
    fun openPopAccessSettings() {
        userdetMailsettings?.let {
            val bottomsheet = PopAccessBottomsheet()
            bottomsheet.setBottomSheetFragmentListener(this)
            val bundle = Bundle()
            bundle.putString("popfetchtime", it.popFetchTime)
            bottomsheet.arguments = bundle
            // These two lines only log the converted date and time; nothing here shows them on
            // screen.
            logger("popdate", timeStampToDate(it.popFetchTime.orEmpty()).toString())
            logger("poptime", timestamptoTimeformat(it.popFetchTime.orEmpty()).toString())
            bottomsheet.show(childFragmentManager, "")
        }
    }


    /**
     * One LiveData carries the outcome of every UserViewmodel settings request, the apitype string
     * picks the handler, and an unknown type is dropped. The isVisible check keeps the handlers
     * from touching binding while the view is gone or hidden.
     */
    fun mailSettingUpdates() {
        userViewModel?.getMailSettingsUpdates()?.observe(this) { it ->
            if (isVisible && it != null) {
                when (it.apitype) {
                    "IncomingBlock" -> incominBlockresponse(it)
                    "IncomingEnable" -> incominEnabledresponse(it)
                    "OutgoingBlock" -> outGoingBlockResponse(it)
                    "OutgoingEnable" -> outGoingEnabledResponse(it)
                    "BlockPopAccess" -> popAccessBlockResponse(it)
                    "EnablePopAccess" -> popAccessEnabledResponse(it)
                    "EnablePopAccess-Custom" -> customepopAccessEnabledResponse(it)
                    "EnableActiveSync" -> activeSyncEnabledResponse(it)
                    "BlockActiveSync" -> activeSnycBlockResponse(it)
                    "EnableImap" -> imapEnabledResponse(it)
                    "BlockImap" -> imapBlockResponse(it)
                    "EnableSpamCheck" -> spamCheckEnabledResponse(it)
                    "BlockSpamCheck" -> spamCheckBlockResponse(it)
                }
            }
        }
    }

    /**
     * Handles the result of blocking incoming mail, which was requested by turning the switch off.
     * LOADING locks all switches. On SUCCESS the switches unlock, and a "200" code sets
     * incomingBlocked and publishes the record to both view models, while any other code turns the
     * switch back on. A success with no successResponse changes nothing and leaves the switch off.
     * ERROR unlocks the switches, shows the error and turns the switch back on.
     */
    fun incominBlockresponse(it: ApiResponse<out RetrofitResponse>) {
        when (it.status) {
            ApiStatus.LOADING -> {
                viewDisabled()
                logger("loading", it.apitype.orEmpty())
            }
            ApiStatus.SUCCESS -> {
                viewenabled()
                if (it.data?.successResponse != null) {
                    if (it.data?.successResponse?.code == "200") {
                        // The record is changed in place and then republished, so the fragment and
                        // both view models are given the same object.
                        userdetMailsettings?.incomingBlocked = true
                        userdetMailsettings?.let {
                            userdetViewModel.setUserdetail(it)
                            userViewModel?.updateUserDetailHelper(it)
                        }
                        shortToastShow(resources.getString(R.string.incoming_blocked), requireContext())
                    } else {
                        binding.toggleIncomingmail.isChecked = true
                    }
                }
            }
            ApiStatus.ERROR -> {
                viewenabled()
                printErrorToast(it.errorResponse, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                binding.toggleIncomingmail.isChecked = true
                logger("ERROR", it.apitype.orEmpty())
            }

            else -> {}
        }
    }

    /**
     * Inverse of incominBlockresponse. A "200" code clears incomingBlocked, and any other code or
     * an error turns the switch back off, which restores its state from before the press.
     */
    private fun incominEnabledresponse(it: ApiResponse<out RetrofitResponse>) {
        when (it.status) {
            ApiStatus.LOADING -> {
                viewDisabled()
                logger("loading", it.apitype.orEmpty())
            }
            ApiStatus.SUCCESS -> {
                viewenabled()
                if (it.data?.successResponse != null) {
                    if (it.data?.successResponse?.code == "200") {
                        shortToastShow(resources.getString(R.string.incoming_enabled), requireContext())
                        userdetMailsettings?.incomingBlocked = false
                        userdetMailsettings?.let {
                            userdetViewModel.setUserdetail(it)
                            userViewModel?.updateUserDetailHelper(it)
                        }
                    } else {
                        binding.toggleIncomingmail.isChecked = false
                    }
                }
            }
            ApiStatus.ERROR -> {
                viewenabled()
                printErrorToast(it.errorResponse, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                binding.toggleIncomingmail.isChecked = false

            }
            else -> {}
        }
    }

    /**
     * Blocking outgoing mail was requested by turning the switch off. Only a "200" code sets
     * outgoingBlocked, and every failure path turns the switch back on.
     */
    fun outGoingBlockResponse(it: ApiResponse<out RetrofitResponse>) {
        when (it.status) {
            ApiStatus.LOADING -> {
                viewDisabled()
                logger("loading", it.apitype.orEmpty())
            }
            ApiStatus.SUCCESS -> {
                viewenabled()
                if (it.data?.successResponse != null) {
                    if (it.data?.successResponse?.code == "200") {
                        shortToastShow(resources.getString(R.string.outgoing_blocked), requireContext())
                        userdetMailsettings?.outgoingBlocked = true
                        userdetMailsettings?.let {
                            userdetViewModel.setUserdetail(it)
                            userViewModel?.updateUserDetailHelper(it)
                        }
                    } else {
                        binding.toggleOutgoingmail.isChecked = true
                    }
                }
            }
            ApiStatus.ERROR -> {
                viewenabled()
                printErrorToast(it.errorResponse, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                binding.toggleOutgoingmail.isChecked = true
                logger("ERROR", it.apitype.orEmpty())
            }
            else -> {}
        }
    }

    /**
     * A "200" code clears outgoingBlocked and republishes the record; any other code or an error
     * turns the switch back off.
     */
    fun outGoingEnabledResponse(it: ApiResponse<out RetrofitResponse>) {
        when (it.status) {
            ApiStatus.LOADING -> {
                viewDisabled()
                logger("loading", it.apitype.orEmpty())
            }
            ApiStatus.SUCCESS -> {
                viewenabled()
                if (it.data?.successResponse != null) {
                    if (it.data?.successResponse?.code == "200") {
                        shortToastShow(resources.getString(R.string.outgoing_enabled), requireContext())
                        userdetMailsettings?.outgoingBlocked = false
                        userdetMailsettings?.let {
                            userdetViewModel.setUserdetail(it)
                            userViewModel?.updateUserDetailHelper(it)
                        }
                    } else {
                        binding.toggleOutgoingmail.isChecked = false
                    }
                }
            }
            ApiStatus.ERROR -> {
                viewenabled()
                printErrorToast(it.errorResponse, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                binding.toggleOutgoingmail.isChecked = false
                logger("ERROR", it.apitype.orEmpty())
            }
            else -> {}
        }
    }


    /**
     * On a "200" code, POP access is recorded as off, the stored fetch time is reset to an empty
     * string and the settings button is hidden, so the button stays in step with the switch.
     * Failures turn the switch back on.
     */
    fun popAccessBlockResponse(it: ApiResponse<out RetrofitResponse>) {
        when (it.status) {
            ApiStatus.LOADING -> {
                viewDisabled()
                logger("loading", it.apitype.orEmpty())
            }
            ApiStatus.SUCCESS -> {
                viewenabled()
                if (it.data?.successResponse != null) {
                    if (it.data?.successResponse?.code == "200") {
                        shortToastShow(resources.getString(R.string.pop_blocked), requireContext())
                        binding.popaccessSettingbtn.visibility = View.GONE
                        userdetMailsettings?.popAccessEnabled = false
                        userdetMailsettings?.popFetchTime = ""
                        userdetMailsettings?.let {
                            userdetViewModel.setUserdetail(it)
                            userViewModel?.updateUserDetailHelper(it)
                        }
                    } else {
                        binding.togglePopaccess.isChecked = true
                    }
                }
            }
            ApiStatus.ERROR -> {
                viewenabled()
                printErrorToast(it.errorResponse, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                binding.togglePopaccess.isChecked = true
                logger("ERROR", it.apitype.orEmpty())
            }
            else -> {}
        }
    }

    /**
     * A plain enable also resets popFetchTime to empty, so any custom time stored earlier is not
     * kept. The settings button appears only after the server confirms with "200". Failures turn
     * the switch back off.
     */
    fun popAccessEnabledResponse(it: ApiResponse<out RetrofitResponse>) {
        when (it.status) {
            ApiStatus.LOADING -> {
                viewDisabled()
                logger("loading", it.apitype.orEmpty())
            }
            ApiStatus.SUCCESS -> {
                viewenabled()
                if (it.data?.successResponse != null) {
                    if (it.data?.successResponse?.code == "200") {
                        shortToastShow(resources.getString(R.string.user_popAccess_enabled), requireContext())
                        binding.popaccessSettingbtn.visibility = View.VISIBLE
                        userdetMailsettings?.popFetchTime = ""
                        userdetMailsettings?.popAccessEnabled = true
                        userdetMailsettings?.let {
                            userdetViewModel.setUserdetail(it)
                            userViewModel?.updateUserDetailHelper(it)
                        }
                    } else {
                        binding.togglePopaccess.isChecked = false
                    }
                }
            }
            ApiStatus.ERROR -> {
                viewenabled()
                printErrorToast(it.errorResponse, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                binding.togglePopaccess.isChecked = false
                logger("ERROR", it.apitype.orEmpty())
            }
            else -> {}
        }
    }

    /**
     * Result of saving a custom fetch time chosen in the bottom sheet. On "200" the new time is
     * read from extraInfo, which must be a non-null String or the cast throws; popAccessEnabled is
     * not touched. A success without "200" changes nothing. On error the switch is set from the
     * stored popAccessEnabled flag, so it shows the last confirmed state, and a null record gives
     * false.
     */
    fun customepopAccessEnabledResponse(it: ApiResponse<out RetrofitResponse>) {
        when (it.status) {
            ApiStatus.LOADING -> {
                viewDisabled()
                logger("loading", it.apitype.orEmpty())
            }
            ApiStatus.SUCCESS -> {
                viewenabled()
                if (it.data?.successResponse != null && it.data?.successResponse?.code == "200") {
                    shortToastShow(resources.getString(R.string.user_popAccess_enabledWithCustom), requireContext())
                    userdetMailsettings?.popFetchTime = it.extraInfo as String
                    userdetMailsettings?.let {
                        userdetViewModel.setUserdetail(it)
                        userViewModel?.updateUserDetailHelper(it)
                    }
                }
            }
            ApiStatus.ERROR -> {
                viewenabled()
                printErrorToast(it.errorResponse, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                binding.togglePopaccess.isChecked = userdetMailsettings?.popAccessEnabled == true
                logger("ERROR", it.apitype.orEmpty())
            }
            else -> {}
        }
    }

    /**
     * Disabling ActiveSync was requested by turning the switch off. A "200" code records
     * activeSyncEnabled = false, and any other code or an error turns the switch back on.
     */
    fun activeSnycBlockResponse(it: ApiResponse<out RetrofitResponse>) {
        when (it.status) {
            ApiStatus.LOADING -> {
                viewDisabled()
                logger("loading", it.apitype.orEmpty())
            }
            ApiStatus.SUCCESS -> {
                viewenabled()
                if (it.data?.successResponse != null) {
                    if (it.data?.successResponse?.code == "200") {
                        shortToastShow(resources.getString(R.string.active_sync_disabled), requireContext())
                        userdetMailsettings?.activeSyncEnabled = false
                        userdetMailsettings?.let {
                            userdetViewModel.setUserdetail(it)
                            userViewModel?.updateUserDetailHelper(it)
                        }
                    } else {
                        binding.toggleActivesync.isChecked = true
                    }
                }
            }
            ApiStatus.ERROR -> {
                viewenabled()
                printErrorToast(it.errorResponse, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                binding.toggleActivesync.isChecked = true
                logger("ERROR", it.apitype.orEmpty())
            }
            else -> {}
        }
    }

    /**
     * A "200" code records activeSyncEnabled = true and republishes the record; any other code or
     * an error turns the switch back off.
     */
    fun activeSyncEnabledResponse(it: ApiResponse<out RetrofitResponse>) {
        when (it.status) {
            ApiStatus.LOADING -> {
                viewDisabled()
                logger("loading", it.apitype.orEmpty())
            }
            ApiStatus.SUCCESS -> {
                viewenabled()
                if (it.data?.successResponse != null) {
                    if (it.data?.successResponse?.code == "200") {
                        shortToastShow(resources.getString(R.string.active_sync_enabled), requireContext())
                        userdetMailsettings?.activeSyncEnabled = true
                        userdetMailsettings?.let {
                            userdetViewModel.setUserdetail(it)
                            userViewModel?.updateUserDetailHelper(it)
                        }
                    } else {
                        binding.toggleActivesync.isChecked = false
                    }
                }

            }
            ApiStatus.ERROR -> {
                viewenabled()
                printErrorToast(it.errorResponse, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                binding.toggleActivesync.isChecked = false
                logger("ERROR", it.apitype.orEmpty())
            }
            else -> {}
        }
    }

    /**
     * Spam check was switched off to request this. A "200" code records spamcheckEnabled = false,
     * and failures turn the switch back on.
     */
    fun spamCheckBlockResponse(it: ApiResponse<out RetrofitResponse>) {
        when (it.status) {
            ApiStatus.LOADING -> {
                viewDisabled()
                logger("loading", it.apitype.orEmpty())
            }
            ApiStatus.SUCCESS -> {
                viewenabled()
                if (it.data?.successResponse != null) {
                    if (it.data?.successResponse?.code == "200") {
                        shortToastShow(resources.getString(R.string.spam_blocked), requireContext())
                        userdetMailsettings?.spamcheckEnabled = false
                        userdetMailsettings?.let {
                            userdetViewModel.setUserdetail(it)
                            userViewModel?.updateUserDetailHelper(it)
                        }
                    } else {
                        binding.toggleSpamcheck.isChecked = true
                    }
                }
            }
            ApiStatus.ERROR -> {
                viewenabled()
                printErrorToast(it.errorResponse, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                binding.toggleSpamcheck.isChecked = true
                logger("ERROR", it.apitype.orEmpty())
            }
            else -> {}
        }
    }

    /**
     * A "200" code records spamcheckEnabled = true and republishes the record; failures turn the
     * switch back off.
     */
    fun spamCheckEnabledResponse(it: ApiResponse<out RetrofitResponse>) {
        when (it.status) {
            ApiStatus.LOADING -> {
                viewDisabled()
                logger("loading", it.apitype.orEmpty())
            }
            ApiStatus.SUCCESS -> {
                viewenabled()
                if (it.data?.successResponse != null) {
                    if (it.data?.successResponse?.code == "200") {
                        shortToastShow(resources.getString(R.string.spam_enabled), requireContext())
                        userdetMailsettings?.spamcheckEnabled = true

                        userdetMailsettings?.let {
                            userdetViewModel.setUserdetail(it)
                            userViewModel?.updateUserDetailHelper(it)
                        }
                    } else {
                        binding.toggleSpamcheck.isChecked = false
                    }
                }
            }
            ApiStatus.ERROR -> {
                viewenabled()
                printErrorToast(it.errorResponse, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                binding.toggleSpamcheck.isChecked = false
                logger("ERROR", it.apitype.orEmpty())
            }
            else -> {}
        }
    }

    /**
     * Two codes must match before the toast appears: the outer successResponse code "200" and the
     * inner quarantine code "7010". With "200" but a different inner code, the switch stays off
     * and no message is shown. No record field is written, because quarantine state is read from
     * SpamViewModel instead. A non-"200" code or an error turns the switch back on.
     */
    fun quarantineCheckBlockResponse(it: ApiResponse<UpdateQuarantineStatHelper>) {
        when (it.status) {
            ApiStatus.LOADING -> {
                viewDisabled()
                logger("loading", it.apitype.orEmpty())
            }
            ApiStatus.SUCCESS -> {
                viewenabled()
                if (it.data?.successResponse != null) {
                    if (it.data?.successResponse?.code == "200") {
                        // Walks the nested quarantine payload. A missing level at any depth gives
                        // null, which fails the "7010" comparison.
                        val code = it.data?.dataresponse?.quarantineResponse?.sucessresponse?.code
                        if (code == "7010") {
                            shortToastShow(resources.getString(R.string.quarantine_blocked), requireContext())
                        }
                    } else {
                        binding.toggleQuarantinecheck.isChecked = true

                    }
                }
            }
            ApiStatus.ERROR -> {
                viewenabled()
                binding.toggleQuarantinecheck.isChecked = true
                printErrorToast(it.errorResponse, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                logger("ERROR", it.apitype.orEmpty())
            }
            else -> {}
        }
    }

    /**
     * Counterpart for enabling quarantine. The same "200" and "7010" pair gates the toast, and
     * failures turn the switch back off.
     */
    fun quarantineCheckEnabledResponse(it: ApiResponse<UpdateQuarantineStatHelper>) {
        when (it.status) {
            ApiStatus.LOADING -> {
                viewDisabled()
                logger("loading", it.apitype.orEmpty())
            }
            ApiStatus.SUCCESS -> {
                viewenabled()
                if (it.data?.successResponse != null) {
                    if (it.data?.successResponse?.code == "200") {
                        val code = it.data?.dataresponse?.quarantineResponse?.sucessresponse?.code
                        if (code == "7010") {
                            shortToastShow(resources.getString(R.string.quarantine_enable), requireContext())
                        }
                    } else {
                        binding.toggleQuarantinecheck.isChecked = false

                    }
                }
            }
            ApiStatus.ERROR -> {
                viewenabled()
                binding.toggleQuarantinecheck.isChecked = false
                printErrorToast(it.errorResponse, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                logger("ERROR", it.apitype.orEmpty())
            }
            else -> {}
        }
    }

    /**
     * IMAP was switched off to request this. A "200" code records imapAccessEnabled = false, and
     * any other code or an error turns the switch back on.
     */
    fun imapBlockResponse(it: ApiResponse<out RetrofitResponse>) {
        when (it.status) {
            ApiStatus.LOADING -> {
                viewDisabled()
                logger("loading", it.apitype.orEmpty())
            }
            ApiStatus.SUCCESS -> {
                viewenabled()
                if (it.data?.successResponse != null) {
                    if (it.data?.successResponse?.code == "200") {
                        shortToastShow(resources.getString(R.string.imap_blocked), requireContext())
                        userdetMailsettings?.imapAccessEnabled = false
                        userdetMailsettings?.let {
                            userdetViewModel.setUserdetail(it)
                            userViewModel?.updateUserDetailHelper(it)
                        }
                    } else {
                        binding.toggleImap.isChecked = true
                    }
                }
            }
            ApiStatus.ERROR -> {
                viewenabled()
                printErrorToast(it.errorResponse, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                binding.toggleImap.isChecked = true
                logger("ERROR", it.apitype.orEmpty())
            }
            else -> {}
        }
    }

    /**
     * A "200" code records imapAccessEnabled = true and republishes the record; failures turn the
     * switch back off.
     */
    fun imapEnabledResponse(it: ApiResponse<out RetrofitResponse>) {
        when (it.status) {
            ApiStatus.LOADING -> {
                viewDisabled()
                logger("loading", it.apitype.orEmpty())
            }
            ApiStatus.SUCCESS -> {
                viewenabled()
                if (it.data?.successResponse != null) {
                    if (it.data?.successResponse?.code == "200") {
                        shortToastShow(resources.getString(R.string.imap_enabled), requireContext())
                        userdetMailsettings?.imapAccessEnabled = true
                        userdetMailsettings?.let {
                            userdetViewModel.setUserdetail(it)
                            userViewModel?.updateUserDetailHelper(it)
                        }
                    } else {
                        binding.toggleImap.isChecked = false
                    }
                }
            }
            ApiStatus.ERROR -> {
                viewenabled()
                printErrorToast(it.errorResponse, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                binding.toggleImap.isChecked = false
                logger("ERROR", it.apitype.orEmpty())
            }
            else -> {}
        }

    }

    /**
     * Makes all seven switches clickable again and leaves their checked states as they are. The
     * handlers call it on SUCCESS and on ERROR.
     */
    fun viewenabled() {
        binding.toggleIncomingmail.isClickable = true
        binding.toggleOutgoingmail.isClickable = true
        binding.toggleActivesync.isClickable = true
        binding.toggleImap.isClickable = true
        binding.togglePopaccess.isClickable = true
        binding.toggleSpamcheck.isClickable = true
        binding.toggleQuarantinecheck.isClickable = true
    }

    /**
     * Makes the switches ignore touches while a request is pending, so a second press cannot start
     * an overlapping request; programmatic isChecked changes still apply. It is also used while no
     * user record is available.
     */
    fun viewDisabled() {
        binding.toggleIncomingmail.isClickable = false
        binding.toggleOutgoingmail.isClickable = false
        binding.toggleActivesync.isClickable = false
        binding.toggleImap.isClickable = false
        binding.togglePopaccess.isClickable = false
        binding.toggleSpamcheck.isClickable = false
        binding.toggleQuarantinecheck.isClickable = false
    }


    /**
     * By the time this runs, the switch already shows its new value, and each ...UpateApiCall
     * method reads isChecked to choose between enabling and blocking.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Only react to user presses, not to programmatic state changes
        if (buttonView?.isPressed == true) {
            // With no record loaded, a press is ignored and the switch keeps its flipped position.
            if (userdetMailsettings != null) {
                when (buttonView?.id) {
                    R.id.toggle_incomingmail -> {
                        incomingmailUpateApiCall()
                    }
                    R.id.toggle_outgoingmail -> {
                        outgoingUpateApiCall()
                    }
                    R.id.toggle_activesync -> {
                        activeSyncUpateApiCall()
                    }
                    R.id.toggle_imap -> {
                        imapUpateApiCall()
                    }
                    R.id.toggle_popaccess -> {
                        popAccessUpateApiCall()
                    }
                    R.id.toggle_spamcheck -> {
                        spamcheckUpateApiCall()
                    }
                    R.id.toggle_quarantinecheck -> {
                        quarantinecheckUpateApiCall()
                    }
                }
            }
        }
    }


    /**
     * A free organisation gets a toast, and changeSwitchCompact flips the switch back. Otherwise
     * the new switch state picks the request: on enables incoming mail and off blocks it. The
     * switches are locked here before the call, and the response handler unlocks them. Missing ids
     * are sent as empty strings.
     */
    fun incomingmailUpateApiCall() {
        if (requireContext().isFreeOrg()) {
            shortToastShow(resources.getString(R.string.user_paidPlansFeature), requireContext())
            changeSwitchCompact(binding.toggleIncomingmail)
        } else {
            viewDisabled()
            when (binding.toggleIncomingmail.isChecked) {
                true -> {
                    userViewModel?.let {
                        it.incomingEnabled(requireContext(), userdetMailsettings?.userzuid.orEmpty(), userdetMailsettings?.userAccountId.orEmpty())
                    }
                }
                false -> {
                    userViewModel?.let {
                        it.incomingBlocked(requireContext(), userdetMailsettings?.userzuid.orEmpty(), userdetMailsettings?.userAccountId.orEmpty())
                    }
                }
            }
        }
    }

    /**
     * Uses the same plan gate and flip-back as incoming mail. Here the switches are not locked up
     * front, only once a LOADING response reaches the handler.
     */
    fun outgoingUpateApiCall() {
        if (requireContext().isFreeOrg()) {
            shortToastShow(resources.getString(R.string.user_paidPlansFeature), requireContext())
            changeSwitchCompact(binding.toggleOutgoingmail)
        } else {
            when (binding.toggleOutgoingmail.isChecked) {
                true -> {
                    userViewModel?.let {
                        it.outgoingEnabled(requireContext(), userdetMailsettings?.userzuid.orEmpty(), userdetMailsettings?.userAccountId.orEmpty())
                    }
                }
                false -> {
                    userViewModel?.let {
                        it.outgoingBlocked(requireContext(), userdetMailsettings?.userzuid.orEmpty(), userdetMailsettings?.userAccountId.orEmpty())
                    }
                }
            }
        }
    }

    /**
     * After the free-organisation gate, the switch turned on requests activeSyncEnabled and turned
     * off requests activeSyncBlocked.
     */
    fun activeSyncUpateApiCall() {
        if (requireContext().isFreeOrg()) {
            shortToastShow(resources.getString(R.string.user_paidPlansFeature), requireContext())
            changeSwitchCompact(binding.toggleActivesync)
        } else {
            when (binding.toggleActivesync.isChecked) {
                true -> {
                    userViewModel?.let {
                        it.activeSyncEnabled(requireContext(), userdetMailsettings?.userzuid.orEmpty(), userdetMailsettings?.userAccountId.orEmpty())
                    }
                }
                false -> {
                    userViewModel?.let {
                        it.activeSyncBlocked(requireContext(), userdetMailsettings?.userzuid.orEmpty(), userdetMailsettings?.userAccountId.orEmpty())
                    }
                }
            }
        }
    }

    /**
     * After the free-organisation gate, the switch turned on requests imapEnabled and turned off
     * requests imapBlocked.
     */
    fun imapUpateApiCall() {
        if (requireContext().isFreeOrg()) {
            shortToastShow(resources.getString(R.string.user_paidPlansFeature), requireContext())
            changeSwitchCompact(binding.toggleImap)
        } else {
            when (binding.toggleImap.isChecked) {
                true -> {
                    userViewModel?.let {
                        it.imapEnabled(requireContext(), userdetMailsettings?.userzuid.orEmpty(), userdetMailsettings?.userAccountId.orEmpty())
                    }
                }
                false -> {
                    userViewModel?.let {
                        it.imapBlocked(requireContext(), userdetMailsettings?.userzuid.orEmpty(), userdetMailsettings?.userAccountId.orEmpty())
                    }
                }
            }

        }
    }

    /**
     * Turning the switch on sends the plain enable request with no custom fetch time. A custom
     * time is sent only from the bottom sheet, through onAddBottomsheetClick.
     */
    fun popAccessUpateApiCall() {
        if (requireContext().isFreeOrg()) {
            shortToastShow(resources.getString(R.string.user_paidPlansFeature), requireContext())
            changeSwitchCompact(binding.togglePopaccess)
        } else {
            when (binding.togglePopaccess.isChecked) {
                true -> {
                    userViewModel?.let {
                        it.popAccessEnabled(requireContext(), userdetMailsettings?.userzuid.orEmpty(), userdetMailsettings?.userAccountId.orEmpty())
                    }
                }
                false -> {
                    userViewModel?.let {
                        it.popAccesBlocked(requireContext(), userdetMailsettings?.userzuid.orEmpty(), userdetMailsettings?.userAccountId.orEmpty())
                    }
                }
            }
        }
    }

    /**
     * Unlike the other switches, spam check has no free-organisation gate, so the request is sent
     * for every organisation.
     */
    fun spamcheckUpateApiCall() {
        when (binding.toggleSpamcheck.isChecked) {
            true -> {
                userViewModel?.let {
                    it.spamCheckEnabled(requireContext(), userdetMailsettings?.userzuid.orEmpty(), userdetMailsettings?.userAccountId.orEmpty())
                }
            }
            false -> {
                userViewModel?.let {
                    it.spamCheckBlocked(requireContext(), userdetMailsettings?.userzuid.orEmpty(), userdetMailsettings?.userAccountId.orEmpty())
                }
            }
        }
    }

    /**
     * Goes to SpamViewModel rather than UserViewmodel and passes the tag itself. These tags must
     * match the ones quarantineSetStateObserver routes on, or the response is never handled. Only
     * userzuid is sent.
     */
    fun quarantinecheckUpateApiCall() {
        if (requireContext().isFreeOrg()) {
            shortToastShow(resources.getString(R.string.user_paidPlansFeature), requireContext())
            changeSwitchCompact(binding.toggleQuarantinecheck)
        } else {
            when (binding.toggleQuarantinecheck.isChecked) {
                true -> {
                    spamViewModel?.let {
                        it.enableQuarantine(requireContext(), "EnablequarantineCheck", userdetMailsettings?.userzuid.orEmpty())
                    }
                }
                false -> {
                    spamViewModel?.let {
                        it.disableQuarantine(requireContext(), "BlockquarantineCheck", userdetMailsettings?.userzuid.orEmpty())
                    }
                }
            }
        }
    }


    /**
     * Attaches an empty Bundle, so arguments is non-null but holds no keys.
     */
    companion object {
        fun newInstance(): UserMailSettingsFragment {

            val fragment = UserMailSettingsFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment

        }
    }

    /**
     * Listener callback registered with the bottom sheet in openPopAccessSettings.
     * "custompopaccess" sends popfetchtime as a custom fetch schedule, and "non-custompopaccess"
     * sends the plain POP enable request. Any other category is only logged.
     */
    override fun onAddBottomsheetClick(popfetchtime: String, category: String) {
        logger("category", category)

        when (category == "custompopaccess") {

            true -> {
                userViewModel?.let {
                    it.popAccessEnableCustomization(
                        requireContext(), userdetMailsettings?.userzuid.orEmpty(), userdetMailsettings?.userAccountId.orEmpty(),
                        popfetchtime
                    )
                }
            }
            false -> {
                when (category == "non-custompopaccess") {
                    true -> {
                        userViewModel?.let {
                            it.popAccessEnabled(requireContext(), userdetMailsettings?.userzuid.orEmpty(), userdetMailsettings?.userAccountId.orEmpty())
                        }
                    }
                    false -> {}
                }
            }
        }
    }

    /**
     * Inverts the switch to undo a press that was refused. For example, a free organisation
     * turning IMAP on leaves isChecked true, and this sets it back to false. The change is not a
     * press, so onCheckedChanged starts no request.
     */
    fun changeSwitchCompact(toggle_switch: SwitchCompat) {
        if (toggle_switch.isChecked) {
            toggle_switch.isChecked = false
        } else {
            toggle_switch.isChecked = true
        }
    }

}

private const val ARG_PARAM2 = "param2"
private const val ADHOC_SETTINGS = "adhoc_settings"
private const val ARG_USERDET = "param1"

private lateinit var spamviewModel: SpamViewModel
internal lateinit var viewModel: UserViewmodel
