/*
 * Shared helpers: timestamps, ids read from string resources through the core graph's application
 * context, payload compression, and a wrapper that turns database exceptions into null results.
 */
package com.zoho.apptics.core

import android.content.Context
import android.util.Base64
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.di.AppticsCoreGraph
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

/**
 * Wall-clock time in milliseconds, the unit of every timestamp the SDK stores and sends.
 */
fun getCurrentTime(): Long = System.currentTimeMillis()

/**
 * The analytics server's address: the "apptics_base_url" setting (a string resource).
 */
fun getBaseUrl(context: Context): String = context.getString(R.string.apptics_base_url)

/**
 * Each of these four reads its string resource again on every call.
 */
fun getProjectId(): String = AppticsCoreGraph.appContext.getString(R.string.apptics_project_id)

fun getZsoId(): String = AppticsCoreGraph.appContext.getString(R.string.apptics_zso_id)

internal fun getMapId(): String = AppticsCoreGraph.appContext.getString(R.string.apptics_map_id)

internal fun getApid(): String = AppticsCoreGraph.appContext.getString(R.string.apptics_apid)

/**
 * The payload gzipped and then Base64 encoded, so it travels as plain text.
 */
fun gzippedString(context: Context, data: String): String {
    // use closes the GZIP stream before the bytes are read, which writes the gzip trailer; reading
    // them earlier would give a truncated payload.
    val bytes = ByteArrayOutputStream()
    GZIPOutputStream(bytes).use { it.write(data.toByteArray(Charsets.UTF_8)) }
    // NO_WRAP keeps the Base64 text on one line, with no newline characters.
    return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
}

/**
 * Runs a database call and logs instead of throwing when the database fails; null on failure.
 */
internal suspend fun <T> AppticsDB.safeDbCall(block: suspend AppticsDB.() -> T): T? {
    // Catches Exception only, so an Error still propagates. A null result can't tell a failure
    // apart from a block that returned null.
    return try {
        block()
    } catch (e: Exception) {
        DebugLogger.error("Apptics database call failed", e)
        null
    }
}
