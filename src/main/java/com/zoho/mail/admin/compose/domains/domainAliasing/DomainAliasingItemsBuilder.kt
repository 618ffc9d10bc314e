/*
 * Builds the rows of a lazy list of domain alias mail addresses, each a labelled item whose action
 * feeds the delete callback, with dividers between rows.
 */
package com.zoho.mail.admin.compose.domains.domainAliasing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zoho.mail.admin.ui.components.ZMAHorizontalDivider
import com.zoho.mail.admin.views.utils.orZero

/**
 * As a function of LazyListScope, an instance can be passed straight in as list content.
 */
internal class DomainAliasingItemsBuilder(
    private val uiState: DomainAliasingViewState,
    private val onDeleteItem: (mail: String) -> Unit,
) : (LazyListScope) -> Unit {
  override fun invoke(lazyColumn: LazyListScope) =
      lazyColumn.run {
        // The cast throws if uiState is any other DomainAliasingViewState subtype, so invoke this
        // only while data is shown.
        val domainAliasMailIds =
            (uiState as DomainAliasingViewState.ShowData).domainAliasMailIds

        items(
            count = domainAliasMailIds.size,
        ) { index ->
          domainAliasMailIds[index].run domainMail@{
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
              // Keying remember on onDeleteItem keeps one click lambda across recompositions until
              // the callback itself changes.
              LabelWithActionButtonItemView(
                  title = this@domainMail,
                  onClickItem = remember(onDeleteItem) { { mail: String -> onDeleteItem(mail) } },
              )

              // Divider between items, none after the last one
              if (index < uiState.domainAliasMailIds.size.orZero() - 1) {
                // With three addresses, indices 0 and 1 get a divider and index 2 does not.
                ZMAHorizontalDivider()
              }
            }
          }
        }
      }
}
