/*
 * Ties each NotificationChannelModel to its switch, its sound label and two analytics event names
 * in rows, then keeps the views in line with the system. showChannels reads each channel's
 * importance and ringtone back, along with the app-wide enabled state; it runs on resume and after
 * every change. A switch tap writes a new importance. A sound tap records the row in
 * pickingSoundFor before opening the system ringtone picker, and the picker's result is applied to
 * that row's channel.
 */
package com.zoho.mail.admin.views.fragments.settings

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.fragment.findNavController
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentNotificationSettingsBinding
import com.zoho.mail.admin.models.utils.NotificationChannelModel
import com.zoho.mail.admin.utils.MDM.enablePriorityBasedNotifications
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents.NotificationSettings
import com.zoho.mail.admin.views.utils.hide
import com.zoho.mail.admin.views.utils.show

/**
 * Notification settings (Settings, "Notifications"): for each notification channel of the app a switch that allows or
 * silences it and the sound it plays, picked with the system's ringtone picker. Priority-based channels show under a
 * managed configuration (as the push builder picks them), else the default channel. When the system has the app's
 * notifications off, a notice leads to the app's notification settings.
 */
class NotificationsSettingsFragment : BaseFragment<FragmentNotificationSettingsBinding>() {

    private class ChannelRow(val channel: NotificationChannelModel, val switch: SwitchCompat, val sound: TextView,
                             val switchEvent: String, val soundEvent: String)

    /**
     * Records which row the open picker belongs to, since the result callback has no other way to
     * know. It is a plain field, so a result that arrives while it is null is ignored.
     */
    private var pickingSoundFor: ChannelRow? = null

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is started.
     */
    private val ringtonePicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val row = pickingSoundFor ?: return@registerForActivityResult
        // A cancelled picker changes nothing. Choosing silent yields a null URI, which is passed
        // on as it is.
        if (result.resultCode == Activity.RESULT_OK) {
            @Suppress("DEPRECATION")
            row.channel.setRingtone(requireContext(), result.data?.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI))
            AppticsUtil.addAppticsEvent(row.soundEvent)
            showChannels()
        }
    }

    /**
     * lazy defers reading binding until first use in onViewCreated, when the views exist.
     */
    private val rows by lazy {
        with(binding) {
            listOf(
                ChannelRow(NotificationChannelModel.DefaultNotificationChannel, defaultChannelSwitch, defaultChannelSoundTxt,
                    NotificationSettings.DefaultChannelSwitchClicked, NotificationSettings.DefaultChannelSoundPicked),
                ChannelRow(NotificationChannelModel.Low, lowPriorityChannelSwitch, lowPriorityChannelSoundTxt,
                    NotificationSettings.LowChannelSwitchClicked, NotificationSettings.LowChannelSoundPicked),
                ChannelRow(NotificationChannelModel.Medium, mediumPriorityChannelSwitch, mediumPriorityChannelSoundTxt,
                    NotificationSettings.MediumChannelSwitchClicked, NotificationSettings.MediumChannelSoundPicked),
                ChannelRow(NotificationChannelModel.High, highPriorityChannelSwitch, highPriorityChannelSoundTxt,
                    NotificationSettings.HighChannelSwitchClicked, NotificationSettings.HighChannelSoundPicked),
                ChannelRow(NotificationChannelModel.Critical, criticalPriorityChannelSwitch, criticalPriorityChannelSoundTxt,
                    NotificationSettings.CriticalChannelSwitchClicked, NotificationSettings.CriticalChannelSoundPicked)
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_notification_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButtonNotificationSettings.setOnClickListener { findNavController().popBackStack() }
        binding.goToNotificationSettingsBtn.setOnClickListener {
            AppticsUtil.addAppticsEvent(NotificationSettings.NavigatedToNotificationSettings)
            // Opens the system's notification page for this package.
            startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName))
        }
        // Only visibility differs between the two modes; all five rows keep their listeners.
        if (enablePriorityBasedNotifications(requireContext())) {
            binding.defaultPriorityNotificationContainer.hide()
            binding.priorityBasedNotificationsContainer.show()
        } else {
            binding.defaultPriorityNotificationContainer.show()
            binding.priorityBasedNotificationsContainer.hide()
        }
        rows.forEach { row ->
            row.switch.setOnClickListener {
                // By now the switch has already toggled, so isChecked is the new state: on sets
                // IMPORTANCE_HIGH, and off sets IMPORTANCE_NONE.
                row.channel.setChannelImportance(requireActivity(),
                    if (row.switch.isChecked) NotificationManager.IMPORTANCE_HIGH else NotificationManager.IMPORTANCE_NONE)
                AppticsUtil.addAppticsEvent(row.switchEvent)
                // Re-reads the channel, so the switch shows the importance actually stored rather
                // than the tapped state.
                showChannels()
            }
            row.sound.setOnClickListener {
                pickingSoundFor = row
                // The picker offers notification sounds plus a silent entry, and opens with the
                // channel's current sound selected.
                ringtonePicker.launch(Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
                    .putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
                    .putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true)
                    .putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, row.channel.getNotificationRingtoneUri(requireActivity())))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // the device's settings may have changed while the app was away
        showChannels()
    }

    private fun showChannels() {
        // The notice shows only while the system has all of this app's notifications turned off.
        if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) binding.enableNotificationContainer.hide()
        else binding.enableNotificationContainer.show()
        rows.forEach { row ->
            row.switch.isChecked = row.channel.getChannelImportance(requireContext()) > NotificationManager.IMPORTANCE_NONE
            // The label is the more_channel_sound string with the channel's current ringtone title
            // filled in.
            row.sound.text = getString(R.string.more_channel_sound, row.channel.getNotificationRingtoneTitle(requireActivity()))
        }
    }
}
