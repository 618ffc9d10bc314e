/*
 * Binds the empty_screen layout: an image and a text beneath a ConstraintLayout root. bind finds
 * the two children by id and fails with a NullPointerException naming the first one that is
 * missing. It returns a holder whose getRoot() and emptyRoot refer to the same object. Inflation
 * follows the same inflate-then-bind path as the other ViewBinding holders.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.mail.admin.R;

public final class EmptyScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView and getRoot(), exposed here as a public field.
   */
  @NonNull
  public final ConstraintLayout emptyRoot;

  @NonNull
  public final ImageView emptyimage;

  @NonNull
  public final TextView emptytext;

  private EmptyScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyRoot, @NonNull ImageView emptyimage,
      @NonNull TextView emptytext) {
    this.rootView = rootView;
    this.emptyRoot = emptyRoot;
    this.emptyimage = emptyimage;
    this.emptytext = emptytext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyScreenBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing; id then names it.
    int id;
    missingId: {
      // The root is not looked up; it is cast directly. This cast throws ClassCastException if the
      // view is not a ConstraintLayout, before any child is checked.
      ConstraintLayout emptyRoot = (ConstraintLayout) rootView;

      id = R.id.emptyimage;
      ImageView emptyimage = ViewBindings.findChildViewById(rootView, id);
      if (emptyimage == null) {
        break missingId;
      }

      id = R.id.emptytext;
      TextView emptytext = ViewBindings.findChildViewById(rootView, id);
      if (emptytext == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so both root fields end up holding one
      // reference.
      return new EmptyScreenBinding((ConstraintLayout) rootView, emptyRoot, emptyimage, emptytext);
    }
    // Names the image when it is missing, even if the text is also absent, because the image is
    // looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
