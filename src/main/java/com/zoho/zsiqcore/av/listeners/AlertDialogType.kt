/*
 * Lists the kinds of alert dialog the call code can show.
 */
package com.zoho.zsiqcore.av.listeners

enum class AlertDialogType {
    CALL,
    DIRECT_CALL_END_ALERT,
    DISPLAY_OVER_OTHER_APP,
    RECORDING_CONSENT
}
