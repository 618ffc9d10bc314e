/*
 * Contract for fetching the account's domain list as DomainListData.
 */
package com.zoho.mailadminapiframework.api.apiServices.domain

import com.zoho.mailadminapiframework.api.model.response.domain.DomainListData

interface DomainApiService {
    suspend fun getAllDomains(): DomainListData
}
