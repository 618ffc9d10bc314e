/*
 * Binds R.layout.layout_action_widget_initial, a RelativeLayout root with a ProgressBar and a
 * TextView, into one object. inflate builds the view tree detached and attaches it to parent only
 * when attachToParent is true. It then hands the tree to bind, which finds both children by id and
 * throws if either is absent.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.mail.admin.R;

public final class LayoutActionWidgetInitialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView widgetLoadingState;

  private LayoutActionWidgetInitialBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loader, @NonNull TextView widgetLoadingState) {
    this.rootView = rootView;
    this.loader = loader;
    this.widgetLoadingState = widgetLoadingState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionWidgetInitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionWidgetInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets this layout's root, not the parent; parent only shapes
    // the LayoutParams. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_action_widget_initial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionWidgetInitialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // loader is looked up first, so when both views are missing the exception names loader.
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.widgetLoadingState;
      TextView widgetLoadingState = ViewBindings.findChildViewById(rootView, id);
      if (widgetLoadingState == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the layout's root to be of that type.
      return new LayoutActionWidgetInitialBinding((RelativeLayout) rootView, loader,
          widgetLoadingState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
