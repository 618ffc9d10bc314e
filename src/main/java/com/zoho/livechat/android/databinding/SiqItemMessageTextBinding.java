/*
 * Binds the siq_item_message_text layout, whose ConstraintLayout root holds one required child,
 * connector_view. inflate feeds its root to bind, which returns the binding or throws.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqItemMessageTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  /**
   * The root itself, filled from the same cast as rootView.
   */
  @NonNull
  public final ConstraintLayout siqMsgTextLayout;

  private SiqItemMessageTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull ConstraintLayout siqMsgTextLayout) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqMsgTextLayout = siqMsgTextLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the parent only supplies layout params; addView attaches when asked
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.siq_item_message_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMessageTextBinding bind(@NonNull View rootView) {
    // With only one required child, no labelled block is used: a miss throws directly, naming
    // connector_view.
    int id = R.id.connector_view;
    View connectorView = ViewBindings.findChildViewById(rootView, id);
    if (connectorView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the lookup, so a root of another type with connector_view present
    // throws ClassCastException here.
    ConstraintLayout siqMsgTextLayout = (ConstraintLayout) rootView;

    return new SiqItemMessageTextBinding((ConstraintLayout) rootView, connectorView,
        siqMsgTextLayout);
  }
}
