package com.zoho.mail.admin.views.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.models.helpers.Audit
import com.zoho.mail.admin.views.utils.*
import org.json.JSONException

/**
 * Holder for one audit-log row. It draws nothing itself; the row content is filled in by whichever
 * handler setventType picks for the entry.
 */
class AuditLogHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {





/**
 * Routes an audit entry to the matching template handler based on its
 * category, sub-category and operation type.
 */
@Throws(JSONException::class)
fun setventType(audit: Audit) {
    // Branches are checked top to bottom with equals, and only the first match runs. If two
    // branches share a key, the later one is never reached. A key with no branch calls no handler,
    // so views filled by an earlier bind of this recycled holder keep their old content. Any
    // JSONException from a handler goes straight to the caller of setventType.
    when (audit.category_subCategory_operationType) {
        PHISHING_AND_MALWARE_PHISHING_DISPLAY_NAME_SPOOFING_DELETE -> pHISHING_AND_MALWARE_PHISHING_DISPLAY_NAME_SPOOFING_DELETE(
            audit
        )
        // Delete and update share one handler. The key is passed along so the handler can tell the
        // two apart, since the audit alone is not relied on for that.
        INTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_COUNTRY_DELETE -> iNTERNATIONALIZED_SPAM_COUNTRY(
            audit,
            INTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_COUNTRY_DELETE
        )
        INTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_COUNTRY_UPDATE -> iNTERNATIONALIZED_SPAM_COUNTRY(
            audit,
            INTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_COUNTRY_UPDATE
        )
        // This key is longer than the plain ORGPOLICY_GENERAL_DELETE handled further down, and it
        // has its own handler. The two must stay separate branches.
        ORGMAILPOLICY_ORGPOLICY_GENERAL_DELETE_USERS_GROUPS -> oRGMAILPOLICY_ORGPOLICY_GENERAL_DELETE_USERS_GROUPS(
            audit
        )
        PHISHING_AND_MALWARE_PHISHING_COUSIN_DOMAINS_UPDATE -> pHISHING_AND_MALWARE_PHISHING_COUSIN_DOMAINS_UPDATE(
            audit
        )
        PHISHING_AND_MALWARE_PHISHING_COUSIN_DOMAINS_DELETE -> pHISHING_AND_MALWARE_PHISHING_COUSIN_DOMAINS_DELETE(
            audit
        )
        SPAMCONTROL_SPAMCONTROL_SPF_UPDATE -> sPAMCONTROL_SPAMCONTROL_SPF_UPDATE(
            audit
        )
        SPAMPROCESSING_SPAMPROCESSING_PROCESS_TYPE_UPDATE -> sPAMPROCESSING_SPAMPROCESSING_PROCESS_TYPE_UPDATE(
            audit
        )

        // This key has no ORGPOLICY segment. It is a different constant from the
        // ORGMAILPOLICY_ORGPOLICY_* keys and does not cover them.
        ORGMAILPOLICY_GENERAL_UPDATE -> oRGMAILPOLICY_GENERAL_UPDATE(
            audit
        )
        // Sender, subject and content patterns share one handler. The key passed in selects which
        // pattern list to show.
        BLOCKED_LIST_PATTERNS_SENDER_PATTERNS_UPDATE -> bLOCKED_LIST_PATTERNS(
            audit,
            BLOCKED_LIST_PATTERNS_SENDER_PATTERNS_UPDATE
        )
        BLOCKED_LIST_PATTERNS_SUBJECT_PATTERNS_UPDATE -> bLOCKED_LIST_PATTERNS(
            audit,
            BLOCKED_LIST_PATTERNS_SUBJECT_PATTERNS_UPDATE
        )
        BLOCKED_LIST_PATTERNS_CONTENT_PATTERNS_UPDATE -> bLOCKED_LIST_PATTERNS(
            audit,
            BLOCKED_LIST_PATTERNS_CONTENT_PATTERNS_UPDATE
        )
        INTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_LANGUAGE_UPDATE -> iNTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_LANGUAGE_UPDATE(
            audit
        )
        // Domains, emails, IP, TLDs and recipient mails share one handler, keyed by the second
        // argument. Blocked-list email adds and deletes are not routed here; they go to
        // mULTIPLE_EMAILS below.
        BLOCKED_LIST_BLOCKED_LIST_DOMAINS_UPDATE -> bLOCKED_LIST(
            audit,
            BLOCKED_LIST_BLOCKED_LIST_DOMAINS_UPDATE
        )
        BLOCKED_LIST_BLOCKED_LIST_EMAILS_UPDATE -> bLOCKED_LIST(
            audit,
            BLOCKED_LIST_BLOCKED_LIST_EMAILS_UPDATE
        )
        BLOCKED_LIST_BLOCKED_LIST_IP_UPDATE -> bLOCKED_LIST(
            audit,
            BLOCKED_LIST_BLOCKED_LIST_IP_UPDATE
        )
        BLOCKED_LIST_BLOCKED_LIST_TLDS_UPDATE -> bLOCKED_LIST(
            audit,
            BLOCKED_LIST_BLOCKED_LIST_TLDS_UPDATE
        )
        BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_UPDATE -> bLOCKED_LIST(
            audit,
            BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_UPDATE
        )
        // Uses the same key as the branch above but passes BLOCKED_LIST_RECIPIENT_MAILS_UPDATE,
        // without the repeated prefix, as the second argument.
        BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_UPDATE -> bLOCKED_LIST(
            audit,
            BLOCKED_LIST_RECIPIENT_MAILS_UPDATE
        )

        // Quarantined-mail update, delete and denied-mail update share one handler, told apart by
        // the key. Notification settings have their own handler.
        QUARANTINE_QUARANTINED_MAILS_UPDATE -> qUARANTINE(
            audit,
            QUARANTINE_QUARANTINED_MAILS_UPDATE
        )

        QUARANTINE_QUARANTINED_MAILS_DELETE -> qUARANTINE(
            audit,
            QUARANTINE_QUARANTINED_MAILS_DELETE
        )
        QUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE -> qUARANTINE(
            audit,
            QUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE
        )
        QUARANTINE_QUARANTINE_NOTIFICATION_SETTINGS_UPDATE -> qUARANTINE_QUARANTINE_NOTIFICATION_SETTINGS_UPDATE(
            audit
        )

        // User and group imports share one handler, told apart by the key.
        IMPORTS_IMPORTS_USER_ADD -> iMPORTS_ADD(
            audit,
            IMPORTS_IMPORTS_USER_ADD
        )
        IMPORTS_IMPORTS_GROUP_ADD -> iMPORTS_ADD(
            audit,
            IMPORTS_IMPORTS_GROUP_ADD
        )

        MAILBOX_MAILBOX_SERVICE_UPDATE -> mAILBOX_MAILBOX_SERVICE_UPDATE(
            audit
        )
        MAILBOX_MAILBOX_LOGIN_ADDRESS_UPDATE -> mAILBOX_MAILBOX_LOGIN_ADDRESS_UPDATE(
            audit
        )

        MAILGROUP_MAILGROUP_SETTINGS_UPDATE -> mAILGROUP_MAILGROUP_SETTINGS_UPDATE(
            audit
        )
        ORGACCESSRESTRICTION_ACCESSRESTRICTION_MAX_SESSIONS_UPDATE -> oRGACCESSRESTRICTION_ACCESSRESTRICTION_MAX_SESSIONS_UPDATE(
            audit
        )
        MAILBOX_MAILBOX_MAILFORWARDING_UPDATE -> mAILBOX_MAILBOX_MAILFORWARDING_UPDATE(
            audit
        )
        MAILBOX_MAILBOX_PERSONALINFO_UPDATE -> mAILBOX_MAILBOX_PERSONALINFO_UPDATE(
            audit
        )
        ORGMAILPOLICY_ORGPOLICY_MAILRESTRICTION_UPDATE -> oRGMAILPOLICY_ORGPOLICY_MAILRESTRICTION_UPDATE(
            audit
        )
        ORGMAILPOLICY_ORGPOLICY_ACCESSRESTRICTION_UPDATE -> oRGMAILPOLICY_ORGPOLICY_ACCESSRESTRICTION_UPDATE(
            audit
        )
        ORGMAILPOLICY_ORGPOLICY_ACCOUNTRESTRICTION_UPDATE -> oRGMAILPOLICY_ORGPOLICY_ACCOUNTRESTRICTION_UPDATE(
            audit
        )
        ORGMAILPOLICY_ORGPOLICY_FORWARDPOLICY_UPDATE -> oRGMAILPOLICY_ORGPOLICY_FORWARDPOLICY_UPDATE(
            audit
        )
        DOMAINS_DOMAIN_DISCLAIMER_DELETE -> dOMAINS_DOMAIN_DISCLAIMER_DELETE(
            audit
        )

        // All twelve domain, address, attachment and subject restriction keys, each with add,
        // delete and update, go to one handler. The key passed is the only thing that tells the
        // rule kind and the operation apart.
        ORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_ADD -> oRGMAILRESTRICTION(
            audit,
            ORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_ADD
        )
        ORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_DELETE -> oRGMAILRESTRICTION(
            audit,
            ORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_DELETE
        )
        ORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_UPDATE -> oRGMAILRESTRICTION(
            audit,
            ORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_UPDATE
        )
        ORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_ADD -> oRGMAILRESTRICTION(
            audit,
            ORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_ADD
        )
        ORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_DELETE -> oRGMAILRESTRICTION(
            audit,
            ORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_DELETE
        )
        ORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_UPDATE -> oRGMAILRESTRICTION(
            audit,
            ORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_UPDATE
        )
        ORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_ADD -> oRGMAILRESTRICTION(
            audit,
            ORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_ADD
        )
        ORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_DELETE -> oRGMAILRESTRICTION(
            audit,
            ORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_DELETE
        )
        ORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_UPDATE -> oRGMAILRESTRICTION(
            audit,
            ORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_UPDATE
        )
        ORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_ADD -> oRGMAILRESTRICTION(
            audit,
            ORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_ADD
        )
        ORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_DELETE -> oRGMAILRESTRICTION(
            audit,
            ORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_DELETE
        )
        ORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_UPDATE -> oRGMAILRESTRICTION(
            audit,
            ORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_UPDATE
        )
        MAILGROUP_MAILGROUP_MAILMODERATION_UPDATE -> mAILGROUP_MAILGROUP_MAILMODERATION_UPDATE(
            audit
        )
        MAILGROUP_MAILGROUP_MEMBERSETTINGS_UPDATE -> mAILGROUP_MAILGROUP_MEMBERSETTINGS_UPDATE(
            audit
        )
        MAILGROUP_MAILGROUP_GENERAL_UPDATE -> mAILGROUP_MAILGROUP_GENERAL_UPDATE(
            audit
        )

        MAILGROUP_MAILGROUP_GENERAL_DELETE -> mAILGROUP_MAILGROUP_GENERAL_DELETE(
            audit
        )
        MAILGROUP_MAILGROUP_MEMBER_ADD -> mAILGROUP_MAILGROUP_MEMBER_ADD(
            audit
        )
        MIGRATION_MIGRATION_USER_ADD -> mIGRATION_MIGRATION_USER_ADD(
            audit
        )
        MIGRATION_MIGRATION_USER_DELETE -> mIGRATION_MIGRATION_USER_DELETE(
            audit
        )

        DOMAINS_DOMAIN_DISCLAIMER_ADD -> dOMAINS_DOMAIN_DISCLAIMER_ADD(
            audit
        )

        MAILBOX_MAILBOX_VACATIONREPLY_ADD -> mAILBOX_MAILBOX_VACATIONREPLY_ADD(
            audit
        )
        EXPORTS_EXPORTS_MAILACCOUNT_ADD -> eXPORTS_EXPORTS_MAILACCOUNT_ADD(
            audit
        )
        MAILBOX_MAILBOX_SIGNATURE_ADD -> mAILBOX_MAILBOX_SIGNATURE_ADD(
            audit
        )
        MAILBOX_MAILBOX_SIGNATURE_DELETE -> mAILBOX_MAILBOX_SIGNATURE_DELETE(
            audit
        )
        MAILBOX_MAILBOX_VACATIONREPLY_DELETE -> mAILBOX_MAILBOX_VACATIONREPLY_DELETE(
            audit
        )
        ORGANIZATION_ORG_SIGN_TEMPLATE_ADD -> oRGANIZATION_ORG_SIGN_TEMPLATE_ADD(
            audit
        )
        ORGANIZATION_ORG_EMAIL_TEMPLATE_ADD -> oRGANIZATION_ORG_EMAIL_TEMPLATE_ADD(
            audit
        )
        ORGANIZATION_ORG_SETTINGS_UPDATE -> oRGANIZATION_ORG_SETTINGS_UPDATE(
            audit
        )
        ORGANIZATION_ORG_CUSTOM_LOGIN_UPDATE -> oRGANIZATION_ORG_CUSTOM_LOGIN_UPDATE(
            audit
        )
        DOMAINS_DOMAIN_DISCLAIMER_UPDATE -> dOMAINS_DOMAIN_DISCLAIMER_UPDATE(
            audit
        )
        MAILBOX_MAILBOX_VACATIONREPLY_UPDATE -> mAILBOX_MAILBOX_VACATIONREPLY_UPDATE(
            audit
        )

        MAILBOX_MAILBOX_SIGNATURE_UPDATE -> mAILBOX_MAILBOX_SIGNATURE_UPDATE(
            audit
        )
        MAILBOX_MAILBOX_STORAGE_ADD -> mAILBOX_MAILBOX_STORAGE_ADD(
            audit
        )
        MAILBOX_MAILBOX_USER_UPDATE -> mAILBOX_MAILBOX_USER_UPDATE(
            audit
        )


        MIGRATION_MIGRATION_SERVER_ADD -> mIGRATION_MIGRATION_SERVER_ADD(
            audit
        )
        MIGRATION_MIGRATION_SETTING_ADD -> mIGRATION_MIGRATION_SETTING_ADD(
            audit
        )
        MIGRATION_MIGRATION_MIGRATION_ADD -> mIGRATION_MIGRATION_MIGRATION_ADD(
            audit
        )
        ORGMAILPOLICY_GENERAL_ADD -> oRGMAILPOLICY_GENERAL_ADD(
            audit
        )


        // Every mULTIPLE_EMAILS branch passes only the audit, not the key. The handler therefore
        // gets the same input whether the entry is an add or a delete, or for an allowed, trusted
        // or blocked list. Any such difference must come from the audit itself.
        ALLOWED_LIST_ALLOWED_LIST_EMAILS_ADD -> {
            mULTIPLE_EMAILS(
                audit
            )
        }
        ALLOWED_LIST_ALLOWED_LIST_EMAILS_DELETE -> {
            mULTIPLE_EMAILS(
                audit
            )
        }

        TRUSTED_LIST_TRUSTED_LIST_EMAILS_ADD -> {
            mULTIPLE_EMAILS(
                audit
            )
        }
        TRUSTED_LIST_TRUSTED_LIST_EMAILS_DELETE -> {
            mULTIPLE_EMAILS(
                audit
            )
        }
        BLOCKED_LIST_BLOCKED_LIST_EMAILS_ADD -> {
            mULTIPLE_EMAILS(
                audit
            )
        }
        BLOCKED_LIST_BLOCKED_LIST_EMAILS_DELETE -> {
            mULTIPLE_EMAILS(
                audit
            )
        }
        // Recipient-mail add and delete go here, but recipient-mail update goes to bLOCKED_LIST
        // above.
        BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_ADD -> {
            mULTIPLE_EMAILS(
                audit
            )
        }

        BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_DELETE -> {
            mULTIPLE_EMAILS(
                audit
            )
        }
        // Both ORGMAILPOLICY_ASSOCIATED_* and ORGMAILPOLICY_ORGPOLICY_ASSOCIATED_* keys are
        // listed. They are distinct constants, and all four go to the same handler.
        ORGMAILPOLICY_ASSOCIATED_USERS_ADD -> {
            mULTIPLE_EMAILS(
                audit
            )
        }
        ORGMAILPOLICY_ASSOCIATED_GROUP_ADD -> {
            mULTIPLE_EMAILS(
                audit
            )
        }
        ORGMAILPOLICY_ORGPOLICY_ASSOCIATED_USERS_ADD -> {
            mULTIPLE_EMAILS(
                audit
            )
        }
        ORGMAILPOLICY_ORGPOLICY_ASSOCIATED_GROUP_ADD -> {
            mULTIPLE_EMAILS(
                audit
            )
        }

        // This is the shorter key. ORGMAILPOLICY_ORGPOLICY_GENERAL_DELETE_USERS_GROUPS is matched
        // separately near the top.
        ORGMAILPOLICY_ORGPOLICY_GENERAL_DELETE -> oRGMAILPOLICY_ORGPOLICY_GENERAL_DELETE(
            audit
        )

        ORGANIZATION_ORG_SIGN_TEMPLATE_UPDATE -> oRGANIZATION_ORG_SIGN_TEMPLATE_UPDATE(
            audit
        )
        INCOMING_RULES_INRULES_CONNECTION_FILTER_ADD -> iNCOMING_RULES_INRULES_CONNECTION_FILTER_ADD(
            audit
        )
        INCOMING_RULES_INRULES_CONNECTION_FILTER_DELETE -> iNCOMING_RULES_INRULES_CONNECTION_FILTER_DELETE(
            audit
        )
        INCOMING_RULES_INRULES_CONTENT_FILTER_ADD -> iNCOMING_RULES_INRULES_CONTENT_FILTER_ADD(
            audit
        )
        INCOMING_RULES_INRULES_CONTENT_FILTER_DELETE -> iNCOMING_RULES_INRULES_CONTENT_FILTER_DELETE(
            audit
        )
        OUTGOING_RULES_OUTRULES_GENERAL_ADD -> oUTGOING_RULES_OUTRULES_GENERAL_ADD(
            audit
        )
        OUTGOING_RULES_OUTRULES_GENERAL_DELETE -> oUTGOING_RULES_OUTRULES_GENERAL_DELETE(
            audit
        )
        BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_ADD -> bANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_ADD(
            audit
        )
        BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_ADD -> bANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_ADD(
            audit
        )

        BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_DELETE -> bANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_DELETE(
            audit
        )


        BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_DELETE -> bANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_DELETE(
            audit
        )


        INCOMING_RULES_INRULES_CONNECTION_FILTER_UPDATE -> iNCOMING_RULES_INRULES_CONNECTION_FILTER_UPDATE(
            audit
        )
        INCOMING_RULES_INRULES_CONTENT_FILTER_UPDATE -> iNCOMING_RULES_INRULES_CONTENT_FILTER_UPDATE(
            audit
        )
        OUTGOING_RULES_OUTRULES_GENERAL_UPDATE -> oUTGOING_RULES_OUTRULES_GENERAL_UPDATE(
            audit
        )
        // The handler call sits on the line after the arrow. It is still the single expression for
        // this branch.
        BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_UPDATE ->
            bANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_UPDATE(
                audit
            )


        BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_UPDATE ->
            bANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_UPDATE(
                audit
            )


        SECURITY_SECURITY_MIME_UPDATE -> sECURITY_SECURITY_MIME_UPDATE(
            audit
        )
        ROLES_AND_PREVILEGES_ROLES_UPDATE -> rOLES_AND_PREVILEGES_ROLES_UPDATE(
            audit
        )
        ROLES_AND_PREVILEGES_ROLES_ADD -> rOLES_AND_PREVILEGES_ROLES_ADD(
            audit
        )
        ROLES_AND_PREVILEGES_PRIVILEGES_UPDATE -> rOLES_AND_PREVILEGES_PRIVILEGES_UPDATE(
            audit
        )
        // The LOCATIIONS spelling is part of the constant and handler names and must be used
        // exactly as written to match.
        ORGANIZATION_ORG_LOCATIIONS_UPDATE -> oRGANIZATION_ORG_LOCATIIONS_UPDATE(
            audit
        )
        ORGANIZATION_ORG_LOCATIIONS_DELETE -> oRGANIZATION_ORG_LOCATIIONS_DELETE(
            audit
        )

        // Two-factor update has separate keys at mailbox level and at security level, each with
        // its own handler.
        MAILBOX_MAILBOX_TFA_UPDATE -> mAILBOX_MAILBOX_TFA_UPDATE(
            audit
        )

        SECURITY_SECURITY_TFA_UPDATE -> sECURITY_SECURITY_TFA_UPDATE(
            audit
        )
        SECURITY_SECURITY_ALLOWED_IP_ADD -> sECURITY_SECURITY_ALLOWED_IP_ADD(
            audit
        )
        SECURITY_SECURITY_ALLOWED_IP_DELETE -> sECURITY_SECURITY_ALLOWED_IP_DELETE(
            audit
        )
        MAILBOX_MAILBOX_PASSWORD_UPDATE -> mAILBOX_MAILBOX_PASSWORD_UPDATE(
            audit
        )

        EMAIL_ROUTING_ROUTING_INBOUND_GATEWAY_UPDATE -> eMAIL_ROUTING_ROUTING_INBOUND_GATEWAY_UPDATE(
            audit
        )


        MDM_MDM_SETTINGS_UPDATE -> mDM_MDM_SETTINGS_UPDATE(
            audit
        )
    }
}

}
