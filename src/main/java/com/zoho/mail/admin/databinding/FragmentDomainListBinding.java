/*
 * Gives typed access to the views of the fragment_domain_list layout: a toolbar and its title
 * text, an app bar, a filter row with text, an icon and a down arrow, a plain line view and a
 * RecyclerView. Instances come from the inflate and bind factories, which pass the layout id to
 * ViewDataBinding so the concrete binding can supply every view to the protected constructor. Each
 * field is final and set once; nothing here fills the list or handles taps on the filter row.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zoho.mail.admin.R;

public abstract class FragmentDomainListBinding extends ViewDataBinding {
  @NonNull
  public final TextView dashboardToolbarTitle;

  @NonNull
  public final ConstraintLayout domainFilterLayout;

  @NonNull
  public final AppBarLayout domainappbarLayout;

  @NonNull
  public final ImageView domainfilterImg;

  /**
   * No adapter is set here; the list stays empty until the caller attaches one.
   */
  @NonNull
  public final RecyclerView domainrecycle;

  @NonNull
  public final ImageView domaintextuserDownarrow;

  @NonNull
  public final TextView filterText;

  /**
   * Typed only as View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View horizontallineDomain;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so an AppCompat activity's
   * setSupportActionBar accepts it.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow alphabetical field order, so a subclass must pair each argument with its
   * view by name.
   */
  protected FragmentDomainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dashboardToolbarTitle, ConstraintLayout domainFilterLayout,
      AppBarLayout domainappbarLayout, ImageView domainfilterImg, RecyclerView domainrecycle,
      ImageView domaintextuserDownarrow, TextView filterText, View horizontallineDomain,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardToolbarTitle = dashboardToolbarTitle;
    this.domainFilterLayout = domainFilterLayout;
    this.domainappbarLayout = domainappbarLayout;
    this.domainfilterImg = domainfilterImg;
    this.domainrecycle = domainrecycle;
    this.domaintextuserDownarrow = domaintextuserDownarrow;
    this.filterText = filterText;
    this.horizontallineDomain = horizontallineDomain;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentDomainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDomainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes layout parameters
    // from it.
    return ViewDataBinding.<FragmentDomainListBinding>inflateInternal(inflater, R.layout.fragment_domain_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDomainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDomainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentDomainListBinding>inflateInternal(inflater, R.layout.fragment_domain_list, null, false, component);
  }

  public static FragmentDomainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDomainListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id; the view must come from fragment_domain_list.
    return (FragmentDomainListBinding)bind(component, view, R.layout.fragment_domain_list);
  }
}
