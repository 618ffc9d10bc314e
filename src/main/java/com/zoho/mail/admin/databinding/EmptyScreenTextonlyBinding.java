/*
 * Binds the empty_screen_textonly layout, a ConstraintLayout root with a header text and a
 * description text. bind looks up the description first and then the header, so when both are
 * absent the exception names emptytext_description. The holder keeps the root privately for
 * getRoot() and exposes the two texts as public final fields.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.mail.admin.R;

public final class EmptyScreenTextonlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptytextDescription;

  @NonNull
  public final TextView emptytextHeader;

  private EmptyScreenTextonlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptytextDescription, @NonNull TextView emptytextHeader) {
    this.rootView = rootView;
    this.emptytextDescription = emptytextDescription;
    this.emptytextHeader = emptytextHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyScreenTextonlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyScreenTextonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. The view is added afterwards, when
    // attachToParent is true, so the result always wraps the inflated layout's own root.
    View root = inflater.inflate(R.layout.empty_screen_textonly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyScreenTextonlyBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.emptytext_description;
      TextView emptytextDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptytextDescription == null) {
        break missingId;
      }

      id = R.id.emptytext_header;
      TextView emptytextHeader = ViewBindings.findChildViewById(rootView, id);
      if (emptytextHeader == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new EmptyScreenTextonlyBinding((ConstraintLayout) rootView, emptytextDescription,
          emptytextHeader);
    }
    // getResourceName expands the saved numeric id into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
