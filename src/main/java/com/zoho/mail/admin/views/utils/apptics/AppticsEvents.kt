/*
 * Holds the string names of analytics events as mutable properties on nested singleton objects
 * inside AppticsEvents, one object per screen, feature or API outcome family. Most values are the
 * event name, a hyphen, then the owning object's name, so one property name in two objects still
 * gives two strings, as with Signup.MobilePlansApiSuccess ('MobilePlansApiSuccess-Signup') and
 * SignupEvent.MobilePlansApiSuccess ('MobilePlansApiSuccess-SignupEvent'). There are no methods:
 * callers read a property and hand its string on. Each nested object sets its properties in
 * declaration order on first use, and only userInterfaceActions reads one of its own properties
 * while doing so.
 */
package com.zoho.mail.admin.views.utils.apptics

/**
 * Has no state of its own and only namespaces the nested objects, so callers write paths such as
 * AppticsEvents.Groups.groups_access. Each nested object is its own singleton, initialised
 * separately the first time it is touched, not when AppticsEvents itself is. Every entry is a var
 * with no synchronisation, so an assignment replaces that name for all later readers in the
 * process, and a write made on one thread is not guaranteed to be seen at once on another.
 */
object AppticsEvents {

    /**
     * Builds every value from three literals joined with +, so 'getAllDomainsAPIFailure' + '-' +
     * 'DomainsAPIError' gives 'getAllDomainsAPIFailure-DomainsAPIError', the same text the other
     * objects write as one literal. The joins run once while the object initialises; a later
     * assignment to one of these vars replaces the whole string rather than re-running the join.
     */
    object DomainsAPIError {
        var getAllDomainsAPIFailure = "getAllDomainsAPIFailure" + "-" + "DomainsAPIError"
        var deleteDomainAliasingAPIFailure = "deleteDomainAliasingAPIFailure" + "-" + "DomainsAPIError"
        var verifyMXAPIFailure = "verifyMXAPIFailure" + "-" + "DomainsAPIError"
        var getDomainDetailsAPIFailure = "getDomainDetailsAPIFailure" + "-" + "DomainsAPIError"
        /**
         * MX, SPF, DKIM and CNAME checks each get their own failure name in this object, while
         * apiError holds a single verifyDomain entry ('verifyDomain-apiError'); the differing
         * suffixes let both kinds be logged side by side without sharing a string.
         */
        var verifySPFAPIFailure = "verifySPFAPIFailure" + "-" + "DomainsAPIError"
        var addSelectorAPIFailure = "addSelectorAPIFailure" + "-" + "DomainsAPIError"
        /**
         * Here the property name is the whole text before the hyphen, giving
         * 'enableMailHosting-DomainsAPIError'. apiSuccess and apiError also declare an
         * enableMailHosting, holding 'enableMailHosting-apiSuccess' and
         * 'enableMailHosting-apiError', so only the object qualifier decides which of the three
         * strings a caller reads.
         */
        var enableMailHosting = "enableMailHosting" + "-" + "DomainsAPIError"
        var disableMailHosting = "disableMailHosting" + "-" + "DomainsAPIError"
        var deleteDKIMAPIFailure = "deleteDKIMAPIFailure" + "-" + "DomainsAPIError"
        var verifyDKIMAPIFailure = "verifyDKIMAPIFailure" + "-" + "DomainsAPIError"
        var verifyDomainByCNAMEAPIFailure = "verifyDomainByCNAMEAPIFailure" + "-" + "DomainsAPIError"
        var addDkimSelctor = "addDkimSelctor" + "-" + "DomainsAPIError"
        var addDKIM = "addDKIM" + "-" + "DomainsAPIError"

        /**
         * Property names from here on end in Error rather than APIFailure, but the value keeps the
         * same '-DomainsAPIError' suffix, so both naming styles land in one group:
         * enableSubDomainStrippingError holds 'enableSubDomainStrippingError-DomainsAPIError'.
         * apiSuccess keeps the success side under names without the Error ending, such as
         * enableSubDomainStripping.
         */
        var enableSubDomainStrippingError = "enableSubDomainStrippingError" + "-" + "DomainsAPIError"
        var disableSubDomainStrippingError = "disableSubDomainStrippingError" + "-" + "DomainsAPIError"
        var addDomainAliasError = "addDomainAliasError" + "-" + "DomainsAPIError"
        /**
         * Catch-all, excluded and notification addresses each have an add and a delete entry in
         * this block; their success names sit in apiSuccess as addCatchAllAddress,
         * deleteCatchAllAddress, addExcludedEmailAddress and so on, each ending '-apiSuccess'
         * instead.
         */
        var addCatchAllAddressError = "addCatchAllAddressError" + "-" + "DomainsAPIError"
        var deleteCatchAllAddressError = "deleteCatchAllAddressError" + "-" + "DomainsAPIError"
        var addExcludedEmailAddressError = "deleteCatchAllAddressError" + "-" + "DomainsAPIError"
        var deleteExcludedEmailAddressError = "deleteCatchAllAddressError" + "-" + "DomainsAPIError"
        var addNotificationAddressError = "addNotificationAddressError" + "-" + "DomainsAPIError"
        var deleteNotificationAddressError = "addNotificationAddressError" + "-" + "DomainsAPIError"
    }

// Nested objects that hold the analytics event name strings, among them those for
// the error group detail screens and the error groups list.


    object ErrorGroups {

        /**
         * Typed explicitly as String, unlike the untyped vars in Groups, though the inferred type
         * would be the same because the initialiser is a string literal. The value only wraps onto
         * the next line for width; it is one literal, and every value in this object is its
         * property name followed by '-ErrorGroups'.
         */
        var errorGroups_groupCreation_addUser_search: String =
            "errorGroups_groupCreation_addUser_search-ErrorGroups"
        /**
         * Strings compare case-sensitively, so the lowercase 'loadmore' in this entry and the
         * 'loadMore' used by the filter entries below give distinct event names; anything that
         * matches these values by text has to copy each spelling exactly.
         */
        var errorGroups_groupCreation_addUser_search_loadmore: String =
            "errorGroups_groupCreation_addUser_search_loadmore-ErrorGroups"
        var errorGroups_groupCreation_addUser_loadmore: String =
            "errorGroups_groupCreation_addUser_loadmore-ErrorGroups"
        var errorGroups_groupCreation_addUser: String = "errorGroups_groupCreation_addUser-ErrorGroups"
        /**
         * Filters come in pairs, each listed load-more first: nonMail, moderation, blocked,
         * inActive and all. The two strings of a pair differ only by '_loadMore' inserted before
         * the suffix, e.g. 'errorGroups_blockedFilter-ErrorGroups' against
         * 'errorGroups_blockedFilter_loadMore-ErrorGroups'.
         */
        var errorGroups_nonMailFilter_loadMore: String = "errorGroups_nonMailFilter_loadMore-ErrorGroups"
        var errorGroups_nonMailFilter: String = "errorGroups_nonMailFilter-ErrorGroups"
        var errorGroups_moderationFilter_loadMore: String = "errorGroups_moderationFilter_loadMore-ErrorGroups"
        var errorGroups_moderationFilter: String = "errorGroups_moderationFilter-ErrorGroups"
        var errorGroups_blockedFilter_loadMore: String = "errorGroups_blockedFilter_loadMore-ErrorGroups"
        var errorGroups_blockedFilter: String = "errorGroups_blockedFilter-ErrorGroups"
        var errorGroups_inActiveFilter_loadMore: String = "errorGroups_inActiveFilter_loadMore-ErrorGroups"
        var errorGroups_inActiveFilter: String = "errorGroups_inActiveFilter-ErrorGroups"
        var errorGroups_allFilter_loadMore: String = "errorGroups_allFilter_loadMore-ErrorGroups"
        var errorGroups_allFilter: String = "errorGroups_allFilter-ErrorGroups"

        /**
         * Groups has a matching entry, groups_searchedGroup_click, whose value is
         * 'groups_searchedGroup_click-Groups'; prefix and suffix both differ, so the two objects
         * never share a name for this tap.
         */
        var errorGroups_searchedGroup_click: String = "errorGroups_searchedGroup_click-ErrorGroups"

        /**
         * groupCreation and nonMail_accountCreation mirror groups_groupCreation and
         * groups_nonMail_accountCreation in Groups; this one holds
         * 'errorGroups_groupCreation-ErrorGroups' where the Groups entry holds
         * 'groups_groupCreation-Groups'.
         */
        var errorGroups_groupCreation: String = "errorGroups_groupCreation-ErrorGroups"
        var errorGroups_nonMail_accountCreation: String = "errorGroups_nonMail_accountCreation-ErrorGroups"
        /**
         * search and search_loadmore form a pair like the filters above, but with lowercase
         * 'loadmore', the same casing as the addUser search entries at the top of this object.
         */
        var errorGroups_search_loadmore: String = "errorGroups_search_loadmore-ErrorGroups"
        var errorGroups_search: String = "errorGroups_search-ErrorGroups"

    }

    /**
     * Every value here is its property name followed by '-ErrorGroupDetail', so the logged text
     * can be read straight off the name: errorGroupDetail_access holds
     * 'errorGroupDetail_access-ErrorGroupDetail'.
     */
    object ErrorGroupDetail {

        var errorGroupDetail_members_moderatorsFilter: String =
            "errorGroupDetail_members_moderatorsFilter-ErrorGroupDetail"
        var errorGroupDetail_members_moderationsFilter_loadMore: String =
            "errorGroupDetail_members_moderationsFilter_loadMore-ErrorGroupDetail"
        var errorGroupDetail_members_mebersFilter_loadMore: String =
            "errorGroupDetail_members_mebersFilter_loadMore-ErrorGroupDetail"
        var errorGroupDetail_members_allFilter_loadMore: String =
            "errorGroupDetail_members_allFilter_loadMore-ErrorGroupDetail"

        /**
         * GroupDetail keeps its own entry, groupDetail_access ('groupDetail_access-GroupDetail'),
         * so the two detail objects report this event under separate names.
         */
        var errorGroupDetail_access: String = "errorGroupDetail_access-ErrorGroupDetail"
        /**
         * deny and deliver each appear twice in this object, once with the '_detail' segment here
         * and once without it further down, giving four distinct strings. GroupDetail uses approve
         * and reject for its detail entries instead.
         */
        var errorGroupDetail_mailModeration_detail_deny: String =
            "errorGroupDetail_mailModeration_detail_deny-ErrorGroupDetail"
        var errorGroupDetail_mailModeration_detail_deliver: String =
            "errorGroupDetail_mailModeration_detail_deliver-ErrorGroupDetail"
        var errorGroupDetail_mailModeration_detail: String =
            "errorGroupDetail_mailModeration_detail-ErrorGroupDetail"

        /**
         * Member list filters are allFilter, mebersFilter and moderatorsFilter, with load-more
         * forms declared above; as with every entry here, the value is the property name plus
         * '-ErrorGroupDetail', spelling included.
         */
        var errorGroupDetail_members_mebersFilter: String =
            "errorGroupDetail_members_mebersFilter-ErrorGroupDetail"
        var errorGroupDetail_members_allFilter: String = "errorGroupDetail_members_allFilter-ErrorGroupDetail"
        var errorGroupDetail_mailmoderaions: String = "errorGroupDetail_mailmoderaions-ErrorGroupDetail"
        /**
         * member_promote, member_demote and member_remove use the singular 'member_' segment while
         * the list entries use 'members_', and the strings keep that, so a text match on
         * 'members_' does not pick these up. GroupDetail names its role entries
         * roleChangeTo_member and roleChangeTo_moderator instead.
         */
        var errorGroupDetail_member_demote: String = "errorGroupDetail_member_demote-ErrorGroupDetail"
        var errorGroupDetail_members_addExternalUser: String =
            "errorGroupDetail_members_addExternalUser-ErrorGroupDetail"
        var errorGroupDetail_member_promote: String = "errorGroupDetail_member_promote-ErrorGroupDetail"
        var errorGroupDetail_mailModeration_deny: String = "errorGroupDetail_mailModeration_deny-ErrorGroupDetail"
        var errorGroupDetail_mailModeration_deliver: String =
            "errorGroupDetail_mailModeration_deliver-ErrorGroupDetail"
        var errorGroupDetail_member_remove: String = "errorGroupDetail_member_remove-ErrorGroupDetail"
        var errorGroupDetail_members_addUser: String = "errorGroupDetail_members_addUser-ErrorGroupDetail"
        /**
         * The member search and the mail moderation search and load-more entries all end
         * '-ErrorGroupDetail', so they group with the rest of this object's events.
         */
        var errorGroupDetail_members_search: String = "errorGroupDetail_members_search-ErrorGroupDetail"
        var errorGroupDetail_mailModerations_loadMore: String =
            "errorGroupDetail_mailModerations_loadMore-ErrorGroupDetail"
        var errorGroupDetail_mailModerations_search: String =
            "errorGroupDetail_mailModerations_search-ErrorGroupDetail"
    }




    // Analytics event names, one holder per screen or API error family.
    object Groups {
        /**
         * These vars carry no type, so Kotlin infers String from the literal. As in the other
         * feature objects, each value is the property name plus '-Groups', e.g. groups_loadmore
         * holds 'groups_loadmore-Groups'.
         */
        var groups_access = "groups_access-Groups"
        var groups_nonMail_accountCreation = "groups_nonMail_accountCreation-Groups"

