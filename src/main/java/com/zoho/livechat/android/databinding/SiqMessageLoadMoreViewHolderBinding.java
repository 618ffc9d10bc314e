/*
 * Binds a row made of a ConstraintLayout root, two line views, a background view, a progress bar
 * and a text label, each exposed as a final field. inflate creates the tree from
 * R.layout.siq_message_load_more_view_holder and delegates to bind. bind checks the five children
 * in field order and builds the binding only when all are present; the first absent child ends the
 * search with a NullPointerException carrying its resource name. The root is cast to
 * ConstraintLayout only when the binding is constructed.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqMessageLoadMoreViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * leftLine, rightLine and loadMoreBackground are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View leftLine;

  @NonNull
  public final View loadMoreBackground;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final View rightLine;

  @NonNull
  public final TextView textLoadMore;

  private SiqMessageLoadMoreViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View leftLine, @NonNull View loadMoreBackground, @NonNull ProgressBar loader,
      @NonNull View rightLine, @NonNull TextView textLoadMore) {
    this.rootView = rootView;
    this.leftLine = leftLine;
    this.loadMoreBackground = loadMoreBackground;
    this.loader = loader;
    this.rightLine = rightLine;
    this.textLoadMore = textLoadMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqMessageLoadMoreViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqMessageLoadMoreViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps attaching under the control of
    // attachToParent while still applying the parent's layout params.
    View root = inflater.inflate(R.layout.siq_message_load_more_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqMessageLoadMoreViewHolderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // With left_line, load_more_background and loader found but right_line absent, the block is
    // left with id set to R.id.right_line and text_load_more is never searched.
    missingId: {
      id = R.id.left_line;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.load_more_background;
      View loadMoreBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreBackground == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.text_load_more;
      TextView textLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (textLoadMore == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views, which backs the NonNull
      // annotations on the fields.
      return new SiqMessageLoadMoreViewHolderBinding((ConstraintLayout) rootView, leftLine,
          loadMoreBackground, loader, rightLine, textLoadMore);
    }
    // Resolves the stored ID to its resource name so the exception identifies the missing child by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
