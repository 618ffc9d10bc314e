/*
 * Turns a raw Audit record into what the audit screens show. Each handler reads entries from
 * datamap and previousdatamap. A missing entry reads as "", so "empty" means absent or blank. From
 * those entries the handler picks a template key and writes it into
 * category_subCategory_operationType. It may also rewrite entries into display form, join lists
 * with addSeparator, or fill moredetaillist through convertObjectToArray. The shared helpers at
 * the end set the key and copy the category (DATA_TO_ARRAY), or set the key and rebuild the detail
 * list (dEFAULT_AUDIT_DATA_WITH_PREVIOUSDATA). Several handlers read the incoming key before
 * replacing it, so they must run on the key as first assigned.
 */
package com.zoho.mail.admin.views.utils

import com.zoho.mail.admin.models.helpers.Audit
import com.zoho.mail.admin.models.helpers.MoreDetail
import com.zoho.mail.admin.models.utils.isJsonString
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Leaves the key alone and passes the whole audit to the users/groups more-detail builder.
 */
fun oRGMAILPOLICY_ORGPOLICY_GENERAL_DELETE_USERS_GROUPS(audit: Audit) {
    oRGMAILPOLICY_ORGPOLICY_GENERAL_DELETE_USERS_GROUPS_MOREDETAIL(audit)
}

/**
 * data_country is a comma-separated list of region codes. Each code is turned into a country name
 * in the default locale through Locale("", code). When data_country is empty or absent, the audit
 * is left untouched.
 */
fun iNTERNATIONALIZED_SPAM_COUNTRY(audit: Audit, value: String) {
    var cat_subcat_op = audit.category_subCategory_operationType
    val dataCountry = audit.datamap.getOrDefault("data_country", "")

    if (dataCountry.isNotEmpty()) {
        val countryArray = ArrayList<String>()
        val list = dataCountry.split(",")
        var country = ""
        for ((index, c) in list.withIndex()) {
            val locale = Locale("", c)
            val displayCountry = locale.displayCountry
            countryArray.add(displayCountry)
            // The separator is chosen after the name is appended, by position. With three codes
            // the first name gets ", ", the second " and ", and the last nothing. For example,
            // "IN,US,FR" becomes "India, United States and France" in an English locale.
            country = addSeparator(country + displayCountry, index, list.size)
        }
        audit.datamap["data_country"] = country
        // The raw code count is stored, not the number of distinct names.
        audit.datamap["country_count"] = list.size.toString()
        // With one or two countries the key keeps its incoming value. With three or more it
        // becomes subCategory + "_BULK_" + operationType, and the bulk more-detail builder gets
        // the list of names.
        if (list.size > 2) {
            val operationType = audit.operationType
            cat_subcat_op = audit.subCategory + "_BULK_" + operationType
            logger("cat_subcat_op_change", cat_subcat_op)
            INTERNATIONALIZED_SPAM_COUNTRY_BULK_MOREDETAIL(audit, countryArray)
        }
        // The key is written back in both cases, so the non-bulk path keeps the value read at the
        // top.
        audit.category_subCategory_operationType = cat_subcat_op

    }
}

/**
 * Any non-empty data_emails selects the single-entry delete key. An absent or empty list is shown
 * as deleting all entries.
 */
fun pHISHING_AND_MALWARE_PHISHING_DISPLAY_NAME_SPOOFING_DELETE(audit: Audit) {
    var dataEmails = audit.datamap.getOrDefault("data_emails", "")
    if (dataEmails.isEmpty()) {
        audit.category_subCategory_operationType = "PHISHING_DISPLAY_NAME_SPOOFING_DELETE_ALL"
    } else {
        audit.category_subCategory_operationType =
            "PHISHING_AND_MALWARE_PHISHING_DISPLAY_NAME_SPOOFING_DELETE"
    }
}

/**
 * The internal-domain flag is checked before the cousin-domain value, so when both are present the
 * internal key wins. A null subCategory becomes "" here, which gives "_INTERNAL_DOMAIN" or
 * "_COUSIN_DOMAIN" on its own.
 */
fun pHISHING_AND_MALWARE_PHISHING_COUSIN_DOMAINS_UPDATE(resultSet: Audit) {
    val subCategory = resultSet.subCategory ?: ""
    val dataIncludeInternal = resultSet.datamap.getOrDefault("data_includeInternal", "")
    val dataCousinDomain = resultSet.datamap.getOrDefault("data_cousinDomain", "")
    when {
        dataIncludeInternal.isNotEmpty() -> {
            resultSet.category_subCategory_operationType =
                subCategory + "_INTERNAL_DOMAIN"
        }
        dataCousinDomain.isNotEmpty() -> {
            resultSet.category_subCategory_operationType =
                subCategory + "_COUSIN_DOMAIN"
        }
        else -> {
            resultSet.category_subCategory_operationType =
                "PHISHING_AND_MALWARE_PHISHING_COUSIN_DOMAINS_UPDATE"
        }
    }
}

/**
 * Same precedence as the update handler: the internal-domain flag first, then the cousin domain,
 * otherwise the generic delete key.
 */
fun pHISHING_AND_MALWARE_PHISHING_COUSIN_DOMAINS_DELETE(resultSet: Audit) {
    val dataIncludeInternal = resultSet.datamap.getOrDefault("data_includeInternal", "")
    val dataCousinDomain = resultSet.datamap.getOrDefault("data_cousinDomain", "")
    val subCategory = resultSet.subCategory
    when {
        dataIncludeInternal.isNotEmpty() -> {
            resultSet.category_subCategory_operationType =
                subCategory + "_INTERNAL_DOMAIN"
        }
        dataCousinDomain.isNotEmpty() -> {
            resultSet.category_subCategory_operationType =
                subCategory + "_COUSIN_DOMAIN"
        }
        else -> {
            resultSet.category_subCategory_operationType =
                "PHISHING_AND_MALWARE_PHISHING_COUSIN_DOMAINS_DELETE"
        }
    }
}

/**
 * The soft-fail setting is checked before the hard-fail one, so an entry carrying both shows as a
 * soft-fail change.
 */
fun sPAMCONTROL_SPAMCONTROL_SPF_UPDATE(resultSet: Audit) {
    val dataSPFSoftFail = resultSet.datamap.getOrDefault("data_spfSoftFail", "")
    val dataSPFFail = resultSet.datamap.getOrDefault("data_spfFail", "")
    when {
        dataSPFSoftFail.isNotEmpty() -> {
            resultSet.category_subCategory_operationType =
                "SPAMCONTROL_SPF_SOFTFAIL_UPDATE"
        }
        dataSPFFail.isNotEmpty() -> {
            resultSet.category_subCategory_operationType =
                "SPAMCONTROL_SPF_FAIL_UPDATE"
        }
        else -> {
            resultSet.category_subCategory_operationType =
                "SPAMCONTROL_SPAMCONTROL_SPF_UPDATE"
        }
    }
}

/**
 * Any non-empty policy name marks the entry as a rename. Otherwise the generic update key is used.
 */
fun oRGMAILPOLICY_GENERAL_UPDATE(resultSet: Audit) {
    val dataPolicyName = resultSet.datamap.getOrDefault("data_policyName", "")
    when {
        dataPolicyName.isNotEmpty() -> {
            resultSet.category_subCategory_operationType =
                "ORGMAILPOLICY_NAME_UPDATE"
        }
        else -> {
            resultSet.category_subCategory_operationType =
                "ORGMAILPOLICY_GENERAL_UPDATE"
        }
    }
}

/**
 * When a previous mail-restriction value exists, it is replaced by the literal "default" in
 * previousdatamap. The key and datamap are not changed, and an absent entry stays absent.
 */
