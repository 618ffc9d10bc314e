package com.zoho.mail.admin.views.utils

import com.zoho.mail.admin.models.helpers.Audit
import org.json.JSONException

// Description builders for organisation access restrictions, forward policies, spam
// control, migration, spam processing and blocked-list patterns.

fun MIGRATION_MIGRATION_SERVER_ADD(audit: Audit): String {
    return buildString {
        append(" ")
        append(boldText(audit.performedOn))
        append("  was created.")
    }
}

fun MIGRATION_MIGRATION_SERVER_DELETE(audit: Audit): String {
    return buildString {
        append(" ")
        append(boldText(audit.performedOn))
        append("  was deleted.")
    }
}

fun MIGRATION_MIGRATION_SETTING_ADD(audit: Audit): String {
    return buildString {
        // performedOn is printed after the fixed label, so the event's target name appears as the
        // settings name.
        append(" Migration settings  ")
        append(boldText(audit.performedOn))
        append("  was created.")
    }
}

fun MIGRATION_MIGRATION_SETTING_DELETE(audit: Audit): String {
    return buildString {
        append(" ")
        append(boldText(audit.performedOn))
        append("  was deleted.")
    }
}

fun MIGRATION_MIGRATION_MIGRATION_ADD(audit: Audit): String {
    return buildString {
        append("Data Migration  ")
        append(boldText(audit.performedOn))
        append("  was created.")
    }
}

fun MIGRATION_MIGRATION_MIGRATION_UPDATE(audit: Audit): String {
    return buildString {
        append("Data Migration  ")
        append(boldText(audit.performedOn))
        append("  was ")
        // data_mode supplies the verb of the sentence, for example "was paused.", so its stored
        // value needs to read as a past participle.
        append(boldText(audit.datamap["data_mode"]))
        append(".")
    }
}

fun MIGRATION_MIGRATION_MIGRATION_DELETE(audit: Audit): String {
    return buildString {
        append("Data Migration  ")
        append(boldText(audit.performedOn))
        append("  was deleted.")
    }
}

fun MIGRATION_MIGRATION_USER_ADD(audit: Audit): String {
    return buildString {
        // The sentence names the migration via performedOn but not the user, because no user key
        // is read from datamap.
        append("User was added to the migration ")
        append(boldText(audit.performedOn))
        append(".")
    }
}

fun MIGRATION_MIGRATION_USER_DELETE(audit: Audit): String {
    return buildString {
        append("User was removed from the migration ")
        append(boldText(audit.performedOn))
        append(".")
    }
}

fun SPAMPROCESSING_SPAMPROCESSING_ORG_SPAM_PROCESS_TYPE_UPDATE(audit: Audit): String {
    return buildString {
        // The subject is organizetext(true, USRS_LC) rather than a value from the audit, so the
        // sentence names the organisation's user term and not the affected entity.
        append(boldText(organizetext(true, USRS_LC)))
        append(" spam process type was changed from  ")
        append(boldText(audit.previousdatamap["previousData_value"]))
        append(" to ")
        append(boldText(audit.datamap["data_value"]))
        append(".")
    }
}

fun SPAMPROCESSING_SPAMPROCESSING_POST_DELIVERY_CHECK_UPDATE(audit: Audit): String {
    return buildString {
        append("Post-delivery spam checks was changed from  ")
        append(boldText(audit.previousdatamap["previousData_value"]))
        append(" to ")
        append(boldText(audit.datamap["data_value"]))
        append(".")
    }
}

fun SPAMPROCESSING_SPAMPROCESSING_SENDER_ALERTS_UPDATE(audit: Audit): String {
    return buildString {
        append("Sender-based alerts was changed from  ")
        append(boldText(audit.previousdatamap["previousData_value"]))
        append(" to ")
        append(boldText(audit.datamap["data_value"]))
        append(".")
    }
}

/**
 * The new value is printed before the old one here ("changed to X from Y"), which is the reverse
 * of the other change descriptions in this file.
 */
fun SPAM_PROCESSING_SPAM_PROCESS_TYPE(audit: Audit): String {
    return buildString {
        append("The level of spam filtering under Spam Process Type was changed to ")
        append(boldText(audit.datamap["data_spamProcessType"]))
        append(" from ")
        append(boldText(audit.previousdatamap["previousData_spamProcessType"]))
        append(".")
    }
}

/**
 * Only the current data_value is shown. No previous state is read for this event.
 */
