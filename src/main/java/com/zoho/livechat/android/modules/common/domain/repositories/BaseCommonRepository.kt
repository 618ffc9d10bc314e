/*
 * Declares suspend repository operations for fetching a URL into a local file and logging nullable
 * debug data, each returning a SalesIQResult.
 */
package com.zoho.livechat.android.modules.common.domain.repositories

import com.zoho.livechat.android.modules.common.domain.entities.DebugInfoData
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import java.io.File

interface BaseCommonRepository {
    suspend fun getFile(url: String, filePath: String): SalesIQResult<File>
    suspend fun logDebugInfo(debugInfoData: DebugInfoData?): SalesIQResult<Unit>
}
