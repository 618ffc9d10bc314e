/*
 * Declares the typed view holder for the fragment_dashboard_detail layout, with one public final
 * field for each of its 22 id-bearing views. The protected constructor fills every field once, and
 * static inflate and bind factories build the holder. The overloads that take no component pass
 * DataBindingUtil's default component to the deprecated ones. Those call the data binding library
 * with R.layout.fragment_dashboard_detail. It follows the same pattern as FragmentDashboardBinding
 * with a smaller set of views and no chart widget.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zoho.mail.admin.R;
import com.zoho.mail.admin.views.widgets.AvatarView;

/**
 * Abstract with no binding logic of its own: a concrete subclass must supply the views and the
 * rebind hooks. Fields are final, so views cannot be swapped after construction.
 */
public abstract class FragmentDashboardDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton dashboardDtailBackButton;

  @NonNull
  public final TextView dashboarddetContactdetails;

  @NonNull
  public final TextView dashboarddetExpirydateinfo;

  @NonNull
  public final TextView dashboarddetExpirydatetext;

  /**
   * Uses the app's own AvatarView type, as superadminImage does, so image handling goes through
   * that class rather than ImageView.
   */
  @NonNull
  public final AvatarView dashboarddetOrgimage;

  @NonNull
  public final TextView dashboarddetOrgname;

  @NonNull
  public final TextView dashboarddetPaymentinfo;

  @NonNull
  public final TextView dashboarddetPaymenttext;

  @NonNull
  public final TextView dashboarddetPlaninfo;

  @NonNull
  public final TextView dashboarddetPlantext;

  @NonNull
  public final TextView dashboarddetPrimarydomain;

  @NonNull
  public final TextView dashboarddetSubscriptioninfo;

  @NonNull
  public final TextView dashboarddetSuperadmintext;

  @NonNull
  public final AppBarLayout dashboarddetailAppbarLayout;

  /**
   * The four horizontalline fields are plain View, so only generic View calls such as
   * setVisibility reach them without a cast.
   */
  @NonNull
  public final View horizontallineDomainview;

  @NonNull
  public final View horizontallinePaymentdetails;

  @NonNull
  public final View horizontallinePlandetails;

  @NonNull
  public final View horizontallineSuperadminlayout;

  @NonNull
  public final AvatarView superadminImage;

  @NonNull
  public final ConstraintLayout superadminLayout;

  @NonNull
  public final TextView superadminMailid;

  @NonNull
  public final TextView superadminName;

  /**
   * The subclass must pass views in exactly this order, and each argument is stored in the field
   * of the same name. There are long runs of TextView parameters, such as the eight from
   * dashboarddetOrgname to dashboarddetSuperadmintext. A swapped pair would still compile and bind
   * the wrong view.
   */
  protected FragmentDashboardDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton dashboardDtailBackButton,
      TextView dashboarddetContactdetails, TextView dashboarddetExpirydateinfo,
      TextView dashboarddetExpirydatetext, AvatarView dashboarddetOrgimage,
      TextView dashboarddetOrgname, TextView dashboarddetPaymentinfo,
      TextView dashboarddetPaymenttext, TextView dashboarddetPlaninfo,
      TextView dashboarddetPlantext, TextView dashboarddetPrimarydomain,
      TextView dashboarddetSubscriptioninfo, TextView dashboarddetSuperadmintext,
      AppBarLayout dashboarddetailAppbarLayout, View horizontallineDomainview,
      View horizontallinePaymentdetails, View horizontallinePlandetails,
      View horizontallineSuperadminlayout, AvatarView superadminImage,
      ConstraintLayout superadminLayout, TextView superadminMailid, TextView superadminName) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardDtailBackButton = dashboardDtailBackButton;
    this.dashboarddetContactdetails = dashboarddetContactdetails;
    this.dashboarddetExpirydateinfo = dashboarddetExpirydateinfo;
    this.dashboarddetExpirydatetext = dashboarddetExpirydatetext;
    this.dashboarddetOrgimage = dashboarddetOrgimage;
    this.dashboarddetOrgname = dashboarddetOrgname;
    this.dashboarddetPaymentinfo = dashboarddetPaymentinfo;
    this.dashboarddetPaymenttext = dashboarddetPaymenttext;
    this.dashboarddetPlaninfo = dashboarddetPlaninfo;
    this.dashboarddetPlantext = dashboarddetPlantext;
    this.dashboarddetPrimarydomain = dashboarddetPrimarydomain;
    this.dashboarddetSubscriptioninfo = dashboarddetSubscriptioninfo;
    this.dashboarddetSuperadmintext = dashboarddetSuperadmintext;
    this.dashboarddetailAppbarLayout = dashboarddetailAppbarLayout;
    this.horizontallineDomainview = horizontallineDomainview;
    this.horizontallinePaymentdetails = horizontallinePaymentdetails;
    this.horizontallinePlandetails = horizontallinePlandetails;
    this.horizontallineSuperadminlayout = horizontallineSuperadminlayout;
    this.superadminImage = superadminImage;
    this.superadminLayout = superadminLayout;
    this.superadminMailid = superadminMailid;
    this.superadminName = superadminName;
  }

  /**
   * Inflates under the given parent. With attachToRoot false the parent only supplies layout
   * params, and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentDashboardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this factory always builds the detail layout and casts the result
    // to this type.
    return ViewDataBinding.<FragmentDashboardDetailBinding>inflateInternal(inflater, R.layout.fragment_dashboard_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false are fixed here, giving a detached view tree.
    return ViewDataBinding.<FragmentDashboardDetailBinding>inflateInternal(inflater, R.layout.fragment_dashboard_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_dashboard_detail instead of inflating a new one.
   */
  public static FragmentDashboardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding. It assumes the view is the root of
    // fragment_dashboard_detail, since that layout id selects the binding class.
    return (FragmentDashboardDetailBinding)bind(component, view, R.layout.fragment_dashboard_detail);
  }
}
