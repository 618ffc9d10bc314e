package com.zoho.mail.admin.views.utils.apptics

// Nested objects UsersAPIError and apiError keep the apptics error-event name strings.
class AppticsEvents {

    /**
     * Each value is the member name, a hyphen, then the enclosing object's name, e.g.
     * "getAllUsersAPIFailure-UsersAPIError". New entries should follow the same pattern so events
     * stay grouped by suffix.
     */
    object UsersAPIError {
            /**
             * These are var, not val or const, so any code can reassign them at runtime, and later
             * events sent through the name would then carry the new string. Reading them goes
             * through a getter rather than an inlined constant.
             */
            var getPrivacyPolicyAPIError = "getPrivacyPolicyAPIError-UsersAPIError"
            var usersLoadMoreAPIFailure = "usersLoadMoreAPIFailure-UsersAPIError"
            var getAllUsersAPIFailure = "getAllUsersAPIFailure-UsersAPIError"
            var searchUserAPIFailure = "searchUserAPIFailure-UsersAPIError"
            var getBlockedUsersAPIFailure = "getBlockedUsersAPIFailure-UsersAPIError"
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


        /**
         * Members use the suffix "-apiError", which differs from the "-UsersAPIError" suffix
         * above, so similar names in the two objects are still distinct events. getAllUsers here
         * yields "getAllUsers-apiError", while getAllUsersAPIFailure above yields
         * "getAllUsersAPIFailure-UsersAPIError".
         */
        object apiError {
            var updatePopStatus = "updatePopStatus-apiError"
            var getAllGroups = "getAllGroups-apiError"
            var resetPassword = "resetPassword-apiError"
            var removeWhiteListTrustedDomain =
                "removeWhiteListTrustedDomain-apiError"
            var getWhiteListEmail =
                "getWhiteListEmail-apiError"
            var getMailForwarding = "getMailForwarding-apiError"
            var addBlackListTLD = "addBlackListTLD-apiError"
            var getOrgDetails = "getOrgDetails-apiError"
            var addMailForward = "addMailForward-apiError"
            var addMailGroupMember = "addMailGroupMember-apiError"
            var getBlackListTLD = "getBlackListTLD-apiError"
            var getSpecificUser = "getSpecificUser-apiError"
            var removeBlacklistDomain = "removeBlacklistDomain-apiError"
            var getAuditLogs = "getAuditLogs-apiError"
            var getBlackListEmail =
                "getBlackListEmail-apiError"
            var createMailBox = "createMailBox-apiError"
            var updatedTFA = "updatedTFA-apiError"
            var removeWhiteListDomain = "removeWhiteListDomain-apiError"
            var changeBlackListTLD = "changeBlackListTLD-apiError"
            var getQuarMeta = "getQuarMeta-apiError"
            var changedGroupMemberRole = "changedGroupMemberRole-apiError"
            var deleteMailForward = "deleteMailForward-apiError"
            var removeBlacklistTLD = "removeBlacklistTLD-apiError"
            var getQuarantineNotification = "getQuarantineNotification-apiError"
            var getUserRole = "getUserRole-apiError"
            var getAllUsers = "getAllUsers-apiError"
            var signoutFailed = "signoutFailed-apiError"
            var resendVerificationEmailFailed =
                "resendVerificationEmailFailed-apiError"
            var getEmailAlias = "getEmailAlias-apiError"
            var deleteZohomailcopy = "deleteZohomailcopy-apiError"
            var deliverQuarantineMail = "deliverQuarantineMail-apiError"
            var disableMailForward = "disableMailForward-apiError"
            var getOrgAccountsWithZOrgAndUserIdAPIFailure =
                "getOrgAccountsWithZOrgAndUserIdAPIFailure-apiError"
            var createOrgApi = "createOrgApi-apiError"
            var enableMailForward = "enableMailForward-apiError"
            var changedUserRole = "changedUserRole-apiError"
            var unRegisterFCM = "unRegisterFCM-apiError"
            var signinFailed = "signinFailed-apiError"
            var addUsers = "addUsers-apiError"
            /**
             * The value keeps the leading capital ("InviteUser-apiError"). Event names are
             * case-sensitive strings, so changing the case creates a different event.
             */
            var InviteUser = "InviteUser-apiError"
            var updateImapStatus = "updateImapStatus-apiError"
            var logoutUser = "logoutUser-apiError"
            var addEmailAlias = "addEmailAlias-apiError"
            var enableUser = "enableUser-apiError"
            var getStorage =
                "getStorage-apiError"
            var getBlackListDomain =
                "getBlackListDomain-apiError"
            var updateIncomingStatus = "updateIncomingStatus-apiError"
            var removeWhitelistEmail =
                "removeWhitelistEmail-apiError"
            var addedGroup = "addedGroup-apiError"
            var updateOutGoingStatus = "updateOutGoingStatus-apiError"
            var scheduleQuarantine =
                "scheduleQuarantine-apiError"
            var deleteGroupMember =
                "deleteGroupMember-apiError"
            var getInsid =
                "getInsid-apiError"
            var getQuarMail =
                "getQuarMail-apiError"
            var getAllSpamDetails =
                "getAllSpamDetails-apiError"
            var updateSpamCheck = "updateSpamCheck-apiError"
            var mailModAcceptedOrRejected =
                "mailModAcceptedOrRejected-apiError"
            var addNonOrgUser = "addNonOrgUser-apiError"
            var fcmRegistered = "fcmRegistered-apiError"
            var getReportOrgUserSummaryStatsAPIFailure =
                "getReportOrgUserSummaryStatsAPIFailure-apiError"
            var deleteEmailAlias = "deleteEmailAlias-apiError"
            var verifyDomain = "verifyDomain-apiError"
            var changedTFAStatus = "changedTFAStatus-apiError"
            /**
             * The string keeps the spelling "Notifiaction", so events already reported under this
             * name only match if the value stays unchanged.
             */
            var updatedQuarNotifiaction =
                "updatedQuarNotifiaction-apiError"
            var addWhiteListDomain = "addWhiteListDomain-apiError"
            var addWhiteListEmail = "addWhiteListEmail-apiError"
            var getReportEmailTrafficStatsAPIFailure =
                "getReportEmailTrafficStatsAPIFailure-apiError"
            var listMailModerationsMessage =
                "listMailModerationsMessage-apiError"
            var createdMailAccount = "createdMailAccount-apiError"
            var addBlacklistMail =
                "addBlacklistMail-apiError"
            var addWhiteListTrustedDomain =
                "addWhiteListTrustedDomain-apiError"
            var getReportSecurityStatsAPIFailure =
                "getReportSecurityStatsAPIFailure-apiError"
            var getSpecificGroup = "getSpecificGroup-apiError"
            var addBlacklistDomain =
                "addBlacklistDomain-apiError"
            var offerStatusApi = "offerStatusApi-apiError"
            /**
             * The misspelling is part of the string value, and verifyMailforward below holds a
             * separate value, "verifyMailforward-apiError". Changing either spelling changes which
             * event name is reported.
             */
            var VerifyMailFoward = "VerifyMailFoward-apiError"
            var unscheduleQuarantine =
                "unscheduleQuarantine-apiError"
            var updatePrimaryEmailAddress =
                "updatePrimaryEmailAddress-apiError"
            var deleteLoginEmailAddressApiFailed =
                "deleteLoginEmailAddressApiFailed-apiError"
            var addLoginEmailAddressApiFailed =
                "addLoginEmailAddressApiFailed-apiError"
            var updateMobileSyncStatus =
                "updateMobileSyncStatus-apiError"
            var listMailModerations =
                "listMailModerations-apiError"
            var resendmailforwardverificationcode =
                "resendmailforwardverificationcode-apiError"
            var getAllDomains = "getAllDomains-apiError"
            var getWhiteListDomain =
                "getWhiteListDomain-apiError"
            var verifyMailforward =
                "verifyMailforward-apiError"
            var updateStorage = "updateStorage-apiError"
            var removeBlacklistEmail =
                "removeBlacklistEmail-apiError"
            var getSubscriptionPaymentApiFailure =
                "getSubscriptionPaymentApiFailure-apiError"
            var disableUser = "disableUser-apiError"
            /**
             * This entry and mailModAcceptedOrRejected hold different strings, so each is reported
             * as its own event name.
             */
            var mailModAccepted = "mailModAccepted-apiError"
            var deleteQuarantinemail =
                "deleteQuarantinemail-apiError"
            var getNotificationList =
                "getNotificationList-apiError"
            var getQuarantineMailcontent =
                "getQuarantineMailcontent-apiError"
            var getSingleDomainDetail =
                "getSingleDomainDetail-apiError"
            var getSuspiciousLoginAlertStatus =
                "getSuspiciousLoginAlertStatus-apiError"
            var updateSuspiciousLoginAlertStatus =
                "updateSuspiciousLoginAlertStatus-apiError"
            var getSpamProcessType =
                "getSpamProcessType-apiError"
            var getOthersSpamProcessType =
                "getOthersSpamProcessType-apiError"
            var updateSpamProcessType =
                "updateSpamProcessType-apiError"
            var updateSpamProcessingRejection =
                "updateSpamProcessingRejection-apiError"
            var updateOthersSpamProcessType =
                "updateOthersSpamProcessType-apiError"
            var deleteAllowedIpAddress =
                "deleteAllowedIpAddress-apiError"
            var getAllowedIpAddress =
                "getAllowedIpAddress-apiError"
            var addAllowedIpAddress =
                "addAllowedIpAddress-apiError"
            var deleteBlockedIpAddress =
                "deleteBlockedIpAddress-apiError"
            var getBlockedIpAddress =
                "getBlockedIpAddress-apiError"
            var updateBlockedIpAddress =
                "updateBlockedIpAddress-apiError"
            /**
             * This entry has no "Allowed" or "Blocked" qualifier, unlike its neighbours. Its value
             * is still distinct from addAllowedIpAddress.
             */
            var addIpAddress = "addIpAddress-apiError"
            var deleteRecipientEmails =
                "deleteRecipientEmails-apiError"
            var getRecipientEmail =
                "getRecipientEmail-apiError"
            var updateRecipientEmail =
                "updateRecipientEmail-apiError"
            var addRecipientEmail =
                "addRecipientEmail-apiError"
            var updateGroupPermissions =
                "updateGroupPermissions-apiError"
            var updateGroupAliasAddressToDefault =
                "updateGroupAliasAddressToDefault-apiError"
            var deleteGroupAliasAddress =
                "deleteGroupAliasAddress-apiError"
            var addGroupAliasAddress =
                "addGroupAliasAddress-apiError"
            var getSingleGroupDetailData =
                "getSingleGroupDetailData-apiError"

        }
    }
