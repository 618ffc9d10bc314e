/*
 * Handles the home-screen broadcasts for the dashboard widget, in the same way as the action
 * widget receiver. updateAllWidget stores a user, redraws the dashboard widgets and then has the
 * action widget redraw as well, so one call refreshes both kinds. updateDashBoardWidgetCount
 * stores four count strings in MailAdminWidgetUtil and redraws only the dashboard widgets. Each of
 * these methods launches a coroutine on Dispatchers.Default and returns at once.
 */
package com.zoho.mail.admin.widgets.dashboradWidget

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.updateAll
import com.zoho.accounts.zohoaccounts.UserData
import com.zoho.mail.admin.views.MailAdminApplication
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil
import com.zoho.mail.admin.widgets.MailAdminWidgetUtil
import com.zoho.mail.admin.widgets.actionWidget.ActionWidgetReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class DashboardActionWidgetReceiver : GlanceAppWidgetReceiver() {

    /**
     * Each access builds a new DashboardActionWidget instead of reusing one instance.
     */
    override val glanceAppWidget: GlanceAppWidget
        get() = DashboardActionWidget()

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        AppticsUtil.addAppticsEvent(AppticsEvents.MobileFeatures.widget_dashboardAction_added)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        AppticsUtil.addAppticsEvent(AppticsEvents.MobileFeatures.widget_dashboardAction_deleted)
    }

    fun updateAllWidget(
        context: Context = MailAdminApplication.instance,
        currentUser: UserData? = MailAdminWidgetUtil.getCurrentUser(context)
    ) {
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            MailAdminWidgetUtil.setCurrentUser(currentUser)
            val glanceAppWidget = glanceAppWidget
            glanceAppWidget.updateAll(context)
            // A new ActionWidgetReceiver is created only to call its updateAllWidget. That call
            // starts a second coroutine and stores the same user again before the action widgets
            // redraw.
            ActionWidgetReceiver().updateAllWidget(context, currentUser)
        }
    }

    /**
     * The counts are taken as strings and passed on unchanged; this path does not change the
     * stored user.
     */
    fun updateDashBoardWidgetCount(
        context: Context = MailAdminApplication.instance,
        usersCount: String,
        groupCount: String,
        domainsCount: String,
        licenseCount: String
    ) {
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            // All four counts are stored together before updateAll, so the redraw starts only
            // after every count is stored.
            MailAdminWidgetUtil.setCount(usersCount, groupCount, domainsCount, licenseCount)
            val glanceAppWidget = glanceAppWidget
            glanceAppWidget.updateAll(context)
        }
    }
}
