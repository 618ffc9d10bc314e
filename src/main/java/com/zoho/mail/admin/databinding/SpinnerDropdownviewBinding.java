/*
 * Holds the single TextView of the spinner_dropdownview layout, whose root is a LinearLayout. Both
 * inflate overloads end in bind, which looks up spinnerText under the root and throws if it is
 * absent, so a built binding never holds a null view.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.mail.admin.R;

public final class SpinnerDropdownviewBinding implements ViewBinding {

    private final LinearLayout rootView;
    @NonNull
    public final TextView spinnerText;

    private SpinnerDropdownviewBinding(LinearLayout rootView, TextView spinnerText) {
        this.rootView = rootView;
        this.spinnerText = spinnerText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SpinnerDropdownviewBinding inflate(LayoutInflater inflater) {
        // With no parent, no container layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static SpinnerDropdownviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from parent while
        // attaching is done by hand below; parent must be non-null whenever attachToParent is
        // true, or addView throws.
        View root = inflater.inflate(R.layout.spinner_dropdownview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SpinnerDropdownviewBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the missing
        // view's id, which the code after the block turns into a resource name for the exception.
        missingId:
        {
            id = R.id.spinnerText;
            TextView spinnerText = ViewBindings.findChildViewById(rootView, id);
            if (spinnerText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new SpinnerDropdownviewBinding((LinearLayout) rootView, spinnerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
