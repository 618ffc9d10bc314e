/*
 * Gives typed access to the signup app bar and its toolbar, close button, page-number text and
 * title text. It uses view binding, so there is no rebinding or dirty state. Each `inflate` call
 * inflates without attaching, attaches by hand if asked, and then calls `bind`. `bind` looks up
 * the four children by ID and throws if any is absent.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zoho.mail.admin.R;

public final class SignupAppbarlayoutBinding implements ViewBinding {
  /**
   * The inflated root, returned by `getRoot`. `bind` also stores the same object in
   * `appbarLayout`.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarCloseBtn;

  @NonNull
  public final TextView toolbarPageno;

  @NonNull
  public final TextView txtToolbarTitle;

  private SignupAppbarlayoutBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarCloseBtn, @NonNull TextView toolbarPageno,
      @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.toolbar = toolbar;
    this.toolbarCloseBtn = toolbarCloseBtn;
    this.toolbarPageno = toolbarPageno;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupAppbarlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupAppbarlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. That way it returns the inflated root rather than
    // the parent, and `bind` gets the right view. If `attachToParent` is true, `parent` must be
    // non-null, or `addView` throws.
    View root = inflater.inflate(R.layout.signup_appbarlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupAppbarlayoutBinding bind(@NonNull View rootView) {
    // The root must itself be an `AppBarLayout`. Any other root type fails this cast with
    // `ClassCastException` before any child lookup.
    AppBarLayout appbarLayout = (AppBarLayout) rootView;

    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // A missing child breaks out of this labeled block while `id` still holds that child's ID.
    // That skips the constructor and reaches the throw below.
    missingId: {
      id = R.id.toolbar;
      // `findChildViewById` searches the descendants of `rootView` and returns null when no view
      // has this ID.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_close_btn;
      ImageView toolbarCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloseBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_pageno;
      TextView toolbarPageno = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPageno == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed. `rootView` is passed twice: once as
      // the root and once as `appbarLayout`.
      return new SignupAppbarlayoutBinding((AppBarLayout) rootView, appbarLayout, toolbar,
          toolbarCloseBtn, toolbarPageno, txtToolbarTitle);
    }
    // Turns the failing ID into its full resource name for the message. For example, a missing
    // title reports the entry for `txt_toolbar_title`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
