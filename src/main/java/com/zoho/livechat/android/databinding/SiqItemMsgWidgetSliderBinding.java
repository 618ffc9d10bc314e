/*
 * Exposes typed references to the views of the slider message layout, including both a
 * single-value Slider and a RangeSlider, so callers work with them without their own id lookups.
 * The inflate overloads build the tree from the layout resource and pass its root to bind. bind
 * looks up each required child in a fixed order and throws NullPointerException naming the first
 * absent id; otherwise it builds the binding through the private constructor. Every field of a
 * returned binding is therefore non-null.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;
import com.zoho.livechat.android.R;

public final class SiqItemMsgWidgetSliderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so reaching anything beyond View methods needs a cast.
     */
    @NonNull
    public final View connectorView;

    @NonNull
    public final LinearLayout siqChatCardButton;

    @NonNull
    public final TextView siqChatCardButtonText;

    @NonNull
    public final ImageView siqChatCardImage;

    @NonNull
    public final RelativeLayout siqChatCardSliderIndicator;

    @NonNull
    public final TextView siqChatCardSliderIndicatorText;

    @NonNull
    public final LinearLayout siqChatCardSliderParent;

    /**
     * Same object as rootView, because bind takes it by casting the root, not by id.
     */
    @NonNull
    public final ConstraintLayout siqChatCardTypeSlider;

    /**
     * bind requires both this and siqSlider to exist in the layout, and the absence of either one
     * makes bind throw.
     */
    @NonNull
    public final RangeSlider siqRangeSlider;

    @NonNull
    public final Slider siqSlider;

    @NonNull
    public final TextView siqSliderSeekbarEnd;

    @NonNull
    public final TextView siqSliderSeekbarStart;

    @NonNull
    public final TextView siqSliderWidgetTimetextview;

    /**
     * Only bind calls this, after all twelve lookups and the root cast have succeeded.
     */
    private SiqItemMsgWidgetSliderBinding(@NonNull ConstraintLayout rootView,
            @NonNull View connectorView, @NonNull LinearLayout siqChatCardButton,
            @NonNull TextView siqChatCardButtonText, @NonNull ImageView siqChatCardImage,
            @NonNull RelativeLayout siqChatCardSliderIndicator,
            @NonNull TextView siqChatCardSliderIndicatorText,
            @NonNull LinearLayout siqChatCardSliderParent,
            @NonNull ConstraintLayout siqChatCardTypeSlider, @NonNull RangeSlider siqRangeSlider,
            @NonNull Slider siqSlider, @NonNull TextView siqSliderSeekbarEnd,
            @NonNull TextView siqSliderSeekbarStart, @NonNull TextView siqSliderWidgetTimetextview) {
        this.rootView = rootView;
        this.connectorView = connectorView;
        this.siqChatCardButton = siqChatCardButton;
        this.siqChatCardButtonText = siqChatCardButtonText;
        this.siqChatCardImage = siqChatCardImage;
        this.siqChatCardSliderIndicator = siqChatCardSliderIndicator;
        this.siqChatCardSliderIndicatorText = siqChatCardSliderIndicatorText;
        this.siqChatCardSliderParent = siqChatCardSliderParent;
        this.siqChatCardTypeSlider = siqChatCardTypeSlider;
        this.siqRangeSlider = siqRangeSlider;
        this.siqSlider = siqSlider;
        this.siqSliderSeekbarEnd = siqSliderSeekbarEnd;
        this.siqSliderSeekbarStart = siqSliderSeekbarStart;
        this.siqSliderWidgetTimetextview = siqSliderWidgetTimetextview;
    }

    /**
     * Overrides ViewBinding.getRoot with a narrower ConstraintLayout return type, so callers get
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching, which leaves the root without
     * parent-derived LayoutParams.
     */
    @NonNull
    public static SiqItemMsgWidgetSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise parent.addView throws
     * NullPointerException before bind runs.
     */
    @NonNull
    public static SiqItemMsgWidgetSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater returns the layout's root, not parent, while parent is
        // still used to build the root's LayoutParams.
        View root = inflater.inflate(R.layout.siq_item_msg_widget_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, a root attached above stays in parent.
        return bind(root);
    }

    /**
     * A root of another ViewGroup type with all children present fails with ClassCastException at
     * the root cast; any absent child id fails with NullPointerException.
     */
    @NonNull
    public static SiqItemMsgWidgetSliderBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Lookup order fixes which id is reported: with both siq_chat_card_image and
            // siq_slider absent, the error names siq_chat_card_image because it is checked
            // earlier.
            id = R.id.connector_view;
            View connectorView = ViewBindings.findChildViewById(rootView, id);
            if (connectorView == null) {
                break missingId;
            }

            id = R.id.siq_chat_card_button;
            LinearLayout siqChatCardButton = ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardButton == null) {
                break missingId;
            }

            id = R.id.siq_chat_card_button_text;
            TextView siqChatCardButtonText = ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardButtonText == null) {
                break missingId;
            }

            id = R.id.siq_chat_card_image;
            ImageView siqChatCardImage = ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardImage == null) {
                break missingId;
            }

            id = R.id.siq_chat_card_slider_indicator;
            RelativeLayout siqChatCardSliderIndicator = ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardSliderIndicator == null) {
                break missingId;
            }

            id = R.id.siq_chat_card_slider_indicator_text;
            TextView siqChatCardSliderIndicatorText = ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardSliderIndicatorText == null) {
                break missingId;
            }

            id = R.id.siq_chat_card_slider_parent;
            LinearLayout siqChatCardSliderParent = ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardSliderParent == null) {
                break missingId;
            }

            // Taken from the root by cast, so it cannot be missing and needs no null check.
            ConstraintLayout siqChatCardTypeSlider = (ConstraintLayout) rootView;

            id = R.id.siq_range_slider;
            RangeSlider siqRangeSlider = ViewBindings.findChildViewById(rootView, id);
            if (siqRangeSlider == null) {
                break missingId;
            }

            id = R.id.siq_slider;
            Slider siqSlider = ViewBindings.findChildViewById(rootView, id);
            if (siqSlider == null) {
                break missingId;
            }

            id = R.id.siq_slider_seekbar_end;
            TextView siqSliderSeekbarEnd = ViewBindings.findChildViewById(rootView, id);
            if (siqSliderSeekbarEnd == null) {
                break missingId;
            }

            id = R.id.siq_slider_seekbar_start;
            TextView siqSliderSeekbarStart = ViewBindings.findChildViewById(rootView, id);
            if (siqSliderSeekbarStart == null) {
                break missingId;
            }

            // Last lookup; only after it succeeds is a binding created.
            id = R.id.siq_slider_widget_timetextview;
            TextView siqSliderWidgetTimetextview = ViewBindings.findChildViewById(rootView, id);
            if (siqSliderWidgetTimetextview == null) {
                break missingId;
            }

            // Arguments are positional. siqSliderSeekbarEnd and siqSliderSeekbarStart share the
            // TextView type with two others, so a swap among them compiles yet wires the wrong
            // text.
            return new SiqItemMsgWidgetSliderBinding((ConstraintLayout) rootView, connectorView,
                    siqChatCardButton, siqChatCardButtonText, siqChatCardImage,
                    siqChatCardSliderIndicator, siqChatCardSliderIndicatorText,
                    siqChatCardSliderParent, siqChatCardTypeSlider, siqRangeSlider, siqSlider,
                    siqSliderSeekbarEnd, siqSliderSeekbarStart, siqSliderWidgetTimetextview);
        }
        // Maps the failed int id to its package:id/entry name, for example ending in id/siq_slider
        // when that slider is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Ends bind with an exception rather than a partial binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
