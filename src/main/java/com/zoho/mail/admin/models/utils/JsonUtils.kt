/*
 * Builds the request bodies for the mail admin API. Each top-level function puts its arguments
 * into a fresh org.json JSONObject, usually with a "mode" key naming the action, and returns the
 * string form for the caller to send. Calls share no state, and nothing outside the arguments is
 * read except the device time zone and locale, stored preferences and build info. Many builders
 * parse zuid with toLong() inside a try and return "" when that fails, so callers must treat an
 * empty string as no request built. Others keep zuid as a string, and builders without a try let
 * exceptions reach the caller. The last functions return form-field maps for push registration
 * instead of JSON.
 */
package com.zoho.mail.admin.models.utils

import android.content.Context
import android.os.Build
import com.zoho.mail.admin.models.db.getInsidPref
import com.zoho.mail.admin.models.db.getfcmToken
import com.zoho.mail.admin.models.helpers.GroupMemberData
import com.zoho.mail.admin.models.helpers.SendMailDetails
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.views.MailAdminApplication
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.utils.getDeviceName
import com.zoho.mail.admin.views.utils.logger
import org.json.JSONArray
import org.json.JSONObject
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

/**
 * The names are sent exactly as given. The same string is returned as the one logged.
 */
fun orgCreationJson(orgname:String,domainname:String,planName: String): String {
    // No try surrounds these puts, so any exception from building the object reaches the caller
    // instead of turning into an empty string as in the zuid builders further down.
    var orgCreatejson=""
    val jsonObject= JSONObject()
    jsonObject.put("orgName",orgname)
    jsonObject.put("domainName",domainname)
    jsonObject.put("planName",planName)
    LoggerUtil.instance.printLog(1,"jsonreqy",jsonObject.toString())
    orgCreatejson=jsonObject.toString()

    return orgCreatejson

}

fun orgCreateJson(personalemailid:String, domainname: String, domainemailid:String,planName: String): String {
    var orgCreatejson=""
    // The personal address goes under seid and the domain address under dmnEid. purchaseMode is
    // always the literal "add", so every call builds a new purchase rather than some other
    // purchase mode.
    val jsonObject= JSONObject()
    jsonObject.put("seid",personalemailid)
    jsonObject.put("dmnEid",domainemailid)
    jsonObject.put("purchaseMode","add")
    jsonObject.put("plan",planName)
    LoggerUtil.instance.printLog(1,"jsonreqy",jsonObject.toString())
    orgCreatejson=jsonObject.toString()

    return orgCreatejson
}
fun setStatus(statusval:Int): String {

    var setStatusMessage=""
    // statusval is written as a JSON number, not a string. For example, 1 gives {"status":1}.
    val jsonObject= JSONObject()
    jsonObject.put("status",statusval)
    LoggerUtil.instance.printLog(1,"jsonreqy",jsonObject.toString())
    setStatusMessage=jsonObject.toString()

    return setStatusMessage

}

fun getSubscriptionjson(serviceid:String,customid:String): String {
var subscriptionjson=""
    // Both ids are sent as strings exactly as given, with no parsing, so their format is never
    // checked here.
    val jsonObject= JSONObject()
    jsonObject.put("serviceId",serviceid)
    jsonObject.put("customId",customid)
    LoggerUtil.instance.printLog(1,"jsonreqy",jsonObject.toString())
    subscriptionjson=jsonObject.toString()
    return  subscriptionjson
}

fun verifydomain(verifydomain:String): String {
    var verifydomainJson=""
    // The caller's string becomes the mode value itself, so it must be a mode name the server
    // accepts. The builders just below fix the mode for mail hosting, MX and SPF instead.
    val jobject= JSONObject()
    jobject.put("mode",verifydomain)
    LoggerUtil.instance.printLog(1,"jsonreqy",jobject.toString())
    verifydomainJson=jobject.toString()
    return verifydomainJson
}

fun enableMailHosting():String{
    var enableMailHostingJson=""
    val jobject=JSONObject()
    jobject.put("mode","enableMailHosting")
    LoggerUtil.instance.printLog(1,"jsonreqy",jobject.toString())
    enableMailHostingJson=jobject.toString()
    return enableMailHostingJson
}
/**
 * Takes no input, so every call returns the same one-key body and only logs it again.
 */
fun verifymxrecordJson():String
{
    var verifymxJson=""
    val jobject=JSONObject()
    jobject.put("mode","verifyMxRecord")
    LoggerUtil.instance.printLog(1,"jsonreqy",jobject.toString())
    verifymxJson=jobject.toString()
    return verifymxJson
}
fun verifyspfrecord():String
{
    var verifyspfrecordJson=""
    val jobj=JSONObject()
    // The mode text is sent exactly as written here, including its capitalisation, since it is a
    // plain literal.
    jobj.put("mode","VerifySpfRecord")
    LoggerUtil.instance.printLog(1,"jsonreqy",jobj.toString())
    verifyspfrecordJson=jobj.toString()
    return verifyspfrecordJson
}

fun verifydkimkey(dkimid:String):String{
    var verifyDkimKeyJson=""
    // The DKIM id is passed through as a string. deleteDkim below sends the same dkimId key with
    // mode deleteDkimDetail, so only the mode separates verifying a key from deleting it.
    val jobj=JSONObject()
    jobj.put("mode","verifyDkimKey")
    jobj.put("dkimId",dkimid)
    LoggerUtil.instance.printLog(1,"jsonreqy",jobj.toString())
    verifyDkimKeyJson=jobj.toString()
    return verifyDkimKeyJson
}

fun deleteDkim(dkimid:String):String{
    var deletedkimJson=""
    val jobj=JSONObject()
    jobj.put("mode","deleteDkimDetail")
    jobj.put("dkimId",dkimid)
    LoggerUtil.instance.printLog(1,"jsonreqy",jobj.toString())
    deletedkimJson=jobj.toString()
    return deletedkimJson
}
fun addDkim(selectorvalue:String):String{
    var adddkimJson=""
    val jobj=JSONObject()
    jobj.put("mode","addDkimDetail")
    // The caller's selector is sent exactly as given, while addDefaultDkim derives the selector
    // from the domain name. Both then send the same fixed hash type and flag.
    jobj.put("selector",selectorvalue)
    // New keys are always requested with sha256 and not marked as default.
    jobj.put("hashType","sha256")
    jobj.put("isDefault",false)
    LoggerUtil.instance.printLog(1,"jsonreqy",jobj.toString())
    adddkimJson=jobj.toString()
    return adddkimJson
}

