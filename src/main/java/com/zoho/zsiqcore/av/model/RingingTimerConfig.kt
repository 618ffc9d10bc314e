/*
 * Holds two mutable ringing timeouts, each defaulting to 60000.
 */
package com.zoho.zsiqcore.av.model

internal data class RingingTimerConfig(
    var directCallRingingValue: Long = 60000L,
    var missedCallTimeout: Long = 60000L
)
