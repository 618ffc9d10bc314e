/*
 * Shows the admin app's settings screen: a list read from a bundled JSON asset, trimmed by Android
 * version and boolean resource flags, plus a back button and a live-chat entry whose visibility
 * depends on the plan name. The list is parsed in onCreate before any view exists, so the adapter
 * is filled first and only attached to the RecyclerView in onViewCreated. Row taps reach
 * onAdapterClick and are routed by item id to navigation, browser tabs, analytics, app lock or
 * confirmation dialogs. Sign-out and account closure run only after the confirm dialog calls
 * onComfirmDialogClick, which shows a loader that onResume or a close-account failure dismisses.
 */
package com.zoho.mail.admin.views.fragments

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.zoho.apptics.analytics.AppticsAnalytics
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentSettingsBinding
import com.zoho.mail.admin.models.db.planName
import com.zoho.mail.admin.models.helpers.ModuleDetail
import com.zoho.mail.admin.models.helpers.MoreDetailHelper
import com.zoho.mail.admin.utils.MailAdminUtil
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.MailAdminApplication
import com.zoho.mail.admin.views.adapters.MoreListAdapter
import com.zoho.mail.admin.views.dialogs.ConfirmDialogListener
import com.zoho.mail.admin.views.dialogs.ConfirmDialogParams
import com.zoho.mail.admin.views.dialogs.ConfirmationDialog
import com.zoho.mail.admin.views.dialogs.InforDialogPrams
import com.zoho.mail.admin.views.dialogs.MailAdminInfoDialog
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.openLiveChat
import com.zoho.mail.admin.views.utils.openZohoMail
import com.zoho.mail.admin.views.utils.privacyUrl
import com.zoho.mail.admin.views.utils.signoutApp
import com.zoho.mail.admin.views.utils.termsofServiceUrl
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil
import com.zoho.signupuiframework.util.LogUtil
import java.io.IOException

/**
 * The fragment is its own listener for adapter rows, view clicks and confirm-dialog results, so
 * every callback lands in the methods below.
 */
class SettingsFragment : BaseFragment<FragmentSettingsBinding>(), AdapterClickListener, View.OnClickListener, ConfirmDialogListener {
    private var settingsListAdapter: MoreListAdapter? = null

