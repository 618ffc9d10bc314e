package com.zoho.mail.admin.views.utils.apptics

// Apptics event names, grouped per feature area. Each event name is a
// mutable string property.
object AppticsEvents {

    /**
     * Every value here follows one pattern: the property name, a hyphen, then the name of the
     * enclosing object. A new entry should keep that suffix so events stay grouped by feature
     * area.
     */
    object Settings {
        var settings_applock_maxAttemptReached = "settings_applock_maxAttemptReached-Settings"
        /**
         * This line separates name and value with a tab, not a space. It makes no difference to
         * the stored string.
         */
        var settings_applock_forgotPINClick	= "settings_applock_forgotPINClick-Settings"
        var settings_signout_success = "settings_signout_success-Settings"
        var settings_signout_failure = "settings_signout_failure-Settings"
        /**
         * The property name and its string both read "abouUs". Correcting only one of them would
         * make this entry break the name-equals-value pattern.
         */
        var settings_abouUs_callClick = "settings_abouUs_callClick-Settings"
        var settings_aboutUs_emailClick = "settings_aboutUs_emailClick-Settings"
        var settings_applock_enabled = "settings_applock_enabled-Settings"
        var settings_applock_disabled = "settings_applock_disabled-Settings"
        var settings_open_source_license_access = "settings_open_source_license_access-Settings"
        var settings_termsOfService_access = "settings_termsOfService_access-Settings"
        var settings_privacy_access = "settings_privacy_access-Settings"
        var settings_auditlog_access = "settings_auditlog_access-Settings"

        var settings_auditlog_apiError = "settings_auditlog_apiError-Settings"
        var settings_analytics_access = "settings_analytics_access-Settings"
        var settings_report_access = "settings_report_access-Settings"
        var settings_subscription_click = "settings_subscription_click-Settings"
        var settings_feedback_access  = "settings_feedback_access-Settings"
    }

    /**
     * Quarantine, spam list and two-factor events share the SecurityAndCompliance suffix, so they
     * are reported as one area.
     */
    object SecurityAndCompliance {

        // Quarantine
        var setQuarantineState="setQuarantineState-SecurityAndCompliance"
        /**
         * This is a plain property, not a constant. Any code can reassign it at runtime, and every
         * later read then sees the new string.
         */
        var getQuarantineState="getQuarantineState-SecurityAndCompliance"
        var quarantine_notification_admin_added="quarantine_notification_admin_added-SecurityAndCompliance"
        var quarantine_notification_view="quarantine_notification_view-SecurityAndCompliance"
        var quarantine_notification_admin_deleted="quarantine_notification_admin_deleted-SecurityAndCompliance"
        var quarantine_notification_updated="quarantine_notification_updated-SecurityAndCompliance"
        var quarantine_notification_delay_updated="quarantine_notification_delay_updated-SecurityAndCompliance"
        var quarantine_mails_view="quarantine_mails_view-SecurityAndCompliance"
        var quarantine_mail_searched="quarantine_mail_searched-SecurityAndCompliance"
        var quarantine_mail_delivered="quarantine_mail_delivered-SecurityAndCompliance"
        var quarantine_mail_deleted="quarantine_mail_deleted-SecurityAndCompliance"
        var getQuarantineMessage="getQuarantineMessage-SecurityAndCompliance"

        //Spam
        var spam_blockedList_view="spam_blockedList_view-SecurityAndCompliance"
        var spam_blockedDomainList_view="spam_blockedDomainList_view-SecurityAndCompliance"
        var spam_blocked_TLD_updated = "spam_blocked_TLD_updated-SecurityAndCompliance"
        var spam_blocked_TLD_added = "spam_blocked_TLD_added-SecurityAndCompliance"
        var spam_blocked_domain_updated ="spam_blocked_domain_updated-SecurityAndCompliance"
        var spam_blocked_domain_added="spam_blocked_domain_added-SecurityAndCompliance"
        var spam_blocked_email_updated="spam_blocked_email_updated-SecurityAndCompliance"
        var spam_blocked_email_added  ="spam_blocked_email_added-SecurityAndCompliance"

        var spam_allowedList_view="spam_allowedList_view-SecurityAndCompliance"
        var spam_allowed_domain_added ="spam_allowed_domain_added-SecurityAndCompliance"
        var spam_allowed_email_added = "spam_allowed_email_added-SecurityAndCompliance"

        var spam_trustedList_view ="spam_trustedList_view-SecurityAndCompliance"
        var spam_trusted_domain_added="spam_trusted_domain_added-SecurityAndCompliance"
        var spam_trusted_email_added="spam_trusted_email_added-SecurityAndCompliance"
        var spam_verification_updated="spam_verification_updated-SecurityAndCompliance"

        /**
         * The suffix here is SecurityAndCompliance even though the name starts with "org_". Its
         * grouping comes from the object it sits in, not from its prefix.
         */
        var org_tfa_updated = "org_tfa_updated-SecurityAndCompliance"
    }


    /**
     * API failures get their own object and suffix, so they stay apart from the user-action events
     * above.
     */
    object SecurityAndComplianceAPIError {
        var getpasswordpolicy ="getpasswordpolicy-SecurityAndComplianceAPIError"
    }
}
