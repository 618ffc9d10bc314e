package com.zoho.mail.admin.views.utils

import com.zoho.mail.admin.models.helpers.Audit
import org.json.JSONException

// Builds the HTML description shown for each kind of audit event.

fun ORG_NAME_UPDATE(audit: Audit): String =
	"Name of the ${boldText(organizetext(true, ORG_LC))} was changed to ${boldText(audit.datamap["data_ORGNAME"])}from ${boldText(audit.previousdatamap["previousData_ORGNAME"])}."

fun ORG_DISPLAY_NAME_UPDATE(audit: Audit): String =
	"Preferred user display name format was changed to  ${boldText(audit.datamap["data_displayNameFormat"])}."

fun ORG_EMAIL_ADDRESS_UPDATE(audit: Audit): String =
	"Preferred user email address format was changed from ${boldText(audit.previousdatamap["previousData_emailAddressFormat"])} to  ${boldText(audit.datamap["data_emailAddressFormat"])}."

fun ORGANIZATION_ORG_CUSTOM_LOGIN_UPDATE(audit: Audit): String =
	"Federated sign-in option in custom login page was   ${boldText(audit.datamap["data_federatedsign"])}."

fun FAMILY_ORG_SETTINGS_FAMILY_UPDATE(audit: Audit): String =
	"Name of the ${boldText(organizetext(true, ORG_LC))} was changed to ${boldText(audit.datamap["data_ORGNAME"])}from ${boldText(audit.previousdatamap["previousData_ORGNAME"])}."

fun ORGANIZATION_ORG_EMAIL_TEMPLATE_ADD(audit: Audit): String =
	"Welcome email template was created for the ${boldText(organizetext(true, ORG_LC))}."

fun ORGANIZATION_ORG_EMAIL_TEMPLATE_DELETE(audit: Audit): String =
	"Welcome email template${boldText(organizetext(true, ORG_LC))} was removed."

fun ORGANIZATION_ORG_SIGN_TEMPLATE_ADD(audit: Audit): String =
	"Signature template was created for the ${organizetext(true, ORG_LC)}."

fun ORGANIZATION_ORG_SIGN_TEMPLATE_DELETE(audit: Audit): String =
	"The Signature template ${boldText(audit.datamap["data_signatureName"])} was removed."

fun ORGANIZATION_ORG_SIGN_TEMPLATE_UPDATE(audit: Audit): String =
	"The Signature template ${boldText(audit.datamap["data_signatureName"])} was modified."

fun ORG_SIGN_NAME_UPDATE(audit: Audit): String =
	"Signature template name was changed from ${boldText(audit.previousdatamap["previousData_signatureName"])} to  ${boldText(audit.datamap["data_signatureName"])}."

fun ORGANIZATION_ORG_LOCATIIONS_ADD(audit: Audit): String =
	"A new location was added.<br>Name: ${boldText(audit.datamap["data_LOCATION"])} <br>Address:${boldText(audit.datamap["data_address"])} <br>Timezone: ${boldText(audit.datamap["data_TIMEZONE"])}."

fun ORG_LOCATIIONS_UPDATE(audit: Audit): String =
	"Address and Timezone of ${boldText(audit.datamap["data_LOCATION"])} was modified.<br> Address:${boldText(audit.previousdatamap["previousData_address"])} to ${boldText(audit.datamap["data_address"])}<br>Timezone: ${boldText(audit.previousdatamap["previousData_timezone"])} to ${boldText(audit.datamap["data_TIMEZONE"])}."

fun ORG_LOCATIIONS_ADDRESS_UPDATE(audit: Audit): String =
	"Address of the location ${boldText(audit.datamap["data_LOCATION"])} wwas changed from ${boldText(audit.previousdatamap["previousData_address"])} to ${boldText(audit.datamap["data_address"])}."

fun ORG_LOCATIIONS_TIMEZONE_UPDATE(audit: Audit): String =
	"Time Zone of the location ${boldText(audit.datamap["data_LOCATION"])} wwas changed from ${boldText(audit.previousdatamap["previousData_timezone"])} to ${boldText(audit.datamap["data_timezone"])}."

fun ORGANIZATION_ORG_LOCATIIONS_DELETE(audit: Audit): String =
	"The location ${boldText(audit.datamap["data_LOCATION"])} was deleted."

fun DOMAINS_NONE_ADD(audit: Audit): String = "${boldText(audit.performedOn)} was added."

fun DOMAINS_NONE_DELETE(audit: Audit): String = "${boldText(audit.performedOn)} was deleted."

fun DOMAINS_DOMAIN_GENERAL_ADD(audit: Audit): String = "${boldText(audit.performedOn)} was added."

fun DOMAINS_DOMAIN_EMAIL_CONFIG_ADD(audit: Audit): String {
	val selector = boldText(audit.datamap?.getOrDefault("data_selector", ""))
	return "DKIM selector was added.<br>Selector name:$selector <br>Select key length: ${boldText(audit.datamap?.getOrDefault("data_keyLength", ""))}"
}

fun DOMAINS_DOMAIN_EMAIL_CONFIG_UPDATE(audit: Audit): String =
	"The public key for the DKIM selector ${boldText(audit.datamap?.getOrDefault("data_selector", ""))} was regenerated."

fun DOMAINS_DOMAIN_EMAIL_CONFIG_DELETE(audit: Audit): String =
	"DKIM selector ${boldText(audit.datamap?.getOrDefault("data_selector", ""))} was deleted."

fun DOMAINS_DOMAIN_GENERAL_DELETE(audit: Audit): String = "${boldText(audit.performedOn)} was deleted."

fun DOMAINS_DOMAIN_GENERAL_UPDATE(audit: Audit): String = "${boldText(audit.performedOn)} was modified."

fun DOMAINS_DOMAIN_SUBDOMAIN_STRIPPING_UPDATE(audit: Audit): String =
	"Subdomain stripping was ${boldText(audit.datamap?.get("data_status"))} for the domain ${boldText(audit.performedOn)}."

fun DOMAINS_DOMAIN_ALIAS_ADD(audit: Audit): String =
	" ${boldText(audit.datamap?.get("data_domain"))} was added as alias for the domain ${boldText(audit.performedOn)}."

fun DOMAINS_DOMAIN_ALIAS_DELETE(audit: Audit): String =
	"The alias ${boldText(audit.datamap["data_domain"])} for the domain  ${boldText(audit.performedOn)} was removed."

fun DOMAINS_DOMAIN_CATCHALL_ADD(audit: Audit): String =
	"${boldText(audit.datamap["data_emailId"])} was added as catch-all address for the domain  ${boldText(audit.performedOn)}."

fun DOMAINS_DOMAIN_CATCHALL_DELETE(audit: Audit): String =
	"The catch-all address ${boldText(audit.datamap["data_emailId"])} for the domain   ${boldText(audit.performedOn)} was removed."

fun DOMAINS_DOMAIN_NOTIFICATION_ADD(audit: Audit): String =
	"${boldText(audit.datamap["data_emailId"])} was added as notification email address for the domain  ${boldText(audit.performedOn)}."

fun DOMAINS_DOMAIN_NOTIFICATION_DELETE(audit: Audit): String =
	"The notification email address ${boldText(audit.datamap["data_emailId"])} for the domain   ${boldText(audit.performedOn)} was removed."

fun DOMAINS_DOMAIN_DISCLAIMER_ADD(audit: Audit): String =
	"Domain disclaimer was added for the domain   ${boldText(audit.performedOn)}."

