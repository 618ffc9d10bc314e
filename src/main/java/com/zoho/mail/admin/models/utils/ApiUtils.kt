/*
 * Parses mail admin API response strings into helper objects, builds JSON request bodies and
 * checks connectivity. Most parsers copy the "status" object's code and description into
 * successResponse. They differ on failure: several swallow parse exceptions and return a partly
 * filled helper. addGroupMemberResponse and userRoleParser return null instead, while
 * getWhiteListData lets JSONException reach its caller. getjsonObject and getMailforwardJson take
 * the first string-valued entry from objects whose keys vary, and the group-member and
 * forward-list parsers call them for each array element.
 */
package com.zoho.mail.admin.models.utils

import android.content.Context
import android.net.ConnectivityManager

import com.zoho.mail.admin.models.helpers.AllowedListDataHelper
import com.zoho.mail.admin.models.helpers.GroupMemberAddedHelper
import com.zoho.mail.admin.models.helpers.MailAliasApiHelper
import com.zoho.mail.admin.models.helpers.MailForwardApiHelper
import com.zoho.mail.admin.models.helpers.MailForwardIssueDet
import com.zoho.mail.admin.models.helpers.MemberData
import com.zoho.mail.admin.models.helpers.SendMailDetails
import com.zoho.mail.admin.views.utils.logger

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Takes the value stored under msgid in the first "data" element. Because "data" is reparsed from
 * its string form, a missing "data" gives an empty string and JSONArray throws. That throw skips
 * the status block too, so the helper comes back with nothing set.
 */
fun approveModerationResponse(apiresponse : String, msgid : String): MailAliasApiHelper{
    val approveModerationData = MailAliasApiHelper()
    try {
        val jsonObject = JSONObject(apiresponse)
        val statusobject = jsonObject.optJSONObject("status")
        val dataarray = JSONArray(jsonObject.optString("data"))
        if(dataarray != null){
            // An empty array throws here, which is caught below and leaves mailId and the status
            // fields unset.
            val dataobject = dataarray.getJSONObject(0)
            approveModerationData.mailJsonInfo = dataobject.optString(msgid)
            approveModerationData.mailId = msgid
        }
        if(statusobject != null){
            approveModerationData.successResponse?.code = statusobject.optString("code")
            approveModerationData.successResponse?.desCription = statusobject.optString("description")
        }

    }catch (e : Exception){
    }
    return approveModerationData
}



/**
 * Follows the same pattern as approveModerationResponse, keyed by the sender's fromAddress.
 * isPrimaryToBeCalled is true only when mode is exactly "mailbox".
 */
fun addmailAliasApiResponse(apiresponse : String, sendMailDetails: SendMailDetails): MailAliasApiHelper{
    val mailAliasData = MailAliasApiHelper()
    try {
        val jsonObject = JSONObject(apiresponse)
        val statusobject = jsonObject.optJSONObject("status")
        val dataarray = JSONArray(jsonObject.optString("data"))
        if(dataarray != null){
            val dataobject = dataarray.getJSONObject(0)
            mailAliasData.mailJsonInfo = dataobject.optString(sendMailDetails.fromAddress)
            mailAliasData.mailId = sendMailDetails.fromAddress
            mailAliasData.displayName = sendMailDetails.displayName

            mailAliasData.isPrimaryToBeCalled = sendMailDetails.mode == "mailbox"
        }
        if(statusobject != null){
            mailAliasData.successResponse?.code = statusobject.optString("code")
            mailAliasData.successResponse?.desCription = statusobject.optString("description")
        }

    }catch (e : Exception){
    }
    return mailAliasData
}

/**
 * mailId is assigned only after the text parses as JSON, so input that is not valid JSON returns a
 * helper with no mailId.
 */
fun removemailAliasApiResponse(apiresponse : String, mailId : String): MailAliasApiHelper{
    val mailAliasData = MailAliasApiHelper()
    try {
        val jsonObject = JSONObject(apiresponse)
        val statusobject = jsonObject.optJSONObject("status")
        mailAliasData.mailId = mailId
        if(statusobject != null){
            mailAliasData.successResponse?.code = statusobject.optString("code")
            mailAliasData.successResponse?.desCription = statusobject.optString("description")
        }

    }catch (e : Exception){
    }
    return mailAliasData
}


