@file:JvmName("ErrorHandlingKt")

package com.zoho.mail.admin.models.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.mail.admin.models.helpers.ErrorResponse
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil
import com.zoho.mail.admin.views.utils.printErrorToast
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

fun notConnectedInternet(): ErrorResponse {
    val response = ErrorResponse()
    response.isnetNotConnected = true
    return response
}

/**
 * e.message.toString() turns a null message into the text "null", not an empty string.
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
 * Any failure while reporting is swallowed so that error handling never throws from here.
 */
fun sendException(throwable: Throwable) {
    try {
        AppticsUtil.appticsFatalException(throwable)
    } catch (e: Exception) {

    }
}

/**
 * The explicit errorString is used only when errorBody is null; a non-null body always takes
 * priority.
 */
fun handleAPIErrorResponse(
    apiErrorLog: String,
    errorBody: ResponseBody?,
    errorString: String = ""
): ErrorResponse {
    if (errorBody != null) {
        // string() consumes the body, so it can be read only once; the same text is reused for
        // logging and parsing.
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

fun handleIAMError(apiErrorLog: String, iamErrorCodes: IAMErrorCodes?): ErrorResponse {
    val response = ErrorResponse()
    response.iamErrocode = iamErrorCodes
    // A null iamErrorCodes gives an empty description rather than throwing, unlike
    // iamErrorHandling.
    response.jsonvalue = iamErrorCodes?.description ?: ""
    AppticsUtil.addAppticsErrorEvent(apiErrorLog, iamErrorCodes?.description ?: "")
    return response
}
