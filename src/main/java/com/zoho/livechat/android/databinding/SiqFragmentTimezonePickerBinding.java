/*
 * Binds the timezone picker layout: a LinearLayout root holding a Toolbar and a RecyclerView list.
 * inflate creates the tree and hands its root to bind, which requires both children, checked
 * toolbar first. On success it returns a holder with final fields; otherwise it throws, naming the
 * absent ID.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqFragmentTimezonePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar siqDialogToolbar;

  @NonNull
  public final RecyclerView siqTimezoneList;

  private SiqFragmentTimezonePickerBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar siqDialogToolbar, @NonNull RecyclerView siqTimezoneList) {
    this.rootView = rootView;
    this.siqDialogToolbar = siqDialogToolbar;
    this.siqTimezoneList = siqTimezoneList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqFragmentTimezonePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqFragmentTimezonePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that inflate returns the layout root itself.
    // attachToParent then decides whether it is added to parent.
    View root = inflater.inflate(R.layout.siq_fragment_timezone_picker, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true cannot be attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqFragmentTimezonePickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    // If the toolbar is absent, the list is never searched, and the error names the toolbar's ID.
    missingId: {
      id = R.id.siq_dialog_toolbar;
      Toolbar siqDialogToolbar = ViewBindings.findChildViewById(rootView, id);
      if (siqDialogToolbar == null) {
        break missingId;
      }

      id = R.id.siq_timezone_list;
      RecyclerView siqTimezoneList = ViewBindings.findChildViewById(rootView, id);
      if (siqTimezoneList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SiqFragmentTimezonePickerBinding((LinearLayout) rootView, siqDialogToolbar,
          siqTimezoneList);
    }
    // Resolves the failing numeric ID to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
