package com.zoho.livechat.android.modules.knowledgebase.data.datasources.remote.entities

/**
 * An article as the server sends it (body of the articles endpoints).
 */
internal class SalesIQArticleResponse
