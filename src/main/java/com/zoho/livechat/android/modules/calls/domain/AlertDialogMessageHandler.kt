/*
 * Acts as a consent callback: it logs the recording consent it receives and passes it unchanged to
 * the wrapped completion listener.
 */
package com.zoho.livechat.android.modules.calls.domain

import android.util.Log
import com.zoho.zsiqcore.av.listeners.ZSIQEventCompletionListener

internal class AlertDialogMessageHandler(private val listener: ZSIQEventCompletionListener<Boolean?>) :
    (Boolean) -> Unit {
    override fun invoke(consent: Boolean) {
        Log.d("CallApiImpl", "Recording consent: $consent")
        listener.onResult(consent)
    }
}
