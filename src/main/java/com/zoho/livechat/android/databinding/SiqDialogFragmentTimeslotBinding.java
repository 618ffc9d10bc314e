/*
 * Wraps the siq_dialog_fragment_timeslot layout, whose root is a LinearLayout, in an object
 * holding six required child views: a Toolbar, an ImageView, a RecyclerView, a RelativeLayout and
 * two TextViews. inflate builds the tree, adds it to a parent only through addView, and hands the
 * root to bind. bind resolves each id in order and either constructs the holder or throws, naming
 * the first id not found.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqDialogFragmentTimeslotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar siqDialogToolbar;

  @NonNull
  public final ImageView siqDialogTzNav;

  @NonNull
  public final RecyclerView siqTimeslotList;

  @NonNull
  public final RelativeLayout siqTimeslotTzParent;

  @NonNull
  public final TextView siqTz;

  @NonNull
  public final TextView siqTzTitle;

  /**
   * Only bind calls this, after confirming that all six views exist.
   */
  private SiqDialogFragmentTimeslotBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar siqDialogToolbar, @NonNull ImageView siqDialogTzNav,
      @NonNull RecyclerView siqTimeslotList, @NonNull RelativeLayout siqTimeslotTzParent,
      @NonNull TextView siqTz, @NonNull TextView siqTzTitle) {
    this.rootView = rootView;
    this.siqDialogToolbar = siqDialogToolbar;
    this.siqDialogTzNav = siqDialogTzNav;
    this.siqTimeslotList = siqTimeslotList;
    this.siqTimeslotTzParent = siqTimeslotTzParent;
    this.siqTz = siqTz;
    this.siqTzTitle = siqTzTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqDialogFragmentTimeslotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqDialogFragmentTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the root is the value returned; the
    // parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.siq_dialog_fragment_timeslot, parent, false);
    // A true flag with a null parent throws on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqDialogFragmentTimeslotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // For example, if siq_timeslot_list is missing, the toolbar and siqDialogTzNav lookups
    // succeed, the third lookup breaks with id set to R.id.siq_timeslot_list, and the last three
    // lookups are skipped.
    missingId: {
      id = R.id.siq_dialog_toolbar;
      Toolbar siqDialogToolbar = ViewBindings.findChildViewById(rootView, id);
      if (siqDialogToolbar == null) {
        break missingId;
      }

      id = R.id.siq_dialog_tz_nav;
      ImageView siqDialogTzNav = ViewBindings.findChildViewById(rootView, id);
      if (siqDialogTzNav == null) {
        break missingId;
      }

      id = R.id.siq_timeslot_list;
      RecyclerView siqTimeslotList = ViewBindings.findChildViewById(rootView, id);
      if (siqTimeslotList == null) {
        break missingId;
      }

      id = R.id.siq_timeslot_tz_parent;
      RelativeLayout siqTimeslotTzParent = ViewBindings.findChildViewById(rootView, id);
      if (siqTimeslotTzParent == null) {
        break missingId;
      }

      id = R.id.siq_tz;
      TextView siqTz = ViewBindings.findChildViewById(rootView, id);
      if (siqTz == null) {
        break missingId;
      }

      id = R.id.siq_tz_title;
      TextView siqTzTitle = ViewBindings.findChildViewById(rootView, id);
      if (siqTzTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast fails with ClassCastException for a
      // non-LinearLayout root.
      return new SiqDialogFragmentTimeslotBinding((LinearLayout) rootView, siqDialogToolbar,
          siqDialogTzNav, siqTimeslotList, siqTimeslotTzParent, siqTz, siqTzTitle);
    }
    // The resource name of the failed id, in package:type/entry form, makes the message point at
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
