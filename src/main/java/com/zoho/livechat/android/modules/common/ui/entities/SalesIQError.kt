/*
 * Maps numeric error codes from a SalesIQResult.Error onto a closed set of UI error objects, each
 * pairing a code with a string resource id for its message. The errors sit in namespace objects,
 * one per feature area, and the Module enum picks which namespace's table getErrorData searches.
 * getErrorData first tries that module's specific codes and sends anything unmatched to
 * getGeneralError. getGeneralError returns TooManyRequestsError for its code and otherwise the
 * module's General fallback. No state is kept, and every result is one of the shared singleton
 * objects.
 */
package com.zoho.livechat.android.modules.common.ui.entities

import androidx.annotation.StringRes
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.common.result.SalesIQResult

/**
 * Sealed, so every possible error is declared in this file and a when over SalesIQError can be
 * exhaustive. code is the value compared against the incoming result's code, and stringResourceId
 * is the message shown for it.
 */
public sealed class SalesIQError(val code: Int, @StringRes val stringResourceId: Int) {

    /**
     * Used both as the fallback for Module.General and as the source of the default code.
     * getErrorData substitutes its code -1 when the result has none, and -1 matches no specific
     * entry in any module table, so a missing code always ends at a fallback.
     */
    public data object GeneralError : SalesIQError(-1, R.string.mobilisten_general_failure_error)


    /**
     * Plain object used only as a namespace for conversation errors; its General member is the
     * fallback for Module.Conversations.
     */
    public object Conversations {
        /**
         * Passes -1 in place of a string resource, as a few other entries here do, so code that
         * resolves stringResourceId has to handle that value before looking it up.
         */
        public data object AlreadyEnded : SalesIQError(6001, -1)
        public data object CannotCreateNewConversationAsEmbedIsOffline : SalesIQError(1421, R.string.siq_info_brand_went_offline)
        public data object LeaveAsMissedConversationEmbedOnline : SalesIQError(1420, R.string.siq_info_brand_back_to_online)
        /**
         * Shares code 1017 with KnowledgeBase.ResourceLimitReachedForCurrentPlan, and the module
         * passed to getErrorData decides which of the two a 1017 becomes.
         */
        public data object ResourceLimitReachedForCurrentPlan : SalesIQError(1017, R.string.mobilisten_conversation_error_resource_limit_reached)
        public data object AccessDeniedToInitiateChat : SalesIQError(6130, R.string.mobilisten_conversation_error_access_denied_to_initiate_chat)
        public data object ChatOperationNotAvailableForThisOperator : SalesIQError(6119, R.string.mobilisten_conversation_error_operation_not_available_for_mentioned_operator)
        /**
         * Shares its message resource with ChatOperationNotAvailableForThisOperator but keeps a
         * distinct code, 6016 versus 6119.
         */
        public data object OperatorNotPresentInTheDepartment : SalesIQError(6016, R.string.mobilisten_conversation_error_operation_not_available_for_mentioned_operator)
        public data object EmailFieldIsMandatory : SalesIQError(6074, R.string.mobilisten_conversation_error_email_field_is_mandatory)
        public data object MentionedDepartmentIsNotMappedToApp : SalesIQError(6077, R.string.mobilisten_conversation_error_mentioned_department_is_not_mapped_to_the_brand)
        public data object NameFieldIsMandatory : SalesIQError(6073, R.string.mobilisten_conversation_error_name_field_is_mandatory)
        public data object PhoneFieldIsMandatory : SalesIQError(6075, R.string.mobilisten_conversation_error_phone_number_field_is_mandatory)
        public data object ConversationDeleted : SalesIQError(6045, R.string.mobilisten_conversation_deleted)
        public data object AlreadyEndedOrConversationIdIsInvalid : SalesIQError(6021, -1)
        public data object UnableToCreateConversationSinceTheEmbedIsHiddenOutsideTheBusinessHours : SalesIQError(6150, R.string.mobilisten_conversation_error_invalid_chat_user_id)
        public data object ConversationAlreadyCreated : SalesIQError(6500, -1)
        public data object ConnectedChatCannotBeMissed : SalesIQError(6095, -1)
        public data object InvalidCustomSecretFieldsProvided : SalesIQError(6221, R.string.mobilisten_conversation_error_invalid_custom_secret_fields_provided)
        public data object VisitorEmailIsEmpty : SalesIQError(6066, R.string.mobilisten_conversation_error_visitor_email_is_empty)
        /**
         * Its -1 code is never matched as a specific case; this object is reached only through
         * getGeneralError.
         */
        public data object General : SalesIQError(-1, R.string.mobilisten_conversation_general_error)
    }

