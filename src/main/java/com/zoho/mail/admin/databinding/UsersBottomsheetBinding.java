/*
 * View binding for users_bottomsheet that looks up its views once and has no data binding
 * machinery, no dirty flags and no rebind scheduling. Both inflate methods end in bind, which
 * looks up four required child views by id and throws if any is absent. Only then does it build
 * the instance with the root cast to CoordinatorLayout.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.mail.admin.R;

public final class UsersBottomsheetBinding implements ViewBinding {
  /**
   * bind casts the given root to CoordinatorLayout, so the layout's root element must be that
   * type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout headerlayout;

  @NonNull
  public final ConstraintLayout userlistBottomsheet;

  @NonNull
  public final RecyclerView userrecycleview;

  @NonNull
  public final TextView usertext;

  private UsersBottomsheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout headerlayout, @NonNull ConstraintLayout userlistBottomsheet,
      @NonNull RecyclerView userrecycleview, @NonNull TextView usertext) {
    this.rootView = rootView;
    this.headerlayout = headerlayout;
    this.userlistBottomsheet = userlistBottomsheet;
    this.userrecycleview = userrecycleview;
    this.usertext = usertext;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsersBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsersBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout root rather than the parent;
    // when attachToParent is true it is then added explicitly, and parent must then be non-null.
    View root = inflater.inflate(R.layout.users_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsersBottomsheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.headerlayout;
      // findChildViewById searches the root's descendants, not the root itself.
      ConstraintLayout headerlayout = ViewBindings.findChildViewById(rootView, id);
      if (headerlayout == null) {
        break missingId;
      }

      id = R.id.userlist_bottomsheet;
      ConstraintLayout userlistBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (userlistBottomsheet == null) {
        break missingId;
      }

      id = R.id.userrecycleview;
      RecyclerView userrecycleview = ViewBindings.findChildViewById(rootView, id);
      if (userrecycleview == null) {
        break missingId;
      }

      id = R.id.usertext;
      TextView usertext = ViewBindings.findChildViewById(rootView, id);
      if (usertext == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new UsersBottomsheetBinding((CoordinatorLayout) rootView, headerlayout,
          userlistBottomsheet, userrecycleview, usertext);
    }
    // Turns the id left by the last failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
