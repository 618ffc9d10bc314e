/*
 * Wraps the siq_item_timeslot_times layout, whose root is a CardView, in an object with typed
 * references to an inner LinearLayout, a TextView for the slot text and a RelativeLayout. Both
 * inflate overloads create the layout and pass its root to bind, which resolves the three children
 * by id in order. getRoot returns the CardView.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqItemTimeslotTimesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout siqTimeslotParent;

  @NonNull
  public final TextView siqTimeslotText;

  @NonNull
  public final RelativeLayout siqTimeslotView;

  private SiqItemTimeslotTimesBinding(@NonNull CardView rootView,
      @NonNull LinearLayout siqTimeslotParent, @NonNull TextView siqTimeslotText,
      @NonNull RelativeLayout siqTimeslotView) {
    this.rootView = rootView;
    this.siqTimeslotParent = siqTimeslotParent;
    this.siqTimeslotText = siqTimeslotText;
    this.siqTimeslotView = siqTimeslotView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemTimeslotTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the card detached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemTimeslotTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.siq_item_timeslot_times, parent, false);
    // Attaching requires a non-null parent; with false the caller adds the card itself later.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemTimeslotTimesBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so the code after this block learns which required view was
    // missing.
    missingId: {
      id = R.id.siq_timeslot_parent;
      LinearLayout siqTimeslotParent = ViewBindings.findChildViewById(rootView, id);
      if (siqTimeslotParent == null) {
        break missingId;
      }

      id = R.id.siq_timeslot_text;
      TextView siqTimeslotText = ViewBindings.findChildViewById(rootView, id);
      if (siqTimeslotText == null) {
        break missingId;
      }

      id = R.id.siq_timeslot_view;
      RelativeLayout siqTimeslotView = ViewBindings.findChildViewById(rootView, id);
      if (siqTimeslotView == null) {
        break missingId;
      }

      // The root must be a CardView. The cast runs only after all three children are found, so a
      // missing child is reported before a wrong root type.
      return new SiqItemTimeslotTimesBinding((CardView) rootView, siqTimeslotParent, siqTimeslotText,
          siqTimeslotView);
    }
    // A missing RelativeLayout, for example, gives a message ending in id/siq_timeslot_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
