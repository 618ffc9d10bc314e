/*
 * Collects typed references to the views of the star-rating message layout. These are ten numbered
 * star ImageViews, each with its own RelativeLayout container, plus an image, a status row and a
 * time text. The inflate overloads create the tree from the layout resource and pass its root to
 * bind. bind looks up twenty-five required children by id and then calls the private constructor,
 * or throws NullPointerException naming the first absent id. Callers reach the star at position n
 * through the pair siqStarN and siqStarNParent; no array or list groups them, so per-star code
 * must name each field.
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

import com.zoho.livechat.android.R;

/**
 * All fields are final and set once, so a binding describes exactly one inflated tree.
 */
public final class SiqItemMsgWidgetStarRatingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Plain View, so casting is needed for anything past View methods.
     */
    @NonNull
    public final View connectorView;

    @NonNull
    public final ImageView siqChatCardImage;

    /**
     * The star views are found by searching from the root, not from this view, so the binding does
     * not check that they sit inside it.
     */
    @NonNull
    public final LinearLayout siqChatCardStarParent;

    /**
     * The same object as rootView, taken by casting the root in bind.
     */
    @NonNull
    public final ConstraintLayout siqChatCardTypeRatingStar;

    /**
     * Fields follow the sorted order of the resource names, so siqStar10 and its parent come right
     * after siqStar1; each siqStarN ImageView pairs with the RelativeLayout siqStarNParent.
     */
    @NonNull
    public final ImageView siqStar1;

    @NonNull
    public final ImageView siqStar10;

    @NonNull
    public final RelativeLayout siqStar10Parent;

    @NonNull
    public final RelativeLayout siqStar1Parent;

    @NonNull
    public final ImageView siqStar2;

    @NonNull
    public final RelativeLayout siqStar2Parent;

    @NonNull
    public final ImageView siqStar3;

    @NonNull
    public final RelativeLayout siqStar3Parent;

    @NonNull
    public final ImageView siqStar4;

    @NonNull
    public final RelativeLayout siqStar4Parent;

    @NonNull
    public final ImageView siqStar5;

    @NonNull
    public final RelativeLayout siqStar5Parent;

    @NonNull
    public final ImageView siqStar6;

    @NonNull
    public final RelativeLayout siqStar6Parent;

    @NonNull
    public final ImageView siqStar7;

    @NonNull
    public final RelativeLayout siqStar7Parent;

    @NonNull
    public final ImageView siqStar8;

    @NonNull
    public final RelativeLayout siqStar8Parent;

    @NonNull
    public final ImageView siqStar9;

    @NonNull
    public final RelativeLayout siqStar9Parent;

    /**
     * Required like every other child, so its absence makes bind throw even if the caller never
     * uses it.
     */
    @NonNull
    public final LinearLayout siqStarWidgetStatusLayout;

    @NonNull
    public final TextView siqStarWidgetTimetextview;

    /**
     * Private and reached only from bind, once all twenty-five lookups and the root cast succeed.
     */
    private SiqItemMsgWidgetStarRatingBinding(@NonNull ConstraintLayout rootView,
            @NonNull View connectorView, @NonNull ImageView siqChatCardImage,
            @NonNull LinearLayout siqChatCardStarParent,
            @NonNull ConstraintLayout siqChatCardTypeRatingStar, @NonNull ImageView siqStar1,
            @NonNull ImageView siqStar10, @NonNull RelativeLayout siqStar10Parent,
            @NonNull RelativeLayout siqStar1Parent, @NonNull ImageView siqStar2,
            @NonNull RelativeLayout siqStar2Parent, @NonNull ImageView siqStar3,
            @NonNull RelativeLayout siqStar3Parent, @NonNull ImageView siqStar4,
            @NonNull RelativeLayout siqStar4Parent, @NonNull ImageView siqStar5,
            @NonNull RelativeLayout siqStar5Parent, @NonNull ImageView siqStar6,
            @NonNull RelativeLayout siqStar6Parent, @NonNull ImageView siqStar7,
            @NonNull RelativeLayout siqStar7Parent, @NonNull ImageView siqStar8,
            @NonNull RelativeLayout siqStar8Parent, @NonNull ImageView siqStar9,
            @NonNull RelativeLayout siqStar9Parent,
            @NonNull LinearLayout siqStarWidgetStatusLayout,
            @NonNull TextView siqStarWidgetTimetextview) {
        this.rootView = rootView;
        this.connectorView = connectorView;
        this.siqChatCardImage = siqChatCardImage;
        this.siqChatCardStarParent = siqChatCardStarParent;
        this.siqChatCardTypeRatingStar = siqChatCardTypeRatingStar;
        this.siqStar1 = siqStar1;
        this.siqStar10 = siqStar10;
        this.siqStar10Parent = siqStar10Parent;
        this.siqStar1Parent = siqStar1Parent;
        this.siqStar2 = siqStar2;
        this.siqStar2Parent = siqStar2Parent;
        this.siqStar3 = siqStar3;
        this.siqStar3Parent = siqStar3Parent;
        this.siqStar4 = siqStar4;
        this.siqStar4Parent = siqStar4Parent;
        this.siqStar5 = siqStar5;
        this.siqStar5Parent = siqStar5Parent;
        this.siqStar6 = siqStar6;
        this.siqStar6Parent = siqStar6Parent;
        this.siqStar7 = siqStar7;
        this.siqStar7Parent = siqStar7Parent;
        this.siqStar8 = siqStar8;
        this.siqStar8Parent = siqStar8Parent;
        this.siqStar9 = siqStar9;
        this.siqStar9Parent = siqStar9Parent;
        this.siqStarWidgetStatusLayout = siqStarWidgetStatusLayout;
        this.siqStarWidgetTimetextview = siqStarWidgetTimetextview;
    }

    /**
     * Covariant override of ViewBinding.getRoot returning the ConstraintLayout root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root has no parent-derived LayoutParams
     * until the caller adds it.
     */
    @NonNull
    public static SiqItemMsgWidgetStarRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, or parent.addView throws
     * NullPointerException.
     */
    @NonNull
    public static SiqItemMsgWidgetStarRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater so it returns the layout's root rather than parent,
        // which is what bind expects; parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.siq_item_msg_widget_star_rating, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so a bind failure leaves this root already inside
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView is a ConstraintLayout containing every listed id. Otherwise bind
     * throws ClassCastException at the root cast or NullPointerException for an absent child.
     */
    @NonNull
    public static SiqItemMsgWidgetStarRatingBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // The first null stops the search, so the reported id is the earliest absent one in
            // this sequence.
            id = R.id.connector_view;
            View connectorView = ViewBindings.findChildViewById(rootView, id);
            if (connectorView == null) {
                break missingId;
            }

            id = R.id.siq_chat_card_image;
            ImageView siqChatCardImage = ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardImage == null) {
                break missingId;
            }

            id = R.id.siq_chat_card_star_parent;
            LinearLayout siqChatCardStarParent = ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardStarParent == null) {
                break missingId;
            }

            // Cast instead of looked up, so the root is never reported as missing. A root of the
            // wrong type with these children present fails here, after the first three lookups.
            ConstraintLayout siqChatCardTypeRatingStar = (ConstraintLayout) rootView;

            id = R.id.siq_star_1;
            ImageView siqStar1 = ViewBindings.findChildViewById(rootView, id);
            if (siqStar1 == null) {
                break missingId;
            }

            // siq_star_10 is checked before siq_star_2: if both are absent, the error names
            // siq_star_10, not the lower-numbered star.
            id = R.id.siq_star_10;
            ImageView siqStar10 = ViewBindings.findChildViewById(rootView, id);
            if (siqStar10 == null) {
                break missingId;
            }

            id = R.id.siq_star_10_parent;
            RelativeLayout siqStar10Parent = ViewBindings.findChildViewById(rootView, id);
            if (siqStar10Parent == null) {
                break missingId;
            }

            // siq_star_1_parent is checked only after the siq_star_10 pair, so its absence is
            // reported only once star 10's checks pass.
            id = R.id.siq_star_1_parent;
            RelativeLayout siqStar1Parent = ViewBindings.findChildViewById(rootView, id);
            if (siqStar1Parent == null) {
                break missingId;
            }

            id = R.id.siq_star_2;
            ImageView siqStar2 = ViewBindings.findChildViewById(rootView, id);
            if (siqStar2 == null) {
                break missingId;
            }

            id = R.id.siq_star_2_parent;
            RelativeLayout siqStar2Parent = ViewBindings.findChildViewById(rootView, id);
            if (siqStar2Parent == null) {
                break missingId;
            }

            id = R.id.siq_star_3;
            ImageView siqStar3 = ViewBindings.findChildViewById(rootView, id);
            if (siqStar3 == null) {
                break missingId;
            }

            id = R.id.siq_star_3_parent;
            RelativeLayout siqStar3Parent = ViewBindings.findChildViewById(rootView, id);
            if (siqStar3Parent == null) {
                break missingId;
            }

            id = R.id.siq_star_4;
            ImageView siqStar4 = ViewBindings.findChildViewById(rootView, id);
            if (siqStar4 == null) {
                break missingId;
            }

            id = R.id.siq_star_4_parent;
            RelativeLayout siqStar4Parent = ViewBindings.findChildViewById(rootView, id);
            if (siqStar4Parent == null) {
                break missingId;
            }

            id = R.id.siq_star_5;
            ImageView siqStar5 = ViewBindings.findChildViewById(rootView, id);
            if (siqStar5 == null) {
                break missingId;
            }

            id = R.id.siq_star_5_parent;
            RelativeLayout siqStar5Parent = ViewBindings.findChildViewById(rootView, id);
            if (siqStar5Parent == null) {
                break missingId;
            }

            id = R.id.siq_star_6;
            ImageView siqStar6 = ViewBindings.findChildViewById(rootView, id);
            if (siqStar6 == null) {
                break missingId;
            }

            id = R.id.siq_star_6_parent;
            RelativeLayout siqStar6Parent = ViewBindings.findChildViewById(rootView, id);
            if (siqStar6Parent == null) {
                break missingId;
            }

            id = R.id.siq_star_7;
            ImageView siqStar7 = ViewBindings.findChildViewById(rootView, id);
            if (siqStar7 == null) {
                break missingId;
            }

            id = R.id.siq_star_7_parent;
            RelativeLayout siqStar7Parent = ViewBindings.findChildViewById(rootView, id);
            if (siqStar7Parent == null) {
                break missingId;
            }

            id = R.id.siq_star_8;
            ImageView siqStar8 = ViewBindings.findChildViewById(rootView, id);
            if (siqStar8 == null) {
                break missingId;
            }

            id = R.id.siq_star_8_parent;
            RelativeLayout siqStar8Parent = ViewBindings.findChildViewById(rootView, id);
            if (siqStar8Parent == null) {
                break missingId;
            }

            id = R.id.siq_star_9;
            ImageView siqStar9 = ViewBindings.findChildViewById(rootView, id);
            if (siqStar9 == null) {
                break missingId;
            }

            // Last of the ten star pairs; reaching the next line means all twenty star views were
            // found.
            id = R.id.siq_star_9_parent;
            RelativeLayout siqStar9Parent = ViewBindings.findChildViewById(rootView, id);
            if (siqStar9Parent == null) {
                break missingId;
            }

            id = R.id.siq_star_widget_status_layout;
            LinearLayout siqStarWidgetStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (siqStarWidgetStatusLayout == null) {
                break missingId;
            }

            // Final lookup; only past it does bind build the binding.
            id = R.id.siq_star_widget_timetextview;
            TextView siqStarWidgetTimetextview = ViewBindings.findChildViewById(rootView, id);
            if (siqStarWidgetTimetextview == null) {
                break missingId;
            }

            // Arguments are positional and many share a type: swapping siqStar1 with siqStar10, or
            // two Parent layouts, still compiles but routes callers to the wrong star.
            return new SiqItemMsgWidgetStarRatingBinding((ConstraintLayout) rootView, connectorView,
                    siqChatCardImage, siqChatCardStarParent, siqChatCardTypeRatingStar, siqStar1,
                    siqStar10, siqStar10Parent, siqStar1Parent, siqStar2, siqStar2Parent, siqStar3,
                    siqStar3Parent, siqStar4, siqStar4Parent, siqStar5, siqStar5Parent, siqStar6,
                    siqStar6Parent, siqStar7, siqStar7Parent, siqStar8, siqStar8Parent, siqStar9,
                    siqStar9Parent, siqStarWidgetStatusLayout, siqStarWidgetTimetextview);
        }
        // Converts the failed int id into its package:id/entry name, such as one ending in
        // id/siq_star_7_parent when that container is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Ends bind with an exception, so no binding with a null field is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
