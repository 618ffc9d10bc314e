/*
 * Describes diagnostic events as a closed set of types, each tagged with its own snake_case type
 * string and optionally a message and a stack trace. Because the class is sealed, a when over
 * DebugInfo can be exhaustive. Every subclass here passes its own tag, so none of them uses the
 * default "exception".
 */
package com.zoho.livechat.android.modules.common.data.remote.entities

/**
 * message and stackTrace are open so subclasses can override them from their own constructor
 * parameters. Reading through the subclass returns the override even when the base constructor
 * received null, as in DeviceConfigException.
 */
sealed class DebugInfo(val type: String = "exception", open val message: String? = null, open val stackTrace: String? = null) {
    class VisitorFailureReRegistrationAcknowledged(override val stackTrace: String?) : DebugInfo("visitor_failure_re_registration_acknowledged")
    class VisitorFailureGuestAcknowledged(override val stackTrace: String?) : DebugInfo("visitor_failure_guest_acknowledged")
    /**
     * Has a fixed message and a caller-supplied stack trace; the stackTrace override still reports
     * that argument.
     */
    class NullApplicationContext(override val stackTrace: String?) : DebugInfo("application_context", "Application context from MobilistenInitProvider.kt is null")
    class NullApplicationContextFromAttachInfo(override val stackTrace: String?) : DebugInfo("application_context_from_attach_info", "Application context from MobilistenInitProvider.kt is null", stackTrace)
    class EncryptedSharedPreferencesMasterKeyCreationFailed(override val stackTrace: String? = null) : DebugInfo("encrypted_shared_preferences_master_key_creation_failed", "EncryptedSharedPreferences master key creation failed")
    class EncryptedSharedPreferencesCreationFailed(override val stackTrace: String? = null) : DebugInfo("encrypted_shared_preferences_creation_failed", "EncryptedSharedPreferences creation failed")
    class EncryptedSharedPreferencesDeletionFailed(override val stackTrace: String? = null) : DebugInfo("encrypted_shared_preferences_deletion_failed", "EncryptedSharedPreferences deletion failed")
    /**
     * Carries only its tag: message and stackTrace stay null, as in
     * WMSConnectionFailureOnCreatingConversation.
     */
    class LauncherException : DebugInfo("launcher_exception")
    class DeviceConfigException(override val stackTrace: String?) : DebugInfo("device_config_exception")
    class InSufficientDataForOpenConversation(override val message: String?) : DebugInfo("open_conversation_insufficient_data")
    class InSufficientDataForJoinConversation(override val message: String?) : DebugInfo("join_conversation_insufficient_data")
    class OpenConversationException(override val message: String?, override val stackTrace: String?) : DebugInfo("open_conversation_exception")
    class OpenConversationChatIdNull(override val message: String?) : DebugInfo("chat_id_is_null_from_open_conversation")
    class OpenConversationNullResponse(override val message: String?) : DebugInfo("null_response_from_open_conversation")
    class NullScreenName(override val message: String?) : DebugInfo("null_screen_name")
    class InSufficientDataForReadMessage(override val message: String?) : DebugInfo("read_message_insufficient_data")
    class InSufficientDataForGetMessages(override val message: String?) : DebugInfo("get_messages_insufficient_data")
    class GetMessagesZldtIsNull(override val message: String?) : DebugInfo("get_messages_zldt_is_null")
    class MessagesSyncData(override val message: String?, override val stackTrace: String?) : DebugInfo("messages_sync_data_exception")
    class BotTriggerWaitingTimedOut(override val message: String?) : DebugInfo("bot_trigger_waiting_timed_out")
    class BotTriggerReceivedAfterTimedOut(override val message: String?) : DebugInfo("bot_trigger_received_after_timed_out")
    class WMSConnectionFailureOnCreatingConversation : DebugInfo("wms_connection_failure_on_creating_conversation")
    class TriedToCreateDuplicateConversation(override val message: String?) : DebugInfo("tried_to_create_duplicate_conversation")
}
