/*
 * Turns admin audit records into readable HTML sentences, one builder function per event type.
 * Most builders read values from the record's datamap, performedOn or category and pass each value
 * through boldText, which adds a space after each comma, HTML-escapes the text and wraps it in an
 * accent-coloured font tag. Some builders return fixed text that does not depend on the record,
 * and DEFAULT_DESCRIPTION derives a sentence from the operation name. The JSON helpers parse the
 * raw data strings to list settings with their old and new values, while getData and
 * getPreviousData flatten the maps to plain alphanumeric text. Every value handed to boldText must
 * be non-null, because boldText throws on null.
 */
package com.zoho.mail.admin.views.utils

import com.zoho.mail.admin.models.helpers.Audit
import org.json.JSONException
import org.json.JSONObject

/**
 * Each constant's value is spelled exactly like its own name, including the mixed case of
 * SHAREDRESOURCES_SHARE_FOLDER_ADD_Delegation, so any string comparison against these must match
 * character for character.
 */
val ROUTING_INBOUND_GATEWAY =  "ROUTING_INBOUND_GATEWAY"
val BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_UPDATE_DISABLED = "BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_UPDATE_DISABLED"
val BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_DELETE = "BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_DELETE"
val ROLES_AND_PREVILEGES_ROLES_UPDATE = "ROLES_AND_PREVILEGES_ROLES_UPDATE"
val ROLES_AND_PREVILEGES_ROLES_ADD = "ROLES_AND_PREVILEGES_ROLES_ADD"
val ORGANIZATION_GROUP_PRIVILEGES_UPDATE = "ORGANIZATION_GROUP_PRIVILEGES_UPDATE"
val PERSONAL_GROUP_WITH_EXTERNAL_PRIVILEGES_UPDATE = "PERSONAL_GROUP_WITH_EXTERNAL_PRIVILEGES_UPDATE"
val PERSONAL_GROUP_PRIVILEGES_UPDATE = "PERSONAL_GROUP_PRIVILEGES_UPDATE"
val SECURITY_SECURITY_MIME_UPDATE = "SECURITY_SECURITY_MIME_UPDATE"
val SECURITY_SECURITY_TFA_UPDATE = "SECURITY_SECURITY_TFA_UPDATE"
val SECURITY_SECURITY_SUSPICIOUS_LOGIN_UPDATE = "SECURITY_SECURITY_SUSPICIOUS_LOGIN_UPDATE"
val USER_SECURITY_ALLOWED_IP_ADD = "USER_SECURITY_ALLOWED_IP_ADD"
val ADMIN_SECURITY_ALLOWED_IP_ADD = "ADMIN_SECURITY_ALLOWED_IP_ADD"
val USER_SECURITY_ALLOWED_IP_DELETE = "USER_SECURITY_ALLOWED_IP_DELETE"
val ADMIN_SECURITY_ALLOWED_IP_DELETE = "ADMIN_SECURITY_ALLOWED_IP_DELETE"