        /**
         * nonMail entries cover the create-account icon tap and the domains list tap, plus the
         * completed creation just above; ErrorGroups has only the completed-creation form,
         * 'errorGroups_nonMail_accountCreation-ErrorGroups'.
         */
        var groups_nonMail_createAccountIcon_click =
            "groups_nonMail_createAccountIcon_click-Groups"
        var groups_nonMail_domainsList_click = "groups_nonMail_domainsList_click-Groups"
        var groups_groupCreation = "groups_groupCreation-Groups"
        /**
         * groups_groupCreation_withStreamsEnable is a separate string from groups_groupCreation,
         * not a parameter on it, so anything keyed on the event name counts the two apart.
         */
        var groups_groupCreation_withStreamsEnable = "groups_groupCreation_withStreamsEnable-Groups"
        var groups_loadmore = "groups_loadmore-Groups"
        var groups_filter_click = "groups_filter_click-Groups"
        var groups_addGroup_click = "groups_addGroup_click-Groups"
        var groups_search_loadmore = "groups_search_loadmore-Groups"
        var groups_searchedGroup_click = "groups_searchedGroup_click-Groups"
    }

    /**
     * Each value is the property name plus '-GroupDetail'. Moderation detail entries are named
     * approve and reject here, against deliver and deny in ErrorGroupDetail, so no string is
     * shared between the two objects even where the property names look alike.
     */
    object GroupDetail {
        var groupDetail_access = "groupDetail_access-GroupDetail"
        var groupDetail_mailmoderations_access = "groupDetail_mailmoderations_access-GroupDetail"
        var groupDetail_advance_settings_access = "groupDetail_advance_settings_access-GroupDetail"
        var groupDetail_members_addExternalUser_click =
            "groupDetail_members_addExternalUser_click-GroupDetail"
        /**
         * Has a counterpart in ErrorGroupDetail, errorGroupDetail_mailModerations_loadMore, that
         * differs only in prefix and suffix.
         */
        var groupDetail_mailModerations_loadMore = "groupDetail_mailModerations_loadMore-GroupDetail"

        var groupDetail_mailModeration_detail_access =
            "groupDetail_mailModeration_detail_access-GroupDetail"

        var groupDetail_mailModeration_detail_approve =
            "groupDetail_mailModeration_detail_approve-GroupDetail"

        var groupDetail_mailModeration_detail_reject =
            "groupDetail_mailModeration_detail_reject-GroupDetail"

        /**
         * Member entries here are delete, search load-more, two role changes and the filter click;
         * the role target is written into the name, so
         * 'groupDetail_roleChangeTo_member-GroupDetail' and
         * 'groupDetail_roleChangeTo_moderator-GroupDetail' are separate events.
         */
        var groupDetail_member_delete = "groupDetail_member_delete-GroupDetail"
        var groupDetail_members_search_loadmore = "groupDetail_members_search_loadmore-GroupDetail"
        var groupDetail_roleChangeTo_member = "groupDetail_roleChangeTo_member-GroupDetail"
        var groupDetail_roleChangeTo_moderator = "groupDetail_roleChangeTo_moderator-GroupDetail"
        var groupDetail_membersFilter_click = "groupDetail_membersFilter_click-GroupDetail"
    }

    /**
     * Failures of the group list calls, each the property name plus '-GroupsAPIError'.
     * GroupDetailAPIError below uses its own suffix, so a list failure and a detail failure never
     * share a group even when their names look alike.
     */
    object GroupsAPIError {
        var getAllGroupsAPIFailure = "getAllGroupsAPIFailure-GroupsAPIError"
        var groupsLoadMoreAPIFailure = "groupsLoadMoreAPIFailure-GroupsAPIError"
        var searchGroupsAPIFailure = "searchGroupsAPIFailure-GroupsAPIError"
        /**
         * Icon download failures are split across three objects: this one for groups,
         * OrganisationAPIError.orgIconDownloadAPIFailure and
         * UsersAPIError.userProfilepicDownloadAPIFailure, each with its own suffix.
         */
        var groupIconDownloadAPIFailure = "groupIconDownloadAPIFailure-GroupsAPIError"
        var addGroupAPIFailure = "addGroupAPIFailure-GroupsAPIError"
        var nonMailGroupCreateAPIFailure = "nonMailGroupCreateAPIFailure-GroupsAPIError"
    }

    /**
     * Each value is the property name plus '-GroupDetailAPIError'. The moderation entries cover
     * the list, the detail and moderationApproveRejectAPIFailure, a single name spanning both
     * approve and reject.
     */
    object GroupDetailAPIError {
        var getGroupDetailAPIFailure = "getGroupDetailAPIFailure-GroupDetailAPIError"
        var getAllModerationsAPIFailure = "getAllModerationsAPIFailure-GroupDetailAPIError"
        var getModerationDetailAPIFailure = "getModerationDetailAPIFailure-GroupDetailAPIError"
        var moderationApproveRejectAPIFailure = "moderationApproveRejectAPIFailure-GroupDetailAPIError"
        var getGroupMembersAPIFailure = "getGroupMembersAPIFailure-GroupDetailAPIError"
        var searchGroupMembersAPIFailure = "searchGroupMembersAPIFailure-GroupDetailAPIError"
        var addGroupMembersAPIFailure = "addGroupMembersAPIFailure-GroupDetailAPIError"
        var searchUsersForGroupAPIFailure =
            "searchUsersForGroupAPIFailure-GroupDetailAPIError"
        /**
         * Ends in APIError where its neighbours say APIFailure, yet the value still ends
         * '-GroupDetailAPIError', so it groups with them.
         */
        var addExternalGroupMemberAPIError = "addExternalGroupMemberAPIError-GroupDetailAPIError"
        var deleteGroupMemberAPIFailure = "deleteGroupMemberAPIFailure-GroupDetailAPIError"
        var changeGroupMemberRoleAPIFailure = "changeGroupMemberRoleAPIFailure-GroupDetailAPIError"
    }

/**
 * Analytics event names, grouped by feature. Each nested object holds a
 * mutable property per event name, suffixed with the name of its group.
 */

        object Login {
                /**
                 * Login through SalesIQ are indented deeper than the objects before them, but
                 * indentation does not change nesting: they are still direct members of
                 * AppticsEvents, reached as AppticsEvents.Login and so on. The role is written
                 * into each name, so 'login_loggedInAsAdmin-Login' and
                 * 'login_loggedInAsSuperAdmin-Login' stay apart.
                 */
                var login_loggedInAsMember =
                    "login_loggedInAsMember-Login"
                var login_loggedInAsAdmin = "login_loggedInAsAdmin-Login"
                var login_loggedInAsSuperAdmin =
                    "login_loggedInAsSuperAdmin-Login"
                var login_loggedInAsUnknown = "login_loggedInAsUnknown-Login"

                /**
                 * Lacks the 'login_' prefix the other entries use but still takes the '-Login'
                 * suffix, giving 'MDMDeviceLoggedIn-Login'.
                 */
                var MDMDeviceLoggedIn = "MDMDeviceLoggedIn-Login"

                var login_CustomAdminTriedToLogin =
                    "login_CustomAdminTriedToLogin-Login"

                /**
                 * An API error kept in the Login group rather than in an APIError object, so its
                 * value ends '-Login' and falls outside every APIError suffix.
                 */
                var loginOrgDetailsFetchAPIError =
                    "loginOrgDetailsFetchAPIError-Login"
        }

        object SSOError {
                /**
                 * Single-entry objects follow the same suffix rule, so this holds
                 * 'enhanceScopesAPIFailure-SSOError'.
                 */
                var enhanceScopesAPIFailure = "enhanceScopesAPIFailure-SSOError"
        }

        object MultiLogin {
                var multiLogin_didSwitchAccount = "multiLogin_didSwitchAccount-MultiLogin"
                var multiLogin_didAddAccount = "multiLogin_didAddAccount-MultiLogin"
        }


        object NotificationsAPIError {
                /**
                 * Five notification failures: install ID, register, unregister, and adding or
                 * removing an account. apiError has its own fcmRegistered and unRegisterFCM
                 * entries ending '-apiError', which stay distinct strings from these.
                 */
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
                /**
                 * The suffix copies the object's own spelling, so the value is
                 * 'orgIconDownloadAPIFailure-OrganisationAPIError'.
                 */
                var orgIconDownloadAPIFailure =
                    "orgIconDownloadAPIFailure-OrganisationAPIError"
        }

        object NotificationSettings {
                /**
                 * Eleven entries: five channels, Critical, Default, High, Medium and Low, each
                 * with a SoundPicked and a SwitchClicked name, plus
                 * NavigatedToNotificationSettings. The channel is part of the text, so
                 * 'HighChannelSoundPicked-NotificationSettings' and
                 * 'LowChannelSoundPicked-NotificationSettings' are separate events.
                 */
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

        object MobileFeatures {
                /**
                 * widget_ entries name the tap target (addUser, addGroup, domains, users, groups,
                 * quarantineEmails, quarantineSettings); each value is the property name plus
                 * '-MobileFeatures'.
                 */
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

                /**
                 * shortcut_ entries use the same suffix as the widget ones, so only the prefix
                 * tells a shortcut tap from a widget tap in the logged name.
                 */
                var shortcut_groupAwaitingModeration_clicked =
                    "shortcut_groupAwaitingModeration_clicked-MobileFeatures"
                var shortcut_inactiveUsers_clicked =
                    "shortcut_inactiveUsers_clicked-MobileFeatures"
                var shortcut_blockedUsers_clicked =
                    "shortcut_blockedUsers_clicked-MobileFeatures"

                /**
                 * Two add/delete pairs, widget_dashboardAction_ and widget_action_; they are four
                 * distinct strings, so anything keyed on the name counts them separately.
                 */
                var widget_dashboardAction_added =
                    "widget_dashboardAction_added-MobileFeatures"
                var widget_dashboardAction_deleted =
                    "widget_dashboardAction_deleted-MobileFeatures"

                var widget_action_added =
                    "widget_action_added-MobileFeatures"
                var widget_action_deleted =
                    "widget_action_deleted-MobileFeatures"

        }

        object Reports {
                /**
                 * Unlike the feature objects above, these values carry no suffix: reports holds
                 * 'Reports' and dateString holds 'DateString'. The lowercase reports object
                 * further down is a different object with its own entries, since Kotlin names are
                 * case-sensitive.
                 */
                var reports = "Reports"

                var dateString = "DateString"

        }

        object SalesIQ {
                /**
                 * Also suffix-free: the values are exactly 'salesIQ' and 'salesIQInitError'.
                 */
                var salesIQ = "salesIQ"
                var salesIQInitError = "salesIQInitError"
        }


// Apptics event names, grouped per feature area. Each event name is a
// mutable string property.

    object Settings {
        /**
         * Each value is the property name plus '-Settings'. The app lock has four entries here:
         * maxAttemptReached, forgotPINClick, enabled and disabled; userInterfaceActions keeps a
         * separate toggledAppLock under its own suffix.
         */
        var settings_applock_maxAttemptReached = "settings_applock_maxAttemptReached-Settings"
        var settings_applock_forgotPINClick	= "settings_applock_forgotPINClick-Settings"
        var settings_signout_success = "settings_signout_success-Settings"
        var settings_signout_failure = "settings_signout_failure-Settings"
        var settings_abouUs_callClick = "settings_abouUs_callClick-Settings"
        var settings_aboutUs_emailClick = "settings_aboutUs_emailClick-Settings"
        var settings_applock_enabled = "settings_applock_enabled-Settings"
        var settings_applock_disabled = "settings_applock_disabled-Settings"
        /**
         * Four _access entries for the open source license, terms of service, privacy and audit
         * log; two more, analytics and report, follow the audit log error entry.
         */
        var settings_open_source_license_access = "settings_open_source_license_access-Settings"
        var settings_termsOfService_access = "settings_termsOfService_access-Settings"
        var settings_privacy_access = "settings_privacy_access-Settings"
        var settings_auditlog_access = "settings_auditlog_access-Settings"

        /**
         * An error event kept inside Settings, so it ends '-Settings' like the rest;
         * apiError.getAuditLogs ('getAuditLogs-apiError') is a separate name.
         */
        var settings_auditlog_apiError = "settings_auditlog_apiError-Settings"
        var settings_analytics_access = "settings_analytics_access-Settings"
        var settings_report_access = "settings_report_access-Settings"
        var settings_subscription_click = "settings_subscription_click-Settings"
        /**
         * Signup.AppticsFeedbackTapped is a distinct feedback name ending '-Signup'.
         */
        var settings_feedback_access  = "settings_feedback_access-Settings"
    }

    /**
     * Entries mix styles: quarantine and spam names use lower snake case with a topic prefix,
     * while setQuarantineState, getQuarantineState and getQuarantineMessage use camel case; all
     * end '-SecurityAndCompliance'.
     */
    object SecurityAndCompliance {

