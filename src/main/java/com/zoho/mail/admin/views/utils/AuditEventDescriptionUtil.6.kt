package com.zoho.mail.admin.views.utils

import com.zoho.mail.admin.models.helpers.Audit

// Builds the HTML descriptions shown for audit log events of phishing, quarantine, spam control,
// exports, imports, incoming and outgoing rules and banners.

    fun PHISHING_COUSIN_DOMAINS_COUSIN_DOMAIN(audit: Audit): String =
        "Cousin domain verification was  ${boldText(audit.datamap["data_cousinDomain"] as String?)}."

    /**
     * The value is cast with "as String?", so a missing key passes null on to boldText, but a
     * stored value of any other type throws ClassCastException.
     */
    fun PHISHING_AND_MALWARE_PHISHING_COUSIN_DOMAINS_DELETE(audit: Audit): String =
        "The domain ${boldText(audit.datamap["data_data"] as String?)} was removed from the cousin domain list."

    fun PHISHING_AND_MALWARE_PHISHING_DISPLAY_NAME_SPOOFING_ADD(audit: Audit): String =
        "${boldText(audit.datamap["data_name"] as String?)} was set as the spoof display name for ${boldText(audit.datamap["data_emails"] as String?)}."

    /**
     * The old value comes from previousdatamap under a "previousData_" key, while the new one
     * comes from datamap under a "data_" key. Both maps must hold the setting for the sentence to
     * show the change.
     */
    fun PHISHING_AND_MALWARE_PHISHING_DISPLAY_NAME_SPOOFING_UPDATE(audit: Audit): String =
        "The delivery action for emails with the spoof display name was changed from ${boldText(audit.previousdatamap["previousData_value"] as String?)} to ${boldText(audit.datamap["data_value"] as String?)}."

    /**
     * This reads the same "data_name" and "data_emails" keys as the add event, so an add and its
     * later delete describe the same pair in the same way.
     */
    fun PHISHING_AND_MALWARE_PHISHING_DISPLAY_NAME_SPOOFING_DELETE(audit: Audit): String =
        "${boldText(audit.datamap["data_name"] as String?)} was removed as the spoof display name for  ${boldText(audit.datamap["data_emails"] as String?)}."

    fun PHISHING_DISPLAY_NAME_SPOOFING_DELETE_ALL(audit: Audit): String =
        "All email address with the spoof display name ${boldText(audit.datamap["data_name"] as String?)} was removed."

    /**
     * Both the setting and its new state come from the event data. The sentence hard-codes no verb
     * such as enabled or disabled.
     */
    fun PHISHING_AND_MALWARE_PHISHING_MALWARE_PROCESSING_UPDATE(audit: Audit): String =
        "Malware processing for ${boldText(audit.datamap["data_setting"] as String?)} was ${boldText(audit.datamap["data_value"] as String?)}."


    /**
     * For quarantine actions, the sender is read from the audit's own mail_sender field, not from
     * datamap. These descriptions therefore do not depend on any map key.
     */
    fun QUARANTINE_QUARANTINED_MAILS_UPDATE_Incoming(audit: Audit): String =
        "Incoming quarantined emails from the sender ${boldText(audit.mail_sender)} was delivered."

    fun QUARANTINE_QUARANTINED_MAILS_DELETE_Incoming(audit: Audit): String =
        "Incoming quarantined emails from the sender ${boldText(audit.mail_sender)} was denied."

    /**
     * The "_ADD_MAIL" variants add the spam category from "data_spamCategory" to the base
     * sentence. The delivered or denied part stays the same as in the plain variant.
     */
    fun QUARANTINE_QUARANTINED_MAILS_UPDATE_Incoming_ADD_MAIL(audit: Audit): String =
        "Incoming quarantined emails from the sender ${boldText(audit.mail_sender)} was delivered and emails were added to ${boldText(audit.datamap["data_spamCategory"] as String?)}."

    fun QUARANTINE_QUARANTINED_MAILS_DELETE_Incoming_ADD_MAIL(audit: Audit): String =
        "Incoming quarantined emails from the sender ${boldText(audit.mail_sender)} was denied and emails were added to ${boldText(audit.datamap["data_spamCategory"] as String?)}."

    fun QUARANTINE_QUARANTINED_MAILS_UPDATE_Outgoing(audit: Audit): String =
        "Outgoing quarantined emails from the sender ${boldText(audit.mail_sender)} was delivered."

    fun QUARANTINE_QUARANTINED_MAILS_DELETE_Outgoing(audit: Audit): String =
        "Outgoing quarantined emails from the sender ${boldText(audit.mail_sender)} was denied."

    fun QUARANTINE_QUARANTINED_MAILS_UPDATE_Outgoing_ADD_MAIL(audit: Audit): String =
        "Outgoing quarantined emails from the sender ${boldText(audit.mail_sender)} was delivered and emails were added to ${boldText(audit.datamap["data_spamCategory"] as String?)}."

    fun QUARANTINE_QUARANTINED_MAILS_DELETE_Outgoing_ADD_MAIL(audit: Audit): String =
        "Outgoing quarantined emails from the sender ${boldText(audit.mail_sender)} was denied and emails were added to ${boldText(audit.datamap["data_spamCategory"] as String?)}."

    fun QUARANTINE_NOTIFICATION_ADMIN_ADD(audit: Audit): String =
        "${boldText(audit.datamap["data_value"] as String?)} was added as a notification admin for quarantined emails."

    fun QUARANTINE_NOTIFICATION_SETTINGS(audit: Audit): String =
        "The option to send email notification regarding quarantined emails was ${boldText(audit.datamap["data_status"] as String?)}."

    /**
     * The frequency change needs "previousData_delay" in previousdatamap and "data_delay" in
     * datamap. These are the same keys the enable event uses for the new frequency.
     */
    fun QUARANTINE_NOTIFICATION_SETTINGS_FREQUENCY(audit: Audit): String =
        "Quarantine email notification frequency was changed from ${boldText(audit.previousdatamap["previousData_delay"] as String?)} to ${boldText(audit.datamap["data_delay"] as String?)}."

    fun QUARANTINE_NOTIFICATION_SETTINGS_ADMIN_ONLY(audit: Audit): String =
        "The option to send email notification regarding quarantined emails only to admins was ${boldText(audit.datamap["data_notifyAdminAlone"] as String?)}."

    /**
     * The state word here is a fixed "enabled" rather than a value from the event, and only the
     * frequency is read from datamap.
     */
    fun QUARANTINE_NOTIFICATION_SETTINGS_ENABLE(audit: Audit): String =
        "The option to send email notification regarding quarantined emails was ${boldText("enabled")} and notification email frequency was set to ${boldText(audit.datamap["data_delay"] as String?)}."

    /**
     * This takes no value from the event at all. The audit argument is unused, so the text is the
     * same for every disable event.
     */
    fun QUARANTINE_NOTIFICATION_SETTINGS_DISABLE(audit: Audit): String =
        "The option to send email notification regarding quarantined emails was ${boldText("disabled")}."

    fun QUARANTINE_QUARANTINE_NOTIFICATION_SETTINGS_DELETE(audit: Audit): String =
        "${boldText(audit.datamap["data_value"] as String?)} was removed as a notification admin for quarantined emails."

    fun QUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE_Incoming(audit: Audit): String =
        "Emails from the sender ${boldText(audit.mail_sender)} in incoming denied list was delivered."

    fun QUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE_Outgoing(audit: Audit): String =
        "Emails from the sender ${boldText(audit.mail_sender)} in outgoing denied list was delivered."

    fun QUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE_Incoming_ADD_MAIL(audit: Audit): String =
        "Incoming denied emails from the sender ${boldText(audit.mail_sender)} was delivered and emails were added to ${boldText(audit.datamap["data_spamCategory"] as String?)}."

    fun QUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE_Outgoing_ADD_MAIL(audit: Audit): String =
        "Outgoing denied emails from the sender ${boldText(audit.mail_sender)} was delivered and emails were added to ${boldText(audit.datamap["data_spamCategory"] as String?)}."

    fun QUARANTINE_QUARANTINE_SELF_MODERATORS_UPDATE(audit: Audit): String =
        "${boldText(audit.datamap["data_value"] as String?)} was added as a self moderator of quarantine emails."

    fun QUARANTINE_QUARANTINE_SELF_MODERATORS_DELETE(audit: Audit): String =
        "${boldText(audit.datamap["data_value"] as String?)} was removed from being a self moderator of quarantine emails."

    /**
     * The bold subject comes from organizetext with ORG_LC, not from the audit. Every organization
     * settings update therefore yields the same text.
     */
    fun ORGANIZATION_ORG_SETTINGS_UPDATE(audit: Audit): String =
        "${boldText(organizetext(true, ORG_LC))} setting was modified."

    /**
     * The add and update events build the same sentence from "data_data" and "data_type", so the
     * two cannot be told apart in the description.
     */
    fun SPAMCONTROL_SPAMCONTROL_BLACKLIST_ADD(audit: Audit): String =
        "Delivery actions of  ${boldText(audit.datamap["data_data"] as String?)} was set as ${boldText(audit.datamap["data_type"] as String?)}."

    fun SPAMCONTROL_SPAMCONTROL_BLACKLIST_DELETE(audit: Audit): String =
        "${boldText(audit.datamap["data_data"] as String?)} of delivery action ${boldText(audit.datamap["data_type"] as String?)} was removed."

    fun SPAMCONTROL_SPAMCONTROL_BLACKLIST_UPDATE(audit: Audit): String =
        "Delivery actions of ${boldText(audit.datamap["data_data"] as String?)} was set as ${boldText(audit.datamap["data_type"] as String?)}."

    /**
     * Export events name the target through performedOn rather than a datamap key.
     */
    fun EXPORTS_EXPORTS_MAILACCOUNT_ADD(audit: Audit): String =
        "The email account export for  ${boldText(audit.performedOn)} was created."

    /**
     * This is the only lookup here that uses a safe call on datamap. The mode string from
     * "data_mode" becomes the past-tense state word.
     */
    fun EXPORTS_EXPORTS_MAILACCOUNT_UPDATE(audit: Audit): String =
        "The email account export for ${boldText(audit.performedOn)} was ${boldText(audit.datamap?.get("data_mode") as String?)}."

    fun EXPORTS_EXPORTS_MAILACCOUNT_DELETE(audit: Audit): String =
        "The email account export for  ${boldText(audit.performedOn)} was deleted."

    /**
     * The "<br>" is an HTML line break, so the user list from "data_userList" appears on its own
     * line below the CSV note. This markup only renders where the text is shown as HTML.
     */
    fun IMPORTS_USER_CSV(audit: Audit): String =
        "${boldText(organizetext(true, USRS_LC))} creation initiated via ${boldText("CSV")} file.<br> ${boldText(audit.datamap["data_userList"] as String?)}."

    /**
     * The import method, such as a sub type, is taken from "data_subType", while the CSV variant
     * fixes it to "CSV".
     */
    fun IMPORTS_IMPORTS_USER_ADD(audit: Audit): String =
        "${boldText(organizetext(true, USRS_LC))} creation initiated via  ${boldText(audit.datamap["data_subType"] as String?)}."

    /**
     * Group imports reuse the "data_userList" key for the list, the same key as user imports.
     */
    fun IMPORTS_GROUP_CSV(audit: Audit): String =
        "Group(s) creation initiated via ${boldText("CSV")} file.<br> ${boldText(audit.datamap["data_userList"] as String?)}."

    fun IMPORTS_IMPORTS_GROUP_ADD(audit: Audit): String =
        "Group(s) creation initiated via  ${boldText(audit.datamap["data_subType"] as String?)}."

    /**
     * Level 1 rules use the CONNECTION_FILTER event names, and the Level 2 events below use
     * CONTENT_FILTER. Both kinds read the rule name from "data_rulename".
     */
    fun INCOMING_RULES_INRULES_CONNECTION_FILTER_ADD(audit: Audit): String =
        "Incoming Connection filter (Level 1) rules  ${boldText(audit.datamap["data_rulename"] as String?)} was created."

    fun INCOMING_RULES_INRULES_CONNECTION_FILTER_DELETE(audit: Audit): String =
        "Incoming Connection filter (Level 1) rules  ${boldText(audit.datamap["data_rulename"] as String?)} was deleted."

    fun INCOMING_RULES_INRULES_CONNECTION_FILTER_UPDATE(audit: Audit): String =
        "Incoming Connection filter (Level 1) rules  ${boldText(audit.datamap["data_rulename"] as String?)} was modified."

    /**
     * For the enabled and disabled rule events, the state word is a fixed literal rather than a
     * datamap value, so only the rule name varies.
     */
    fun INCOMING_RULES_INRULES_CONNECTION_FILTER_UPDATE_ENABLED(audit: Audit): String =
        "Incoming Connection filter (Level 1) rules  ${boldText(audit.datamap["data_rulename"] as String?)} was ${boldText("enabled")}."

    fun INCOMING_RULES_INRULES_CONNECTION_FILTER_UPDATE_DISABLED(audit: Audit): String =
        "Incoming Connection filter (Level 1) rules  ${boldText(audit.datamap["data_rulename"] as String?)} was ${boldText("disabled")}."

    fun INCOMING_RULES_INRULES_CONTENT_FILTER_ADD(audit: Audit): String =
        "Incoming Connection filter (Level 2) rules  ${boldText(audit.datamap["data_rulename"] as String?)} was created."

    fun INCOMING_RULES_INRULES_CONTENT_FILTER_DELETE(audit: Audit): String =
        "Incoming Connection filter (Level 2) rules  ${boldText(audit.datamap["data_rulename"] as String?)} was deleted."

    fun INCOMING_RULES_INRULES_CONTENT_FILTER_UPDATE(audit: Audit): String =
        "Incoming Connection filter (Level 2) rules  ${boldText(audit.datamap["data_rulename"] as String?)} was modified."

    fun INCOMING_RULES_INRULES_CONTENT_FILTER_UPDATE_ENABLED(audit: Audit): String =
        "Incoming Connection filter (Level 2) rules  ${boldText(audit.datamap["data_rulename"] as String?)} was ${boldText("enabled")}."

    fun INCOMING_RULES_INRULES_CONTENT_FILTER_UPDATE_DISABLED(audit: Audit): String =
        "Incoming Connection filter (Level 2) rules  ${boldText(audit.datamap["data_rulename"] as String?)} was ${boldText("disabled")}."

    fun INCOMING_RULES_INRULES_EMAIL_FORWARDING_ADD(audit: Audit): String =
        "Incoming email forwarding filter rules ${boldText(audit.datamap["data_rulename"] as String?)} was created."

    fun INCOMING_RULES_INRULES_EMAIL_FORWARDING_DELETE(audit: Audit): String =
        "Incoming email forwarding filter rules ${boldText(audit.datamap["data_rulename"] as String?)} was deleted."

    fun INCOMING_RULES_INRULES_EMAIL_FORWARDING_UPDATE(audit: Audit): String =
        "Incoming email forwarding filter rules  ${boldText(audit.datamap["data_rulename"] as String?)}was modified."

    fun INCOMING_RULES_INRULES_EMAIL_FORWARDING_ENABLED(audit: Audit): String =
        "Incoming email forwarding filter rules rules ${boldText(audit.datamap["data_rulename"] as String?)} was ${boldText("enabled")}."

    /**
     * Unlike its enabled counterpart, this sentence has no "was" before the bold state word.
     */
    fun INCOMING_RULES_INRULES_EMAIL_FORWARDING_DISABLED(audit: Audit): String =
        "Incoming email forwarding filter rules rules ${boldText(audit.datamap["data_rulename"] as String?)} ${boldText("disabled")}."

    /**
     * All outgoing rule events take the rule name from "data_rulename", the same key the incoming
     * rules use.
     */
    fun OUTGOING_RULES_OUTRULES_GENERAL_ADD(audit: Audit): String =
        "Outgoing rule  ${boldText(audit.datamap["data_rulename"] as String?)} was created."

    fun OUTGOING_RULES_OUTRULES_GENERAL_DELETE(audit: Audit): String =
        "Outgoing rule  ${boldText(audit.datamap["data_rulename"] as String?)} was deleted."

    fun OUTGOING_RULES_OUTRULES_GENERAL_UPDATE(audit: Audit): String =
        "Outgoing rule  ${boldText(audit.datamap["data_rulename"] as String?)} was modified."

    fun OUTGOING_RULES_OUTRULES_GENERAL_UPDATE_ENABLED(audit: Audit): String =
        "Outgoing rule  ${boldText(audit.datamap["data_rulename"] as String?)} was ${boldText("enabled")}."

    fun OUTGOING_RULES_OUTRULES_GENERAL_UPDATE_DISABLED(audit: Audit): String =
        "Outgoing rule  ${boldText(audit.datamap["data_rulename"] as String?)} was ${boldText("disabled")}."

    /**
     * Banner events also store their alert name under "data_rulename", not under a banner-specific
     * key.
     */
    fun BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_ADD(audit: Audit): String =
        "Alerts  ${boldText(audit.datamap["data_rulename"] as String?)} was added to the incoming email."

    fun BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_UPDATE(audit: Audit): String =
        "Incoming email alerts  ${boldText(audit.datamap["data_rulename"] as String?)} was modified."

    fun BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_UPDATE_ENABLED(audit: Audit): String =
        "Incoming email alerts  ${boldText(audit.datamap["data_rulename"] as String?)} was ${boldText("enabled")}."

    fun BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_UPDATE_DISABLED(audit: Audit): String =
        "Incoming email alerts  ${boldText(audit.datamap["data_rulename"] as String?)} was ${boldText("disabled")}."

    fun BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_DELETE(audit: Audit): String =
        "Incoming email alerts  ${boldText(audit.datamap["data_rulename"] as String?)} was deleted."

    fun BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_ADD(audit: Audit): String =
        "Alerts  ${boldText(audit.datamap["data_rulename"] as String?)} was added to the outgoing email."

    fun BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_UPDATE(audit: Audit): String =
        "Outgoing email alerts  ${boldText(audit.datamap["data_rulename"] as String?)} was modified."

    fun BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_UPDATE_ENABLED(audit: Audit): String =
        "Outgoing email alerts  ${boldText(audit.datamap["data_rulename"] as String?)} was ${boldText("enabled")}."
