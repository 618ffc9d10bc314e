/*
 * Turns one audit record into the sentence shown for it in the audit log. Each top-level function
 * serves one event name and joins fixed wording around values taken from the record's current map
 * (datamap), its previous-state map (previousdatamap), and its performedOn, performedIn and
 * mail_sender fields, with almost every inserted value passed through boldText. Many builders
 * first hand the record to previousdataCategoryTextchange and dataCategoryTextchange and only then
 * read the maps, so that call order must be kept. Lookups fail in different ways: "as String"
 * casts throw on a missing or non-String value, while getOrDefault, toString and "as String?" let
 * the sentence be built anyway. Update texts often take their whole leading phrase from
 * previousjsondata or getJsonData and only append a target name and a full stop.
 */
package com.zoho.mail.admin.views.utils

import com.zoho.mail.admin.models.helpers.Audit
import org.json.JSONException

// Builds the HTML description shown for each kind of audit event.

fun ORG_NAME_UPDATE(audit: Audit): String =
	"Name of the ${(organizetext(true, ORG_LC)).boldText()} was changed to ${audit.datamap["data_ORGNAME"].boldText()}from ${audit.previousdatamap["previousData_ORGNAME"].boldText()}."

/**
 * Only the new format is read. previousdatamap is not used, so the sentence states what the format
 * became but not what it was.
 */
fun ORG_DISPLAY_NAME_UPDATE(audit: Audit): String =
	"Preferred user display name format was changed to  ${audit.datamap["data_displayNameFormat"].boldText()}."

/**
 * The old format comes first, from previousData_emailAddressFormat, and the new one follows from
 * data_emailAddressFormat. Plain indexing returns null for an absent key and does not throw here.
 */
fun ORG_EMAIL_ADDRESS_UPDATE(audit: Audit): String =
	"Preferred user email address format was changed from ${audit.previousdatamap["previousData_emailAddressFormat"].boldText()} to  ${audit.datamap["data_emailAddressFormat"].boldText()}."

/**
 * data_federatedsign follows "was", so its stored word is the state of the option. For example, a
 * stored "enabled" ends the sentence with "was " and the formatted word "enabled".
 */
fun ORGANIZATION_ORG_CUSTOM_LOGIN_UPDATE(audit: Audit): String =
	"Federated sign-in option in custom login page was   ${audit.datamap["data_federatedsign"].boldText()}."

/**
 * Builds exactly the same string as ORG_NAME_UPDATE from the same data_ORGNAME and
 * previousData_ORGNAME keys, so both event names render identically.
 */
fun FAMILY_ORG_SETTINGS_FAMILY_UPDATE(audit: Audit): String =
	"Name of the ${(organizetext(true, ORG_LC)).boldText()} was changed to ${audit.datamap["data_ORGNAME"].boldText()}from ${audit.previousdatamap["previousData_ORGNAME"].boldText()}."

/**
 * The audit argument is never read. The only variable part is organizetext(true, ORG_LC), so every
 * record of this event yields the same text.
 */
fun ORGANIZATION_ORG_EMAIL_TEMPLATE_ADD(audit: Audit): String =
	"Welcome email template was created for the ${(organizetext(true, ORG_LC)).boldText()}."

/**
 * As with the add, nothing from the record is read, and the organisation term comes from
 * organizetext.
 */
fun ORGANIZATION_ORG_EMAIL_TEMPLATE_DELETE(audit: Audit): String =
	"Welcome email template${(organizetext(true, ORG_LC)).boldText()} was removed."

/**
 * Unlike the welcome-template texts, the organizetext result here is inserted without going
 * through boldText.
 */
fun ORGANIZATION_ORG_SIGN_TEMPLATE_ADD(audit: Audit): String =
	"Signature template was created for the ${organizetext(true, ORG_LC)}."

/**
 * Delete and update both name the template from data_signatureName in datamap. Neither reads
 * previousdatamap.
 */
fun ORGANIZATION_ORG_SIGN_TEMPLATE_DELETE(audit: Audit): String =
	"The Signature template ${audit.datamap["data_signatureName"].boldText()} was removed."

/**
 * Uses the same key as the delete text, so a template keeps the same displayed name across events.
 * Only the closing verb differs.
 */
fun ORGANIZATION_ORG_SIGN_TEMPLATE_UPDATE(audit: Audit): String =
	"The Signature template ${audit.datamap["data_signatureName"].boldText()} was modified."

/**
 * The rename reads the old name from previousdatamap and the new one from datamap, under the
 * previousData_ and data_ forms of signatureName.
 */
fun ORG_SIGN_NAME_UPDATE(audit: Audit): String =
	"Signature template name was changed from ${audit.previousdatamap["previousData_signatureName"].boldText()} to  ${audit.datamap["data_signatureName"].boldText()}."

/**
 * The three values sit on separate lines joined by <br>. The timezone key here is the upper-case
 * data_TIMEZONE.
 */
fun ORGANIZATION_ORG_LOCATIIONS_ADD(audit: Audit): String =
	"A new location was added.<br>Name: ${audit.datamap["data_LOCATION"].boldText()} <br>Address:${audit.datamap["data_address"].boldText()} <br>Timezone: ${audit.datamap["data_TIMEZONE"].boldText()}."

/**
 * The new timezone is read from data_TIMEZONE, but the old one from the lower-case
 * previousData_timezone. Each side shows only if the record uses that exact spelling.
 */
fun ORG_LOCATIIONS_UPDATE(audit: Audit): String =
	"Address and Timezone of ${audit.datamap["data_LOCATION"].boldText()} was modified.<br> Address:${audit.previousdatamap["previousData_address"].boldText()} to ${audit.datamap["data_address"].boldText()}<br>Timezone: ${audit.previousdatamap["previousData_timezone"].boldText()} to ${audit.datamap["data_TIMEZONE"].boldText()}."

/**
 * The location name and the new address come from datamap and the old address from
 * previousdatamap, giving "from old to new".
 */
fun ORG_LOCATIIONS_ADDRESS_UPDATE(audit: Audit): String =
	"Address of the location ${audit.datamap["data_LOCATION"].boldText()} wwas changed from ${audit.previousdatamap["previousData_address"].boldText()} to ${audit.datamap["data_address"].boldText()}."

/**
 * Unlike ORG_LOCATIIONS_UPDATE, the new timezone is read from the lower-case data_timezone key,
 * not data_TIMEZONE.
 */
fun ORG_LOCATIIONS_TIMEZONE_UPDATE(audit: Audit): String =
	"Time Zone of the location ${audit.datamap["data_LOCATION"].boldText()} wwas changed from ${audit.previousdatamap["previousData_timezone"].boldText()} to ${audit.datamap["data_timezone"].boldText()}."

/**
 * Only data_LOCATION is needed, so the deleted location's address and timezone are not shown.
 */
fun ORGANIZATION_ORG_LOCATIIONS_DELETE(audit: Audit): String =
	"The location ${audit.datamap["data_LOCATION"].boldText()} was deleted."

/**
 * The domain is named through performedOn, so no map key is needed and the text cannot fail on a
 * missing entry.
 */
fun DOMAINS_NONE_ADD(audit: Audit): String = "${audit.performedOn.boldText()} was added."

/**
 * Same pattern as the add: performedOn followed by a fixed verb.
 */
fun DOMAINS_NONE_DELETE(audit: Audit): String = "${audit.performedOn.boldText()} was deleted."

/**
 * Produces the same text as DOMAINS_NONE_ADD under a different event name.
 */
fun DOMAINS_DOMAIN_GENERAL_ADD(audit: Audit): String = "${audit.performedOn.boldText()} was added."

/**
 * Both DKIM values are read with getOrDefault and an empty-string default behind the ?. operator.
 * A missing key gives an empty value, and a null datamap turns the whole lookup into null.
 */
fun DOMAINS_DOMAIN_EMAIL_CONFIG_ADD(audit: Audit): String {
	// The selector is formatted once into a local and then placed in the first detail line.
	val selector = (audit.datamap?.getOrDefault("data_selector", "")).boldText()
	// Example: data_selector "mail" and data_keyLength "2048" give "DKIM selector was
	// added.<br>Selector name:" with formatted mail, then "<br>Select key length: " with formatted
	// 2048.
	return "DKIM selector was added.<br>Selector name:$selector <br>Select key length: ${(audit.datamap?.getOrDefault("data_keyLength", "")).boldText()}"
}

/**
 * Only the selector name is shown. The regenerated key itself is never read from the record.
 */
fun DOMAINS_DOMAIN_EMAIL_CONFIG_UPDATE(audit: Audit): String =
	"The public key for the DKIM selector ${(audit.datamap?.getOrDefault("data_selector", "")).boldText()} was regenerated."

/**
 * Uses the same empty-string default as the add, so a record without data_selector still produces
 * a sentence.
 */
fun DOMAINS_DOMAIN_EMAIL_CONFIG_DELETE(audit: Audit): String =
	"DKIM selector ${(audit.datamap?.getOrDefault("data_selector", "")).boldText()} was deleted."

/**
 * performedOn alone names the domain, and datamap is not read.
 */
fun DOMAINS_DOMAIN_GENERAL_DELETE(audit: Audit): String = "${audit.performedOn.boldText()} was deleted."

/**
 * Which fields of the domain changed is not shown, only the domain from performedOn.
 */
fun DOMAINS_DOMAIN_GENERAL_UPDATE(audit: Audit): String = "${audit.performedOn.boldText()} was modified."

/**
 * data_status is read through ?.get, so a null datamap or an absent key both give null. The value
 * fills the state slot after "was".
 */
fun DOMAINS_DOMAIN_SUBDOMAIN_STRIPPING_UPDATE(audit: Audit): String =
	"Subdomain stripping was ${(audit.datamap?.get("data_status")).boldText()} for the domain ${audit.performedOn.boldText()}."

/**
 * The alias comes from data_domain and the domain it belongs to from performedOn. The text begins
 * with a space.
 */
fun DOMAINS_DOMAIN_ALIAS_ADD(audit: Audit): String =
	" ${(audit.datamap?.get("data_domain")).boldText()} was added as alias for the domain ${audit.performedOn.boldText()}."

/**
 * The removal reads data_domain with plain indexing rather than ?.get. Like the add, it names the
 * parent domain from performedOn.
 */
fun DOMAINS_DOMAIN_ALIAS_DELETE(audit: Audit): String =
	"The alias ${audit.datamap["data_domain"].boldText()} for the domain  ${audit.performedOn.boldText()} was removed."

/**
 * data_emailId is the catch-all address, and performedOn is the domain it applies to.
 */
fun DOMAINS_DOMAIN_CATCHALL_ADD(audit: Audit): String =
	"${audit.datamap["data_emailId"].boldText()} was added as catch-all address for the domain  ${audit.performedOn.boldText()}."

/**
 * Reads the same data_emailId key as the add, so an add and its removal show the same address.
 */
fun DOMAINS_DOMAIN_CATCHALL_DELETE(audit: Audit): String =
	"The catch-all address ${audit.datamap["data_emailId"].boldText()} for the domain   ${audit.performedOn.boldText()} was removed."

/**
 * Notification addresses reuse data_emailId, the same key the catch-all texts read.
 */
fun DOMAINS_DOMAIN_NOTIFICATION_ADD(audit: Audit): String =
	"${audit.datamap["data_emailId"].boldText()} was added as notification email address for the domain  ${audit.performedOn.boldText()}."

/**
 * The same key as the notification add, so the removed address matches the one that was added.
 */
fun DOMAINS_DOMAIN_NOTIFICATION_DELETE(audit: Audit): String =
	"The notification email address ${audit.datamap["data_emailId"].boldText()} for the domain   ${audit.performedOn.boldText()} was removed."

/**
 * The disclaimer text itself never appears. Only the domain from performedOn is named.
 */
fun DOMAINS_DOMAIN_DISCLAIMER_ADD(audit: Audit): String =
	"Domain disclaimer was added for the domain   ${audit.performedOn.boldText()}."

/**
 * As with the add, no map value is read.
 */
fun DOMAINS_DOMAIN_DISCLAIMER_UPDATE(audit: Audit): String =
	"Domain disclaimer for the domain ${audit.performedOn.boldText()} was modified."

/**
 * The removal names only the domain.
 */
fun DOMAINS_DOMAIN_DISCLAIMER_DELETE(audit: Audit): String =
	"Domain disclaimer for the domain ${audit.performedOn.boldText()} was removed."

/**
 * Mailbox add and delete name the user from data_emailId rather than from performedOn.
 */
fun MAILBOX_MAILBOX_USER_ADD(audit: Audit): String = "${audit.datamap["data_emailId"].boldText()} was added."

/**
 * The same key as the add, so both events show the address in the same form.
 */
fun MAILBOX_MAILBOX_USER_DELETE(audit: Audit): String = "${audit.datamap["data_emailId"].boldText()} was deleted."

/**
 * The new status is read from enableUserStatus, a key without the data_ prefix that the
 * neighbouring mailbox texts use.
 */
fun MAILBOX_MAILBOX_USER_UPDATE(audit: Audit): String =
	"Status of  ${audit.performedOn.boldText()} was changed to ${audit.datamap["enableUserStatus"].boldText()}."

/**
 * Which personal fields changed is not shown. Only the user from performedOn is named.
 */
fun MAILBOX_MAILBOX_PERSONALINFO_UPDATE(audit: Audit): String =
	"Personal information of the user ${audit.performedOn.boldText()} was modified."

/**
 * data_tfaStatus fills the slot after "was", so its stored word decides whether the sentence reads
 * as switched on or off.
 */
fun MAILBOX_MAILBOX_TFA_UPDATE(audit: Audit): String =
	"Two-factor authentication (TFA) was ${audit.datamap["data_tfaStatus"].boldText()} for ${audit.performedOn.boldText()}."

/**
 * Names the user whose TFA was reset from performedOn. No map value is read.
 */
fun MAILBOX_MAILBOX_TFA_RESET(audit: Audit): String = "TFA configured to  ${audit.performedOn.boldText()} was reset."

/**
 * data_mailAliasStr is inserted as stored, without splitting. performedOn is the mailbox that
 * received the alias.
 */
fun MAILBOX_MAILBOX_MAILALIAS_ADD(audit: Audit): String =
	"${audit.datamap["data_mailAliasStr"].boldText()} was added as email alias for ${audit.performedOn.boldText()}."

/**
 * The mailbox itself is not named. Both addresses come from the two maps under the defaultEmailId
 * keys.
 */
fun MAILBOX_MAILBOX_MAILALIAS_UPDATE(audit: Audit): String =
	"Default mailbox address changed from ${audit.previousdatamap["previousData_defaultEmailId"].boldText()} to  ${audit.datamap["data_defaultEmailId"].boldText()}."

/**
 * Reads the same data_mailAliasStr key as the alias add.
 */
fun MAILBOX_MAILBOX_MAILALIAS_DELETE(audit: Audit): String =
	"Email alias ${audit.datamap["data_mailAliasStr"].boldText()} of ${audit.performedOn.boldText()} was deleted."

/**
 * The forwarding target comes from data_emailId and the mailbox from performedOn.
 */
fun MAILBOX_MAILBOX_MAILFORWARDING_ADD(audit: Audit): String =
	"Email forwarding was configured to ${audit.datamap["data_emailId"].boldText()} for ${audit.performedOn.boldText()}."

/**
 * Here the forwarding address is performedIn, not a datamap key, and data_forwardingStatus
 * supplies the final state word.
 */
fun MAILBOX_MAILBOX_MAILFORWARDING_UPDATE(audit: Audit): String =
	"Email forwarding configured to ${audit.performedIn.boldText()} for  ${audit.performedOn.boldText()} was ${audit.datamap["data_forwardingStatus"].boldText()}."

fun MAIL_FORWARDING_DELETE_MAIL_COPY(audit: Audit): String {
	// Both helpers receive the record before the template reads the delete-copy flag from datamap.
	// The value shown is therefore whatever the map holds after these calls, so they must stay
	// first.
	previousdataCategoryTextchange(audit)
	dataCategoryTextchange(audit)
	// The flag is inserted after "was for", and performedOn names the mailbox whose forwarding is
	// described.
	return "Delete Zoho mail's copy in mail forwarding was for ${audit.datamap["data_deleteZohoMailCopy"].boldText()} for ${audit.performedOn.boldText()}."
}

/**
 * The removal takes the address from data_emailId, while the update and verified texts take it
 * from performedIn.
 */
fun MAILBOX_MAILBOX_MAILFORWARDING_DELETE(audit: Audit): String =
	"Email forwarding address ${audit.datamap["data_emailId"].boldText()} of ${audit.performedOn.boldText()} was removed."

/**
 * Same shape as MAILBOX_MAILBOX_MAILFORWARDING_UPDATE, but the state word comes from data_status
 * instead of data_forwardingStatus.
 */
fun MAILBOX_MAILFORWARDING_VERIFIED(audit: Audit): String =
	"Email forwarding configured to ${audit.performedIn.boldText()} for  ${audit.performedOn.boldText()} was ${audit.datamap["data_status"].boldText()}."

/**
 * Out-of-office events use only performedOn. The reply content is not shown.
 */
fun MAILBOX_MAILBOX_VACATIONREPLY_ADD(audit: Audit): String =
	"Out of office was added for ${audit.performedOn.boldText()}."

/**
 * The changed settings of the reply are not listed.
 */
fun MAILBOX_MAILBOX_VACATIONREPLY_UPDATE(audit: Audit): String =
	"Out of office of ${audit.performedOn.boldText()} was modified."

