/*
 * Carries a transfer message with an optional duration and transfer target.
 */
package com.zoho.zsiqcore.av.model

data class TransferMessageData(
    val message: String,
    val duration: Long? = null,
    val transferTo: String? = null
) {

    companion object {
        /**
         * A shared instance whose duration and transferTo stay null by default.
         */
        val Default: TransferMessageData = TransferMessageData("")
    }
}
