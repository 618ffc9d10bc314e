/*
 * Holds one group record decoded with kotlinx.serialization; every property is nullable and has a
 * default, so JSON without a key still decodes.
 */
package com.zoho.mailadminapiframework.api.model.response.group

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "URI" maps to uri, while the other keys match their property names; the two Boolean
 * flags default to false, not null.
 */
@Serializable
data class Group(
    @SerialName("URI")
    var uri: String? = null,
    var accessType: String? = null,
    var aliasList: List<String>? = null,
    var emailId: String? = null,
    var groupMemberCount: Int? = null,
    var isLogoExist: Boolean? = false,
    var mailModerationcount: Int? = null,
    var name: String? = null,
    var streamsEnabled: Boolean? = false,
    var zgid: Long? = null
)
