/*
 * Wraps the siq_dialog_layout layout, a ConstraintLayout root, in an object holding a
 * MobilistenTextView, an ImageView and a CircularProgressIndicator. inflate builds the tree and
 * passes its root to bind. bind resolves the three ids in order and throws with the resource name
 * of the first one that is absent.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class SiqDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MobilistenTextView siqCategoryTitle;

  @NonNull
  public final ImageView siqDeptStatus;

  @NonNull
  public final CircularProgressIndicator siqFormLoadingProgress;

  /**
   * Private, so every instance comes from bind with all three views present.
   */
  private SiqDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MobilistenTextView siqCategoryTitle, @NonNull ImageView siqDeptStatus,
      @NonNull CircularProgressIndicator siqFormLoadingProgress) {
    this.rootView = rootView;
    this.siqCategoryTitle = siqCategoryTitle;
    this.siqDeptStatus = siqDeptStatus;
    this.siqFormLoadingProgress = siqFormLoadingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, so the inflater returns the layout root and
    // not the parent.
    View root = inflater.inflate(R.layout.siq_dialog_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // If only siq_form_loading_progress is absent, the first two lookups succeed and the third
    // breaks with id equal to R.id.siq_form_loading_progress, which the throw below then names.
    missingId: {
      id = R.id.siq_category_title;
      MobilistenTextView siqCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (siqCategoryTitle == null) {
        break missingId;
      }

      id = R.id.siq_dept_status;
      ImageView siqDeptStatus = ViewBindings.findChildViewById(rootView, id);
      if (siqDeptStatus == null) {
        break missingId;
      }

      id = R.id.siq_form_loading_progress;
      CircularProgressIndicator siqFormLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (siqFormLoadingProgress == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new SiqDialogLayoutBinding((ConstraintLayout) rootView, siqCategoryTitle,
          siqDeptStatus, siqFormLoadingProgress);
    }
    // Turns the numeric id of the failed lookup into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
