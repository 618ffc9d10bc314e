/*
 * Shows and edits the quarantine notification settings: whether notifications are on, how often
 * they are sent, and which admins receive them. onViewCreated wires the back, add-admin, switch
 * and frequency controls and attaches the admin list with a swipe helper. Each time the view
 * resumes, it collects the view model's UiState and loads the details and the super admin on the
 * IO dispatcher. Switch taps, frequency picks and admin removal open confirmation dialogs, and
 * each confirmation comes back through onComfirmDialogClick. Loaded data lives in the view model,
 * and the fragment reads it back into the switch and the adapter.
 */
package com.zoho.mail.admin.views.fragments.compliance

import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentQuarantineNotificationBinding
import com.zoho.mail.admin.models.db.getOrgDetailsAsDataClass
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.ErrorResponse
import com.zoho.mail.admin.models.helpers.QuarantineNotificationHelper
import com.zoho.mail.admin.models.helpers.UserHelper
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.viewmodels.AdminList
import com.zoho.mail.admin.viewmodels.QuarantineNotificationFragmentVM
import com.zoho.mail.admin.viewmodels.UiState
import com.zoho.mail.admin.views.adapters.QuarantineNotificationAdminAdapter
import com.zoho.mail.admin.views.bottomsheets.QuarantineHourslistBottomsheet
import com.zoho.mail.admin.views.dialogs.ConfirmDialogListener
import com.zoho.mail.admin.views.dialogs.ConfirmDialogParams
import com.zoho.mail.admin.views.dialogs.ConfirmationDialog
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener
import com.zoho.mail.admin.views.utils.boldTextvalue
import com.zoho.mail.admin.views.utils.shortToastShow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

/**
 * Implementing both listener interfaces lets every dialog and the frequency bottom sheet created
 * here pass this instance as the receiver of the user's choice.
 */
