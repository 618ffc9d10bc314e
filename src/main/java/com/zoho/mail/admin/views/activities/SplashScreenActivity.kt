/*
 * Hosts the app's main screen: a nav host fragment with a bottom bar of five tab destinations,
 * shown after the AndroidX splash screen. onCreate installs the splash screen on API 31 and later,
 * sets the default locale to the system locale and calls showDefaultView. showDefaultView links
 * the bar to the nav controller, releases the splash when the on_boarding_api fragment result
 * reports api_done, removes dynamic shortcuts and shows the bar only on tab destinations. On a
 * fresh start the MDM check either hides the bar and opens the passcode screen or passes the
 * launch intent to handleIntent, which routes a shortcut feature extra or a view link to a
 * destination; onNewIntent does the same for later intents. Tab taps, back handling and activity
 * results all go through the shared host field, and each does nothing when it is null.
 */
package com.zoho.mail.admin.views.activities

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.Toast
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.os.ConfigurationCompat
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.applock.AppLockUtil
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.ActivitySplashScreenBinding
import com.zoho.mail.admin.models.db.getSharedPreferences
import com.zoho.mail.admin.models.db.USERROLE
import com.zoho.mail.admin.utils.MDM.checkMDMAndEnableAppLock
import com.zoho.mail.admin.utils.MDM.deRegisterMDMReceiver
import com.zoho.mail.admin.utils.MDM.initMDM
import com.zoho.mail.admin.utils.MDM.restrictExternalPaste
import com.zoho.mail.admin.views.fragments.AddGroupFragment
import com.zoho.mail.admin.views.fragments.AddUserFragment
import com.zoho.mail.admin.views.fragments.BottomNavigationDrawerFragment
import com.zoho.mail.admin.views.fragments.OnboardingScreenFragment
import com.zoho.mail.admin.views.fragments.compliance.QuarantineFragment
import com.zoho.mail.admin.views.fragments.compliance.QuarantineNotificationFragment
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.utils.getstring
import com.zoho.mail.admin.views.utils.handleDeeplink
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil
import com.zoho.mail.admin.widgets.shortcut.ShortcutUtil
import com.zoho.signupuiframework.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.runBlocking

/**
 * Main activity of the application where it holds 5 of the primary page
 * Dashboard Domain Users Group MoreActivity
 */

@AndroidEntryPoint
class SplashScreenActivity : BaseActivity<ActivitySplashScreenBinding>(), NavigationBarView.OnItemSelectedListener {
    /**
     * Set once in showDefaultView from the fragment with id my_nav_host_fragment; it stays null if
     * that fragment is missing, and then every host?. call in this class is skipped.
     */
    private var host: NavHostFragment? = null
    /**
     * Records the last tab chosen through the bottom bar, so a tap can pick its slide direction.
     * It is 0 until the first tap and is not updated by back presses or links.
     */
    private var lastDestinationId = 0
    private var isRecreate = false

