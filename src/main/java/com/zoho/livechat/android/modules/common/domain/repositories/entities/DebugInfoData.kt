/*
 * Sealed set of debug-report kinds, each filling at most one of message, stack trace or info map
 * while the rest stay null. Subclasses override the open base properties through their own
 * constructor parameters, so callers read every report through the same three fields whatever its
 * kind.
 */
package com.zoho.livechat.android.modules.common.domain.entities

sealed class DebugInfoData(open val message: String? = null, open val stackTrace: String? = null, open val info: Map<String, Any>? = null) {

    class LauncherException() : DebugInfoData()

    class NullApplicationContext(override val stackTrace: String? = null) : DebugInfoData()

    class DeviceConfigException(override val stackTrace: String? = null) : DebugInfoData()

    class NullApplicationContextFromAttachInfoData(override val stackTrace: String? = null) : DebugInfoData()

    class NullScreenName(override val message: String?) : DebugInfoData("null_screen_name")

    class BotTriggerWaitingTimedOut(override val info: Map<String, Any>?) : DebugInfoData()

    class BotTriggerReceivedAfterTimedOut(override val info: Map<String, Any>?) : DebugInfoData()
}