class QuarantineNotificationFragment : BaseFragment<FragmentQuarantineNotificationBinding>(),
    ConfirmDialogListener, BottomSheetClickListener {

    /**
     * Set in onViewCreated and replaced after each successful detail load; deleteAdmin notifies
     * whichever instance this field holds at the time.
     */
    lateinit var quarantineNotificationAdminAdapter: QuarantineNotificationAdminAdapter
    /**
     * Scoped to this fragment by viewModels(), so the admin list, super admin and UiState are kept
     * across configuration changes while views are rebuilt.
     */
    val viewModel: QuarantineNotificationFragmentVM by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.quarantine_notification_back_button).setOnClickListener {
            onBackPressed()
        }
        view.findViewById<View>(R.id.add_admin_button).setOnClickListener {
            navigateToAddAdmin()
        }
        val toggle = view.findViewById<SwitchCompat>(R.id.toggle_quarantine_notification)
        toggle.setOnTouchListener { _, event ->
            // one tap is one confirmation: the press, not each of the tap's touch events
            if (event.action == MotionEvent.ACTION_DOWN) showNotificationStatusConfirmationDialog(toggle)
            // Returning false leaves the event unconsumed, so the SwitchCompat still runs its own
            // touch handling; the state collector sets isChecked from notificationEnabled whenever
            // a state is emitted.
            false
        }
        // The loader goes up before any request; the no-data and error branches of
        // loadQuarantineNotificationDetail lower it, and the success branch replaces the whole
        // UiState.
        viewModel.showLoader()

        view.findViewById<View>(R.id.delayhours_layout).setOnClickListener {
            showQuarantineNotificationFrequencyOptionBottomSheet()
        }

        val recyclerView = view.findViewById<RecyclerView>(R.id.quarantine_adminlist_recycleview)
        recyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        // The first adapter wraps whatever list the view model holds now, which is empty on a
        // first creation and kept on a recreation.
        quarantineNotificationAdminAdapter =
            QuarantineNotificationAdminAdapter(
                viewModel.adminList
            )
        val callback = QuarantineSwipeHandler(this, requireContext())
        val itemTouchHelper = ItemTouchHelper(callback)
        // binding.quarantineAdminlistRecycleview is the same view as recyclerView above, found
        // through view binding rather than by id.
        itemTouchHelper
            .attachToRecyclerView(binding.quarantineAdminlistRecycleview)
        recyclerView.adapter = quarantineNotificationAdminAdapter

        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled on pause and restarted on every resume, so both loads run
            // again whenever the screen returns to the foreground, for example after coming back
            // from the add-admin screen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The state collector never completes, so it runs beside the loading calls
                launch { setupStateListener(view) }
                // Both loads run one after the other inside a single IO context: details first,
                // then the super admin.
                makeApiCall {
                    loadQuarantineNotificationDetail()
                    loadSuperAdminDetails()
                }
            }
        }
    }

    /**
     * The listener calls this on ACTION_DOWN, before the switch handles the tap, so isChecked is
     * still the old state: checked (notifications on) leads to the unschedule dialog, unchecked to
     * the schedule dialog.
     */
    private fun showNotificationStatusConfirmationDialog(view: SwitchCompat) {
        view.isClickable = false
        if (view.isChecked)
            showConfirmNotificationUnSchedulePopup()
        else
            showConfirmNotificationSchedulePopup()
    }

    private fun navigateToAddAdmin() {
        val bundle = Bundle()
        val checkedList: MutableList<String> =
            viewModel.adminList.map { it.email }.toMutableList()
        // The destination receives the current recipient emails under "admin_list" and the stored
        // super admin under "super_admin".
        bundle.putStringArrayList("admin_list", ArrayList(viewModel.adminList.map { it.email }))
        bundle.putParcelable("super_admin",viewModel.getSuperAdmin())
        // The controller is looked up from the activity's nav host by id rather than from this
        // fragment.
        val navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)
        navController.navigate(R.id.notification_adminlistfragment_dest,bundle)
    }

    suspend fun setupStateListener(view: View) {
        viewModel.uiState.collectLatest { state ->
            val (_, toggleEnabled, notificationEnabled, _) = state
            val toggle = view.findViewById<SwitchCompat>(R.id.toggle_quarantine_notification)
            toggle.isEnabled = toggleEnabled
            toggle.isChecked = notificationEnabled
            QuarantineStateRenderer(view, this@QuarantineNotificationFragment).render(state)
        }
    }

    /**
     * Strips the unit words case-insensitively and adds the localized unit again. For example, "1
     * Hour" becomes "1" plus quarantine_hour, "30 minutes" becomes "30" plus quarantine_minutes,
     * and "4 hours" becomes "4" plus quarantine_hours. " hours" must be removed before " hour", or
     * "4 hours" would become "4s". Any other number gets the plural hours string.
     */
    fun getFormattedNotificationFrequency(notificationFrequency: String): CharSequence {
        val formattedNotificationFrequency = notificationFrequency
            .replace(" hours", "", true)
            .replace(" hour", "", true)
            .replace(" minutes", "", true)
        return if (formattedNotificationFrequency == "1")
            "$formattedNotificationFrequency ${getString(R.string.quarantine_hour)}"
        else if (formattedNotificationFrequency == "30")
            "$formattedNotificationFrequency ${getString(R.string.quarantine_minutes)}"
        else
            "$formattedNotificationFrequency ${getString(R.string.quarantine_hours)}"
    }


    /**
     * Runs on IO through makeApiCall. A null response changes nothing, and statuses other than
     * SUCCESS and ERROR are ignored.
     */
    suspend fun loadQuarantineNotificationDetail() {
        val response = viewModel.getQuarantineNotificationDetail(requireContext().applicationContext)

        response?.let {

            when (response.status) {
                ApiStatus.SUCCESS -> {
                    (it.data as QuarantineNotificationHelper?)?.quarantineNotificationData?.let { data ->
                        val status = data.quarantineNotificationstatus
                        // The recipients arrive as one comma-separated string, for example "a@x,
                        // b@y" gives ["a@x", "b@y"]. Each AdminList gets a delete action bound to
                        // its index at this moment. A null field gives an empty list, and an empty
                        // string gives one entry with an empty email.
                        val admin = data.quarantineNotificationmailid
                            ?.split(",")
                            ?.map { it.trim() }
                            ?.mapIndexed { index, admin -> AdminList(admin) { deleteAdmin(index) } } ?: listOf()

                        val delayHour = data.quarantineNotificationtimedelay
                        // Positional fields: the second (true) enables the switch, the third
                        // carries the server status, and the fourth falls back to "1 Hour" when no
                        // delay is returned.
                        val uiState = UiState(
                            false,
                            true,
                            status,
                            delayHour ?: "1 Hour"
                        )
                        viewModel.updateUi(uiState)
                        viewModel.setAdminList(admin)
                        // This runs on IO, so the switch to Main is needed before touching the
                        // RecyclerView. A new adapter is built over the list now held by the view
                        // model.
                        withContext(Dispatchers.Main) {
                            quarantineNotificationAdminAdapter = QuarantineNotificationAdminAdapter(viewModel.adminList)
                            binding.quarantineAdminlistRecycleview.adapter = quarantineNotificationAdminAdapter
                        }

                    } ?: run {
                        // A successful response without quarantine data disables the switch, shows
                        // it as off and clears the loader.
                        viewModel.disabledToggle()
                        viewModel.setNotificationEnabled(false)
                        viewModel.hideLoader()
                    }

                }
                ApiStatus.ERROR -> {
                    // On error the switch is disabled and the loader hidden, but
                    // notificationEnabled is left as it was.
                    viewModel.disabledToggle()
                    viewModel.hideLoader()
                }
                else -> {}
            }
        }
    }

    /**
     * With no connection, only a toast is shown and call never runs; the loads are tried again on
     * the next resume.
     */
    suspend fun makeApiCall(call: suspend () -> Unit) {
        if (hasInternetConnections(requireContext())) {
            withContext(Dispatchers.IO) {
                call()
            }
        } else {
            shortToastShow(R.string.label_noNetwork, requireContext())
        }
    }

    private fun showConfirmNotificationSchedulePopup() {
        // This dialog receives the frequency currently held in UiState, while the unschedule
        // dialog below receives an empty string.
        val confirmationDialog = ConfirmationDialog(
            requireContext(),
            "schedule_quarantine",
            viewModel.uiState.value.notificationFrequency,
            this
        )
        val params = ConfirmDialogParams()
        params.cancelbuttontext =
            resources.getString(R.string.label_cancel)
        params.confirmbuttontext =
            resources.getString(R.string.label_change)
        params.headertext = resources.getString(R.string.quarantine_enableNotificationsTitle)
        params.descriptiontext = resources.getString(R.string.quarantine_enableNotification)
        confirmationDialog.setcustomParams(params)
        confirmationDialog.show()
    }

    private fun showConfirmNotificationUnSchedulePopup() {
        val confirmationDialog = ConfirmationDialog(
            requireContext(),
            "un_schedule_quarantine",
            "",
            this
        )
        val params = ConfirmDialogParams()
        params.cancelbuttontext =
            resources.getString(R.string.label_cancel)
        params.confirmbuttontext =
            resources.getString(R.string.label_change)
        params.headertext = resources.getString(R.string.quarantine_disableNotificationsTitle)
        params.descriptiontext = resources.getString(R.string.quarantine_disableNotification)
        confirmationDialog.setcustomParams(params)
        confirmationDialog.show()
    }

    /**
     * Each confirmation (remove an admin, schedule, reschedule with a frequency, unschedule) runs its call
     * through ComfirmDialogClickAction.
     */
    override fun onComfirmDialogClick(dialogtype: String, data: Any) {
        // The action runs in the view's lifecycle scope, so it is cancelled if the view is
        // destroyed before it finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            ComfirmDialogClickAction(dialogtype, this@QuarantineNotificationFragment, data).run()
        }
    }

    /**
     * Callers such as loadSuperAdminDetails run on IO, so the toast is posted on Main; the text is
     * the ErrorResponse's toString().
     */
    suspend fun showToast(errorResponse: ErrorResponse) {
        withContext(Dispatchers.Main) {
            Toast.makeText(requireContext(), errorResponse.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    private fun showQuarantineNotificationFrequencyOptionBottomSheet() {
        val bundle = Bundle()
        // The bottom sheet receives the current frequency, and its pick comes back through
        // onBottomSheetClick because this fragment is set as its listener.
        bundle.putString(
            "quarantinedelayhour",
            viewModel.uiState.value.notificationFrequency
        )
        val bottomsheet = QuarantineHourslistBottomsheet()
        bottomsheet.arguments = bundle
        bottomsheet.setBottomSheetFragmentListener(this)
        bottomsheet.show(childFragmentManager, "")
    }

    override fun onBottomSheetClick(details: Any?, type: Any) {
        // details must be the chosen frequency string; the cast throws for any other type, and
        // type is ignored.
        rescheduleConfirmPopUp(details as String)
    }

    private fun rescheduleConfirmPopUp(frequency: String) {
        val confirmationDialog = ConfirmationDialog(
            requireContext(),
            "re_schedule_confirmation",
            frequency,
            this
        )
        val params = ConfirmDialogParams()
        params.cancelbuttontext =
            resources.getString(R.string.label_cancel)
        params.confirmbuttontext =
            resources.getString(R.string.label_change)
        params.headertext = resources.getString(R.string.quarantine_emailFrequency)
        // Raw unit words are swapped for localized ones, "hours" before "hour" for the same reason
        // as in getFormattedNotificationFrequency. The replacement here is case-sensitive, unlike
        // that method.
        var scheduleChangesText = resources.getString(
            R.string.quarantine_scheduleChanges,
            frequency.replace("hours", getString(R.string.quarantine_hours))
                .replace("hour", getString(R.string.quarantine_hour))
                .replace("minutes", getString(R.string.quarantine_minutes))
        )
        scheduleChangesText = String.format(scheduleChangesText)
        params.descriptiontext = scheduleChangesText
        confirmationDialog.setcustomParams(params)
        confirmationDialog.show()
    }

    suspend fun loadSuperAdminDetails() {
        // Without stored org details nothing is fetched. A successful response with a user detail
        // stores the super admin for navigateToAddAdmin; an error with a body shows a toast. Any
        // other outcome is silent.
        val org = getOrgDetailsAsDataClass(requireContext())
        org?.let {
            val response = viewModel.getSuperAdminDetail(
                requireContext().applicationContext,
                it.superAdminmailid
            )
            if (response?.status == ApiStatus.SUCCESS && (response.data as UserHelper?)?.userdetail != null) {
                viewModel.setSuperAdmin((response.data as UserHelper).userdetail)
            } else if (response?.status == ApiStatus.ERROR && response.errorResponse != null) {
                showToast(response.errorResponse)
            }
        }
    }

    fun showDeleteConfirmationPopup(admin: AdminList, bindingAdapterPosition: Int) {
        // The dialog carries the adapter position, not the admin; admin is used only to show its
        // email in bold in the message.
        val confirmationDialog = ConfirmationDialog(
            requireContext(),
            "remove_admin",
            bindingAdapterPosition,
            this
        )
        val params = ConfirmDialogParams()
        params.cancelbuttontext =
            resources.getString(R.string.label_cancel)
        params.confirmbuttontext =
            resources.getString(R.string.label_delete).uppercase()
        params.headertext = resources.getString(R.string.quarantine_deleteAdmin)
        var deleteAdminAlert = resources.getString(
            R.string.quarantine_deleteAdminAlert,
            admin.email.boldTextvalue()
        )
        deleteAdminAlert = String.format(deleteAdminAlert)
        params.descriptiontext = deleteAdminAlert
        confirmationDialog.setcustomParams(params)
        confirmationDialog.show()
    }

    suspend fun deleteAdmin(bindingAdapterPosition: Int) {
        withContext(Dispatchers.IO) {
            // The server request and the local removal use the same position, so it must index
            // viewModel.adminList in the order the adapter shows it.
            val response =
                viewModel.delete(bindingAdapterPosition, requireContext().applicationContext)
            // The entry is removed from the view model list and the adapter is told about the
            // removal only when the server call succeeded.
            if (response?.status == ApiStatus.SUCCESS) {
                viewModel.deleteAdminList(bindingAdapterPosition)
                withContext(Dispatchers.Main) {
                    quarantineNotificationAdminAdapter.notifyItemRemoved(bindingAdapterPosition)
                }
            }
        }
    }

    fun onBackPressed() {
        val intent = requireActivity().intent
        val data: Uri? = intent.data
        // When the activity was opened by the quarantine notification settings deep link, this
        // screen is the entry point, so the activity finishes instead of popping back. Any other
        // intent data, or none, pops the back stack.
        if (data == null) {
            findNavController().popBackStack()
        } else {
            if (data.toString() == "mailadmin://app_action_quarantine_notification_settings") {
                requireActivity().finish()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_quarantine_notification
}