/**
 * Only performedOn is read, as in the add and update.
 */
fun MAILBOX_MAILBOX_VACATIONREPLY_DELETE(audit: Audit): String =
	"Out of office of ${audit.performedOn.boldText()}  was removed."

/**
 * The leading phrase comes entirely from getJsonData, and this builder only appends the mailbox.
 * Unlike MAILGROUP_MAILGROUP_SETTINGS_UPDATE, nothing here catches what getJsonData throws.
 */
fun MAILBOX_MAILBOX_SERVICE_UPDATE(audit: Audit): String =
	"${getJsonData(audit)} for ${audit.performedOn.boldText()}."

/**
 * "enabled" is a fixed literal passed through boldText, so this event always reads as POP being
 * switched on for all mail.
 */
fun POP_UPDATE_ALL(audit: Audit): String =
	"POP access ${("enabled").boldText()} for all the emails in the account ${audit.performedOn.boldText()}."

/**
 * data_popFetchStartTime is inserted as stored, with no date formatting here.
 */
fun POP_UPDATE_CUSTOM(audit: Audit): String =
	"POP access ${("enabled").boldText()} for the emails received after ${audit.datamap["data_popFetchStartTime"].boldText()} for the account ${audit.performedOn.boldText()}."

/**
 * The password is never read. Only the account from performedOn appears.
 */
fun MAILBOX_MAILBOX_PASSWORD_UPDATE(audit: Audit): String =
	"Password of ${audit.performedOn.boldText()} was updated."

/**
 * The MAILGROUP_MAILBOX and MAILBOX_MAILBOX antispam builders share this wording. data_value is
 * the entry and data_type is the list it joined.
 */
fun MAILGROUP_MAILBOX_ANTISPAM_ADD(audit: Audit): String =
	" ${audit.datamap["data_value"].boldText()} was added to the ${audit.datamap["data_type"].boldText()} of the  ${(organizetext(true, USRS_LC)).boldText()}  ${audit.performedOn.boldText()}."

/**
 * data_type names the list the entry is now in, as the words "moved to" introduce it.
 */
fun MAILGROUP_MAILBOX_ANTISPAM_UPDATE(audit: Audit): String =
	" ${audit.datamap["data_value"].boldText()} was moved to the ${audit.datamap["data_type"].boldText()} of the  ${(organizetext(true, USRS_LC)).boldText()}  ${audit.performedOn.boldText()}."

/**
 * The same two keys as the add and move, with the list being the one the entry left.
 */
fun MAILGROUP_MAILBOX_ANTISPAM_DELETE(audit: Audit): String =
	" ${audit.datamap["data_value"].boldText()} was removed from the ${audit.datamap["data_type"].boldText()} of the  ${(organizetext(true, USRS_LC)).boldText()}  ${audit.performedOn.boldText()}."

/**
 * Same keys and sentence as MAILGROUP_MAILBOX_ANTISPAM_ADD under the mailbox event name.
 */
fun MAILBOX_MAILBOX_ANTISPAM_ADD(audit: Audit): String =
	" ${audit.datamap["data_value"].boldText()}  was added to the ${audit.datamap["data_type"].boldText()} of the  ${(organizetext(true, USRS_LC)).boldText()}  ${audit.performedOn.boldText()}."

/**
 * Same keys and sentence as MAILGROUP_MAILBOX_ANTISPAM_UPDATE.
 */
fun MAILBOX_MAILBOX_ANTISPAM_UPDATE(audit: Audit): String =
	" ${audit.datamap["data_value"].boldText()} was moved to the ${audit.datamap["data_type"].boldText()} of the  ${(organizetext(true, USRS_LC)).boldText()}  ${audit.performedOn.boldText()}."

/**
 * Same keys and sentence as MAILGROUP_MAILBOX_ANTISPAM_DELETE.
 */
fun MAILBOX_MAILBOX_ANTISPAM_DELETE(audit: Audit): String =
	" ${audit.datamap["data_value"].boldText()} was removed from the ${audit.datamap["data_type"].boldText()} of the  ${(organizetext(true, USRS_LC)).boldText()}  ${audit.performedOn.boldText()}."

/**
 * The plan names come from previousData_planType and data_planType. No addon size is involved,
 * unlike the addon builders below.
 */
fun MAILBOX_MAILBOX_STORAGE_UPDATE(audit: Audit): String =
	" Plan changed from ${audit.previousdatamap["previousData_planType"].boldText()} to ${audit.datamap["data_planType"].boldText()} for  ${audit.performedOn.boldText()}."

// Builds the audit event description text for mailbox, mail group and org mail policy events.
fun MAILBOX_ADDON_ALLOCATED_WITH_PLAN(audit: Audit): String {
    // Every `map.get(key) as String` in this file requires the key to be present with a String
    // value. A missing key yields null, and the non-null cast then throws. A number stored in a
    // map also throws rather than being converted, so counts and thresholds must arrive as text.
    return (" Plan changed from " + (audit.previousdatamap.get("previousData_planType") as String).boldText() +
            " to " + (audit.datamap.get("data_planType") as String).boldText()
            + " and  " + (audit.datamap.get("addonDetail") as String).boldText()
            + " of addon storage was allocated for " + audit.performedOn.boldText() + ".")
}


/**
 * The addon size is inserted as given in addonDetail, with no unit or formatting added.
 */
fun MAILBOX_ADDON_ALLOCATED(audit: Audit): String {
    // Example: addonDetail "5 GB" for user ann gives " " + formatted "5 GB" + " of addon storage
    // was allocated for " + formatted ann + ".".
    return (" " + (audit.datamap.get("addonDetail") as String).boldText()
            + " of addon storage was allocated for " + audit.performedOn.boldText() + ".")
}


/**
 * Same wording as the allocation-with-plan builder, except for the final verb and the lack of a
 * leading space.
 */
fun MAILBOX_ADDON_UNALLOCATED_WITH_PLAN(audit: Audit): String {
    // Reads the previous plan from previousdatamap and the new plan and addon size from datamap.
    // All three keys must be present.
    return ("Plan changed from  " +
            (audit.previousdatamap.get("previousData_planType") as String).boldText() + " to " + (audit.datamap.get("data_planType") as String).boldText()
            + " and " + (audit.datamap.get("addonDetail") as String).boldText()
            + " of addon storage was deallocated for " + audit.performedOn.boldText() + ".")
}


/**
 * Only addonDetail must be present, so records without plan keys can still be described.
 */
fun MAILBOX_ADDON_UNALLOCATED(audit: Audit): String {
    // The text begins with a space before the formatted size, matching MAILBOX_ADDON_ALLOCATED.
    return (" " + (audit.datamap.get("addonDetail") as String).boldText() + " oof addon storage was deallocated for " + audit.performedOn.boldText()
            + ".")
}


/**
 * No map is read. The sentence only says that add-ons changed for performedOn.
 */
fun MAILBOX_MAILBOX_STORAGE_ADD(audit: Audit): String {
    // The adjacent literals join into one fixed phrase before the target name.
    return (" Add-ons" + " was modified for the " + " " + audit.performedOn.boldText() + ".")
}


/**
 * data_mailId is cast to String, so the login address must be present. The user it was added for
 * is performedOn.
 */
fun MAILBOX_MAILBOX_LOGIN_ADDRESS_ADD(audit: Audit): String {
    // The output starts with a space before the formatted address.
    return (" " + (audit.datamap.get("data_mailId") as String).boldText() + " was added to the login email address list for " + audit.performedOn.boldText()
            + ".")
}


/**
 * Reads the same data_mailId key as the add: the address a verification email was sent to.
 */
fun MAILBOX_LOGIN_ADDRESS_VERIFICATION_MAIL(audit: Audit): String {
    // performedOn is the account whose login address list would gain the address.
    return ("Verification email was sent to make " + (audit.datamap.get("data_mailId") as String).boldText() + " as login email address for " + audit.performedOn.boldText()
            + ".")
}


/**
 * The new primary address is data_mailId. The previous primary address is not read, so only the
 * result is shown.
 */
fun MAILBOX_MAILBOX_LOGIN_ADDRESS_UPDATE(audit: Audit): String {
    // performedOn names the account whose primary address changed.
    return ("Primary" + " email address changed to  " + (audit.datamap.get("data_mailId") as String).boldText() + " for " + audit.performedOn.boldText() + ".")
}


/**
 * Uses the same key as the add, so the removed address is shown as stored.
 */
fun MAILBOX_MAILBOX_LOGIN_ADDRESS_DELETE(audit: Audit): String {
    // The address leads the sentence, with no leading space, unlike the add.
    return ((audit.datamap.get("data_mailId") as String).boldText() +
            " was removed" + " form the login email address list for " + audit.performedOn.boldText()
            + ".")

}


fun MAILBOX_MAILBOX_ALLOWED_ADDRESS_ADD(audit: Audit): String {
    // The start and end of the range are shown as stored, with no ordering or validation.
    return ((audit.datamap.get("data_ipStartRange") as String).boldText() + " to " +
            (audit.datamap.get("data_ipEndRange") as String).boldText() + " was added as login IP address for " + audit.performedOn.boldText()
            + ".")
}


/**
 * The same two range keys as the add, so a removal shows the range exactly as the add did.
 */
fun MAILBOX_MAILBOX_ALLOWED_ADDRESS_DELETE(audit: Audit): String {
    // Here the range is introduced by "Login IP address range" rather than leading the sentence.
    return ("Login IP address range " + (audit.datamap.get("data_ipStartRange") as String).boldText() + " to " + (audit.datamap.get("data_ipEndRange") as String).boldText() + " was removed from " + audit.performedOn.boldText()
            + ".")
}


/**
 * Signature events read only performedOn. The signature content is not shown.
 */
fun MAILBOX_MAILBOX_SIGNATURE_ADD(audit: Audit): String {
    // The literals join into one fixed phrase before the formatted target.
    return ("Signature was added for " + " " + audit.performedOn.boldText() + ".")
}


/**
 * Like the add, nothing from datamap is read.
 */
fun MAILBOX_MAILBOX_SIGNATURE_UPDATE(audit: Audit): String {
    // The empty literal after the name adds nothing to the text.
    return ("Signature of " + " " + audit.performedOn.boldText() + "" + " was modified.")
}


/**
 * Same shape as the signature update, with "removed" as the verb.
 */
fun MAILBOX_MAILBOX_SIGNATURE_DELETE(audit: Audit): String {
    // Only performedOn varies between records.
    return ("Signature of " + " " + audit.performedOn.boldText() + "" + " was removed.")
}


/**
 * A group add names the group from performedOn only, so no map key can be missing.
 */
fun MAILGROUP_GENERAL_ADD(audit: Audit): String {
    // The result is the formatted group name followed by " was added.".
    return (audit.performedOn.boldText() + " was added.")

}


fun MAILGROUP_MAILGROUP_GENERAL_ADD(audit: Audit): String {
    // The same text as MAILGROUP_GENERAL_ADD, kept under a separate event name.
    return (audit.performedOn.boldText() + " was added.")
}


/**
 * Group delete mirrors the add, with performedOn as the only variable.
 */
fun MAILGROUP_GENERAL_DELETE(audit: Audit): String {
    // No previous state is read, so only the name is shown.
    return (audit.performedOn.boldText() + " was deleted.")
}


/**
 * Same text as MAILGROUP_GENERAL_DELETE under the doubled event name.
 */
fun MAILGROUP_MAILGROUP_GENERAL_DELETE(audit: Audit): String {
    // Only performedOn is read.
    return (audit.performedOn.boldText() + " was deleted.")
}


/**
 * Example: if previousjsondata returned "Name was changed", the result would be "Name was changed
 * of the group " plus the formatted group and a full stop.
 */
fun MAILGROUP_GENERAL_UPDATE(audit: Audit): String {
    // The changed fields come from previousjsondata, and only the group name and full stop are
    // added here.
    return (previousjsondata(audit) + " of the group " +
            audit.performedOn.boldText() + ".")
}


/**
 * Same body as MAILGROUP_GENERAL_UPDATE. Anything previousjsondata throws propagates, because
 * nothing here catches it.
 */
fun MAILGROUP_MAILGROUP_GENERAL_UPDATE(audit: Audit): String {
    // The change phrase comes first and the group name is appended to it.
    return (previousjsondata(audit) + " of the group " +
            audit.performedOn.boldText() + ".")
}


/**
 * Logo events read only performedOn. The image itself is not described.
 */
fun MAILGROUP_LOGO_UPDATE(audit: Audit): String {
    // The fixed words join to "Logo was updated for the group " before the name.
    return ("Logo" + " was updated" + " for the group " + audit.performedOn.boldText() +
            ".")
}


/**
 * Same shape as the logo update, with "removed".
 */
fun MAILGROUP_LOGO_DELETE(audit: Audit): String {
    // The inner parentheses group the phrase, and the full stop is added after them.
    return (("Logo" + " was removed" + " for the group " + audit.performedOn.boldText())
            + ".")
}


/**
 * The "without email" wording is fixed, so every record of this event reads the same apart from
 * the group name.
 */
fun MAILGROUP_NONE_ADD(audit: Audit): String {
    // performedOn is the only value used, so no datamap key is needed.
    return (" " + audit.performedOn.boldText() + " was added without email.")
}


/**
 * Only performedOn is read, and the text starts with a space.
 */
fun MAILGROUP_MAILGROUP_NONE_DELETE(audit: Audit): String {
    // No previous state is used for the deleted group.
    return (" " + audit.performedOn.boldText() + " was deleted.")
}


/**
 * Same text shape as the other group update builders, built from previousjsondata.
 */
fun MAILGROUP_NONE_UPDATE(audit: Audit): String {
    // The group name follows the change phrase.
    return (previousjsondata(audit) + " of the group " +
            audit.performedOn.boldText() + ".")
}


/**
 * data_memberEmailId must be a String. The bulk builder reads email and totalEmailLength instead
 * of this key.
 */
fun MAILGROUP_MAILGROUP_MEMBER_ADD(audit: Audit): String {
    // The member address leads the sentence and performedOn names the group.
    return ((audit.datamap.get("data_memberEmailId") as String).boldText() + " was added to the group " +
            audit.performedOn.boldText()
            + ".")
}


/**
 * The added member is taken from performedIn here rather than from data_memberEmailId as in
 * MAILGROUP_MAILGROUP_MEMBER_ADD. The group comes from performedOn in both.
 */
fun MAILGROUP_MAILGROUP_MEMBER_ADD_PERFORMED_IN(audit: Audit): String {
    // performedIn is inserted without any map lookup, so this text cannot fail on a missing key.
    return (" " + audit.performedIn.boldText() + " was added to the group " +
            audit.performedOn.boldText()
            + ".")
}


/**
 * email and totalEmailLength are both cast, so the count must be stored as text. For example,
 * "a@x" and "4" give " a@x and 4 users were added to the group " plus the group.
 */
fun MAILGROUP_MEMBER_ADD_BULK(audit: Audit): String {

    // The leading space comes before the formatted first address.
    return (" " + (audit.datamap.get("email") as String).boldText() + " and " +
            (audit.datamap.get("totalEmailLength") as String).boldText()
            + " users were added to the group " + audit.performedOn.boldText() + ".")
}


/**
 * No member list or count is read, and performedOn is the only variable.
 */
fun MAILGROUP_MEMBER_ADD_ALL(audit: Audit): String {
    // The wording is fixed apart from the group name.
    return ("All org members" + " were added to the group " + " " + audit.performedOn.boldText() + ".")
}


/**
 * As in MAILGROUP_MEMBER_ADD_ALL, only performedOn varies.
 */
fun MAILGROUP_MEMBER_ADD_ALL_(audit: Audit): String {
    // Differs from MAILGROUP_MEMBER_ADD_ALL only in wording, and neither reads datamap.
    return ("Org members" + " were added to the group " + audit.performedOn.boldText() +
            ".")
}


/**
 * The removed member comes from data_memberEmailId, the same key as the single add.
 */
fun MAILGROUP_MAILGROUP_MEMBER_DELETE(audit: Audit): String {
    // The member leads the sentence and the group follows.
    return ((audit.datamap.get("data_memberEmailId") as String).boldText() +
            " was removed from the group " + audit.performedOn.boldText() + ".")
}


fun MAILGROUP_MAILGROUP_MEMBERSETTINGS_UPDATE(audit: Audit): String {

    // previousjsondata supplies the opening of the sentence, and the user, group and full stop are
    // appended to it.
    var string = previousjsondata(audit)
    // performedIn is the member and performedOn is the group in this sentence.
    string = string + " for the user " + audit.performedIn.boldText() + " in the group  " + audit.performedOn.boldText() + "."
    // Every literal "entity" in the assembled sentence, including any inside the bold names, is
    // replaced with the value stored under "previousData" in datamap. When that key is absent,
    // "entity" is swapped for itself and the text is unchanged. The replacement runs after the
    // user and group names are appended, so it reaches them too.
    string = string.replace(
        "entity", audit.datamap.getOrDefault(
            "previousData", "entity"
        ) as String
    )
    // The final text, after the replacement, is what gets logged and returned.
    logger("auditlog", string)
    // Example: if previousjsondata gave "entity role was changed" and datamap held previousData
    // "Moderator", the returned text starts "Moderator role was changed".
    return string

}


/**
 * data_value is the entry and data_type the list, and both are cast, so both must be Strings.
 * performedOn names the group.
 */
