/*
 * Maps a serialized response whose "status" and "data" keys decode into statusData and
 * domainDataTemp.
 */
package com.zoho.mailadminapiframework.api.model.response.domain

import com.zoho.mailadminapiframework.api.model.StatusData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both keys are required, since neither property has a default.
 */
@Serializable
data class DomainListData
(

        @SerialName(value = "status")
        val statusData: StatusData,

        @SerialName(value = "data")
        val domainDataTemp: DomainDataTemp

)
