package com.zoho.mail.admin.views.utils.apptics

/**
 * Holds analytics event names as shared singletons, so every caller reads the same string instance
 * for a given event.
 */
object AppticsEvents {

    // Success event names for the API calls.
    object apiSuccess {
        /**
         * Each value is the property name followed by "-apiSuccess", for example "getAllUsers"
         * gives "getAllUsers-apiSuccess". New entries should keep that pattern so the event names
         * stay predictable.
         */
        var getOrgAccountsWithZOrgAndUserId = "getOrgAccountsWithZOrgAndUserId-apiSuccess"
        var enabledOrDisabledUser = "enabledOrDisabledUser-apiSuccess"
        var enableUser = "enableUser-apiSuccess"
        /**
         * The string keeps the property's leading capital exactly. The reported name is the string
         * literal, not the Kotlin identifier, so renaming the property alone leaves the event name
         * unchanged.
         */
        var InviteUser = "InviteUser-apiSuccess"
        var getSpecificUser = "getSpecificUser-apiSuccess"
        var resendMailforwardVerificationcode = "resendMailforwardVerificationcode-apiSuccess"
        var changedUserRole = "changedUserRole-apiSuccess"
        /**
         * The "-apiSuccess" suffix is applied uniformly, even where the base name already says
         * success or describes an outcome rather than an API call.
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
        /**
         * The spelling here differs from the related entry below. Each string still matches its
         * own property name, and editing either one changes the event name that gets reported.
         */
        var lisMailModerations = "lisMailModerations-apiSuccess"
        var listMailmoderationsMessage = "listMailmoderationsMessage-apiSuccess"
        var addGroups = "addGroups-apiSuccess"
        var getAuditLogs = "getAuditLogs-apiSuccess"
        var disableMailHosting = "disableMailHosting-apiSuccess"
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
    }
}