    /**
     * Several entries here reuse one string: the three file-type errors share a not-supported
     * message, and the form-context ones use the general failure text, so only the code tells them
     * apart.
     */
    public object Messages {
        public data object FileContentTypeNotSupported : SalesIQError(1066, R.string.mobilisten_message_sending_failed_file_not_supported)
        public data object FileUploadSizeLimitExceeded : SalesIQError(1027, R.string.mobilisten_file_upload_size_limit_exceeded)
        public data object FileFormatNotSupported : SalesIQError(1065, R.string.mobilisten_message_sending_failed_file_not_supported)
        public data object MessageSendingFailedUnableToSendEmptyMessage : SalesIQError(6089, R.string.mobilisten_message_sending_failed_unable_to_send_empty_message)
        public data object InvalidFileType: SalesIQError(1028, R.string.mobilisten_message_sending_failed_file_not_supported)
        public data object SessionUnavailable : SalesIQError(6400, R.string.mobilisten_message_sending_failed_session_unavailable)
        public data object MobileSessionUnavailable : SalesIQError(6402, R.string.mobilisten_message_sending_failed_mobile_session_unavailable)
        public data object FormContextCompleted: SalesIQError(16001, R.string.mobilisten_general_failure_error)
        public data object FormContextInvalidDataType: SalesIQError(1007, R.string.mobilisten_general_failure_error)
        public data object OngoingContextNotFound: SalesIQError(16000, R.string.mobilisten_general_failure_error)
        public data object FormContextCompletedButDepartmentStatusDiffers: SalesIQError(16101, R.string.mobilisten_general_failure_error)
        public data object NoConversationDetailsFoundForGivenId: SalesIQError(6128, R.string.mobilisten_conversation_general_error)
        public data object MessageAlreadyDelivered: SalesIQError(6405, R.string.mobilisten_message_sending_failed)
        public data object MessageSendingFailed: SalesIQError(-1, R.string.mobilisten_message_sending_failed)
        public data object General: SalesIQError(-1, R.string.mobilisten_unable_to_load_message_transcript)
    }


    public object KnowledgeBase {
        public data object InvalidParamProvided : SalesIQError(6136, R.string.mobilisten_article_invalid_param)
        public data object InvalidResource : SalesIQError(1019, R.string.mobilisten_article_has_been_deleted_or_disabled)
        public data object LanguageNotEnabled : SalesIQError(18013, R.string.mobilisten_article_categories_language_not_enabled)
        public data object ResourceLimitReachedForCurrentPlan : SalesIQError(
            1017,
            R.string.mobilisten_conversation_error_resource_limit_reached
        )
        public data object InvalidLanguageId : SalesIQError(18008, R.string.mobilisten_articles_invalid_language_code)
        public data object InvalidCategoryId : SalesIQError(17001, R.string.mobilisten_article_invalid_category_id)
        public data object InvalidDepartmentId : SalesIQError(1025, R.string.mobilisten_article_categories_invalid_department_id)
        public data object UnsupportedArticleLanguageCode : SalesIQError(18009, R.string.mobilisten_articles_invalid_language_code)
        /**
         * Has the same code and message as InvalidLanguageId, but as separate data objects the two
         * are never equal to each other.
         */
        public data object InvalidArticleLanguageId : SalesIQError(18008, R.string.mobilisten_articles_invalid_language_code)
        public data object InvalidLanguageCode : SalesIQError(6102, R.string.mobilisten_articles_invalid_language_code)
        public data object InvalidLanguageCode1 : SalesIQError(1015, R.string.mobilisten_articles_invalid_language_code)
        public data object General: SalesIQError(-1, R.string.mobilisten_articles_general_error)
    }

