/*
 * Maps the JSON keys "status" and "data" onto renamed properties, and the "data" user details may
 * be null.
 */
package com.zoho.signupapiframework.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreatedMailBoxData(
    @SerialName("status")
    val statusData: StatusData,
    @SerialName("data")
    val userData: UserDetailData?
)
