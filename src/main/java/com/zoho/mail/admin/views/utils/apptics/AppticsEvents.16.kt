package com.zoho.mail.admin.views.utils.apptics

/**
 * Event names are plain strings, so a typo or rename here changes the name reported from that
 * point on and the old and new names show up as separate events; nothing in this file checks that
 * the names are unique.
 */
object AppticsEvents {

    /**
     * Each value is built as "<eventName>-userInterfaceActions", the event name followed by a
     * hyphen and the group name. For example, tapSignout gives "tapSignout-userInterfaceActions".
     * Anything that splits these strings on the last hyphen relies on that format.
     */
    object userInterfaceActions {
        /**
         * This is the only entry in the group without the "-userInterfaceActions" suffix, and its
         * value is "userInterfaceAction" with no trailing "s", so it differs from the group name.
         * It cannot be used as a pattern for new entries.
         */
        var userInterfaceActions = "userInterfaceAction"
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
        /**
         * The capital "V" and the "ViewDelete" prefix are part of the reported name. Changing the
         * casing to match the other "viewing" entries would record these as new events.
         */
        var ViewDeleteMailAliasScreen = "ViewDeleteMailAliasScreen-userInterfaceActions"
        var viewingPersonalInfoEditScreen = "viewingPersonalInfoEditScreen-userInterfaceActions"
        var viewingPersonalInfoScreen = "viewingPersonalInfoScreen-userInterfaceActions"
        var viewingquarantinelistScreen = "viewingquarantinelistScreen-userInterfaceActions"
        /**
         * ViewingUserPreferencesScreen and viewingUserPreferenceScreen are separate properties
         * with separate strings that differ in casing and plural. Merging them would drop one of
         * the two event names.
         */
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
        /**
         * Property names and string contents match letter for letter, including misspellings such
         * as "Delet" and "Pasword". Correcting a spelling in the string renames the event, while
         * renaming only the property does not.
         */
        var viewingTFA = "viewingTFA-userInterfaceActions"
        var ViewOrgTFApopup = "ViewOrgTFApopup-userInterfaceActions"
        /**
         * Because these are var and not const val, any code can reassign one at run time. Every
         * later read anywhere in the process then sees the new string.
         */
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
        var tappedDashBoardUserButton = "tappedDashBoardUserButton-userInterfaceActions"
        var tappedDashboardGroupButton = "tappedDashboardGroupButton-userInterfaceActions"
        var tappedLiveChat = "tappedLiveChat-userInterfaceActions"
        var MailServiceEnableButtonClick = "MailServiceEnableButtonClick-userInterfaceActions"
        var MailserviceDisableButtonClick = "MailserviceDisableButtonClick-userInterfaceActions"
        var adminUserFilterClick = "adminUserFilterClick-userInterfaceActions"
        var memberUserFilterClick = "memberUserFilterClick-userInterfaceActions"
        var BlockedUserFilterClick = "BlockedUserFilterClick-userInterfaceActions"
        var ActiveUserFilterClick = "ActiveUserFilterClick-userInterfaceActions"
        var InactiveUserFilterClick = "InactiveUserFilterClick-userInterfaceActions"
        /**
         * This entry sits among the user-interface actions, but its name does not read as a click
         * or a screen view. It still carries the same suffix and is sent under this group's
         * naming.
         */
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
        var MailForwardResendCodeButtonClick = "MailForwardResendCodeButtonClick-userInterfaceActions"
        /**
         * The value is kept exactly as written, including "MaiForward" and "REsend". Its
         * counterpart above is spelled "MailForwardResendCodeButtonClick", so the two do not share
         * a common prefix when filtered by name.
         */
        var MaiForwardREsendCodeConfirmClick = "MaiForwardREsendCodeConfirmClick-userInterfaceActions"
        var ViewMailForwardEnablePopup = "ViewMailForwardEnablePopup-userInterfaceActions"
        var ViewMailForwardDisablePopup = "ViewMailForwardDisablePopup-userInterfaceActions"
        var MailforwardViewVerifyPopup = "MailforwardViewVerifyPopup-userInterfaceActions"
        var popAccessEnableClick = "popAccessEnableClick-userInterfaceActions"
        var viewingInactiveUserPop = "viewingInactiveUserPop-userInterfaceActions"
        var viewingActiveUserPop = "viewingActiveUserPop-userInterfaceActions"
        var popAccessCustomUpdateClick = "popAccessCustomUpdateClick-userInterfaceActions"
        var popAccessCustomActionClick = "popAccessCustomActionClick-userInterfaceActions"
        /**
         * "Uer" is part of the reported name. A search for "User" will not match this event.
         */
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
    }

    /**
     * This group follows the same "<eventName>-<groupName>" form, and the group name keeps its
     * underscore. For example, error_api_response gives "error_api_response-group_error".
     */
    object group_error {
        var error_api_response = "error_api_response-group_error"
    }

    /**
     * Success events here are named after the API call they follow, with the suffix "-apiSuccess".
     * No matching failure strings are defined in this group, so each one only describes an outcome
     * that succeeded.
     */
    object apiSuccess {
        var deleteAllowedIpAddress = "deleteAllowedIpAddress-apiSuccess"
        var addAllowedIpAddress = "addAllowedIpAddress-apiSuccess"
        var deleteBlockedIpAddress = "deleteBlockedIpAddress-apiSuccess"
        var updateBlockedIpAddress = "updateBlockedIpAddress-apiSuccess"
        var getSingleGroupDetailData = "getSingleGroupDetailData-apiSuccess"
        /**
         * addIpAddress is separate from addAllowedIpAddress, and each produces its own event name.
         * Counts for adding IP addresses are therefore split across the two names.
         */
        var addIpAddress = "addIpAddress-apiSuccess"
        var deleteRecipientEmail = "deleteRecipientEmail-apiSuccess"
        var addRecipientEmail = "addRecipientEmail-apiSuccess"
        var updateRecipientEmail = "updateRecipientEmail-apiSuccess"
        var updateGroupAliasAddressToDefault = "updateGroupAliasAddressToDefault-apiSuccess"
        var deleteGroupAliasAddress = "deleteGroupAliasAddress-apiSuccess"
        var addGroupAliasAddress = "addGroupAliasAddress-apiSuccess"
    }

}
