package com.zoho.mail.admin.views.utils.apptics

/**
 * Holds the event names sent for user interface actions. Nothing here records an event; callers
 * read a name and pass it to the tracker.
 */
class AppticsEvents {
    /**
     * A Kotlin object, so there is one instance per process. A value changed through any setter is
     * seen by every later caller until the process ends. Nothing resets it.
     */
    object userInterfaceActions {
        /**
         * A bare category name. Every event below ends with "-userInterfaceActions", which ties it
         * to this group; keep that suffix when adding a new name.
         */
        private var userInterfaceActions = "userInterfaceAction"
        /**
         * Each name is the property name followed by the group suffix, e.g. "tapSignout" becomes
         * "tapSignout-userInterfaceActions". Renaming the string changes what is reported, and
         * events logged before and after the change will not match up.
         */
        private var viewingDashboardScreen = "viewingDashboardScreen-userInterfaceActions"
        private var tapSignout = "tapSignout-userInterfaceActions"
        private var createMailAccountClick = "createMailAccountClick-userInterfaceActions"
        private var openZohomail = "openZohomail-userInterfaceActions"
        private var viewingPersonalInfoScreen = "viewingPersonalInfoScreen-userInterfaceActions"
        private var viewingUserSettingsScreen = "viewingUserSettingsScreen-userInterfaceActions"

        private var viewingUserGrouplistScreen = "viewingUserGrouplistScreen-userInterfaceActions"
        private var viewingUserPreferenceScreen = "viewingUserPreferenceScreen-userInterfaceActions"
        private var mailSettings = "mailSettings-userInterfaceActions"
        private var tappedDashboardGroupButton = "tappedDashboardGroupButton-userInterfaceActions"
        private var addUserButtonclick = "addUserButtonclick-userInterfaceActions"

        private var viewingDomainScreen = "viewingDomainScreen-userInterfaceActions"
        private var popAccessCustomUpdateClick = "popAccessCustomUpdateClick-userInterfaceActions"
        /**
         * Some names start with a capital letter, unlike their neighbours. The capital is part of
         * the reported string, so changing the case of the string starts a new event name.
         */
        private var SpamCheckDisableClick = "SpamCheckDisableClick-userInterfaceActions"
        private var SpamCheckEnableClick = "SpamCheckEnableClick-userInterfaceActions"
        private var UserChatButtonClick = "UserChatButtonClick-userInterfaceActions"
        private var QuarantineCheckEnableClick = "QuarantineCheckEnableClick-userInterfaceActions"
        private var UserTFAEnableButtonClick = "UserTFAEnableButtonClick-userInterfaceActions"
        private var UserTFADisableButtonClick = "UserTFADisableButtonClick-userInterfaceActions"
        private var UserMailServiceClick = "UserMailServiceClick-userInterfaceActions"
        private var UserSearchClose = "UserSearchClose-userInterfaceActions"
        private var viewingWhitelistScreen = "viewingWhitelistScreen-userInterfaceActions"
        private var viewingAddUserScreen = "viewingAddUserScreen-userInterfaceActions"
        private var viewingActiveUserPop = "viewingActiveUserPop-userInterfaceActions"
        private var ViewingSpfScreen = "ViewingSpfScreen-userInterfaceActions"
        private var viewingMailmoderationMailheadersScreen = "viewingMailmoderationMailheadersScreen-userInterfaceActions"
        private var mailAccountPopClick = "mailAccountPopClick-userInterfaceActions"
        private var userGroupItemClick = "userGroupItemClick-userInterfaceActions"
        private var viewingAddMailforwardingScreen = "viewingAddMailforwardingScreen-userInterfaceActions"
        private var mailforwardAddUserFilterClick = "mailforwardAddUserFilterClick-userInterfaceActions"
        private var AddMailForwardSearchClick = "AddMailForwardSearchClick-userInterfaceActions"
        private var AddMailForwardUserSelect = "AddMailForwardUserSelect-userInterfaceActions"
        private var MailForwardResendCodeButtonClick = "MailForwardResendCodeButtonClick-userInterfaceActions"

        private var CreateNewMailAliasButtonClick = "CreateNewMailAliasButtonClick-userInterfaceActions"
        private var viewingResetPassword = "viewingResetPassword-userInterfaceActions"
        private var ViewDeleteMailAliasScreen = "ViewDeleteMailAliasScreen-userInterfaceActions"
        private var DeleteZohoMailCopy = "DeleteZohoMailCopy-userInterfaceActions"
        private var UserContactsClick = "UserContactsClick-userInterfaceActions"
        private var GroupSearch = "GroupSearch-userInterfaceActions"
        private var MailForwardExternalUerFilterClick = "MailForwardExternalUerFilterClick-userInterfaceActions"