fun MAILGROUP_MAILGROUP_ANTISPAM_ADD(audit: Audit): String {

    // The expression is returned without outer parentheses. The concatenation is still evaluated
    // as one string.
    return (audit.datamap.get("data_value") as String).boldText() + " was added to the " + (audit.datamap.get("data_type") as String).boldText() + " of the group  " + audit.performedOn.boldText() + "."
}


/**
 * The same keys as the add, with "moved to" placing the entry in data_type.
 */
fun MAILGROUP_MAILGROUP_ANTISPAM_UPDATE(audit: Audit): String {
    // The entry is wrapped in its own parentheses before the rest is joined.
    return ((audit.datamap.get("data_value") as String).boldText()) + " was moved to the " +
            (audit.datamap.get("data_type") as String).boldText() + " of the group  " + audit.performedOn.boldText() + "."
}


/**
 * The same two keys once more, for the removal.
 */
fun MAILGROUP_MAILGROUP_ANTISPAM_DELETE(audit: Audit): String {
    // The two literals join before the formatted list name.
    return ((audit.datamap.get("data_value") as String).boldText()) + " was removed" +
            " to the " + (audit.datamap.get("data_type") as String).boldText() + " of the group  " + audit.performedOn.boldText() + "."
}


/**
 * data_emailId is the restricted address and data_restrictionType fills the "Action to be taken"
 * line.
 */
fun MAILGROUP_MAILGROUP_MAIL_RESTRICTION_ADD(audit: Audit): String {
    // The literal "<br>" splits the text into two lines, so it has to be rendered as markup for
    // the line break to show.
    return ((audit.datamap.get("data_emailId") as String).boldText() + " was added to the email restriction of the group  " +
            audit.performedOn.boldText() + ".<br>Action to be taken: " + (audit.datamap.get("data_restrictionType") as String).boldText() + ".")
}


/**
 * Same keys as the add. Only the verb phrase before the group differs.
 */
fun MAILGROUP_MAILGROUP_MAIL_RESTRICTION_DELETE(audit: Audit): String {
    // The second line again names the action from data_restrictionType.
    return ((audit.datamap.get("data_emailId") as String).boldText() + " was removed to the email restriction of the group  " +
            audit.performedOn.boldText() + ".<br>Action to be taken: " + (audit.datamap.get("data_restrictionType") as String).boldText() + ".")
}


/**
 * Domain restrictions reuse data_emailId for the restricted entry and data_restrictionType for the
 * action.
 */
fun MAILGROUP_MAILGROUP_DOMAIN_RESTRICTION_ADD(audit: Audit): String {
    // The two literals join into the "was added to the domain restriction" phrase.
    return ((audit.datamap.get("data_emailId") as String).boldText() + "  was added to" +
            " the domain restriction of the group  " + audit.performedOn.boldText() + ".<br>Action to be taken: " + (audit.datamap.get("data_restrictionType") as String).boldText() + ".")
}


/**
 * The same keys as the domain restriction add.
 */
fun MAILGROUP_MAILGROUP_DOMAIN_RESTRICTION_DELETE(audit: Audit): String {
    // The action line is kept even on removal, so data_restrictionType must still be present.
    return ((audit.datamap.get("data_emailId") as String).boldText() + "  was removed" +
            " from the domain restriction of the group  " + audit.performedOn.boldText() + ".<br>Action to be taken: " + (audit.datamap.get("data_restrictionType") as String).boldText() + ".")

}


/**
 * data_mailAliasStr is the alias and performedOn is the group.
 */
fun MAILGROUP_MAILGROUP_MAILALIAS_ADD(audit: Audit): String {
    // The cast throws when the alias key is absent.
    return ((audit.datamap.get("data_mailAliasStr") as String).boldText() + "  was added as email alias for  " +
            audit.performedOn.boldText() + ".")

}


fun MAILGROUP_MAILGROUP_MAILALIAS_UPDATE(audit: Audit): String {
    // Both addresses come from the maps rather than performedOn, so the group itself is not named
    // in the text.
    return ("Default mailbox address changed from " + (audit.previousdatamap.get("previousData_defaultEmailId") as String).boldText() + "  to " +
            (audit.datamap.get("data_defaultEmailId") as String).boldText() + ".")
}


/**
 * The alias comes from data_mailAliasStr, the same key as the group alias add.
 */
fun MAILGROUP_MAILGROUP_MAILALIAS_DELETE(audit: Audit): String {
    // performedOn names the group, and the closing words are joined directly after it.
    return ("Email alias " + " " + (audit.datamap.get("data_mailAliasStr") as String).boldText() + "  of  " +
            audit.performedOn.boldText() + "was deleted.")

}


/**
 * data_approvalStatus fills the final slot after "was", so its stored word ends the sentence.
 */
fun MAILGROUP_MAILGROUP_MAILMODERATION_UPDATE(audit: Audit): String {
    // Only the first sender, under data_from0, appears in the text. Other senders are not read.
    return ("Emails" + " from  " + (audit.datamap.get("data_from0") as String).boldText() + "  to the group  " +
            audit.performedOn.boldText() + " in the moderation list was  " + (audit.datamap.get("data_approvalStatus") as String).boldText() + ".")
}


fun MAILGROUP_MAILGROUP_SETTINGS_UPDATE(audit: Audit): String {
    // Any exception from getJsonData, including a failed cast of a map value, is logged and the
    // description becomes the empty string instead of propagating. None of the other builders in
    // this file catch anything.
    try {
        var string = getJsonData(audit)
        // The suffix is appended only when getJsonData returns normally.
        string = string + " for " + audit.performedOn.boldText() + "."
        return string
    } catch (e: Exception) {
        // The exception's text is logged under the tag given here, and nothing is rethrown.
        logger("descrtiptionerror", "" + e)
    }
    // This line is reached only after a caught exception, because the try block returns on
    // success. The caller then gets an empty description.
    return ("")
}


/**
 * Both counts are cast to String, so bounce thresholds must be stored as text in both maps.
 */
fun MAILGROUP_SETTINGS_FAILURE_THRESHOLD(audit: Audit): String {
    // Example: previousData_bouncethreshold "5" and data_bouncethreshold "10" for group g give
    // "Failure threshold count was changed from  5 to 10 for g.", with each value formatted.
    return ("Failure threshold count was changed from  " + (audit.previousdatamap.get("previousData_bouncethreshold") as String).boldText() + " to " +
            (audit.datamap.get("data_bouncethreshold") as String).boldText() + " for " + audit.performedOn.boldText()
            + ".")

}


/**
 * The old access setting comes from previousData_groupAccess and the new one from
 * data_groupAccess. Both are cast, so both must be Strings.
 */
fun MAILGROUP_SETTINGS_GROUP_ACCESS(audit: Audit): String {
    // The group is named before the change, unlike the threshold text, which names it last.
    return ("Sending emails to the group " + audit.performedOn.boldText() + " was changed from " + (audit.previousdatamap.get("previousData_groupAccess") as String).boldText() + " to " +
            (audit.datamap.get("data_groupAccess") as String).boldText() + ".")
}


fun MAILGROUP_SETTINGS_MAIL_ACTION(audit: Audit): String {
    // data_holdOrBounce is shown as stored, so its wording decides how the sentence reads.
    return ("Emails from other members to the group " + audit.performedOn.boldText() + " will be " + (audit.datamap.get("data_holdOrBounce") as String).boldText() + " .")
}


/**
 * Group auto-reply events use only performedOn.
 */
fun MAILGROUP_MAILBOX_VACATIONREPLY_ADD(audit: Audit): String {
    // The reply content is not part of the text.
    return ("Auto reply was added for  " + audit.performedOn.boldText() + ".")

}


/**
 * As with the add, no map key is read.
 */
fun MAILGROUP_MAILBOX_VACATIONREPLY_UPDATE(audit: Audit): String {
    // Only the group name varies.
    return ("Auto reply of  " + audit.performedOn.boldText() + " was modified.")
}


fun MAILGROUP_MAILBOX_VACATIONREPLY_DELETE(audit: Audit): String {
    // previousdataCategoryTextchange and dataCategoryTextchange run before previousData_sendto is
    // read below. Any rewriting they do to the maps therefore shows up in the text, so the calls
    // must stay ahead of the read.
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)
    // The recipient is read from previousdatamap under previousData_sendto, not from datamap.
    return ("Auto reply" + " to " + (audit.previousdatamap.get("previousData_sendto") as String).boldText() + " of " +
            audit.performedOn.boldText() + " was removed.")
}


/**
 * Example: data_policyName "Strict" and previousData_policyName "Basic" give "Policy name changed
 * to Strict for Basic.", with both names formatted.
 */
fun ORGMAILPOLICY_NAME_UPDATE(audit: Audit): String {

    // The new name from datamap comes first and the old name from previousdatamap second. The
    // sentence reads "changed to <new> for <old>".
    return (("Policy name changed to " + (audit.datamap.get("data_policyName") as String).boldText() + " for " +
        (audit.previousdatamap.get("previousData_policyName") as String).boldText() + "."))
}


/**
 * A policy add names the policy from performedOn, so no map key is needed.
 */
fun ORGMAILPOLICY_GENERAL_ADD(audit: Audit): String {
    // The text is the formatted name followed by "  was added.".
    return (audit.performedOn.boldText() + "  was added.")
}


/**
 * The change phrase comes from previousjsondata, followed by " for " and the policy name.
 */
fun ORGMAILPOLICY_GENERAL_UPDATE(audit: Audit): String {
    // Anything previousjsondata throws is not caught here.
    return (previousjsondata(audit) + " for " +
            audit.performedOn.boldText() + ".")
}


fun ORGMAILPOLICY_GENERAL_DELETE(audit: Audit): String {
    // The deleted policy is named from data_policyName, not performedOn, so datamap must carry the
    // name.
    return ((audit.datamap.get("data_policyName") as String).boldText() + " was deleted.")
}


fun ORGMAILPOLICY_ORGPOLICY_GENERAL_UPDATE(audit: Audit): String {

    // The same output as ORGMAILPOLICY_GENERAL_UPDATE, kept under a separate event name.
    return previousjsondata(audit) + " for " + audit.performedOn.boldText() + "."
}


/**
 * Adds the "The policy" prefix that ORGMAILPOLICY_GENERAL_ADD leaves out.
 */
fun ORGMAILPOLICY_ORGPOLICY_GENERAL_ADD(audit: Audit): String {
    // Otherwise the same performedOn-only sentence.
    return (("The policy " + audit.performedOn.boldText()) + "  was added.")
}


/**
 * Same text as ORGMAILPOLICY_GENERAL_ADD under another event name.
 */
fun ORGMAILPOLICY_ORGMAILPOLICY_GENERAL_ADD(audit: Audit): String {
    // Only performedOn is read.
    return (audit.performedOn.boldText() + "  was added.")
}


/**
 * Same output as the other policy update builders.
 */
fun ORGMAILPOLICY_ORGMAILPOLICY_GENERAL_UPDATE(audit: Audit): String {
    // The policy name follows the phrase from previousjsondata.
    return (previousjsondata(audit) + " for " +
            audit.performedOn.boldText() + ".")
}


/**
 * Like ORGMAILPOLICY_GENERAL_DELETE, the name comes from data_policyName rather than performedOn.
 */
fun ORGMAILPOLICY_ORGMAILPOLICY_GENERAL_DELETE(audit: Audit): String {
    // The cast throws when data_policyName is absent.
    return ((audit.datamap.get("data_policyName") as String).boldText() + " was deleted.")
}


/**
 * The same data_policyName delete text under the ORGPOLICY event name.
 */
fun ORGMAILPOLICY_ORGPOLICY_GENERAL_DELETE(audit: Audit): String {
    // The cast rule is the same as the other policy deletes.
    return ((audit.datamap.get("data_policyName") as String).boldText() + " was deleted.")
}


fun ORGMAILPOLICY_ORGPOLICY_GENERAL_DELETE_USERS_GROUPS(audit: Audit): String {
    // The wording states that users and groups moved to the default policy. It is fixed text, not
    // derived from the audit.
    return ((audit.datamap.get("data_policyName") as String).boldText() + " was deleted and associated users and groups were moved to default policy.")
}


/**
 * Example: with only data_MAIL_RESTRICTION "Custom" present, the previous side falls back, and the
 * text reads as changed from Default to Custom.
 */
fun ORGMAILPOLICY_ORGPOLICY_MAILRESTRICTION_UPDATE(audit: Audit): String {
    // Unlike most builders here, a missing restriction key does not throw. Each side falls back to
    // "Default", so an absent previous or new value reads as "Default". A key that is present with
    // a null or non-String value still fails the cast.
    return ("Email restriction" + " for the policy " + audit.performedOn.boldText() + "  was changed from  " +
    (audit.previousdatamap.getOrDefault("previousData_MAIL_RESTRICTION", "Default") as String).boldText() + " to  " +
            (audit.datamap.getOrDefault("data_MAIL_RESTRICTION", "Default") as String).boldText() + ".")
}


fun ORGMAILPOLICY_ORGPOLICY_ACCESSRESTRICTION_UPDATE(audit: Audit): String {
    // A missing key on either side falls back to "Default", the same rule as the email restriction
    // builder.
    return ("Access restriction" + " for the policy " + audit.performedOn.boldText() + "  was changed from  " + (audit.previousdatamap.getOrDefault("previousData_ACCESS_RESTRICTION", "Default") as String).boldText() + " to  " +
            (audit.datamap.getOrDefault("data_ACCESS_RESTRICTION", "Default") as String).boldText() + ".")
}


fun ORGMAILPOLICY_ORGPOLICY_ACCOUNTRESTRICTION_UPDATE(audit: Audit): String {

    // A missing key on either side falls back to "Default", the same rule as the email restriction
    // builder.
    return ("Account restriction" + " for the policy " + audit.performedOn.boldText() + "  was changed from  " + (audit.previousdatamap.getOrDefault("previousData_ACCOUNT_RESTRICTION", "Default") as String).boldText() + " to  " +
            (audit.datamap.getOrDefault("data_ACCOUNT_RESTRICTION", "Default") as String).boldText() + ".")

}

