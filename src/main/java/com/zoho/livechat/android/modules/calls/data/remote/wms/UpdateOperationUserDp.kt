/*
 * Fetches the display picture for the operation user's id, which may be null, and passes the
 * result to updateUserData as displayPicture.
 */
package com.zoho.livechat.android.modules.calls.data.remote.wms

import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.modules.calls.domain.ZSIQAVCallHelper

internal suspend fun updateOperationUserDp(response: MediaResponse) {
    ZSIQAVCallHelper.getDp(response.operationUser?.id).apply {
        ZSIQAVCallHelper.updateUserData(displayPicture = this)
    }
}
