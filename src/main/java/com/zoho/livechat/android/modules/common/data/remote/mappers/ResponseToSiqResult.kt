/*
 * Converts Retrofit responses into SalesIQResponse results: one function unwraps a
 * SalesIQRestResponse envelope, and the other streams a response body into a file. Both run the
 * call block themselves, so exceptions come back as failures rather than being thrown.
 * Unsuccessful responses go through toError with the shared Gson, falling back to a plain
 * Exception.
 */
package com.zoho.livechat.android.modules.common.data.remote.mappers

import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQResponse
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQRestResponse
import com.zoho.livechat.android.modules.common.data.remote.responses.toError
import com.zoho.livechat.android.utils.LiveChatUtil
import java.io.File
import java.io.FileOutputStream
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * A success carries moreDataAvailable and syncTime from the body, all headers as a map, and the
 * round trip in milliseconds. For example, a request sent at 1000 and received at 1250 gives 250.
 */
fun <ResultType, ResponseType : SalesIQRestResponse<ResultType>> makeRetrofitRestCall(block: () -> Response<ResponseType>): SalesIQResponse<ResultType> {
    return try {
        val response = block()
        if (response.isSuccessful) {
            val body = response.body()
            // An empty body on a 2xx response, such as 204, is a success with null data, not a
            // failure.
            if (body != null) {
                try {
                    // Null data inside a present envelope still counts as a success, but it
                    // carries only the code.
                    if (body.data != null)
                        SalesIQResponse.success(
                            data = body.data, responseCode = response.code(),
                            moreDataAvailable = body.moreDataAvailable,
                            syncTime = body.syncTime,
                            headers = response.raw().headers.toMap(),
                            duration = response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis
                        )
                    else
                        SalesIQResponse.success(
                            data = null, responseCode = response.code()
                        )
                } catch (e: Throwable) {
                    // Reached if building the success throws. A parsable error payload wins;
                    // otherwise the body's toString becomes the message.
                    response.toError(DataModule.getGson())?.let {
                        SalesIQResponse.failure(error = it, responseCode = response.code())
                    } ?: SalesIQResponse.failure(throwable = Exception(body.toString()))
                }
            } else SalesIQResponse.success(data = null, responseCode = response.code())
        } else {
            // A missing error body yields a failure with an empty Exception and no response code.
            response.errorBody()?.let { errorBody ->
                response.toError(DataModule.getGson())?.let {
                    SalesIQResponse.failure(error = it, responseCode = response.code())
                } ?: SalesIQResponse.failure(throwable = Exception(errorBody.toString()))
            } ?: SalesIQResponse.failure(throwable = Exception())
        }
    } catch (e: Throwable) {
        SalesIQResponse.failure(throwable = e)
    }
}

fun makeRetrofitRestFileCall(filePath: String, block: () -> Response<ResponseBody>): SalesIQResponse<out File> {
    return try {
        val response = block()
        if (response.isSuccessful) {
            val body = response.body()
            return if (body != null) {
                try {
                    // For "/data/files/a.pdf" the last slash is at index 11, giving "/data/files"
                    // and "a.pdf". With no slash, substring(0, -1) throws and downloadedFile
                    // becomes null, but the download still goes ahead.
                    val filePathIndex = filePath.lastIndexOf("/")
                    val downloadedFile = try {
                        File(filePath.substring(0, filePathIndex))
                            .also { file-> if (file.exists().not()) file.mkdirs() }
                            .let { parentFile -> File(parentFile, filePath.substring(filePathIndex + 1)) }
                            .apply { createNewFile() }
                    } catch (e: Throwable) {
                        null
                    }
                    if (!response.isSuccessful) {
                        SalesIQResponse.failure(
                            error = SalesIQResponse.Error(
                                response.code(),
                                SalesIQResponse.Error.ErrorResponse(
                                    SalesIQResponse.Error.ErrorResponse.Error(response.code(), response.message())
                                )
                            ),
                            responseCode = response.code()
                        )
                    } else if (response.code() == 200) {
                        try {
                            // Writes to filePath itself, not to downloadedFile, in 4 KB chunks
                            // until read returns -1; use closes the stream even if a write throws.
                            FileOutputStream(filePath).use { fos ->
                                val bis = body.byteStream()
                                val data = ByteArray(1024 * 4)
                                var count: Int
                                while (bis.read(data).also { count = it } != -1) {
                                    fos.write(data, 0, count)
                                }
                                fos.flush()
                            }
                        } catch (e: Throwable) {
                            LiveChatUtil.log(e)
                            // This return leaves the whole function and skips the success below;
                            // the cause is only logged.
                            return SalesIQResponse.failure(Throwable("Error in fetching file"))
                        }
                        SalesIQResponse.success(data = File(filePath), responseCode = response.code())
                    } else {
                        // Any 2xx code other than 200, such as 206, ends here: the placeholder
                        // file is removed and the failure carries only the status code.
                        // runCatching keeps a delete error from replacing that failure.
                        runCatching { downloadedFile?.delete() }
                        SalesIQResponse.failure(error = SalesIQResponse.Error(response.code(), null), responseCode = response.code())
                    }
                } catch (e: Throwable) {
                    // Applies the same error parsing as the non-file call to anything thrown
                    // above.
                    response.toError(DataModule.getGson())?.let {
                        SalesIQResponse.failure(error = it, responseCode = response.code())
                    } ?: SalesIQResponse.failure(throwable = Exception(body.toString()))
                }
            } else SalesIQResponse.success(data = null, responseCode = response.code())
        } else {
            response.errorBody()?.let { errorBody ->
                response.toError(DataModule.getGson())?.let {
                    SalesIQResponse.failure(error = it, responseCode = response.code())
                } ?: SalesIQResponse.failure(throwable = Exception(errorBody.toString()))
            } ?: SalesIQResponse.failure(throwable = Exception())
        }
    } catch (e: Throwable) {
        SalesIQResponse.failure(throwable = e)
    }
}
