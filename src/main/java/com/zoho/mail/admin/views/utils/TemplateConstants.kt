package com.zoho.mail.admin.views.utils

// Template text constants; each is assigned at runtime before it is read.
lateinit var CONTENT_PATTERNS_EMAIL_DELIVERY_ACTION:String
/**
 * The blank-email entries sit next to the delivery-action ones; both are read before any
 * assignment is checked, so a missing assignment surfaces as an
 * UninitializedPropertyAccessException at the first read, not at startup.
 */
lateinit var CONTENT_PATTERNS_BLANK_EMAIL_ACTION:String
lateinit var BLOCKED_LIST_PATTERNS_EMAIL_DELIVERY_ACTION:String
lateinit var BLOCKED_LIST_PATTERNS_BLANK_EMAIL_ACTION:String


/**
 * The enabled and disabled texts are separate properties, so each must be assigned on its own;
 * setting one leaves the other uninitialised.
 */
lateinit var ACCESSRESTRICTION_MAX_SESSIONS_ENABLED:String
lateinit var ACCESSRESTRICTION_MAX_SESSIONS_DISABLED:String

lateinit var  DOMAINS_DOMAIN_GENERAL_ADD:String
lateinit var  DOMAINS_DOMAIN_GENERAL_DELETE:String
lateinit var  DOMAINS_DOMAIN_CATCHALL_ADD:String
lateinit var  DOMAINS_DOMAIN_CATCHALL_DELETE:String
lateinit var  DOMAINS_DOMAIN_GENERAL_UPDATE:String
lateinit var  DOMAINS_DOMAIN_NOTIFICATION_ADD:String
lateinit var  DOMAINS_DOMAIN_NOTIFICATION_DELETE:String
lateinit var  DOMAINS_DOMAIN_DISCLAIMER_ADD:String
lateinit var  DOMAINS_DOMAIN_DISCLAIMER_DELETE:String
lateinit var  DOMAINS_DOMAIN_DISCLAIMER_UPDATE:String
lateinit var  DOMAINS_NONE_ADD:String
lateinit var  DOMAINS_DOMAIN_ALIAS_ADD:String

lateinit var  DOMAINS_DOMAIN_SUBDOMAIN_STRIPPING_UPDATE:String
lateinit var  DOMAINS_NONE_DELETE:String
lateinit var  DOMAINS_DOMAIN_ALIAS_DELETE:String
lateinit var  DOMAINS_DOMAIN_EMAIL_CONFIG_ADD:String
lateinit var  DOMAINS_DOMAIN_EMAIL_CONFIG_DELETE:String
lateinit var  DOMAINS_DOMAIN_EMAIL_CONFIG_UPDATE:String

lateinit var  FAMILY_ORG_SETTINGS_FAMILY_UPDATE:String

lateinit var  BLOCKED_LIST:String
lateinit var  BLOCKED_LIST_RECIPIENT_MAILS_UPDATE:String
lateinit var  BLOCKED_LIST_PATTERNS:String

lateinit var BLOCKED_LIST_PATTERNS_CONTENT_PATTERNS_ADD:String
lateinit var BLOCKED_LIST_PATTERNS_CONTENT_PATTERNS_UPDATE:String
lateinit var BLOCKED_LIST_PATTERNS_CONTENT_PATTERNS_DELETE:String
lateinit var BLOCKED_LIST_PATTERNS_SUBJECT_PATTERNS_UPDATE:String
lateinit var BLOCKED_LIST_PATTERNS_SUBJECT_PATTERNS_ADD:String
lateinit var BLOCKED_LIST_PATTERNS_SUBJECT_PATTERNS_DELETE:String
lateinit var BLOCKED_LIST_PATTERNS_SENDER_PATTERNS_UPDATE:String
lateinit var BLOCKED_LIST_PATTERNS_SENDER_PATTERNS_ADD:String
lateinit var BLOCKED_LIST_PATTERNS_SENDER_PATTERNS_DELETE:String


lateinit var  BLOCKED_LIST_DOMAINS_UPDATE:String
lateinit var  BLOCKED_LIST_DOMAINS_BULK_UPDATE:String
lateinit var  BLOCKED_LIST_TLDS_UPDATE:String
lateinit var  BLOCKED_LIST_TLDS_BULK_UPDATE:String

lateinit var  BLOCKED_LIST_EMAILS_UPDATE:String
lateinit var  BLOCKED_LIST_EMAILS_BULK_UPDATE:String
lateinit var  BLOCKED_LIST_RECIPIENT_MAILS_BULK_UPDATE:String



lateinit var  BLOCKED_LIST_BLOCKED_LIST_DOMAINS_ADD:String
lateinit var  BLOCKED_LIST_BLOCKED_LIST_DOMAINS_DELETE:String
lateinit var  BLOCKED_LIST_BLOCKED_LIST_TLDS_ADD:String
lateinit var  BLOCKED_LIST_BLOCKED_LIST_TLDS_DELETE:String
lateinit var  BLOCKED_LIST_BLOCKED_LIST_EMAILS_ADD:String
lateinit var  BLOCKED_LIST_BLOCKED_LIST_EMAILS_DELETE:String
lateinit var  BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_ADD:String
lateinit var  BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_DELETE:String


lateinit var  BLOCKED_LIST_BLOCKED_LIST_DOMAINS_UPDATE:String
lateinit var  BLOCKED_LIST_BLOCKED_LIST_TLDS_UPDATE:String
lateinit var  BLOCKED_LIST_BLOCKED_LIST_EMAILS_UPDATE:String
lateinit var  BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_UPDATE:String


lateinit var  BLOCKED_LIST_BLOCKED_LIST_EMAILS_ADD_BULK:String
lateinit var  BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_ADD_BULK:String

lateinit var  BLOCKED_LIST_BLOCKED_LIST_EMAILS_DELETE_BULK:String
lateinit var  BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_DELETE_BULK:String


lateinit var  BLOCKED_LIST_IP_BULK_UPDATE:String
lateinit var  BLOCKED_LIST_IP_UPDATE:String
lateinit var  BLOCKED_LIST_BLOCKED_LIST_IP_ADD:String
lateinit var  BLOCKED_LIST_BLOCKED_LIST_IP_DELETE:String
lateinit var  BLOCKED_LIST_BLOCKED_LIST_IP_UPDATE:String

lateinit var  ALLOWED_LIST_ALLOWED_LIST_EMAILS_DELETE:String
lateinit var  ALLOWED_LIST_ALLOWED_LIST_EMAILS_ADD:String
lateinit var  ALLOWED_LIST_ALLOWED_LIST_DOMAINS_DELETE:String
lateinit var  ALLOWED_LIST_ALLOWED_LIST_DOMAINS_ADD:String

lateinit var  ALLOWED_LIST_ALLOWED_LIST_EMAILS_DELETE_BULK:String
lateinit var  ALLOWED_LIST_ALLOWED_LIST_EMAILS_ADD_BULK:String


lateinit var  ADMN_UC:String
lateinit var  ADMN_LC:String
lateinit var  ADMNS_UC:String
lateinit var  ADMNS_LC:String
lateinit var  EMP_UC:String
lateinit var  EMP_LC:String
lateinit var  EMPS_UC:String
lateinit var  EMPS_LC:String

lateinit var  MAILGROUP_SETTINGS_MAIL_ACTION:String

lateinit var  MAILGROUP_SETTINGS_GROUP_ACCESS:String
lateinit var  MAILGROUP_MEMBER_ADD_ALL_:String
/**
 * This property and the one above differ only by the trailing underscore, so they are two
 * independent properties that must each be assigned before use.
 */
lateinit var MAILGROUP_MEMBER_ADD_ALL:String
lateinit var MAIL_RESTRICTION_UPDATE:String

lateinit var MAILGROUP_MEMBER_ADD_BULK:String

lateinit var MAILGROUP_MAILGROUP_MAIL_RESTRICTION_ADD:String
lateinit var ADMIN_SECURITY_ALLOWED_IP_ADD:String
lateinit var ADMIN_SECURITY_ALLOWED_IP_DELETE:String
lateinit var ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_CLOUD_ATTACHMENT_UPDATE:String
lateinit var ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_ADD_TO_CLOUD_UPDATE:String
lateinit var ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_EXPORT_UPDATE:String
lateinit var MAILGROUP_MAILGROUP_MAIL_RESTRICTION_DELETE:String
lateinit var IMPORTS_USER_CSV:String
lateinit var IMPORTS_GROUP_CSV:String

lateinit var IMPORTS_ADD:String
lateinit var IMPORTS_IMPORTS_USER_ADD:String
lateinit var IMPORTS_IMPORTS_GROUP_ADD:String
lateinit var  EXPORTS_EXPORTS_MAILS_FROM_FOLDER_ADD:String


lateinit var  ORGACCESSRESTRICTION_ACCESSRESTRICTION_MAX_SESSIONS_UPDATE:String




lateinit var  ORGACCESSRESTRICTION_ACCESSRESTRICTION_POP_UPDATE:String
lateinit var  ORGACCESSRESTRICTION_ACCESSRESTRICTION_IMAP_UPDATE:String

lateinit var  ORGACCESSRESTRICTION_ACCESSRESTRICTION_ALLOWED_IPS_ADD:String
lateinit var  ORGACCESSRESTRICTION_ACCESSRESTRICTION_ALLOWED_IPS_DELETE:String


lateinit var  ORGACCESSRESTRICTION_ACCESSRESTRICTION_FORWARDING_UPDATE:String
lateinit var  ORGACCESSRESTRICTION_ACCESSRESTRICTION_POP_IMAP_SETTINGS_UPDATE:String

lateinit var  ORGACCESSRESTRICTION_ACCESSRESTRICTION_FORWARD_SETTINGS_UPDATE:String


