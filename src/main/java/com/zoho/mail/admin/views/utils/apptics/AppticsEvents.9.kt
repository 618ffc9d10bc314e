package com.zoho.mail.admin.views.utils.apptics

// Holds the string event names used for analytics tracking.
class AppticsEvents {
    /**
     * Every value follows the pattern "<name>-UserDetail": the property name, a hyphen, then the
     * group name, so a new entry should keep that suffix to stay grouped with the rest.
     */
    object UserDetail {
        // User details and settings events
        var userDetail_deactivation_withAllOptionsDisabled =
            "userDetail_deactivation_withAllOptionsDisabled-UserDetail"
        var userDetail_call_click = "userDetail_call_click-UserDetail"
        var userDetail_orgTFA_enable = "userDetail_orgTFA_enable-UserDetail"
        var userDetail_mailSettings_access = "userDetail_mailSettings_access-UserDetail"
        var userDetail_changeRole_access = "userDetail_changeRole_access-UserDetail"
        var userDetail_mailForwarding_disable =
            "userDetail_mailForwarding_disable-UserDetail"
        var userDetail_mailSettings_quarantineCheck_disable =
            "userDetail_mailSettings_quarantineCheck_disable-UserDetail"
        var userDetail_userTFA_enable = "userDetail_userTFA_enable-UserDetail"
        var userDetail_mail_click = "userDetail_mail_click-UserDetail"
        var userDetail_mailForwarding_deleteMailCopy_disable =
            "userDetail_mailForwarding_deleteMailCopy_disable-UserDetail"
        var userDetail_mailSettings_outgoing_enable =
            "userDetail_mailSettings_outgoing_enable-UserDetail"
        var userDetail_userTFA_disable = "userDetail_userTFA_disable-UserDetail"
        var userDetail_mailSettings_POPaccess_disable =
            "userDetail_mailSettings_POPaccess_disable-UserDetail"
        var userDetail_mailAlias_add = "userDetail_mailAlias_add-UserDetail"
        var userDetail_mailSettings_IMAPaccess_disable =
            "userDetail_mailSettings_IMAPaccess_disable-UserDetail"
        var userDetail_personalInformation_access =
            "userDetail_personalInformation_access-UserDetail"
        /**
         * The security login email entries use camelCase names without the userDetail_ prefix, yet
         * still carry the -UserDetail suffix, so they are grouped with the other user detail
         * events.
         */
        var securityLoginEmailResendVerificationTapped =
            "securityLoginEmailResendVerificationTapped-UserDetail"
        var userDetail_mailForwarding_externalMailAdd =
            "userDetail_mailForwarding_externalMailAdd-UserDetail"
        var userDetail_groups_access = "userDetail_groups_access-UserDetail"
        var userDetail_mailSettings_ActiveSync_enable =
            "userDetail_mailSettings_ActiveSync_enable-UserDetail"
        var securityLoginEmailMakePrimaryActionTapped =
            "securityLoginEmailMakePrimaryActionTapped-UserDetail"
        var userDetail_mailForwarding_enable = "userDetail_mailForwarding_enable-UserDetail"
        var userDetail_mailSettings_POPaccess_enable =
            "userDetail_mailSettings_POPaccess_enable-UserDetail"
        var userDetail_roleChangeTo_admin = "userDetail_roleChangeTo_admin-UserDetail"
        var userDetail_storage_access = "userDetail_storage_access-UserDetail"
        var userDetail_roleChangeTo_user = "userDetail_roleChangeTo_user-UserDetail"
        var userDetail_mailSettings_POPaccessAllEmails_enable =
            "userDetail_mailSettings_POPaccessAllEmails_enable-UserDetail"
        var securityLoginEmailDeleteActionTapped =
            "securityLoginEmailDeleteActionTapped-UserDetail"
        var userDetail_mailAlias_changeToMailboxAddress =
            "userDetail_mailAlias_changeToMailboxAddress-UserDetail"
        /**
         * This entry is named activationWithAllOptionsDisabled, while the matching deactivation
         * entry above is written deactivation_withAllOptionsDisabled, with an underscore; the two
         * name patterns differ.
         */
        var userDetail_activationWithAllOptionsDisabled =
            "userDetail_activationWithAllOptionsDisabled-UserDetail"
        var userDetail_contact_access = "userDetail_contact_access-UserDetail"
        var userDetail_mailService_enable = "userDetail_mailService_enable-UserDetail"
        var userDetail_roleChangeTo_customAdmin = "userDetail_roleChangeTo_customAdmin-UserDetail"
        var userDetail_mailForwarding_organizationUserAdd =
            "userDetail_mailForwarding_organizationUserAdd-UserDetail"
        var userDetail_mailSettings_IMAPaccess_enable =
            "userDetail_mailSettings_IMAPaccess_enable-UserDetail"
        var userDetail_mailSettings_ActiveSync_disable =
            "userDetail_mailSettings_ActiveSync_disable-UserDetail"
        /**
         * This is the bare access event for the user detail screen; the other _access entries
         * above name a particular section within it.
         */
        var userDetail_access = "userDetail_access-UserDetail"
        var userDetail_mailForwarding_deleteMailCopy_enable =
            "userDetail_mailForwarding_deleteMailCopy_enable-UserDetail"
        var userDetail_roleChangeTo_customHelpDeskAdmin =
            "userDetail_roleChangeTo_customHelpDeskAdmin-UserDetail"
    }

}