fun addDefaultDkim(domainName:String):String{
    var adddkimJson=""
    val jobj=JSONObject()
    jobj.put("mode","addDkimDetail")
    // The selector is the fixed prefix plus the domain. For example, "example.com" gives
    // "zoho._domainkey.example.com". It is still flagged as non-default, like a custom selector.
    jobj.put("selector","zoho._domainkey.$domainName")
    jobj.put("hashType","sha256")
    jobj.put("isDefault",false)
    LoggerUtil.instance.printLog(1,"jsonreqy",jobj.toString())
    adddkimJson=jobj.toString()
    return adddkimJson
}
    fun createMailboxAccount(mailid: String,zuid: String):String{
        var createMailboxAccountJson=""
        val jobj=JSONObject()
        // The address and the zuid both go out as strings. The zuid is not parsed, so unlike the
        // toggle builders nothing here depends on its format.
        jobj.put("primaryEmailAddress",mailid)
        jobj.put("zuid",zuid)
        // userExist true marks an existing account being given a mailbox. The user-creation
        // builders send false.
        jobj.put("userExist",true)
        LoggerUtil.instance.printLog(1,"jsonreqy",jobj.toString())
        createMailboxAccountJson=jobj.toString()
        return createMailboxAccountJson
    }

fun createFamilmemberJson(emailaddress: String?, password: String?, firstname: String,lastname : String, displayname : String,isOnetimePassword:Boolean, currentFilter:String):String{
    var createMemberJson=""
    // Any exception inside this try is swallowed without logging or reporting, and the caller gets
    // "". An empty result is therefore the only sign that building failed.
    try {
        val jobj=JSONObject()
        // org.json drops a key whose value is null, so a null email or password leaves that field
        // out instead of sending null. Time zone and country come from the device defaults at the
        // moment this is called.
        jobj.put("primaryEmailAddress",emailaddress)
        jobj.put("password",password)
        jobj.put("timeZone",TimeZone.getDefault().getID())
        jobj.put("displayName",displayname)
        jobj.put("firstName",firstname)
        jobj.put("lastName",lastname)
        jobj.put("userExist",false)
        jobj.put("country",Locale.getDefault().country)
        jobj.put("oneTimePassword",isOnetimePassword)
        // currentFilter is sent under userType unchanged, so the caller decides the kind of
        // account being created.
        jobj.put("userType",currentFilter)
        // No log call is made in this builder, so the body, which may hold the password, is only
        // returned.
        createMemberJson=jobj.toString()
    }
    catch (e:Exception)
    {

    }
    return createMemberJson
}
fun createUserJson(emailaddress: String?, password: String?, firstname: String,lastname : String, displayname : String,isOnetimePassword:Boolean):String{
    var createUserjson=""
    try {
        val jobj=JSONObject()
        // A null email or password is omitted rather than sent as null. Unlike the family-member
        // request, no time zone, country or userType is added.
        jobj.put("primaryEmailAddress",emailaddress)
        jobj.put("password",password)
        jobj.put("displayName",displayname)
        jobj.put("firstName",firstname)
        jobj.put("lastName",lastname)
        jobj.put("userExist",false)
        jobj.put("oneTimePassword",isOnetimePassword)
        // As in createFamilmemberJson, the body is not logged and a failure leaves the returned
        // string empty.
        createUserjson=jobj.toString()
    }
    catch (e:Exception)
    {

    }
    return createUserjson
}

fun addGroups(emailId: String?, groupName: String?, groupDescription: String, accessType: String?, isStreams: Boolean, isSharedGroup: Boolean, mailList: MutableList<UserDetailHelper>, moderatorList: MutableList<UserDetailHelper>): String {
    var createGroupjson=""
    try {
        val jobj = JSONObject()
        // As in the user builders, a null emailId, groupName or accessType removes that key from
        // the body instead of writing null.
        jobj.put("emailId", emailId)
        jobj.put("name", groupName)
        jobj.put("accessType", accessType)
        // A shared group is marked with mbtype "6", sent as a string, and gets no streamsEnabled
        // key. Every other group carries streamsEnabled instead, so the two keys never appear
        // together.
        if (isSharedGroup) {
            jobj.put("mbtype", "6")
        } else {
            jobj.put("streamsEnabled", isStreams)
        }
        // iamGroupExist is always false for a group built here. Converting an existing group goes
        // through iamGroupToMailGroup, which uses its own mode instead of this flag.
        jobj.put("iamGroupExist", false)
        jobj.put("groupDescription",groupDescription)
        // Members and moderators share one array, with members first, and each entry is tagged
        // with its role. A user present in both lists therefore appears twice, once per role.
        val jsonArr = JSONArray()
        if (mailList.size > 0) {
            for (data in mailList) {
                val jsonObject=JSONObject()
                jsonObject.put("memberEmailId", data.usermailid)
                jsonObject.put("role", "member")
                jsonArr.put(jsonObject)
            }
        }
        if (moderatorList.size > 0) {
            for (data in moderatorList) {
                val jsonObject=JSONObject()
                jsonObject.put("memberEmailId", data.usermailid)
                jsonObject.put("role", "moderator")
                jsonArr.put(jsonObject)
            }
        }
        // The array key is added only when at least one list is non-empty. A group with no members
        // sends no mailGroupMemberList at all rather than an empty array.
        if(mailList.size>0||moderatorList.size>0)
            jobj.put("mailGroupMemberList", jsonArr)

        LoggerUtil.instance.printLog(1, "jsonreqy", jobj.toString())
        createGroupjson = jobj.toString()
    }
    catch (e:Exception) {
        // On failure the error is reported and the caller receives "".
        sendException(e)
    }

    return createGroupjson

}
fun iamGroupToMailGroup(emailId: String?,isStreams:Boolean):String{
    var iamgroupjson=""
    try {
        // streamsEnabled is always sent here, whatever the group type, alongside the group
        // address. A failure is reported through sendException, and the result is then "".
        val jobj = JSONObject()
        jobj.put("mode", "modifyIAMGroupToMailGroup")
        jobj.put("emailId", emailId)
        jobj.put("streamsEnabled", isStreams)
        LoggerUtil.instance.printLog(1, "jsonreqy", jobj.toString())
        iamgroupjson=jobj.toString()
    }
    catch (e:Exception)
    {
        sendException(e)
    }
    return iamgroupjson
}

