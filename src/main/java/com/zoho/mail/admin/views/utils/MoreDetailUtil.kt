/*
 * Builds the "more detail" rows for an Audit record. Each function reads one source: the
 * moreDetail JSON text, the data JSON text, the datamap entries or a list passed in. It turns
 * every item into a list of title/data pairs through setMoreDetValues and stores the lists in a
 * HashMap keyed by row index, starting at 0 in input order, as audit.moredetailholderlist. A
 * function replaces that list only when its guard holds and parsing gets far enough. Only the
 * bulk-country, multiple-email and location functions catch exceptions, so elsewhere JSON or null
 * errors reach the caller.
 */
package com.zoho.mail.admin.views.utils

import com.zoho.mail.admin.models.helpers.Audit
import com.zoho.mail.admin.models.helpers.MoreDetailHolderHelper
import com.zoho.mail.admin.models.utils.isJsonArray
import com.zoho.mail.admin.models.utils.isJsonString
import org.json.JSONArray
import org.json.JSONObject

fun DEFAULT_AUDIT_DATA_MOREDETAIL(audit: Audit) {


    var moreDetee = JSONObject()
    val parentMap = HashMap<Int, List<MoreDetailHolderHelper>>()


    // moreDetail is assumed non-null here, so a null value throws before any check runs. The whole
    // object must parse, and its "data" member, when present, must itself be a JSON array string. For example,
    // {"data":"[...]"} and {"data":[...]} both work, because optString turns an array into its
    // text.
    if (isJsonString(audit.moreDetail!!)) {
        var objmore = JSONObject(audit.moreDetail)
        val jsonData = objmore.optString("data", "[]")
        val jsonarray = JSONArray(jsonData)
        // The range 0..length-1 is empty for an empty array, so "[]" still assigns an empty map.
        // That is also what happens when "data" is missing, because of the "[]" default.
        for (i in 0..jsonarray.length() - 1) {
            val localMap = ArrayList<MoreDetailHolderHelper>()
            // An element that isJsonString rejects still gets an empty row, so the keys stay
            // 0..n-1 with no gaps.
            if (isJsonString(jsonarray.getString(i))) {
                var jsondataobj = JSONObject(jsonarray.getString(i))
                setMoreDetValues("Field", jsondataobj.optString("field"), localMap)
                setMoreDetValues("Data", jsondataobj.optString("data"), localMap)
            }
            parentMap[i] = localMap
        }

        audit.moredetailholderlist = parentMap

    }


}

/**
 * The datamap!! throws when datamap is null. Groups take the next free index, so users "" and
 * groups "g1" give {0:[Groups g1]}, while both non-empty give users at 0 and groups at 1.
 */
fun oRGMAILPOLICY_ORGPOLICY_GENERAL_DELETE_USERS_GROUPS_MOREDETAIL(audit: Audit) {
    val parentMap = HashMap<Int, List<MoreDetailHolderHelper>>()
    val associatedUsers = audit.datamap!!.getOrDefault("data_associatedUsers", "")
    val associatedGroups = audit.datamap!!.getOrDefault("data_associatedGroups", "")
    var index = 0

    if (associatedUsers.length > 0) {
        val localMap = ArrayList<MoreDetailHolderHelper>()
        setMoreDetValues("Users", associatedUsers, localMap)
        parentMap[index] = localMap
        index++
    }
    if (associatedGroups.length > 0) {
        val localMap = ArrayList<MoreDetailHolderHelper>()
        setMoreDetValues("Groups", associatedGroups, localMap)
        parentMap[index] = localMap
    }
    audit.moredetailholderlist = parentMap
}

/**
 * Keys follow list order, so ["India","Brazil"] gives {0:[Country Name India], 1:[Country Name
 * Brazil]}. An empty list assigns an empty map.
 */