lateinit var  ORGACCESSRESTRICTION_GENERAL_ADD:String
lateinit var  ORGACCESSRESTRICTION_GENERAL_DELETE:String
lateinit var  ORGACCESSRESTRICTION_GENERAL_UPDATE:String

lateinit var  ORGACCESSRESTRICTION_ACCESSRESTRICTION_ACTIVESYNC_UPDATE:String
lateinit var  ORGACCESSRESTRICTION_ACCESSRESTRICTION_MAILCLIENTS_UPDATE:String
lateinit var  ORGACCESSRESTRICTION_ACCESSRESTRICTION_GENERAL_ADD:String
lateinit var  ORGACCESSRESTRICTION_ACCESSRESTRICTION_GENERAL_DELETE:String
lateinit var  ORGACCESSRESTRICTION_ACCESSRESTRICTION_GENERAL_UPDATE:String




lateinit var  ORGACCESSRESTRICTION_ORGACCESSRESTRICTION_GENERAL_ADD:String
lateinit var  ORGACCESSRESTRICTION_ORGACCESSRESTRICTION_GENERAL_DELETE:String
lateinit var  ORGACCESSRESTRICTION_ORGACCESSRESTRICTION_GENERAL_UPDATE:String


lateinit var  EXPORTS_EXPORTS_MAILACCOUNT_ADD:String
lateinit var  EXPORTS_EXPORTS_MAILACCOUNT_DELETE:String
lateinit var  EXPORTS_EXPORTS_MAILACCOUNT_UPDATE:String
lateinit var MAILBOX_LOGIN_ADDRESS_VERIFICATION_MAIL:String

lateinit var  EXPORTS_EXPORTS_QUARANTINE_MAILS_ADD:String
lateinit var  EXPORTS_EXPORTS_QUARANTINE_MAILS_DOWNLOAD:String
lateinit var  EXPORTS_EXPORTS_QUARANTINE_MAILS_DELETE:String


lateinit var  MAILGROUP_MAILGROUP_GENERAL_ADD:String
lateinit var  MAILGROUP_MAILGROUP_GENERAL_DELETE:String
lateinit var  MAILGROUP_MAILGROUP_GENERAL_UPDATE:String
lateinit var  MAILGROUP_MAILGROUP_MAILALIAS_ADD:String
lateinit var  MAILGROUP_MAILGROUP_MAILALIAS_DELETE:String
lateinit var  MAILGROUP_MAILGROUP_MAILALIAS_UPDATE:String
lateinit var  MAILGROUP_MAILGROUP_MEMBERSETTINGS_UPDATE:String
lateinit var  MAILGROUP_MAILGROUP_MEMBER_ADD_PERFORMED_IN:String
lateinit var  MAILGROUP_MAILGROUP_MAILMODERATION_UPDATE:String
lateinit var  MAILGROUP_MAILGROUP_MEMBER_ADD:String
lateinit var  MAILGROUP_MAILGROUP_MEMBER_DELETE:String
lateinit var  MAILGROUP_NONE_ADD:String



lateinit var  MAILGROUP_NONE_UPDATE:String
lateinit var  MAILGROUP_MAILGROUP_NONE_DELETE:String


lateinit var  MAILGROUP_LOGO_UPDATE:String
lateinit var  MAILGROUP_LOGO_DELETE:String

lateinit var  MAILGROUP_MAILGROUP_ANTISPAM_ADD:String
lateinit var  MAILGROUP_MAILGROUP_ANTISPAM_DELETE:String
lateinit var  MAILGROUP_MAILGROUP_ANTISPAM_UPDATE:String
lateinit var  MAILGROUP_MAILBOX_ANTISPAM_ADD:String
lateinit var  MAILGROUP_MAILBOX_ANTISPAM_DELETE:String
lateinit var  MAILGROUP_MAILBOX_ANTISPAM_UPDATE:String
lateinit var  MAILGROUP_MAILBOX_VACATIONREPLY_ADD:String
lateinit var  MAILGROUP_MAILBOX_VACATIONREPLY_DELETE:String
lateinit var  MAILGROUP_MAILBOX_VACATIONREPLY_UPDATE:String

lateinit var  MAILGROUP_SETTINGS_FAILURE_THRESHOLD:String
lateinit var  MAILGROUP_MAILGROUP_DOMAIN_RESTRICTION_ADD:String
lateinit var  MAILGROUP_MAILGROUP_DOMAIN_RESTRICTION_DELETE:String
lateinit var  MAILBOX_MAILFORWARDING_VERIFIED:String



lateinit var  MAILGROUP_MAILGROUP_SETTINGS_UPDATE:String
lateinit var  MAILGROUP_GENERAL_ADD:String
lateinit var  MAILGROUP_GENERAL_DELETE:String
lateinit var  MAILGROUP_GENERAL_UPDATE:String

lateinit var  BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_ADD:String
lateinit var  BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_DELETE:String
lateinit var  BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_UPDATE:String

lateinit var  BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_ADD:String
lateinit var  BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_DELETE:String
lateinit var  BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_UPDATE:String


lateinit var  BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_DELETE_BULK:String
lateinit var  BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_DELETE_BULK:String

/**
 * The enabled and disabled variants are separate from the plain update text above, so all three
 * need their own assignment.
 */
lateinit var  BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_UPDATE_DISABLED:String
lateinit var  BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_UPDATE_ENABLED:String
lateinit var  BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_UPDATE_DISABLED:String
lateinit var  BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_UPDATE_ENABLED:String


lateinit var  INCOMING_RULES_INRULES_EMAIL_FORWARDING_ADD:String
lateinit var  INCOMING_RULES_INRULES_CONTENT_FILTER_ADD:String
lateinit var  INCOMING_RULES_INRULES_EMAIL_FORWARDING_UPDATE:String
lateinit var  INCOMING_RULES_INRULES_CONTENT_FILTER_UPDATE:String
lateinit var  INCOMING_RULES_INRULES_EMAIL_FORWARDING_DELETE:String
lateinit var  INCOMING_RULES_INRULES_EMAIL_FORWARDING_DELETE_BULK:String
lateinit var  INCOMING_RULES_INRULES_CONTENT_FILTER_DELETE_BULK:String
lateinit var  INCOMING_RULES_INRULES_CONTENT_FILTER_DELETE:String

/**
 * These carry no UPDATE in their names, unlike the content and connection filter variants below;
 * look-ups must use the names exactly as written.
 */
lateinit var INCOMING_RULES_INRULES_EMAIL_FORWARDING_ENABLED:String
lateinit var INCOMING_RULES_INRULES_EMAIL_FORWARDING_DISABLED:String
lateinit var INCOMING_RULES_INRULES_CONTENT_FILTER_UPDATE_ENABLED:String
lateinit var INCOMING_RULES_INRULES_CONTENT_FILTER_UPDATE_DISABLED:String

lateinit var INCOMING_RULES_INRULES_CONNECTION_FILTER_ADD:String
lateinit var INCOMING_RULES_INRULES_CONNECTION_FILTER_DELETE_BULK:String

lateinit var INCOMING_RULES_INRULES_CONNECTION_FILTER_DELETE:String
lateinit var INCOMING_RULES_INRULES_CONNECTION_FILTER_UPDATE:String

lateinit var INCOMING_RULES_INRULES_CONNECTION_FILTER_UPDATE_ENABLED:String
lateinit var INCOMING_RULES_INRULES_CONNECTION_FILTER_UPDATE_DISABLED:String

lateinit var  MIGRATION_MIGRATION_SERVER_ADD:String
lateinit var  MIGRATION_MIGRATION_SETTING_DELETE:String
lateinit var  MIGRATION_MIGRATION_SETTING_ADD:String
lateinit var  MIGRATION_MIGRATION_SERVER_DELETE:String
lateinit var  MIGRATION_MIGRATION_MIGRATION_DELETE:String
lateinit var  MIGRATION_MIGRATION_MIGRATION_ADD:String

lateinit var  MIGRATION_MIGRATION_USER_DELETE:String
lateinit var  MIGRATION_MIGRATION_USER_ADD:String
lateinit var  MIGRATION_MIGRATION_MIGRATION_UPDATE:String

lateinit var  EMAIL_ROUTING_ROUTING_CONFIGURATION_ADD:String
lateinit var  EMAIL_ROUTING_ROUTING_CONFIGURATION_DELETE:String
lateinit var  EMAIL_ROUTING_ROUTING_CONFIGURATION_UPDATE:String
lateinit var  EMAIL_ROUTING_ROUTING_INBOUND_GATEWAY_ADD:String
lateinit var  EMAIL_ROUTING_ROUTING_INBOUND_GATEWAY_DELETE:String
lateinit var  EMAIL_ROUTING_ROUTING_INBOUND_GATEWAY_UPDATE:String
lateinit var  EMAIL_ROUTING_ROUTING_OUTBOUND_GATEWAY_ADD:String
lateinit var  EMAIL_ROUTING_ROUTING_OUTBOUND_GATEWAY_DELETE:String
lateinit var  EMAIL_ROUTING_ROUTING_OUTBOUND_GATEWAY_UPDATE:String

lateinit var  MAIL_FORWARDING_DELETE_MAIL_COPY:String




lateinit var  MAILBOX_MAILBOX_SERVICE_UPDATE:String

lateinit var  MAILBOX_ADDON_ALLOCATED_WITH_PLAN:String
lateinit var  MAILBOX_ADDON_UNALLOCATED_WITH_PLAN:String
lateinit var MAILBOX_ADDON_ALLOCATED:String
lateinit var MAILBOX_ADDON_UNALLOCATED:String

lateinit var MAILBOX_MAILBOX_USER_ADD:String
lateinit var MAILBOX_MAILBOX_USER_DELETE:String
lateinit var MAILBOX_MAILBOX_USER_UPDATE:String

