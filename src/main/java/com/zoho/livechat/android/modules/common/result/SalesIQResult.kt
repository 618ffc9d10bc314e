/*
 * Wraps internal outcomes so that success means only a null error, which lets a success carry null
 * data. The private constructor keeps the factories as the only way in, and none of them sets both
 * data and error. Extensions convert from Kotlin Result and out to the public result type.
 */
package com.zoho.livechat.android.modules.common.result

import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError

/**
 * Result of an operation inside the live-chat part: data on success, an Error otherwise.
 */
class SalesIQResult<out T> private constructor(val data: T?, val error: Error?) {

    val isSuccess: Boolean
        get() = error == null

    class Error(val message: String? = null, val code: Int? = null, val cause: Throwable? = null)

    /**
     * Maps the data of a success; a failure keeps its error.
     */
    fun <R> map(transform: (T?) -> R): SalesIQResult<R> = if (isSuccess) success(transform(data)) else failure(error!!)

    companion object {
        @JvmStatic
        fun <T> success(data: T?): SalesIQResult<T> = SalesIQResult(data, null)

        @JvmStatic
        fun <T> failure(error: Error): SalesIQResult<T> = SalesIQResult(null, error)

        @JvmStatic
        fun <T> failure(throwable: Throwable): SalesIQResult<T> = SalesIQResult(null, Error(throwable.message, -1, throwable))
    }
}

fun <T> Result<T>.toSalesIQResult(): SalesIQResult<T> = fold(
    onSuccess = { SalesIQResult.success(it) },
    onFailure = { SalesIQResult.failure(it) }
)

/**
 * The public form of this result; an error keeps its code (-1 when absent) and message.
 */
@Suppress("UNCHECKED_CAST")
fun <T> SalesIQResult<T>.toSalesIQResultModel(): com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult<T> =
    if (isSuccess) {
        // The cast is unchecked, so a null success value is passed on as it is.
        com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult.success(data as T)
    } else {
        com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult.failure(SalesIQError.DynamicError(error?.code ?: -1, error?.message))
    }
