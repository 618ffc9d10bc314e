/*
 * View-binding holder for fragment_user_list; it verifies that every required child exists and
 * exposes each one as a typed, non-null field. inflate always inflates without attaching, adds the
 * root to the parent only on request, and then passes the root to bind. bind looks up nine
 * children by id in a fixed order and builds a nested SignupCompleteFlowBinding from the included
 * view. It then either constructs the holder or throws, naming the first id it could not find.
 * There is no dirty state or rebinding: the object is a snapshot of view references taken at bind
 * time.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.mail.admin.R;

public final class FragmentUserListBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; bind casts the passed view to ConstraintLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addbutton;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ConstraintLayout headerlayout;

  @NonNull
  public final View horizontalline;

  @NonNull
  public final Button nextstepbutton;

  /**
   * Holds the nested binding for the included layout rather than its raw view, so that layout's
   * children are reached through this field.
   */
  @NonNull
  public final SignupCompleteFlowBinding signupcompleteFlow;

  @NonNull
  public final RecyclerView userrecycleview;

  @NonNull
  public final TextView usertext;

  @NonNull
  public final View verticalline;

  private FragmentUserListBinding(@NonNull ConstraintLayout rootView, @NonNull Button addbutton,
      @NonNull ConstraintLayout bottomSheet, @NonNull ConstraintLayout headerlayout,
      @NonNull View horizontalline, @NonNull Button nextstepbutton,
      @NonNull SignupCompleteFlowBinding signupcompleteFlow, @NonNull RecyclerView userrecycleview,
      @NonNull TextView usertext, @NonNull View verticalline) {
    this.rootView = rootView;
    this.addbutton = addbutton;
    this.bottomSheet = bottomSheet;
    this.headerlayout = headerlayout;
    this.horizontalline = horizontalline;
    this.nextstepbutton = nextstepbutton;
    this.signupcompleteFlow = signupcompleteFlow;
    this.userrecycleview = userrecycleview;
    this.usertext = usertext;
    this.verticalline = verticalline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps root as the layout's own root
    // for bind; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the missing view's id,
    // and reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.addbutton;
      Button addbutton = ViewBindings.findChildViewById(rootView, id);
      if (addbutton == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.headerlayout;
      ConstraintLayout headerlayout = ViewBindings.findChildViewById(rootView, id);
      if (headerlayout == null) {
        break missingId;
      }

      id = R.id.horizontalline;
      View horizontalline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalline == null) {
        break missingId;
      }

      id = R.id.nextstepbutton;
      Button nextstepbutton = ViewBindings.findChildViewById(rootView, id);
      if (nextstepbutton == null) {
        break missingId;
      }

      id = R.id.signupcomplete_flow;
      View signupcompleteFlow = ViewBindings.findChildViewById(rootView, id);
      if (signupcompleteFlow == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind receives a real view; missing children
      // of the included layout fail inside that call.
      SignupCompleteFlowBinding binding_signupcompleteFlow = SignupCompleteFlowBinding.bind(signupcompleteFlow);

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

      id = R.id.verticalline;
      View verticalline = ViewBindings.findChildViewById(rootView, id);
      if (verticalline == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new FragmentUserListBinding((ConstraintLayout) rootView, addbutton, bottomSheet,
          headerlayout, horizontalline, nextstepbutton, binding_signupcompleteFlow, userrecycleview,
          usertext, verticalline);
    }
    // Converts the numeric id into its full resource name, such as
    // com.zoho.mail.admin:id/usertext, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
