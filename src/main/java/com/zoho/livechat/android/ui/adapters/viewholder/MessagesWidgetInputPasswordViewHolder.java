/*
 * Renders a bot chat card that may show an image and, for an eligible last message, a password
 * field with a show/hide toggle and a submit button. Typed text is copied into the adapter's input
 * widget data by the holder's own TextWatcher methods, and render reads that data back, so a
 * rebound holder gets the entered text again. Recording happens only between enableTextWatcher and
 * disableTextWatcher calls. Submitting sends a fixed asterisk string together with the real
 * entered text through the widget listener and then clears the stored data.
 */
package com.zoho.livechat.android.ui.adapters.viewholder;

import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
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

/**
 * The holder is itself the TextWatcher, so the edit callbacks below run only while it is
 * registered through enableTextWatcher.
 */
public class MessagesWidgetInputPasswordViewHolder extends MessagesBaseViewHolder implements TextWatcher {
    private ConstraintLayout messagePasswordParent;
    private ImageView messageImageView;
    private EditText inputEditText;
    private TextView submitButtonTextView;
    private LinearLayout submitButtonView;
    private LinearLayout inputParent;
    private TextView errorView;
    private TextView inputPasswordTimeView;
    private RelativeLayout visibilityLayout;
    private ImageView visibilityIcon;

    private MessagesWidgetListener messagesWidgetListener;
    /**
     * The adapter owns the input widget data table that keeps the typed value across rebinding;
     * this holder only reads and replaces it.
     */
    private MessagesAdapter        messagesAdapter;

    public MessagesWidgetInputPasswordViewHolder(View itemView, ConstraintLayout layout, MessagesWidgetListener messagesWidgetListener, MessagesAdapter messagesAdapter, MessagesItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
        super.setInnerViewGroup(layout);
        this.messagesWidgetListener = messagesWidgetListener;
        this.messagesAdapter = messagesAdapter;

        messagePasswordParent = itemView.findViewById(R.id.siq_chat_card_type_input_password);
        messageImageView = itemView.findViewById(R.id.siq_chat_card_image);
        inputParent = itemView.findViewById(R.id.siq_chat_card_input_password_parent);
        inputEditText = itemView.findViewById(R.id.siq_chat_card_input_password_edittext);
        inputEditText.setBackground(ResourceUtil.getBackgroundShape(0, ResourceUtil.getColorAttribute(inputEditText.getContext(), R.attr.siq_chat_card_button_backgroundcolor), DeviceConfig.dpToPx(4.0F), 0, 0));
        inputEditText.setTypeface(DeviceConfig.getRegularFont());
        handleInputCardUX(inputEditText);
        submitButtonView = itemView.findViewById(R.id.siq_chat_card_button);
        // SRC_ATOP tints the existing button background with the card button color instead of
        // replacing the drawable.
        submitButtonView.getBackground().setColorFilter(ResourceUtil.getColorAttribute(submitButtonView.getContext(), R.attr.siq_chat_card_button_backgroundcolor), PorterDuff.Mode.SRC_ATOP);
        submitButtonTextView = itemView.findViewById(R.id.siq_chat_card_button_text);
        submitButtonTextView.setTextColor(ResourceUtil.getColorAttribute(submitButtonView.getContext(), androidx.appcompat.R.attr.colorAccent));
        submitButtonTextView.setTypeface(DeviceConfig.getMediumFont());

        visibilityLayout =itemView.findViewById(R.id.siq_chat_card_input_password_visibilityLayout);
        visibilityIcon = itemView.findViewById(R.id.siq_chat_card_input_password_visibilityIcon);
        visibilityIcon.setColorFilter(ResourceUtil.getColorAttribute(visibilityIcon.getContext(), R.attr.siq_chat_password_visibility_iconcolor), android.graphics.PorterDuff.Mode.SRC_ATOP);

        errorView = itemView.findViewById(R.id.siq_chat_card_input_errorview);
        errorView.setTypeface(DeviceConfig.getRegularFont());

        inputPasswordTimeView = itemView.findViewById(R.id.siq_input_password_timetextview);
        inputPasswordTimeView.setTypeface(DeviceConfig.getRegularFont());
    }

