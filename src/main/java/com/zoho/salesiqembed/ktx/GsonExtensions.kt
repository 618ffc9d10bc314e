/*
 * JSON parsing that returns null for null input or for any exception thrown while parsing, instead
 * of throwing. The reified helpers pass T::class.java, which loses generic arguments. For types
 * such as List<Foo>, use the Type overload with a TypeToken.
 */
package com.zoho.salesiqembed.ktx

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Parses JSON text; null text or text that does not parse gives null.
 */
fun <T> Gson.fromJsonSafe(json: String?, classOfT: Class<T>): T? = try {
    json?.let { fromJson(it, classOfT) }
} catch (e: Exception) {
    null
}

/**
 * The receiver string is the JSON, so callers can write text.fromJsonSafe<Foo>(gson).
 */
inline fun <reified T> String?.fromJsonSafe(gson: Gson): T? = gson.fromJsonSafe(this, T::class.java)

fun String?.toJsonObject(): JsonObject? = try {
    // Valid JSON that is not an object, such as an array or a number, makes asJsonObject throw,
    // which also gives null.
    this?.let { JsonParser.parseString(it).asJsonObject }
} catch (e: Exception) {
    null
}

/**
 * Parses JSON text into a generic type (e.g. from a TypeToken); null or bad text gives null.
 */
fun <T> Gson.fromJsonSafe(json: String?, typeOfT: java.lang.reflect.Type): T? = try {
    json?.let { fromJson<T>(it, typeOfT) }
} catch (e: Exception) {
    null
}

inline fun <reified T> Gson.fromJsonSafe(json: String?): T? = fromJsonSafe(json, T::class.java)
