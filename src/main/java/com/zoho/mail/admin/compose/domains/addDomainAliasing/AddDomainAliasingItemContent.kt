/*
 * Draws one row of the domain aliasing list. It shows the item at the given index, marks it
 * selected when its domain name equals the state's selectedItem, and adds a divider below it
 * unless it is the last row.
 */
package com.zoho.mail.admin.compose.domains.addDomainAliasing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zoho.mail.admin.ui.components.ZMAHorizontalDivider
import com.zoho.mail.admin.views.utils.orZero

internal class AddDomainAliasingItemContent(
    private val items: List<DomainAliasingUiData>,
    private val uiState: AddDomainAliasingViewState,
    private val onClickSelectedItem: (String) -> Unit,
    private val dirty: Int
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, index: Int) {
        val listView = items[index]
        Column {
            // uiState must be ShowData, or the cast throws; the select action is remembered per
            // callback, so recomposition reuses it.
            AddDomainAliasingItemView(
                domainAliasingUiData = listView,
                isSelected = listView.domainName == (uiState as AddDomainAliasingViewState.ShowData).selectedItem,
                onClick = remember(onClickSelectedItem) { AddDomainAliasingSelectAction(onClickSelectedItem) }
            )
            // Divider between rows, not after the last one
            if (index < uiState.domainAliasingUiData.size.orZero() - 1)
                // With three rows, only indices 0 and 1 draw a divider.
                ZMAHorizontalDivider()
        }
    }
}