        // Quarantine
        var setQuarantineState="setQuarantineState-SecurityAndCompliance"
        var getQuarantineState="getQuarantineState-SecurityAndCompliance"
        /**
         * Quarantine notification entries cover an admin added or deleted, a view, an update and a
         * delay update, each its own string.
         */
        var quarantine_notification_admin_added="quarantine_notification_admin_added-SecurityAndCompliance"
        var quarantine_notification_view="quarantine_notification_view-SecurityAndCompliance"
        var quarantine_notification_admin_deleted="quarantine_notification_admin_deleted-SecurityAndCompliance"
        var quarantine_notification_updated="quarantine_notification_updated-SecurityAndCompliance"
        var quarantine_notification_delay_updated="quarantine_notification_delay_updated-SecurityAndCompliance"
        /**
         * Mail-level quarantine entries: viewing the list, searching, delivering and deleting.
         * apiSuccess has deliverQuarantineMail and deleteQuarantineMail ending '-apiSuccess'; they
         * share no text with these.
         */
        var quarantine_mails_view="quarantine_mails_view-SecurityAndCompliance"
        var quarantine_mail_searched="quarantine_mail_searched-SecurityAndCompliance"
        var quarantine_mail_delivered="quarantine_mail_delivered-SecurityAndCompliance"
        var quarantine_mail_deleted="quarantine_mail_deleted-SecurityAndCompliance"
        var getQuarantineMessage="getQuarantineMessage-SecurityAndCompliance"

        //Spam
        var spam_blockedList_view="spam_blockedList_view-SecurityAndCompliance"
        /**
         * Blocked-list entries: two list views, then TLD, domain and email, each with an updated
         * and an added name, six in all.
         */
        var spam_blockedDomainList_view="spam_blockedDomainList_view-SecurityAndCompliance"
        var spam_blocked_TLD_updated = "spam_blocked_TLD_updated-SecurityAndCompliance"
        var spam_blocked_TLD_added = "spam_blocked_TLD_added-SecurityAndCompliance"
        var spam_blocked_domain_updated ="spam_blocked_domain_updated-SecurityAndCompliance"
        var spam_blocked_domain_added="spam_blocked_domain_added-SecurityAndCompliance"
        var spam_blocked_email_updated="spam_blocked_email_updated-SecurityAndCompliance"
        var spam_blocked_email_added  ="spam_blocked_email_added-SecurityAndCompliance"

        /**
         * Allowed and trusted lists each have a view plus domain and email additions, with no
         * updated forms, unlike the blocked list above.
         */
        var spam_allowedList_view="spam_allowedList_view-SecurityAndCompliance"
        var spam_allowed_domain_added ="spam_allowed_domain_added-SecurityAndCompliance"
        var spam_allowed_email_added = "spam_allowed_email_added-SecurityAndCompliance"

        var spam_trustedList_view ="spam_trustedList_view-SecurityAndCompliance"
        var spam_trusted_domain_added="spam_trusted_domain_added-SecurityAndCompliance"
        var spam_trusted_email_added="spam_trusted_email_added-SecurityAndCompliance"
        /**
         * spam_verification_updated and org_tfa_updated close the object; the second has no topic
         * prefix. UserDetail keeps its own userDetail_orgTFA_enable, a distinct string under
         * another suffix.
         */
        var spam_verification_updated="spam_verification_updated-SecurityAndCompliance"

        var org_tfa_updated = "org_tfa_updated-SecurityAndCompliance"
    }


    object SecurityAndComplianceAPIError {
        /**
         * Single lowercase entry, value 'getpasswordpolicy-SecurityAndComplianceAPIError'.
         */
        var getpasswordpolicy ="getpasswordpolicy-SecurityAndComplianceAPIError"
    }


    object Signup {
        /**
         * Each value is the property name plus '-Signup'. Plan taps come in pairs, with and
         * without FreeTrial, for two plans, four names in all.
         */
        var MailLiteTapped = "MailLiteTapped-Signup"
        var MailLiteFreeTrialTapped = "MailLiteFreeTrialTapped-Signup"
        var MailPremiumTapped = "MailPremiumTapped-Signup"
        var MailPremiumFreeTrialTapped = "MailPremiumFreeTrialTapped-Signup"
        var BillingConnected = "BillingConnected-Signup"
        var BillingDisconnected = "BillingDisconnected-Signup"
        /**
         * Payment entries: initiated, acknowledged, then three failures whose names carry the
         * reason (plain, Already, Cancelled), so each reason is counted under its own string.
         */
        var PaymentInitiated = "PaymentInitiated-Signup"
        var PaymentAcknowledgedInPlayStore = "PaymentAcknowledgedInPlayStore-Signup"
        var PaymentFailedInPlayStore = "PaymentFailedInPlayStore-Signup"
        var PaymentFailedInPlayStoreAlready = "PaymentFailedInPlayStoreAlready-Signup"
        var PaymentFailedInPlayStoreCancelled = "PaymentFailedInPlayStoreCancelled-Signup"
        var PlanViewDetailsTapped = "PlanViewDetailsTapped-Signup"
        /**
         * MobilePlans outcomes come in success/failed pairs for the API, the store and the
         * comparison; each pair also exists in SignupEvent with '-SignupEvent' in place of
         * '-Signup'.
         */
        var MobilePlansApiSuccess = "MobilePlansApiSuccess-Signup"
        var MobilePlansApiFailed = "MobilePlansApiFailed-Signup"
        var MobilePlansPlayStoreSuccess = "MobilePlansPlayStoreSuccess-Signup"
        var MobilePlansPlaystroeFailed = "MobilePlansPlaystroeFailed-Signup"
        var MobilePlansComparisionSuccess = "MobilePlansComparisionSuccess-Signup"
        var MobilePlansComparisionFailed = "MobilePlansComparisionFailed-Signup"
        /**
         * Subscription creation has four names, success or failure each with and without OnRetry,
         * so a retried call is told apart from a first attempt by name alone.
         */
        var CreateSubscriptionFailureOnRetry = "CreateSubscriptionFailureOnRetry-Signup"
        var CreateSubscriptionFailure = "CreateSubscriptionFailure-Signup"
        var CreateSubscriptionSuccessOnRetry = "CreateSubscriptionSuccessOnRetry-Signup"
        var CreateSubscriptionSuccess = "CreateSubscriptionSuccess-Signup"
        var AppleFetchReceiptSuccess = "AppleFetchReceiptSuccess-Signup"
        var AppleFetchReceiptFailed = "AppleFetchReceiptFailed-Signup"
        /**
         * Entries for the Apple sign-in path: the tap, whether it went the sign-in or the sign-up
         * way, and success.
         */
        var SignInWithAppleTapped = "SignInWithAppleTapped-Signup"
        var SignInWithAppleSignInFlow = "SignInWithAppleSignInFlow-Signup"
        var SignInWithAppleSignUpFlow = "SignInWithAppleSignUpFlow-Signup"
        var SignInWithAppleSuccess = "SignInWithAppleSuccess-Signup"
        /**
         * SignupButtonTapped, SignoutTapped, SignoutConfirmation and SignupLogoutTapped are four
         * distinct strings; SignupEvent repeats some of them, e.g. SignupEvent.SignoutConfirmation
         * holds 'SignoutConfirmation-SignupEvent'.
         */
        var SignupButtonTapped = "SignupButtonTapped-Signup"
        var SignoutTapped = "SignoutTapped-Signup"
        var SignoutConfirmation ="SignoutConfirmation-Signup"
        var SignupLogoutTapped = "SignupLogoutTapped-Signup"
        var ContactAdminTapped = "ContactAdminTapped-Signup"
        var AppticsFeedbackTapped = "AppticsFeedbackTapped-Signup"
        var PaymentUpgradeInitiated = "PaymentUpgradeInitiated-Signup"
        /**
         * Account set-up entries: IAM signup initiated, success and failed, then super admin
         * creation, mailbox configuration (success, failed, already existing) and the Mproxy
         * mailbox results.
         */
        var IAMSignupInitiated = "IAMSignupInitiated-Signup"
        var IAMSignupSuccess = "IAMSignupSuccess-Signup"
        var IAMSignupFailed = "IAMSignupFailed-Signup"
        var SuperAdminCreationSuccess = "SuperAdminCreationSuccess-Signup"
        var SignupConfigureMailBoxFailed = "SignupConfigureMailBoxFailed-Signup"
        var SuperAdminCreationFailed = "SuperAdminCreationFailed-Signup"
        var SuperAdminMailboxMproxyCreated = "SuperAdminMailboxMproxyCreated-Signup"
        var SuperAdminMailboxMproxyCreationFailed = "SuperAdminMailboxMproxyCreationFailed-Signup"
        /**
         * SignupEvent keeps only OrgCreationFailed of these two, alongside Orgcreated and
         * orgcreationTapped, each ending '-SignupEvent'.
         */
        var OrgCreationSuccess = "OrgCreationSuccess-Signup"
        var NavigationToMailAppAfterSignup = "NavigationToMailAppAfterSignup-Signup"
        var SignupConfigureMailBoxSuccess = "SignupConfigureMailBoxSuccess-Signup"
        var SignupConfigureMailBoxAlreadyExist= "SignupConfigureMailBoxAlreadyExist-Signup"
        var OrgCreationFailed = "OrgCreationFailed-Signup"
    }


// The SignupEvent object holds the event name strings used for signup analytics.



    object SignupEvent {
        /**
         * Repeats many Signup names, such as MobilePlansApiSuccess, PaymentInitiated and
         * OrgCreationFailed, but every value ends '-SignupEvent', so Signup.PaymentInitiated
         * ('PaymentInitiated-Signup') and SignupEvent.PaymentInitiated
         * ('PaymentInitiated-SignupEvent') are separate events and callers must qualify which
         * object they read.
         */
        var MobilePlansApiSuccess = "MobilePlansApiSuccess-SignupEvent"
        var MobilePlansApiFailed = "MobilePlansApiFailed-SignupEvent"
        var OrgCreationFailed = "OrgCreationFailed-SignupEvent"

        /**
         * UpgradeSuccess and UpgradeFailed have no counterpart in Signup; PaymentUpgradeInitiated,
         * further down, exists in both objects.
         */
        var UpgradeSuccess = "UpgradeSuccess-SignupEvent"
        var UpgradeFailed = "UpgradeFailed-SignupEvent"
        var MailLiteTapped = "MailLiteTapped-SignupEvent"
        var MailPremiumTapped = "MailPremiumTapped-SignupEvent"
        var signupButtotapped = "signupButtotapped-SignupEvent"
        var SignoutConfirmation = "SignoutConfirmation-SignupEvent"
        var SignupSignoutTapped = "SignupSignoutTapped-SignupEvent"
        /**
         * sendmail and create subscription entries each come as success and failure in mixed case;
         * the value copies the case exactly, so 'createsubscriptionsuccess-SignupEvent' differs
         * from Signup's 'CreateSubscriptionSuccess-Signup' in both case and suffix.
         */
        var sendmailSubscriptionsuccess = "sendmailSubscriptionsuccess-SignupEvent"
        var SendmailsubscriptionFailure = "SendmailsubscriptionFailure-SignupEvent"
        var createsubscriptionsuccess = "createsubscriptionsuccess-SignupEvent"
        var createsubscriptionFailure = "createsubscriptionFailure-SignupEvent"
        var SettingsUpgradeTapped = "SettingsUpgradeTapped-SignupEvent"
        var addSuperAdminTapped = "addSuperAdminTapped-SignupEvent"
        var orgcreationTapped = "orgcreationTapped-SignupEvent"
        var Orgcreated = "Orgcreated-SignupEvent"
        var SignupButtonTapped = "SignupButtonTapped-SignupEvent"
        var IAMSignupInitiated = "IAMSignupInitiated-SignupEvent"
        var IAMSignupFailed = "IAMSignupFailed-SignupEvent"
        var IamSignupDone = "IamSignupDone-SignupEvent"
        var addfamilynameTapped = "addfamilynameTapped-SignupEvent"
        var superadminCreationFailed = "superadminCreationFailed-SignupEvent"
        var SuperAdminCreationSuccess = "SuperAdminCreationSuccess-SignupEvent"
        var SuperadminCreation = "SuperadminCreation-SignupEvent"
        /**
         * As the names read, the two upgrade-button entries split organisations at five users: a
         * count of 5 reads as LessThanSixUsers and 6 as MoreThanFiveUsers, so the pair covers
         * every count once. Which one is logged is left to the caller.
         */
        var tappedUpgradeButtonForOrgWithMoreThanFiveUsers = "tappedUpgradeButtonForOrgWithMoreThanFiveUsers-SignupEvent"
        var tappedUpgradeButtonForOrgWithLessThanSixUsers = "tappedUpgradeButtonForOrgWithLessThanSixUsers-SignupEvent"
        var PlanViewDetailsTapped = "PlanViewDetailsTapped-SignupEvent"
        var ContactAdminTapped = "ContactAdminTapped-SignupEvent"
        var signinbuttontapped = "signinbuttontapped-SignupEvent"
        var MobilePlansPlayStoreSuccess = "MobilePlansPlayStoreSuccess-SignupEvent"
        var MobilePlansPlaystroeFailed = "MobilePlansPlaystroeFailed-SignupEvent"
        var PaymentFailedInPlayStore = "PaymentFailedInPlayStore-SignupEvent"
        var PaymentFailed = "PaymentFailed-SignupEvent"
        var PaymentSuccess = "PaymentSuccess-SignupEvent"
        var PaymentAcknowledgeFailed = "PaymentAcknowledgeFailed-SignupEvent"
        var paymentAcknowledged = "paymentAcknowledged-SignupEvent"
        var MobilePlansComparisionSuccess = "MobilePlansComparisionSuccess-SignupEvent"
        var MobilePlansComparisionFailed = "MobilePlansComparisionFailed-SignupEvent"
        var PaymentUpgradeInitiated = "PaymentUpgradeInitiated-SignupEvent"
        var PaymentFailedInPlayStoreCancelled =  "PaymentFailedInPlayStoreCancelled-SignupEvent"
        var PaymentFailedInPlayStoreAlready = "PaymentFailedInPlayStoreAlready-SignupEvent"
        var PaymentContactSupportTapped =  "PaymentContactSupportTapped-SignupEvent"
        var PaymentSendFeedbackTapped =  "PaymentSendFeedbackTapped-SignupEvent"
        var PaymentInitiated = "PaymentInitiated-SignupEvent"
        /**
         * Four portal check outcomes: initiated, failed, already existing and success, each its
         * own '-SignupEvent' string.
         */
        var PortalCheckInitiated = "PortalCheckInitiated-SignupEvent"
        var PortalCheckFailed = "PortalCheckFailed-SignupEvent"
        var PortalCheckAlreadyExist = "PortalCheckAlreadyExist-SignupEvent"
        var PortalCheckSuccess = "PortalCheckSuccess-SignupEvent"

