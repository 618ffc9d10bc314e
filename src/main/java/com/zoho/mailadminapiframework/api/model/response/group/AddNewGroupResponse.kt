package com.zoho.mailadminapiframework.api.model.response.group

import com.zoho.mailadminapiframework.api.model.StatusData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response model for adding a new group.
 *
 * @property addNewGroupData Data object containing details of the newly added group.
 * @property status Status object representing the request's success or failure.
 */
@Serializable
data class AddNewGroupResponse(
    @SerialName("data")
    val addNewGroupData: AddNewGroupData,
    @SerialName("status")
    val status: StatusData
)
