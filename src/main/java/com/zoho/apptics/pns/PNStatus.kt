/*
 * Names what happened to a push notification, with the integer stored in PNStats.status.
 */
package com.zoho.apptics.pns

/**
 * What happened to a push notification; [value] is stored.
 */
enum class PNStatus(val value: Int) {
    DELIVERED(1), OPENED(2), DISMISSED(3)
}