        private var CreateExternalMailForwardClick = "CreateExternalMailForwardClick-userInterfaceActions"
        private var InactiveUserFilterClick = "InactiveUserFilterClick-userInterfaceActions"
        private var ViewOrgTFApopup = "ViewOrgTFApopup-userInterfaceActions"
        private var userFilter = "userFilter-userInterfaceActions"
        /**
         * This name and viewingUserPreferenceScreen on line 15 are separate events. They differ in
         * the plural and the first letter, and each has its own getter and setter.
         */
        private var ViewingUserPreferencesScreen = "ViewingUserPreferencesScreen-userInterfaceActions"
        private var memberUserFilterClick = "memberUserFilterClick-userInterfaceActions"
        private var viewingSingleuserDetailScreen = "viewingSingleuserDetailScreen-userInterfaceActions"
        private var PopAccessDisableClick = "PopAccessDisableClick-userInterfaceActions"
        private var ImapDisableClick = "ImapDisableClick-userInterfaceActions"
        private var ImapEnableClick = "ImapEnableClick-userInterfaceActions"
        private var MailServiceEnableButtonClick = "MailServiceEnableButtonClick-userInterfaceActions"


        /**
         * The parameter has the same name as the property and shadows it. Writing the object name
         * in front makes the assignment reach the property and not the parameter.
         */
        fun setViewingPersonalInfoScreen(viewingPersonalInfoScreen: String) {
            AppticsEvents.userInterfaceActions.viewingPersonalInfoScreen = viewingPersonalInfoScreen
        }

        /**
         * A getter returns the current value. If a setter has run earlier in the process, that
         * value is the one returned, not the default declared above.
         */
        fun getViewingUserSettingsScreen(): String {
            return viewingUserSettingsScreen
        }

        /**
         * The setter overwrites the name for the rest of the process. It does no check, so an
         * empty string is stored as given.
         */
        fun setViewingUserSettingsScreen(viewingUserSettingsScreen: String) {
            AppticsEvents.userInterfaceActions.viewingUserSettingsScreen = viewingUserSettingsScreen
        }

        fun getPopAccessCustomUpdateClick(): String {
            return popAccessCustomUpdateClick
        }

        fun setPopAccessCustomUpdateClick(popAccessCustomUpdateClick: String) {
            AppticsEvents.userInterfaceActions.popAccessCustomUpdateClick = popAccessCustomUpdateClick
        }

        /**
         * The backing property starts with a capital letter, so the lower-case parameter does not
         * shadow it. A plain assignment is enough here and needs no object qualifier.
         */
        fun getAddMailForwardSearchClick(): String {
            return AddMailForwardSearchClick
        }

        fun setAddMailForwardSearchClick(addMailForwardSearchClick: String) {
            AddMailForwardSearchClick = addMailForwardSearchClick
        }

        fun getTapSignout(): String {
            return tapSignout
        }

        /**
         * Same shadowing as above: without the object qualifier, tapSignout = tapSignout would
         * assign the parameter to itself. Kotlin rejects that at compile time, because parameters
         * cannot be reassigned.
         */
        fun setTapSignout(tapSignout: String) {
            AppticsEvents.userInterfaceActions.tapSignout = tapSignout
        }

        fun getCreateMailAccountClick(): String {
            return createMailAccountClick
        }

        fun setCreateMailAccountClick(createMailAccountClick: String) {
            AppticsEvents.userInterfaceActions.createMailAccountClick = createMailAccountClick
        }

        fun getOpenZohomail(): String {
            return openZohomail
        }

        fun setOpenZohomail(openZohomail: String) {
            AppticsEvents.userInterfaceActions.openZohomail = openZohomail
        }

        fun getMailForwardExternalUerFilterClick(): String {
            return MailForwardExternalUerFilterClick
        }

        fun setMailForwardExternalUerFilterClick(mailForwardExternalUerFilterClick: String) {
            MailForwardExternalUerFilterClick = mailForwardExternalUerFilterClick
        }

        fun getViewingUserGrouplistScreen(): String {
            return viewingUserGrouplistScreen
        }

        fun setViewingUserGrouplistScreen(viewingUserGrouplistScreen: String) {
            AppticsEvents.userInterfaceActions.viewingUserGrouplistScreen = viewingUserGrouplistScreen
        }

        fun getUserGroupItemClick(): String {
            return userGroupItemClick
        }

        fun setUserGroupItemClick(userGroupItemClick: String) {
            AppticsEvents.userInterfaceActions.userGroupItemClick = userGroupItemClick
        }

