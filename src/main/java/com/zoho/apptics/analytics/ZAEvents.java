/*
 * Defines fixed named constants in nested enums. Each constant pairs its own long id with one long
 * group id shared by every constant of its enum, and both are read through the two EventProtocol
 * accessors. ZAEvents holds no state or logic of its own and only namespaces the enums. The enums
 * are implicitly static, so code names them as ZAEvents.Settings and so on, with no ZAEvents
 * instance. Code that takes an EventProtocol can accept a constant from any of these enums and
 * read both numbers without knowing the enum. Every value is fixed when its enum class
 * initializes, so no call order is needed.
 */
package com.zoho.apptics.analytics;

/**
 * ZAEvents has no fields or methods and gets the implicit public no-argument constructor. An
 * instance carries nothing, since every member is a nested enum reached through the type name.
 */
public class ZAEvents {

    /**
     * Settings sets the shape each enum below repeats: constants that carry a long, a public final
     * eventId filled by the constructor, a private static final group id, and two accessors. No
     * constant has a body, so the enum is implicitly final and no subclass can add constants.
     */
    public enum Settings implements EventProtocol {

        /**
         * Each id has an L suffix because it is larger than the int maximum of 2147483647.
         * 2139380017897 is about 996 times that, and without the suffix the compiler rejects the
         * literal as too large.
         */
        settings_signout_success(2139380017897L),
        settings_signout_failure(2139380017899L),
        /**
         * Listing order is not id order: settings_abouUs_callClick (2139380017297L) comes before
         * settings_applock_maxAttemptReached (2139380017279L). Only ordinal() and the order of
         * values() depend on where a constant is listed.
         */
        settings_abouUs_callClick(2139380017297L),
        settings_applock_maxAttemptReached(2139380017279L),
        settings_applock_forgotPINClick(2139380017291L),
        settings_analytics_access(2139380017293L),
        settings_applock_enabled(2139380017275L),
        settings_aboutUs_emailClick(2139380017295L),
        settings_termsOfService_access(2139380017893L),
        settings_subscription_click(2139380018511L),
        settings_privacy_access(2139380017891L),
        settings_auditlog_access(2139550367341L),
        settings_feedback_access(2139380017299L),
        settings_applock_disabled(2139380017277L),
        settings_auditlog_apiError(2139550394431L),
        /**
         * The lone semicolon closes the constant list, and it is required because fields and
         * methods follow. The comma before it is a trailing comma that Java allows, so a new
         * constant can be added as a single line.
         */
        ;

        /**
         * Public and final, so callers can read it directly and always get what getValue returns.
         * settings_signout_failure.eventId and settings_signout_failure.getValue() both give
         * 2139380017899L.
         */
        public final long eventId;

        /**
         * Static, so one value answers for every constant: settings_applock_enabled.getGroupId()
         * and settings_auditlog_apiError.getGroupId() both return 2139380017273L. A static final
         * set from a literal is a constant variable, which is the only kind of static field an
         * enum constructor may read.
         */
        private static final long eventGroupId = 2139380017273L;

        /**
         * Enum constructors are implicitly private, so the listed constants are the only Settings
         * values. Each constant's literal in parentheses arrives here as id. This is the only
         * constructor, so a constant written without an argument does not compile.
         */
        Settings(long id) {
            eventId = id;
        }

        @Override
        public long getValue() {
            // Returns the stored field with nothing computed, so repeated calls on one constant
            // give the same number.
            return eventId;
        }

        /**
         * This also matches an EventProtocol declaration, which lets a holder of that interface
         * read the group id without knowing the concrete enum.
         */
        @Override
        public long getGroupId() {
            // Reads the shared static, not instance state, so the answer is the same whichever
            // Settings constant is asked.
            return eventGroupId;
        }
    }

    /**
     * Worked example for this enum: errorGroupDetail_access.getValue() returns 2137469639219L and
     * its getGroupId() returns 2137469639217L. The constructor accepts any long, so nothing checks
     * that ids differ from each other or from the group id.
     */
    public enum ErrorGroupDetail implements EventProtocol {

        errorGroupDetail_members_addUser(2137469639285L),
        errorGroupDetail_members_allFilter_loadMore(2137469639257L),
        errorGroupDetail_member_remove(2138529216725L),
        errorGroupDetail_mailModeration_detail_deliver(2137469639315L),
        /**
         * valueOf matches declared names exactly and is case-sensitive, so a lookup by string
         * needs "errorGroupDetail_members_mebersFilter_loadMore" spelled as written. An unknown
         * name throws IllegalArgumentException, and a null name throws NullPointerException.
         */
        errorGroupDetail_members_mebersFilter_loadMore(2137469639259L),
        errorGroupDetail_access(2137469639219L),
        errorGroupDetail_members_moderationsFilter_loadMore(2137469639281L),
        errorGroupDetail_mailModeration_detail(2137469639313L),
        errorGroupDetail_mailModeration_detail_deny(2137469639317L),
        errorGroupDetail_member_demote(2137469639291L),
        errorGroupDetail_mailModerations_search(2137469639297L),
        errorGroupDetail_mailModerations_loadMore(2137469639295L),
        errorGroupDetail_members_mebersFilter(2137469639253L),
        errorGroupDetail_members_moderatorsFilter(2137469639255L),
        errorGroupDetail_members_addExternalUser(2137469639287L),
        errorGroupDetail_mailModeration_deny(2137469639311L),
        errorGroupDetail_mailmoderaions(2137469639293L),
        errorGroupDetail_members_allFilter(2137469639251L),
        errorGroupDetail_mailModeration_deliver(2137469639299L),
        errorGroupDetail_member_promote(2137469639289L),
        errorGroupDetail_members_search(2137469639283L),
        /**
         * A constant added just before this semicolon takes the next ordinal and shifts no others.
         * A constant inserted mid-list shifts the ordinal of everything after it. Ids are
         * unaffected either way.
         */
        ;

        public final long eventId;

        /**
         * Every enum declares its own private field with this name and a different value.
         * ErrorGroupDetail constants report 2137469639217L, while Settings constants report
         * 2139380017273L.
         */
        private static final long eventGroupId = 2137469639217L;

