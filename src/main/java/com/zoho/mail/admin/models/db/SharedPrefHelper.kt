/*
 * Keeps per-user settings and cached org, login and push data in SharedPreferences files named by
 * getPreferenceName, so each zuid gets its own file. Readers go through getSharedPreferences,
 * which resolves the file from the SDK's current user on every call. Most writers resolve the same
 * file, but setLoggedInUserDetail, setPushNotificationCount and clearSharedPref name a zuid
 * explicitly. The org detail setters copy a server response into many separate string keys, and
 * saveOrgDetailsAsDataClass stores the whole response as Gson JSON. Most writes use commit, which
 * blocks until the file is written; saveOrgDetailsAsDataClass, clearSharedPref and setOauth use
 * apply.
 */
package com.zoho.mail.admin.models.db

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.mail.admin.models.helpers.OrgDetailHelper
import com.zoho.mail.admin.models.helpers.OrgDetailResponse
import com.zoho.mail.admin.models.helpers.UserHelper
import com.zoho.mail.admin.views.MailAdminApplication
import com.zoho.mail.admin.views.utils.logger

/**
 * Counter and audit-log accessors over the current user's preference file. getSharedPreferences
 * never returns null, so the non-null assertions below cannot throw on that value.
 */
object SharedPrefHelper {
    /**
     * The user count is kept as a string because setOrgDetail copies it from the response as text.
     * It reads "0" until org details have been saved.
     */
    fun getUserCount(context: Context): String {
        val sharedPreferences: SharedPreferences? =
            getSharedPreferences(context=context)
        val count = sharedPreferences!!.getString(USERCOUNT, "0")
        return count ?: "0"
    }

    fun getGroupCount(context: Context): String {
        val sharedPreferences: SharedPreferences? =
            getSharedPreferences(context=context)
        val count = sharedPreferences!!.getString(GRPCOUNT, "0")
        return count ?: "0"
    }

    /**
     * Unlike the other counts, the domain count is stored as an Int by setDomainSize, so it is
     * read with getInt.
     */
    fun getDomainCount(context: Context): Int {
        val sharedPreferences: SharedPreferences? =
            getSharedPreferences(context=context)
        return sharedPreferences!!.getInt(
            DOMAINSIZE,
            0
        )
    }

    fun getLicenceCount(context: Context): String {
        val sharedPreferences: SharedPreferences? =
            getSharedPreferences(context=context)
        val count = sharedPreferences!!.getString(LICENSE_COUNT, "0")
        return count ?: "0"
    }

    /**
     * The literal key matches IS_AUDIT_LOG_ENABLED, so this write and isAuditLogEnabled use the
     * same entry.
     */
    fun updateIsAuditLogEnabled(context: Context, isAuditLogEnabled: Boolean) {
        val updatePrefs = context.getSharedPreferences(
            getPreferenceName(context = context),
            PRIVATE_MODE
        )
        val prefEditor = updatePrefs.edit()
        prefEditor.putBoolean("is_audit_log_enabled", isAuditLogEnabled)
        prefEditor.commit()
    }

    /*
     * To know whether the audit log feature should be enabled or disabled at the admin panel.
     * */
    fun isAuditLogEnabled(context: Context): Boolean {
        // Defaults to true, so the feature counts as enabled until a false value has been stored.
        val updatePrefs = getSharedPreferences(context=context)
        return updatePrefs.getBoolean("is_audit_log_enabled", true)
    }
}

val ISZOHOCORP = "ISZOHO"

val PRIMARY_DOMAINNAME = "PRIMARYDOMAINNAME"

val GRPCOUNT = "GRP_COUNT"

val DOMAINSIZE = "DOMAINSIZE"

val LICENSE_COUNT = "LICENSECOUNT"

val USERCOUNT = "USER_COUNT"

val MAILBOXCOUNT = "MAILBOX_COUNT"

/**
 * Holds the access token written by setOauth and read by getAUTHTOKEN.
 */
