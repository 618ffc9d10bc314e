package com.zoho.mail.admin.views.utils.apptics

class AppticsEvents {


    object userInterfaceActions {
        /**
         * Every name built with this value ends in "-userInterfaceAction", while names written out
         * as one literal end in "-userInterfaceActions". Changing this value renames only the
         * built events, so dashboards keyed on the old names stop matching.
         */
        private var userInterfaceActions = "userInterfaceAction"
        /**
         * This must stay below the private base value. Object properties initialize top to bottom,
         * so a name built before the base exists would be read as null and end in "-null".
         */
        var viewingCreateGroupScreen = "viewingCreateGroupScreen" + "-" + userInterfaceActions
            private set
        /**
         * Written as a literal, not built from the base, so it carries the plural suffix. It has
         * no private setter, so any caller can reassign it for the whole process, since the object
         * is a single shared instance.
         */
        var viewingPersonalInfoEditScreen = "viewingPersonalInfoEditScreen-userInterfaceActions"
        var viewingDMARCScreen = "viewingDMARCScreen-userInterfaceActions"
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
        var IncomingEnableClick = "IncomingEnableClick-userInterfaceActions"
        var viewingFeaturesScreen = "viewingFeaturesScreen" + "-" + userInterfaceActions
            private set
        var MailForwardEnableClick = "MailForwardEnableClick-userInterfaceActions"
        var UserDisableButtonClick = "UserDisableButtonClick-userInterfaceActions"
        var OrgTFAEnableButtonClick = "OrgTFAEnableButtonClick-userInterfaceActions"
        var viewingQuarantineMailContentScreen = "viewingQuarantineMailContentScreen-userInterfaceActions"
        var viewingNonOrgAddUserScreen = "viewingNonOrgAddUserScreen-userInterfaceActions"
        /**
         * Gives "viewSettingsScreenBackPress-userInterfaceAction". Only this object can reassign
         * it.
         */
        var viewSettingsScreenBackPress: String = "viewSettingsScreenBackPress" + "-" + userInterfaceActions
            private set
        var BlockedUserFilterClick = "BlockedUserFilterClick-userInterfaceActions"
        var userProfileView = "userProfileView-userInterfaceActions"
        var toggledAppLock = "toggledAppLock-userInterfaceActions"
        var signinButtonTap = "signinButtonTap-userInterfaceActions"
        var viewingDkimScreen = "viewingDkimScreen-userInterfaceActions"
        var viewingAttachmentScreen = "viewingAttachmentScreen-userInterfaceActions"
        var hideTenantAppPasswordClick = "hideTenantAppPasswordClick" + "-" + userInterfaceActions
            private set
        var cancelOrganizationAddUser = "cancelOrganizationAddUser" + "-" + userInterfaceActions
            private set
        var viewingAppPassScreen = "viewingAppPassScreen" + "-" + userInterfaceActions
            private set
        var groupFilter = "groupFilter-userInterfaceActions"
        var userListItemClick = "userListItemClick-userInterfaceActions"
        var organizationRefreshBtnClick = "organizationRefreshBtnClick" + "-" + userInterfaceActions
            private set
        var viewingMailmoderationGroupScreen = "viewingMailmoderationGroupScreen-userInterfaceActions"
        var adminUserFilterClick = "adminUserFilterClick-userInterfaceActions"
        var viewingAddMailaliasScreen = "viewingAddMailaliasScreen-userInterfaceActions"
        var UserSearch = "UserSearch-userInterfaceActions"
        var userActiveClick = "userActiveClick-userInterfaceActions"
        var popAccessEnableClick = "popAccessEnableClick-userInterfaceActions"
        var editUserInActionBarAppsLock = "editUserInActionBarAppsLock" + "-" + userInterfaceActions
            private set
        var AddMailForwardDoneButtonClick = "AddMailForwardDoneButtonClick-userInterfaceActions"
        var userGroupsView = "userGroupsView-userInterfaceActions"
        var tappedDashBoardUserButton = "tappedDashBoardUserButton-userInterfaceActions"
        var saveUserSettingChanges = "saveUserSettingChanges" + "-" + userInterfaceActions
            private set
        var organizationAddUser = "organizationAddUser" + "-" + userInterfaceActions
            private set
        var viewingAddStorage = "viewingAddStorage-userInterfaceActions"
        var viewingUserScreen = "viewingUserScreen-userInterfaceActions"
        var ViewMailForwardEnablePopup = "ViewMailForwardEnablePopup-userInterfaceActions"
        var AddUserScreenButtonClick = "AddUserScreenButtonClick-userInterfaceActions"
        var IslargeOrg = "IslargeOrg-userInterfaceActions"
        var selectedScreenMenu = "selectedScreenMenu-userInterfaceActions"
        var stopSearching = "stopSearching" + "-" + userInterfaceActions
            private set
        var searching = "searching-userInterfaceActions"
        var viewingGroupMemberScreen = "viewingGroupMemberScreen-userInterfaceActions"
        var viewingAddGroupScreen = "viewingAddGroupScreen-userInterfaceActions"
        var viewingSplashScreen = "viewingSplashScreen-userInterfaceActions"
        var UserEnableButtonClick = "UserEnableButtonClick-userInterfaceActions"
        var DeleteMailForwardConfirmClick = "DeleteMailForwardConfirmClick-userInterfaceActions"
        var OutgoingDisableClick = "OutgoingDisableClick-userInterfaceActions"
        var ActiveSyncEnableClick = "ActiveSyncEnableClick-userInterfaceActions"
        var UserSearchClick = "UserSearchClick-userInterfaceActions"
        var popAccessCustomActionClick = "popAccessCustomActionClick-userInterfaceActions"
        var viewingBlacklistScreen = "viewingBlacklistScreen-userInterfaceActions"
        var UndoDeletMailZohoCopy = "UndoDeletMailZohoCopy-userInterfaceActions"
        var viewingAddOrgUserScreen = "viewingAddOrgUserScreen-userInterfaceActions"
        var viewingMailmoderationListofmailsScreen = "viewingMailmoderationListofmailsScreen-userInterfaceActions"
        var viewingAboutusScreen = "viewingAboutusScreen-userInterfaceActions"
        var viewingTFA = "viewingTFA-userInterfaceActions"
        var OutgoingEnableClick = "OutgoingEnableClick-userInterfaceActions"
        var tappedLiveChat = "tappedLiveChat-userInterfaceActions"
        var AddMailforwardSearchClose = "AddMailforwardSearchClose-userInterfaceActions"
        var userWithouMailAccountFilterClick = "userWithouMailAccountFilterClick-userInterfaceActions"
        var viewingSubscriptionScreen = "viewingSubscriptionScreen-userInterfaceActions"

