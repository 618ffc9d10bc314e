/*
 * Wraps the more_menu_profile_view layout so callers reach its views through typed fields instead
 * of repeated id lookups. Both inflate overloads build the view tree and hand it to bind. An
 * already inflated tree can go straight to bind. bind resolves four child views by id and takes
 * the root itself as the profile layout. Every field is final, so the views a binding holds are
 * fixed for its lifetime, and getRoot returns the view to place on screen.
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
import com.zoho.mail.admin.views.widgets.AvatarView;

public final class MoreMenuProfileViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentUserEmail;

  @NonNull
  public final AvatarView currentUserProfileImage;

  @NonNull
  public final TextView currentUsername;

  @NonNull
  public final ImageView expandArrow;

  /**
   * Refers to the same object as rootView, because bind casts the root rather than searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout profileLayout;

  private MoreMenuProfileViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentUserEmail, @NonNull AvatarView currentUserProfileImage,
      @NonNull TextView currentUsername, @NonNull ImageView expandArrow,
      @NonNull ConstraintLayout profileLayout) {
    this.rootView = rootView;
    this.currentUserEmail = currentUserEmail;
    this.currentUserProfileImage = currentUserProfileImage;
    this.currentUsername = currentUsername;
    this.expandArrow = expandArrow;
    this.profileLayout = profileLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreMenuProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreMenuProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the add is done separately. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.more_menu_profile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreMenuProfileViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and falls through to the exception
    // below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.currentUserEmail;
      TextView currentUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (currentUserEmail == null) {
        break missingId;
      }

      id = R.id.currentUserProfileImage;
      AvatarView currentUserProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (currentUserProfileImage == null) {
        break missingId;
      }

      id = R.id.currentUsername;
      TextView currentUsername = ViewBindings.findChildViewById(rootView, id);
      if (currentUsername == null) {
        break missingId;
      }

      id = R.id.expandArrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException instead of
      // the missing-view error.
      ConstraintLayout profileLayout = (ConstraintLayout) rootView;

      return new MoreMenuProfileViewBinding((ConstraintLayout) rootView, currentUserEmail,
          currentUserProfileImage, currentUsername, expandArrow, profileLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in a fixed order, so only the first absent view is named. For example, with both
    // currentUsername and expandArrow absent, the message ends in id/currentUsername.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
