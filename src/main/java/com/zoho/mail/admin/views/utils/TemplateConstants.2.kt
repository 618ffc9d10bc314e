package com.zoho.mail.admin.views.utils

/**
 * Every declaration in this file is a private top-level lateinit String, so it is visible only
 * inside this file and starts with no value. Reading one before it has been assigned throws
 * UninitializedPropertyAccessException instead of returning null or an empty string. Code in this
 * file must therefore assign a property before its first read, or check it first with
 * ::name.isInitialized.
 */
private lateinit var defaultValue: String

/**
 * The QUARANTINE notification keys below follow the same lateinit rule as defaultValue. Each
 * declaration is independent, so assigning one says nothing about whether its siblings have been
 * assigned.
 */
private lateinit var QUARANTINE_NOTIFICATION_SETTINGS: String

private lateinit var QUARANTINE_NOTIFICATION_SETTINGS_FREQUENCY: String

private lateinit var QUARANTINE_NOTIFICATION_ADMIN_ADD: String

private lateinit var QUARANTINE_NOTIFICATION_SETTINGS_DISABLE: String

private lateinit var QUARANTINE_NOTIFICATION_SETTINGS_ADMIN_ONLY: String

private lateinit var QUARANTINE_NOTIFICATION_SETTINGS_ENABLE: String

private lateinit var QUARANTINE: String

/**
 * The quarantined-mail delete and update keys come in Incoming and Outgoing variants, each with
 * plain, _ALL and _ADD_MAIL forms. Any lookup that builds one of these by direction and scope
 * needs the matching property to be assigned, or the read throws.
 */
private lateinit var QUARANTINE_QUARANTINED_MAILS_DELETE_Outgoing_ADD_MAIL: String

private lateinit var QUARANTINE_QUARANTINED_MAILS_DELETE_Incoming_ADD_MAIL: String

private lateinit var QUARANTINE_QUARANTINED_MAILS_DELETE: String

private lateinit var QUARANTINE_QUARANTINED_MAILS_DELETE_Outgoing: String

private lateinit var QUARANTINE_QUARANTINED_MAILS_DELETE_Outgoing_ALL: String

private lateinit var QUARANTINE_QUARANTINED_MAILS_DELETE_Incoming: String

private lateinit var QUARANTINE_QUARANTINED_MAILS_DELETE_Incoming_ALL: String

private lateinit var QUARANTINE_QUARANTINED_MAILS_UPDATE: String

private lateinit var QUARANTINE_QUARANTINED_MAILS_UPDATE_Incoming_ADD_MAIL: String

private lateinit var QUARANTINE_QUARANTINED_MAILS_UPDATE_Outgoing_ALL: String

private lateinit var QUARANTINE_QUARANTINED_MAILS_UPDATE_Incoming: String

private lateinit var QUARANTINE_QUARANTINED_MAILS_UPDATE_Incoming_ALL: String

private lateinit var QUARANTINE_QUARANTINED_MAILS_UPDATE_Outgoing: String

private lateinit var QUARANTINE_QUARANTINED_MAILS_UPDATE_Outgoing_ADD_MAIL: String

private lateinit var QUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE_Outgoing_ALL: String

private lateinit var QUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE: String

private lateinit var QUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE_Outgoing_ADD_MAIL: String

private lateinit var QUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE_Incoming_ALL: String

private lateinit var QUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE_Incoming: String

private lateinit var QUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE_Incoming_ADD_MAIL: String

private lateinit var QUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE_Outgoing: String

private lateinit var QUARANTINE_QUARANTINE_SELF_MODERATORS_DELETE: String

private lateinit var QUARANTINE_QUARANTINE_SELF_MODERATORS_UPDATE: String

private lateinit var QUARANTINE_QUARANTINE_NOTIFICATION_SETTINGS_UPDATE: String

private lateinit var QUARANTINE_QUARANTINE_NOTIFICATION_SETTINGS_DELETE: String

private lateinit var SENDER_PATTERNS_EMAIL_DELIVERY_ACTION: String

private lateinit var SUBJECT_PATTERNS_EMAIL_DELIVERY_ACTION: String

