/*
 * Wraps the siq_item_timezone layout, a LinearLayout with an offset TextView and a title TextView,
 * in an object exposing both. The inflate overloads build the layout and call bind, which finds
 * the offset first and the title second.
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

public final class SiqItemTimezoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView siqTzOffset;

  @NonNull
  public final TextView siqTzTitle;

  private SiqItemTimezoneBinding(@NonNull LinearLayout rootView, @NonNull TextView siqTzOffset,
      @NonNull TextView siqTzTitle) {
    this.rootView = rootView;
    this.siqTzOffset = siqTzOffset;
    this.siqTzTitle = siqTzTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created unattached, with no parent for its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.siq_item_timezone, parent, false);
    // A non-null parent is needed when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemTimezoneBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id is the id of the first view not found.
    missingId: {
      id = R.id.siq_tz_offset;
      TextView siqTzOffset = ViewBindings.findChildViewById(rootView, id);
      if (siqTzOffset == null) {
        break missingId;
      }

      id = R.id.siq_tz_title;
      TextView siqTzTitle = ViewBindings.findChildViewById(rootView, id);
      if (siqTzTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast fails with ClassCastException otherwise.
      return new SiqItemTimezoneBinding((LinearLayout) rootView, siqTzOffset, siqTzTitle);
    }
    // If the title is missing, the message ends in id/siq_tz_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
