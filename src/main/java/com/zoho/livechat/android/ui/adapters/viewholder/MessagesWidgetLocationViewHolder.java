/*
 * Renders a chat message that carries a location-picking widget: the message text, an optional
 * card image from the message meta, and a button that opens a location picker. render stores the
 * bound message in a field that onClick later reads, so a message must be rendered before its
 * button click is handled. A button click serializes the meta to JSON with Gson and passes it to
 * WidgetLocationDialogFragment under the "data" argument. It then adds that fragment on the back
 * stack and forwards the picker's result to the widget listener's doSendMessage.
 */
package com.zoho.livechat.android.ui.adapters.viewholder;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.image.MobilistenImageUtil;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.common.DataModule;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;
import com.zoho.livechat.android.ui.fragments.WidgetLocationDialogFragment;
import com.zoho.livechat.android.ui.listener.MessagesItemClickListener;
import com.zoho.livechat.android.ui.listener.MessagesWidgetListener;
import com.zoho.livechat.android.utils.ResourceUtil;

public class MessagesWidgetLocationViewHolder extends MessagesBaseViewHolder implements View.OnClickListener {

    /**
     * Replaced on every render; onClick reads it to build the picker's arguments, so it always
     * refers to the most recently bound message.
     */
    private Message message;
    private LinearLayout buttonView;
    private TextView buttontextView;
    private ImageView buttonIcon;
    private ImageView messageImageView;
    private MessagesItemClickListener itemClickListener;
    private MessagesWidgetListener widgetListener;

    /**
     * Lookups and tinting run once per holder and persist across rebinds; the button background is
     * tinted with SRC_ATOP so its drawable shape is kept while the colour comes from the theme
     * attribute.
     */
    public MessagesWidgetLocationViewHolder(View convertView, ConstraintLayout currentLayoutParent, MessagesWidgetListener widgetListener, MessagesItemClickListener itemClickListener) {
        super(convertView);
        super.setInnerViewGroup(currentLayoutParent);
        super.setWidgetListener(widgetListener);
        this.widgetListener = widgetListener;
        this.itemClickListener = itemClickListener;

        messageImageView = convertView.findViewById(R.id.siq_chat_card_image);
        buttonView = convertView.findViewById(R.id.siq_chat_card_button);
        buttonView.getBackground().setColorFilter(ResourceUtil.getColorAttribute(buttonView.getContext(), R.attr.siq_chat_card_button_backgroundcolor), PorterDuff.Mode.SRC_ATOP);
        buttontextView = convertView.findViewById(R.id.siq_chat_card_button_text);
        buttontextView.setTypeface(DeviceConfig.getMediumFont());
        buttonIcon = convertView.findViewById(R.id.siq_chat_card_button_icon);
        buttonIcon.setColorFilter(ResourceUtil.fetchAccentColor(convertView.getContext()));
    }

    @Override
    public void render(SalesIQChat currentChat, final Message message) {
        super.render(currentChat, message);
        this.message = message;
        MessagesAdapter.setFormattedTextToTextView(getTextMessageView(), message.getContent(), message, isLeft(),true);

        // The image is shown only when meta, its display card and that card's image are all
        // present; otherwise it is set GONE so a recycled holder does not keep a previous
        // message's image.
        if (message.getMeta() != null && message.getMeta().getDisplayCard() != null && message.getMeta().getDisplayCard().getImage() != null) {
            messageImageView.setVisibility(View.VISIBLE);

            MobilistenImageUtil.loadImage(messageImageView, message.getMeta().getDisplayCard().getImage(), 10f);
        } else {
            messageImageView.setVisibility(View.GONE);
        }
        // Re-set on every bind so the lambda captures the current message; it is attached even
        // when the image is hidden.
        messageImageView.setOnClickListener(v -> itemClickListener.onBotCardImageClick(message));
        // The button appears only on the last message while the chat status is 2, 5 or 6; for
        // earlier messages, other statuses or a null chat it is hidden, so only the latest widget
        // can be answered.
        if (message.isLastMessage() && currentChat != null && (currentChat.getStatus() == 2 || currentChat.getStatus() == 6 || currentChat.getStatus() == 5)) {
            buttonView.setVisibility(View.VISIBLE);

            // Without a label from the input card, the localized default location-select text is
            // used.
            String label = message.getMeta().getInputCard().getLabel();
            if (label == null) {
                buttontextView.setText(R.string.livechat_widgets_location_select);
            } else {
                buttontextView.setText(label);
            }
            if (currentChat.getStatus() == 4 || currentChat.getStatus() == 3) {
                buttonView.setVisibility(View.GONE);
            } else {
                buttonView.setOnClickListener(this);
            }
        } else {
            buttonView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == buttonView.getId()) {
            if (message.getMeta() != null) {
                // The button's context is cast to AppCompatActivity, so this holder must be
                // inflated with an activity context.
                FragmentManager fm = ((AppCompatActivity) buttonView.getContext()).getSupportFragmentManager();
                WidgetLocationDialogFragment dialogFragment = new WidgetLocationDialogFragment();
                Bundle args = new Bundle();
                args.putString("data", DataModule.getGson().toJson(message.getMeta()));
                dialogFragment.setArguments(args);
                // The picker is added, not replaced, into siq_articles_framelayout and pushed on
                // the back stack under its class name, so Back pops it and returns to the chat.
                fm.beginTransaction().add(R.id.siq_articles_framelayout, dialogFragment, WidgetLocationDialogFragment.class.getName()).addToBackStack(WidgetLocationDialogFragment.class.getName()).commit();
                // commit only schedules the transaction, so the picker callback is set on the
                // instance before the fragment runs; results with null text are dropped instead of
                // being sent.
                dialogFragment.setLocationWidgetPicker((text, type, data, displayText) -> {
                    if (widgetListener != null && text != null) {
                        widgetListener.doSendMessage(text, type, data, displayText);
                    }
                });
            }
        }
    }
}
