/*
 * Declares typed view references for the audit log filter bottom sheet layout, plus static
 * factories that create or attach a binding for it. The fields cover a header with its title text.
 * For each date-range option (all, today, yesterday, last week, this month, last month, custom
 * range) there is a row ConstraintLayout, a label TextView, a tick ImageView and a divider View. A
 * concrete subclass passes the views in, and the constructor stores each one. Callers obtain
 * instances through inflate or bind, which point the library at
 * R.layout.auditlog_filter_bottomsheet.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public abstract class AuditlogFilterBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView allfilterTick;

  @NonNull
  public final TextView allfilterTxt;

  @NonNull
  public final ConstraintLayout auditlogAllLayout;

  @NonNull
  public final ConstraintLayout auditlogCustomrangeLayout;

  @NonNull
  public final TextView auditlogFilterTxt;

  @NonNull
  public final ConstraintLayout auditlogLastmonthLayout;

  @NonNull
  public final ConstraintLayout auditlogLastweekLayout;

  @NonNull
  public final ConstraintLayout auditlogThismonthLayout;

  @NonNull
  public final ConstraintLayout auditlogTodayLayout;

  @NonNull
  public final ConstraintLayout auditlogYesterdayLayout;

  @NonNull
  public final ImageView customrangeTick;

  @NonNull
  public final TextView customrangeTxt;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View horizontalLineAllFilter;

  /**
   * The implementing class fills this field from R.id.horizontalline_awaitingmoderation, numbered
   * 10. That slot sits right after today_tick (9) and before auditlog_yesterday_layout (11).
   */
  @NonNull
  public final View horizontallineAwaitingmoderation;

  @NonNull
  public final View horizontallineCustomrange;

  @NonNull
  public final View horizontallineLastmonth;

  @NonNull
  public final View horizontallineLastweek;

  @NonNull
  public final View horizontallineThismonth;

  @NonNull
  public final View horizontallineYesterday;

  @NonNull
  public final ImageView lastmonthTick;

  @NonNull
  public final TextView lastmonthTxt;

  @NonNull
  public final ImageView lastweekTick;

  @NonNull
  public final TextView lastweekTxt;

  @NonNull
  public final ImageView thismonthTick;

  @NonNull
  public final TextView thismonthTxt;

  @NonNull
  public final ImageView todayTick;

  @NonNull
  public final TextView todayTxt;

  @NonNull
  public final ImageView yesterdayTick;

  @NonNull
  public final TextView yesterdayTxt;

  /**
   * Parameters come in alphabetical field order, and because they are positional, subclasses must
   * pass views in exactly this order. _localFieldCount is forwarded to ViewDataBinding as the
   * number of observable fields it tracks.
   */
  protected AuditlogFilterBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView allfilterTick, TextView allfilterTxt,
      ConstraintLayout auditlogAllLayout, ConstraintLayout auditlogCustomrangeLayout,
      TextView auditlogFilterTxt, ConstraintLayout auditlogLastmonthLayout,
      ConstraintLayout auditlogLastweekLayout, ConstraintLayout auditlogThismonthLayout,
      ConstraintLayout auditlogTodayLayout, ConstraintLayout auditlogYesterdayLayout,
      ImageView customrangeTick, TextView customrangeTxt, ConstraintLayout headerLayout,
      View horizontalLineAllFilter, View horizontallineAwaitingmoderation,
      View horizontallineCustomrange, View horizontallineLastmonth, View horizontallineLastweek,
      View horizontallineThismonth, View horizontallineYesterday, ImageView lastmonthTick,
      TextView lastmonthTxt, ImageView lastweekTick, TextView lastweekTxt, ImageView thismonthTick,
      TextView thismonthTxt, ImageView todayTick, TextView todayTxt, ImageView yesterdayTick,
      TextView yesterdayTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allfilterTick = allfilterTick;
    this.allfilterTxt = allfilterTxt;
    this.auditlogAllLayout = auditlogAllLayout;
    this.auditlogCustomrangeLayout = auditlogCustomrangeLayout;
    this.auditlogFilterTxt = auditlogFilterTxt;
    this.auditlogLastmonthLayout = auditlogLastmonthLayout;
    this.auditlogLastweekLayout = auditlogLastweekLayout;
    this.auditlogThismonthLayout = auditlogThismonthLayout;
    this.auditlogTodayLayout = auditlogTodayLayout;
    this.auditlogYesterdayLayout = auditlogYesterdayLayout;
    this.customrangeTick = customrangeTick;
    this.customrangeTxt = customrangeTxt;
    this.headerLayout = headerLayout;
    this.horizontalLineAllFilter = horizontalLineAllFilter;
    this.horizontallineAwaitingmoderation = horizontallineAwaitingmoderation;
    this.horizontallineCustomrange = horizontallineCustomrange;
    this.horizontallineLastmonth = horizontallineLastmonth;
    this.horizontallineLastweek = horizontallineLastweek;
    this.horizontallineThismonth = horizontallineThismonth;
    this.horizontallineYesterday = horizontallineYesterday;
    this.lastmonthTick = lastmonthTick;
    this.lastmonthTxt = lastmonthTxt;
    this.lastweekTick = lastweekTick;
    this.lastweekTxt = lastweekTxt;
    this.thismonthTick = thismonthTick;
    this.thismonthTxt = thismonthTxt;
    this.todayTick = todayTick;
    this.todayTxt = todayTxt;
    this.yesterdayTick = yesterdayTick;
    this.yesterdayTxt = yesterdayTxt;
  }

  @NonNull
  public static AuditlogFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuditlogFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library builds for it. With
    // a null parent and false, no parent layout parameters are applied to the root.
    return ViewDataBinding.<AuditlogFilterBottomsheetBinding>inflateInternal(inflater, R.layout.auditlog_filter_bottomsheet, null, false, component);
  }

  @NonNull
  public static AuditlogFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuditlogFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuditlogFilterBottomsheetBinding>inflateInternal(inflater, R.layout.auditlog_filter_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static AuditlogFilterBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuditlogFilterBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind looks up the binding for R.layout.auditlog_filter_bottomsheet, and the
    // cast narrows it to this type.
    return (AuditlogFilterBottomsheetBinding)bind(component, view, R.layout.auditlog_filter_bottomsheet);
  }
}
