/*
 * Handles taps on widgets whose click action comes from MailAdminWidgetUtil.getActionRunCallback.
 * It reads the widget type code back from the action parameters. For every type except the license
 * widget and unknown codes, it logs an Apptics event and picks a mailadmin deep-link URI. It then
 * starts SplashScreenActivity in a new task with that URI as the intent data, and the splash
 * screen is left to route to the matching screen.
 */
package com.zoho.mail.admin.widgets

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil
import com.zoho.mail.admin.widgets.MailAdminWidgetUtil.ADD_GROUP_WIDGET
import com.zoho.mail.admin.widgets.MailAdminWidgetUtil.ADD_USER_WIDGET
import com.zoho.mail.admin.widgets.MailAdminWidgetUtil.DOMAINS_WIDGET
import com.zoho.mail.admin.widgets.MailAdminWidgetUtil.GROUPS_WIDGET
import com.zoho.mail.admin.widgets.MailAdminWidgetUtil.LICENSE_WIDGET
import com.zoho.mail.admin.widgets.MailAdminWidgetUtil.QUARANTINE_EMAILS_WIDGET
import com.zoho.mail.admin.widgets.MailAdminWidgetUtil.QUARANTINE_SETTINGS_WIDGET
import com.zoho.mail.admin.widgets.MailAdminWidgetUtil.USERS_WIDGET

/**
 * Glance creates this callback from its class when the tap action fires, and the class keeps no
 * state between taps.
 */
class WidgetClickActionCallback : ActionCallback {
    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters
    ) {
        // requireNotNull throws IllegalArgumentException when the action was built without the
        // widget id key, so no activity starts in that case.
        val widgetId = requireNotNull(parameters[MailAdminWidgetUtil.getWidgetIdActionParameterKey()])
        // Each branch logs its analytics event before it yields the URI, so the event is recorded
        // even if the launch below fails.
        val uri: Uri = when (widgetId) {
            USERS_WIDGET -> {
                AppticsUtil.addAppticsEvent(AppticsEvents.MobileFeatures.widget_users_clicked)
                Uri.parse("mailadmin://app_action_user_list")
            }
            GROUPS_WIDGET -> {
                AppticsUtil.addAppticsEvent(AppticsEvents.MobileFeatures.widget_groups_clicked)
                Uri.parse("mailadmin://app_action_group_list")
            }
            DOMAINS_WIDGET -> {
                AppticsUtil.addAppticsEvent(AppticsEvents.MobileFeatures.widget_domains_clicked)
                Uri.parse("mailadmin://app_action_domain_list")
            }
            LICENSE_WIDGET -> {
                Uri.parse("")
            }
            QUARANTINE_EMAILS_WIDGET -> {
                AppticsUtil.addAppticsEvent(AppticsEvents.MobileFeatures.widget_quarantineEmails_clicked)
                Uri.parse("mailadmin://app_action_quarantined_emails")
            }
            QUARANTINE_SETTINGS_WIDGET -> {
                AppticsUtil.addAppticsEvent(AppticsEvents.MobileFeatures.widget_quarantineSettings_clicked)
                Uri.parse("mailadmin://app_action_quarantine_notification_settings")
            }
            ADD_USER_WIDGET -> {
                AppticsUtil.addAppticsEvent(AppticsEvents.MobileFeatures.widget_addUser_clicked)
                Uri.parse("mailadmin://app_action_add_user")
            }
            ADD_GROUP_WIDGET -> {
                AppticsUtil.addAppticsEvent(AppticsEvents.MobileFeatures.widget_addGroup_clicked)
                Uri.parse("mailadmin://app_action_add_group")
            }
            else -> {
                Uri.parse("")
            }
        }
        // The explicit class name sends the intent straight to SplashScreenActivity instead of
        // resolving the URI among apps. FLAG_ACTIVITY_NEW_TASK is needed because an activity is
        // started here from a context that is not an activity.
        Intent(Intent.ACTION_VIEW).apply {
            data = uri
            setClassName(context, "com.zoho.mail.admin.views.activities.SplashScreenActivity")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(this)
        }
    }
}