fun INTERNATIONALIZED_SPAM_COUNTRY_BULK_MOREDETAIL(audit: Audit, countrylist: ArrayList<String>) {

    val parentMap = HashMap<Int, List<MoreDetailHolderHelper>>()
    try {

        var index = 0
        for (country in countrylist) {
            val localMap = ArrayList<MoreDetailHolderHelper>()
            setMoreDetValues("Country Name", country, localMap)
            parentMap[index] = localMap
            index++
        }

        audit.moredetailholderlist = parentMap
    } catch (e: Exception) {

    }
}


/**
 * Works the same way as the country version, with one "Email" pair per row. For example, ["a@x"]
 * gives {0:[Email a@x]}.
 */
fun mULTIPLE_EMAILS_MOREDETAIL(audit: Audit, emailist: List<String>) {


    val parentMap = HashMap<Int, List<MoreDetailHolderHelper>>()
    try {

        var index = 0
        for (email in emailist) {
            val localMap = ArrayList<MoreDetailHolderHelper>()
            setMoreDetValues("Email", email, localMap)
            parentMap[index] = localMap
            index++
        }

        audit.moredetailholderlist = parentMap
    } catch (e: Exception) {

    }
}

/**
 * Here moreDetail must itself be a JSON array, unlike the default function, which reads an array
 * under "data". Any parse failure is caught and leaves moredetailholderlist as it was.
 */
fun ORGANIZATION_ORG_LOCATIIONS_DELETE_MOREDETAIL(audit: Audit) {


    val parentMap = HashMap<Int, List<MoreDetailHolderHelper>>()
    try {
        val jsonarray = JSONArray(audit.moreDetail)

        for (i in 0..jsonarray.length() - 1) {

            val localMap = ArrayList<MoreDetailHolderHelper>()


            if (isJsonString(jsonarray.getString(i))) {
                var objmore = JSONObject(jsonarray.getString(i))


                // optString returns "" for missing keys, so every parsed row always holds these
                // three pairs in this order.
                setMoreDetValues("Location", objmore.optString("location"), localMap)
                setMoreDetValues("Address", objmore.optString("address"), localMap)
                setMoreDetValues("Timezone", objmore.optString("timezone"), localMap)

            }
            parentMap[i] = localMap
        }
        audit.moredetailholderlist = parentMap
    } catch (e: Exception) {

    }
}

/**
 * Unlike the delete-users function, a null datamap is skipped rather than thrown on. Missing keys
 * fall back to "", so the single row 0 always has four pairs.
 */
fun MAILBOX_MAILBOX_SIGNATURE_ADD_MOREDETAIL(audit: Audit) {


    var moreDetee = JSONObject()
    val parentMap = HashMap<Int, List<MoreDetailHolderHelper>>()


    if (audit.datamap != null) {
        val localMap = ArrayList<MoreDetailHolderHelper>()
        val data_name = audit.datamap!!.getOrDefault("data_name", "")

        setMoreDetValues("Signature name", data_name, localMap)

        val data_position = audit.datamap!!.getOrDefault("data_signPosition", "")
        setMoreDetValues("Signature position", data_position, localMap)


        val data_email = audit.datamap!!.getOrDefault("data_emailAddress", "")
        setMoreDetValues("Associated email addresses", data_email, localMap)

        val data_content = audit.datamap!!.getOrDefault("data_content", "")
        setMoreDetValues("Content", data_content, localMap)

        parentMap[0] = localMap
        audit.moredetailholderlist = parentMap
    }


}


/**
 * Appends one pair to the caller's list, so the order of calls sets the order the pairs appear in
 * within a row.
 */
fun setMoreDetValues(title: String, datavalue: String, moredet: MutableList<MoreDetailHolderHelper>) {
    var moredetailHolderHelper = MoreDetailHolderHelper()
    moredetailHolderHelper.title = title
    moredetailHolderHelper.data = datavalue
    moredet.add(moredetailHolderHelper)
}

