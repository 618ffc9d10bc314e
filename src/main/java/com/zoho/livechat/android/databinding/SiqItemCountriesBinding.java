/*
 * Binds the siq_item_countries layout, whose LinearLayout root holds one text view for the name.
 * inflate builds the layout and passes its root to bind, which finds that single child by id and
 * throws if it is absent.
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

public final class SiqItemCountriesBinding implements ViewBinding {
  /**
   * Same object as siqCountriesParent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView siqCountriesName;

  @NonNull
  public final LinearLayout siqCountriesParent;

  private SiqItemCountriesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView siqCountriesName, @NonNull LinearLayout siqCountriesParent) {
    this.rootView = rootView;
    this.siqCountriesName = siqCountriesName;
    this.siqCountriesParent = siqCountriesParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.siq_item_countries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemCountriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Falling out of the end of this block means the lookup failed, and id then holds the id that
    // was not found.
    missingId: {
      id = R.id.siq_countries_name;
      TextView siqCountriesName = ViewBindings.findChildViewById(rootView, id);
      if (siqCountriesName == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here instead of the missing-view error.
      LinearLayout siqCountriesParent = (LinearLayout) rootView;

      return new SiqItemCountriesBinding((LinearLayout) rootView, siqCountriesName,
          siqCountriesParent);
    }
    // The message carries the resource name rather than the number, so the layout entry can be
    // found directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
