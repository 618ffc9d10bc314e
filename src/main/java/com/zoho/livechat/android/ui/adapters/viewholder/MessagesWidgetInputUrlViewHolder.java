/*
 * Renders a bot message that asks the visitor for a web address. It shows the message text and an
 * optional display-card image. An input row with a send button appears only while the message is
 * the last one and the chat status is 2, 5 or 6. While the TextWatcher is attached, typed text is
 * copied into the adapter's input-widget table under the key "value", and render reads that table
 * back before falling back to the card's preset value. Tapping send rereads the table and checks
 * it against Patterns.WEB_URL, then either passes the trimmed URL to the widget listener or shows
 * the error line.
 */
package com.zoho.livechat.android.ui.adapters.viewholder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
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
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.livechat.android.utils.ResourceUtil;

import java.util.Hashtable;
import java.util.List;

public class MessagesWidgetInputUrlViewHolder extends MessagesBaseViewHolder implements TextWatcher {
    private MessagesWidgetListener messagesWidgetListener;
    private LinearLayout inputNameParent;
    private EditText inputEditText;
    private RelativeLayout sendButtonView;
    private TextView errorView;
    private ImageView messageImageView;
    private TextView inputUrlTimeView;
    /**
     * Holds the draft typed into the input card; this holder reads and writes the adapter's table
     * and keeps no copy of its own.
     */
    private MessagesAdapter messagesAdapter;

    public MessagesWidgetInputUrlViewHolder(View itemView, ConstraintLayout currentLayoutParent, MessagesWidgetListener messagesWidgetListener, MessagesAdapter messagesAdapter, MessagesItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
        super.setInnerViewGroup(currentLayoutParent);
        this.messagesWidgetListener = messagesWidgetListener;
        this.messagesAdapter=messagesAdapter;
        messageImageView = itemView.findViewById(R.id.siq_chat_card_image);
        inputEditText = itemView.findViewById(R.id.siq_chat_card_input_url_edittext);
        inputEditText.setBackground(ResourceUtil.getBackgroundShape(GradientDrawable.RECTANGLE, ResourceUtil.getColorAttribute(inputEditText.getContext(), R.attr.siq_chat_card_button_backgroundcolor), DeviceConfig.dpToPx(4), 0, Color.TRANSPARENT));
        inputEditText.setTypeface(DeviceConfig.getRegularFont());
        handleInputCardUX(inputEditText);
        inputNameParent = itemView.findViewById(R.id.siq_chat_card_input_url_parent);
        sendButtonView = itemView.findViewById(R.id.siq_chat_card_input_send_button);
        errorView = itemView.findViewById(R.id.siq_chat_card_input_errorview);
        errorView.setTypeface(DeviceConfig.getRegularFont());
        inputUrlTimeView = itemView.findViewById(R.id.siq_input_url_timetextview);
        inputUrlTimeView.setTypeface(DeviceConfig.getRegularFont());
    }


