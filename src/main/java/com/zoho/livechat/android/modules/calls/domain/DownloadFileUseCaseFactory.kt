/*
 * Builds a new file-download use case on each call, backed by ZSIQAVCallHelper's common
 * repository.
 */
package com.zoho.livechat.android.modules.calls.domain

import com.zoho.livechat.android.modules.common.domain.usecases.DownloadFileUseCase

internal object DownloadFileUseCaseFactory : () -> DownloadFileUseCase {
    override fun invoke(): DownloadFileUseCase = DownloadFileUseCase(ZSIQAVCallHelper.commonRepository)
}
