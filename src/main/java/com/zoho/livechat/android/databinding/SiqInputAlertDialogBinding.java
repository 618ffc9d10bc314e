/*
 * Binds an input dialog layout: a title, a subtitle, an EditText, and positive and negative
 * buttons, all under a ConstraintLayout root. inflate builds the tree from siq_input_alert_dialog
 * and passes the root to bind. bind checks the five children in a fixed order and returns a holder
 * of final fields only when every one is present. Otherwise the first absent view's resource name
 * is thrown.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenButton;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class SiqInputAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText siqEditText;

  /**
   * The two buttons have distinct IDs, so swapping them in the layout would swap which field each
   * lands in without any error.
   */
  @NonNull
  public final MobilistenButton siqNegativeButton;

  @NonNull
  public final MobilistenButton siqPositiveButton;

  @NonNull
  public final MobilistenTextView siqSubTitleTextView;

  @NonNull
  public final MobilistenTextView siqTitleTextView;

  private SiqInputAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText siqEditText, @NonNull MobilistenButton siqNegativeButton,
      @NonNull MobilistenButton siqPositiveButton,
      @NonNull MobilistenTextView siqSubTitleTextView,
      @NonNull MobilistenTextView siqTitleTextView) {
    this.rootView = rootView;
    this.siqEditText = siqEditText;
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
  public static SiqInputAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqInputAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, so the returned view is the layout's own root, which
    // bind expects.
    View root = inflater.inflate(R.layout.siq_input_alert_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqInputAlertDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    // A null lookup breaks to the throw with id still set to that lookup's ID. Lookups after it
    // are skipped.
    missingId: {
      id = R.id.siq_edit_text;
      EditText siqEditText = ViewBindings.findChildViewById(rootView, id);
      if (siqEditText == null) {
        break missingId;
      }

      id = R.id.siq_negative_button;
      MobilistenButton siqNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (siqNegativeButton == null) {
        break missingId;
      }

      id = R.id.siq_positive_button;
      MobilistenButton siqPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (siqPositiveButton == null) {
        break missingId;
      }

      id = R.id.siq_sub_title_text_view;
      MobilistenTextView siqSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (siqSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.siq_title_text_view;
      MobilistenTextView siqTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (siqTitleTextView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new SiqInputAlertDialogBinding((ConstraintLayout) rootView, siqEditText,
          siqNegativeButton, siqPositiveButton, siqSubTitleTextView, siqTitleTextView);
    }
    // Example: if siq_edit_text and both buttons are found but siq_sub_title_text_view is not, the
    // message ends with a package:id/siq_sub_title_text_view name, and siq_title_text_view is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