fun addMailAliasJson(sendMailDetails: SendMailDetails, zuid: String): String {
    var addMailAliasJson=""
    val jsonObject= JSONObject()
    jsonObject.put("zuid",zuid)
    jsonObject.put("mode","addEmailAlias")
    val jsonArray=JSONArray()
    jsonArray.put(sendMailDetails.fromAddress+":"+sendMailDetails.displayName)
    jsonObject.put("emailAlias",jsonArray)
    LoggerUtil.instance.printLog(1,"jsonreqy",jsonObject.toString())
     addMailAliasJson=jsonObject.toString()
    return addMailAliasJson
}
fun removedMailAlias(emaiAlias: String, zuid: String): String {
    var removeMailAliasJson=""
    val jsonObject= JSONObject()
    jsonObject.put("zuid",zuid)
    jsonObject.put("mode","deleteEmailAlias")
    val jsonArray=JSONArray()
    // The alias is sent bare, without the ":displayName" part the add request uses, and wrapped in
    // a one-element array.
    jsonArray.put(emaiAlias)
    jsonObject.put("emailAlias",jsonArray)
    LoggerUtil.instance.printLog(1,"jsonreqy",jsonObject.toString())
    removeMailAliasJson=jsonObject.toString()
    return removeMailAliasJson
}
fun setPrimaryMailbox(emaiAlias: String, zuid: String): String {
    var removeMailAliasJson=""
    val jsonObject= JSONObject()
    jsonObject.put("zuid",zuid)
    jsonObject.put("mode","updateDefaultAddress")
    // A single alias goes under alias as a plain string, not in an array as in the add and delete
    // alias requests. The zuid stays a string.
    jsonObject.put("alias",emaiAlias)
    LoggerUtil.instance.printLog(1,"jsonreqy",jsonObject.toString())
    removeMailAliasJson=jsonObject.toString()
    return removeMailAliasJson
}

fun removedMailForward(mailid: String, zuid: String): String {
    var removeMailForwardJson=""
    val jsonObject= JSONObject()
    val jsonObject1=JSONObject()
    val jsonArray=JSONArray()
    jsonObject.put("zuid",zuid)
    // The entry has the same type and mailForwardTo shape as addMailForwardJson, and only the mode
    // differs from that request.
    jsonObject1.put("type","admin")
    jsonObject1.put("mailForwardTo",mailid)
    jsonArray.put(jsonObject1)
    jsonObject.put("mailForward",jsonArray)
    jsonObject.put("mode","deleteMailForward")
    LoggerUtil.instance.printLog(1,"jsonreqy",jsonObject.toString())
    removeMailForwardJson=jsonObject.toString()
    return removeMailForwardJson
}

fun blockIncomingMail(zuid: String): String {
    var blockIncomingMail=""
    try {
        // The toggle builders that follow share this pattern. The zuid is parsed to a number, any
        // exception is dropped silently, and the caller then receives "".
        val jsonObject= JSONObject()
        jsonObject.put("mode","updateIncomingStatus")
        // The zuid must be numeric. toLong() throws NumberFormatException for input such as "" or
        // "abc", and the catch then returns an empty string instead of JSON. The zuid goes out as
        // a JSON number here, unlike the builders that put it as a string.
        jsonObject.put("zuid",zuid.toLong())
        jsonObject.put("incomingBlocked",true)
        logger("jsonreq",jsonObject.toString())
        blockIncomingMail=jsonObject.toString()
    }
    catch (e:Exception)
    {

    }
    return blockIncomingMail
}
fun enableIncomingMail(zuid: String):String
{
    var unblockIncomingMail=""
    try {
        val jsonObject= JSONObject()
        // Only incomingBlocked differs from blockIncomingMail. For example, zuid "12345" gives
        // {"mode":"updateIncomingStatus","zuid":12345,"incomingBlocked":false}.
        jsonObject.put("mode","updateIncomingStatus")
        jsonObject.put("zuid",zuid.toLong())
        jsonObject.put("incomingBlocked",false)
        logger("jsonreq",jsonObject.toString())
        unblockIncomingMail=jsonObject.toString()
    }
    catch (e:Exception)
    {

    }
    return unblockIncomingMail
}
fun enableOugoingMail(zuid:String): String {
   var jsonString =""
    try {
        val jsonObject=JSONObject()
        // outgoingBlocked false lifts the block, and blockOutgoingMail sends the same mode with
        // true. Both need a numeric zuid, or they return "".
        jsonObject.put("mode","updateOutgoingStatus")
        jsonObject.put("zuid",zuid.toLong())
        jsonObject.put("outgoingBlocked",false)
        logger("jsonreq",jsonObject.toString())
        jsonString=jsonObject.toString()
    }
    catch (e:Exception)
    {

    }
    return jsonString
}
fun blockOutgoingMail(zuid: String):String
{
    var jsonString =""
    try {
        val jsonObject=JSONObject()
        // outgoingBlocked true blocks sending for that zuid. This is the mirror of
        // enableOugoingMail with the flag flipped.
        jsonObject.put("mode","updateOutgoingStatus")
       jsonObject.put("zuid",zuid.toLong())
        jsonObject.put("outgoingBlocked",true)
        logger("jsonreq",jsonObject.toString())
        jsonString=jsonObject.toString()
    }
    catch (e:Exception)
    {

    }
    return jsonString
}
fun enableSpamcheck(zuid: String):String
{
    var spamcheckJson =""
    try {
        val jsonObject=JSONObject()
        // spamcheckEnabled true turns checking on, and disableSpamcheck sends the same mode with
        // false. For example, zuid "7" gives
        // {"mode":"updateSpamCheckStatus","zuid":7,"spamcheckEnabled":true}.
        jsonObject.put("mode","updateSpamCheckStatus")
        jsonObject.put("zuid",zuid.toLong())
        jsonObject.put("spamcheckEnabled",true)
        logger("jsonreq",jsonObject.toString())
        spamcheckJson=jsonObject.toString()
    }
    catch (e:Exception)
    {

    }
    return spamcheckJson
}
fun disableSpamcheck(zuid: String):String
{
    var disableSpamcheckJson =""
    try {
        val jsonObject=JSONObject()
        // This body matches enableSpamcheck except for spamcheckEnabled false.
        jsonObject.put("mode","updateSpamCheckStatus")
        jsonObject.put("zuid",zuid.toLong())
        jsonObject.put("spamcheckEnabled",false)
        logger("jsonreq",jsonObject.toString())
        disableSpamcheckJson=jsonObject.toString()
    }
    catch (e:Exception)
    {

    }
    return disableSpamcheckJson
}
fun enableAsyncCheck(zuid: String):String
{
    var activeSyncMode =""
    try {
        val jsonObject=JSONObject()
        // The flag sent is activeSyncEnabled under mode updateMobileSyncStatus, and
        // disableAsyncCheck sends the same pair with false.
        jsonObject.put("mode","updateMobileSyncStatus")
        jsonObject.put("zuid",zuid.toLong())
        jsonObject.put("activeSyncEnabled",true)
        logger("jsonreq",jsonObject.toString())
        activeSyncMode=jsonObject.toString()
    }
    catch (e:Exception)
    {

    }
    return activeSyncMode
}
fun disableAsyncCheck(zuid: String):String
{
    var disableactiveSyncMode =""
    try {
        val jsonObject=JSONObject()
        // This body matches enableAsyncCheck except for activeSyncEnabled false.
        jsonObject.put("mode","updateMobileSyncStatus")
        jsonObject.put("zuid",zuid.toLong())
        jsonObject.put("activeSyncEnabled",false)
        logger("jsonreq",jsonObject.toString())
        disableactiveSyncMode=jsonObject.toString()
    }
    catch (e:Exception)
    {

    }
    return disableactiveSyncMode
}
fun enableImapStatus(zuid: String):String
{
    var imapEnableMode =""
    try {
        val jsonObject=JSONObject()
        // imapAccessEnabled true under updateIMAPStatus, and disableImapStatus differs only in
        // sending false.
        jsonObject.put("mode","updateIMAPStatus")
        jsonObject.put("zuid",zuid.toLong())
        jsonObject.put("imapAccessEnabled",true)
        logger("jsonreq",jsonObject.toString())
        imapEnableMode=jsonObject.toString()
    }
    catch (e:Exception)
    {

    }
    return imapEnableMode
}
fun disableImapStatus(zuid: String):String
{
    var disableimapEnableMode =""
    try {
        val jsonObject=JSONObject()
        // This is the IMAP disable body, the same as enableImapStatus apart from the flag.
        jsonObject.put("mode","updateIMAPStatus")
        jsonObject.put("zuid",zuid.toLong())
        jsonObject.put("imapAccessEnabled",false)
        logger("jsonreq",jsonObject.toString())
        disableimapEnableMode=jsonObject.toString()
    }
    catch (e:Exception)
    {

    }
    return disableimapEnableMode
}
fun enablePopStatus(zuid: String):String
{
    var popAccessEnableMode =""
    try {
        val jsonObject=JSONObject()
        // This plain enable sends no popFetchType or popFetchTime, unlike customeenablePopStatus.
        // Those fields are then left to whatever the server applies.
        jsonObject.put("mode","updatePOPStatus")
        jsonObject.put("zuid",zuid.toLong())
        jsonObject.put("popAccessEnabled",true)
        logger("jsonreq",jsonObject.toString())
        popAccessEnableMode=jsonObject.toString()
    }
    catch (e:Exception)
    {

    }
    return popAccessEnableMode
}