fun oRGMAILPOLICY_ORGPOLICY_MAILRESTRICTION_UPDATE(resultSet: Audit) {
    val previousDataMailRestriction =
        resultSet.previousdatamap.getOrDefault("previousData_MAIL_RESTRICTION", "")
    when {
        previousDataMailRestriction.isNotEmpty() -> {
            resultSet.previousdatamap["previousData_MAIL_RESTRICTION"] = "default"
        }
    }
}

/**
 * Same replacement of the previous value with "default", for the access-restriction entry.
 */
fun oRGMAILPOLICY_ORGPOLICY_ACCESSRESTRICTION_UPDATE(resultSet: Audit) {
    val previousDataAccessRestriction =
        resultSet.previousdatamap.getOrDefault("previousData_ACCESS_RESTRICTION", "")
    when {
        previousDataAccessRestriction.isNotEmpty() -> {
            resultSet.previousdatamap["previousData_ACCESS_RESTRICTION"] = "default"
        }
    }
}

/**
 * Same replacement of the previous value with "default", for the account-restriction entry.
 */
fun oRGMAILPOLICY_ORGPOLICY_ACCOUNTRESTRICTION_UPDATE(resultSet: Audit) {
    val previousDataAccountRestriction =
        resultSet.previousdatamap.getOrDefault("previousData_ACCOUNT_RESTRICTION", "")
    when {
        previousDataAccountRestriction.isNotEmpty() -> {
            resultSet.previousdatamap["previousData_ACCOUNT_RESTRICTION"] = "default"
        }
    }
}

/**
 * Same replacement of the previous value with "default", for the forward-policy entry.
 */
fun oRGMAILPOLICY_ORGPOLICY_FORWARDPOLICY_UPDATE(resultSet: Audit) {
    val previousDataForwardPolicy =
        resultSet.previousdatamap.getOrDefault("previousData_FORWARD_POLICY", "")
    when {
        previousDataForwardPolicy.isNotEmpty() -> {
            resultSet.previousdatamap["previousData_FORWARD_POLICY"] = "default"
        }
    }
}

/**
 * When data_setting is present, the key comes from subCategory alone and keyval is not used.
 */
fun bLOCKED_LIST_PATTERNS(resultSet: Audit, keyval: String) {
    val dataSetting = resultSet.datamap.getOrDefault("data_setting", "")
    when {
        dataSetting.isNotEmpty() -> {
            val subCategory = resultSet.subCategory
            var operationType = keyval
            operationType = when {
                // indexOf == 0 makes this a prefix test. "Mark blank mail ..." gives the
                // blank-email key, and any other non-empty setting gives the delivery-action key.
                dataSetting.indexOf("Mark blank mail") == 0 -> subCategory + "_BLANK_EMAIL_ACTION"
                else -> subCategory + "_EMAIL_DELIVERY_ACTION"
            }
            resultSet.category_subCategory_operationType = operationType
        }
        else -> {
            // With no setting, the detail list is rebuilt from the full data JSON.
            dEFAULT_AUDIT_DATA_WITH_PREVIOUSDATA(resultSet, keyval)
            // This assignment follows the helper call, so the key ends up exactly keyval. That
            // holds even when keyval is empty and the helper had put in its fallback.
            resultSet.category_subCategory_operationType = keyval
        }
    }
}

fun eXPORTS_EXPORTS_QUARANTINE_MAILS_ADD(resultSet: Audit) {
    val data = resultSet.datamap.getOrDefault("data_data", "")
    // Passing the current key to DATA_TO_ARRAY leaves the key as it was. The visible effect is
    // that the category is copied into datamap.
    DATA_TO_ARRAY(resultSet, resultSet.category_subCategory_operationType)
}


fun eXPORTS_EXPORTS_QUARANTINE_MAILS_DELETE(resultSet: Audit) {
    val data = resultSet.previousdatamap.getOrDefault("previousData_data", "")
    // Same as the add handler: the key is kept and the category is copied into datamap.
    DATA_TO_ARRAY(resultSet, resultSet.category_subCategory_operationType)
}


/**
 * Any previous data makes this a spam-processing action change. With no previous data the entry is
 * shown as a language add.
 */
fun iNTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_LANGUAGE_UPDATE(resultSet: Audit) {
    resultSet.category_subCategory_operationType =
        if (resultSet.previousdatamap != null && resultSet.previousdatamap.isNotEmpty()) {
            resultSet.subCategory + "_SPAM_PROCESSING_ACTION"
        } else {
            "INTERNATIONALIZED_SPAM_LANGUAGE_ADD"
        }

}

fun sPAMPROCESSING_SPAMPROCESSING_PROCESS_TYPE_UPDATE(resultSet: Audit) {
    val dataSetting = resultSet.datamap.getOrDefault("data_setting", "")
    // contains matches the phrase anywhere in the setting, not only at the start.
    resultSet.category_subCategory_operationType = if (dataSetting.contains("System Level Spam Rejection")) {
        "SPAM_PROCESSING_SYSTEM_LEVEL_SPAM_REJECTION"
    } else {
        "SPAM_PROCESSING_SPAM_PROCESS_TYPE"
    }
}




/**
 * Only switches the audit to the new JSON model; the key is not touched.
 */
fun dOMAINS_DOMAIN_DISCLAIMER_DELETE(resultSet: Audit) {
    resultSet.isNewJsonModel = true
}


/**
 * Only switches the audit to the new JSON model; the key is not touched.
 */
fun mAILBOX_MAILBOX_VACATIONREPLY_DELETE(resultSet: Audit) {
    resultSet.isNewJsonModel = true
}



fun eMAIL_ROUTING_ROUTING_INBOUND_GATEWAY_UPDATE(resultSet: Audit) {
    // An empty setting leaves the incoming key unchanged.
    val dataSetting = resultSet.datamap.getOrDefault("data_setting", "")
    when {
        dataSetting.isNotEmpty() -> {
            resultSet.category_subCategory_operationType =
                "EMAIL_ROUTING_INBOUND_GATEWAY_SETTINGS_UPDATE"
        }
    }
}

/**
 * The incoming key is captured first, so "_BULK" is added to it once. data_data is checked before
 * data_emailIdList, and only the first of them that is present is used.
 */
fun mULTIPLE_EMAILS(resultSet: Audit) {
    val category_subcategory_operationType = resultSet.category_subCategory_operationType
    val data = resultSet.datamap.getOrDefault("data_data", "")
    val dataEmailIdList = resultSet.datamap.getOrDefault("data_emailIdList", "")
    when {
        data.isNotEmpty() -> {
            // Only the stored display value gets ", " separators. The split below uses the
            // original string, so the count is not affected by the added spaces.
            data.replace(",", ", ").let {
                resultSet.datamap["data_data"] = it
            }
            val emails = data.split(",")
            // More than three addresses switch to the bulk form. For "a,b,c,d", email is "a",
            // totalEmailLength is "4", and the key gets "_BULK". With three or fewer, only the
            // spacing changes.
            if (emails.size > 3) {
                resultSet.datamap["email"] = emails[0]
                resultSet.datamap["totalEmailLength"] = emails.size.toString()
                resultSet.category_subCategory_operationType =
                    category_subcategory_operationType + "_BULK"
                mULTIPLE_EMAILS_MOREDETAIL(resultSet, emails)
                logger("cat_subcat_op_change", resultSet.category_subCategory_operationType)
            }
        }
        dataEmailIdList.isNotEmpty() -> {
            dataEmailIdList.replace(",", ", ").let {
                resultSet.datamap["data_emailIdList"] = it
            }
            val emailIds = dataEmailIdList.split(",")
            // Same bulk rule as above, applied to the email-id list.
            if (emailIds.size > 3) {
                resultSet.datamap["email"] = emailIds[0]
                resultSet.datamap["totalEmailLength"] = emailIds.size.toString()
                resultSet.category_subCategory_operationType =
                    category_subcategory_operationType + "_BULK"
                logger("cat_subcat_op_change", resultSet.category_subCategory_operationType)
                mULTIPLE_EMAILS_MOREDETAIL(resultSet, emailIds)
            }
        }
    }
}