fun SPAM_PROCESSING_SYSTEM_LEVEL_SPAM_REJECTION(audit: Audit): String {
    return buildString {
        append("System level spam rejection under Spam Process Type was  ")
        append(boldText(audit.datamap["data_value"]))
        append(".")
    }
}

fun SPAMPROCESSING_SPAMPROCESSING_SETTINGS_UPDATE(audit: Audit): String {
    return buildString {
        append(boldText(organizetext(true, USRS_LC)))
        append(" rules processing was ")
        append(boldText(audit.datamap["data_value"]))
        append(".")
    }
}

/**
 * The "<br>" puts the details on a second line, so the result is meant for a view that renders
 * HTML markup, as boldText's output also needs.
 */
fun BLOCKED_LIST_PATTERNS_SENDER_PATTERNS_ADD(audit: Audit): String {
    return buildString {
        append("Sender email address pattern was added.<br>")
        append("Pattern: ")
        append(boldText(audit.datamap["data_pattern"]))
        append(" Type: ")
        append(boldText(audit.datamap["data_type"]))
        append(" and Expiry date: ")
        // data_expiryTime is passed through exactly as stored, with no date formatting applied.
        append(boldText(audit.datamap["data_expiryTime"]))
        append(".")
    }
}

fun BLOCKED_LIST_PATTERNS_SENDER_PATTERNS_UPDATE(audit: Audit): String {
    return buildString {
        append("The sender email address pattern ")
        append(boldText(audit.datamap["data_pattern"]))
        append(" was modified.")
    }
}

fun SENDER_PATTERNS_EMAIL_DELIVERY_ACTION(audit: Audit): String {
    return buildString {
        append("The delivery action of blocked sender email address pattern was changed from  ")
        append(boldText(audit.previousdatamap["previousData_value"]))
        append(" to ")
        append(boldText(audit.datamap["data_value"]))
        append(".")
    }
}

fun BLOCKED_LIST_PATTERNS_SENDER_PATTERNS_DELETE(audit: Audit): String {
    return buildString {
        append("The sender email address pattern ")
        append(boldText(audit.datamap["data_pattern"]))
        append(" was deleted.")
    }
}

fun BLOCKED_LIST_PATTERNS_SUBJECT_PATTERNS_ADD(audit: Audit): String {
    return buildString {
        append("Subject pattern was added.<br>")
        append("Pattern: ")
        append(boldText(audit.datamap["data_pattern"]))
        append(" Type: ")
        append(boldText(audit.datamap["data_type"]))
        append(" and Expiry date: ")
        append(boldText(audit.datamap["data_expiryTime"]))
        append(".")
    }
}

fun BLOCKED_LIST_PATTERNS_SUBJECT_PATTERNS_UPDATE(audit: Audit): String {
    return buildString {
        append("The subject pattern ")
        append(boldText(audit.datamap["data_pattern"]))
        append(" was modified.")
    }
}

fun SUBJECT_PATTERNS_EMAIL_DELIVERY_ACTION(audit: Audit): String {
    return buildString {
        append("The delivery action for emails matching the subject pattern was changed from ")
        append(boldText(audit.previousdatamap["previousData_value"]))
        append(" to  ")
        append(boldText(audit.datamap["data_value"]))
        append(".")
    }
}

fun BLOCKED_LIST_PATTERNS_SUBJECT_PATTERNS_DELETE(audit: Audit): String {
    return buildString {
        append("The subject pattern ")
        append(boldText(audit.datamap["data_pattern"]))
        append(" was deleted.")
    }
}

fun BLOCKED_LIST_PATTERNS_CONTENT_PATTERNS_ADD(audit: Audit): String {
    return buildString {
        append("Content pattern was added.<br>")
        append("Pattern:  ")
        append(boldText(audit.datamap["data_pattern"]))
        append(" Type: ")
        append(boldText(audit.datamap["data_type"]))
        append(" and Expiry date: ")
        append(boldText(audit.datamap["data_expiryTime"]))
        append(".")
    }
}

fun BLOCKED_LIST_PATTERNS_CONTENT_PATTERNS_UPDATE(audit: Audit): String {
    return buildString {
        append("The content pattern ")
        append(boldText(audit.datamap["data_pattern"]))
        append(" was modified.")
    }
}

/**
 * previousjsondata may throw JSONException, and this builder lets it propagate to the caller
 * instead of falling back to a partial sentence.
 */