        /**
         * Lowercase billing entries: 'billingconnected-SignupEvent' differs from
         * Signup.BillingConnected ('BillingConnected-Signup') in case as well as suffix, so the
         * two never match by text.
         */
        var billingconnected = "billingconnected-SignupEvent"
        var billingdisconnected = "billingdisconnected-SignupEvent"

        /**
         * Split across two literals only for width; + joins them once at initialisation into the
         * name followed by '-SignupEvent', the same form as the single-literal entries.
         */
        var ApplePlansAndZohoPlansMismatchedError = "ApplePlansAndZohoPlansMismatchedError" +
                "-SignupEvent"


    }




// Nested objects holding the analytics event name strings for the storage,
// subscription and user detail screens.



    object Storage {

        /**
         * Each value is the property name plus '-Storage'; names end in _clicked or _access, so
         * taps and screen opens stay apart.
         */
        var storage_allocation_clicked =
            "storage_allocation_clicked-Storage"

        var addons_selection_clicked =
            "addons_selection_clicked-Storage"

        var assigned_plan_selection_clicked =
            "assigned_plan_selection_clicked-Storage"

        /**
         * Three _access entries cover the allocation, allocation summary and detail screens; the
         * summary also has a _clicked entry, giving it two separate names.
         */
        var storage_allocation_access =
            "storage_allocation_access-Storage"

        var mail_storage_clicked =
            "mail_storage_clicked-Storage"

        var storage_allocation_summary_clicked =
            "storage_allocation_summary_clicked-Storage"

        var eDiscovery_storage_clicked =
            "eDiscovery_storage_clicked-Storage"

        var cancel_storage_allocation_clicked =
            "cancel_storage_allocation_clicked-Storage"

        var update_storage_allocation_clicked =
            "update_storage_allocation_clicked-Storage"

        var storage_detail_access =
            "storage_detail_access-Storage"

        var storage_allocation_summary_access =
            "storage_allocation_summary_access-Storage"


    }


    object Subscription {

        /**
         * Only entry in Subscription, value 'payment_period-Subscription';
         * settings_subscription_click lives in Settings under that object's suffix.
         */
        var payment_period =
            "payment_period-Subscription"

    }


    object UserDetail{
        /**
         * Each value is the property name plus '-UserDetail'. Chat, call and mail taps each have
         * their own name; userInterfaceActions has a parallel set (UserChatButtonClick and others)
         * ending '-userInterfaceActions'.
         */
        var userDetail_chat_click =
            "userDetail_chat_click-UserDetail"

        var userDetail_call_click=
            "userDetail_call_click-UserDetail"

        var userDetail_mail_click =
            "userDetail_mail_click-UserDetail"

        /**
         * Plain activation and deactivation sit alongside four variants further down that add
         * WithAllOptionsEnabled or WithAllOptionsDisabled; each of the six is a separate string.
         */
        var userDetail_deactivation = "userDetail_deactivation-UserDetail"

        var userDetail_activation =
            "userDetail_activation-UserDetail"

        var userDetail_storage_access =
            "userDetail_storage_access-UserDetail"




        /**
         * Two-factor entries: the organisation-level name comes only as enable, the user-level one
         * as enable and disable.
         */
        var userDetail_orgTFA_enable =
            "userDetail_orgTFA_enable-UserDetail"

        var userDetail_userTFA_enable =
            "userDetail_userTFA_enable-UserDetail"

        var userDetail_userTFA_disable =
            "userDetail_userTFA_disable-UserDetail"



        /**
         * Password reset has three names: plain, withForceChangeOnFirstLogin and withSignoutAll.
         */
        var userDetail_password_reset =
            "userDetail_password_reset-UserDetail"

        var userDetail_password_resetWithForceChangeOnFirstLogin =
            "userDetail_password_resetWithForceChangeOnFirstLogin-UserDetail"

        var userDetail_password_resetWithSignoutAll =
            "userDetail_password_resetWithSignoutAll-UserDetail"

        /**
         * Screen-open entries for groups, contact and personal information; more _access names
         * follow for the active and deactive screens and the detail tabs.
         */
        var userDetail_groups_access =
            "userDetail_groups_access-UserDetail"

        var userDetail_contact_access =
            "userDetail_contact_access-UserDetail"

        var userDetail_personalInformation_access =
            "userDetail_personalInformation_access-UserDetail"



        /**
         * Role changes write the target role into the text: admin, user, customAdmin,
         * customSpamControlAdmin and customHelpDeskAdmin, five distinct strings.
         */
        var userDetail_roleChangeTo_admin =
            "userDetail_roleChangeTo_admin-UserDetail"

        var userDetail_roleChangeTo_user =
            "userDetail_roleChangeTo_user-UserDetail"

        var userDetail_roleChangeTo_customAdmin =
            "userDetail_roleChangeTo_customAdmin-UserDetail"

        var userDetail_rolechangeTo_customSpamControlAdmin =
            "userDetail_rolechangeTo_customSpamControlAdmin-UserDetail"

        var userDetail_roleChangeTo_customHelpDeskAdmin =
            "userDetail_roleChangeTo_customHelpDeskAdmin-UserDetail"

        /**
         * The three security login email entries drop the 'userDetail_' prefix yet keep the
         * '-UserDetail' suffix, e.g. 'securityLoginEmailDeleteActionTapped-UserDetail'.
         */
        var securityLoginEmailResendVerificationTapped =
            "securityLoginEmailResendVerificationTapped-UserDetail"

        var securityLoginEmailDeleteActionTapped =
            "securityLoginEmailDeleteActionTapped-UserDetail"

        var securityLoginEmailMakePrimaryActionTapped =
            "securityLoginEmailMakePrimaryActionTapped-UserDetail"

        var userDetail_activeScreen_access =
            "userDetail_activeScreen_access-UserDetail"

        var userDetail_deactiveScreen_access =
            "userDetail_deactiveScreen_access-UserDetail"

        /**
         * Activation or deactivation with all options on or off; the underscore before 'with'
         * appears only in the deactivation pair, and the strings copy that exactly.
         */
        var userDetail_activationWithAllOptionsEnabled =
            "userDetail_activationWithAllOptionsEnabled-UserDetail"

        var userDetail_activationWithAllOptionsDisabled =
            "userDetail_activationWithAllOptionsDisabled-UserDetail"

        var userDetail_deactivation_withAllOptionsEnabled =
            "userDetail_deactivation_withAllOptionsEnabled-UserDetail"

        var userDetail_deactivation_withAllOptionsDisabled =
            "userDetail_deactivation_withAllOptionsDisabled-UserDetail"




        /**
         * Tab and screen opens for detail, reset password, security, mail settings and change
         * role, each with its own _access name.
         */
        var userDetail_access =
            "userDetail_access-UserDetail"

        var userDetail_resetPassword_access =
            "userDetail_resetPassword_access-UserDetail"

        var userDetail_security_access =
            "userDetail_security_access-UserDetail"

        var userDetail_mailSettings_access =
            "userDetail_mailSettings_access-UserDetail"

        var userDetail_changeRole_access =
            "userDetail_changeRole_access-UserDetail"

        /**
         * Mail forwarding entries: delete, disable, enable, adding an external address or an
         * organisation user, and toggling deleteMailCopy on or off.
         */
        var userDetail_mailForwarding_delete =
            "userDetail_mailForwarding_delete-UserDetail"

        var userDetail_mailForwarding_disable =
            "userDetail_mailForwarding_disable-UserDetail"

        var userDetail_mailForwarding_externalMailAdd =
            "userDetail_mailForwarding_externalMailAdd-UserDetail"

        var userDetail_mailForwarding_organizationUserAdd =
            "userDetail_mailForwarding_organizationUserAdd-UserDetail"

        var userDetail_mailForwarding_enable =
            "userDetail_mailForwarding_enable-UserDetail"

        var userDetail_mailForwarding_deleteMailCopy_enable =
            "userDetail_mailForwarding_deleteMailCopy_enable-UserDetail"

        var userDetail_mailForwarding_deleteMailCopy_disable =
            "userDetail_mailForwarding_deleteMailCopy_disable-UserDetail"

        /**
         * Protocol toggles come as enable/disable pairs for ActiveSync, POP access and IMAP
         * access; POP also has two enable-only variants, AllEmails and SelectedDate.
         */
        var userDetail_mailSettings_ActiveSync_enable =
            "userDetail_mailSettings_ActiveSync_enable-UserDetail"

        var userDetail_mailSettings_ActiveSync_disable =
            "userDetail_mailSettings_ActiveSync_disable-UserDetail"

        var userDetail_mailSettings_POPaccess_enable =
            "userDetail_mailSettings_POPaccess_enable-UserDetail"

        var userDetail_mailSettings_POPaccess_disable =
            "userDetail_mailSettings_POPaccess_disable-UserDetail"

        var userDetail_mailSettings_POPaccessAllEmails_enable =
            "userDetail_mailSettings_POPaccessAllEmails_enable-UserDetail"

        var userDetail_mailSettings_POPaccessSelectedDate_enable =
            "userDetail_mailSettings_POPaccessSelectedDate_enable-UserDetail"

        var userDetail_mailSettings_IMAPaccess_enable =
            "userDetail_mailSettings_IMAPaccess_enable-UserDetail"

        var userDetail_mailSettings_IMAPaccess_disable =
            "userDetail_mailSettings_IMAPaccess_disable-UserDetail"


        /**
         * Spam check, incoming, outgoing, mail service and quarantine check each have an enable
         * and a disable name; only mailService drops the 'mailSettings_' segment.
         */
        var userDetail_mailSettings_spamCheck_enable =
            "userDetail_mailSettings_spamCheck_enable-UserDetail"

        var userDetail_mailSettings_spamCheck_disable =
            "userDetail_mailSettings_spamCheck_disable-UserDetail"

        var userDetail_mailSettings_incoming_enable =
            "userDetail_mailSettings_incoming_enable-UserDetail"

        var userDetail_mailSettings_incoming_disable =
            "userDetail_mailSettings_incoming_disable-UserDetail"

        var userDetail_mailSettings_outgoing_enable =
            "userDetail_mailSettings_outgoing_enable-UserDetail"

        var userDetail_mailSettings_outgoing_disable =
            "userDetail_mailSettings_outgoing_disable-UserDetail"

        var userDetail_mailService_enable =
            "userDetail_mailService_enable-UserDetail"

        var userDetail_mailService_disable =
            "userDetail_mailService_disable-UserDetail"

        var userDetail_mailSettings_quarantineCheck_enable =
            "userDetail_mailSettings_quarantineCheck_enable-UserDetail"

        var userDetail_mailSettings_quarantineCheck_disable =
            "userDetail_mailSettings_quarantineCheck_disable-UserDetail"

        var userDetail_mailAlias_add =
            "userDetail_mailAlias_add-UserDetail"

        var userDetail_mailAlias_delete =
            "userDetail_mailAlias_delete-UserDetail"

        var userDetail_mailAlias_changeToMailboxAddress =
            "userDetail_mailAlias_changeToMailboxAddress-UserDetail"

        /**
         * Uses the same suffix as the direct opens above, so only the 'accessFromNotification'
         * text tells this entry apart.
         */
        var userDetail_accessFromNotification =
            "userDetail_accessFromNotification-UserDetail"

        // User details and settings events
    }

// Holds the string event names used for analytics tracking.



    //UserDetail API errors
    object UserDetailAPIError{
        /**
         * Each value is the property name plus '-UserDetailAPIError'. userInactive and useractive
         * carry no Failure ending and differ in case; the rest end in APIFailure.
         */
        var userInactive = "userInactive-UserDetailAPIError"
        var useractive = "useractive-UserDetailAPIError"