//	Description : Class for handling the audit log record data to produce the audit description text.

	fun ORGMAILPOLICY_ORGPOLICY_ASSOCIATED_GROUP_REMOVE_BULK(audit: Audit) : String {

		// The values are turned into text with toString rather than cast. A non-String value such
		// as a number is accepted here, and Kotlin renders a missing key as the text "null"
		// instead of throwing.
		return "Group(s) \"${audit.datamap.get("email").toString()}\" and ${(audit.datamap.get("totalEmailLength").toString()).boldText()} other emails were removed to the policy  ${audit.performedOn.boldText()}."
	}

	/**
	 * Example: email "a@x" and totalEmailLength 3, even if stored as an Int, give the quoted
	 * address followed by a formatted 3. The address itself is not passed through boldText.
	 */
	fun ORGMAILPOLICY_ORGPOLICY_ASSOCIATED_USERS_REMOVE_BULK(audit: Audit) : String {

		// Same toString handling as the group variant, so data_email and totalEmailLength may be
		// any type.
		return "${(organizetext(true, USRS_LC)).boldText()}   \"${audit.datamap.get("email").toString()}\" and ${(audit.datamap.get("totalEmailLength").toString()).boldText()} other emails were removed to the policy  ${audit.performedOn.boldText()}."
	}

	fun ORGMAILPOLICY_ORGPOLICY_FORWARDPOLICY_UPDATE(audit: Audit) : String {

		// Both the previous and the new forward values must be Strings. The previous value comes
		// from previousdatamap and the new one from datamap, under differently prefixed keys.
		return "Forward restriction for the policy ${audit.performedOn.boldText()}  was changed from  ${(audit.previousdatamap.get("previousData_FORWARD_POLICY") as String).boldText()} to  ${(audit.datamap.get("data_FORWARD_POLICY") as String).boldText()}."
	}

	fun ORGMAILPOLICY_ORGPOLICY_TRANSPORTPOLICY_UPDATE(audit: Audit) : String {

		// The same previousData_ and data_ key pairing as the forward restriction, applied to the
		// transport policy value.
		return "Outgoing mail restriction for the policy ${audit.performedOn.boldText()}  was changed from  ${(audit.previousdatamap.get("previousData_TRANSPORT_POLICY") as String).boldText()} to  ${(audit.datamap.get("data_TRANSPORT_POLICY") as String).boldText()}."
	}





	fun ORGMAILPOLICY_ASSOCIATED_USERS_ADD(audit: Audit) : String {
		// data_emailIdList is expected as one ready-made String and is shown bold as given. No
		// splitting or counting is done here.
		return "${(organizetext(true, USRS_LC)).boldText()}  ${(audit.datamap.get("data_emailIdList") as String).boldText()} were added to ${audit.performedOn.boldText()}."
	}

	/**
	 * Same data_emailIdList value as the users add, with a "Group(s)" prefix and no organizetext
	 * term.
	 */
	fun ORGMAILPOLICY_ASSOCIATED_GROUP_ADD(audit: Audit) : String {
		// performedOn names what the groups were added to.
		return "Group(s) ${(audit.datamap.get("data_emailIdList") as String).boldText()} were added to ${audit.performedOn.boldText()}."
	}

	/**
	 * Adds "the policy" before the name and otherwise matches ORGMAILPOLICY_ASSOCIATED_USERS_ADD.
	 */
	fun ORGMAILPOLICY_ORGPOLICY_ASSOCIATED_USERS_ADD(audit: Audit) : String {
		// data_emailIdList is cast, so the list must be stored as one String.
		return "${(organizetext(true, USRS_LC)).boldText()}  ${(audit.datamap.get("data_emailIdList") as String).boldText()} were added to the policy ${audit.performedOn.boldText()}."
	}

	/**
	 * The group counterpart of the ORGPOLICY users add.
	 */
	fun ORGMAILPOLICY_ORGPOLICY_ASSOCIATED_GROUP_ADD(audit: Audit) : String {
		// The same cast rule for data_emailIdList.
		return "Group(s) ${(audit.datamap.get("data_emailIdList") as String).boldText()} were added to the policy ${audit.performedOn.boldText()}."
	}

	fun ORGMAILPOLICY_ASSOCIATED_USERS_ADD_BULK(audit: Audit) : String {
		// This uses a cast, so email and totalEmailLength must both be stored as Strings. A
		// numeric totalEmailLength would throw here, but not in the remove variants that use
		// toString.
		return "${(organizetext(true, USRS_LC)).boldText()}  \"${(audit.datamap.get("email") as String).boldText()} and ${(audit.datamap.get("totalEmailLength") as String).boldText()} other emails were added to the policy ${audit.performedOn.boldText()}."
	}

	/**
	 * Unlike the remove variants, email is passed through boldText here.
	 */
	fun ORGMAILPOLICY_ASSOCIATED_GROUP_ADD_BULK(audit: Audit) : String {
		// totalEmailLength is cast, so a numeric count throws.
		return "Group(s) \"${(audit.datamap.get("email") as String).boldText()} and ${(audit.datamap.get("totalEmailLength") as String).boldText()} other emails were added to the policy ${audit.performedOn.boldText()}."
	}

	/**
	 * The same cast rule as ORGMAILPOLICY_ASSOCIATED_USERS_ADD_BULK, under the ORGPOLICY event
	 * name.
	 */
	fun ORGMAILPOLICY_ORGPOLICY_ASSOCIATED_USERS_ADD_BULK(audit: Audit) : String {
		// The organizetext users term leads the sentence.
		return "${(organizetext(true, USRS_LC)).boldText()}   \"${(audit.datamap.get("email") as String).boldText()} and ${(audit.datamap.get("totalEmailLength") as String).boldText()} other emails were added to the policy ${audit.performedOn.boldText()}."
	}

	/**
	 * The group bulk add under the ORGPOLICY event name.
	 */
	fun ORGMAILPOLICY_ORGPOLICY_ASSOCIATED_GROUP_ADD_BULK(audit: Audit) : String {
		// The two casts apply as in the other bulk adds.
		return "Group(s) \"${(audit.datamap.get("email") as String).boldText()} and ${(audit.datamap.get("totalEmailLength") as String).boldText()} other emails were added to the policy  ${audit.performedOn.boldText()}."
	}





	fun ORGMAILRESTRICTION_GENERAL_ADD(audit: Audit) : String {

		// Requires data_restrictionName as a String. The same key serves the general, mail and
		// organisation restriction add and delete texts.
		return "${(audit.datamap.get("data_restrictionName") as String).boldText()}  was added."
	}

	/**
	 * Kotlin has no checked exceptions, so this annotation only tells Java callers that a
	 * JSONException from previousjsondata can reach them. Kotlin callers are not forced to handle
	 * it.
	 */
	@Throws(JSONException::class)
	fun ORGMAILRESTRICTION_GENERAL_UPDATE(audit: Audit) : String {

		// The whole description is the text from previousjsondata followed by a period. For
		// example, if it returns "Name changed", the result is "Name changed.".
		return "${previousjsondata(audit)}."
	}

	/**
	 * The delete mirrors the add on the same data_restrictionName key.
	 */
	fun ORGMAILRESTRICTION_GENERAL_DELETE(audit: Audit) : String {

		// The cast throws when the restriction name is absent.
		return "${(audit.datamap.get("data_restrictionName") as String).boldText()}  was deleted."
	}

	/**
	 * The mail-restriction variants put "The email restriction" before the name. Otherwise they
	 * use the same key as the general ones.
	 */
	fun ORGMAILRESTRICTION_MAILRESTRICTION_GENERAL_ADD(audit: Audit) : String {

		// data_restrictionName must be a String.
		return "The email restriction ${(audit.datamap.get("data_restrictionName") as String).boldText()}  was added."
	}

	/**
	 * Same body as ORGMAILRESTRICTION_GENERAL_UPDATE, so a previousjsondata result of "X" becomes
	 * "X.".
	 */
	@Throws(JSONException::class)
	fun ORGMAILRESTRICTION_MAILRESTRICTION_GENERAL_UPDATE(audit: Audit) : String {

		return "${previousjsondata(audit)}."
	}

	/**
	 * The delete counterpart of the prefixed add.
	 */
	fun ORGMAILRESTRICTION_MAILRESTRICTION_GENERAL_DELETE(audit: Audit) : String {

		// Same key and cast as the add.
		return "The email restriction ${(audit.datamap.get("data_restrictionName") as String).boldText()}  was deleted."
	}




	fun ORGMAILRESTRICTION_ORGMAILRESTRICTION_GENERAL_ADD(audit: Audit) : String {
	    // Both category helpers receive the audit before any map is read. Whatever they do to the
	    // record happens before the description is built, so keep this order if they change.
	    previousdataCategoryTextchange(audit)
	    dataCategoryTextchange(audit)
		// After the helpers run, data_restrictionName must still be a String in datamap, or the
		// cast throws.
		return "${(audit.datamap.get("data_restrictionName") as String).boldText()}  was added."
	}

	@Throws(JSONException::class)
	fun ORGMAILRESTRICTION_ORGMAILRESTRICTION_GENERAL_UPDATE(audit: Audit) : String {
	    // These helpers run before previousjsondata, so that call sees the record after they have
	    // processed it.
	    previousdataCategoryTextchange(audit)
	    dataCategoryTextchange(audit)
		return "${previousjsondata(audit)}."
	}

	/**
	 * The same helper order as the add. Only the verb differs.
	 */
	fun ORGMAILRESTRICTION_ORGMAILRESTRICTION_GENERAL_DELETE(audit: Audit) : String {
        previousdataCategoryTextchange(audit)
        dataCategoryTextchange(audit)
		// The name is read after both helpers have run.
		return "${(audit.datamap.get("data_restrictionName") as String).boldText()}  was deleted."
	}




	fun ORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_ADD(audit: Audit) : String {
        // The helpers are called first, ahead of the reads of data_domain, data_value and
        // data_restrictionType.
        previousdataCategoryTextchange(audit)
        dataCategoryTextchange(audit)
		// data_domain is the entry, data_value names the list and data_restrictionType follows
		// "of". All three casts must succeed.
		return "${(audit.datamap.get("data_domain") as String).boldText()} was added to the ${(audit.datamap.get("data_value") as String).boldText()} list of ${(audit.datamap.get("data_restrictionType") as String).boldText()} for  ${audit.performedOn.boldText()}."
	}

	/**
	 * The same three keys as the domain add, with the helpers run first.
	 */
	fun ORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_DELETE(audit: Audit) : String {
        previousdataCategoryTextchange(audit)
        dataCategoryTextchange(audit)
		// performedOn names the target of the restriction.
		return "${(audit.datamap.get("data_domain") as String).boldText()} was removed to the ${(audit.datamap.get("data_value") as String).boldText()} list of ${(audit.datamap.get("data_restrictionType") as String).boldText()} for  ${audit.performedOn.boldText()}."
	}

	/**
	 * Example: data_restrictionType "Sender", previousData_value "Allow" and data_value "Block"
	 * give "Sender changed from Allow to Block for " plus performedOn.
	 */
	fun ORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_UPDATE(audit: Audit) : String {
        previousdataCategoryTextchange(audit)
        dataCategoryTextchange(audit)
		// Every lookup here uses getOrDefault with an empty string, so a missing key shows up as
		// empty bold text instead of failing the cast. The address, attachment and subject
		// variants use plain get with a cast, so they need every key to be present.
		return "${(audit.datamap.getOrDefault("data_restrictionType", "") as String).boldText()} changed from ${(audit.previousdatamap.getOrDefault("previousData_value", "") as String).boldText()} to ${(audit.datamap.getOrDefault("data_value", "") as String).boldText()} for  ${audit.performedOn.boldText()}."
	}

	/**
	 * The address variant reads data_mail as the entry in place of data_domain. The list keys are
	 * the same.
	 */
	fun ORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_ADD(audit: Audit) : String {
        previousdataCategoryTextchange(audit)
        dataCategoryTextchange(audit)
		// All three casts must succeed after the helpers run.
		return "${(audit.datamap.get("data_mail") as String).boldText()} was added to the ${(audit.datamap.get("data_value") as String).boldText()} list of ${(audit.datamap.get("data_restrictionType") as String).boldText()} for  ${audit.performedOn.boldText()}."
	}

	/**
	 * The same keys as the address add.
	 */
	fun ORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_DELETE(audit: Audit) : String {
        previousdataCategoryTextchange(audit)
        dataCategoryTextchange(audit)
		// performedOn names the target.
		return "${(audit.datamap.get("data_mail") as String).boldText()} was removed to the ${(audit.datamap.get("data_value") as String).boldText()} list of ${(audit.datamap.get("data_restrictionType") as String).boldText()} for  ${audit.performedOn.boldText()}."
	}

	fun ORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_UPDATE(audit: Audit) : String {
        previousdataCategoryTextchange(audit)
        dataCategoryTextchange(audit)
		// Plain get with "as String" throws if the key is missing or the value is not a String.
		// This record must carry data_restrictionType, previousData_value and data_value.
		return "${(audit.datamap.get("data_restrictionType") as String).boldText()} changed from ${(audit.previousdatamap.get("previousData_value") as String).boldText()} to ${(audit.datamap.get("data_value") as String).boldText()} for  ${audit.performedOn.boldText()}."
	}

	/**
	 * The attachment variant reads data_attachment as the entry.
	 */
	fun ORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_ADD(audit: Audit) : String {
        previousdataCategoryTextchange(audit)
        dataCategoryTextchange(audit)
		// data_value and data_restrictionType describe the list, as in the domain variant.
		return "${(audit.datamap.get("data_attachment") as String).boldText()} was added to the ${(audit.datamap.get("data_value") as String).boldText()} list of ${(audit.datamap.get("data_restrictionType") as String).boldText()} for  ${audit.performedOn.boldText()}."
	}

	/**
	 * The same keys as the attachment add.
	 */
	fun ORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_DELETE(audit: Audit) : String {
        previousdataCategoryTextchange(audit)
        dataCategoryTextchange(audit)
		return "${(audit.datamap.get("data_attachment") as String).boldText()} was removed to the ${(audit.datamap.get("data_value") as String).boldText()} list of ${(audit.datamap.get("data_restrictionType") as String).boldText()} for  ${audit.performedOn.boldText()}."
	}

	/**
	 * The same key set and cast rule as the address update.
	 */
	fun ORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_UPDATE(audit: Audit) : String {
        previousdataCategoryTextchange(audit)
        dataCategoryTextchange(audit)
		// previousData_value must be a String in previousdatamap.
		return "${(audit.datamap.get("data_restrictionType") as String).boldText()} changed from ${(audit.previousdatamap.get("previousData_value") as String).boldText()} to ${(audit.datamap.get("data_value") as String).boldText()} for  ${audit.performedOn.boldText()}."
	}

    /**
     * The subject variant reads data_subject as the entry.
     */
    fun ORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_ADD(audit: Audit) : String {
        previousdataCategoryTextchange(audit)
        dataCategoryTextchange(audit)
        // The list keys match the other restriction adds.
        return "${(audit.datamap.get("data_subject") as String).boldText()} was added to the ${(audit.datamap.get("data_value") as String).boldText()} list of ${(audit.datamap.get("data_restrictionType") as String).boldText()} for  ${audit.performedOn.boldText()}."
    }

    /**
     * The same keys as the subject add.
     */
    fun ORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_DELETE(audit: Audit) : String {
        previousdataCategoryTextchange(audit)
        dataCategoryTextchange(audit)
        return "${(audit.datamap.get("data_subject") as String).boldText()} was removed to the ${(audit.datamap.get("data_value") as String).boldText()} list of ${(audit.datamap.get("data_restrictionType") as String).boldText()} for  ${audit.performedOn.boldText()}."
    }

    /**
     * The same key set and cast rule as the address and attachment updates.
     */
    fun ORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_UPDATE(audit: Audit) : String {
        previousdataCategoryTextchange(audit)
        dataCategoryTextchange(audit)
        // All three casts must succeed.
        return "${(audit.datamap.get("data_restrictionType") as String).boldText()} changed from ${(audit.previousdatamap.get("previousData_value") as String).boldText()} to ${(audit.datamap.get("data_value") as String).boldText()} for  ${audit.performedOn.boldText()}."
    }

    /**
     * Only performedOn is used. The datamap contents do not affect this text.
     */
    fun MAIL_RESTRICTION_UPDATE(audit: Audit) : String {


		// The text begins with two spaces before the bold name.
		return "  ${audit.performedOn.boldText()} was modified."
	}









	/**
	 * Account restriction add and delete read data_restrictionName, as the mail restriction texts
	 * do.
	 */
	fun ORGACCOUNTRESTRICTION_GENERAL_ADD(audit: Audit) : String {

		// The cast throws when the name is absent.
		return "${(audit.datamap.get("data_restrictionName") as String).boldText()}  was added."
	}

	/**
	 * The same shape as the mail restriction updates: previousjsondata followed by a period.
	 */
	@Throws(JSONException::class)
	fun ORGACCOUNTRESTRICTION_GENERAL_UPDATE(audit: Audit) : String {

		return "${previousjsondata(audit)}."
	}

	/**
	 * Mirrors the add on the same key.
	 */
	fun ORGACCOUNTRESTRICTION_GENERAL_DELETE(audit: Audit) : String {

		return "${(audit.datamap.get("data_restrictionName") as String).boldText()}  was deleted."
	}


	/**
	 * Puts "The account restriction" before the name.
	 */
	fun ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_GENERAL_ADD(audit: Audit) : String {

		return "The account restriction ${(audit.datamap.get("data_restrictionName") as String).boldText()}  was added."
	}

	/**
	 * The same previousjsondata-plus-period body as the general account restriction update.
	 */
	@Throws(JSONException::class)
	fun ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_GENERAL_UPDATE(audit: Audit) : String {

		return "${previousjsondata(audit)}."
	}

	/**
	 * The prefixed delete counterpart.
	 */
	fun ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_GENERAL_DELETE(audit: Audit) : String {

		return "The account restriction ${(audit.datamap.get("data_restrictionName") as String).boldText()}  was deleted."
	}








	/**
	 * The same text as ORGACCOUNTRESTRICTION_GENERAL_ADD under the doubled event name.
	 */
	fun ORGACCOUNTRESTRICTION_ORGACCOUNTRESTRICTION_GENERAL_ADD(audit: Audit) : String {

		return "${(audit.datamap.get("data_restrictionName") as String).boldText()}  was added."
	}

	/**
	 * Again only previousjsondata and a period.
	 */
	@Throws(JSONException::class)
	fun ORGACCOUNTRESTRICTION_ORGACCOUNTRESTRICTION_GENERAL_UPDATE(audit: Audit) : String {

		return "${previousjsondata(audit)}."
	}

	/**
	 * The same data_restrictionName delete text.
	 */
	fun ORGACCOUNTRESTRICTION_ORGACCOUNTRESTRICTION_GENERAL_DELETE(audit: Audit) : String {

		return "${(audit.datamap.get("data_restrictionName") as String).boldText()}  was deleted."
	}









	fun ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_EXTERNAL_ACCOUNT_ACCESS_UPDATE(audit: Audit) : String {

		// Reads data_externalPopAccess as the state word inserted after "was". The user label
		// comes from organizetext with the same USRS_LC argument used across these account
		// restriction texts.
		return "External account access via POP was ${(audit.datamap.get("data_externalPopAccess") as String).boldText()}  for ${(organizetext(true, USRS_LC)).boldText()} in  ${audit.performedOn.boldText()}."
	}


	/**
	 * data_signCustom fills the state slot, and the users term and performedOn follow it.
	 */
	fun ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_SIGNATURE_UPDATE(audit: Audit) : String {

		return "Signature customization was ${(audit.datamap.get("data_signCustom") as String).boldText()}  for ${(organizetext(true, USRS_LC)).boldText()} in  ${audit.performedOn.boldText()}."
	}

	/**
	 * data_importAccess supplies the state word for the import option.
	 */
	fun ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_IMPORT_UPDATE(audit: Audit) : String {

		return "Import emails options was ${(audit.datamap.get("data_importAccess") as String).boldText()}  for ${(organizetext(true, USRS_LC)).boldText()} in  ${audit.performedOn.boldText()}."
	}

	/**
	 * data_exportAccess supplies the state word for the export option.
	 */
	fun ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_EXPORT_UPDATE(audit: Audit) : String {

		return "Export emails option was ${(audit.datamap.get("data_exportAccess") as String).boldText()}  for ${(organizetext(true, USRS_LC)).boldText()} in  ${audit.performedOn.boldText()}."
	}

	/**
	 * data_attachFromCloud supplies the state word.
	 */
	fun ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_CLOUD_ATTACHMENT_UPDATE(audit: Audit) : String {

		return "Attach from cloud storage option was ${(audit.datamap.get("data_attachFromCloud") as String).boldText()}  for ${(organizetext(true, USRS_LC)).boldText()} in  ${audit.performedOn.boldText()}."
	}

	/**
	 * data_addToCloud supplies the state word for saving to cloud storage.
	 */
	fun ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_ADD_TO_CLOUD_UPDATE(audit: Audit) : String {

		return "Attach to cloud storage option was ${(audit.datamap.get("data_addToCloud") as String).boldText()}  for ${(organizetext(true, USRS_LC)).boldText()} in  ${audit.performedOn.boldText()}."
	}

	/**
	 * data_displayBCC supplies the state word for the BCC display option.
	 */
	fun ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_MAIL_BCC_UPDATE(audit: Audit) : String {

		return "The option to display BCC in the email composer was ${(audit.datamap.get("data_displayBCC") as String).boldText()}  for ${(organizetext(true, USRS_LC)).boldText()} in  ${audit.performedOn.boldText()}."
	}










	/**
	 * An access restriction add reads data_restrictionName.
	 */
	fun ORGACCESSRESTRICTION_GENERAL_ADD(audit: Audit) : String {

		return "${(audit.datamap.get("data_restrictionName") as String).boldText()}  was added."
	}

	@Throws(JSONException::class)
	fun ORGACCESSRESTRICTION_GENERAL_UPDATE(audit: Audit) : String {

		// This variant ends with a period and a trailing space, unlike the mail and account
		// restriction updates, which end with a bare period.
		return "${previousjsondata(audit)}. "
	}

	/**
	 * Mirrors the add on the same key.
	 */
	fun ORGACCESSRESTRICTION_GENERAL_DELETE(audit: Audit) : String {

		return "${(audit.datamap.get("data_restrictionName") as String).boldText()}  was deleted."
	}


	/**
	 * Puts "The access restriction" before the name.
	 */
	fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_GENERAL_ADD(audit: Audit) : String {

		return "The access restriction ${(audit.datamap.get("data_restrictionName") as String).boldText()}  was added."
	}

	/**
	 * No Throws annotation here, but any exception from previousjsondata still propagates to the
	 * caller.
	 */
	fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_GENERAL_UPDATE(audit: Audit) : String {

		return "${previousjsondata(audit)}. "
	}

	/**
	 * The prefixed delete, with the same key.
	 */
	fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_GENERAL_DELETE(audit: Audit) : String {

		return "The access restriction ${(audit.datamap.get("data_restrictionName") as String).boldText()}  was deleted."
	}








	/**
	 * The same text as ORGACCESSRESTRICTION_GENERAL_ADD under the doubled event name.
	 */
	fun ORGACCESSRESTRICTION_ORGACCESSRESTRICTION_GENERAL_ADD(audit: Audit) : String {

		return "${(audit.datamap.get("data_restrictionName") as String).boldText()}  was added."
	}

	/**
	 * No Throws annotation. The trailing space matches the other access restriction updates.
	 */
	fun ORGACCESSRESTRICTION_ORGACCESSRESTRICTION_GENERAL_UPDATE(audit: Audit) : String {

		return "${previousjsondata(audit)}. "
	}

	/**
	 * The same data_restrictionName delete text.
	 */
	fun ORGACCESSRESTRICTION_ORGACCESSRESTRICTION_GENERAL_DELETE(audit: Audit) : String {

		return "${(audit.datamap.get("data_restrictionName") as String).boldText()}  was deleted."
	}









	fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_WEB_ACCESS_UPDATE(audit: Audit) : String {

		// Each access restriction update reads its own data_ key, but all of them share the same
		// sentence shape around the option name.
		return "Web access option was ${(audit.datamap.get("data_webAccess") as String).boldText()}  for ${(organizetext(true, USRS_LC)).boldText()}  in ${audit.performedOn.boldText()}."
	}

	/**
	 * data_popAccess supplies the state word, the same key the POP update builder further down
	 * reads.
	 */
	fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_POP_ACCESS_UPDATE(audit: Audit) : String {

		return "POP access option was ${(audit.datamap.get("data_popAccess") as String).boldText()}  for ${(organizetext(true, USRS_LC)).boldText()}  in ${audit.performedOn.boldText()}."
	}

	/**
	 * data_imapAccess supplies the state word.
	 */
	fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_IMAP_ACCESS_UPDATE(audit: Audit) : String {

		return "IMAP access option was ${(audit.datamap.get("data_imapAccess") as String).boldText()}  for ${(organizetext(true, USRS_LC)).boldText()}  in ${audit.performedOn.boldText()}."
	}

	/**
	 * data_smtpAccess supplies the state word.
	 */
	fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_SMTP_ACCESS_UPDATE(audit: Audit) : String {

		return "SMTP access option was ${(audit.datamap.get("data_smtpAccess") as String).boldText()}  for ${(organizetext(true, USRS_LC)).boldText()}  in ${audit.performedOn.boldText()}."
	}

	/**
	 * data_sendMailNextHop supplies the state word.
	 */
	fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_SEND_MAIL_NEXT_HOP_UPDATE(audit: Audit) : String {

		return "Send mail directly to the recipient server option was ${(audit.datamap.get("data_sendMailNextHop") as String).boldText()}  for ${(organizetext(true, USRS_LC)).boldText()}  in ${audit.performedOn.boldText()}."
	}

	/**
	 * data_sendMailAnotherSmtp supplies the state word.
	 */
	fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_SEND_MAIL_ANOTHER_SMTP_UPDATE(audit: Audit) : String {

		return "Send the mail via a different SMTP server option was ${(audit.datamap.get("data_sendMailAnotherSmtp") as String).boldText()}  for ${(organizetext(true, USRS_LC)).boldText()}  in ${audit.performedOn.boldText()}."
	}

	/**
	 * data_webPushAccess supplies the state word.
	 */
	fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_WEBPUSH_ACCESS_UPDATE(audit: Audit) : String {

		return "Web page message push(comet-chat) option was ${(audit.datamap.get("data_webPushAccess") as String).boldText()}  for ${(organizetext(true, USRS_LC)).boldText()}  in ${audit.performedOn.boldText()}."
	}

	fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_TASKS_ACCESS_UPDATE(audit: Audit) : String {

		// The key read here is data_ttasksAccess, spelled exactly as the record stores it.
		return "HTTP api access to tasks option was ${(audit.datamap.get("data_ttasksAccess") as String).boldText()}  for ${(organizetext(true, USRS_LC)).boldText()}  in ${audit.performedOn.boldText()}."
	}

	/**
	 * data_imAccess supplies the state word.
	 */
	fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_IM_ACCESS_UPDATE(audit: Audit) : String {

		return "Instant messaging option was ${(audit.datamap.get("data_imAccess") as String).boldText()}  for ${(organizetext(true, USRS_LC)).boldText()}  in ${audit.performedOn.boldText()}."
	}

	/**
	 * data_udpAccess supplies the state word.
	 */
	fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_UDP_ACCESS_UPDATE(audit: Audit) : String {

		return "Communication via UDP option was ${(audit.datamap.get("data_udpAccess") as String).boldText()}  for ${(organizetext(true, USRS_LC)).boldText()}  in ${audit.performedOn.boldText()}."
	}
















	/**
	 * A fixed text. The audit contents are not read.
	 */
	fun ORGPROFILE_GENERAL_UPDATE(audit: Audit) : String {
		return "Account Information was modified."
	}

	/**
	 * Also fixed and independent of the audit record.
	 */
	fun ORGPROFILE_GENERAL_ADD(audit: Audit) : String {
		return "Account details were updated."
	}










	fun ORGMAILRESTRICTION_GENERALSETTINGS_ADD(audit: Audit) : String {

		// Settings texts read data_name, not data_restrictionName, so records for these events
		// must carry that key as a String.
		return "${(audit.datamap.get("data_name") as String).boldText()}  settings were added."
	}

	fun ORGMAILRESTRICTION_GENERALSETTINGS_UPDATE(audit: Audit) : String {

		// The update text depends wholly on previousjsondata. No field from datamap is read
		// directly here.
		return "${previousjsondata(audit)}."
	}

	/**
	 * The delete reads data_name, like the settings add.
	 */
	fun ORGMAILRESTRICTION_GENERALSETTINGS_DELETE(audit: Audit) : String {

		return "${(audit.datamap.get("data_name") as String).boldText()}  settings were deleted."
	}




	/**
	 * The access settings add uses the same data_name key as the mail settings add.
	 */
	fun ORGACCESSRESTRICTION_GENERALSETTINGS_ADD(audit: Audit) : String {

		return "${(audit.datamap.get("data_name") as String).boldText()}  settings were added."
	}

	/**
	 * The text is previousjsondata followed by a period.
	 */
	fun ORGACCESSRESTRICTION_GENERALSETTINGS_UPDATE(audit: Audit) : String {

		return "${previousjsondata(audit)}."
	}

	/**
	 * The same data_name key as the access settings add.
	 */
	fun ORGACCESSRESTRICTION_GENERALSETTINGS_DELETE(audit: Audit) : String {

		return "${(audit.datamap.get("data_name") as String).boldText()}  settings were deleted."
	}




	/**
	 * The account settings add also reads data_name.
	 */
	fun ORGACCOUNTRESTRICTION_GENERALSETTINGS_ADD(audit: Audit) : String {

		return "${(audit.datamap.get("data_name") as String).boldText()}  settings were added."
	}

	/**
	 * Same body as the other settings updates.
	 */
	fun ORGACCOUNTRESTRICTION_GENERALSETTINGS_UPDATE(audit: Audit) : String {

		return "${previousjsondata(audit)}."
	}

	/**
	 * The same data_name key as the account settings add.
	 */
	fun ORGACCOUNTRESTRICTION_GENERALSETTINGS_DELETE(audit: Audit) : String {

		return "${(audit.datamap.get("data_name") as String).boldText()}  settings were deleted."
	}




	fun ORGPROFILE_ALIAS_ADD(audit: Audit) : String {

		// The alias is read from data_mail_Alias, with that capitalisation, and it must be a
		// String.
		return "Alias ${(audit.datamap.get("data_mail_Alias") as String).boldText()}  was added."
	}

	fun ORGPROFILE_EMAILLIST_DELETE(audit: Audit) : String {

		// The deleted address is read from data_mail_Email, and it must be a String.
		return "Email ${(audit.datamap.get("data_mail_Email") as String).boldText()}  was deleted."
	}

