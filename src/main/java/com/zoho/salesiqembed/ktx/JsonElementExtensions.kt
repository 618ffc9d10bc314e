/*
 * Reads Gson elements as plain values: the safe accessors catch conversion errors and return
 * fallbacks, while toHashtable and toBestGuess call each other recursively to turn objects, arrays
 * and primitives into Hashtables, ArrayLists and Java values.
 */
package com.zoho.salesiqembed.ktx

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.ArrayList
import java.util.Hashtable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A null receiver gives the text "null", and an object or array, whose asString throws, gives its
 * JSON text.
 */
internal fun JsonElement?.asStringSafe() = try { this?.asString } catch (e: Throwable) { null } ?: toString()

internal fun JsonElement.asBooleanSafe() = try { asBoolean } catch (e: Throwable) { null } ?: false

internal fun JsonElement?.asLongSafe() = try { this?.asLong } catch (e: Throwable) { null } ?: -1L

internal fun JsonElement.asIntSafe() = try { asInt } catch (e: Throwable) { null } ?: -1

internal fun JsonElement.asJsonObjectSafe() = try { asJsonObject } catch (e: Throwable) { null }

internal fun JsonElement.asJsonArraySafe() = try { asJsonArray } catch (e: Throwable) { null }

internal fun JsonElement.toRequestBody() = toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

internal fun JsonElement.toHashtable() = Hashtable<String, Any>().apply {
    // Any receiver that is not an object yields an empty Hashtable.
    if (this@toHashtable is JsonObject) this@toHashtable.entrySet().forEach { entry -> put(entry.key, entry.value.toBestGuess()) }
}

internal fun JsonElement.toBestGuess(): Any = when {
    // Hashtable rejects null values, so a JSON null becomes an empty string instead.
    isJsonNull -> ""
    isJsonPrimitive -> asJsonPrimitive.run {
        when {
            isBoolean -> asBoolean
            isNumber -> asNumber
            isString -> asString
            else -> toString()
        }
    }
    isJsonObject -> asJsonObject.toHashtable()
    isJsonArray -> ArrayList<Any>().apply { asJsonArray.forEach { element -> add(element.toBestGuess()) } }
    else -> toString()
}
