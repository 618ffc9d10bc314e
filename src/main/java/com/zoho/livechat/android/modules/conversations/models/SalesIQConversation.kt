/*
 * Models a SalesIQ conversation as a sealed hierarchy with two data-class variants, Call and Chat.
 * Each variant takes the shared fields as private constructor parameters and forwards them to the
 * base constructor, which exposes them as public properties. Those forwarded parameters are marked
 * @Transient, so Gson skips them when toString serializes a variant. The shared values then appear
 * once, under the base property names, next to the variant's own fields.
 */
package com.zoho.livechat.android.modules.conversations.models

import com.zoho.livechat.android.modules.common.JsonParsingModule

/**
 * Because the constructor is private, only the nested Call and Chat can call it, so a when over a
 * SalesIQConversation needs only those two branches.
 */
sealed class SalesIQConversation private constructor(
    val id: String?,
    val customConversationId: String?,
    val question: String?,
    val attenderId: String?,
    val attenderName: String?,
    val attenderEmail: String?,
    val departmentName: String?,
    val feedback: String?,
    val rating: String?,
    val queuePosition: Int,
    val media: Media?
) {

    /**
     * Every field is nullable, so readers must handle any of them being absent.
     */
    data class Media(
        val id: String?,

        val endTime: Long?,

        val initiatedBy: UserType?,

        val pickupTime: Long?,

        val connectedTime: Long?,

        val status: Status?,

        val endedBy: UserType?,

        val type: String?,

        val createdTime: Long?,
    ) {

        enum class UserType {
            VISITOR, OPERATOR
        }

        enum class Status {
            ENDED, MISSED, CANCELLED, CONNECTED, INVITED, INITIATED, ACCEPTED
        }
    }

    /**
     * The generated equals, hashCode and copy still use every constructor parameter, including the
     * transient ones, so two calls with the same values compare equal.
     */
    data class Call(
        @Transient
        private val _id: String?,
        @Transient
        private val _customConversationId: String?,
        @Transient
        private val _question: String?,
        @Transient
        private val _attenderId: String?,
        @Transient
        private val _attenderName: String?,
        @Transient
        private val _attenderEmail: String?,
        @Transient
        private val _departmentName: String?,
        val status: Status?,
        @Transient
        private val _feedback: String?,
        @Transient
        private val _rating: String?,
        @Transient
        private val _queuePosition: Int,
        @Transient
        private val _media: Media?
    ) : SalesIQConversation(
        id = _id,
        customConversationId = _customConversationId,
        question = _question,
        attenderId = _attenderId,
        attenderName = _attenderName,
        attenderEmail = _attenderEmail,
        departmentName = _departmentName,
        feedback = _feedback,
        rating = _rating,
        queuePosition = _queuePosition,
        media = _media
    ) {
        override fun toString(): String {
            // There is no fallback here, unlike Chat, so any exception from Gson reaches the
            // caller.
            return JsonParsingModule.getGson().toJson(this)
        }

        enum class Status {
            WAITING, CONNECTED, MISSED, CLOSED
        }
    }


    data class Chat(
        @Transient
        private val _id: String?,
        @Transient
        private val _customConversationId: String?,
        @Transient
        private val _question: String?,
        @Transient
        private val _attenderId: String?,
        @Transient
        private val _attenderName: String?,
        @Transient
        private val _attenderEmail: String?,
        @Transient
        private val _departmentName: String?,
        val isBotAttender: Boolean,
        val status: Status?,
        @Transient
        private val _feedback: String?,
        @Transient
        private val _rating: String?,
        val unreadCount: Int,
        @Transient
        private val _queuePosition: Int,
        val lastSalesIQMessage: SalesIQMessage?,
        @Transient
        private val _media: Media?,
    ) : SalesIQConversation(
        id = _id,
        customConversationId = _customConversationId,
        question = _question,
        attenderId = _attenderId,
        attenderName = _attenderName,
        attenderEmail = _attenderEmail,
        departmentName = _departmentName,
        feedback = _feedback,
        rating = _rating,
        queuePosition = _queuePosition,
        media = _media
    ) {

        override fun toString(): String {
            // If serialization throws, runCatching yields null. The base class's inherited default
            // string, the class name and hash, is then returned instead.
            return runCatching {
                JsonParsingModule.getGson().toJson(this)
            }.getOrNull() ?: super.toString()
        }

        /**
         * Adds TRIGGERED and PROACTIVE to the four values that a call's status can take.
         */
        enum class Status {
            WAITING, CONNECTED, MISSED, CLOSED, TRIGGERED, PROACTIVE
        }

        /**
         * Because _senderId is transient and senderId is a computed getter with no backing field,
         * serialized messages carry no sender id at all.
         */
        data class SalesIQMessage(
            val sender: String?,
            val text: String?,
            val type: String?,
            @Transient
            private val _senderId: String?,
            val time: Long?,
            val isRead: Boolean,
            val sentByVisitor: Boolean,
            val file: SalesIQFile?,
            val status: Status?
        ) {

            enum class Status {
                Sending, Uploading, Sent, Failure
            }

            // Strips a leading "$", or keeps only the last "_"-separated part of "LD" ids
            val senderId: String?
                get() = when {
                    // This check runs first, so "$LD_a_b" yields "LD_a_b" rather than "b".
                    _senderId?.startsWith("$") == true -> _senderId.substring(1)
                    // Trailing empty parts are dropped before the last one is taken: "LD_12_34"
                    // gives "34", "LD_12_" gives "12", and a bare "LD" stays "LD".
                    _senderId?.startsWith("LD") == true -> _senderId.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().last()
                    else -> _senderId
                }


            /**
             * All values may be null.
             */
            data class SalesIQFile(
                val name: String?,
                val contentType: String?,
                val comment: String?,
                val size: Long?
            )
        }

    }
}
