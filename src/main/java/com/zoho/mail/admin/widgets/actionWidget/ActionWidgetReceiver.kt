/*
 * Handles the home-screen broadcasts for the action widget. Each read of glanceAppWidget builds a
 * new ActionWidget. onUpdate and onDeleted let Glance do its own handling first and then record an
 * Apptics event. updateAllWidget stores a user in MailAdminWidgetUtil and then redraws every
 * placed instance.
 */
package com.zoho.mail.admin.widgets.actionWidget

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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ActionWidgetReceiver: GlanceAppWidgetReceiver() {
    /**
     * A getter rather than a stored value, so each access returns a new ActionWidget instance.
     */
    override val glanceAppWidget: GlanceAppWidget
        get() = ActionWidget()

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        AppticsUtil.addAppticsEvent(AppticsEvents.MobileFeatures.widget_action_added)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        AppticsUtil.addAppticsEvent(AppticsEvents.MobileFeatures.widget_action_deleted)
    }

    /**
     * The currentUser default is computed from the context argument, so a caller passing only a
     * context gets that context's user, which may be null.
     */
    fun updateAllWidget(
        context: Context = MailAdminApplication.instance,
        currentUser: UserData? = MailAdminWidgetUtil.getCurrentUser(context)
    ) {
        // Each call creates a new scope that is not tied to the receiver, so the function returns
        // before the redraw finishes.
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            // The user is stored before updateAll so that the redraw starts only after the store.
            MailAdminWidgetUtil.setCurrentUser(currentUser)
            val glanceAppWidget = glanceAppWidget
            glanceAppWidget.updateAll(context)
        }
    }
}
