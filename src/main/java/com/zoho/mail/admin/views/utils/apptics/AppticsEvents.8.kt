package com.zoho.mail.admin.views.utils.apptics

// Nested objects holding the analytics event name strings for the storage,
// subscription and user detail screens.
object AppticsEvents  {



    /**
     * Each value here is the property name followed by a hyphen and the enclosing object's name,
     * e.g. storage_allocation_clicked becomes "storage_allocation_clicked-Storage". New entries
     * follow the same form so that the suffix identifies the screen group.
     */
    object Storage {

        /**
         * These are var, not const val, so any code can reassign them at runtime. The value read
         * when an event is logged is whatever was last assigned, not necessarily the literal
         * shown.
         */
        var storage_allocation_clicked =
            "storage_allocation_clicked-Storage"

        var addons_selection_clicked =
            "addons_selection_clicked-Storage"

        var assigned_plan_selection_clicked =
            "assigned_plan_selection_clicked-Storage"

        var storage_allocation_access =
            "storage_allocation_access-Storage"

        var mail_storage_clicked =
            "mail_storage_clicked-Storage"

        var storage_allocation_summary_clicked =
            "storage_allocation_summary_clicked-Storage"

        var eDiscovery_storage_clicked =
            "eDiscovery_storage_clicked-Storage"

        var cancel_storage_allocation_clicked =
            "cancel_storage_allocation_clicked-Storage"

        var update_storage_allocation_clicked =
            "update_storage_allocation_clicked-Storage"

        var storage_detail_access =
            "storage_detail_access-Storage"

        var storage_allocation_summary_access =
            "storage_allocation_summary_access-Storage"


    }


    /**
     * This holds a single event name, but it follows the same name-plus-suffix form as the other
     * groups.
     */
    object Subscription {

        var payment_period =
            "payment_period-Subscription"

    }


    /**
     * Every string in this group ends in "-UserDetail", including the security login email entries
     * whose property names lack the userDetail_ prefix.
     */
    object UserDetail{
        var userDetail_chat_click =
            "userDetail_chat_click-UserDetail"

        var userDetail_call_click=
            "userDetail_call_click-UserDetail"

        var userDetail_mail_click =
            "userDetail_mail_click-UserDetail"

        /**
         * This is the plain deactivation event. The variants with all options enabled or disabled
         * further down are separate names and do not replace it.
         */
        var userDetail_deactivation = "userDetail_deactivation-UserDetail"

        var userDetail_activation =
            "userDetail_activation-UserDetail"

        var userDetail_storage_access =
            "userDetail_storage_access-UserDetail"




        /**
         * The org-level TFA entry has only an enable event, while the user-level TFA entry has
         * both enable and disable.
         */
        var userDetail_orgTFA_enable =
            "userDetail_orgTFA_enable-UserDetail"

        var userDetail_userTFA_enable =
            "userDetail_userTFA_enable-UserDetail"

        var userDetail_userTFA_disable =
            "userDetail_userTFA_disable-UserDetail"



        var userDetail_password_reset =
            "userDetail_password_reset-UserDetail"

        /**
         * The three password reset entries are distinct strings. A reset that forces a change on
         * first login or signs out all sessions is recorded under its own name, not under the
         * plain reset.
         */
        var userDetail_password_resetWithForceChangeOnFirstLogin =
            "userDetail_password_resetWithForceChangeOnFirstLogin-UserDetail"

        var userDetail_password_resetWithSignoutAll =
            "userDetail_password_resetWithSignoutAll-UserDetail"

        var userDetail_groups_access =
            "userDetail_groups_access-UserDetail"

        var userDetail_contact_access =
            "userDetail_contact_access-UserDetail"

        var userDetail_personalInformation_access =
            "userDetail_personalInformation_access-UserDetail"



        var userDetail_roleChangeTo_admin =
            "userDetail_roleChangeTo_admin-UserDetail"

        var userDetail_roleChangeTo_user =
            "userDetail_roleChangeTo_user-UserDetail"

        var userDetail_roleChangeTo_customAdmin =
            "userDetail_roleChangeTo_customAdmin-UserDetail"

        /**
         * The string copies the property name character for character, including the lowercase "c"
         * in "rolechange". Renaming the property does not change the string, and editing the
         * string changes the event name.
         */
        var userDetail_rolechangeTo_customSpamControlAdmin =
            "userDetail_rolechangeTo_customSpamControlAdmin-UserDetail"

        var userDetail_roleChangeTo_customHelpDeskAdmin =
            "userDetail_roleChangeTo_customHelpDeskAdmin-UserDetail"

        var securityLoginEmailResendVerificationTapped =
            "securityLoginEmailResendVerificationTapped-UserDetail"

        var securityLoginEmailDeleteActionTapped =
            "securityLoginEmailDeleteActionTapped-UserDetail"

        var securityLoginEmailMakePrimaryActionTapped =
            "securityLoginEmailMakePrimaryActionTapped-UserDetail"

        var userDetail_activeScreen_access =
            "userDetail_activeScreen_access-UserDetail"

        var userDetail_deactiveScreen_access =
            "userDetail_deactiveScreen_access-UserDetail"

