/*
 * Wraps the siq_dialog_textview layout, a LinearLayout root, in an object holding its single
 * required TextView. Because there is only one child, bind checks it directly instead of using a
 * labelled block.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqDialogTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView siqDialogTextview;

  private SiqDialogTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView siqDialogTextview) {
    this.rootView = rootView;
    this.siqDialogTextview = siqDialogTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqDialogTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqDialogTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so the inflater returns it rather than the
    // parent.
    View root = inflater.inflate(R.layout.siq_dialog_textview, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqDialogTextviewBinding bind(@NonNull View rootView) {
    // With one lookup there is no earlier step to track, so a null result throws immediately with
    // this id's resource name.
    int id = R.id.siq_dialog_textview;
    TextView siqDialogTextview = ViewBindings.findChildViewById(rootView, id);
    if (siqDialogTextview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when the TextView was found.
    return new SiqDialogTextviewBinding((LinearLayout) rootView, siqDialogTextview);
  }
}