@Throws(JSONException::class)
fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_GENERAL_UPDATE(audit: Audit): String {
    return buildString {
        // The whole description comes from previousjsondata; this function only adds the closing
        // period and trailing space.
        append(previousjsondata(audit))
        append(". ")
    }
}

/**
 * This says "The access restriction" before the name, whereas the
 * ORGACCESSRESTRICTION_ORGACCESSRESTRICTION delete variant prints the bare name.
 */
fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_GENERAL_DELETE(audit: Audit): String {
    return buildString {
        append("The access restriction ")
        append(boldText(audit.datamap["data_restrictionName"]))
        append("  was deleted.")
    }
}

fun ORGACCESSRESTRICTION_ORGACCESSRESTRICTION_GENERAL_ADD(audit: Audit): String {
    return buildString {
        append(boldText(audit.datamap["data_restrictionName"]))
        append("  was added.")
    }
}

/**
 * This has the same body as the ACCESSRESTRICTION update builder. Both are kept so that each audit
 * key resolves to its own function.
 */
@Throws(JSONException::class)
fun ORGACCESSRESTRICTION_ORGACCESSRESTRICTION_GENERAL_UPDATE(audit: Audit): String {
    return buildString {
        append(previousjsondata(audit))
        append(". ")
    }
}


fun ORGACCESSRESTRICTION_ORGACCESSRESTRICTION_GENERAL_DELETE(audit: Audit): String {
    return buildString {
        append(boldText(audit.datamap["data_restrictionName"]))
        append("  was deleted.")
    }
}

fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_POP_UPDATE(audit: Audit): String {
    return buildString {
        append("POP access was  ")
        // data_popAccess fills the "was ___" slot, so the stored value is expected to read like a
        // state word such as enabled or disabled. The same pattern holds for the IMAP, ActiveSync,
        // forwarding and mail-client builders below.
        append(boldText(audit.datamap["data_popAccess"]))
        append("  for ")
        append(boldText(organizetext(true, USRS_LC)))
        append(" in  ")
        append(boldText(audit.performedOn))
        append(".")
    }
}

fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_IMAP_UPDATE(audit: Audit): String {
    return buildString {
        append("IMAP access was ")
        append(boldText(audit.datamap["data_imapAccess"]))
        append("  for ")
        append(boldText(organizetext(true, USRS_LC)))
        append(" in  ")
        append(boldText(audit.performedOn))
        append(".")
    }
}

fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_ACTIVESYNC_UPDATE(audit: Audit): String {
    return buildString {
        append("Exchange ActiveSync was ")
        append(boldText(audit.datamap["data_pushAccess"]))
        append("  for ")
        append(boldText(organizetext(true, USRS_LC)))
        append(" in  ")
        append(boldText(audit.performedOn))
        append(".")
    }
}

fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_FORWARDING_UPDATE(audit: Audit): String {
    return buildString {
        append("Email Forwarding was ")
        append(boldText(audit.datamap["data_mailFwdAccess"]))
        append("  for ")
        append(boldText(organizetext(true, USRS_LC)))
        append(" in  ")
        append(boldText(audit.performedOn))
        append(".")
    }
}

fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_POP_IMAP_SETTINGS_UPDATE(audit: Audit): String {
    return buildString {
        append("The option to display POP & IMAP under the mailbox settings of ")
        append(boldText(audit.performedOn))
        append("  was ")
        append(boldText(audit.datamap["data_popImapSettings"]))
        append(".")
    }
}

fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_FORWARD_SETTINGS_UPDATE(audit: Audit): String {
    return buildString {
        append("The option to display email Forward Settings under the mailbox settings of ")
        append(boldText(audit.performedOn))
        append("  was ")
        append(boldText(audit.datamap["data_mailFwdSettings"]))
        append(".")
    }
}

fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_MAX_SESSIONS_UPDATE(audit: Audit): String {
    return buildString {
        append("The maximum number of simultaneous sessions permitted for a ")
        // organizetext is applied twice here, to its own result, while the sibling builders apply
        // it once. The sentence also ends after the previous maxSessions value without stating a
        // new one.
        append(boldText(organizetext(true, organizetext(true, USRS_LC))))
        append(" in ")
        append(boldText(audit.performedOn))
        append("  was changed from ")
        append(boldText(audit.previousdatamap["previousData_maxSessions"]))
        append(".")
    }
}

/**
 * The word "enabled" is fixed text rather than a map lookup, so only data_maxSessions comes from
 * the audit; the disabled variant reads nothing from datamap.
 */