    @Override
    public void render(SalesIQChat chat, final Message message) {
        super.render(chat, message);
        // Starts true and is cleared when either the image or the input row is shown; setTime
        // receives the final value along with the time view.
        boolean isContentEmpty = true;

        applyRounderCorners(messagePasswordParent, R.attr.siq_chat_message_backgroundcolor_operator);
        MessagesAdapter.setFormattedTextToTextView(getTextMessageView(), message.getContent(), message, isLeft(), !message.isLastMessage());

        if (message.getMeta() != null && message.getMeta().getDisplayCard() != null && message.getMeta().getDisplayCard().getImage() != null) {
            messageImageView.setVisibility(View.VISIBLE);
            MobilistenImageUtil.loadImage(messageImageView, message.getMeta().getDisplayCard().getImage(), 10f);
            isContentEmpty = false;
        } else {
            messageImageView.setVisibility(View.GONE);
        }

        // Bound on every render even when the image is GONE; a GONE view receives no clicks, so
        // the listener only matters when an image is loaded.
        messageImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                getItemClickListener().onBotCardImageClick(message);
            }
        });

        // The input row appears only on the last message, with a non-null chat whose status is 2,
        // 5 or 6 and an input card in the meta; every other case hides both the row and the submit
        // button.
        if (message.isLastMessage() && chat != null && (chat.getStatus() == 2 || chat.getStatus() == 6 || chat.getStatus() == 5) && message.getMeta() != null && message.getMeta().getInputCard() != null) {
            inputParent.setVisibility(View.VISIBLE);
            inputEditText.setHint(message.getMeta().getInputCard().getPlaceholder());
            submitButtonView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);

            // Restores text typed before the holder was rebound, for example "abc" comes back with
            // the cursor placed after index 3. If the watcher is attached at this point, setText
            // fires onTextChanged, which writes the same value back.
            Hashtable inputWidgetData = messagesAdapter.getInputWidgetData();
            String value = null;
            if (inputWidgetData != null) {
                value = (String) inputWidgetData.get("value");
            }
            if (value != null && value.length() > 0) {
                inputEditText.setText(value);
                inputEditText.setSelection(inputEditText.getText().toString().length());
            } else {
                // Clears text left in a recycled holder when nothing is stored or the stored value
                // is empty.
                inputEditText.setText(null);
            }

            visibilityLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null transformation means the text is currently shown in plain form, so
                    // this click masks it and shows the visibility icon; otherwise it unmasks and
                    // shows the visibility_off icon. Each branch moves the cursor back to the end
                    // of the text after the switch.
                    if (inputEditText.getTransformationMethod()==null){
                        inputEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        inputEditText.setSelection(inputEditText.getText().length());
                        visibilityIcon.setImageDrawable(visibilityIcon.getContext().getResources().getDrawable(R.drawable.salesiq_visibility));
                        visibilityIcon.setColorFilter(ResourceUtil.getColorAttribute(visibilityIcon.getContext(), R.attr.siq_chat_password_visibility_iconcolor), android.graphics.PorterDuff.Mode.SRC_ATOP);
                    }else{
                        inputEditText.setTransformationMethod(null);
                        inputEditText.setSelection(inputEditText.getText().length());
                        visibilityIcon.setImageDrawable(visibilityIcon.getContext().getResources().getDrawable(R.drawable.salesiq_visibility_off));
                        visibilityIcon.setColorFilter(ResourceUtil.getColorAttribute(visibilityIcon.getContext(), R.attr.siq_chat_password_visibility_iconcolor), android.graphics.PorterDuff.Mode.SRC_ATOP);
                    }

                }
            });

            submitButtonView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Only non-empty input is sent; pressing submit with an empty field shows the
                    // error text instead, and the next edit hides it again through
                    // afterTextChanged.
                    if (inputEditText != null && inputEditText.getText() != null && inputEditText.getText().length() > 0) {
                        messagesWidgetListener.doSendMessage("********", Message.Type.WidgetInputPassword, inputEditText.getText().toString(), null);
                        // Dropping the stored value stops a later render of this card from
                        // refilling the field with the submitted password.
                        messagesAdapter.setInputWidgetData(null);
                    } else {
                        errorView.setVisibility(View.VISIBLE);
                        errorView.setText(R.string.livechat_widgets_input_password_error);
                    }
                }
            });
            // Runs on every render of an eligible card, not only the first.
            showKeyboardWithInputCard(inputEditText);
            isContentEmpty = false;
        } else {
            inputParent.setVisibility(View.GONE);
            submitButtonView.setVisibility(View.GONE);
        }
        // Runs for both branches, after isContentEmpty has its final value.
        setTime(message, isContentEmpty, inputPasswordTimeView);
    }

    /**
     * Android keeps text watchers in a list, so calling this twice registers the holder twice and
     * each edit is then stored twice with the same value.
     */
    public void enableTextWatcher(){
        inputEditText.addTextChangedListener(this);
    }

    /**
     * After removal, edits, including the setText calls in render, no longer reach the adapter's
     * stored data.
     */
    public void disableTextWatcher(){
        inputEditText.removeTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // A new one-entry table under the same "value" key that render reads replaces the stored
        // data on each change; typing "a" then "b" stores "a" and then "ab".
        Hashtable<String, String> inputData = new Hashtable<>();
        inputData.put("value", charSequence.toString());
        messagesAdapter.setInputWidgetData(inputData);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Hides the error after any edit, even one that empties the field, so the error shows
        // again only after another empty submit.
        errorView.setVisibility(View.GONE);
    }
}
