/*
 * Declares the typed view holder for the fragment_dashboard layout, with one public final field
 * per view that has an id. The protected constructor fills every field once, and the static
 * factories either inflate that layout or attach to a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones. Those call
 * the data binding library with R.layout.fragment_dashboard. Callers get instances through inflate
 * or bind; the concrete FragmentDashboardBindingImpl supplies the field values from the library's
 * scan of the view tree.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zoho.charts.plot.container.ChartContainer;
import com.zoho.mail.admin.R;
import com.zoho.mail.admin.views.widgets.AvatarView;

/**
 * Abstract because it holds no binding logic: FragmentDashboardBindingImpl passes in every view
 * and implements the rebind hooks. The fields are public final, so views can be read directly but
 * never replaced after construction.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnViewMoreReports;

  /**
   * Typed as the chart library's container rather than a plain View, so chart setup can go through
   * this field without a cast.
   */
  @NonNull
  public final ChartContainer chartEmailTrafficContainer;

  @NonNull
  public final ConstraintLayout clChartEmailTraffic;

  @NonNull
  public final AppBarLayout dashboardAppbarLayout;

  @NonNull
  public final TextView dashboardDomaincount;

  @NonNull
  public final ImageView dashboardDomainimage;

  @NonNull
  public final TextView dashboardDomaintext;

  @NonNull
  public final TextView dashboardGroupcount;

  @NonNull
  public final ImageView dashboardGroupimage;

  @NonNull
  public final ConstraintLayout dashboardGrouplayout;

  @NonNull
  public final TextView dashboardGroupstext;

  @NonNull
  public final TextView dashboardLicensecount;

  @NonNull
  public final ImageView dashboardLicenseimage;

  @NonNull
  public final ConstraintLayout dashboardLicenselayout;

  @NonNull
  public final TextView dashboardLicensetext;

  @NonNull
  public final ImageView dashboardNotification;

  @NonNull
  public final FrameLayout dashboardNotificationFl;

  @NonNull
  public final TextView dashboardToolbarTitle;

  @NonNull
  public final TextView dashboardUsercount;

  @NonNull
  public final ImageView dashboardUserimage;

  @NonNull
  public final TextView dashboardUserstext;

  @NonNull
  public final ConstraintLayout dashboardomainlayout;

  @NonNull
  public final ConstraintLayout dashboarduserlayout;

  @NonNull
  public final TextView experyDate;

  @NonNull
  public final TextView experyDateHint;

  @NonNull
  public final ImageView expiryDaysClose;

  /**
   * Typed as plain View, like horizontallineSuperadmin. Only generic View calls such as
   * setVisibility reach it without a cast.
   */
  @NonNull
  public final View horizontallineDashboard;

  @NonNull
  public final View horizontallineSuperadmin;

  /**
   * A TextView, so any badge count has to be set as text.
   */
  @NonNull
  public final TextView notificationBadge;

  @NonNull
  public final TextView orgPrimarydomain;

  @NonNull
  public final ConstraintLayout orgdetLayout;

  /**
   * Uses the app's own AvatarView type, as superadminimage does, so image handling goes through
   * that class rather than ImageView.
   */
  @NonNull
  public final AvatarView orgimage;

  @NonNull
  public final TextView orgnametext;

  @NonNull
  public final TextView paymentDetail;

  @NonNull
  public final TextView paymentHint;

  @NonNull
  public final TextView planDetail;

  @NonNull
  public final TextView planHint;

  @NonNull
  public final ConstraintLayout renewalLayout;

  @NonNull
  public final TextView subscriptionInfo;

  @NonNull
  public final ConstraintLayout subscriptionLayout;

  @NonNull
  public final TextView superadminHint;

  @NonNull
  public final AvatarView superadminimage;

  @NonNull
  public final TextView superadminmailid;

  @NonNull
  public final TextView superadminname;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChartHint;

  @NonNull
  public final TextView tvEmailTraffic;

  @NonNull
  public final TextView txtRenewalInDays;

  /**
   * Parameter order is the contract with the subclass, and each argument is stored in the field of
   * the same name. Many neighbouring parameters share a type, for example dashboardGroupcount and
   * dashboardGroupstext are both TextView. A swapped pair would still compile and silently bind
   * the wrong view.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnViewMoreReports, ChartContainer chartEmailTrafficContainer,
      ConstraintLayout clChartEmailTraffic, AppBarLayout dashboardAppbarLayout,
      TextView dashboardDomaincount, ImageView dashboardDomainimage, TextView dashboardDomaintext,
      TextView dashboardGroupcount, ImageView dashboardGroupimage,
      ConstraintLayout dashboardGrouplayout, TextView dashboardGroupstext,
      TextView dashboardLicensecount, ImageView dashboardLicenseimage,
      ConstraintLayout dashboardLicenselayout, TextView dashboardLicensetext,
      ImageView dashboardNotification, FrameLayout dashboardNotificationFl,
      TextView dashboardToolbarTitle, TextView dashboardUsercount, ImageView dashboardUserimage,
      TextView dashboardUserstext, ConstraintLayout dashboardomainlayout,
      ConstraintLayout dashboarduserlayout, TextView experyDate, TextView experyDateHint,
      ImageView expiryDaysClose, View horizontallineDashboard, View horizontallineSuperadmin,
      TextView notificationBadge, TextView orgPrimarydomain, ConstraintLayout orgdetLayout,
      AvatarView orgimage, TextView orgnametext, TextView paymentDetail, TextView paymentHint,
      TextView planDetail, TextView planHint, ConstraintLayout renewalLayout,
      TextView subscriptionInfo, ConstraintLayout subscriptionLayout, TextView superadminHint,
      AvatarView superadminimage, TextView superadminmailid, TextView superadminname, Toolbar toolbar,
      TextView tvChartHint, TextView tvEmailTraffic, TextView txtRenewalInDays) {
    // _localFieldCount tells the base class how many observable fields to track;
    // FragmentDashboardBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewMoreReports = btnViewMoreReports;
    this.chartEmailTrafficContainer = chartEmailTrafficContainer;
    this.clChartEmailTraffic = clChartEmailTraffic;
    this.dashboardAppbarLayout = dashboardAppbarLayout;
    this.dashboardDomaincount = dashboardDomaincount;
    this.dashboardDomainimage = dashboardDomainimage;
    this.dashboardDomaintext = dashboardDomaintext;
    this.dashboardGroupcount = dashboardGroupcount;
    this.dashboardGroupimage = dashboardGroupimage;
    this.dashboardGrouplayout = dashboardGrouplayout;
    this.dashboardGroupstext = dashboardGroupstext;
    this.dashboardLicensecount = dashboardLicensecount;
    this.dashboardLicenseimage = dashboardLicenseimage;
    this.dashboardLicenselayout = dashboardLicenselayout;
    this.dashboardLicensetext = dashboardLicensetext;
    this.dashboardNotification = dashboardNotification;
    this.dashboardNotificationFl = dashboardNotificationFl;
    this.dashboardToolbarTitle = dashboardToolbarTitle;
    this.dashboardUsercount = dashboardUsercount;
    this.dashboardUserimage = dashboardUserimage;
    this.dashboardUserstext = dashboardUserstext;
    this.dashboardomainlayout = dashboardomainlayout;
    this.dashboarduserlayout = dashboarduserlayout;
    this.experyDate = experyDate;
    this.experyDateHint = experyDateHint;
    this.expiryDaysClose = expiryDaysClose;
    this.horizontallineDashboard = horizontallineDashboard;
    this.horizontallineSuperadmin = horizontallineSuperadmin;
    this.notificationBadge = notificationBadge;
    this.orgPrimarydomain = orgPrimarydomain;
    this.orgdetLayout = orgdetLayout;
    this.orgimage = orgimage;
    this.orgnametext = orgnametext;
    this.paymentDetail = paymentDetail;
    this.paymentHint = paymentHint;
    this.planDetail = planDetail;
    this.planHint = planHint;
    this.renewalLayout = renewalLayout;
    this.subscriptionInfo = subscriptionInfo;
    this.subscriptionLayout = subscriptionLayout;
    this.superadminHint = superadminHint;
    this.superadminimage = superadminimage;
    this.superadminmailid = superadminmailid;
    this.superadminname = superadminname;
    this.toolbar = toolbar;
    this.tvChartHint = tvChartHint;
    this.tvEmailTraffic = tvEmailTraffic;
    this.txtRenewalInDays = txtRenewalInDays;
  }

  /**
   * Inflates under the given parent. With attachToRoot false the parent only supplies layout
   * params for the root, and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit binding component; the three-argument inflate delegates
   * here.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so whatever the arguments, the tree comes from fragment_dashboard
    // and the result is cast to this type.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false are fixed here, giving a detached view tree.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_dashboard instead of inflating a new one.
   */
  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding, and the cast narrows it. The cast assumes the
    // view is the root of fragment_dashboard, since that layout id selects the binding class.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
