/*
 * Wraps the siq_item_salesiq_tab layout, a LinearLayout root holding a tab icon and a tab label,
 * in an object with typed fields for them. The inflate overloads build the layout and call bind,
 * which finds the icon and text by id. siqTabParent is the root itself, so it and getRoot are the
 * same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqItemSalesiqTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView siqTabIcon;

  @NonNull
  public final LinearLayout siqTabParent;

  @NonNull
  public final TextView siqTabText;

  private SiqItemSalesiqTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView siqTabIcon,
      @NonNull LinearLayout siqTabParent, @NonNull TextView siqTabText) {
    this.rootView = rootView;
    this.siqTabIcon = siqTabIcon;
    this.siqTabParent = siqTabParent;
    this.siqTabText = siqTabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemSalesiqTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tab root is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemSalesiqTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.siq_item_salesiq_tab, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemSalesiqTabBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the id whose lookup returned null, which the message below reports.
    missingId: {
      id = R.id.siq_tab_icon;
      ImageView siqTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqTabIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException before the
      // text lookup.
      LinearLayout siqTabParent = (LinearLayout) rootView;

      id = R.id.siq_tab_text;
      TextView siqTabText = ViewBindings.findChildViewById(rootView, id);
      if (siqTabText == null) {
        break missingId;
      }

      return new SiqItemSalesiqTabBinding((LinearLayout) rootView, siqTabIcon, siqTabParent,
          siqTabText);
    }
    // For a missing label the message ends in id/siq_tab_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
