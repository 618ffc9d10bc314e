/*
 * Holds the switch states and group visibilities of a tracking settings screen as LiveData. They
 * are filled from SettingAction at construction and written back whenever a switch changes. The
 * init block first reads whether the crash module is present, then applies the stored consent
 * (which can overwrite the crash switch), then sets the user id switch from the consent, then sets
 * up the logger controls. Each update method sets one switch and calls saveState. saveState folds
 * the crash, usage and user id switches into one AppticsTrackingState, passes it to
 * setTrackingStatus and recomputes the group visibilities.
 */
package com.zoho.apptics.ui

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zoho.apptics.common.AppticsTrackingState

class SettingViewModel(private val settingAction: SettingAction) : ViewModel() {
    val crashTrackingSwitchState = MutableLiveData<Boolean>()
    val usageTrackingSwitchState = MutableLiveData<Boolean>()
    val userIdSwitchState = MutableLiveData<Boolean>()
    val logsSwitchState = MutableLiveData<Boolean>()
    /**
     * The three visibility fields hold View.VISIBLE or View.GONE, for binding to a view group's
     * visibility.
     */
    val crashUIGroupVisibility = MutableLiveData<Int>()
    val logsUIGroupVisibility = MutableLiveData<Int>()
    val userUIGroupVisibility = MutableLiveData<Int>()


    init {
        //setting crash state based on crash module
        crashTrackingSwitchState.value = settingAction.checkCrashModuleIsPresent()
        //setting state for usage and crash tracking using the consent state
        setConsentState(settingAction.getConsentState())
        // This comes from module presence alone, so it does not follow a crash switch that
        // setConsentState turned off.
        crashUIGroupVisibility.value = getCrashVisibilityState()
        //getting user id switch state using consent state
        userIdSwitchState.value = getUserIdState()
        // Runs last in init and again after every save, so the logs switch is reloaded from
        // settingAction each time.
        setUpLogsControl()
    }

    /**
     * Gives true only for the three WITH_PII states and ignores the anonymity type, so it sets the
     * switch even when setUpUserIdSwitch has hidden its group.
     */
    private fun getUserIdState(): Boolean {
        return when (settingAction.getConsentState()) {
            AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII,
            AppticsTrackingState.ONLY_USAGE_TRACKING_WITH_PII,
            AppticsTrackingState.ONLY_CRASH_TRACKING_WITH_PII -> true

            AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII,
            AppticsTrackingState.ONLY_USAGE_TRACKING_WITHOUT_PII,
            AppticsTrackingState.ONLY_CRASH_TRACKING_WITHOUT_PII,
            AppticsTrackingState.NO_TRACKING,
            AppticsTrackingState.UNKNOWN -> false


        }
    }

    /**
     * UNKNOWN falls into the empty else branch, which leaves the usage switch and the user id
     * visibility unset and keeps the crash switch at its module-presence value.
     */
    private fun setConsentState(consentState: AppticsTrackingState) {
        when (consentState) {
            AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII -> {
                crashTrackingSwitchState.value = true
                usageTrackingSwitchState.value = true
                setUpUserIdSwitch(true)
            }

            AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII -> {
                crashTrackingSwitchState.value = true
                usageTrackingSwitchState.value = true
                setUpUserIdSwitch(false)
            }

            AppticsTrackingState.ONLY_CRASH_TRACKING_WITH_PII -> {
                crashTrackingSwitchState.value = true
                usageTrackingSwitchState.value = false
                setUpUserIdSwitch(true)
            }

            AppticsTrackingState.ONLY_CRASH_TRACKING_WITHOUT_PII -> {
                crashTrackingSwitchState.value = true
                usageTrackingSwitchState.value = false
                setUpUserIdSwitch(false)
            }

            AppticsTrackingState.ONLY_USAGE_TRACKING_WITH_PII -> {
                crashTrackingSwitchState.value = false
                usageTrackingSwitchState.value = true
                setUpUserIdSwitch(true)
            }

            AppticsTrackingState.ONLY_USAGE_TRACKING_WITHOUT_PII -> {
                crashTrackingSwitchState.value = false
                usageTrackingSwitchState.value = true
                setUpUserIdSwitch(false)
            }

            // Only the group is hidden here; the user id switch is left for getUserIdState, which
            // returns false for NO_TRACKING.
            AppticsTrackingState.NO_TRACKING -> {
                crashTrackingSwitchState.value = false
                usageTrackingSwitchState.value = false
                userUIGroupVisibility.value = View.GONE
            }

            else -> {}
        }
    }

