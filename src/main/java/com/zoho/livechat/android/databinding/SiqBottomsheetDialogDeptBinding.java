/*
 * Binds the siq_bottomsheet_dialog_dept layout: a LinearLayout root holding a view named dragger
 * and a RecyclerView. bind finds both by id beneath the root. It returns them together with the
 * root in a new instance, or throws a NullPointerException naming whichever id it failed on first.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqBottomsheetDialogDeptBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final View dragger;

    @NonNull
    public final RecyclerView siqDeptBottomsheet;

    private SiqBottomsheetDialogDeptBinding(LinearLayout rootView, View dragger,
            RecyclerView siqDeptBottomsheet) {
        this.rootView = rootView;
        this.dragger = dragger;
        this.siqDeptBottomsheet = siqDeptBottomsheet;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SiqBottomsheetDialogDeptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SiqBottomsheetDialogDeptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind always receives the LinearLayout root; if
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.siq_bottomsheet_dialog_dept, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SiqBottomsheetDialogDeptBinding bind(@NonNull View view) {
        int id;
        // A null dragger breaks out before the RecyclerView is searched, so the message names
        // dragger even when both are absent.
        missingId: {
            id = R.id.dragger;
            View dragger = ViewBindings.findChildViewById(view, id);
            if (dragger == null) {
                break missingId;
            }

            id = R.id.siq_dept_bottomsheet;
            RecyclerView siqDeptBottomsheet = ViewBindings.findChildViewById(view, id);
            if (siqDeptBottomsheet == null) {
                break missingId;
            }

            // The root is cast without a prior check, so a root that is not a LinearLayout throws
            // ClassCastException after both lookups succeed.
            return new SiqBottomsheetDialogDeptBinding((LinearLayout) view, dragger, siqDeptBottomsheet);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