        ErrorGroupDetail(long id) {
            // Runs once per constant during class initialization, in declaration order, before
            // code outside the enum can see any constant.
            eventId = id;
        }

        @Override
        public long getValue() {
            return eventId;
        }

        @Override
        public long getGroupId() {
            return eventGroupId;
        }
    }

    /**
     * These constant names share no common prefix, unlike those in Settings, yet one group id
     * still covers all of them. getAllUsersAPIFailure and getSignupStatus both report
     * 2139682158417L from getGroupId().
     */
    public enum UsersAPIError implements EventProtocol {

        getPrivacyPolicyAPIError(2140946033923L),
        usersLoadMoreAPIFailure(2139686502095L),
        getAllUsersAPIFailure(2139686232323L),
        searchUserAPIFailure(2139686194893L),
        getBlockedUsersAPIFailure(2139684222713L),
        /**
         * Enum constants compare by identity, so == and switch work on them. setSignupStatus
         * (2140861660615L) and getSignupStatus (2140861660619L) would stay distinct constants even
         * if their ids were equal.
         */
        setSignupStatus(2140861660615L),
        getSingleUserApiFailure(2140861670757L),
        blockedUsersLoadMoreAPIFailure(2139684298153L),
        addSignupStatus(2140861660545L),
        addUserAPIFailure(2139683732181L),
        createUserMailAPIFailure(2139685781887L),
        uploadUserProfilePictureAPIFailure(2140954396914L),
        userProfilepicDownloadAPIFailure(2140080045433L),
        getSignupStatus(2140861660619L),
        addFamilyMemberAPIFailure(2139684164541L),
        getAdhocSettings(2140933731743L),
        ;

        /**
         * Final and assigned during class initialization, so any thread that reads it after the
         * enum has loaded sees the constructor's value without synchronization.
         */
        public final long eventId;

        private static final long eventGroupId = 2139682158417L;

        UsersAPIError(long id) {
            // Stores the literal unchanged and checks nothing, so a zero or negative id would be
            // accepted as written.
            eventId = id;
        }

        @Override
        public long getValue() {
            // Widening or boxing is left to the caller; the method returns the primitive long, so
            // a constant compared through Long objects should use equals, not ==.
            return eventId;
        }

        @Override
        public long getGroupId() {
            return eventGroupId;
        }
    }

    /**
     * Names here come in two styles, quarantine_mail_searched and getQuarantineState. name()
     * returns each exactly as declared, and getGroupId() gives 2137399669215L for both.
     */
    public enum SecurityAndCompliance implements EventProtocol {

        quarantine_mail_searched(2137400671253L),
        spam_trustedList_view(2137400457923L),
        spam_blocked_TLD_added(2137400442145L),
        quarantine_notification_updated(2137400690873L),
        spam_blocked_domain_updated(2137400552767L),
        spam_blockedList_view(2137400368193L),
        /**
         * Java serializes an enum constant by its name, not its fields. Renaming
         * setQuarantineState breaks reading back a stored value, but changing its id of
         * 2140869286724L does not.
         */
        setQuarantineState(2140869286724L),
        quarantine_notification_delay_updated(2137400769761L),
        quarantine_mails_view(2137400612459L),
        spam_blocked_email_updated(2137400544361L),
        getQuarantineMessage(2140869287672L),
        spam_allowed_domain_added(2137400330379L),
        org_tfa_updated(2137400830303L),
        spam_trusted_domain_added(2137400492601L),
        quarantine_notification_admin_added(2137400706961L),
        spam_blocked_email_added(2137400393233L),
        spam_blockedDomainList_view(2140869283392L),
        spam_verification_updated(2137399754923L),
        spam_blocked_domain_added(2137400415771L),
        getQuarantineState(2140869286888L),
        quarantine_notification_admin_deleted(2140869293952L),
        quarantine_notification_view(2137400684465L),
        spam_trusted_email_added(2137400482791L),
        quarantine_mail_delivered(2137400647049L),
        spam_allowedList_view(2137400311127L),
        spam_allowed_email_added(2137400338125L),
        spam_blocked_TLD_updated(2137400571711L),
        quarantine_mail_deleted(2137400625089L),
        ;

        public final long eventId;

        /**
         * Unlike the constant ids, this value is not stored per constant. Adding more constants
         * adds no copies, and every one of them reports 2137399669215L.
         */
        private static final long eventGroupId = 2137399669215L;

        SecurityAndCompliance(long id) {
            eventId = id;
        }

        @Override
        public long getValue() {
            return eventId;
        }

        @Override
        public long getGroupId() {
            return eventGroupId;
        }
    }

    /**
     * Holds one constant, so values() returns a one-element array and values()[0] is
     * getpasswordpolicy, with getValue() 2140933732481L and getGroupId() 2140933732351L.
     */
    public enum SecurityAndComplianceAPIError implements EventProtocol {

        getpasswordpolicy(2140933732481L),
        ;

        public final long eventId;

        /**
         * Even with one constant the group id is a separate static, so the two accessors return
         * different numbers for the same constant.
         */
        private static final long eventGroupId = 2140933732351L;

        SecurityAndComplianceAPIError(long id) {
            eventId = id;
        }

        @Override
        public long getValue() {
            return eventId;
        }

        @Override
        public long getGroupId() {
            return eventGroupId;
        }
    }

    /**
     * Also a single constant: orgIconDownloadAPIFailure has ordinal() 0, value 2140880171908L and
     * group id 2140880171520L.
     */
    public enum OrganisationAPIError implements EventProtocol {

        orgIconDownloadAPIFailure(2140880171908L),
        ;

        public final long eventId;

        private static final long eventGroupId = 2140880171520L;

        OrganisationAPIError(long id) {
            // Assigns the final field exactly once. Leaving this assignment out would fail to
            // compile, because a blank final field must be set in every constructor.
            eventId = id;
        }

        @Override
        public long getValue() {
            return eventId;
        }

        @Override
        public long getGroupId() {
            return eventGroupId;
        }
    }

    /**
     * Because the enum implements EventProtocol, a constant such as resetPasswordAPIFailure can go
     * wherever that interface is expected. The receiver gets 2139688930811L from getValue() and
     * 2139688056565L from getGroupId().
     */
    public enum UserDetailAPIError implements EventProtocol {

