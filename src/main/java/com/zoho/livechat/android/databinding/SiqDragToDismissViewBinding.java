/*
 * Wraps the siq_drag_to_dismiss_view layout, a ConstraintLayout root, in an object holding a
 * MobilistenTextView, an ImageView and two plain View fields. inflate builds the tree and passes
 * its root to bind. bind resolves the four ids in a fixed order and either returns the holder or
 * throws, naming the first id not found.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class SiqDragToDismissViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MobilistenTextView dragHereToDismissTextView;

  /**
   * Typed only as View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View siqDragToDismissBackgroundView;

  @NonNull
  public final ImageView siqDragToDismissCloseIconImageView;

  /**
   * Also typed as plain View, so bind performs no narrower type check on it.
   */
  @NonNull
  public final View siqDragToDismissViewOuterBackgroundView;

  /**
   * Private, so instances exist only after all four lookups have succeeded.
   */
  private SiqDragToDismissViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MobilistenTextView dragHereToDismissTextView,
      @NonNull View siqDragToDismissBackgroundView,
      @NonNull ImageView siqDragToDismissCloseIconImageView,
      @NonNull View siqDragToDismissViewOuterBackgroundView) {
    this.rootView = rootView;
    this.dragHereToDismissTextView = dragHereToDismissTextView;
    this.siqDragToDismissBackgroundView = siqDragToDismissBackgroundView;
    this.siqDragToDismissCloseIconImageView = siqDragToDismissCloseIconImageView;
    this.siqDragToDismissViewOuterBackgroundView = siqDragToDismissViewOuterBackgroundView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqDragToDismissViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqDragToDismissViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.siq_drag_to_dismiss_view, parent, false);
    // attachToParent true with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqDragToDismissViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // If siq_drag_to_dismiss_close_icon_image_view is absent, the text view and background lookups
    // succeed, the third lookup breaks with id holding the close icon id, and the fourth lookup is
    // never tried.
    missingId: {
      id = R.id.drag_here_to_dismiss_text_view;
      MobilistenTextView dragHereToDismissTextView = ViewBindings.findChildViewById(rootView, id);
      if (dragHereToDismissTextView == null) {
        break missingId;
      }

      id = R.id.siq_drag_to_dismiss_background_view;
      View siqDragToDismissBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (siqDragToDismissBackgroundView == null) {
        break missingId;
      }

      id = R.id.siq_drag_to_dismiss_close_icon_image_view;
      ImageView siqDragToDismissCloseIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (siqDragToDismissCloseIconImageView == null) {
        break missingId;
      }

      id = R.id.siq_drag_to_dismiss_view_outer_background_view;
      View siqDragToDismissViewOuterBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (siqDragToDismissViewOuterBackgroundView == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new SiqDragToDismissViewBinding((ConstraintLayout) rootView,
          dragHereToDismissTextView, siqDragToDismissBackgroundView,
          siqDragToDismissCloseIconImageView, siqDragToDismissViewOuterBackgroundView);
    }
    // Resolves the failed id to its package:type/entry name, so the message identifies which of
    // the four views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
