/*
 * Filters a nullable department list by communication mode and returns an empty list for null
 * input; CHAT_AND_CALL departments appear in both results.
 */
package com.zoho.livechat.android.modules.extensions

import com.zoho.livechat.android.SIQDepartment
import com.zoho.livechat.android.modules.conversations.models.CommunicationMode

/**
 * Keeps CALL and CHAT_AND_CALL departments.
 */
fun List<SIQDepartment>?.callDepartments(): List<SIQDepartment> =
    this?.filter { it.communicationMode == CommunicationMode.CALL || it.communicationMode == CommunicationMode.CHAT_AND_CALL }?.toList() ?: listOf()

fun List<SIQDepartment>?.chatDepartments(): List<SIQDepartment> =
    this?.filter { it.communicationMode == CommunicationMode.CHAT || it.communicationMode == CommunicationMode.CHAT_AND_CALL }?.toList() ?: listOf()
