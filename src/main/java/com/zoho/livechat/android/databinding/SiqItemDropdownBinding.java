/*
 * Binds the siq_item_dropdown layout: a RelativeLayout root holding a checkbox and a label. bind
 * looks up the checkbox, casts the root, then looks up the label. The first lookup that returns
 * null ends the block and is reported by resource name in a NullPointerException.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqItemDropdownBinding implements ViewBinding {
  /**
   * Same object as siqDropdownItemParent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox siqDropdownCheckbox;

  @NonNull
  public final RelativeLayout siqDropdownItemParent;

  @NonNull
  public final TextView siqDropdownLabelName;

  private SiqItemDropdownBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox siqDropdownCheckbox,
      @NonNull RelativeLayout siqDropdownItemParent, @NonNull TextView siqDropdownLabelName) {
    this.rootView = rootView;
    this.siqDropdownCheckbox = siqDropdownCheckbox;
    this.siqDropdownItemParent = siqDropdownItemParent;
    this.siqDropdownLabelName = siqDropdownLabelName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.siq_item_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemDropdownBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.siq_dropdown_checkbox;
      // Searched among the root's children; null sends control to the error path with this id.
      AppCompatCheckBox siqDropdownCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (siqDropdownCheckbox == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a wrong root type throws ClassCastException only
      // after the checkbox was found; if the checkbox is absent, the missing-view error comes
      // first.
      RelativeLayout siqDropdownItemParent = (RelativeLayout) rootView;

      id = R.id.siq_dropdown_label_name;
      TextView siqDropdownLabelName = ViewBindings.findChildViewById(rootView, id);
      if (siqDropdownLabelName == null) {
        break missingId;
      }

      return new SiqItemDropdownBinding((RelativeLayout) rootView, siqDropdownCheckbox,
          siqDropdownItemParent, siqDropdownLabelName);
    }
    // If only the label is missing, id was overwritten by the second lookup, so the message names
    // siq_dropdown_label_name, not the checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
