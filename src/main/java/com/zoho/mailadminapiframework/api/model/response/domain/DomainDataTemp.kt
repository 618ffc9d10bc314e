/*
 * Wraps a list of domains read from serialized data.
 */
package com.zoho.mailadminapiframework.api.model.response.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The list is read from the "domainVO" key, and when that key is absent, domainList stays null.
 */
@Serializable
data class DomainDataTemp(
    @SerialName("domainVO")
    val domainList: List<DomainData>? = null

)