        verifyMailForwardAPIFailure(2139691645899L),
        getMailServiceAPIFailure(2139692500975L),
        enableUserAPIFailure(2139689088713L),
        enableMailForwardAPIFailure(2139691787029L),
        addMailAliasAPIFailure(2139691568177L),
        /**
         * useractive and userInactive are cased as declared, so valueOf("userActive") matches
         * neither constant and throws IllegalArgumentException.
         */
        useractive(2140933737635L),
        deleteMailAliasAPIFailure(2139691612141L),
        getQuarantineStatusAPIFailure(2139706602285L),
        resetPasswordAPIFailure(2139688930811L),
        disableMailForwardAPIFailure(2139691801779L),
        updateUserTFAAPIFailure(2139692411409L),
        changeUserRoleAPIFailure(2139692717305L),
        setQuarantineStatusAPIFailure(2139706757327L),
        deleteZohomailCopyAPIFailure(2139691821627L),
        updateUserPrivilagesAPIFailure(2139688537307L),
        getUserDetailAPIFailure(2139688254873L),
        getUserPrivilagesAPIFailure(2139688497513L),
        updatePopAccessAPIFailure(2139689043823L),
        addMailForwardAPIFailure(2139691645891L),
        updateMailServiceAPIFailure(2139692450201L),
        userInactive(2140933737831L),
        mailForwardResendMailAPIFailure(2139691732117L),
        disableUserAPIFailure(2139688946315L),
        updateUserMailSettingAPIFailure(2139691115329L),
        resetTFAAPIFailure(2140857402063L),
        addCustomAdminAPIFailure(2139688850489L),
        updateDefaultMailBoxAPIFailure(2139691252205L),
        deleteMailForwardAPIFailure(2139691763423L),
        ;

        public final long eventId;

        /**
         * getGroupId alone separates these constants from those of other enums. In this file every
         * enum's group id differs, so this value, 2139688056565L, appears in no other enum's
         * eventGroupId.
         */
        private static final long eventGroupId = 2139688056565L;

        UserDetailAPIError(long id) {
            eventId = id;
        }

        @Override
        public long getValue() {
            return eventId;
        }

        @Override
        public long getGroupId() {
            return eventGroupId;
        }
    }

    /**
     * Trace for one constant: addGroupAPIFailure is built with 2139694573189L, which the
     * constructor stores in eventId, so getValue() returns 2139694573189L and getGroupId() returns
     * 2139694350673L.
     */
    public enum GroupsAPIError implements EventProtocol {

        groupIconDownloadAPIFailure(2140080054595L),
        addGroupAPIFailure(2139694573189L),
        searchGroupsAPIFailure(2139694410443L),
        nonMailGroupCreateAPIFailure(2139698251841L),
        groupsLoadMoreAPIFailure(2139704892697L),
        getAllGroupsAPIFailure(2139694385067L),
        ;

        public final long eventId;

        /**
         * Changing this literal changes getGroupId() for every GroupsAPIError constant at once,
         * because no constant holds its own copy.
         */
        private static final long eventGroupId = 2139694350673L;

        GroupsAPIError(long id) {
            eventId = id;
        }

        @Override
        public long getValue() {
            return eventId;
        }

        @Override
        public long getGroupId() {
            return eventGroupId;
        }
    }

    /**
     * groups_access (2140974660379L) sits among constants whose ids are near 2137469444000.
     * Nothing constrains an id's size relative to its neighbours or to the group id
     * 2137469431017L.
     */
    public enum Groups implements EventProtocol {

        groups_nonMail_accountCreation(2137469444361L),
        groups_nonMail_domainsList_click(2137469444363L),
        groups_search_loadmore(2137469444403L),
        groups_access(2140974660379L),
        groups_nonMail_createAccountIcon_click(2137469444329L),
        groups_groupCreation(2137469444367L),
        groups_groupCreation_withStreamsEnable(2137469444369L),
        groups_filter_click(2138039801205L),
        groups_loadmore(2138039726929L),
        groups_addGroup_click(2137469444365L),
        groups_searchedGroup_click(2137469444401L),
        ;

        public final long eventId;

        /**
         * Fixed when the class loads and never reassigned. getGroupId() therefore returns the same
         * value on every call, whichever constant and whichever thread calls it.
         */
        private static final long eventGroupId = 2137469431017L;

        Groups(long id) {
            eventId = id;
        }

        @Override
        public long getValue() {
            return eventId;
        }

        @Override
        public long getGroupId() {
            return eventGroupId;
        }
    }

    /**
     * The enum name begins with a lower-case letter as declared, and references must spell it that
     * way, as in ZAEvents.userInterfaceActions.tapSignout. That constant's getValue() is
     * 2090427403195L and its getGroupId() is 2074957453379L.
     */
    public enum userInterfaceActions implements EventProtocol {

