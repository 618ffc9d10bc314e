/*
 * Models a brand's pre-chat form, with SerializedName mapping the server's snake_case keys onto
 * the nested meta types. loadMessageStringResourceId derives a message's string resource from what
 * its meta asks for. hasOnlySingleDepartment decides from the suggestion count alone.
 */
package com.zoho.livechat.android.modules.common.domain.entities

import com.google.gson.annotations.SerializedName
import com.zoho.livechat.android.R

/**
 * A pre-chat form of the brand.
 */
data class Form(
    val title: String?,
    val fieldsPrefillType: FieldsPrefillType?,
    val type: Type?,
    val messages: List<Message>?,
    val formTitle: String?
) {
    enum class Type {
        Traditional, Conversation
    }

    /**
     * How the form's fields are prefilled; read from the server's value by name.
     */
    enum class FieldsPrefillType

    /**
     * The form message currently shown in a conversation.
     */
    data class Message(
        val text: String?,
        val meta: Meta?,
        val message: String?,
        val messageTime: Long?,
        val stringResourceId: Int? = null
    ) {
        /**
         * suggestions holds untyped items; only whether the list is present and its size are read
         * here.
         */
        data class Meta(
            @SerializedName("input_card")
            val inputCard: InputCard?,
            @SerializedName("suggestions")
            val suggestions: List<Any?>?
        ) {
            data class InputCard(
                @SerializedName("type")
                val type: Type?
            ) {
                /**
                 * SerializedName on each constant maps the server's text, for example
                 * "visitor_phone" to VisitorPhone; Gson leaves type null for a value not listed
                 * here.
                 */
                enum class Type {
                    @SerializedName("visitor_name")
                    VisitorName,

                    @SerializedName("visitor_email")
                    VisitorEmail,

                    @SerializedName("visitor_phone")
                    VisitorPhone,

                    @SerializedName("campaign")
                    Campaign
                }
            }
        }

        /**
         * An input card takes precedence over suggestions; a message without either keeps its
         * stringResourceId.
         */
        fun loadMessageStringResourceId(): Message {
            val inputCard = meta?.inputCard
            // Only null is checked for suggestions, so meta with an empty suggestions list and no
            // input card still gets the department resource.
            val resourceId = if (inputCard != null) {
                when (inputCard.type) {
                    Meta.InputCard.Type.VisitorName -> R.string.livechat_messages_prechatform_conversation_name
                    Meta.InputCard.Type.VisitorEmail -> R.string.livechat_messages_prechatform_conversation_email
                    Meta.InputCard.Type.VisitorPhone -> R.string.livechat_messages_prechatform_conversation_phone
                    Meta.InputCard.Type.Campaign -> R.string.livechat_messages_prechatform_conversation_campaign
                    // An input card with no readable type keeps the current id and does not fall
                    // through to suggestions.
                    null -> stringResourceId
                }
            } else if (meta?.suggestions != null) {
                R.string.livechat_messages_prechatform_conversation_dept
            } else {
                stringResourceId
            }
            // Returns a copy; the receiver keeps its old id.
            return copy(stringResourceId = resourceId)
        }

        companion object {
            /**
             * True when the message asks for the department and offers exactly one, so the
             * conversation can go on without asking the visitor.
             */
            @JvmStatic
            fun hasOnlySingleDepartment(formMessage: Message?, conversationId: String?): Boolean {
                // A null message, meta or suggestions list compares null with 1 and yields false;
                // sizes 0 and 2 give false too.
                return formMessage?.meta?.suggestions?.size == 1
            }
        }
    }
}