        /**
         * The activation and deactivation option variants differ in their separators: activation
         * uses "activationWith…", while deactivation uses "deactivation_with…". Each string must
         * stay exactly as written to keep matching its own event name.
         */
        var userDetail_activationWithAllOptionsEnabled =
            "userDetail_activationWithAllOptionsEnabled-UserDetail"

        var userDetail_activationWithAllOptionsDisabled =
            "userDetail_activationWithAllOptionsDisabled-UserDetail"

        var userDetail_deactivation_withAllOptionsEnabled =
            "userDetail_deactivation_withAllOptionsEnabled-UserDetail"

        var userDetail_deactivation_withAllOptionsDisabled =
            "userDetail_deactivation_withAllOptionsDisabled-UserDetail"




        var userDetail_access =
            "userDetail_access-UserDetail"

        var userDetail_resetPassword_access =
            "userDetail_resetPassword_access-UserDetail"

        var userDetail_security_access =
            "userDetail_security_access-UserDetail"

        var userDetail_mailSettings_access =
            "userDetail_mailSettings_access-UserDetail"

        var userDetail_changeRole_access =
            "userDetail_changeRole_access-UserDetail"

        var userDetail_mailForwarding_delete =
            "userDetail_mailForwarding_delete-UserDetail"

        var userDetail_mailForwarding_disable =
            "userDetail_mailForwarding_disable-UserDetail"

        var userDetail_mailForwarding_externalMailAdd =
            "userDetail_mailForwarding_externalMailAdd-UserDetail"

        var userDetail_mailForwarding_organizationUserAdd =
            "userDetail_mailForwarding_organizationUserAdd-UserDetail"

        var userDetail_mailForwarding_enable =
            "userDetail_mailForwarding_enable-UserDetail"

        var userDetail_mailForwarding_deleteMailCopy_enable =
            "userDetail_mailForwarding_deleteMailCopy_enable-UserDetail"

        var userDetail_mailForwarding_deleteMailCopy_disable =
            "userDetail_mailForwarding_deleteMailCopy_disable-UserDetail"

        var userDetail_mailSettings_ActiveSync_enable =
            "userDetail_mailSettings_ActiveSync_enable-UserDetail"

        var userDetail_mailSettings_ActiveSync_disable =
            "userDetail_mailSettings_ActiveSync_disable-UserDetail"

        var userDetail_mailSettings_POPaccess_enable =
            "userDetail_mailSettings_POPaccess_enable-UserDetail"

        var userDetail_mailSettings_POPaccess_disable =
            "userDetail_mailSettings_POPaccess_disable-UserDetail"

        /**
         * There is no disable counterpart for these two POP access modes, because they choose
         * which mails POP exposes rather than switching POP access on or off.
         */
        var userDetail_mailSettings_POPaccessAllEmails_enable =
            "userDetail_mailSettings_POPaccessAllEmails_enable-UserDetail"

        var userDetail_mailSettings_POPaccessSelectedDate_enable =
            "userDetail_mailSettings_POPaccessSelectedDate_enable-UserDetail"

        var userDetail_mailSettings_IMAPaccess_enable =
            "userDetail_mailSettings_IMAPaccess_enable-UserDetail"

        var userDetail_mailSettings_IMAPaccess_disable =
            "userDetail_mailSettings_IMAPaccess_disable-UserDetail"


        var userDetail_mailSettings_spamCheck_enable =
            "userDetail_mailSettings_spamCheck_enable-UserDetail"

        var userDetail_mailSettings_spamCheck_disable =
            "userDetail_mailSettings_spamCheck_disable-UserDetail"

        var userDetail_mailSettings_incoming_enable =
            "userDetail_mailSettings_incoming_enable-UserDetail"

        var userDetail_mailSettings_incoming_disable =
            "userDetail_mailSettings_incoming_disable-UserDetail"

        var userDetail_mailSettings_outgoing_enable =
            "userDetail_mailSettings_outgoing_enable-UserDetail"

        var userDetail_mailSettings_outgoing_disable =
            "userDetail_mailSettings_outgoing_disable-UserDetail"

        /**
         * mailService is a sibling of mailSettings, not an entry under it, so its string carries
         * no "mailSettings" segment.
         */
        var userDetail_mailService_enable =
            "userDetail_mailService_enable-UserDetail"

        var userDetail_mailService_disable =
            "userDetail_mailService_disable-UserDetail"

        var userDetail_mailSettings_quarantineCheck_enable =
            "userDetail_mailSettings_quarantineCheck_enable-UserDetail"

        var userDetail_mailSettings_quarantineCheck_disable =
            "userDetail_mailSettings_quarantineCheck_disable-UserDetail"

        var userDetail_mailAlias_add =
            "userDetail_mailAlias_add-UserDetail"

        var userDetail_mailAlias_delete =
            "userDetail_mailAlias_delete-UserDetail"

        var userDetail_mailAlias_changeToMailboxAddress =
            "userDetail_mailAlias_changeToMailboxAddress-UserDetail"

        /**
         * This entry covers reaching the user detail screen from a notification, and it is kept
         * separate from userDetail_access.
         */
        var userDetail_accessFromNotification =
            "userDetail_accessFromNotification-UserDetail"

    }
}
