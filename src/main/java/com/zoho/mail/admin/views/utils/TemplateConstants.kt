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
