/*
 * Immutable pair of a group name and an event name, compared by value.
 */
package com.zoho.apptics.rateus

data class EventGroupInfo(
    val groupName: String,
    val eventName: String
)
