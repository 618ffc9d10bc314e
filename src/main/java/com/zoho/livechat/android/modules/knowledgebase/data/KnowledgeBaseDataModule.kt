/*
 * Supplies the articles API service from the shared Retrofit instance.
 */
package com.zoho.livechat.android.modules.knowledgebase.data

import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.remote.services.ArticlesApiService

internal object KnowledgeBaseDataModule {
    /**
     * create runs on every read, so each access returns a new service object.
     */
    val articlesApiService: ArticlesApiService
        get() = DataModule.getRetrofitInstance().create(ArticlesApiService::class.java)
}