fun DOMAINS_DOMAIN_DISCLAIMER_UPDATE(audit: Audit): String =
	"Domain disclaimer for the domain ${boldText(audit.performedOn)} was modified."

fun DOMAINS_DOMAIN_DISCLAIMER_DELETE(audit: Audit): String =
	"Domain disclaimer for the domain ${boldText(audit.performedOn)} was removed."

fun MAILBOX_MAILBOX_USER_ADD(audit: Audit): String = "${boldText(audit.datamap["data_emailId"])} was added."

fun MAILBOX_MAILBOX_USER_DELETE(audit: Audit): String = "${boldText(audit.datamap["data_emailId"])} was deleted."

fun MAILBOX_MAILBOX_USER_UPDATE(audit: Audit): String =
	"Status of  ${boldText(audit.performedOn)} was changed to ${boldText(audit.datamap["enableUserStatus"])}."

fun MAILBOX_MAILBOX_PERSONALINFO_UPDATE(audit: Audit): String =
	"Personal information of the user ${boldText(audit.performedOn)} was modified."

fun MAILBOX_MAILBOX_TFA_UPDATE(audit: Audit): String =
	"Two-factor authentication (TFA) was ${boldText(audit.datamap["data_tfaStatus"])} for ${boldText(audit.performedOn)}."

fun MAILBOX_MAILBOX_TFA_RESET(audit: Audit): String = "TFA configured to  ${boldText(audit.performedOn)} was reset."

fun MAILBOX_MAILBOX_MAILALIAS_ADD(audit: Audit): String =
	"${boldText(audit.datamap["data_mailAliasStr"])} was added as email alias for ${boldText(audit.performedOn)}."

fun MAILBOX_MAILBOX_MAILALIAS_UPDATE(audit: Audit): String =
	"Default mailbox address changed from ${boldText(audit.previousdatamap["previousData_defaultEmailId"])} to  ${boldText(audit.datamap["data_defaultEmailId"])}."

fun MAILBOX_MAILBOX_MAILALIAS_DELETE(audit: Audit): String =
	"Email alias ${boldText(audit.datamap["data_mailAliasStr"])} of ${boldText(audit.performedOn)} was deleted."

fun MAILBOX_MAILBOX_MAILFORWARDING_ADD(audit: Audit): String =
	"Email forwarding was configured to ${boldText(audit.datamap["data_emailId"])} for ${boldText(audit.performedOn)}."

fun MAILBOX_MAILBOX_MAILFORWARDING_UPDATE(audit: Audit): String =
	"Email forwarding configured to ${boldText(audit.performedIn)} for  ${boldText(audit.performedOn)} was ${boldText(audit.datamap["data_forwardingStatus"])}."

fun MAIL_FORWARDING_DELETE_MAIL_COPY(audit: Audit): String {
	previousdataCategoryTextchange(audit)
	dataCategoryTextchange(audit)
	return "Delete Zoho mail's copy in mail forwarding was for ${boldText(audit.datamap["data_deleteZohoMailCopy"])} for ${boldText(audit.performedOn)}."
}

fun MAILBOX_MAILBOX_MAILFORWARDING_DELETE(audit: Audit): String =
	"Email forwarding address ${boldText(audit.datamap["data_emailId"])} of ${boldText(audit.performedOn)} was removed."

fun MAILBOX_MAILFORWARDING_VERIFIED(audit: Audit): String =
	"Email forwarding configured to ${boldText(audit.performedIn)} for  ${boldText(audit.performedOn)} was ${boldText(audit.datamap["data_status"])}."

fun MAILBOX_MAILBOX_VACATIONREPLY_ADD(audit: Audit): String =
	"Out of office was added for ${boldText(audit.performedOn)}."

fun MAILBOX_MAILBOX_VACATIONREPLY_UPDATE(audit: Audit): String =
	"Out of office of ${boldText(audit.performedOn)} was modified."

fun MAILBOX_MAILBOX_VACATIONREPLY_DELETE(audit: Audit): String =
	"Out of office of ${boldText(audit.performedOn)}  was removed."

fun MAILBOX_MAILBOX_SERVICE_UPDATE(audit: Audit): String =
	"${getJsonData(audit)} for ${boldText(audit.performedOn)}."

fun POP_UPDATE_ALL(audit: Audit): String =
	"POP access ${boldText("enabled")} for all the emails in the account ${boldText(audit.performedOn)}."

fun POP_UPDATE_CUSTOM(audit: Audit): String =
	"POP access ${boldText("enabled")} for the emails received after ${boldText(audit.datamap["data_popFetchStartTime"])} for the account ${boldText(audit.performedOn)}."

fun MAILBOX_MAILBOX_PASSWORD_UPDATE(audit: Audit): String =
	"Password of ${boldText(audit.performedOn)} was updated."

fun MAILGROUP_MAILBOX_ANTISPAM_ADD(audit: Audit): String =
	" ${boldText(audit.datamap["data_value"])} was added to the ${boldText(audit.datamap["data_type"])} of the  ${boldText(organizetext(true, USRS_LC))}  ${boldText(audit.performedOn)}."

fun MAILGROUP_MAILBOX_ANTISPAM_UPDATE(audit: Audit): String =
	" ${boldText(audit.datamap["data_value"])} was moved to the ${boldText(audit.datamap["data_type"])} of the  ${boldText(organizetext(true, USRS_LC))}  ${boldText(audit.performedOn)}."

fun MAILGROUP_MAILBOX_ANTISPAM_DELETE(audit: Audit): String =
	" ${boldText(audit.datamap["data_value"])} was removed from the ${boldText(audit.datamap["data_type"])} of the  ${boldText(organizetext(true, USRS_LC))}  ${boldText(audit.performedOn)}."

fun MAILBOX_MAILBOX_ANTISPAM_ADD(audit: Audit): String =
	" ${boldText(audit.datamap["data_value"])}  was added to the ${boldText(audit.datamap["data_type"])} of the  ${boldText(organizetext(true, USRS_LC))}  ${boldText(audit.performedOn)}."

fun MAILBOX_MAILBOX_ANTISPAM_UPDATE(audit: Audit): String =
	" ${boldText(audit.datamap["data_value"])} was moved to the ${boldText(audit.datamap["data_type"])} of the  ${boldText(organizetext(true, USRS_LC))}  ${boldText(audit.performedOn)}."

fun MAILBOX_MAILBOX_ANTISPAM_DELETE(audit: Audit): String =
	" ${boldText(audit.datamap["data_value"])} was removed from the ${boldText(audit.datamap["data_type"])} of the  ${boldText(organizetext(true, USRS_LC))}  ${boldText(audit.performedOn)}."

fun MAILBOX_MAILBOX_STORAGE_UPDATE(audit: Audit): String =
	" Plan changed from ${boldText(audit.previousdatamap["previousData_planType"])} to ${boldText(audit.datamap["data_planType"])} for  ${boldText(audit.performedOn)}."

// Builds the audit event description text for mailbox, mail group and org mail policy events.
fun MAILBOX_ADDON_ALLOCATED_WITH_PLAN(audit: Audit): String {
    // Every `map.get(key) as String` in this file requires the key to be present with a String
    // value. A missing key yields null, and the non-null cast then throws. A number stored in a
    // map also throws rather than being converted, so counts and thresholds must arrive as text.
    return (" Plan changed from " + boldText(audit.previousdatamap.get("previousData_planType") as String) +
            " to " + boldText(audit.datamap.get("data_planType") as String)
            + " and  " + boldText(
        audit.datamap.get("addonDetail") as String
    )
            + " of addon storage was allocated for " + boldText(audit.performedOn) + ".")
}