        /**
         * Separate from apiError.enableUser and apiError.disableUser, which end '-apiError'; the
         * object a caller reads decides which group a failure lands in.
         */
        var enableUserAPIFailure = "enableUserAPIFailure-UserDetailAPIError"
        var disableUserAPIFailure = "disableUserAPIFailure-UserDetailAPIError"
        var deleteZohomailCopyAPIFailure = "deleteZohomailCopyAPIFailure-UserDetailAPIError"
        var changeUserRoleAPIFailure = "changeUserRoleAPIFailure-UserDetailAPIError"
        var resetTFAAPIFailure = "resetTFAAPIFailure-UserDetailAPIError"
        var updateUserPrivilagesAPIFailure = "updateUserPrivilagesAPIFailure-UserDetailAPIError"
        var getUserPrivilagesAPIFailure = "getUserPrivilagesAPIFailure-UserDetailAPIError"
        var addCustomAdminAPIFailure = "addCustomAdminAPIFailure-UserDetailAPIError"
        var resetPasswordAPIFailure = "resetPasswordAPIFailure-UserDetailAPIError"
        var updateUserTFAAPIFailure = "updateUserTFAAPIFailure-UserDetailAPIError"

        /**
         * Mail forwarding failures are spread across this object: verify here, and enable,
         * disable, add, delete and resend further down, all ending '-UserDetailAPIError'.
         */
        var verifyMailForwardAPIFailure = "verifyMailForwardAPIFailure-UserDetailAPIError"
        var getUserDetailAPIFailure = "getUserDetailAPIFailure-UserDetailAPIError"
        var updatePopAccessAPIFailure = "updatePopAccessAPIFailure-UserDetailAPIError"
        var getMailServiceAPIFailure = "getMailServiceAPIFailure-UserDetailAPIError"
        var updateMailServiceAPIFailure = "updateMailServiceAPIFailure-UserDetailAPIError"
        var getUserStorageAddonsAPIFailure = "getUserStorageAddonsAPIFailure-UserDetailAPIError"
        var updateStorageAddonAPIFailure = "updateStorageAddonAPIFailure-UserDetailAPIError"
        var updateUserMailSettingAPIFailure = "updateUserMailSettingAPIFailure-UserDetailAPIError"
        var updateDefaultMailBoxAPIFailure = "updateDefaultMailBoxAPIFailure-UserDetailAPIError"

        /**
         * SecurityAndCompliance has getQuarantineState and setQuarantineState, which are separate
         * strings under another suffix.
         */
        var getQuarantineStatusAPIFailure = "getQuarantineStatusAPIFailure-UserDetailAPIError"
        var setQuarantineStatusAPIFailure = "setQuarantineStatusAPIFailure-UserDetailAPIError"
        var enableMailForwardAPIFailure = "enableMailForwardAPIFailure-UserDetailAPIError"
        var disableMailForwardAPIFailure = "disableMailForwardAPIFailure-UserDetailAPIError"
        var addMailForwardAPIFailure = "addMailForwardAPIFailure-UserDetailAPIError"
        var deleteMailForwardAPIFailure = "deleteMailForwardAPIFailure-UserDetailAPIError"
        var mailForwardResendMailAPIFailure = "mailForwardResendMailAPIFailure-UserDetailAPIError"
        var addMailAliasAPIFailure = "addMailAliasAPIFailure-UserDetailAPIError"
        var deleteMailAliasAPIFailure = "deleteMailAliasAPIFailure-UserDetailAPIError"

        var storageDetailAPIFailure = "storageDetailAPIFailure-UserDetailAPIError"
    }

    // Users events
    object Users{
        /**
         * Each value is the property name plus '-Users'. users_loadMore uses a capital M while
         * users_search_loadmore does not, and the strings keep that.
         */
        var users_access = "users_access-Users"

        var users_searchedUser_click = "users_searchedUser_click-Users"

        var users_filter_click = "users_filter_click-Users"

        var users_search = "users_search-Users"

        var users_loadMore = "users_loadMore-Users"
        var users_search_loadmore = "users_search_loadmore-Users"

        /**
         * User creation has a plain name and two variants with the change-password option enabled
         * or disabled, three distinct strings.
         */
        var users_userCreation = "users_userCreation-Users"

        var users_addUser_click = "users_addUser_click-Users"

        var users_userCreation_withChangePasswordEnable = "users_userCreation_withChangePasswordEnable-Users"
        var users_userCreation_withChangePasswordDisable = "users_userCreation_withChangePasswordDisable-Users"

        /**
         * UsersAPIError has addFamilyMemberAPIFailure under its own suffix, apart from these two
         * family entries.
         */
        var users_familyMembers_access = "users_familyMembers_access-Users"

        var users_familyMemberCreation = "users_familyMemberCreation-Users"

        /**
         * Matches the nonMail pair in Groups in shape but not in text:
         * 'users_withoutMail_accountCreation-Users' against
         * 'groups_nonMail_accountCreation-Groups'.
         */
        var users_withoutMail_accountCreation = "users_withoutMail_accountCreation-Users"

        var users_withoutMailCreateAccount_click = "users_withoutMailCreateAccount_click-Users"

    }



    // Event names logged when an API call fails.
    object apiError {
        /**
         * Many names here also appear in apiSuccess, where the value ends '-apiSuccess' instead:
         * apiError.getAllUsers holds 'getAllUsers-apiError' and apiSuccess.getAllUsers holds
         * 'getAllUsers-apiSuccess', so success and failure can be paired by property name where
         * both exist.
         */
        var removeWhitelistEmail = "removeWhitelistEmail-apiError"
        var addWhiteListTrustedDomain = "addWhiteListTrustedDomain-apiError"
        var getBlackListDomain = "getBlackListDomain-apiError"
        var addBlacklistMail = "addBlacklistMail-apiError"
        var addBlacklistDomain = "addBlacklistDomain-apiError"
        var addWhiteListDomain = "addWhiteListDomain-apiError"
        var addWhiteListEmail = "addWhiteListEmail-apiError"
        var getStorage = "getStorage-apiError"
        /**
         * apiSuccess also has disableUser and enableUser, so this pair lines up by name:
         * 'enableUser-apiError' against 'enableUser-apiSuccess'.
         */
        var disableUser = "disableUser-apiError"
        var enableUser = "enableUser-apiError"
        var addEmailAlias = "addEmailAlias-apiError"
        var logoutUser = "logoutUser-apiError"
        var getAllUsers = "getAllUsers-apiError"
        var InviteUser = "InviteUser-apiError"
        var addUsers = "addUsers-apiError"
        var showUserScreenApiError = "showUserScreenApiError"
        var signinFailed = "signinFailed-apiError"
        var signoutFailed = "signoutFailed-apiError"
        var resendVerificationEmailFailed = "resendVerificationEmailFailed-apiError"
        var VerifyMailFoward = "VerifyMailFoward-apiError"
        var getSpecificGroup = "getSpecificGroup-apiError"
        var addedGroup = "addedGroup-apiError"
        var createdMailAccount = "createdMailAccount-apiError"
        var deleteZohomailcopy = "deleteZohomailcopy-apiError"
        var deleteEmailAlias = "deleteEmailAlias-apiError"
        var getEmailAlias = "getEmailAlias-apiError"
        /**
         * This APIFailure-ending name is public; a private getOrgAccountsWithZOrgAndUserId further
         * down holds 'getOrgAccountsWithZOrgAndUserId-apiError', and apiSuccess has a public one
         * ending '-apiSuccess'.
         */
        var getOrgAccountsWithZOrgAndUserIdAPIFailure = "getOrgAccountsWithZOrgAndUserIdAPIFailure-apiError"
        var createOrgApi = "createOrgApi-apiError"
        var verifyDomain = "verifyDomain-apiError"
        var updateMobileSyncStatus = "updateMobileSyncStatus-apiError"
        var updatePrimaryEmailAddress = "updatePrimaryEmailAddress-apiError"
        var updateIncomingStatus = "updateIncomingStatus-apiError"
        var updateOutGoingStatus = "updateOutGoingStatus-apiError"
        var updateImapStatus = "updateImapStatus-apiError"
        var getInsid = "getInsid-apiError"
        var getUserRole = "getUserRole-apiError"
        var changedUserRole = "changedUserRole-apiError"
        var changedTFAStatus = "changedTFAStatus-apiError"
        var mailModAcceptedOrRejected = "mailModAcceptedOrRejected-apiError"
        var listMailModerationsMessage = "listMailModerationsMessage-apiError"
        var getQuarantineNotification = "getQuarantineNotification-apiError"
        var updatedQuarNotifiaction = "updatedQuarNotifiaction-apiError"
        var verifyTFA = "VerifyTFA-apiError"
        var offerStatusApi = "offerStatusApi-apiError"
        var deleteGroupMember = "deleteGroupMember-apiError"
        var addNonOrgUser = "addNonOrgUser-apiError"
        var getAllSpamDetails = "getAllSpamDetails-apiError"
        var updateSpamCheck = "updateSpamCheck-apiError"
        var getQuarMail = "getQuarMail-apiError"
        var deliverQuarantineMail = "deliverQuarantineMail-apiError"
        var scheduleQuarantine = "scheduleQuarantine-apiError"
        var unscheduleQuarantine = "unscheduleQuarantine-apiError"
        var fcmRegistered = "fcmRegistered-apiError"
        var unRegisterFCM = "unRegisterFCM-apiError"
        /**
         * Domain migration has three entries, status, start and confirm; the start and confirm
         * ones end in Admin in both name and value.
         */
        var getDomainMigrationStatus = "getDomainMigrationStatus-apiError"
        var startDomainMigrationAdmin = "startDomainMigrationAdmin-apiError"
        var confirmDomainMigrationAdmin = "confirmDomainMigrationAdmin-apiError"
        /**
         * Announcement failures cover listing, the report, adding, modifying, deleting, listing
         * emails and fetching one, each ending '-apiError'.
         */
        var getAnnouncements = "getAnnouncements-apiError"
        var GetAnnouncementsReportApi = "GetAnnouncementsReportApi-apiError"
        var addAnnouncements = "addAnnouncements-apiError"
        var modifyAnnouncement = "modifyAnnouncement-apiError"
        var deleteAnnouncement = "deleteAnnouncement-apiError"
        var getAnnouncementEmails = "getAnnouncementEmails-apiError"
        var getSingleAnnouncements = "getSingleAnnouncements-apiError"
        var deleteMailForward = "deleteMailForward-apiError"
        var getReportStorageDetailsAPIFailure = "getReportStorageDetailsAPIFailure-apiError"
        /**
         * Wraps across lines for width only; each report value is still the property name plus
         * '-apiError'. apiSuccess names its report entries without the APIFailure ending, e.g.
         * getReportSecurityStats.
         */
        var getReportEmailTrafficStatsAPIFailure =
            "getReportEmailTrafficStatsAPIFailure-apiError"
        var getReportSecurityStatsAPIFailure = "getReportSecurityStatsAPIFailure-apiError"
        var getReportOrgUserSummaryStatsAPIFailure =
            "getReportOrgUserSummaryStatsAPIFailure-apiError"
        var getReportOrgArchiveStatusAPIFailure =
            "getReportOrgArchiveStatusAPIFailure-apiError"
        /**
         * Top-level domain entries here are set, removeDefault and removeBlacklist;
         * addBlackListTLD and changeBlackListTLD follow near the end of this object with a capital
         * L in 'BlackList'.
         */
        var setAuthorizedTLD = "setAuthorizedTLD-apiError"
        var removeDefaultTLD = "removeDefaultTLD-apiError"
        var removeBlacklistTLD = "removeBlacklistTLD-apiError"
        var downloadBackup = "downloadBackup-apiError"
        var enableMailForward = "enableMailForward-apiError"
        var disableMailForward = "disableMailForward-apiError"
        var addedLoginEmailAddress = "addedLoginEmailAddress-apiError"
        var deleteLoginEmailAddressApiFailed = "deleteLoginEmailAddressApiFailed-apiError"
        var addLoginEmailAddressApiFailed = "addLoginEmailAddressApiFailed-apiError"

