/*
 * Lets the user turn crash reporting, usage tracking, user identity and log sending on or off. A
 * ViewModel built from the settingAction object reads and writes the tracking state through the
 * settings and checks which modules are registered. The activity binds each switch's checked state
 * and visibility to LiveData from that ViewModel. Each switch click passes its new checked state
 * back to the ViewModel.
 */
package com.zoho.apptics.ui

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zoho.apptics.common.AppticsSettings
import com.zoho.apptics.common.AppticsTrackingState
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.R

/**
 * The tracking settings: crash reports, usage data, with or without the user's identity.
 */
class AppticsSettingsActivity : AppCompatActivity() {

    /**
     * This object is the bridge between the ViewModel and the settings: it reports which modules
     * are registered and reads and writes the tracking status.
     */
    private val settingAction = object : SettingAction {
        override fun checkCrashModuleIsPresent(): Boolean =
            AppticsModule.modulesRegistry.any { it.moduleName == AppticsModule.Modules.CRASH_TRACKER }

        override fun getConsentState(): AppticsTrackingState = AppticsSettings.trackingStatus

        override fun setTrackingStatus(state: AppticsTrackingState) {
            AppticsSettings.trackingStatus = state
        }

        override fun getAnonymityType(): Int = 1

        override fun checkLoggerIsPresent(): Boolean =
            AppticsModule.modulesRegistry.any { it.moduleName == AppticsModule.Modules.LOGGER }

        override fun getRemoteLoggerState(): Boolean = false

        override fun setRemoteLoggerEnabled(state: Boolean) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate so the layout inflates with it; zero means
        // none was configured.
        if (AppticsModule.themeRes != 0) setTheme(AppticsModule.themeRes)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.apptics_activity_settings)
        // The custom factory is needed because SettingViewModel takes settingAction in its
        // constructor; ViewModelProvider keeps the same instance across configuration changes.
        val viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SettingViewModel(settingAction) as T
        })[SettingViewModel::class.java]

        val crashSwitch = findViewById<CompoundButton>(R.id.apptics_crash_switch)
        val usageSwitch = findViewById<CompoundButton>(R.id.apptics_usage_switch)
        val userIdSwitch = findViewById<CompoundButton>(R.id.apptics_userid_switch)
        val logsSwitch = findViewById<CompoundButton>(R.id.apptics_logs_switch)

        viewModel.crashTrackingSwitchState.observe(this) { crashSwitch.isChecked = it }
        viewModel.usageTrackingSwitchState.observe(this) { usageSwitch.isChecked = it }
        viewModel.userIdSwitchState.observe(this) { userIdSwitch.isChecked = it }
        viewModel.logsSwitchState.observe(this) { logsSwitch.isChecked = it }
        // The visibility LiveData holds View visibility constants that are applied to each switch
        // directly.
        viewModel.crashUIGroupVisibility.observe(this) { crashSwitch.visibility = it }
        viewModel.userUIGroupVisibility.observe(this) { userIdSwitch.visibility = it }
        viewModel.logsUIGroupVisibility.observe(this) { logsSwitch.visibility = it }

        // Only unset values get defaults, so a value the ViewModel already holds, for example
        // after rotation, is kept.
        if (viewModel.usageTrackingSwitchState.value == null) viewModel.usageTrackingSwitchState.value = false
        if (viewModel.userIdSwitchState.value == null) viewModel.userIdSwitchState.value = false

        // Click listeners run after the switch has toggled, so isChecked is already the user's new
        // choice.
        crashSwitch.setOnClickListener { viewModel.updateCrashTrackingSwitchState(crashSwitch.isChecked) }
        usageSwitch.setOnClickListener { viewModel.updateTrackingState(usageSwitch.isChecked) }
        userIdSwitch.setOnClickListener { viewModel.updateUserIdSwitchState(userIdSwitch.isChecked) }
        logsSwitch.setOnClickListener { viewModel.setRemoteLoggerEnabled(logsSwitch.isChecked) }
        findViewById<View>(R.id.apptics_settings_back)?.setOnClickListener { finish() }
    }
}
