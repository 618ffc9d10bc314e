/*
 * Typed view holder for the fragment_group_list layout, built on the view binding library rather
 * than data binding, so it has no rebind cycle or dirty state. Every inflate path inflates
 * detached, adds the root to the parent itself only if asked, and then hands the tree to bind.
 * bind looks up each required child by id in a fixed order and wraps the two included layouts in
 * their own binding classes. It either returns a fully filled instance or throws, naming the first
 * id it could not find.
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

public final class FragmentGroupListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as the ConstraintLayout at
   * the top of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addbutton;

  @NonNull
  public final ConstraintLayout bottomSheet;

  /**
   * Holds a nested binding for an included layout rather than a raw view; its own root is the view
   * found under R.id.emptylayout.
   */
  @NonNull
  public final EmptyScreenTextonlyBinding emptylayout;

  @NonNull
  public final RecyclerView grouprecycleview;

  @NonNull
  public final TextView grouptext;

  @NonNull
  public final ConstraintLayout headerlayout;

  @NonNull
  public final View horizontalline;

  @NonNull
  public final Button nextstepbutton;

  /**
   * Also a nested binding, for the layout included under R.id.signupcomplete_flow.
   */
  @NonNull
  public final SignupCompleteFlowBinding signupcompleteFlow;

  @NonNull
  public final View verticalline;

  private FragmentGroupListBinding(@NonNull ConstraintLayout rootView, @NonNull Button addbutton,
      @NonNull ConstraintLayout bottomSheet, @NonNull EmptyScreenTextonlyBinding emptylayout,
      @NonNull RecyclerView grouprecycleview, @NonNull TextView grouptext,
      @NonNull ConstraintLayout headerlayout, @NonNull View horizontalline,
      @NonNull Button nextstepbutton, @NonNull SignupCompleteFlowBinding signupcompleteFlow,
      @NonNull View verticalline) {
    this.rootView = rootView;
    this.addbutton = addbutton;
    this.bottomSheet = bottomSheet;
    this.emptylayout = emptylayout;
    this.grouprecycleview = grouprecycleview;
    this.grouptext = grouptext;
    this.headerlayout = headerlayout;
    this.horizontalline = horizontalline;
    this.nextstepbutton = nextstepbutton;
    this.signupcompleteFlow = signupcompleteFlow;
    this.verticalline = verticalline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give a detached tree with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the layout's own root rather than the
    // parent. When attachToParent is true, parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed. The success path returns from inside the block, so the code after it runs only when
    // a view is missing.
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

      id = R.id.emptylayout;
      // Looked up as a plain View, because the type of the included root is left to
      // EmptyScreenTextonlyBinding.bind.
      View emptylayout = ViewBindings.findChildViewById(rootView, id);
      if (emptylayout == null) {
        break missingId;
      }
      // The nested bind runs straight away, so it can throw for a view missing inside the included
      // layout before the rest of this layout is checked.
      EmptyScreenTextonlyBinding binding_emptylayout = EmptyScreenTextonlyBinding.bind(emptylayout);

      id = R.id.grouprecycleview;
      RecyclerView grouprecycleview = ViewBindings.findChildViewById(rootView, id);
      if (grouprecycleview == null) {
        break missingId;
      }

      id = R.id.grouptext;
      TextView grouptext = ViewBindings.findChildViewById(rootView, id);
      if (grouptext == null) {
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
      SignupCompleteFlowBinding binding_signupcompleteFlow = SignupCompleteFlowBinding.bind(signupcompleteFlow);

      id = R.id.verticalline;
      View verticalline = ViewBindings.findChildViewById(rootView, id);
      if (verticalline == null) {
        break missingId;
      }

      // The cast assumes rootView is the ConstraintLayout root of this layout; any other view type
      // throws a ClassCastException here.
      return new FragmentGroupListBinding((ConstraintLayout) rootView, addbutton, bottomSheet,
          binding_emptylayout, grouprecycleview, grouptext, headerlayout, horizontalline,
          nextstepbutton, binding_signupcompleteFlow, verticalline);
    }
    // getResourceName turns the numeric id back into its "package:id/name" form, for example
    // ending in "id/addbutton" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