    /**
     * This goes straight to settingAction: it neither calls saveState nor updates logsSwitchState.
     */
    fun setRemoteLoggerEnabled(state: Boolean) {
        settingAction.setRemoteLoggerEnabled(state)
    }

    /**
     * Each switch update saves at once, together with the other two switches.
     */
    fun updateUserIdSwitchState(state: Boolean){
        userIdSwitchState.value = state
        saveState()
    }


    fun updateTrackingState(state: Boolean) {
        usageTrackingSwitchState.value = state
        saveState()
    }

    fun updateCrashTrackingSwitchState(state: Boolean) {
        crashTrackingSwitchState.value = state
        saveState()
    }

    /**
     * The switch is written only when the group is shown, so with anonymity type 0 its value comes
     * from getUserIdState in init.
     */
    private fun setUpUserIdSwitch(withPII: Boolean) {
        // anonymity type 0 hides the user id switch
        if (settingAction.getAnonymityType() == 0) {
            userUIGroupVisibility.value = View.GONE
        } else {
            userUIGroupVisibility.value = View.VISIBLE
            userIdSwitchState.value = withPII
        }
    }

    /**
     * Depends only on whether the module is present, not on the consent state.
     */
    private fun getCrashVisibilityState(): Int{
        if (settingAction.checkCrashModuleIsPresent()) {
            return View.VISIBLE
        } else {
            return View.GONE
        }
    }

    private fun setUpLogsControl() {
        if (settingAction.checkLoggerIsPresent()) {
            logsUIGroupVisibility.value = View.VISIBLE
            logsSwitchState.value = settingAction.getRemoteLoggerState()
        } else {
            logsUIGroupVisibility.value = View.GONE
        }
    }

    private fun saveState() {
        // An unset usage switch (UNKNOWN consent) counts as off. Example: crash on, usage off,
        // user id on gives ONLY_CRASH_TRACKING_WITH_PII.
        val state: AppticsTrackingState = if (crashTrackingSwitchState.value!! && usageTrackingSwitchState.value == true) {
            // The crash and user id switches are read with !!, so this relies on init having
            // assigned both; the usage switch uses == true, so null counts as off.
            if (userIdSwitchState.value!!) {
                AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII
            } else {
                AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII
            }
        } else if (crashTrackingSwitchState.value!!) {
            if (userIdSwitchState.value!!) {
                AppticsTrackingState.ONLY_CRASH_TRACKING_WITH_PII
            } else {
                AppticsTrackingState.ONLY_CRASH_TRACKING_WITHOUT_PII
            }
        } else if (usageTrackingSwitchState.value == true) {
            if (userIdSwitchState.value!!) {
                AppticsTrackingState.ONLY_USAGE_TRACKING_WITH_PII
            } else {
                AppticsTrackingState.ONLY_USAGE_TRACKING_WITHOUT_PII
            }
        } else {
            AppticsTrackingState.NO_TRACKING
        }
        // The new state is stored first, and the logs controls are reloaded from settingAction
        // after that.
        settingAction.setTrackingStatus(state)
        setUpLogsControl()
        // This shows the user id group for any tracking state, unless anonymity type 0 hid it
        // during setup.
        if(state == AppticsTrackingState.NO_TRACKING){
            userUIGroupVisibility.value = View.GONE
        }else{
            userUIGroupVisibility.value = if (settingAction.getAnonymityType() == 0) View.GONE else View.VISIBLE
        }
    }



}