val SECURITY_SECURITY_PASSWORD_POLICY_UPDATE = "SECURITY_SECURITY_PASSWORD_POLICY_UPDATE"
val EMAIL_ROUTING_ROUTING_INBOUND_GATEWAY_ADD = "EMAIL_ROUTING_ROUTING_INBOUND_GATEWAY_ADD"
val EMAIL_ROUTING_ROUTING_INBOUND_GATEWAY_DELETE = "EMAIL_ROUTING_ROUTING_INBOUND_GATEWAY_DELETE"
val EMAIL_ROUTING_ROUTING_INBOUND_GATEWAY_UPDATE = "EMAIL_ROUTING_ROUTING_INBOUND_GATEWAY_UPDATE"
val EMAIL_ROUTING_ROUTING_CONFIGURATION_ADD = "EMAIL_ROUTING_ROUTING_CONFIGURATION_ADD"
val EMAIL_ROUTING_ROUTING_CONFIGURATION_DELETE = "EMAIL_ROUTING_ROUTING_CONFIGURATION_DELETE"
val EMAIL_ROUTING_ROUTING_CONFIGURATION_UPDATE = "EMAIL_ROUTING_ROUTING_CONFIGURATION_UPDATE"
val MDM_MDM_SETTINGS_UPDATE = "MDM_MDM_SETTINGS_UPDATE"
val OTHER_APPS_OTHER_APPS_CLIQ_UPDATE = "OTHER_APPS_OTHER_APPS_CLIQ_UPDATE"
val OTHER_APPS_OTHER_APPS_CONTACTS_UPDATE = "OTHER_APPS_OTHER_APPS_CONTACTS_UPDATE"
val SHAREDRESOURCES_SHARE_FOLDER_ADD = "SHAREDRESOURCES_SHARE_FOLDER_ADD"
val SHAREDRESOURCES_SHARE_FOLDER_ADD_Delegation = "SHAREDRESOURCES_SHARE_FOLDER_ADD_Delegation"
val EXPORTS_EXPORTS_MAILS_FROM_FOLDER_ADD = "EXPORTS_EXPORTS_MAILS_FROM_FOLDER_ADD"

/**
 * The rule name comes from the datamap key data_rulename. That key must be present and datamap
 * non-null, or boldText throws. For example, the rule Legal,Footer becomes Outgoing email alerts
 * followed by the highlighted Legal, Footer and then was disabled., with disabled also
 * highlighted.
 */
fun BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_UPDATE_DISABLED(audit: Audit) : String{
    var actiontext: String = "Outgoing email alerts "
    actiontext = "$actiontext ${audit.datamap?.get("data_rulename").boldText()}"
    actiontext = "$actiontext was ${"disabled".boldText()}.";
    return actiontext
}
/**
 * Same lookup as the disabled variant, but the word deleted is plain text rather than highlighted.
 */
fun BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_DELETE(audit: Audit) :String{
    var actiontext: String = "Outgoing email alerts "
    actiontext = "$actiontext ${audit.datamap?.get("data_rulename").boldText()}"
    actiontext = "$actiontext was deleted.";
    return actiontext
}

/**
 * The user list from data_USERLIST is highlighted as stored, so a comma-separated list gains
 * spaces after its commas. The role value is first passed with the audit category through
 * getCategoryText, and only that result is highlighted.
 */
fun ROLES_AND_PREVILEGES_ROLES_UPDATE(audit: Audit):String{
    var actiontext: String = "Role of"
    actiontext = "$actiontext ${audit.datamap?.get("data_USERLIST").boldText()}"
    actiontext = "$actiontext was changed"
    actiontext = "$actiontext to ${(getCategoryText(audit.category, audit.datamap?.get("data_ROLE"))).boldText()}."
    return actiontext
}
/**
 * Unlike the update variant, the role comes from the unprefixed key roles and is highlighted
 * without going through getCategoryText.
 */
fun ROLES_AND_PREVILEGES_ROLES_ADD(audit: Audit):String{
    var actiontext: String = "Role of"
    actiontext = "$actiontext ${audit.datamap?.get("data_USERLIST").boldText()}"
    actiontext = "$actiontext was changed"
    actiontext = "$actiontext to ${audit.datamap?.get("roles").boldText()}."
    return actiontext
}
/**
 * Highlights both the result of organizetext(true, ORG_LC) and the data_access value. The same
 * data_access key drives both personal group builders below.
 */