lateinit var MAILBOX_MAILBOX_PERSONALINFO_UPDATE:String
lateinit var MAILBOX_MAILBOX_PASSWORD_UPDATE:String
lateinit var MAILBOX_MAILBOX_TFA_UPDATE:String
lateinit var MAILBOX_MAILBOX_TFA_RESET:String
lateinit var MAILBOX_MAILBOX_STORAGE_ADD:String
lateinit var MAILBOX_MAILBOX_STORAGE_UPDATE:String

lateinit var MAILBOX_MAILBOX_SIGNATURE_ADD:String
lateinit var MAILBOX_MAILBOX_SIGNATURE_DELETE:String
lateinit var MAILBOX_MAILBOX_SIGNATURE_UPDATE:String

lateinit var MAILBOX_MAILBOX_VACATIONREPLY_ADD:String
lateinit var MAILBOX_MAILBOX_VACATIONREPLY_DELETE:String
lateinit var MAILBOX_MAILBOX_VACATIONREPLY_UPDATE:String

lateinit var MAILBOX_MAILBOX_MAILFORWARDING_ADD:String
lateinit var MAILBOX_MAILBOX_MAILFORWARDING_DELETE:String
lateinit var MAILBOX_MAILBOX_MAILFORWARDING_UPDATE:String

lateinit var MAILBOX_MAILBOX_ALLOWED_ADDRESS_ADD:String
lateinit var MAILBOX_MAILBOX_ALLOWED_ADDRESS_DELETE:String

lateinit var MAILBOX_MAILBOX_MAILALIAS_ADD:String
lateinit var MAILBOX_MAILBOX_MAILALIAS_DELETE:String
lateinit var MAILBOX_MAILBOX_MAILALIAS_UPDATE:String

lateinit var MAILBOX_MAILBOX_ANTISPAM_ADD:String
lateinit var MAILBOX_MAILBOX_ANTISPAM_DELETE:String
lateinit var MAILBOX_MAILBOX_ANTISPAM_UPDATE:String

lateinit var MAILBOX_MAILBOX_LOGIN_ADDRESS_ADD:String
lateinit var MAILBOX_MAILBOX_LOGIN_ADDRESS_DELETE:String
lateinit var MAILBOX_MAILBOX_LOGIN_ADDRESS_UPDATE:String

lateinit var MDM_MDM_INTEGRATION_ADD:String
lateinit var MDM_MDM_SETTINGS_UPDATE:String

lateinit var INTERNATIONALIZED_SPAM_COUNTRY:String
lateinit var INTERNATIONALIZED_SPAM_COUNTRY_BULK:String
lateinit var INTERNATIONALIZED_SPAM_COUNTRY_BULK_DELETE:String
lateinit var INTERNATIONALIZED_SPAM_COUNTRY_BULK_UPDATE:String
lateinit var INTERNATIONALIZED_SPAM_LANGUAGE_ADD:String
lateinit var INTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_COUNTRY_DELETE:String
lateinit var INTERNATIONALIZED_SPAM_LANGUAGE_SPAM_PROCESSING_ACTION:String
lateinit var INTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_COUNTRY_UPDATE:String
lateinit var INTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_LANGUAGE_DELETE:String
lateinit var INTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_LANGUAGE_UPDATE:String


/**
 * These plain top-level vals hold fixed text, unlike the lateinit properties above, and can be
 * read at any time.
 */
val SOURCE_MAILBOX = "Source_Mailbox"
val PERMISSIONS = "permissions"

/**
 * Being const, this text is copied into each caller when compiled, so changing it needs every user
 * rebuilt. The spaces on both sides are part of the value, so "A" + TEXT_SEPARATOR + "B" gives "A
 * - B".
 */
const val TEXT_SEPARATOR = " - "

object TemplateKeyConst {
    /**
     * This is the four-letter text, not a null reference. A null put into a string template or
     * passed to toString renders as this same text, so comparing against it catches values that
     * were null before being turned into strings.
     */
    val NULL = "null"
    val MESSAGE = "message"
    val TITLE = "title"
    val DESCRIPTION = "description"
}

object TemplateKeyArrayList {
}

object RecyclerViewItemTags {
    val SEARCH = "search"
    val RECYCLER_VIEW = "recyclerView"
    /**
     * TITLE and DESCRIPTION repeat the texts in TemplateKeyConst, but they are separate vals, so
     * changing one does not change the other.
     */
    val TITLE = "title"
    val DESCRIPTION = "description"
}

object CASE {
    val ADMINRESTRICTION = "adminRestriction"
    val ACCOUNTLVEL = "accountLevel"
    val ADMINSIDEWINDOW = "adminSideWindow"
    val NEWADDTION = "newAddition"
    val INFO = "info"
    val EDIT = "edit"

    val LINKDESCRIPTION = "linkDescription"
    /**
     * The property names and the stored texts differ: TREE_PATH holds "treepath" and TREE_NAME
     * holds "name". Anything matching on these keys compares the text, not the property name.
     */
    val TREE_PATH = "treepath"
    val PATH = "path"
    val TREE_NAME = "name"
    val TXTHEADER = "txtHeader"
}

/**
 * The parameter type is non-null Any, so callers cannot pass null; a nullable value has to be
 * handled before the call. The result is whatever the object's own toString returns.
 */
fun convertToString(any: Any): String {
    return any.toString()
}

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

/**
 * Each key's value is its own name, so renaming a constant is safe only if its string value stays
 * unchanged; the string is what gets matched.
 */
private const val ACCESSRESTRICTION_MAX_SESSIONS_ENABLED="ACCESSRESTRICTION_MAX_SESSIONS_ENABLED"
private const val ACCESSRESTRICTION_MAX_SESSIONS_DISABLED="ACCESSRESTRICTION_MAX_SESSIONS_DISABLED"

/**
 * Unlike the other entries these are mutable vars, so they can be reassigned at runtime, and
 * anything reading them gets the current value, not necessarily this initial one.
 */
private var ADMN_UC="Administrator"
private var ADMNS_UC="Administrators"
/**
 * The lower-case forms are kept as separate values rather than derived from the upper-case ones,
 * so changing one form does not change the others.
 */
private var ADMN_LC="administrator"
private var ADMNS_LC="administrators"

private const val ADMIN_SECURITY_ALLOWED_IP_ADD ="ADMIN_SECURITY_ALLOWED_IP_ADD"
private const val ADMIN_SECURITY_ALLOWED_IP_DELETE ="ADMIN_SECURITY_ALLOWED_IP_DELETE"

private const val ALLOWED_LIST_ALLOWED_LIST_DOMAINS_ADD="ALLOWED_LIST_ALLOWED_LIST_DOMAINS_ADD"
private const val ALLOWED_LIST_ALLOWED_LIST_DOMAINS_DELETE="ALLOWED_LIST_ALLOWED_LIST_DOMAINS_DELETE"
private const val ALLOWED_LIST_ALLOWED_LIST_EMAILS_ADD="ALLOWED_LIST_ALLOWED_LIST_EMAILS_ADD"
private const val ALLOWED_LIST_ALLOWED_LIST_EMAILS_ADD_BULK="ALLOWED_LIST_ALLOWED_LIST_EMAILS_ADD_BULK"
private const val ALLOWED_LIST_ALLOWED_LIST_EMAILS_DELETE="ALLOWED_LIST_ALLOWED_LIST_EMAILS_DELETE"
private const val ALLOWED_LIST_ALLOWED_LIST_EMAILS_DELETE_BULK="ALLOWED_LIST_ALLOWED_LIST_EMAILS_DELETE_BULK"

private const val BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_ADD="BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_ADD"
private const val BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_DELETE="BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_DELETE"
private const val BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_DELETE_BULK="BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_DELETE_BULK"
private const val BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_UPDATE="BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_UPDATE"
private const val BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_UPDATE_ENABLED="BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_UPDATE_ENABLED"
private const val BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_UPDATE_DISABLED="BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_UPDATE_DISABLED"
private const val BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_ADD="BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_ADD"
private const val BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_DELETE="BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_DELETE"
private const val BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_DELETE_BULK="BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_DELETE_BULK"
private const val BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_UPDATE="BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_UPDATE"
private const val BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_UPDATE_ENABLED="BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_UPDATE_ENABLED"
private const val BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_UPDATE_DISABLED="BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_UPDATE_DISABLED"

/**
 * Every constant in this file is private, so only code in this file can refer to these keys.
 */
private const val BLOCKED_LIST = "BLOCKED_LIST"

/**
 * The BLOCKED_LIST prefix repeats here, and the value repeats it too, so it is not the same key as
 * the single-prefix BLOCKED_LIST_DOMAINS_UPDATE below.
 */
private const val BLOCKED_LIST_BLOCKED_LIST_DOMAINS_ADD = "BLOCKED_LIST_BLOCKED_LIST_DOMAINS_ADD"
private const val BLOCKED_LIST_BLOCKED_LIST_DOMAINS_DELETE = "BLOCKED_LIST_BLOCKED_LIST_DOMAINS_DELETE"
private const val BLOCKED_LIST_BLOCKED_LIST_DOMAINS_UPDATE = "BLOCKED_LIST_BLOCKED_LIST_DOMAINS_UPDATE"
/**
 * This key and the bulk key after it are distinct strings from
 * BLOCKED_LIST_BLOCKED_LIST_DOMAINS_UPDATE, so they do not match each other.
 */
private const val BLOCKED_LIST_DOMAINS_UPDATE="BLOCKED_LIST_DOMAINS_UPDATE"
private const val BLOCKED_LIST_DOMAINS_BULK_UPDATE="BLOCKED_LIST_DOMAINS_BULK_UPDATE"

