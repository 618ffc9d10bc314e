package com.zoho.mail.admin.views.utils

import com.zoho.mail.admin.models.helpers.Audit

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
