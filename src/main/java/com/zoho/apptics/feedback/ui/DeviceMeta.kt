/*
 * Four strings describing the screen, which sendFeedback forwards unchanged to formatAndEnqueue.
 */
package com.zoho.apptics.feedback.ui

internal data class DeviceMeta(
    val orientation: String,
    val screenName: String,
    val type: String,
    val source: String
)
