/*
 * Gives typed access to the feedback bottom sheet layout under a RelativeLayout root. The views
 * are a text box with a heading, submit and skip texts, and three rating choices named happy,
 * neutral and sad, each with an image, a text and a RelativeLayout. inflate builds the layout and
 * hands its root to bind. bind looks up fifteen ids beneath the root, one after another, and stops
 * at the first missing one with a NullPointerException naming it. Otherwise it passes every view
 * and the root to the private constructor; siqChatFeedbackParent is the root itself, not a
 * looked-up child.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class SiqBottomsheetFeedbackBinding implements ViewBinding {
    /**
     * Same object as siqChatFeedbackParent, since bind passes the root view for both.
     */
    private final RelativeLayout rootView;

    @NonNull
    public final EditText siqChatFeedbackEdittext;

    @NonNull
    public final TextView siqChatFeedbackHeading;

    @NonNull
    public final LinearLayout siqChatFeedbackLayout;

    /**
     * Assigned from the root in bind rather than by id lookup.
     */
    @NonNull
    public final RelativeLayout siqChatFeedbackParent;

    @NonNull
    public final MobilistenTextView siqChatFeedbackSubmitText;

    @NonNull
    public final TextView siqChatRatingSkipText;

    @NonNull
    public final ImageView siqRatingHappy;

    @NonNull
    public final RelativeLayout siqRatingHappyParent;

    @NonNull
    public final TextView siqRatingHappyText;

    @NonNull
    public final ImageView siqRatingNeutral;

    @NonNull
    public final RelativeLayout siqRatingNeutralParent;

    @NonNull
    public final TextView siqRatingNeutralText;

    @NonNull
    public final LinearLayout siqRatingParent;

    @NonNull
    public final ImageView siqRatingSad;

    @NonNull
    public final RelativeLayout siqRatingSadParent;

    @NonNull
    public final TextView siqRatingSadText;

    /**
     * Argument order must match the order bind passes them in. Several parameters share a type,
     * for example five are TextView and three are ImageView, so a swap would still compile and
     * bind the wrong view.
     */
    private SiqBottomsheetFeedbackBinding(RelativeLayout rootView,
            EditText siqChatFeedbackEdittext, TextView siqChatFeedbackHeading,
            LinearLayout siqChatFeedbackLayout, RelativeLayout siqChatFeedbackParent,
            MobilistenTextView siqChatFeedbackSubmitText, TextView siqChatRatingSkipText,
            ImageView siqRatingHappy, RelativeLayout siqRatingHappyParent,
            TextView siqRatingHappyText, ImageView siqRatingNeutral,
            RelativeLayout siqRatingNeutralParent, TextView siqRatingNeutralText,
            LinearLayout siqRatingParent, ImageView siqRatingSad,
            RelativeLayout siqRatingSadParent, TextView siqRatingSadText) {
        this.rootView = rootView;
        this.siqChatFeedbackEdittext = siqChatFeedbackEdittext;
        this.siqChatFeedbackHeading = siqChatFeedbackHeading;
        this.siqChatFeedbackLayout = siqChatFeedbackLayout;
        this.siqChatFeedbackParent = siqChatFeedbackParent;
        this.siqChatFeedbackSubmitText = siqChatFeedbackSubmitText;
        this.siqChatRatingSkipText = siqChatRatingSkipText;
        this.siqRatingHappy = siqRatingHappy;
        this.siqRatingHappyParent = siqRatingHappyParent;
        this.siqRatingHappyText = siqRatingHappyText;
        this.siqRatingNeutral = siqRatingNeutral;
        this.siqRatingNeutralParent = siqRatingNeutralParent;
        this.siqRatingNeutralText = siqRatingNeutralText;
        this.siqRatingParent = siqRatingParent;
        this.siqRatingSad = siqRatingSad;
        this.siqRatingSadParent = siqRatingSadParent;
        this.siqRatingSadText = siqRatingSadText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SiqBottomsheetFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SiqBottomsheetFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects; with
        // attachToParent true, a non-null parent is required.
        View root = inflater.inflate(R.layout.siq_bottomsheet_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SiqBottomsheetFeedbackBinding bind(@NonNull View view) {
        int id;
        // Each failed lookup breaks out of this block with id set to the view being sought. For
        // example, if siq_rating_neutral is absent, the eight lookups before it have passed and
        // the message names siq_rating_neutral, whatever else is missing after it.
        missingId: {
            id = R.id.siq_chat_feedback_edittext;
            EditText siqChatFeedbackEdittext = ViewBindings.findChildViewById(view, id);
            if (siqChatFeedbackEdittext == null) {
                break missingId;
            }

            id = R.id.siq_chat_feedback_heading;
            TextView siqChatFeedbackHeading = ViewBindings.findChildViewById(view, id);
            if (siqChatFeedbackHeading == null) {
                break missingId;
            }

            id = R.id.siq_chat_feedback_layout;
            LinearLayout siqChatFeedbackLayout = ViewBindings.findChildViewById(view, id);
            if (siqChatFeedbackLayout == null) {
                break missingId;
            }

            // The root is cast partway through, after three lookups. A root that is not a
            // RelativeLayout therefore reports a missing id if one of those three is absent, and
            // otherwise fails here with ClassCastException.
            RelativeLayout siqChatFeedbackParent = (RelativeLayout) view;

            id = R.id.siq_chat_feedback_submit_text;
            MobilistenTextView siqChatFeedbackSubmitText = ViewBindings.findChildViewById(view, id);
            if (siqChatFeedbackSubmitText == null) {
                break missingId;
            }

            id = R.id.siq_chat_rating_skip_text;
            TextView siqChatRatingSkipText = ViewBindings.findChildViewById(view, id);
            if (siqChatRatingSkipText == null) {
                break missingId;
            }

            id = R.id.siq_rating_happy;
            ImageView siqRatingHappy = ViewBindings.findChildViewById(view, id);
            if (siqRatingHappy == null) {
                break missingId;
            }

            id = R.id.siq_rating_happy_parent;
            RelativeLayout siqRatingHappyParent = ViewBindings.findChildViewById(view, id);
            if (siqRatingHappyParent == null) {
                break missingId;
            }

            id = R.id.siq_rating_happy_text;
            TextView siqRatingHappyText = ViewBindings.findChildViewById(view, id);
            if (siqRatingHappyText == null) {
                break missingId;
            }

            id = R.id.siq_rating_neutral;
            ImageView siqRatingNeutral = ViewBindings.findChildViewById(view, id);
            if (siqRatingNeutral == null) {
                break missingId;
            }

            id = R.id.siq_rating_neutral_parent;
            RelativeLayout siqRatingNeutralParent = ViewBindings.findChildViewById(view, id);
            if (siqRatingNeutralParent == null) {
                break missingId;
            }

            id = R.id.siq_rating_neutral_text;
            TextView siqRatingNeutralText = ViewBindings.findChildViewById(view, id);
            if (siqRatingNeutralText == null) {
                break missingId;
            }

            id = R.id.siq_rating_parent;
            LinearLayout siqRatingParent = ViewBindings.findChildViewById(view, id);
            if (siqRatingParent == null) {
                break missingId;
            }

            id = R.id.siq_rating_sad;
            ImageView siqRatingSad = ViewBindings.findChildViewById(view, id);
            if (siqRatingSad == null) {
                break missingId;
            }

            id = R.id.siq_rating_sad_parent;
            RelativeLayout siqRatingSadParent = ViewBindings.findChildViewById(view, id);
            if (siqRatingSadParent == null) {
                break missingId;
            }

            id = R.id.siq_rating_sad_text;
            TextView siqRatingSadText = ViewBindings.findChildViewById(view, id);
            if (siqRatingSadText == null) {
                break missingId;
            }

            // The root is cast a second time for rootView, so rootView and siqChatFeedbackParent
            // are one object.
            return new SiqBottomsheetFeedbackBinding((RelativeLayout) view, siqChatFeedbackEdittext,
                    siqChatFeedbackHeading, siqChatFeedbackLayout, siqChatFeedbackParent,
                    siqChatFeedbackSubmitText, siqChatRatingSkipText, siqRatingHappy,
                    siqRatingHappyParent, siqRatingHappyText, siqRatingNeutral,
                    siqRatingNeutralParent, siqRatingNeutralText, siqRatingParent, siqRatingSad,
                    siqRatingSadParent, siqRatingSadText);
        }
        // getResourceName gives the package:type/entry form of the last id tried, for the
        // exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