private const val BLOCKED_LIST_BLOCKED_LIST_EMAILS_ADD = "BLOCKED_LIST_BLOCKED_LIST_EMAILS_ADD"
private const val BLOCKED_LIST_BLOCKED_LIST_EMAILS_ADD_BULK = "BLOCKED_LIST_BLOCKED_LIST_EMAILS_ADD_BULK"
private const val BLOCKED_LIST_BLOCKED_LIST_EMAILS_DELETE = "BLOCKED_LIST_BLOCKED_LIST_EMAILS_DELETE"
private const val BLOCKED_LIST_BLOCKED_LIST_EMAILS_DELETE_BULK = "BLOCKED_LIST_BLOCKED_LIST_EMAILS_DELETE_BULK"
private const val BLOCKED_LIST_BLOCKED_LIST_EMAILS_UPDATE = "BLOCKED_LIST_BLOCKED_LIST_EMAILS_UPDATE"
private const val BLOCKED_LIST_EMAILS_UPDATE="BLOCKED_LIST_EMAILS_UPDATE"
private const val BLOCKED_LIST_EMAILS_BULK_UPDATE="BLOCKED_LIST_EMAILS_BULK_UPDATE"

private const val BLOCKED_LIST_BLOCKED_LIST_IP_ADD = "BLOCKED_LIST_BLOCKED_LIST_IP_ADD"
private const val BLOCKED_LIST_BLOCKED_LIST_IP_DELETE = "BLOCKED_LIST_BLOCKED_LIST_IP_DELETE"
private const val BLOCKED_LIST_BLOCKED_LIST_IP_UPDATE = "BLOCKED_LIST_BLOCKED_LIST_IP_UPDATE"
/**
 * The IP group has a bulk update key but no single-prefix update key, unlike the domain and email
 * groups.
 */
private const val BLOCKED_LIST_IP_BULK_UPDATE = "BLOCKED_LIST_IP_BULK_UPDATE"

private const val BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_ADD = "BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_ADD"
private const val BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_ADD_BULK = "BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_ADD_BULK"
private const val BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_DELETE = "BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_DELETE"
private const val BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_DELETE_BULK = "BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_DELETE_BULK"
private const val BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_UPDATE = "BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_UPDATE"

/**
 * The TLD group has no bulk key, unlike the email and recipient groups.
 */
private const val BLOCKED_LIST_BLOCKED_LIST_TLDS_ADD = "BLOCKED_LIST_BLOCKED_LIST_TLDS_ADD"
private const val BLOCKED_LIST_BLOCKED_LIST_TLDS_DELETE = "BLOCKED_LIST_BLOCKED_LIST_TLDS_DELETE"
private const val BLOCKED_LIST_BLOCKED_LIST_TLDS_UPDATE = "BLOCKED_LIST_BLOCKED_LIST_TLDS_UPDATE"

private const val DOMAINS_NONE_ADD="DOMAINS_NONE_ADD"

// Backing fields for template strings and their public getter functions.
// The values are assigned elsewhere in this file.
private lateinit var BLOCKED_LIST: String
/**
 * A lateinit property has no default value. Reading one before it is assigned throws
 * UninitializedPropertyAccessException, so every getter below fails the same way until the
 * matching property is set.
 */
private lateinit var BLOCKED_LIST_BLOCKED_LIST_DOMAINS_UPDATE: String
private lateinit var BLOCKED_LIST_BLOCKED_LIST_IP_UPDATE: String
private lateinit var BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_UPDATE: String
private lateinit var BLOCKED_LIST_BLOCKED_LIST_TLDS_UPDATE: String
private lateinit var BLOCKED_LIST_PATTERNS: String
private lateinit var BLOCKED_LIST_PATTERNS_BLANK_EMAIL_ACTION: String
private lateinit var BLOCKED_LIST_PATTERNS_CONTENT_PATTERNS_UPDATE: String
private lateinit var BLOCKED_LIST_PATTERNS_EMAIL_DELIVERY_ACTION: String
private lateinit var BLOCKED_LIST_PATTERNS_SENDER_PATTERNS_UPDATE: String
private lateinit var BLOCKED_LIST_PATTERNS_SUBJECT_PATTERNS_UPDATE: String
private lateinit var IMPORTS_ADD: String
private lateinit var IMPORTS_IMPORTS_GROUP_ADD: String
private lateinit var IMPORTS_IMPORTS_USER_ADD: String
private lateinit var INTERNATIONALIZED_SPAM_COUNTRY: String
private lateinit var INTERNATIONALIZED_SPAM_COUNTRY_BULK_DELETE: String
private lateinit var INTERNATIONALIZED_SPAM_COUNTRY_BULK_UPDATE: String
private lateinit var INTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_COUNTRY_DELETE: String
private lateinit var INTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_COUNTRY_UPDATE: String
private lateinit var INTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_LANGUAGE_UPDATE: String
private lateinit var MAILBOX_MAILBOX_LOGIN_ADDRESS_UPDATE: String
private lateinit var MAILBOX_MAILBOX_MAILFORWARDING_UPDATE: String
private lateinit var MAILBOX_MAILBOX_SERVICE_UPDATE: String
private lateinit var MAILGROUP_MAILGROUP_MAILMODERATION_UPDATE: String
private lateinit var MAILGROUP_MAILGROUP_MEMBER_ADD: String
private lateinit var MAILGROUP_MAILGROUP_SETTINGS_UPDATE: String
private lateinit var MAILGROUP_MEMBER_ADD_BULK: String
private lateinit var MAIL_FORWARDING_DELETE_MAIL_COPY: String
private lateinit var ORGACCESSRESTRICTION_ACCESSRESTRICTION_MAX_SESSIONS_UPDATE: String
private lateinit var ORGMAILPOLICY_GENERAL_UPDATE: String
private lateinit var ORGMAILRESTRICTION: String
private lateinit var ORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_ADD: String
private lateinit var ORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_DELETE: String
private lateinit var ORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_UPDATE: String
private lateinit var ORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_ADD: String
private lateinit var ORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_DELETE: String
private lateinit var ORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_UPDATE: String
private lateinit var ORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_ADD: String
private lateinit var ORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_DELETE: String
private lateinit var ORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_UPDATE: String
private lateinit var ORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_ADD: String
private lateinit var ORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_DELETE: String
private lateinit var ORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_UPDATE: String
private lateinit var PHISHING_AND_MALWARE_PHISHING_COUSIN_DOMAINS_DELETE: String
private lateinit var PHISHING_AND_MALWARE_PHISHING_COUSIN_DOMAINS_UPDATE: String
private lateinit var PHISHING_AND_MALWARE_PHISHING_DISPLAY_NAME_SPOOFING_DELETE: String
private lateinit var QUARANTINE: String
private lateinit var QUARANTINE_QUARANTINED_MAILS_DELETE: String
private lateinit var QUARANTINE_QUARANTINED_MAILS_UPDATE: String
private lateinit var QUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE: String
private lateinit var QUARANTINE_QUARANTINE_NOTIFICATION_SETTINGS_UPDATE: String
private lateinit var SPAMCONTROL_SPAMCONTROL_SPF_UPDATE: String

/**
 * Each getter returns the stored String unchanged. Strings are immutable in Kotlin, so callers
 * cannot change a template through the returned value.
 */
fun getINTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_COUNTRY_UPDATE(): String{
    return INTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_COUNTRY_UPDATE
}

fun getINTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_COUNTRY_DELETE(): String{
    return INTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_COUNTRY_DELETE
}

fun getINTERNATIONALIZED_SPAM_COUNTRY_BULK_DELETE(): String{
    return INTERNATIONALIZED_SPAM_COUNTRY_BULK_DELETE
}

fun getINTERNATIONALIZED_SPAM_COUNTRY_BULK_UPDATE(): String{
    return INTERNATIONALIZED_SPAM_COUNTRY_BULK_UPDATE
}

/**
 * This returns the group-level value itself, not one of the per-action variants listed above it.
 * The variants are separate properties and are set on their own.
 */
fun getINTERNATIONALIZED_SPAM_COUNTRY(): String{
    return INTERNATIONALIZED_SPAM_COUNTRY
}

fun getPHISHING_AND_MALWARE_PHISHING_DISPLAY_NAME_SPOOFING_DELETE(): String{
    return PHISHING_AND_MALWARE_PHISHING_DISPLAY_NAME_SPOOFING_DELETE
}

fun getPHISHING_AND_MALWARE_PHISHING_COUSIN_DOMAINS_UPDATE(): String{
    return PHISHING_AND_MALWARE_PHISHING_COUSIN_DOMAINS_UPDATE
}

fun getPHISHING_AND_MALWARE_PHISHING_COUSIN_DOMAINS_DELETE(): String{
    return PHISHING_AND_MALWARE_PHISHING_COUSIN_DOMAINS_DELETE
}

fun getSPAMCONTROL_SPAMCONTROL_SPF_UPDATE(): String{
    return SPAMCONTROL_SPAMCONTROL_SPF_UPDATE
}

fun getORGMAILPOLICY_GENERAL_UPDATE(): String{
    return ORGMAILPOLICY_GENERAL_UPDATE
}

/**
 * This belongs to the BLOCKED_LIST_PATTERNS family, as do the getters that follow. Each one reads
 * its own property, so setting one of them does not set the others.
 */
fun getBLOCKED_LIST_PATTERNS_SENDER_PATTERNS_UPDATE(): String{
    return BLOCKED_LIST_PATTERNS_SENDER_PATTERNS_UPDATE
}

fun getBLOCKED_LIST_PATTERNS_SUBJECT_PATTERNS_UPDATE(): String{
    return BLOCKED_LIST_PATTERNS_SUBJECT_PATTERNS_UPDATE
}

