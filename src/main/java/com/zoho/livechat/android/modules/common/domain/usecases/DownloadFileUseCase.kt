/*
 * Wraps the repository's file fetch as an invokable use case, so callers run useCase(url, path)
 * and get the repository's SalesIQResult unchanged.
 */
package com.zoho.livechat.android.modules.common.domain.usecases

import com.zoho.livechat.android.modules.common.domain.repositories.BaseCommonRepository
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import java.io.File

class DownloadFileUseCase(private val commonRepository: BaseCommonRepository) {
    suspend operator fun invoke(url: String, filePath: String): SalesIQResult<File> = commonRepository.getFile(url, filePath)
}
