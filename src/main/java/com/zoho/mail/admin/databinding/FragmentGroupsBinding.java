/*
 * Exposes eight views of the fragment_groups layout as public final fields and offers the usual
 * static inflate and bind entry points for it. The protected constructor receives the views in
 * field-name order and assigns each one to its field. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_groups, and the bind overloads cast an
 * existing view's binding. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.mail.admin.R;

/**
 * Binding for fragment_groups: the views that the code looks up by their ids, in the order of their
 * names.
 */
public abstract class FragmentGroupsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addgrpBtn;

  @NonNull
  public final ImageView alltextDownarrow;

  /**
   * Typed as ConstraintLayout, so the view with this id in the layout has to be one.
   */
  @NonNull
  public final ConstraintLayout groupFilterLayout;

  @NonNull
  public final TextView groupFilterText;

  /**
   * This is the appcompat SearchView; configuring code needs the androidx type, not the platform
   * widget.
   */
  @NonNull
  public final SearchView groupSearchview;

  @NonNull
  public final TextView groupToolbarTitle;

  @NonNull
  public final ImageView groupfilterImg;

  @NonNull
  public final RecyclerView grouprecycleview;

  /**
   * Parameters come in alphabetical order of the field names. Two ImageView and two TextView
   * parameters sit side by side in places, so the subclass can pass a swapped pair and still
   * compile while binding the wrong views.
   */
  protected FragmentGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addgrpBtn, ImageView alltextDownarrow, ConstraintLayout groupFilterLayout,
      TextView groupFilterText, SearchView groupSearchview, TextView groupToolbarTitle,
      ImageView groupfilterImg, RecyclerView grouprecycleview) {
    // The subclass passes 0 for _localFieldCount because no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.addgrpBtn = addgrpBtn;
    this.alltextDownarrow = alltextDownarrow;
    this.groupFilterLayout = groupFilterLayout;
    this.groupFilterText = groupFilterText;
    this.groupSearchview = groupSearchview;
    this.groupToolbarTitle = groupToolbarTitle;
    this.groupfilterImg = groupfilterImg;
    this.grouprecycleview = grouprecycleview;
  }

  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for the top view's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component through unchanged; the non-deprecated overloads supply
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<FragmentGroupsBinding>inflateInternal(inflater, R.layout.fragment_groups, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the top view's layout_ attributes are not applied until the caller
    // attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupsBinding>inflateInternal(inflater, R.layout.fragment_groups, null, false, component);
  }

  public static FragmentGroupsBinding bind(@NonNull View view) {
    // Expects the top view of an inflated fragment_groups layout and returns it typed as this
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGroupsBinding)bind(component, view, R.layout.fragment_groups);
  }
}
