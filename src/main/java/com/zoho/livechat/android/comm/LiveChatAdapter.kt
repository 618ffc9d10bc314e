package com.zoho.livechat.android.comm

/**
 * The state of the chat's messaging (WMS) connection, as the chat screen shows it: live, being
 * connected, or down. The connection sets it as it changes.
 */
object LiveChatAdapter {

    enum class Status { DISCONNECTED, CONNECTING, CONNECTED }

    @JvmStatic
    @Volatile
    var status: Status = Status.DISCONNECTED

    @JvmStatic
    fun isWmsConnectionLive(): Boolean = status == Status.CONNECTED

    @JvmStatic
    fun isConnecting(): Boolean = status == Status.CONNECTING
}
