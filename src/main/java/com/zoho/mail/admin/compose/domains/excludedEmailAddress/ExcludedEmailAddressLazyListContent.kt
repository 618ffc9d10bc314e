/*
 * Builds the rows of a lazy list from the excluded email addresses held in a view state. The class
 * is used as a function on a LazyListScope. Each address becomes one row: a label with an action
 * button that passes the address to onDeleteItem, plus a divider between rows.
 */
package com.zoho.mail.admin.compose.domains.excludedEmailAddress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zoho.mail.admin.compose.domains.domainAliasing.LabelWithActionButtonItemView
import com.zoho.mail.admin.ui.components.ZMAHorizontalDivider
import com.zoho.mail.admin.views.utils.orZero

internal class ExcludedEmailAddressLazyListContent(
    private val uiState: ExcludedEmailAddressViewState,
    private val onDeleteItem: (String) -> Unit,
    private val dirty: Int,
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(lazyListScope: LazyListScope) {
        // The state must be ShowData; any other state makes this cast throw ClassCastException.
        val excludedEmailAddress =
            (uiState as ExcludedEmailAddressViewState.ShowData)
                .excludedEmailAddress
        // The index i is only used for the divider check. The click lambda is remembered per
        // onDeleteItem, so it is rebuilt only when that callback changes.
        lazyListScope.itemsIndexed(excludedEmailAddress) { i, excludeEmailAddress ->
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    LabelWithActionButtonItemView(
                        title = excludeEmailAddress,
                        onClickItem = remember(onDeleteItem) { { item: String -> onDeleteItem(item) } }
                    )
                    // Divider between rows, none after the last one
                    if (i < excludedEmailAddress.size.orZero() - 1) {
                        // With 3 addresses, rows 0 and 1 get a divider and row 2 gets none.
                        ZMAHorizontalDivider()
                    }
                }
            )
        }
    }
}