fun ORGANIZATION_GROUP_PRIVILEGES_UPDATE(audit: Audit):String{
    var actiontext: String = "Option to create"
    actiontext = "$actiontext ${organizetext(true, ORG_LC).boldText()} group"
    actiontext = "$actiontext was set"
    actiontext = "$actiontext to ${audit.datamap?.get("data_access").boldText()}."
    return actiontext
}
fun PERSONAL_GROUP_WITH_EXTERNAL_PRIVILEGES_UPDATE(audit: Audit):String{
    var actiontext: String = "Option to create personal group with external"
    actiontext = "$actiontext ${organizetext(true, USRS_LC).boldText()}"
    actiontext = "$actiontext was"
    actiontext = "$actiontext ${audit.datamap?.get("data_access").boldText()}."
    return actiontext
}
fun PERSONAL_GROUP_PRIVILEGES_UPDATE(audit: Audit):String{
    var actiontext: String = "Option to create personal group"
    actiontext = "$actiontext was set"
    actiontext = "$actiontext to ${audit.datamap?.get("data_access").boldText()}."
    return actiontext
}
/**
 * The data_isMimeEnabled value appears verbatim after was, so the sentence shows whatever string
 * the event stored.
 */
fun SECURITY_SECURITY_MIME_UPDATE(audit: Audit):String{
    var actiontext: String = "Secure/Multipurpose Internet Mail Extensions (S/MIME) security"
    actiontext = "$actiontext was"
    actiontext = "$actiontext ${audit.datamap?.get("data_isMimeEnabled").boldText()}"
    actiontext = "$actiontext to your organization's emails."
    return actiontext
}
/**
 * Reads data_isTFAEnabled and inserts it verbatim between the fixed phrases.
 */
fun SECURITY_SECURITY_TFA_UPDATE(audit: Audit):String{
    var actiontext: String = "Two-factor authentication (TFA) was"
    actiontext = "$actiontext ${audit.datamap?.get("data_isTFAEnabled").boldText()}"
    actiontext = "$actiontext to your accounts."
    return actiontext
}
/**
 * Reads data_value, a generic key name, as the alert setting.
 */
fun SECURITY_SECURITY_SUSPICIOUS_LOGIN_UPDATE(audit: Audit):String{
    var actiontext: String = "Suspicious login alerts was"
    actiontext = "$actiontext ${audit.datamap?.get("data_value").boldText()}"
    actiontext = "$actiontext to send an email alerting users for any unusual logins into their email accounts."
    return actiontext
}

fun USER_SECURITY_ALLOWED_IP_ADD(audit: Audit):String{
    var actiontext: String = ""
    actiontext = "$actiontext ${audit.datamap?.get("data_fromIp").boldText()}"
    actiontext = "$actiontext to ${audit.datamap?.get("data_toIp").boldText()}"
    actiontext = "$actiontext was added as allowed IP address range for the "
    actiontext = "$actiontext ${organizetext(true, USRS_LC).boldText()}"
    actiontext = "$actiontext in your ${organizetext(true, ORG_LC).boldText()}."
    return actiontext
}
/**
 * Differs from the user variant only in the last organizetext argument, ADMN_LC instead of ORG_LC.
 */
fun ADMIN_SECURITY_ALLOWED_IP_ADD(audit: Audit):String{
    var actiontext: String = ""
    actiontext = "$actiontext ${audit.datamap?.get("data_fromIp").boldText()}"
    actiontext = "$actiontext to ${audit.datamap?.get("data_toIp").boldText()}"
    actiontext = "$actiontext was added as allowed IP address range for the"
    actiontext = "$actiontext ${organizetext(true, USRS_LC).boldText()}"
    actiontext = "$actiontext in your ${organizetext(true, ADMN_LC).boldText()}."
    return actiontext
}
/**
 * Uses USRS_LC for the audience and ORG_LC for the scope. The admin delete variant swaps the
 * audience to ADMN_LC.
 */