    public object Trigger {
        public data object TriggerNotAvailable : SalesIQError(712, R.string.siq_trigger_not_available)
        public data object General: SalesIQError(-1, R.string.siq_trigger_general_error)
    }

    /**
     * Sits outside every namespace because getGeneralError checks for its code 1023 before picking
     * a module fallback, so any module can yield it.
     */
    public data object TooManyRequestsError : SalesIQError(1023, R.string.siq_too_many_requests_error)

    public companion object {
        /**
         * Extension on SalesIQResult.Error declared in the companion, so the companion's members
         * must be in scope at the call site. module defaults to General, which skips every
         * specific table. Example: code 1017 with Module.KnowledgeBase gives
         * KnowledgeBase.ResourceLimitReachedForCurrentPlan, and with Module.Conversations it gives
         * the Conversations variant. With Module.Messages, 1017 finds no match and is not 1023, so
         * it becomes Messages.General.
         */
        public fun SalesIQResult.Error.getErrorData(module: Module = Module.General): SalesIQError{
            // Shadows the result's nullable code with a non-null Int. A null becomes -1, which
            // reaches getGeneralError from every branch.
            val code = code ?: GeneralError.code
            // Used as the return expression, so the when must cover every Module constant. Adding
            // a constant to the enum fails to compile until a branch is added here and in
            // getGeneralError.
            return when(module){
                Module.Conversations -> {
                    // Each branch compares against the object's own code property, so changing a
                    // code in its declaration also changes what it matches here. The first equal
                    // branch wins.
                    when(code) {
                        Conversations.CannotCreateNewConversationAsEmbedIsOffline.code -> Conversations.CannotCreateNewConversationAsEmbedIsOffline
                        Conversations.LeaveAsMissedConversationEmbedOnline.code -> Conversations.LeaveAsMissedConversationEmbedOnline
                        Conversations.ResourceLimitReachedForCurrentPlan.code -> Conversations.ResourceLimitReachedForCurrentPlan
                        Conversations.AccessDeniedToInitiateChat.code -> Conversations.AccessDeniedToInitiateChat
                        Conversations.ChatOperationNotAvailableForThisOperator.code -> Conversations.ChatOperationNotAvailableForThisOperator
                        Conversations.OperatorNotPresentInTheDepartment.code -> Conversations.OperatorNotPresentInTheDepartment
                        Conversations.EmailFieldIsMandatory.code -> Conversations.EmailFieldIsMandatory
                        Conversations.MentionedDepartmentIsNotMappedToApp.code -> Conversations.MentionedDepartmentIsNotMappedToApp
                        Conversations.NameFieldIsMandatory.code -> Conversations.NameFieldIsMandatory
                        Conversations.PhoneFieldIsMandatory.code -> Conversations.PhoneFieldIsMandatory
                        Conversations.ConversationDeleted.code -> Conversations.ConversationDeleted
                        Conversations.AlreadyEnded.code -> Conversations.AlreadyEnded
                        Conversations.UnableToCreateConversationSinceTheEmbedIsHiddenOutsideTheBusinessHours.code -> Conversations.UnableToCreateConversationSinceTheEmbedIsHiddenOutsideTheBusinessHours
                        Conversations.ConversationAlreadyCreated.code -> Conversations.ConversationAlreadyCreated
                        Conversations.ConnectedChatCannotBeMissed.code -> Conversations.ConnectedChatCannotBeMissed
                        Conversations.InvalidCustomSecretFieldsProvided.code -> Conversations.InvalidCustomSecretFieldsProvided
                        Conversations.VisitorEmailIsEmpty.code -> Conversations.VisitorEmailIsEmpty
                        else -> getGeneralError(module, code)
                    }
                }
                Module.Messages -> {
                    when(code) {
                        Messages.FileContentTypeNotSupported.code -> Messages.FileContentTypeNotSupported
                        Messages.FileUploadSizeLimitExceeded.code -> Messages.FileUploadSizeLimitExceeded
                        Messages.FileFormatNotSupported.code -> Messages.FileFormatNotSupported
                        Messages.MessageSendingFailedUnableToSendEmptyMessage.code -> Messages.MessageSendingFailedUnableToSendEmptyMessage
                        Messages.InvalidFileType.code -> Messages.InvalidFileType
                        Messages.SessionUnavailable.code -> Messages.SessionUnavailable
                        Messages.MobileSessionUnavailable.code -> Messages.MobileSessionUnavailable
                        Messages.FormContextCompleted.code -> Messages.FormContextCompleted
                        Messages.FormContextInvalidDataType.code -> Messages.FormContextInvalidDataType
                        Messages.OngoingContextNotFound.code -> Messages.OngoingContextNotFound
                        Messages.FormContextCompletedButDepartmentStatusDiffers.code -> Messages.FormContextCompletedButDepartmentStatusDiffers
                        Messages.NoConversationDetailsFoundForGivenId.code -> Messages.NoConversationDetailsFoundForGivenId
                        Messages.MessageAlreadyDelivered.code -> Messages.MessageAlreadyDelivered
                        else -> getGeneralError(module, code)
                    }
                }
                // Only three KnowledgeBase codes are matched here, and any other code given with
                // this module resolves through getGeneralError.
                Module.KnowledgeBase -> {
                    when(code){
                        KnowledgeBase.InvalidResource.code -> KnowledgeBase.InvalidResource
                        KnowledgeBase.LanguageNotEnabled.code -> KnowledgeBase.LanguageNotEnabled
                        KnowledgeBase.ResourceLimitReachedForCurrentPlan.code -> KnowledgeBase.ResourceLimitReachedForCurrentPlan
                        else -> getGeneralError(module, code)
                    }
                }
                // Only 712 is specific to triggers: with this module, 1023 returns
                // TooManyRequestsError and any other code, such as 500, returns Trigger.General.
                Module.Trigger -> {
                    when(code){
                        Trigger.TriggerNotAvailable.code -> Trigger.TriggerNotAvailable
                        else -> getGeneralError(module, code)
                    }
                }
                // There is no code table for General: 1023 still yields TooManyRequestsError, and
                // every other code yields GeneralError. For example, 6001 gives GeneralError here
                // rather than Conversations.AlreadyEnded.
                Module.General -> {
                    getGeneralError(module, code)
                }
            }
        }

        // Fallback for codes without a module-specific error: rate limiting first, then the module's general error
        private fun getGeneralError(module: Module, errorCode: Int): SalesIQError {
            // Checked before the module switch so that a rate-limit code is reported as such
            // whatever the module.
            if(errorCode == TooManyRequestsError.code){
                return TooManyRequestsError
            }
            return when(module){
                Module.Conversations -> Conversations.General
                Module.Messages -> Messages.General
                Module.Trigger -> Trigger.General
                Module.KnowledgeBase -> KnowledgeBase.General
                Module.General -> GeneralError
            }
        }
    }

    /**
     * The names match the namespace objects above, but the two when expressions in the companion
     * are the only link between them; the type system does not connect a constant to its
     * namespace.
     */
    public enum class Module{
        Conversations,
        Messages,
        Trigger,
        KnowledgeBase,
        General
    }
}
