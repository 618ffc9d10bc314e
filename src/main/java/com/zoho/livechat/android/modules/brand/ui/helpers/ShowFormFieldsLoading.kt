package com.zoho.livechat.android.modules.brand.ui.helpers

/**
 * Helper class to show form fields loading state via the listener.
 */
internal class ShowFormFieldsLoading(
    private val loadingListener: ((Boolean) -> Unit)?
) {
    /**
     * A null listener makes this a no-op; it always passes true, never false.
     */
    suspend operator fun invoke() {
        loadingListener?.invoke(true)
    }
}