        QuarantineCheckDisableClick(2124029341039L),
        viewingInactiveUserPop(2074957453421L),
        ActiveSyncDisableClick(2124029307075L),
        UserInactiveClick(2123953809785L),
        UserChangeRoleClick(2123953820459L),
        MaiForwardREsendCodeConfirmClick(2124032655681L),
        viewingMailForward(2074957453433L),
        UserCallButtonClick(2123954133327L),
        viewingMailAliasScreen(2074957453431L),
        viewingMailForwardScreen(2074957453435L),
        MailserviceDisableButtonClick(2123953881303L),
        filtering(2074957453381L),
        UserMailButtonClick(2123954172963L),
        ViewMailForwardDisablePopup(2124032732667L),
        viewingPersonalInfoScreen(2074957453437L),
        viewingUserSettingsScreen(2088565018571L),
        popAccessCustomUpdateClick(2124030953811L),
        AddMailForwardSearchClick(2124031432125L),
        tapSignout(2090427403195L),
        createMailAccountClick(2123935757413L),
        openZohomail(2089056922433L),
        MailForwardExternalUerFilterClick(2124031097555L),
        viewingUserGrouplistScreen(2088565018581L),
        userGroupItemClick(2124024694443L),
        SpamCheckEnableClick(2124029329241L),
        UserChatButtonClick(2123954172961L),
        viewingMailmoderationMailheadersScreen(2074957453427L),
        tappedDashboardGroupButton(2088856517193L),
        mailAccountPopClick(2123935745115L),
        MailForwardResendCodeButtonClick(2124032603765L),
        UserTFADisableButtonClick(2124030672253L),
        DeleteZohoMailCopy(2124032854395L),
        GroupSearch(2088548548725L),
        ViewingSpfScreen(2088856517625L),
        userFilter(2088548548745L),
        PopAccessDisableClick(2124028087815L),
        InactiveUserFilterClick(2123936918663L),
        viewingAddMailforwardingScreen(2074957453409L),
        ViewOrgTFApopup(2124029394187L),
        UserSearchClose(2123937026985L),
        ImapDisableClick(2124028104405L),
        QuarantineCheckEnableClick(2124029368249L),
        UserTFAEnableButtonClick(2124030401005L),
        addUserButtonclick(2123907111409L),
        /**
         * ViewingUserPreferencesScreen (2088739460909L) and viewingUserPreferenceScreen
         * (2088565018565L) on the next line are separate constants, since names are case-sensitive
         * and these differ in case and by one letter. Each keeps its own id.
         */
        ViewingUserPreferencesScreen(2088739460909L),
        viewingUserPreferenceScreen(2088565018565L),
        ViewDeleteMailAliasScreen(2124033020733L),
        viewingWhitelistScreen(2088856517667L),
        UserMailServiceClick(2123953820453L),
        viewingDomainScreen(2074957453419L),
        memberUserFilterClick(2123936844455L),
        mailSettings(2074957453383L),
        MailServiceEnableButtonClick(2123953881307L),
        ImapEnableClick(2124028087819L),
        UserContactsClick(2123953860391L),
        viewingDashboardScreen(2074957453417L),
        SpamCheckDisableClick(2124029341033L),
        viewingAddUserScreen(2074957453415L),
        viewingActiveUserPop(2074957453405L),
        AddMailForwardUserSelect(2124031389405L),
        CreateNewMailAliasButtonClick(2124033042029L),
        viewingResetPassword(2074957453441L),
        mailforwardAddUserFilterClick(2124031046933L),
        CreateExternalMailForwardClick(2124031254997L),
        viewingSingleuserDetailScreen(2074957453399L),
        DeleteMailforwardClick(2124031597155L),
        ActiveUserFilterClick(2123936844459L),
        viewingVacationReply(2074957453449L),
        ResetPaswordButtonClick(2124029489847L),
        viewingAddgroupmemberScreen(2074957453393L),
        viewingGroupScreen(2074957453397L),
        DeleteMailAliasClick(2124032967849L),
        viewingMailAlias(2074957453429L),
        incomingDisableClick(2124027919597L),
        MailforwardViewVerifyPopup(2124032719991L),
        viewingPersonalInfoEditScreen(2074957453439L),
        viewingDMARCScreen(2088856517649L),
        IncomingEnableClick(2124027919599L),
        MailForwardEnableClick(2124032800755L),
        UserDisableButtonClick(2123953909255L),
        OrgTFAEnableButtonClick(2124030222755L),
        viewingQuarantineMailContentScreen(2088856517715L),
        viewingNonOrgAddUserScreen(2088830305135L),
        BlockedUserFilterClick(2123936932127L),
        userProfileView(2074957453391L),
        toggledAppLock(2088914414771L),
        signinButtonTap(2090427403025L),
        viewingDkimScreen(2088856517641L),
        viewingAttachmentScreen(2088856517777L),
        groupFilter(2088548548763L),
        userListItemClick(2123907362497L),
        viewingMailmoderationGroupScreen(2074957453423L),
        adminUserFilterClick(2123936808819L),
        viewingAddMailaliasScreen(2074957453407L),
        UserSearch(2088548548715L),
        userActiveClick(2123953769819L),
        popAccessEnableClick(2124028080065L),
        AddMailForwardDoneButtonClick(2124031310115L),
        userGroupsView(2074957453389L),
        tappedDashBoardUserButton(2088856517179L),
        viewingAddStorage(2074957453413L),
        viewingUserScreen(2074957453401L),
        ViewMailForwardEnablePopup(2124032764895L),
        AddUserScreenButtonClick(2123907301673L),
        IslargeOrg(2088856517459L),
        selectedScreenMenu(2074957453387L),
        searching(2074957453385L),
        viewingGroupMemberScreen(2074957453395L),
        viewingAddGroupScreen(2088856517583L),
        viewingSplashScreen(2090427403109L),
        UserEnableButtonClick(2123953909259L),
        DeleteMailForwardConfirmClick(2124031642555L),
        OutgoingDisableClick(2124028055739L),
        ActiveSyncEnableClick(2124028147221L),
        UserSearchClick(2123936974477L),
        popAccessCustomActionClick(2124030890113L),
        viewingBlacklistScreen(2088856517681L),
        UndoDeletMailZohoCopy(2124032873923L),
        viewingAddOrgUserScreen(2074957453411L),
        viewingMailmoderationListofmailsScreen(2074957453425L),
        viewingAboutusScreen(2074957453403L),
        viewingTFA(2074957453447L),
        OutgoingEnableClick(2124028008443L),
        tappedLiveChat(2088914414781L),
        AddMailforwardSearchClose(2124031457967L),
        userWithouMailAccountFilterClick(2123936808811L),
        viewingSubscriptionScreen(2074957453445L),
        viewingSettingsScreen(2074957453443L),
        viewingQuarantineNotificationScreen(2088856517893L),
        viewingquarantinelistScreen(2088856517697L),
        OrgTFADisableButtonClick(2124030260661L),
        viewingDSNBLScreen(2088856517665L),
        MailForwardDisableClick(2124032800759L),
        ActiveDisableClick(2124028147225L),
        /**
         * Constants can go anywhere in this long list: nothing sorts or indexes them by id, and
         * each id is tied to its constant's name, not to its position.
         */
        ;

        public final long eventId;

        /**
         * 2074957453379L is smaller than every id in this list; viewingSplashScreen, for one,
         * carries 2090427403109L. No code relies on that relation.
         */
        private static final long eventGroupId = 2074957453379L;