const val AUTHTOKEN = "AUTH_TOKEN"

val SUPERUSERNAME = "SA_NAME"

var USERNAME_FORMAT = "USERNAMEFORMAT"

var USER_NAME = "USERNAME"

val USERMAILID = "USER_MAILID"

val SUPERUSERMAILID = "SA_MAILID"

val ORGIMAGE = "ORG_IMG"

val ORGDOMAIN = "ORG_DOMAIN"

val ORGNAME = "ORG_NAME"

val PLAN_NAME = "PLANNAME"

val PLAN_TYPE = "PLANTYPE"

val PAYMENT_EXPIRYDATE = "PAYMENT_DATE"

val PAYMENT_PERIOD = "PAYMENT_DURATION"

val USERROLE = "USER_ROLE"

val LOGGEDINUSERENABLED = "user_enabled"

const val RESTRICT_ADDACCOUNT = "RESTRICT_ADDACCOUNT"

val SIGNUP_STATUSVAL = "signup_statusval"

const val INSID = "insid"

const val LOGGED_IN_USER_TIMEZONE = "user_timezone"

const val IS_MDM_INSTALLED = "isMDMInstalled"

const val CLOSE_BANNERDATE = "expiry_bannerdate"

const val MDMSTATUS = "MDMSTATUS"

const val FORCE_APPLOCK = "restrict_applock"

const val RESTRICT_COPY = "restrict_copy"

const val RESTRICT_PASTE = "restrict_paste"

const val RESTRICT_EXTERNAL_PASTE = "restrict_external_paste"

const val RESTRICT_PRINTMAIL = "CAN_PRINTMAIL"

const val RESTRICT_STOREDATA = "canStoreData"

const val RESTRICT_SCREENSHOT = "canTakeScreenShot"

const val GOOGLE_REGID = "GoogleRegID"

private const val IS_AUDIT_LOG_ENABLED = "is_audit_log_enabled"

/**
 * 0 is the value of Context.MODE_PRIVATE, so the files are private to this app.
 */
var PRIVATE_MODE = 0

var ZUID = "ZUID"

const val PUSH_NOTIFICATION_REGISTERED = "push_notification_registered"

const val PUSH_NOTIFICATION_COUNT = "push_notification_count"
/**
 * Base file name; getPreferenceName appends "_" and the zuid to make each user's file.
 */
var PREF_NAME = "MailAdmin"
/**
 * Key under which the whole OrgDetailResponse is stored as one JSON string.
 */
var ORG_DETAILS_AS_DATA_CLASS = "org_details_as_data_class"


/**
 * Holds the same key text as INSID, so both constants read and write one entry.
 */
const val SCHEDULE_NOTIFICATION = "insid"

/**
 * Gives the same result as getplanName, but as a function value that can be passed around.
 */
var planName: (Context) -> String? = { context: Context -> getSharedPreferences(context).getString(PLAN_NAME, "") }

fun setDomainName(context: Context, domainNam: String) {
    val pref = context.getSharedPreferences(getPreferenceName(context), PRIVATE_MODE)
    val editor = pref.edit()
    editor.putString(PRIMARY_DOMAINNAME, domainNam)
    editor.commit()
}

/**
 * Returns the preference file name for the given zuid, defaulting to the current user's zuid.
 */
fun getPreferenceName(context: Context, zuid: String? = IAMOAuth2SDK.getInstance(context)?.currentUser?.zuid): String {
    // A null zuid, meaning the SDK reports no current user, selects the shared base file. Zuid
    // "123" gives "MailAdmin_123". The default is evaluated at each call, so the chosen file
    // follows whichever user is current at that moment.
    if (zuid == null) {
        return PREF_NAME
    }

    return "${PREF_NAME}_$zuid"
}

/**
 * Returns the stored primary domain name.
 */
fun getdomainname(context: Context): String? {
    return getSharedPreferences(context).getString(PRIMARY_DOMAINNAME, "")
}