/**
 * Any non-empty data_isbulk gives subCategory + "_BULK_UPDATE". Otherwise the caller's keyval is
 * used as is.
 */
fun bLOCKED_LIST(resultSet: Audit, keyval: String) {
    val dataIsbulk = resultSet.datamap.getOrDefault("data_isbulk", "")
    val subCategory = resultSet.subCategory
    resultSet.category_subCategory_operationType = when {
        dataIsbulk.isNotEmpty() -> subCategory + "_BULK_UPDATE"
        else -> keyval
    }
}

/**
 * The base key is keyval, "_", then data_qtype. An absent qtype leaves a trailing "_".
 */
fun qUARANTINE(resultSet: Audit, keyval: String) {
    val dataAction = resultSet.datamap.getOrDefault("data_action", "")
    val dataQType = resultSet.datamap.getOrDefault("data_qtype", "")
    var operation_type = keyval + "_" + dataQType
    // With no data_action, data_data must hold a JSON object whose "data" field is a JSON array
    // string. Otherwise the org.json constructors throw JSONException, and an empty string throws
    // too.
    if (dataAction.isEmpty()) {
        val data = resultSet.datamap.getOrDefault("data_data", "")
        val jsonObject = JSONObject(data)
        val dataa = jsonObject.optString("data")
        val jsonarray = JSONArray(dataa)
        // The sender line joins the bolded "from" value of each array element, using addSeparator.
        resultSet.mail_sender = getQuarantineText(jsonarray, "from")
        resultSet.category_subCategory_operationType = operation_type
        // The raw data_data text is stored as moreDetail before the quarantine more-detail builder
        // runs.
        resultSet.moreDetail = wITH_DATAKEY(resultSet, "QUARANTINED_EMAILS", "data_data")
        QUARANTINED_EMAILS_MOREDETAIL(resultSet)

    } else {
        // In this branch the key takes the _ALL form of the built value.
        operation_type = operation_type + "_ALL"
        resultSet.category_subCategory_operationType = operation_type
    }
}

/**
 * A present delay means the notification settings were changed; without one the entry is shown as
 * an admin add.
 */
fun qUARANTINE_QUARANTINE_NOTIFICATION_SETTINGS_UPDATE(resultSet: Audit) {
    val dataDelay = resultSet.datamap.getOrDefault("data_delay", "")
    val operation_type:String
    if (dataDelay.isNotEmpty()) {
        // "Hours" is lower-cased in both maps. The previous entry is written even when absent,
        // which leaves an empty previousData_delay in previousdatamap.
        dataDelay.replace("Hours", "hours").let { resultSet.datamap["data_delay"] = it }
        resultSet.previousdatamap.getOrDefault("previousData_delay", "").replace( "Hours", "hours").let {
                resultSet.previousdatamap["previousData_delay"] = it
            }

        val dataStatus= resultSet.datamap.getOrDefault("data_status", "")



         val previousDataStatus =
            resultSet.previousdatamap.getOrDefault("previousData_status", "")

         val dataNotifyAdminAlone =
            resultSet.datamap.getOrDefault("data_notifyAdminAlone", "")

         val previousDataNotifyAdminAlone =
            resultSet.previousdatamap.getOrDefault(
                "previousData_notifyAdminAlone",
                ""
            )

        // Precedence is a status change first, then a change to the admin-only flag. If neither
        // changed, the delay must have, so the frequency key is used.
        operation_type = if (dataStatus != previousDataStatus) {
            "QUARANTINE_NOTIFICATION_SETTINGS"
        } else if (dataNotifyAdminAlone != previousDataNotifyAdminAlone) {
            "QUARANTINE_NOTIFICATION_SETTINGS_ADMIN_ONLY"
        } else {
            "QUARANTINE_NOTIFICATION_SETTINGS_FREQUENCY"
        }
    } else {
        operation_type = "QUARANTINE_NOTIFICATION_ADMIN_ADD"
    }
    resultSet.category_subCategory_operationType = operation_type
}

/**
 * Only the exact, case-sensitive subtype "csv" selects subCategory + "_CSV". Every other value
 * keeps keyval.
 */
fun iMPORTS_ADD(resultSet: Audit, keyval: String) {
    val subtype = resultSet.datamap.getOrDefault("data_subType", "")
    resultSet.category_subCategory_operationType = when {
        subtype == "csv" -> "${resultSet.subCategory}_CSV"
        else -> keyval
    }
}

fun mAILBOX_MAILBOX_SERVICE_UPDATE(resultSet: Audit) {
    val dataPopStatus = resultSet.datamap.getOrDefault("data_popStatus", "")
    val dataPopFetchType = resultSet.datamap.getOrDefault("data_popFetchType", "")
    // Both the POP status and the fetch type must be present. The fetch type "ALL" (exact match)
    // gives the all key, and any other value gives the custom key.
    resultSet.category_subCategory_operationType = if (dataPopStatus.isNotEmpty() && dataPopFetchType.isNotEmpty()) {
        if (dataPopFetchType == "ALL") {
            "POP_UPDATE_ALL"
        } else {
            "POP_UPDATE_CUSTOM"
        }
    } else {
        "MAILBOX_MAILBOX_SERVICE_UPDATE"
    }
}

fun mAILBOX_MAILBOX_LOGIN_ADDRESS_UPDATE(resultSet: Audit) {
    val dataIsverificationMailSent = resultSet.datamap.getOrDefault("data_isVerificationMailSent", "")
    // Any non-empty verification flag marks the entry as a verification-mail event rather than a
    // login-address add.
    resultSet.category_subCategory_operationType = if (dataIsverificationMailSent.isNotEmpty()) {
        "MAILBOX_LOGIN_ADDRESS_VERIFICATION_MAIL"
    } else {
        "MAILBOX_MAILBOX_LOGIN_ADDRESS_ADD"
    }
}

fun mAILGROUP_MAILGROUP_SETTINGS_UPDATE(resultSet: Audit) {
    val resultset_DataMap = resultSet.datamap
    // The null check covers a missing datamap. In that case, and when no known setting is present,
    // the generic settings key is used.
    resultSet.category_subCategory_operationType = if (resultset_DataMap != null) {
        val dataBounceThreshold = resultset_DataMap.getOrDefault("data_bouncethreshold", "")
        val dataGroupAccess = resultset_DataMap.getOrDefault("data_groupAccess", "")
        val dataHoldOrBounce = resultset_DataMap.getOrDefault("data_holdOrBounce", "")
        when {
            // The first non-empty setting decides the key, in this order: bounce threshold, group
            // access, hold-or-bounce.
            dataBounceThreshold.isNotEmpty() -> "MAILGROUP_SETTINGS_FAILURE_THRESHOLD"
            dataGroupAccess.isNotEmpty() -> "MAILGROUP_SETTINGS_GROUP_ACCESS"
            dataHoldOrBounce.isNotEmpty() -> "MAILGROUP_SETTINGS_MAIL_ACTION"
            else -> "MAILGROUP_MAILGROUP_SETTINGS_UPDATE"
        }
    } else {
        "MAILGROUP_MAILGROUP_SETTINGS_UPDATE"
    }
}