        userInterfaceActions(long id) {
            eventId = id;
        }

        @Override
        public long getValue() {
            return eventId;
        }

        @Override
        public long getGroupId() {
            return eventGroupId;
        }
    }

    /**
     * Many constant names here also appear in apiSuccess, such as updatePopStatus. Each enum is
     * its own namespace, so apiError.updatePopStatus (2074957453273L) and
     * apiSuccess.updatePopStatus (2074957453349L) are different constants with different ids and
     * group ids.
     */
    public enum apiError implements EventProtocol {

        updatePopStatus(2074957453273L),
        getAllGroups(2074957453231L),
        resetPassword(2074957453261L),
        removeWhiteListTrustedDomain(2088811362225L),
        getWhiteListEmail(2074957453281L),
        getMailForwarding(2088793291693L),
        addBlackListTLD(2088806163395L),
        getOrgDetails(2074957453247L),
        addMailForward(2074957453201L),
        addMailGroupMember(2074957453203L),
        getBlackListTLD(2074957453213L),
        getSpecificUser(2074957453241L),
        removeBlacklistDomain(2088806163717L),
        getAuditLogs(2136683078974L),
        getBlackListEmail(2074957453211L),
        createMailBox(2088926197435L),
        updatedTFA(2074957453277L),
        removeWhiteListDomain(2088811362193L),
        changeBlackListTLD(2140869275866L),
        getQuarMeta(2074957453239L),
        changedGroupMemberRole(2088867331535L),
        deleteMailForward(2074957453225L),
        removeBlacklistTLD(2088806163845L),
        getQuarantineNotification(2088867331505L),
        getUserRole(2140861664253L),
        getAllUsers(2074957453233L),
        signoutFailed(2090377281493L),
        getEmailAlias(2088793291703L),
        deleteZohomailcopy(2088793291903L),
        deliverQuarantineMail(2088811362869L),
        disableMailForward(2088793291823L),
        createOrgApi(2140861668503L),
        enableMailForward(2088793291815L),
        changedUserRole(2088856517545L),
        unRegisterFCM(2089056922629L),
        signinFailed(2090427403133L),
        addUsers(2074957453207L),
        InviteUser(2088793291549L),
        updateImapStatus(2074957453265L),
        logoutUser(2088873690929L),
        addEmailAlias(2074957453199L),
        enableUser(2074957453229L),
        getStorage(2074957453251L),
        getBlackListDomain(2074957453209L),
        updateIncomingStatus(2074957453267L),
        removeWhitelistEmail(2088806163899L),
        addedGroup(2074957453205L),
        updateOutGoingStatus(2074957453271L),
        scheduleQuarantine(2088815612611L),
        deleteGroupMember(2074957453223L),
        getInsid(2088878949221L),
        getQuarMail(2074957453237L),
        getAllSpamDetails(2074957453243L),
        updateSpamCheck(2074957453275L),
        mailModAcceptedOrRejected(2074957453197L),
        addNonOrgUser(2088830305163L),
        fcmRegistered(2088878949243L),
        deleteEmailAlias(2074957453221L),
        verifyDomain(2140861669027L),
        changedTFAStatus(2088856517571L),
        updatedQuarNotifiaction(2074957453263L),
        addWhiteListDomain(2088806163313L),
        addWhiteListEmail(2088806163213L),
        listMailModerationsMessage(2074957453255L),
        createdMailAccount(2088856517531L),
        addBlacklistMail(2088806163367L),
        addWhiteListTrustedDomain(2088806163335L),
        getSpecificGroup(2074957453249L),
        addBlacklistDomain(2088806163379L),
        offerStatusApi(2074957453259L),
        /**
         * VerifyMailFoward (2088793291797L) and verifyMailforward (2088860691545L) are two
         * separate constants under distinct names, so a lookup by each name reaches a different
         * id.
         */
        VerifyMailFoward(2088793291797L),
        unscheduleQuarantine(2088815612631L),
        updateMobileSyncStatus(2074957453269L),
        listMailModerations(2074957453253L),
        resendmailforwardverificationcode(2088793291967L),
        getAllDomains(2074957453245L),
        getWhiteListDomain(2074957453279L),
        verifyMailforward(2088860691545L),
        updateStorage(2088860691389L),
        removeBlacklistEmail(2088806163633L),
        getSubscriptionPaymentApiFailure(2140861665339L),
        disableUser(2074957453227L),
        mailModAccepted(2074957453257L),
        deleteQuarantinemail(2088811362847L),
        getNotificationList(2074957453235L),
        getQuarantineMailcontent(2088813579979L),
        getSingleDomainDetail(2090377281621L),
        ;

        public final long eventId;

        /**
         * 2074957453195L differs from apiSuccess's 2074957453191L, so getGroupId() alone tells an
         * apiError constant from an apiSuccess constant of the same name.
         */
        private static final long eventGroupId = 2074957453195L;

        apiError(long id) {
            eventId = id;
        }

        @Override
        public long getValue() {
            return eventId;
        }

        @Override
        public long getGroupId() {
            return eventGroupId;
        }
    }

    /**
     * The constants form a closed set, so an EnumSet or EnumMap can key on them. Those collections
     * iterate in declaration order, starting with groupDetail_membersFilter_click, not in id
     * order.
     */
    public enum GroupDetail implements EventProtocol {

        groupDetail_membersFilter_click(2138060697347L),
        groupDetail_mailModeration_detail_approve(2137469639213L),
        groupDetail_mailModeration_detail_access(2138060940867L),
        groupDetail_members_addExternalUser_click(2137469639181L),
        groupDetail_mailModeration_detail_reject(2137469639215L),
        groupDetail_member_delete(2138040735209L),
        groupDetail_access(2137469639141L),
        groupDetail_mailmoderations_access(2137469639187L),
        groupDetail_mailModerations_loadMore(2137469639189L),
        groupDetail_members_search_loadmore(2137469639157L),
        groupDetail_roleChangeTo_member(2138040841587L),
        groupDetail_roleChangeTo_moderator(2138040850843L),
        ;

        public final long eventId;

