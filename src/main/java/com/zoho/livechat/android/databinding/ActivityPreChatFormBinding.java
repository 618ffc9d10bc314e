/*
 * Binds the activity_pre_chat_form layout, whose ConstraintLayout root holds a fragment container,
 * an app bar and a toolbar. inflate creates the layout and hands the root to bind. bind checks the
 * three child views in order and only then builds the instance through the private constructor, so
 * no field is ever null. The root is stored twice, as rootView for getRoot and as
 * siqPreChatFormsMain.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.zoho.livechat.android.R;

public final class ActivityPreChatFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final AppBarLayout siqPreChatAppBarLayout;

  /**
   * The same object as rootView; bind takes it from the root itself rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout siqPreChatFormsMain;

  @NonNull
  public final MaterialToolbar siqPreChatFormsToolbar;

  private ActivityPreChatFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull AppBarLayout siqPreChatAppBarLayout,
      @NonNull ConstraintLayout siqPreChatFormsMain,
      @NonNull MaterialToolbar siqPreChatFormsToolbar) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.siqPreChatAppBarLayout = siqPreChatAppBarLayout;
    this.siqPreChatFormsMain = siqPreChatFormsMain;
    this.siqPreChatFormsToolbar = siqPreChatFormsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreChatFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreChatFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it by hand, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pre_chat_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreChatFormBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.siq_pre_chat_app_bar_layout;
      AppBarLayout siqPreChatAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (siqPreChatAppBarLayout == null) {
        break missingId;
      }

      // This field is the root view itself, so it is cast rather than looked up. id is not updated
      // for it, and no missing-view check applies.
      ConstraintLayout siqPreChatFormsMain = (ConstraintLayout) rootView;

      id = R.id.siq_pre_chat_forms_toolbar;
      MaterialToolbar siqPreChatFormsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (siqPreChatFormsToolbar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a ConstraintLayout for both
      // casts.
      return new ActivityPreChatFormBinding((ConstraintLayout) rootView, fragmentContainerView,
          siqPreChatAppBarLayout, siqPreChatFormsMain, siqPreChatFormsToolbar);
    }
    // Example: if the app bar lookup fails, id still holds R.id.siq_pre_chat_app_bar_layout, so
    // the message names that entry and the toolbar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
