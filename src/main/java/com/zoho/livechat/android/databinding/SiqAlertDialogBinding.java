/*
 * Gives typed access to the five required views of the siq_alert_dialog layout under a
 * ConstraintLayout root: a Placeholder, a title and subtitle text view, and two button text views.
 * inflate builds the layout and hands the root to bind. bind looks up each id in turn and either
 * returns a new instance or throws a NullPointerException naming the first id it could not find.
 * The binding keeps no state beyond these final references, each looked up once.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class SiqAlertDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Placeholder, which takes the position of whatever view is later set as
     * its content; here it is only found and held like any other child.
     */
    @NonNull
    public final Placeholder siqAlertDialogContentPlaceholder;

    @NonNull
    public final MobilistenTextView siqNegativeButton;

    @NonNull
    public final MobilistenTextView siqPositiveButton;

    @NonNull
    public final MobilistenTextView siqSubTitleTextView;

    @NonNull
    public final MobilistenTextView siqTitleTextView;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private SiqAlertDialogBinding(ConstraintLayout rootView,
            Placeholder siqAlertDialogContentPlaceholder,
            MobilistenTextView siqNegativeButton, MobilistenTextView siqPositiveButton,
            MobilistenTextView siqSubTitleTextView, MobilistenTextView siqTitleTextView) {
        this.rootView = rootView;
        this.siqAlertDialogContentPlaceholder = siqAlertDialogContentPlaceholder;
        this.siqNegativeButton = siqNegativeButton;
        this.siqPositiveButton = siqPositiveButton;
        this.siqSubTitleTextView = siqSubTitleTextView;
        this.siqTitleTextView = siqTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SiqAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SiqAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params here; it is attached below just when
        // attachToParent is true, and then it must be non-null.
        View root = inflater.inflate(R.layout.siq_alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SiqAlertDialogBinding bind(@NonNull View view) {
        int id;
        // Lookups run in field order, and the first null breaks out with id naming that view, so
        // the message below reports it.
        missingId: {
            id = R.id.siq_alert_dialog_content_placeholder;
            Placeholder siqAlertDialogContentPlaceholder = ViewBindings.findChildViewById(view, id);
            if (siqAlertDialogContentPlaceholder == null) {
                break missingId;
            }

            id = R.id.siq_negative_button;
            MobilistenTextView siqNegativeButton = ViewBindings.findChildViewById(view, id);
            if (siqNegativeButton == null) {
                break missingId;
            }

            id = R.id.siq_positive_button;
            MobilistenTextView siqPositiveButton = ViewBindings.findChildViewById(view, id);
            if (siqPositiveButton == null) {
                break missingId;
            }

            id = R.id.siq_sub_title_text_view;
            MobilistenTextView siqSubTitleTextView = ViewBindings.findChildViewById(view, id);
            if (siqSubTitleTextView == null) {
                break missingId;
            }

            id = R.id.siq_title_text_view;
            MobilistenTextView siqTitleTextView = ViewBindings.findChildViewById(view, id);
            if (siqTitleTextView == null) {
                break missingId;
            }

            // The root's type is unchecked until this cast, so a root that is not a
            // ConstraintLayout throws ClassCastException only after all five views were found.
            return new SiqAlertDialogBinding((ConstraintLayout) view, siqAlertDialogContentPlaceholder,
                    siqNegativeButton, siqPositiveButton, siqSubTitleTextView, siqTitleTextView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
