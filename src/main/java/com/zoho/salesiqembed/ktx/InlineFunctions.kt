/*
 * Builds an OkHttp JSON body by running a builder block on a fresh JsonObject and sending its text
 * as UTF-8 JSON.
 */
package com.zoho.salesiqembed.ktx

import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal inline fun buildRequestBody(block: JsonObject.() -> JsonObject) = JsonObject().run(block).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
