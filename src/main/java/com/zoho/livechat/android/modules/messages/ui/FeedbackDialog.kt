/*
 * Builds a new bottom sheet on each show call, with three rating icons, a heading, a text box, and
 * skip and submit buttons. The chosen rating lives in a local variable that the icons' click
 * listeners and the submit button share. Submit sends that rating and the trimmed text on the
 * application coroutine scope, then closes the sheet.
 */
package com.zoho.livechat.android.modules.messages.ui

import android.content.Context
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zoho.livechat.android.R
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.databinding.SiqBottomsheetFeedbackBinding
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.ui.utils.CommonUtil
import com.zoho.livechat.android.utils.ResourceUtil
import kotlinx.coroutines.launch

/**
 * The sheet on which the visitor rates the chat (bad, okay, good) and writes feedback; what is
 * submitted is kept on the chat's feedback request (updateFeedbackMessage), whose row then shows it.
 */
internal object FeedbackDialog {

    @JvmStatic
    fun show(context: Context, chat: SalesIQChat, rating: Int) {
        // A chat without an id shows no sheet at all.
        val chatId = chat.chid ?: return
        val binding = SiqBottomsheetFeedbackBinding.inflate(LayoutInflater.from(context))
        val dialog = BottomSheetDialog(context)
        // Each entry pairs a rating's tappable parent view, its icon view and its value (1 to 3)
        // with the theme attribute that names its icon.
        val choices = listOf(
            Triple(binding.siqRatingSadParent, binding.siqRatingSad, 1) to R.attr.siq_feedback_rating_sad_icon,
            Triple(binding.siqRatingNeutralParent, binding.siqRatingNeutral, 2) to R.attr.siq_feedback_rating_neutral_icon,
            Triple(binding.siqRatingHappyParent, binding.siqRatingHappy, 3) to R.attr.siq_feedback_rating_happy_icon
        )
        var selected = rating
        // Called both for the starting rating and on every tap, so the opacity always matches
        // selected.
        fun select(value: Int) {
            selected = value
            // the choice stands out; the others fade once one is made
            choices.forEach { (choice, _) -> choice.first.alpha = if (value == 0 || choice.third == value) 1f else 0.4f }
        }
        choices.forEach { (choice, icon) ->
            ResourceUtil.getResourceAttribute(context, icon).takeIf { it != 0 }?.let { choice.second.setImageResource(it) }
            choice.first.setOnClickListener { select(choice.third) }
        }
        // A starting rating of 0 leaves all three icons at full opacity, with none picked.
        select(rating)
        // The channel's feedback label is used when it is present and non-empty; otherwise the
        // built-in rate-chat string is used.
        binding.siqChatFeedbackHeading.text = CommonUtil.getChannel()?.chat?.labels?.feedbackAndRating?.takeUnless { it.isEmpty() }
            ?: context.getString(R.string.views4_rate_chat)
        binding.siqChatRatingSkipText.setOnClickListener { dialog.dismiss() }
        binding.siqChatFeedbackSubmitText.setOnClickListener {
            // Spaces around the text are trimmed, so whitespace alone counts as no feedback.
            val feedback = binding.siqChatFeedbackEdittext.text.toString().trim()
            // With neither a rating nor text, submit only closes the sheet.
            if (selected > 0 || feedback.isNotEmpty()) {
                // The application scope lets the save keep running after the sheet is gone.
                MobilistenCoroutine.applicationScope.launch {
                    // The conversation id goes first; a rating of 0 is sent as null, and empty
                    // text as null feedback.
                    updateFeedbackMessage(chat.convID, chatId, selected.takeIf { it > 0 }, feedback.ifEmpty { null })
                }
            }
            // The sheet closes whether or not anything was sent.
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }
}