/**
 * Records the forward's mailId and the status only; any "data" in the response is ignored.
 */
fun mailForwardApiResponse(apiresponse : String, mailId : String): MailForwardApiHelper{
    val mailForwardInfo = MailForwardApiHelper()
    try {
        val jsonObject = JSONObject(apiresponse)
        val statusobject = jsonObject.optJSONObject("status")
        mailForwardInfo.mailId = mailId
        if(statusobject != null){
            mailForwardInfo.successResponse?.code = statusobject.optString("code")
            mailForwardInfo.successResponse?.desCription = statusobject.optString("description")
        }

    }catch (e : Exception){
    }
    return mailForwardInfo
}

/**
 * optJSONArray returns null when "data" is absent or not an array, so the loop is skipped and the
 * status is still read. A non-object element throws, which keeps the entries added so far but
 * skips the status.
 */
fun mailForwardApiResponse(apiresponse: String): MailForwardApiHelper{
    val mailForwardInfo = MailForwardApiHelper()
    logger("responsestring",apiresponse)
    try {
        val jsonObject = JSONObject(apiresponse)
        val statusobject = jsonObject.optJSONObject("status")
        val dataarray = jsonObject.optJSONArray("data")
        if(dataarray != null){
            // For length 0 the range is 0..-1, which is empty, so nothing is added.
            for (i in 0..dataarray.length()-1) {
                val dataObject = dataarray.getJSONObject(i)
                val mailForwardIssue = getMailforwardJson(dataObject)
                mailForwardInfo.mailforwardlist.add(mailForwardIssue)
            }
        }
        if(statusobject != null){
            mailForwardInfo.successResponse?.code = statusobject.optString("code")
            mailForwardInfo.successResponse?.desCription = statusobject.optString("description")
        }

    }catch (e : Exception){
    }
    return mailForwardInfo
}

/**
 * Returns null for null or empty input and for any parse failure, including one raised inside
 * getjsonObject. Otherwise the raw response is kept in mailJsonInfo alongside the parsed members.
 */
fun addGroupMemberResponse(apiErrorLog : String, apiResponse: String?): GroupMemberAddedHelper?{
    if (!apiResponse.isNullOrEmpty()){
        val groupMemberAdded = GroupMemberAddedHelper()
        groupMemberAdded.mailJsonInfo = apiResponse
        try {
            val jsonObject = JSONObject(apiResponse)
            val statusobject = jsonObject.optJSONObject("status")
            val dataarray = jsonObject.optJSONArray("data")
            dataarray?.let {
                for (i in 0 until  dataarray.length()) {
                    val dataJsonA = dataarray.getJSONObject(i)
                    val memberobject = getjsonObject(apiErrorLog, dataJsonA)
                    groupMemberAdded.memblist.add(memberobject)
                }
            }
            if(statusobject != null){
                groupMemberAdded.successResponse?.code = statusobject.optString("code")
                groupMemberAdded.successResponse?.desCription = statusobject.optString("description")
            }
        }catch (es : Exception){
            return null
        }
        return groupMemberAdded
    }
    return null
}


/**
 * Returns on the first key, in the JSONObject's iteration order, whose value casts to String. A
 * non-string value raises ClassCastException, which the JSONException catch does not handle, so it
 * propagates to the caller. An object with no keys yields an empty MemberData.
 */
fun getjsonObject(apiErrorLog: String,dataObject: JSONObject): MemberData {
    val mailAlias = MemberData()
    val dynamicKeys: Iterator<*> = dataObject.keys()
    while (dynamicKeys.hasNext()) {
        val dynamicKey = dynamicKeys.next() as String?
        try {
            mailAlias.memberValue = dataObject[dynamicKey] as String
            mailAlias.memberId = dynamicKey
            return mailAlias
        } catch (e: JSONException) {
            handleApiException(apiErrorLog,e)
        }
    }
    return mailAlias
}

