/*
 * Click handler for an annotated description text. It looks up the "zmaWeb" string annotation at
 * the clicked character and passes that annotation's value to Compose's UriHandler.
 */
package com.zoho.signupuiframework.ui.screens

import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString

import kotlin.collections.firstOrNull

/*
    Opens the URL annotated with "zmaWeb" at the clicked offset
 */
internal class PlanSelectionScreenOpenMailAdminUrl(private val descAnnotated: AnnotatedString, private val uriHandler: UriHandler) : (Int) -> Unit {
    /**
     * The start and end are both offset, so only annotations covering the clicked character match.
     * A click outside any "zmaWeb" span does nothing.
     */
    override fun invoke(offset: Int) {
        descAnnotated.getStringAnnotations("zmaWeb", offset, offset)
            .firstOrNull()?.let {
                // it.item is the annotation's string value, handed unchanged to the platform URI
                // handler.
                uriHandler.openUri(it.item)
            }
    }
}