/**
 * The addon size is inserted as given in addonDetail, with no unit or formatting added.
 */
fun MAILBOX_ADDON_ALLOCATED(audit: Audit): String {
    return (" " + boldText(audit.datamap.get("addonDetail") as String)
            + " of addon storage was allocated for " + boldText(audit.performedOn) + ".")
}


fun MAILBOX_ADDON_UNALLOCATED_WITH_PLAN(audit: Audit): String {
    // Reads the previous plan from previousdatamap and the new plan and addon size from datamap.
    // All three keys must be present.
    return ("Plan changed from  " +
            boldText(audit.previousdatamap.get("previousData_planType") as String) + " to " + boldText(
        audit.datamap.get("data_planType") as String
    )
            + " and " + boldText(
        audit.datamap.get("addonDetail") as String
    )
            + " of addon storage was deallocated for " + boldText(audit.performedOn) + ".")
}


fun MAILBOX_ADDON_UNALLOCATED(audit: Audit): String {
    return (" " + boldText(
        audit.datamap.get("addonDetail") as String
    ) + " oof addon storage was deallocated for " + boldText(audit.performedOn)
            + ".")
}


fun MAILBOX_MAILBOX_STORAGE_ADD(audit: Audit): String {
    return (" Add-ons" + " was modified for the " + " " + boldText(
        audit.performedOn
    ) + ".")
}


fun MAILBOX_MAILBOX_LOGIN_ADDRESS_ADD(audit: Audit): String {
    return (" " + boldText(
        audit.datamap.get("data_mailId") as String
    ) + " was added to the login email address list for " + boldText(audit.performedOn)
            + ".")
}


fun MAILBOX_LOGIN_ADDRESS_VERIFICATION_MAIL(audit: Audit): String {
    return ("Verification email was sent to make " + boldText(
        audit.datamap.get("data_mailId") as String
    ) + " as login email address for " + boldText(audit.performedOn)
            + ".")
}


fun MAILBOX_MAILBOX_LOGIN_ADDRESS_UPDATE(audit: Audit): String {
    return ("Primary" + " email address changed to  " + boldText(
        audit.datamap.get("data_mailId") as String
    ) + " for " + boldText(audit.performedOn) + ".")
}


fun MAILBOX_MAILBOX_LOGIN_ADDRESS_DELETE(audit: Audit): String {
    return (boldText(audit.datamap.get("data_mailId") as String) +
            " was removed" + " form the login email address list for " + boldText(
        audit.performedOn
    )
            + ".")

}


fun MAILBOX_MAILBOX_ALLOWED_ADDRESS_ADD(audit: Audit): String {
    // The start and end of the range are shown as stored, with no ordering or validation.
    return (boldText(
        audit.datamap.get("data_ipStartRange") as String
    ) + " to " +
            boldText(audit.datamap.get("data_ipEndRange") as String) + " was added as login IP address for " + boldText(
        audit.performedOn
    )
            + ".")
}


fun MAILBOX_MAILBOX_ALLOWED_ADDRESS_DELETE(audit: Audit): String {
    return ("Login IP address range " + boldText(
        audit.datamap.get("data_ipStartRange") as String
    ) + " to " + boldText(
        audit.datamap.get("data_ipEndRange") as String
    ) + " was removed from " + boldText(
        audit.performedOn
    )
            + ".")
}


fun MAILBOX_MAILBOX_SIGNATURE_ADD(audit: Audit): String {
    return ("Signature was added for " + " " + boldText(audit.performedOn) + ".")
}


fun MAILBOX_MAILBOX_SIGNATURE_UPDATE(audit: Audit): String {
    return ("Signature of " + " " + boldText(audit.performedOn) + "" + " was modified.")
}


fun MAILBOX_MAILBOX_SIGNATURE_DELETE(audit: Audit): String {
    return ("Signature of " + " " + boldText(audit.performedOn) + "" + " was removed.")
}


fun MAILGROUP_GENERAL_ADD(audit: Audit): String {
    return (boldText(audit.performedOn) + " was added.")

}


fun MAILGROUP_MAILGROUP_GENERAL_ADD(audit: Audit): String {
    // The same text as MAILGROUP_GENERAL_ADD, kept under a separate event name.
    return (boldText(audit.performedOn) + " was added.")
}


fun MAILGROUP_GENERAL_DELETE(audit: Audit): String {
    return (boldText(audit.performedOn) + " was deleted.")
}


fun MAILGROUP_MAILGROUP_GENERAL_DELETE(audit: Audit): String {
    return (boldText(audit.performedOn) + " was deleted.")
}


fun MAILGROUP_GENERAL_UPDATE(audit: Audit): String {
    // The changed fields come from previousjsondata, and only the group name and full stop are
    // added here.
    return (previousjsondata(audit) + " of the group " +
            boldText(audit.performedOn) + ".")
}


fun MAILGROUP_MAILGROUP_GENERAL_UPDATE(audit: Audit): String {
    return (previousjsondata(audit) + " of the group " +
            boldText(audit.performedOn) + ".")
}


fun MAILGROUP_LOGO_UPDATE(audit: Audit): String {
    return ("Logo" + " was updated" + " for the group " + boldText(audit.performedOn) +
            ".")
}


fun MAILGROUP_LOGO_DELETE(audit: Audit): String {
    return (("Logo" + " was removed" + " for the group " + boldText(audit.performedOn))
            + ".")
}


fun MAILGROUP_NONE_ADD(audit: Audit): String {
    // performedOn is the only value used, so no datamap key is needed.
    return (" " + boldText(audit.performedOn) + " was added without email.")
}


fun MAILGROUP_MAILGROUP_NONE_DELETE(audit: Audit): String {
    return (" " + boldText(audit.performedOn) + " was deleted.")
}


fun MAILGROUP_NONE_UPDATE(audit: Audit): String {
    return (previousjsondata(audit) + " of the group " +
            boldText(audit.performedOn) + ".")
}


fun MAILGROUP_MAILGROUP_MEMBER_ADD(audit: Audit): String {
    return (boldText(
        audit.datamap.get("data_memberEmailId") as String
    ) + " was added to the group " +
            boldText(audit.performedOn)
            + ".")
}


/**
 * The added member is taken from performedIn here rather than from data_memberEmailId as in
 * MAILGROUP_MAILGROUP_MEMBER_ADD. The group comes from performedOn in both.
 */
fun MAILGROUP_MAILGROUP_MEMBER_ADD_PERFORMED_IN(audit: Audit): String {
    return (" " + boldText(audit.performedIn) + " was added to the group " +
            boldText(audit.performedOn)
            + ".")
}


fun MAILGROUP_MEMBER_ADD_BULK(audit: Audit): String {

    return (" " + boldText(audit.datamap.get("email") as String) + " and " +
            boldText(audit.datamap.get("totalEmailLength") as String)
            + " users were added to the group " + boldText(audit.performedOn) + ".")
}


fun MAILGROUP_MEMBER_ADD_ALL(audit: Audit): String {
    return ("All org members" + " were added to the group " + " " + boldText(audit.performedOn) + ".")
}


fun MAILGROUP_MEMBER_ADD_ALL_(audit: Audit): String {
    // Differs from MAILGROUP_MEMBER_ADD_ALL only in wording, and neither reads datamap.
    return ("Org members" + " were added to the group " + boldText(audit.performedOn) +
            ".")
}


