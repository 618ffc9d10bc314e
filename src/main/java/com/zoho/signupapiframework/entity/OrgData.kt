/*
 * Models an organisation response that pairs a status with organisation details read from the
 * "data" key.
 */
package com.zoho.signupapiframework.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * orgDetailData has no default and is not nullable, so decoding needs the "data" key.
 */
@Serializable
data class OrgData(@SerialName("status") val statusResponse: StatusData?,
@SerialName("data")val orgDetailData: OrgDetailData)