fun QUARANTINED_EMAILS_MOREDETAIL(audit: Audit) {


    var moreDetee = JSONObject()
    val parentMap = HashMap<Int, List<MoreDetailHolderHelper>>()

    if (isJsonString(audit.moreDetail!!)) {
        var objmore = JSONObject(audit.moreDetail)
        // With no default, a missing "data" key yields "". JSONArray("") then throws, and nothing
        // here catches it.
        val jsonData = objmore.optString("data")
        val jsonarray = JSONArray(jsonData)
        for (i in 0..jsonarray.length() - 1) {
            val localMap = ArrayList<MoreDetailHolderHelper>()


            if (isJsonString(jsonarray.getString(i))) {
                var jsondataobj = JSONObject(jsonarray.getString(i))
                setMoreDetValues("Sender", jsondataobj.optString("from"), localMap)
                // optJSONArray returns null when "toEmailList" is missing or is not an array, and
                // the recipient is then left empty. For example, ["a@x","b@y"] gives
                // "\"a@x\",\"b@y\"", because join keeps the JSON quotes.
                setMoreDetValues("Recipient", jsondataobj.optJSONArray("toEmailList")?.join(",") ?: "", localMap)
                setMoreDetValues("Subject", jsondataobj.optString("subject"), localMap)
                setMoreDetValues("Reason", jsondataobj.optString("type"), localMap)
                setMoreDetValues("Date", jsondataobj.optString("date"), localMap)
            }
            parentMap[i] = localMap
        }
        audit.moredetailholderlist = parentMap
    }


}

/**
 * Reads audit.data, not moreDetail, and builds a single row 0. The Duration pair carries only the
 * "fromdate" value.
 */
fun MAILBOX_MAILBOX_VACATIONREPLY_ADD_MOREDETAIL(audit: Audit) {


    var moreDetee = JSONObject()
    val parentMap = HashMap<Int, List<MoreDetailHolderHelper>>()

    if (isJsonString(audit.data!!)) {
        var objmore = JSONObject(audit.data)

        val localMap = ArrayList<MoreDetailHolderHelper>()
        setMoreDetValues("Subject", objmore.optString("subject"), localMap)
        setMoreDetValues("Message", objmore.optString("contents"), localMap)
        setMoreDetValues("Duration", objmore.optString("fromdate"), localMap)

        parentMap[0] = localMap
        audit.moredetailholderlist = parentMap
    }


}

/**
 * Same single-row pattern over audit.data, with two pairs.
 */
fun DOMAINS_DOMAIN_DISCLAIMER_ADD_MOREDETAIL(audit: Audit) {

    var moreDetee = JSONObject()
    val parentMap = HashMap<Int, List<MoreDetailHolderHelper>>()

    if (isJsonString(audit.data!!)) {
        var objmore = JSONObject(audit.data)

        val localMap = ArrayList<MoreDetailHolderHelper>()
        setMoreDetValues("Disclaimer message", objmore.optString("disclaimerText"), localMap)
        setMoreDetValues("Append disclaimer", objmore.optString("appendType"), localMap)

        parentMap[0] = localMap
        audit.moredetailholderlist = parentMap
    }


}

fun MIGRATION_USER_MOREDETAIL(audit: Audit) {

    var moreDetee = JSONObject()
    val parentMap = HashMap<Int, List<MoreDetailHolderHelper>>()

    // An object payload always assigns one row at key 0. An array payload adds one row per
    // element.
    if (isJsonString(audit.moreDetail)) {
        var objmore = JSONObject(audit.moreDetail)
        val localMap = ArrayList<MoreDetailHolderHelper>()

        setMoreDetValues("Source email address", objmore.optString("sourceEmailAddress"), localMap)
        setMoreDetValues("Destination email address", objmore.optString("destinationEmailAddress"), localMap)
        setMoreDetValues("Priority", objmore.optString("priority"), localMap)

        parentMap[0] = localMap
        audit.moredetailholderlist = parentMap
    } else if (isJsonArray(audit.moreDetail)) {

        val jsonarray = JSONArray(audit.moreDetail)
        for (i in 0..jsonarray.length() - 1) {
            val localMap = ArrayList<MoreDetailHolderHelper>()
            // Each element must parse as a JSON object. A non-object element throws out of the
            // function, because there is no catch.
            var objmore = JSONObject(jsonarray.getString(i))
            setMoreDetValues("Source email address", objmore.optString("sourceEmailAddress"), localMap)
            setMoreDetValues("Destination email address", objmore.optString("destinationEmailAddress"), localMap)
            setMoreDetValues("Priority", objmore.optString("priority"), localMap)
            parentMap[i] = localMap

            // The assignment sits inside the loop, so an empty array leaves moredetailholderlist
            // unchanged, while a two-element array ends with keys 0 and 1.
            audit.moredetailholderlist = parentMap
        }


    }

}

