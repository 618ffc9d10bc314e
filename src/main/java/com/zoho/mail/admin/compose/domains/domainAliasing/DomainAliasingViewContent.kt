/*
 * Draws the header of the domain aliasing screen: a column with a toolbar that shows the given
 * title, then a divider beneath it. The toolbar's back action and its add button run the two
 * callbacks passed in.
 */
package com.zoho.mail.admin.compose.domains.domainAliasing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zoho.mail.admin.ui.components.ZMAHorizontalDivider
import com.zoho.mail.admin.ui.components.ZMAToolbar

/**
 * Holds only a title and two callbacks and keeps no state of its own, so a caller must create it
 * and then call it from inside a composition.
 */
internal class DomainAliasingViewContent(
    private val toolbarText: String,
    private val onBackPressed: () -> Unit,
    private val onNavigateToAddDomainAlias: () -> Unit,
) {
    /**
     * The invoke operator lets an instance be called like a composable function, for example
     * content().
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The add icon goes in the toolbar's actions slot. Tapping it only runs
            // onNavigateToAddDomainAlias, and its label serves as accessibility text.
            ZMAToolbar(
                title = toolbarText,
                actions = {
                    IconButton(
                        onClick = onNavigateToAddDomainAlias,
                        content = {
                            Icon(
                                imageVector = Icons.Filled.Add,
                                contentDescription = "Add domain alias",
                                tint = MaterialTheme.colorScheme.onSurface,
                            )
                        },
                    )
                },
                onBackPressed = onBackPressed,
            )
            // The divider follows the toolbar in the column, so it is drawn directly below it.
            ZMAHorizontalDivider()
        }
    }
}
