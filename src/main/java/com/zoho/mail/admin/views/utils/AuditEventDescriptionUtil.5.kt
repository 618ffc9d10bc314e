package com.zoho.mail.admin.views.utils

import com.zoho.mail.admin.models.helpers.Audit

// Description text for audit events of content patterns, language and country based spam processing,
// trusted, allowed and blocked lists, and phishing settings.
fun CONTENT_PATTERNS_EMAIL_DELIVERY_ACTION(audit: Audit): String {
    // Each value is read with a nullable lookup and then cast with "as String". So a null datamap
    // or previousdatamap, a missing key, or a non-String value makes the cast throw instead of
    // producing text. Every key read here must be present and hold a String.
    return buildString {
        append("The delivery action of blocked content pattern was changed from ")
        // The previous value comes from previousdatamap under a "previousData_" key, while the new
        // value comes from datamap under a "data_" key. Both maps must be filled for change
        // events.
        append(boldText(audit.previousdatamap?.get("previousData_value") as String))
        append(" to ")
        append(" ")
        append(boldText(audit.datamap?.get("data_value") as String))
        append(".")
    }
}

/**
 * Only data_value is read here. It fills in the sentence as given, with no mapping of on/off or
 * true/false to words.
 */
fun CONTENT_PATTERNS_BLANK_EMAIL_ACTION(audit: Audit): String {
    return buildString {
        append("Moving blank emails to spam folder was ")
        append(boldText(audit.datamap?.get("data_value") as String))
        append(" in content pattern.")
    }
}

fun BLOCKED_LIST_PATTERNS_CONTENT_PATTERNS_DELETE(audit: Audit): String {
    return buildString {
        append("The content pattern ")
        append(boldText(audit.datamap?.get("data_pattern") as String))
        append(" was deleted.")
    }
}

/**
 * Two keys from the same datamap are shown: data_value is the item and data_setting is the list it
 * joined.
 */
fun INTERNATIONALIZED_SPAM_LANGUAGE_ADD(audit: Audit): String {
    return buildString {
        append(boldText(audit.datamap?.get("data_value") as String))
        append(" was added to the ")
        append(boldText(audit.datamap?.get("data_setting") as String))
        append(" list for language-based spam processing.")
    }
}

fun INTERNATIONALIZED_SPAM_LANGUAGE_SPAM_PROCESSING_ACTION(audit: Audit): String {
    return buildString {
        append("Spam processing action was changed from ")
        append(boldText(audit.previousdatamap?.get("previousData_value") as String))
        append(" to ")
        append(" ")
        append(boldText(audit.datamap?.get("data_value") as String))
        append(".")
    }
}

fun INTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_LANGUAGE_DELETE(audit: Audit): String {
    return buildString {
        append(boldText(audit.datamap?.get("data_value") as String))
        append(" in the ")
        append(" ")
        append(boldText(audit.datamap?.get("data_setting") as String))
        append(" list was removed from language-based spam processing.")
    }
}

/**
 * data_country is shown exactly as stored and followed by "were added". A single country still
 * reads in the plural.
 */
fun INTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_COUNTRY_UPDATE(audit: Audit): String {
    return buildString {
        append(boldText(audit.datamap?.get("data_country") as String))
        append(" were added to the country-based spam processing list and delivery action was set to ")
        append(boldText(audit.datamap?.get("data_setting") as String))
        append(".")
    }
}

fun INTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_COUNTRY_DELETE(audit: Audit): String {
    return buildString {
        append("The emails from ")
        append(boldText(audit.datamap?.get("data_country") as String))
        append(" with delivery action ")
        append(boldText(audit.datamap?.get("data_setting") as String))
        append(" was removed from the country-based spam processing list.")
    }
}

/**
 * country_count must already be a String. A number stored under this key would fail the cast. For
 * example, "3" with data_setting "Quarantine" gives "3 countries with delivery action  Quarantine
 * were removed...".
 */
fun INTERNATIONALIZED_SPAM_COUNTRY_BULK_DELETE(audit: Audit): String {
    return buildString {
        append(boldText(audit.datamap?.get("country_count") as String))
        append(" countries with delivery action ")
        append(" ")
        append(boldText(audit.datamap?.get("data_setting") as String))
        append(" were removed from the country-based spam processing list.")
    }
}

