/*
 * Callback with two abstract methods, so every implementer must supply both onSuccess and
 * onFailure.
 */
package com.zoho.livechat.android.modules.knowledgebase.ui.listeners

/**
 * Told whether a resource of the knowledge base (ZohoSalesIQ.KnowledgeBase.open) was opened, or
 * why not: the server's error code and message.
 */
interface OpenResourceListener {
    fun onSuccess()

    fun onFailure(code: Int, message: String?)
}
