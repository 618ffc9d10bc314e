/*
 * Shows one mail user's detail screen for an admin. It loads the user by mail id and fills a
 * header with name, avatar, mail id, active status, mail-service state and role icon, above five
 * tabbed child pages. Loading, status changes, mail-service changes and mailbox creation go
 * through two activity-scoped view models, whose LiveData results (loading, error, success) drive
 * the loader, toasts and header updates. The current user record, its mail-service state and the
 * tab title list are fragment fields shared by all handlers, so a recreated view can redraw
 * without refetching. A status or mail-service change passes a role check, then a bottom sheet,
 * then a listener callback that calls the view model; on one IAM error code the fragment
 * reauthenticates and retries with the saved choices.
 */
package com.zoho.mail.admin.views.fragments.users

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentUserDetailBinding
import com.zoho.mail.admin.models.db.getLoggedInUserrole
import com.zoho.mail.admin.models.helpers.AdHocSettingsHelper
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.ErrorResponse
import com.zoho.mail.admin.models.helpers.MailserviceHelper
import com.zoho.mail.admin.models.helpers.NotificationHelper
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.models.helpers.UserHelper
import com.zoho.mail.admin.utils.MailAdminUtil
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.viewmodels.UserViewmodel
import com.zoho.mail.admin.views.activities.SplashScreenActivity
import com.zoho.mail.admin.views.adapters.ViewpagerFragmentAdatper
import com.zoho.mail.admin.views.bottomsheets.ContacDetailBottomsheet
import com.zoho.mail.admin.views.bottomsheets.DisableMailServiceBottomSheet
import com.zoho.mail.admin.views.bottomsheets.EnableMailServiceBottomSheet
import com.zoho.mail.admin.views.bottomsheets.UserActiveBottomSheet
import com.zoho.mail.admin.views.bottomsheets.UserInactiveBottomSheet
import com.zoho.mail.admin.views.dialogs.CreateMailUserDialog
import com.zoho.mail.admin.views.dialogs.CreatemailUserDialogListener
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.utils.NotifiationCategory
import com.zoho.mail.admin.views.utils.getUserDisplayName
import com.zoho.mail.admin.views.utils.glideImage
import com.zoho.mail.admin.views.utils.hideKeyboard
import com.zoho.mail.admin.views.utils.isZohoOneOrg
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.longToastShow
import com.zoho.mail.admin.views.utils.openZohoChat
import com.zoho.mail.admin.views.utils.openZohoMail
import com.zoho.mail.admin.views.utils.phonecall
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.utils.returnErrorToast
import com.zoho.mail.admin.views.utils.shortToastShow
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil

import java.util.ArrayList

/**
 * Hosts the user detail header and tabs. It also serves as the click listener for the header views
 * and as the callback target for the status, mail-service, create-mailbox and contact sheets and
 * dialogs it opens, so each of those reports back into this instance.
 */
