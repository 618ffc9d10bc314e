package com.zoho.livechat.android.modules.brand.ui.helpers

/**
 * Helper class to hide form fields loading state via the listener.
 */
internal class HideFormFieldsLoading(
    private val loadingListener: ((Boolean) -> Unit)?
) {
    /**
     * A null listener makes this a no-op; it always passes false.
     */
    suspend operator fun invoke() {
        loadingListener?.invoke(false)
    }
}
