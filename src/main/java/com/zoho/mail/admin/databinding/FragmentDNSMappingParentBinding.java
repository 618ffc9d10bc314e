/*
 * Exposes typed references to the views of the fragment_d_n_s_mapping_parent layout: a toolbar
 * area, a header with one text and one status image for each of MX, SPF and DKIM, and a
 * ViewPager2. Static factories create the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in the base
 * bind. The shorter forms use DataBindingUtil.getDefaultComponent().
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.zoho.mail.admin.R;

public abstract class FragmentDNSMappingParentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * The three configuration texts share the AppCompatTextView type, and the three status images
   * share ImageView, so each pair is told apart only by field name.
   */
  @NonNull
  public final AppCompatTextView dkimConfiguration;

  @NonNull
  public final ImageView dkimStatusImage;

  @NonNull
  public final ConstraintLayout dnsFlowHeader;

  /**
   * Exposed as the ViewPager2 itself; adapters and page callbacks must be set on it by the caller.
   */
  @NonNull
  public final ViewPager2 dnsflowViewpager;

  @NonNull
  public final AppCompatTextView mxConfiguration;

  @NonNull
  public final ImageView mxStatusImage;

  /**
   * A plain TextView, the same type as txtToolbarTitle, so only its field name distinguishes the
   * two.
   */
  @NonNull
  public final TextView skiptext;

  @NonNull
  public final AppCompatTextView spfConfiguration;

  @NonNull
  public final ImageView spfStatusImage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as ImageView rather than a button class, so click handling is attached through the View
   * API.
   */
  @NonNull
  public final ImageView toolbarCloseBtn;

  @NonNull
  public final TextView txtToolbarTitle;

  /**
   * Parameters follow the field names in alphabetical order. Because four ImageViews, three
   * AppCompatTextViews and two TextViews appear among them, a subclass that swaps two of the same
   * type compiles yet binds the wrong views.
   */
  protected FragmentDNSMappingParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, AppCompatTextView dkimConfiguration,
      ImageView dkimStatusImage, ConstraintLayout dnsFlowHeader, ViewPager2 dnsflowViewpager,
      AppCompatTextView mxConfiguration, ImageView mxStatusImage, TextView skiptext,
      AppCompatTextView spfConfiguration, ImageView spfStatusImage, Toolbar toolbar,
      ImageView toolbarCloseBtn, TextView txtToolbarTitle) {
    // Forwards the component, root and local field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.dkimConfiguration = dkimConfiguration;
    this.dkimStatusImage = dkimStatusImage;
    this.dnsFlowHeader = dnsFlowHeader;
    this.dnsflowViewpager = dnsflowViewpager;
    this.mxConfiguration = mxConfiguration;
    this.mxStatusImage = mxStatusImage;
    this.skiptext = skiptext;
    this.spfConfiguration = spfConfiguration;
    this.spfStatusImage = spfStatusImage;
    this.toolbar = toolbar;
    this.toolbarCloseBtn = toolbarCloseBtn;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @NonNull
  public static FragmentDNSMappingParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDNSMappingParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base machinery which binding class to create, and the result is
    // typed to this class.
    return ViewDataBinding.<FragmentDNSMappingParentBinding>inflateInternal(inflater, R.layout.fragment_d_n_s_mapping_parent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDNSMappingParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload that also accepts a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDNSMappingParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached and takes no
    // layout parameters from a parent.
    return ViewDataBinding.<FragmentDNSMappingParentBinding>inflateInternal(inflater, R.layout.fragment_d_n_s_mapping_parent, null, false, component);
  }

  public static FragmentDNSMappingParentBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDNSMappingParentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for view from the layout id, and the result is cast to this
    // type.
    return (FragmentDNSMappingParentBinding)bind(component, view, R.layout.fragment_d_n_s_mapping_parent);
  }
}