/**
 * USRS_UC, USRS_LC, USR_UC, USR_S_UC, USR_LC, USR_S_LC, S_ADMN_UC, S_ADMN_LC, S_ADMN_SC, ORG_UC,
 * ORG_LC, ORG_USRS_UC and ORG_USRS_LC are separate properties. Assigning one of them fills no
 * other, so each must be set on its own before use.
 */
private lateinit var USRS_UC: String

private lateinit var USRS_LC: String

private lateinit var USR_UC: String

private lateinit var USR_S_UC: String

private lateinit var USR_LC: String

private lateinit var USR_S_LC: String

private lateinit var S_ADMN_UC: String

private lateinit var S_ADMN_LC: String

private lateinit var S_ADMN_SC: String

private lateinit var ORG_UC: String

private lateinit var ORG_LC: String

private lateinit var ORG_USRS_UC: String

private lateinit var ORG_USRS_LC: String

private lateinit var USER_SECURITY_ALLOWED_IP_DELETE: String

private lateinit var POP_UPDATE_CUSTOM: String

private lateinit var ORGMAILPOLICY_GENERAL_UPDATE: String

private lateinit var ORGMAILPOLICY_NAME_UPDATE: String

/**
 * The LOCATIIONS spelling is part of the identifier. Code in this file that refers to these names
 * has to use the same spelling, or it will not compile.
 */
private lateinit var ORG_LOCATIIONS_TIMEZONE_UPDATE: String

private lateinit var ORG_LOCATIIONS_ADDRESS_UPDATE: String

private lateinit var ORG_LOCATIIONS_UPDATE: String

private lateinit var ORG_NAME_UPDATE: String

private lateinit var POP_UPDATE_ALL: String

private lateinit var SECURITY_SECURITY_ALLOWED_IP_ADD: String

private lateinit var PHISHING_DISPLAY_NAME_SPOOFING_DELETE_ALL: String

private lateinit var PHISHING_COUSIN_DOMAINS_COUSIN_DOMAIN: String

private lateinit var PHISHING_COUSIN_DOMAINS_INTERNAL_DOMAIN: String

private lateinit var USER_SECURITY_ALLOWED_IP_ADD: String

private lateinit var ORGMAILPOLICY_GENERAL_ADD: String

private lateinit var SHAREDRESOURCES_SHARE_FOLDER_UPDATE: String

private lateinit var SHAREDRESOURCES_SHARE_MAILBOX_UPDATE: String

private lateinit var SHAREDRESOURCES_SHARE_VIEW_ADD: String

private lateinit var SPAM_PROCESSING_SYSTEM_LEVEL_SPAM_REJECTION: String

private lateinit var SPAM_PROCESSING_SPAM_PROCESS_TYPE: String

/**
 * Some keys repeat a prefix, as in ORGMAILPOLICY_ORGMAILPOLICY_GENERAL_UPDATE next to
 * ORGMAILPOLICY_GENERAL_UPDATE. They are distinct properties with separate storage, so assigning
 * one leaves the other unset.
 */
private lateinit var ORGMAILPOLICY_ORGMAILPOLICY_GENERAL_UPDATE: String

private lateinit var ORGMAILPOLICY_ORGMAILPOLICY_GENERAL_ADD: String

private lateinit var ORGMAILPOLICY_ORGMAILPOLICY_GENERAL_DELETE: String

private lateinit var ORGMAILPOLICY_ASSOCIATED_GROUP_ADD_BULK: String

private lateinit var ORGMAILPOLICY_ASSOCIATED_GROUP_ADD: String

private lateinit var ORGMAILPOLICY_ASSOCIATED_USERS_ADD: String

private lateinit var ORGMAILPOLICY_ASSOCIATED_USERS_ADD_BULK: String

private lateinit var ORGMAILPOLICY_GENERAL_DELETE: String

private lateinit var ORGMAILRESTRICTION_GENERAL_ADD: String

private lateinit var ORGMAILRESTRICTION_GENERAL_DELETE: String

private lateinit var ORGMAILRESTRICTION_GENERAL_UPDATE: String

private lateinit var ORGMAILRESTRICTION_ORGMAILRESTRICTION_GENERAL_ADD: String

private lateinit var ORGMAILRESTRICTION_ORGMAILRESTRICTION_GENERAL_DELETE: String

private lateinit var ORGMAILRESTRICTION_ORGMAILRESTRICTION_GENERAL_UPDATE: String