fun INTERNATIONALIZED_SPAM_COUNTRY_BULK_UPDATE(audit: Audit): String {
    return buildString {
        // The same String rule for country_count applies here as in the bulk delete above.
        append(boldText(audit.datamap?.get("country_count") as String))
        append(" countries with delivery action ")
        append(boldText(audit.datamap?.get("data_setting") as String))
        append(" were added to the country-based spam processing list.")
    }
}

fun TRUSTED_LIST_TRUSTED_LIST_EMAILS_ADD(audit: Audit): String {
    return buildString {
        append(boldText(audit.datamap?.get("data_data") as String))
        append(" was added to the trusted email address list.")
    }
}

fun TRUSTED_LIST_TRUSTED_LIST_EMAILS_DELETE(audit: Audit): String {
    return buildString {
        append(boldText(audit.datamap?.get("data_data") as String))
        append(" was removed from the trusted email address list.")
    }
}

fun TRUSTED_LIST_TRUSTED_LIST_EMAILS_ADD_BULK(audit: Audit): String {
    return buildString {
        append(boldText(audit.datamap?.get("email") as String))
        append(" and ")
        append(boldText(audit.datamap?.get("totalEmailLength") as String))
        append(" other emails were added to the trusted email address list.")
    }
}

/**
 * The sentence is built the same way as the bulk add. Only the closing text differs.
 */
fun TRUSTED_LIST_TRUSTED_LIST_EMAILS_DELETE_BULK(audit: Audit): String {
    return buildString {
        append(boldText(audit.datamap?.get("email") as String))
        append(" and ")
        append(boldText(audit.datamap?.get("totalEmailLength") as String))
        append(" other emails were removed to the trusted email address list.")
    }
}

fun TRUSTED_LIST_TRUSTED_LIST_DOMAINS_ADD(audit: Audit): String {
    return buildString {
        append(boldText(audit.datamap?.get("data_data") as String))
        append(" was added to the trusted domain list.")
    }
}

fun TRUSTED_LIST_TRUSTED_LIST_DOMAINS_DELETE(audit: Audit): String {
    return buildString {
        append(boldText(audit.datamap?.get("data_data") as String))
        append(" was removed from the trusted domain list.")
    }
}

fun TRUSTED_LIST_TRUSTED_LIST_IP_ADD(audit: Audit): String {
    return buildString {
        append(boldText(audit.datamap?.get("data_data") as String))
        append(" was added to the trusted IP address list.")
    }
}

fun TRUSTED_LIST_TRUSTED_LIST_IP_DELETE(audit: Audit): String {
    return buildString {
        append(boldText(audit.datamap?.get("data_data") as String))
        append(" was removed from the trusted IP address list.")
    }
}

fun ALLOWED_LIST_ALLOWED_LIST_EMAILS_ADD(audit: Audit): String {
    return buildString {
        append(boldText(audit.datamap?.get("data_data") as String))
        append(" was added to the allowed email address list.")
    }
}

fun ALLOWED_LIST_ALLOWED_LIST_EMAILS_DELETE(audit: Audit): String {
    return buildString {
        append(boldText(audit.datamap?.get("data_data") as String))
        append(" was removed from the allowed email address list.")
    }
}

/**
 * This uses the same email and totalEmailLength pair as the trusted-list bulk events. It needs the
 * same String-typed count.
 */
fun ALLOWED_LIST_ALLOWED_LIST_EMAILS_ADD_BULK(audit: Audit): String {
    return buildString {
        append(boldText(audit.datamap?.get("email") as String))
        append(" and ")
        append(boldText(audit.datamap?.get("totalEmailLength") as String))
        append(" other emails were added to the allowed email address list.")
    }
}

fun ALLOWED_LIST_ALLOWED_LIST_EMAILS_DELETE_BULK(audit: Audit): String {
    return buildString {
        append(boldText(audit.datamap?.get("email") as String))
        append(" and ")
        append(boldText(audit.datamap?.get("totalEmailLength") as String))
        append(" other emails were removed to the allowed email address list.")
    }
}

fun ALLOWED_LIST_ALLOWED_LIST_DOMAINS_ADD(audit: Audit): String {
    return buildString {
        append(boldText(audit.datamap?.get("data_data") as String))
        append(" was added to the allowed domain list.")
    }
}

fun ALLOWED_LIST_ALLOWED_LIST_DOMAINS_DELETE(audit: Audit): String {
    return buildString {
        append(boldText(audit.datamap?.get("data_data") as String))
        append(" was removed from the allowed domain list.")
    }
}

/**
 * Both helpers run before any map is read. Whatever they do to the audit's maps is therefore
 * visible to the lookups below. Moving them after buildString would change which values get shown.
 */