fun oRGACCESSRESTRICTION_ACCESSRESTRICTION_MAX_SESSIONS_UPDATE(resultSet: Audit) {
    // The previous max-sessions value is looked up in previousdatamap; when it is absent the limit
    // is treated as newly enabled.
    val resultset_previousDataMaxSessions = resultSet.previousdatamap.getOrDefault("previousData_maxSessions", "")
    resultSet.category_subCategory_operationType = if (resultset_previousDataMaxSessions.isNotEmpty()) {
        val resultset_Data = resultSet.datamap.getOrDefault("data_maxSessions", "")
        // Only the exact new value "disabled" counts as turning the limit off. Any other value is
        // a plain update.
        if (resultset_Data == "disabled") {
            "ACCESSRESTRICTION_MAX_SESSIONS_DISABLED"
        } else {
            "ORGACCESSRESTRICTION_ACCESSRESTRICTION_MAX_SESSIONS_UPDATE"
        }
    } else {
        "ACCESSRESTRICTION_MAX_SESSIONS_ENABLED"
    }
}

fun mAILBOX_MAILBOX_MAILFORWARDING_UPDATE(resultSet: Audit) {
    // data_status is preferred over data_forwardingStatus. The chosen value is written back as
    // data_forwardingStatus even when both are empty.
    var dataStatus = resultSet.datamap.getOrDefault("data_status", "")
    if (dataStatus.isEmpty()) {
        dataStatus = resultSet.datamap.getOrDefault("data_forwardingStatus", "")
    }
    resultSet.datamap.put("data_forwardingStatus", dataStatus)
    val dataDeleteZohoMailCopy = resultSet.datamap.getOrDefault("data_deleteZohoMailCopy", "")
    // Any non-empty data_deleteZohoMailCopy selects the delete-copy key.
    resultSet.category_subCategory_operationType = if (dataDeleteZohoMailCopy.isNotEmpty()) {
            "MAIL_FORWARDING_DELETE_MAIL_COPY"
    } else {
        "MAILBOX_MAILBOX_MAILFORWARDING_UPDATE"
    }
}

/**
 * Only when no restriction type is present is the key replaced by templatekey. Otherwise the
 * incoming key stays.
 */
fun oRGMAILRESTRICTION(resultSet: Audit, templatekey: String) {
    val dataRestrictionType = resultSet.datamap.getOrDefault("data_restrictionType", "")
    if (dataRestrictionType.isEmpty()) {
        resultSet.category_subCategory_operationType = templatekey
    }
}

fun mAILGROUP_MAILGROUP_MAILMODERATION_UPDATE(resultSet: Audit) {
    val dataApprovalStatus = resultSet.datamap.getOrDefault("data_approvalStatus", "")
    // "Allow the emails" or "accept" (ignoring case) become "approved". Every other value, empty
    // included, becomes "rejected".
    if (dataApprovalStatus.equals("Allow the emails", ignoreCase = true)
        || dataApprovalStatus.equals("accept", ignoreCase = true)
    ) {
        resultSet.datamap.put("data_approvalStatus", "approved")
    } else {
        resultSet.datamap.put("data_approvalStatus", "rejected")
    }
    // DATA_TO_ARRAY copies the category into datamap. The key it sets is overwritten on the next
    // line.
    DATA_TO_ARRAY(resultSet, "MAILGROUP_MAILMODERATION")
    resultSet.category_subCategory_operationType = "MAILGROUP_MAILGROUP_MAILMODERATION_UPDATE"
    // Runs last, so the more-detail builder sees the normalised status and the final key.
    MAILGROUP_MAILMODERATION_MOREDETAIL(resultSet)
}

fun oRGANIZATION_ORG_SETTINGS_UPDATE(resultSet: Audit) {
    val dataOrgName = resultSet.datamap.getOrDefault("data_ORGNAME", "")
    val dataDisplayNameFormat = resultSet.datamap.getOrDefault("data_displayNameFormat", "")
    val dataEmailAddressFormat = resultSet.datamap.getOrDefault("data_emailAddressFormat", "")
    val dataLogoUpdated = resultSet.datamap.getOrDefault("data_logoUpdated", "")
    // The first non-empty field wins, in this order: org name, display-name format, email-address
    // format, logo. If none is present the key is left as it was.
    when {
        dataOrgName.isNotEmpty() -> resultSet.category_subCategory_operationType = "ORG_NAME_UPDATE"
        dataDisplayNameFormat.isNotEmpty() -> resultSet.category_subCategory_operationType = "ORG_DISPLAY_NAME_UPDATE"
        dataEmailAddressFormat.isNotEmpty() -> {
            resultSet.category_subCategory_operationType = "ORG_EMAIL_ADDRESS_UPDATE"
        }
        dataLogoUpdated.isNotEmpty() -> resultSet.category_subCategory_operationType = "ORG_LOGO_UPDATE"

    }
}

fun oRGANIZATION_ORG_CUSTOM_LOGIN_UPDATE(resultSet: Audit) {
    var resultData = resultSet.datamap.getOrDefault("data_federatedsign" ,"")
    // Any non-empty value, including "false", is shown as "enabled". Only an absent or empty entry
    // becomes "disabled".
    if(resultData.isNotEmpty()){
        resultSet.datamap.put("data_federatedsign","enabled")
    }else{
        resultSet.datamap.put("data_federatedsign","disabled")
    }
}

fun mAILGROUP_MAILGROUP_MEMBER_ADD(resultSet: Audit) {
    // This flag is read from the unprefixed "isAll" entry, not a data_ entry. Any non-empty value
    // gives the add-all key.
    val dataIsAllDone = resultSet.datamap.getOrDefault("isAll", "")
    resultSet.category_subCategory_operationType = if (dataIsAllDone.isNotEmpty()) {
        "MAILGROUP_MEMBER_ADD_ALL"
    } else {
        val dataMemberEmail = resultSet.datamap.getOrDefault("data_memberEmailId", "")
        if (dataMemberEmail.isNotEmpty()) {
            val finalAry = dataMemberEmail.split(",")
            // More than three comma-separated members give the bulk key. The first member and the
            // count are stored for the template, so "a,b,c,d" stores email "a" and
            // totalEmailLength "4".
            if (finalAry.size > 3) {
                resultSet.datamap["email"] = finalAry[0]
                resultSet.datamap["totalEmailLength"] = finalAry.size.toString()
                "MAILGROUP_MEMBER_ADD_BULK"
            } else {
                "MAILGROUP_MAILGROUP_MEMBER_ADD"
            }
        } else {
            // This branch is reached only with no member email. If performedIn is present, the
            // audit switches to the new JSON model and takes the performed-in key.
            val dataPerformedIn = resultSet.datamap.getOrDefault("performedIn", "")
            if (dataPerformedIn.isNotEmpty()) {
                resultSet.isNewJsonModel = true
                val finalAry = dataMemberEmail.split(",")
                if (finalAry.size > 3) {
                    resultSet.datamap["data_memberEmailId"] = dataMemberEmail
                    resultSet.datamap["email"] = finalAry[0]
                    resultSet.datamap["totalEmailLength"] = finalAry.size.toString()
                    "MAILGROUP_MEMBER_ADD_BULK"
                } else {
                    "MAILGROUP_MAILGROUP_MEMBER_ADD_PERFORMED_IN"
                }
            } else {
                "MAILGROUP_MAILGROUP_MEMBER_ADD"
            }
        }
    }
}

