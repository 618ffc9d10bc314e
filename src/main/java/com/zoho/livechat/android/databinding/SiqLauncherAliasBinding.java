/*
 * Wraps the siq_launcher_alias layout, whose root is a ConstraintLayout, in an object holding the
 * badge count text view, the SalesIQFloatingActionButton and the root again as
 * siqLauncherAliasParentLayout. The inflate overloads build the layout and pass its root to bind.
 * bind finds the badge first and the button second, then builds the instance.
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
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;
import com.zoho.livechat.android.ui.customviews.SalesIQFloatingActionButton;

public final class SiqLauncherAliasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This badge is found by id like any other child and has no visibility or count logic here.
   */
  @NonNull
  public final MobilistenTextView siqBadgeCount;

  @NonNull
  public final SalesIQFloatingActionButton siqBaseFab;

  @NonNull
  public final ConstraintLayout siqLauncherAliasParentLayout;

  private SiqLauncherAliasBinding(@NonNull ConstraintLayout rootView,
      @NonNull MobilistenTextView siqBadgeCount,
      @NonNull SalesIQFloatingActionButton siqBaseFab,
      @NonNull ConstraintLayout siqLauncherAliasParentLayout) {
    this.rootView = rootView;
    this.siqBadgeCount = siqBadgeCount;
    this.siqBaseFab = siqBaseFab;
    this.siqLauncherAliasParentLayout = siqLauncherAliasParentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqLauncherAliasBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the launcher root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqLauncherAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.siq_launcher_alias, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqLauncherAliasBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it identifies the missing view for the
    // message below.
    missingId: {
      id = R.id.siq_badge_count;
      MobilistenTextView siqBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (siqBadgeCount == null) {
        break missingId;
      }

      id = R.id.siq_base_fab;
      SalesIQFloatingActionButton siqBaseFab = ViewBindings.findChildViewById(rootView, id);
      if (siqBaseFab == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws ClassCastException otherwise, after
      // both lookups have succeeded.
      ConstraintLayout siqLauncherAliasParentLayout = (ConstraintLayout) rootView;

      return new SiqLauncherAliasBinding((ConstraintLayout) rootView, siqBadgeCount, siqBaseFab,
          siqLauncherAliasParentLayout);
    }
    // If the button is absent, the message ends in id/siq_base_fab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
