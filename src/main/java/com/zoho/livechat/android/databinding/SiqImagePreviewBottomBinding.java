/*
 * Binds a small layout whose LinearLayout root holds two TextViews, one for the image sender and
 * one for the sent time. inflate creates it from siq_image_preview_bottom and passes the root to
 * bind. bind requires both views, sender first, and either returns the holder or throws, naming
 * the absent ID.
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

public final class SiqImagePreviewBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView siqImagesender;

  @NonNull
  public final TextView siqImagesenttime;

  private SiqImagePreviewBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView siqImagesender, @NonNull TextView siqImagesenttime) {
    this.rootView = rootView;
    this.siqImagesender = siqImagesender;
    this.siqImagesenttime = siqImagesenttime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqImagePreviewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqImagePreviewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root rather than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.siq_image_preview_bottom, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqImagePreviewBottomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    // If the sender view is missing, the sent-time view is never searched, and the error names the
    // sender's ID.
    missingId: {
      id = R.id.siq_imagesender;
      TextView siqImagesender = ViewBindings.findChildViewById(rootView, id);
      if (siqImagesender == null) {
        break missingId;
      }

      id = R.id.siq_imagesenttime;
      TextView siqImagesenttime = ViewBindings.findChildViewById(rootView, id);
      if (siqImagesenttime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new SiqImagePreviewBottomBinding((LinearLayout) rootView, siqImagesender,
          siqImagesenttime);
    }
    // Turns the numeric ID into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