// Description builders for organisation access restrictions, forward policies, spam
// control, migration, spam processing and blocked-list patterns.

fun MIGRATION_MIGRATION_SERVER_ADD(audit: Audit): String {
    // buildString gathers the appends into one String. The text starts with a space before the
    // migration server name from performedOn.
    return buildString {
        append(" ")
        append(audit.performedOn.boldText())
        append("  was created.")
    }
}

/**
 * Only performedOn is read for a deleted migration server.
 */
fun MIGRATION_MIGRATION_SERVER_DELETE(audit: Audit): String {
    return buildString {
        append(" ")
        append(audit.performedOn.boldText())
        append("  was deleted.")
    }
}

/**
 * The fixed label comes before the settings name.
 */
fun MIGRATION_MIGRATION_SETTING_ADD(audit: Audit): String {
    return buildString {
        // performedOn is printed after the fixed label, so the event's target name appears as the
        // settings name.
        append(" Migration settings  ")
        append(audit.performedOn.boldText())
        append("  was created.")
    }
}

/**
 * Same shape as the server delete.
 */
fun MIGRATION_MIGRATION_SETTING_DELETE(audit: Audit): String {
    return buildString {
        append(" ")
        append(audit.performedOn.boldText())
        append("  was deleted.")
    }
}

/**
 * The migration is named from performedOn.
 */
fun MIGRATION_MIGRATION_MIGRATION_ADD(audit: Audit): String {
    return buildString {
        append("Data Migration  ")
        append(audit.performedOn.boldText())
        append("  was created.")
    }
}

/**
 * Only data_mode is read from datamap here. The migration name comes from performedOn.
 */
fun MIGRATION_MIGRATION_MIGRATION_UPDATE(audit: Audit): String {
    return buildString {
        append("Data Migration  ")
        append(audit.performedOn.boldText())
        append("  was ")
        // data_mode supplies the verb of the sentence, for example "was paused.", so its stored
        // value needs to read as a past participle.
        append(audit.datamap["data_mode"].boldText())
        append(".")
    }
}

/**
 * The same prefix as the migration add and update, with a fixed verb.
 */
fun MIGRATION_MIGRATION_MIGRATION_DELETE(audit: Audit): String {
    return buildString {
        append("Data Migration  ")
        append(audit.performedOn.boldText())
        append("  was deleted.")
    }
}

/**
 * No user key is read, so the added user is not named.
 */
fun MIGRATION_MIGRATION_USER_ADD(audit: Audit): String {
    return buildString {
        // The sentence names the migration via performedOn but not the user, because no user key
        // is read from datamap.
        append("User was added to the migration ")
        append(audit.performedOn.boldText())
        append(".")
    }
}

/**
 * As with the add, the user is not named.
 */
fun MIGRATION_MIGRATION_USER_DELETE(audit: Audit): String {
    return buildString {
        append("User was removed from the migration ")
        append(audit.performedOn.boldText())
        append(".")
    }
}

fun SPAMPROCESSING_SPAMPROCESSING_ORG_SPAM_PROCESS_TYPE_UPDATE(audit: Audit): String {
    return buildString {
        // The subject is organizetext(true, USRS_LC) rather than a value from the audit, so the
        // sentence names the organisation's user term and not the affected entity.
        append((organizetext(true, USRS_LC)).boldText())
        append(" spam process type was changed from  ")
        // Example: previousData_value "Standard" and data_value "Strict" give the users term, then
        // " spam process type was changed from  Standard to Strict.".
        append(audit.previousdatamap["previousData_value"].boldText())
        append(" to ")
        append(audit.datamap["data_value"].boldText())
        append(".")
    }
}

/**
 * Uses the same previousData_value and data_value pair as the spam process type change.
 */
fun SPAMPROCESSING_SPAMPROCESSING_POST_DELIVERY_CHECK_UPDATE(audit: Audit): String {
    return buildString {
        append("Post-delivery spam checks was changed from  ")
        append(audit.previousdatamap["previousData_value"].boldText())
        append(" to ")
        append(audit.datamap["data_value"].boldText())
        append(".")
    }
}

/**
 * The same generic value pair, for sender alerts.
 */
fun SPAMPROCESSING_SPAMPROCESSING_SENDER_ALERTS_UPDATE(audit: Audit): String {
    return buildString {
        append("Sender-based alerts was changed from  ")
        append(audit.previousdatamap["previousData_value"].boldText())
        append(" to ")
        append(audit.datamap["data_value"].boldText())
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
        append(audit.datamap["data_spamProcessType"].boldText())
        append(" from ")
        append(audit.previousdatamap["previousData_spamProcessType"].boldText())
        append(".")
    }
}

/**
 * Only the current data_value is shown. No previous state is read for this event.
 */
fun SPAM_PROCESSING_SYSTEM_LEVEL_SPAM_REJECTION(audit: Audit): String {
    return buildString {
        append("System level spam rejection under Spam Process Type was  ")
        append(audit.datamap["data_value"].boldText())
        append(".")
    }
}

/**
 * data_value fills the state slot after "rules processing was". The subject is again the
 * organizetext users term.
 */
fun SPAMPROCESSING_SPAMPROCESSING_SETTINGS_UPDATE(audit: Audit): String {
    return buildString {
        append((organizetext(true, USRS_LC)).boldText())
        append(" rules processing was ")
        append(audit.datamap["data_value"].boldText())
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
        append(audit.datamap["data_pattern"].boldText())
        append(" Type: ")
        append(audit.datamap["data_type"].boldText())
        append(" and Expiry date: ")
        // data_expiryTime is passed through exactly as stored, with no date formatting applied.
        append(audit.datamap["data_expiryTime"].boldText())
        append(".")
    }
}

/**
 * The update reads only data_pattern, so type and expiry changes are not shown.
 */
fun BLOCKED_LIST_PATTERNS_SENDER_PATTERNS_UPDATE(audit: Audit): String {
    return buildString {
        append("The sender email address pattern ")
        append(audit.datamap["data_pattern"].boldText())
        append(" was modified.")
    }
}

/**
 * Reads the generic value pair. No pattern is named, only the old and new delivery action.
 */
fun SENDER_PATTERNS_EMAIL_DELIVERY_ACTION(audit: Audit): String {
    return buildString {
        append("The delivery action of blocked sender email address pattern was changed from  ")
        append(audit.previousdatamap["previousData_value"].boldText())
        append(" to ")
        append(audit.datamap["data_value"].boldText())
        append(".")
    }
}

/**
 * The deletion names the pattern from data_pattern.
 */
fun BLOCKED_LIST_PATTERNS_SENDER_PATTERNS_DELETE(audit: Audit): String {
    return buildString {
        append("The sender email address pattern ")
        append(audit.datamap["data_pattern"].boldText())
        append(" was deleted.")
    }
}

/**
 * Subject patterns use the same data_pattern, data_type and data_expiryTime keys as sender
 * patterns.
 */
fun BLOCKED_LIST_PATTERNS_SUBJECT_PATTERNS_ADD(audit: Audit): String {
    return buildString {
        append("Subject pattern was added.<br>")
        append("Pattern: ")
        append(audit.datamap["data_pattern"].boldText())
        append(" Type: ")
        append(audit.datamap["data_type"].boldText())
        append(" and Expiry date: ")
        append(audit.datamap["data_expiryTime"].boldText())
        append(".")
    }
}

/**
 * Only data_pattern is read.
 */