fun customeenablePopStatus(zuid: String,popfetchtime:String):String
{
    var popAccessEnableMode =""
    try {
        val jsonObject=JSONObject()
        jsonObject.put("mode","updatePOPStatus")
        // A non-numeric zuid returns "". The custom fetch time is passed through as given.
        jsonObject.put("zuid",zuid.toLong())
        jsonObject.put("popAccessEnabled",true)
        // popFetchType is always "custom" in this builder, and it is always paired with the
        // caller's fetch time.
        jsonObject.put("popFetchType","custom")
        jsonObject.put("popFetchTime",popfetchtime)
        logger("jsonreq",jsonObject.toString())
        popAccessEnableMode=jsonObject.toString()
    }
    catch (e:Exception)
    {

    }
    return popAccessEnableMode
}
fun disablePopStatus(zuid: String):String
{
    var disablePopAccessEnableMode =""
    try {
        val jsonObject=JSONObject()
        // Disabling sends only popAccessEnabled false, with no fetch settings.
        jsonObject.put("mode","updatePOPStatus")
        jsonObject.put("zuid",zuid.toLong())
        jsonObject.put("popAccessEnabled",false)
        logger("jsonreq",jsonObject.toString())
        disablePopAccessEnableMode=jsonObject.toString()
    }
    catch (e:Exception)
    {

    }
    return disablePopAccessEnableMode
}
fun rolechangeJson(zuid:String,rolelist:List<String> ): String {
    val jsonObject= JSONObject()
    val jsonArray= JSONArray()
    val jsonObject1=JSONObject()

    // Role names are used as keys verbatim. For example, ["SpamManagement"] gives userOptions
    // {"SpamManagement":true}. Nothing here is caught, so exceptions reach the caller.
    jsonObject.put("mode","addUserAdmin")
    // Every listed role becomes its own key set to true. A duplicate name just overwrites the same
    // key, and an empty list sends an empty userOptions object. The zuid parameter is not written
    // into this request.
    for (data in rolelist) {
        jsonObject1.put(data,true)
    }
    jsonObject.put("userOptions",jsonObject1)
    logger("jsonreqy","$jsonObject")
    return jsonObject.toString()
}
fun updateCustomroleChangeJson(zuid:String,rolelist:List<String> ): String {
    val jsonObject= JSONObject()
    val jsonArray= JSONArray()
    val jsonObject1=JSONObject()

    // For example, ["SpamManagement"] gives userOptions
    // {"HelpDeskManagement":false,"SpamManagement":true}, and an empty list sends both keys as
    // false.
    jsonObject.put("mode","updateUserAdmin")
    // Both option flags are always sent, true when named in the list and false otherwise. Any
    // other names in the list are ignored.
    if(rolelist.contains("HelpDeskManagement"))
    {
        jsonObject1.put("HelpDeskManagement",true)
    }
    else
    {
        jsonObject1.put("HelpDeskManagement",false)
    }
    if(rolelist.contains("SpamManagement"))
    {
        jsonObject1.put("SpamManagement",true)
    }
    else
    {
        jsonObject1.put("SpamManagement",false)
    }

    jsonObject.put("userOptions",jsonObject1)
    logger("jsonreqy","$jsonObject")
    return jsonObject.toString()
}
fun roleChangeUserJson(zuid:String,rolelist:List<String> ): String {
    val jsonObject= JSONObject()
    val jsonArray= JSONArray()
    // Unlike rolechangeJson, mode changeRole carries the zuid, and it is sent as a number.
    jsonObject.put("mode","changeRole")
    jsonObject.put("zuid",zuid.toLong())
    // Only the first role is used, and any others are ignored. An empty list throws
    // IndexOutOfBoundsException, and a non-numeric zuid throws NumberFormatException. Neither is
    // caught here, so both reach the caller.
    jsonObject.put("role",rolelist[0])

    logger("jsonreqy","$jsonObject")
    return jsonObject.toString()
}
fun addMailForwardJson(mailid: String, zuid: String): String {
    val jsonObject= JSONObject()
    val jsonObject1=JSONObject()
    val jsonArray=JSONArray()
    // The zuid is sent as a string here, while the enable and disable forward requests send it as
    // a number.
    jsonObject.put("zuid",zuid)
    // Each entry is tagged with type admin, the same shape removedMailForward sends for deletion.
    jsonObject1.put("type","admin")
    jsonObject1.put("mailForwardTo",mailid)
    jsonArray.put(jsonObject1)
    jsonObject.put("mailForward",jsonArray)
    jsonObject.put("mode","addMailForward")
    logger("jsonreqy","$jsonObject")
    return jsonObject.toString()
}
fun addMailForwardListJson(mailist: List<String>, zuid: String): String {
    val jsonObject= JSONObject()
    val jsonArray=JSONArray()
    jsonObject.put("zuid",zuid)

    // Entries carry only mailForwardTo, with no type field, unlike the single-address add. An
    // empty list sends an empty mailForward array.
    for (data in mailist)
    {
        // A fresh entry object is created on every pass. Reusing one object would put the same
        // instance into the array repeatedly, and every entry would end up holding the last
        // address.
        val jsonObject1=JSONObject()
        jsonObject1.put("mailForwardTo",data)
        jsonArray.put(jsonObject1)
    }

    jsonObject.put("mailForward",jsonArray)
    jsonObject.put("mode","addMailForward")
    logger("jsonreqy","$jsonObject")
    return jsonObject.toString()
}
fun enableMailForward(emailForward: String?,zuid: String):String
{
var jsonmailForwardstatus=""

    try {
        val jsonObject= JSONObject()
        // A non-numeric zuid leads to an empty string being returned. A null address drops
        // mailForwardTo from the entry.
        jsonObject.put("zuid",zuid.toLong())
        val jsonArray=JSONArray()
        val jsonObject2=JSONObject()
        // Only one address is sent per request, wrapped in a one-element mailForward array that
        // follows the add and remove shape.
        jsonObject2.put("mailForwardTo",emailForward)
        jsonArray.put(jsonObject2)
        jsonObject.put("mailForward",jsonArray)
        jsonObject.put("mode","enableMailForward")
        logger("jsonreqy","$jsonObject")
        jsonmailForwardstatus=jsonObject.toString()
    }
    catch (e:Exception)
    {

    }

    return jsonmailForwardstatus
}
fun disableMailForward(emailForward: String?,zuid: String):String
{
var DisablejsonmailForwardstatus=""

    try {
        val jsonObject= JSONObject()
        // As with enabling, a non-numeric zuid yields "", and a null address omits mailForwardTo.
        jsonObject.put("zuid",zuid.toLong())
        val jsonArray=JSONArray()
        val jsonObject2=JSONObject()
        // This body matches enableMailForward except for the mode disableMailForward.
        jsonObject2.put("mailForwardTo",emailForward)
        jsonArray.put(jsonObject2)
        jsonObject.put("mailForward",jsonArray)
        jsonObject.put("mode","disableMailForward")
        logger("jsonreqy","$jsonObject")
        DisablejsonmailForwardstatus=jsonObject.toString()
    }
    catch (e:Exception)
    {

    }

    return DisablejsonmailForwardstatus
}
fun deletezohoMailCopyApi(zuid: String):String
{
var jsondeletezohomailCopyStatus=""
    try {
        val jsonObject= JSONObject()
        // deleteCopy true asks for deletion, and the undo request sends the same mode with false.
        jsonObject.put("zuid",zuid.toLong())
        jsonObject.put("mode","deleteZohoMailCopy")
        jsonObject.put("deleteCopy",true)
        logger("jsonreqy","$jsonObject")
        jsondeletezohomailCopyStatus=jsonObject.toString()

    }
    catch (e:Exception)
    {

    }
    return jsondeletezohomailCopyStatus
}