    /**
     * Only assigned on API 31 and later, so every splashScreen?. call does nothing on older
     * devices.
     */
    private var splashScreen: SplashScreen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        this.logger("inside -> SplashScreenActivity.onCreate()")
        // installSplashScreen is called before super.onCreate, so the splash is in place before
        // the base activity sets its content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Handle the splash screen transition.
            splashScreen = installSplashScreen()
        }
        super.onCreate(savedInstanceState)

        // Sets the default to the current default, which changes nothing; only the logs below use
        // it.
        val locale2: Locale = Locale.getDefault()
        Locale.setDefault(locale2)
        this.logger("deviceLanguage1 -> ${locale2.language}")
        this.logger("deviceLanguage1 -> ${locale2.country}")

        // The first locale of the system configuration becomes the JVM default. The configuration
        // context built from it is used only to log a string and is not applied to this activity.
        val locale1 = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
        Locale.setDefault(locale1)
        this.logger("deviceLanguage2 -> ${locale1?.language}")
        this.logger("deviceLanguage2 -> ${locale1?.country}")

        val configuration = this.resources.configuration
        val overrideConfiguration = Configuration(configuration)
        overrideConfiguration.setLocale(locale1)
        val context = createConfigurationContext(overrideConfiguration)
        val resources = context.resources
        this.logger("getString for language2 -> ${this.resources.getString(R.string.user_users)}")
        this.logger("getString for language3 -> ${resources.getString(R.string.user_users)}")

        // Runs on every create, recreation included, so the bar setup, listeners and shortcut
        // removal are redone each time.
        showDefaultView(savedInstanceState)

        // The MDM check and intent handling run only on a fresh start; after recreation the nav
        // controller restores its own back stack.
        if (savedInstanceState == null) {
            //MDM
            checkMDMAndEnableAppLock(this, ) { isEnabled ->
                if (isEnabled) {
                    // With the MDM app lock enabled the passcode screen is shown over what the nav
                    // host opened (a link's screen included); the intent's shortcut or account
                    // switch is not handled in this path.
                    binding.bottomNavigationview.visibility = View.GONE
                    host?.findNavController()?.navigate(R.id.enforce_passcodeScreen_fragment_dest, null)
                } else {
                    // savedInstanceState is always null inside this branch, so handleIntent is
                    // given null.
                    val x = intent
                    x?.let {
                        handleIntent(it, savedInstanceState)
                    }
                }
            }
            //MDM
        }
    }

    override fun onPause() {
        super.onPause()
        //MDM
        restrictExternalPaste()
        // Pairs with initMDM in onResume, so the MDM receiver is only registered while the
        // activity is in the foreground.
        deRegisterMDMReceiver()
        //MDM
    }

    override fun onResume() {
        super.onResume()
        //MDM
        initMDM()
        //MDM
    }

    private fun hideSplashScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            logger(javaClass.name,"hideSplashScreen() $splashScreen")
            // The condition always returns false, so the splash is not held on screen any longer
            // and the exit animation set up in showDefaultView can run.
            splashScreen?.setKeepOnScreenCondition {
                false
            }
        }
    }

    private fun init() {
        // Sends the saved user role to analytics. A missing role becomes "-1"; a null result from
        // getString becomes an empty string.
        AppticsUtil.zanalSetUserdetails(this, getSharedPreferences(this).getString(USERROLE, "-1") ?: "")
        AppticsUtil.zanalShowLastCrash(this)
    }

    /**
     * Sets the title of the users item in the bottom navigation.
     */
    fun setBottonnavText() {
        // Index 2 is the third menu item of the bottom bar; the code assumes the menu has at least
        // three items.
        val menuItem = binding.bottomNavigationview.menu.getItem(2)
        menuItem.title = resources.getstring(R.string.user_users, this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        val inflater = menuInflater
        // Inflates bottomappbar_menu into the options menu; returning true makes the menu show.
        inflater.inflate(R.menu.bottomappbar_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home button opens the bottom drawer. Every item, home or not, is reported as
        // handled by returning true.
        if (item.itemId == android.R.id.home) {
            val bottomNavDrawerFragment = BottomNavigationDrawerFragment()
            bottomNavDrawerFragment.show(supportFragmentManager, bottomNavDrawerFragment.tag)
        }
        return true
    }


    fun Context.toast(message: CharSequence) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).apply {
            // The toast sits at the bottom with a vertical offset of 325 pixels.
            setGravity(Gravity.BOTTOM, 0, 325)
            show()
        }
    }

    /**
     * Replaces NavigationUI's item listener (see setOnItemSelectedListener in showDefaultView), so
     * every bar tap navigates here with a slide that follows the tab order dashboard, domains,
     * users, groups, more.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        this.logger("inside -> SplashScreenActivity.onNavigationItemSelected -> item.itemId -> ${item.itemId}")
        host?.let {
            // A null current destination counts as the dashboard, so tapping the tab whose screen
            // is already shown does nothing and adds no back stack entry.
            if (it.findNavController().currentDestination?.id ?: R.id.dashboard_dest != item.itemId) {
                when (item.itemId) {
                    R.id.dashboard_dest -> {
                        val navOptions = NavOptions.Builder()
                            .setEnterAnim(R.anim.left_to_right_enter)
                            .setExitAnim(R.anim.left_to_right_exit).build()
                        lastDestinationId = R.id.dashboard_dest
                        Navigation.findNavController(this, R.id.my_nav_host_fragment).navigate(R.id.dashboard_dest, null, navOptions)

                    }

                    R.id.domainlistfragment_dest -> {
                        // Coming from the dashboard, the move is to the right and uses
                        // right_to_left; from any other tab, or before any tap (lastDestinationId
                        // 0), it uses left_to_right.
                        val navOptions = if (lastDestinationId == R.id.dashboard_dest) NavOptions.Builder()
                            .setEnterAnim(R.anim.right_to_left_enter)
                            .setExitAnim(R.anim.right_to_left_exit).build() else NavOptions.Builder()
                            .setEnterAnim(R.anim.left_to_right_enter)
                            .setExitAnim(R.anim.left_to_right_exit).build()
                        lastDestinationId = R.id.domainlistfragment_dest
                        Navigation.findNavController(this, R.id.my_nav_host_fragment).navigate(R.id.domainlistfragment_dest, null, navOptions)
                    }

                    R.id.userstfragment_dest -> {
                        // Dashboard or domains lie to the left of users, so the move uses
                        // right_to_left. Example: with lastDestinationId at groups, tapping users
                        // slides left_to_right.
                        val navOptions = if (lastDestinationId == R.id.dashboard_dest || lastDestinationId == R.id.domainlistfragment_dest) NavOptions.Builder()
                            .setEnterAnim(R.anim.right_to_left_enter)
                            .setExitAnim(R.anim.right_to_left_exit).build() else NavOptions.Builder()
                            .setEnterAnim(R.anim.left_to_right_enter)
                            .setExitAnim(R.anim.left_to_right_exit).build()
                        lastDestinationId = R.id.userstfragment_dest
                        Navigation.findNavController(this, R.id.my_nav_host_fragment).navigate(R.id.userstfragment_dest, null, navOptions)
                    }

                    R.id.groups_view_pager_fragment_dest -> {
                        // Only "more" lies to the right of groups; every other previous tab, or
                        // none yet, gives right_to_left.
                        val navOptions = if (lastDestinationId == R.id.mailadminmorefragment_dest) NavOptions.Builder()
                            .setEnterAnim(R.anim.left_to_right_enter)
                            .setExitAnim(R.anim.left_to_right_exit).build() else NavOptions.Builder()
                            .setEnterAnim(R.anim.right_to_left_enter)
                            .setExitAnim(R.anim.right_to_left_exit).build()
                        lastDestinationId = R.id.groups_view_pager_fragment_dest
                        Navigation.findNavController(this, R.id.my_nav_host_fragment).navigate(R.id.groups_view_pager_fragment_dest, null, navOptions)
                    }

                    R.id.mailadminmorefragment_dest -> {
                        // More is the last tab, so it always uses right_to_left.
                        val navOptions = NavOptions.Builder()
                            .setEnterAnim(R.anim.right_to_left_enter)
                            .setExitAnim(R.anim.right_to_left_exit).build()
                        lastDestinationId = R.id.mailadminmorefragment_dest
                        Navigation.findNavController(this, R.id.my_nav_host_fragment).navigate(R.id.mailadminmorefragment_dest, null, navOptions)
                    }
                }
            }
        }
        // Returning false means this listener does not mark the item. The checked item follows the
        // destination listener that NavigationUI.setupWithNavController added.
        return false
    }


    override fun onBackPressed() {
        logger(javaClass.name,"inside onBackPressed")
        // Both checks read the same current destination, so at most one of them is true.
        val isDashboardScreen = host?.findNavController()?.currentDestination?.id == R.id.dashboard_dest
        val isPasscodeScreen = host?.findNavController()?.currentDestination?.id == R.id.enforce_passcodeScreen_fragment_dest
        // finish activity if dashboard or passcode screen is opened
        if (isDashboardScreen || isPasscodeScreen) finish() else {
            // Only the first child fragment of the nav host is checked. If it is one of these four
            // screens, that screen handles back itself and the activity does not pop the stack.
            val navFragment = host?.childFragmentManager?.fragments
            var isFragmentHasOnBackPressed = false
            if (navFragment != null) {
                if (navFragment.size > 0) {
                    if (navFragment[0] is AddUserFragment) {
                        isFragmentHasOnBackPressed = true
                        (navFragment[0] as AddUserFragment).onbackpressed()
                    } else if (navFragment[0] is AddGroupFragment) {
                        isFragmentHasOnBackPressed = true
                        (navFragment[0] as AddGroupFragment).onbackpressed()
                    } else if (navFragment[0] is QuarantineFragment) {
                        isFragmentHasOnBackPressed = true
                        (navFragment[0] as QuarantineFragment).onBackPressed()
                    } else if (navFragment[0] is QuarantineNotificationFragment) {
                        isFragmentHasOnBackPressed = true
                        (navFragment[0] as QuarantineNotificationFragment).onBackPressed()
                    }
                }
            }
            // Every other screen falls back to the default back handling.
            if (!isFragmentHasOnBackPressed) {
                super.onBackPressed()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logger(javaClass.name,"inside onActivityResult")
        // Results are routed by result code first. Only RESULT_OK and RESULT_CANCELED are handled;
        // any other code is ignored.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {

                // Request code 1 is a picked image: the media DATA column is read for logging,
                // then the result goes to the add-user fragment in the nav host, if it is there.
                1 -> if (data != null) {
                    val uri = data.data
                    if (uri != null) {
                        val path = uri.path
                        if (path != null) {
                            logger("path", path)
                        }
                    }

                    val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)

                    if (uri != null) {
                        // The media DATA column is only logged. A missing column gives index -1
                        // and a null path, and the result is still forwarded.
                        contentResolver.query(uri, filePathColumn, null, null, null)?.apply {
                            this.moveToFirst()
                            val columnIndex = getColumnIndex(filePathColumn[0])
                            val picturepath: String? = if (columnIndex >= 0) getString(columnIndex) else null
                            logger("picturepath", picturepath ?: "")
                            val adduserfragment = host?.childFragmentManager?.fragments?.firstOrNull { it is AddUserFragment }
                            adduserfragment?.onActivityResult(requestCode, resultCode, data)
                            this.close()
                        }
                    }
                }

                // Request code 0 skips the media query and forwards the result straight to the
                // add-user fragment when data is present.
                0 -> if (data != null) {
                    val adduserfragment = host?.childFragmentManager?.fragments?.firstOrNull { it is AddUserFragment }
                    adduserfragment?.onActivityResult(requestCode, resultCode, data)
                }
            }

            Activity.RESULT_CANCELED ->

                if (requestCode == AppLockUtil.ActivityRequestCode.LOCK_SCREEN_REQUEST_CODE) {
                    if (host != null) {
                        val fragList =
                            host?.childFragmentManager?.fragments
                        if (fragList != null && fragList.size > 0) {
                            val fragment = fragList[0]
                            if (fragment is OnboardingScreenFragment) {
                                this.recreate()
                            }
                        }
                    }
                    isRecreate = true
                }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        logger(javaClass.name,"onNewIntent")
        // The screens read the link from the activity's intent, so the new one replaces it.
        setIntent(intent)
        handleIntent(intent, null)
        // A link of the navigation graph opens its screen; on a fresh start the nav host does this
        // itself.
        host?.navController?.handleDeepLink(intent)
    }

    private fun handleIntent(intent: Intent, savedInstanceState: Bundle?) {

        // Only ACTION_VIEW intents are routed; launcher starts and other actions do nothing here.
        // The bundle argument is not read.
        when (intent.action) {
            Intent.ACTION_VIEW -> {
                handleIntent(intent.data)
            }

        }
    }

    private fun handleIntent(data: Uri?) {
        // This reads the activity's current intent, which onNewIntent has set to the one passed
        // in.
        val openAppFeature: String? = intent?.extras?.getString("feature")
        logger("from handle intent.. ","Uri ${data}")
        logger("from intent view.. ","openAppFeature ${openAppFeature}")
        val searchThingName: String? = intent?.extras?.getString("name")
        logger("from intent view.. ","searchThingName ${searchThingName}")

        // A non-empty "feature" extra takes precedence over the data Uri, so a shortcut that also
        // carries a Uri opens the shortcut's destination and the link is ignored.
        if (!openAppFeature.isNullOrEmpty()) {
            handleOpenAppFeature(openAppFeature)
        } else if (data != null) {
            host?.let {
                // runBlocking makes handleDeeplink finish before this method returns.
                runBlocking {
                    this@SplashScreenActivity.handleDeeplink(it, data)
                }
            }
        }
    }

    private fun handleOpenAppFeature(openAppFeature: String) {
        // Maps a shortcut id to a navigation destination id through ShortcutUtil; that id is
        // passed to navigate without checking it.
        val destinationId = ShortcutUtil.getDestinationIdFromShortcutID(openAppFeature)
        navigateToDestination(destinationId)
    }
    
    private fun navigateToDestination(destinationId: Int) {
        host?.let {
            runBlocking {
                // Navigates with no arguments and no options, so no slide animation is used and
                // lastDestinationId does not change.
                it.findNavController().navigate(destinationId, null, null)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        logger("SplashScreenActivity -> ", "OnDestroy")
    }
    /**
     * Shows the default view and handles the navigation between the fragment and bottom navigation.
     */
    private fun showDefaultView(savedInstanceState: Bundle?) {
        // splashScreen is non-null only on API 31 and later, so older devices skip the custom exit
        // animation.
        splashScreen?.let {
            it.setOnExitAnimationListener { splashScreenView ->
                // Create your custom animation.
                val slideUp = ObjectAnimator.ofFloat(
                    splashScreenView.view,
                    "scaleX",
                    1f
                )

                val scaleY = ObjectAnimator.ofFloat(
                    splashScreenView.view,
                    "scaleY",
                    1f
                )
                val alphaAnimation = ObjectAnimator.ofFloat(
                    splashScreenView.view,
                    "alpha",
                    0f
                )

                // scaleX and scaleY go to 1 while alpha goes to 0, so the splash fades without
                // shrinking. The animation waits 500 ms and then runs for 500 ms with an
                // accelerating curve.
                val animationSet = AnimatorSet()
                animationSet.duration = 500
                animationSet.startDelay = 500L
                animationSet.interpolator = AccelerateInterpolator()
                animationSet.play(slideUp).with(scaleY).with(alphaAnimation)
                // When the fade starts, the bottom bar's inset listener is removed and its padding
                // is reset to zero.
                animationSet.doOnStart {
                    val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_navigationview)
                    bottomNavigationView.setOnApplyWindowInsetsListener(null)
                    bottomNavigationView.setPadding(0, 0, 0, 0)
                }
                // Call SplashScreenView.remove at the end of your custom animation.
                animationSet.doOnEnd { splashScreenView.remove() }

                // Run your animation.
                animationSet.start()

            }
        }

        // Analytics user details are sent only when the user is signed in, a role is stored, and
        // this is a fresh start.
        if (IAMOAuth2SDK.getInstance(applicationContext).isUserSignedIn) {
            if (!getSharedPreferences(this).getString(USERROLE, "").isNullOrEmpty() &&
                savedInstanceState == null

            ) {
                init()
            }
        }
        // Without the nav host fragment the method returns here. host then stays null, the bar is
        // not linked, and none of the listeners below are added.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment? ?: return
        host = navHostFragment
        NavigationUI.setupWithNavController(binding.bottomNavigationview, navHostFragment.navController)
        // Called after setupWithNavController, so it overrides NavigationUI's tap handling with
        // onNavigationItemSelected, while NavigationUI's destination listener still updates the
        // checked item.
        binding.bottomNavigationview.setOnItemSelectedListener(this)
        val navController = host?.navController
        // Tied to this activity's lifecycle. A bundle without api_done reads as false, which keeps
        // the splash state unchanged.
        supportFragmentManager.setFragmentResultListener("on_boarding_api", this) { _, bundle ->
            logger(javaClass.name,"on_boarding_api -> ${bundle.getBoolean("api_done")} ")
            if(bundle.getBoolean("api_done")) hideSplashScreen()
        }
        // Collects the id of every dynamic shortcut and removes them all, so none from an earlier
        // run remain.
        ShortcutManagerCompat.getDynamicShortcuts(this).let {
            val dynamicShortcutIds = mutableListOf<String>()
            it.forEach { shortcut ->
                dynamicShortcutIds.add(shortcut.id)
            }
            ShortcutManagerCompat.removeDynamicShortcuts(this, dynamicShortcutIds)
        }
        navController?.addOnDestinationChangedListener { _, destination, _ ->
            LoggerUtil.instance
                .printLog(1, "NavigationActivity", "Navigated to ${destination.id}")
            // The bar is shown only on the five tab destinations and hidden on every other screen,
            // the passcode screen included.
            when (destination.id) {
                R.id.dashboard_dest, R.id.domainlistfragment_dest,
                R.id.groups_view_pager_fragment_dest, R.id.mailadminmorefragment_dest, R.id.userstfragment_dest -> {
                    binding.bottomNavigationview.visibility = View.VISIBLE
                }
                else -> {
                    binding.bottomNavigationview.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Hides the bar regardless of the current destination; the destination listener shows it again
     * when a tab destination is reached.
     */
    fun setBottomnavigationInvisible(){
        binding.bottomNavigationview.visibility = View.GONE
    }

   fun setBottomNavigationVisible(){
       // The bar stays hidden while the passcode screen is current, even when a caller asks to
       // show it; on any other destination, or with no destination, it is shown.
       val id: Int? = host?.findNavController()?.currentDestination?.id
       if(id != null && id == R.id.enforce_passcodeScreen_fragment_dest){
           binding.bottomNavigationview.visibility = View.GONE
       }else{
           binding.bottomNavigationview.visibility = View.VISIBLE
       }
   }

    /**
     * Gives the base class the activity_splash_screen layout, which holds the bottom bar and the
     * nav host fragment used above.
     */
    override val layoutId: Int
        get() = R.layout.activity_splash_screen
}
