/*
 * Holds typed references to the views of the group bottom sheet, whose root is a
 * CoordinatorLayout. inflate inflates the layout without attaching it, adds the root to the parent
 * only when asked, and then hands the root to bind. bind looks up each required child by ID in a
 * fixed order and wraps the two included layouts in their own bindings. If a lookup fails, bind
 * throws a NullPointerException naming the first missing ID.
 */
package com.zoho.mail.admin.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.mail.admin.R;

@SuppressLint("RestrictedApi")
public final class GroupBottomsheetBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, as ViewBinding requires.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final com.zoho.mail.admin.databinding.EmptyScreenTextonlyBinding emptylayout;

    @NonNull
    public final ConstraintLayout groupBottomSheet;

    @NonNull
    public final com.zoho.mail.admin.databinding.EmptyScreenBinding grouplistsEmptyscreen;

    @NonNull
    public final RecyclerView grouprecycleview;

    @NonNull
    public final TextView grouptext;

    @NonNull
    public final ConstraintLayout headerlayout;

    private GroupBottomsheetBinding(@NonNull CoordinatorLayout rootView
            , com.zoho.mail.admin.databinding.EmptyScreenTextonlyBinding emptylayout
            , ConstraintLayout groupBottomSheet
            , com.zoho.mail.admin.databinding.EmptyScreenBinding grouplistsEmptyscreen
            , RecyclerView grouprecycleview
            , TextView grouptext
            , ConstraintLayout headerlayout
    ) {
        this.rootView = rootView;
        this.emptylayout = emptylayout;
        this.groupBottomSheet = groupBottomSheet;
        this.grouplistsEmptyscreen = grouplistsEmptyscreen;
        this.grouprecycleview = grouprecycleview;
        this.grouptext = grouptext;
        this.headerlayout = headerlayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must place the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root rather than the parent; attaching is
        // done by hand below. If attachToParent is true, parent must not be null, or addView
        // throws.
        View root = inflater.inflate(R.layout.group_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupBottomsheetBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after a break it names the view that was not found.
        int id;
        // Every break leaves this labeled block and skips the return, so control reaches the
        // throw.
        missingId:
        {
            id = R.id.emptylayout;
            View emptylayout = ViewBindings.findChildViewById(rootView, id);
            if (emptylayout == null) {
                break missingId;
            }
            // The include's root is wrapped at once, before the remaining lookups.
            com.zoho.mail.admin.databinding.EmptyScreenTextonlyBinding binding_emptylayout = com.zoho.mail.admin.databinding.EmptyScreenTextonlyBinding.bind(emptylayout);
            id = R.id.group_bottom_sheet;
            ConstraintLayout groupBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (groupBottomSheet == null) {
                break missingId;
            }
            id = R.id.grouplists_emptyscreen;
            View grouplistsEmptyscreen = ViewBindings.findChildViewById(rootView, id);
            if (grouplistsEmptyscreen == null) {
                break missingId;
            }
            com.zoho.mail.admin.databinding.EmptyScreenBinding binding_grouplistsEmptyscreen = com.zoho.mail.admin.databinding.EmptyScreenBinding.bind(grouplistsEmptyscreen);
            id = R.id.grouprecycleview;
            RecyclerView grouprecycleview = ViewBindings.findChildViewById(rootView, id);
            if (grouprecycleview == null) {
                break missingId;
            }
            id = R.id.grouptext;
            TextView grouptext = ViewBindings.findChildViewById(rootView, id);
            if (grouptext == null) {
                break missingId;
            }
            id = R.id.headerlayout;
            ConstraintLayout headerlayout = ViewBindings.findChildViewById(rootView, id);
            if (headerlayout == null) {
                break missingId;
            }

            // Casts the root to CoordinatorLayout; passing a root of another view type throws
            // ClassCastException.
            return new GroupBottomsheetBinding((CoordinatorLayout) rootView, binding_emptylayout, groupBottomSheet, binding_grouplistsEmptyscreen, grouprecycleview, grouptext, headerlayout);
        }
        // getResourceName turns the numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