fun BLOCKED_LIST_PATTERNS_SUBJECT_PATTERNS_UPDATE(audit: Audit): String {
    return buildString {
        append("The subject pattern ")
        append(audit.datamap["data_pattern"].boldText())
        append(" was modified.")
    }
}

/**
 * The generic value pair describes the old and new action.
 */
fun SUBJECT_PATTERNS_EMAIL_DELIVERY_ACTION(audit: Audit): String {
    return buildString {
        append("The delivery action for emails matching the subject pattern was changed from ")
        append(audit.previousdatamap["previousData_value"].boldText())
        append(" to  ")
        append(audit.datamap["data_value"].boldText())
        append(".")
    }
}

/**
 * The deletion names the subject pattern only.
 */
fun BLOCKED_LIST_PATTERNS_SUBJECT_PATTERNS_DELETE(audit: Audit): String {
    return buildString {
        append("The subject pattern ")
        append(audit.datamap["data_pattern"].boldText())
        append(" was deleted.")
    }
}

/**
 * Content patterns use the same three keys as the sender and subject adds.
 */
fun BLOCKED_LIST_PATTERNS_CONTENT_PATTERNS_ADD(audit: Audit): String {
    return buildString {
        append("Content pattern was added.<br>")
        append("Pattern:  ")
        append(audit.datamap["data_pattern"].boldText())
        append(" Type: ")
        append(audit.datamap["data_type"].boldText())
        append(" and Expiry date: ")
        append(audit.datamap["data_expiryTime"].boldText())
        append(".")
    }
}

/**
 * Only data_pattern is read.
 */
fun BLOCKED_LIST_PATTERNS_CONTENT_PATTERNS_UPDATE(audit: Audit): String {
    return buildString {
        append("The content pattern ")
        append(audit.datamap["data_pattern"].boldText())
        append(" was modified.")
    }
}

/**
 * previousjsondata may throw JSONException, and this builder lets it propagate to the caller
 * instead of falling back to a partial sentence.
 */
/**
 * This has the same body as the ACCESSRESTRICTION update builder. Both are kept so that each audit
 * key resolves to its own function.
 */
@Throws(JSONException::class)
fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_POP_UPDATE(audit: Audit): String {
    return buildString {
        append("POP access was  ")
        // data_popAccess fills the "was ___" slot, so the stored value is expected to read like a
        // state word such as enabled or disabled. The same pattern holds for the IMAP, ActiveSync,
        // forwarding and mail-client builders below.
        append(audit.datamap["data_popAccess"].boldText())
        append("  for ")
        append((organizetext(true, USRS_LC)).boldText())
        append(" in  ")
        append(audit.performedOn.boldText())
        append(".")
    }
}

/**
 * data_imapAccess fills the state slot.
 */
fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_IMAP_UPDATE(audit: Audit): String {
    return buildString {
        append("IMAP access was ")
        append(audit.datamap["data_imapAccess"].boldText())
        append("  for ")
        append((organizetext(true, USRS_LC)).boldText())
        append(" in  ")
        append(audit.performedOn.boldText())
        append(".")
    }
}

/**
 * data_pushAccess is the state key for this text.
 */
fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_ACTIVESYNC_UPDATE(audit: Audit): String {
    return buildString {
        append("Exchange ActiveSync was ")
        append(audit.datamap["data_pushAccess"].boldText())
        append("  for ")
        append((organizetext(true, USRS_LC)).boldText())
        append(" in  ")
        append(audit.performedOn.boldText())
        append(".")
    }
}

/**
 * data_mailFwdAccess is the state key for forwarding.
 */
fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_FORWARDING_UPDATE(audit: Audit): String {
    return buildString {
        append("Email Forwarding was ")
        append(audit.datamap["data_mailFwdAccess"].boldText())
        append("  for ")
        append((organizetext(true, USRS_LC)).boldText())
        append(" in  ")
        append(audit.performedOn.boldText())
        append(".")
    }
}

/**
 * Here performedOn comes before the state word, unlike the access builders above.
 */
fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_POP_IMAP_SETTINGS_UPDATE(audit: Audit): String {
    return buildString {
        append("The option to display POP & IMAP under the mailbox settings of ")
        append(audit.performedOn.boldText())
        append("  was ")
        append(audit.datamap["data_popImapSettings"].boldText())
        append(".")
    }
}

/**
 * Same shape as the POP and IMAP settings text, with data_mailFwdSettings as the state.
 */
fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_FORWARD_SETTINGS_UPDATE(audit: Audit): String {
    return buildString {
        append("The option to display email Forward Settings under the mailbox settings of ")
        append(audit.performedOn.boldText())
        append("  was ")
        append(audit.datamap["data_mailFwdSettings"].boldText())
        append(".")
    }
}

fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_MAX_SESSIONS_UPDATE(audit: Audit): String {
    return buildString {
        append("The maximum number of simultaneous sessions permitted for a ")
        // organizetext is applied twice here, to its own result, while the sibling builders apply
        // it once. The sentence also ends after the previous maxSessions value without stating a
        // new one.
        append((organizetext(true, organizetext(true, USRS_LC))).boldText())
        append(" in ")
        append(audit.performedOn.boldText())
        append("  was changed from ")
        append(audit.previousdatamap["previousData_maxSessions"].boldText())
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
        append((organizetext(true, USRS_LC)).boldText())
        append(" in ")
        append(audit.performedOn.boldText())
        append(" was ")
        append(("enabled").boldText())
        append(" and count was set to ")
        // Example: data_maxSessions "3" ends the text with " and count was set to " and a
        // formatted 3, then a full stop.
        append(audit.datamap["data_maxSessions"].boldText())
        append(".")
    }

}


/**
 * A fixed "disabled" with no map lookup, so every disable record reads the same apart from
 * performedOn.
 */
fun ACCESSRESTRICTION_MAX_SESSIONS_DISABLED(audit: Audit): String {
    return buildString {
        append("The maximum number of simultaneous sessions permitted for a ")
        append((organizetext(true, USRS_LC)).boldText())
        append(" in ")
        append(audit.performedOn.boldText())
        append(" was  ")
        append(("disabled").boldText())
        append(".")
    }

}

fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_MAILCLIENTS_UPDATE(audit: Audit): String {
    return buildString {
        append("Email client IP restriction  was ")
        // The data_maxClients value is printed as the state of the IP restriction rather than as a
        // count.
        append(audit.datamap["data_maxClients"].boldText())
        append(" for  ")
        append((organizetext(true, USRS_LC)).boldText())
        append(" in ")
        append(audit.performedOn.boldText())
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
        append(audit.datamap["data_ipRange"].boldText())
        append(" with  ")
        append(audit.datamap["data_description"].boldText())
        append(" description was added as login IP address for ")
        append(audit.performedOn.boldText())
        append(".")
    }
}

/**
 * The removal uses the same data_ipRange and data_description keys as the add.
 */
fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_ALLOWED_IPS_DELETE(audit: Audit): String {
    return buildString {
        append("Login IP address range ")
        append(audit.datamap["data_ipRange"].boldText())
        append(" with ")
        append(audit.datamap["data_description"].boldText())
        append(" was removed from  ")
        append(audit.performedOn.boldText())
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
        append(audit.datamap["data_restrictionName"].boldText())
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

/**
 * The delete reads the same data_restrictionName key as the add.
 */
fun ORGFORWARDPOLICY_GENERAL_DELETE(audit: Audit): String {
    return buildString {
        append("The email forward policy ")
        append(audit.datamap["data_restrictionName"].boldText())
        append("  was deleted.")
    }
}

/**
 * The same text as ORGFORWARDPOLICY_GENERAL_ADD.
 */
fun ORGFORWARDPOLICY_FORWARDPOLICY_GENERAL_ADD(audit: Audit): String {
    return buildString {
        append("The email forward policy ")
        append(audit.datamap["data_restrictionName"].boldText())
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

/**
 * The same text as ORGFORWARDPOLICY_GENERAL_DELETE.
 */
fun ORGFORWARDPOLICY_FORWARDPOLICY_GENERAL_DELETE(audit: Audit): String {
    return buildString {
        append("The email forward policy ")
        append(audit.datamap["data_restrictionName"].boldText())
        append("  was deleted.")
    }
}

/**
 * Drops the "The email forward policy" prefix, so only the name and verb remain.
 */
fun ORGFORWARDPOLICY_ORGFORWARDPOLICY_GENERAL_ADD(audit: Audit): String {
    return buildString {
        append(audit.datamap["data_restrictionName"].boldText())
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

/**
 * The prefix-free counterpart of the forward policy delete.
 */
fun ORGFORWARDPOLICY_ORGFORWARDPOLICY_GENERAL_DELETE(audit: Audit): String {
    return buildString {
        append(audit.datamap["data_restrictionName"].boldText())
        append("  was deleted.")
    }
}

fun ORGFORWARDPOLICY_FORWARDPOLICY_FWDADDRESS_ADD(audit: Audit): String {
    return buildString {
        // data_emailId is the address that was added, and performedOn names the restriction it was
        // added to.
        append(audit.datamap["data_emailId"].boldText())
        append(" was added to the ")
        append(audit.performedOn.boldText())
        append(" forward restriction.")
    }
}

/**
 * The same two values as the address add, with "removed from".
 */
fun ORGFORWARDPOLICY_FORWARDPOLICY_FWDADDRESS_DELETE(audit: Audit): String {
    return buildString {
        append(audit.datamap["data_emailId"].boldText())
        append(" was removed from the ")
        append(audit.performedOn.boldText())
        append(" forward restriction.")
    }
}

fun SPAMCONTROL_SPF_FAIL_UPDATE(audit: Audit): String {

    // Both calls run before the text is built because they rewrite the category values inside the
    // audit's maps in place; the lookups below read whatever those helpers leave behind, so moving
    // them after the builder would print the untranslated values.
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)

    // Example: previousData_spfFail "Reject" and data_spfFail "Quarantine" give "Action on SPF
    // failure was changed from Reject to  Quarantine.", with both values formatted.
    return buildString {
        append("Action on SPF failure was changed from ")
        append(audit.previousdatamap["previousData_spfFail"].boldText())
        append(" to  ")
        append(audit.datamap["data_spfFail"].boldText())
        append(".")
    }
}

fun SPAMCONTROL_SPF_SOFTFAIL_UPDATE(audit: Audit): String {

    // The maps must be rewritten before the builder reads previousData_spfSoftFail and
    // data_spfSoftFail, so these two calls have to stay ahead of the return.
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)

    // The soft-failure keys are read only after both helpers have run.
    return buildString {
        append("Action on SPF Soft failure was changed from ")
        append(audit.previousdatamap["previousData_spfSoftFail"].boldText())
        append(" to  ")
        append(audit.datamap["data_spfSoftFail"].boldText())
        append(".")
    }
}

fun SPAMCONTROL_SPAMCONTROL_DKIM_UPDATE(audit: Audit): String {

    // The same in-place rewrite of the previous and current maps has to happen before the DKIM
    // values are looked up.
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)

    // previousData_dkimFail is the old action and data_dkimFail the new one.
    return buildString {
        append("Action on DKIM failure was changed from ")
        append(audit.previousdatamap["previousData_dkimFail"].boldText())
        append(" to  ")
        append(audit.datamap["data_dkimFail"].boldText())
        append(".")
    }
}

fun SPAMCONTROL_SPAMCONTROL_DMARC_UPDATE(audit: Audit): String {

    // The DMARC values are read from the maps after these helpers have changed them, so the order
    // of these two calls and the builder matters.
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)

    // previousData_dmarcFail and data_dmarcFail supply the two actions.
    return buildString {
        append("Action on DMARC failure was changed from ")
        append(audit.previousdatamap["previousData_dmarcFail"].boldText())
        append(" to  ")
        append(audit.datamap["data_dmarcFail"].boldText())
        append(".")
    }
}


fun SPAMCONTROL_SPAMCONTROL_DNSBL_UPDATE(audit: Audit): String {

    // The DNSBL lookups below depend on the maps having been rewritten first.
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)

    // previousData_dnsblFail and data_dnsblFail supply the two actions.
    return buildString {
        append("Action on DNSBL failure was changed from ")
        append(audit.previousdatamap["previousData_dnsblFail"].boldText())
        append(" to  ")
        append(audit.datamap["data_dnsblFail"].boldText())
        append(".")
    }
}

fun SPAMCONTROL_SPAMCONTROL_BACKSCATTER_UPDATE(audit: Audit): String {

    // Unlike the other spam-control builders, this one reads the generic previousData_value and
    // data_value keys, so the rewrite helpers have to cover those keys for the output to change.
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)

    // The generic value pair supplies the old and new backscatter action.
    return buildString {
        append("Action on Backscatter spam was changed from ")
        append(audit.previousdatamap["previousData_value"].boldText())
        append(" to  ")
        append(audit.datamap["data_value"].boldText())
        append(".")
    }
}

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
        append((audit.previousdatamap?.get("previousData_value") as String).boldText())
        append(" to ")
        append(" ")
        append((audit.datamap?.get("data_value") as String).boldText())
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
        append((audit.datamap?.get("data_value") as String).boldText())
        append(" in content pattern.")
    }
}

/**
 * data_pattern is cast, so it must be present as a String.
 */
fun BLOCKED_LIST_PATTERNS_CONTENT_PATTERNS_DELETE(audit: Audit): String {
    return buildString {
        append("The content pattern ")
        append((audit.datamap?.get("data_pattern") as String).boldText())
        append(" was deleted.")
    }
}

/**
 * Two keys from the same datamap are shown: data_value is the item and data_setting is the list it
 * joined.
 */
fun INTERNATIONALIZED_SPAM_LANGUAGE_ADD(audit: Audit): String {
    return buildString {
        append((audit.datamap?.get("data_value") as String).boldText())
        append(" was added to the ")
        append((audit.datamap?.get("data_setting") as String).boldText())
        append(" list for language-based spam processing.")
    }
}

/**
 * The same generic value pair as the content pattern and cousin domain changes.
 */
fun INTERNATIONALIZED_SPAM_LANGUAGE_SPAM_PROCESSING_ACTION(audit: Audit): String {
    return buildString {
        append("Spam processing action was changed from ")
        append((audit.previousdatamap?.get("previousData_value") as String).boldText())
        append(" to ")
        append(" ")
        append((audit.datamap?.get("data_value") as String).boldText())
        append(".")
    }
}

/**
 * Reads the same data_value and data_setting pair as the language add.
 */
fun INTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_LANGUAGE_DELETE(audit: Audit): String {
    return buildString {
        append((audit.datamap?.get("data_value") as String).boldText())
        append(" in the ")
        append(" ")
        append((audit.datamap?.get("data_setting") as String).boldText())
        append(" list was removed from language-based spam processing.")
    }
}

/**
 * data_country is shown exactly as stored and followed by "were added". A single country still
 * reads in the plural.
 */
fun INTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_COUNTRY_UPDATE(audit: Audit): String {
    return buildString {
        append((audit.datamap?.get("data_country") as String).boldText())
        append(" were added to the country-based spam processing list and delivery action was set to ")
        append((audit.datamap?.get("data_setting") as String).boldText())
        append(".")
    }
}

/**
 * The same data_country and data_setting keys as the country update.
 */
fun INTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_COUNTRY_DELETE(audit: Audit): String {
    return buildString {
        append("The emails from ")
        append((audit.datamap?.get("data_country") as String).boldText())
        append(" with delivery action ")
        append((audit.datamap?.get("data_setting") as String).boldText())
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
        append((audit.datamap?.get("country_count") as String).boldText())
        append(" countries with delivery action ")
        append(" ")
        append((audit.datamap?.get("data_setting") as String).boldText())
        append(" were removed from the country-based spam processing list.")
    }
}

fun INTERNATIONALIZED_SPAM_COUNTRY_BULK_UPDATE(audit: Audit): String {
    return buildString {
        // The same String rule for country_count applies here as in the bulk delete above.
        append((audit.datamap?.get("country_count") as String).boldText())
        append(" countries with delivery action ")
        append((audit.datamap?.get("data_setting") as String).boldText())
        append(" were added to the country-based spam processing list.")
    }
}

/**
 * Trusted and allowed list items are all read from data_data.
 */
fun TRUSTED_LIST_TRUSTED_LIST_EMAILS_ADD(audit: Audit): String {
    return buildString {
        append((audit.datamap?.get("data_data") as String).boldText())
        append(" was added to the trusted email address list.")
    }
}

/**
 * The same data_data key as the trusted add.
 */
fun TRUSTED_LIST_TRUSTED_LIST_EMAILS_DELETE(audit: Audit): String {
    return buildString {
        append((audit.datamap?.get("data_data") as String).boldText())
        append(" was removed from the trusted email address list.")
    }
}

/**
 * Example: email "a@x" and totalEmailLength "4" give "a@x and 4 other emails were added to the
 * trusted email address list.", with both values formatted.
 */
fun TRUSTED_LIST_TRUSTED_LIST_EMAILS_ADD_BULK(audit: Audit): String {
    return buildString {
        append((audit.datamap?.get("email") as String).boldText())
        append(" and ")
        append((audit.datamap?.get("totalEmailLength") as String).boldText())
        append(" other emails were added to the trusted email address list.")
    }
}

/**
 * The sentence is built the same way as the bulk add. Only the closing text differs.
 */
fun TRUSTED_LIST_TRUSTED_LIST_EMAILS_DELETE_BULK(audit: Audit): String {
    return buildString {
        append((audit.datamap?.get("email") as String).boldText())
        append(" and ")
        append((audit.datamap?.get("totalEmailLength") as String).boldText())
        append(" other emails were removed to the trusted email address list.")
    }
}