/**
 * Returns the shared preferences of the current user.
 */
fun getSharedPreferences(context: Context): SharedPreferences {
    // Every getter here reads through this call, so every value it returns belongs to the user the
    // SDK reports as current.
    val sharedPref = context.getSharedPreferences(
            getPreferenceName(context), PRIVATE_MODE)
    return sharedPref
}

/**
 * The status is asserted non-null, so a null status throws before anything is written.
 */
fun Fragment.setSignupStatus(context: Context, statusval: Int?) {
    val pref = context.getSharedPreferences(getPreferenceName(context), PRIVATE_MODE)
    val editor = pref.edit()
    editor.putInt(SIGNUP_STATUSVAL, statusval!!)
    editor.commit()
}

/**
 * Returns -1 when no signup status has been saved.
 */
fun Fragment.getSignupStatus(context: Context): Int? {
    return getSharedPreferences(context).getInt(SIGNUP_STATUSVAL, -1)
}

/**
 * Returns "-1" when no role has been stored.
 */
fun Fragment.getLoggedInUserrole(context: Context): String? {
    return getSharedPreferences(context).getString(USERROLE, "-1")
}

fun Fragment.getUserCount(context: Context): String? {
    return getSharedPreferences(context).getString(USERCOUNT, "0")
}

/**
 * Reads the zuid written by setLoggedInUserDetail, which is not necessarily the SDK's own value.
 */
fun getZuid(context: Context): String? {
    return getSharedPreferences(context).getString(ZUID, "")
}

var ZOID = "ZOID"

fun getZoid(context: Context): String? {
    return getSharedPreferences(context).getString(ZOID, "")
}

fun Fragment.isLoggedinEnabled(context: Context): Boolean? {
    return getSharedPreferences(context).getBoolean(LOGGEDINUSERENABLED, false)
}

fun getplanName(context: Context): String? {
    return getSharedPreferences(context).getString(PLAN_NAME, "")
}

fun getPlanType(context: Context): String? {
    return getSharedPreferences(context).getString(PLAN_TYPE, "")
}

fun getLoggedInUserTimeZone(context: Context): String? {
    return getSharedPreferences(context).getString(LOGGED_IN_USER_TIMEZONE, "")
}

fun getLoggedInUserName(context: Context): String? {
    return getSharedPreferences(context).getString(USER_NAME, "")
}

fun getmailboxCount(context: Context): String? {
    return getSharedPreferences(context).getString(MAILBOXCOUNT, "0")
}

/**
 * Can only switch the flag on; setLoggedInUserDetail is the only writer here that can store false.
 */
fun Fragment.setLoggedinEnabled(context: Context) {
    val pref = context.getSharedPreferences(getPreferenceName(context), PRIVATE_MODE)
    val editor = pref.edit()
    editor.putBoolean(LOGGEDINUSERENABLED, true)
    editor.commit()
}

/**
 * A null response throws before the editor is touched. PRIMARY_DOMAINNAME and ORGDOMAIN both
 * receive the primary domain, and the counts are stored as strings. Only the context argument is
 * used; the Fragment receiver plays no part.
 */
fun Fragment.setOrgDetail(context: Context, orgDetHelper: OrgDetailHelper) {

    val orgDetails = orgDetHelper.response
    val pref = context.getSharedPreferences(getPreferenceName(context), PRIVATE_MODE)
    val editor = pref.edit()
    editor.putString(PRIMARY_DOMAINNAME, orgDetails!!.primaryDomainName)
    editor.putString(GRPCOUNT, orgDetails.groupCount)
    editor.putString(USERCOUNT, orgDetails.usersCount)
    editor.putString(MAILBOXCOUNT, orgDetails.mailboxCount)
    editor.putString(ZOID, orgDetails.zoid)
    editor.putString(SUPERUSERNAME, orgDetails.superAdminFullName)
    editor.putString(SUPERUSERMAILID, orgDetails.superAdminmailid)
    editor.putString(ORGIMAGE, orgDetails.orgImageUrl)
    editor.putString(ORGNAME, orgDetails.orgName)
    editor.putString(ORGDOMAIN, orgDetails.primaryDomainName)
    editor.putString(PLAN_NAME, orgDetails.basePlan)
    editor.putString(PLAN_TYPE, orgDetails.planType)
    editor.putString(LICENSE_COUNT, orgDetails.licenseCount)
    editor.putString(PAYMENT_EXPIRYDATE, orgDetails.expiryTime)
    editor.putString(PAYMENT_PERIOD, orgDetails.paymentPeriod)
    editor.commit()
}

