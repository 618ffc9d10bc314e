/*
 * Renders a bot message that asks the visitor for a phone number: card text, an optional card
 * image, and an input row with a country-code picker, a number field and a send button. The typed
 * number and chosen code are kept in the adapter's input widget data under the keys "value" and
 * "ccode". That table is shared by render, the text watcher, the picker and the send click, so a
 * rebound holder refills from it. Sending joins code and number, checks them against a phone
 * pattern, and hands the result to the widget listener; a failed check shows the error view.
 */
package com.zoho.livechat.android.ui.adapters.viewholder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.image.MobilistenImageUtil;
import com.zoho.livechat.android.models.CountryPhoneCode;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.common.ui.dialogs.MobilistenAlertDialog;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;
import com.zoho.livechat.android.ui.listener.MessagesItemClickListener;
import com.zoho.livechat.android.ui.listener.MessagesWidgetListener;
import com.zoho.livechat.android.utils.CountryPhoneCodeUtil;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.livechat.android.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as its own TextWatcher for the number field, but is attached only through
 * enableTextWatcher, so typing before that call never reaches the shared data.
 */
public class MessagesWidgetInputPhoneViewHolder extends MessagesBaseViewHolder implements TextWatcher {

    private ImageView messageImageView;
    private LinearLayout inputPhoneParent;
    private LinearLayout inputCCodeParentView;
    private ImageView inputCCodeDropDownIcon;
    private TextView inputCCodeTextView;
    private EditText inputEditText;
    private RelativeLayout sendButtonView;
    private TextView errorView;
    private TextView inputPhoneTimeView;
    private MessagesWidgetListener messagesWidgetListener;
    /**
     * Owns the input widget data that outlives this holder, so the typed number survives
     * recycling.
     */
    private MessagesAdapter messagesAdapter;

    /**
     * Only looks up views and applies fonts and backgrounds; listeners and content depend on the
     * message and are set in render.
     */
    public MessagesWidgetInputPhoneViewHolder(final View messageWidgetView, ConstraintLayout currentLayoutParent, final MessagesWidgetListener messagesWidgetListener, final MessagesAdapter messagesAdapter, final MessagesItemClickListener itemClickListener) {
        super(messageWidgetView, itemClickListener);
        super.setInnerViewGroup(currentLayoutParent);

        this.messagesWidgetListener = messagesWidgetListener;
        this.messagesAdapter = messagesAdapter;

        messageImageView = messageWidgetView.findViewById(R.id.siq_chat_card_image);

        inputCCodeParentView = messageWidgetView.findViewById(R.id.siq_chat_card_input_ccode);

        inputCCodeTextView = messageWidgetView.findViewById(R.id.siq_chat_card_input_ccode_text);
        inputCCodeTextView.setTypeface(DeviceConfig.getRegularFont());

        inputCCodeDropDownIcon = messageWidgetView.findViewById(R.id.siq_chat_card_input_ccode_dropdown);

        inputEditText = messageWidgetView.findViewById(R.id.siq_chat_card_input_phone_edittext);
        inputEditText.setBackground(ResourceUtil.getBackgroundShape(Color.TRANSPARENT, ResourceUtil.getColorAttribute(inputEditText.getContext(), R.attr.siq_chat_card_button_backgroundcolor), DeviceConfig.dpToPx(4.0F), 0, 0));
        inputEditText.setTypeface(DeviceConfig.getRegularFont());
        handleInputCardUX(inputEditText);

        inputPhoneParent = messageWidgetView.findViewById(R.id.siq_chat_card_input_phone_parent);

        sendButtonView = messageWidgetView.findViewById(R.id.siq_chat_card_input_send_button);
        errorView = messageWidgetView.findViewById(R.id.siq_chat_card_input_errorview);
        errorView.setTypeface(DeviceConfig.getRegularFont());
        inputPhoneTimeView = messageWidgetView.findViewById(R.id.siq_input_phone_timetextview);
        inputPhoneTimeView.setTypeface(DeviceConfig.getRegularFont());
    }

