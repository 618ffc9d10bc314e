/*
 * Binds the activity_mobilisten_image_viewer layout's CoordinatorLayout root and four of its child
 * views to typed fields. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks up each child in a fixed order and calls the private constructor only after every
 * lookup succeeds, so a bound instance never holds a null view. The first missing view ends
 * binding with a NullPointerException that names its resource.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.ui.ImagePager;

public final class ActivityMobilistenImageViewerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, not by a child lookup.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewSharedElementTransition;

  @NonNull
  public final Toolbar siqChatimagesviewToolbar;

  @NonNull
  public final ImagePager siqImagepager;

  @NonNull
  public final View siqStatusBarView;

  private ActivityMobilistenImageViewerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView imageViewSharedElementTransition,
      @NonNull Toolbar siqChatimagesviewToolbar, @NonNull ImagePager siqImagepager,
      @NonNull View siqStatusBarView) {
    this.rootView = rootView;
    this.imageViewSharedElementTransition = imageViewSharedElementTransition;
    this.siqChatimagesviewToolbar = siqChatimagesviewToolbar;
    this.siqImagepager = siqImagepager;
    this.siqStatusBarView = siqStatusBarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobilistenImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobilistenImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; attaching is done here by hand instead. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_mobilisten_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobilistenImageViewerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.image_view_shared_element_transition;
      AppCompatImageView imageViewSharedElementTransition = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSharedElementTransition == null) {
        break missingId;
      }

      id = R.id.siq_chatimagesview_toolbar;
      Toolbar siqChatimagesviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (siqChatimagesviewToolbar == null) {
        break missingId;
      }

      id = R.id.siq_imagepager;
      ImagePager siqImagepager = ViewBindings.findChildViewById(rootView, id);
      if (siqImagepager == null) {
        break missingId;
      }

      id = R.id.siq_status_bar_view;
      View siqStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (siqStatusBarView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view. The cast requires the root to be a
      // CoordinatorLayout, or a ClassCastException is thrown here.
      return new ActivityMobilistenImageViewerBinding((CoordinatorLayout) rootView,
          imageViewSharedElementTransition, siqChatimagesviewToolbar, siqImagepager,
          siqStatusBarView);
    }
    // Reached only through a break, so id names the first view in lookup order that was missing.
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