private lateinit var ORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_ADD: String

private lateinit var ORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_DELETE: String

private lateinit var ORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_UPDATE: String

private lateinit var ORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_ADD: String

private lateinit var ORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_DELETE: String

private lateinit var ORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_UPDATE: String

private lateinit var ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_MAIL_BCC_UPDATE: String

private lateinit var SPAMCONTROL_SPAMCONTROL_BLACKLIST_UPDATE: String

private lateinit var SPAMCONTROL_SPAMCONTROL_BACKSCATTER_UPDATE: String

private lateinit var SPAMCONTROL_SPAMCONTROL_BLACKLIST_ADD: String

private lateinit var SPAMCONTROL_SPAMCONTROL_BLACKLIST_DELETE: String

private lateinit var SPAMCONTROL_SPAMCONTROL_DKIM_UPDATE: String

private lateinit var SPAMCONTROL_SPAMCONTROL_DMARC_UPDATE: String

private lateinit var SPAMCONTROL_SPAMCONTROL_DNSBL_UPDATE: String

private lateinit var SPAMCONTROL_SPAMCONTROL_SPF_UPDATE: String

private lateinit var SPAMCONTROL_SPF_FAIL_UPDATE: String

private lateinit var SPAMCONTROL_SPF_SOFTFAIL_UPDATE: String

private lateinit var ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_EXTERNAL_ACCOUNT_ACCESS_UPDATE: String

private lateinit var ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_IMPORT_UPDATE: String

private lateinit var ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_GENERAL_ADD: String

private lateinit var ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_GENERAL_DELETE: String

private lateinit var ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_GENERAL_UPDATE: String

private lateinit var ORGACCOUNTRESTRICTION_GENERAL_UPDATE: String

private lateinit var ORGACCOUNTRESTRICTION_GENERAL_DELETE: String

private lateinit var ORGACCOUNTRESTRICTION_GENERAL_ADD: String

private lateinit var ORGACCOUNTRESTRICTION_ORGACCOUNTRESTRICTION_GENERAL_ADD: String

private lateinit var ORGACCOUNTRESTRICTION_ORGACCOUNTRESTRICTION_GENERAL_UPDATE: String

private lateinit var ORGACCOUNTRESTRICTION_ORGACCOUNTRESTRICTION_GENERAL_DELETE: String

private lateinit var ORGMAILRESTRICTION: String

private lateinit var ORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_UPDATE: String

private lateinit var ORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_DELETE: String

private lateinit var ORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_ADD: String

private lateinit var ORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_DELETE: String

private lateinit var ORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_ADD: String

private lateinit var ORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_UPDATE: String

private lateinit var ORGMAILRESTRICTION_MAILRESTRICTION_GENERAL_ADD: String

private lateinit var ORGMAILRESTRICTION_MAILRESTRICTION_GENERAL_DELETE: String

private lateinit var ORGMAILRESTRICTION_MAILRESTRICTION_GENERAL_UPDATE: String

private lateinit var ORGFORWARDPOLICY_FORWARDPOLICY_GENERAL_UPDATE: String

private lateinit var ORGFORWARDPOLICY_FORWARDPOLICY_GENERAL_ADD: String

private lateinit var ORGFORWARDPOLICY_FORWARDPOLICY_GENERAL_DELETE: String

private lateinit var ORGFORWARDPOLICY_FORWARDPOLICY_FWDADDRESS_ADD: String

private lateinit var ORGFORWARDPOLICY_FORWARDPOLICY_FWDADDRESS_DELETE: String

private lateinit var ORGFORWARDPOLICY_GENERAL_ADD: String

private lateinit var ORGFORWARDPOLICY_GENERAL_DELETE: String

private lateinit var ORGFORWARDPOLICY_GENERAL_UPDATE: String

private lateinit var ORGFORWARDPOLICY_ORGFORWARDPOLICY_GENERAL_ADD: String

private lateinit var ORGFORWARDPOLICY_ORGFORWARDPOLICY_GENERAL_UPDATE: String

private lateinit var ORGFORWARDPOLICY_ORGFORWARDPOLICY_GENERAL_DELETE: String

private lateinit var ORG_SIGN_NAME_UPDATE: String