        var getNotificationList = "getNotificationList-apiError"
        /**
         * Private entries start mixing in here; Kotlin lets only code inside apiError read or
         * assign them, so callers elsewhere can use only the public names.
         */
        private var getUserStorageAddons = "getUserStorageAddons-apiError"
        private var getAllGroups = "getAllGroups-apiError"
        private var getOrgAccountsWithZOrgAndUserId = "getOrgAccountsWithZOrgAndUserId-apiError"
        private var getStorageDetails = "getStorageDetails-apiError"
        var getAuditLogs = "getAuditLogs-apiError"
        var getAllDomains = "getAllDomains-apiError"
        var getBlackListTLD = "getBlackListTLD-apiError"
        var verifyMailforward = "verifyMailforward-apiError"
        private var getSubscriptionDetails = "getSubscriptionDetails-apiError"
        var getSubscriptionPaymentApiFailure = "getSubscriptionPaymentApiFailure-apiError"
        private var getWhiteListEmail = "getWhiteListEmail-apiError"
        var getWhiteListDomain = "getWhiteListDomain-apiError"
        var getSpecificUser = "getSpecificUser-apiError"
        private var disableMailforward = "disableMailforward-apiError"
        private var getBlackListEmail = "getBlackListEmail-apiError"
        private var getMailforwarding = "getMailforwarding-apiError"
        private var getReportSecurityStats = "getReportSecurityStats-apiError"
        private var getReportEmailTrafficStats = "getReportEmailTrafficStats-apiError"
        private var getReportOrgUserSummaryStats = "getReportOrgUserSummaryStats-apiError"
        private var getQuarMeta = "getQuarMeta-apiError"
        private var getQuarNotification = "getQuarNotification-apiError"
        var updatePopStatus = "updatePopStatus-apiError"
        private var loginError = "loginError-apiError"
        private var forgotPassword = "forgotPassword-apiError"
        private var apiError = "Api-apiError"
        private var signupError = "signupError-apiError"
        private var updateStorageAddons = "updateStorageAddons-apiError"
        var updateStorage = "updateStorage-apiError"
        private var addGroups = "addGroups-apiError"
        private var creatediplusGroup = "addMailGroupMember-apiError"
        private var removeWhiteListDomain = "removeWhiteListDomain-apiError"
        private var removeWhiteListTrustedDomain = "removeWhiteListTrustedDomain-apiError"
        private var removeBlacklistDomain = "removeBlacklistDomain-apiError"
        private var addBlacklistTLD = "addBlacklistTLD-apiError"
        private var removeWhiteListEmail = "removeWhiteListEmail-apiError"
        var removeBlacklistEmail = "removeBlacklistEmail-apiError"
        /**
         * IP address entries: a general add, allowed add, delete and get, and blocked delete, get
         * and update, all public.
         */
        var addIpAddress = "addIpAddress-apiError"
        var addAllowedIpAddress = "addAllowedIpAddress-apiError"
        var deleteAllowedIpAddress = "deleteAllowedIpAddress-apiError"
        var deleteBlockedIpAddress = "deleteBlockedIpAddress-apiError"
        var deleteRecipientEmails = "deleteRecipientEmails-apiError"
        var addRecipientEmail = "addRecipientEmail-apiError"
        var updateRecipientEmail = "updateRecipientEmail-apiError"
        var getAllowedIpAddress = "getAllowedIpAddress-apiError"
        var getBlockedIpAddress = "getBlockedIpAddress-apiError"
        var updateBlockedIpAddress = "updateBlockedIpAddress-apiError"
        var getRecipientEmail = "getRecipientEmail-apiError"
        private var getAllowInBoundDelivery = "getAllowInBoundDelivery-apiError"
        /**
         * Group alias failures: add, fetch detail, delete, set as default, plus group permissions;
         * apiSuccess has public entries under the same names for the four alias actions.
         */
        var addGroupAliasAddress = "addGroupAliasAddress-apiError"
        var getSingleGroupDetailData = "getSingleGroupDetailData-apiError"
        var deleteGroupAliasAddress = "deleteGroupAliasAddress-apiError"
        var updateGroupAliasAddressToDefault = "updateGroupAliasAddressToDefault-apiError"
        var updateGroupPermissions = "updateGroupPermissions-apiError"
        private var addDomainsAlias = "addDomainsAlias-apiError"
        private var getSpecificDomainAlias = "getDomainsAlias-apiError"
        private var suspendOrgError = "SuspendedOrg-apiError"
        var updateSuspiciousLoginAlertStatus = "updateSuspiciousLoginAlertStatus-apiError"
        var getSuspiciousLoginAlertStatus = "getSuspiciousLoginAlertStatus-apiError"
        /**
         * Spam processing entries: get and update for the main and the Others type, plus the
         * rejection update; all five have same-named public entries in apiSuccess.
         */
        var getSpamProcessType = "getSpamProcessType-apiError"
        var getOthersSpamProcessType = "getOthersSpamProcessType-apiError"
        var updateSpamProcessType = "updateSpamProcessType-apiError"
        var updateSpamProcessingRejection = "updateSpamProcessingRejection-apiError"
        var updateOthersSpamProcessType = "updateOthersSpamProcessType-apiError"
        private var getSpamFilterRules = "getSpamFilterRules-apiError"
        private var addSpamFilterRules = "addSpamFilterRules-apiError"
        private var enableSpamFilter = "enableSpamFilter-apiError"
        private var disableSpamFilter = "disableSpamFilter-apiError"
        private var getSpecificSpamFilter = "getSpecificSpamFilter-apiError"
        private var editSpamFilter = "editSpamFilter-apiError"
        private var deleteQuarantineMail = "deleteQuarantineMail-apiError"
        private var mailModRejected = "mailModRejected-apiError"
        private var deliveredQmail = "deliveredQmail-apiError"
        var getSingleDomainDetail = "getSingleDomainDetail-apiError"
        var getQuarantineMailcontent = "getQuarantineMailcontent-apiError"
        var deleteQuarantinemail = "deleteQuarantinemail-apiError"
        var mailModAccepted = "mailModAccepted-apiError"
        var listMailModerations = "listMailModerations-apiError"
        var resendmailforwardverificationcode = "resendmailforwardverificationcode-apiError"
        private var disableUserError ="disableUser-apiError"
        private var enableSubDomainStripping ="enableSubDomainStripping-apiError"
        private var disableSubDomainStripping ="disableSubDomainStripping-apiError"
        private var deleteDomainAliasing ="deleteDomainAliasing-apiError"
        private var unregisterFCM ="unregisterFCM-apiError"
        private var getAllowedAttachmentType ="getAllowedAttachmentType-apiError"
        private var updateAttachmentRestriction ="updateAttachmentRestriction-apiError"
        private var updateFolderAttachmentRestriction ="updateFolderAttachmentRestriction-apiError"
        private var enableMailHosting = "enableMailHosting-apiError"
            /**
             * Indented deeper than the lines above but still members of apiError; unlike many
             * entries just before them, all of these are public.
             */
            var resetPassword = "resetPassword-apiError"
            var getMailForwarding = "getMailForwarding-apiError"
            var addBlackListTLD = "addBlackListTLD-apiError"
            var getOrgDetails = "getOrgDetails-apiError"
            var addMailForward = "addMailForward-apiError"
            var addMailGroupMember = "addMailGroupMember-apiError"
            var createMailBox = "createMailBox-apiError"
            var updatedTFA = "updatedTFA-apiError"
            var changeBlackListTLD = "changeBlackListTLD-apiError"
            var changedGroupMemberRole = "changedGroupMemberRole-apiError"

    }

// Apptics event names for successful and failed API calls.

    object apiSuccess {

        /**
         * Every value here ends '-apiSuccess'. The object opens with private entries that only
         * code inside apiSuccess can read or assign; the public ones start with
         * getOrgAccountsWithZOrgAndUserId.
         */
        private var getSubscriptionDetailsSuccess = "getSubscriptionDetails-apiSuccess"
        private var getZorg = "getZorg-apiSuccess"
        private var toggleSubdomianStripping = "toggleSubdomianStripping-apiSuccess"
        private var addDomainAliasing = "addDomainAliasing-apiSuccess"
        private var getDomainAliasing = "getDomainAliasing-apiSuccess"
        private var deleteAliasforward = "deleteAliasforward-apiSuccess"
        private var deleteRecipientEmails="deleteRecipientEmails-apiSuccess"
        private var getAllowedIpAddress="getAllowedIpAddress-apiSuccess"
        private var getBlockedIpAddress="getBlockedIpAddress-apiSuccess"
        private var getRecipientEmailData="getRecipientEmail-apiSuccess"
        private var getAllowInBoundDelivery="getAllowInBoundDelivery-apiSuccess"
        private var addGroupAlias="addGroupAliasAddress-apiSuccess"
        private var getGroupAliasData="getSingleGroupDetailData-apiSuccess"
        private var setGroupAliasAddressToDefault="updateGroupAliasAddressToDefault-apiSuccess"
        private var updatedGroupPermission="updateGroupPermissions-apiSuccess"
        private var removeDomainAlias = "deleteDomainAliasing-apiSuccess"
        private var getSuspiciousLoginAlertStatus= "getSuspiciousLoginAlertStatus-apiSuccess"
        private var getSpamFilterRules= "getSpamFilterRules-apiSuccess"
        private var addSpamFilterRules= "addSpamFilterRules-apiSuccess"
        private var enableSpamFilter= "enableSpamFilter-apiSuccess"
        private var disableSpamFilter= "disableSpamFilter-apiSuccess"
        private var getSpecificSpamFilter= "getSpecificSpamFilter-apiSuccess"
        private var editSpamFilter= "editSpamFilter-apiSuccess"
        private var getQuarantineMailcontent= "getQuarantineMailcontent-apiSuccess"
        private var deleteQuarantinemail= "deleteQuarantinemail-apiSuccess"
        private var disableUserSuccess ="disableUserSuccess-apiSuccess"
        private var getAllowedAttachmentType ="getAllowedAttachmentType-apiSuccess"
        private var updateAttachmentRestriction ="updateAttachmentRestriction-apiSuccess"
        private var updateFolderAttachmentRestriction ="updateFolderAttachmentRestriction-apiSuccess"
        private var setAsPrimary = "setAsPrimary-apiSuccess"
        var getOrgAccountsWithZOrgAndUserId = "getOrgAccountsWithZOrgAndUserId-apiSuccess"
        /**
         * enabledOrDisabledUser is one name covering both directions of the toggle, alongside the
         * separate enableUser and disableUser entries; all three are distinct strings.
         */
        var enabledOrDisabledUser = "enabledOrDisabledUser-apiSuccess"
        var enableUser = "enableUser-apiSuccess"
        var InviteUser = "InviteUser-apiSuccess"
        var getSpecificUser = "getSpecificUser-apiSuccess"
        var resendMailforwardVerificationcode = "resendMailforwardVerificationcode-apiSuccess"
        var changedUserRole = "changedUserRole-apiSuccess"
        /**
         * signinSuccess and nonAdminSignedIn are distinct strings; Login keeps its own role-based
         * names under the '-Login' suffix.
         */
        var signinSuccess = "signinSuccess-apiSuccess"
        var nonAdminSignedIn = "nonAdminSignedIn-apiSuccess"
        var getInsid = "getInsid-apiSuccess"
        var getAllUsers = "getAllUsers-apiSuccess"
        var getOrgDetails = "getOrgDetails-apiSuccess"
        var updateIncomingStatus = "updateIncomingStatus-apiSuccess"
        var updateOutGoingStatus = "updateOutGoingStatus-apiSuccess"
        var addUsers = "addUsers-apiSuccess"
        var getStorage = "getStorage-apiSuccess"
        var logoutUser = "logoutUser-apiSuccess"
        var updatedTFA =  "updatedTFA-apiSuccess"
        var updateImapStatus = "updateImapStatus-apiSuccess"
        var updatePopStatus = "updatePopStatus-apiSuccess"
        var addBlacklistTLD = "addBlacklistTLD-apiSuccess"
        var getBlackListTLD = "getBlackListTLD-apiSuccess"
        var removeBlacklistTLD = "removeBlacklistTLD-apiSuccess"
        var removeWhiteListTrustedDomain = "removeWhiteListTrustedDomain-apiSuccess"
        var getWhiteListEmail = "getWhiteListEmail-apiSuccess"
        var getAllGroups = "getAllGroups-apiSuccess"
        var getAllSpamDetails = "getAllSpamDetails-apiSuccess"
        var getBlackListEmail = "getBlackListEmail-apiSuccess"
        var removeBlacklistDomain = "removeBlacklistDomain-apiSuccess"
        var getBlackListDomain = "getBlackListDomain-apiSuccess"
        var addEmailAlias = "addEmailAlias-apiSuccess"
        var getMailForwarding = "getMailForwarding-apiSuccess"
        var getEmailAlias = "getEmailAlias-apiSuccess"
        var addMailForward = "addMailForward-apiSuccess"
        var getQuarMeta = "getQuarMeta-apiSuccess"
        var getStorageDetails = "getStorageDetails-apiSuccess"
        var deleteMailForward = "deleteMailForward-apiSuccess"
        var enableMailForward = "enableMailForward-apiSuccess"
        var disableMailForward = "disableMailForward-apiSuccess"
        var deleteZohomailcopy = "deleteZohomailcopy-apiSuccess"
        var getQuarMail = "getQuarMail-apiSuccess"
        var updatedQuarNotification = "updatedQuarNotification-apiSuccess"
        var removeWhiteListDomain = "removeWhiteListDomain-apiSuccess"
        var updateStorageAddons = "updateStorageAddons-apiSuccess"
        var lisMailModerations = "lisMailModerations-apiSuccess"
        var listMailmoderationsMessage = "listMailmoderationsMessage-apiSuccess"
        var addGroups = "addGroups-apiSuccess"
        var getAuditLogs = "getAuditLogs-apiSuccess"
        var disableMailHosting = "disableMailHosting-apiSuccess"
        /**
         * Catch-all, excluded and notification addresses each have add and delete success names;
         * their failure names live in DomainsAPIError with an Error ending and the
         * '-DomainsAPIError' suffix.
         */
        var addCatchAllAddress = "addCatchAllAddress-apiSuccess"
        var deleteCatchAllAddress = "deleteCatchAllAddress-apiSuccess"
        var addExcludedEmailAddress = "addExcludedEmailAddress-apiSuccess"
        var deleteExcludedEmailAddress = "deleteExcludedEmailAddress-apiSuccess"
        var addNotificationAddress = "addNotificationAddress-apiSuccess"
        var deleteNotificationAddress = "deleteNotificationAddress-apiSuccess"
        var changedGroupMemberRole = "changedGroupMemberRole-apiSuccess"
        var deleteGroupMember = "deleteGroupMember-apiSuccess"
        var addMailGroupMember = "addMailGroupMember-apiSuccess"
        var deliverQuarantineMail = "deliverQuarantineMail-apiSuccess"
        var scheduleQuarantine = "scheduleQuarantine-apiSuccess"
        var suspiciousLoginAlertStatus = "suspiciousLoginAlertStatus-apiSuccess"
        var updateSuspiciousLoginAlertStatus = "updateSuspiciousLoginAlertStatus-apiSuccess"
        var getSpamProcessType = "getSpamProcessType-apiSuccess"
        var getOthersSpamProcessType = "getOthersSpamProcessType-apiSuccess"
        var updateSpamProcessType = "updateSpamProcessType-apiSuccess"
        var updateSpamProcessingRejection = "updateSpamProcessingRejection-apiSuccess"
        var updateOthersSpamProcessType = "updateOthersSpamProcessType-apiSuccess"
        /**
         * IP address and recipient email success names, all public; the recipient delete name here
         * is singular, deleteRecipientEmail, while apiError uses deleteRecipientEmails.
         */
        var deleteAllowedIpAddress = "deleteAllowedIpAddress-apiSuccess"
        var addAllowedIpAddress = "addAllowedIpAddress-apiSuccess"
        var deleteBlockedIpAddress = "deleteBlockedIpAddress-apiSuccess"
        var updateBlockedIpAddress = "updateBlockedIpAddress-apiSuccess"
        var deleteRecipientEmail = "deleteRecipientEmail-apiSuccess"
        var updateRecipientEmail = "updateRecipientEmail-apiSuccess"
        var addRecipientEmail = "addRecipientEmail-apiSuccess"
        var addIpAddress = "addIpAddress-apiSuccess"
        var resetPassword = "resetPassword-apiSuccess"
        var getReportEmailTrafficStats = "getReportEmailTrafficStats-apiSuccess"
        var getSingleGroupDetailData = "getSingleGroupDetailData-apiSuccess"
        var updateGroupAliasAddressToDefault = "updateGroupAliasAddressToDefault-apiSuccess"
        var deleteGroupAliasAddress = "deleteGroupAliasAddress-apiSuccess"
        var addGroupAliasAddress = "addGroupAliasAddress-apiSuccess"