fun USER_SECURITY_ALLOWED_IP_DELETE(audit: Audit):String{
    var actiontext: String = " Login IP address range"
    actiontext = "$actiontext ${audit.datamap?.get("data_fromIp").boldText()}"
    actiontext = "$actiontext to ${audit.datamap?.get("data_toIp").boldText()}"
    actiontext = "$actiontext was removed for the"
    actiontext = "$actiontext ${organizetext(true, USRS_LC).boldText()}"
    actiontext = "$actiontext in your ${organizetext(true, ORG_LC).boldText()}."
    return actiontext
}
fun ADMIN_SECURITY_ALLOWED_IP_DELETE(audit: Audit):String{
    var actiontext: String = " Login IP address range"
    actiontext = "$actiontext ${audit.datamap?.get("data_fromIp").boldText()}"
    actiontext = "$actiontext to ${audit.datamap?.get("data_toIp").boldText()}"
    actiontext = "$actiontext was removed for the"
    actiontext = "$actiontext ${organizetext(true, ADMN_LC).boldText()}"
    actiontext = "$actiontext in your ${organizetext(true, ORG_LC).boldText()}."
    return actiontext
}

/**
 * Reads nothing from the record. Only the organizetext result is highlighted.
 */
fun SECURITY_SECURITY_PASSWORD_POLICY_UPDATE(audit: Audit):String{
    var actiontext: String = "Password policy was updated for the"
    actiontext = "$actiontext ${organizetext(true, ORG_LC).boldText()}."
    return actiontext
}

/**
 * No space is added before the first value, so the sentence starts directly with the highlighted
 * data_ipNotation.
 */
fun EMAIL_ROUTING_ROUTING_INBOUND_GATEWAY_ADD(audit: Audit):String{
    var actiontext: String = ""
    actiontext = "$actiontext${audit.datamap?.get("data_ipNotation").boldText()}"
    actiontext = "$actiontext was added as Inbound Gateway IP Address."
    return actiontext
}

fun EMAIL_ROUTING_ROUTING_INBOUND_GATEWAY_DELETE(audit: Audit):String{
    var actiontext: String = ""
    actiontext = "$actiontext${audit.datamap?.get("data_ipNotation").boldText()}"
    actiontext = "$actiontext was removed from Inbound Gateway IP Address."
    return actiontext
}

/**
 * The data_rejectMails value is shown after was, exactly as stored.
 */
fun EMAIL_ROUTING_ROUTING_INBOUND_GATEWAY_UPDATE(audit: Audit):String{
    var actiontext: String = "Reject non-inbound gateway emails "
    actiontext = "$actiontext was ${audit.datamap?.get("data_rejectMails").boldText()}."
    return actiontext
}
/**
 * audit.performedOn is highlighted directly and so must be non-null.
 */
fun EMAIL_ROUTING_ROUTING_CONFIGURATION_ADD(audit: Audit):String{
    var actiontext: String = "Routing was configured for the domain "
    actiontext = "$actiontext ${(audit.performedOn).boldText()}."
    return actiontext
}
/**
 * Unlike the other builders, a missing data_hostName falls back to an empty string instead of
 * throwing, which yields an empty highlighted span.
 */
fun EMAIL_ROUTING_ROUTING_CONFIGURATION_DELETE(audit: Audit):String{
    var actiontext: String = "Routing configured for the domain"
    actiontext = "$actiontext ${(audit.performedOn).boldText()}"
    actiontext = "$actiontext to the host name"
    actiontext = "$actiontext ${(audit.datamap.getOrDefault("data_hostName", "")).boldText()} "
    actiontext = "$actiontext was deleted."
    return actiontext
}
/**
 * The datamap entry performedOn wins unless it is null or blank, in which case the record's
 * performedOn field is used. For example, a blank entry with performedOn example.com shows
 * example.com.
 */
fun EMAIL_ROUTING_ROUTING_CONFIGURATION_UPDATE(audit: Audit):String{
    var actiontext: String = "Routing configured for the domain "
    actiontext = "$actiontext ${(if (audit.datamap["performedOn"].isNullOrBlank()) audit.performedOn else audit.datamap["performedOn"]).boldText()}"
    actiontext = "$actiontext was modified."
    return actiontext
}
/**
 * Reads data_isMDMEnabled and appends a fixed audience phrase.
 */
