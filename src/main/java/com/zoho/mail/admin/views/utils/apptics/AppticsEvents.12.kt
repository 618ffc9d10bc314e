package com.zoho.mail.admin.views.utils.apptics

/**
 * Holder for analytics event names; the nested object gives call sites a qualified name such as
 * AppticsEvents.apiError.getStorage without creating an instance.
 */
class AppticsEvents {

    // Event names logged when an API call fails.
    object apiError {
        /**
         * Every entry is a var, so any caller can reassign a name at runtime and all later logs of
         * that event use the new string; const val would fix them at compile time.
         */
        var removeWhitelistEmail = "removeWhitelistEmail-apiError"
        var addWhiteListTrustedDomain = "addWhiteListTrustedDomain-apiError"
        var getBlackListDomain = "getBlackListDomain-apiError"
        var addBlacklistMail = "addBlacklistMail-apiError"
        var addBlacklistDomain = "addBlacklistDomain-apiError"
        var addWhiteListDomain = "addWhiteListDomain-apiError"
        var addWhiteListEmail = "addWhiteListEmail-apiError"
        var getStorage = "getStorage-apiError"
        var disableUser = "disableUser-apiError"
        var enableUser = "enableUser-apiError"
        var addEmailAlias = "addEmailAlias-apiError"
        var logoutUser = "logoutUser-apiError"
        var getAllUsers = "getAllUsers-apiError"
        var InviteUser = "InviteUser-apiError"
        var addUsers = "addUsers-apiError"
        /**
         * Unlike the other entries, this value has no "-apiError" suffix, so filtering logged
         * events by that suffix will not match it.
         */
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
         * The "APIFailure" already in the property name is kept in the value, giving
         * "...APIFailure-apiError"; the value always equals the property name plus the suffix.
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
        /**
         * The property starts lowercase but the value starts with "VerifyTFA", so the logged name
         * differs in case from the property name.
         */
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
        var getDomainMigrationStatus = "getDomainMigrationStatus-apiError"
        var startDomainMigrationAdmin = "startDomainMigrationAdmin-apiError"
        var confirmDomainMigrationAdmin = "confirmDomainMigrationAdmin-apiError"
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
         * Each value is the event key as logged, so renaming a property is harmless but editing a
         * string starts a new event and splits its history from the old name.
         */
        var getReportEmailTrafficStatsAPIFailure =
            "getReportEmailTrafficStatsAPIFailure-apiError"
        var getReportSecurityStatsAPIFailure = "getReportSecurityStatsAPIFailure-apiError"
        var getReportOrgUserSummaryStatsAPIFailure =
            "getReportOrgUserSummaryStatsAPIFailure-apiError"
        var getReportOrgArchiveStatusAPIFailure =
            "getReportOrgArchiveStatusAPIFailure-apiError"
        var setAuthorizedTLD = "setAuthorizedTLD-apiError"
        var removeDefaultTLD = "removeDefaultTLD-apiError"
        var removeBlacklistTLD = "removeBlacklistTLD-apiError"
        var downloadBackup = "downloadBackup-apiError"
        var enableMailForward = "enableMailForward-apiError"
        var disableMailForward = "disableMailForward-apiError"
        var addedLoginEmailAddress = "addedLoginEmailAddress-apiError"
        /**
         * These two entries carry "ApiFailed" in the name and also get the "-apiError" suffix, in
         * the same way as the "APIFailure" entries above.
         */
        var deleteLoginEmailAddressApiFailed = "deleteLoginEmailAddressApiFailed-apiError"
        var addLoginEmailAddressApiFailed = "addLoginEmailAddressApiFailed-apiError"
    }
}