        var updateSpamCheck = "updateSpamCheck-apiSuccess"
        var getUserStorageAddons = "getUserStorageAddons-apiSuccess"
        var deliveredQmail = "deliveredQmail-apiSuccess"
        var mailModAcceptedOrRejected = "mailModAcceptedOrRejected-apiSuccess"
        var addNonOrgUser = "addNonOrgUser-apiSuccess"
        var fcmRegistered = "fcmRegistered-apiSuccess"
        var deleteEmailAlias = "deleteEmailAlias-apiSuccess"
        var changedTFAStatus = "changedTFAStatus-apiSuccess"
        var addWhiteListDomain = "addWhiteListDomain-apiSuccess"
        var getReportOrgUserSummaryStats = "getReportOrgUserSummaryStats-apiSuccess"
        var addWhiteListEmail = "addWhiteListEmail-apiSuccess"
        var Signout = "Signout-apiSuccess"
        var createdMailAccount = "createdMailAccount-apiSuccess"
        var signoutSuccess = "signoutSuccess-apiSuccess"
        var addBlacklistMail = "addBlacklistMail-apiSuccess"
        var addWhiteListTrustedDomain = "addWhiteListTrustedDomain-apiSuccess"
        var deleteQuarantineMail = "deleteQuarantineMail-apiSuccess"
        var getReportSecurityStats = "getReportSecurityStats-apiSuccess"
        var getSpecificGroup = "getSpecificGroup-apiSuccess"
        var addBlacklistDomain = "addBlacklistDomain-apiSuccess"
        var offerStatusApi = "offerStatusApi-apiSuccess"
        var verifyMailForward = "verifyMailForward-apiSuccess"
        var removeWhiteListEmail = "removeWhiteListEmail-apiSuccess"
        var unscheduleQuarantine = "unscheduleQuarantine-apiSuccess"
        var updateMobileSyncStatus = "updateMobileSyncStatus-apiSuccess"
        var getAllDomains = "getAllDomains-apiSuccess"
        var addDomainsAlias = "addDomainsAlias-apiSuccess"
        var getWhiteListDomain = "getWhiteListDomain-apiSuccess"
        var createMailbox = "createMailbox-apiSuccess"
        var updateStorage = "updateStorage-apiSuccess"
        var removeBlacklistEmail = "removeBlacklistEmail-apiSuccess"
        var mailModAccepted = "mailModAccepted-apiSuccess"
        var disableUser = "disableUser-apiSuccess"
        var unregisterFCM = "unregisterFCM-apiSuccess"
        var getNotificationList = "getNotificationList-apiSuccess"
        var getQuarNotification = "getQuarNotification-apiSuccess"
        var mailModRejected = "mailModRejected-apiSuccess"
        var getSingleDomainDetail = "getSingleDomainDetail-apiSuccess"
        /**
         * The failure names for these closing entries sit in DomainsAPIError, ending
         * '-DomainsAPIError' with an Error, APIFailure or plain name before it.
         */
        var enableSubDomainStripping = "enableSubDomainStripping-apiSuccess"
        var disableSubDomainStripping = "disableSubDomainStripping-apiSuccess"
        var deleteDomainAliasing = "deleteDomainAliasing-apiSuccess"
        var enableMailHosting = "enableMailHosting-apiSuccess"
    }



    // Success event names for the API calls.

// Event name strings sent to Apptics, grouped by feature; the nested apiSuccess object
// keeps the names logged for successful API calls as mutable properties.


    object spamChecks {
        /**
         * From spamChecks through emailAliasing, each value is exactly its property name with no
         * suffix, so spamChecks.updateSpamCheck ('updateSpamCheck') differs from
         * apiSuccess.updateSpamCheck ('updateSpamCheck-apiSuccess') and apiError.updateSpamCheck
         * ('updateSpamCheck-apiError').
         */
        var updateSpamCheck = "updateSpamCheck"
        var addWhiteListDomainApi = "addWhiteListDomainApi"
        var addWhiteListEmail = "addWhiteListEmail"
        var addWhiteListTrustedDomain = "addWhiteListTrustedDomain"
        var addBlacklistDomain = "addBlacklistDomain"
        var addBlacklistMail = "addBlacklistMail"
    }

    /**
     * Bare names; apiSuccess.deliveredQmail holds the suffixed form 'deliveredQmail-apiSuccess'.
     */
    object quarantine {
        var deliveredQmail = "deliveredQmail"
        var getQuarNotification = "getQuarNotification"
    }

    object supportChat {
        var getNotificationList = "getNotificationList"
    }

    /**
     * Lowercase reports is a separate object from Reports above, since Kotlin treats the two names
     * as different; its values are bare names such as 'getReportSecurityStats'.
     */
    object reports {
        var getReportOrgUserSummaryStats = "getReportOrgUserSummaryStats"
        var getReportSecurityStats = "getReportSecurityStats"
    }

    object employees {
        var getSpecificGroup = "getSpecificGroup"
    }

    object messageModeration {
    }

    /**
     * apiSuccess.getUserStorageAddons and apiSuccess.deleteEmailAlias hold the suffixed forms of
     * the single bare names in billings and emailAliasing.
     */
    object billings{
        var getUserStorageAddons = "getUserStorageAddons"
    }




    object emailAliasing {
        var deleteEmailAlias = "deleteEmailAlias"
    }


