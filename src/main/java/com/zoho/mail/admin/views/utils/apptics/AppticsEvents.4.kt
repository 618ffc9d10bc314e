package com.zoho.mail.admin.views.utils.apptics

/**
 * Analytics event names, grouped by feature. Each nested object holds a
 * mutable property per event name, suffixed with the name of its group.
 */
class AppticsEvents {

        /**
         * Each value follows the pattern "event-Group", for example "login_loggedInAsAdmin-Login":
         * the property name, a hyphen, then the enclosing object's name. New entries in the
         * suffixed groups should keep that pattern so their names stay grouped.
         */
        object Login {
                /**
                 * Declared with var, so any code can reassign these values at runtime; the strings
                 * shown are only their initial values.
                 */
                var login_loggedInAsMember =
                    "login_loggedInAsMember-Login"
                var login_loggedInAsAdmin = "login_loggedInAsAdmin-Login"
                var login_loggedInAsSuperAdmin =
                    "login_loggedInAsSuperAdmin-Login"
                var login_loggedInAsUnknown = "login_loggedInAsUnknown-Login"

                var MDMDeviceLoggedIn = "MDMDeviceLoggedIn-Login"

                var login_CustomAdminTriedToLogin =
                    "login_CustomAdminTriedToLogin-Login"

                var loginOrgDetailsFetchAPIError =
                    "loginOrgDetailsFetchAPIError-Login"
        }

        /**
         * Kept as its own group, so this failure is reported with the "-SSOError" suffix, apart
         * from the "-Login" events.
         */
        object SSOError {
                var enhanceScopesAPIFailure = "enhanceScopesAPIFailure-SSOError"
        }

        object MultiLogin {
                var multiLogin_didSwitchAccount = "multiLogin_didSwitchAccount-MultiLogin"
                var multiLogin_didAddAccount = "multiLogin_didAddAccount-MultiLogin"
        }


        /**
         * Every entry here records an API failure; successful calls have no event in this group.
         */
        object NotificationsAPIError {
                var getInstallIDAPIFailure = "getInstallIDAPIFailure-NotificationsAPIError"
                var registerNotificationAPIFailure =
                    "registerNotificationAPIFailure-NotificationsAPIError"
                var unregisterNotificationAPIFailure =
                    "unregisterNotificationAPIFailure-NotificationsAPIError"
                var removeAccountNotificationAPIFailure =
                    "removeAccountNotificationAPIFailure-NotificationsAPIError"
                var addAccountNotificationAPIFailure =
                    "addAccountNotificationAPIFailure-NotificationsAPIError"
        }

        object OrganisationAPIError {
                var orgIconDownloadAPIFailure =
                    "orgIconDownloadAPIFailure-OrganisationAPIError"
        }

        /**
         * Sound and switch events come in pairs for each channel level: Critical, Default, High,
         * Medium and Low. A new level needs both entries.
         */
        object NotificationSettings {
                var CriticalChannelSoundPicked =
                    "CriticalChannelSoundPicked-NotificationSettings"
                var CriticalChannelSwitchClicked =
                    "CriticalChannelSwitchClicked-NotificationSettings"
                var DefaultChannelSoundPicked =
                    "DefaultChannelSoundPicked-NotificationSettings"
                var DefaultChannelSwitchClicked =
                    "DefaultChannelSwitchClicked-NotificationSettings"
                var HighChannelSoundPicked =
                    "HighChannelSoundPicked-NotificationSettings"
                var HighChannelSwitchClicked =
                    "HighChannelSwitchClicked-NotificationSettings"
                var MediumChannelSoundPicked =
                    "MediumChannelSoundPicked-NotificationSettings"
                var MediumChannelSwitchClicked =
                    "MediumChannelSwitchClicked-NotificationSettings"
                var LowChannelSoundPicked =
                    "LowChannelSoundPicked-NotificationSettings"

                var LowChannelSwitchClicked =
                    "LowChannelSwitchClicked-NotificationSettings"
                var NavigatedToNotificationSettings =
                    "NavigatedToNotificationSettings-NotificationSettings"
        }

        /**
         * The "widget_" and "shortcut_" prefixes sit inside the event part, so both kinds still
         * share the single "-MobileFeatures" suffix.
         */
        object MobileFeatures {
                var widget_addUser_clicked =
                    "widget_addUser_clicked-MobileFeatures"
                var widget_addGroup_clicked =
                    "widget_addGroup_clicked-MobileFeatures"
                var widget_domains_clicked =
                    "widget_domains_clicked-MobileFeatures"
                var widget_users_clicked =
                    "widget_users_clicked-MobileFeatures"
                var widget_groups_clicked =
                    "widget_groups_clicked-MobileFeatures"
                var widget_quarantineEmails_clicked =
                    "widget_quarantineEmails_clicked-MobileFeatures"
                var widget_quarantineSettings_clicked =
                    "widget_quarantineSettings_clicked-MobileFeatures"

                var shortcut_groupAwaitingModeration_clicked =
                    "shortcut_groupAwaitingModeration_clicked-MobileFeatures"
                var shortcut_inactiveUsers_clicked =
                    "shortcut_inactiveUsers_clicked-MobileFeatures"
                var shortcut_blockedUsers_clicked =
                    "shortcut_blockedUsers_clicked-MobileFeatures"

                var widget_dashboardAction_added =
                    "widget_dashboardAction_added-MobileFeatures"
                var widget_dashboardAction_deleted =
                    "widget_dashboardAction_deleted-MobileFeatures"

                var widget_action_added =
                    "widget_action_added-MobileFeatures"
                var widget_action_deleted =
                    "widget_action_deleted-MobileFeatures"

        }

        /**
         * Unlike the groups above, these values do not follow the "event-Group" pattern: each is a
         * bare name with no group suffix.
         */
        object Reports {
                /**
                 * Holds just the group name, so it carries no event part before a suffix.
                 */
                var reports = "Reports"

                /**
                 * A key name rather than an "event-Group" string; nothing shown here ties it to
                 * the Reports group.
                 */
                var dateString = "DateString"

        }

        /**
         * These names carry no "-SalesIQ" suffix, so any code that splits a value on "-" to find
         * its group gets no group part from them.
         */
        object SalesIQ {
                var salesIQ = "salesIQ"
                var salesIQInitError = "salesIQInitError"
        }

}
