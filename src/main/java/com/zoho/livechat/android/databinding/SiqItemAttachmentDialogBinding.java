/*
 * Wraps an inflated siq_item_attachment_dialog layout, exposing its image and text views while the
 * LinearLayout root stays private behind getRoot. inflate creates the tree and passes its root to
 * bind, which finds both children in order and throws a NullPointerException naming the first
 * missing one.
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

public final class SiqItemAttachmentDialogBinding implements ViewBinding {
  /**
   * The only reference kept to the root; unlike some other layouts, no public field repeats it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView siqAttachmentDialogImage;

  @NonNull
  public final TextView siqAttachmentDialogText;

  private SiqItemAttachmentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView siqAttachmentDialogImage, @NonNull TextView siqAttachmentDialogText) {
    this.rootView = rootView;
    this.siqAttachmentDialogImage = siqAttachmentDialogImage;
    this.siqAttachmentDialogText = siqAttachmentDialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemAttachmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemAttachmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root even when parent is
    // given; attachToParent true then calls addView on parent, so parent must not be null.
    View root = inflater.inflate(R.layout.siq_item_attachment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemAttachmentDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each search so that a break leaves it naming the view that was
      // absent.
      id = R.id.siq_attachment_dialog_image;
      ImageView siqAttachmentDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (siqAttachmentDialogImage == null) {
        break missingId;
      }

      id = R.id.siq_attachment_dialog_text;
      TextView siqAttachmentDialogText = ViewBindings.findChildViewById(rootView, id);
      if (siqAttachmentDialogText == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after both children were found, so a root of
      // another class fails with ClassCastException, not the missing-view exception.
      return new SiqItemAttachmentDialogBinding((LinearLayout) rootView, siqAttachmentDialogImage,
          siqAttachmentDialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
