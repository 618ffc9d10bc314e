/*
 * Abstract data binding for R.layout.fragment_mail_forwarding that exposes the forwarding screen's
 * app bar, toolbar, back button, two text views, an add button, a divider view, a RecyclerView and
 * a checkbox. Callers create it with the inflate overloads, which all reach
 * ViewDataBinding.inflateInternal with this layout id, or attach it to an existing root with bind.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass sets the final fields once through the protected constructor, and each one is marked
 * non-null.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zoho.mail.admin.R;

public abstract class FragmentMailForwardingBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addmailforwardBtn;

  /**
   * Located by the chxdeleteZohoMailCopy id, the highest slot, 11, in the Impl's id map.
   */
  @NonNull
  public final CheckBox chxdeleteZohoMailCopy;

  /**
   * A plain View found by the horizontalline_mailforwarding id, typed as View so any view class at
   * that id fits.
   */
  @NonNull
  public final View horizontallineMailforwarding;

  @NonNull
  public final AppBarLayout mailforwardAppbarLayout;

  @NonNull
  public final ImageButton mailforwardBackButton;

  @NonNull
  public final RecyclerView mailforwardRecycle;

  @NonNull
  public final Toolbar mailforwardToolbar;

  @NonNull
  public final TextView mailforwardboxTxt;

  @NonNull
  public final TextView mailforwardsettingsTxt;

  /**
   * Each parameter is stored in the same-named field; the concrete subclass must pass them in this
   * order, as the Impl does from slots 8, 11, 9, 3, 5, 10, 4, 7 and 6.
   */
  protected FragmentMailForwardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton addmailforwardBtn, CheckBox chxdeleteZohoMailCopy,
      View horizontallineMailforwarding, AppBarLayout mailforwardAppbarLayout,
      ImageButton mailforwardBackButton, RecyclerView mailforwardRecycle,
      Toolbar mailforwardToolbar, TextView mailforwardboxTxt, TextView mailforwardsettingsTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addmailforwardBtn = addmailforwardBtn;
    this.chxdeleteZohoMailCopy = chxdeleteZohoMailCopy;
    this.horizontallineMailforwarding = horizontallineMailforwarding;
    this.mailforwardAppbarLayout = mailforwardAppbarLayout;
    this.mailforwardBackButton = mailforwardBackButton;
    this.mailforwardRecycle = mailforwardRecycle;
    this.mailforwardToolbar = mailforwardToolbar;
    this.mailforwardboxTxt = mailforwardboxTxt;
    this.mailforwardsettingsTxt = mailforwardsettingsTxt;
  }

  @NonNull
  public static FragmentMailForwardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form of the deprecated overload below, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentMailForwardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, whatever the root and
    // attach flags are.
    return ViewDataBinding.<FragmentMailForwardingBinding>inflateInternal(inflater, R.layout.fragment_mail_forwarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMailForwardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentMailForwardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot mean the view is returned detached, with no parent layout
    // parameters.
    return ViewDataBinding.<FragmentMailForwardingBinding>inflateInternal(inflater, R.layout.fragment_mail_forwarding, null, false, component);
  }

  public static FragmentMailForwardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static FragmentMailForwardingBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated fragment_mail_forwarding layout, since that layout id
    // selects the binding class.
    return (FragmentMailForwardingBinding)bind(component, view, R.layout.fragment_mail_forwarding);
  }
}