class UserDetailFragment : BaseFragment<FragmentUserDetailBinding>(), View.OnClickListener,
    InActiveBottomSheetListener, ActiveBottomSheetListener, MailServiceBottomSheetListener,
    CreatemailUserDialogListener, BottomSheetClickListener {

    /**
     * Builds the fragment with the argument keys that onCreate reads back.
     */
    companion object {
        @JvmStatic
        fun newInstance(accountid: String, mailid: String) =
            UserDetailFragment().apply {
                // onCreate reads these two keys plus zuid and notification_helper, so instances
                // built only here start with userZuid and notificatioinhelper null. A null zuid is
                // passed as is to getSingleAccountDetail.
                arguments = Bundle().apply {
                    putString("accountid", accountid)
                    putString("mailid", mailid)
                }
            }
    }

    /**
     * Activity-scoped, so the loaded user detail set here through setUserdetail is visible to the
     * child tab fragments and to other screens of the same activity.
     */
    private val userdetViewModel: LoginViewmodel by activityViewModels()
    /**
     * Also activity-scoped, but created in setupViewModel during onCreate. It stays null before
     * that, and every call through it is null-safe.
     */
    private var userdetailviewModel: UserViewmodel? = null

    /**
     * Kept so the response handler can dismiss, re-enable or re-show the same activation sheet
     * after the request finishes. It is replaced each time the sheet is opened.
     */
    private var useractiveBottomsheet: UserActiveBottomSheet? = null
    /**
     * Same role as useractiveBottomsheet, for the deactivation sheet.
     */
    private var userInactiveBottomsheet: UserInactiveBottomSheet? = null
    private var viewpageradapter: ViewpagerFragmentAdatper? = null

    /**
     * Starts from the argument and is overwritten with userAccountId once the detail loads.
     */
    private var useraccountId: String? = null
    private var userMailId: String? = null
    private var userZuid: String? = null

    /**
     * Display-name format settings. Until the observer below receives a success, names are built
     * with this default instance.
     */
    private var adhocSetting: AdHocSettingsHelper = AdHocSettingsHelper()

    /**
     * Tab labels in adapter order. The tab mediator reads labels from here, and
     * removeMailsettingsViewpager removes the same index from both this list and the adapter, so
     * the two must stay index-aligned.
     */
    private val mFragmentTitleList: MutableList<String> = ArrayList()
    /**
     * The four removal flags keep the last choices from the deactivation sheet, so
     * handleReAuthForInActiveUser can resend the same request after reauthentication. While null,
     * the retry sends false for them.
     */
    private var removeFromGroup: Boolean? = null
    private var removeMailAlias: Boolean? = null
    private var removeMailForward: Boolean? = null
    private var blockIncomingMail: Boolean? = null

    /**
     * Last fetched mail-service status. It is flipped in place after enable or disable succeeds,
     * so the next tap opens the opposite sheet. While it is null, tapping the mail-service icon
     * does nothing.
     */
    private var mailservicehelper: MailserviceHelper? = null
    /**
     * The user currently shown. Click handlers ignore taps while it is null, and onViewCreated
     * uses a non-null value to redraw a recreated view without waiting for a new response.
     */
    private var userdetaillist: UserDetailHelper? = null
    /**
     * Carries a pending notification. Its flag is cleared after one use, so the matching screen
     * opens only once.
     */
    private var notificatioinhelper: NotificationHelper? = null

    /**
     * Runs once per fragment instance. The observers are registered with the fragment itself as
     * owner, so they survive view recreation and are removed only when the fragment is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger("userdetailfragment", "oncreate")
        AppticsUtil.addAppticsEvent(AppticsEvents.UserDetail.userDetail_access)
        // Missing arguments leave every id null. getUserdetailApi then sends no request, and the
        // screen stays without data.
        arguments?.let {
            useraccountId = it.getString("accountid")
            userMailId = it.getString("mailid")
            userZuid = it.getString("zuid")
            notificatioinhelper = it.getParcelable("notification_helper")
        }
        setupViewModel()
        // Clears the previous user's result in the shared view models, so the observer registered
        // below does not render a stale user. postValue applies the null asynchronously on the
        // main thread.
        userdetViewModel.userdetail?.postValue(null)
        userdetViewModel.userdetailLivedata?.postValue(null)
        // The observers are registered before getUserdetailApi starts the request, so its loading
        // and result states reach a registered observer.
        userDetailUpdates()
        getAddUserDetailObserver()
        getUserdetailApi()
        getdisplayNameFormatObserver()
        getUserdetailObserver()

    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        logger("userdetailfragment", "onviewstaterestored")
    }

    /**
     * Hides the keyboard and the activity's bottom navigation on every resume. The cast assumes
     * the host activity is SplashScreenActivity and throws if it is not.
     */
    override fun onResume() {
        super.onResume()
        requireView().hideKeyboard()
        (activity as SplashScreenActivity).setBottomnavigationInvisible()
        logger("userdetailfragment", "onresume")
    }

    override fun onStart() {
        super.onStart()
        logger("userdetailfragment", "onstart")
    }

    /**
     * Clears the shared LiveData values so a later instance of this screen does not start from
     * this user's detail, mail-service status or update result.
     */
    override fun onDestroy() {
        super.onDestroy()
        logger("userdetailfragment", "ondestroy")
        userdetViewModel.userdetail?.postValue(null)
        userdetailviewModel?.mailServiceStatus?.postValue(null)
        userdetailviewModel?.userDetailUpdate?.postValue(null)
        userdetaillist = null
    }

    override fun getLayoutId(): Int { return R.layout.fragment_user_detail }

    /**
     * Each header view shares this fragment's onClick, which dispatches on the view id.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger("userdetailfragment", "onviewcreated")
        binding.userdetailBackButton.setOnClickListener(this)
        binding.userImage.setOnClickListener(this)
        binding.activeStatus.setOnClickListener(this)
        binding.mailservice.setOnClickListener(this)
        binding.contactTxt.setOnClickListener(this)
        binding.roleTxt.setOnClickListener(this)
        binding.createMailaccountButton.setOnClickListener(this)

        setupViewPager()

        // Details already loaded, e.g. when coming back from the back stack
        if (userdetaillist != null)
            setupUserScreen()
    }

    /**
     * Uses the activity as the store owner, giving the same UserViewmodel instance the tab
     * fragments would get from the same activity.
     */
    fun setupViewModel() {
        userdetailviewModel = ViewModelProvider(requireActivity()).get(UserViewmodel::class.java)
    }

    /**
     * Runs after a successful load of an enabled account. The notification type picks the target:
     * mail-forward types navigate to the forwarding screen, and block types switch the pager.
     * Other types only clear the flag.
     */
    fun loadNotificationscreens() {
        notificatioinhelper?.let {
            if (it.isShowNotification) {
                it.isShowNotification = false
                when (it.notificationType) {
                    NotifiationCategory.MAIL_FORWARD_ENABLE.category,
                    NotifiationCategory.MAIL_FORWARD_DISABLE.category,
                    NotifiationCategory.MAIL_FORWARD_FAIL.category -> {
                        showMailForward()
                    }
                    NotifiationCategory.USER_BLOCK.category,
                    NotifiationCategory.INCOMING_BLOCK.category,
                    NotifiationCategory.OUTGOING_BLOCK.category -> {
                        userblockscreen()
                    }
                }
            }
        }
    }

    /**
     * Passes the current user record under the "userdetail" key to the forwarding destination,
     * through the activity's nav host controller.
     */
    fun showMailForward() {
        val bundle = Bundle()
        bundle.putParcelable("userdetail", userdetaillist)
        Navigation.findNavController(
            requireActivity(),
            R.id.my_nav_host_fragment
        )
            .navigate(R.id.mailforwardingfragment_dest, bundle)
    }

    /**
     * Index 2 is the mail settings page when all five tabs exist. After that tab is removed it is
     * the storage page.
     */
    fun userblockscreen() {
        binding.userdetViewpager.currentItem = 2;
    }

    /**
     * Builds a new adapter with five pages: personal, groups, mail settings, storage, security.
     * Titles passed to the adapter are not the ones shown. The tab mediator takes its labels from
     * mFragmentTitleList, which is cleared first so a rebuilt view does not append a second set.
     */
    private fun setupViewPager() {
        viewpageradapter = ViewpagerFragmentAdatper(this);
        mFragmentTitleList.clear()
        viewpageradapter?.addFragment(
            UserPersonalInforFragment.newInstance(),
            resources.getString(R.string.user_personal)
        );
        viewpageradapter?.addFragment(
            UsersGroupListFragment.newInstance(),
            resources.getString(R.string.group_groups)
        );
        viewpageradapter?.addFragment(
            UserMailSettingsFragment.newInstance(),
            resources.getString(R.string.user_mailSetting).uppercase()
        );
        viewpageradapter?.addFragment(UserStorageFragment.newInstance(),resources.getString(R.string.user_storage).uppercase());
        viewpageradapter?.addFragment(UserSecurityFragment.newInstance(),resources.getString(R.string.user_security));

        // These entries must follow the adapter's page order. Tab position n shows entry n, and
        // removeMailsettingsViewpager finds the mail settings index by its uppercase text.
        mFragmentTitleList.add(resources.getString(R.string.user_personal))
        mFragmentTitleList.add(resources.getString(R.string.group_groups))
        mFragmentTitleList.add(resources.getString(R.string.user_mailSetting).uppercase())
        mFragmentTitleList.add(resources.getString(R.string.user_storage));
        mFragmentTitleList.add(resources.getString(R.string.user_security));

        binding.userdetViewpager.adapter = viewpageradapter

        // Each tab's label comes from mFragmentTitleList at its position. The attached mediator
        // rebuilds the tabs when the adapter reports a change.
        TabLayoutMediator(binding.userdetTabLayouts, binding.userdetViewpager) { tab, position ->
            tab.text = mFragmentTitleList[position]
        }.attach()

        binding.userdetViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
    }

    /**
     * Renders the single-account response. A null value, such as the one posted in onCreate,
     * disables the header clicks and blanks the name and mail id. Updates that arrive while the
     * fragment is not visible are dropped.
     */
    fun getUserdetailObserver() {
        userdetViewModel.userdetail?.observe(this) {
            if (isVisible) {
                if (it != null) {
                    when (it.status) {
                        ApiStatus.LOADING -> showLoader()
                        ApiStatus.ERROR -> {
                            dismissLoader();
                            // The error text is compared against a fixed server message. On a
                            // match the user is treated as absent: a long toast is shown and the
                            // screen is popped. Any other message is shown as a short toast.
                            var errormessage =
                                returnErrorToast(
                                    it.errorResponse,
                                    requireContext(),
                                    requireActivity(),
                                    viewLifecycleOwner.lifecycleScope
                                )!!
                            if (errormessage.equals(
                                    "The input passed is invalid",
                                    ignoreCase = true
                                )
                            ) {
                                longToastShow(
                                    getString(R.string.user_not_present),
                                    requireContext()
                                )
                                findNavController().popBackStack()
                            } else
                                shortToastShow(errormessage, requireContext())
                        }

                        // Only a response with a successResponse is applied. It replaces the user
                        // record and the account id, then re-enables the header clicks.
                        ApiStatus.SUCCESS -> {
                            dismissLoader();
                            if (it.data?.successResponse != null) {
                                userdetaillist = it.data!!.userdetail
                                useraccountId = userdetaillist?.userAccountId

                                enableClick()
                                // For an enabled account the record is published first, then the
                                // header is drawn, the mail-service status is fetched, and any
                                // pending notification screen is opened. For a disabled account
                                // the create-mailbox button and dialog are shown, and the mail
                                // settings tab is dropped.
                                if (userdetaillist?.isAccountEnabled?: false == true) {
                                    it.data?.userdetail?.let { userdetViewModel.setUserdetail(it) }
                                    setupUserScreen()
                                    getMailServiceApi()
                                    loadNotificationscreens()
                                    binding.createMailaccountButton.setVisibility(View.GONE)
                                }else {
                                    binding.createMailaccountButton.setVisibility(View.VISIBLE)
                                    createMailBoxPopup()
                                    setupUserScreen()
                                    // setupUserScreen already removed the tab for a disabled
                                    // account, so this call finds no index (-1) and does nothing.
                                    removeMailsettingsViewpager()
                                    it.data?.userdetail?.let { userdetViewModel.setUserdetail(it) }
                                    getMailServiceApi()
                                }

                            }

                        }
                        else -> {}
                    }
                } else
                    disableClick()
            }
        }
    }

    /**
     * Looks the tab up by its uppercase title rather than a fixed index. It removes it from the
     * adapter and the title list at the same index, then notifies the adapter. Example: with five
     * tabs, index 2 is removed, and storage and security shift to 2 and 3. Any exception during
     * removal is swallowed.
     */
    fun removeMailsettingsViewpager() {
        // Removes the mail settings tab, if present
        try {
            viewpageradapter?.let {
                var mailsettingsvalue =
                    resources.getString(R.string.user_mailSetting).uppercase()
                var mailsettingsindex = mFragmentTitleList.indexOf(mailsettingsvalue)
                if (mailsettingsindex != -1) {
                    it.removeFragment(mailsettingsindex)
                    mFragmentTitleList.removeAt(mailsettingsindex)
                    it.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Counterpart of disableClick. Only these five header views are toggled; the back and
     * create-mailbox buttons keep their listeners.
     */
    fun enableClick() {
        binding.userImage.isClickable = true
        binding.activeStatus.isClickable = true
        binding.mailservice.isClickable = true

        binding.contactTxt.isClickable = true
        binding.roleTxt.isClickable = true
    }

    fun disableClick() {
        binding.userImage.isClickable = false
        binding.activeStatus.isClickable = false
        binding.mailservice.isClickable = false

        binding.contactTxt.isClickable = false
        binding.roleTxt.isClickable = false
        binding.usermailidTxt.text = ""
        binding.usermaneTxt.text = ""
    }

    /**
     * Stores the display-name format settings on success. Loading and error are only logged, and
     * the default settings stay in place. A name already drawn is not redrawn when the settings
     * arrive.
     */
    fun getdisplayNameFormatObserver() {
        userdetailviewModel?.adchosettings?.observe(this) {
            if (isAdded) {
                when (it.status) {
                    ApiStatus.LOADING -> logger(
                        "displaynameobserver",
                        "Loading"
                    )
                    ApiStatus.ERROR -> {
                        logger(
                            "displaynameobserver",
                            "error"
                        )
                    }
                    ApiStatus.SUCCESS -> {
                        logger(
                            "displaynameobserver",
                            "success"
                        )
                        it?.let {
                            it.data?.let {
                                adhocSetting = it
                            }
                        }

                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Opens the create-mailbox dialog with the current user under "userdetail". Its confirm result
     * comes back through onComfirmDialogClick.
     */
    fun createMailBoxPopup() {
        val createaccount = CreateMailUserDialog();
        var bundle = Bundle()
        bundle.putParcelable("userdetail", userdetaillist)
        createaccount.setDialogListner(this)
        createaccount.arguments = bundle
        createaccount.show(childFragmentManager, "")
    }

    /**
     * Sends nothing when the mail id argument is missing. The result arrives through
     * getUserdetailObserver.
     */
    fun getUserdetailApi() {
        userMailId?.let {
            userdetViewModel.getSingleAccountDetail(requireContext(), it, userZuid)
        }
    }

    /**
     * Requests the status for the user's zuid, or an empty string when there is none, and observes
     * the LiveData returned by that call. On success the result is stored, the shared
     * mailServiceStatus is reset at once with setValue, and the icon is chosen: enabled shows
     * mail_service, anything else shows ic_mailservice_disable. Errors only dismiss the loader.
     */
    fun getMailServiceApi() {
        userdetailviewModel?.getMailServiceStatus(
            requireContext(),
            userdetaillist?.userzuid ?: ""
        )?.observe(this, {
            if (isVisible) {
                it?.let {
                    when (it.status) {
                        ApiStatus.LOADING -> showLoader()

                        ApiStatus.ERROR -> dismissLoader()

                        ApiStatus.SUCCESS -> {
                            dismissLoader()
                            if (it.data?.successResponse != null) {
                                mailservicehelper = it.data
                                userdetailviewModel?.mailServiceStatus?.setValue(null)
                                if (mailservicehelper?.mailserviceStatus?.mailStatus == true) {
                                    var drawable = resources.getDrawable(R.drawable.mail_service)
                                    binding.mailservice.setCompoundDrawablesWithIntrinsicBounds(
                                        null,
                                        drawable,
                                        null,
                                        null
                                    )
                                } else {
                                    var drawable =
                                        resources.getDrawable(R.drawable.ic_mailservice_disable)
                                    binding.mailservice.setCompoundDrawablesWithIntrinsicBounds(
                                        null,
                                        drawable,
                                        null,
                                        null
                                    )
                                }
                                LoggerUtil.instance
                                    .printLog(
                                        1,
                                        "createorg",
                                        (it.data!!.successResponse as RetrofitResponse.SuccessResponse).code
                                    );
                            }
                        }
                        else -> {}
                    }
                }
            }

        })
    }

    /**
     * Draws the header from userdetaillist and any already fetched mail-service state. A null
     * status draws the inactive state. The mail-service icon is left as it is until
     * mailservicehelper exists.
     */
    fun setupUserScreen() {
        setupUserName()
        binding.usermailidTxt.isSelected = true
        binding.usermailidTxt.text = userdetaillist?.usermailid ?: ""
        logger("userstatus", "" + userdetaillist?.status)
        if (userdetaillist?.status == true) {
            binding.activeStatus.text = getString(R.string.user_active)
            var drawable = resources.getDrawable(R.drawable.ic_userdetail_active)
            binding.activeStatus.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
        } else {
            binding.activeStatus.text = getString(R.string.user_inactive)
            var drawable = resources.getDrawable(R.drawable.ic_userdetail_inactive)
            binding.activeStatus.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
        }

        if (mailservicehelper != null) {
            // A null mailserviceStatus or mailStatus counts as disabled here.
            if (mailservicehelper!!.mailserviceStatus?.mailStatus?:false==true) {
                var drawable = resources.getDrawable(R.drawable.mail_service)
                binding.mailservice.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    drawable,
                    null,
                    null
                )
            } else {
                var drawable = resources.getDrawable(R.drawable.ic_mailservice_disable)
                binding.mailservice.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    drawable,
                    null,
                    null
                )
            }
        }
        var logginrole = this.getLoggedInUserrole(requireContext())
        logginrole.equals("super_admin", false)
        // Runs only for a loaded, disabled account. A null isAccountEnabled counts as disabled.
        if (userdetaillist != null && !(userdetaillist?.isAccountEnabled ?: false)) {
            removeMailsettingsViewpager()
        }
        rolechangelayout()
    }

    /**
     * Matches the role case-sensitively in this order: super_admin, admin, custom admin, member. A
     * null role matches none of the strings. Member gets an icon but no content description, and
     * any other role leaves the previous icon in place.
     */
    fun rolechangelayout() {
        if (userdetaillist?.userRole.equals(
                "super_admin",
                false
            )
        ) {
            var contractdrawable = resources.getDrawable(R.drawable.role_change_super_admin)
            binding.roleTxt.setCompoundDrawablesWithIntrinsicBounds(
                null,
                contractdrawable,
                null,
                null
            )
            binding.roleTxt.contentDescription = getString(R.string.user_super_admin)
        } else if (userdetaillist?.userRole.equals(
                "admin",
                false
            )
        ) {
            var contractdrawable = resources.getDrawable(R.drawable.role_change)
            binding.roleTxt.setCompoundDrawablesWithIntrinsicBounds(
                null,
                contractdrawable,
                null,
                null
            )
            binding.roleTxt.contentDescription = getString(R.string.user_admin)
        } else if (userdetaillist?.isCustomAdmin ?: false== true) {
            var contractdrawable = resources.getDrawable(R.drawable.role_change_custom_admin)
            binding.roleTxt.setCompoundDrawablesWithIntrinsicBounds(
                null,
                contractdrawable,
                null,
                null
            )
            // A custom admin is described by privileges. Help desk plus spam gives the custom
            // administrator label, spam alone gives the spam control label, and anything else
            // falls back to the help desk label.
            if (userdetaillist?.userPrivillage?.HelpDeskManagement == true &&
                userdetaillist?.userPrivillage?.SpamManagement == true
            ) {
                binding.roleTxt.contentDescription =
                    getString(R.string.user_customAdministrator)
            } else if (userdetaillist?.userPrivillage?.SpamManagement == true) {
                binding.roleTxt.contentDescription =
                    getString(R.string.user_changeRoleAdminOfSpamControl)
            } else {
                binding.roleTxt.contentDescription = getString(R.string.user_helpdesk_admin)
            }

        } else if (userdetaillist?.userRole.equals(
                "member",
                false
            )
        ) {
            var contractdrawable = resources.getDrawable(R.drawable.role_change_user)
            binding.roleTxt.setCompoundDrawablesWithIntrinsicBounds(
                null,
                contractdrawable,
                null,
                null
            );
        }

    }

    /**
     * The display name is built from first and last name with the current format settings. It also
     * seeds the avatar loaded for the user's zuid, so the avatar follows the same name.
     */
    fun setupUserName() {
        binding.usermaneTxt.isSelected = true
        var firstname = userdetaillist?.firstname
        var lastname = userdetaillist?.lastname
        var displayname =
            getUserDisplayName(firstname, lastname, requireContext(), adhocSetting)!!
        binding.usermaneTxt.text = displayname
        glideImage(
            displayname, binding.userImage, requireContext(),
            userdetaillist?.userzuid
        )
    }

    /**
     * Routes each update to its handler by apitype. Unknown types and updates that arrive while
     * the fragment is not visible are ignored.
     */
    fun userDetailUpdates() {
        userdetailviewModel?.getUserdetailUpdates()?.observe(this, {
            if (isVisible) {
                it?.let {
                    when (it.apitype) {
                        "ActiveUser" -> {
                            activeUserresponse(it);
                        }
                        "InActiveUser" -> {
                            inActiveUserresponse(it);
                        }
                        "EnableMailService" -> {
                            enableMailServiceresponse(it);
                        }
                        "DisableMailService" -> {
                            disableMailServiceresponse(it);
                        }
                        else -> {

                        }
                    }
                }
            }

        })
    }

    /**
     * Handles the activation request. Success with code "200" marks the record active, publishes
     * it to the shared view model, redraws the status and saves the user to the local database. A
     * success with any other code only dismisses the sheet and the loader.
     */
    fun activeUserresponse(it: ApiResponse<out RetrofitResponse>) {
        when (it.status) {
            ApiStatus.SUCCESS -> {
                useractiveBottomsheet?.dismiss();
                dismissLoader();
                logger("SUCCESS", it.apitype ?: "");
                it.data?.let {
                    it.successResponse?.let {
                        if (it.code == "200") {
                            userdetaillist?.status = true
                            userdetViewModel.setUserdetail(userdetaillist)
                            binding.activeStatus.text = getString(R.string.user_active)
                            var drawable = resources.getDrawable(R.drawable.ic_userdetail_active)
                            binding.activeStatus.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                drawable,
                                null,
                                null
                            )
                            updateUserToDB()
                        }
                    }
                }
            }
            ApiStatus.LOADING -> {
                showLoader();
                logger("loading", it.apitype ?: "")
            }
            ApiStatus.ERROR -> {
                // The IAM error code is checked before the loader is dismissed, because the
                // reauthentication path keeps the loader up and retries.
                if (it?.errorResponse?.iamCode == "Z223") {
                    handleReAuthForActiveUser()
                } else {
                    dismissLoader();
                    var errormessage = returnErrorToast(
                        it?.errorResponse, requireContext(), requireActivity(),
                        viewLifecycleOwner.lifecycleScope
                    )
                    // The pattern-mismatch text and "Invalid Credentials" leave the sheet open and
                    // call enableUser on it, with a password or credentials toast. Any other
                    // message re-shows the sheet's dialog with a long toast. A null message shows
                    // nothing.
                    if (errormessage != null) {
                        if (errormessage.equals(
                                "zoho-inputstream Input does not match the given pattern",
                                true
                            )
                        ) {
                            useractiveBottomsheet?.enableUser()
                            longToastShow(R.string.label_invalid_password, requireContext())
                        } else if (errormessage == "Invalid Credentials") {
                            useractiveBottomsheet?.enableUser()
                            shortToastShow(errormessage, requireContext())
                        } else {
                            useractiveBottomsheet?.dialog?.show()
                            longToastShow(errormessage, requireContext())
                        }
                    }
                    logger("ERROR", it.apitype ?: "");
                }
            }
            else -> {}
        }
    }

    /**
     * Shows the loader, then asks for reauthentication. The callback does nothing once the
     * fragment is detached. Otherwise it dismisses the activation sheet and either resends the
     * activation or shows a reauthentication-failed error. Exceptions from the attempt are only
     * reported to the crash log, and the loader stays up.
     */
    private fun handleReAuthForActiveUser() {
        try {
            showLoader()
            MailAdminUtil.tryReAuthenticate(requireContext()) { success, errorCode ->
                if (isAdded) {
                    useractiveBottomsheet?.dismiss()
                    if (success) {
                        userActiveApi()
                    } else {
                        dismissLoader()
                        val errorResponse = ErrorResponse(
                            getString(R.string.error_reauth_failed),
                            getString(R.string.error_reauth_failed_desc)
                        )
                        printErrorToast(
                            errorResponse,
                            requireContext(),
                            requireActivity(),
                            viewLifecycleOwner.lifecycleScope
                        )
                    }
                }
            }
        } catch (e: Exception) {
            AppticsUtil.appticsFatalException(e)
        }
    }

    /**
     * Mirror of activeUserresponse for deactivation. Success with code "200" marks the record
     * inactive, publishes it, redraws and saves it. Errors follow the same message rules, calling
     * disableUser on the deactivation sheet.
     */
    fun inActiveUserresponse(it: ApiResponse<out RetrofitResponse>) {
        when (it.status) {
            ApiStatus.SUCCESS -> {
                userInactiveBottomsheet?.dismiss();
                dismissLoader();
                logger("SUCCESS", it.apitype ?: "");
                it.data?.let {
                    it.successResponse?.let {
                        if (it.code == "200") {
                            userdetaillist?.status = false
                            userdetViewModel.setUserdetail(userdetaillist)
                            binding.activeStatus.text = getString(R.string.user_inactive)
                            var drawable = resources.getDrawable(R.drawable.ic_userdetail_inactive)
                            binding.activeStatus.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                drawable,
                                null,
                                null
                            )
                            updateUserToDB()
                        }
                    }
                }
            }
            ApiStatus.LOADING -> {
                showLoader()
                logger("loading", it.apitype ?: "")
            }
            ApiStatus.ERROR -> {
                // This code leads to a retry with the saved removal flags instead of an error
                // toast.
                if (it?.errorResponse?.iamCode == "Z223") {
                    handleReAuthForInActiveUser()
                } else {
                    dismissLoader();
                    var errormessage = returnErrorToast(
                        it?.errorResponse, requireContext(), requireActivity(),
                        viewLifecycleOwner.lifecycleScope
                    )
                    if (errormessage != null) {
                        if (errormessage.equals(
                                "zoho-inputstream Input does not match the given pattern",
                                true
                            )
                        ) {
                            longToastShow(R.string.label_invalid_password, requireContext())
                            userInactiveBottomsheet?.disableUser()
                        } else if (errormessage == "Invalid Credentials") {
                            userInactiveBottomsheet?.disableUser()
                            shortToastShow(errormessage, requireContext())
                        } else {
                            longToastShow(errormessage, requireContext())
                            userInactiveBottomsheet?.dialog?.show()
                        }
                    }

                    logger("ERROR", it.apitype ?: "");
                }
            }

            else -> {}
        }
    }

    /**
     * Retries with the flags saved in onInactiveBottomsheetClick. If they were never set, false is
     * sent for each. The detached check, the sheet dismissal and the failure handling match
     * handleReAuthForActiveUser.
     */
    private fun handleReAuthForInActiveUser() {
        try {
            showLoader()
            MailAdminUtil.tryReAuthenticate(requireContext()) { success, errorCode ->
                if (isAdded) {
                    userInactiveBottomsheet?.dismiss()
                    if (success) {
                        userInActiveApi(
                            blockIncomingMail ?: false,
                            removeMailForward ?: false,
                            removeFromGroup ?: false,
                            removeMailAlias ?: false
                        )
                    } else {
                        dismissLoader()
                        val errorResponse = ErrorResponse(
                            getString(R.string.error_reauth_failed),
                            getString(R.string.error_reauth_failed_desc)
                        )
                        printErrorToast(
                            errorResponse,
                            requireContext(),
                            requireActivity(),
                            viewLifecycleOwner.lifecycleScope
                        )
                    }
                }
            }
        } catch (e: Exception) {
            AppticsUtil.appticsFatalException(e)
        }
    }

    /**
     * Success with code "200" switches the icon to enabled and records mailStatus true in place.
     * Error shows the server error. This handler fetches no new status.
     */
    fun enableMailServiceresponse(it: ApiResponse<out RetrofitResponse>) {
        when (it.status) {
            ApiStatus.SUCCESS -> {
                dismissLoader();
                it.data?.let {
                    it.successResponse?.let {
                        if (it.code == "200") {
                            var drawable = resources.getDrawable(R.drawable.mail_service)
                            binding.mailservice.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                drawable,
                                null,
                                null
                            )
                            mailservicehelper?.mailserviceStatus?.mailStatus = true

                        }
                    }
                }
            }
            ApiStatus.LOADING -> {
                showLoader()
                logger("loading", it.apitype ?: "")
            }
            ApiStatus.ERROR -> {

                dismissLoader();
                printErrorToast(
                    it?.errorResponse,
                    requireContext(),
                    requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )
                logger("ERROR", it.apitype ?: "");
            }


            else -> {}
        }
    }

    /**
     * Same as enableMailServiceresponse, but it sets the disabled icon and mailStatus false. If
     * mailservicehelper is null, only the icon changes.
     */
    fun disableMailServiceresponse(it: ApiResponse<out RetrofitResponse>) {
        when (it.status) {
            ApiStatus.SUCCESS -> {
                dismissLoader();
                it.data?.let {
                    it.successResponse?.let {
                        if (it.code == "200") {
                            var drawable = resources.getDrawable(R.drawable.ic_mailservice_disable)
                            binding.mailservice.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                drawable,
                                null,
                                null
                            )
                            mailservicehelper?.mailserviceStatus?.mailStatus = false
                        }
                    }
                }
            }
            ApiStatus.LOADING -> {
                showLoader()
                logger("loading", it.apitype ?: "")
            }
            ApiStatus.ERROR -> {
                printErrorToast(
                    it?.errorResponse,
                    requireContext(),
                    requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )
                dismissLoader();
                logger("ERROR", it.apitype ?: "");
            }


            else -> {}
        }
    }

    /**
     * Header taps that need a user (status, mail service, contact, role) do nothing until
     * userdetaillist is loaded. Back and create-mailbox work at any time.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.create_mailaccount_button -> {
                createMailBoxPopup()
            }
            R.id.userdetail_back_button -> {
                findNavController().popBackStack()
            }

            R.id.active_status -> {
                if (userdetaillist != null) {
                    statusChangeCheckPermission()
                }
            }
            R.id.mailservice -> {
                if (userdetaillist != null) {
                    enableMailServicecheckPermission()
                }
            }
            R.id.contact_txt -> {
                if (userdetaillist != null) {
                    val bundle = Bundle()
                    bundle.putParcelable("userdetail", userdetaillist)
                    val bottomSheetFragment = ContacDetailBottomsheet()
                    bottomSheetFragment.arguments = bundle
                    bottomSheetFragment.setBottomSheetFragmentListener(this)
                    bottomSheetFragment.show(childFragmentManager, "")
                }
            }
            // Only a logged-in super_admin may change roles, and not for an org that fails the
            // org-type check below. A user whose role is super_admin cannot be changed. Otherwise
            // the user is handed to the role-change destination.
            R.id.role_txt -> {
                if (userdetaillist != null) {
                    var logginrole = this.getLoggedInUserrole(requireContext())
                    if (logginrole.equals("super_admin", false)) {
                        if (isZohoOneOrg(requireContext())) {
                            var message =
                                String.format(
                                    resources.getString(R.string.zoho_one_restriction),
                                    resources.getString(R.string.company_name)
                                )
                            shortToastShow(message, requireContext())
                            return
                        }
                        if (userdetaillist?.userRole.equals(
                                "super_admin",
                                false
                            )
                        ) {
                            shortToastShow(
                                resources.getString(R.string.user_superAdminCannotChangeOwnRole),
                                requireContext()
                            )
                        } else {
                            val bundle = Bundle()
                            bundle.putParcelable("userdetail", userdetaillist)
                            Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)
                                .navigate(R.id.user_rolechange_dest, bundle)
                        }
                    } else {
                        shortToastShow(
                            resources.getString(R.string.user_superAdminCanChangeRole),
                            requireContext()
                        )
                    }
                }
            }
        }
    }

    /**
     * Missing zuid or account id are sent as empty strings. The result arrives through
     * userDetailUpdates as "ActiveUser".
     */
    fun userActiveApi() {
        userdetailviewModel?.activeUser(
            requireContext(),
            userdetaillist?.userzuid ?: "",
            userdetaillist?.userAccountId ?: ""
        )
    }

    /**
     * Sends the four removal choices unchanged. The result arrives through userDetailUpdates as
     * "InActiveUser".
     */
    fun userInActiveApi(
        blockincomingmail: Boolean,
        removemailforward: Boolean,
        removefromgroup: Boolean,
        removemailalias: Boolean
    ) {
        userdetailviewModel?.inactiveUser(
            requireContext(),
            userdetaillist?.userzuid ?: "",
            userdetaillist?.userAccountId ?: "",
            blockincomingmail,
            removemailforward,
            removefromgroup,
            removemailalias
        )
    }

    /**
     * The choice made in either mail-service sheet comes back through
     * onMailServiceBottomsheetClick.
     */
    fun enableMailservicePopup() {
        val bottomSheetFragment =
            EnableMailServiceBottomSheet()
        bottomSheetFragment.setBottomSheetFragmentListener(this@UserDetailFragment)
        bottomSheetFragment.show(this@UserDetailFragment.childFragmentManager, "")
    }

    fun disableMailservicePopup() {
        val bottomSheetFragment =
            DisableMailServiceBottomSheet()
        bottomSheetFragment.setBottomSheetFragmentListener(this@UserDetailFragment)
        bottomSheetFragment.show(this@UserDetailFragment.childFragmentManager, "")
    }

    /**
     * Creates a new sheet each time and keeps it in the field, so the response handler acts on the
     * sheet that is currently shown.
     */
    fun openOrCloseInactiveBottomSheet() {
        userInactiveBottomsheet = UserInactiveBottomSheet()
        userInactiveBottomsheet?.setBottomSheetFragmentListener(this@UserDetailFragment)
        userInactiveBottomsheet?.show(childFragmentManager, "")
    }

    fun openOrCloseActiveBottomSheet() {
        useractiveBottomsheet = UserActiveBottomSheet()
        useractiveBottomsheet?.setBottomSheetFragmentListener(this@UserDetailFragment)
        useractiveBottomsheet?.show(childFragmentManager, "")
    }

    /**
     * Saves the updated record locally after a successful status change, so lists read from the
     * database match the new status.
     */
    fun updateUserToDB() {
        userdetaillist?.let {
            userdetailviewModel?.updateSingleUser(it, requireContext())
        }
    }

    /**
     * Saves the choices first, so a retry after reauthentication sends the same ones.
     */
    override fun onInactiveBottomsheetClick(
        blockincomingmail: Boolean,
        removemailforward: Boolean,
        removefromgroup: Boolean,
        removemailalias: Boolean
    ) {
        this.blockIncomingMail = blockincomingmail
        this.removeMailForward = removemailforward
        this.removeFromGroup = removefromgroup
        this.removeMailAlias = removemailalias
        userInActiveApi(blockincomingmail, removemailforward, removefromgroup, removemailalias)
    }

    /**
     * The unblock choice is not forwarded. Activation is sent with the user's ids only.
     */
    override fun onActiveBottomsheetClick(unblockeEmail: Boolean) {
        userActiveApi()
    }

    override fun onMailServiceBottomsheetClick(enableOrDisable: Boolean, mailServiceType: String) {
        if (enableOrDisable) {
            userdetailviewModel?.enableMailService(
                requireContext(),
                userdetaillist?.userzuid ?: "",
                true
            )
        } else {
            userdetailviewModel?.disableMailService(
                requireContext(),
                userdetaillist?.userzuid ?: "",
                false
            )
        }
    }

    /**
     * Only a successful confirmation creates the mailbox. data must be a UserDetailHelper; any
     * other type makes the cast throw.
     */
    override fun onComfirmDialogClick(mailid: String, data: Any, issucces: Boolean) {
        if (issucces) {
            val userdetail = data as UserDetailHelper
            userdetailviewModel?.createMailAccount(userdetail.userzuid, mailid, requireContext())
        }
    }

    /**
     * Handles only the "createmailbox" success. If the new record is enabled, the header and the
     * mail-service status are refreshed; otherwise only userdetaillist is replaced. The
     * PATTERN_NOT_MATCHED error gets an invalid-email toast, and other errors go through
     * printErrorToast.
     */
    fun getAddUserDetailObserver() {
        userdetailviewModel?.getaddUserUpdate()?.observe(this, {
            if (isVisible) {
                it?.let {
                    when (it.status) {
                        ApiStatus.SUCCESS -> {
                            dismissLoader();
                            logger("SUCCESS", it.apitype ?: "");
                            if (it.apitype == "createmailbox") {
                                if (it.data != null) {
                                    userdetaillist = it.data?.userdetail
                                    if (userdetaillist?.isAccountEnabled?:false == true) {
                                        setupUserScreen()
                                        getMailServiceApi()
                                    }
                                }
                            }

                        }
                        ApiStatus.LOADING -> {
                            showLoader();
                            logger("loading", it.apitype ?: "");
                        }
                        ApiStatus.ERROR -> {
                            dismissLoader();
                            logger("ERROR", it.apitype ?: "");
                            if (it.errorResponse?.errorcode == "PATTERN_NOT_MATCHED") {
                                Toast.makeText(
                                    context,
                                    R.string.label_invalid_email,
                                    Toast.LENGTH_LONG
                                ).show()
                            } else {
                                printErrorToast(
                                    it?.errorResponse,
                                    requireContext(),
                                    requireActivity(),
                                    viewLifecycleOwner.lifecycleScope
                                )
                            }
                        }
                        else -> {}
                    }
                }
            }
        })
    }

    /**
     * Orgs that fail the org-type check are refused first. A super_admin may change anyone but
     * another super_admin. An admin may change only users who are neither super_admin nor admin.
     * Any other logged-in role gets no response. Example: an admin tapping a member reaches
     * statusChangeAction.
     */
    fun statusChangeCheckPermission() {
        if (isZohoOneOrg(requireContext())) {
            val message =
                String.format(
                    resources.getString(R.string.zoho_one_restriction),
                    resources.getString(R.string.company_name)
                )
            shortToastShow(message, requireContext())
            return
        }
        val logginrole = this.getLoggedInUserrole(requireContext())
        if (logginrole.equals("super_admin", false)) {
            if (userdetaillist?.userRole.equals(
                    "super_admin",
                    false
                )
            ) {
                longToastShow(R.string.user_superAdminCannotChangeOwnStatus, requireContext())
            } else {
                statusChangeAction();
            }
        } else if (logginrole.equals("admin", false)) {

            if (userdetaillist?.userRole.equals(
                    "super_admin",
                    false
                )
            ) {
                longToastShow(R.string.admin_superadmin_status_change, requireContext())
            } else if (userdetaillist?.userRole.equals(
                    "admin",
                    false
                )
            ) {
                longToastShow(R.string.user_onlySuperAdminChangeAdminStatus, requireContext())
            } else {
                statusChangeAction()
            }
        }
    }

    /**
     * An active user gets the deactivation sheet. A false or null status gets the activation
     * sheet.
     */
    fun statusChangeAction() {
        if (this?.userdetaillist?.status == true) {
            openOrCloseInactiveBottomSheet()
        } else {
            openOrCloseActiveBottomSheet()
        }
    }

    /**
     * Same permission matrix as statusChangeCheckPermission, with mail-service messages. Allowed
     * taps reach enablemailServiceAction.
     */
    fun enableMailServicecheckPermission() {
        if (isZohoOneOrg(requireContext())) {
            val message =
                String.format(
                    resources.getString(R.string.zoho_one_restriction),
                    resources.getString(R.string.company_name)
                )
            shortToastShow(message, requireContext())
            return
        }
        val logginrole = this.getLoggedInUserrole(requireContext())
        if (logginrole.equals("super_admin", false)) {
            if (userdetaillist?.userRole.equals(
                    "super_admin",
                    false
                )
            ) {
                longToastShow(R.string.user_superAdminCannotChangeOwnMailService, requireContext())
            } else {
                enablemailServiceAction()
            }
        } else if (logginrole.equals("admin", false)) {

            if (userdetaillist?.userRole.equals(
                    "super_admin",
                    false
                )
            ) {
                longToastShow(
                    R.string.user_adminCannotEnableMailServiceToSuperAdmin,
                    requireContext()
                )
            } else if (userdetaillist?.userRole.equals(
                    "admin",
                    false
                )
            ) {
                longToastShow(
                    R.string.user_onlySuperAdminCanEnableDisableMailService,
                    requireContext()
                )
            } else {
                enablemailServiceAction()
            }
        }
    }

    /**
     * Opens the sheet for the opposite of the current state. Does nothing until mailservicehelper
     * and its status are loaded.
     */
    fun enablemailServiceAction() {
        mailservicehelper?.mailserviceStatus?.let {
            if (it.mailStatus) {
                disableMailservicePopup()
            } else {
                enableMailservicePopup()
            }
        }
    }

    /**
     * Code 111 with a granted first permission opens camera capture with request code 0. Code 112
     * opens the gallery picker with request code 1. Empty or denied results, and any other code,
     * do nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        when (requestCode) {

            111 ->
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), 0)
                }

            112 ->
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(
                        Intent(
                            Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        ), 1
                    )
                }
        }
    }

    /**
     * type must be a UserContactFilter, or the cast throws. Chat uses the user's zuid. Call needs
     * a non-empty phone number, or it only shows a toast. Mail opens the address from details only
     * when details is a UserDetailHelper.
     */
    override fun onBottomSheetClick(details: Any?, type: Any) {
        when (type as UserContactFilter) {
            UserContactFilter.CHAT -> openZohoChat(requireContext(), userdetaillist?.userzuid)
            UserContactFilter.CALL -> if (userdetaillist?.phoneNumer
                    .isNullOrEmpty()
            ) {
                shortToastShow(resources.getString(R.string.user_noPhoneNumber), requireContext())
            } else phonecall(requireContext(), userdetaillist?.phoneNumer ?: "")
            UserContactFilter.MAIL -> {
                if (details is UserDetailHelper) {
                    openZohoMail(details.usermailid, requireActivity())
                }
            }
            else -> {
            }
        }
    }

    /**
     * Detaches the adapter from the destroyed view. setupViewPager creates a new one when the view
     * is rebuilt.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.userdetViewpager.adapter = null
    }

}