    @Override
    public void render(SalesIQChat chat, final Message message) {
        super.render(chat, message);

        // The last argument is true for every message except the last one.
        MessagesAdapter.setFormattedTextToTextView(getTextMessageView(), message.getContent(), message, isLeft(), !message.isLastMessage());
        inputCCodeDropDownIcon.setColorFilter(ResourceUtil.getColorAttribute(inputCCodeDropDownIcon.getContext(), R.attr.siq_dropdown_downarrow_iconcolor));

        // Stays true only when there is no card image and the input row is hidden; setTime uses it
        // for the time view.
        boolean isEmptyText = false;
        if (message.getMeta() != null && message.getMeta().getDisplayCard() != null && message.getMeta().getDisplayCard().getImage() != null) {
            messageImageView.setVisibility(View.VISIBLE);
            MobilistenImageUtil.loadImage(messageImageView, message.getMeta().getDisplayCard().getImage(), 10f);
        } else {
            messageImageView.setVisibility(View.GONE);
            isEmptyText = true;
        }
        // Set on every bind, even when the image is hidden, so the listener always refers to the
        // current message.
        messageImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getItemClickListener().onBotCardImageClick(message);
            }
        });

        // The input row appears only on the last message, for a chat whose status is 2, 5 or 6,
        // and when the meta carries an input card; any other case hides it.
        if (message.isLastMessage() && chat != null && (chat.getStatus() == 2 || chat.getStatus() == 6 || chat.getStatus() == 5) && message.getMeta() != null && message.getMeta().getInputCard() != null) {
            inputPhoneParent.setVisibility(View.VISIBLE);
            isEmptyText = false;

            inputEditText.setHint(message.getMeta().getInputCard().getPlaceholder());

            // The field is filled from the first source that has something: a non-empty saved
            // value, then the card's prefilled value or country code, then empty with the device's
            // country code.
            final Hashtable<String, String> data = messagesAdapter.getInputWidgetData();
            String value = null;
            String ccode = null;
            if (data != null) {
                value = data.get("value");
                ccode = data.get("ccode");
            }

            final ArrayList<CountryPhoneCode> countryPhoneCodes = CountryPhoneCodeUtil.getCountries();
            if (value != null && value.length() > 0) {
                inputEditText.setText(value);
                inputEditText.setSelection(inputEditText.getText().toString().length());
                inputCCodeTextView.setText(ccode);
            } else if (message.getMeta() != null && message.getMeta().getInputCard() != null && (message.getMeta().getInputCard().getValue() != null || message.getMeta().getInputCard().getCountryCode() != null)) {
                Hashtable<String, String> dat = new Hashtable<>();
                String number = message.getMeta().getInputCard().getValue();
                if (number != null) {
                    // Removes the code from the prefilled number, so a value "+919876543210" with
                    // code "+91" becomes "9876543210".
                    if (message.getMeta().getInputCard().getCountryCode() != null && number.contains(message.getMeta().getInputCard().getCountryCode())) {
                        number = number.replace(message.getMeta().getInputCard().getCountryCode(), "");
                    }
                    dat.put("value", number);
                }
                // When the card has no country code, the device code is only shown in the label
                // and is not put into dat.
                if (message.getMeta().getInputCard().getCountryCode() != null) {
                    dat.put("ccode", message.getMeta().getInputCard().getCountryCode());
                    ccode = message.getMeta().getInputCard().getCountryCode();
                } else {
                    ccode = getCurrentCountryMobileCode();
                }
                // Replaces any saved data, so the next bind takes the first branch when a number
                // was prefilled.
                messagesAdapter.setInputWidgetData(dat);

                inputEditText.setText(number);
                inputEditText.setSelection(inputEditText.getText().toString().length());
                inputCCodeTextView.setText(ccode);
            } else {
                inputEditText.setText(null);
                inputCCodeTextView.setText(getCurrentCountryMobileCode());
            }
            // Posted so focus and the keyboard are requested after the view is attached and laid
            // out.
            inputEditText.post(new Runnable() {
                @Override
                public void run() {
                    inputEditText.requestFocus();
                    LiveChatUtil.showKeyboard(inputEditText);
                }
            });
            String val = inputEditText.getText().toString().trim();
            boolean error;
            // An empty field is not an error, so a fresh card does not open with a red message.
            if (val.length() <= 0) {
                error = false;
            } else {
                // Accepts an optional 1 to 3 digit prefix with optional "+", then 3, 3 and 4 or 5
                // digits with optional separators and an "x" extension, or 8 to 11 bare digits;
                // "987 654 3210" passes and "12345" fails. This check runs on the number without
                // the code.
                error = !Pattern.compile("((?:\\+?\\d{1,3}[-. ]*)?(?:[(]?\\d{3}[-. )]*\\d{3}[-. ]*\\d{4,5}(?: *x\\d+)?|\\d{8,11}))").matcher(val).matches();
            }

            handleErrorView(error, message.getMeta());

            showKeyboardWithInputCard(inputEditText);

            applyRightEndCornerRadii(sendButtonView, DeviceConfig.dpToPx(3.0F), androidx.appcompat.R.attr.colorAccent);
            applyRightEndCornerRadii(inputEditText, DeviceConfig.dpToPx(3.0F), R.attr.siq_chat_card_button_backgroundcolor);
            applyRightEndCornerRadii(inputCCodeParentView, DeviceConfig.dpToPx(3.0F), R.attr.siq_chat_card_button_backgroundcolor);

            sendButtonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the shared data, not the EditText, so the number counts only if the
                    // watcher, the prefill or the picker stored it.
                    final Hashtable<String, String> sendButtonData = messagesAdapter.getInputWidgetData();
                    String aValue = null;
                    String aCCode = null;
                    if (sendButtonData != null) {
                        aValue = sendButtonData.get("value");
                        aCCode = sendButtonData.get("ccode");
                    }

                    boolean isError = false;
                    if (aValue == null || aValue.trim().length() <= 0) {
                        isError = true;
                    } else {
                        if (aCCode != null) {
                            // Code "+91" and value "9876543210" give "+919876543210", which
                            // matches as prefix "+91" followed by 987, 654 and 3210; the message
                            // sent is "+91 9876543210".
                            String number = aCCode.trim() + aValue.trim();
                            Pattern phoneNumberPattern = Pattern.compile("((?:\\+?\\d{1,3}[-. ]*)?(?:[(]?\\d{3}[-. )]*\\d{3}[-. ]*\\d{4,5}(?: *x\\d+)?|\\d{8,11}))");
                            Matcher matcher = phoneNumberPattern.matcher(number);
                            if (matcher.matches()) {
                                String inputValue = aCCode.trim() + " " + aValue.trim();
                                messagesWidgetListener.doSendMessage(inputValue, Message.Type.WidgetInputTelephone, inputValue, null);
                                // Cleared after sending, so a later bind does not refill the sent
                                // number.
                                messagesAdapter.setInputWidgetData(null);
                            } else {
                                isError = true;
                            }
                        } else {
                            // A value without a stored code is treated as invalid, even if the
                            // code label shows text.
                            isError = true;
                        }
                    }
                    if (isError) {
                        handleErrorView(true, message.getMeta());
                    }
                }
            });

            inputCCodeParentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Casts the view's context to AppCompatActivity, so the card must be shown
                    // inside one.
                    final AlertDialog.Builder alertDialogBuilder = MobilistenAlertDialog.getAlertDialogBuilder((AppCompatActivity) v.getContext());
                    LayoutInflater inflater = ((AppCompatActivity) v.getContext()).getLayoutInflater();
                    View dialogView = inflater.inflate(R.layout.siq_dialog_phone_countries, null);
                    alertDialogBuilder.setView(dialogView);

                    EditText inputCCodeSearchEditText = dialogView.findViewById(R.id.siq_chat_card_input_phone_countries_search);
                    inputCCodeSearchEditText.setTypeface(DeviceConfig.getRegularFont());
                    inputCCodeSearchEditText.requestFocus();
                    handleInputCardUX(inputCCodeSearchEditText);

                    RecyclerView inputCCodeRecyView = dialogView.findViewById(R.id.siq_chat_card_input_phone_countries);

                    // Created before the list adapter so the item listener can dismiss it.
                    final AlertDialog dialog = alertDialogBuilder.create();

                    // Starts from the full country list fetched in render; picking a country
                    // updates the label and the stored code, creating the table if none exists
                    // yet.
                    final CountryPhoneCodesAdapter countryPhoneCodesAdapter = new CountryPhoneCodesAdapter(countryPhoneCodes, new OnItemClickListener() {
                        @Override
                        public void onClick(CountryPhoneCode countryPhoneCode) {
                            inputCCodeTextView.setText(countryPhoneCode.getCode());
                            Hashtable<String, String> data = messagesAdapter.getInputWidgetData();
                            if (data == null) {
                                data = new Hashtable<>();
                            }
                            data.put("ccode", countryPhoneCode.getCode());
                            messagesAdapter.setInputWidgetData(data);
                            dialog.dismiss();
                        }
                    });
                    inputCCodeRecyView.setAdapter(countryPhoneCodesAdapter);
                    inputCCodeRecyView.setHasFixedSize(true);
                    inputCCodeRecyView.setLayoutManager(new LinearLayoutManager(v.getContext()));

                    inputCCodeSearchEditText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Each change re-queries with the trimmed text; clearing the search
                            // restores the full list.
                            if (s.toString().trim().length() > 0) {
                                final ArrayList<CountryPhoneCode> offlineCountriesList = CountryPhoneCodeUtil.getCountries(s.toString().trim());
                                countryPhoneCodesAdapter.updateData(offlineCountriesList);
                            } else {
                                countryPhoneCodesAdapter.updateData(CountryPhoneCodeUtil.getCountries());
                            }
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                    // Set the dialog at the top
                    WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                    lp.gravity = Gravity.TOP;
                    dialog.getWindow().setAttributes(lp);

                    dialog.show();

                    InputMethodManager imm = (InputMethodManager) inputCCodeTextView.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    // Forces the soft keyboard up for the search field once the dialog is shown.
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }
            });
        } else {
            inputPhoneParent.setVisibility(View.GONE);
        }
        setTime(message, isEmptyText, inputPhoneTimeView);
    }

    /**
     * Uses the network country ISO, falling back to the locale's country only when that is null;
     * any exception is logged and whatever code was found so far, possibly null, still goes to
     * getPhoneCode.
     */
    private String getCurrentCountryMobileCode() {
        String code = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) inputEditText.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                code = telephonyManager.getNetworkCountryIso();
            }
            if (code == null) {
                code = inputEditText.getContext().getResources().getConfiguration().locale.getCountry();
            }
        } catch (Exception e) {
            LiveChatUtil.log(e);
        }
        return CountryPhoneCodeUtil.getPhoneCode(code);
    }

    /**
     * Must be paired with disableTextWatcher; adding it twice registers the holder twice.
     */
    public void enableTextWatcher() {
        inputEditText.addTextChangedListener(this);
    }

    public void disableTextWatcher() {
        inputEditText.removeTextChangedListener(this);
    }

    /**
     * Runs on every keystroke and stores the whole text together with the current code label, so
     * "ccode" mirrors the label, device default included.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Hashtable<String, String> data = messagesAdapter.getInputWidgetData();
        if (data == null) {
            data = new Hashtable<>();
        }
        data.put("value", s.toString());
        data.put("ccode", inputCCodeTextView.getText().toString());
        messagesAdapter.setInputWidgetData(data);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit hides the error until the next failed send or render check.
        errorView.setVisibility(View.GONE);
    }

    /**
     * meta is dereferenced when error is true, so it must not be null then. The first server error
     * message wins, otherwise the default phone error string is shown; with no input card the view
     * becomes visible with whatever text it already had.
     */
    private void handleErrorView(boolean error, Message.Meta meta) {
        if (error) {
            errorView.setVisibility(View.VISIBLE);
            if (meta.getInputCard() != null) {
                List<String> errorMessages = meta.getInputCard().getError();
                if (errorMessages != null && errorMessages.size() > 0) {
                    errorView.setText(String.valueOf(errorMessages.get(0)));
                } else {
                    errorView.setText(R.string.livechat_messages_prechatform_traditional_phone_error);
                }
            }
        } else {
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * Lists countries as "name (code)" and reports taps through the listener; the list reference
     * is swapped by updateData.
     */
    class CountryPhoneCodesAdapter extends RecyclerView.Adapter<CountryPhoneCodesAdapter.CountryPhoneCodesViewHolder> {

        ArrayList<CountryPhoneCode> countryPhoneCodes;
        OnItemClickListener onItemClickListener;

        CountryPhoneCodesAdapter(ArrayList<CountryPhoneCode> countryPhoneCodes, OnItemClickListener onItemClickListener) {
            this.countryPhoneCodes = countryPhoneCodes;
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        public CountryPhoneCodesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CountryPhoneCodesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.siq_item_countries, parent, false));
        }

        @Override
        public void onBindViewHolder(CountryPhoneCodesViewHolder holder, final int position) {
            // The listener is rebound on each bind so it captures the country now at this
            // position.
            final CountryPhoneCode countryPhoneCode = countryPhoneCodes.get(position);
            holder.countryNameView.setText(countryPhoneCode.getName() + " (" + countryPhoneCode.getCode() + ")");
            holder.parentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onClick(countryPhoneCode);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list is shown as empty.
            if (countryPhoneCodes == null) {
                return 0;
            } else {
                return countryPhoneCodes.size();
            }
        }

        /**
         * Replaces the list and refreshes every row, since the filtered list can differ in any
         * position.
         */
        public void updateData(ArrayList<CountryPhoneCode> countryPhoneCodes) {
            this.countryPhoneCodes = countryPhoneCodes;
            notifyDataSetChanged();
        }

        public class CountryPhoneCodesViewHolder extends RecyclerView.ViewHolder {
            LinearLayout parentView;
            TextView countryNameView;

            public CountryPhoneCodesViewHolder(View v) {
                super(v);
                parentView = v.findViewById(R.id.siq_countries_parent);
                countryNameView = v.findViewById(R.id.siq_countries_name);
                countryNameView.setTypeface(DeviceConfig.getRegularFont());
                countryNameView.setTextColor(ResourceUtil.getColorAttribute(countryNameView.getContext(), R.attr.siq_forms_phone_code_list_text_color));
            }
        }
    }

    /**
     * Callback from a tapped country row to the picker logic in render.
     */
    interface OnItemClickListener {
        void onClick(CountryPhoneCode countryPhoneCode);
    }
}
