/*
 * Renders a bot chat message that asks the user to pick one value, or a range of values, from a
 * list carried in the message's input card, and sends the choice back as a chat message. The
 * constructor binds the views, styles the Done button and the indicator, and wires the listeners
 * once. render then fills these views for each bound message. Slider positions are indices into
 * the values list. The change listeners turn the current index or pair of indices into indicator
 * text, and the Done button turns the same indices into the text and value passed to the widget
 * listener.
 */
package com.zoho.livechat.android.ui.adapters.viewholder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.image.MobilistenImageUtil;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.common.DataModule;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;
import com.zoho.livechat.android.ui.listener.MessagesItemClickListener;
import com.zoho.livechat.android.ui.listener.MessagesWidgetListener;
import com.zoho.livechat.android.utils.ResourceUtil;
import com.zoho.salesiqembed.ktx.CollectionsExtensionsKt;
import com.zoho.salesiqembed.ktx.NumberExtensionsKt;
import com.zoho.salesiqembed.ktx.ViewExtensionsKt;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class MessagesWidgetSliderViewHolder extends MessagesBaseViewHolder {

    private ConstraintLayout widgetSliderParent;

    private ImageView messageImageView;
    private RangeSlider rangeSlider;
    private Slider slider;
    private LinearLayout sliderParentView;
    private TextView seekbarIndicatorTextView;
    private LinearLayout buttonView;
    private TextView buttontextView;
    private RelativeLayout seekbarIndicatorLayout;
    private TextView seekbarStartView;
    private TextView seekbarEndView;
    /**
     * Fixed at construction. WidgetSlider selects the single slider, and every other type is
     * handled as a range slider, both in render and in the Done handler.
     */
    private Message.Type messageType;
    private TextView widgetSliderTimeView;
    private MessagesItemClickListener itemClickListener;

    public MessagesWidgetSliderViewHolder(View itemView, ConstraintLayout currentLayoutParent, MessagesWidgetListener widgetListener, Message.Type messageType, MessagesItemClickListener itemClickListener) {
        super(itemView);
        setInnerViewGroup(currentLayoutParent);
        setWidgetListener(widgetListener);

        this.messageType = messageType;
        this.itemClickListener = itemClickListener;

        widgetSliderParent = itemView.findViewById(R.id.siq_chat_card_type_slider);

        widgetSliderParent.setOnClickListener(null);

        messageImageView = itemView.findViewById(R.id.siq_chat_card_image);
        sliderParentView = itemView.findViewById(R.id.siq_chat_card_slider_parent);
        buttonView = itemView.findViewById(R.id.siq_chat_card_button);
        buttontextView = itemView.findViewById(R.id.siq_chat_card_button_text);

        Drawable buttonBackground = buttonView.getBackground();
        // Tints the button's existing background drawable with the theme's card button colour.
        // SRC_ATOP keeps the drawable's shape and alpha while replacing its colour.
        buttonBackground.setColorFilter(ResourceUtil.getColorAttribute(buttonView.getContext(), R.attr.siq_chat_card_button_backgroundcolor), PorterDuff.Mode.SRC_ATOP);

        buttontextView.setTypeface(DeviceConfig.getMediumFont());
        buttontextView.setText(R.string.livechat_widgets_done);
        buttontextView.setTextColor(ResourceUtil.fetchAccentColor(buttontextView.getContext()));

        slider = itemView.findViewById(R.id.siq_slider);
        rangeSlider = itemView.findViewById(R.id.siq_range_slider);

        seekbarIndicatorLayout = itemView.findViewById(R.id.siq_chat_card_slider_indicator);
        ViewCompat.setBackground(seekbarIndicatorLayout, getIndicatorBackground());

        seekbarIndicatorTextView = itemView.findViewById(R.id.siq_chat_card_slider_indicator_text);
        seekbarIndicatorTextView.setTypeface(DeviceConfig.getRegularFont());

        seekbarStartView = itemView.findViewById(R.id.siq_slider_seekbar_start);
        seekbarStartView.setTypeface(DeviceConfig.getRegularFont());

        seekbarEndView = itemView.findViewById(R.id.siq_slider_seekbar_end);
        seekbarEndView.setTypeface(DeviceConfig.getRegularFont());

        widgetSliderTimeView = itemView.findViewById(R.id.siq_slider_widget_timetextview);
        widgetSliderTimeView.setTypeface(DeviceConfig.getRegularFont());

        // The step size set in render is 1, so the float value is a whole number and the int cast
        // gives a position in the values list. fromUser is ignored, so the indicator follows
        // programmatic changes as well as drags.
        slider.addOnChangeListener((Slider.OnChangeListener) (slider1, value, fromUser) -> setSelectedValueToTextView((int) value));

        // Reads both thumbs from the slider itself rather than the single value passed in, because
        // the indicator shows the whole range.
        rangeSlider.addOnChangeListener((RangeSlider.OnChangeListener) (slider12, value, fromUser) -> setSelectedRangeToTextView(slider12));

        buttonView.setOnClickListener(v -> {
            // Values come from whichever message is currently bound. Nothing is sent when that
            // list is empty or no widget listener was given.
            List<Object> sliderArray = getSliderValues(getMessage());
            if (!sliderArray.isEmpty() && widgetListener != null) {
                String displayText = null;
                String value = null;
                Message.Type type = null;
                if (this.messageType == Message.Type.WidgetSlider) {
                    // The entry at the thumb's index is both shown and sent. For example, with
                    // values ["S","M","L"] and the thumb at 2, both displayText and value are "L".
                    value = (String) sliderArray.get((int) slider.getValue());
                    displayText = value;
                    type = Message.Type.WidgetSlider;
                } else {
                    // Converts the thumb positions to int indices. The display text below is built
                    // only when there are at least two thumbs.
                    List<Integer> rangeValues = CollectionsExtensionsKt.aliasMap(rangeSlider.getValues(), f -> f.intValue());
                    if (rangeValues.size() > 1) {
                        List<Object> rangesliderArray = getSliderValues(getMessage());
                        NumberFormat numberFormat = NumberFormat.getInstance(Locale.getDefault());
                        // Entries are parsed as integers and formatted with the default locale's
                        // grouping, so a non-numeric entry makes parseInt throw. For example,
                        // values ["1000","5000","10000"] with thumbs at 0 and 2 give "1,000 -
                        // 10,000" in an English locale.
                        displayText = numberFormat.format(Integer.parseInt((String) rangesliderArray.get(rangeValues.get(0)))) + " - " + numberFormat.format(Integer.parseInt((String) rangesliderArray.get(rangeValues.get(1))));
                        // The sent value is a JSON array of the two selected indices as strings,
                        // such as ["0","2"], not the entries themselves.
                        value = DataModule.getGson().toJson(CollectionsExtensionsKt.aliasMap(rangeSlider.getValues(), f -> String.valueOf(f.intValue())));
                    }
                    // The type is set even with fewer than two thumbs, but displayText then stays
                    // null and the check below skips sending.
                    type = Message.Type.WidgetRangeSlider;
                }
                // Skips sending when there is no text, which also covers a single-slider entry
                // that is an empty string.
                if (displayText != null && !TextUtils.isEmpty(displayText)) {
                    widgetListener.doSendMessage(displayText, type, value, null);
                }
            }
        });

        messageImageView.setOnClickListener(v -> itemClickListener.onBotCardImageClick(getMessage()));
    }

    /**
     * value is an index into the bound message's values. The type check keeps this from writing
     * the indicator when the holder is a range slider.
     */
    private void setSelectedValueToTextView(int value) {
        List<Object> sliderArray = getSliderValues(getMessage());
        if (!sliderArray.isEmpty() && this.messageType == Message.Type.WidgetSlider) {
            seekbarIndicatorTextView.setText((String) sliderArray.get(value));
        }
    }

    /**
     * Uses the same formatting as the Done handler, so the indicator shows exactly the text that
     * would be sent.
     */
    private void setSelectedRangeToTextView(RangeSlider slider) {
        List<Integer> rangeValues = CollectionsExtensionsKt.aliasMap(slider.getValues(), f -> f.intValue());
        if (rangeValues.size() > 1) {
            List<Object> rangesliderArray = getSliderValues(getMessage());
            NumberFormat numberFormat = NumberFormat.getInstance(Locale.getDefault());
            seekbarIndicatorTextView.setText(numberFormat.format(Integer.parseInt((String) rangesliderArray.get(rangeValues.get(0)))) + " - " + numberFormat.format(Integer.parseInt((String) rangesliderArray.get(rangeValues.get(1)))));
        }
    }

    @Override
    public void render(SalesIQChat chat, final Message message) {
        super.render(chat, message);
        boolean timeToShow = true;
        applyRounderCorners(widgetSliderParent, R.attr.siq_chat_message_backgroundcolor_operator);
        MessagesAdapter.setFormattedTextToTextView(getTextMessageView(), message.getContent(), message, isLeft(), !message.isLastMessage());

        // Showing an image clears timeToShow, which is passed to setTime at the end of render.
        if (message.getMeta() != null && message.getMeta().getDisplayCard() != null && message.getMeta().getDisplayCard().getImage() != null) {
            messageImageView.setVisibility(View.VISIBLE);
            timeToShow = false;
            MobilistenImageUtil.loadImage(messageImageView, message.getMeta().getDisplayCard().getImage(), 10f);
        } else {
            messageImageView.setVisibility(View.GONE);
        }

        // The controls appear only on the last message, while the chat status is 2, 5 or 6, and
        // when there are values to pick. Otherwise the slider area and the button are hidden, so a
        // recycled holder does not keep controls from an earlier message.
        if (message.isLastMessage() && chat != null && (chat.getStatus() == 2 || chat.getStatus() == 6 || chat.getStatus() == 5) && !getSliderValues(message).isEmpty()) {
            timeToShow = false;
            sliderParentView.setVisibility(View.VISIBLE);
            buttonView.setVisibility(View.VISIBLE);

            // The thumb colour and the active track use the theme colour. light and medium are
            // overlays of it used for the inactive track and ticks, and darkLight is an overlay of
            // white used for the active ticks.
            int color = ResourceUtil.getColorAttribute(itemView.getContext(), R.attr.siq_chat_card_slider_thumbcolor);
            int light = ResourceUtil.getOverlayColor(color, 14);
            int medium = ResourceUtil.getOverlayColor(color, 54);
            int darkLight = ResourceUtil.getOverlayColor(Color.WHITE, 54);

            List<Object> sliderArray = getSliderValues(message);
            if (messageType == Message.Type.WidgetSlider) {
                ViewExtensionsKt.hide(rangeSlider);
                ViewExtensionsKt.show(slider);
                applySliderAttributes(darkLight, medium, light, color);

                slider.setStepSize(1f);
                slider.setValueFrom(0f);
                // With one entry the track end is kept at 1 and the slider is disabled, since the
                // slider needs valueTo above valueFrom.
                slider.setValueTo(Math.max(sliderArray.size() - 1, 1));
                slider.setEnabled(sliderArray.size() > 1);

                // The default value is matched by equality against the list entries. For example,
                // with values ["S","M","L"] and default "M", the thumb starts at index 1. A
                // missing or unmatched default starts it at 0.
                if (message.getMeta() != null && message.getMeta().getInputCard() != null && message.getMeta().getInputCard().getDefaultValue() != null) {
                    int index = CollectionsExtensionsKt.aliasIndexOf(sliderArray, it -> Objects.equals(it, message.getMeta().getInputCard().getDefaultValue()));
                    if (index > -1) {
                        slider.setValue(index);
                    } else {
                        slider.setValue(0);
                    }
                } else {
                    slider.setValue(0);
                }
                // Sets the indicator directly after positioning the thumb, so it shows the
                // starting entry.
                setSelectedValueToTextView((int) slider.getValue());
            } else {
                ViewExtensionsKt.hide(slider);
                ViewExtensionsKt.show(rangeSlider);

                applyRangeSliderAttributes(darkLight, medium, light, color);

                rangeSlider.setStepSize(1f);
                rangeSlider.setValueFrom(0f);
                rangeSlider.setValueTo(Math.max(sliderArray.size() - 1, 1));
                rangeSlider.setEnabled(sliderArray.size() > 1);
                // With two or more entries the thumbs start on the first two indices. With a
                // single entry the values are left as they are and the slider is already disabled.
                if (sliderArray.size() > 1) {
                    rangeSlider.setValues(0f, 1f);
                }
                // A minimum separation of 1 keeps the two thumbs on different entries, so the sent
                // range always names two distinct indices.
                rangeSlider.setMinSeparationValue(1f);
            }
            // Labels the track ends with the first and last entries; the list is not empty here.
            seekbarStartView.setText(sliderArray.get(0).toString());
            seekbarEndView.setText(sliderArray.get(sliderArray.size() - 1).toString());
        } else {
            buttonView.setVisibility(View.GONE);
            sliderParentView.setVisibility(View.GONE);
        }
        // timeToShow is false here when an image or the active slider controls were shown in this
        // render.
        setTime(message, timeToShow, widgetSliderTimeView);
    }

    /**
     * Returns the input card's values, or a new empty list when there is no input card. Every
     * caller treats an empty list as nothing to show, display or send.
     */
    private static List<Object> getSliderValues(Message message) {
        return message.getMeta().getInputCard() != null ? message.getMeta().getInputCard().getValues() : new ArrayList<>();
    }

    /**
     * Styles the single slider. The built-in value label is turned off because the separate
     * indicator text view shows the selection instead.
     */
    private void applySliderAttributes(int darkLight, int medium, int light, int color) {
        slider.setTickActiveTintList(ColorStateList.valueOf(darkLight));
        slider.setTickInactiveTintList(ColorStateList.valueOf(medium));

        slider.setTickTintList(ColorStateList.valueOf(darkLight));
        slider.setTickActiveRadius(NumberExtensionsKt.dpToPx(2));
        slider.setTickInactiveRadius(NumberExtensionsKt.dpToPx(2));

        slider.setTrackTintList(ColorStateList.valueOf(light));
        slider.setTrackActiveTintList(ColorStateList.valueOf(color));
        slider.setTrackHeight(NumberExtensionsKt.dpToPx(4));

        slider.setThumbTintList(ColorStateList.valueOf(color));
        slider.setThumbRadius(NumberExtensionsKt.dpToPx(8));
        slider.setHaloRadius(NumberExtensionsKt.dpToPx(18));
        slider.setLabelBehavior(LabelFormatter.LABEL_GONE);
    }

    /**
     * Applies the same styling as applySliderAttributes to the range slider, so both modes look
     * the same.
     */
    private void applyRangeSliderAttributes(int darkLight, int medium, int light, int color) {
        rangeSlider.setTickActiveTintList(ColorStateList.valueOf(darkLight));
        rangeSlider.setTickInactiveTintList(ColorStateList.valueOf(medium));

        rangeSlider.setTickTintList(ColorStateList.valueOf(darkLight));
        rangeSlider.setTickActiveRadius(NumberExtensionsKt.dpToPx(2));
        rangeSlider.setTickInactiveRadius(NumberExtensionsKt.dpToPx(2));

        rangeSlider.setTrackTintList(ColorStateList.valueOf(light));
        rangeSlider.setTrackActiveTintList(ColorStateList.valueOf(color));
        rangeSlider.setTrackHeight(NumberExtensionsKt.dpToPx(4));

        rangeSlider.setThumbTintList(ColorStateList.valueOf(color));
        rangeSlider.setThumbRadius(NumberExtensionsKt.dpToPx(8));
        rangeSlider.setHaloRadius(NumberExtensionsKt.dpToPx(18));
        rangeSlider.setLabelBehavior(LabelFormatter.LABEL_GONE);
    }

    /**
     * Builds the indicator's rounded background in code, with 4dp corners and the theme's
     * indicator colour. It is created once for each holder in the constructor.
     */
    private GradientDrawable getIndicatorBackground() {
        GradientDrawable sliderIndicatorBackground = new GradientDrawable();
        sliderIndicatorBackground.setCornerRadius(NumberExtensionsKt.dpToPx(4));
        sliderIndicatorBackground.setColor(ResourceUtil.getColorAttribute(itemView.getContext(), R.attr.siq_chat_card_slider_indicator_backgroundcolor));
        return sliderIndicatorBackground;
    }
}