fun MAILGROUP_MAILGROUP_MEMBER_DELETE(audit: Audit): String {
    return (boldText(
        audit.datamap.get("data_memberEmailId") as String
    ) +
            " was removed from the group " + boldText(audit.performedOn) + ".")
}


fun MAILGROUP_MAILGROUP_MEMBERSETTINGS_UPDATE(audit: Audit): String {

    // previousjsondata supplies the opening of the sentence, and the user, group and full stop are
    // appended to it.
    var string = previousjsondata(audit)
    string = string + " for the user " + boldText(
        audit.performedIn
    ) + " in the group  " + boldText(audit.performedOn) + "."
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
    return string

}


fun MAILGROUP_MAILGROUP_ANTISPAM_ADD(audit: Audit): String {

    return boldText(
        audit.datamap.get("data_value") as String
    ) + " was added to the " + boldText(audit.datamap.get("data_type") as String) + " of the group  " + boldText(
        audit.performedOn
    ) + "."
}


fun MAILGROUP_MAILGROUP_ANTISPAM_UPDATE(audit: Audit): String {
    return (boldText(audit.datamap.get("data_value") as String)) + " was moved to the " +
            boldText(audit.datamap.get("data_type") as String) + " of the group  " + boldText(audit.performedOn) + "."
}


fun MAILGROUP_MAILGROUP_ANTISPAM_DELETE(audit: Audit): String {
    return (boldText(audit.datamap.get("data_value") as String)) + " was removed" +
            " to the " + boldText(audit.datamap.get("data_type") as String) + " of the group  " + boldText(audit.performedOn) + "."
}


fun MAILGROUP_MAILGROUP_MAIL_RESTRICTION_ADD(audit: Audit): String {
    // The literal "<br>" splits the text into two lines, so it has to be rendered as markup for
    // the line break to show.
    return (boldText(audit.datamap.get("data_emailId") as String) + " was added to the email restriction of the group  " +
            boldText(audit.performedOn) + ".<br>Action to be taken: " + boldText(
        audit.datamap.get("data_restrictionType") as String
    ) + ".")
}


fun MAILGROUP_MAILGROUP_MAIL_RESTRICTION_DELETE(audit: Audit): String {
    return (boldText(audit.datamap.get("data_emailId") as String) + " was removed to the email restriction of the group  " +
            boldText(audit.performedOn) + ".<br>Action to be taken: " + boldText(
        audit.datamap.get("data_restrictionType") as String
    ) + ".")
}


fun MAILGROUP_MAILGROUP_DOMAIN_RESTRICTION_ADD(audit: Audit): String {
    return (boldText(
        audit.datamap.get("data_emailId") as String
    ) + "  was added to" +
            " the domain restriction of the group  " + boldText(audit.performedOn) + ".<br>Action to be taken: " + boldText(
        audit.datamap.get("data_restrictionType") as String
    ) + ".")
}


fun MAILGROUP_MAILGROUP_DOMAIN_RESTRICTION_DELETE(audit: Audit): String {
    return (boldText(
        audit.datamap.get("data_emailId") as String
    ) + "  was removed" +
            " from the domain restriction of the group  " + boldText(audit.performedOn) + ".<br>Action to be taken: " + boldText(
        audit.datamap.get("data_restrictionType") as String
    ) + ".")

}


fun MAILGROUP_MAILGROUP_MAILALIAS_ADD(audit: Audit): String {
    return (boldText(audit.datamap.get("data_mailAliasStr") as String) + "  was added as email alias for  " +
            boldText(audit.performedOn) + ".")

}


fun MAILGROUP_MAILGROUP_MAILALIAS_UPDATE(audit: Audit): String {
    // Both addresses come from the maps rather than performedOn, so the group itself is not named
    // in the text.
    return ("Default mailbox address changed from " + boldText(
        audit.previousdatamap.get("previousData_defaultEmailId") as String
    ) + "  to " +
            boldText(audit.datamap.get("data_defaultEmailId") as String) + ".")
}


fun MAILGROUP_MAILGROUP_MAILALIAS_DELETE(audit: Audit): String {
    return ("Email alias " + " " + boldText(
        audit.datamap.get("data_mailAliasStr") as String
    ) + "  of  " +
            boldText(audit.performedOn) + "was deleted.")

}


fun MAILGROUP_MAILGROUP_MAILMODERATION_UPDATE(audit: Audit): String {
    // Only the first sender, under data_from0, appears in the text. Other senders are not read.
    return ("Emails" + " from  " + boldText(
        audit.datamap.get("data_from0") as String
    ) + "  to the group  " +
            boldText(audit.performedOn) + " in the moderation list was  " + boldText(
        audit.datamap.get("data_approvalStatus") as String
    ) + ".")
}


fun MAILGROUP_MAILGROUP_SETTINGS_UPDATE(audit: Audit): String {
    // Any exception from getJsonData, including a failed cast of a map value, is logged and the
    // description becomes the empty string instead of propagating. None of the other builders in
    // this file catch anything.
    try {
        var string = getJsonData(audit)
        // The suffix is appended only when getJsonData returns normally.
        string = string + " for " + boldText(audit.performedOn) + "."
        return string
    } catch (e: Exception) {
        logger("descrtiptionerror", "" + e)
    }
    return ("")
}


/**
 * Both counts are cast to String, so bounce thresholds must be stored as text in both maps.
 */
fun MAILGROUP_SETTINGS_FAILURE_THRESHOLD(audit: Audit): String {
    return ("Failure threshold count was changed from  " + boldText(
        audit.previousdatamap.get("previousData_bouncethreshold") as String
    ) + " to " +
            boldText(audit.datamap.get("data_bouncethreshold") as String) + " for " + boldText(
        audit.performedOn
    )
            + ".")

}


fun MAILGROUP_SETTINGS_GROUP_ACCESS(audit: Audit): String {
    return ("Sending emails to the group " + boldText(audit.performedOn) + " was changed from " + boldText(
        audit.previousdatamap.get("previousData_groupAccess") as String
    ) + " to " +
            boldText(audit.datamap.get("data_groupAccess") as String) + ".")
}


fun MAILGROUP_SETTINGS_MAIL_ACTION(audit: Audit): String {
    // data_holdOrBounce is shown as stored, so its wording decides how the sentence reads.
    return ("Emails from other members to the group " + boldText(audit.performedOn) + " will be " + boldText(
        audit.datamap.get("data_holdOrBounce") as String
    ) + " .")
}


fun MAILGROUP_MAILBOX_VACATIONREPLY_ADD(audit: Audit): String {
    return ("Auto reply was added for  " + boldText(audit.performedOn) + ".")

}


fun MAILGROUP_MAILBOX_VACATIONREPLY_UPDATE(audit: Audit): String {
    return ("Auto reply of  " + boldText(audit.performedOn) + " was modified.")
}


fun MAILGROUP_MAILBOX_VACATIONREPLY_DELETE(audit: Audit): String {
    // previousdataCategoryTextchange and dataCategoryTextchange run before previousData_sendto is
    // read below. Any rewriting they do to the maps therefore shows up in the text, so the calls
    // must stay ahead of the read.
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)
    return ("Auto reply" + " to " + boldText(
        audit.previousdatamap.get("previousData_sendto") as String
    ) + " of " +
            boldText(audit.performedOn) + " was removed.")
}