fun ACCESSRESTRICTION_MAX_SESSIONS_ENABLED(audit: Audit): String {
    return buildString {
        append("The maximum number of simultaneous sessions permitted for a ")
        append(boldText(organizetext(true, USRS_LC)))
        append(" in ")
        append(boldText(audit.performedOn))
        append(" was ")
        append(boldText("enabled"))
        append(" and count was set to ")
        append(boldText(audit.datamap["data_maxSessions"]))
        append(".")
    }

}


fun ACCESSRESTRICTION_MAX_SESSIONS_DISABLED(audit: Audit): String {
    return buildString {
        append("The maximum number of simultaneous sessions permitted for a ")
        append(boldText(organizetext(true, USRS_LC)))
        append(" in ")
        append(boldText(audit.performedOn))
        append(" was  ")
        append(boldText("disabled"))
        append(".")
    }

}

fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_MAILCLIENTS_UPDATE(audit: Audit): String {
    return buildString {
        append("Email client IP restriction  was ")
        // The data_maxClients value is printed as the state of the IP restriction rather than as a
        // count.
        append(boldText(audit.datamap["data_maxClients"]))
        append(" for  ")
        append(boldText(organizetext(true, USRS_LC)))
        append(" in ")
        append(boldText(audit.performedOn))
        append(".")
    }
}

/**
 * The leading space is kept so that the bold IP range is separated from whatever text comes before
 * this description.
 */
fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_ALLOWED_IPS_ADD(audit: Audit): String {
    return buildString {
        append(" ")
        // Every datamap lookup yields null when a key is absent, so each boldText call here
        // receives a nullable value; how that shows up depends on boldText.
        append(boldText(audit.datamap["data_ipRange"]))
        append(" with  ")
        append(boldText(audit.datamap["data_description"]))
        append(" description was added as login IP address for ")
        append(boldText(audit.performedOn))
        append(".")
    }
}

fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_ALLOWED_IPS_DELETE(audit: Audit): String {
    return buildString {
        append("Login IP address range ")
        append(boldText(audit.datamap["data_ipRange"]))
        append(" with ")
        append(boldText(audit.datamap["data_description"]))
        append(" was removed from  ")
        append(boldText(audit.performedOn))
        append(".")
    }
}

/**
 * The text matches ORGFORWARDPOLICY_FORWARDPOLICY_GENERAL_ADD;
 * ORGFORWARDPOLICY_ORGFORWARDPOLICY_GENERAL_ADD drops the "The email forward policy" prefix.
 */
fun ORGFORWARDPOLICY_GENERAL_ADD(audit: Audit): String {
    return buildString {
        append("The email forward policy ")
        append(boldText(audit.datamap["data_restrictionName"]))
        append("  was added.")
    }
}

/**
 * The text is built by previousjsondata and any JSONException reaches the caller. This variant
 * ends with a bare period and no trailing space, unlike the access-restriction update builders.
 */
@Throws(JSONException::class)
fun ORGFORWARDPOLICY_GENERAL_UPDATE(audit: Audit): String {
    return buildString {
        append(previousjsondata(audit))
        append(".")
    }
}

fun ORGFORWARDPOLICY_GENERAL_DELETE(audit: Audit): String {
    return buildString {
        append("The email forward policy ")
        append(boldText(audit.datamap["data_restrictionName"]))
        append("  was deleted.")
    }
}

fun ORGFORWARDPOLICY_FORWARDPOLICY_GENERAL_ADD(audit: Audit): String {
    return buildString {
        append("The email forward policy ")
        append(boldText(audit.datamap["data_restrictionName"]))
        append("  was added.")
    }
}

/**
 * The body is identical to ORGFORWARDPOLICY_GENERAL_UPDATE; the name differs so that it matches a
 * distinct audit key.
 */
@Throws(JSONException::class)
fun ORGFORWARDPOLICY_FORWARDPOLICY_GENERAL_UPDATE(audit: Audit): String {
    return buildString {
        append(previousjsondata(audit))
        append(".")
    }
}

fun ORGFORWARDPOLICY_FORWARDPOLICY_GENERAL_DELETE(audit: Audit): String {
    return buildString {
        append("The email forward policy ")
        append(boldText(audit.datamap["data_restrictionName"]))
        append("  was deleted.")
    }
}

