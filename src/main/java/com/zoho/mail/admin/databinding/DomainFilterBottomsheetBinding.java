/*
 * Declares the views of the domain_filter_bottomsheet layout for a data-binding subclass: text
 * rows for the filters, with tick images beside them and divider lines between them. The protected
 * constructor takes each view from a subclass and stores it in a public final field. The static
 * inflate and bind methods either use the default binding component or take one given by the
 * caller, then send the work to ViewDataBinding with this layout's id and cast the result to this
 * type.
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

/**
 * Abstract, so instances come only from the static factories, which return a concrete subclass
 * built by ViewDataBinding.
 */
public abstract class DomainFilterBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView allDomains;

  @NonNull
  public final TextView domainFilterTxt;

  @NonNull
  public final TextView domainaliasTxt;

  @NonNull
  public final ImageView domainallfilterTick;

  @NonNull
  public final TextView domainsRegZoho;

  @NonNull
  public final ImageView filterRegzohodomainTick;

  @NonNull
  public final ImageView filteraliasdomainTick;

  @NonNull
  public final ImageView filterunverifiedTick;

  @NonNull
  public final ImageView filterwithoutmxTick;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View horizontallineAliasdomain;

  @NonNull
  public final View horizontallineAll;

  @NonNull
  public final View horizontallineRegisteredByZoho;

  @NonNull
  public final View horizontallineUnverfied;

  @NonNull
  public final View horizontallineWithoutmx;

  @NonNull
  public final TextView unverfiedDomains;

  @NonNull
  public final TextView withoutmxTxt;

  /**
   * _localFieldCount tells the parent binding how many observable fields it tracks; the views are
   * stored as given, with no null checks.
   */
  protected DomainFilterBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allDomains, TextView domainFilterTxt, TextView domainaliasTxt,
      ImageView domainallfilterTick, TextView domainsRegZoho, ImageView filterRegzohodomainTick,
      ImageView filteraliasdomainTick, ImageView filterunverifiedTick,
      ImageView filterwithoutmxTick, ConstraintLayout headerLayout,
      View horizontallineAliasdomain, View horizontallineAll,
      View horizontallineRegisteredByZoho, View horizontallineUnverfied,
      View horizontallineWithoutmx, TextView unverfiedDomains, TextView withoutmxTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allDomains = allDomains;
    this.domainFilterTxt = domainFilterTxt;
    this.domainaliasTxt = domainaliasTxt;
    this.domainallfilterTick = domainallfilterTick;
    this.domainsRegZoho = domainsRegZoho;
    this.filterRegzohodomainTick = filterRegzohodomainTick;
    this.filteraliasdomainTick = filteraliasdomainTick;
    this.filterunverifiedTick = filterunverifiedTick;
    this.filterwithoutmxTick = filterwithoutmxTick;
    this.headerLayout = headerLayout;
    this.horizontallineAliasdomain = horizontallineAliasdomain;
    this.horizontallineAll = horizontallineAll;
    this.horizontallineRegisteredByZoho = horizontallineRegisteredByZoho;
    this.horizontallineUnverfied = horizontallineUnverfied;
    this.horizontallineWithoutmx = horizontallineWithoutmx;
    this.unverfiedDomains = unverfiedDomains;
    this.withoutmxTxt = withoutmxTxt;
  }

  @NonNull
  public static DomainFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so any binding adapters set as the default are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DomainFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chosen here is what ties this factory to domain_filter_bottomsheet;
    // inflateInternal decides whether to attach to root.
    return ViewDataBinding.<DomainFilterBottomsheetBinding>inflateInternal(inflater, R.layout.domain_filter_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static DomainFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the overload with a component, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DomainFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new view has no parent and no parent layout params.
    return ViewDataBinding.<DomainFilterBottomsheetBinding>inflateInternal(inflater, R.layout.domain_filter_bottomsheet, null, false, component);
  }

  public static DomainFilterBottomsheetBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DomainFilterBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding to bind the view for this layout id, then casts the returned binding to
    // this class.
    return (DomainFilterBottomsheetBinding)bind(component, view, R.layout.domain_filter_bottomsheet);
  }
}
