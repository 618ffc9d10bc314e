/*
 * Holds typed references to the views of the siq_dropdown_item_chipview layout, whose root is a
 * CardView. The inflate overloads build the view tree and pass it to bind. bind looks up each
 * required child by ID and either builds the holder or throws a NullPointerException naming the
 * first absent view. Callers then reach the children through the public final fields.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqDropdownItemChipviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout siqDropdownChipview;

  @NonNull
  public final ImageView siqDropdownChipviewIcon;

  @NonNull
  public final LinearLayout siqDropdownChipviewLayout;

  /**
   * This is the same object as rootView, because bind assigns the root, cast to CardView, to both.
   */
  @NonNull
  public final CardView siqDropdownChipviewParent;

  @NonNull
  public final TextView siqDropdownChipviewText;

  private SiqDropdownItemChipviewBinding(@NonNull CardView rootView,
      @NonNull LinearLayout siqDropdownChipview, @NonNull ImageView siqDropdownChipviewIcon,
      @NonNull LinearLayout siqDropdownChipviewLayout, @NonNull CardView siqDropdownChipviewParent,
      @NonNull TextView siqDropdownChipviewText) {
    this.rootView = rootView;
    this.siqDropdownChipview = siqDropdownChipview;
    this.siqDropdownChipviewIcon = siqDropdownChipviewIcon;
    this.siqDropdownChipviewLayout = siqDropdownChipviewLayout;
    this.siqDropdownChipviewParent = siqDropdownChipviewParent;
    this.siqDropdownChipviewText = siqDropdownChipviewText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqDropdownItemChipviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no container, so it gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqDropdownItemChipviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater only uses parent to build the root's layout
    // params. Attaching, when asked for, is done once by addView below, and that requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.siq_dropdown_item_chipview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqDropdownItemChipviewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break out of the labeled block the
    // exception names the view that was not found.
    int id;
    missingId: {
      id = R.id.siq_dropdown_chipview;
      LinearLayout siqDropdownChipview = ViewBindings.findChildViewById(rootView, id);
      if (siqDropdownChipview == null) {
        break missingId;
      }

      id = R.id.siq_dropdown_chipview_icon;
      ImageView siqDropdownChipviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqDropdownChipviewIcon == null) {
        break missingId;
      }

      id = R.id.siq_dropdown_chipview_layout;
      LinearLayout siqDropdownChipviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (siqDropdownChipviewLayout == null) {
        break missingId;
      }

      // The root itself is the parent card, so no lookup is done. A root that is not a CardView
      // throws ClassCastException here, before the text view is checked.
      CardView siqDropdownChipviewParent = (CardView) rootView;

      id = R.id.siq_dropdown_chipview_text;
      TextView siqDropdownChipviewText = ViewBindings.findChildViewById(rootView, id);
      if (siqDropdownChipviewText == null) {
        break missingId;
      }

      return new SiqDropdownItemChipviewBinding((CardView) rootView, siqDropdownChipview,
          siqDropdownChipviewIcon, siqDropdownChipviewLayout, siqDropdownChipviewParent,
          siqDropdownChipviewText);
    }
    // Example: if only siq_dropdown_chipview_icon is absent, id still holds that ID when the block
    // is left, and getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