fun MDM_MDM_SETTINGS_UPDATE(audit: Audit):String{
    var actiontext: String = "MDM "
    actiontext = "$actiontext ${audit.datamap?.get("data_isMDMEnabled").boldText()}"
    actiontext = "$actiontext for the org users."
    return actiontext
}
fun OTHER_APPS_OTHER_APPS_CLIQ_UPDATE(audit: Audit):String{
    var actiontext: String = "Access to the Cliq application was"
    actiontext = "$actiontext ${audit.datamap?.get("data_cliqStatus").boldText()}."
    return actiontext
}
fun OTHER_APPS_OTHER_APPS_CONTACTS_UPDATE(audit: Audit):String{
    var actiontext: String = "EAS Organization Contacts Sync"
    actiontext = "$actiontext was"
    actiontext = "$actiontext ${audit.datamap?.get("data_contactSync").boldText()}."
    return actiontext
}
/**
 * Mixes prefixed and unprefixed keys: data_resourceName, emailIdList and permission. All three
 * must be present.
 */
fun SHAREDRESOURCES_SHARE_FOLDER_ADD(audit: Audit):String{
    var actiontext: String = "The Folder"
    actiontext = "$actiontext ${audit.datamap?.get("data_resourceName").boldText()}"
    actiontext = "$actiontext was shared to"
    actiontext = "$actiontext ${audit.datamap?.get("emailIdList").boldText()}"
    actiontext = "$actiontext and permission was set"
    actiontext = "$actiontext to ${audit.datamap?.get("permission").boldText()}."
    return actiontext
}
/**
 * Extends the shared-folder sentence with the delegate from data_emailAddress. This sentence ends
 * without a closing period.
 */
fun SHARE_FOLDER_ADD_DELEGATION(audit: Audit):String{
    var actiontext: String = "The Folder"
    actiontext = "$actiontext ${audit.datamap?.get("data_resourceName").boldText()}"
    actiontext = "$actiontext was shared to"
    actiontext = "$actiontext ${audit.datamap?.get("emailIdList").boldText()}"
    actiontext = "$actiontext and permission was set"
    actiontext = "$actiontext to ${audit.datamap?.get("permission").boldText()}"
    actiontext = "$actiontext and delegation was added"
    actiontext = "$actiontext to ${audit.datamap?.get("data_emailAddress").boldText()}"
    return actiontext
}
/**
 * The folder name comes from the unprefixed key folder, and the actor is audit.performedOn.
 */
fun EXPORTS_EXPORTS_MAILS_FROM_FOLDER_ADD(audit: Audit):String{
    var actiontext: String = "The folder"
    actiontext = "$actiontext ${audit.datamap?.get("folder").boldText()}"
    actiontext = "$actiontext was exported by"
    actiontext = "$actiontext ${(audit.performedOn).boldText()}."
    return actiontext
}
/**
 * Fallback sentence built from the operation name. For example, the operation SHARE_FOLDER_ADD
 * gives An action, then the highlighted Share folder add, then performed.
 */