private lateinit var OUTGOING_RULES_OUTRULES_GENERAL_DELETE_BULK: String

private lateinit var OUTGOING_RULES_OUTRULES_GENERAL_DELETE: String

private lateinit var OUTGOING_RULES_OUTRULES_GENERAL_UPDATE: String

private lateinit var OUTGOING_RULES_OUTRULES_GENERAL_ADD: String

/**
 * The OUTRULES update key has plain, _DISABLED and _ENABLED variants. Each must be assigned
 * separately before it is read.
 */
private lateinit var OUTGOING_RULES_OUTRULES_GENERAL_UPDATE_DISABLED: String

private lateinit var OUTGOING_RULES_OUTRULES_GENERAL_UPDATE_ENABLED: String

private lateinit var SPAMPROCESSING_SPAMPROCESSING_ORG_SPAM_PROCESS_TYPE_UPDATE: String

private lateinit var SPAMPROCESSING_SPAMPROCESSING_PROCESS_TYPE_UPDATE: String

private lateinit var SPAMPROCESSING_SPAMPROCESSING_SENDER_ALERTS_UPDATE: String

private lateinit var SPAMPROCESSING_SPAMPROCESSING_SETTINGS_UPDATE: String

private lateinit var SPAMPROCESSING_SPAMPROCESSING_POST_DELIVERY_CHECK_UPDATE: String

private lateinit var PHISHING_AND_MALWARE_PHISHING_COUSIN_DOMAINS_DELETE: String

private lateinit var PHISHING_AND_MALWARE_PHISHING_COUSIN_DOMAINS_UPDATE: String

private lateinit var PHISHING_AND_MALWARE_PHISHING_COUSIN_DOMAINS_ADD: String

private lateinit var PHISHING_AND_MALWARE_PHISHING_DISPLAY_NAME_SPOOFING_DELETE: String

private lateinit var PHISHING_AND_MALWARE_PHISHING_DISPLAY_NAME_SPOOFING_UPDATE: String

private lateinit var PHISHING_AND_MALWARE_PHISHING_DISPLAY_NAME_SPOOFING_ADD: String

private lateinit var PHISHING_AND_MALWARE_PHISHING_MALWARE_PROCESSING_UPDATE: String

private lateinit var ORG_LOGO_UPDATE: String

private lateinit var ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_SIGNATURE_UPDATE: String

private lateinit var ORG_DISPLAY_NAME_UPDATE: String

private lateinit var OTHER_APPS_OTHER_APPS_CONTACTS_UPDATE: String

private lateinit var OTHER_APPS_OTHER_APPS_CLIQ_UPDATE: String

private lateinit var ORG_EMAIL_ADDRESS_UPDATE: String

private lateinit var ORGMAILPOLICY_ORGPOLICY_MAILRESTRICTION_UPDATE: String

private lateinit var ORGMAILPOLICY_ORGPOLICY_GENERAL_DELETE_USERS_GROUPS: String

private lateinit var ORGMAILPOLICY_ORGPOLICY_GENERAL_DELETE: String

private lateinit var ORGMAILPOLICY_ORGPOLICY_ASSOCIATED_GROUP_ADD_BULK: String

private lateinit var ORGMAILPOLICY_ORGPOLICY_ASSOCIATED_USERS_ADD_BULK: String

private lateinit var ORGMAILPOLICY_ORGPOLICY_ASSOCIATED_USERS_ADD: String

private lateinit var ORGMAILPOLICY_ORGPOLICY_GENERAL_UPDATE: String

private lateinit var ORGMAILPOLICY_ORGPOLICY_GENERAL_ADD: String

private lateinit var ORGMAILPOLICY_ORGPOLICY_ASSOCIATED_GROUP_ADD: String

private lateinit var ORGMAILPOLICY_ORGPOLICY_FORWARDPOLICY_UPDATE: String

private lateinit var ORGMAILPOLICY_ORGPOLICY_ACCOUNTRESTRICTION_UPDATE: String

private lateinit var ORGMAILPOLICY_ORGPOLICY_ACCESSRESTRICTION_UPDATE: String

private lateinit var SHARE_FOLDER_ADD_DELEGATION: String

private lateinit var SHAREDRESOURCES_SHARE_FOLDER_ADD: String

