/*
 * Declares handles for the user storage allocation layout and the static methods that inflate or
 * bind it, each resolving R.layout.fragment_user_storage_allocation through ViewDataBinding.
 * Besides plain views, seven fields are child bindings of included layouts: two
 * StorageAllocationLayoutBinding and five DividerBinding. Callers reach the views inside an
 * include through its child binding. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, which do the work.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zoho.mail.admin.R;

/**
 * Abstract, so callers obtain an instance only through the static inflate and bind methods.
 */
public abstract class FragmentUserStorageAllocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalStorageLabelTv;

  /**
   * The same binding type appears twice, once per include. Views inside each include are reached
   * through that child binding, never through a field of this class.
   */
  @NonNull
  public final StorageAllocationLayoutBinding allocation1Layout;

  @NonNull
  public final StorageAllocationLayoutBinding allocation2Layout;

  @NonNull
  public final ImageView assignedPlanHandleIv;

  @NonNull
  public final TextView assignedPlanLabelTv;

  @NonNull
  public final TextView assignedPlanNameTv;

  @NonNull
  public final ImageButton closeBtn;

  /**
   * Each divider include gets its own DividerBinding, and the five are told apart only by their
   * numeric suffix.
   */
  @NonNull
  public final DividerBinding divider1;

  @NonNull
  public final DividerBinding divider2;

  @NonNull
  public final DividerBinding divider3;

  @NonNull
  public final DividerBinding divider4;

  @NonNull
  public final DividerBinding divider5;

  /**
   * A MaterialButton, unlike closeBtn, which is an ImageButton. Callers attach click handling to
   * each one directly.
   */
  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final ConstraintLayout planDetailsContentLayout;

  @NonNull
  public final ImageView showAllocSummaryHandleIv;

  @NonNull
  public final TextView showAllocationSummaryTv;

  @NonNull
  public final TextView storageAllocationLabelTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalStorageLabelTv;

  @NonNull
  public final TextView totalStorageTv;

  /**
   * Parameters are sorted by name to match the field list. Many of them share TextView or
   * DividerBinding, so an out-of-order call still compiles but wires the wrong views.
   */
  protected FragmentUserStorageAllocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView additionalStorageLabelTv,
      StorageAllocationLayoutBinding allocation1Layout,
      StorageAllocationLayoutBinding allocation2Layout, ImageView assignedPlanHandleIv,
      TextView assignedPlanLabelTv, TextView assignedPlanNameTv, ImageButton closeBtn,
      DividerBinding divider1, DividerBinding divider2, DividerBinding divider3,
      DividerBinding divider4, DividerBinding divider5, MaterialButton okBtn,
      ConstraintLayout planDetailsContentLayout, ImageView showAllocSummaryHandleIv,
      TextView showAllocationSummaryTv, TextView storageAllocationLabelTv, Toolbar toolbar,
      TextView totalStorageLabelTv, TextView totalStorageTv) {
    // Forwards _localFieldCount so the superclass can size its observed-field table.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalStorageLabelTv = additionalStorageLabelTv;
    this.allocation1Layout = allocation1Layout;
    this.allocation2Layout = allocation2Layout;
    this.assignedPlanHandleIv = assignedPlanHandleIv;
    this.assignedPlanLabelTv = assignedPlanLabelTv;
    this.assignedPlanNameTv = assignedPlanNameTv;
    this.closeBtn = closeBtn;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.okBtn = okBtn;
    this.planDetailsContentLayout = planDetailsContentLayout;
    this.showAllocSummaryHandleIv = showAllocSummaryHandleIv;
    this.showAllocationSummaryTv = showAllocationSummaryTv;
    this.storageAllocationLabelTv = storageAllocationLabelTv;
    this.toolbar = toolbar;
    this.totalStorageLabelTv = totalStorageLabelTv;
    this.totalStorageTv = totalStorageTv;
  }

  @NonNull
  public static FragmentUserStorageAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the four-argument overload decides whether the view joins
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentUserStorageAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added under root, but the binding still refers to
    // the layout's own top view, not to root.
    return ViewDataBinding.<FragmentUserStorageAllocationBinding>inflateInternal(inflater, R.layout.fragment_user_storage_allocation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserStorageAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view's layout_* attributes are not applied until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentUserStorageAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Takes the same parent-less path as above, with the component supplied by the caller.
    return ViewDataBinding.<FragmentUserStorageAllocationBinding>inflateInternal(inflater, R.layout.fragment_user_storage_allocation, null, false, component);
  }

  public static FragmentUserStorageAllocationBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout instead of inflating a new copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentUserStorageAllocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the layout id maps to a different binding class.
    return (FragmentUserStorageAllocationBinding)bind(component, view, R.layout.fragment_user_storage_allocation);
  }
}