fun DEFAULT_DESCRIPTION(audit: Audit):String{
    var actiontext: String = "An action"
    actiontext = "$actiontext ${operationsetup(audit.operation).boldText()} performed."
    return actiontext
}
// Highlights the text in the accent colour; commas get a following space.
fun String?.boldText(): String {
    // The double bang throws NullPointerException on a null receiver. The nullable receiver type
    // only lets datamap?.get(...) results call this without a cast.
    var t1StringToReplace = this!!
    if (t1StringToReplace.contains(",")) {
        t1StringToReplace = t1StringToReplace.replace(",", ", ")
    }
    // If building the wrapped text throws, the catch leaves txt empty, and an empty string is
    // returned instead of the exception.
    var txt = ""
    try {
        // Commas are spaced before escaping, and escaping adds no commas, so the input a,<b>
        // becomes a, &lt;b&gt; inside the font tag.
        txt = "<font color='#1198D2'>" + htmlEscape(t1StringToReplace) + "</font>"
    }catch(e:java.lang.Exception){}
    return txt
}
private fun htmlEscape(text: String): String {
    // A single pass over the input means the ampersands in the emitted entities are never escaped
    // a second time. For example, a<b & 'c' becomes a&lt;b &amp; &#39;c&#39;.
    val sb = StringBuilder(text.length)
    for (c in text) {
        when (c) {
            '<' -> sb.append("&lt;")
            '>' -> sb.append("&gt;")
            '&' -> sb.append("&amp;")
            '"' -> sb.append("&quot;")
            '\'' -> sb.append("&#39;")
            else -> sb.append(c)
        }
    }
    return sb.toString()
}
/**
 * JSONException from parsing malformed data or previousData propagates to the caller. Only the
 * current data's keys are walked, so keys that exist only in previousData are not reported.
 */
@Throws(JSONException::class)
fun previousjsondata(audit:Audit):String{
    var orgtext: String = ""
    val jsondata = audit.data
    var previousjsondata = JSONObject()
    // With null or empty data, no parsing happens and an empty string is returned.
    if(!jsondata.isNullOrEmpty()){
        val cat = audit.category
        val datajson = JSONObject(audit.data!!)
        // When previousData is absent, the empty JSONObject stays in place, so every previous
        // value falls back to defaultValue.
        if(!audit.previousData.isNullOrEmpty()){
            previousjsondata = JSONObject(audit.previousData!!)
        }
        datajson.keys()
        val keys = datajson.keys()
        while(keys.hasNext()){
            val key = keys.next()
            // optString returns an empty string for a key missing from the previous object, which
            // the next check turns into defaultValue.
            var previousValue = previousjsondata.optString(key)
            var value = datajson.optString(key)
            if(previousValue.isNullOrEmpty()){
                previousValue = defaultValue
            }
            if(value.isNullOrEmpty()){
                value = defaultValue
            }
            // Entries are appended with no separator between them. For data {quota:5} and previous
            // {quota:2}, one entry is the category text for quota, changed from, the highlighted
            // 2, to, and the highlighted 5.
            var categorytext = getCategoryText(cat,key)
            orgtext = "$orgtext$categorytext"
            orgtext = "$orgtext changed from"
            orgtext = "$orgtext ${previousValue.boldText()}"
            orgtext = "$orgtext to ${(value.boldText())}"
        }
    }
    return orgtext
}
/**
 * Like previousjsondata but without old values, and it swallows errors instead of declaring them.
 * Each entry is the category text followed by the highlighted value.
 */
fun getJsonData(audit:Audit):String{
    var orgtext: String = ""
    try{
        if(!audit.data.isNullOrEmpty()){
            val cat = audit.category
            val datajson = JSONObject(audit.data!!)
            datajson.keys()
            val keys = datajson.keys()
            while(keys.hasNext()){
                val key = keys.next()
                var value = datajson.optString(key)
                if(value.isNullOrEmpty()){
                    value = defaultValue
                }
                var categorytext = getCategoryText(cat,key)
                orgtext = "$orgtext$categorytext"
                orgtext = "$orgtext "
                orgtext = "$orgtext ${(value.boldText())}"
            }
        }
    }catch(e:Exception){
        logger("jsondataException",e.toString())
    }
    return orgtext
}
/**
 * Each loop pass overwrites orgtext with the whole values collection rendered as a string. The
 * result therefore equals that rendering whenever the map has at least one entry.
 */
