/*
 * Declares the contract for fetching organization details as one suspending call.
 */
package com.zoho.mailadminapiframework.api.apiServices.organization

import com.zoho.mailadminapiframework.api.model.response.organization.OrgData

interface OrganizationApiService {
    suspend fun getOrgDetails(): OrgData
}