        /**
         * Built from the base but publicly settable. A reassignment elsewhere replaces the name
         * for every later reader.
         */
        var viewingSettingsScreen: String="viewingSettingsScreen" + "-" + userInterfaceActions

        /**
         * The sent name, "viewingPasswordScreenlayout-userInterfaceAction", differs from the
         * property name. Searches for the event by property name will not match the recorded
         * string.
         */
        var viewingPasswordScreen:String="viewingPasswordScreenlayout"+"-"+userInterfaceActions
            private set

        /**
         * Like the other values with a private setter, this is fixed outside the object and reads
         * as "viewingSettingsCloseButtonClick-userInterfaceAction".
         */
        var viewingSettingsCloseButtonClick: String="viewingSettingsCloseButtonClick"+"-"+userInterfaceActions
            private set
        var accountSettingsButtonClick: String="accountSettingsButtonClick"+"-"+userInterfaceActions
            private set
        var viewingUserSettingSWlayout: String="viewingUserSettingSWlayout"+"-"+userInterfaceActions
            private set

    /**
     * This and the values below still belong to this object despite the shallower indent. They use
     * the singular suffix base, so they must stay after it, for example
     * "viewingquarantinelistScreen-userInterfaceAction".
     */
    var viewingQuarantineNotificationScreen: String=
        "viewingQuarantineNotificationScreen"+"-"+userInterfaceActions

    var viewingquarantinelistScreen: String=
        "viewingquarantinelistScreen"+"-"+userInterfaceActions

    /**
     * Pairs with OrgTFAEnableButtonClick, but the names differ in suffix: this one ends in
     * "-userInterfaceAction" and the enable event ends in "-userInterfaceActions".
     */
    var OrgTFADisableButtonClick: String=
        "OrgTFADisableButtonClick"+"-"+userInterfaceActions

    var viewingDSNBLScreen: String=
        "viewingDSNBLScreen"+"-"+userInterfaceActions

    /**
     * Pairs with MailForwardEnableClick, which is a literal with the plural suffix. This disable
     * event uses the singular form.
     */
    var MailForwardDisableClick: String=
        "MailForwardDisableClick"+"-"+userInterfaceActions

    /**
     * Gives "ActiveDisableClick-userInterfaceAction". It is publicly settable, like the other
     * values in this group.
     */
    var ActiveDisableClick: String=
        "ActiveDisableClick"+"-"+userInterfaceActions


    }
}
