/*
 * Null-default and number-conversion helpers. The converters take a Number directly, truncating
 * it, or the trimmed toString of anything else: 3.9 gives 3, " 42 " gives 42, and "4.2" or null
 * gives the default. A Long outside the Int range passed to toIntOrZero is narrowed by toInt and
 * wraps around, while the same value given as text gives 0.
 */
package com.zoho.salesiqembed.ktx

import java.io.InputStream
import java.io.OutputStream

/**
 * Null helpers of the live-chat part.
 */
fun Any?.isNotNull(): Boolean = this != null

fun Boolean?.orFalse(): Boolean = this ?: false

fun Int?.orZero(): Int = this ?: 0

/**
 * True only for non-null text with at least one character; whitespace counts as a character.
 */
fun CharSequence?.isNotNullAndEmpty(): Boolean = !this.isNullOrEmpty()

fun Any?.isNull(): Boolean = this == null

fun Boolean?.orTrue(): Boolean = this ?: true

/**
 * A number, or text holding one, as a Long; anything else is 0.
 */
fun Any?.toLongOrZero(): Long = toLongOr(0L)

fun Any?.toLongOr(defaultValue: Long): Long = when (this) {
    is Number -> toLong()
    else -> this?.toString()?.trim()?.toLongOrNull() ?: defaultValue
}

fun Any?.toIntOrZero(): Int = when (this) {
    is Number -> toInt()
    else -> this?.toString()?.trim()?.toIntOrNull() ?: 0
}

/**
 * Reads the whole stream as UTF-8 text and closes it.
 */
fun toString(inputStream: InputStream): String = inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }

/**
 * Writes the data's text as UTF-8 to the stream and closes it.
 */
fun writeData(outputStream: OutputStream, data: Any) {
    // use closes the stream even when write throws. The caller cannot use the stream after this
    // call.
    outputStream.use { it.write(data.toString().toByteArray(Charsets.UTF_8)) }
}

/**
 * Without this JVM name it would clash with the Any?.isNotNull extension, which compiles to the
 * same static isNotNull(Object).
 */
@JvmName("isNotNullValue")
fun isNotNull(value: Any?): Boolean = value != null

/**
 * Empty text becomes null, but text that is only whitespace is kept.
 */
fun String.takeIfNotEmpty(): String? = takeIf { it.isNotEmpty() }

/** Text with its HTML entities and tags read as plain text. */
fun String.unEscapeHtml(): String = com.zoho.livechat.android.utils.LiveChatUtil.unescapeHtml(this)
