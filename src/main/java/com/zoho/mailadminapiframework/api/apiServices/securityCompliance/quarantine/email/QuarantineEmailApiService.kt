/*
 * Declares suspending operations on quarantined email: listing metadata, searching, reading one
 * message, and accepting or declining it. Each method takes a mode string whose default names its
 * operation.
 */
package com.zoho.mailadminapiframework.api.apiServices.securityCompliance.quarantine.email

import com.zoho.mailadminapiframework.api.model.response.securityCompliance.quarantine.email.QuarantineEmailMessageResponse
import com.zoho.mailadminapiframework.api.model.response.securityCompliance.quarantine.email.QuarantineMetaDataResponse
import com.zoho.mailadminapiframework.api.model.response.securityCompliance.quarantine.email.QuarantineResponse

interface QuarantineEmailApiService {
    suspend fun deleteQuarantineEmailMessageDecline(mode: String = "deleteQuarantine", uid: String? = null): QuarantineResponse

    /**
     * Paging works by startIndex and limit. The limit is passed as a string, so the defaults ask
     * for fifty entries starting at index zero.
     */
    suspend fun getQuarantineMetaData(mode: String = "getQuarantineMetaData", startIndex: Int = 0, limit: String = "50", type: String = "general"): QuarantineMetaDataResponse

    suspend fun postQuarantineEmailMessage(mode: String = "getQuarantineMailData", uid: String? = null): QuarantineEmailMessageResponse

    /**
     * Search returns the same response type as metadata listing, so both results can be handled
     * the same way.
     */
    suspend fun postSearchQuarantineMail(mode: String = "searchQuarantineMail", startIndex: Int = 0, limit: String = "50", searchType: String = "all", searchString: String? = null): QuarantineMetaDataResponse

    suspend fun putQuarantineEmailMessageAccept(mode: String = "acceptQuarantine", uid: String? = null): QuarantineResponse
}