        /**
         * Shared across constants: groupDetail_access and groupDetail_roleChangeTo_moderator both
         * return 2137469600379L from getGroupId(), though their ids are 2137469639141L and
         * 2138040850843L.
         */
        private static final long eventGroupId = 2137469600379L;

        GroupDetail(long id) {
            eventId = id;
        }

        @Override
        public long getValue() {
            return eventId;
        }

        @Override
        public long getGroupId() {
            return eventGroupId;
        }
    }

    /**
     * userDetail_access is listed near the end, so it has a high ordinal, yet its id
     * 2136963297211L is the lowest in this enum. Ordinal and id are unrelated.
     */
    public enum UserDetail implements EventProtocol {

        userDetail_rolechangeTo_customSpamControlAdmin(2136963297269L),
        userDetail_mailService_disable(2136963297251L),
        userDetail_mailSettings_outgoing_disable(2136963297299L),
        userDetail_password_reset(2136963297337L),
        userDetail_security_access(2136963297221L),
        userDetail_password_resetWithSignoutAll(2136963297339L),
        userDetail_deactivation_withAllOptionsEnabled(2136963297229L),
        userDetail_mailForwarding_delete(2136963297287L),
        userDetail_mailSettings_spamCheck_enable(2136963297301L),
        userDetail_mailSettings_POPaccessSelectedDate_enable(2136963297323L),
        userDetail_chat_click(2136963297257L),
        userDetail_deactivation(2136963297227L),
        userDetail_password_resetWithForceChangeOnFirstLogin(2136963297341L),
        userDetail_activation(2136963297233L),
        userDetail_mailSettings_incoming_enable(2136963297293L),
        userDetail_activationWithAllOptionsEnabled(2136963297235L),
        userDetail_mailAlias_delete(2136963297275L),
        userDetail_resetPassword_access(2136963297335L),
        userDetail_deactiveScreen_access(2136963297223L),
        userDetail_mailSettings_spamCheck_disable(2136963297303L),
        userDetail_mailSettings_incoming_disable(2136963297295L),
        userDetail_accessFromNotification(2136963297213L),
        userDetail_mailSettings_quarantineCheck_enable(2136963297305L),
        userDetail_activeScreen_access(2136963297225L),
        userDetail_deactivation_withAllOptionsDisabled(2136963297231L),
        userDetail_call_click(2136963297255L),
        userDetail_orgTFA_enable(2136963297343L),
        userDetail_mailSettings_access(2136963297219L),
        userDetail_changeRole_access(2136963297261L),
        userDetail_mailForwarding_disable(2136963297291L),
        userDetail_mailSettings_quarantineCheck_disable(2136963297307L),
        /**
         * Ids in this enum are not all close together: userDetail_userTFA_enable holds
         * 2138036220721L, while most of its neighbours sit near 2136963297300L. The constructor
         * accepts either.
         */
        userDetail_userTFA_enable(2138036220721L),
        userDetail_mail_click(2136963297259L),
        userDetail_mailForwarding_deleteMailCopy_disable(2136963297285L),
        userDetail_mailSettings_outgoing_enable(2136963297297L),
        userDetail_userTFA_disable(2138036234933L),
        userDetail_mailSettings_POPaccess_disable(2136963297325L),
        userDetail_mailAlias_add(2136963297273L),
        userDetail_mailSettings_IMAPaccess_disable(2136963297329L),
        userDetail_personalInformation_access(2136963297215L),
        userDetail_mailForwarding_externalMailAdd(2136963297279L),
        userDetail_groups_access(2136963297217L),
        userDetail_mailSettings_ActiveSync_enable(2136963297331L),
        userDetail_mailForwarding_enable(2136963297289L),
        userDetail_mailSettings_POPaccess_enable(2136963297309L),
        userDetail_roleChangeTo_admin(2136963297263L),
        userDetail_roleChangeTo_user(2136963297265L),
        userDetail_mailSettings_POPaccessAllEmails_enable(2136963297321L),
        userDetail_mailAlias_changeToMailboxAddress(2136963297277L),
        userDetail_activationWithAllOptionsDisabled(2136963297237L),
        userDetail_contact_access(2136963297253L),
        userDetail_mailService_enable(2136963297239L),
        userDetail_roleChangeTo_customAdmin(2136963297267L),
        userDetail_mailForwarding_organizationUserAdd(2136963297281L),
        userDetail_mailSettings_IMAPaccess_enable(2136963297327L),
        userDetail_mailSettings_ActiveSync_disable(2136963297333L),
        userDetail_access(2136963297211L),
        userDetail_mailForwarding_deleteMailCopy_enable(2136963297283L),
        userDetail_roleChangeTo_customHelpDeskAdmin(2136963297271L),
        ;

        public final long eventId;

        /**
         * getGroupId() returns this 2136963276469L for every UserDetail constant, which keeps it
         * separate from Users, whose group id is 2136960349635L.
         */
        private static final long eventGroupId = 2136963276469L;

        UserDetail(long id) {
            eventId = id;
        }

        @Override
        public long getValue() {
            return eventId;
        }

        @Override
        public long getGroupId() {
            return eventGroupId;
        }
    }

    /**
     * Two constants: multiLogin_didSwitchAccount has ordinal 0 and value 2140939348861L, and
     * multiLogin_didAddAccount has ordinal 1 and value 2140939348929L. Both return 2140939348449L
     * from getGroupId().
     */
    public enum MultiLogin implements EventProtocol {

        multiLogin_didSwitchAccount(2140939348861L),
        multiLogin_didAddAccount(2140939348929L),
        ;

        public final long eventId;

        private static final long eventGroupId = 2140939348449L;

        MultiLogin(long id) {
            eventId = id;
        }

        @Override
        public long getValue() {
            return eventId;
        }

        @Override
        public long getGroupId() {
            return eventGroupId;
        }
    }

    /**
     * A single constant, so valueOf("enhanceScopesAPIFailure") returns it and any other string
     * throws IllegalArgumentException. Its value is 2140929332861L and its group id is
     * 2140929332537L.
     */
    public enum SSOError implements EventProtocol {

        enhanceScopesAPIFailure(2140929332861L),
        ;

        public final long eventId;

        private static final long eventGroupId = 2140929332537L;

        SSOError(long id) {
            eventId = id;
        }

        @Override
        public long getValue() {
            return eventId;
        }

