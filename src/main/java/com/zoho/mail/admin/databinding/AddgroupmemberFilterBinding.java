/*
 * Gives typed access to the addgroupmember_filter layout: two option labels, each paired with a
 * tick image, a domain filter label, a header container and two divider views. The class keeps no
 * state beyond these final view references. Inflation and binding go through ViewDataBinding's
 * static helpers with R.layout.addgroupmember_filter. The short overloads supply DataBindingUtil's
 * default component before delegating.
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

public abstract class AddgroupmemberFilterBinding extends ViewDataBinding {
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
   * The view arguments arrive in the order the concrete binding extracts them and are stored
   * unchanged. The first three arguments are passed up to ViewDataBinding.
   */
  protected AddgroupmemberFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static AddgroupmemberFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddgroupmemberFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the filter layout under root and attaches it only if attachToRoot is set. In either
    // case the returned binding already references every view above.
    return ViewDataBinding.<AddgroupmemberFilterBinding>inflateInternal(inflater, R.layout.addgroupmember_filter, root, attachToRoot, component);
  }

  @NonNull
  public static AddgroupmemberFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddgroupmemberFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params from a container are not applied and the view stays
    // detached.
    return ViewDataBinding.<AddgroupmemberFilterBinding>inflateInternal(inflater, R.layout.addgroupmember_filter, null, false, component);
  }

  public static AddgroupmemberFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddgroupmemberFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the views of an existing hierarchy. The view must have been inflated from
    // addgroupmember_filter for the cast to succeed.
    return (AddgroupmemberFilterBinding)bind(component, view, R.layout.addgroupmember_filter);
  }
}
