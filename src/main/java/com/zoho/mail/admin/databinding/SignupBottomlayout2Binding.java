/*
 * Gives typed access to the two buttons and the two divider lines of a signup footer layout. It
 * uses view binding with no observable state. `inflate` inflates without attaching, attaches by
 * hand on request, and passes the root to `bind`. `bind` resolves the four children in order and
 * throws on the first one that is missing.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.mail.admin.R;

public final class SignupBottomlayout2Binding implements ViewBinding {
  /**
   * Returned by `getRoot`. It must be a `ConstraintLayout`, since `bind` casts the root to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addbutton;

  @NonNull
  public final View horizontalline;

  @NonNull
  public final AppCompatButton nextstepbutton;

  @NonNull
  public final View verticalline;

  private SignupBottomlayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addbutton, @NonNull View horizontalline,
      @NonNull AppCompatButton nextstepbutton, @NonNull View verticalline) {
    this.rootView = rootView;
    this.addbutton = addbutton;
    this.horizontalline = horizontalline;
    this.nextstepbutton = nextstepbutton;
    this.verticalline = verticalline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupBottomlayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller is responsible for adding the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupBottomlayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root rather than the parent.
    // A true `attachToParent` with a null `parent` throws at `addView`.
    View root = inflater.inflate(R.layout.signup_bottomlayout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupBottomlayout2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Each failed lookup breaks out with `id` still set. For example, if `addbutton` is found but
    // `horizontalline` is not, the error names `horizontalline`.
    missingId: {
      id = R.id.addbutton;
      AppCompatButton addbutton = ViewBindings.findChildViewById(rootView, id);
      if (addbutton == null) {
        break missingId;
      }

      id = R.id.horizontalline;
      // The two lines are held as plain `View`s, so any view type with these IDs is accepted.
      View horizontalline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalline == null) {
        break missingId;
      }

      id = R.id.nextstepbutton;
      AppCompatButton nextstepbutton = ViewBindings.findChildViewById(rootView, id);
      if (nextstepbutton == null) {
        break missingId;
      }

      id = R.id.verticalline;
      View verticalline = ViewBindings.findChildViewById(rootView, id);
      if (verticalline == null) {
        break missingId;
      }

      // The cast comes after all the lookups have succeeded. A root that is not a
      // `ConstraintLayout` throws `ClassCastException` here, not the missing-view error.
      return new SignupBottomlayout2Binding((ConstraintLayout) rootView, addbutton, horizontalline,
          nextstepbutton, verticalline);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
