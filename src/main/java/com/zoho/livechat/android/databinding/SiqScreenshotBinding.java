/*
 * Binds a screenshot layout whose RelativeLayout root holds a LinearLayout plus cancel and take
 * containers, each with an icon. inflate builds the tree from R.layout.siq_screenshot and passes
 * the root to bind, which callers can also use on an existing view. bind looks up five children in
 * a fixed order and builds the binding only when all exist; otherwise it throws a
 * NullPointerException naming the first absent one. Because each reference is resolved once,
 * callers can reuse the fields without repeated view searches.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqScreenshotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The cancel container and its icon are separate fields, so each can be handled on its own.
   */
  @NonNull
  public final RelativeLayout siqScreenshotCancel;

  @NonNull
  public final ImageView siqScreenshotCancelIcon;

  @NonNull
  public final LinearLayout siqScreenshotParent;

  @NonNull
  public final RelativeLayout siqScreenshotTake;

  @NonNull
  public final ImageView siqScreenshotTakeIcon;

  private SiqScreenshotBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout siqScreenshotCancel, @NonNull ImageView siqScreenshotCancelIcon,
      @NonNull LinearLayout siqScreenshotParent, @NonNull RelativeLayout siqScreenshotTake,
      @NonNull ImageView siqScreenshotTakeIcon) {
    this.rootView = rootView;
    this.siqScreenshotCancel = siqScreenshotCancel;
    this.siqScreenshotCancelIcon = siqScreenshotCancelIcon;
    this.siqScreenshotParent = siqScreenshotParent;
    this.siqScreenshotTake = siqScreenshotTake;
    this.siqScreenshotTakeIcon = siqScreenshotTakeIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the addView call so that
    // attachToParent alone decides it.
    View root = inflater.inflate(R.layout.siq_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqScreenshotBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Order is cancel, cancel icon, parent, take, take icon; if only the take icon is missing,
    // four lookups succeed and id ends as R.id.siq_screenshot_take_icon.
    missingId: {
      id = R.id.siq_screenshot_cancel;
      RelativeLayout siqScreenshotCancel = ViewBindings.findChildViewById(rootView, id);
      if (siqScreenshotCancel == null) {
        break missingId;
      }

      id = R.id.siq_screenshot_cancel_icon;
      ImageView siqScreenshotCancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqScreenshotCancelIcon == null) {
        break missingId;
      }

      id = R.id.siq_screenshot_parent;
      LinearLayout siqScreenshotParent = ViewBindings.findChildViewById(rootView, id);
      if (siqScreenshotParent == null) {
        break missingId;
      }

      id = R.id.siq_screenshot_take;
      RelativeLayout siqScreenshotTake = ViewBindings.findChildViewById(rootView, id);
      if (siqScreenshotTake == null) {
        break missingId;
      }

      id = R.id.siq_screenshot_take_icon;
      ImageView siqScreenshotTakeIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqScreenshotTakeIcon == null) {
        break missingId;
      }

      // siqScreenshotParent comes from a lookup by ID rather than from the root, so it is a
      // separate view from getRoot.
      return new SiqScreenshotBinding((RelativeLayout) rootView, siqScreenshotCancel,
          siqScreenshotCancelIcon, siqScreenshotParent, siqScreenshotTake, siqScreenshotTakeIcon);
    }
    // getResourceName gives the readable name of the ID left in id, which becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
