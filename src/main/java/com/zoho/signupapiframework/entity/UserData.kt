/*
 * Maps a JSON response's "status" key to StatusData and its "data" array to a list of
 * UserDetailData entries.
 */
package com.zoho.signupapiframework.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserData(
    @SerialName("status")
    val statusData: StatusData,
    @SerialName("data")
    val userList: List<UserDetailData>
)
