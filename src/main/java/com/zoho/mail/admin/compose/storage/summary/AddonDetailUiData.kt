/*
 * Holds display text for one add-on's storage; the canShowUsedStorage flag defaults to false.
 */
package com.zoho.mail.admin.compose.storage.summary

import androidx.annotation.Keep

@Keep
data class AddonDetailUiData(

    val title: String,
    val total: String,
    val used: String,
    val available: String,
    val addOnStorage : Int,
    val canShowUsedStorage:Boolean=false

)
