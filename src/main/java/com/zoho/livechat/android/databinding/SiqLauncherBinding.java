/*
 * Wraps the launcher layout, a ConstraintLayout root holding a toggle floating action button and a
 * scrim view, in typed final fields. Both inflate overloads build the tree from
 * R.layout.siq_launcher and pass the root to bind, and callers that already hold the view call
 * bind directly. bind finds each child once, so later access needs no lookups, and it throws a
 * NullPointerException naming the first child that is absent.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB;

public final class SiqLauncherBinding implements ViewBinding {
  /**
   * Same object as siqLauncherParentLayout, because bind uses the root itself as that layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MobilistenToggleFAB siqCustomCoreFab;

  @NonNull
  public final ConstraintLayout siqLauncherParentLayout;

  @NonNull
  public final View siqLauncherScrimView;

  private SiqLauncherBinding(@NonNull ConstraintLayout rootView,
      @NonNull MobilistenToggleFAB siqCustomCoreFab,
      @NonNull ConstraintLayout siqLauncherParentLayout, @NonNull View siqLauncherScrimView) {
    this.rootView = rootView;
    this.siqCustomCoreFab = siqCustomCoreFab;
    this.siqLauncherParentLayout = siqLauncherParentLayout;
    this.siqLauncherScrimView = siqLauncherScrimView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies fitting layout params here; attaching is left to the next step, and
    // attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.siq_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqLauncherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.siq_custom_core_fab;
      MobilistenToggleFAB siqCustomCoreFab = ViewBindings.findChildViewById(rootView, id);
      if (siqCustomCoreFab == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so a root that is not a ConstraintLayout fails here
      // with a ClassCastException rather than the missing-view error.
      ConstraintLayout siqLauncherParentLayout = (ConstraintLayout) rootView;

      id = R.id.siq_launcher_scrim_view;
      View siqLauncherScrimView = ViewBindings.findChildViewById(rootView, id);
      if (siqLauncherScrimView == null) {
        break missingId;
      }

      return new SiqLauncherBinding((ConstraintLayout) rootView, siqCustomCoreFab,
          siqLauncherParentLayout, siqLauncherScrimView);
    }
    // id still holds the ID last tried, so with the FAB present and the scrim absent the message
    // names R.id.siq_launcher_scrim_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