/**
 * Stores the same fields under the same keys as the overload above, taken directly from an
 * OrgDetailResponse with no null check on the wrapper.
 */
fun Fragment.setOrgDetail(context: Context, orgDetHelper: OrgDetailResponse) {
    val pref = context.getSharedPreferences(getPreferenceName(context), PRIVATE_MODE)
    val editor = pref.edit()
    editor.putString(PRIMARY_DOMAINNAME, orgDetHelper.primaryDomainName)
    editor.putString(GRPCOUNT, orgDetHelper.groupCount)
    editor.putString(USERCOUNT, orgDetHelper.usersCount)
    editor.putString(MAILBOXCOUNT, orgDetHelper.mailboxCount)
    editor.putString(ZOID, orgDetHelper.zoid)
    editor.putString(SUPERUSERNAME, orgDetHelper.superAdminFullName)
    editor.putString(SUPERUSERMAILID, orgDetHelper.superAdminmailid)
    editor.putString(ORGIMAGE, orgDetHelper.orgImageUrl)
    editor.putString(ORGNAME, orgDetHelper.orgName)
    editor.putString(ORGDOMAIN, orgDetHelper.primaryDomainName)
    editor.putString(PLAN_NAME, orgDetHelper.basePlan)
    editor.putString(PLAN_TYPE, orgDetHelper.planType)
    editor.putString(LICENSE_COUNT, orgDetHelper.licenseCount)
    editor.putString(PAYMENT_EXPIRYDATE, orgDetHelper.expiryTime)
    editor.putString(PAYMENT_PERIOD, orgDetHelper.paymentPeriod)
    editor.commit()
}

/**
 * Stores the entire response as one Gson JSON string, asynchronously via apply, next to the
 * per-field keys the setters above write.
 */
fun saveOrgDetailsAsDataClass(context: Context, orgDetails: OrgDetailResponse) {
    val sharedPref = getSharedPreferences(context)
    val editor = sharedPref.edit()
    editor.putString(ORG_DETAILS_AS_DATA_CLASS, Gson().toJson(orgDetails))
            .apply()
}

fun getOrgDetailsAsDataClass(context: Context): OrgDetailResponse? {
    val sharedPref = getSharedPreferences(context)
    val inJSONString = sharedPref.getString(ORG_DETAILS_AS_DATA_CLASS, "")
    // The empty-string default means an entry that was never saved still reaches Gson rather than
    // this null branch.
    if (inJSONString == null)
        return null
    return Gson().fromJson(inJSONString, OrgDetailResponse::class.java)
}

/**
 * Stored as an Int, which is what getDomainCount in SharedPrefHelper reads back.
 */
fun setDomainSize(context: Context, domainsize: Int) {
    val pref = context.getSharedPreferences(getPreferenceName(context), PRIVATE_MODE)
    val editor = pref.edit()
    editor.putInt(DOMAINSIZE, domainsize)
    editor.commit()
}

fun getSuperAdminMailid(context: Context): String {
    return getSharedPreferences(context).getString(SUPERUSERMAILID, "")!!
}

fun getBasePlan(context: Context): String {
    // Same lookup as getplanName, but it logs the value and returns a non-null string, "" when
    // unset.
    val planName = getSharedPreferences(context).getString(PLAN_NAME, "")!!
    logger("baseplan", planName)
    return planName
}

