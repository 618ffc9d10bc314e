/*
 * Lets callers chain callbacks on a SalesIQResponse and convert it into a SalesIQResult.
 * onSuccess, onFailure and onComplete each return the same response, so they chain in any order,
 * and onComplete runs whatever the outcome. A failed Retrofit response becomes a
 * SalesIQResponse.Error through toError.
 */
@file:JvmName("SalesIQRestResponseKt")

package com.zoho.livechat.android.modules.common.data.remote.responses

import com.google.gson.Gson
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.salesiqembed.ktx.fromJsonSafe
import retrofit2.Response

fun <T> SalesIQResponse<T>.onSuccess(onSuccess: (T?) -> Unit): SalesIQResponse<T> {
    // Success is read from isSuccess alone, so the data passed on may still be null.
    if (isSuccess) {
        onSuccess(this.data)
    }
    return this
}

fun <T> SalesIQResponse<T>.onFailure(onFailure: (SalesIQResponse.Error) -> Unit): SalesIQResponse<T> {
    if (!isSuccess) {
        // Never passes null to the callback; a missing error becomes code -1 with a placeholder
        // message.
        onFailure(error ?: SalesIQResponse.Error(data = SalesIQResponse.Error.ErrorResponse(SalesIQResponse.Error.ErrorResponse.Error(code = -1, message = "Error is null"))))
    }
    return this
}

fun <T> SalesIQResponse<T>.onComplete(onComplete: () -> Unit): SalesIQResponse<T> {
    onComplete()
    return this
}

/**
 * The transform gets the whole response, not only its data; error, code and headers carry over
 * unchanged.
 */
fun <T, V> SalesIQResponse<T>.mapData(transform: (SalesIQResponse<T>) -> V): SalesIQResponse<V> {
    return this.copy(data = transform(this))
}

fun <T> SalesIQResponse.Error.toSalesIQResult(): SalesIQResult<T> {
    // Example: a body with message "Invalid" and no code, on an HTTP 400 response, yields code 400
    // and message Invalid.
    val message = data?.error?.message
    // Falls back to the HTTP code when the body has no error code.
    val code = data?.error?.code ?: responseCode
    return SalesIQResult.failure(SalesIQResult.Error(message = message, code = code, cause = cause))
}

fun <T> Response<T>.toError(gson: Gson): SalesIQResponse.Error? = try {
    // The error body can only be consumed once
    val errorBodyText = errorBody()?.string()?.trim()
    // The raw body text also becomes the message of cause, so the text is kept even when data is
    // null.
    SalesIQResponse.Error(
        responseCode = code(),
        data = errorBodyText.fromJsonSafe<SalesIQResponse.Error.ErrorResponse>(
            gson = gson
        ),
        cause = Exception(errorBodyText)
    )
} catch (e: Exception) {
    // Any failure while reading or parsing the error body yields null instead of throwing.
    null
}

inline fun <reified T> SalesIQResponse<T>.toSalesIQResult(): SalesIQResult<T> {
    // A failure with no error becomes a failure whose Exception has no message, so its Error has
    // code -1 and a null message.
    return if (isSuccess) {
        SalesIQResult.success(this.data)
    } else error?.toSalesIQResult() ?: SalesIQResult.failure(Exception())
}
