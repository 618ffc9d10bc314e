@file:JvmName("CallStateKt")

package com.zoho.zsiqcore.av.model.enumTypes

/**
 * Extension property to check if the receiver CallState is [CallState.INCOMING_CALL].
 *
 * @return true if the CallState is [CallState.INCOMING_CALL], false otherwise.
 */
val CallState.isInComingCall : Boolean
    get() = this == CallState.INCOMING_CALL

/**
 * Extension property to check if the receiver CallState is [CallState.CALLING].
 *
 * @return true if the CallState is [CallState.CALLING], false otherwise.
 */
val CallState.isCalling : Boolean
    get() = this == CallState.CALLING

/**
 * Extension property to check if the receiver CallState is [CallState.ON_HOLD].
 *
 * @return true if the CallState is [CallState.ON_HOLD], false otherwise.
 */
val CallState.isHold : Boolean
    get() =  this == CallState.ON_HOLD

/**
 * Extension property to check if the receiver CallState is [CallState.CONNECTED].
 *
 * @return true if the CallState is [CallState.CONNECTED], false otherwise.
 */
val CallState.isConnected : Boolean
    get() =  this == CallState.CONNECTED

/**
 * Extension property to check if the receiver CallState is [CallState.CONNECTING].
 *
 * @return true if the CallState is [CallState.CONNECTING], false otherwise.
 */
val CallState.isConnecting : Boolean
    get() =  this == CallState.CONNECTING

/**
 * Extension property to check if the receiver CallState is [CallState.RECONNECTING].
 *
 * @return true if the CallState is [CallState.RECONNECTING], false otherwise.
 */
val CallState.isReconnecting : Boolean
    get() =  this == CallState.RECONNECTING

/**
 * Extension property to check if the receiver CallState is [CallState.USER_BUSY].
 *
 * @return true if the CallState is [CallState.USER_BUSY], false otherwise.
 */
val CallState.isBuys : Boolean
    get() =  this == CallState.USER_BUSY

/**
 * Extension property to check if the receiver CallState is [CallState.RINGING].
 *
 * @return true if the CallState is [CallState.RINGING], false otherwise.
 */
val CallState.isRinging : Boolean
    get() =  this == CallState.RINGING

/**
 * Extension property to check if the receiver CallState is [CallState.NO_RESPONSE].
 *
 * @return true if the CallState is [CallState.NO_RESPONSE], false otherwise.
 */
val CallState.isNoResponse : Boolean
    get() =  this == CallState.NO_RESPONSE

/**
 * Extension property to check if the receiver CallState is [CallState.CALL_FAILED].
 *
 * @return true if the CallState is [CallState.CALL_FAILED], false otherwise.
 */
val CallState.isCallFailed : Boolean
    get() =  this == CallState.CALL_FAILED

/**
 * Extension property to check if the receiver CallState is [CallState.NONE].
 *
 * @return true if the CallState is [CallState.NONE], false otherwise.
 */
val CallState.isNone : Boolean
    get() = this == CallState.NONE