fun getBLOCKED_LIST_PATTERNS_CONTENT_PATTERNS_UPDATE(): String{
    return BLOCKED_LIST_PATTERNS_CONTENT_PATTERNS_UPDATE
}

/**
 * This is the parent name of the pattern getters around it, but it is a separate property. It can
 * be unassigned even when its siblings are set, and then it throws on its own.
 */
fun getBLOCKED_LIST_PATTERNS(): String{
    return BLOCKED_LIST_PATTERNS
}

fun getBLOCKED_LIST_PATTERNS_BLANK_EMAIL_ACTION(): String{
    return BLOCKED_LIST_PATTERNS_BLANK_EMAIL_ACTION
}

fun getBLOCKED_LIST_PATTERNS_EMAIL_DELIVERY_ACTION(): String{
    return BLOCKED_LIST_PATTERNS_EMAIL_DELIVERY_ACTION
}

fun getINTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_LANGUAGE_UPDATE(): String{
    return INTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_LANGUAGE_UPDATE
}

fun getBLOCKED_LIST_BLOCKED_LIST_DOMAINS_UPDATE(): String{
    return BLOCKED_LIST_BLOCKED_LIST_DOMAINS_UPDATE
}

fun getBLOCKED_LIST_BLOCKED_LIST_IP_UPDATE(): String{
    return BLOCKED_LIST_BLOCKED_LIST_IP_UPDATE
}

fun getBLOCKED_LIST_BLOCKED_LIST_TLDS_UPDATE(): String{
    return BLOCKED_LIST_BLOCKED_LIST_TLDS_UPDATE
}

fun getBLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_UPDATE(): String{
    return BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_UPDATE
}

/**
 * This is read separately from the BLOCKED_LIST_BLOCKED_LIST_* getters above. Each has its own
 * initialization state.
 */
fun getBLOCKED_LIST(): String{
    return BLOCKED_LIST
}

fun getQUARANTINE_QUARANTINED_MAILS_UPDATE(): String{
    return QUARANTINE_QUARANTINED_MAILS_UPDATE
}

fun getQUARANTINE_QUARANTINED_MAILS_DELETE(): String{
    return QUARANTINE_QUARANTINED_MAILS_DELETE
}

fun getQUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE(): String{
    return QUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE
}

/**
 * The QUARANTINE getters each read an independent lateinit property. Any one of them can throw on
 * its own if it was never assigned.
 */
fun getQUARANTINE(): String{
    return QUARANTINE
}

fun getQUARANTINE_QUARANTINE_NOTIFICATION_SETTINGS_UPDATE(): String{
    return QUARANTINE_QUARANTINE_NOTIFICATION_SETTINGS_UPDATE
}

fun getIMPORTS_IMPORTS_USER_ADD(): String{
    return IMPORTS_IMPORTS_USER_ADD
}

fun getIMPORTS_IMPORTS_GROUP_ADD(): String{
    return IMPORTS_IMPORTS_GROUP_ADD
}

/**
 * IMPORTS_ADD and the IMPORTS_IMPORTS_* getters are separate properties. Getting one to work says
 * nothing about the others.
 */
fun getIMPORTS_ADD(): String{
    return IMPORTS_ADD
}

fun getMAILBOX_MAILBOX_SERVICE_UPDATE(): String{
    return MAILBOX_MAILBOX_SERVICE_UPDATE
}

fun getMAILBOX_MAILBOX_LOGIN_ADDRESS_UPDATE(): String{
    return MAILBOX_MAILBOX_LOGIN_ADDRESS_UPDATE
}

fun getMAILGROUP_MAILGROUP_SETTINGS_UPDATE(): String{
    return MAILGROUP_MAILGROUP_SETTINGS_UPDATE
}

/**
 * This is read-only access like the other getters. There is no setter here, so the stored value
 * can only change through an assignment made inside this file.
 */
fun getORGACCESSRESTRICTION_ACCESSRESTRICTION_MAX_SESSIONS_UPDATE(): String{
    return ORGACCESSRESTRICTION_ACCESSRESTRICTION_MAX_SESSIONS_UPDATE
}

fun getMAILBOX_MAILBOX_MAILFORWARDING_UPDATE(): String{
    return MAILBOX_MAILBOX_MAILFORWARDING_UPDATE
}

fun getMAIL_FORWARDING_DELETE_MAIL_COPY(): String{
    return MAIL_FORWARDING_DELETE_MAIL_COPY
}

fun getORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_ADD(): String{
    return ORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_ADD
}

fun getORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_DELETE(): String{
    return ORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_DELETE
}

fun getORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_UPDATE(): String{
    return ORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_UPDATE
}

fun getORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_ADD(): String{
    return ORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_ADD
}

fun getORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_DELETE(): String{
    return ORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_DELETE
}

fun getORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_UPDATE(): String{
    return ORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_UPDATE
}

fun getORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_ADD(): String{
    return ORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_ADD
}

fun getORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_DELETE(): String{
    return ORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_DELETE
}

fun getORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_UPDATE(): String{
    return ORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_UPDATE
}

fun getORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_ADD(): String{
    return ORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_ADD
}

fun getORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_DELETE(): String{
    return ORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_DELETE
}

fun getORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_UPDATE(): String{
    return ORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_UPDATE
}

/**
 * This getter and the ORGMAILRESTRICTION_MAILRESTRICTION_* getters above read distinct properties.
 * Each must be assigned before its own getter is called.
 */
fun getORGMAILRESTRICTION(): String{
    return ORGMAILRESTRICTION
}

fun getMAILGROUP_MAILGROUP_MAILMODERATION_UPDATE(): String{
    return MAILGROUP_MAILGROUP_MAILMODERATION_UPDATE
}

fun getMAILGROUP_MAILGROUP_MEMBER_ADD(): String{
    return MAILGROUP_MAILGROUP_MEMBER_ADD
}

/**
 * This getter follows the same pattern: it returns its property's stored value unchanged.
 */
fun getMAILGROUP_MAILGROUP_MEMBER_ADD_PERFORMED_IN(): String{
    return MAILGROUP_MAILGROUP_MEMBER_ADD_PERFORMED_IN
}

fun getMAILGROUP_MEMBER_ADD_BULK(): String{
    return MAILGROUP_MEMBER_ADD_BULK
}

fun getMIGRATION_MIGRATION_USER_ADD(): String{
    return MIGRATION_MIGRATION_USER_ADD
}

fun getMIGRATION_MIGRATION_USER_DELETE(): String{
    return MIGRATION_MIGRATION_USER_DELETE
}

fun getDOMAINS_DOMAIN_DISCLAIMER_ADD(): String{
    return DOMAINS_DOMAIN_DISCLAIMER_ADD
}

fun getMAILBOX_MAILBOX_VACATIONREPLY_ADD(): String{
    return MAILBOX_MAILBOX_VACATIONREPLY_ADD
}

fun getEXPORTS_EXPORTS_MAILACCOUNT_ADD(): String{
    return EXPORTS_EXPORTS_MAILACCOUNT_ADD
}

fun getMAILBOX_MAILBOX_SIGNATURE_ADD(): String{
    return MAILBOX_MAILBOX_SIGNATURE_ADD
}

fun getMAILBOX_MAILBOX_SIGNATURE_DELETE(): String{
    return MAILBOX_MAILBOX_SIGNATURE_DELETE
}

fun getORGANIZATION_ORG_SIGN_TEMPLATE_ADD(): String{
    return ORGANIZATION_ORG_SIGN_TEMPLATE_ADD
}

fun getORGANIZATION_ORG_EMAIL_TEMPLATE_ADD(): String{
    return ORGANIZATION_ORG_EMAIL_TEMPLATE_ADD
}

fun getDOMAINS_DOMAIN_DISCLAIMER_UPDATE(): String{
    return DOMAINS_DOMAIN_DISCLAIMER_UPDATE
}

fun getMAILBOX_MAILBOX_VACATIONREPLY_UPDATE(): String{
    return MAILBOX_MAILBOX_VACATIONREPLY_UPDATE
}

fun getMAILBOX_MAILBOX_SIGNATURE_UPDATE(): String{
    return MAILBOX_MAILBOX_SIGNATURE_UPDATE
}

fun getMAILBOX_MAILBOX_STORAGE_ADD(): String{
    return MAILBOX_MAILBOX_STORAGE_ADD
}

fun getMIGRATION_MIGRATION_SERVER_ADD(): String{
    return MIGRATION_MIGRATION_SERVER_ADD
}

fun getMIGRATION_MIGRATION_SERVER_DELETE(): String{
    return MIGRATION_MIGRATION_SERVER_DELETE
}

fun getMIGRATION_MIGRATION_SETTING_ADD(): String{
    return MIGRATION_MIGRATION_SETTING_ADD
}

fun getMIGRATION_MIGRATION_SETTING_DELETE(): String{
    return MIGRATION_MIGRATION_SETTING_DELETE
}

fun getMIGRATION_MIGRATION_MIGRATION_ADD(): String{
    return MIGRATION_MIGRATION_MIGRATION_ADD
}

fun getORGMAILPOLICY_GENERAL_ADD(): String{
    return ORGMAILPOLICY_GENERAL_ADD
}

fun getORGMAILPOLICY_NAME_UPDATE(): String{
    return ORGMAILPOLICY_NAME_UPDATE
}

fun getORGMAILPOLICY_ORGPOLICY_GENERAL_DELETE(): String{
    return ORGMAILPOLICY_ORGPOLICY_GENERAL_DELETE
}

fun getORGMAILPOLICY_ORGPOLICY_GENERAL_DELETE_USERS_GROUPS(): String{
    return ORGMAILPOLICY_ORGPOLICY_GENERAL_DELETE_USERS_GROUPS
}