/**
 * Unlike getjsonObject, this catches every exception, so keys with non-string values are skipped
 * and the loop tries the next key. If no key holds a string, the default MailForwardIssueDet is
 * returned.
 */
fun getMailforwardJson(dataObject : JSONObject) : MailForwardIssueDet{
    val mailAlias = MailForwardIssueDet()
    val dynamicKeys: Iterator<*> = dataObject.keys()
    while (dynamicKeys.hasNext()) {
        val dynamicKey = dynamicKeys.next() as String?
        try {
            mailAlias.mailforwardIssue = dataObject[dynamicKey] as String
            mailAlias.mailid = dynamicKey
            break
        } catch (e: Exception) {
            continue
        }
    }

    return mailAlias
}

/**
 * "data" must be an object holding categoryName, or getString throws to the caller. In that case
 * the status block below is never reached.
 */
@Throws(JSONException::class)
fun getWhiteListData(apiresponse : String, categoryName : String) : AllowedListDataHelper{
    val whiteListData = AllowedListDataHelper()
    val jsonObject = JSONObject(apiresponse)
    val statusobject = jsonObject.optJSONObject("status")
    val dataobject = jsonObject.optJSONObject("data")
    dataobject?. let {
        val whiteListItem = dataobject.getString(categoryName)
        val whiteArray = JSONArray(whiteListItem)
        for (i in 0 until whiteArray.length()) {
            val itemValue = whiteArray.getString(i).replace("\"", "")
            itemValue.replace("[\\", "")
            itemValue.replace("]\\", "")
            whiteListData.whiteList.add(itemValue.toString())
        }
    }
    if(statusobject != null){
        whiteListData.successResponse?.code = statusobject.optString("code")
        whiteListData.successResponse?.desCription = statusobject.optString("description")
    }
    return whiteListData
}


/**
 * Returns null for empty input and, after logging, for text that is not valid JSON. It returns ""
 * when "data" or "role" is missing. For example, {"data":{"role":"admin"}} gives "admin", while {}
 * gives "".
 */
fun userRoleParser(responseString: String, apiErrorLog: String): String? {
    if(responseString.isNotEmpty()) {
        try {
            val json = JSONObject(responseString)
            val response = json.optJSONObject("data")
            return response?.optString("role") ?: ""
        }catch (exception: Exception){
            handleApiException(apiErrorLog,exception)
        }
    }
    return null
}

/**
 * The JSON text is sent as the request body with a JSON media type and UTF-8 charset.
 */
fun getRequestBody(jsonReq : String) = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), jsonReq)

/**
 * The JvmName is needed because this extension and the top-level function would both compile to
 * getRequestBody(String) on the same file class. A null receiver becomes an empty body.
 */
@JvmName("requestBodyOf")
fun String?.getRequestBody() = getRequestBody(this ?: "")

/**
 * Returns true only for JSON object text. Array text gives false, and null is parsed as "" and
 * also gives false.
 */
fun isJsonString(jsonString: String?): Boolean {
    try {
        JSONObject(jsonString ?: "")
    } catch (ex: Exception) {
        return false
    }
    return true
}

/**
 * Returns true only for JSON array text, so object text gives false.
 */
fun isJsonArray(jsonString: String?): Boolean {
    try {
        JSONArray(jsonString)
    } catch (ex: Exception) {
        return false
    }
    return true
}



fun registerUnsResponse(responseString: String) {

}


/**
 * Reads the active network's info, so the result is false when no network is active and true only
 * when it reports being connected.
 */
fun hasInternetConnections(context: Context):Boolean{
    val connectivityManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetworkInfo
    return activeNetwork != null && activeNetwork.isConnected
}

/**
 * The JvmName keeps this extension's JVM signature apart from hasInternetConnections(Context).
 */
@JvmName("hasInternetConnectionsOf")
fun Context.hasInternetConnections(): Boolean = hasInternetConnections(this)