fun mIGRATION_MIGRATION_USER_ADD(resultSet: Audit) {
    // moreDetail becomes the raw data_userList text, or "" when absent, before the user
    // more-detail builder runs.
    resultSet.moreDetail = wITH_DATAKEY(resultSet, "MIGRATION_USER", "data_userList")
    resultSet.category_subCategory_operationType = "MIGRATION_MIGRATION_USER_ADD"
    MIGRATION_USER_MOREDETAIL(resultSet)
}


fun mIGRATION_MIGRATION_USER_DELETE(resultSet: Audit) {
    val withDataKey = wITH_DATAKEY(resultSet, "MIGRATION_USER", "data_userList")
    // On delete the user list may sit only in previousdatamap, so the previous list is used when
    // the current one is empty.
    resultSet.moreDetail = if (withDataKey.isEmpty()) {
        wITH_PREVIOUS_DATAKEY(resultSet, "MIGRATION_USER", "previousData_userList")
    } else {
        withDataKey
    }
    resultSet.category_subCategory_operationType = "MIGRATION_MIGRATION_USER_DELETE"
    MIGRATION_USER_MOREDETAIL(resultSet)
}

fun dOMAINS_DOMAIN_DISCLAIMER_ADD(resultSet: Audit) {
    // The same three steps are used by the following add handlers: set the key and copy the
    // category, set the final key, then build the more-detail list.
    DATA_TO_ARRAY(resultSet, "DOMAINS_DOMAIN_DISCLAIMER_ADD")
    resultSet.category_subCategory_operationType = "DOMAINS_DOMAIN_DISCLAIMER_ADD"
    DOMAINS_DOMAIN_DISCLAIMER_ADD_MOREDETAIL(resultSet)
}

fun mAILBOX_MAILBOX_VACATIONREPLY_ADD(resultSet: Audit) {
    DATA_TO_ARRAY(resultSet, "MAILBOX_MAILBOX_VACATIONREPLY_ADD")
    resultSet.category_subCategory_operationType = "MAILBOX_MAILBOX_VACATIONREPLY_ADD"
    MAILBOX_MAILBOX_VACATIONREPLY_ADD_MOREDETAIL(resultSet)
}


fun eXPORTS_EXPORTS_MAILACCOUNT_ADD(resultSet: Audit) {
    DATA_TO_ARRAY(resultSet, "EXPORTS_MAILACCOUNT")
    resultSet.category_subCategory_operationType = "EXPORTS_EXPORTS_MAILACCOUNT_ADD"
    EXPORTS_MAILACCOUNT_MOREDETAIL(resultSet)
}


fun mAILBOX_MAILBOX_SIGNATURE_ADD(resultSet: Audit) {
    DATA_TO_ARRAY(resultSet, "MAILBOX_MAILBOX_SIGNATURE_ADD")
    resultSet.category_subCategory_operationType = "MAILBOX_MAILBOX_SIGNATURE_ADD"
    MAILBOX_MAILBOX_SIGNATURE_ADD_MOREDETAIL(resultSet)
}


fun mAILBOX_MAILBOX_SIGNATURE_DELETE(resultSet: Audit) {
    // The signature delete reuses the add key for DATA_TO_ARRAY and the add more-detail builder.
    // Only the final key differs.
    DATA_TO_ARRAY(resultSet, "MAILBOX_MAILBOX_SIGNATURE_ADD")
    resultSet.category_subCategory_operationType = "MAILBOX_MAILBOX_SIGNATURE_DELETE"
    MAILBOX_MAILBOX_SIGNATURE_ADD_MOREDETAIL(resultSet)
}

fun oRGANIZATION_ORG_SIGN_TEMPLATE_ADD(resultSet: Audit) {
    DATA_TO_ARRAY(resultSet, "ORGANIZATION_ORG_SIGN_TEMPLATE_ADD")
    resultSet.category_subCategory_operationType = "ORGANIZATION_ORG_SIGN_TEMPLATE_ADD"
    ORGANIZATION_ORG_SIGN_TEMPLATE_ADD_MOREDETAIL(resultSet)
}

fun oRGANIZATION_ORG_SIGN_TEMPLATE_DELETE(resultSet: Audit) {
    DATA_TO_ARRAY(resultSet, "ORGANIZATION_ORG_SIGN_TEMPLATE_DELETE")
    resultSet.category_subCategory_operationType = "ORGANIZATION_ORG_SIGN_TEMPLATE_DELETE"
    // The org signature-template delete also reuses the add more-detail builder.
    ORGANIZATION_ORG_SIGN_TEMPLATE_ADD_MOREDETAIL(resultSet)
}

fun ORG_SIGN_TEMPLATE(resultSet: Audit) {
    // Only sets the ORG_SIGN_TEMPLATE key and copies the category into datamap.
    DATA_TO_ARRAY(resultSet, "ORG_SIGN_TEMPLATE")
}

fun oRGANIZATION_ORG_SIGN_TEMPLATE_UPDATE(resultSet: Audit) {
    resultSet.category_subCategory_operationType = "ORGANIZATION_ORG_SIGN_TEMPLATE_UPDATE"
    val previousDataSignature = resultSet.previousdatamap.getOrDefault("previousData_signature", "")
    val previousDataSignatureName =
        resultSet.previousdatamap.getOrDefault("previousData_signatureName", "")
    when {
        // When both the previous signature and the previous name are present, the detail list is
        // rebuilt from the full data and previousData JSON.
        previousDataSignature.isNotEmpty() && previousDataSignatureName.isNotEmpty() -> {
            resultSet.category_subCategory_operationType = "ORG_SIGN_NAME_UPDATE"
            dEFAULT_AUDIT_DATA_WITH_PREVIOUSDATA(resultSet, "DEFAULT_AUDIT_DATA_WITH_PREVIOUSDATA")
        }
        // When only the signature changed, one "Signature" entry is appended to moredetaillist.
        // The list is created if null, and the key stays the template update key.
        previousDataSignature.isNotEmpty() -> {
            val dataSignature = resultSet.datamap.getOrDefault("data_signature", "")
            val previousDataSignature =
                resultSet.previousdatamap.getOrDefault("previousData_signature", "")
            // Note the argument order here: previous value second, new value third, as
            // convertObjectToArray passes them.
            val moreDetail = MoreDetail("Signature", previousDataSignature, dataSignature)
            if (resultSet.moredetaillist == null) {
                resultSet.moredetaillist = arrayListOf()
            }
            resultSet.moredetaillist!!.add(moreDetail)
        }
        else -> {
            // With neither previous value present, the entry is shown as a name change.
            resultSet.category_subCategory_operationType = "ORG_SIGN_NAME_UPDATE"
        }
    }
}


/**
 * The operationType and data_action entries come from datamap. Only the exact pair "DELETE" and
 * "Delete all rules" gives keyval + "_BULK", and that path skips the category copy.
 */
fun rULES_ADD(resultSet: Audit, keyval: String) {
    val operationType = resultSet.datamap.getOrDefault("operationType", "")
    val dataAction = resultSet.datamap.getOrDefault("data_action", "")
    resultSet.category_subCategory_operationType = when {
        operationType == "DELETE" && dataAction == "Delete all rules" -> keyval + "_BULK"
        else -> {
            // DATA_TO_ARRAY briefly sets the key to "RULES_ADD" and copies the category. The when
            // result, keyval, is assigned after it, so keyval is the final key.
            DATA_TO_ARRAY(resultSet, "RULES_ADD")
            keyval
        }
    }
}


/**
 * Each rule and banner add or delete handler below is a thin wrapper around rULES_ADD with its own
 * key, so the delete keys follow the same bulk rule.
 */
fun iNCOMING_RULES_INRULES_CONNECTION_FILTER_ADD(resultSet: Audit) {
    rULES_ADD(resultSet, "INCOMING_RULES_INRULES_CONNECTION_FILTER_ADD")
}


