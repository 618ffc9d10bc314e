package com.zoho.mail.admin.views.utils

import com.zoho.mail.admin.models.helpers.Audit
import org.json.JSONException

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
