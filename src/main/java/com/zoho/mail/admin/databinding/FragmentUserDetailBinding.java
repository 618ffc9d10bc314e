/*
 * Abstract data-binding class for the fragment_user_detail layout, holding eighteen non-null view
 * references: text views, row ConstraintLayouts, image buttons, an AvatarView, app-bar containers,
 * a CoordinatorLayout, a TabLayout and a ViewPager2. A subclass resolves each view from the
 * inflated tree and passes them to the protected constructor, which fixes them as final fields so
 * callers use typed references instead of id lookups. Instances come from the inflate overloads,
 * which inflate the layout through the data-binding runtime, or from bind for a view that was
 * already inflated from that layout. The overloads without a component argument only add the
 * default binding component and delegate.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zoho.mail.admin.R;
import com.zoho.mail.admin.views.widgets.AvatarView;

public abstract class FragmentUserDetailBinding extends ViewDataBinding {

  @NonNull
  public final TextView activeStatus;

  @NonNull
  public final ConstraintLayout activeStatusLayout;

  @NonNull
  public final TextView contactTxt;

  @NonNull
  public final ConstraintLayout contactTxtLayout;

  @NonNull
  public final ImageButton createMailaccountButton;

  @NonNull
  public final TextView mailservice;

  @NonNull
  public final ConstraintLayout mailserviceLayout;

  @NonNull
  public final TextView roleTxt;

  @NonNull
  public final ConstraintLayout rolechangeLayout;

  /**
   * An app-specific widget type; the view behind this field must be an AvatarView for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final AvatarView userImage;

  @NonNull
  public final AppBarLayout userdetAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout userdetCollapsingbar;

  @NonNull
  public final TabLayout userdetTabLayouts;

  /**
   * The subclass also clears this view's tag after construction.
   */
  @NonNull
  public final CoordinatorLayout userdetToplayout;

  @NonNull
  public final ViewPager2 userdetViewpager;

  @NonNull
  public final ImageButton userdetailBackButton;

  @NonNull
  public final TextView usermailidTxt;

  @NonNull
  public final TextView usermaneTxt;

  /**
   * Several parameters share a type (TextView, ConstraintLayout, ImageButton), so a subclass that
   * swaps two of them in its super call still compiles but wires the wrong view into a field;
   * order must match exactly.
   */
  protected FragmentUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activeStatus, ConstraintLayout activeStatusLayout, TextView contactTxt,
      ConstraintLayout contactTxtLayout, ImageButton createMailaccountButton, TextView mailservice,
      ConstraintLayout mailserviceLayout, TextView roleTxt, ConstraintLayout rolechangeLayout,
      AvatarView userImage, AppBarLayout userdetAppBarLayout,
      CollapsingToolbarLayout userdetCollapsingbar, TabLayout userdetTabLayouts,
      CoordinatorLayout userdetToplayout, ViewPager2 userdetViewpager,
      ImageButton userdetailBackButton, TextView usermailidTxt, TextView usermaneTxt) {
    // The base constructor records the component, the root and the number of observed local fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activeStatus = activeStatus;
    this.activeStatusLayout = activeStatusLayout;
    this.contactTxt = contactTxt;
    this.contactTxtLayout = contactTxtLayout;
    this.createMailaccountButton = createMailaccountButton;
    this.mailservice = mailservice;
    this.mailserviceLayout = mailserviceLayout;
    this.roleTxt = roleTxt;
    this.rolechangeLayout = rolechangeLayout;
    this.userImage = userImage;
    this.userdetAppBarLayout = userdetAppBarLayout;
    this.userdetCollapsingbar = userdetCollapsingbar;
    this.userdetTabLayouts = userdetTabLayouts;
    this.userdetToplayout = userdetToplayout;
    this.userdetViewpager = userdetViewpager;
    this.userdetailBackButton = userdetailBackButton;
    this.usermailidTxt = usermailidTxt;
    this.usermaneTxt = usermaneTxt;
  }

  @NonNull
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_user_detail under root, attaching only when attachToRoot is true, and
    // returns the binding the runtime creates for that layout.
    return ViewDataBinding.<FragmentUserDetailBinding>inflateInternal(inflater, R.layout.fragment_user_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentUserDetailBinding>inflateInternal(inflater, R.layout.fragment_user_detail, null, false, component);
  }

  public static FragmentUserDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build; the view passed in should come from
    // fragment_user_detail.
    return (FragmentUserDetailBinding)bind(component, view, R.layout.fragment_user_detail);
  }
}
