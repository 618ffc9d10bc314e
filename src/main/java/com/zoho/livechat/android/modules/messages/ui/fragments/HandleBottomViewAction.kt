/*
 * Wraps the fragment's handleBottomView call as a no-argument function object.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

private class HandleBottomViewAction(private val fragment: ChatFragment): () -> Unit {
    override fun invoke() {
        fragment.handleBottomView()
    }

}
