/*
 * Renders a bot message with an optional card image and a group of tappable phrase chips. render
 * widens the card to full width when an image exists and wraps it to its content otherwise. When
 * the chat status is 2, 5 or 6 it rebuilds the chip FlexboxLayout from the display card's phrases.
 * Each chip comes from getChipView and sends its own text through the widget listener's
 * doSendMessage as a WidgetInputDropdown message. The class's own onClick is empty; clicks go to
 * per-view listeners set on the image and the chips.
 */
package com.zoho.livechat.android.ui.adapters.viewholder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.image.MobilistenImageUtil;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;
import com.zoho.livechat.android.ui.listener.MessagesItemClickListener;
import com.zoho.livechat.android.ui.listener.MessagesWidgetListener;
import com.zoho.livechat.android.utils.ResourceUtil;
import com.zoho.salesiqembed.ktx.ContextExtensionsKt;
import com.zoho.salesiqembed.ktx.NumberExtensionsKt;
import com.zoho.salesiqembed.ktx.ViewExtensionsKt;

import java.util.List;

public class MessagesWidgetPhrasesViewHolder extends MessagesBaseViewHolder implements View.OnClickListener {

    private ConstraintLayout phrasesParent, phrasesContentLayout;
    private ImageView messageImageView;
    private MessagesItemClickListener itemClickListener;
    private FlexboxLayout suggestionView;
    private MessagesWidgetListener listener;

    public MessagesWidgetPhrasesViewHolder(View convertView, ConstraintLayout currentLayoutParent, MessagesWidgetListener listener, MessagesItemClickListener itemClickListener) {
        super(convertView);
        super.setInnerViewGroup(currentLayoutParent);
        super.setWidgetListener(listener);
        this.listener = listener;
        this.itemClickListener = itemClickListener;
        messageImageView = convertView.findViewById(R.id.siq_chat_card_image);
        phrasesParent = convertView.findViewById(R.id.siq_chat_card_type_phrases);
        phrasesContentLayout = convertView.findViewById(R.id.siq_phrases_card_content_layout);
        // The content area gets 12dp rounded corners filled with the theme's operator message
        // background colour, once per holder.
        ViewExtensionsKt.applyRoundedCorners(phrasesContentLayout, null, NumberExtensionsKt.dpToPx(12), ContextExtensionsKt.getColorAttribute(getContext(), R.attr.siq_chat_message_backgroundcolor_operator));
        suggestionView = convertView.findViewById(R.id.siq_phrases_flowlayout);
    }

    @Override
    public void render(SalesIQChat currentChat, final Message message) {
        super.render(currentChat, message);
        MessagesAdapter.setFormattedTextToTextView(getTextMessageView(), message.getContent(), message, isLeft());

        // Both layout params objects are changed in place and then passed back through
        // setLayoutParams, which is what makes the views pick up the new width on relayout.
        ViewGroup.LayoutParams phrasesLayoutParams = phrasesParent.getLayoutParams();
        ViewGroup.LayoutParams phrasesContentLayoutParams = phrasesContentLayout.getLayoutParams();
        // With a card image, the card and its content take the full width alongside the image;
        // without one, both shrink to wrap their content.
        if (message.getMeta() != null && message.getMeta().getDisplayCard() != null && message.getMeta().getDisplayCard().getImage() != null) {
            messageImageView.setVisibility(View.VISIBLE);
            phrasesLayoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            phrasesContentLayoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            MobilistenImageUtil.loadImage(messageImageView, message.getMeta().getDisplayCard().getImage(), 10f);
        } else {
            phrasesLayoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            phrasesContentLayoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            messageImageView.setVisibility(View.GONE);
        }
        phrasesParent.setLayoutParams(phrasesLayoutParams);
        phrasesContentLayout.setLayoutParams(phrasesContentLayoutParams);
        // Re-set on every bind so the click reports the message currently bound, not one from an
        // earlier recycle.
        messageImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onBotCardImageClick(message);
            }
        });

        // Hidden up front so that when meta, the display card or the status check fails, chips
        // left from a previously bound message are not shown.
        suggestionView.setVisibility(View.GONE);
        if (message.getMeta() != null && message.getMeta().getDisplayCard() != null && currentChat != null && (currentChat.getStatus() == 2 || currentChat.getStatus() == 6 || currentChat.getStatus() == 5)) {
            // Old chips are cleared before new ones are added, so rebinding the same holder never
            // duplicates them.
            suggestionView.removeAllViews();
            List<Message.Meta.DisplayCard.Phrase> phrases = message.getMeta().getDisplayCard().getPhrases();
            if (phrases != null && phrases.size() > 0) {
                suggestionView.setVisibility(View.VISIBLE);

                // Phrases with null or empty text are skipped: for phrases "Yes", "" and "No", two
                // chips are added. If every phrase is empty, the group stays visible with no
                // chips.
                for (int i = 0; i < phrases.size(); i++) {
                    Message.Meta.DisplayCard.Phrase item = phrases.get(i);
                    if (item.getText() != null && !item.getText().isEmpty()) {
                        View v = getChipView(item.getText());
                        suggestionView.addView(v);
                    }
                }
            }
        }
    }

    private View getChipView(final String text) {
        // Inflated with no parent, so the XML root's layout params are dropped; the container
        // below gets explicit WRAP_CONTENT FrameLayout params instead.
        View v = LayoutInflater.from(itemView.getContext()).inflate(R.layout.siq_item_bot_suggestions, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout container = v.findViewById(R.id.siq_suggestion_parent);
        container.setLayoutParams(layoutParams);
        // The pill background is built from the theme's suggestion background and stroke colours,
        // with 20dp and 1.5dp sizes converted to pixels.
        container.setBackground(ResourceUtil.getBackgroundShape(Color.TRANSPARENT, ResourceUtil.getColorAttribute(container.getContext(), R.attr.siq_chat_card_suggestionview_backgroundcolor), DeviceConfig.dpToPx(20), DeviceConfig.dpToPx(1.5f), ResourceUtil.getColorAttribute(container.getContext(), R.attr.siq_chat_card_suggestionview_strokecolor)));

        RelativeLayout suggestionContainer = v.findViewById(R.id.siq_suggestion_view);

        TextView suggTime = v.findViewById(R.id.siq_suggestion_text);
        suggTime.setTypeface(DeviceConfig.getRegularFont());
        suggTime.setText(text);
        // The click is bound to the inner suggestion view, not the outer container; the phrase
        // text is sent as both message and data, with no display text.
        suggestionContainer.setOnClickListener(v1 -> listener.doSendMessage(text, Message.Type.WidgetInputDropdown, text, null));
        return v;
    }

    /**
     * Does nothing; the image and chip clicks are handled by their own listeners set in render and
     * getChipView.
     */
    @Override
    public void onClick(View view) {

    }
}
