/*
 * Exposes the views of the fragment_quarantine layout as typed final fields, covering the toolbar
 * and search area, a filter row, a divider and a list. Instances come from two places: the static
 * inflate methods, which inflate R.layout.fragment_quarantine, or bind, which wraps a view that
 * already exists. The library then builds the concrete subclass, which finds each view and hands
 * it to the constructor. The two-argument and no-parent variants add DataBindingUtil's default
 * component and delegate to the deprecated overloads, so every inflation ends in inflateInternal.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zoho.mail.admin.R;

public abstract class FragmentQuarantineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView allTextQuarantineDownArrow;

  @NonNull
  public final View horizontalLineQuarantine;

  @NonNull
  public final AppBarLayout quarantineAppBarLayout;

  @NonNull
  public final ImageButton quarantineBackButton;

  @NonNull
  public final ImageView quarantineFilterImg;

  @NonNull
  public final ConstraintLayout quarantineFilterLayout;

  @NonNull
  public final TextView quarantineFilterText;

  @NonNull
  public final RecyclerView quarantineRecycleView;

  @NonNull
  public final SearchView quarantineSearchView;

  @NonNull
  public final Toolbar quarantineToolbar;

  @NonNull
  public final TextView quarantineToolbarTitle;

  /**
   * The parameter order must match the order in which the subclass passes views. Several
   * parameters share a type, such as the two TextViews or the two ImageViews, so a swap would
   * still compile but bind the wrong widget.
   */
  protected FragmentQuarantineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView allTextQuarantineDownArrow, View horizontalLineQuarantine,
      AppBarLayout quarantineAppBarLayout, ImageButton quarantineBackButton,
      ImageView quarantineFilterImg, ConstraintLayout quarantineFilterLayout,
      TextView quarantineFilterText, RecyclerView quarantineRecycleView,
      SearchView quarantineSearchView, Toolbar quarantineToolbar, TextView quarantineToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTextQuarantineDownArrow = allTextQuarantineDownArrow;
    this.horizontalLineQuarantine = horizontalLineQuarantine;
    this.quarantineAppBarLayout = quarantineAppBarLayout;
    this.quarantineBackButton = quarantineBackButton;
    this.quarantineFilterImg = quarantineFilterImg;
    this.quarantineFilterLayout = quarantineFilterLayout;
    this.quarantineFilterText = quarantineFilterText;
    this.quarantineRecycleView = quarantineRecycleView;
    this.quarantineSearchView = quarantineSearchView;
    this.quarantineToolbar = quarantineToolbar;
    this.quarantineToolbarTitle = quarantineToolbarTitle;
  }

  /**
   * Delegates using the default component. root and attachToRoot follow LayoutInflater rules, so a
   * non-null root with attachToRoot false only lends layout parameters.
   */
  @NonNull
  public static FragmentQuarantineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuarantineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuarantineBinding>inflateInternal(inflater, R.layout.fragment_quarantine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuarantineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, which returns a detached root view that the
   * caller must add itself.
   */
  @Deprecated
  @NonNull
  public static FragmentQuarantineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuarantineBinding>inflateInternal(inflater, R.layout.fragment_quarantine, null, false, component);
  }

  public static FragmentQuarantineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which layout the view is expected to come from, and the result
   * is cast to this class.
   */
  @Deprecated
  public static FragmentQuarantineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuarantineBinding)bind(component, view, R.layout.fragment_quarantine);
  }
}