        @Override
        public long getGroupId() {
            return eventGroupId;
        }
    }

    /**
     * The ids 2140950300858L and 2140950300908L end in even digits, unlike most ids in this file.
     * The constructor takes any long, so parity carries no rule here.
     */
    public enum NotificationsAPIError implements EventProtocol {

        addAccountNotificationAPIFailure(2140950300858L),
        registerNotificationAPIFailure(2140864767789L),
        removeAccountNotificationAPIFailure(2140950300908L),
        getInstallIDAPIFailure(2140864767213L),
        unregisterNotificationAPIFailure(2140864767875L),
        ;

        public final long eventId;

        /**
         * Each NotificationsAPIError constant, for example getInstallIDAPIFailure with value
         * 2140864767213L, reports this 2140864766943L as its group id.
         */
        private static final long eventGroupId = 2140864766943L;

        NotificationsAPIError(long id) {
            eventId = id;
        }

        @Override
        public long getValue() {
            return eventId;
        }

        @Override
        public long getGroupId() {
            return eventGroupId;
        }
    }

    /**
     * users_access (2136962702403L) and users_loadMore (2136962702405L) differ by only 2. Callers
     * that want to tell constants apart should compare the constants themselves, not nearby
     * numeric ranges.
     */
    public enum Users implements EventProtocol {

        users_addUser_click(2136962723881L),
        users_userCreation_withChangePasswordDisable(2136962723887L),
        users_access(2136962702403L),
        users_filter_click(2138035434259L),
        users_withoutMailCreateAccount_click(2136962723877L),
        users_searchedUser_click(2136962723891L),
        users_userCreation_withChangePasswordEnable(2136962723885L),
        users_search(2136962723889L),
        users_familyMembers_access(2136962723893L),
        users_withoutMail_accountCreation(2136962723879L),
        users_familyMemberCreation(2136962723895L),
        users_userCreation(2136962723883L),
        /**
         * The constant name and its number are bound only by this line, so
         * users_loadMore.getValue() gives 2136962702405L wherever the constant is passed.
         */
        users_loadMore(2136962702405L),
        users_search_loadmore(2138039413779L),
        ;

        public final long eventId;

        private static final long eventGroupId = 2136960349635L;

        Users(long id) {
            eventId = id;
        }

        @Override
        public long getValue() {
            return eventId;
        }

        @Override
        public long getGroupId() {
            return eventGroupId;
        }
    }

    /**
     * One constant, action_widget_added, with value 2140989794539L and group id 2140989794535L.
     * values().length is 1.
     */
    public enum MobileFeatures implements EventProtocol {

        action_widget_added(2140989794539L),
        ;

        public final long eventId;

        private static final long eventGroupId = 2140989794535L;

        MobileFeatures(long id) {
            eventId = id;
        }

        @Override
        public long getValue() {
            return eventId;
        }

        @Override
        public long getGroupId() {
            return eventGroupId;
        }
    }

    /**
     * Constants here mix suffixed and plain names, such as verifyMXAPIFailure and
     * enableMailHosting. Both kinds behave the same: addDKIM.getValue() is 2140861570067L and
     * getGroupId() is 2139912132241L.
     */
    public enum DomainsAPIError implements EventProtocol {

        getAllDomainsAPIFailure(2139912157281L),
        verifyMXAPIFailure(2139912279381L),
        getDomainDetailsAPIFailure(2139912179309L),
        verifySPFAPIFailure(2139912263961L),
        addSelectorAPIFailure(2139912308371L),
        enableMailHosting(2140861669333L),
        deleteDKIMAPIFailure(2139912343101L),
        verifyDKIMAPIFailure(2139912352763L),
        verifyDomainByCNAMEAPIFailure(2139912368881L),
        addDkimSelctor(2140861570159L),
        addDKIM(2140861570067L),
        ;

        public final long eventId;

        private static final long eventGroupId = 2139912132241L;

        DomainsAPIError(long id) {
            eventId = id;
        }

        @Override
        public long getValue() {
            return eventId;
        }

        @Override
        public long getGroupId() {
            return eventGroupId;
        }
    }

    /**
     * Trace: getGroupDetailAPIFailure stores 2139694917195L through the constructor, and
     * getGroupId() reads the static 2139694702181L. The two values never interact inside the enum.
     */
    public enum GroupDetailAPIError implements EventProtocol {

        getModerationDetailAPIFailure(2139694987497L),
        searchGroupMembersAPIFailure(2139695346411L),
        getAllModerationsAPIFailure(2139694957827L),
        addGroupMembersAPIFailure(2139695349983L),
        addExternalGroupMemberAPIError(2139703068325L),
        deleteGroupMemberAPIFailure(2139703362071L),
        changeGroupMemberRoleAPIFailure(2139703345045L),
        getGroupMembersAPIFailure(2139695326209L),
        searchUsersForGroupAPIFailure(2139703046615L),
        getGroupDetailAPIFailure(2139694917195L),
        moderationApproveRejectAPIFailure(2139695302549L),
        ;

        public final long eventId;

        private static final long eventGroupId = 2139694702181L;

        GroupDetailAPIError(long id) {
            eventId = id;
        }

        @Override
        public long getValue() {
            return eventId;
        }

        @Override
        public long getGroupId() {
            return eventGroupId;
        }
    }

    /**
     * Signout (2074957453193L) and signoutSuccess (2090377281489L) are distinct constants with
     * distinct ids. A caller that uses one gets only that constant's number.
     */
    public enum apiSuccess implements EventProtocol {