fun ORGMAILPOLICY_NAME_UPDATE(audit: Audit): String {

    // The new name from datamap comes first and the old name from previousdatamap second. The
    // sentence reads "changed to <new> for <old>".
    return (("Policy name changed to " + boldText(
        audit.datamap.get("data_policyName") as String
    ) + " for " + boldText
        (audit.previousdatamap.get("previousData_policyName") as String) + "."))
}


fun ORGMAILPOLICY_GENERAL_ADD(audit: Audit): String {
    return (boldText(audit.performedOn) + "  was added.")
}


fun ORGMAILPOLICY_GENERAL_UPDATE(audit: Audit): String {
    return (previousjsondata(audit) + " for " +
            boldText(audit.performedOn) + ".")
}


fun ORGMAILPOLICY_GENERAL_DELETE(audit: Audit): String {
    // The deleted policy is named from data_policyName, not performedOn, so datamap must carry the
    // name.
    return (boldText(audit.datamap.get("data_policyName") as String) + " was deleted.")
}


fun ORGMAILPOLICY_ORGPOLICY_GENERAL_UPDATE(audit: Audit): String {

    // The same output as ORGMAILPOLICY_GENERAL_UPDATE, kept under a separate event name.
    return previousjsondata(audit) + " for " + boldText(audit.performedOn) + "."
}


fun ORGMAILPOLICY_ORGPOLICY_GENERAL_ADD(audit: Audit): String {
    return (("The policy " + boldText(audit.performedOn)) + "  was added.")
}


fun ORGMAILPOLICY_ORGMAILPOLICY_GENERAL_ADD(audit: Audit): String {
    return (boldText(audit.performedOn) + "  was added.")
}


fun ORGMAILPOLICY_ORGMAILPOLICY_GENERAL_UPDATE(audit: Audit): String {
    return (previousjsondata(audit) + " for " +
            boldText(audit.performedOn) + ".")
}


fun ORGMAILPOLICY_ORGMAILPOLICY_GENERAL_DELETE(audit: Audit): String {
    return (boldText(audit.datamap.get("data_policyName") as String) + " was deleted.")
}


fun ORGMAILPOLICY_ORGPOLICY_GENERAL_DELETE(audit: Audit): String {
    return (boldText(audit.datamap.get("data_policyName") as String) + " was deleted.")
}


fun ORGMAILPOLICY_ORGPOLICY_GENERAL_DELETE_USERS_GROUPS(audit: Audit): String {
    // The wording states that users and groups moved to the default policy. It is fixed text, not
    // derived from the audit.
    return (boldText(audit.datamap.get("data_policyName") as String) + " was deleted and associated users and groups were moved to default policy.")
}


fun ORGMAILPOLICY_ORGPOLICY_MAILRESTRICTION_UPDATE(audit: Audit): String {
    // Unlike most builders here, a missing restriction key does not throw. Each side falls back to
    // "Default", so an absent previous or new value reads as "Default". A key that is present with
    // a null or non-String value still fails the cast.
    return ("Email restriction" + " for the policy " + boldText(audit.performedOn) + "  was changed from  " + boldText
    (audit.previousdatamap.getOrDefault("previousData_MAIL_RESTRICTION", "Default") as String) + " to  " +
            boldText(audit.datamap.getOrDefault("data_MAIL_RESTRICTION", "Default") as String) + ".")
}


fun ORGMAILPOLICY_ORGPOLICY_ACCESSRESTRICTION_UPDATE(audit: Audit): String {
    // A missing key on either side falls back to "Default", the same rule as the email restriction
    // builder.
    return ("Access restriction" + " for the policy " + boldText(audit.performedOn) + "  was changed from  " + boldText(
        audit.previousdatamap.getOrDefault("previousData_ACCESS_RESTRICTION", "Default") as String
    ) + " to  " +
            boldText(audit.datamap.getOrDefault("data_ACCESS_RESTRICTION", "Default") as String) + ".")
}


fun ORGMAILPOLICY_ORGPOLICY_ACCOUNTRESTRICTION_UPDATE(audit: Audit): String {

    // A missing key on either side falls back to "Default", the same rule as the email restriction
    // builder.
    return ("Account restriction" + " for the policy " + boldText(audit.performedOn) + "  was changed from  " + boldText(
        audit.previousdatamap.getOrDefault("previousData_ACCOUNT_RESTRICTION", "Default") as String
    ) + " to  " +
            boldText(audit.datamap.getOrDefault("data_ACCOUNT_RESTRICTION", "Default") as String) + ".")

}

