package com.zoho.livechat.android.modules.brand.ui.helpers

/**
 * Helper class to invoke the completion callback from the validateAndSyncBrandStatusAsync flow.
 */
internal class ValidateAndSyncCompletionSecond(
    private val onComplete: (() -> Unit)?
) {
    /**
     * A null onComplete makes this a no-op; nothing is passed to it.
     */
    suspend operator fun invoke() {
        onComplete?.invoke()
    }
}