/**
 * Domains use the same data_data key as email addresses.
 */
fun TRUSTED_LIST_TRUSTED_LIST_DOMAINS_ADD(audit: Audit): String {
    return buildString {
        append((audit.datamap?.get("data_data") as String).boldText())
        append(" was added to the trusted domain list.")
    }
}

/**
 * The same key as the trusted domain add.
 */
fun TRUSTED_LIST_TRUSTED_LIST_DOMAINS_DELETE(audit: Audit): String {
    return buildString {
        append((audit.datamap?.get("data_data") as String).boldText())
        append(" was removed from the trusted domain list.")
    }
}

/**
 * IP entries also come from data_data.
 */
fun TRUSTED_LIST_TRUSTED_LIST_IP_ADD(audit: Audit): String {
    return buildString {
        append((audit.datamap?.get("data_data") as String).boldText())
        append(" was added to the trusted IP address list.")
    }
}

/**
 * The same key as the trusted IP add.
 */
fun TRUSTED_LIST_TRUSTED_LIST_IP_DELETE(audit: Audit): String {
    return buildString {
        append((audit.datamap?.get("data_data") as String).boldText())
        append(" was removed from the trusted IP address list.")
    }
}

/**
 * Allowed-list entries are read from data_data, as the trusted list does.
 */
fun ALLOWED_LIST_ALLOWED_LIST_EMAILS_ADD(audit: Audit): String {
    return buildString {
        append((audit.datamap?.get("data_data") as String).boldText())
        append(" was added to the allowed email address list.")
    }
}

/**
 * The same key as the allowed email add.
 */
fun ALLOWED_LIST_ALLOWED_LIST_EMAILS_DELETE(audit: Audit): String {
    return buildString {
        append((audit.datamap?.get("data_data") as String).boldText())
        append(" was removed from the allowed email address list.")
    }
}

/**
 * This uses the same email and totalEmailLength pair as the trusted-list bulk events. It needs the
 * same String-typed count.
 */
fun ALLOWED_LIST_ALLOWED_LIST_EMAILS_ADD_BULK(audit: Audit): String {
    return buildString {
        append((audit.datamap?.get("email") as String).boldText())
        append(" and ")
        append((audit.datamap?.get("totalEmailLength") as String).boldText())
        append(" other emails were added to the allowed email address list.")
    }
}

/**
 * The same email and totalEmailLength casts as the allowed bulk add.
 */
fun ALLOWED_LIST_ALLOWED_LIST_EMAILS_DELETE_BULK(audit: Audit): String {
    return buildString {
        append((audit.datamap?.get("email") as String).boldText())
        append(" and ")
        append((audit.datamap?.get("totalEmailLength") as String).boldText())
        append(" other emails were removed to the allowed email address list.")
    }
}

/**
 * data_data holds the domain.
 */
fun ALLOWED_LIST_ALLOWED_LIST_DOMAINS_ADD(audit: Audit): String {
    return buildString {
        append((audit.datamap?.get("data_data") as String).boldText())
        append(" was added to the allowed domain list.")
    }
}

/**
 * The same key as the allowed domain add.
 */
fun ALLOWED_LIST_ALLOWED_LIST_DOMAINS_DELETE(audit: Audit): String {
    return buildString {
        append((audit.datamap?.get("data_data") as String).boldText())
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
        append((audit.datamap?.get("data_data") as String).boldText())
        append(" was added to the blocked email address list and delivery action was set to ")
        append((audit.datamap?.get("data_type") as String).boldText())
        append(".")
    }
}

/**
 * Unlike the single-item add, this bulk variant does not call the two category helpers. data_type
 * is shown as stored.
 */
fun BLOCKED_LIST_BLOCKED_LIST_EMAILS_ADD_BULK(audit: Audit): String {
    return buildString {
        append((audit.datamap?.get("email") as String).boldText())
        append(" and ")
        append((audit.datamap?.get("totalEmailLength") as String).boldText())
        append(" other emails were added to the blocked email address list and the delivery action was set to ")
        // No closing period is appended after the delivery action in this bulk sentence.
        append((audit.datamap?.get("data_type") as String).boldText())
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
        append((audit.datamap?.get("data_data") as String).boldText())
        append(" was changed from ")
        append((audit.previousdatamap?.get("previousData_type") as String).boldText())
        append(" to ")
        append((audit.datamap?.get("data_type") as String).boldText())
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
        append((audit.datamap?.get("data_data") as String).boldText())
        append(" was changed from ")
        append((audit.previousdatamap?.get("previousData_type") as String).boldText())
        append(" to ")
        append((audit.datamap?.get("data_type") as String).boldText())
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
        append((audit.datamap?.get("data_data") as String).boldText())
        append(" was changed to ")
        append(" ")
        append((audit.datamap?.get("data_type") as String).boldText())
        append(".")
    }
}

/**
 * Deletes read only data_data, so neither helper is called.
 */
fun BLOCKED_LIST_BLOCKED_LIST_EMAILS_DELETE(audit: Audit): String {
    return buildString {
        append((audit.datamap?.get("data_data") as String).boldText())
        append(" in the blocked email address list was removed.")
    }
}

/**
 * Like the single delete, this calls no helpers and reads only the bulk keys.
 */
fun BLOCKED_LIST_BLOCKED_LIST_EMAILS_DELETE_BULK(audit: Audit): String {
    return buildString {
        append((audit.datamap?.get("email") as String).boldText())
        append(" and ")
        append((audit.datamap?.get("totalEmailLength") as String).boldText())
        append(" other emails were removed from the blocked email address list.")
    }
}

/**
 * The domain add calls both helpers before reading data_type, like the email add.
 */
fun BLOCKED_LIST_BLOCKED_LIST_DOMAINS_ADD(audit: Audit): String {
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)
    return buildString {
        append((audit.datamap?.get("data_data") as String).boldText())
        append(" was added to the blocked domain list and delivery action was set to ")
        append((audit.datamap?.get("data_type") as String).boldText())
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
        append((audit.datamap?.get("data_data") as String).boldText())
        append(" was changed from ")
        append((audit.previousdatamap?.get("previousData_type") as String).boldText())
        append(" to ")
        append((audit.datamap?.get("data_type") as String).boldText())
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
        append((audit.datamap?.get("data_data") as String).boldText())
        append(" was changed from ")
        append((audit.previousdatamap?.get("previousData_type") as String).boldText())
        append(" to ")
        append((audit.datamap?.get("data_type") as String).boldText())
        append(".")
    }
}

/**
 * Like the bulk email update, this reads only datamap, though both helpers run.
 */
fun BLOCKED_LIST_DOMAINS_BULK_UPDATE(audit: Audit): String {
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)
    return buildString {
        append("The delivery action of the blocked domain ")
        append((audit.datamap?.get("data_data") as String).boldText())
        append(" was changed to ")
        append(" ")
        append((audit.datamap?.get("data_type") as String).boldText())
        append(".")
    }
}

/**
 * No helpers run, as in the other plain deletes.
 */
fun BLOCKED_LIST_BLOCKED_LIST_DOMAINS_DELETE(audit: Audit): String {
    return buildString {
        append((audit.datamap?.get("data_data") as String).boldText())
        append(" in the blocked domain list was removed.")
    }
}

/**
 * The IP variants never call the category helpers. data_type and previousData_type are shown
 * exactly as stored.
 */
fun BLOCKED_LIST_BLOCKED_LIST_IP_ADD(audit: Audit): String {
    return buildString {
        append((audit.datamap?.get("data_data") as String).boldText())
        append(" was added to the blocked IP address list and delivery action was set to ")
        append((audit.datamap?.get("data_type") as String).boldText())
        append(".")
    }
}

/**
 * Reads previousData_type from previousdatamap without any helper call.
 */
fun BLOCKED_LIST_BLOCKED_LIST_IP_UPDATE(audit: Audit): String {
    return buildString {
        append("The delivery action of the blocked IP address ")
        append((audit.datamap?.get("data_data") as String).boldText())
        append(" was changed from ")
        append((audit.previousdatamap?.get("previousData_type") as String).boldText())
        append(" to ")
        append((audit.datamap?.get("data_type") as String).boldText())
        append(".")
    }
}

/**
 * Same text as BLOCKED_LIST_BLOCKED_LIST_IP_UPDATE under a second event name.
 */
fun BLOCKED_LIST_IP_UPDATE(audit: Audit): String {
    return buildString {
        append("The delivery action of the blocked IP address ")
        append((audit.datamap?.get("data_data") as String).boldText())
        append(" was changed from ")
        append((audit.previousdatamap?.get("previousData_type") as String).boldText())
        append(" to ")
        append((audit.datamap?.get("data_type") as String).boldText())
        append(".")
    }
}

/**
 * Only the new action is stated, and no helper runs.
 */
fun BLOCKED_LIST_IP_BULK_UPDATE(audit: Audit): String {
    return buildString {
        append("The delivery action of the blocked IP address ")
        append((audit.datamap?.get("data_data") as String).boldText())
        append(" was changed to ")
        append(" ")
        append((audit.datamap?.get("data_type") as String).boldText())
        append(".")
    }
}

/**
 * The deletion reads only data_data.
 */
fun BLOCKED_LIST_BLOCKED_LIST_IP_DELETE(audit: Audit): String {
    return buildString {
        append((audit.datamap?.get("data_data") as String).boldText())
        append(" in the blocked IP address list was removed.")
    }
}

/**
 * The TLD add calls both helpers, matching the domain add.
 */
fun BLOCKED_LIST_BLOCKED_LIST_TLDS_ADD(audit: Audit): String {
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)
    return buildString {
        append((audit.datamap?.get("data_data") as String).boldText())
        append(" was added to the blocked TLDs list and delivery action was set to ")
        append((audit.datamap?.get("data_type") as String).boldText())
        append(".")
    }
}

/**
 * Both helpers run before previousData_type and data_type are read.
 */
fun BLOCKED_LIST_BLOCKED_LIST_TLDS_UPDATE(audit: Audit): String {
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)
    return buildString {
        append("The delivery action of the blocked TLD  ")
        append((audit.datamap?.get("data_data") as String).boldText())
        append(" was changed from ")
        append((audit.previousdatamap?.get("previousData_type") as String).boldText())
        append(" to ")
        append((audit.datamap?.get("data_type") as String).boldText())
        append(".")
    }
}

/**
 * Same text as BLOCKED_LIST_BLOCKED_LIST_TLDS_UPDATE under a second event name.
 */
fun BLOCKED_LIST_TLDS_UPDATE(audit: Audit): String {
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)
    return buildString {
        append("The delivery action of the blocked TLD  ")
        append((audit.datamap?.get("data_data") as String).boldText())
        append(" was changed from ")
        append((audit.previousdatamap?.get("previousData_type") as String).boldText())
        append(" to ")
        append((audit.datamap?.get("data_type") as String).boldText())
        append(".")
    }
}

/**
 * The bulk TLD update states only the new action from data_type.
 */
fun BLOCKED_LIST_TLDS_BULK_UPDATE(audit: Audit): String {
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)
    return buildString {
        append("The delivery action of the blocked TLDs ")
        append((audit.datamap?.get("data_data") as String).boldText())
        append(" was changed to ")
        append(" ")
        append((audit.datamap?.get("data_type") as String).boldText())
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
        append((audit.datamap?.get("data_data") as String).boldText())
        append(" in the blocked TLD list was removed.")
    }
}

/**
 * The single recipient add calls no helpers, unlike the email and domain adds.
 */
fun BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_ADD(audit: Audit): String {
    return buildString {
        append((audit.datamap?.get("data_data") as String).boldText())
        append(" was added to the blocked recipient email address list and delivery action was set to ")
        append((audit.datamap?.get("data_type") as String).boldText())
        append(".")
    }
}

fun BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_ADD_BULK(audit: Audit): String {
    return buildString {
        append((audit.datamap?.get("email") as String).boldText())
        append(" and ")
        append((audit.datamap?.get("totalEmailLength") as String).boldText())
        // No closing period follows the delivery action in this bulk sentence.
        append("  other emails were added to the blocked recipient email address list and the delivery action was set to ")
        append((audit.datamap?.get("data_type") as String).boldText())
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
        append((audit.datamap?.get("data_data") as String).boldText())
        append(" was changed from ")
        append((audit.datamap?.get("previousData_type") as String).boldText())
        append(" to ")
        append((audit.datamap?.get("data_type") as String).boldText())
        append(".")
    }
}

fun BLOCKED_LIST_RECIPIENT_MAILS_BULK_UPDATE(audit: Audit): String {
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)
    return buildString {
        append("The delivery action of the recipient email addresses  ")
        append((audit.datamap?.get("data_data") as String).boldText())
        append(" was changed to ")
        append(" ")
        append((audit.datamap?.get("data_type") as String).boldText())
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
        append((audit.datamap?.get("data_data") as String).boldText())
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
        append((audit.datamap?.get("email") as String).boldText())
        append(" and ")
        append((audit.datamap?.get("totalEmailLength") as String).boldText())
        append(" other emails were removed from the blocked recipient email address list.")
    }
}

/**
 * data_data is the domain name, shown as stored.
 */
fun PHISHING_AND_MALWARE_PHISHING_COUSIN_DOMAINS_ADD(audit: Audit): String{
    return buildString {
        append("The domain ")
        append((audit.datamap?.get("data_data") as String).boldText())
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
        append((audit.previousdatamap?.get("previousData_value") as String).boldText())
        append(" to ")
        append((audit.datamap?.get("data_value") as String).boldText())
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
        append((audit.datamap?.get("data_includeInternal") as String).boldText())
        append(".")
    }
}

