/*
 * Forwards a positive-button consent value straight to the completion listener, without the
 * logging that AlertDialogMessageHandler does.
 */
package com.zoho.livechat.android.modules.calls.domain

import com.zoho.zsiqcore.av.listeners.ZSIQEventCompletionListener

internal class PositiveButtonClickHandler(private val listener: ZSIQEventCompletionListener<Boolean?>) :
    (Boolean) -> Unit {
    override fun invoke(consent: Boolean) {
        listener.onResult(consent)
    }
}