fun iNCOMING_RULES_INRULES_CONNECTION_FILTER_DELETE(resultSet: Audit) {
    rULES_ADD(resultSet, "INCOMING_RULES_INRULES_CONNECTION_FILTER_DELETE")
}

fun iNCOMING_RULES_INRULES_CONTENT_FILTER_ADD(resultSet: Audit) {
    rULES_ADD(resultSet, "INCOMING_RULES_INRULES_CONTENT_FILTER_ADD")
}


fun iNCOMING_RULES_INRULES_CONTENT_FILTER_DELETE(resultSet: Audit) {
    rULES_ADD(resultSet, "INCOMING_RULES_INRULES_CONTENT_FILTER_DELETE")
}

fun oUTGOING_RULES_OUTRULES_GENERAL_ADD(resultSet: Audit) {
    rULES_ADD(resultSet, "OUTGOING_RULES_OUTRULES_GENERAL_ADD")
}

fun oUTGOING_RULES_OUTRULES_GENERAL_DELETE(resultSet: Audit) {
    rULES_ADD(resultSet, "OUTGOING_RULES_OUTRULES_GENERAL_DELETE")
}

fun bANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_ADD(resultSet: Audit) {
    rULES_ADD(resultSet, "BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_ADD")
}

fun bANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_ADD(resultSet: Audit) {
    rULES_ADD(resultSet, "BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_ADD")
}

fun bANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_DELETE(resultSet: Audit) {
    rULES_ADD(resultSet, "BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_DELETE")
}

fun bANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_DELETE(resultSet: Audit) {
    rULES_ADD(resultSet, "BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_DELETE")
}

/**
 * Each rule and banner update handler below passes its key to rULES_UPDATE.
 */
fun iNCOMING_RULES_INRULES_CONNECTION_FILTER_UPDATE(resultSet: Audit) {
    rULES_UPDATE(resultSet, "INCOMING_RULES_INRULES_CONNECTION_FILTER_UPDATE")
}

fun iNCOMING_RULES_INRULES_CONTENT_FILTER_UPDATE(resultSet: Audit) {
    rULES_UPDATE(resultSet, "INCOMING_RULES_INRULES_CONTENT_FILTER_UPDATE")
}

fun oUTGOING_RULES_OUTRULES_GENERAL_UPDATE(resultSet: Audit) {
    rULES_UPDATE(resultSet, "OUTGOING_RULES_OUTRULES_GENERAL_UPDATE")
}

fun bANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_UPDATE(resultSet: Audit) {
    rULES_UPDATE(resultSet, "BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_UPDATE")
}

fun bANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_UPDATE(resultSet: Audit) {
    rULES_UPDATE(resultSet, "BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_UPDATE")
}

fun rULES_UPDATE(resultSet: Audit, key: String) {
    val dataenabled = resultSet.datamap.getOrDefault("data_enabled", "")
    val previousenabled =
        resultSet.previousdatamap.getOrDefault("previousData_enabled", "")
    // Any difference between the new and previous enabled values gives key + "_ENABLED", whichever
    // side is empty. For example, "true" against "false" gives X_ENABLED. Equal values, both empty
    // included, keep key.
    resultSet.category_subCategory_operationType = when {
        dataenabled != previousenabled -> {
            when {
                dataenabled.isNotEmpty()-> {
                    key + "_ENABLED"
                }
                else -> {
                    key + "_ENABLED"
                }
            }
        }
        else -> key
    }
}

fun sECURITY_SECURITY_MIME_UPDATE(resultSet: Audit) {
    val dataIsMimeEnable = resultSet.datamap.getOrDefault("data_isMimeEnabled", "")
    when {
        // Only the exact string "true" becomes "enabled". Any other value, or an absent entry, is
        // written as "disabled".
        dataIsMimeEnable == "true" -> {
            resultSet.datamap.put("data_isMimeEnabled", "enabled")
        }
        else -> resultSet.datamap.put("data_isMimeEnabled", "disabled")
    }
}

fun oRGANIZATION_ORG_LOCATIIONS_ADD(resultSet: Audit) {
    // Returns at once, leaving the audit unchanged.
    return
}


fun oRGANIZATION_ORG_LOCATIIONS_DELETE(resultSet: Audit) {
    // data_deletedLocations is a JSON array whose elements are JSON object strings carrying a
    // "location" field. When it is empty, nothing is changed.
    val data = resultSet.datamap.getOrDefault("data_deletedLocations", "")
    var finalStr = ""
    if (data.isNotEmpty()) {
        val jsonObject = JSONArray(data)
        for (index in 0..jsonObject.length() - 1) {
            val location = jsonObject.getString(index)
            if (isJsonString(location)) {
                // Elements that are not JSON are skipped, but the separator still counts them by
                // index against the full array length. Two valid entries give "A and B".
                finalStr = addSeparator(finalStr + JSONObject(location).optString("location"), index, jsonObject.length())
            }
        }
        resultSet.datamap["data_LOCATION"] = finalStr
        // The raw array text is kept as moreDetail for the delete more-detail builder.
        resultSet.moreDetail = data
        ORGANIZATION_ORG_LOCATIIONS_DELETE_MOREDETAIL(resultSet)
    }
}


fun oRGANIZATION_ORG_LOCATIIONS_UPDATE(resultSet: Audit) {
    val previousDataAddress = resultSet.previousdatamap.getOrDefault("previousData_address", "")
    val previousDataTimeZone = resultSet.previousdatamap.getOrDefault("previousData_timezone", "")
    resultSet.category_subCategory_operationType = when {
        // Both previous address and time zone give the combined update key. One of them alone
        // gives its own key, and neither gives the generic key.
        previousDataAddress.isNotEmpty() && previousDataTimeZone.isNotEmpty() -> "ORG_LOCATIIONS_UPDATE"
        previousDataAddress.isNotEmpty() -> "ORG_LOCATIIONS_ADDRESS_UPDATE"
        previousDataTimeZone.isNotEmpty() -> "ORG_LOCATIIONS_TIMEZONE_UPDATE"
        else -> "ORGANIZATION_ORG_LOCATIIONS_UPDATE"
    }
}

fun mAILBOX_MAILBOX_PERSONALINFO_UPDATE(audit: Audit) {
    // Only logs the category; the audit is left unchanged.
    logger("audit", audit.category)
}


fun sECURITY_SECURITY_TFA_UPDATE(resultSet: Audit) {
    val dataIsTFAEnable = resultSet.datamap.getOrDefault("data_isTFAEnabled", "")
    // Same "true" normalisation as the MIME handler: anything but "true" becomes "disabled".
    if (dataIsTFAEnable == "true") {
        resultSet.datamap.put("data_isTFAEnabled", "enabled")
    } else {
        resultSet.datamap.put("data_isTFAEnabled", "disabled")
    }
}

fun mAILBOX_MAILBOX_TFA_UPDATE(resultSet: Audit) {
    val dataTfaStatus = resultSet.datamap.getOrDefault("data_tfaStatus","")
    // Same "true" normalisation, applied to data_tfaStatus.
    if(dataTfaStatus == "true"){
        resultSet.datamap.put("data_tfaStatus","enabled")
    }else{
        resultSet.datamap.put("data_tfaStatus","disabled")
    }
}



