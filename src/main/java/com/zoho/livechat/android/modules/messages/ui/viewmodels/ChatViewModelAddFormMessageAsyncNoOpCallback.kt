/*
 * One shared object fills any () -> Unit parameter; calling it changes nothing.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

// No-op completion callback.
internal object ChatViewModelAddFormMessageAsyncNoOpCallback : () -> Unit {
    override fun invoke() {}
}