fun undodeletezohoMailCopy(zuid: String):String
{
var UndojsondeletezohomailCopyStatus=""
    try {
        val jsonObject= JSONObject()
        // This body matches deletezohoMailCopyApi apart from deleteCopy, so both need the same
        // numeric zuid.
        jsonObject.put("zuid",zuid.toLong())
        jsonObject.put("mode","deleteZohoMailCopy")
        jsonObject.put("deleteCopy",false)
        logger("jsonreqy","$jsonObject")
        UndojsondeletezohomailCopyStatus=jsonObject.toString()

    }
    catch (e:Exception)
    {

    }
    return UndojsondeletezohomailCopyStatus
}

/**
 * The expression body returns the logged JSON string from the try, or "" from the catch, so the
 * inferred return type is String.
 */
fun resendVerificationCode(mailId:String,zuid:String) = try {
    JSONObject().apply {
        // A non-numeric zuid makes toLong() throw, and this expression then yields "".
        put("zuid",zuid.toLong())
        put("mode","resendMailForwardVerficationMail")
        val array = JSONArray()
        val jMailForwardToObj = JSONObject().apply {
            put("mailForwardTo",mailId)
        }
        array.put(jMailForwardToObj)
        put("mailForward",array)
    }.toString().also { logger("jsonreqy",it) }
}catch (e:Exception){ "" }

fun verifyMailforwardJson(zuid: String,key:String?,mailforwardTo:String?) = try {
    JSONObject().apply {
        // The zuid is kept as a string, and a null key or address drops that field from the entry
        // object.
        put("zuid",zuid)
        put("mode","verifyMailForward")
        val array = JSONArray()
        val jObj = JSONObject().apply {
            // The confirmation key and the address sit together in one entry object inside the
            // mailForward array. The catch returns "" without logging.
            put("confirmKey",key)
            put("mailForwardTo",mailforwardTo)
        }
        array.put(jObj)
        put("mailForward",array)
    }.toString().also { logger("jsonreqy",it) }
} catch (e:Exception) {
    ""
}

fun enableUser(zuid: String): String {
    return try {
        JSONObject().apply {
            put("mode", "enableUser")
            // The zuid is sent as a string here, not parsed, so no NumberFormatException can
            // occur. Re-enabling always also unblocks incoming mail.
            put("zuid", zuid)
            put("unblockIncoming", true)
        }.toString().also { logger("jsonreqy", it) }
    } catch (e: Exception) {
        // Unlike the builders with an empty catch, a failure is logged under jsonerror before ""
        // is returned.
        logger("jsonerror", e.toString())
        ""
    }
}

fun disableUser(zuid: String, incomingBlock: Boolean, mailForwardRemove: Boolean, groupMembershipRemove: Boolean, removemailalias: Boolean) = try {
    JSONObject().apply {
        // For example, disableUser("7", true, false, false, true) gives
        // {"mode":"disableUser","zuid":"7","blockIncoming":true,"removeMailforward":false,"removeGroupMembership":false,"removeAlias":true}.
        put("mode","disableUser")
        // Each removal flag is passed through as given, and the zuid stays a string.
        put("zuid",zuid)
        put("blockIncoming",incomingBlock)
        put("removeMailforward",mailForwardRemove)
        put("removeGroupMembership",groupMembershipRemove)
        put("removeAlias",removemailalias)
    }.toString().also { logger("jsonreqy",it) }
} catch (e: Exception) {
    logger("jsonerror",e.toString())
    ""
}