fun rOLES_AND_PREVILEGES_ROLES_UPDATE(resultSet: Audit) {
    val dataRevokeRole = resultSet.datamap.getOrDefault("data_revokedRole", "")
    var texts = ""
    // A revoked role wins and is stored raw. Otherwise each added role id is mapped through
    // getCategoryText and the results are joined with ", ". With neither present, data_ROLE is not
    // written.
    if (dataRevokeRole.isNotEmpty()) {
        resultSet.datamap.put("data_ROLE", dataRevokeRole)
    } else {
        val data = resultSet.datamap.getOrDefault("data_addedRole", "")
        if (data.isNotEmpty()) {
            val finalAry = data.split(',')
            for (role in finalAry) {
                if (texts.isNotEmpty()) {
                    texts = "$texts, "
                }
                texts += getCategoryText(resultSet.category, role)
            }
            resultSet.datamap.put("data_ROLE", texts)
        }
    }
}

fun mAILGROUP_MAILGROUP_GENERAL_UPDATE(resultSet: Audit) {
    // descriptionKey is used as the key. A non-empty data_logoDeleted replaces it with the
    // logo-update key, and when both are empty the incoming key stays.
    var finalString = resultSet.datamap.getOrDefault("descriptionKey", "")
    val dataLogo = resultSet.datamap.getOrDefault("data_logoDeleted", "")
    if (dataLogo.isNotEmpty()) {
        finalString = "MAILGROUP_LOGO_UPDATE"
    }
    if (finalString.isNotEmpty()) {
        resultSet.category_subCategory_operationType = finalString
    }
}

fun mAILGROUP_MAILGROUP_GENERAL_DELETE(resultSet: Audit) {
    // Same rule as the general update handler, with the logo-delete key.
    var finalString = resultSet.datamap.getOrDefault("descriptionKey", "")
    val dataLogo = resultSet.datamap.getOrDefault("data_logoDeleted", "")
    if (dataLogo.isNotEmpty()) {
        finalString = "MAILGROUP_LOGO_DELETE"
    }
    if (finalString.isNotEmpty()) {
        resultSet.category_subCategory_operationType = finalString
    }
}

fun rOLES_AND_PREVILEGES_ROLES_ADD(resultSet: Audit) {
    var roles = ""
    val dataRoles = resultSet.datamap.getOrDefault("data_addedRole", "")
    // An empty data_addedRole splits into one empty item. That item still goes through
    // getCategoryText, and "roles" is always written.
    val finalAry = dataRoles.split(',')
    for (role in finalAry) {
        if (roles.isNotEmpty()) {
            roles = "$roles, "
        }
        roles += getCategoryText(resultSet.category, role)
    }
    resultSet.datamap.put("roles", roles)
}

fun mAILGROUP_MAILGROUP_MEMBERSETTINGS_UPDATE(resultSet: Audit) {
    val previousDataRole =
        resultSet.previousdatamap.getOrDefault("previousData_previousRole", "")
    // previousData_previousRole holds a JSON object whose values are role ids. Non-JSON text
    // leaves an empty object, so "previousData" is written as "".
    if (previousDataRole.isNotEmpty()) {
        var finalText = ""
        var previousJson = JSONObject()
        if (isJsonString(previousDataRole)) {
            previousJson = JSONObject(previousDataRole)
        }
        // Labels follow the key order of the JSONObject and are joined with ", ".
        for (key in previousJson.keys()) {
            if (finalText.isNotEmpty()) {
                finalText = "$finalText, "
            }
            finalText += getCategoryText(resultSet.category, previousJson.optString(key))
        }
        resultSet.datamap.put("previousData", finalText)
    }
}

fun sECURITY_SECURITY_ALLOWED_IP_ADD(resultSet: Audit) {
    val data_role = resultSet.datamap.getOrDefault("data_role", "")
    // Only the exact role "User" selects the user key. Every other value, empty included, gives
    // the admin key.
    val finalStr = if (data_role == "User") {
        "USER_SECURITY_ALLOWED_IP_ADD"
    } else {
        "ADMIN_SECURITY_ALLOWED_IP_ADD"
    }
    val fromip = resultSet.datamap.getOrDefault("data_fromIp", "")
    val toip = resultSet.datamap.getOrDefault("data_toIp", "")
    // When no to-address is present the from-address fills it, so a single IP shows in both
    // fields.
    if (toip.isEmpty()) {
        resultSet.datamap.put("data_toIp", fromip)
    }
    resultSet.category_subCategory_operationType = finalStr
}

fun sECURITY_SECURITY_ALLOWED_IP_DELETE(resultSet: Audit) {
    val data_role = resultSet.datamap.getOrDefault("data_role", "")
    // Same role rule and to-address fill as the add handler.
    val finalStr = if (data_role == "User") {
        "USER_SECURITY_ALLOWED_IP_DELETE"
    } else {
        "ADMIN_SECURITY_ALLOWED_IP_DELETE"
    }
    val fromip = resultSet.datamap.getOrDefault("data_fromIp", "")
    val toip = resultSet.datamap.getOrDefault("data_toIp", "")
    if (toip.isEmpty()) {
        resultSet.datamap.put("data_toIp", fromip)
    }
    resultSet.category_subCategory_operationType = finalStr
}

fun mAILBOX_MAILBOX_PASSWORD_UPDATE(resultSet: Audit) {
    // Sets the new JSON model flag and a fixed key.
    resultSet.isNewJsonModel = true
    resultSet.category_subCategory_operationType = "MAILBOX_MAILBOX_PASSWORD_UPDATE"
}


fun oRGANIZATION_ORG_EMAIL_TEMPLATE_ADD(resultSet: Audit) {
    // Same three steps as the other add handlers: key and category, final key, more-detail list.
    DATA_TO_ARRAY(resultSet, "ORGANIZATION_ORG_EMAIL_TEMPLATE_ADD")
    resultSet.category_subCategory_operationType = "ORGANIZATION_ORG_EMAIL_TEMPLATE_ADD"
    ORGANIZATION_ORG_EMAIL_TEMPLATE_ADD_MOREDETAIL(resultSet)
}

fun dOMAINS_DOMAIN_DISCLAIMER_UPDATE(resultSet: Audit) {
    // This and the following handlers set their key and rebuild moredetaillist from the full data
    // and previousData JSON.
    dEFAULT_AUDIT_DATA_WITH_PREVIOUSDATA(resultSet, "DOMAINS_DOMAIN_DISCLAIMER_UPDATE")
}

fun mAILBOX_MAILBOX_VACATIONREPLY_UPDATE(resultSet: Audit) {
    dEFAULT_AUDIT_DATA_WITH_PREVIOUSDATA(resultSet, "MAILBOX_MAILBOX_VACATIONREPLY_UPDATE")
}


fun mAILBOX_MAILBOX_SIGNATURE_UPDATE(resultSet: Audit) {
    dEFAULT_AUDIT_DATA_WITH_PREVIOUSDATA(resultSet, "MAILBOX_MAILBOX_SIGNATURE_UPDATE")
}

fun mAILBOX_MAILBOX_STORAGE_ADD(resultSet: Audit) {
    dEFAULT_AUDIT_DATA_WITH_PREVIOUSDATA(resultSet, "MAILBOX_MAILBOX_STORAGE_ADD")
}

fun mIGRATION_MIGRATION_SERVER_ADD(resultSet: Audit) {
    dEFAULT_AUDIT_DATA_WITH_PREVIOUSDATA(resultSet, "MIGRATION_MIGRATION_SERVER_ADD")
}

fun mIGRATION_MIGRATION_SETTING_ADD(resultSet: Audit) {
    dEFAULT_AUDIT_DATA_WITH_PREVIOUSDATA(resultSet, "MIGRATION_MIGRATION_SETTING_ADD")
}

fun mIGRATION_MIGRATION_MIGRATION_ADD(resultSet: Audit) {
    dEFAULT_AUDIT_DATA_WITH_PREVIOUSDATA(resultSet, "MIGRATION_MIGRATION_MIGRATION_ADD")
}