fun Fragment.setLoggedInUserDetail(context: Context, userhelper: UserHelper) {

    // Nothing is stored when the response carries no user detail.
    if (userhelper.userdetail == null) return

    val userdetails = userhelper.userdetail
    // The file comes from the user's own zuid, not from the SDK's current user, so the details
    // land in that user's file. The name is first and last name joined by a space, for example
    // "Ann" and "Lee" give "Ann Lee".
    val pref = context.getSharedPreferences(getPreferenceName(context, userdetails!!.userzuid), PRIVATE_MODE)
    val editor = pref.edit()
    editor.putString(ZUID, userdetails.userzuid)
    editor.putString(USER_NAME, userdetails.firstname + " " + userdetails.lastname)
    editor.putString(USERMAILID, userdetails.usermailid)
    editor.putString(LOGGED_IN_USER_TIMEZONE, userdetails.timeZone)
    editor.putString(USERROLE, userdetails.userRole)
    editor.putBoolean(LOGGEDINUSERENABLED, userdetails.isAccountEnabled)
    editor.commit()


}


fun getUsernameFormat(context: Context): String {
    return getSharedPreferences(context).getString(USERNAME_FORMAT, "")!!
}

fun setUsernameFormat(context: Context, usernameformat: String) {
    val pref = context.getSharedPreferences(getPreferenceName(context), PRIVATE_MODE)
    val editor = pref.edit()
    editor.putString(USERNAME_FORMAT, usernameformat)
    editor.commit()

}

fun setUserRole(context: Context, userrole: String) {
    val pref = context.getSharedPreferences(getPreferenceName(context), PRIVATE_MODE)
    val editor = pref.edit()
    editor.putString(USERROLE, userrole)
    editor.commit()
}

/**
 * Clears every key in the given zuid's file asynchronously, including the push flags, the tokens
 * and the cached org details.
 */
fun clearSharedPref(context: Context, zuid: String) {
    val sharedPref = context.getSharedPreferences(getPreferenceName(context, zuid), PRIVATE_MODE)
    val editor = sharedPref.edit()
    editor.clear()
    editor.apply()
}


/**
 * Resets the push notification count of the current user to zero.
 *
 * @param context the context
 */
fun clearNotificaitonCount(context: Context) {
    // Works on the SDK's current user, unlike setPushNotificationCount below, which takes an
    // explicit zuid.
    val pref = context.getSharedPreferences(getPreferenceName(context), PRIVATE_MODE)
    val editor = pref.edit()
    editor.putInt(PUSH_NOTIFICATION_COUNT, 0)
    editor.commit()
}


/**
 * Increments the push notification count and stores it in the preferences of the given zuid.
 *
 * @param context the context
 * @param zuid the zuid
 */
fun setPushNotificationCount(context: Context, zuid: String) {
    val pref = context.getSharedPreferences(getPreferenceName(context, zuid), PRIVATE_MODE)
    val editor = pref.edit()
    // The current count is read from and written to the file of the given zuid, so each zuid's
    // stored value is its own count plus one.
    editor.putInt(PUSH_NOTIFICATION_COUNT, pref.getInt(PUSH_NOTIFICATION_COUNT, 0) + 1)
    editor.commit()
}

/**
 * Never goes below zero: a stored 3 becomes 2, and a stored 0 stays 0.
 */
fun decreasePushNotificationCount(context: Context) {
    val pref = context.getSharedPreferences(getPreferenceName(context), PRIVATE_MODE)
    val editor = pref.edit()
    var notificationCount = getSharedPreferences(context).getInt(PUSH_NOTIFICATION_COUNT, 0)

    if (notificationCount > 0) {
        notificationCount--
    }
    logger("notificationcount", "" + notificationCount)
    editor.putInt(PUSH_NOTIFICATION_COUNT, notificationCount)
    editor.commit()
}


/**
 * Returns the push notification count.
 *
 * @param context the context
 * @return the push notification count
 */
