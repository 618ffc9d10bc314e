/*
 * Holds the arrow ImageView and the text view of the spinner_view layout, whose root is a
 * LinearLayout. Inflation always goes through bind, which checks each required child in a fixed
 * order and either returns a complete binding or throws naming the first id it could not find.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.mail.admin.R;

public final class SpinnerViewBinding implements ViewBinding {

    private final LinearLayout rootView;
    @NonNull
    public final ImageView arrowSpinner;
    @NonNull
    public final TextView dropdownText;

    private SpinnerViewBinding(LinearLayout rootView,
                               ImageView arrowSpinner, TextView dropdownText) {
        this.rootView = rootView;
        this.arrowSpinner = arrowSpinner;
        this.dropdownText = dropdownText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SpinnerViewBinding inflate(LayoutInflater inflater) {
        // With no parent, no container layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static SpinnerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets parent supply layout params; attaching
        // is done separately, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.spinner_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SpinnerViewBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id set to the view that
        // was missing.
        missingId:
        {
            id = R.id.arrow_spinner;
            ImageView arrowSpinner = ViewBindings.findChildViewById(rootView, id);
            if (arrowSpinner == null) {
                break missingId;
            }

            // Lookups run in order, so if both children are absent the exception names
            // arrow_spinner, and dropdown_text is only reported once the arrow has been found.
            id = R.id.dropdown_text;
            TextView dropdownText = ViewBindings.findChildViewById(rootView, id);
            if (dropdownText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a LinearLayout.
            return new SpinnerViewBinding((LinearLayout) rootView, arrowSpinner, dropdownText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
