package com.zoho.salesiqembed.ktx

/**
 * Null helpers of the live-chat part.
 */
fun Any?.isNotNull(): Boolean = this != null

fun Boolean?.orFalse(): Boolean = this ?: false

fun Int?.orZero(): Int = this ?: 0

fun CharSequence?.isNotNullAndEmpty(): Boolean = !this.isNullOrEmpty()
