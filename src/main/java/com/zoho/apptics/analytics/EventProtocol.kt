/*
 * Contract only: implementers expose an event id and its group id as longs.
 */
package com.zoho.apptics.analytics

/**
 * An event with the numeric ids that the server assigned to it and to its group (the generated
 * enums in [ZAEvents]).
 */
interface EventProtocol {
    val value: Long
    val groupId: Long
}