private lateinit var SHAREDRESOURCES_SHARE_MAILBOX_ADD: String

private lateinit var SHAREDRESOURCES_SHARE_MAILBOX_DELETE: String

/**
 * SHAREDRESOURCES_SHARE_FOLDER_ADD_TEMP is separate from SHAREDRESOURCES_SHARE_FOLDER_ADD and from
 * SHARE_FOLDER_ADD_DELEGATION. Each needs its own assignment before any read.
 */
private lateinit var SHAREDRESOURCES_SHARE_FOLDER_ADD_TEMP: String

private lateinit var SHAREDRESOURCES_SHARE_FOLDER_DELETE: String

private lateinit var PERSONAL_GROUP_PRIVILEGES_UPDATE: String

private lateinit var PERSONAL_GROUP_WITH_EXTERNAL_PRIVILEGES_UPDATE: String

private lateinit var ORGANIZATION_ORG_CUSTOM_LOGIN_UPDATE: String

private lateinit var ORGANIZATION_ORG_SIGN_TEMPLATE_DELETE: String

private lateinit var ORGANIZATION_ORG_EMAIL_TEMPLATE_DELETE: String

private lateinit var ORGANIZATION_ORG_LOCATIIONS_DELETE: String

private lateinit var ORGANIZATION_ORG_SIGN_TEMPLATE_UPDATE: String

private lateinit var ORGANIZATION_ORG_EMAIL_TEMPLATE_ADD: String

private lateinit var ORGANIZATION_ORG_SIGN_TEMPLATE_ADD: String

private lateinit var ORGANIZATION_ORG_LOCATIIONS_UPDATE: String

private lateinit var ORGANIZATION_ORG_LOCATIIONS_ADD: String

private lateinit var ORGANIZATION_ORG_SETTINGS_UPDATE: String

/**
 * The PREVILEGES spelling is part of these identifiers. References in this file must match it
 * exactly.
 */
private lateinit var ROLES_AND_PREVILEGES_PRIVILEGES_UPDATE: String

private lateinit var ROLES_AND_PREVILEGES_ROLES_UPDATE: String

private lateinit var ROLES_AND_PREVILEGES_ROLES_ADD: String

private lateinit var ORGANIZATION_GROUP_PRIVILEGES_UPDATE: String

private lateinit var SECURITY_SECURITY_MIME_UPDATE: String

private lateinit var SECURITY_SECURITY_ALLOWED_IP_DELETE: String

private lateinit var SECURITY_SECURITY_TFA_UPDATE: String

private lateinit var SECURITY_SECURITY_SUSPICIOUS_LOGIN_UPDATE: String

/**
 * The MIME and TFA keys have _ENABLED and _DISABLED forms that are separate from the
 * SECURITY_SECURITY_*_UPDATE keys. Each of them must be assigned before it is read.
 */
private lateinit var SECURITY_MIME_ENABLED: String

private lateinit var SECURITY_SECURITY_PASSWORD_POLICY_UPDATE: String

private lateinit var SECURITY_MIME_DISABLED: String

private lateinit var SECURITY_TFA_ENABLED: String

private lateinit var SECURITY_TFA_DISABLED: String

/**
 * Assignments to these top-level vars are not synchronized. If they are assigned from more than
 * one thread, the writes need to happen before any read on another thread, or a reader may still
 * see the property as unset.
 */
private lateinit var TRUSTED_LIST_TRUSTED_LIST_IP_ADD: String

private lateinit var TRUSTED_LIST_TRUSTED_LIST_EMAILS_DELETE: String

private lateinit var TRUSTED_LIST_TRUSTED_LIST_DOMAINS_ADD: String

private lateinit var TRUSTED_LIST_TRUSTED_LIST_DOMAINS_DELETE: String

private lateinit var TRUSTED_LIST_TRUSTED_LIST_EMAILS_ADD: String

/**
 * The _BULK trusted-list keys are separate from their single-item counterparts and need their own
 * assignment before use.
 */
private lateinit var TRUSTED_LIST_TRUSTED_LIST_EMAILS_ADD_BULK: String

private lateinit var TRUSTED_LIST_TRUSTED_LIST_IP_DELETE: String

private lateinit var TRUSTED_LIST_TRUSTED_LIST_EMAILS_DELETE_BULK: String
