/*
 * Serializable payload that pairs a list of Group entries with a count field.
 */
package com.zoho.mailadminapiframework.api.model.response.group

import kotlinx.serialization.Serializable

@Serializable
data class GroupData(
    var count: Int,
    var groups: List<Group>,
)
