/*
 * Turns failed network calls into ErrorResponse objects that the rest of the app reads. An HTTP
 * error body is logged, reported as an analytics error event and parsed by the ErrorHandling
 * singleton; plain exceptions, missing connectivity and IAM failures get their own small builders.
 * JSON bodies are read from a "data" object and an optional "status" object. Bodies that are not a
 * JSON object fall back to substring matching against a few known error texts. Exceptions hit
 * along the way go to sendException, which never throws.
 */
package com.zoho.mail.admin.models.utils

import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.mail.admin.models.helpers.ErrorResponse
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.views.utils.logger
import org.json.JSONObject
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil
import com.zoho.mail.admin.views.utils.printErrorToast
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

/**
 * Shared through instance; the holder object is only created on first access, and by lazy
 * synchronizes that first creation.
 */
class ErrorHandling {

    companion object {
        val instance: ErrorHandling by lazy { Holder.INSTANCE }
    }

    private object Holder {
        val INSTANCE = ErrorHandling()
    }

    /**
     * Fills the caller's RetrofitResponse in place and returns nothing. Both "data" and "status"
     * are required here: if either is missing, the dereference throws and the catch branch runs.
     * Any fields assigned before the throw stay set.
     */
    fun errorHandling(
        errorresponse: RetrofitResponse,
        errorstring: String,
        methodname: String
    ) {
        try {
            logger("Error:", errorstring)
            val jsonObject = JSONObject(errorstring)
            val dataObject = jsonObject.optJSONObject("data")
            val statusObject = jsonObject.optJSONObject("status")

            errorresponse.moreinfo = dataObject.optString("moreInfo")
            errorresponse.errormsg = dataObject.optString("errorMsg")
            errorresponse.errorcode = dataObject.optString("errorCode")
            errorresponse.message = dataObject.optString("message")
            // A fresh SuccessResponse is attached on each call, so the two safe calls below always
            // reach it.
            errorresponse.successResponse = RetrofitResponse.SuccessResponse()
            errorresponse.successResponse?.code = statusObject.optString("code")
            errorresponse.successResponse?.desCription = statusObject.optString("description")
        } catch (e: Exception) {
            sendException(e)
            // handle error Response
            // error While processing
            if (errorstring.contains("{\"msg\":\"Error while processing!\",\"authFail\":\"true\",\"status\":\"401\"}]")) {
                errorresponse.message = errorstring
                errorresponse.moreinfo = " Mail id not verified "
            } else if (errorstring.contains("[0, {\"msg\":\"USERNAME_NOT_SET\"}]")) {
                errorresponse.message = errorstring
                errorresponse.moreinfo = "Username not set"
            } else if (errorstring.contains("Our service is temporarily unavailable. We are currently working to restore it")) {
                errorresponse.message = errorstring
                errorresponse.moreinfo =
                    "Our service is temporarily unavailable. We are currently working to restore it"
            } else if (errorstring.contains("[0, {\"msg\":\"MOBILEPHONE_NOT_SET\"}]")) {
                errorresponse.message = errorstring
                errorresponse.moreinfo = "MOBILEPHONE not set"
            } else if (errorstring.contains("[2, {\"msg\":\"Error while processing!\",\"errorCode\":\"INVALID_OAUTHTOKEN\",\"authFail\":\"true\",\"status\":\"401\"}]")) {
                errorresponse.message = errorstring
                errorresponse.errorcode = "INVALID_OAUTHTOKEN"
                errorresponse.errormsg = "Error while processing!"
            }
        }
    }

    /**
     * The caller must pass a non-null code, because the !! throws NullPointerException on null.
     * handleIAMError is the variant that accepts null.
     */
    fun iamErrorHandling(iamErrorCodes: IAMErrorCodes?): ErrorResponse {
        val response = ErrorResponse()
        response.iamErrocode = iamErrorCodes
        response.jsonvalue = iamErrorCodes!!.description
        return response
    }

    /**
     * Returns a new ErrorResponse that keeps the raw text in jsonvalue and marks the network as
     * connected. Missing keys read as "" through optString. For example, {"ErrorCode":"X"} has no
     * "data" object, so it gives errorcode "X" and errormsg "".
     */
    internal fun errorHandling(errorstring: String): ErrorResponse {
        val response = ErrorResponse()
        response.jsonvalue = errorstring
        response.isnetNotConnected = false
        try {
            val jsonObject = JSONObject(errorstring)
            val dataObject = jsonObject.optJSONObject("data")
            val statusObject = jsonObject.optJSONObject("status")
            if (dataObject != null) {
                response.moreinfo = dataObject.optString("moreInfo")
                response.errormsg = dataObject.optString("errorMsg")
                response.errorcode = dataObject.optString("errorCode")
                response.message = dataObject.optString("message")
                response.iamCode = dataObject.optString("iamErrorCode")
            } else {
                response.errormsg = jsonObject.optString("ErrorMsg")
                response.errorcode = jsonObject.optString("ErrorCode")
                response.iamCode = jsonObject.optString("iamErrorCode")
            }
            // Here "status" is optional, unlike in the RetrofitResponse overload.
            if (statusObject != null) {
                response.statusResponsecde = statusObject.optString("code")
                response.errorDescription = statusObject.optString("description")
            }
            //handle invalid delete request for primary email
            if (errorstring.contains("ERROR_DEL_PRIMARYEMAILADDRESS")) {
                response.message = "You can't delete primary email address"
                response.errorcode = "ERROR_DEL_PRIMARYEMAILADDRESS"
                response.errormsg = errorstring
            }
        } catch (e: Exception) {
            sendException(e)
            // handle error Response
            // error While processing
            if (errorstring.contains("{\"msg\":\"Error while processing!\",\"authFail\":\"true\",\"status\":\"401\"}]")) {
                response.message = errorstring
                response.moreinfo = " Mail id not verified "
            } else if (errorstring.contains("[0, {\"msg\":\"USERNAME_NOT_SET\"}]")) {
                response.message = errorstring
                response.moreinfo = "Username not set"
            } else if (errorstring.contains("Our service is temporarily unavailable. We are currently working to restore it")) {
                response.message = errorstring
                response.moreinfo =
                    "Our service is temporarily unavailable. We are currently working to restore it"
            } else if (errorstring.contains("[0, {\"msg\":\"MOBILEPHONE_NOT_SET\"}]")) {
                response.message = errorstring
                response.moreinfo = "MOBILEPHONE not set"
            } else if (errorstring.contains("[2, {\"msg\":\"Error while processing!\",\"errorCode\":\"INVALID_OAUTHTOKEN\",\"authFail\":\"true\",\"status\":\"401\"}]")) {
                response.message = errorstring
                response.errorcode = "INVALID_OAUTHTOKEN"
                response.errormsg = "Error while processing!"
            }
        }
        return response
    }
}

