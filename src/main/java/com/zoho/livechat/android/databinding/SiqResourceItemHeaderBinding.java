/*
 * Binds a header layout of a ConstraintLayout root, a background view, an expand-or-collapse image
 * and a title text. Whether the root comes from inflate or is handed to bind, bind finds the three
 * children in that order and passes them with the root to the private constructor. The fields are
 * final and set once, so a child later swapped out of the tree is not reflected in the binding. A
 * missing child ends bind with a NullPointerException naming it.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqResourceItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View siqResourceHeaderBackgroundView;

  @NonNull
  public final AppCompatImageView siqResourceHeaderExpandOrCollapse;

  @NonNull
  public final TextView siqResourceHeaderTitle;

  private SiqResourceItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View siqResourceHeaderBackgroundView,
      @NonNull AppCompatImageView siqResourceHeaderExpandOrCollapse,
      @NonNull TextView siqResourceHeaderTitle) {
    this.rootView = rootView;
    this.siqResourceHeaderBackgroundView = siqResourceHeaderBackgroundView;
    this.siqResourceHeaderExpandOrCollapse = siqResourceHeaderExpandOrCollapse;
    this.siqResourceHeaderTitle = siqResourceHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqResourceItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqResourceItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching happens through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.siq_resource_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqResourceItemHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each miss jumps to the end of this labeled block with id still holding the ID just tried,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.siq_resource_header_background_view;
      View siqResourceHeaderBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (siqResourceHeaderBackgroundView == null) {
        break missingId;
      }

      id = R.id.siq_resource_header_expand_or_collapse;
      AppCompatImageView siqResourceHeaderExpandOrCollapse = ViewBindings.findChildViewById(rootView, id);
      if (siqResourceHeaderExpandOrCollapse == null) {
        break missingId;
      }

      id = R.id.siq_resource_header_title;
      TextView siqResourceHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (siqResourceHeaderTitle == null) {
        break missingId;
      }

      // The root cast comes after all three lookups, so a root of the wrong type yields a
      // ClassCastException only once every child was found.
      return new SiqResourceItemHeaderBinding((ConstraintLayout) rootView,
          siqResourceHeaderBackgroundView, siqResourceHeaderExpandOrCollapse,
          siqResourceHeaderTitle);
    }
    // For example, with the title missing, id is R.id.siq_resource_header_title and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
