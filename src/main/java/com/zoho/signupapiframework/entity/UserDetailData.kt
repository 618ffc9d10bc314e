/*
 * Holds an account's details decoded with kotlinx.serialization; every property has a default, so
 * absent keys decode to empty strings or false.
 */
package com.zoho.signupapiframework.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoding writes the SerialName keys, such as zuid and enabled, not the Kotlin property names.
 */
@Serializable
data class UserDetailData(

    var accountId: String = "",
    var role: String = "",
    var basicStorage: String = "",
    @SerialName(value = "displayName") var userName: String = "",
    @SerialName(value = "primaryEmailAddress") var userMailId: String = "",
    @SerialName(value = "zuid") var userZuId: String = "",
    @SerialName(value = "enabled") var isAccountEnabled: Boolean = false,  //Account enabled or not
    var status: Boolean = false //Account active status

)
