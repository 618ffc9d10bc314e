/*
 * Gives typed access to the views of the fragment_reports_chart layout: a toolbar with a back
 * button and title, a scroll view, three ChartContainer views with their ConstraintLayouts and
 * TextViews, and a ComposeView. The static inflate and bind methods pass that layout id to
 * ViewDataBinding. ViewDataBinding creates the concrete binding, which feeds the views into the
 * protected constructor, where each field is set once.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zoho.charts.plot.container.ChartContainer;
import com.zoho.mail.admin.R;

public abstract class FragmentReportsChartBinding extends ViewDataBinding {
  /**
   * ChartContainer views from the charting library. This class only holds them; filling them with
   * chart data is up to the caller.
   */
  @NonNull
  public final ChartContainer chartEmailTrafficContainer;

  @NonNull
  public final ChartContainer chartOrgUserSummaryContainer;

  @NonNull
  public final ChartContainer chartSecurityContainer;

  @NonNull
  public final ConstraintLayout clChartEmailTraffic;

  @NonNull
  public final ConstraintLayout clChartOrgUserSummary;

  @NonNull
  public final ConstraintLayout clChartSecurity;

  /**
   * Hosts Jetpack Compose content inside this view-based layout. Nothing here sets its content, so
   * the caller must do that.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final View horizontallineReports;

  @NonNull
  public final ImageButton reportsBackButton;

  @NonNull
  public final AppBarLayout reportsHeaderLayout;

  @NonNull
  public final Toolbar reportsToolbar;

  @NonNull
  public final TextView reportsToolbarTitle;

  @NonNull
  public final ScrollView svChart;

  @NonNull
  public final TextView tvEmailTraffic;

  @NonNull
  public final TextView tvOrgUserSummary;

  @NonNull
  public final TextView tvSecurity;

  /**
   * This is a separate TextView from tvSecurity, although both sit with the security chart in the
   * id table.
   */
  @NonNull
  public final TextView tvSuspiciousLogin;

  /**
   * Parameters follow the field declaration order, and the concrete subclass must pass its views
   * in exactly this order.
   */
  protected FragmentReportsChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChartContainer chartEmailTrafficContainer,
      ChartContainer chartOrgUserSummaryContainer, ChartContainer chartSecurityContainer,
      ConstraintLayout clChartEmailTraffic, ConstraintLayout clChartOrgUserSummary,
      ConstraintLayout clChartSecurity, ComposeView composeView, View horizontallineReports,
      ImageButton reportsBackButton, AppBarLayout reportsHeaderLayout, Toolbar reportsToolbar,
      TextView reportsToolbarTitle, ScrollView svChart, TextView tvEmailTraffic,
      TextView tvOrgUserSummary, TextView tvSecurity, TextView tvSuspiciousLogin) {
    // Lets ViewDataBinding record the component, root view and observable-field count before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.chartEmailTrafficContainer = chartEmailTrafficContainer;
    this.chartOrgUserSummaryContainer = chartOrgUserSummaryContainer;
    this.chartSecurityContainer = chartSecurityContainer;
    this.clChartEmailTraffic = clChartEmailTraffic;
    this.clChartOrgUserSummary = clChartOrgUserSummary;
    this.clChartSecurity = clChartSecurity;
    this.composeView = composeView;
    this.horizontallineReports = horizontallineReports;
    this.reportsBackButton = reportsBackButton;
    this.reportsHeaderLayout = reportsHeaderLayout;
    this.reportsToolbar = reportsToolbar;
    this.reportsToolbarTitle = reportsToolbarTitle;
    this.svChart = svChart;
    this.tvEmailTraffic = tvEmailTraffic;
    this.tvOrgUserSummary = tvOrgUserSummary;
    this.tvSecurity = tvSecurity;
    this.tvSuspiciousLogin = tvSuspiciousLogin;
  }

  public static FragmentReportsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default data-binding component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_reports_chart, adding it to root only when attachToRoot is true,
    // and returns the binding the library creates.
    return ViewDataBinding.<FragmentReportsChartBinding>inflateInternal(inflater, R.layout.fragment_reports_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportsChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller places getRoot() in a container
    // itself.
    return ViewDataBinding.<FragmentReportsChartBinding>inflateInternal(inflater, R.layout.fragment_reports_chart, null, false, component);
  }

  public static FragmentReportsChartBinding bind(@NonNull View view) {
    // Wraps an already inflated tree of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportsChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view came from fragment_reports_chart, because the base bind
    // picks the binding class by that id.
    return (FragmentReportsChartBinding)bind(component, view, R.layout.fragment_reports_chart);
  }
}