fun getORGANIZATION_ORG_EMAIL_TEMPLATE_DELETE(): String{
    return ORGANIZATION_ORG_EMAIL_TEMPLATE_DELETE
}

fun getORGANIZATION_ORG_SIGN_TEMPLATE_UPDATE(): String{
    return ORGANIZATION_ORG_SIGN_TEMPLATE_UPDATE
}

fun getORGANIZATION_ORG_SIGN_TEMPLATE_DELETE(): String{
    return ORGANIZATION_ORG_SIGN_TEMPLATE_DELETE
}

fun getORG_SIGN_NAME_UPDATE(): String{
    return ORG_SIGN_NAME_UPDATE
}

/**
 * Keep the names spelled exactly as they are, including LOCATIIONS. The getter name and the
 * property name must match the declaration character for character.
 */
fun getORGANIZATION_ORG_LOCATIIONS_ADD(): String{
    return ORGANIZATION_ORG_LOCATIIONS_ADD
}

/**
 * This getter has no ORGANIZATION_ prefix, unlike the add and delete getters for locations.
 * Callers must use the exact function name shown here.
 */
fun getORG_LOCATIIONS_UPDATE(): String{
    return ORG_LOCATIIONS_UPDATE
}

fun getORG_LOCATIIONS_ADDRESS_UPDATE(): String{
    return ORG_LOCATIIONS_ADDRESS_UPDATE
}

fun getORG_LOCATIIONS_TIMEZONE_UPDATE(): String{
    return ORG_LOCATIIONS_TIMEZONE_UPDATE
}

fun getORGANIZATION_ORG_LOCATIIONS_DELETE(): String{
    return ORGANIZATION_ORG_LOCATIIONS_DELETE
}

/**
 * This returns the stored value as it is, with the same behavior as every other getter in this
 * file.
 */
fun getDOMAINS_NONE_ADD(): String{
    return DOMAINS_NONE_ADD
}

fun getDOMAINS_NONE_DELETE(): String{
    return DOMAINS_NONE_DELETE
}

fun getDOMAINS_DOMAIN_GENERAL_ADD(): String{
    return DOMAINS_DOMAIN_GENERAL_ADD
}

fun getDOMAINS_DOMAIN_GENERAL_DELETE(): String{
    return DOMAINS_DOMAIN_GENERAL_DELETE
}

fun getDOMAINS_DOMAIN_GENERAL_UPDATE(): String{
    return DOMAINS_DOMAIN_GENERAL_UPDATE
}

fun getDOMAINS_DOMAIN_SUBDOMAIN_STRIPPING_UPDATE(): String{
    return DOMAINS_DOMAIN_SUBDOMAIN_STRIPPING_UPDATE
}

fun getDOMAINS_DOMAIN_ALIAS_ADD(): String{
    return DOMAINS_DOMAIN_ALIAS_ADD
}

fun getDOMAINS_DOMAIN_EMAIL_CONFIG_ADD(): String{
    return DOMAINS_DOMAIN_EMAIL_CONFIG_ADD
}

fun getDOMAINS_DOMAIN_EMAIL_CONFIG_UPDATE(): String{
    return DOMAINS_DOMAIN_EMAIL_CONFIG_UPDATE
}

fun getDOMAINS_DOMAIN_EMAIL_CONFIG_DELETE(): String{
    return DOMAINS_DOMAIN_EMAIL_CONFIG_DELETE
}

fun getDOMAINS_DOMAIN_ALIAS_DELETE(): String{
    return DOMAINS_DOMAIN_ALIAS_DELETE
}

fun getDOMAINS_DOMAIN_CATCHALL_ADD(): String{
    return DOMAINS_DOMAIN_CATCHALL_ADD
}

fun getDOMAINS_DOMAIN_CATCHALL_DELETE(): String{
    return DOMAINS_DOMAIN_CATCHALL_DELETE
}

fun getDOMAINS_DOMAIN_NOTIFICATION_ADD(): String{
    return DOMAINS_DOMAIN_NOTIFICATION_ADD
}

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

/**
 * Each function in this file only returns the package-level constant whose name follows the "get"
 * prefix. None of them add logic or checks. Renaming a constant therefore means renaming its
 * getter too, or the call sites that use the getter form will no longer match.
 */
fun getORGACCOUNTRESTRICTION_ORGACCOUNTRESTRICTION_GENERAL_UPDATE(): String =
    ORGACCOUNTRESTRICTION_ORGACCOUNTRESTRICTION_GENERAL_UPDATE

fun getORGACCOUNTRESTRICTION_ORGACCOUNTRESTRICTION_GENERAL_DELETE(): String =
    ORGACCOUNTRESTRICTION_ORGACCOUNTRESTRICTION_GENERAL_DELETE

fun getORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_EXTERNAL_ACCOUNT_ACCESS_UPDATE(): String =
    ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_EXTERNAL_ACCOUNT_ACCESS_UPDATE

fun getORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_SIGNATURE_UPDATE(): String =
    ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_SIGNATURE_UPDATE

fun getORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_IMPORT_UPDATE(): String =
    ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_IMPORT_UPDATE

fun getORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_EXPORT_UPDATE(): String =
    ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_EXPORT_UPDATE

fun getORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_CLOUD_ATTACHMENT_UPDATE(): String =
    ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_CLOUD_ATTACHMENT_UPDATE

fun getORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_ADD_TO_CLOUD_UPDATE(): String =
    ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_ADD_TO_CLOUD_UPDATE

fun getORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_MAIL_BCC_UPDATE(): String =
    ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_MAIL_BCC_UPDATE

fun getORGACCESSRESTRICTION_GENERAL_ADD(): String =
    ORGACCESSRESTRICTION_GENERAL_ADD

fun getORGACCESSRESTRICTION_GENERAL_UPDATE(): String =
    ORGACCESSRESTRICTION_GENERAL_UPDATE

fun getORGACCESSRESTRICTION_GENERAL_DELETE(): String =
    ORGACCESSRESTRICTION_GENERAL_DELETE

fun getORGACCESSRESTRICTION_ACCESSRESTRICTION_GENERAL_ADD(): String =
    ORGACCESSRESTRICTION_ACCESSRESTRICTION_GENERAL_ADD

fun getORGACCESSRESTRICTION_ACCESSRESTRICTION_GENERAL_UPDATE(): String =
    ORGACCESSRESTRICTION_ACCESSRESTRICTION_GENERAL_UPDATE

fun getORGACCESSRESTRICTION_ACCESSRESTRICTION_GENERAL_DELETE(): String =
    ORGACCESSRESTRICTION_ACCESSRESTRICTION_GENERAL_DELETE

fun getORGACCESSRESTRICTION_ORGACCESSRESTRICTION_GENERAL_ADD(): String =
    ORGACCESSRESTRICTION_ORGACCESSRESTRICTION_GENERAL_ADD

fun getORGACCESSRESTRICTION_ORGACCESSRESTRICTION_GENERAL_UPDATE(): String =
    ORGACCESSRESTRICTION_ORGACCESSRESTRICTION_GENERAL_UPDATE

fun getORGACCESSRESTRICTION_ORGACCESSRESTRICTION_GENERAL_DELETE(): String =
    ORGACCESSRESTRICTION_ORGACCESSRESTRICTION_GENERAL_DELETE

fun getORGACCESSRESTRICTION_ACCESSRESTRICTION_POP_UPDATE(): String =
    ORGACCESSRESTRICTION_ACCESSRESTRICTION_POP_UPDATE

fun getORGACCESSRESTRICTION_ACCESSRESTRICTION_IMAP_UPDATE(): String =
    ORGACCESSRESTRICTION_ACCESSRESTRICTION_IMAP_UPDATE

fun getORGACCESSRESTRICTION_ACCESSRESTRICTION_ACTIVESYNC_UPDATE(): String =
    ORGACCESSRESTRICTION_ACCESSRESTRICTION_ACTIVESYNC_UPDATE

fun getORGACCESSRESTRICTION_ACCESSRESTRICTION_FORWARDING_UPDATE(): String =
    ORGACCESSRESTRICTION_ACCESSRESTRICTION_FORWARDING_UPDATE

fun getORGACCESSRESTRICTION_ACCESSRESTRICTION_POP_IMAP_SETTINGS_UPDATE(): String =
    ORGACCESSRESTRICTION_ACCESSRESTRICTION_POP_IMAP_SETTINGS_UPDATE

fun getORGACCESSRESTRICTION_ACCESSRESTRICTION_FORWARD_SETTINGS_UPDATE(): String =
    ORGACCESSRESTRICTION_ACCESSRESTRICTION_FORWARD_SETTINGS_UPDATE

/**
 * The enabled and disabled keys for maximum sessions are two separate constants rather than one
 * key with a flag. Callers pick the getter that matches the new state.
 */
fun getACCESSRESTRICTION_MAX_SESSIONS_ENABLED(): String =
    ACCESSRESTRICTION_MAX_SESSIONS_ENABLED

fun getACCESSRESTRICTION_MAX_SESSIONS_DISABLED(): String =
    ACCESSRESTRICTION_MAX_SESSIONS_DISABLED

fun getORGACCESSRESTRICTION_ACCESSRESTRICTION_MAILCLIENTS_UPDATE(): String =
    ORGACCESSRESTRICTION_ACCESSRESTRICTION_MAILCLIENTS_UPDATE

fun getORGACCESSRESTRICTION_ACCESSRESTRICTION_ALLOWED_IPS_ADD(): String =
    ORGACCESSRESTRICTION_ACCESSRESTRICTION_ALLOWED_IPS_ADD

fun getORGACCESSRESTRICTION_ACCESSRESTRICTION_ALLOWED_IPS_DELETE(): String =
    ORGACCESSRESTRICTION_ACCESSRESTRICTION_ALLOWED_IPS_DELETE

