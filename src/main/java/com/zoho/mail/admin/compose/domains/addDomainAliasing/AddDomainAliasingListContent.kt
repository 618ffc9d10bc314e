/*
 * Fills a lazy list with one row per domain aliasing entry, giving all rows one content type and
 * drawing each row with the item content.
 */
package com.zoho.mail.admin.compose.domains.addDomainAliasing

import androidx.compose.foundation.lazy.LazyListScope

internal class AddDomainAliasingListContent(
    private val uiState: AddDomainAliasingViewState,
    private val onClickSelectedItem: (String) -> Unit,
    private val dirty: Int
) : (LazyListScope) -> Unit {
    /**
     * uiState must be ShowData, or the cast throws; with no key, rows are tracked by position.
     */
    override fun invoke(p1: LazyListScope) = p1.items(
        count = (uiState as AddDomainAliasingViewState.ShowData).domainAliasingUiData.size,
        key = null,
        contentType = AddDomainAliasingItemTypeAction(uiState.domainAliasingUiData),
        itemContent = AddDomainAliasingItemContent(uiState.domainAliasingUiData, uiState, onClickSelectedItem, dirty)
    )
}
