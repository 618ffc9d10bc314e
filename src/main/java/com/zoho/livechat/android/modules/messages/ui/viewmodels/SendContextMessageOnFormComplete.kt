/*
 * Runs the optional form-complete callback; a null callback does nothing.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

internal suspend fun sendContextMessageOnFormComplete(onFormComplete: (() -> Unit)?) {
    onFormComplete?.invoke()
}