fun BLOCKED_LIST_BLOCKED_LIST_EMAILS_ADD(audit: Audit): String {
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)
    return buildString {
        append(boldText(audit.datamap?.get("data_data") as String))
        append(" was added to the blocked email address list and delivery action was set to ")
        append(boldText(audit.datamap?.get("data_type") as String))
        append(".")
    }
}

/**
 * Unlike the single-item add, this bulk variant does not call the two category helpers. data_type
 * is shown as stored.
 */
fun BLOCKED_LIST_BLOCKED_LIST_EMAILS_ADD_BULK(audit: Audit): String {
    return buildString {
        append(boldText(audit.datamap?.get("email") as String))
        append(" and ")
        append(boldText(audit.datamap?.get("totalEmailLength") as String))
        append(" other emails were added to the blocked email address list and the delivery action was set to ")
        // No closing period is appended after the delivery action in this bulk sentence.
        append(boldText(audit.datamap?.get("data_type") as String))
    }
}

/**
 * The old action comes from previousdatamap under previousData_type and the new one from datamap
 * under data_type. Both helpers run first so both maps are handled before reading.
 */
fun BLOCKED_LIST_BLOCKED_LIST_EMAILS_UPDATE(audit: Audit): String {
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)
    return buildString {
        append("The delivery action of the blocked email address ")
        append(boldText(audit.datamap?.get("data_data") as String))
        append(" was changed from ")
        append(boldText(audit.previousdatamap?.get("previousData_type") as String))
        append(" to ")
        append(boldText(audit.datamap?.get("data_type") as String))
        append(".")
    }
}

/**
 * This builds the same text as BLOCKED_LIST_BLOCKED_LIST_EMAILS_UPDATE under a second event name,
 * so both names render alike.
 */
fun BLOCKED_LIST_EMAILS_UPDATE(audit: Audit): String {
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)
    return buildString {
        append("The delivery action of the blocked email address ")
        append(boldText(audit.datamap?.get("data_data") as String))
        append(" was changed from ")
        append(boldText(audit.previousdatamap?.get("previousData_type") as String))
        append(" to ")
        append(boldText(audit.datamap?.get("data_type") as String))
        append(".")
    }
}

/**
 * Bulk updates only state the new action. previousdatamap is never read here, but the
 * previous-data helper still runs.
 */
fun BLOCKED_LIST_EMAILS_BULK_UPDATE(audit: Audit): String {
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)
    return buildString {
        append("The delivery action of the blocked email address ")
        append(boldText(audit.datamap?.get("data_data") as String))
        append(" was changed to ")
        append(" ")
        append(boldText(audit.datamap?.get("data_type") as String))
        append(".")
    }
}

/**
 * Deletes read only data_data, so neither helper is called.
 */
fun BLOCKED_LIST_BLOCKED_LIST_EMAILS_DELETE(audit: Audit): String {
    return buildString {
        append(boldText(audit.datamap?.get("data_data") as String))
        append(" in the blocked email address list was removed.")
    }
}

fun BLOCKED_LIST_BLOCKED_LIST_EMAILS_DELETE_BULK(audit: Audit): String {
    return buildString {
        append(boldText(audit.datamap?.get("email") as String))
        append(" and ")
        append(boldText(audit.datamap?.get("totalEmailLength") as String))
        append(" other emails were removed from the blocked email address list.")
    }
}

fun BLOCKED_LIST_BLOCKED_LIST_DOMAINS_ADD(audit: Audit): String {
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)
    return buildString {
        append(boldText(audit.datamap?.get("data_data") as String))
        append(" was added to the blocked domain list and delivery action was set to ")
        append(boldText(audit.datamap?.get("data_type") as String))
        append(".")
    }
}

/**
 * This matches the email update, but for domains. It needs previousData_type and data_type in
 * their respective maps.
 */
fun BLOCKED_LIST_BLOCKED_LIST_DOMAINS_UPDATE(audit: Audit): String {
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)
    return buildString {
        append("The delivery action of the blocked domain ")
        append(boldText(audit.datamap?.get("data_data") as String))
        append(" was changed from ")
        append(boldText(audit.previousdatamap?.get("previousData_type") as String))
        append(" to ")
        append(boldText(audit.datamap?.get("data_type") as String))
        append(".")
    }
}

/**
 * Same text as BLOCKED_LIST_BLOCKED_LIST_DOMAINS_UPDATE under a second event name.
 */
