/*
 * Holds a plan's storage display values; used defaults to null and canShowUsedStorage to false.
 */
package com.zoho.mail.admin.compose.storage.summary

import androidx.annotation.Keep

@Keep
data class PlanDetailUiData constructor(

    val planName: String,
    val purchased: String,
    val available: String,
    val planStorage : Int,
    val used: String?=null,
    val canShowUsedStorage:Boolean = false

)