// Builds the HTML descriptions shown for audit log events of phishing, quarantine, spam control,
// exports, imports, incoming and outgoing rules and banners.

    fun PHISHING_COUSIN_DOMAINS_COUSIN_DOMAIN(audit: Audit): String =
        "Cousin domain verification was  ${(audit.datamap["data_cousinDomain"] as String?).boldText()}."

    /**
     * The value is cast with "as String?", so a missing key passes null on to boldText, but a
     * stored value of any other type throws ClassCastException.
     */
    fun PHISHING_AND_MALWARE_PHISHING_COUSIN_DOMAINS_DELETE(audit: Audit): String =
        "The domain ${(audit.datamap["data_data"] as String?).boldText()} was removed from the cousin domain list."

    /**
     * Both data_name and data_emails use "as String?", so absent keys pass null on instead of
     * throwing.
     */
    fun PHISHING_AND_MALWARE_PHISHING_DISPLAY_NAME_SPOOFING_ADD(audit: Audit): String =
        "${(audit.datamap["data_name"] as String?).boldText()} was set as the spoof display name for ${(audit.datamap["data_emails"] as String?).boldText()}."

    /**
     * The old value comes from previousdatamap under a "previousData_" key, while the new one
     * comes from datamap under a "data_" key. Both maps must hold the setting for the sentence to
     * show the change.
     */
    fun PHISHING_AND_MALWARE_PHISHING_DISPLAY_NAME_SPOOFING_UPDATE(audit: Audit): String =
        "The delivery action for emails with the spoof display name was changed from ${(audit.previousdatamap["previousData_value"] as String?).boldText()} to ${(audit.datamap["data_value"] as String?).boldText()}."

    /**
     * This reads the same "data_name" and "data_emails" keys as the add event, so an add and its
     * later delete describe the same pair in the same way.
     */
    fun PHISHING_AND_MALWARE_PHISHING_DISPLAY_NAME_SPOOFING_DELETE(audit: Audit): String =
        "${(audit.datamap["data_name"] as String?).boldText()} was removed as the spoof display name for  ${(audit.datamap["data_emails"] as String?).boldText()}."

    /**
     * Only data_name is read, so the individual removed addresses are not listed.
     */
    fun PHISHING_DISPLAY_NAME_SPOOFING_DELETE_ALL(audit: Audit): String =
        "All email address with the spoof display name ${(audit.datamap["data_name"] as String?).boldText()} was removed."

    /**
     * Both the setting and its new state come from the event data. The sentence hard-codes no verb
     * such as enabled or disabled.
     */
    fun PHISHING_AND_MALWARE_PHISHING_MALWARE_PROCESSING_UPDATE(audit: Audit): String =
        "Malware processing for ${(audit.datamap["data_setting"] as String?).boldText()} was ${(audit.datamap["data_value"] as String?).boldText()}."


    /**
     * For quarantine actions, the sender is read from the audit's own mail_sender field, not from
     * datamap. These descriptions therefore do not depend on any map key.
     */
    fun QUARANTINE_QUARANTINED_MAILS_UPDATE_Incoming(audit: Audit): String =
        "Incoming quarantined emails from the sender ${audit.mail_sender.boldText()} was delivered."

    /**
     * The denied variant takes the sender from mail_sender, and only the closing verb changes.
     */
    fun QUARANTINE_QUARANTINED_MAILS_DELETE_Incoming(audit: Audit): String =
        "Incoming quarantined emails from the sender ${audit.mail_sender.boldText()} was denied."

    /**
     * The "_ADD_MAIL" variants add the spam category from "data_spamCategory" to the base
     * sentence. The delivered or denied part stays the same as in the plain variant.
     */
    fun QUARANTINE_QUARANTINED_MAILS_UPDATE_Incoming_ADD_MAIL(audit: Audit): String =
        "Incoming quarantined emails from the sender ${audit.mail_sender.boldText()} was delivered and emails were added to ${(audit.datamap["data_spamCategory"] as String?).boldText()}."

    /**
     * Adds the spam category from data_spamCategory to the denied sentence.
     */
    fun QUARANTINE_QUARANTINED_MAILS_DELETE_Incoming_ADD_MAIL(audit: Audit): String =
        "Incoming quarantined emails from the sender ${audit.mail_sender.boldText()} was denied and emails were added to ${(audit.datamap["data_spamCategory"] as String?).boldText()}."

    /**
     * The outgoing variants repeat the incoming wording, with only the direction word changed.
     */
    fun QUARANTINE_QUARANTINED_MAILS_UPDATE_Outgoing(audit: Audit): String =
        "Outgoing quarantined emails from the sender ${audit.mail_sender.boldText()} was delivered."

    /**
     * The sender is again read from mail_sender.
     */
    fun QUARANTINE_QUARANTINED_MAILS_DELETE_Outgoing(audit: Audit): String =
        "Outgoing quarantined emails from the sender ${audit.mail_sender.boldText()} was denied."

    /**
     * data_spamCategory is cast with "as String?", so an absent category passes null on.
     */
    fun QUARANTINE_QUARANTINED_MAILS_UPDATE_Outgoing_ADD_MAIL(audit: Audit): String =
        "Outgoing quarantined emails from the sender ${audit.mail_sender.boldText()} was delivered and emails were added to ${(audit.datamap["data_spamCategory"] as String?).boldText()}."

    /**
     * The outgoing denied variant with the added spam category.
     */
    fun QUARANTINE_QUARANTINED_MAILS_DELETE_Outgoing_ADD_MAIL(audit: Audit): String =
        "Outgoing quarantined emails from the sender ${audit.mail_sender.boldText()} was denied and emails were added to ${(audit.datamap["data_spamCategory"] as String?).boldText()}."

    /**
     * data_value is the admin address added.
     */
    fun QUARANTINE_NOTIFICATION_ADMIN_ADD(audit: Audit): String =
        "${(audit.datamap["data_value"] as String?).boldText()} was added as a notification admin for quarantined emails."

    /**
     * data_status supplies the state word for the notification option.
     */
    fun QUARANTINE_NOTIFICATION_SETTINGS(audit: Audit): String =
        "The option to send email notification regarding quarantined emails was ${(audit.datamap["data_status"] as String?).boldText()}."

    /**
     * The frequency change needs "previousData_delay" in previousdatamap and "data_delay" in
     * datamap. These are the same keys the enable event uses for the new frequency.
     */
    fun QUARANTINE_NOTIFICATION_SETTINGS_FREQUENCY(audit: Audit): String =
        "Quarantine email notification frequency was changed from ${(audit.previousdatamap["previousData_delay"] as String?).boldText()} to ${(audit.datamap["data_delay"] as String?).boldText()}."

    /**
     * data_notifyAdminAlone supplies the state word.
     */
    fun QUARANTINE_NOTIFICATION_SETTINGS_ADMIN_ONLY(audit: Audit): String =
        "The option to send email notification regarding quarantined emails only to admins was ${(audit.datamap["data_notifyAdminAlone"] as String?).boldText()}."

    /**
     * The state word here is a fixed "enabled" rather than a value from the event, and only the
     * frequency is read from datamap.
     */
    fun QUARANTINE_NOTIFICATION_SETTINGS_ENABLE(audit: Audit): String =
        "The option to send email notification regarding quarantined emails was ${("enabled").boldText()} and notification email frequency was set to ${(audit.datamap["data_delay"] as String?).boldText()}."

    /**
     * This takes no value from the event at all. The audit argument is unused, so the text is the
     * same for every disable event.
     */
    fun QUARANTINE_NOTIFICATION_SETTINGS_DISABLE(audit: Audit): String =
        "The option to send email notification regarding quarantined emails was ${("disabled").boldText()}."

    /**
     * The removal reads data_value, the same key as QUARANTINE_NOTIFICATION_ADMIN_ADD.
     */
    fun QUARANTINE_QUARANTINE_NOTIFICATION_SETTINGS_DELETE(audit: Audit): String =
        "${(audit.datamap["data_value"] as String?).boldText()} was removed as a notification admin for quarantined emails."

    /**
     * The sender comes from mail_sender, and no map key is read.
     */
    fun QUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE_Incoming(audit: Audit): String =
        "Emails from the sender ${audit.mail_sender.boldText()} in incoming denied list was delivered."

    /**
     * The outgoing counterpart, also read from mail_sender.
     */
    fun QUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE_Outgoing(audit: Audit): String =
        "Emails from the sender ${audit.mail_sender.boldText()} in outgoing denied list was delivered."

    /**
     * The denied-list delivery with the added spam category from data_spamCategory.
     */
    fun QUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE_Incoming_ADD_MAIL(audit: Audit): String =
        "Incoming denied emails from the sender ${audit.mail_sender.boldText()} was delivered and emails were added to ${(audit.datamap["data_spamCategory"] as String?).boldText()}."

    /**
     * The outgoing denied-list variant with the spam category.
     */
    fun QUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE_Outgoing_ADD_MAIL(audit: Audit): String =
        "Outgoing denied emails from the sender ${audit.mail_sender.boldText()} was delivered and emails were added to ${(audit.datamap["data_spamCategory"] as String?).boldText()}."

    /**
     * data_value is the moderator address.
     */
    fun QUARANTINE_QUARANTINE_SELF_MODERATORS_UPDATE(audit: Audit): String =
        "${(audit.datamap["data_value"] as String?).boldText()} was added as a self moderator of quarantine emails."

    /**
     * The same data_value key as the moderator add.
     */
    fun QUARANTINE_QUARANTINE_SELF_MODERATORS_DELETE(audit: Audit): String =
        "${(audit.datamap["data_value"] as String?).boldText()} was removed from being a self moderator of quarantine emails."

    /**
     * The bold subject comes from organizetext with ORG_LC, not from the audit. Every organization
     * settings update therefore yields the same text.
     */
    fun ORGANIZATION_ORG_SETTINGS_UPDATE(audit: Audit): String =
        "${(organizetext(true, ORG_LC)).boldText()} setting was modified."

    /**
     * The add and update events build the same sentence from "data_data" and "data_type", so the
     * two cannot be told apart in the description.
     */
    fun SPAMCONTROL_SPAMCONTROL_BLACKLIST_ADD(audit: Audit): String =
        "Delivery actions of  ${(audit.datamap["data_data"] as String?).boldText()} was set as ${(audit.datamap["data_type"] as String?).boldText()}."

    /**
     * The deletion puts data_data first and data_type after "delivery action".
     */
    fun SPAMCONTROL_SPAMCONTROL_BLACKLIST_DELETE(audit: Audit): String =
        "${(audit.datamap["data_data"] as String?).boldText()} of delivery action ${(audit.datamap["data_type"] as String?).boldText()} was removed."

    /**
     * Same text as SPAMCONTROL_SPAMCONTROL_BLACKLIST_ADD.
     */
    fun SPAMCONTROL_SPAMCONTROL_BLACKLIST_UPDATE(audit: Audit): String =
        "Delivery actions of ${(audit.datamap["data_data"] as String?).boldText()} was set as ${(audit.datamap["data_type"] as String?).boldText()}."

    /**
     * Export events name the target through performedOn rather than a datamap key.
     */
    fun EXPORTS_EXPORTS_MAILACCOUNT_ADD(audit: Audit): String =
        "The email account export for  ${audit.performedOn.boldText()} was created."

    /**
     * This is the only lookup here that uses a safe call on datamap. The mode string from
     * "data_mode" becomes the past-tense state word.
     */
    fun EXPORTS_EXPORTS_MAILACCOUNT_UPDATE(audit: Audit): String =
        "The email account export for ${audit.performedOn.boldText()} was ${(audit.datamap?.get("data_mode") as String?).boldText()}."

    /**
     * Like the export add, only performedOn is read.
     */
    fun EXPORTS_EXPORTS_MAILACCOUNT_DELETE(audit: Audit): String =
        "The email account export for  ${audit.performedOn.boldText()} was deleted."

    /**
     * The "<br>" is an HTML line break, so the user list from "data_userList" appears on its own
     * line below the CSV note. This markup only renders where the text is shown as HTML.
     */
    fun IMPORTS_USER_CSV(audit: Audit): String =
        "${(organizetext(true, USRS_LC)).boldText()} creation initiated via ${("CSV").boldText()} file.<br> ${(audit.datamap["data_userList"] as String?).boldText()}."

    /**
     * The import method, such as a sub type, is taken from "data_subType", while the CSV variant
     * fixes it to "CSV".
     */
    fun IMPORTS_IMPORTS_USER_ADD(audit: Audit): String =
        "${(organizetext(true, USRS_LC)).boldText()} creation initiated via  ${(audit.datamap["data_subType"] as String?).boldText()}."

    /**
     * Group imports reuse the "data_userList" key for the list, the same key as user imports.
     */
    fun IMPORTS_GROUP_CSV(audit: Audit): String =
        "Group(s) creation initiated via ${("CSV").boldText()} file.<br> ${(audit.datamap["data_userList"] as String?).boldText()}."

    /**
     * The group add reads data_subType, like the user variant.
     */
    fun IMPORTS_IMPORTS_GROUP_ADD(audit: Audit): String =
        "Group(s) creation initiated via  ${(audit.datamap["data_subType"] as String?).boldText()}."

    /**
     * Level 1 rules use the CONNECTION_FILTER event names, and the Level 2 events below use
     * CONTENT_FILTER. Both kinds read the rule name from "data_rulename".
     */
    fun INCOMING_RULES_INRULES_CONNECTION_FILTER_ADD(audit: Audit): String =
        "Incoming Connection filter (Level 1) rules  ${(audit.datamap["data_rulename"] as String?).boldText()} was created."

    /**
     * The deletion reads the same data_rulename key.
     */
    fun INCOMING_RULES_INRULES_CONNECTION_FILTER_DELETE(audit: Audit): String =
        "Incoming Connection filter (Level 1) rules  ${(audit.datamap["data_rulename"] as String?).boldText()} was deleted."

    /**
     * Which rule fields changed is not shown.
     */
    fun INCOMING_RULES_INRULES_CONNECTION_FILTER_UPDATE(audit: Audit): String =
        "Incoming Connection filter (Level 1) rules  ${(audit.datamap["data_rulename"] as String?).boldText()} was modified."

    /**
     * For the enabled and disabled rule events, the state word is a fixed literal rather than a
     * datamap value, so only the rule name varies.
     */
    fun INCOMING_RULES_INRULES_CONNECTION_FILTER_UPDATE_ENABLED(audit: Audit): String =
        "Incoming Connection filter (Level 1) rules  ${(audit.datamap["data_rulename"] as String?).boldText()} was ${("enabled").boldText()}."

    /**
     * A fixed "disabled" state word, as in the enabled counterpart.
     */
    fun INCOMING_RULES_INRULES_CONNECTION_FILTER_UPDATE_DISABLED(audit: Audit): String =
        "Incoming Connection filter (Level 1) rules  ${(audit.datamap["data_rulename"] as String?).boldText()} was ${("disabled").boldText()}."

    /**
     * The CONTENT_FILTER events are described with Level 2 wording.
     */
    fun INCOMING_RULES_INRULES_CONTENT_FILTER_ADD(audit: Audit): String =
        "Incoming Connection filter (Level 2) rules  ${(audit.datamap["data_rulename"] as String?).boldText()} was created."

    /**
     * The same data_rulename key as the Level 2 add.
     */
    fun INCOMING_RULES_INRULES_CONTENT_FILTER_DELETE(audit: Audit): String =
        "Incoming Connection filter (Level 2) rules  ${(audit.datamap["data_rulename"] as String?).boldText()} was deleted."

    /**
     * Only the rule name is shown.
     */
    fun INCOMING_RULES_INRULES_CONTENT_FILTER_UPDATE(audit: Audit): String =
        "Incoming Connection filter (Level 2) rules  ${(audit.datamap["data_rulename"] as String?).boldText()} was modified."

    /**
     * A fixed "enabled" state word.
     */
    fun INCOMING_RULES_INRULES_CONTENT_FILTER_UPDATE_ENABLED(audit: Audit): String =
        "Incoming Connection filter (Level 2) rules  ${(audit.datamap["data_rulename"] as String?).boldText()} was ${("enabled").boldText()}."

    /**
     * A fixed "disabled" state word.
     */
    fun INCOMING_RULES_INRULES_CONTENT_FILTER_UPDATE_DISABLED(audit: Audit): String =
        "Incoming Connection filter (Level 2) rules  ${(audit.datamap["data_rulename"] as String?).boldText()} was ${("disabled").boldText()}."

    /**
     * Forwarding rules also take their name from data_rulename.
     */
    fun INCOMING_RULES_INRULES_EMAIL_FORWARDING_ADD(audit: Audit): String =
        "Incoming email forwarding filter rules ${(audit.datamap["data_rulename"] as String?).boldText()} was created."

    /**
     * The same key as the forwarding rule add.
     */
    fun INCOMING_RULES_INRULES_EMAIL_FORWARDING_DELETE(audit: Audit): String =
        "Incoming email forwarding filter rules ${(audit.datamap["data_rulename"] as String?).boldText()} was deleted."

    /**
     * Only the rule name varies.
     */
    fun INCOMING_RULES_INRULES_EMAIL_FORWARDING_UPDATE(audit: Audit): String =
        "Incoming email forwarding filter rules  ${(audit.datamap["data_rulename"] as String?).boldText()}was modified."

    /**
     * A fixed "enabled" state word after the rule name.
     */
    fun INCOMING_RULES_INRULES_EMAIL_FORWARDING_ENABLED(audit: Audit): String =
        "Incoming email forwarding filter rules rules ${(audit.datamap["data_rulename"] as String?).boldText()} was ${("enabled").boldText()}."

    /**
     * Unlike its enabled counterpart, this sentence has no "was" before the bold state word.
     */
    fun INCOMING_RULES_INRULES_EMAIL_FORWARDING_DISABLED(audit: Audit): String =
        "Incoming email forwarding filter rules rules ${(audit.datamap["data_rulename"] as String?).boldText()} ${("disabled").boldText()}."

    /**
     * All outgoing rule events take the rule name from "data_rulename", the same key the incoming
     * rules use.
     */
    fun OUTGOING_RULES_OUTRULES_GENERAL_ADD(audit: Audit): String =
        "Outgoing rule  ${(audit.datamap["data_rulename"] as String?).boldText()} was created."

    /**
     * The outgoing rule delete reads data_rulename.
     */
    fun OUTGOING_RULES_OUTRULES_GENERAL_DELETE(audit: Audit): String =
        "Outgoing rule  ${(audit.datamap["data_rulename"] as String?).boldText()} was deleted."

    /**
     * Which rule fields changed is not shown.
     */
    fun OUTGOING_RULES_OUTRULES_GENERAL_UPDATE(audit: Audit): String =
        "Outgoing rule  ${(audit.datamap["data_rulename"] as String?).boldText()} was modified."

    /**
     * A fixed "enabled" state word.
     */
    fun OUTGOING_RULES_OUTRULES_GENERAL_UPDATE_ENABLED(audit: Audit): String =
        "Outgoing rule  ${(audit.datamap["data_rulename"] as String?).boldText()} was ${("enabled").boldText()}."

    /**
     * A fixed "disabled" state word.
     */
    fun OUTGOING_RULES_OUTRULES_GENERAL_UPDATE_DISABLED(audit: Audit): String =
        "Outgoing rule  ${(audit.datamap["data_rulename"] as String?).boldText()} was ${("disabled").boldText()}."

    /**
     * Banner events also store their alert name under "data_rulename", not under a banner-specific
     * key.
     */
    fun BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_ADD(audit: Audit): String =
        "Alerts  ${(audit.datamap["data_rulename"] as String?).boldText()} was added to the incoming email."

    /**
     * The same data_rulename key as the incoming banner add.
     */
    fun BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_UPDATE(audit: Audit): String =
        "Incoming email alerts  ${(audit.datamap["data_rulename"] as String?).boldText()} was modified."

    /**
     * A fixed "enabled" state word.
     */
    fun BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_UPDATE_ENABLED(audit: Audit): String =
        "Incoming email alerts  ${(audit.datamap["data_rulename"] as String?).boldText()} was ${("enabled").boldText()}."

    /**
     * A fixed "disabled" state word.
     */
    fun BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_UPDATE_DISABLED(audit: Audit): String =
        "Incoming email alerts  ${(audit.datamap["data_rulename"] as String?).boldText()} was ${("disabled").boldText()}."

    /**
     * The deletion names the alert from data_rulename.
     */
    fun BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_DELETE(audit: Audit): String =
        "Incoming email alerts  ${(audit.datamap["data_rulename"] as String?).boldText()} was deleted."

    /**
     * The outgoing counterpart of the incoming banner add.
     */
    fun BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_ADD(audit: Audit): String =
        "Alerts  ${(audit.datamap["data_rulename"] as String?).boldText()} was added to the outgoing email."

    /**
     * Only the alert name is shown.
     */
    fun BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_UPDATE(audit: Audit): String =
        "Outgoing email alerts  ${(audit.datamap["data_rulename"] as String?).boldText()} was modified."

    /**
     * A fixed "enabled" state word.
     */
    fun BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_UPDATE_ENABLED(audit: Audit): String =
        "Outgoing email alerts  ${(audit.datamap["data_rulename"] as String?).boldText()} was ${("enabled").boldText()}."
