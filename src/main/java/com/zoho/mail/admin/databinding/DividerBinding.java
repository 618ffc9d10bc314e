/*
 * Wraps a layout whose root view is itself a MaterialDivider, so the root is the binding's only
 * reference. inflate always inflates detached, adds the view itself when asked, and then routes
 * through bind, which does the null check and cast.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.divider.MaterialDivider;
import com.zoho.mail.admin.R;

public final class DividerBinding implements ViewBinding {
  @NonNull
  private final MaterialDivider rootView;

  private DividerBinding(@NonNull MaterialDivider rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialDivider getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is done with addView rather than by the inflater, parent must be non-null
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new DividerBinding((MaterialDivider) rootView);
  }
}
