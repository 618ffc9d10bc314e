/*
 * Renders a bot message that asks the visitor for an email address: the message text, an optional
 * card image, and an inline field with a send button. The field appears only on the last message
 * of a chat in status 2, 5 or 6 that carries an input card. The draft typed into the field is kept
 * in the adapter's input-widget data under the key "value". onTextChanged writes it while the
 * watcher is attached, and render and the send button read it back. render restores and validates
 * the draft, and the send click checks the stored value against the platform email pattern before
 * handing it to the widget listener and clearing the draft.
 */
package com.zoho.livechat.android.ui.adapters.viewholder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.zoho.livechat.android.utils.ResourceUtil;

import java.util.Hashtable;
import java.util.List;

public class MessagesWidgetInputEmailViewHolder extends MessagesBaseViewHolder implements TextWatcher {

    /**
     * Receives the validated address when the send button accepts it.
     */
    private MessagesWidgetListener messagesWidgetListener;
    /**
     * Owns the draft text shared by this holder's render, text watcher and send click; the holder
     * reads it back from here on each render and each send.
     */
    private MessagesAdapter messagesAdapter;
    private ConstraintLayout widgetParent;
    private ImageView messageImageView;
    private EditText inputEditText;
    private RelativeLayout sendButtonView;
    private LinearLayout inputNameParent;
    private TextView errorView;
    private TextView inputEmailTimeView;

    public MessagesWidgetInputEmailViewHolder(View itemView, ConstraintLayout currentLayoutParent, MessagesWidgetListener messagesWidgetListener, MessagesAdapter messagesAdapter, MessagesItemClickListener messagesItemClickListener) {
        super(itemView, messagesItemClickListener);
        super.setInnerViewGroup(currentLayoutParent);

        this.messagesWidgetListener = messagesWidgetListener;
        this.messagesAdapter = messagesAdapter;

        widgetParent = itemView.findViewById(R.id.siq_chat_card_type_input_email);

        messageImageView = itemView.findViewById(R.id.siq_chat_card_image);

        inputEditText = itemView.findViewById(R.id.siq_chat_card_input_email_edittext);
        Drawable drawableBackground = ResourceUtil.getBackgroundShape(Color.TRANSPARENT, ResourceUtil.getColorAttribute(inputEditText.getContext(), R.attr.siq_chat_card_button_backgroundcolor), DeviceConfig.dpToPx(4), 0, 0);
        inputEditText.setBackground(drawableBackground);
        inputEditText.setTypeface(DeviceConfig.getRegularFont());

        handleInputCardUX(inputEditText);

        inputNameParent = itemView.findViewById(R.id.siq_chat_card_input_email_parent);

        sendButtonView = itemView.findViewById(R.id.siq_chat_card_input_send_button);

        errorView = itemView.findViewById(R.id.siq_chat_card_input_errorview);
        errorView.setTypeface(DeviceConfig.getRegularFont());

        inputEmailTimeView = itemView.findViewById(R.id.siq_input_email_timetextview);
        inputEmailTimeView.setTypeface(DeviceConfig.getRegularFont());

    }

    @Override
    public void render(SalesIQChat chat, final Message message) {
        super.render(chat, message);

        // Cleared when the image or the input field is shown; its final value is passed to setTime
        // together with this card's time view.
        boolean isShowTimeInChatMessage = true;

        applyRounderCorners(widgetParent, R.attr.siq_chat_message_backgroundcolor_operator);

        MessagesAdapter.setFormattedTextToTextView(getTextMessageView(), message.getContent(), message, isLeft(), !message.isLastMessage());

        if (message.getMeta() != null && message.getMeta().getDisplayCard() != null && message.getMeta().getDisplayCard().getImage() != null) {

            messageImageView.setVisibility(View.VISIBLE);

            MobilistenImageUtil.loadImage(messageImageView, message.getMeta().getDisplayCard().getImage(), 12f);

            isShowTimeInChatMessage = false;

        } else {

            messageImageView.setVisibility(View.GONE);

        }

        // Bound on every render, even when the image is hidden, so a click always reports the
        // message currently bound.
        messageImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getItemClickListener().onBotCardImageClick(message);
            }
        });

        // The field is offered only for the newest message, and only while the chat status is 2, 5
        // or 6 and an input card is present; every other case hides it and does not rebind the
        // send click.
        if (message.isLastMessage() && chat != null && (chat.getStatus() == 2 || chat.getStatus() == 6 || chat.getStatus() == 5) && message.getMeta() != null && message.getMeta().getInputCard() != null) {

            inputNameParent.setVisibility(View.VISIBLE);
            isShowTimeInChatMessage = false;

            this.inputEditText.setHint(message.getMeta().getInputCard().getPlaceholder());

            String name = null;

            Hashtable<String, String> data = messagesAdapter.getInputWidgetData();
            if (data != null) {
                name = data.get("value");
            }

            // Draft precedence: a non-empty stored draft wins, then the card's own value, which is
            // also copied into the adapter so the send button can read it; otherwise the field is
            // emptied. The cursor is moved to the end of any restored text.
            if (name != null && !name.isEmpty()) {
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

            String email = this.inputEditText.getText().toString().trim();
            boolean isError = email.length() > 0 && !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
            handleErrorView(isError, message.getMeta());

            showKeyboardWithInputCard(this.inputEditText);

            applyRightEndCornerRadii(sendButtonView, DeviceConfig.dpToPx(3), androidx.appcompat.R.attr.colorAccent);

            // Reads the adapter draft rather than the EditText, so it relies on onTextChanged or
            // the restore above having stored the current text.
            sendButtonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String email = null;

                    Hashtable<String, String> data = messagesAdapter.getInputWidgetData();
                    if (data != null) {
                        email = data.get("value");
                    }

                    if (email == null || email.trim().length() <= 0 || !android.util.Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
                        handleErrorView(true, message.getMeta());
                        return;
                    }

                    // The trimmed address is passed as both the message text and the value. The
                    // draft is then set to null, so a later render starts from the card value or
                    // an empty field.
                    messagesWidgetListener.doSendMessage(email.trim(), Message.Type.WidgetInputEmail, email.trim(), null);
                    messagesAdapter.setInputWidgetData(null);

                }
            });

        } else {
            inputNameParent.setVisibility(View.GONE);
        }

        setTime(message, isShowTimeInChatMessage, inputEmailTimeView);

    }

    /**
     * Attaching and detaching are left to the caller; while the watcher is detached, typing is not
     * copied into the adapter and edits do not hide the error.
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
     * Replaces the whole draft map on each change, so it holds only the field's latest full text.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Hashtable<String, String> hashtable = new Hashtable<>();
        hashtable.put("value", s.toString());
        messagesAdapter.setInputWidgetData(hashtable);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit hides the error until the next validation, including a setText made while the
        // watcher is attached.
        errorView.setVisibility(View.GONE);
    }

    /**
     * Shows the first error string from the input card when there is one, otherwise the built-in
     * email error text. The text is only set when the meta has an input card.
     */
    private void handleErrorView(boolean isError, Message.Meta meta) {
        if (isError) {
            errorView.setVisibility(View.VISIBLE);
            if (meta.getInputCard() != null) {
                List<String> errorList = meta.getInputCard().getError();
                if (errorList != null && errorList.size() > 0) {
                    errorView.setText(errorList.get(0));
                } else {
                    errorView.setText(R.string.livechat_messages_prechatform_traditional_email_error);
                }
            }
        } else {
            errorView.setVisibility(View.GONE);
        }
    }
}
