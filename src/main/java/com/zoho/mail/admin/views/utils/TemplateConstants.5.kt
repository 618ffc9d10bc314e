package com.zoho.mail.admin.views.utils

// Mail group
val MAILGROUP_MAILGROUP_GENERAL_ADD = "zohoacc_mailgroup_general_added"
val MAILGROUP_MAILGROUP_GENERAL_UPDATE = "zohoacc_mailgroup_general_updated"
val MAILGROUP_MAILGROUP_GENERAL_DELETE = "zohoacc_mailgroup_general_deleted"
val MAILGROUP_MAILGROUP_MEMBERSETTINGS_UPDATE = "zohoacc_mailgroup_membersettings_updated"
val MAILGROUP_MAILGROUP_MEMBER_DELETE = "zohoacc_mailgroup_member_deleted"
val MAILGROUP_MAILGROUP_DOMAIN_RESTRICTION_ADD = "zohoacc_mailgroup_domainrestriction_added"
val MAILGROUP_MAILGROUP_DOMAIN_RESTRICTION_DELETE = "zohoacc_mailgroup_domainrestriction_deleted"
val MAILGROUP_MAILGROUP_MAIL_RESTRICTION_ADD = "zohoacc_mailgroup_mailrestriction_added"
val MAILGROUP_MAILGROUP_MAIL_RESTRICTION_DELETE = "zohoacc_mailgroup_mailrestriction_deleted"
val MAILGROUP_MAILGROUP_MAILALIAS_ADD = "zohoacc_mailgroup_mailalias_added"
val MAILGROUP_MAILGROUP_MAILALIAS_UPDATE = "zohoacc_mailgroup_mailalias_updated"
val MAILGROUP_MAILGROUP_MAILALIAS_DELETE = "zohoacc_mailgroup_mailalias_deleted"
val MAILGROUP_MAILGROUP_ANTISPAM_ADD = "zohoacc_mailgroup_antispam_added"
val MAILGROUP_MAILGROUP_ANTISPAM_UPDATE = "zohoacc_mailgroup_antispam_updated"
val MAILGROUP_MAILGROUP_ANTISPAM_DELETE = "zohoacc_mailgroup_antispam_deleted"
val MAILGROUP_MAILBOX_ANTISPAM_ADD = "zohoacc_mailgroup_mailbox_antispam_added"
val MAILGROUP_MAILBOX_ANTISPAM_UPDATE = "zohoacc_mailgroup_mailbox_antispam_updated"
val MAILGROUP_MAILBOX_ANTISPAM_DELETE = "zohoacc_mailgroup_mailbox_antispam_deleted"
val MAILGROUP_SETTINGS_GROUP_ACCESS = "zohoacc_mailgroup_settings_group_access"
/**
 * The value's last segment is failurethreshold, not failure_threshold; match the string exactly.
 */
val MAILGROUP_SETTINGS_FAILURE_THRESHOLD = "zohoacc_mailgroup_settings_group_failurethreshold"
val MAILGROUP_MAILGROUP_NONE_DELETE = "zohoacc_mailgroup_none_deleted"
val MAILGROUP_NONE_ADD = "zohoacc_mailgroup_none_added"
val MAILGROUP_NONE_UPDATE = "zohoacc_mailgroup_none_updated"
val MAILGROUP_LOGO_UPDATE = "zohoacc_mailgroup_logo_updated"
val MAILGROUP_LOGO_DELETE = "zohoacc_mailgroup_logo_deleted"
/**
 * Same key string as MAILGROUP_MAILGROUP_GENERAL_ADD, so both names match the same event; changing
 * one value alone makes them diverge.
 */
val MAILGROUP_GENERAL_ADD = "zohoacc_mailgroup_general_added"
/**
 * Duplicates the value of MAILGROUP_MAILGROUP_GENERAL_UPDATE; keep the two in step.
 */
val MAILGROUP_GENERAL_UPDATE = "zohoacc_mailgroup_general_updated"
/**
 * Duplicates the value of MAILGROUP_MAILGROUP_GENERAL_DELETE; keep the two in step.
 */
val MAILGROUP_GENERAL_DELETE = "zohoacc_mailgroup_general_deleted"
val MAILGROUP_MEMBER_ADD_ALL = "zohoacc_mailgroup_members_addall"
/**
 * Differs from MAILGROUP_MEMBER_ADD_ALL only by the trailing underscore, which marks it as a
 * prefix rather than a complete key.
 */
