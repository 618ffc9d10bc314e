/*
 * Binds the bottomsheet layout by finding its header container, header text and sheet container by
 * id, with plain view lookups and no data-binding runtime. inflate builds the view hierarchy and
 * passes it to bind. bind either returns a binding that holds all three views plus the root, or
 * throws an exception naming the first id it could not find.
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

public final class BottomsheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so the layout's root has
   * to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView userDisableHeader;

  @NonNull
  public final ConstraintLayout userdetDisabletatusBottomSheet;

  private BottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView userDisableHeader,
      @NonNull ConstraintLayout userdetDisabletatusBottomSheet) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.userDisableHeader = userDisableHeader;
    this.userdetDisabletatusBottomSheet = userdetDisabletatusBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so bind receives the inflated view
    // rather than the parent; parent must be non-null whenever attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id names the view that was
    // missing; for example, if user_disable_header is absent, id ends as R.id.user_disable_header,
    // and the message names that resource.
    missingId: {
      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.user_disable_header;
      TextView userDisableHeader = ViewBindings.findChildViewById(rootView, id);
      if (userDisableHeader == null) {
        break missingId;
      }

      id = R.id.userdet_disabletatus_bottom_sheet;
      ConstraintLayout userdetDisabletatusBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (userdetDisabletatusBottomSheet == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws if rootView is not a
      // ConstraintLayout.
      return new BottomsheetBinding((ConstraintLayout) rootView, headerLayout, userDisableHeader,
          userdetDisabletatusBottomSheet);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
