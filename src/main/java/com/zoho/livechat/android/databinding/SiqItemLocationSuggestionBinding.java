/*
 * Holds typed fields for the siq_item_location_suggestion layout. Its LinearLayout root contains a
 * header row with its text, an image inside its own layout, and a place layout with a title and an
 * address. Inflation goes through bind, which resolves the seven children in the listed order and
 * throws on the first one missing. Only when all are present does it cast the root and build the
 * binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqItemLocationSuggestionBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot, typed as LinearLayout so no cast is needed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout siqLocationSugHeader;

  @NonNull
  public final TextView siqLocationSugHeaderText;

  @NonNull
  public final ImageView siqLocationSugImage;

  @NonNull
  public final RelativeLayout siqLocationSugImageLayout;

  @NonNull
  public final TextView siqLocationSugPlaceAddress;

  /**
   * A LinearLayout child found by id, not the root LinearLayout.
   */
  @NonNull
  public final LinearLayout siqLocationSugPlaceLayout;

  @NonNull
  public final TextView siqLocationSugPlaceTitle;

  private SiqItemLocationSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout siqLocationSugHeader,
      @NonNull TextView siqLocationSugHeaderText, @NonNull ImageView siqLocationSugImage,
      @NonNull RelativeLayout siqLocationSugImageLayout,
      @NonNull TextView siqLocationSugPlaceAddress,
      @NonNull LinearLayout siqLocationSugPlaceLayout,
      @NonNull TextView siqLocationSugPlaceTitle) {
    this.rootView = rootView;
    this.siqLocationSugHeader = siqLocationSugHeader;
    this.siqLocationSugHeaderText = siqLocationSugHeaderText;
    this.siqLocationSugImage = siqLocationSugImage;
    this.siqLocationSugImageLayout = siqLocationSugImageLayout;
    this.siqLocationSugPlaceAddress = siqLocationSugPlaceAddress;
    this.siqLocationSugPlaceLayout = siqLocationSugPlaceLayout;
    this.siqLocationSugPlaceTitle = siqLocationSugPlaceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemLocationSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemLocationSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach off, the parent only shapes the root's layout params; the view joins the parent
    // only through addView below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.siq_item_location_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemLocationSuggestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The header is checked first, so a layout missing both the header and the place title
      // reports siq_location_sug_header.
      id = R.id.siq_location_sug_header;
      RelativeLayout siqLocationSugHeader = ViewBindings.findChildViewById(rootView, id);
      if (siqLocationSugHeader == null) {
        break missingId;
      }

      id = R.id.siq_location_sug_header_text;
      TextView siqLocationSugHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (siqLocationSugHeaderText == null) {
        break missingId;
      }

      id = R.id.siq_location_sug_image;
      ImageView siqLocationSugImage = ViewBindings.findChildViewById(rootView, id);
      if (siqLocationSugImage == null) {
        break missingId;
      }

      // The image container is checked after the image it holds; if only the container is absent,
      // id is siq_location_sug_image_layout when the block is left.
      id = R.id.siq_location_sug_image_layout;
      RelativeLayout siqLocationSugImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (siqLocationSugImageLayout == null) {
        break missingId;
      }

      id = R.id.siq_location_sug_place_address;
      TextView siqLocationSugPlaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (siqLocationSugPlaceAddress == null) {
        break missingId;
      }

      id = R.id.siq_location_sug_place_layout;
      LinearLayout siqLocationSugPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (siqLocationSugPlaceLayout == null) {
        break missingId;
      }

      id = R.id.siq_location_sug_place_title;
      TextView siqLocationSugPlaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (siqLocationSugPlaceTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, so a root of another type that holds every
      // child throws ClassCastException instead of the missing-view error.
      return new SiqItemLocationSuggestionBinding((LinearLayout) rootView, siqLocationSugHeader,
          siqLocationSugHeaderText, siqLocationSugImage, siqLocationSugImageLayout,
          siqLocationSugPlaceAddress, siqLocationSugPlaceLayout, siqLocationSugPlaceTitle);
    }
    // getResourceName turns the failed id back into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