fun getORGFORWARDPOLICY_GENERAL_ADD(): String =
    ORGFORWARDPOLICY_GENERAL_ADD

fun getORGFORWARDPOLICY_GENERAL_UPDATE(): String =
    ORGFORWARDPOLICY_GENERAL_UPDATE

fun getORGFORWARDPOLICY_GENERAL_DELETE(): String =
    ORGFORWARDPOLICY_GENERAL_DELETE

fun getORGFORWARDPOLICY_FORWARDPOLICY_GENERAL_ADD(): String =
    ORGFORWARDPOLICY_FORWARDPOLICY_GENERAL_ADD

fun getORGFORWARDPOLICY_FORWARDPOLICY_GENERAL_UPDATE(): String =
    ORGFORWARDPOLICY_FORWARDPOLICY_GENERAL_UPDATE

fun getORGFORWARDPOLICY_FORWARDPOLICY_GENERAL_DELETE(): String =
    ORGFORWARDPOLICY_FORWARDPOLICY_GENERAL_DELETE

fun getORGFORWARDPOLICY_ORGFORWARDPOLICY_GENERAL_ADD(): String =
    ORGFORWARDPOLICY_ORGFORWARDPOLICY_GENERAL_ADD

fun getORGFORWARDPOLICY_ORGFORWARDPOLICY_GENERAL_UPDATE(): String =
    ORGFORWARDPOLICY_ORGFORWARDPOLICY_GENERAL_UPDATE

fun getORGFORWARDPOLICY_ORGFORWARDPOLICY_GENERAL_DELETE(): String =
    ORGFORWARDPOLICY_ORGFORWARDPOLICY_GENERAL_DELETE

/**
 * The forwarding-address add and delete getters pair up with the allowed-IP pair above. Both cover
 * adding and removing single list entries rather than toggling a setting.
 */
fun getORGFORWARDPOLICY_FORWARDPOLICY_FWDADDRESS_ADD(): String =
    ORGFORWARDPOLICY_FORWARDPOLICY_FWDADDRESS_ADD

fun getORGFORWARDPOLICY_FORWARDPOLICY_FWDADDRESS_DELETE(): String =
    ORGFORWARDPOLICY_FORWARDPOLICY_FWDADDRESS_DELETE

fun getSPAMCONTROL_SPF_FAIL_UPDATE(): String =
    SPAMCONTROL_SPF_FAIL_UPDATE

fun getSPAMCONTROL_SPF_SOFTFAIL_UPDATE(): String =
    SPAMCONTROL_SPF_SOFTFAIL_UPDATE

fun getSPAMCONTROL_SPAMCONTROL_DKIM_UPDATE(): String =
    SPAMCONTROL_SPAMCONTROL_DKIM_UPDATE

fun getSPAMCONTROL_SPAMCONTROL_DMARC_UPDATE(): String =
    SPAMCONTROL_SPAMCONTROL_DMARC_UPDATE

fun getSPAMCONTROL_SPAMCONTROL_DNSBL_UPDATE(): String =
    SPAMCONTROL_SPAMCONTROL_DNSBL_UPDATE

fun getSPAMCONTROL_SPAMCONTROL_BACKSCATTER_UPDATE(): String =
    SPAMCONTROL_SPAMCONTROL_BACKSCATTER_UPDATE

fun getMIGRATION_MIGRATION_MIGRATION_UPDATE(): String =
    MIGRATION_MIGRATION_MIGRATION_UPDATE

fun getMIGRATION_MIGRATION_MIGRATION_DELETE(): String =
    MIGRATION_MIGRATION_MIGRATION_DELETE

fun getSPAMPROCESSING_SPAMPROCESSING_ORG_SPAM_PROCESS_TYPE_UPDATE(): String =
    SPAMPROCESSING_SPAMPROCESSING_ORG_SPAM_PROCESS_TYPE_UPDATE

fun getSPAMPROCESSING_SPAMPROCESSING_POST_DELIVERY_CHECK_UPDATE(): String =
    SPAMPROCESSING_SPAMPROCESSING_POST_DELIVERY_CHECK_UPDATE

fun getSPAMPROCESSING_SPAMPROCESSING_SENDER_ALERTS_UPDATE(): String =
    SPAMPROCESSING_SPAMPROCESSING_SENDER_ALERTS_UPDATE

/**
 * This getter and the one for system-level spam rejection use the SPAM_PROCESSING spelling, while
 * their neighbours use SPAMPROCESSING_SPAMPROCESSING. The two spellings name different constants,
 * so they must not be merged by a rename.
 */
fun getSPAM_PROCESSING_SPAM_PROCESS_TYPE(): String =
    SPAM_PROCESSING_SPAM_PROCESS_TYPE

fun getSPAMPROCESSING_SPAMPROCESSING_PROCESS_TYPE_UPDATE(): String =
    SPAMPROCESSING_SPAMPROCESSING_PROCESS_TYPE_UPDATE

fun getSPAM_PROCESSING_SYSTEM_LEVEL_SPAM_REJECTION(): String =
    SPAM_PROCESSING_SYSTEM_LEVEL_SPAM_REJECTION

fun getSPAMPROCESSING_SPAMPROCESSING_SETTINGS_UPDATE(): String =
    SPAMPROCESSING_SPAMPROCESSING_SETTINGS_UPDATE

fun getBLOCKED_LIST_PATTERNS_SENDER_PATTERNS_ADD(): String =
    BLOCKED_LIST_PATTERNS_SENDER_PATTERNS_ADD

/**
 * The delivery-action getters sit between the add and delete getters of each pattern group: sender
 * here, then subject and content below. This keeps each group together.
 */
fun getSENDER_PATTERNS_EMAIL_DELIVERY_ACTION(): String =
    SENDER_PATTERNS_EMAIL_DELIVERY_ACTION

fun getBLOCKED_LIST_PATTERNS_SENDER_PATTERNS_DELETE(): String =
    BLOCKED_LIST_PATTERNS_SENDER_PATTERNS_DELETE

fun getBLOCKED_LIST_PATTERNS_SUBJECT_PATTERNS_ADD(): String =
    BLOCKED_LIST_PATTERNS_SUBJECT_PATTERNS_ADD

fun getSUBJECT_PATTERNS_EMAIL_DELIVERY_ACTION(): String =
    SUBJECT_PATTERNS_EMAIL_DELIVERY_ACTION

fun getBLOCKED_LIST_PATTERNS_SUBJECT_PATTERNS_DELETE(): String =
    BLOCKED_LIST_PATTERNS_SUBJECT_PATTERNS_DELETE

fun getBLOCKED_LIST_PATTERNS_CONTENT_PATTERNS_ADD(): String =
    BLOCKED_LIST_PATTERNS_CONTENT_PATTERNS_ADD

fun getCONTENT_PATTERNS_EMAIL_DELIVERY_ACTION(): String =
    CONTENT_PATTERNS_EMAIL_DELIVERY_ACTION

/**
 * Blank-email action appears only for content patterns. The sender and subject groups have no
 * matching getter.
 */
fun getCONTENT_PATTERNS_BLANK_EMAIL_ACTION(): String =
    CONTENT_PATTERNS_BLANK_EMAIL_ACTION

fun getBLOCKED_LIST_PATTERNS_CONTENT_PATTERNS_DELETE(): String =
    BLOCKED_LIST_PATTERNS_CONTENT_PATTERNS_DELETE

fun getINTERNATIONALIZED_SPAM_LANGUAGE_ADD(): String =
    INTERNATIONALIZED_SPAM_LANGUAGE_ADD

fun getINTERNATIONALIZED_SPAM_COUNTRY_BULK(): String =
    INTERNATIONALIZED_SPAM_COUNTRY_BULK

fun getINTERNATIONALIZED_SPAM_LANGUAGE_SPAM_PROCESSING_ACTION(): String =
    INTERNATIONALIZED_SPAM_LANGUAGE_SPAM_PROCESSING_ACTION

fun getINTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_LANGUAGE_DELETE(): String =
    INTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_LANGUAGE_DELETE

fun getTRUSTED_LIST_TRUSTED_LIST_EMAILS_ADD(): String =
    TRUSTED_LIST_TRUSTED_LIST_EMAILS_ADD

fun getTRUSTED_LIST_TRUSTED_LIST_EMAILS_DELETE(): String =
    TRUSTED_LIST_TRUSTED_LIST_EMAILS_DELETE

/**
 * The bulk variants are separate constants from the single-entry add and delete. Code that handles
 * many addresses at once has to use these getters, not the single-entry ones.
 */
fun getTRUSTED_LIST_TRUSTED_LIST_EMAILS_ADD_BULK(): String =
    TRUSTED_LIST_TRUSTED_LIST_EMAILS_ADD_BULK

fun getTRUSTED_LIST_TRUSTED_LIST_EMAILS_DELETE_BULK(): String =
    TRUSTED_LIST_TRUSTED_LIST_EMAILS_DELETE_BULK

fun getTRUSTED_LIST_TRUSTED_LIST_DOMAINS_ADD(): String =
    TRUSTED_LIST_TRUSTED_LIST_DOMAINS_ADD

fun getTRUSTED_LIST_TRUSTED_LIST_DOMAINS_DELETE(): String =
    TRUSTED_LIST_TRUSTED_LIST_DOMAINS_DELETE

fun getTRUSTED_LIST_TRUSTED_LIST_IP_ADD(): String =
    TRUSTED_LIST_TRUSTED_LIST_IP_ADD

fun getTRUSTED_LIST_TRUSTED_LIST_IP_DELETE(): String =
    TRUSTED_LIST_TRUSTED_LIST_IP_DELETE

fun getALLOWED_LIST_ALLOWED_LIST_EMAILS_ADD(): String =
    ALLOWED_LIST_ALLOWED_LIST_EMAILS_ADD