    /**
     * Replaced wholesale by setlistapdapter, and the filtered result is what the adapter shows.
     */
    var settingsList: MutableList<ModuleDetail> = ArrayList()
    val loginViewModel: LoginViewmodel by viewModels()
    /**
     * Holds the most recent info dialog opened by callAlertDialog.
     */
    private var dialog: MailAdminInfoDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter must exist before setlistapdapter runs, because addItems is called through a
        // safe call and items would be dropped silently if it were still null.
        settingsListAdapter = MoreListAdapter(this)
        setlistapdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_settings
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.settingsBackButton.setOnClickListener(this)
        val planName = planName(requireContext())
        // The match ignores case, so a plan named "Free Plan" or "TRIAL" hides live chat whatever
        // isLiveChatEnabled says; a null plan name fails both checks and falls through to the
        // flag.
        if (planName?.contains("free", true) == true || planName?.contains("trial", true)==true) {
            binding.livechat.visibility = View.GONE
        } else if (resources.getBoolean(R.bool.isLiveChatEnabled)) {
            binding.livechat.setOnClickListener(this)
            binding.livechat.visibility = View.VISIBLE
        } else {
            binding.livechat.visibility = View.GONE
        }
        setupRecycleView()
        setUpBackListener()
    }

    private fun setUpBackListener() {
        // The callback is bound to this fragment's lifecycle and replaces the default back
        // behaviour with a pop of the navigation back stack, matching the on-screen back button.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
    }

    fun setupRecycleView() {
        val layoutManager = LinearLayoutManager(requireContext())
        binding.settingsRv.layoutManager = layoutManager
        binding.settingsRv.adapter = settingsListAdapter
    }

    /**
     * Sizes the buffer from available() and reads the whole asset in one call, decoding it as
     * UTF-8.
     */
    fun getJson(): String {
        var json = ""
        try {
            val inputSteam = requireActivity().assets.open("settings.json")
            val size = inputSteam.available()
            val buffer = ByteArray(size)
            inputSteam.read(buffer)
            inputSteam.close()
            json = String(buffer, charset("UTF-8"))
        } catch (ex: IOException) {
            ex.printStackTrace()
            // A read failure yields an empty string rather than an exception.
            return ""
        }

        return json
    }

    private fun setlistapdapter() {
        // The JSON is mapped onto MoreDetailHelper, whose moduledetailist supplies the rows in
        // file order.
        val moreDetailHelper = Gson().fromJson(
            getJson(),
            MoreDetailHelper::class.java
        )

        settingsList = moreDetailHelper.moduledetailist.toMutableList()
        // Below API 26 the notification entry is removed, and any failure there is only logged so
        // the rest of the list still loads.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
            try {
                settingsList.removeIf { it.id == "notification" }
            } catch (e: Exception) {
                LogUtil.e("SettingsFragment","Exception in removing notification item from settings list\n"+e.message)
            }
        }
        // Each disabled flag removes its entry by id; removeIf drops every match, so duplicate ids
        // in the asset all disappear together.
        if (!resources.getBoolean(R.bool.isPushNotificationEnabled)) {
            settingsList.removeIf { it.id == "notification" }
        }

        if (!resources.getBoolean(R.bool.isAnalyticsScreenEnabled)) {
            settingsList.removeIf { it.id == "analytics" }
        }
        if (!resources.getBoolean(R.bool.isPrivacyPolicyEnabled)) {
            settingsList.removeIf { it.id == "privacy" }
        }
        if (!resources.getBoolean(R.bool.isTermsOfServiceEnabled)) {
            settingsList.removeIf { it.id == "terms_and_condition" }
        }
        if (!resources.getBoolean(R.bool.isRateUsEnabled)) {
            settingsList.removeIf { it.id == "rate_us" }
        }
        // The adapter receives the list only after all filtering, so hidden entries never reach
        // the screen.
        settingsListAdapter?.addItems(settingsList)
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onAdapterClick(view: View?, position: Int, item: Any?, type: String?) {
        // The item must be a ModuleDetail and type must be non-null, otherwise this throws before
        // any routing happens.
        val settingname = item as ModuleDetail

        logger("onAdapterClick", type!!)

        when (settingname.id) {
            "close_account" -> {
                val title = resources.getString(R.string.settings_closeAccount)
                var description = resources.getString(R.string.settings_closeAccount_content)
                // The company name fills both placeholders in the description text.
                description = String.format(
                    description,
                    resources.getString(R.string.company_name),
                    resources.getString(R.string.company_name)
                )
                val proceed = resources.getString(R.string.label_proceed)
                // Close account passes its own button label, while sign-out below falls back to
                // the default confirm label.
                callConfirmationPopup("close_account", title, description, proceed)
            }
            "analytics" -> analyticsScreen()
            "about_us" -> aboutUsScreen()
            "applock" -> openAppLockScreen()
            "signout" -> {
                val signout = resources.getString(R.string.settings_signout)
                val desc = resources.getString(R.string.settings_signoutDesc)
                callConfirmationPopup("signout", signout, desc)
            }
            "privacy" -> privacypolicyScreen()
            "terms_and_condition" -> {
                termsServiceScreen()
            }
            "rate_us" -> navigateToStore()
            "feedback" -> {
                feedbackscreen()
            }
            "notification" -> {
                openNotificationsSettingsScreen()
            }
            else -> {}
        }

    }

    /**
     * Delegates to MailAdminUtil with the view lifecycle scope; only a true value passed to
     * isError is acted on by the caller.
     */
    private fun closeAccount(isError: (Boolean) -> Unit) {
        MailAdminUtil.closeAccount(
            requireContext(),
            requireActivity(),
            viewLifecycleOwner.lifecycleScope, isError
        )
    }

    private fun openNotificationsSettingsScreen() {
        findNavController().navigate(R.id.notificationsSettingsFragment)
    }

    /**
     * Tries the store app's market scheme first, then the web store page if no app handles it, and
     * shows a toast if that also fails.
     */
    private fun navigateToStore() {
        val packageName: String = requireActivity().packageName
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            } catch (ex: Exception) {
                Toast.makeText(
                    requireActivity().applicationContext,
                    R.string.settings_rateAppNoAppToHandle,
                    Toast.LENGTH_LONG
                ).show()
            }
        } catch (e: SecurityException) {
            Toast.makeText(
                requireActivity().applicationContext,
                R.string.settings_rateAppUnableToOpen,
                Toast.LENGTH_LONG
            ).show()
        }
    }


    private fun openAppLockScreen() {
        logger("settingsFragmenet", "initAppLock")
        // If no app-lock instance is set, the tap does nothing.
        MailAdminApplication.appLockInstance?.startSettingsActivity(requireActivity())
    }

    @SuppressLint("MissingPermission")
    fun analyticsScreen() {
        // The analytics event is recorded before the Apptics settings screen opens.
        AppticsUtil.addAppticsEvent(AppticsEvents.Settings.settings_analytics_access)
         AppticsAnalytics.openSettings(requireActivity())
    }

    fun aboutUsScreen() {
        Navigation.findNavController(
            requireActivity(),
            R.id.my_nav_host_fragment
        ).navigate(R.id.aboutusfragment_dest)
    }

    fun feedbackscreen() {

        // The resource flag chooses between the Apptics feedback screen and composing a mail to
        // the configured address.
        if (resources.getBoolean(R.bool.isAnalyticsFeedbackEnabled)) {
            AppticsUtil.feedbackscreen(requireActivity())
        } else {
            val mailid = getString(R.string.settings_aboutus_mailid)
            openZohoMail(mailid, requireActivity())
        }
    }

    fun privacypolicyScreen() {
        AppticsUtil.addAppticsEvent(AppticsEvents.Settings.settings_privacy_access)
        // The privacy and terms entries both log an event, then open their URL in a browser tab.
        MailAdminUtil.openChromeTab(requireContext(), privacyUrl(requireContext()))
    }

    fun termsServiceScreen() {
        AppticsUtil.addAppticsEvent(AppticsEvents.Settings.settings_termsOfService_access)
        MailAdminUtil.openChromeTab(requireContext(), termsofServiceUrl(requireContext()))
    }

    /**
     * The type string is what onComfirmDialogClick compares against, so "signout" and
     * "close_account" must match in both places.
     */
    private fun callConfirmationPopup(
        type: String = "",
        headerText: String = "",
        descriptionText: String = "",
        confirmationButtonText: String = resources.getString(R.string.label_confirm)
    ) {
        val confirmDialog = ConfirmationDialog(requireContext(), type, "", this)
        val params = ConfirmDialogParams()
        // Cancel always uses the shared label; only the confirm label and texts vary per caller.
        params.cancelbuttontext = resources.getString(R.string.label_cancel)
        params.confirmbuttontext = confirmationButtonText
        params.headertext = headerText
        params.descriptiontext = descriptionText
        confirmDialog.setcustomParams(params)
        confirmDialog.show()
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches neither branch.
        when (v?.id) {
            R.id.settings_backButton -> {
                findNavController().popBackStack()
            }
            R.id.livechat -> {
                openLiveChat(requireContext())
            }
        }

    }

    /**
     * Only two dialog types are handled; any other type is ignored.
     */
    override fun onComfirmDialogClick(dialogtype: String, data: Any) {
       if (dialogtype == "signout") {
            // The loader stays up while sign-out runs, and this method does not dismiss it
            // afterwards.
            showLoader()
           signoutApp(requireActivity(), requireContext(), viewLifecycleOwner.lifecycleScope)

        } else if (dialogtype == "close_account") {
           showLoader()
           // On success the loader is left showing; on failure it is dismissed and an alert
           // explains the failure.
           closeAccount { isError ->
               if (isError) {
                  dismissLoader()
                    callAlertDialog(resources.getString(R.string.settings_closeAccount_failure))
               }
           }
        }
    }

    /**
     * The alert reuses the subscription upgrade title string as its header, with the given message
     * as the body.
     */
    private fun callAlertDialog(message: String) {
        dialog = MailAdminInfoDialog(requireContext(), "", "", null)
        val inforDialogPrams = InforDialogPrams()
        inforDialogPrams.okButtonText = requireContext().resources.getString(R.string.label_ok)
        inforDialogPrams.headertext =
            resources.getString(R.string.zma_subscription_upgradeAlertTitle)
        inforDialogPrams.descriptiontext = message
        dialog?.dialogparams = inforDialogPrams
        dialog?.show()
    }

      override fun onResume() {
        super.onResume()
        // Clears any loader still showing when the screen comes back to the foreground.
        dismissLoader()
    }


}
