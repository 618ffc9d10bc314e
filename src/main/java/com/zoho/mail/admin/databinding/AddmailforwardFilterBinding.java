/*
 * Typed view holder for the addmailforward_filter layout. It has the same eight view fields as the
 * group-member filter binding: two option labels with tick images, a domain filter label, a header
 * container and two dividers. All creation paths resolve through ViewDataBinding with
 * R.layout.addmailforward_filter. Overloads without a component argument substitute
 * DataBindingUtil's default component.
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

public abstract class AddmailforwardFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView addExternalmembers;

  @NonNull
  public final TextView addOrguser;

  @NonNull
  public final ImageView addorguserTick;

  @NonNull
  public final TextView domainFilterTxt;

  @NonNull
  public final ImageView filteraddexternalTick;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View horizontallineAll;

  @NonNull
  public final View horizontallineUnverfied;

  /**
   * Arguments are assigned to the identically named final fields. The first three configure the
   * ViewDataBinding base.
   */
  protected AddmailforwardFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addExternalmembers, TextView addOrguser, ImageView addorguserTick,
      TextView domainFilterTxt, ImageView filteraddexternalTick, ConstraintLayout headerLayout,
      View horizontallineAll, View horizontallineUnverfied) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addExternalmembers = addExternalmembers;
    this.addOrguser = addOrguser;
    this.addorguserTick = addorguserTick;
    this.domainFilterTxt = domainFilterTxt;
    this.filteraddexternalTick = filteraddexternalTick;
    this.headerLayout = headerLayout;
    this.horizontallineAll = horizontallineAll;
    this.horizontallineUnverfied = horizontallineUnverfied;
  }

  @NonNull
  public static AddmailforwardFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddmailforwardFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the view tree from addmailforward_filter and attaches it to root only if requested,
    // returning its binding with all fields resolved.
    return ViewDataBinding.<AddmailforwardFilterBinding>inflateInternal(inflater, R.layout.addmailforward_filter, root, attachToRoot, component);
  }

  @NonNull
  public static AddmailforwardFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddmailforwardFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached and the caller must place
    // it.
    return ViewDataBinding.<AddmailforwardFilterBinding>inflateInternal(inflater, R.layout.addmailforward_filter, null, false, component);
  }

  public static AddmailforwardFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddmailforwardFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated earlier. It must come from addmailforward_filter, or the cast fails.
    return (AddmailforwardFilterBinding)bind(component, view, R.layout.addmailforward_filter);
  }
}
