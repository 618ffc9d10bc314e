/*
 * Decodes a response whose required "domainVO" key holds a list.
 */
package com.zoho.mailadminapiframework.api.model.response.group

import kotlinx.serialization.Serializable

@Serializable
data class AddNewGroupData
(
        val domainVO: List<AddNewGroupDomainVO>
)
