/*
 * Renders a bot message that asks the visitor for a name, using the same layout and draft flow as
 * the email input card. The draft lives in the adapter's input-widget data under "value".
 * onTextChanged stores each edit while the watcher is attached, render restores it into the field,
 * and the send button reads it back. Any non-blank text is accepted, and the error is raised only
 * by a send attempt, never by render.
 */
package com.zoho.livechat.android.ui.adapters.viewholder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.image.MobilistenImageUtil;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;
import com.zoho.livechat.android.ui.listener.MessagesItemClickListener;
import com.zoho.livechat.android.ui.listener.MessagesWidgetListener;
import com.zoho.livechat.android.utils.ResourceUtil;

import java.util.Hashtable;
import java.util.List;

public class MessagesWidgetInputNameViewHolder extends MessagesBaseViewHolder implements TextWatcher {

    private ImageView messageImageView;
    private EditText inputEditText;
    private RelativeLayout sendButtonView;
    private ImageView sendButtonIcon;
    private LinearLayout inputNameParent;
    private TextView errorView;
    private TextView inputNameTimeView;
    /**
     * Receives the trimmed name once the send button accepts it.
     */
    private MessagesWidgetListener messagesWidgetListener;
    /**
     * Holds the shared draft map; this holder only reads and replaces it and does not cache it in
     * a field.
     */
    private MessagesAdapter messagesAdapter;

    public MessagesWidgetInputNameViewHolder(View itemView, ConstraintLayout currentLayoutParent, MessagesWidgetListener messagesWidgetListener, MessagesAdapter messagesAdapter, MessagesItemClickListener messagesItemClickListener) {
        super(itemView, messagesItemClickListener);
        super.setInnerViewGroup(currentLayoutParent);

        this.messagesWidgetListener = messagesWidgetListener;
        this.messagesAdapter = messagesAdapter;

        messageImageView = itemView.findViewById(R.id.siq_chat_card_image);

        inputEditText = itemView.findViewById(R.id.siq_chat_card_input_name_edittext);
        Drawable drawableBackground = ResourceUtil.getBackgroundShape(Color.TRANSPARENT, ResourceUtil.getColorAttribute(inputEditText.getContext(), R.attr.siq_chat_card_button_backgroundcolor), DeviceConfig.dpToPx(4), 0, 0);
        inputEditText.setBackground(drawableBackground);
        inputEditText.setTypeface(DeviceConfig.getRegularFont());

        handleInputCardUX(inputEditText);

        inputNameParent = itemView.findViewById(R.id.siq_chat_card_input_name_parent);

        sendButtonView = itemView.findViewById(R.id.siq_chat_card_input_send_button);

        sendButtonIcon = itemView.findViewById(R.id.siq_chat_card_input_send_button_icon);
        // Tints the send icon with the theme's input-card send icon color.
        sendButtonIcon.setColorFilter(ResourceUtil.getColorAttribute(sendButtonIcon.getContext(), R.attr.siq_chat_message_inputcard_sendbutton_iconcolor));

        errorView = itemView.findViewById(R.id.siq_chat_card_input_errorview);
        errorView.setTypeface(DeviceConfig.getRegularFont());

        inputNameTimeView = itemView.findViewById(R.id.siq_input_name_timetextview);
        inputNameTimeView.setTypeface(DeviceConfig.getRegularFont());

    }

