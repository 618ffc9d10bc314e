/*
 * Renders a bot message that asks for a thumbs-up or thumbs-down answer, with an optional
 * display-card image. Only the last message shows the like and dislike buttons, and it moves its
 * time from the base time view into the widget's own time view. When an image or the buttons are
 * shown in landscape, the bubble width is set from the screen height. Tapping a button sends a
 * fixed token and a true or false display value through the widget listener.
 */
package com.zoho.livechat.android.ui.adapters.viewholder;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.image.MobilistenImageUtil;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;
import com.zoho.livechat.android.provider.MobilistenInitProvider;
import com.zoho.livechat.android.ui.listener.MessagesItemClickListener;
import com.zoho.livechat.android.ui.listener.MessagesWidgetListener;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.livechat.android.utils.ResourceUtil;

public class MessagesWidgetLikeRatingViewHolder extends MessagesBaseViewHolder implements View.OnClickListener {
    private ConstraintLayout widgetRatingParent;
    private MessagesWidgetListener widgetListener;
    private LinearLayout ratingParentView;
    private LinearLayout likeParentView;
    private LinearLayout dislikeParentView;
    private ImageView likeImageView;
    private ImageView dislikeImageView;
    private TextView likeTextView;
    private TextView dislikeTextView;
    private ImageView messageImageView;
    private TextView widgetLikeTimeView;
    /**
     * Kept here because the base constructor is called without an item click listener, so the
     * image click in render uses this field instead.
     */
    private MessagesItemClickListener itemClickListener;

    public MessagesWidgetLikeRatingViewHolder(View itemView, ConstraintLayout currentLayoutParent, MessagesWidgetListener widgetListener, MessagesItemClickListener itemClickListener) {
        super(itemView);
        super.setInnerViewGroup(currentLayoutParent);
        super.setWidgetListener(widgetListener);
        this.widgetListener = widgetListener;
        this.itemClickListener = itemClickListener;
        widgetRatingParent = itemView.findViewById(R.id.siq_chat_card_type_rating_like);
        messageImageView = itemView.findViewById(R.id.siq_chat_card_image);
        ratingParentView = itemView.findViewById(R.id.siq_chat_card_like_rating_parent);
        likeParentView = itemView.findViewById(R.id.siq_chat_card_like_parent);
        dislikeParentView = itemView.findViewById(R.id.siq_chat_card_dislike_parent);
        likeImageView = itemView.findViewById(R.id.siq_chat_card_like_icon);
        dislikeImageView = itemView.findViewById(R.id.siq_chat_card_dislike_icon);
        // Both icons are tinted with the theme's unselected colour once at construction; render
        // never retints them.
        likeImageView.setImageDrawable(LiveChatUtil.changeDrawableColor(likeImageView.getContext(), R.drawable.salesiq_vector_like_flat, ResourceUtil.getColorAttribute(likeImageView.getContext(), R.attr.siq_chat_card_rating_like_unselected_icon_color)));
        dislikeImageView.setImageDrawable(LiveChatUtil.changeDrawableColor(dislikeImageView.getContext(), R.drawable.salesiq_vector_dislike_flat, ResourceUtil.getColorAttribute(dislikeImageView.getContext(), R.attr.siq_chat_card_rating_like_unselected_icon_color)));
        likeTextView = itemView.findViewById(R.id.siq_chat_card_like_text);
        likeTextView.setTypeface(DeviceConfig.getRegularFont());
        dislikeTextView = itemView.findViewById(R.id.siq_chat_card_dislike_text);
        dislikeTextView.setTypeface(DeviceConfig.getRegularFont());
        widgetLikeTimeView = itemView.findViewById(R.id.siq_widget_like_timeView);
        widgetLikeTimeView.setTextColor(ResourceUtil.getColorAttribute(widgetLikeTimeView.getContext(), R.attr.siq_chat_message_time_textcolor_operator));
        widgetLikeTimeView.setTypeface(DeviceConfig.getRegularFont());
    }

    /**
     * Reads orientation from the application's resources, not from this view's context.
     */
    private static int getCurrentOrientation() {
        Configuration config = MobilistenInitProvider.application().getResources().getConfiguration();
        return config.orientation;
    }

    @Override
    public void render(SalesIQChat chat, final Message message) {
        super.render(chat, message);
        applyRounderCorners(widgetRatingParent, R.attr.siq_chat_message_backgroundcolor_operator);
        MessagesAdapter.setFormattedTextToTextView(getTextMessageView(), message.getContent(), message, isLeft(), !message.isLastMessage());

        boolean displayCardImageIsNull = true;
        if (message.getMeta() != null && message.getMeta().getDisplayCard() != null && message.getMeta().getDisplayCard().getImage() != null) {
            displayCardImageIsNull = false;
            messageImageView.setVisibility(View.VISIBLE);
            MobilistenImageUtil.loadImage(messageImageView, message.getMeta().getDisplayCard().getImage(), (float) 10);
        } else {
            messageImageView.setVisibility(View.GONE);
        }

        // The formatted time goes into exactly one of the two time views, depending on whether
        // this is the last message.
        String timeTxt = message.getFormattedClientTime();
        // Button listeners are only attached here; on other messages the rating row is hidden
        // instead of having its listeners removed.
        if (message.isLastMessage()) {
            displayCardImageIsNull = false;
            likeParentView.setOnClickListener(this);
            dislikeParentView.setOnClickListener(this);
            ratingParentView.setVisibility(View.VISIBLE);
            getTimeTextView().setVisibility(View.GONE);
            widgetLikeTimeView.setVisibility(View.VISIBLE);
            widgetLikeTimeView.setText(timeTxt);
        } else {
            widgetLikeTimeView.setVisibility(View.GONE);
            ratingParentView.setVisibility(View.GONE);
            getTimeTextView().setVisibility(View.VISIBLE);
            getTimeTextView().setText(timeTxt);
        }
        // Assumes the rating container sits in a ConstraintLayout; other parent params would make
        // this cast fail.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) widgetRatingParent.getLayoutParams();
        if (!displayCardImageIsNull) {
            if (getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
                // Example: if the system display height reads 1080 px in landscape, the bubble
                // width becomes (int)(1080 * 0.8) = 864 px.
                layoutParams.width = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.8);
            } else {
                layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            }
        } else {
            // Plain text messages with no image and no buttons keep their natural width in any
            // orientation.
            layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        }
        widgetRatingParent.setLayoutParams(layoutParams);
        // Set again on every render so a tap reports the message currently bound; a null item
        // click listener makes the tap do nothing.
        messageImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onBotCardImageClick(message);
                }
            }
        });
    }

    /**
     * Example: tapping the like row sends ":thumbsup:" with display value "true" as a
     * WidgetLikeRating message; the dislike row sends ":thumbsdown:" with "false". Nothing is sent
     * when no widget listener was given.
     */
    @Override
    public void onClick(View v) {
        if (widgetListener != null) {
            String actualMessage = null;
            String displayMessage = null;
            if (v.getId() == likeParentView.getId()) {
                actualMessage = ":thumbsup:";
                displayMessage = "true";
            } else if (v.getId() == dislikeParentView.getId()) {
                actualMessage = ":thumbsdown:";
                displayMessage = "false";
            }

            widgetListener.doSendMessage(actualMessage, Message.Type.WidgetLikeRating, displayMessage, null);
        }
    }
}
