package com.zoho.zsiqcore.av.model.enumTypes

/**
 * Enum class representing the current state of the call
 *
 * This Enum - [CallState] has the following values,
 * - [NONE]                         - represents the default state
 * - [INCOMING_CALL]                - indicates an incoming call
 * - [CALLING]                      - indicates that a call was started and is waiting for the other party to join
 * -  [ON_HOLD]                     - indicates that the call is on hold
 * - [CONNECTING]                   - indicates that the call is connecting
 * -  [CONNECTED]                   - indicates that the call is in a connected state
 * - [RECONNECTING]                 - indicates that the call is reconnecting
 * - [QUEUE]                        - indicates that the call is placed in a queue
 * - [RINGING]                      - indicates that the call is ringing
 * - [NO_RESPONSE]                  - indicates that there is no response from the receiver
 * - [USER_BUSY]                    - indicates that the receiver is busy.
 * - [CALL_FAILED]                  - indicates that the call failed
 */

enum class  CallState{
    /**
     * Declaration order sets each ordinal, which differs from the documented order; code using
     * ordinal or values() sees CONNECTING before CONNECTED and ON_HOLD last. Each state has a
     * matching extension property in CallStateKt; a new state gets none until one is added.
     */
    NONE, INCOMING_CALL, CONNECTING, RECONNECTING, CONNECTED,CALLING,QUEUE,RINGING,NO_RESPONSE,USER_BUSY, CALL_FAILED, ON_HOLD;
}
