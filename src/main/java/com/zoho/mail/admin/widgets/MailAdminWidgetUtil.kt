/*
 * Supplies the shared building blocks for the app's Glance home-screen widgets: integer widget
 * type codes, preset sizes, label colors, click actions, and per-type icon, title and value
 * lookups. A widget type code flows through getActionRunCallback, which stores it under a fixed
 * ActionParameters key so that WidgetClickActionCallback can read it back on a tap.
 * getImageProvider, getTitleText and getValueText map the same code to what the widget draws.
 * Value text for the four count widgets is read from SharedPrefHelper on each call. The current
 * user is held in a process-wide field that falls back to the IAM SDK's signed-in user when unset,
 * and AddAccountView draws a single tappable row that opens the splash screen.
 */
package com.zoho.mail.admin.widgets

import android.content.Context
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.Action
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.UserData
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.db.SharedPrefHelper
import com.zoho.mail.admin.views.activities.SplashScreenActivity
import com.zoho.mail.admin.views.utils.logger
import javax.inject.Singleton

@Singleton
object MailAdminWidgetUtil {
    /**
     * Widget type codes. Every lookup below and the switch in WidgetClickActionCallback branch on
     * these values, so a new type needs a branch in each of them. Without one, the widget gets the
     * mail logo, the app name as title, a single space as value, and a tap that logs no analytics
     * event.
     */
    const val USERS_WIDGET = 1
    const val GROUPS_WIDGET = 2
    const val DOMAINS_WIDGET = 3
    const val LICENSE_WIDGET = 4
    const val QUARANTINE_EMAILS_WIDGET = 5
    const val QUARANTINE_SETTINGS_WIDGET = 6
    const val ADD_USER_WIDGET = 7
    const val ADD_GROUP_WIDGET = 8
    /**
     * These two codes have branches only in getTitleText, which gives them the compliance strings
     * instead of the widget strings. getImageProvider and getValueText treat 51 and 61 as unknown
     * codes and return the mail logo and a single space.
     */
    const val QUARANTINE_EMAILS_WIDGET_ABBR = 51
    const val QUARANTINE_SETTINGS_WIDGET_ABBR = 61
    /**
     * Name of the action parameter that carries the widget type code from getActionRunCallback to
     * WidgetClickActionCallback.
     */
    private const val EXTRAS_WIDGET_ID_KEY = "widget_id_key"

    @Singleton
    private var currentUser: UserData? = null
    /**
     * Overrides the user returned by getCurrentUser; passing null makes getCurrentUser ask the SDK
     * again.
     */
    fun setCurrentUser(user: UserData?) {
        currentUser = user
    }

    /**
     * Returns the user set through setCurrentUser if there is one, otherwise the IAM SDK's current
     * user, which may also be null.
     */
    fun getCurrentUser(context: Context): UserData? {
        return currentUser ?: IAMOAuth2SDK.getInstance(context).currentUser
    }

    /*
    Dp Sizes
     */
    val SMALL_BOX = DpSize(48.dp, 48.dp)
    /**
     * Width-by-height presets; the three row sizes share a 48 dp height and differ only in width
     * (150, 200 and 300 dp).
     */
    val SMALL_ROW = DpSize(150.dp, 48.dp)
    val ROW = DpSize(200.dp, 48.dp)
    val LARGE_ROW = DpSize(300.dp, 48.dp)
    val BOX = DpSize(210.dp, 180.dp)

    private var usersCount = ""
    private var groupsCount = ""
    private var domainsCount = ""
    private var licencesCount = ""


    fun setCount(userCount: String, groupCount: String, domainsCount: String, licenseCount: String) {
        usersCount = userCount
        groupsCount = groupCount
        this.domainsCount = domainsCount
        licencesCount = licenseCount
    }

    private fun getUserCount(context: Context): String {
        return SharedPrefHelper.getUserCount(context)
    }

    private fun getGroupsCount(context: Context): String {
        return SharedPrefHelper.getGroupCount(context)
    }

    private fun getDomainsCount(context: Context): String {
        // The domain count is converted with toString, while the other three counts are returned
        // as they come from SharedPrefHelper.
        return SharedPrefHelper.getDomainCount(context).toString()
    }

    private fun getLicencesCount(context: Context): String {
        return SharedPrefHelper.getLicenceCount(context)
    }

    /**
     * Fills the widget's whole area with a transparent background, so only the child content
     * shows.
     */
    fun getParentModifier() = GlanceModifier.fillMaxSize()
        .background(android.R.color.transparent)

    /**
     * Opens SplashScreenActivity with no URI or extras, unlike the deep-link launch in
     * WidgetClickActionCallback.
     */
    fun launchSpalashScreenActivity(): Action {
        return actionStartActivity(SplashScreenActivity::class.java)
    }