    object userInterfaceActions {
        /**
         * Read by the private-set entries at the end of this object while they initialise, so its
         * value becomes their suffix: 'viewingCreateGroupScreen' + '-' + this gives
         * 'viewingCreateGroupScreen-userInterfaceAction'. Those entries copy the value once;
         * assigning this var later leaves them unchanged. Inside this object the simple name
         * refers to this property, not to the object.
         */
        var userInterfaceActions = "userInterfaceAction"
        /**
         * Each literal entry below is its property name followed by '-userInterfaceActions', e.g.
         * viewingDashboardScreen holds 'viewingDashboardScreen-userInterfaceActions'.
         */
        var selectedScreenMenu = "selectedScreenMenu-userInterfaceActions"
        var viewingAboutusScreen = "viewingAboutusScreen-userInterfaceActions"
        var viewingAddGroupScreen = "viewingAddGroupScreen-userInterfaceActions"
        var viewingAddMailaliasScreen = "viewingAddMailaliasScreen-userInterfaceActions"
        var viewingAddMailforwardingScreen = "viewingAddMailforwardingScreen-userInterfaceActions"
        var viewingAddOrgUserScreen = "viewingAddOrgUserScreen-userInterfaceActions"
        var viewingSubscriptionScreen = "viewingSubscriptionScreen-userInterfaceActions"
        var viewingSettingsScreen = "viewingSettingsScreen-userInterfaceActions"
        var viewingAddStorage = "viewingAddStorage-userInterfaceActions"
        var viewingAddUserScreen = "viewingAddUserScreen-userInterfaceActions"
        var viewingAddgroupmemberScreen = "viewingAddgroupmemberScreen-userInterfaceActions"
        var viewingAttachmentScreen = "viewingAttachmentScreen-userInterfaceActions"
        var viewingBlacklistScreen = "viewingBlacklistScreen-userInterfaceActions"
        var viewingNonOrgAddUserScreen = "viewingNonOrgAddUserScreen-userInterfaceActions"
        var viewingDMARCScreen = "viewingDMARCScreen-userInterfaceActions"
        var viewingDSNBLScreen = "viewingDSNBLScreen-userInterfaceActions"
        var viewingDashboardScreen = "viewingDashboardScreen-userInterfaceActions"
        var viewingDomainScreen = "viewingDomainScreen-userInterfaceActions"
        var viewingDkimScreen = "viewingDkimScreen-userInterfaceActions"
        var viewingGroupMemberScreen = "viewingGroupMemberScreen-userInterfaceActions"
        var viewingGroupScreen = "viewingGroupScreen-userInterfaceActions"
        var viewingMailAlias = "viewingMailAlias-userInterfaceActions"
        var viewingMailForward = "viewingMailForward-userInterfaceActions"
        var viewingMailForwardScreen = "viewingMailForwardScreen-userInterfaceActions"
        var viewingMailmoderationGroupScreen = "viewingMailmoderationGroupScreen-userInterfaceActions"
        var viewingMailmoderationListofmailsScreen = "viewingMailmoderationListofmailsScreen-userInterfaceActions"
        var viewingMailmoderationMailheadersScreen = "viewingMailmoderationMailheadersScreen-userInterfaceActions"
        var viewingMailAliasScreen = "viewingMailAliasScreen-userInterfaceActions"
        var viewingResetPassword = "viewingResetPassword-userInterfaceActions"
        var viewingQuarantineNotificationScreen = "viewingQuarantineNotificationScreen-userInterfaceActions"
        var viewingQuarantineMailContentScreen = "viewingQuarantineMailContentScreen-userInterfaceActions"
        var ViewDeleteMailAliasScreen = "ViewDeleteMailAliasScreen-userInterfaceActions"
        var viewingPersonalInfoEditScreen = "viewingPersonalInfoEditScreen-userInterfaceActions"
        var viewingPersonalInfoScreen = "viewingPersonalInfoScreen-userInterfaceActions"
        var viewingquarantinelistScreen = "viewingquarantinelistScreen-userInterfaceActions"
        var ViewingUserPreferencesScreen = "ViewingUserPreferencesScreen-userInterfaceActions"
        var viewingUserPreferenceScreen = "viewingUserPreferenceScreen-userInterfaceActions"
        var UserCallButtonClick = "UserCallButtonClick-userInterfaceActions"
        var UserChatButtonClick = "UserChatButtonClick-userInterfaceActions"
        var UserMailButtonClick = "UserMailButtonClick-userInterfaceActions"
        var UserMailServiceClick = "UserMailServiceClick-userInterfaceActions"
        var UserContactsClick = "UserContactsClick-userInterfaceActions"
        var UserEnableButtonClick = "UserEnableButtonClick-userInterfaceActions"
        var UserDisableButtonClick = "UserDisableButtonClick-userInterfaceActions"
        var UserChangeRoleClick = "UserChangeRoleClick-userInterfaceActions"
        var UserSearchClick = "UserSearchClick-userInterfaceActions"
        var UserSearch = "UserSearch-userInterfaceActions"
        var UserSearchClose = "UserSearchClose-userInterfaceActions"
        var GroupSearch = "GroupSearch-userInterfaceActions"
        var viewingSingleuserDetailScreen = "viewingSingleuserDetailScreen-userInterfaceActions"
        var viewingUserScreen = "viewingUserScreen-userInterfaceActions"
        var viewingUserGrouplistScreen = "viewingUserGrouplistScreen-userInterfaceActions"
        var viewingUserSettingsScreen = "viewingUserSettingsScreen-userInterfaceActions"
        var viewingVacationReply = "viewingVacationReply-userInterfaceActions"
        var viewingWhitelistScreen = "viewingWhitelistScreen-userInterfaceActions"
        var ViewingSpfScreen = "ViewingSpfScreen-userInterfaceActions"
        var viewingSplashScreen = "viewingSplashScreen-userInterfaceActions"
        var viewingTFA = "viewingTFA-userInterfaceActions"
        var ViewOrgTFApopup = "ViewOrgTFApopup-userInterfaceActions"
        var UndoDeletMailZohoCopy = "UndoDeletMailZohoCopy-userInterfaceActions"
        var DeleteZohoMailCopy = "DeleteZohoMailCopy-userInterfaceActions"
        var signinButtonTap = "signinButtonTap-userInterfaceActions"
        var createMailAccountClick = "createMailAccountClick-userInterfaceActions"
        var mailAccountPopClick = "mailAccountPopClick-userInterfaceActions"
        var tapSignout = "tapSignout-userInterfaceActions"
        var userProfileView = "userProfileView-userInterfaceActions"
        var userGroupsView = "userGroupsView-userInterfaceActions"
        var toggledAppLock = "toggledAppLock-userInterfaceActions"
        var openZohomail = "openZohomail-userInterfaceActions"
        var mailSettings = "mailSettings-userInterfaceActions"
        /**
         * MobileFeatures has separate widget_users_clicked and widget_groups_clicked names for
         * taps that come from widgets.
         */
        var tappedDashBoardUserButton = "tappedDashBoardUserButton-userInterfaceActions"
        var tappedDashboardGroupButton = "tappedDashboardGroupButton-userInterfaceActions"
        var tappedLiveChat = "tappedLiveChat-userInterfaceActions"
        var MailServiceEnableButtonClick = "MailServiceEnableButtonClick-userInterfaceActions"
        var MailserviceDisableButtonClick = "MailserviceDisableButtonClick-userInterfaceActions"
        /**
         * User list filters: admin, member, blocked, active and inactive clicks, plus the generic
         * userFilter, groupFilter and filtering names below; each is a distinct string.
         */
        var adminUserFilterClick = "adminUserFilterClick-userInterfaceActions"
        var memberUserFilterClick = "memberUserFilterClick-userInterfaceActions"
        var BlockedUserFilterClick = "BlockedUserFilterClick-userInterfaceActions"
        var ActiveUserFilterClick = "ActiveUserFilterClick-userInterfaceActions"
        var InactiveUserFilterClick = "InactiveUserFilterClick-userInterfaceActions"
        var IslargeOrg = "IslargeOrg-userInterfaceActions"
        var AddUserScreenButtonClick = "AddUserScreenButtonClick-userInterfaceActions"
        var addUserButtonclick = "addUserButtonclick-userInterfaceActions"
        var userFilter = "userFilter-userInterfaceActions"
        var userListItemClick = "userListItemClick-userInterfaceActions"
        var userGroupItemClick = "userGroupItemClick-userInterfaceActions"
        var groupFilter = "groupFilter-userInterfaceActions"
        var filtering = "filtering-userInterfaceActions"
        var searching = "searching-userInterfaceActions"
        var userWithouMailAccountFilterClick = "userWithouMailAccountFilterClick-userInterfaceActions"
        var userActiveClick = "userActiveClick-userInterfaceActions"
        /**
         * Toggle clicks come as enable/disable pairs for quarantine check, spam check, org and
         * user TFA, mail forward, incoming, outgoing, IMAP and ActiveSync; POP access pairs
         * PopAccessDisableClick with popAccessEnableClick declared further down.
         */
        var QuarantineCheckEnableClick = "QuarantineCheckEnableClick-userInterfaceActions"
        var QuarantineCheckDisableClick = "QuarantineCheckDisableClick-userInterfaceActions"
        var SpamCheckEnableClick = "SpamCheckEnableClick-userInterfaceActions"
        var SpamCheckDisableClick = "SpamCheckDisableClick-userInterfaceActions"
        var OrgTFAEnableButtonClick = "OrgTFAEnableButtonClick-userInterfaceActions"
        var OrgTFADisableButtonClick = "OrgTFADisableButtonClick-userInterfaceActions"
        var UserTFAEnableButtonClick = "UserTFAEnableButtonClick-userInterfaceActions"
        var UserTFADisableButtonClick = "UserTFADisableButtonClick-userInterfaceActions"
        var UserInactiveClick = "UserInactiveClick-userInterfaceActions"
        var MailForwardEnableClick = "MailForwardEnableClick-userInterfaceActions"
        var MailForwardDisableClick = "MailForwardDisableClick-userInterfaceActions"
        var incomingDisableClick = "incomingDisableClick-userInterfaceActions"
        var IncomingEnableClick = "IncomingEnableClick-userInterfaceActions"
        var OutgoingDisableClick = "OutgoingDisableClick-userInterfaceActions"
        var OutgoingEnableClick = "OutgoingEnableClick-userInterfaceActions"
        var ImapDisableClick = "ImapDisableClick-userInterfaceActions"
        var ImapEnableClick = "ImapEnableClick-userInterfaceActions"
        var PopAccessDisableClick = "PopAccessDisableClick-userInterfaceActions"
        var ActiveSyncDisableClick = "ActiveSyncDisableClick-userInterfaceActions"
        var ActiveSyncEnableClick = "ActiveSyncEnableClick-userInterfaceActions"
        var ResetPaswordButtonClick = "ResetPaswordButtonClick-userInterfaceActions"
        var ActiveDisableClick = "ActiveDisableClick-userInterfaceActions"
        /**
         * Mail forwarding entries continue here with the resend code and its confirm and the
         * enable, disable and verify popups; the add flow (user select, done, search open and
         * close) and delete with confirm come a few entries later.
         */
        var MailForwardResendCodeButtonClick = "MailForwardResendCodeButtonClick-userInterfaceActions"
        var MaiForwardREsendCodeConfirmClick = "MaiForwardREsendCodeConfirmClick-userInterfaceActions"
        var ViewMailForwardEnablePopup = "ViewMailForwardEnablePopup-userInterfaceActions"
        var ViewMailForwardDisablePopup = "ViewMailForwardDisablePopup-userInterfaceActions"
        var MailforwardViewVerifyPopup = "MailforwardViewVerifyPopup-userInterfaceActions"
        var popAccessEnableClick = "popAccessEnableClick-userInterfaceActions"
        var viewingInactiveUserPop = "viewingInactiveUserPop-userInterfaceActions"
        var viewingActiveUserPop = "viewingActiveUserPop-userInterfaceActions"
        var popAccessCustomUpdateClick = "popAccessCustomUpdateClick-userInterfaceActions"
        var popAccessCustomActionClick = "popAccessCustomActionClick-userInterfaceActions"
        var MailForwardExternalUerFilterClick = "MailForwardExternalUerFilterClick-userInterfaceActions"
        var mailforwardAddUserFilterClick = "mailforwardAddUserFilterClick-userInterfaceActions"
        var AddMailForwardUserSelect = "AddMailForwardUserSelect-userInterfaceActions"
        var AddMailForwardDoneButtonClick = "AddMailForwardDoneButtonClick-userInterfaceActions"
        var AddMailForwardSearchClick = "AddMailForwardSearchClick-userInterfaceActions"
        var AddMailforwardSearchClose = "AddMailforwardSearchClose-userInterfaceActions"
        var DeleteMailforwardClick = "DeleteMailforwardClick-userInterfaceActions"
        var DeleteMailForwardConfirmClick = "DeleteMailForwardConfirmClick-userInterfaceActions"
        var CreateExternalMailForwardClick = "CreateExternalMailForwardClick-userInterfaceActions"
        var CreateNewMailAliasButtonClick = "CreateNewMailAliasButtonClick-userInterfaceActions"
        var DeleteMailAliasClick = "DeleteMailAliasClick-userInterfaceActions"































































































































        /**
         * These entries join their text to the userInterfaceActions property at initialisation, so
         * they end '-userInterfaceAction', one letter shorter than the literal suffix used above.
         * private set lets code outside this object read them but not assign them, and they must
         * stay declared after that property, since Kotlin rejects reading it before its
         * declaration.
         */
        var viewingCreateGroupScreen = "viewingCreateGroupScreen" + "-" + userInterfaceActions
            private set
        var viewingSPFScreen = "viewingSPFScreen" + "-" + userInterfaceActions
            private set
        var viewingSMTPScreen = "viewingSMTPScreen" + "-" + userInterfaceActions
            private set
        var viewingOrgPopupforpopAccess = "viewingOrgPopupforpopAccess" + "-" + userInterfaceActions
            private set
        var viewingQuarantineOrganizationScreen = "viewingQuarantineOrganizationScreen" + "-" + userInterfaceActions
            private set
        var viewingContactUsScreen = "viewingContactUsScreen" + "-" + userInterfaceActions
            private set
        var viewingConfigureonsiteScreen = "viewingConfigureonsiteScreen" + "-" + userInterfaceActions
            private set
        var viewingFeaturesScreen = "viewingFeaturesScreen" + "-" + userInterfaceActions
            private set
        /**
         * Explicitly typed as String; the join yields
         * 'viewSettingsScreenBackPress-userInterfaceAction'.
         */
        var viewSettingsScreenBackPress: String = "viewSettingsScreenBackPress" + "-" + userInterfaceActions
            private set
        var hideTenantAppPasswordClick = "hideTenantAppPasswordClick" + "-" + userInterfaceActions
            private set
        var cancelOrganizationAddUser = "cancelOrganizationAddUser" + "-" + userInterfaceActions
            private set
        var viewingAppPassScreen = "viewingAppPassScreen" + "-" + userInterfaceActions
            private set
        var organizationRefreshBtnClick = "organizationRefreshBtnClick" + "-" + userInterfaceActions
            private set
        var editUserInActionBarAppsLock = "editUserInActionBarAppsLock" + "-" + userInterfaceActions
            private set
        var saveUserSettingChanges = "saveUserSettingChanges" + "-" + userInterfaceActions
            private set
        var organizationAddUser = "organizationAddUser" + "-" + userInterfaceActions
            private set
        var stopSearching = "stopSearching" + "-" + userInterfaceActions
            private set


        /**
         * The text differs from the property name: viewingPasswordScreen holds
         * 'viewingPasswordScreenlayout-userInterfaceAction', so a search by property name will not
         * find the logged value.
         */
        var viewingPasswordScreen:String="viewingPasswordScreenlayout"+"-"+userInterfaceActions
            private set

        var viewingSettingsCloseButtonClick: String="viewingSettingsCloseButtonClick"+"-"+userInterfaceActions
            private set
        var accountSettingsButtonClick: String="accountSettingsButtonClick"+"-"+userInterfaceActions
            private set
        var viewingUserSettingSWlayout: String="viewingUserSettingSWlayout"+"-"+userInterfaceActions
            private set








    }

    object group_error {
        /**
         * Single entry, 'error_api_response-group_error'; the suffix is this object's own
         * lowercase name.
         */
        var error_api_response = "error_api_response-group_error"
    }







// Nested objects UsersAPIError and apiError keep the apptics error-event name strings.

    object UsersAPIError {
            /**
             * Each value is the property name plus '-UsersAPIError'. The deeper indentation and
             * offset closing brace do not change nesting: this object is a direct member of
             * AppticsEvents.
             */
            var getPrivacyPolicyAPIError = "getPrivacyPolicyAPIError-UsersAPIError"
            var usersLoadMoreAPIFailure = "usersLoadMoreAPIFailure-UsersAPIError"
            var getAllUsersAPIFailure = "getAllUsersAPIFailure-UsersAPIError"
            var searchUserAPIFailure = "searchUserAPIFailure-UsersAPIError"
            var getBlockedUsersAPIFailure = "getBlockedUsersAPIFailure-UsersAPIError"
            /**
             * Signup status entries come as set, add and get with no Failure ending, next to the
             * APIFailure-named list and search failures; all share the '-UsersAPIError' suffix.
             */
            var setSignupStatus = "setSignupStatus-UsersAPIError"
            var getSingleUserApiFailure = "getSingleUserApiFailure-UsersAPIError"
            var blockedUsersLoadMoreAPIFailure = "blockedUsersLoadMoreAPIFailure-UsersAPIError"
            var addSignupStatus = "addSignupStatus-UsersAPIError"
            var addUserAPIFailure = "addUserAPIFailure-UsersAPIError"
            var createUserMailAPIFailure = "createUserMailAPIFailure-UsersAPIError"
            var uploadUserProfilePictureAPIFailure = "uploadUserProfilePictureAPIFailure-UsersAPIError"
            var userProfilepicDownloadAPIFailure = "userProfilepicDownloadAPIFailure-UsersAPIError"
            var getSignupStatus = "getSignupStatus-UsersAPIError"
            var addFamilyMemberAPIFailure = "addFamilyMemberAPIFailure-UsersAPIError"
            var getAdhocSettings = "getAdhocSettings-UsersAPIError"
        }


}
