/*
 * Turns a string holding a <b>...</b> pair into an AnnotatedString with the tags removed and the
 * enclosed text bold, and a composable wrapper loads that string from resources and caches the
 * result per resource id.
 */
package com.zoho.signupuiframework.util

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight

object AnnotationUtil {
    fun getBoldAnnotatedStringFromResource(stringVal: String): AnnotatedString {
        // The start index also fits the plain text because nothing before the opening tag is
        // removed; for "Hi <b>Bob</b>!" start is 3, end is 6, and "Bob" in "Hi Bob!" is bold.
        val startIndex = stringVal.indexOf("<b>")
        val stringValNew = stringVal.replace("<b>","")
        // end index is taken after the opening tag is removed so both indices match the plain text
        val endIndex = stringValNew.indexOf("</b>")
        val stringWithoutStyleSpan = stringValNew.replace("</b>","")

        return buildAnnotatedString {
            append(stringWithoutStyleSpan)
            addStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold
                ),
                start = startIndex,
                end = endIndex
            )
        }
    }

    @Composable
    fun rememberBoldAnnotatedStringFromResource(
        @StringRes stringResId: Int
    ): AnnotatedString {
        val context = LocalContext.current
        // Keyed on the id, so the string is re-read only when the id changes.
        return remember(stringResId) {
            getBoldAnnotatedStringFromResource(context.getString(stringResId))
        }
    }
}