fun BLOCKED_LIST_DOMAINS_UPDATE(audit: Audit): String {
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)
    return buildString {
        append("The delivery action of the blocked domain ")
        append(boldText(audit.datamap?.get("data_data") as String))
        append(" was changed from ")
        append(boldText(audit.previousdatamap?.get("previousData_type") as String))
        append(" to ")
        append(boldText(audit.datamap?.get("data_type") as String))
        append(".")
    }
}

fun BLOCKED_LIST_DOMAINS_BULK_UPDATE(audit: Audit): String {
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)
    return buildString {
        append("The delivery action of the blocked domain ")
        append(boldText(audit.datamap?.get("data_data") as String))
        append(" was changed to ")
        append(" ")
        append(boldText(audit.datamap?.get("data_type") as String))
        append(".")
    }
}

fun BLOCKED_LIST_BLOCKED_LIST_DOMAINS_DELETE(audit: Audit): String {
    return buildString {
        append(boldText(audit.datamap?.get("data_data") as String))
        append(" in the blocked domain list was removed.")
    }
}

/**
 * The IP variants never call the category helpers. data_type and previousData_type are shown
 * exactly as stored.
 */
fun BLOCKED_LIST_BLOCKED_LIST_IP_ADD(audit: Audit): String {
    return buildString {
        append(boldText(audit.datamap?.get("data_data") as String))
        append(" was added to the blocked IP address list and delivery action was set to ")
        append(boldText(audit.datamap?.get("data_type") as String))
        append(".")
    }
}

fun BLOCKED_LIST_BLOCKED_LIST_IP_UPDATE(audit: Audit): String {
    return buildString {
        append("The delivery action of the blocked IP address ")
        append(boldText(audit.datamap?.get("data_data") as String))
        append(" was changed from ")
        append(boldText(audit.previousdatamap?.get("previousData_type") as String))
        append(" to ")
        append(boldText(audit.datamap?.get("data_type") as String))
        append(".")
    }
}

/**
 * Same text as BLOCKED_LIST_BLOCKED_LIST_IP_UPDATE under a second event name.
 */
fun BLOCKED_LIST_IP_UPDATE(audit: Audit): String {
    return buildString {
        append("The delivery action of the blocked IP address ")
        append(boldText(audit.datamap?.get("data_data") as String))
        append(" was changed from ")
        append(boldText(audit.previousdatamap?.get("previousData_type") as String))
        append(" to ")
        append(boldText(audit.datamap?.get("data_type") as String))
        append(".")
    }
}

fun BLOCKED_LIST_IP_BULK_UPDATE(audit: Audit): String {
    return buildString {
        append("The delivery action of the blocked IP address ")
        append(boldText(audit.datamap?.get("data_data") as String))
        append(" was changed to ")
        append(" ")
        append(boldText(audit.datamap?.get("data_type") as String))
        append(".")
    }
}

fun BLOCKED_LIST_BLOCKED_LIST_IP_DELETE(audit: Audit): String {
    return buildString {
        append(boldText(audit.datamap?.get("data_data") as String))
        append(" in the blocked IP address list was removed.")
    }
}

fun BLOCKED_LIST_BLOCKED_LIST_TLDS_ADD(audit: Audit): String {
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)
    return buildString {
        append(boldText(audit.datamap?.get("data_data") as String))
        append(" was added to the blocked TLDs list and delivery action was set to ")
        append(boldText(audit.datamap?.get("data_type") as String))
        append(".")
    }
}

fun BLOCKED_LIST_BLOCKED_LIST_TLDS_UPDATE(audit: Audit): String {
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)
    return buildString {
        append("The delivery action of the blocked TLD  ")
        append(boldText(audit.datamap?.get("data_data") as String))
        append(" was changed from ")
        append(boldText(audit.previousdatamap?.get("previousData_type") as String))
        append(" to ")
        append(boldText(audit.datamap?.get("data_type") as String))
        append(".")
    }
}

fun BLOCKED_LIST_TLDS_UPDATE(audit: Audit): String {
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)
    return buildString {
        append("The delivery action of the blocked TLD  ")
        append(boldText(audit.datamap?.get("data_data") as String))
        append(" was changed from ")
        append(boldText(audit.previousdatamap?.get("previousData_type") as String))
        append(" to ")
        append(boldText(audit.datamap?.get("data_type") as String))
        append(".")
    }
}

