/*
 * Wraps the siq_item_timeslot layout, a LinearLayout root with a title TextView and a RecyclerView
 * for the slots, in an object exposing both. The inflate overloads build the layout and pass the
 * root to bind. bind finds the RecyclerView first and then the title, throwing with the name of
 * whichever is missing.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqItemTimeslotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView siqTimeslotSlotLayout;

  @NonNull
  public final TextView siqTimeslotTitle;

  private SiqItemTimeslotBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView siqTimeslotSlotLayout, @NonNull TextView siqTimeslotTitle) {
    this.rootView = rootView;
    this.siqTimeslotSlotLayout = siqTimeslotSlotLayout;
    this.siqTimeslotTitle = siqTimeslotTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemTimeslotBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.siq_item_timeslot, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemTimeslotBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so on a break it identifies the missing view.
    missingId: {
      id = R.id.siq_timeslot_slot_layout;
      RecyclerView siqTimeslotSlotLayout = ViewBindings.findChildViewById(rootView, id);
      if (siqTimeslotSlotLayout == null) {
        break missingId;
      }

      id = R.id.siq_timeslot_title;
      TextView siqTimeslotTitle = ViewBindings.findChildViewById(rootView, id);
      if (siqTimeslotTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SiqItemTimeslotBinding((LinearLayout) rootView, siqTimeslotSlotLayout,
          siqTimeslotTitle);
    }
    // If the RecyclerView is absent, the message ends in id/siq_timeslot_slot_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