    @Override
    public void render(SalesIQChat chat, final Message message) {
        super.render(chat, message);

        // Turned off when the card image or the input field is shown, and then handed to setTime
        // with this card's time view.
        boolean isShowTimeInChatMessage = true;

        MessagesAdapter.setFormattedTextToTextView(getTextMessageView(), message.getContent(), message, isLeft(), !message.isLastMessage());

        if (message.getMeta() != null && message.getMeta().getDisplayCard() != null && message.getMeta().getDisplayCard().getImage() != null) {

            messageImageView.setVisibility(View.VISIBLE);

            MobilistenImageUtil.loadImage(messageImageView, message.getMeta().getDisplayCard().getImage(), 10f);

            isShowTimeInChatMessage = false;

        } else {

            messageImageView.setVisibility(View.GONE);
        }

        // Rebound on every render so a click reports the message currently bound, even while the
        // image is hidden.
        messageImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getItemClickListener().onBotCardImageClick(message);
            }
        });

        // The field appears only on the last message, in chat status 2, 5 or 6, with an input
        // card; otherwise it is hidden and the send click is not rebound.
        if (message.isLastMessage() && chat != null && (chat.getStatus() == 2 || chat.getStatus() == 6 || chat.getStatus() == 5) && message.getMeta() != null && message.getMeta().getInputCard() != null) {
            inputNameParent.setVisibility(View.VISIBLE);
            isShowTimeInChatMessage = false;

            this.inputEditText.setHint(message.getMeta().getInputCard().getPlaceholder());
            // A fresh render always starts without an error, even when the restored draft is
            // blank.
            errorView.setVisibility(View.GONE);

            String name = null;
            Hashtable<String, String> data = messagesAdapter.getInputWidgetData();
            if (data != null) {
                name = data.get("value");
            }
            // A stored non-empty draft takes priority over the card's preset value. A preset is
            // written back into the adapter so that a send without typing still finds it, and the
            // cursor is placed after the restored text.
            if (name != null && name.length() > 0) {
                this.inputEditText.setText(name);
                this.inputEditText.setSelection(this.inputEditText.getText().toString().length());
            } else if (message.getMeta().getInputCard().getValue() != null) {
                Hashtable<String, String> hashtable = new Hashtable<>();
                hashtable.put("value", message.getMeta().getInputCard().getValue());
                messagesAdapter.setInputWidgetData(hashtable);
                this.inputEditText.setText(message.getMeta().getInputCard().getValue());
                this.inputEditText.setSelection(this.inputEditText.getText().toString().length());
            } else {
                this.inputEditText.setText(null);
            }

            showKeyboardWithInputCard(inputEditText);

            applyRightEndCornerRadii(sendButtonView, DeviceConfig.dpToPx(3), androidx.appcompat.R.attr.colorAccent);

            sendButtonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Takes the name from the adapter draft, not the EditText, so the typed text
                    // must have reached the adapter first.
                    String name = null;

                    Hashtable<String, String> data = messagesAdapter.getInputWidgetData();
                    if (data != null) {
                        name = data.get("value");
                    }

                    // Only null or whitespace-only input is rejected. For example, "  " shows the
                    // first card error or else the default name error, while "  a b  " is sent as
                    // "a b".
                    if (name == null || name.trim().length() <= 0) {
                        errorView.setVisibility(View.VISIBLE);
                        List<String> errorList = message.getMeta().getInputCard().getError();
                        if (errorList != null && errorList.size() > 0) {
                            errorView.setText(String.valueOf(errorList.get(0)));
                        } else {
                            errorView.setText(R.string.livechat_messages_prechatform_traditional_name_error);
                        }
                        return;
                    }

                    // The trimmed name goes out as both text and value, and the draft is then
                    // cleared to null for the next input card.
                    messagesWidgetListener.doSendMessage(name.trim(), Message.Type.WidgetInputName, name.trim(), null);
                    messagesAdapter.setInputWidgetData(null);

                }
            });

        } else {
            inputNameParent.setVisibility(View.GONE);
        }

        setTime(message, isShowTimeInChatMessage, inputNameTimeView);

    }

    /**
     * Called from outside this holder; while the watcher is not attached, edits neither update the
     * draft nor hide the error.
     */
    public void enableTextWatcher() {
        inputEditText.addTextChangedListener(this);
    }

    public void disableTextWatcher() {
        inputEditText.removeTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Each change stores the full current text as a new single-entry map, replacing the previous
     * draft.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Hashtable<String, String> hashtable = new Hashtable<>();
        hashtable.put("value", s.toString());
        messagesAdapter.setInputWidgetData(hashtable);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Hides any shown error as soon as the text changes, so it stays visible only until the
        // next edit.
        errorView.setVisibility(View.GONE);
    }
}