fun getData(audit: Audit):String{
    var orgtext: String = ""
    if(audit.datamap != null){
        for((key,value) in audit.datamap){
            orgtext = "${audit.datamap.values}"
        }
    }
    // An empty or null map yields defaultValue, which is also passed through removeregex.
    if(orgtext.isNullOrEmpty()){
        orgtext = defaultValue
    }
    orgtext=removeregex(orgtext)
    return orgtext
}
/**
 * Mirrors getData for previousdatamap, with the same overwrite-per-entry loop and the same
 * character stripping.
 */
fun getPreviousData(audit: Audit):String{
    var orgtext: String = ""
    if(audit.previousdatamap != null){
        for((key,value) in audit.previousdatamap){
            orgtext = "${audit.previousdatamap.values}"
        }
    }
    if(orgtext.isNullOrEmpty()){
        orgtext = defaultValue
    }
    orgtext=removeregex(orgtext)
    return orgtext
}

/**
 * Keeps only ASCII letters, digits and spaces. For example, a-b_c.d becomes abcd, and accented
 * letters are removed too.
 */
fun removeregex(value: String):String{
    return value.replace("[^A-Za-z0-9 ]".toRegex(),"")
}
/**
 * Removes every occurrence of data_, not only a leading one. For example, data_isTFAEnabled
 * becomes isTFAEnabled.
 */
fun removeDataPrefix(value: String):String{
    return value.replace("data_","")
}
/**
 * Underscores become spaces, the text is lowercased, and the first character is uppercased. For
 * example, ROLES_ADD becomes Roles add.
 */
fun operationsetup(value: String):String{
    return value.replace("_"," ").lowercase().capitalize()
}
/**
 * From here on, each builder returns a fixed sentence, and its audit argument does not affect the
 * text.
 */
fun BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_DELETE_BULK(audit: Audit):String{
    var actiontext: String = "All incoming email alerts"
    actiontext = "$actiontext were deleted."
    return actiontext
}
fun BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_DELETE_BULK(audit: Audit):String{
    var actiontext: String = "All outgoing email alerts"
    actiontext = "$actiontext were deleted."
    return actiontext
}
/**
 * The outbound gateway builders report no gateway details, unlike the inbound ones that read
 * data_ipNotation.
 */
fun EMAIL_ROUTING_ROUTING_OUTBOUND_GATEWAY_ADD(audit: Audit):String{
    var actiontext: String = "Outbound gateway was configured."
    return actiontext
}
fun EMAIL_ROUTING_ROUTING_OUTBOUND_GATEWAY_DELETE(audit: Audit):String{
    var actiontext: String = "Outbound gateway configured was deleted."
    return actiontext
}
fun EMAIL_ROUTING_ROUTING_OUTBOUND_GATEWAY_UPDATE(audit: Audit):String{
    var actiontext: String = "Outbound gateway configured was modified."
    return actiontext
}
/**
 * The quarantine export builders describe the export list only and read no folder or address.
 */
fun EXPORTS_EXPORTS_QUARANTINE_MAILS_ADD(audit: Audit):String{
    var actiontext: String = "Exporting all emails in quarantine list was created."
    return actiontext
}
fun EXPORTS_EXPORTS_QUARANTINE_MAILS_DELETE(audit: Audit):String{
    var actiontext: String = "Exporting emails in quarantine list was deleted."
    return actiontext
}
fun EXPORTS_EXPORTS_QUARANTINE_MAILS_DOWNLOAD(audit: Audit):String{
    var actiontext: String = "Quarantine export list was downloaded."
    return actiontext
}
/**
 * The bulk rule-deletion builders report that all rules of one filter type were removed, without
 * counts or names.
 */
