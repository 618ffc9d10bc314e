/*
 * Holds typed references to a FrameLayout launcher root, its floating action button and a badge
 * TextView. inflate builds the tree from R.layout.siq_layout_launcher and hands it to bind, which
 * is also the entry point for views inflated elsewhere. bind checks the button first and the badge
 * second, then wraps the root, and throws a NullPointerException with the resource name of the
 * first child it cannot find.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.ui.customviews.SalesIQFloatingActionButton;

public final class SiqLayoutLauncherBinding implements ViewBinding {
  /**
   * Also exposed as siqLauncherParentLayout; both fields point at the same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SalesIQFloatingActionButton siqFab;

  @NonNull
  public final TextView siqLauncherBadge;

  @NonNull
  public final FrameLayout siqLauncherParentLayout;

  private SiqLayoutLauncherBinding(@NonNull FrameLayout rootView,
      @NonNull SalesIQFloatingActionButton siqFab, @NonNull TextView siqLauncherBadge,
      @NonNull FrameLayout siqLauncherParentLayout) {
    this.rootView = rootView;
    this.siqFab = siqFab;
    this.siqLauncherBadge = siqLauncherBadge;
    this.siqLauncherParentLayout = siqLauncherParentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqLayoutLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqLayoutLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.siq_layout_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqLayoutLauncherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.siq_fab;
      SalesIQFloatingActionButton siqFab = ViewBindings.findChildViewById(rootView, id);
      if (siqFab == null) {
        break missingId;
      }

      id = R.id.siq_launcher_badge;
      TextView siqLauncherBadge = ViewBindings.findChildViewById(rootView, id);
      if (siqLauncherBadge == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException once the button and badge were found.
      FrameLayout siqLauncherParentLayout = (FrameLayout) rootView;

      return new SiqLayoutLauncherBinding((FrameLayout) rootView, siqFab, siqLauncherBadge,
          siqLauncherParentLayout);
    }
    // getResourceName turns the numeric ID into its package:type/name form; if only the badge is
    // missing, id equals R.id.siq_launcher_badge at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