fun enableMailService(zuid:String):String
{
    var enableMailServiceJson=""
    try {
        val jsonObject= JSONObject()
        // This needs a numeric zuid. The pair enableMailAccount and disableMailAccount differ only
        // in the mode value.
        jsonObject.put("mode","enableMailAccount")
        jsonObject.put("zuid",zuid.toLong())
        logger("jsonreqy",jsonObject.toString())
        enableMailServiceJson=jsonObject.toString()
    }
    catch (e:Exception)
    {

    }
    return enableMailServiceJson

}
fun disableMailService(zuid:String):String
{
    var disableMailServiceJson=""
    try {
        val jsonObject= JSONObject()
        // This is the mirror of enableMailService, and a non-numeric zuid again returns "".
        jsonObject.put("mode","disableMailAccount")
        jsonObject.put("zuid",zuid.toLong())
        logger("jsonreqy",jsonObject.toString())
        disableMailServiceJson=jsonObject.toString()
    }
    catch (e:Exception)
    {

    }
    return disableMailServiceJson
}
fun resetpassword(password: String, zuid: String,resetAuthtoken:Boolean,oneTimePassword:Boolean)= try {
    // No log call wraps the result, unlike enableUser and disableUser, so the password is only in
    // the returned string. On failure only the exception text is logged.
    JSONObject().apply {
        put("mode","resetPassword")
        // The zuid is a string. Both flags are passed through unchanged.
        put("zuid",zuid)
        put("password",password)
        put("resetAuthtoken",resetAuthtoken)
        put("oneTimePassword",oneTimePassword)
    }.toString()
} catch (e: Exception) {
    logger("jsonerror",e.toString())
    ""
}
fun disabletfaJson(zuid: String):String
{
    var disabletfajson=""
    try {
        val jsonObject=JSONObject()
        jsonObject.put("mode","updateTFAStatus")
        // Disabling and enabling use the same mode and differ only in tfaEnabled. A non-numeric
        // zuid yields "".
        jsonObject.put("zuid",zuid.toLong())
        jsonObject.put("tfaEnabled",false)
        logger("jsonreqy",jsonObject.toString())
        disabletfajson=jsonObject.toString()
    }
    catch (e:Exception)
    {

    }
    return disabletfajson
}
fun resetTfaJson(zuId: String):String
{
    var disabletfajson=""
    try {
        val jsonObject=JSONObject()
        // Reset sends no tfaEnabled flag, only the mode and the numeric zuid.
        jsonObject.put("mode","resetTFAStatus")
        jsonObject.put("zuid",zuId.toLong())
        logger("jsonreqy",jsonObject.toString())
        disabletfajson=jsonObject.toString()
    }
    catch (e:Exception)
    {

    }
    return disabletfajson
}

fun enableTfaJson(zuid: String):String
{
    var disabletfajson=""
    try {
        val jsonObject=JSONObject()
        // This body is the same as disabletfaJson apart from tfaEnabled true.
        jsonObject.put("mode","updateTFAStatus")
        jsonObject.put("zuid",zuid.toLong())
        jsonObject.put("tfaEnabled",true)
        logger("jsonreqy",jsonObject.toString())
        disabletfajson=jsonObject.toString()
    }
    catch (e:Exception)
    {

    }
    return disabletfajson
}
fun orgenableTfaJson(password: String?):String
{
    var enableTfaJson=""
    try {
        val jsonObject=JSONObject()
        // No mode and no zuid are sent, only the flag and the password, and the body is not
        // logged.
        jsonObject.put("tfaEnabled",true)
        // A null password omits the key from the object.
        jsonObject.put("password",password)

        enableTfaJson=jsonObject.toString()
    }
    catch (e:Exception)
    {

    }
    return enableTfaJson
}
fun orgdsableTfaJson(password: String?):String
{
    var disableTfaJson=""
    try {
        val jsonObject=JSONObject()
        // This is the mirror of orgenableTfaJson with tfaEnabled false, and a failure still yields
        // "".
        jsonObject.put("tfaEnabled",false)
        jsonObject.put("password",password)

        disableTfaJson=jsonObject.toString()
    }
    catch (e:Exception)
    {

    }
    return disableTfaJson
}
fun approveModeration(messageId: String?): String {
    return try {
        JSONObject().apply {
            // Only the status value accept separates this from rejectModeration. A failure is
            // reported through sendException, and the result is "".
            put("status","accept")
            val jsonArray = JSONArray().apply {
                // The single message id is wrapped in a one-element messageList.
                put(messageId)
            }
            put("messageList",jsonArray)
        }.toString().also {
            logger("jsonObjectString", it)
        }
    } catch (e: Exception) {
        sendException(e)
        ""
    }
}
fun rejectModeration(messageId: String?): String {
    return try {
        JSONObject().apply {
            // This has the same body shape as approveModeration with status reject, and it handles
            // one message per call.
            put("status","reject")
            val jsonArray = JSONArray().apply {
                put(messageId)
            }
            put("messageList",jsonArray)
        }.toString().also {
            logger("jsonObjectString", it)
        }
    } catch (e: Exception) {
        sendException(e)
        ""
    }
}

fun deleteGrpMember(mailId: String): String {
    return try {
        JSONObject().apply {
            // No group identifier is written into the body. Only the member address is sent.
            put("mode","deleteMailGroupMember")
            val jsonArray = JSONArray()
            val jsonObject2=JSONObject()
            // Exactly one member is removed per request.
            jsonObject2.put("memberEmailId",mailId)
            jsonArray.put(jsonObject2)
            put("mailGroupMemberList",jsonArray)
        }.toString().also { logger("jsonreqy", it) }
    } catch (e: Exception) {
        sendException(e)
        ""
    }
}

fun promoteGrpMember(mailId: String): String {
    return try {
        JSONObject().apply {
            put("mode","changeMemberRole")
            val jsonArray = JSONArray()
            val jsonObject2=JSONObject()
            jsonObject2.put("memberEmailId",mailId)
            // Promotion and demotion share the changeMemberRole mode and differ only in the role
            // value.
            jsonObject2.put("role","moderator")
            jsonArray.put(jsonObject2)
            put("mailGroupMemberList",jsonArray)
        }.toString().also { logger("jsonreqy", it) }
    } catch (e: Exception) {
        sendException(e)
        ""
    }
}
fun demoteGrpMember(mailId: String): String {
    return try {
        JSONObject().apply {
            put("mode","changeMemberRole")
            val jsonArray = JSONArray()
            val jsonObject2=JSONObject()
            jsonObject2.put("memberEmailId",mailId)
            // Role member reverses the moderator role that promoteGrpMember sets, under the same
            // mode.
            jsonObject2.put("role","member")
            jsonArray.put(jsonObject2)
            put("mailGroupMemberList",jsonArray)
        }.toString().also { logger("jsonreqy", it) }
    } catch (e: Exception) {
        sendException(e)
        ""
    }
}
fun addExternalUser(externalMailId:String)=try {
    JSONObject().apply {
        put("mode","addMailGroupMember")
        val jsonArray = JSONArray()
        val jsonObject2=JSONObject()
        // An external member is added by address only, with no role key.
        jsonObject2.put("memberEmailId",externalMailId)
        jsonArray.put(jsonObject2)
        put("mailGroupMemberList",jsonArray)
    }.toString().also { logger("addGroupMembers", it) }
}catch (e:Exception){
    sendException(e)
    ""
}
fun addGroupMembers(arlist:MutableList<UserDetailHelper>):String{
    var addGroupMemberjson=""
    try {
        val jsonObject=JSONObject()
        jsonObject.put("mode","addMailGroupMember")
        // An empty list still sends mailGroupMemberList as an empty array, unlike addGroups, which
        // leaves the key out.
        val jsonArr=JSONArray()
        for (i in arlist)
        {
            // This inner jsonObject shadows the outer request object. Every write inside the loop
            // goes to the per-member entry, and the outer object is used again only after the loop
            // ends.
            val jsonObject=JSONObject()
            val zuid=i.userzuid
            // A member with a zuid is sent by zuid alone. Only a member whose zuid is null or
            // empty falls back to memberEmailId, so each entry carries exactly one identifier.
            if(zuid.isNullOrEmpty())
                jsonObject.put("memberEmailId",i.usermailid)
            else
                jsonObject.put("zuid",zuid)
            jsonObject.put("role","member")
            jsonArr.put(jsonObject)
        }
        jsonObject.put("mailGroupMemberList",jsonArr)
        logger("addGroupMembers",jsonObject.toString())
        addGroupMemberjson=jsonObject.toString()
    }
    catch (e:Exception)
    {

    }
    return addGroupMemberjson
}

