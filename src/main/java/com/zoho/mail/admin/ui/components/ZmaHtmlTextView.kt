package com.zoho.mail.admin.ui.components

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat

/**
 * A composable function that displays HTML content in a text view.
 * This is useful when you need to render formatted text with HTML tags.
 *
 * @param modifier The modifier to be applied to the AndroidView.
 * @param text The HTML string to be displayed.
 */
@Composable
fun ZmaHtmlTextView(
    modifier: Modifier = Modifier,
    text: String
) {
    // Get the current Android context to create a TextView.
    val context = LocalContext.current
    // `AndroidView` allows you to embed traditional Android views within a Composable.
    AndroidView(
        // The `factory` lambda is used to create the Android View (TextView in this case).
        factory = {
            TextView(context).apply {
                // Convert the HTML string into a Spanned object that TextView can display.
                val spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
                // The factory runs only once, when the view is first created; the update
                // lambda below shows later changes to text in an existing view.
                setText(spanned)
                // Enable link movement so that clickable links (like <a> tags) work.
                movementMethod = LinkMovementMethod.getInstance()
            }
        },
        // Apply the provided modifier to the AndroidView.
        modifier = modifier,
        update = { view ->
            view.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    )
}