        updatePopStatus(2074957453349L),
        getAllGroups(2074957453323L),
        resetPassword(2074957453337L),
        removeWhiteListTrustedDomain(2088811362217L),
        getWhiteListEmail(2074957453357L),
        getMailForwarding(2088793291689L),
        getOrgDetails(2074957453375L),
        signinSuccess(2090427403127L),
        addMailForward(2074957453287L),
        getBlackListTLD(2074957453295L),
        addMailGroupMember(2074957453361L),
        getSpecificUser(2074957453373L),
        resendMailforwardVerificationcode(2088793291959L),
        removeBlacklistDomain(2088806163709L),
        getAuditLogs(2136683089832L),
        getBlackListEmail(2074957453293L),
        updatedTFA(2074957453353L),
        removeWhiteListDomain(2088811362197L),
        getQuarMeta(2074957453315L),
        changedGroupMemberRole(2088867331531L),
        deleteMailForward(2074957453305L),
        removeBlacklistTLD(2088806163847L),
        nonAdminSignedIn(2090377281519L),
        addGroups(2074957453367L),
        getAllUsers(2074957453309L),
        getEmailAlias(2088793291695L),
        deleteZohomailcopy(2088793291897L),
        deliverQuarantineMail(2088811362889L),
        disableMailForward(2088793291821L),
        enableMailForward(2088793291809L),
        /**
         * lisMailModerations is declared with this exact spelling, so code that refers to it must
         * use the same name. Its id is 2074957453327L.
         */
        lisMailModerations(2074957453327L),
        changedUserRole(2088856517539L),
        addBlacklistTLD(2088806163387L),
        addUsers(2074957453363L),
        InviteUser(2088793291553L),
        updateImapStatus(2074957453341L),
        logoutUser(2088873690925L),
        addEmailAlias(2074957453285L),
        enableUser(2074957453371L),
        getStorage(2074957453377L),
        getBlackListDomain(2074957453291L),
        updateIncomingStatus(2074957453343L),
        listMailmoderationsMessage(2074957453329L),
        updateOutGoingStatus(2074957453347L),
        scheduleQuarantine(2088815612615L),
        deleteGroupMember(2074957453303L),
        updatedQuarNotification(2074957453339L),
        getInsid(2088878949217L),
        enabledOrDisabledUser(2074957453307L),
        getQuarMail(2074957453313L),
        getAllSpamDetails(2074957453319L),
        updateSpamCheck(2074957453351L),
        deliveredQmail(2074957453283L),
        mailModAcceptedOrRejected(2074957453359L),
        addNonOrgUser(2088830305159L),
        fcmRegistered(2088878949241L),
        deleteEmailAlias(2074957453301L),
        changedTFAStatus(2088856517565L),
        addWhiteListDomain(2088806163311L),
        addWhiteListEmail(2088806163211L),
        Signout(2074957453193L),
        createdMailAccount(2088856517523L),
        signoutSuccess(2090377281489L),
        addBlacklistMail(2088806163363L),
        addWhiteListTrustedDomain(2088806163323L),
        deleteQuarantineMail(2088811362849L),
        getSpecificGroup(2074957453325L),
        addBlacklistDomain(2088806163375L),
        offerStatusApi(2074957453335L),
        verifyMailForward(2088793291781L),
        removeWhiteListEmail(2088806163903L),
        unscheduleQuarantine(2088815612625L),
        updateMobileSyncStatus(2074957453345L),
        getAllDomains(2074957453321L),
        getWhiteListDomain(2074957453355L),
        createMailbox(2088926197433L),
        updateStorage(2088860691383L),
        removeBlacklistEmail(2088806163643L),
        mailModAccepted(2074957453331L),
        disableUser(2074957453369L),
        unregisterFCM(2089056922615L),
        getNotificationList(2074957453311L),
        getQuarNotification(2074957453317L),
        mailModRejected(2074957453333L),
        getSingleDomainDetail(2090377281609L),
        ;

        public final long eventId;

        /**
         * 2074957453191L is the group id that getGroupId() returns for every apiSuccess constant,
         * whether signinSuccess or getSingleDomainDetail.
         */
        private static final long eventGroupId = 2074957453191L;

        apiSuccess(long id) {
            eventId = id;
        }

        @Override
        public long getValue() {
            return eventId;
        }

        @Override
        public long getGroupId() {
            return eventGroupId;
        }
    }

    /**
     * errorGroups_allFilter (2137469485189L) is the first constant, ordinal 0. Its id is 2 above
     * the enum's group id of 2137469485187L, and no code depends on that gap.
     */
    public enum ErrorGroups implements EventProtocol {

        errorGroups_allFilter(2137469485189L),
        errorGroups_inActiveFilter(2137469522327L),
        errorGroups_groupCreation(2137469522351L),
        errorGroups_searchedGroup_click(2137469522373L),
        errorGroups_inActiveFilter_loadMore(2137469522337L),
        errorGroups_allFilter_loadMore(2137469522329L),
        errorGroups_nonMail_accountCreation(2137469522339L),
        errorGroups_moderationFilter_loadMore(2137469522331L),
        errorGroups_nonMailFilter(2137469522323L),
        errorGroups_search(2137469522371L),
        errorGroups_blockedFilter_loadMore(2137469522335L),
        errorGroups_nonMailFilter_loadMore(2137469522333L),
        errorGroups_groupCreation_addUser_loadmore(2137469522355L),
        errorGroups_search_loadmore(2137469522375L),
        errorGroups_groupCreation_addUser_search(2137469522357L),
        errorGroups_blockedFilter(2137469522325L),
        errorGroups_moderationFilter(2137469522321L),
        errorGroups_groupCreation_addUser(2137469522353L),
        errorGroups_groupCreation_addUser_search_loadmore(2137469522359L),
        /**
         * The semicolon ends the list. A constant added after it, or without its own long
         * argument, does not compile.
         */
        ;

        public final long eventId;

        private static final long eventGroupId = 2137469485187L;

        ErrorGroups(long id) {
            eventId = id;
        }

        @Override
        public long getValue() {
            return eventId;
        }

        @Override
        public long getGroupId() {
            return eventGroupId;
        }
    }

    /**
     * A single constant named in lower case with underscores. error_api_response has value
     * 2136611181496L, group id 2136599607628L and ordinal 0.
     */
    public enum group_error implements EventProtocol {

        error_api_response(2136611181496L),
        ;

        public final long eventId;

        /**
         * As in every enum here, this field is private, so the only way to read it from outside is
         * getGroupId().
         */
        private static final long eventGroupId = 2136599607628L;

        group_error(long id) {
            eventId = id;
        }

        @Override
        public long getValue() {
            return eventId;
        }

        @Override
        public long getGroupId() {
            // Returns 2136599607628L for error_api_response, the only group_error constant.
            return eventGroupId;
        }
    }

}
