/*
 * Holds a conversation's optional name, extra info, display picture, departments and secret custom
 * fields in read-only properties. Only the nested Builder can create an instance. Callers fill the
 * Builder through chained setters or its JVM-exposed fields and then call build. toBuilder reopens
 * an existing instance so that a modified copy can be made from it.
 */
package com.zoho.salesiq.core.modules.conversations.models

import com.zoho.livechat.android.SIQDepartment

class SalesIQConversationAttributes private constructor(
    val name: String?,
    val additionalInfo: String?,
    val displayPicture: Any?,
    val departments: List<SIQDepartment>?,
    val customSecretFields: Map<String, String>?
) {
    /**
     * This copies only the references, so the new builder shares the same department list and
     * field map objects.
     */
    fun toBuilder(): Builder {
        val builder = Builder()
        builder.name = name
        builder.additionalInfo = additionalInfo
        builder.displayPicture = displayPicture
        builder.departments = departments
        builder.customSecretFields = customSecretFields
        return builder
    }

    class Builder {
        @JvmField
        var name: String? = null
        @JvmField
        var additionalInfo: String? = null
        @JvmField
        var displayPicture: Any? = null
        @JvmField
        var customSecretFields: Map<String, String>? = null
        @JvmField
        var departments: List<SIQDepartment>? = null

        /**
         * Setters take only non-null values, so clearing a field means assigning null to its
         * public field directly.
         */
        fun setName(name: String): Builder {
            this.name = name
            return this
        }

        fun setAdditionalInfo(additionalInfo: String): Builder {
            this.additionalInfo = additionalInfo
            return this
        }

        fun setDisplayPicture(displayPicture: Any): Builder {
            this.displayPicture = displayPicture
            return this
        }

        fun setDepartments(departments: List<SIQDepartment>): Builder {
            this.departments = departments
            return this
        }

        fun setCustomSecretFields(customSecretFields: Map<String, String>): Builder {
            this.customSecretFields = customSecretFields
            return this
        }

        fun build(): SalesIQConversationAttributes {
            return SalesIQConversationAttributes(
                name,
                additionalInfo,
                displayPicture,
                departments,
                customSecretFields
            )
        }
    }
}
