/*
 * Wraps the siq_drag_to_dismiss_scrim_view layout, whose root is its only bound view, so getRoot
 * and siqDragToDismissScrimView return the same View object. bind performs no child lookup and no
 * cast.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zoho.livechat.android.R;

public final class SiqDragToDismissScrimViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View siqDragToDismissScrimView;

  private SiqDragToDismissScrimViewBinding(@NonNull View rootView,
      @NonNull View siqDragToDismissScrimView) {
    this.rootView = rootView;
    this.siqDragToDismissScrimView = siqDragToDismissScrimView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqDragToDismissScrimViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqDragToDismissScrimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the layout root is what gets stored.
    View root = inflater.inflate(R.layout.siq_drag_to_dismiss_scrim_view, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqDragToDismissScrimViewBinding bind(@NonNull View rootView) {
    // This null check is the only thing bind validates; a null root fails here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Aliases the root directly, so a root of any View type is accepted.
    View siqDragToDismissScrimView = rootView;
    return new SiqDragToDismissScrimViewBinding(rootView, siqDragToDismissScrimView);
  }
}