        fun getSpamCheckEnableClick(): String {
            return SpamCheckEnableClick
        }

        /**
         * The capitalised property differs from the parameter, so an unqualified assignment
         * reaches the property.
         */
        fun setSpamCheckEnableClick(spamCheckEnableClick: String) {
            SpamCheckEnableClick = spamCheckEnableClick
        }

        fun getUserChatButtonClick(): String {
            return UserChatButtonClick
        }

        fun setUserChatButtonClick(userChatButtonClick: String) {
            UserChatButtonClick = userChatButtonClick
        }

        fun getViewingMailmoderationMailheadersScreen(): String {
            return viewingMailmoderationMailheadersScreen
        }

        fun setViewingMailmoderationMailheadersScreen(viewingMailmoderationMailheadersScreen: String) {
            AppticsEvents.userInterfaceActions.viewingMailmoderationMailheadersScreen = viewingMailmoderationMailheadersScreen
        }

        fun getTappedDashboardGroupButton(): String {
            return tappedDashboardGroupButton
        }

        fun setTappedDashboardGroupButton(tappedDashboardGroupButton: String) {
            AppticsEvents.userInterfaceActions.tappedDashboardGroupButton = tappedDashboardGroupButton
        }

        fun getMailAccountPopClick(): String {
            return mailAccountPopClick
        }

        fun setMailAccountPopClick(mailAccountPopClick: String) {
            AppticsEvents.userInterfaceActions.mailAccountPopClick = mailAccountPopClick
        }

        fun getMailForwardResendCodeButtonClick(): String {
            return MailForwardResendCodeButtonClick
        }

        fun setMailForwardResendCodeButtonClick(mailForwardResendCodeButtonClick: String) {
            MailForwardResendCodeButtonClick = mailForwardResendCodeButtonClick
        }

        fun getUserTFADisableButtonClick(): String {
            return UserTFADisableButtonClick
        }

        fun setUserTFADisableButtonClick(userTFADisableButtonClick: String) {
            UserTFADisableButtonClick = userTFADisableButtonClick
        }

        fun getDeleteZohoMailCopy(): String {
            return DeleteZohoMailCopy
        }

        fun setDeleteZohoMailCopy(deleteZohoMailCopy: String) {
            DeleteZohoMailCopy = deleteZohoMailCopy
        }

        fun getGroupSearch(): String {
            return GroupSearch
        }

        fun setGroupSearch(groupSearch: String) {
            GroupSearch = groupSearch
        }

        fun getViewingSpfScreen(): String {
            return ViewingSpfScreen
        }

        fun setViewingSpfScreen(viewingSpfScreen: String) {
            ViewingSpfScreen = viewingSpfScreen
        }

        fun getUserFilter(): String {
            return userFilter
        }

        /**
         * The qualifier is needed again because the parameter name matches the property exactly.
         */
        fun setUserFilter(userFilter: String) {
            AppticsEvents.userInterfaceActions.userFilter = userFilter
        }

        fun getPopAccessDisableClick(): String {
            return PopAccessDisableClick
        }

        fun setPopAccessDisableClick(popAccessDisableClick: String) {
            PopAccessDisableClick = popAccessDisableClick
        }

        fun getInactiveUserFilterClick(): String {
            return InactiveUserFilterClick
        }

        fun setInactiveUserFilterClick(inactiveUserFilterClick: String) {
            InactiveUserFilterClick = inactiveUserFilterClick
        }

        fun getViewingAddMailforwardingScreen(): String {
            return viewingAddMailforwardingScreen
        }

        fun setViewingAddMailforwardingScreen(viewingAddMailforwardingScreen: String) {
            AppticsEvents.userInterfaceActions.viewingAddMailforwardingScreen = viewingAddMailforwardingScreen
        }

        fun getViewOrgTFApopup(): String {
            return ViewOrgTFApopup
        }

        fun setViewOrgTFApopup(viewOrgTFApopup: String) {
            ViewOrgTFApopup = viewOrgTFApopup
        }

        fun getUserSearchClose(): String {
            return UserSearchClose
        }

        fun setUserSearchClose(userSearchClose: String) {
            UserSearchClose = userSearchClose
        }

        fun getImapDisableClick(): String {
            return ImapDisableClick
        }

        fun setImapDisableClick(imapDisableClick: String) {
            ImapDisableClick = imapDisableClick
        }

        fun getQuarantineCheckEnableClick(): String {
            return QuarantineCheckEnableClick
        }

        fun setQuarantineCheckEnableClick(quarantineCheckEnableClick: String) {
            QuarantineCheckEnableClick = quarantineCheckEnableClick
        }