    @Override
    public void render(SalesIQChat chat, final Message message) {
        super.render(chat, message);

        MessagesAdapter.setFormattedTextToTextView(getTextMessageView(), message.getContent(), message, isLeft(), !message.isLastMessage());

        // Despite its name, this flag also turns false when the input row is shown below, and it
        // is passed to setTime at the end of render.
        boolean displayCardImageIsNull = true;
        if (message.getMeta() != null && message.getMeta().getDisplayCard() != null && message.getMeta().getDisplayCard().getImage() != null) {
            displayCardImageIsNull = false;
            messageImageView.setVisibility(View.VISIBLE);
            MobilistenImageUtil.loadImage(messageImageView, message.getMeta().getDisplayCard().getImage(), (float) 10);
        } else {
            messageImageView.setVisibility(View.GONE);
        }

        // Set again on every render so the click reports the message bound now, not one from an
        // earlier use of this recycled holder.
        messageImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getItemClickListener().onBotCardImageClick(message);
            }
        });

        // The input row is offered only on the newest message of a chat whose status is 2, 6 or 5
        // and whose meta carries an input card; every other case falls to the hidden branch.
        if (message.isLastMessage() && chat != null && (chat.getStatus() == 2 || chat.getStatus() == 6 || chat.getStatus() == 5) && message.getMeta() != null && message.getMeta().getInputCard() != null) {
            displayCardImageIsNull = false;
            inputNameParent.setVisibility(View.VISIBLE);
            inputEditText.setHint(message.getMeta().getInputCard().getPlaceholder());
            Hashtable<String, String> inputData = messagesAdapter.getInputWidgetData();
            String existingValue = null;
            if (inputData != null) {
                existingValue = inputData.get("value");
            }

            // A non-empty draft from the adapter wins over the card's preset value. Without a
            // draft, the preset is also copied into the table, because the send button reads only
            // the table and would otherwise see nothing until the visitor types.
            if (existingValue != null && existingValue.length() > 0) {
                inputEditText.setText(existingValue);
                // Puts the cursor after the restored text instead of at its start.
                inputEditText.setSelection(inputEditText.getText().toString().length());
            } else if (message.getMeta().getInputCard().getValue() != null) {
                Hashtable<String, String> tempInputData = new Hashtable<>();
                tempInputData.put("value", message.getMeta().getInputCard().getValue());
                messagesAdapter.setInputWidgetData(tempInputData);
                inputEditText.setText(message.getMeta().getInputCard().getValue());
                inputEditText.setSelection(inputEditText.getText().toString().length());
            } else {
                // Clears any text left from a message this recycled view showed before.
                inputEditText.setText(null);
            }
            // Deferred to the view's message queue so the focus request and keyboard run after
            // this bind has returned.
            inputEditText.post(new Runnable() {
                @Override
                public void run() {
                    inputEditText.requestFocus();
                    LiveChatUtil.showKeyboard(inputEditText);
                }
            });
            // Despite the variable name, this holds the URL text. Empty text shows no error on
            // bind; only non-empty text that fails the WEB_URL pattern does.
            String emailTextEnter = inputEditText.getText().toString().trim();
            handleErrorView(emailTextEnter.length() > 0 && !Patterns.WEB_URL.matcher(emailTextEnter).matches(), message.getMeta());
            showKeyboardWithInputCard(inputEditText);
            applyRightEndCornerRadii(sendButtonView, DeviceConfig.dpToPx(3), androidx.appcompat.R.attr.colorAccent);
            sendButtonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = null;
                    Hashtable<String, String> inputData = messagesAdapter.getInputWidgetData();
                    if (inputData != null) {
                        url = inputData.get("value");
                    }
                    // Blank or null drafts and text that fails the pattern show the error instead
                    // of sending. On success the trimmed text is passed as both the message and
                    // its display form, and the table is cleared so the next input card starts
                    // empty.
                    if (url != null && url.trim().length() > 0 && Patterns.WEB_URL.matcher(url).matches()) {
                        messagesWidgetListener.doSendMessage(url.trim(), Message.Type.WidgetInputUrl, url.trim(), null);
                        messagesAdapter.setInputWidgetData(null);
                    } else {
                        handleErrorView(true, message.getMeta());
                    }
                }
            });
        } else {
            inputNameParent.setVisibility(View.GONE);
        }
        setTime(message, displayCardImageIsNull, inputUrlTimeView);
    }

    /**
     * The watcher is not added in the constructor. Typing reaches the adapter table only after
     * this call and until disableTextWatcher removes it.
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
     * Each change replaces the whole table with a fresh one holding only "value". Clearing the
     * field stores an empty string rather than removing the key.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Hashtable<String, String> tempInputData = new Hashtable<>();
        tempInputData.put("value", s.toString());
        messagesAdapter.setInputWidgetData(tempInputData);
    }

    /**
     * Any edit hides the error line. In render, handleErrorView runs after setText, so the state
     * it sets at bind time is the one that remains.
     */
    @Override
    public void afterTextChanged(Editable s) {
        errorView.setVisibility(View.GONE);
    }

    /**
     * The first entry of the card's error list is shown if present, otherwise the built-in URL
     * error string. With no input card the line becomes visible without new text.
     */
    private void handleErrorView(boolean isError, Message.Meta messageMeta) {
        if (isError) {
            errorView.setVisibility(View.VISIBLE);
            if (messageMeta.getInputCard() != null) {
                List<String> errorStrings = messageMeta.getInputCard().getError();
                if (errorStrings != null && errorStrings.size() > 0) {
                    errorView.setText(String.valueOf(errorStrings.get(0)));
                } else {
                    errorView.setText(R.string.livechat_widgets_input_url_error);
                }
            }
        } else {
            errorView.setVisibility(View.GONE);
        }
    }
}