fun BLOCKED_LIST_TLDS_BULK_UPDATE(audit: Audit): String {
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)
    return buildString {
        append("The delivery action of the blocked TLDs ")
        append(boldText(audit.datamap?.get("data_data") as String))
        append(" was changed to ")
        append(" ")
        append(boldText(audit.datamap?.get("data_type") as String))
        append(".")
    }
}

/**
 * The helpers run even though only data_data is displayed. Any side effect they have on the audit
 * still happens for this event.
 */
fun BLOCKED_LIST_BLOCKED_LIST_TLDS_DELETE(audit: Audit): String {
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)
    return buildString {
        append(boldText(audit.datamap?.get("data_data") as String))
        append(" in the blocked TLD list was removed.")
    }
}

/**
 * The single recipient add calls no helpers, unlike the email and domain adds.
 */
fun BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_ADD(audit: Audit): String {
    return buildString {
        append(boldText(audit.datamap?.get("data_data") as String))
        append(" was added to the blocked recipient email address list and delivery action was set to ")
        append(boldText(audit.datamap?.get("data_type") as String))
        append(".")
    }
}

fun BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_ADD_BULK(audit: Audit): String {
    return buildString {
        append(boldText(audit.datamap?.get("email") as String))
        append(" and ")
        append(boldText(audit.datamap?.get("totalEmailLength") as String))
        // No closing period follows the delivery action in this bulk sentence.
        append("  other emails were added to the blocked recipient email address list and the delivery action was set to ")
        append(boldText(audit.datamap?.get("data_type") as String))
    }
}

/**
 * Only the current-data helper runs here. Both the old and new action are read from datamap, under
 * previousData_type and data_type, so datamap must carry both keys.
 */
fun BLOCKED_LIST_RECIPIENT_MAILS_UPDATE(audit: Audit): String {
    dataCategoryTextchange(audit)
    return buildString {
        append("The delivery action of the blocked recipient email address  ")
        append(boldText(audit.datamap?.get("data_data") as String))
        append(" was changed from ")
        append(boldText(audit.datamap?.get("previousData_type") as String))
        append(" to ")
        append(boldText(audit.datamap?.get("data_type") as String))
        append(".")
    }
}

fun BLOCKED_LIST_RECIPIENT_MAILS_BULK_UPDATE(audit: Audit): String {
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)
    return buildString {
        append("The delivery action of the recipient email addresses  ")
        append(boldText(audit.datamap?.get("data_data") as String))
        append(" was changed to ")
        append(" ")
        append(boldText(audit.datamap?.get("data_type") as String))
        append(".")
    }
}

/**
 * The helpers run before a sentence that reads only data_data. They are kept for their effect on
 * the audit, not for the values shown.
 */
fun BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_DELETE(audit: Audit): String {
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)
    return buildString {
        append(boldText(audit.datamap?.get("data_data") as String))
        append(" in the blocked recipient email address list was removed.")
    }
}

/**
 * This reads the same email and totalEmailLength pair as the other bulk events. Both must be
 * Strings.
 */
fun BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_DELETE_BULK(audit: Audit): String {
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)
    return buildString {
        append(boldText(audit.datamap?.get("email") as String))
        append(" and ")
        append(boldText(audit.datamap?.get("totalEmailLength") as String))
        append(" other emails were removed from the blocked recipient email address list.")
    }
}

/**
 * data_data is the domain name, shown as stored.
 */
fun PHISHING_AND_MALWARE_PHISHING_COUSIN_DOMAINS_ADD(audit: Audit): String{
    return buildString {
        append("The domain ")
        append(boldText(audit.datamap?.get("data_data") as String ))
        append(" was added as a cousin domain list.")
    }
}

/**
 * Both maps must be present: previousData_value comes from previousdatamap and data_value from
 * datamap.
 */
fun PHISHING_AND_MALWARE_PHISHING_COUSIN_DOMAINS_UPDATE(audit: Audit):String{
    return buildString {
        append("The delivery action for cousin domain was changed from ")
        append(boldText(audit.previousdatamap?.get("previousData_value") as String))
        append(" to ")
        append(boldText(audit.datamap?.get("data_value") as String))
        append(".")
    }
}

/**
 * data_includeInternal is cast to String. A Boolean stored under this key would fail the cast
 * rather than print true or false.
 */
fun PHISHING_COUSIN_DOMAINS_INTERNAL_DOMAIN(audit: Audit): String{
    return buildString {
        append("Including internal domains for cousin domain verification was  ")
        append(boldText(audit.datamap?.get("data_includeInternal") as String))
        append(".")
    }
}