val MAILGROUP_MEMBER_ADD_ALL_ = "zohoacc_mailgroup_members_addall_"
// Mailbox
val MAILBOX_LOGIN_ADDRESS_VERIFICATION_MAIL = "zohoacc_mailbox_loginaddress_verification_mail"
val MAILBOX_MAILBOX_MAILALIAS_ADD = "zohoacc_mailbox_mailalias_added"
val MAILBOX_MAILBOX_MAILALIAS_UPDATE = "zohoacc_mailbox_mailalias_updated"
val MAILBOX_MAILBOX_MAILALIAS_DELETE = "zohoacc_mailbox_mailalias_deleted"
val MAILBOX_MAILBOX_MAILFORWARDING_ADD = "zohoacc_mailbox_mailforwarding_added"
val MAILBOX_MAILBOX_MAILFORWARDING_DELETE = "zohoacc_mailbox_mailforwarding_deleted"
val MAILBOX_MAILBOX_LOGIN_ADDRESS_ADD = "zohoacc_mailbox_loginaddress_added"
val MAILBOX_MAILBOX_LOGIN_ADDRESS_DELETE = "zohoacc_mailbox_loginaddress_deleted"
val MAILBOX_MAILBOX_TFA_RESET = "zohoacc_mailbox_tfa_reset"
val MAILBOX_MAILBOX_TFA_UPDATE = "zohoacc_mailbox_tfa_updated"
/**
 * The value includes a user segment that the constant name leaves out.
 */
val MAILBOX_MAILBOX_PASSWORD_UPDATE = "zohoacc_mailbox_user_password_updated"
val MAILBOX_MAILBOX_USER_ADD = "zohoacc_mailbox_user_added"
val MAILBOX_MAILBOX_USER_UPDATE = "zohoacc_mailbox_user_updated"
val MAILBOX_MAILBOX_USER_DELETE = "zohoacc_mailbox_user_deleted"
val MAILBOX_MAILBOX_STORAGE_UPDATE = "zohoacc_mailbox_storage_updated"
val MAILBOX_MAILBOX_ANTISPAM_ADD = "zohoacc_mailbox_antispam_added"
val MAILBOX_MAILBOX_ANTISPAM_UPDATE = "zohoacc_mailbox_antispam_updated"
val MAILBOX_MAILBOX_ANTISPAM_DELETE = "zohoacc_mailbox_antispam_deleted"
val MAILBOX_MAILBOX_ALLOWED_ADDRESS_ADD = "zohoacc_mailbox_allowed_address_added"
val MAILBOX_MAILBOX_ALLOWED_ADDRESS_DELETE = "zohoacc_mailbox_allowed_address_deleted"
val MAILBOX_MAILFORWARDING_VERIFIED = "zohoacc_mailbox_mailforwarding_verified"
val MAILBOX_MAILBOX_PERSONALINFO_UPDATE = "zohoacc_mailbox_user_personalinfo_updated"
val MAILBOX_MAILBOX_VACATIONREPLY_DELETE = "zohoacc_mailbox_vacationreply_deleted"

/**
 * Addon keys carry no mailbox segment despite the MAILBOX_ prefix on their names.
 */
val MAILBOX_ADDON_ALLOCATED = "zohoacc_addon_allocated"

val MAILBOX_ADDON_UNALLOCATED = "zohoacc_addon_unallocated"

/**
 * The _with_plan keys extend the plain allocated and unallocated keys, so a prefix or contains
 * check on the shorter key also matches these.
 */
val MAILBOX_ADDON_ALLOCATED_WITH_PLAN = "zohoacc_addon_allocated_with_plan"

val MAILBOX_ADDON_UNALLOCATED_WITH_PLAN = "zohoacc_addon_unallocated_with_plan"


/**
 * An empty key; any comparison with it matches only an empty string, never a named event.
 */
val DOMAINS_DOMAIN_DISCLAIMER_DELETE = ""

/**
 * Also empty, so it equals DOMAINS_DOMAIN_DISCLAIMER_DELETE and the two cannot be told apart by
 * value.
 */
val DOMAINS_DOMAIN_NOTIFICATION_DELETE = ""
// POP
val POP_UPDATE_ALL = "zohoacc_pop_update_all"
val POP_UPDATE_CUSTOM = "zohoacc_pop_update_custom"
