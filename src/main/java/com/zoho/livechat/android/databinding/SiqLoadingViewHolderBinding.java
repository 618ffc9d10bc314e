/*
 * Binds a loading layout made of a ConstraintLayout root, a progress bar and a message text view.
 * Both inflate overloads feed the inflated root to bind, which requires both children and looks up
 * the progress bar first. Unlike the launcher bindings, no field besides getRoot refers to the
 * root. A missing child raises a NullPointerException naming its resource, and a root of another
 * type raises ClassCastException at construction.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class SiqLoadingViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MobilistenTextView textLoadingMessages;

  private SiqLoadingViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull MobilistenTextView textLoadingMessages) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.textLoadingMessages = textLoadingMessages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqLoadingViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller decides where it is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqLoadingViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; addView below does the attaching.
    View root = inflater.inflate(R.layout.siq_loading_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a child is missing the root has already been added to the
    // parent before the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static SiqLoadingViewHolderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_loading_messages;
      MobilistenTextView textLoadingMessages = ViewBindings.findChildViewById(rootView, id);
      if (textLoadingMessages == null) {
        break missingId;
      }

      return new SiqLoadingViewHolderBinding((ConstraintLayout) rootView, progressBar,
          textLoadingMessages);
    }
    // If the progress bar is absent, the text view is never searched and the message names
    // R.id.progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