fun getNotificationCount(context: Context?): Int {
    return getSharedPreferences(context!!).getInt(PUSH_NOTIFICATION_COUNT, 0)
}

/**
 * Returns "" until saveFCMToken has stored a token.
 */
fun getfcmToken(context: Context?): String {
    return getSharedPreferences(context!!).getString(GOOGLE_REGID, "")!!
}

/**
 * Saves the fcm token.
 *
 * @param context the context
 * @param token the token
 */
fun saveFCMToken(context: Context, token: String) {
    val pref = context.getSharedPreferences(getPreferenceName(context), PRIVATE_MODE)
    val editor = pref.edit()
    editor.putString(GOOGLE_REGID, token)
    editor.commit()
}


fun getInsidPref(context: Context?): String {
    return getSharedPreferences(context!!).getString(INSID, "")!!
}


fun saveInsid(context: Context, insid: String) {
    val pref = context.getSharedPreferences(getPreferenceName(context), PRIVATE_MODE)
    val editor = pref.edit()
    editor.putString(INSID, insid)
    editor.commit()
}


/**
 * Once savePushNotificationRegistration sets this flag, only clearSharedPref resets it.
 */
fun isPushNotificationRegistered(context: Context?): Boolean {
    return getSharedPreferences(context!!).getBoolean(PUSH_NOTIFICATION_REGISTERED, false)
}

fun savePushNotificationRegistration(context: Context) {
    val pref = context.getSharedPreferences(getPreferenceName(context), PRIVATE_MODE)
    val editor = pref.edit()
    editor.putBoolean(PUSH_NOTIFICATION_REGISTERED, true)
    editor.commit()
}


fun getbannerCloseDate(context: Context): String? {
    return getSharedPreferences(context).getString(CLOSE_BANNERDATE, "")
}

/**
 * A null date removes the key, since SharedPreferences treats putString with null as a removal,
 * and getbannerCloseDate then returns "".
 */
fun saveBannerCloseDate(context: Context, date: String?) {
    val pref = context.getSharedPreferences(getPreferenceName(context), PRIVATE_MODE)
    val editor = pref.edit()
    editor.putString(CLOSE_BANNERDATE, date)
    editor.commit()
}

/**
 * Uses the application instance instead of a passed context, so it writes the theme to the current
 * user's file.
 */
fun saveTheme(theme: Int) {
    val sharedPreferences =
            MailAdminApplication.instance.getSharedPreferences(getPreferenceName(MailAdminApplication.instance), PRIVATE_MODE)
    val editor = sharedPreferences.edit()
    editor.putInt("theme", theme)
    editor.commit()
}

fun Fragment.setSignupvalueApi(context: Context) {
}

/**
 * Returns "" until setOauth has stored a token.
 */
fun getAUTHTOKEN(context: Context): String? {
    return getSharedPreferences(context).getString(AUTHTOKEN, "")
}

/**
 * Stores the access token for the plain Retrofit client. Without a token, a fresh one is asked of
 * the sign-in SDK and stored when it arrives.
 */
fun setOauth(context: Context, token: String? = null) {
    if (token != null) {
        getSharedPreferences(context).edit().putString(AUTHTOKEN, token).apply()
        return
    }
    // The SDK callback runs after this function has returned, so the token is not yet stored when
    // setOauth returns.
    IAMOAuth2SDK.getInstance(context).getToken(object : IAMTokenCallback() {
        override fun onTokenFetchInitiated() {
        }

        override fun onTokenFetchComplete(iamToken: IAMToken?) {
            // A completed fetch with no token stores "", replacing any earlier token.
            getSharedPreferences(context).edit().putString(AUTHTOKEN, iamToken?.token ?: "").apply()
        }

        override fun onTokenFetchFailed(errorCode: IAMErrorCodes?) {
            // A failed fetch only logs, leaving any earlier token in place.
            logger("setOauth", "Token Fetch Failed $errorCode")
        }
    })
}