/**
 * Reads audit.data. "Date range" shows only fromDate, and optString renders a boolean isEncrypted
 * as the text "true" or "false".
 */
fun EXPORTS_MAILACCOUNT_MOREDETAIL(audit: Audit) {


    var moreDetee = JSONObject()
    val parentMap = HashMap<Int, List<MoreDetailHolderHelper>>()

    if (isJsonString(audit.data!!)) {
        var objmore = JSONObject(audit.data)
        val localMap = ArrayList<MoreDetailHolderHelper>()

        setMoreDetValues("Scheduled on", objmore.optString("scheduledTime"), localMap)
        setMoreDetValues("Date range", objmore.optString("fromDate"), localMap)
        setMoreDetValues("Password protected", objmore.optString("isEncrypted"), localMap)

        parentMap[0] = localMap
        audit.moredetailholderlist = parentMap
    }


}

fun MAILGROUP_MAILMODERATION_MOREDETAIL(audit: Audit) {


    var moreDetee = JSONObject()
    val parentMap = HashMap<Int, List<MoreDetailHolderHelper>>()

    if (isJsonString(audit.data!!)) {
        var objmore = JSONObject(audit.data)
        val localMap = ArrayList<MoreDetailHolderHelper>()

        // Only the fields with the 0 suffix are read, so just one message is shown even if the
        // payload holds more.
        setMoreDetValues("Mail sender", objmore.optString("from0"), localMap)
        setMoreDetValues("Subject", objmore.optString("sub0"), localMap)
        setMoreDetValues("Received Time", objmore.optString("date0"), localMap)

        parentMap[0] = localMap
        audit.moredetailholderlist = parentMap

    }


}

/**
 * getValue throws NoSuchElementException when a key is absent, and that escapes uncaught, unlike
 * the getOrDefault lookups in the other datamap functions.
 */
fun ORGANIZATION_ORG_SIGN_TEMPLATE_ADD_MOREDETAIL(audit: Audit) {


    val parentMap = HashMap<Int, List<MoreDetailHolderHelper>>()


    if (audit.datamap != null) {
        val localMap = ArrayList<MoreDetailHolderHelper>()
        setMoreDetValues("Signature name", audit.datamap!!.getValue("data_signatureName"), localMap)
        setMoreDetValues("Signature", audit.datamap!!.getValue("data_signature"), localMap)

        parentMap[0] = localMap
        audit.moredetailholderlist = parentMap
    }


}

fun ORGANIZATION_ORG_EMAIL_TEMPLATE_ADD_MOREDETAIL(audit: Audit) {

    var moreDetee = JSONObject()
    val parentMap = HashMap<Int, List<MoreDetailHolderHelper>>()

    if (isJsonString(audit.data!!)) {
        var objmore = JSONObject(audit.data)
        val localMap = ArrayList<MoreDetailHolderHelper>()

        // JSONObject keys are case-sensitive, so these upper-case names must match the payload
        // exactly, or the values come out as "".
        setMoreDetValues("Template name", objmore.optString("NAME"), localMap)
        setMoreDetValues("Sender email address", objmore.optString("FROMADDR"), localMap)
        setMoreDetValues("Subject", objmore.optString("SUBJECT"), localMap)
        setMoreDetValues("Content", objmore.optString("CONTENT"), localMap)

        parentMap[0] = localMap
        audit.moredetailholderlist = parentMap
    }


}

/**
 * The body is empty, so calling it leaves the audit unchanged.
 */
fun DEFAULT_AUDIT_DATA_WITH_PREVIOUSDATA_MOREDETAIL(audit: Audit) {


}
