/*
 * Turns error responses into user-facing messages, either shown as toasts or returned as text, and
 * also holds small helpers for toasts, the keyboard, list colours, base64 text, plan-dependent
 * wording and null defaults. printErrorToast and returnErrorToast check a response in a fixed
 * order: missing response, no network, IAM error code, sign-out error codes, then the first
 * non-empty text field. IAM codes are handed to printIamErrorcode or returnIamErrorcode, which
 * call signoutApp for a fixed set of codes. String toasts pass through errorToastConversion, which
 * swaps known server codes for localized resource strings. The getstring overloads rewrite user
 * and organisation wording when getBasePlan reports a family plan.
 */
package com.zoho.mail.admin.views.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.ErrorResponse
import com.zoho.mail.admin.models.db.getBasePlan
import com.zoho.mail.admin.models.db.getPlanType
import com.zoho.mail.admin.models.db.SharedPrefHelper
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.Locale
import java.util.Random
import kotlinx.coroutines.CoroutineScope

/**
 * @param errorResponse model's object of error Response..
 *
 * The return type of this function is Unit.
 *
 * This  Function use to print the error toast  base on error Response..
 *
 */
fun printErrorToast(errorResponse: ErrorResponse?, context: Context, activity: Activity, coroutineScope: CoroutineScope) {

    // Any exception raised while reading the response or showing a toast is caught and dropped, so
    // in that case no toast appears.
    try {

        // Order of precedence: a null response gets the generic message, then no network, then a
        // non-null IAM code, then the sign-out codes, then the text fields.
        when (errorResponse != null) {
            true -> when (errorResponse.isnetNotConnected) {
                true -> {
                    shortToastShow(context.resources.getString(R.string.label_noNetwork),context)
                }
                false -> when (errorResponse.iamErrocode) {
                    // The errorcode is compared with the nullable String equals, so a null code
                    // gives false and falls through to the text fields; `or` evaluates both
                    // comparisons.
                    null -> when (errorResponse.errorcode.equals("INVALID_OAUTHTOKEN").or(errorResponse.errorcode.equals("ACCOUNT_NOT_ACTIVE"))) {
                        true -> {
                            // errorToastConversion maps both of these codes to localized strings,
                            // so the long toast shows readable text before signoutApp runs.
                            longToastShow(errorResponse.errorcode,context)
                            signoutApp(activity, context,coroutineScope)
                        }
                        // The first non-empty field wins, checked as moreinfo, message, errormsg,
                        // errorDescription; for example, with moreinfo null and message "X" the
                        // toast shows "X".
                        false -> when (errorResponse.moreinfo.isNullOrEmpty().not()) {
                            true -> {
                                shortToastShow(errorResponse.moreinfo!!,context)
                            }
                            false -> when (errorResponse.message.isNullOrEmpty().not()) {
                                true -> {
                                    shortToastShow(errorResponse.message!!,context)
                                }
                                false -> when (errorResponse.errormsg.isNullOrEmpty().not()) {
                                    true -> {
                                        shortToastShow(errorResponse.errormsg!!,context)
                                    }
                                    false -> when (errorResponse.errorDescription.isNullOrEmpty().not()) {
                                        true -> {
                                            shortToastShow(errorResponse.errorDescription!!,context)
                                        }
                                        // Both branches show the generic message, so the exception
                                        // text itself is never displayed.
                                        false -> when(errorResponse.exception.isNullOrEmpty()){
                                            true ->{
                                                shortToastShow(context.resources.getString(R.string.label_something_went_wrong),context)
                                            }
                                            false ->{
                                                shortToastShow(context.resources.getString(R.string.label_something_went_wrong),context)
                                            }
                                        }



                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        // Any non-null IAM code skips the server error fields; printIamErrorcode
                        // decides about sign-out and shows the generic toast.
                        printIamErrorcode(errorResponse.iamErrocode,context,activity,coroutineScope)
                    }
                }
            }
            false ->  shortToastShow(context.resources.getString(R.string.label_something_went_wrong),context)
        }
    } catch (e: Exception) {
    }

}


/**
 * @param errorResponse model's object of error Response..
 *
 * The return type of this function is String.
 *
 * This  Function use to Return the error Message base on error Response..
 *
 */
@Suppress("UNREACHABLE_CODE")
fun returnErrorToast(errorResponse: ErrorResponse?, context: Context, activity: Activity,
                     coroutineScope: CoroutineScope): String {
    // Same decision order as printErrorToast, but it returns the text instead of showing it, and
    // any exception yields the generic message.
    try {

        return when (errorResponse != null) {
            true -> when (errorResponse.isnetNotConnected) {
                true -> context.resources.getString(R.string.label_noNetwork)
                false -> when (errorResponse.iamErrocode) {
                    null -> when (errorResponse.errorcode.equals("INVALID_OAUTHTOKEN").or(errorResponse.errorcode.equals("ACCOUNT_NOT_ACTIVE"))) {
                        true -> {
                            signoutApp(activity, context,coroutineScope)
                            // The raw code is returned as is, without errorToastConversion, after
                            // sign-out has been started.
                            errorResponse.errorcode!!
                        }
                        false -> when (errorResponse.moreinfo.isNullOrEmpty().not()) {
                            true -> {
                                errorResponse.moreinfo!!
                            }
                            false -> when (errorResponse.message.isNullOrEmpty().not()) {
                                true -> {
                                    errorResponse.message!!
                                }
                                false -> when (errorResponse.errormsg.isNullOrEmpty().not()) {
                                    true -> {
                                       errorResponse.errormsg!!
                                    }
                                    false -> when (errorResponse.errorDescription.isNullOrEmpty().not()) {
                                        true -> errorResponse.errorDescription!!
                                        // When every text field is empty, the result is an empty
                                        // string, whereas printErrorToast shows the generic
                                        // message in that case.
                                        false -> ""
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        returnIamErrorcode(errorResponse.iamErrocode,context,activity,coroutineScope)
                    }
                }
            }
            false -> context.resources.getString(R.string.label_something_went_wrong)
        }
    } catch (e: Exception) {
           return  context.resources.getString(R.string.label_something_went_wrong)

    }

}


/**
 * @param iamErrorCodes enum class values
 *
 * The return type of this function is String.
 *
 * This  Function use to  Return the error Message base on iamErrorCodes..
 *
 */
@Suppress("UNREACHABLE_CODE")
fun returnIamErrorcode(iamErrorCodes: IAMErrorCodes?, context: Context, activity: Activity,
                       coroutineScope: CoroutineScope): String{
    // Seven IAM codes trigger signoutApp; every other code, null included, only falls through to
    // the return.
    when (iamErrorCodes) {
        IAMErrorCodes.invalid_json_response, IAMErrorCodes.access_denied, IAMErrorCodes.inactive_refreshtoken,
        IAMErrorCodes.inactive_refreshtoken_failed, IAMErrorCodes.access_token_limit_reached,
        IAMErrorCodes.UNAUTHORISED_USER, IAMErrorCodes.refresh_token_limit_reached -> {
            signoutApp(activity, context,coroutineScope)

        }
        else -> {}
    }
    // The returned text is the generic message for every code, whether or not sign-out happened.
    return context.resources.getString(R.string.label_something_went_wrong)
}


/**
 * @param iamErrorCodes enum class values
 *
 * The return type of this function is Unit.
 *
 * This  Function use to Show the error toasts base on iamErrorCodes..
 *
 */
@Suppress("UNREACHABLE_CODE")
fun printIamErrorcode(iamErrorCodes: IAMErrorCodes?, context: Context, activity: Activity,
                      coroutineScope: CoroutineScope){
    // A null code shows nothing; for any non-null code the generic toast is shown after the
    // optional sign-out.
    if (iamErrorCodes != null) {
        when (iamErrorCodes) {
            IAMErrorCodes.invalid_json_response, IAMErrorCodes.access_denied, IAMErrorCodes.inactive_refreshtoken,
            IAMErrorCodes.inactive_refreshtoken_failed, IAMErrorCodes.access_token_limit_reached,
            IAMErrorCodes.UNAUTHORISED_USER, IAMErrorCodes.refresh_token_limit_reached -> {
                signoutApp(activity, context,coroutineScope)
            }
            else -> {

            }
        }
        shortToastShow(R.string.label_something_went_wrong,context)
    }
}

/**
 * Returns the part of errorText before the first occurrence of text. For example, ":" with "Bad:
 * x" gives "Bad". If errorText starts with text, as with ":x", that part is empty and the whole
 * errorText is returned. If text is absent, split yields errorText itself.
 */
fun spliTText(text: String,errorText:String): String {
    try {
        val text = errorText.split(text)[0]
        if (text.isNotEmpty()) {
           return text
        }else{
            return errorText
        }
    } catch (e: Exception) {
         return errorText
    }
}

/**
 * The text goes through errorToastConversion first, so known server codes appear localized.
 */
fun shortToastShow(text: String, context: Context){
    Toast.makeText(context, errorToastConversion(text,context), Toast.LENGTH_SHORT).show()

}

/**
 * Only exact, case-sensitive matches are translated, for example "ACCOUNT_NOT_ACTIVE" becomes
 * label_account_inactive. Any other text is returned unchanged.
 */
fun  errorToastConversion( text:String,context: Context):String{
  var errorCode=  when(text){
      "Invalid Credentials"->context.resources.getString(R.string.label_invalid_password)
      "MORE_THAN_MAX_LENGTH"->context.resources.getString(R.string.more_length_input)
      "MAILFORWARD_ALREADY_CONFIGURED"->context.resources.getString(R.string.mailforward_already_configured)
      "ACCOUNT_NOT_ACTIVE"->context.resources.getString(R.string.label_account_inactive)
      "INVALID_OAUTHTOKEN"->context.resources.getString(R.string.label_authtoken_inactive)
      "INVALID_MAILFORWARD_VERIFICATION"-> context.resources.getString(R.string.user_invalidMailforwardVerification)
      "MAILFORWARD_MAX_LIMIT_REACHED"-> context.resources.getString(R.string.user_mailForwardLimitReached)
      "ALIAS_EID_ALREADY_TAKEN_SAMEORGUSER"->context.resources.getString(R.string.mailalias_already_configured)
      "zoho-inputstream More than minimum length"->context.resources.getString(R.string.more_length_input)
      "OPERATION_NOT_PERMITTED"->context.resources.getString(R.string.operation_not_permitted)
      else-> text
    }
   return errorCode
}


/**
 * Long-duration variant; like shortToastShow, it converts known codes first.
 */
fun longToastShow(text: String, context: Context){
    Toast.makeText(context, errorToastConversion(text,context), Toast.LENGTH_LONG).show()
}

/**
 * The Int overloads take a string resource id and skip errorToastConversion.
 */
fun shortToastShow(text: Int, context: Context){
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
fun longToastShow(text: Int, context: Context){
    Toast.makeText(context, text, Toast.LENGTH_LONG).show()
}

/**
 * The return type of this function is Unit.
 *
 * This  Function use to  Hide the key board by any requirement..
 *
 */
fun View.hideKeyboard() {

    // The window token comes from this view, so the keyboard is hidden only while the view is
    // attached to a window; flag 0 requests no extra hide options.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}


/**
 * The return type of this function is Int.
 *
 * This function use to pick a random color from the list background colors..
 *
 */
fun getListRandomBackgroundColors(context: Context): Int {

    // The nextInt bound is exclusive, so any index of the array can be picked; an empty array
    // would make nextInt throw.
    val list = context.resources.getIntArray(R.array.list_bg_colors)
    return list[Random().nextInt(list.size)]
}

/**
 * @param intvalue  use to get position wise color..
 *
 * The return type of this function is Int.
 *
 * This function use to get the single position color id's..
 *
 */
fun getListBackgroundColors(context: Context, intvalue: Int): Int {

    // intvalue must be a valid index into list_bg_colors, otherwise array access throws.
    val list = context.resources.getIntArray(R.array.list_bg_colors)
    return list[intvalue]
}

/**
 * @param zuid mailId's in zuid's..
 *
 * The return type of this function is Int.
 *
 * This function use to get the last number of sum out of zuid's sum number..
 *
 */
fun getSumofDigits(context: Context, zuid: String?): Int {

    // Reduces the number to its digital root by summing digits until one digit remains, for
    // example "1234" gives 10 and then 1. A null, non-numeric or out-of-Int-range zuid falls back
    // to a random value from 0 to 7. A negative number skips the loop and is returned unchanged.
    return try {

        if (zuid != null) {

            var zuidint: Int = zuid.toInt()

            while (zuidint > 9) {
                // Each character is a decimal digit here, because the loop runs only for values
                // above 9.
                zuidint = zuidint.toString().toList().map { it.toString().toInt() }.sum()
            }

            zuidint
        } else {

            Random().nextInt(8)
        }


    } catch (e: Exception) {
        Random().nextInt(8)
    }

}

/**
 * @param stringToEncrypt  string value  use to return the Encoded base64 string..
 *
 * The return type of this function is String or null.
 *
 * This function use to return the Encoded base64 string Encrypt base use for cache named using base64...
 *
 */
fun encrypt(stringToEncrypt: String): String? {

    try {

        // This is plain base64 encoding of the UTF-8 bytes. Base64.DEFAULT wraps long output into
        // lines and ends it with a newline.
        val data = stringToEncrypt.toByteArray(Charset.forName("UTF-8"))
        return Base64.encodeToString(data, Base64.DEFAULT)

    } catch (ex: UnsupportedEncodingException) {
        ex.printStackTrace()
        return null
    }
}

/**
 * @param encryptedString  string value  use to return the Decoded base64 string or String..
 *
 * The return type of this function is String or null.
 *
 * This function use to return the Decoded base64 string Or null base use for cache named using base64.
 *
 */
fun decrypt(encryptedString: String?): String? {

    try {

        // Null or empty input returns null. Malformed base64 makes Base64.decode throw
        // IllegalArgumentException, which this catch does not handle.
        if (encryptedString != null && encryptedString.isNotEmpty()) {
            val data = Base64.decode(encryptedString, Base64.DEFAULT)
            return String(data, Charset.forName("UTF-8"))
        } else {
            return null
        }
    } catch (ex: UnsupportedEncodingException) {
        ex.printStackTrace()
        return null
    }
}

@Suppress("LocalVariableName")
@SuppressLint("DefaultLocale")
fun Resources.getstring(value: Int, context: Context): String {

    // The user_admin text is lowercased before substitution, so only the lowercase admin rule
    // below can match it.
    var changeData = getString(value)

    if(value==R.string.user_admin){
        changeData=changeData.lowercase()
    }

    logger("baseplan", getBasePlan(context))

    // The plan check is case-insensitive, so any base plan name containing "family" switches to
    // family wording.
    if (getBasePlan(context).contains("family", true)) {

        // Replacements are case-sensitive and applied in sequence. Plural forms are replaced
        // before singular ones, so the singular user rule does not split a plural into member plus
        // a leftover suffix, and uppercase plural runs before the other forms.
        changeData = changeData.replace(
                getString(R.string.user_users).uppercase(),
                getString(R.string.user_member).uppercase(), false
        ).replace(
                getString(R.string.user_users).lowercase(),
                getString(R.string.user_family_member), false
        ).replace(
                getString(R.string.user_users),
                getString(R.string.user_family_member), false
        ).replace(
                getString(R.string.user_super_admin),
                getString(R.string.user_family_head), false
        ).replace(
                getString(R.string.user_user).lowercase(),
                getString(R.string.user_member).lowercase(), false
        ).replace(
                getString(R.string.user_user),
                getString(R.string.user_member), false
        ).replace(
                getString(R.string.user_admin).lowercase(),
                getString(R.string.user_admin_family), false
        ).replace(
                getString(R.string.user_admin),
                getString(R.string.user_admin_family), false
        ).replace(
                getString(R.string.user_organization),
                getString(R.string.user_family), false
        ).replace(
                getString(R.string.user_organization).lowercase(),
                getString(R.string.user_family).lowercase(), false
        ).replace(
                getString(R.string.label_organizational),
                getString(R.string.user_family).lowercase(), false
        )

    }



    return changeData

}

/**
 * Applies the family wording rules to arbitrary text; on other plans it maps member wording back
 * to user wording.
 */
@Suppress("LocalVariableName")
@SuppressLint("DefaultLocale")
fun Resources.getstring(value: String, context: Context): String {

    logger("baseplan", getBasePlan(context))

    val changeData: String

    // Unlike the resource-id overload, plural users become user_members here, and the uppercase
    // plural becomes the family member term.
    return if (getBasePlan(context).contains("family", true)) {
        changeData = value.replace(
                getString(R.string.user_users).uppercase(),
                getString(R.string.user_family_member).uppercase(), false
        ).replace(
                getString(R.string.user_users).lowercase(),
                getString(R.string.user_members).lowercase(), false
        ).replace(
                getString(R.string.user_users).lowercase(),
                getString(R.string.user_members).lowercase(), false
        ).replace(
                getString(R.string.user_users),
                getString(R.string.user_members), false
        ).replace(
                getString(R.string.user_super_admin),
                getString(R.string.user_family_head), false
        ).replace(
                getString(R.string.user_user).lowercase(),
                getString(R.string.user_member).lowercase(), false
        ).replace(
                getString(R.string.user_user),
                getString(R.string.user_member), false
        ).replace(
                getString(R.string.user_admin).lowercase(),
                getString(R.string.user_admin_family), false
        ).replace(
                getString(R.string.user_admin),
                getString(R.string.user_admin_family), false
        ).replace(
                getString(R.string.user_organization),
                getString(R.string.user_family), false
        ).replace(
                getString(R.string.user_organization).lowercase(),
                getString(R.string.user_family).lowercase(), false
        ).replace(
                getString(R.string.label_organizational),
                getString(R.string.user_family).lowercase(), false
        )
        changeData
    } else {

        // On non-family plans only the exact user_member text is changed back to user_user;
        // everything else stays as it is.
        value.replace(
                getString(R.string.user_member),
                getString(R.string.user_user), false
        )
    }

}


// The logger overloads are no-ops.
@Suppress("UNUSED_PARAMETER")
fun Activity.logger(message: Int) {
}

@Suppress("UNUSED_PARAMETER")
fun Fragment.logger(message: Int) {
}

@Suppress("UNUSED_PARAMETER")
fun Activity.logger(message: String) {
}

@Suppress("UNUSED_PARAMETER")
fun Fragment.logger(message: String) {
}

/**
 * Arguments are still evaluated by callers, so the getBasePlan calls inside getstring run even
 * though nothing is logged.
 */
@Suppress("UNUSED_PARAMETER")
fun logger(tag: String, message: String?) {
}

/**
 * These defaults let nullable values feed conditions and arithmetic without null checks.
 */
fun Boolean?.orFalse(): Boolean = this ?: false

fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

fun Double?.orZero(): Double = this ?: 0.0

/**
 * Compares the two values through their JSON form; second is the JSON of other, the newer data.
 */
fun <T> T.hasDataChanged(other: T): Pair<Boolean, String> {
    // A new Gson is built on each call. The comparison is plain string equality of the two JSON
    // forms, so it depends on Gson's field and map iteration order as well as the values.
    val gson = com.google.gson.Gson()
    val otherJson = gson.toJson(other)
    return Pair(gson.toJson(this) != otherJson, otherJson)
}

/**
 * Family plans name users "members"; the base plan name tells them apart.
 */
fun Context.isBasePlanFamily(): Boolean = getBasePlan(this).contains("family", true)

/**
 * True only when the plan type equals "free", ignoring case; values that merely contain "free" do
 * not match.
 */
fun Context.isFreeOrg(): Boolean = getPlanType(this).equals("free", true)

/**
 * A user can be added while the organisation has more licences than users.
 */
fun Context.isLicenseAvailable(): Boolean =
    (SharedPrefHelper.getLicenceCount(this).toIntOrNull() ?: 0) > (SharedPrefHelper.getUserCount(this).toIntOrNull() ?: 0)
