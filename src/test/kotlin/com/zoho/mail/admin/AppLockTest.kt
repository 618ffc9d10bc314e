/*
 * Robolectric tests of the app lock, driven from the app's launch. StartApp's launch, step, settle
 * and follow start the app, run each step string on the activity that is showing, and pick up the
 * activity that results. A MailAdminServer is started before each test and stopped after it.
 * Outcomes are read from three places: the passcode status, PIN and attempt count kept by
 * AppLockUtil; whether the sign-in SDK still has a signed-in user; and the navigation destination
 * of the SplashScreenActivity that comes back.
 */
package com.zoho.mail.admin

import android.app.Activity
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.applock.AppLockUtil
import com.zoho.applock.EncryptionManager
import com.zoho.applock.PasscodeLockActivity
import com.zoho.applock.PasscodeSettingsActivity
import com.zoho.applock.stub.SoftwareAndroidKeyStore
import com.zoho.mail.admin.StartApp.Companion.launch
import com.zoho.mail.admin.StartApp.Companion.settle
import com.zoho.mail.admin.StartApp.Companion.step
import com.zoho.mail.admin.stub.MailAdminServer
import com.zoho.mail.admin.views.activities.SplashScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app lock's jobs, from the app's start, as a user taps and types them. */
@RunWith(RobolectricTestRunner::class)
class AppLockTest {
    private val server = MailAdminServer()
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun start() {
        server.start()
    }

    @After
    fun stop() {
        server.stop()
    }

    /** The lock's own screens call no server: a second of the app's time after each step is enough, but for signing in. */
    private fun steps(activity: Activity, vararg steps: String) =
        steps.fold(activity) { shown, s -> step(shown, s, if (s == "signin_btn") 3000 else 1000) }

    /** Signs in, opens the app lock's settings from Settings and sets 2468. */
    private fun signInAndSetPasscode(): Activity {
        val settings = steps(launch(), "signin_btn", "nav:settings_dest", "text:App lock")
        assertTrue(settings is PasscodeSettingsActivity)
        // The passcode is typed twice, once to enter it and once to confirm it.
        return steps(settings, "passcodeSwitch", "type:2468", "type:2468")
    }

