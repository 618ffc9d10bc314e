/*
 * Binds the image preview screen: a zoomable image, a send icon inside its frame, and a top bar
 * with a back icon and a title. All sit under a ConstraintLayout root. inflate creates the tree
 * from siq_image_preview and passes the root to bind. bind looks up the six children in a fixed
 * order and builds the holder only once all are found. The first missing child raises an exception
 * naming its resource.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.ui.customviews.ZoomableImageView;

public final class SiqImagePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ZoomableImageView, so the view with this ID must be that class, or the assignment
   * from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final ZoomableImageView siqImagepreview;

  @NonNull
  public final ImageView siqImagepreviewSendIcon;

  @NonNull
  public final FrameLayout siqImagepreviewSendLayout;

  @NonNull
  public final ImageView siqImgpreviewBack;

  @NonNull
  public final TextView siqImgpreviewTitle;

  @NonNull
  public final RelativeLayout siqImgpreviewTop;

  private SiqImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomableImageView siqImagepreview, @NonNull ImageView siqImagepreviewSendIcon,
      @NonNull FrameLayout siqImagepreviewSendLayout, @NonNull ImageView siqImgpreviewBack,
      @NonNull TextView siqImgpreviewTitle, @NonNull RelativeLayout siqImgpreviewTop) {
    this.rootView = rootView;
    this.siqImagepreview = siqImagepreview;
    this.siqImagepreviewSendIcon = siqImagepreviewSendIcon;
    this.siqImagepreviewSendLayout = siqImagepreviewSendLayout;
    this.siqImgpreviewBack = siqImgpreviewBack;
    this.siqImgpreviewTitle = siqImgpreviewTitle;
    this.siqImgpreviewTop = siqImgpreviewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation, so the view returned is the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.siq_image_preview, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqImagePreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    // Each lookup sets id before searching, so a break always leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.siq_imagepreview;
      ZoomableImageView siqImagepreview = ViewBindings.findChildViewById(rootView, id);
      if (siqImagepreview == null) {
        break missingId;
      }

      id = R.id.siq_imagepreview_send_icon;
      ImageView siqImagepreviewSendIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqImagepreviewSendIcon == null) {
        break missingId;
      }

      // The send frame and the send icon are looked up separately, even though the icon may be
      // inside the frame; each needs its own ID in the layout.
      id = R.id.siq_imagepreview_send_layout;
      FrameLayout siqImagepreviewSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (siqImagepreviewSendLayout == null) {
        break missingId;
      }

      id = R.id.siq_imgpreview_back;
      ImageView siqImgpreviewBack = ViewBindings.findChildViewById(rootView, id);
      if (siqImgpreviewBack == null) {
        break missingId;
      }

      id = R.id.siq_imgpreview_title;
      TextView siqImgpreviewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqImgpreviewTitle == null) {
        break missingId;
      }

      id = R.id.siq_imgpreview_top;
      RelativeLayout siqImgpreviewTop = ViewBindings.findChildViewById(rootView, id);
      if (siqImgpreviewTop == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SiqImagePreviewBinding((ConstraintLayout) rootView, siqImagepreview,
          siqImagepreviewSendIcon, siqImagepreviewSendLayout, siqImgpreviewBack, siqImgpreviewTitle,
          siqImgpreviewTop);
    }
    // Example: if the first four views are found but siq_imgpreview_title is missing, the
    // exception reads "Missing required view with ID: " followed by a
    // package:id/siq_imgpreview_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
