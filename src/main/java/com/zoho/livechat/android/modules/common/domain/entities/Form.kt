package com.zoho.livechat.android.modules.common.domain.entities

/**
 * A pre-chat form of the brand.
 */
class Form {
    enum class Type {
        Traditional, Conversation
    }

    /**
     * The form message currently shown in a conversation.
     */
    class Message {
        class Meta {
            class InputCard {
                /**
                 * The visitor field that an input card asks for.
                 */
                enum class Type {
                    VisitorName, VisitorEmail, VisitorPhone
                }
            }
        }
    }
}
