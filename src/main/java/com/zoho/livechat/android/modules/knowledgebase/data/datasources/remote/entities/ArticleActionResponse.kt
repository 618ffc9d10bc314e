package com.zoho.livechat.android.modules.knowledgebase.data.datasources.remote.entities

/**
 * The server's answer to an article vote.
 */
internal class ArticleActionResponse