/**
 * Silent variant; the overload below also logs the caller's tag.
 */
fun notConnectedInternet(): ErrorResponse {
    val response = ErrorResponse()
    response.isnetNotConnected = true
    return response
}

/**
 * Neither logs nor reports the exception. A null message becomes the text "null" through
 * toString().
 */
fun apiExceptionHandling(e: Exception): ErrorResponse {
    val response = ErrorResponse()
    response.exception = e.message.toString()
    return response
}
fun notConnectedInternet(apiErrorLog: String): ErrorResponse {
    logger("$apiErrorLog : ", "internet not connected")
    val response = ErrorResponse()
    response.isnetNotConnected = true
    return response
}

/**
 * Kotlin picks this overload for Exception arguments and the Throwable one below for any other
 * Throwable. Both log, report and store the message the same way.
 */
fun handleApiException(apiErrorLog: String, e: Exception): ErrorResponse {
    logger("$apiErrorLog : ", e.message.toString())
    sendException(e)
    val response = ErrorResponse()
    response.exception = e.message.toString()
    return response
}

fun handleApiException(apiErrorLog: String, e: Throwable): ErrorResponse {
        logger(
            "$apiErrorLog ",
            e.message.toString()
        )
    sendException(e)
    val response = ErrorResponse()
    response.exception = e.message.toString()
    return response
}

/**
 * Any failure while reporting is swallowed, so error handling never throws from here.
 */
fun sendException(throwable: Throwable) {
    try {
        AppticsUtil.appticsFatalException(throwable)
    } catch (e: Exception) {

    }
}

/**
 * Picks the first source that is present: the response body, then a non-empty errorString, then
 * neither. Only the body is parsed as JSON; errorString is copied into errormsg unchanged.
 */
fun handleAPIErrorResponse(
    apiErrorLog: String,
    errorBody: ResponseBody?,
    errorString: String = ""
): ErrorResponse {
    if (errorBody != null) {
        // string() consumes the OkHttp body, which can only be read once, so the text is kept in a
        // local and reused.
        val errorstring = errorBody.string()
        logger(apiErrorLog, errorstring)
        AppticsUtil.addAppticsErrorEvent(apiErrorLog, errorstring)
        return ErrorHandling.instance.errorHandling(errorstring)
    } else if (errorString.length > 0) {
        logger(apiErrorLog, errorString)
        AppticsUtil.addAppticsErrorEvent(apiErrorLog, errorString)
        val errorhandelr = ErrorResponse()
        errorhandelr.errormsg = errorString
        return errorhandelr
    } else{
        logger(apiErrorLog, "null")
        AppticsUtil.addAppticsErrorEvent(apiErrorLog)
        val errorhandelr = ErrorResponse()
        errorhandelr.errormsg = ""
        return errorhandelr
    }
}

/**
 * Logs and reports the tag, then shows the generic error toast by passing null to printErrorToast.
 * It differs from the function below only in its log text.
 */
fun handleSuccessResponseNull(
    apiErrorLog: String,
    context: Context,
    activity: FragmentActivity,
    coroutineScope: CoroutineScope
) {
    logger(
        "$apiErrorLog --> success response null : ",
        ""
    )
    AppticsUtil.addAppticsErrorEvent(apiErrorLog)
    printErrorToast(null, context, activity, coroutineScope)
}
fun handleAPIResponseHelperNull(
    apiErrorLog: String,
    context: Context,
    activity: FragmentActivity,
    coroutineScope: CoroutineScope
) {
    logger(
        "$apiErrorLog --> Api response helper null : ",
        ""
    )
    AppticsUtil.addAppticsErrorEvent(apiErrorLog)
    printErrorToast(null, context, activity, coroutineScope)
}

/**
 * Accepts a null code, in which case jsonvalue and the reported description are both "".
 */
fun handleIAMError(apiErrorLog: String, iamErrorCodes: IAMErrorCodes?): ErrorResponse {
    val response = ErrorResponse()
    response.iamErrocode = iamErrorCodes
    response.jsonvalue = iamErrorCodes?.description ?: ""
    AppticsUtil.addAppticsErrorEvent(apiErrorLog, iamErrorCodes?.description ?: "")
    return response
}