    /**
     * Throws if the activity is not a FragmentActivity or has no NavHostFragment at
     * my_nav_host_fragment; otherwise it may be null when no destination is current.
     */
    private fun destination(activity: Activity) =
        ((activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment)
            .navController.currentDestination?.id

    /**
     * The !! fails the test at once if the activity has no passcodeMessage view.
     */
    private fun message(activity: Activity) = activity.findViewById<TextView>(R.id.passcodeMessage)!!.text.toString()

    /**
     * -1 when nothing is stored; the tests expect 1 once a passcode is on and 0 once it is off.
     */
    private val passcodeStatus get() = AppLockUtil.getInt(AppLockUtil.AppLockConstants.PASSCODE_STATUS, -1)

    @Test
    fun passcodeIsTurnedOnFromSettingsEnteredTwice() {
        val settings = steps(launch(), "signin_btn", "nav:settings_dest", "text:App lock")
        val mismatch = steps(settings, "passcodeSwitch", "type:2468", "type:1357")
        assertTrue(mismatch is PasscodeLockActivity)
        assertEquals("The passcodes did not match. Try again.", message(mismatch))
        // A mismatched confirmation must not turn the passcode on.
        assertNotEquals(1, passcodeStatus)

        // Still on the lock screen, a matching pair finishes setup and returns to the settings
        // screen.
        val back = steps(mismatch, "type:2468", "type:2468")
        assertTrue(back is PasscodeSettingsActivity)
        assertTrue(back.findViewById<SwitchCompat>(R.id.passcodeSwitch)!!.isChecked)
        assertEquals(1, passcodeStatus)
        // kept encrypted with the keystore key, not as typed
        assertNotEquals("2468", AppLockUtil.getString(AppLockUtil.AppLockConstants.PIN, null))
    }

    @Test
    fun lockShowsWhenTheAppReturnsAndTheRightPasscodeOpensIt() {
        // Leaving with back and coming back through home must bring up the lock screen.
        val lock = steps(signInAndSetPasscode(), "back", "home")
        assertTrue(lock is PasscodeLockActivity)
        val app = step(lock, "type:2468", 1000)
        assertTrue(app is SplashScreenActivity)
        // The correct passcode returns the user to the Settings destination they left.
        assertEquals(R.id.settings_dest, destination(app))
    }

    @Test
    fun wrongPasscodesAreCountedAndTheLastSignsEveryUserOut() {
        var lock = steps(signInAndSetPasscode(), "back", "home", "type:1111")
        assertEquals("Wrong passcode. Attempts left: 5.", message(lock))
        // One wrong entry plus five more gives six wrong attempts in the stored count.
        lock = steps(lock, "type:1111", "type:1111", "type:1111", "type:1111", "type:1111")
        assertEquals(6, AppLockUtil.getInt(AppLockUtil.AppLockConstants.ATTEMPTS, 0))

        // okBtn dismisses the dialog that follows the last wrong attempt; settle lets the sign-out
        // run, and follow returns the activity the app restarts with.
        step(lock, "okBtn", 1000)
        settle()
        val restarted = StartApp.follow()
        assertFalse(IAMOAuth2SDK.getInstance(context).isUserSignedIn)
        // The sign-out also turns the passcode off and sends the app back to onboarding.
        assertEquals(0, passcodeStatus)
        assertTrue(restarted is SplashScreenActivity)
        assertEquals(R.id.onboard_dest, destination(restarted))
    }

    @Test
    fun forgotPasscodeSignsEveryUserOutOnceConfirmed() {
        // Cancelling the forgot-passcode dialog keeps the lock screen and the signed-in user.
        var lock = steps(signInAndSetPasscode(), "back", "home", "forgotPasscode", "cancelBtn")
        assertTrue(lock is PasscodeLockActivity)
        assertTrue(IAMOAuth2SDK.getInstance(context).isUserSignedIn)

        // Both steps act on lock, because the confirm dialog opens over the same activity.
        step(lock, "forgotPasscode", 1000)
        step(lock, "okBtn", 1000)
        settle()
        val restarted = StartApp.follow()
        assertFalse(IAMOAuth2SDK.getInstance(context).isUserSignedIn)
        assertEquals(R.id.onboard_dest, destination(restarted))
    }

    @Test
    fun passcodeIsChangedAndTurnedOffFromItsSettings() {
        val change = step(signInAndSetPasscode(), "changePasscode", 1000)
        // the lock's screens are kept out of screenshots: the app allows no screen capture of them
        assertNotEquals(0, change.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
        // The current passcode 2468 first, then the new one 1357 entered and confirmed.
        val settings = steps(change, "type:2468", "type:1357", "type:1357")
        assertTrue(settings is PasscodeSettingsActivity)

        val off = steps(settings, "passcodeSwitch", "type:2468")
        // Turning the switch off asks for the passcode, so the old 2468 now counts as a wrong
        // entry.
        assertEquals("Wrong passcode. Attempts left: 5.", message(off))
        val app = step(off, "type:1357", 1000)
        // The new passcode turns the lock off without signing the user out.
        assertEquals(0, passcodeStatus)
        // the app starts again, its user still signed in
        assertTrue(app is SplashScreenActivity)
        assertTrue(IAMOAuth2SDK.getInstance(context).isUserSignedIn)
    }

    @Test
    fun managedConfigurationThatEnforcesAPasscodeStartsOnItsOnboarding() {
        // The launch bundle carries shouldEnforcePasscode = true, as a managed configuration
        // would.
        val start = launch(Bundle().apply { putBoolean("shouldEnforcePasscode", true) })
        assertEquals(R.id.enforce_passcodeScreen_fragment_dest, destination(start))

        val onboarding = step(start, "enforce_passcode_button", 1000)
        assertTrue(onboarding is PasscodeLockActivity)
        // Setting the passcode from the enforcement screen turns it on and continues to
        // onboarding, as no one is signed in yet.
        val app = steps(onboarding, "type:2468", "type:2468")
        assertEquals(1, passcodeStatus)
        assertTrue(app is SplashScreenActivity)
        assertEquals(R.id.onboard_dest, destination(app))
    }

    @Test
    fun eachEncryptionTakesItsOwnIvAndDecryptsBack() {
        // A software keystore is installed so that EncryptionManager has a key store to use in
        // this environment.
        SoftwareAndroidKeyStore.install()
        val first = EncryptionManager.encrypt(context, null, "2468")
        val second = EncryptionManager.encrypt(context, null, "2468")
        // Encrypting the same text twice must give different results, which shows each call uses
        // its own IV.
        assertNotEquals(first, second)
        assertEquals("2468", EncryptionManager.decrypt(context, null, second, false))
    }
}
