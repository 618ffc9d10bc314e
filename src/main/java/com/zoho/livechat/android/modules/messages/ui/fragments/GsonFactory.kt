/*
 * A singleton function object; invoking it returns the shared DataModule.gson instance.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.google.gson.Gson
import com.zoho.livechat.android.modules.common.DataModule

private object GsonFactory : () -> Gson {
        override fun invoke(): Gson = DataModule.gson
    }