//	Description : Class for handling the audit log record data to produce the audit description text.

	fun ORGMAILPOLICY_ORGPOLICY_ASSOCIATED_GROUP_REMOVE_BULK(audit: Audit) : String {

		// The values are turned into text with toString rather than cast. A non-String value such
		// as a number is accepted here, and Kotlin renders a missing key as the text "null"
		// instead of throwing.
		return "Group(s) \"${audit.datamap.get("email").toString()}\" and ${boldText(audit.datamap.get("totalEmailLength").toString())} other emails were removed to the policy  ${boldText(audit.performedOn)}."
	}

	fun ORGMAILPOLICY_ORGPOLICY_ASSOCIATED_USERS_REMOVE_BULK(audit: Audit) : String {

		// Same toString handling as the group variant, so data_email and totalEmailLength may be
		// any type.
		return "${boldText(organizetext(true, USRS_LC))}   \"${audit.datamap.get("email").toString()}\" and ${boldText(audit.datamap.get("totalEmailLength").toString())} other emails were removed to the policy  ${boldText(audit.performedOn)}."
	}

	/**
	 * Builds one text from up to two parts. A part is added only when its previous-value key is
	 * present in previousdatamap. If neither key is present, the result is an empty string.
	 */
	fun ORGMAILPOLICY_GENERAL_UPDATE(audit: Audit) : String {
		var string : String = ""
		if(audit.previousdatamap.containsKey("previousData_FORWARD_POLICY")) {
			// Forward restriction comes first, so when both changed the forward sentence always
			// comes before the transport sentence.
			string += ORGMAILPOLICY_ORGPOLICY_FORWARDPOLICY_UPDATE(audit)
		}
		if(audit.previousdatamap.containsKey("previousData_TRANSPORT_POLICY")){
			// The blank-line separator goes in only when the forward part has already been
			// written. A transport-only change therefore starts with its own sentence and no
			// leading gap.
			if(!string.isBlank())
				string += "\n\n"
			string += ORGMAILPOLICY_ORGPOLICY_TRANSPORTPOLICY_UPDATE(audit)
		}

		return string
	}

	fun ORGMAILPOLICY_ORGPOLICY_FORWARDPOLICY_UPDATE(audit: Audit) : String {

		// Both the previous and the new forward values must be Strings. The previous value comes
		// from previousdatamap and the new one from datamap, under differently prefixed keys.
		return "Forward restriction for the policy ${boldText(audit.performedOn)}  was changed from  ${boldText(audit.previousdatamap.get("previousData_FORWARD_POLICY") as String)} to  ${boldText(audit.datamap.get("data_FORWARD_POLICY") as String)}."
	}

	fun ORGMAILPOLICY_ORGPOLICY_TRANSPORTPOLICY_UPDATE(audit: Audit) : String {

		// The same previousData_ and data_ key pairing as the forward restriction, applied to the
		// transport policy value.
		return "Outgoing mail restriction for the policy ${boldText(audit.performedOn)}  was changed from  ${boldText(audit.previousdatamap.get("previousData_TRANSPORT_POLICY") as String)} to  ${boldText(audit.datamap.get("data_TRANSPORT_POLICY") as String)}."
	}





	fun ORGMAILPOLICY_ASSOCIATED_USERS_ADD(audit: Audit) : String {
		// data_emailIdList is expected as one ready-made String and is shown bold as given. No
		// splitting or counting is done here.
		return "${boldText(organizetext(true, USRS_LC))}  ${boldText(audit.datamap.get("data_emailIdList") as String)} were added to ${boldText(audit.performedOn)}."
	}

	fun ORGMAILPOLICY_ASSOCIATED_GROUP_ADD(audit: Audit) : String {
		return "Group(s) ${boldText(audit.datamap.get("data_emailIdList") as String)} were added to ${boldText(audit.performedOn)}."
	}

	fun ORGMAILPOLICY_ORGPOLICY_ASSOCIATED_USERS_ADD(audit: Audit) : String {
		return "${boldText(organizetext(true, USRS_LC))}  ${boldText(audit.datamap.get("data_emailIdList") as String)} were added to the policy ${boldText(audit.performedOn)}."
	}

	fun ORGMAILPOLICY_ORGPOLICY_ASSOCIATED_GROUP_ADD(audit: Audit) : String {
		return "Group(s) ${boldText(audit.datamap.get("data_emailIdList") as String)} were added to the policy ${boldText(audit.performedOn)}."
	}

	fun ORGMAILPOLICY_ASSOCIATED_USERS_ADD_BULK(audit: Audit) : String {
		// This uses a cast, so email and totalEmailLength must both be stored as Strings. A
		// numeric totalEmailLength would throw here, but not in the remove variants that use
		// toString.
		return "${boldText(organizetext(true, USRS_LC))}  \"${boldText(audit.datamap.get("email") as String)} and ${boldText(audit.datamap.get("totalEmailLength") as String)} other emails were added to the policy ${boldText(audit.performedOn)}."
	}

	fun ORGMAILPOLICY_ASSOCIATED_GROUP_ADD_BULK(audit: Audit) : String {
		return "Group(s) \"${boldText(audit.datamap.get("email") as String)} and ${boldText(audit.datamap.get("totalEmailLength") as String)} other emails were added to the policy ${boldText(audit.performedOn)}."
	}

	fun ORGMAILPOLICY_ORGPOLICY_ASSOCIATED_USERS_ADD_BULK(audit: Audit) : String {
		return "${boldText(organizetext(true, USRS_LC))}   \"${boldText(audit.datamap.get("email") as String)} and ${boldText(audit.datamap.get("totalEmailLength") as String)} other emails were added to the policy ${boldText(audit.performedOn)}."
	}

	fun ORGMAILPOLICY_ORGPOLICY_ASSOCIATED_GROUP_ADD_BULK(audit: Audit) : String {
		return "Group(s) \"${boldText(audit.datamap.get("email") as String)} and ${boldText(audit.datamap.get("totalEmailLength") as String)} other emails were added to the policy  ${boldText(audit.performedOn)}."
	}





	fun ORGMAILRESTRICTION_GENERAL_ADD(audit: Audit) : String {

		// Requires data_restrictionName as a String. The same key serves the general, mail and
		// organisation restriction add and delete texts.
		return "${boldText(audit.datamap.get("data_restrictionName") as String)}  was added."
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

	fun ORGMAILRESTRICTION_GENERAL_DELETE(audit: Audit) : String {

		return "${boldText(audit.datamap.get("data_restrictionName") as String)}  was deleted."
	}

	fun ORGMAILRESTRICTION_MAILRESTRICTION_GENERAL_ADD(audit: Audit) : String {

		return "The email restriction ${boldText(audit.datamap.get("data_restrictionName") as String)}  was added."
	}

	@Throws(JSONException::class)
	fun ORGMAILRESTRICTION_MAILRESTRICTION_GENERAL_UPDATE(audit: Audit) : String {

		return "${previousjsondata(audit)}."
	}

	fun ORGMAILRESTRICTION_MAILRESTRICTION_GENERAL_DELETE(audit: Audit) : String {

		return "The email restriction ${boldText(audit.datamap.get("data_restrictionName") as String)}  was deleted."
	}




	fun ORGMAILRESTRICTION_ORGMAILRESTRICTION_GENERAL_ADD(audit: Audit) : String {
	    // Both category helpers receive the audit before any map is read. Whatever they do to the
	    // record happens before the description is built, so keep this order if they change.
	    previousdataCategoryTextchange(audit)
	    dataCategoryTextchange(audit)
		return "${boldText(audit.datamap.get("data_restrictionName") as String)}  was added."
	}

	@Throws(JSONException::class)
	fun ORGMAILRESTRICTION_ORGMAILRESTRICTION_GENERAL_UPDATE(audit: Audit) : String {
	    // These helpers run before previousjsondata, so that call sees the record after they have
	    // processed it.
	    previousdataCategoryTextchange(audit)
	    dataCategoryTextchange(audit)
		return "${previousjsondata(audit)}."
	}

	fun ORGMAILRESTRICTION_ORGMAILRESTRICTION_GENERAL_DELETE(audit: Audit) : String {
        previousdataCategoryTextchange(audit)
        dataCategoryTextchange(audit)
		return "${boldText(audit.datamap.get("data_restrictionName") as String)}  was deleted."
	}




	fun ORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_ADD(audit: Audit) : String {
        // The helpers are called first, ahead of the reads of data_domain, data_value and
        // data_restrictionType.
        previousdataCategoryTextchange(audit)
        dataCategoryTextchange(audit)
		return "${boldText(audit.datamap.get("data_domain") as String)} was added to the ${boldText(audit.datamap.get("data_value") as String)} list of ${boldText(audit.datamap.get("data_restrictionType") as String)} for  ${boldText(audit.performedOn)}."
	}

	fun ORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_DELETE(audit: Audit) : String {
        previousdataCategoryTextchange(audit)
        dataCategoryTextchange(audit)
		return "${boldText(audit.datamap.get("data_domain") as String)} was removed to the ${boldText(audit.datamap.get("data_value") as String)} list of ${boldText(audit.datamap.get("data_restrictionType") as String)} for  ${boldText(audit.performedOn)}."
	}

	fun ORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_UPDATE(audit: Audit) : String {
        previousdataCategoryTextchange(audit)
        dataCategoryTextchange(audit)
		// Every lookup here uses getOrDefault with an empty string, so a missing key shows up as
		// empty bold text instead of failing the cast. The address, attachment and subject
		// variants use plain get with a cast, so they need every key to be present.
		return "${boldText(audit.datamap.getOrDefault("data_restrictionType", "") as String)} changed from ${boldText(audit.previousdatamap.getOrDefault("previousData_value", "") as String)} to ${boldText(audit.datamap.getOrDefault("data_value", "") as String)} for  ${boldText(audit.performedOn)}."
	}

	fun ORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_ADD(audit: Audit) : String {
        previousdataCategoryTextchange(audit)
        dataCategoryTextchange(audit)
		return "${boldText(audit.datamap.get("data_mail") as String)} was added to the ${boldText(audit.datamap.get("data_value") as String)} list of ${boldText(audit.datamap.get("data_restrictionType") as String)} for  ${boldText(audit.performedOn)}."
	}

	fun ORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_DELETE(audit: Audit) : String {
        previousdataCategoryTextchange(audit)
        dataCategoryTextchange(audit)
		return "${boldText(audit.datamap.get("data_mail") as String)} was removed to the ${boldText(audit.datamap.get("data_value") as String)} list of ${boldText(audit.datamap.get("data_restrictionType") as String)} for  ${boldText(audit.performedOn)}."
	}

	fun ORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_UPDATE(audit: Audit) : String {
        previousdataCategoryTextchange(audit)
        dataCategoryTextchange(audit)
		// Plain get with "as String" throws if the key is missing or the value is not a String.
		// This record must carry data_restrictionType, previousData_value and data_value.
		return "${boldText(audit.datamap.get("data_restrictionType") as String)} changed from ${boldText(audit.previousdatamap.get("previousData_value") as String)} to ${boldText(audit.datamap.get("data_value") as String)} for  ${boldText(audit.performedOn)}."
	}

	fun ORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_ADD(audit: Audit) : String {
        previousdataCategoryTextchange(audit)
        dataCategoryTextchange(audit)
		return "${boldText(audit.datamap.get("data_attachment") as String)} was added to the ${boldText(audit.datamap.get("data_value") as String)} list of ${boldText(audit.datamap.get("data_restrictionType") as String)} for  ${boldText(audit.performedOn)}."
	}

	fun ORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_DELETE(audit: Audit) : String {
        previousdataCategoryTextchange(audit)
        dataCategoryTextchange(audit)
		return "${boldText(audit.datamap.get("data_attachment") as String)} was removed to the ${boldText(audit.datamap.get("data_value") as String)} list of ${boldText(audit.datamap.get("data_restrictionType") as String)} for  ${boldText(audit.performedOn)}."
	}

	fun ORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_UPDATE(audit: Audit) : String {
        previousdataCategoryTextchange(audit)
        dataCategoryTextchange(audit)
		return "${boldText(audit.datamap.get("data_restrictionType") as String)} changed from ${boldText(audit.previousdatamap.get("previousData_value") as String)} to ${boldText(audit.datamap.get("data_value") as String)} for  ${boldText(audit.performedOn)}."
	}

    fun ORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_ADD(audit: Audit) : String {
        previousdataCategoryTextchange(audit)
        dataCategoryTextchange(audit)
        return "${boldText(audit.datamap.get("data_subject") as String)} was added to the ${boldText(audit.datamap.get("data_value") as String)} list of ${boldText(audit.datamap.get("data_restrictionType") as String)} for  ${boldText(audit.performedOn)}."
    }

    fun ORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_DELETE(audit: Audit) : String {
        previousdataCategoryTextchange(audit)
        dataCategoryTextchange(audit)
        return "${boldText(audit.datamap.get("data_subject") as String)} was removed to the ${boldText(audit.datamap.get("data_value") as String)} list of ${boldText(audit.datamap.get("data_restrictionType") as String)} for  ${boldText(audit.performedOn)}."
    }

    fun ORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_UPDATE(audit: Audit) : String {
        previousdataCategoryTextchange(audit)
        dataCategoryTextchange(audit)
        return "${boldText(audit.datamap.get("data_restrictionType") as String)} changed from ${boldText(audit.previousdatamap.get("previousData_value") as String)} to ${boldText(audit.datamap.get("data_value") as String)} for  ${boldText(audit.performedOn)}."
    }

    /**
     * Only performedOn is used. The datamap contents do not affect this text.
     */
    fun MAIL_RESTRICTION_UPDATE(audit: Audit) : String {


		// The text begins with two spaces before the bold name.
		return "  ${boldText(audit.performedOn)} was modified."
	}









	fun ORGACCOUNTRESTRICTION_GENERAL_ADD(audit: Audit) : String {

		return "${boldText(audit.datamap.get("data_restrictionName") as String)}  was added."
	}

	@Throws(JSONException::class)
	fun ORGACCOUNTRESTRICTION_GENERAL_UPDATE(audit: Audit) : String {

		return "${previousjsondata(audit)}."
	}

	fun ORGACCOUNTRESTRICTION_GENERAL_DELETE(audit: Audit) : String {

		return "${boldText(audit.datamap.get("data_restrictionName") as String)}  was deleted."
	}


	fun ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_GENERAL_ADD(audit: Audit) : String {

		return "The account restriction ${boldText(audit.datamap.get("data_restrictionName") as String)}  was added."
	}

	@Throws(JSONException::class)
	fun ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_GENERAL_UPDATE(audit: Audit) : String {

		return "${previousjsondata(audit)}."
	}

	fun ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_GENERAL_DELETE(audit: Audit) : String {

		return "The account restriction ${boldText(audit.datamap.get("data_restrictionName") as String)}  was deleted."
	}








	fun ORGACCOUNTRESTRICTION_ORGACCOUNTRESTRICTION_GENERAL_ADD(audit: Audit) : String {

		return "${boldText(audit.datamap.get("data_restrictionName") as String)}  was added."
	}

	@Throws(JSONException::class)
	fun ORGACCOUNTRESTRICTION_ORGACCOUNTRESTRICTION_GENERAL_UPDATE(audit: Audit) : String {

		return "${previousjsondata(audit)}."
	}

	fun ORGACCOUNTRESTRICTION_ORGACCOUNTRESTRICTION_GENERAL_DELETE(audit: Audit) : String {

		return "${boldText(audit.datamap.get("data_restrictionName") as String)}  was deleted."
	}









	fun ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_EXTERNAL_ACCOUNT_ACCESS_UPDATE(audit: Audit) : String {

		// Reads data_externalPopAccess as the state word inserted after "was". The user label
		// comes from organizetext with the same USRS_LC argument used across these account
		// restriction texts.
		return "External account access via POP was ${boldText(audit.datamap.get("data_externalPopAccess") as String)}  for ${boldText(organizetext(true, USRS_LC))} in  ${boldText(audit.performedOn)}."
	}


	fun ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_SIGNATURE_UPDATE(audit: Audit) : String {

		return "Signature customization was ${boldText(audit.datamap.get("data_signCustom") as String)}  for ${boldText(organizetext(true, USRS_LC))} in  ${boldText(audit.performedOn)}."
	}

	fun ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_IMPORT_UPDATE(audit: Audit) : String {

		return "Import emails options was ${boldText(audit.datamap.get("data_importAccess") as String)}  for ${boldText(organizetext(true, USRS_LC))} in  ${boldText(audit.performedOn)}."
	}

	fun ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_EXPORT_UPDATE(audit: Audit) : String {

		return "Export emails option was ${boldText(audit.datamap.get("data_exportAccess") as String)}  for ${boldText(organizetext(true, USRS_LC))} in  ${boldText(audit.performedOn)}."
	}

	fun ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_CLOUD_ATTACHMENT_UPDATE(audit: Audit) : String {

		return "Attach from cloud storage option was ${boldText(audit.datamap.get("data_attachFromCloud") as String)}  for ${boldText(organizetext(true, USRS_LC))} in  ${boldText(audit.performedOn)}."
	}

	fun ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_ADD_TO_CLOUD_UPDATE(audit: Audit) : String {

		return "Attach to cloud storage option was ${boldText(audit.datamap.get("data_addToCloud") as String)}  for ${boldText(organizetext(true, USRS_LC))} in  ${boldText(audit.performedOn)}."
	}

	fun ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_MAIL_BCC_UPDATE(audit: Audit) : String {

		return "The option to display BCC in the email composer was ${boldText(audit.datamap.get("data_displayBCC") as String)}  for ${boldText(organizetext(true, USRS_LC))} in  ${boldText(audit.performedOn)}."
	}










	fun ORGACCESSRESTRICTION_GENERAL_ADD(audit: Audit) : String {

		return "${boldText(audit.datamap.get("data_restrictionName") as String)}  was added."
	}

	@Throws(JSONException::class)
	fun ORGACCESSRESTRICTION_GENERAL_UPDATE(audit: Audit) : String {

		// This variant ends with a period and a trailing space, unlike the mail and account
		// restriction updates, which end with a bare period.
		return "${previousjsondata(audit)}. "
	}

	fun ORGACCESSRESTRICTION_GENERAL_DELETE(audit: Audit) : String {

		return "${boldText(audit.datamap.get("data_restrictionName") as String)}  was deleted."
	}


	fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_GENERAL_ADD(audit: Audit) : String {

		return "The access restriction ${boldText(audit.datamap.get("data_restrictionName") as String)}  was added."
	}

	/**
	 * No Throws annotation here, but any exception from previousjsondata still propagates to the
	 * caller.
	 */
	fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_GENERAL_UPDATE(audit: Audit) : String {

		return "${previousjsondata(audit)}. "
	}

	fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_GENERAL_DELETE(audit: Audit) : String {

		return "The access restriction ${boldText(audit.datamap.get("data_restrictionName") as String)}  was deleted."
	}








	fun ORGACCESSRESTRICTION_ORGACCESSRESTRICTION_GENERAL_ADD(audit: Audit) : String {

		return "${boldText(audit.datamap.get("data_restrictionName") as String)}  was added."
	}

	fun ORGACCESSRESTRICTION_ORGACCESSRESTRICTION_GENERAL_UPDATE(audit: Audit) : String {

		return "${previousjsondata(audit)}. "
	}

	fun ORGACCESSRESTRICTION_ORGACCESSRESTRICTION_GENERAL_DELETE(audit: Audit) : String {

		return "${boldText(audit.datamap.get("data_restrictionName") as String)}  was deleted."
	}









	fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_WEB_ACCESS_UPDATE(audit: Audit) : String {

		// Each access restriction update reads its own data_ key, but all of them share the same
		// sentence shape around the option name.
		return "Web access option was ${boldText(audit.datamap.get("data_webAccess") as String)}  for ${boldText(organizetext(true, USRS_LC))}  in ${boldText(audit.performedOn)}."
	}

	fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_POP_ACCESS_UPDATE(audit: Audit) : String {

		return "POP access option was ${boldText(audit.datamap.get("data_popAccess") as String)}  for ${boldText(organizetext(true, USRS_LC))}  in ${boldText(audit.performedOn)}."
	}

	fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_IMAP_ACCESS_UPDATE(audit: Audit) : String {

		return "IMAP access option was ${boldText(audit.datamap.get("data_imapAccess") as String)}  for ${boldText(organizetext(true, USRS_LC))}  in ${boldText(audit.performedOn)}."
	}

	fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_SMTP_ACCESS_UPDATE(audit: Audit) : String {

		return "SMTP access option was ${boldText(audit.datamap.get("data_smtpAccess") as String)}  for ${boldText(organizetext(true, USRS_LC))}  in ${boldText(audit.performedOn)}."
	}

	fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_SEND_MAIL_NEXT_HOP_UPDATE(audit: Audit) : String {

		return "Send mail directly to the recipient server option was ${boldText(audit.datamap.get("data_sendMailNextHop") as String)}  for ${boldText(organizetext(true, USRS_LC))}  in ${boldText(audit.performedOn)}."
	}

	fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_SEND_MAIL_ANOTHER_SMTP_UPDATE(audit: Audit) : String {

		return "Send the mail via a different SMTP server option was ${boldText(audit.datamap.get("data_sendMailAnotherSmtp") as String)}  for ${boldText(organizetext(true, USRS_LC))}  in ${boldText(audit.performedOn)}."
	}

	fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_WEBPUSH_ACCESS_UPDATE(audit: Audit) : String {

		return "Web page message push(comet-chat) option was ${boldText(audit.datamap.get("data_webPushAccess") as String)}  for ${boldText(organizetext(true, USRS_LC))}  in ${boldText(audit.performedOn)}."
	}

	fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_TASKS_ACCESS_UPDATE(audit: Audit) : String {

		// The key read here is data_ttasksAccess, spelled exactly as the record stores it.
		return "HTTP api access to tasks option was ${boldText(audit.datamap.get("data_ttasksAccess") as String)}  for ${boldText(organizetext(true, USRS_LC))}  in ${boldText(audit.performedOn)}."
	}

	fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_IM_ACCESS_UPDATE(audit: Audit) : String {

		return "Instant messaging option was ${boldText(audit.datamap.get("data_imAccess") as String)}  for ${boldText(organizetext(true, USRS_LC))}  in ${boldText(audit.performedOn)}."
	}

	fun ORGACCESSRESTRICTION_ACCESSRESTRICTION_UDP_ACCESS_UPDATE(audit: Audit) : String {

		return "Communication via UDP option was ${boldText(audit.datamap.get("data_udpAccess") as String)}  for ${boldText(organizetext(true, USRS_LC))}  in ${boldText(audit.performedOn)}."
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
		return "${boldText(audit.datamap.get("data_name") as String)}  settings were added."
	}

	fun ORGMAILRESTRICTION_GENERALSETTINGS_UPDATE(audit: Audit) : String {

		// The update text depends wholly on previousjsondata. No field from datamap is read
		// directly here.
		return "${previousjsondata(audit)}."
	}

	fun ORGMAILRESTRICTION_GENERALSETTINGS_DELETE(audit: Audit) : String {

		return "${boldText(audit.datamap.get("data_name") as String)}  settings were deleted."
	}




	fun ORGACCESSRESTRICTION_GENERALSETTINGS_ADD(audit: Audit) : String {

		return "${boldText(audit.datamap.get("data_name") as String)}  settings were added."
	}

	fun ORGACCESSRESTRICTION_GENERALSETTINGS_UPDATE(audit: Audit) : String {

		return "${previousjsondata(audit)}."
	}

	fun ORGACCESSRESTRICTION_GENERALSETTINGS_DELETE(audit: Audit) : String {

		return "${boldText(audit.datamap.get("data_name") as String)}  settings were deleted."
	}




	fun ORGACCOUNTRESTRICTION_GENERALSETTINGS_ADD(audit: Audit) : String {

		return "${boldText(audit.datamap.get("data_name") as String)}  settings were added."
	}

	fun ORGACCOUNTRESTRICTION_GENERALSETTINGS_UPDATE(audit: Audit) : String {

		return "${previousjsondata(audit)}."
	}

	fun ORGACCOUNTRESTRICTION_GENERALSETTINGS_DELETE(audit: Audit) : String {

		return "${boldText(audit.datamap.get("data_name") as String)}  settings were deleted."
	}




	fun ORGPROFILE_ALIAS_ADD(audit: Audit) : String {

		// The alias is read from data_mail_Alias, with that capitalisation, and it must be a
		// String.
		return "Alias ${boldText(audit.datamap.get("data_mail_Alias") as String)}  was added."
	}

	fun ORGPROFILE_EMAILLIST_DELETE(audit: Audit) : String {

		// The deleted address is read from data_mail_Email, and it must be a String.
		return "Email ${boldText(audit.datamap.get("data_mail_Email") as String)}  was deleted."
	}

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
