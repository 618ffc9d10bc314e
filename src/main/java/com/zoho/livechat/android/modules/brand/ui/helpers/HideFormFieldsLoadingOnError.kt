package com.zoho.livechat.android.modules.brand.ui.helpers

/**
 * Helper class to hide form fields loading state via the listener.
 */
internal class HideFormFieldsLoadingOnError(
    private val loadingListener: ((Boolean) -> Unit)?
) {
    /**
     * Same as the plain hide helper: passes false, or does nothing without a listener.
     */
    suspend operator fun invoke() {
        loadingListener?.invoke(false)
    }
}
