package com.zoho.livechat.android.modules.conversations.data.wms.handlers

import com.google.gson.Gson
import com.zoho.livechat.android.modules.common.DataModule

internal object GsonFactory : () -> Gson {
    override fun invoke(): Gson {
        return DataModule.getGson()
    }
}
