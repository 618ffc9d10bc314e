/*
 * Wraps the splash_layout, whose root is a ConstraintLayout that is also the only exposed view. No
 * child lookup is needed: bind casts the root and stores the same object as both rootView and
 * splashLayoutRoot.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zoho.mail.admin.R;

public final class SplashLayoutBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout splashLayoutRoot;

    private SplashLayoutBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ConstraintLayout splashLayoutRoot) {
        this.rootView = rootView;
        this.splashLayoutRoot = splashLayoutRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets parent supply layout params; addView
        // below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.splash_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashLayoutBinding bind(@NonNull View rootView) {
        // This explicit check rejects null at run time even though the parameter is annotated
        // non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields end up referring to the same view, and a root that is not a ConstraintLayout
        // fails with ClassCastException here.
        ConstraintLayout splashLayoutRoot = (ConstraintLayout) rootView;
        return new SplashLayoutBinding((ConstraintLayout) rootView, splashLayoutRoot);
    }
}