/**
 * A failure is reported through sendException, and an empty string is returned.
 */
fun addGroupMember(arList:MutableList<GroupMemberData>)=try {
    JSONObject().apply {
        put("mode","addMailGroupMember")
        val jsonArray = JSONArray()
        for (i in arList) {
            val jsonObject2=JSONObject().apply {
                // Here zuid is checked only for emptiness, not null, so this path expects
                // GroupMemberData to always hold a non-null zuid. The identifier rule is the same
                // as in addGroupMembers: zuid wins, otherwise the email address.
                val zuid=i.zuid
                if(zuid.isEmpty())
                    put("memberEmailId",i.primaryEmailAddress)
                else
                put("zuid",zuid)
                put("role","member")
            }
            jsonArray.put(jsonObject2)
        }
        put("mailGroupMemberList",jsonArray)
    }.toString().also { logger("addGroupMembers", it)}
} catch (e: Exception) {
    sendException(e)
    ""
}
fun getspamOption():String
{
    var spamoption=""
    val jsonObject=JSONObject()
    // The body is always {"mode":"all"}, with no other keys.
    jsonObject.put("mode","all")
    logger("jsonval","${jsonObject.toString()}")
    spamoption=jsonObject.toString()
    return spamoption
}
fun addAllowedListJson(values:String,spamCategory:String):String
{
    var addAlllowedListString=""
    val jsonObject= JSONObject()
    jsonObject.put("mode","addSpamCategory")
    val jsonArray=JSONArray()
    jsonArray.put(values)
    val jsonobjec2=JSONObject()
    jsonobjec2.put("spamCategory",spamCategory)
    // As in the move request, the value array sits under a key equal to spamCategory, inside
    // spamVO, next to a spamCategory field naming that same key.
    jsonobjec2.put(spamCategory,jsonArray)
    jsonObject.put("spamVO",jsonobjec2)
    logger("jsonval","$jsonObject")
    addAlllowedListString=jsonObject.toString()
    return addAlllowedListString
}
fun removeAllowedListJson(values:String,spamCategory:String):String
{
    var removeAlllowedListString=""
    val jsonObject= JSONObject()
    // Mode removeSpamCategory is the only difference from addAllowedListJson, and the spamVO shape
    // is built the same way.
    jsonObject.put("mode","removeSpamCategory")
    val jsonArray=JSONArray()
    jsonArray.put(values)
    val jsonobjec2=JSONObject()
    jsonobjec2.put("spamCategory",spamCategory)
    jsonobjec2.put(spamCategory,jsonArray)
    jsonObject.put("spamVO",jsonobjec2)
    logger("jsonval","$jsonObject")
    removeAlllowedListString=jsonObject.toString()
    return removeAlllowedListString
}
fun changeBlocklistmailjson(values:String,spamCategory:String):String
{
    var changeAlllowedListString=""
    val jsonObject= JSONObject()
    jsonObject.put("mode","moveMarkingData")
    // Unlike the allowed-list requests, spamCategory sits at the top level here rather than inside
    // spamVO.
    jsonObject.put("spamCategory",spamCategory)
    val jsonArray=JSONArray()
jsonArray.put(values)
    // The array is stored under a key named by the category value itself. For example, category
    // "X" with value "v" gives {"spamCategory":"X","X":["v"]}, so the category string has to match
    // the key the server reads.
    jsonObject.put(spamCategory,jsonArray)
    logger("jsonval","$jsonObject")
    changeAlllowedListString=jsonObject.toString()
    return changeAlllowedListString
}
fun getQuarantineStats():String
{
    var quarantinejson=""
    val jsonObject= JSONObject()
    // Takes no input, so the body is always the single mode key.
    jsonObject.put("mode","getQuarantineStatus")
    logger("jsonval",jsonObject.toString())
    quarantinejson=jsonObject.toString()
    return quarantinejson
}
fun enablequarantinestats():String
{
    var quarantinejson=""
    val jsonObject= JSONObject()
    jsonObject.put("mode","setQuarantineStatus")
    // The status is sent as the string "1" to enable and "0" to disable, not as a boolean.
    jsonObject.put("qstatus","1")
    logger("jsonval",jsonObject.toString())
    quarantinejson=jsonObject.toString()
    return quarantinejson
}
fun disablequarantinestats():String
{
    var quarantinejson=""
    val jsonObject= JSONObject()
    jsonObject.put("mode","setQuarantineStatus")
    // "0" is the disable value and is sent as a string, matching enablequarantinestats.
    jsonObject.put("qstatus","0")
    logger("jsonval",jsonObject.toString())
    quarantinejson=jsonObject.toString()
    return quarantinejson
}
fun getQuarantineList(startIndex:Int,mode:String):String
{
    var quarantinejson=""
    val jsonObject= JSONObject()
    jsonObject.put("mode","getQuarantineMetaData")
    // startIndex is a JSON number while limit is the string "50". Pages are fetched 50 at a time,
    // so the next page starts at startIndex + 50.
    jsonObject.put("startIndex",startIndex)
    jsonObject.put("limit","50")
    // The caller's mode goes under type, because the mode key already holds getQuarantineMetaData.
    jsonObject.put("type",mode)
    logger("jsonval",jsonObject.toString())
    quarantinejson=jsonObject.toString()
    return quarantinejson
}
fun getQuarantineSearchList(startIndex:Int,searchtype:String,searchString:String):String
{
    var quarantinejson=""
    val jsonObject= JSONObject()
    jsonObject.put("mode","searchQuarantineMail")
    jsonObject.put("startIndex",startIndex)
    // This uses the same 50-per-page window as the plain list, with the search type and text
    // added.
    jsonObject.put("limit","50")
    jsonObject.put("searchType",searchtype)
    jsonObject.put("searchString",searchString)
    logger("jsonval",jsonObject.toString())
    quarantinejson=jsonObject.toString()
    return quarantinejson
}
fun getQuarantineContentjson(uid:String):String
{
    var quarantinejson=""
    val jsonObject= JSONObject()
    jsonObject.put("mode","getQuarantineMailData")
    // The uid is passed through as a string. The accept and delete requests below send the same
    // uid key and differ only in mode.
    jsonObject.put("uid",uid)
    logger("jsonval",jsonObject.toString())
    quarantinejson=jsonObject.toString()
    return quarantinejson
}
fun acceptQuarantine(uid:String):String
{
    var quarantinejson=""
    val jsonObject= JSONObject()
    jsonObject.put("mode","acceptQuarantine")
    // This has the same shape as getQuarantineContentjson with mode acceptQuarantine.
    jsonObject.put("uid",uid)
    logger("jsonval",jsonObject.toString())
    quarantinejson=jsonObject.toString()
    return quarantinejson
}
fun deleteQuarantine(uid:String):String
{
    var quarantinejson=""
    val jsonObject= JSONObject()
    jsonObject.put("mode","deleteQuarantine")
    // This has the same shape as acceptQuarantine with mode deleteQuarantine.
    jsonObject.put("uid",uid)
    logger("jsonval",jsonObject.toString())
    quarantinejson=jsonObject.toString()
    return quarantinejson
}
fun quarantineNotification():String
{
    var quarantinejson=""
    val jsonObject= JSONObject()
    // Takes no input and returns the same one-key body on every call.
    jsonObject.put("mode","getQuarantineNotification")
    logger("jsonval",jsonObject.toString())
    quarantinejson=jsonObject.toString()
    return quarantinejson
}
fun scheduleQuarantineNotification(maillist: List<String>, delay:String):String
{
  // " hours" must be stripped before " hour". Otherwise "2 hours" would become "2s". For example,
  // "2 hours" becomes "2", "1 hour" becomes "1", and "30 minutes" becomes "30", so only the bare
  // count is sent and the unit is lost.
  val delva=  delay.replace(" hours","").replace(" hour","").replace(" minutes","").trim()
    // Admin ids are joined with commas into one string. For example, ["a","b"] gives "a,b", and an
    // empty list sends "" under adminId.
    val finalmail=maillist.joinToString(",") {
        "$it"
    }
    var quarantinejson=""
    val jsonObject= JSONObject()
    jsonObject.put("mode","scheduleQuarantineNotification")
    jsonObject.put("adminId",finalmail)
    jsonObject.put("delay",delva)
    logger("jsonval",jsonObject.toString())
    quarantinejson=jsonObject.toString()
    return quarantinejson
}
fun addQuarantineAdmin(adminlist: UserDetailHelper):String
{
    var quarantinejson=""
    val jsonObject= JSONObject()
    // Adding sets isUpdate true under the same replyId category. Removal sends the same category
    // and value without isUpdate.
    jsonObject.put("settingsCategory","replyId")
    // Only usermailid is read from the helper. This request carries no mode key, only
    // settingsCategory, value and isUpdate.
    jsonObject.put("value",adminlist.usermailid)
    jsonObject.put("isUpdate",true)
    logger("jsonval",jsonObject.toString())
    quarantinejson=jsonObject.toString()
    return quarantinejson
}
fun removeQuarantineAdmin(admin:String):String
{
    var quarantinejson=""
    val jsonObject= JSONObject()
    jsonObject.put("settingsCategory","replyId")
    jsonObject.put("value",admin)
    logger("jsonval",jsonObject.toString())
    quarantinejson=jsonObject.toString()
    return quarantinejson
}
fun unScheduleQuarantineNotification():String
{
    var quarantinejson=""
    val jsonObject= JSONObject()
    // Takes no input, and the body is only the unschedule mode.
    jsonObject.put("mode","unscheduleQuarantineNotification")
    logger("jsonval",jsonObject.toString())
    quarantinejson=jsonObject.toString()
    return quarantinejson
}
fun updatespamOption(mode:String,option:String):String
{
    var updateSpamOption=""
    val jsonObject= JSONObject()
    // The caller's mode is written verbatim. Its value also decides which key the option goes
    // under.
    jsonObject.put("mode",mode)
    // The DMARC fail mode takes its value under dmarcOption. Every other mode uses the generic
    // option key.
    if(mode=="updateDMARCFailOption")
    {
        jsonObject.put("dmarcOption",option)
    }
    else {
        jsonObject.put("option", option)
    }
    logger("jsonval",jsonObject.toString())
    updateSpamOption=jsonObject.toString()
    return updateSpamOption

}
fun onRegisterDeviceNameValuePair(context: Context): HashMap<String, String> {
    // This returns a plain HashMap of form fields rather than JSON, and every value is a string.
    val postdata: HashMap<String, String> = HashMap()
    // The registration sends a fixed platform, channel and group, the push token, and the install
    // id. Both device values come from stored preferences read at call time.
    postdata["oscode"] = "AND"
    // appid comes from the application context, so the context argument is used only to read the
    // stored token and install id.
    postdata["appid"] = MailAdminApplication.applicationContext().packageName
    postdata["nfid"] = getfcmToken(context)
    postdata["nfchannel"] = "CNS"
    postdata["appgroup"] = "MailAdmin"
    postdata["scope"] = "MailAPI"
    postdata["insid"] = getInsidPref(context)
    // sinfo joins a fixed prefix with the OS release string. For example, release "13" gives
    // "Android OS 13".
    postdata["sinfo"] = "Android OS " + Build.VERSION.RELEASE
    postdata["dinfo"] = getDeviceName()
    postdata["apnsmode"]="SBX"
    return postdata
}