        fun getUserTFAEnableButtonClick(): String {
            return UserTFAEnableButtonClick
        }

        fun setUserTFAEnableButtonClick(userTFAEnableButtonClick: String) {
            UserTFAEnableButtonClick = userTFAEnableButtonClick
        }

        fun getAddUserButtonclick(): String {
            return addUserButtonclick
        }

        fun setAddUserButtonclick(addUserButtonclick: String) {
            AppticsEvents.userInterfaceActions.addUserButtonclick = addUserButtonclick
        }

        /**
         * This pair reads and writes ViewingUserPreferencesScreen (plural, capital V). The pair on
         * line 308 handles viewingUserPreferenceScreen, the other event.
         */
        fun getViewingUserPreferencesScreen(): String {
            return ViewingUserPreferencesScreen
        }

        fun setViewingUserPreferencesScreen(viewingUserPreferencesScreen: String) {
            ViewingUserPreferencesScreen = viewingUserPreferencesScreen
        }

        /**
         * This pair uses the singular, lower-case property. Make sure the one you call matches the
         * event you mean to report.
         */
        fun getViewingUserPreferenceScreen(): String {
            return viewingUserPreferenceScreen
        }

        fun setViewingUserPreferenceScreen(viewingUserPreferenceScreen: String) {
            AppticsEvents.userInterfaceActions.viewingUserPreferenceScreen = viewingUserPreferenceScreen
        }

        fun getViewDeleteMailAliasScreen(): String {
            return ViewDeleteMailAliasScreen
        }

        fun setViewDeleteMailAliasScreen(viewDeleteMailAliasScreen: String) {
            ViewDeleteMailAliasScreen = viewDeleteMailAliasScreen
        }

        fun getViewingWhitelistScreen(): String {
            return viewingWhitelistScreen
        }

        fun setViewingWhitelistScreen(viewingWhitelistScreen: String) {
            AppticsEvents.userInterfaceActions.viewingWhitelistScreen = viewingWhitelistScreen
        }

        fun getUserMailServiceClick(): String {
            return UserMailServiceClick
        }

        fun setUserMailServiceClick(userMailServiceClick: String) {
            UserMailServiceClick = userMailServiceClick
        }

        fun getViewingDomainScreen(): String {
            return viewingDomainScreen
        }

        fun setViewingDomainScreen(viewingDomainScreen: String) {
            AppticsEvents.userInterfaceActions.viewingDomainScreen = viewingDomainScreen
        }

        fun getMemberUserFilterClick(): String {
            return memberUserFilterClick
        }

        fun setMemberUserFilterClick(memberUserFilterClick: String) {
            AppticsEvents.userInterfaceActions.memberUserFilterClick = memberUserFilterClick
        }

        fun getMailSettings(): String {
            return mailSettings
        }

        fun setMailSettings(mailSettings: String) {
            AppticsEvents.userInterfaceActions.mailSettings = mailSettings
        }

        fun getMailServiceEnableButtonClick(): String {
            return MailServiceEnableButtonClick
        }

        fun setMailServiceEnableButtonClick(mailServiceEnableButtonClick: String) {
            MailServiceEnableButtonClick = mailServiceEnableButtonClick
        }

        fun getImapEnableClick(): String {
            return ImapEnableClick
        }

        fun setImapEnableClick(imapEnableClick: String) {
            ImapEnableClick = imapEnableClick
        }

        fun getUserContactsClick(): String {
            return UserContactsClick
        }

        fun setUserContactsClick(userContactsClick: String) {
            UserContactsClick = userContactsClick
        }

        fun getViewingDashboardScreen(): String {
            return viewingDashboardScreen
        }

        /**
         * The setters are not synchronised. Two threads writing the same name at once leave
         * whichever write lands last.
         */
        fun setViewingDashboardScreen(viewingDashboardScreen: String) {
            AppticsEvents.userInterfaceActions.viewingDashboardScreen = viewingDashboardScreen
        }

        fun getSpamCheckDisableClick(): String {
            return SpamCheckDisableClick
        }

        fun setSpamCheckDisableClick(spamCheckDisableClick: String) {
            SpamCheckDisableClick = spamCheckDisableClick
        }

        fun getViewingAddUserScreen(): String {
            return viewingAddUserScreen
        }

        fun setViewingAddUserScreen(viewingAddUserScreen: String) {
            AppticsEvents.userInterfaceActions.viewingAddUserScreen = viewingAddUserScreen
        }

        fun getViewingActiveUserPop(): String {
            return viewingActiveUserPop
        }

