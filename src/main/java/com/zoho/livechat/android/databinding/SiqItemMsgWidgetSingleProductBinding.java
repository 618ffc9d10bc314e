/*
 * Gives callers typed, direct handles to the views of the single-product message layout, so code
 * that fills the item never repeats id lookups. Both inflate methods build the view tree from the
 * layout resource and pass its root to bind. bind resolves each required child by id in a fixed
 * order and throws on the first absent one; when all are present it hands them to the private
 * constructor. Because only bind creates instances, every public field of a returned object is
 * non-null and lives in the tree that getRoot returns.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.commons.PagerScrollingIndicator;
import com.zoho.livechat.android.R;

public final class SiqItemMsgWidgetSingleProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, as are connectorViewAlternative and spacer, so only View methods are
     * reachable without a cast.
     */
    @NonNull
    public final View connectorView;

    @NonNull
    public final View connectorViewAlternative;

    @NonNull
    public final PagerScrollingIndicator scrollingIndicator;

    @NonNull
    public final LinearLayout scrollingIndicatorParent;

    /**
     * bind only locates this list and attaches no adapter or layout manager, so the caller must
     * supply both before it shows any rows; the same holds for siqChatCardImagesList.
     */
    @NonNull
    public final RecyclerView siqChatCardActionsList;

    @NonNull
    public final ConstraintLayout siqChatCardDescriptionTextParent;

    @NonNull
    public final RecyclerView siqChatCardImagesList;

    @NonNull
    public final FrameLayout siqChatCardImagesListLayout;

    @NonNull
    public final LinearLayout siqChatCardImagesListParent;

    @NonNull
    public final ConstraintLayout siqChatCardTextParent;

    @NonNull
    public final TextView siqChatCardTitleText;

    /**
     * Refers to the same object as rootView, because bind takes it from the root itself rather
     * than from an id lookup.
     */
    @NonNull
    public final ConstraintLayout siqChatCardTypeSingleProduct;

    @NonNull
    public final View spacer;

    /**
     * Private, so bind is the single way in, and bind calls this only after every lookup has
     * returned a view.
     */
    private SiqItemMsgWidgetSingleProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull View connectorView, @NonNull View connectorViewAlternative,
            @NonNull PagerScrollingIndicator scrollingIndicator,
            @NonNull LinearLayout scrollingIndicatorParent,
            @NonNull RecyclerView siqChatCardActionsList,
            @NonNull ConstraintLayout siqChatCardDescriptionTextParent,
            @NonNull RecyclerView siqChatCardImagesList,
            @NonNull FrameLayout siqChatCardImagesListLayout,
            @NonNull LinearLayout siqChatCardImagesListParent,
            @NonNull ConstraintLayout siqChatCardTextParent, @NonNull TextView siqChatCardTitleText,
            @NonNull ConstraintLayout siqChatCardTypeSingleProduct, @NonNull View spacer) {
        this.rootView = rootView;
        this.connectorView = connectorView;
        this.connectorViewAlternative = connectorViewAlternative;
        this.scrollingIndicator = scrollingIndicator;
        this.scrollingIndicatorParent = scrollingIndicatorParent;
        this.siqChatCardActionsList = siqChatCardActionsList;
        this.siqChatCardDescriptionTextParent = siqChatCardDescriptionTextParent;
        this.siqChatCardImagesList = siqChatCardImagesList;
        this.siqChatCardImagesListLayout = siqChatCardImagesListLayout;
        this.siqChatCardImagesListParent = siqChatCardImagesListParent;
        this.siqChatCardTextParent = siqChatCardTextParent;
        this.siqChatCardTitleText = siqChatCardTitleText;
        this.siqChatCardTypeSingleProduct = siqChatCardTypeSingleProduct;
        this.spacer = spacer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching. Without a parent LayoutInflater cannot build
     * LayoutParams, so the root's layout_ attributes stay unapplied until the caller adds it to a
     * container.
     */
    @NonNull
    public static SiqItemMsgWidgetSingleProductBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, otherwise parent.addView throws
     * NullPointerException.
     */
    @NonNull
    public static SiqItemMsgWidgetSingleProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build LayoutParams from it while still
        // returning the layout's own root. With true it would return parent, and bind would then
        // receive the wrong view.
        View root = inflater.inflate(R.layout.siq_item_msg_widget_single_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attaching, so a failed lookup in bind leaves the root already added to
        // parent.
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout with all listed ids among its descendants. A root of
     * another type with those children present fails with ClassCastException at the root cast, and
     * an absent id fails with NullPointerException.
     */
    @NonNull
    public static SiqItemMsgWidgetSingleProductBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Ids are checked in a fixed order and the first null wins: if both
            // siq_chat_card_title_text and spacer are absent, only siq_chat_card_title_text is
            // reported.
            id = R.id.connector_view;
            View connectorView = ViewBindings.findChildViewById(rootView, id);
            if (connectorView == null) {
                break missingId;
            }

            id = R.id.connector_view_alternative;
            View connectorViewAlternative = ViewBindings.findChildViewById(rootView, id);
            if (connectorViewAlternative == null) {
                break missingId;
            }

            id = R.id.scrollingIndicator;
            PagerScrollingIndicator scrollingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (scrollingIndicator == null) {
                break missingId;
            }

            id = R.id.scrollingIndicatorParent;
            LinearLayout scrollingIndicatorParent = ViewBindings.findChildViewById(rootView, id);
            if (scrollingIndicatorParent == null) {
                break missingId;
            }

            id = R.id.siq_chat_card_actions_list;
            RecyclerView siqChatCardActionsList = ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardActionsList == null) {
                break missingId;
            }

            id = R.id.siq_chat_card_description_text_parent;
            ConstraintLayout siqChatCardDescriptionTextParent = ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardDescriptionTextParent == null) {
                break missingId;
            }

            id = R.id.siq_chat_card_images_list;
            RecyclerView siqChatCardImagesList = ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardImagesList == null) {
                break missingId;
            }

            id = R.id.siq_chat_card_images_list_layout;
            FrameLayout siqChatCardImagesListLayout = ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardImagesListLayout == null) {
                break missingId;
            }

            id = R.id.siq_chat_card_images_list_parent;
            LinearLayout siqChatCardImagesListParent = ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardImagesListParent == null) {
                break missingId;
            }

            id = R.id.siq_chat_card_text_parent;
            ConstraintLayout siqChatCardTextParent = ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardTextParent == null) {
                break missingId;
            }

            id = R.id.siq_chat_card_title_text;
            TextView siqChatCardTitleText = ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardTitleText == null) {
                break missingId;
            }

            // No lookup here: this view is the root itself, so it is taken by cast and cannot be
            // missing.
            ConstraintLayout siqChatCardTypeSingleProduct = (ConstraintLayout) rootView;

            // Checked last, so if only spacer is absent every earlier lookup has already run
            // before the exception.
            id = R.id.spacer;
            View spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order. Several neighbours
            // share a type, so swapping the two RecyclerViews or two ConstraintLayouts would still
            // compile but expose the wrong views.
            return new SiqItemMsgWidgetSingleProductBinding((ConstraintLayout) rootView,
                    connectorView, connectorViewAlternative, scrollingIndicator,
                    scrollingIndicatorParent, siqChatCardActionsList,
                    siqChatCardDescriptionTextParent, siqChatCardImagesList,
                    siqChatCardImagesListLayout, siqChatCardImagesListParent,
                    siqChatCardTextParent, siqChatCardTitleText, siqChatCardTypeSingleProduct,
                    spacer);
        }
        // Turns the int id of the failed lookup into its resource name of the form
        // package:id/entry, for example ending in id/spacer when the spacer is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so the caller gets either a complete binding or an
        // error naming the absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
