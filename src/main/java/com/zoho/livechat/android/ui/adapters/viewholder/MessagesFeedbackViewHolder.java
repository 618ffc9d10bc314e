/*
 * Binds a chat feedback message row. `render` picks one of three states: a rated message shows an
 * emoji for the rating, an unrated message that has rating text shows the feedback reply, and an
 * unrated one without text shows a thank-you line plus a button that opens the feedback dialog.
 * The constructor styles the button once, and `setEmojiIcon` with `getRattedViewBackGround` draws
 * the rated icon on a rounded, outlined badge. Rendering happens only when there is no attachment,
 * the card has expired or a rating exists; otherwise `render` returns without touching any view.
 */
package com.zoho.livechat.android.ui.adapters.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.livechat.android.utils.ResourceUtil;
import com.zoho.salesiqembed.ktx.LongExtensionsKt;
import com.zoho.salesiqembed.ktx.ViewExtensionsKt;

import java.util.Arrays;

public class MessagesFeedbackViewHolder extends MessagesBaseViewHolder {

    private TextView buttonText;

    public MessagesFeedbackViewHolder(@NonNull View itemView, ConstraintLayout currentLayoutParent) {
        super(itemView);
        super.setInnerViewGroup(currentLayoutParent);
        buttonText = itemView.findViewById(R.id.siq_feedback_button_text);
        buttonText.setTypeface(DeviceConfig.getMediumFont());
        // The top corners stay square and both bottom corners are rounded by 12dp. Each corner
        // takes an x,y pair, and because both bottom values are equal, the order of the pairs does
        // not change the shape.
        float bottomLeftRadii = get_12DpInPixels();
        float bottomRightRadii = get_12DpInPixels();
        float topLeftRadii = 0f;
        float topRightRadii = 0f;
        float[] outerRadii = new float[]{
                topLeftRadii, topLeftRadii, topRightRadii, topRightRadii,
                bottomLeftRadii, bottomLeftRadii, bottomRightRadii, bottomRightRadii
        };
        ViewExtensionsKt.setRippleDrawable(buttonText, ResourceUtil.getColorAttribute(getContext(), R.attr.siq_chat_feedback_buttonlayout_background_color), outerRadii, null, true);

    }

    @Override
    public void render(SalesIQChat chat, Message message) {
        // `isFeedbackCardExpired()` is compared with `Boolean.TRUE` by reference, so a null expiry
        // flag counts as not expired. An active, unrated card skips all binding here.
        if (message.getAttachment() == null || message.getAttachment().isFeedbackCardExpired() == Boolean.TRUE || message.getAttachment().getRating() != null) {
            super.render(chat, message);
            // Feedback rows never show a delivery status icon, even though `super.render` may have
            // set one.
            getMessageStatusIcon().setVisibility(View.GONE);
            String displayMessage = null;

            // The value stays 0 when there is no attachment or no rating. Zero selects the unrated
            // branch below.
            int rating = 0;

            if (message.getAttachment() != null) {

                if (message.getAttachment().getRating() != null) {
                    rating = message.getAttachment().getRating();
                }

                displayMessage = message.getAttachment().getRatingMessage();
            }
            buttonText.setOnClickListener((v) -> LiveChatUtil.showFeedbackDialog(getContext(), chat));
            String ratingResponse = null;

            int iconId = 0;
            // Ratings 3, 2 and 1 map to the happy, neutral and sad theme icons. Any other non-zero
            // rating leaves `iconId` at 0, so a response is still shown but no emoji appears.
            switch (rating) {
                case 3:
                    iconId = ResourceUtil.getResourceAttribute(getContext(), R.attr.siq_feedback_rating_happy_icon);
                    break;
                case 2:
                    iconId = ResourceUtil.getResourceAttribute(getContext(), R.attr.siq_feedback_rating_neutral_icon);
                    break;
                case 1:
                    iconId = ResourceUtil.getResourceAttribute(getContext(), R.attr.siq_feedback_rating_sad_icon);
                    break;
            }

            // Example: rating 2 gives the neutral icon and `getRatingResponse(context, 2)`, and
            // the button is hidden because the chat has already been rated.
            if (rating != 0) {
                ratingResponse = LiveChatUtil.getRatingResponse(getContext(), rating);
                if (iconId > 0) {
                    @Nullable Drawable icon = ResourcesCompat.getDrawable(itemView.getResources(), iconId, itemView.getContext().getTheme());
                    if (icon != null) {
                        setEmojiIcon(icon);
                    }
                }
                buttonText.setVisibility(View.GONE);
            } else {
                getRatedFeedbackIconImageView().setVisibility(View.GONE);
                // When the rating is 0 but a rating message exists, the feedback reply is shown
                // without the button. When there is neither, the thank-you text appears with the
                // button, so the user can still give a rating.
                if (displayMessage != null && !displayMessage.isEmpty()) {
                    ratingResponse = LiveChatUtil.getFeedbackResponse(chat, getContext());
                    buttonText.setVisibility(View.GONE);
                } else {
                    ratingResponse = LiveChatUtil.getThankingResponse(chat, getContext());
                    buttonText.setVisibility(View.VISIBLE);
                }
            }

            MessagesAdapter.setFormattedTextToTextView(getTextMessageView(), ratingResponse, message, isLeft());
            // The time the feedback was given is preferred. The message's own client time is used
            // when there is no attachment or no feedback time.
            if (message.getAttachment() != null && message.getAttachment().getFeedbackTime() != null) {
                getTimeTextView().setText(LongExtensionsKt.formattedTime(message.getAttachment().getFeedbackTime()));
            } else {
                getTimeTextView().setText(message.getFormattedClientTime());
            }
        }
    }

    /**
     * Shows the given emoji drawable and puts it on the rounded badge background. It is called
     * only for ratings that resolved to an icon.
     */
    void setEmojiIcon(Drawable icon) {
        getRatedFeedbackIconImageView().setImageDrawable(icon);
        getRatedFeedbackIconImageView().setVisibility(View.VISIBLE);
        ViewCompat.setBackground(getRatedFeedbackIconBackgroundLayout(), getRattedViewBackGround(getContext()));
    }

    /**
     * Builds a fresh drawable on each call, so no drawable state is shared between rows. All eight
     * radius values are set to 20dp, which rounds every corner equally. The thin stroke uses the
     * operator message background colour.
     */
    private GradientDrawable getRattedViewBackGround(Context context) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        float radius = DeviceConfig.dpToPx(20f);
        float[] outerRadius = new float[8];
        Arrays.fill(outerRadius, radius);

        gradientDrawable.setCornerRadii(outerRadius);
        gradientDrawable.setColor(ResourceUtil.getColorAttribute(context, R.attr.siq_chat_card_rattedview_background_color));

        gradientDrawable.setStroke(DeviceConfig.dpToPx(0.67f), ResourceUtil.getColorAttribute(context, R.attr.siq_chat_message_backgroundcolor_operator));
        return gradientDrawable;
    }
}