        fun setViewingActiveUserPop(viewingActiveUserPop: String) {
            AppticsEvents.userInterfaceActions.viewingActiveUserPop = viewingActiveUserPop
        }

        fun getAddMailForwardUserSelect(): String {
            return AddMailForwardUserSelect
        }

        fun setAddMailForwardUserSelect(addMailForwardUserSelect: String) {
            AddMailForwardUserSelect = addMailForwardUserSelect
        }

        fun getCreateNewMailAliasButtonClick(): String {
            return CreateNewMailAliasButtonClick
        }

        fun setCreateNewMailAliasButtonClick(createNewMailAliasButtonClick: String) {
            CreateNewMailAliasButtonClick = createNewMailAliasButtonClick
        }

        fun getViewingResetPassword(): String {
            return viewingResetPassword
        }

        fun setViewingResetPassword(viewingResetPassword: String) {
            AppticsEvents.userInterfaceActions.viewingResetPassword = viewingResetPassword
        }

        fun getMailforwardAddUserFilterClick(): String {
            return mailforwardAddUserFilterClick
        }

        fun setMailforwardAddUserFilterClick(mailforwardAddUserFilterClick: String) {
            AppticsEvents.userInterfaceActions.mailforwardAddUserFilterClick = mailforwardAddUserFilterClick
        }

        fun getCreateExternalMailForwardClick(): String {
            return CreateExternalMailForwardClick
        }

        fun setCreateExternalMailForwardClick(createExternalMailForwardClick: String) {
            CreateExternalMailForwardClick = createExternalMailForwardClick
        }

        fun getViewingSingleuserDetailScreen(): String {
            return viewingSingleuserDetailScreen
        }

        fun setViewingSingleuserDetailScreen(viewingSingleuserDetailScreen: String) {
            AppticsEvents.userInterfaceActions.viewingSingleuserDetailScreen = viewingSingleuserDetailScreen
        }

        fun getDeleteMailforwardClick(): String {
            return DeleteMailforwardClick
        }

        fun setDeleteMailforwardClick(deleteMailforwardClick: String) {
            DeleteMailforwardClick = deleteMailforwardClick
        }

        fun getActiveUserFilterClick(): String {
            return ActiveUserFilterClick
        }

        fun setActiveUserFilterClick(activeUserFilterClick: String) {
            ActiveUserFilterClick = activeUserFilterClick
        }

        fun getViewingVacationReply(): String {
            return viewingVacationReply
        }

        fun setViewingVacationReply(viewingVacationReply: String) {
            AppticsEvents.userInterfaceActions.viewingVacationReply = viewingVacationReply
        }

        fun getResetPaswordButtonClick(): String {
            return ResetPaswordButtonClick
        }

        fun setResetPaswordButtonClick(resetPaswordButtonClick: String) {
            ResetPaswordButtonClick = resetPaswordButtonClick
        }

        fun getViewingAddgroupmemberScreen(): String {
            return viewingAddgroupmemberScreen
        }

        fun setViewingAddgroupmemberScreen(viewingAddgroupmemberScreen: String) {
            AppticsEvents.userInterfaceActions.viewingAddgroupmemberScreen = viewingAddgroupmemberScreen
        }

        fun getViewingGroupScreen(): String {
            return viewingGroupScreen
        }

        fun setViewingGroupScreen(viewingGroupScreen: String) {
            AppticsEvents.userInterfaceActions.viewingGroupScreen = viewingGroupScreen
        }

        fun getDeleteMailAliasClick(): String {
            return DeleteMailAliasClick
        }

        fun setDeleteMailAliasClick(deleteMailAliasClick: String) {
            DeleteMailAliasClick = deleteMailAliasClick
        }

        fun getViewingMailAlias(): String {
            return viewingMailAlias
        }

        fun setViewingMailAlias(viewingMailAlias: String) {
            AppticsEvents.userInterfaceActions.viewingMailAlias = viewingMailAlias
        }

        fun getIncomingDisableClick(): String {
            return incomingDisableClick
        }

        fun setIncomingDisableClick(incomingDisableClick: String) {
            AppticsEvents.userInterfaceActions.incomingDisableClick = incomingDisableClick
        }

        fun getMailforwardViewVerifyPopup(): String {
            return MailforwardViewVerifyPopup
        }

        fun setMailforwardViewVerifyPopup(mailforwardViewVerifyPopup: String) {
            MailforwardViewVerifyPopup = mailforwardViewVerifyPopup
        }

        /**
         * Returns the stored name as it is. Like the other getters, it is never null, because
         * every property is a non-null String.
         */
        fun getViewingPersonalInfoEditScreen(): String {
            return viewingPersonalInfoEditScreen
        }
    }
}