fun INCOMING_RULES_INRULES_CONNECTION_FILTER_DELETE_BULK(audit: Audit):String{
    var actiontext: String = "All incoming connection filter (Level 1) rules were deleted."
    return actiontext
}
fun INCOMING_RULES_INRULES_CONTENT_FILTER_DELETE_BULK(audit: Audit):String{
    var actiontext: String = "All incoming content filter (Level 1) rules were deleted."
    return actiontext
}
fun INCOMING_RULES_INRULES_EMAIL_FORWARDING_DELETE_BULK(audit: Audit):String{
    var actiontext: String = "All incoming email forwarding filter rules were deleted."
    return actiontext
}
fun INTERNATIONALIZED_SPAM_COUNTRY_BULK(audit: Audit):String{
    var actiontext: String = "Countries were added to the country based spam processing list."
    return actiontext
}

fun MDM_MDM_INTEGRATION_ADD(audit: Audit):String{
    var actiontext: String = "Custom App for Zoho Mail Mail has been generated."
    return actiontext
}
fun ORG_LOGO_UPDATE(audit: Audit):String{
    var actiontext: String = "Logo was modified."
    return actiontext
}
fun OUTGOING_RULES_OUTRULES_GENERAL_DELETE_BULK(audit: Audit):String{
    var actiontext: String = "All outgoing rules were deleted."
    return actiontext
}
/**
 * Among these quarantine builders, the DELETE variants say emails were denied and the UPDATE
 * variants say they were delivered.
 */
fun QUARANTINE_QUARANTINED_MAILS_DELETE_Incoming_ALL(audit: Audit):String{
    var actiontext: String = "All incoming quarantined emails were denied."
    return actiontext
}
fun QUARANTINE_QUARANTINED_MAILS_DELETE_Outgoing_ALL(audit: Audit):String{
    var actiontext: String = "All outgoing quarantined emails were denied."
    return actiontext
}
fun QUARANTINE_QUARANTINED_MAILS_UPDATE_Incoming_ALL(audit: Audit):String{
    var actiontext: String = "All incoming quarantined emails were delivered."
    return actiontext
}
fun QUARANTINE_QUARANTINED_MAILS_UPDATE_Outgoing_ALL(audit: Audit):String{
    var actiontext: String = "All outgoing quarantined emails were delivered."
    return actiontext
}
/**
 * These cover the denied list rather than the quarantine list, and both directions report
 * delivery.
 */
fun QUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE_Incoming_ALL(audit: Audit):String{
    var actiontext: String = "All incoming denied emails were delivered."
    return actiontext
}
fun QUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE_Outgoing_ALL(audit: Audit):String{
    var actiontext: String = "All outgoing denied emails were delivered."
    return actiontext
}
/**
 * Unlike SHAREDRESOURCES_SHARE_FOLDER_ADD, this variant names no folder, recipient or permission.
 */
fun SHAREDRESOURCES_SHARE_FOLDER_ADD_TEMP(audit: Audit):String{
    var actiontext: String = "The Folder was shared."
    return actiontext
}
fun SHAREDRESOURCES_SHARE_FOLDER_DELETE(audit: Audit):String{
    var actiontext: String = "Access to shared folder was revoked."
    return actiontext
}
fun SHAREDRESOURCES_SHARE_FOLDER_UPDATE(audit: Audit):String{
    var actiontext: String = "Shared folder permission was modified."
    return actiontext
}
/**
 * The mailbox delegation builders name neither the mailbox nor the delegate.
 */
fun SHAREDRESOURCES_SHARE_MAILBOX_ADD(audit: Audit):String{
    var actiontext: String = "Mailbox delegation was added."
    return actiontext
}
fun SHAREDRESOURCES_SHARE_MAILBOX_DELETE(audit: Audit):String{
    var actiontext: String = "Mailbox delegation was removed."
    return actiontext
}
fun SHAREDRESOURCES_SHARE_MAILBOX_UPDATE(audit: Audit):String{
    var actiontext: String = "Mailbox delegation was modified."
    return actiontext
}
/**
 * Fixed sentence with no view name.
 */
fun SHAREDRESOURCES_SHARE_VIEW_ADD(audit: Audit):String{
    var actiontext: String = "Shared view was added."
    return actiontext
}
