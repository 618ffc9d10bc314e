/*
 * Decodes an error body's "status" and "data" keys into one object that can be thrown, since it
 * extends RuntimeException.
 */
package com.zoho.signupapiframework.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ErrorData(@SerialName("status") val statusData: StatusData,@SerialName("data") val errorDetailData: ErrorDetailData) :  RuntimeException() {
}
