package com.zoho.mail.admin.views.utils.apptics

// Apptics event names for successful and failed API calls.
class AppticsEvents() {

    /**
     * Each value is the call name plus the suffix "-apiSuccess". The value is the event key that
     * gets recorded, so renaming a property leaves the recorded event unchanged, while editing a
     * string starts a new event.
     */
    object apiSuccess {

        /**
         * Every member of this object is private, so code outside the object cannot read these
         * names.
         */
        private var signoutSuccess = "signoutSuccess-apiSuccess"
        private var Signout = "Signout-apiSuccess"
        private var nonAdminSignedIn = "nonAdminSignedIn-apiSuccess"
        private var getNotificationList = "getNotificationList-apiSuccess"
        private var getAuditLogs = "getAuditLogs-apiSuccess"
        private var getOrgDetails = "getOrgDetails-apiSuccess"
        private var getUserStorageAddons = "getUserStorageAddons-apiSuccess"
        private var getStorageDetails = "getStorageDetails-apiSuccess"
        private var getStorage = "getStorage-apiSuccess"
        private var getAllUsers = "getAllUsers-apiSuccess"
        private var addUsers = "addUsers-apiSuccess"
        private var deleteGroupMember = "deleteGroupMember-apiSuccess"
        private var getAllGroups = "getAllGroups-apiSuccess"
        private var deleteEmailAlias = "deleteEmailAlias-apiSuccess"
        private var getAllDomains = "getAllDomains-apiSuccess"
        private var getBlackListTLD = "getBlackListTLD-apiSuccess"
        private var verifyMailForward = "verifyMailForward-apiSuccess"
        /**
         * The property name ends in "Success", but the value drops that word and follows the usual
         * "<call>-apiSuccess" form.
         */
        private var getSubscriptionDetailsSuccess = "getSubscriptionDetails-apiSuccess"
        private var getWhiteListEmail = "getWhiteListEmail-apiSuccess"
        private var getWhiteListDomain = "getWhiteListDomain-apiSuccess"
        private var getSpecificUser = "getSpecificUser-apiSuccess"
        private var getEmailAlias = "getEmailAlias-apiSuccess"
        private var getBlackListDomain = "getBlackListDomain-apiSuccess"
        private var disableMailForward = "disableMailForward-apiSuccess"
        private var getBlackListEmail = "getBlackListEmail-apiSuccess"
        private var getMailForwarding = "getMailForwarding-apiSuccess"
        private var getInsid = "getInsid-apiSuccess"
        private var getZorg = "getZorg-apiSuccess"
        private var getOrgAccountsWithZOrgAndUserId = "getOrgAccountsWithZOrgAndUserId-apiSuccess"
        private var getSpecificGroup = "getSpecificGroup-apiSuccess"
        private var logoutUser = "logoutUser-apiSuccess"
        private var offerStatusApi = "offerStatusApi-apiSuccess"
        private var getReportSecurityStats = "getReportSecurityStats-apiSuccess"
        private var getReportEmailTrafficStats = "getReportEmailTrafficStats-apiSuccess"
        private var getReportOrgUserSummaryStats = "getReportOrgUserSummaryStats-apiSuccess"
        private var getQuarMail = "getQuarMail-apiSuccess"
        private var getQuarMeta = "getQuarMeta-apiSuccess"
        private var getQuarNotification = "getQuarNotification-apiSuccess"
        private var updatePopStatus = "updatePopStatus-apiSuccess"
        private var enabledOrDisabledUser = "enabledOrDisabledUser-apiSuccess"
        private var fcmRegistered = "fcmRegistered-apiSuccess"
        private var toggleSubdomianStripping = "toggleSubdomianStripping-apiSuccess"
        private var addDomainAliasing = "addDomainAliasing-apiSuccess"
        private var updateImapStatus = "updateImapStatus-apiSuccess"
        private var addMailForward = "addMailForward-apiSuccess"
        private var deleteMailForward = "deleteMailForward-apiSuccess"
        private var updatedQuarNotification = "updatedQuarNotification-apiSuccess"
        private var updatedTFA = "updatedTFA-apiSuccess"
        private var getDomainAliasing = "getDomainAliasing-apiSuccess"
        /**
         * The spelling inside the string is part of the event key and must match exactly wherever
         * the event is compared or reported.
         */
        private var resendMailforwardVerificationcode= "resendMailforwardVerificationcode-apiSuccess"
        private var deleteAliasforward = "deleteAliasforward-apiSuccess"
        private var enableMailForward = "enableMailForward-apiSuccess"
        private var deliverQuarantineMail = "deliverQuarantineMail-apiSuccess"
        private var scheduleQuarantine = "scheduleQuarantine-apiSuccess"
        private var unscheduleQuarantine = "unscheduleQuarantine-apiSuccess"
        private var changedTFAStatus = "changedTFAStatus-apiSuccess"
        private var mailModAcceptedOrRejected = "mailModAcceptedOrRejected-apiSuccess"
        private var resetPassword = "resetPassword-apiSuccess"
        private var getAllSpamDetails = "getAllSpamDetails-apiSuccess"
        private var signinSuccess = "signinSuccess-apiSuccess"
        private var createdMailAccount = "createdMailAccount-apiSuccess"
        private var updateIncomingStatus = "updateIncomingStatus-apiSuccess"
        private var updateOutGoingStatus = "updateOutGoingStatus-apiSuccess"
        private var updateStorageAddons="updateStorageAddons-apiSuccess"
        private var updateStorage="updateStorage-apiSuccess"
        private var updateSpamCheck="updateSpamCheck-apiSuccess"
        private var addEmailAlias="addEmailAlias-apiSuccess"
        private var addGroups="addGroups-apiSuccess"
        private var addMailGroupMember="addMailGroupMember-apiSuccess"
        private var addWhiteListDomain="addWhiteListDomain-apiSuccess"
        private var removeWhiteListDomain="removeWhiteListDomain-apiSuccess"
        private var removeWhiteListTrustedDomain="removeWhiteListTrustedDomain-apiSuccess"
        private var addWhiteListTrustedDomain="addWhiteListTrustedDomain-apiSuccess"
        private var addBlacklistDomain="addBlacklistDomain-apiSuccess"
        private var removeBlacklistDomain="removeBlacklistDomain-apiSuccess"
        private var addBlacklistTLD="addBlacklistTLD-apiSuccess"
        private var removeBlacklistTLD="removeBlacklistTLD-apiSuccess"
        private var addWhiteListEmail="addWhiteListEmail-apiSuccess"
        private var removeWhiteListEmail="removeWhiteListEmail-apiSuccess"
        private var addBlacklistMail="addBlacklistMail-apiSuccess"
        private var removeBlacklistEmail="removeBlacklistEmail-apiSuccess"
        private var addNonOrgUser="addNonOrgUser-apiSuccess"
        private var addIpAddress="addIpAddress-apiSuccess"
        private var addAllowedIpAddress="addAllowedIpAddress-apiSuccess"
        private var deleteAllowedIpAddress="deleteAllowedIpAddress-apiSuccess"
        private var deleteBlockedIpAddress="deleteBlockedIpAddress-apiSuccess"
        private var deleteRecipientEmails="deleteRecipientEmails-apiSuccess"
        private var addRecipientEmail="addRecipientEmail-apiSuccess"
        private var updateRecipientEmail="updateRecipientEmail-apiSuccess"
        private var updateMobileSyncStatus = "updateMobileSyncStatus-apiSuccess"
        private var getAllowedIpAddress="getAllowedIpAddress-apiSuccess"
        private var getBlockedIpAddress="getBlockedIpAddress-apiSuccess"
        /**
         * This property name and its value differ; the recorded event is
         * "getRecipientEmail-apiSuccess".
         */
        private var getRecipientEmailData="getRecipientEmail-apiSuccess"
        private var getAllowInBoundDelivery="getAllowInBoundDelivery-apiSuccess"
        /**
         * The value carries "Address", which the property name lacks.
         */
        private var addGroupAlias="addGroupAliasAddress-apiSuccess"
        /**
         * The property name and the value describe this call differently; the recorded event is
         * "getSingleGroupDetailData-apiSuccess".
         */
        private var getGroupAliasData="getSingleGroupDetailData-apiSuccess"
        private var deleteGroupAliasAddress="deleteGroupAliasAddress-apiSuccess"
        /**
         * The property says "set" while the value says "update"; the value is what gets recorded.
         */
        private var setGroupAliasAddressToDefault="updateGroupAliasAddressToDefault-apiSuccess"
        private var updatedGroupPermission="updateGroupPermissions-apiSuccess"
        private var addDomainsAlias = "addDomainsAlias-apiSuccess"
        /**
         * This value is the same string as deleteDomainAliasing below, so both properties produce
         * one identical event.
         */
        private var removeDomainAlias = "deleteDomainAliasing-apiSuccess"
        private var changedUserRole = "changedUserRole-apiSuccess"
        private var changedGroupMemberRole = "changedGroupMemberRole-apiSuccess"
        private var createMailbox = "createMailbox-apiSuccess"
        private var getSuspiciousLoginAlertStatus= "getSuspiciousLoginAlertStatus-apiSuccess"
        private var updateSuspiciousLoginAlertStatus= "updateSuspiciousLoginAlertStatus-apiSuccess"
        private var getSpamProcessType= "getSpamProcessType-apiSuccess"
        private var getOthersSpamProcessType= "getOthersSpamProcessType-apiSuccess"
        private var updateSpamProcessType= "updateSpamProcessType-apiSuccess"
        private var updateSpamProcessingRejection= "updateSpamProcessingRejection-apiSuccess"
        private var updateOthersSpamProcessType= "updateOthersSpamProcessType-apiSuccess"
        private var getSpamFilterRules= "getSpamFilterRules-apiSuccess"
        private var addSpamFilterRules= "addSpamFilterRules-apiSuccess"
        private var enableSpamFilter= "enableSpamFilter-apiSuccess"
        private var disableSpamFilter= "disableSpamFilter-apiSuccess"
        private var getSpecificSpamFilter= "getSpecificSpamFilter-apiSuccess"
        private var editSpamFilter= "editSpamFilter-apiSuccess"
        private var disableUser= "disableUser-apiSuccess"
        private var enableUser= "enableUser-apiSuccess"
        private var deleteQuarantineMail= "deleteQuarantineMail-apiSuccess"
        private var deleteZohomailcopy= "deleteZohomailcopy-apiSuccess"
        private var mailModRejected= "mailModRejected-apiSuccess"
        private var deliveredQmail= "deliveredQmail-apiSuccess"
        private var getSingleDomainDetail= "getSingleDomainDetail-apiSuccess"
        private var getQuarantineMailcontent= "getQuarantineMailcontent-apiSuccess"
        private var deleteQuarantinemail= "deleteQuarantinemail-apiSuccess"
        private var mailModAccepted= "mailModAccepted-apiSuccess"
        private var lisMailModerations= "lisMailModerations-apiSuccess"
        private var listMailmoderationsMessage= "listMailmoderationsMessage-apiSuccess"
        /**
         * The value keeps "Success" before the suffix, so this event is separate from
         * disableUser-apiSuccess.
         */
        private var disableUserSuccess ="disableUserSuccess-apiSuccess"
        private var enableSubDomainStripping ="enableSubDomainStripping-apiSuccess"
        private var disableSubDomainStripping ="disableSubDomainStripping-apiSuccess"
        /**
         * This shares its value with removeDomainAlias above.
         */
        private var deleteDomainAliasing ="deleteDomainAliasing-apiSuccess"
        private var unregisterFCM ="unregisterFCM-apiSuccess"
        private var getAllowedAttachmentType ="getAllowedAttachmentType-apiSuccess"
        private var updateAttachmentRestriction ="updateAttachmentRestriction-apiSuccess"
        private var updateFolderAttachmentRestriction ="updateFolderAttachmentRestriction-apiSuccess"
        /**
         * The property name starts with a capital letter, unlike most others here. It stands as is
         * because its value is what is recorded.
         */
        private var InviteUser = "InviteUser-apiSuccess"
        private var enableMailHosting = "enableMailHosting-apiSuccess"
        private var setAsPrimary = "setAsPrimary-apiSuccess"
    }

