package com.zoho.mail.admin.views.utils.apptics

// Event name strings sent to Apptics, grouped by feature; the nested apiSuccess object
// keeps the names logged for successful API calls as mutable properties.
object AppticsEvents {


    object spamChecks {
        /**
         * These are var, not const val, so any caller can reassign a name at runtime and every
         * later log call will send the new string; treat them as fixed unless that is intended.
         */
        var updateSpamCheck = "updateSpamCheck"
        var addWhiteListDomainApi = "addWhiteListDomainApi"
        var addWhiteListEmail = "addWhiteListEmail"
        var addWhiteListTrustedDomain = "addWhiteListTrustedDomain"
        var addBlacklistDomain = "addBlacklistDomain"
        var addBlacklistMail = "addBlacklistMail"
    }

    object quarantine {
        var deliveredQmail = "deliveredQmail"
        var getQuarNotification = "getQuarNotification"
    }

    object supportChat {
        var getNotificationList = "getNotificationList"
    }

    object reports {
        var getReportOrgUserSummaryStats = "getReportOrgUserSummaryStats"
        var getReportSecurityStats = "getReportSecurityStats"
    }

    object employees {
        var getSpecificGroup = "getSpecificGroup"
    }

    /**
     * This object has no members, so nothing can be referenced through it yet; the moderation
     * success names live in apiSuccess.
     */
    object messageModeration {
    }

    object billings{
        var getUserStorageAddons = "getUserStorageAddons"
    }

    /**
     * Each name here is its feature name with "-apiSuccess" appended, for example
     * "updateSpamCheck" becomes "updateSpamCheck-apiSuccess", so a success event stays distinct
     * from the plain event of the same name while sharing its prefix.
     */
    object apiSuccess {


        var getAllSpamDetails = "getAllSpamDetails-apiSuccess"
        var updateSpamCheck = "updateSpamCheck-apiSuccess"
        var getUserStorageAddons = "getUserStorageAddons-apiSuccess"
        var deliveredQmail = "deliveredQmail-apiSuccess"
        var mailModAcceptedOrRejected = "mailModAcceptedOrRejected-apiSuccess"
        var addNonOrgUser = "addNonOrgUser-apiSuccess"
        var fcmRegistered = "fcmRegistered-apiSuccess"
        var deleteEmailAlias = "deleteEmailAlias-apiSuccess"
        var changedTFAStatus = "changedTFAStatus-apiSuccess"
        /**
         * The plain event in spamChecks is addWhiteListDomainApi, while this one is
         * addWhiteListDomain, so the two names do not share the usual prefix.
         */
        var addWhiteListDomain = "addWhiteListDomain-apiSuccess"
        var getReportOrgUserSummaryStats = "getReportOrgUserSummaryStats-apiSuccess"
        var addWhiteListEmail = "addWhiteListEmail-apiSuccess"
        /**
         * Signout and signoutSuccess below are two separate event names, and only the capital S
         * distinguishes "Signout-apiSuccess" from other keys, so renaming either one changes the
         * event seen in Apptics.
         */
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
        var enableSubDomainStripping = "enableSubDomainStripping-apiSuccess"
        var disableSubDomainStripping = "disableSubDomainStripping-apiSuccess"
        var deleteDomainAliasing = "deleteDomainAliasing-apiSuccess"
        var enableMailHosting = "enableMailHosting-apiSuccess"
        var disableMailHosting = "disableMailHosting-apiSuccess"
        var addCatchAllAddress = "addCatchAllAddress-apiSuccess"
        var deleteCatchAllAddress = "deleteCatchAllAddress-apiSuccess"
        var addExcludedEmailAddress = "addExcludedEmailAddress-apiSuccess"
        var deleteExcludedEmailAddress = "deleteExcludedEmailAddress-apiSuccess"
        var addNotificationAddress = "addNotificationAddress-apiSuccess"
        var deleteNotificationAddress = "deleteNotificationAddress-apiSuccess"
        var suspiciousLoginAlertStatus = "suspiciousLoginAlertStatus-apiSuccess"
        var updateSuspiciousLoginAlertStatus = "updateSuspiciousLoginAlertStatus-apiSuccess"
        var getSpamProcessType = "getSpamProcessType-apiSuccess"
        var getOthersSpamProcessType = "getOthersSpamProcessType-apiSuccess"
        var updateSpamProcessType = "updateSpamProcessType-apiSuccess"
        var updateSpamProcessingRejection = "updateSpamProcessingRejection-apiSuccess"
        var updateOthersSpamProcessType = "updateOthersSpamProcessType-apiSuccess"
        var deleteAllowedIpAddress = "deleteAllowedIpAddress-apiSuccess"
    }



    /**
     * deleteEmailAlias here and apiSuccess.deleteEmailAlias differ only by the suffix; pick the
     * object that matches whether the call has already succeeded.
     */
    object emailAliasing {
        var deleteEmailAlias = "deleteEmailAlias"
    }
}