fun getALLOWED_LIST_ALLOWED_LIST_EMAILS_DELETE(): String =
    ALLOWED_LIST_ALLOWED_LIST_EMAILS_DELETE

/**
 * The allowed list mirrors the trusted list's email getters, including the bulk pair. It has
 * domain getters but no IP getters.
 */
fun getALLOWED_LIST_ALLOWED_LIST_EMAILS_ADD_BULK(): String =
    ALLOWED_LIST_ALLOWED_LIST_EMAILS_ADD_BULK

fun getALLOWED_LIST_ALLOWED_LIST_EMAILS_DELETE_BULK(): String =
    ALLOWED_LIST_ALLOWED_LIST_EMAILS_DELETE_BULK

fun getALLOWED_LIST_ALLOWED_LIST_DOMAINS_ADD(): String =
    ALLOWED_LIST_ALLOWED_LIST_DOMAINS_ADD

fun getALLOWED_LIST_ALLOWED_LIST_DOMAINS_DELETE(): String =
    ALLOWED_LIST_ALLOWED_LIST_DOMAINS_DELETE

/**
 * Shares its exact value with SECURITY_SECURITY_ALLOWED_IP_DELETE, since both are S_ADMN_SC
 * followed by defaultValue, so a lookup keyed on this string cannot tell add from delete.
 */
val SECURITY_SECURITY_ALLOWED_IP_ADD = "${S_ADMN_SC}${defaultValue}"

val SECURITY_SECURITY_ALLOWED_IP_DELETE = "${S_ADMN_SC}${defaultValue}"

val SECURITY_SECURITY_PASSWORD_POLICY_UPDATE = "${S_ADMN_SC}_PASSWORD_POLICY_UPDATE"

val SECURITY_SECURITY_TFA_UPDATE = "${S_ADMN_SC}_TFA_UPDATE"

val SECURITY_SECURITY_SUSPICIOUS_LOGIN_UPDATE = "${S_ADMN_SC}_SUSPICIOUS_LOGIN_UPDATE"

val SECURITY_SECURITY_MIME_UPDATE = "${S_ADMN_SC}_MIME_UPDATE"

/**
 * Literal strings, unlike the prefixed keys above, so they do not change if S_ADMN_SC does.
 */
val SECURITY_MIME_ENABLED = "MIME_FILTER_ACTIVATED"

val SECURITY_MIME_DISABLED = "MIME_FILTER_DEACTIVATED"

val SECURITY_TFA_ENABLED = "TFA_ACTIVATED"

val SECURITY_TFA_DISABLED = "TFA_DEACTIVATED"

/**
 * Add and delete resolve to the same string here as well; the event must be told apart by
 * something other than this key.
 */
val ADMIN_SECURITY_ALLOWED_IP_ADD = "${ADMN_UC}${defaultValue}"

val ADMIN_SECURITY_ALLOWED_IP_DELETE = "${ADMN_UC}${defaultValue}"

/**
 * Same pattern as the admin pair: both user IP keys expand to USR_LC plus defaultValue and compare
 * equal.
 */
val USER_SECURITY_ALLOWED_IP_ADD = "${USR_LC}${defaultValue}"

val USER_SECURITY_ALLOWED_IP_DELETE = "${USR_LC}${defaultValue}"

/**
 * The LOCATIIONS spelling is part of the key, so correcting it changes the string and any match
 * against it.
 */
val ORGANIZATION_ORG_LOCATIIONS_UPDATE = "${ORG_LC}_LOCATIIONS_UPDATE"

/**
 * Ends in defaultValue rather than a literal suffix, so it depends on whatever defaultValue holds;
 * PERSONAL_GROUP_PRIVILEGES_UPDATE follows the same pattern with a different prefix.
 */
val ORGANIZATION_GROUP_PRIVILEGES_UPDATE = "${ORG_UC}${defaultValue}"

val EMAIL_ROUTING_ROUTING_INBOUND_GATEWAY_ADD = "${ROUTE_UC}_INBOUND_${SERVER_UC}_ADD"

val EMAIL_ROUTING_ROUTING_INBOUND_GATEWAY_UPDATE = "${ROUTE_UC}_INBOUND_${SERVER_UC}_UPDATE"

val EMAIL_ROUTING_ROUTING_INBOUND_GATEWAY_DELETE = "${ROUTE_UC}_INBOUND_${SERVER_UC}_DELETE"

val EMAIL_ROUTING_ROUTING_OUTBOUND_GATEWAY_ADD = "${ROUTE_UC}_OUTBOUND_${SERVER_UC}_ADD"

val EMAIL_ROUTING_ROUTING_OUTBOUND_GATEWAY_UPDATE = "${ROUTE_UC}_OUTBOUND_${SERVER_UC}_UPDATE"

val EMAIL_ROUTING_ROUTING_OUTBOUND_GATEWAY_DELETE = "${ROUTE_UC}_OUTBOUND_${SERVER_UC}_DELETE"

val EMAIL_ROUTING_ROUTING_CONFIGURATION_ADD = "${ROUTE_UC}_${CONFIG_UC}_ADD"

val EMAIL_ROUTING_ROUTING_CONFIGURATION_UPDATE = "${ROUTE_UC}_${CONFIG_UC}_UPDATE"

val PERSONAL_GROUP_PRIVILEGES_UPDATE = "${PRSNL_UC}${defaultValue}"

val PERSONAL_GROUP_WITH_EXTERNAL_PRIVILEGES_UPDATE = "${PRSNL_UC}_WITH_${EXTERNAL_UC}${defaultValue}"

val ROLES_AND_PREVILEGES_PRIVILEGES_UPDATE = "${RP_UC}_PRIVILEGES_UPDATE"

val ROLES_AND_PREVILEGES_ROLES_ADD = "${RP_UC}_${ROLES_UC}_ADD"

val ROLES_AND_PREVILEGES_ROLES_UPDATE = "${RP_UC}_${ROLES_UC}_UPDATE"

val BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_ADD = "${BAMOD_UC}_${BANNERS_UC}_INCOMING_${MAILS_UC}_ADD"

val BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_UPDATE = "${BAMOD_UC}_${BANNERS_UC}_INCOMING_${MAILS_UC}_UPDATE"

/**
 * The enabled and disabled keys drop the UPDATE segment their names carry, ending in _ENABLED or
 * _DISABLED directly after MAILS_UC.
 */
val BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_UPDATE_ENABLED = "${BAMOD_UC}_${BANNERS_UC}_INCOMING_${MAILS_UC}_ENABLED"

val BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_UPDATE_DISABLED = "${BAMOD_UC}_${BANNERS_UC}_INCOMING_${MAILS_UC}_DISABLED"

val BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_DELETE = "${BAMOD_UC}_${BANNERS_UC}_INCOMING_${MAILS_UC}_DELETE"

val BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_DELETE_BULK = "${BAMOD_UC}_${BANNERS_UC}_INCOMING_${MAILS_UC}_DELETE_BULK"

val BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_ADD = "${BAMOD_UC}_${BANNERS_UC}_OUTGOING_${MAILS_UC}_ADD"

val BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_UPDATE = "${BAMOD_UC}_${BANNERS_UC}_OUTGOING_${MAILS_UC}_UPDATE"

val BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_UPDATE_ENABLED = "${BAMOD_UC}_${BANNERS_UC}_OUTGOING_${MAILS_UC}_ENABLED"

val BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_UPDATE_DISABLED = "${BAMOD_UC}_${BANNERS_UC}_OUTGOING_${MAILS_UC}_DISABLED"

val BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_DELETE = "${BAMOD_UC}_${BANNERS_UC}_OUTGOING_${MAILS_UC}_DELETE"

val BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_DELETE_BULK = "${BAMOD_UC}_${BANNERS_UC}_OUTGOING_${MAILS_UC}_DELETE_BULK"

/**
 * Built by prefixing OUT to RULES_UC with no separator; INRULES below uses IN the same way.
 */
val OUTGOING_RULES_OUTRULES_GENERAL_ADD = "OUT${RULES_UC}_${GENERAL_UC}_ADD"

val OUTGOING_RULES_OUTRULES_GENERAL_DELETE = "OUT${RULES_UC}_${GENERAL_UC}_DELETE"

val OUTGOING_RULES_OUTRULES_GENERAL_DELETE_BULK = "OUT${RULES_UC}_${GENERAL_UC}_DELETE_BULK"

val OUTGOING_RULES_OUTRULES_GENERAL_UPDATE = "OUT${RULES_UC}_${GENERAL_UC}_UPDATE"

val OUTGOING_RULES_OUTRULES_GENERAL_UPDATE_ENABLED = "OUT${RULES_UC}_${GENERAL_UC}_ENABLED"

val OUTGOING_RULES_OUTRULES_GENERAL_UPDATE_DISABLED = "OUT${RULES_UC}_${GENERAL_UC}_DISABLED"

val INCOMING_RULES_INRULES_EMAIL_FORWARDING_ENABLED = "IN${RULES_UC}_${EMAIL_UC}_FORWARDING_ENABLED"

val INCOMING_RULES_INRULES_EMAIL_FORWARDING_DISABLED = "IN${RULES_UC}_${EMAIL_UC}_FORWARDING_DISABLED"

val INCOMING_RULES_INRULES_EMAIL_FORWARDING_UPDATE = "IN${RULES_UC}_${EMAIL_UC}_FORWARDING_UPDATE"

val INCOMING_RULES_INRULES_EMAIL_FORWARDING_DELETE_BULK = "IN${RULES_UC}_${EMAIL_UC}_FORWARDING_DELETE_BULK"

val MDM_MDM_INTEGRATION_ADD = "${MDM_UC}_INTEGRATION_ADD"