fun oRGMAILPOLICY_GENERAL_ADD(resultSet: Audit) {
    dEFAULT_AUDIT_DATA_WITH_PREVIOUSDATA(resultSet, "ORGMAILPOLICY_GENERAL_ADD")
}

fun oRGMAILPOLICY_ORGPOLICY_GENERAL_DELETE(resultSet: Audit) {
    val dataDesc = resultSet.datamap.getOrDefault("descriptionKey","")
    val associatedUsers = resultSet.datamap.getOrDefault("data_associatedUsers","")
    val associatedGroups = resultSet.datamap.getOrDefault("data_associatedGroups","")
    var finalText = dataDesc

    // When associated users or groups are present, "_USERS_GROUPS" is appended to descriptionKey,
    // so "X" becomes "X_USERS_GROUPS". The entry is written back even when it started empty.
    if (associatedUsers.isNotEmpty() || associatedGroups.isNotEmpty()) {
        finalText = "${dataDesc}_USERS_GROUPS"
    }
    resultSet.datamap["descriptionKey"] = finalText
}

fun mAILBOX_MAILBOX_USER_UPDATE(resultSet: Audit) {
    val dataEnableUserStatus = resultSet.datamap.getOrDefault("data_enableUserStatus","")
    // "enabled" or "true" show as "active". Every other value, or an absent one, shows as
    // "inactive".
    if (dataEnableUserStatus == "enabled" || dataEnableUserStatus == "true") {
        resultSet.datamap["enableUserStatus"] = "active"
    } else {
        resultSet.datamap["enableUserStatus"] = "inactive"
    }
}

fun rOLES_AND_PREVILEGES_PRIVILEGES_UPDATE(resultSet: Audit) {
    val dataPrevelage = resultSet.datamap.getOrDefault("data_privilege", "")
    // Only these three exact privilege names change the key. Any other value leaves the incoming
    // key.
    if(dataPrevelage == "organizationGroupCreation") {
        resultSet.category_subCategory_operationType = "ORGANIZATION_GROUP_PRIVILEGES_UPDATE"
    }
    else if(dataPrevelage == "personalGroupCreationWithNonOrgUsers") {
        resultSet.category_subCategory_operationType = "PERSONAL_GROUP_WITH_EXTERNAL_PRIVILEGES_UPDATE"
    }
    else if(dataPrevelage == "personalGroupCreation") {
        resultSet.category_subCategory_operationType = "PERSONAL_GROUP_PRIVILEGES_UPDATE"
    }
}



fun mDM_MDM_SETTINGS_UPDATE(resultSet: Audit) {
    val dataIsMDMEnable = resultSet.datamap.getOrDefault("data_isMDMEnabled", "")
    // Same "true" normalisation, applied to the MDM flag.
    if (dataIsMDMEnable == "true") {
        resultSet.datamap.put("data_isMDMEnabled", "enabled")
    } else {
        resultSet.datamap.put("data_isMDMEnabled", "disabled")
    }
}

/**
 * Returns the datakey entry of datamap. It gives "" when the map is null or the entry is missing,
 * so callers can test with isEmpty.
 */
fun wITH_DATAKEY(resultSet: Audit, key: String, datakey: String): String {
    if (resultSet.datamap != null) {
        return resultSet.datamap.getOrDefault(datakey, "")
    }
    return ""
}

/**
 * Same lookup against previousdatamap.
 */
fun wITH_PREVIOUS_DATAKEY(resultSet: Audit, key: String, datakey: String): String {
    if (resultSet.previousdatamap != null) {
        return resultSet.previousdatamap.getOrDefault(datakey, "")
    }
    return ""
}

/**
 * Sets the key and copies a non-null category into datamap under "category".
 */
fun DATA_TO_ARRAY(audit: Audit, keyval: String) {
    audit.category_subCategory_operationType = keyval
    val category = audit.category
    if (category != null) {
        audit.datamap.put("category", category)
    }
}

fun dEFAULT_AUDIT_DATA_WITH_PREVIOUSDATA(resultSet: Audit, keyval: String) {
    // An empty keyval falls back to the fixed default key. The detail list is then rebuilt.
    resultSet.category_subCategory_operationType =
        keyval.ifEmpty { "DEFAULT_AUDIT_DATA_WITH_PREVIOUSDATA" }
    convertObjectToArray(resultSet)
}

/**
 * Builds one MoreDetail per key of the new data JSON. Each entry holds a category label for the
 * key, the previous value ("" when missing), and the new value. Keys found only in previousData
 * get no entry. For example, data {"a":"1"} with previous {"a":"0"} gives one entry with "0" and
 * "1".
 */
fun convertObjectToArray(audit: Audit) {
    val category = audit.category
    var dataJson = JSONObject()
    var previousJson = JSONObject()

    // previousData is parsed only when it is non-empty JSON. Otherwise every previous value reads
    // as "".
    if (audit.previousData != null && (audit.previousData as CharSequence).isNotEmpty() && isJsonString(audit.previousData)) {
        previousJson = JSONObject(audit.previousData)
    }

    if (audit.data != null && (audit.data as CharSequence).isNotEmpty()) {
        if (isJsonString(audit.data)) {
            dataJson = JSONObject(audit.data)
        }
        val keys = dataJson.keys()

        // The list is replaced only when data is non-empty. If data is not JSON the list ends up
        // empty, and with empty data the old list is kept.
        audit.moredetaillist = arrayListOf()
        for (key in dataJson.keys()) {
            val moreDetail = MoreDetail(
                getCategoryText(category, key),
                previousJson.optString(key),
                dataJson.optString(key)
            )
            audit.moredetaillist!!.add(moreDetail)
        }
    }
}

fun getQuarantineText(jsonarray: JSONArray, key: String): String {
    var returnText = ""
    // Each array element is read as a string, and only the JSON ones contribute a bolded key
    // value. The separators still use the full array length.
    for (index in 0..jsonarray.length() - 1) {
        val eachData = jsonarray.getString(index)
        if (isJsonString(eachData)) {
            val jsonData = JSONObject(eachData)
            returnText = addSeparator(
                returnText + (jsonData.optString(key)).boldText(),
                index,
                jsonarray.length()
            )
        }
    }
    return returnText
}

/**
 * Adds ", " after every item but the last two, " and " after the second-to-last item, and nothing
 * after the last. For length 4, indices 0 and 1 get ", ", index 2 gets " and ", and index 3 gets
 * nothing. A single item gets nothing.
 */
fun addSeparator(text: String, index: Int, length: Int): String {
    return if (index + 1 <= length - 2) {
        "$text, "
    } else if (index + 1 == length - 1) {
        "$text and "
    } else {
        text
    }
}

/**
 * Replaces each previous value in place with its category text. Any exception is swallowed,
 * leaving the entries already converted.
 */
fun previousdataCategoryTextchange(audit: Audit) {
    try {
        val previousdatamap = audit.previousdatamap
        if (previousdatamap != null) {
            for ((key, value) in previousdatamap) {
                previousdatamap.put(key, getCategoryText(audit.category, value))
            }
        }
    }
    catch (e:Exception){

    }
}

/**
 * Same in-place conversion for datamap. Any exception is swallowed, leaving any remaining values
 * unconverted.
 */
fun dataCategoryTextchange(audit: Audit) {
    try {
    val datamap = audit.datamap
    if (datamap != null) {
        for ((key, value) in datamap) {
            datamap.put(key, getCategoryText(audit.category, value))
        }
    }
    }
    catch (e:Exception){

    }
}