    /**
     * Each value is the call name plus "-apiError". Some members are public and some are private,
     * and only the public ones can be read outside the object.
     */
    object apiError {

        /**
         * This is a public var, so any caller can reassign it. After that, every later reader in
         * the process gets the new string.
         */
        var getNotificationList = "getNotificationList-apiError"
        private var getStorage = "getStorage-apiError"
        private var getUserStorageAddons = "getUserStorageAddons-apiError"
        private var getAllUsers = "getAllUsers-apiError"
        private var getAllGroups = "getAllGroups-apiError"
        private var getOrgAccountsWithZOrgAndUserId = "getOrgAccountsWithZOrgAndUserId-apiError"
        private var getStorageDetails = "getStorageDetails-apiError"
        private var getAuditLogs = "getAuditLogs-apiError"
        private var deleteEmailAlias = "deleteEmailAlias-apiError"
        var getAllDomains = "getAllDomains-apiError"
        private var getBlackListTLD = "getBlackListTLD-apiError"
        /**
         * The lowercase "f" in the value differs from verifyMailForward in apiSuccess, so the
         * success and error keys for this call do not share a stem.
         */
        var verifyMailforward = "verifyMailforward-apiError"
        private var getSubscriptionDetails = "getSubscriptionDetails-apiError"
        /**
         * This error key has no counterpart in apiSuccess.
         */
        var getSubscriptionPaymentApiFailure = "getSubscriptionPaymentApiFailure-apiError"
        private var getWhiteListEmail = "getWhiteListEmail-apiError"
        var getWhiteListDomain = "getWhiteListDomain-apiError"
        private var getSpecificUser = "getSpecificUser-apiError"
        private var getEmailAlias = "getEmailAlias-apiError"
        private var getBlackListDomain = "getBlackListDomain-apiError"
        /**
         * The casing here differs from disableMailForward in apiSuccess.
         */
        private var disableMailforward = "disableMailforward-apiError"
        private var getBlackListEmail = "getBlackListEmail-apiError"
        /**
         * The casing here differs from getMailForwarding in apiSuccess.
         */
        private var getMailforwarding = "getMailforwarding-apiError"
        private var getSpecificGroup = "getSpecificGroup-apiError"
        private var offerStatusApi = "offerStatusApi-apiError"
        private var getReportSecurityStats = "getReportSecurityStats-apiError"
        private var getReportEmailTrafficStats = "getReportEmailTrafficStats-apiError"
        private var getReportOrgUserSummaryStats = "getReportOrgUserSummaryStats-apiError"
        private var getQuarMail = "getQuarMail-apiError"
        private var getQuarMeta = "getQuarMeta-apiError"
        private var getQuarNotification = "getQuarNotification-apiError"
        private var updatePopStatus = "updatePopStatus-apiError"
        private var getAllSpamDetails = "getAllSpamDetails-apiError"
        private var getInsid = "getInsid-apiError"
        private var loginError = "loginError-apiError"
        private var forgotPassword = "forgotPassword-apiError"
        /**
         * The value "Api-apiError" follows the suffix pattern but names no particular call.
         */
        private var apiError = "Api-apiError"
        private var signupError = "signupError-apiError"
        private var updateStorageAddons = "updateStorageAddons-apiError"
        var updateStorage = "updateStorage-apiError"
        private var updateSpamCheck = "updateSpamCheck-apiError"
        private var addEmailAlias = "addEmailAlias-apiError"
        private var addGroups = "addGroups-apiError"
        /**
         * The property name does not match the value; the recorded event is
         * "addMailGroupMember-apiError".
         */
        private var creatediplusGroup = "addMailGroupMember-apiError"
        private var addWhiteListDomain = "addWhiteListDomain-apiError"
        private var removeWhiteListDomain = "removeWhiteListDomain-apiError"
        private var removeWhiteListTrustedDomain = "removeWhiteListTrustedDomain-apiError"
        private var addWhiteListTrustedDomain = "addWhiteListTrustedDomain-apiError"
        private var addBlacklistDomain = "addBlacklistDomain-apiError"
        private var removeBlacklistDomain = "removeBlacklistDomain-apiError"
        private var addBlacklistTLD = "addBlacklistTLD-apiError"
        private var removeBlacklistTLD = "removeBlacklistTLD-apiError"
        private var addWhiteListEmail = "addWhiteListEmail-apiError"
        private var removeWhiteListEmail = "removeWhiteListEmail-apiError"
        private var addBlacklistMail = "addBlacklistMail-apiError"
        var removeBlacklistEmail = "removeBlacklistEmail-apiError"
        private var addNonOrgUser = "addNonOrgUser-apiError"
        var addIpAddress = "addIpAddress-apiError"
        var addAllowedIpAddress = "addAllowedIpAddress-apiError"
        var deleteAllowedIpAddress = "deleteAllowedIpAddress-apiError"
        var deleteBlockedIpAddress = "deleteBlockedIpAddress-apiError"
        var deleteRecipientEmails = "deleteRecipientEmails-apiError"
        var addRecipientEmail = "addRecipientEmail-apiError"
        var updateRecipientEmail = "updateRecipientEmail-apiError"
        var updateMobileSyncStatus = "updateMobileSyncStatus-apiError"
        var getAllowedIpAddress = "getAllowedIpAddress-apiError"
        var getBlockedIpAddress = "getBlockedIpAddress-apiError"
        /**
         * This error key has no counterpart in apiSuccess.
         */
        var updateBlockedIpAddress = "updateBlockedIpAddress-apiError"
        /**
         * The public name matches the value, unlike getRecipientEmailData in apiSuccess.
         */
        var getRecipientEmail = "getRecipientEmail-apiError"
        private var getAllowInBoundDelivery = "getAllowInBoundDelivery-apiError"
        var addGroupAliasAddress = "addGroupAliasAddress-apiError"
        var getSingleGroupDetailData = "getSingleGroupDetailData-apiError"
        var deleteGroupAliasAddress = "deleteGroupAliasAddress-apiError"
        var updateGroupAliasAddressToDefault = "updateGroupAliasAddressToDefault-apiError"
        var updateGroupPermissions = "updateGroupPermissions-apiError"
        private var addDomainsAlias = "addDomainsAlias-apiError"
        /**
         * The property says "getSpecificDomainAlias" but the recorded event is
         * "getDomainsAlias-apiError".
         */
        private var getSpecificDomainAlias = "getDomainsAlias-apiError"
        /**
         * The value starts with a capital letter and names an org state rather than a call.
         */
        private var suspendOrgError = "SuspendedOrg-apiError"
        var updateSuspiciousLoginAlertStatus = "updateSuspiciousLoginAlertStatus-apiError"
        var getSuspiciousLoginAlertStatus = "getSuspiciousLoginAlertStatus-apiError"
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
        /**
         * This is public and shares its value with the private disableUserError below, so both
         * produce one identical event.
         */
        var disableUser = "disableUser-apiError"
        private var enableUser = "enableUser-apiError"
        private var deleteQuarantineMail = "deleteQuarantineMail-apiError"
        private var deleteZohomailcopy = "deleteZohomailcopy-apiError"
        private var mailModRejected = "mailModRejected-apiError"
        private var deliveredQmail = "deliveredQmail-apiError"
        var getSingleDomainDetail = "getSingleDomainDetail-apiError"
        var getQuarantineMailcontent = "getQuarantineMailcontent-apiError"
        var deleteQuarantinemail = "deleteQuarantinemail-apiError"
        var mailModAccepted = "mailModAccepted-apiError"
        /**
         * Here the value is spelled listMailModerations, while apiSuccess uses lisMailModerations.
         * The two keys for this call therefore differ.
         */
        var listMailModerations = "listMailModerations-apiError"
        /**
         * This is all lowercase, unlike resendMailforwardVerificationcode in apiSuccess.
         */
        var resendmailforwardverificationcode = "resendmailforwardverificationcode-apiError"
        /**
         * The property name carries "Error", but the value does not, unlike disableUserSuccess in
         * apiSuccess.
         */
        private var disableUserError ="disableUser-apiError"
        private var enableSubDomainStripping ="enableSubDomainStripping-apiError"
        private var disableSubDomainStripping ="disableSubDomainStripping-apiError"
        private var deleteDomainAliasing ="deleteDomainAliasing-apiError"
        private var fcmRegistered ="fcmRegistered-apiError"
        private var unregisterFCM ="unregisterFCM-apiError"
        private var getAllowedAttachmentType ="getAllowedAttachmentType-apiError"
        private var updateAttachmentRestriction ="updateAttachmentRestriction-apiError"
        private var updateFolderAttachmentRestriction ="updateFolderAttachmentRestriction-apiError"
        private var enableMailHosting = "enableMailHosting-apiError"
    }
}