fun ORGFORWARDPOLICY_ORGFORWARDPOLICY_GENERAL_ADD(audit: Audit): String {
    return buildString {
        append(boldText(audit.datamap["data_restrictionName"]))
        append("  was added.")
    }
}

/**
 * The body is identical to the other forward-policy update builders; only the audit key it serves
 * is different.
 */
@Throws(JSONException::class)
fun ORGFORWARDPOLICY_ORGFORWARDPOLICY_GENERAL_UPDATE(audit: Audit): String {
    return buildString {
        append(previousjsondata(audit))
        append(".")
    }
}

fun ORGFORWARDPOLICY_ORGFORWARDPOLICY_GENERAL_DELETE(audit: Audit): String {
    return buildString {
        append(boldText(audit.datamap["data_restrictionName"]))
        append("  was deleted.")
    }
}

fun ORGFORWARDPOLICY_FORWARDPOLICY_FWDADDRESS_ADD(audit: Audit): String {
    return buildString {
        // data_emailId is the address that was added, and performedOn names the restriction it was
        // added to.
        append(boldText(audit.datamap["data_emailId"]))
        append(" was added to the ")
        append(boldText(audit.performedOn))
        append(" forward restriction.")
    }
}

fun ORGFORWARDPOLICY_FORWARDPOLICY_FWDADDRESS_DELETE(audit: Audit): String {
    return buildString {
        append(boldText(audit.datamap["data_emailId"]))
        append(" was removed from the ")
        append(boldText(audit.performedOn))
        append(" forward restriction.")
    }
}

fun SPAMCONTROL_SPF_FAIL_UPDATE(audit: Audit): String {

    // Both calls run before the text is built because they rewrite the category values inside the
    // audit's maps in place; the lookups below read whatever those helpers leave behind, so moving
    // them after the builder would print the untranslated values.
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)

    return buildString {
        append("Action on SPF failure was changed from ")
        append(boldText(audit.previousdatamap["previousData_spfFail"]))
        append(" to  ")
        append(boldText(audit.datamap["data_spfFail"]))
        append(".")
    }
}

fun SPAMCONTROL_SPF_SOFTFAIL_UPDATE(audit: Audit): String {

    // The maps must be rewritten before the builder reads previousData_spfSoftFail and
    // data_spfSoftFail, so these two calls have to stay ahead of the return.
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)

    return buildString {
        append("Action on SPF Soft failure was changed from ")
        append(boldText(audit.previousdatamap["previousData_spfSoftFail"]))
        append(" to  ")
        append(boldText(audit.datamap["data_spfSoftFail"]))
        append(".")
    }
}

fun SPAMCONTROL_SPAMCONTROL_DKIM_UPDATE(audit: Audit): String {

    // The same in-place rewrite of the previous and current maps has to happen before the DKIM
    // values are looked up.
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)

    return buildString {
        append("Action on DKIM failure was changed from ")
        append(boldText(audit.previousdatamap["previousData_dkimFail"]))
        append(" to  ")
        append(boldText(audit.datamap["data_dkimFail"]))
        append(".")
    }
}

fun SPAMCONTROL_SPAMCONTROL_DMARC_UPDATE(audit: Audit): String {

    // The DMARC values are read from the maps after these helpers have changed them, so the order
    // of these two calls and the builder matters.
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)

    return buildString {
        append("Action on DMARC failure was changed from ")
        append(boldText(audit.previousdatamap["previousData_dmarcFail"]))
        append(" to  ")
        append(boldText(audit.datamap["data_dmarcFail"]))
        append(".")
    }
}


fun SPAMCONTROL_SPAMCONTROL_DNSBL_UPDATE(audit: Audit): String {

    // The DNSBL lookups below depend on the maps having been rewritten first.
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)

    return buildString {
        append("Action on DNSBL failure was changed from ")
        append(boldText(audit.previousdatamap["previousData_dnsblFail"]))
        append(" to  ")
        append(boldText(audit.datamap["data_dnsblFail"]))
        append(".")
    }
}

fun SPAMCONTROL_SPAMCONTROL_BACKSCATTER_UPDATE(audit: Audit): String {

    // Unlike the other spam-control builders, this one reads the generic previousData_value and
    // data_value keys, so the rewrite helpers have to cover those keys for the output to change.
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)

    return buildString {
        append("Action on Backscatter spam was changed from ")
        append(boldText(audit.previousdatamap["previousData_value"]))
        append(" to  ")
        append(boldText(audit.datamap["data_value"]))
        append(".")
    }
}
