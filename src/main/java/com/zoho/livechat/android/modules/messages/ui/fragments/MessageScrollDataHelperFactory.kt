package com.zoho.livechat.android.modules.messages.ui.fragments

/**
 * Creates a new [ChatFragment.MessageScrollDataHelper] on each call.
 */
object MessageScrollDataHelperFactory : () -> ChatFragment.MessageScrollDataHelper {
    /**
     * A fresh instance per call, so helpers never share scroll state between callers.
     */
    override fun invoke(): ChatFragment.MessageScrollDataHelper =
        ChatFragment.MessageScrollDataHelper()
}