    // Below API 31 a day/night provider is used, otherwise the light color
    fun getWidgetHeaderTextColor(): ColorProvider =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            getLabelTextColor()
        } else {
            ColorProvider(WidgetColors.labelTextColorLight)
        }

    /**
     * Resolves to labelTextColorLight in day mode and to labelTextColorDark in night mode.
     */
    private fun getLabelTextColor(): ColorProvider = androidx.glance.color.ColorProvider(
        day = WidgetColors.labelTextColorLight,
        night = WidgetColors.labelTextColorDark
    )

    /**
     * Signed-out placeholder: a full-size transparent box centers one black, rounded row that
     * holds the app icon and the tap-to-sign-in text. A tap anywhere on the row opens the splash
     * screen.
     */
    @Composable
    fun AddAccountView(context: Context) {
        Box(
            modifier = getParentModifier(),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .height(R.dimen.action_widget_min_height)
                    .cornerRadius(R.dimen.widget_corner_radius)
                    .background(R.color.Black)
                    .clickable(
                        onClick = launchSpalashScreenActivity()
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    provider = ImageProvider(R.drawable.ic_widget_mail_admin_app_icon),
                    contentDescription = context.getString(R.string.app_name),
                    modifier = GlanceModifier
                        .padding(horizontal = R.dimen.widget_vertical_padding)
                )
                // Kept to one line, so longer translations are cut off rather than wrapping.
                Text(
                    text = context.getString(R.string.widget_tapToSignIn),
                    maxLines = 1,
                    style = TextStyle(
                        fontSize = 14.sp,
                        color = getWidgetHeaderTextColor()
                    ),
                )
            }
        }
    }

    /**
     * Wraps the widget type code in action parameters and returns an action that runs
     * WidgetClickActionCallback on a tap. For example, a users widget passes 1, which the callback
     * turns into the user list deep link.
     */
    fun getActionRunCallback(widgetId: Int): Action {
        logger("widgetId", "widgetId: $widgetId")
        val actionParams = actionParametersOf(getWidgetIdActionParameterKey() to widgetId)
        return actionRunCallback<WidgetClickActionCallback>(actionParams)
    }

    /**
     * Maps a type code to its icon; any code without a branch, including 51 and 61, gets the mail
     * logo.
     */
    fun getImageProvider(widgetId: Int): ImageProvider {
        return when (widgetId) {
            USERS_WIDGET -> ImageProvider(R.drawable.ic_user_dash)
            GROUPS_WIDGET -> ImageProvider(R.drawable.ic_groups_dash)
            DOMAINS_WIDGET -> ImageProvider(R.drawable.ic_domains_dash)
            LICENSE_WIDGET -> ImageProvider(R.drawable.ic_license)
            QUARANTINE_EMAILS_WIDGET -> ImageProvider(R.drawable.quarantine_mail)
            QUARANTINE_SETTINGS_WIDGET -> ImageProvider(R.drawable.quarantine_notification)
            ADD_USER_WIDGET -> ImageProvider(R.drawable.add_admin)
            ADD_GROUP_WIDGET -> ImageProvider(R.drawable.ic_shortcut_add_group)
            else -> ImageProvider(R.drawable.mail_logo)
        }
    }

    /**
     * A new Key is built on each call, but Glance keys compare by name. The key made here for
     * getActionRunCallback therefore matches the one the callback builds to read the value.
     */
    fun getWidgetIdActionParameterKey() = ActionParameters.Key<Int>(EXTRAS_WIDGET_ID_KEY)

    /**
     * Maps a type code to a localized title. Codes 51 and 61 use the compliance strings, and any
     * code without a branch uses the app name.
     */
    fun getTitleText(context: Context, widgetId: Int): String {
        val titleText = when (widgetId) {
            QUARANTINE_EMAILS_WIDGET_ABBR -> context.resources.getString(R.string.compliance_quarantinedMail)
            QUARANTINE_SETTINGS_WIDGET_ABBR -> context.resources.getString(R.string.compliance_quarantinedNotifications)
            USERS_WIDGET -> context.resources.getString(R.string.user_users)
            GROUPS_WIDGET -> context.resources.getString(R.string.group_groups)
            DOMAINS_WIDGET -> context.resources.getString(R.string.domain_domains)
            LICENSE_WIDGET -> context.resources.getString(R.string.dashboard_license)
            QUARANTINE_EMAILS_WIDGET -> context.resources.getString(R.string.widget_quarantine_emails)
            QUARANTINE_SETTINGS_WIDGET -> context.resources.getString(R.string.widget_quarantine_settings)
            ADD_USER_WIDGET -> context.resources.getString(R.string.user_add)
            ADD_GROUP_WIDGET -> context.resources.getString(R.string.group_addGroup)
            else -> context.resources.getString(R.string.app_name)
        }
        return titleText
    }

    /**
     * For the users, groups, domains and license codes, returns the count string read from
     * SharedPrefHelper on each call. Every other code, known or not, gets a single space.
     */
    fun getValueText(context: Context, widgetId: Int): String {
        val valueText = when (widgetId) {
            USERS_WIDGET -> getUserCount(context)
            GROUPS_WIDGET -> getGroupsCount(context)
            DOMAINS_WIDGET -> getDomainsCount(context)
            LICENSE_WIDGET -> getLicencesCount(context)
            QUARANTINE_EMAILS_WIDGET -> " "
            QUARANTINE_SETTINGS_WIDGET -> " "
            ADD_USER_WIDGET -> " "
            ADD_GROUP_WIDGET -> " "
            else -> " "
        }
        return valueText
    }
}
