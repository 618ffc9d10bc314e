package com.zoho.livechat.android.modules.knowledgebase.domain.entities

/**
 * Resources of the knowledge base (articles and their groupings).
 */
sealed class SalesIQResource {
    data class Department(val id: String, val name: String) : SalesIQResource()
}
