package com.zoho.livechat.android.modules.messages.ui.fragments

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.ResourceUtil

/**
 * Clickable span for the policy link.
 *
 * - [onClick] opens the policy URL via [LiveChatUtil.openUrl].
 * - [updateDrawState] sets the span color using [ResourceUtil.fetchAccentColor] with the
 *   activity as context, and underlines the text.
 *
 * @param policyUrl The URL to open when the user clicks the policy link.
 * @param fragment  The [ChatFragment] whose activity is used for color resolution.
 */
class PolicyClickableSpan(
    private val policyUrl: String,
    private val fragment: ChatFragment
) : ClickableSpan() {

    override fun onClick(textView: View) {
        LiveChatUtil.openUrl(policyUrl)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        // The super call runs first so the accent color and underline below override its defaults.
        super.updateDrawState(textPaint)
        // The color is resolved at every draw from the fragment's activity.
        textPaint.color = ResourceUtil.fetchAccentColor(fragment.activity)
        textPaint.isUnderlineText = true
    }
}
