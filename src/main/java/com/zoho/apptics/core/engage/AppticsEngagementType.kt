/*
 * Enumerates the five usage kinds; each batch groups its JSON under the key of its kind.
 */
package com.zoho.apptics.core.engage

/**
 * The kinds of usage data; [key] names their array in the payload sent to the server.
 */
enum class AppticsEngagementType(val key: String) {
    SESSION("sessions"),
    SCREEN("screens"),
    EVENT("events"),
    API("apis"),
    RATE_US("rateus")
}