fun onUnRegisterDeviceNameValuePair(context: Context): HashMap<String, String> {
    val postdata: HashMap<String, String> = HashMap()
    // This matches the registration fields except that no scope is sent.
    postdata["oscode"] = "AND"
    // appid, nfid and insid are read the same way as in registration, so both calls send the same
    // device identity.
    postdata["appid"] = MailAdminApplication.applicationContext().packageName
    postdata["nfid"] = getfcmToken(context)
    postdata["nfchannel"] = "CNS"
    postdata["appgroup"] = "MailAdmin"
    postdata["insid"] = getInsidPref(context)
    postdata["sinfo"] = "Android OS " + Build.VERSION.RELEASE
    postdata["dinfo"] = getDeviceName()
    postdata["apnsmode"]="SBX"
    return postdata
}
fun emailTrafficRequest(mode:String,dateField:String,fromDate:String,toDate:String):String
        {
            // Even mode comes from the caller rather than being fixed, and nothing here can fail
            // on the string arguments.
            var emailTraffic=""
            val jsonObject= JSONObject()
            // All four values are passed through as strings without any date checks.
            jsonObject.put("mode",mode)
            jsonObject.put("dateField",dateField)
            jsonObject.put("fromDate",fromDate)
            jsonObject.put("toDate",toDate)
            logger("jsonval",jsonObject.toString())
             emailTraffic=jsonObject.toString()
            return emailTraffic
        }
