package com.zoho.mailadminapiframework.api.apiServices.group

import com.zoho.mailadminapiframework.api.model.response.group.AddNewGroupResponse
import com.zoho.mailadminapiframework.api.model.response.group.GroupListResponse

/**
 * Paged, searchable access to groups; callers pass plain values and get decoded responses.
 */
interface GroupApiService {
    /**
     * Get Group List
     * @param startValue starting index value
     * @param limit limit value
     */
    suspend fun getGroupList(
        startValue: Int = 0,
        limit: Int = 20,
        isSharedGroup: Boolean = false,
        searchString: String = "",
        filterMode: String = ""
    ): GroupListResponse

    /**
     * Add new Group
     */
    suspend fun addNewGroup(filterMode: String = "withoutUsers"): AddNewGroupResponse
}
