/*
 * Holds typed references to the views of the dkimlist_holder layout: three text views, a divider
 * line and two ConstraintLayout containers. The static inflate and bind methods go through the
 * data-binding base class with R.layout.dkimlist_holder, which creates the concrete subclass and
 * calls the protected constructor with the found views. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public abstract class DkimlistHolderBinding extends ViewDataBinding {

  @NonNull
  public final TextView dkimDefault;

  @NonNull
  public final ConstraintLayout dkimNormalView;

  @NonNull
  public final TextView dkimText;

  @NonNull
  public final TextView dkimVerfied;

  @NonNull
  public final View horizontalline;

  @NonNull
  public final ConstraintLayout mainlayout;

  protected DkimlistHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dkimDefault, ConstraintLayout dkimNormalView, TextView dkimText,
      TextView dkimVerfied, View horizontalline, ConstraintLayout mainlayout) {
    // The base class gets the root and observed-field count; the six view fields are final and
    // keep their views for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.dkimDefault = dkimDefault;
    this.dkimNormalView = dkimNormalView;
    this.dkimText = dkimText;
    this.dkimVerfied = dkimVerfied;
    this.horizontalline = horizontalline;
    this.mainlayout = mainlayout;
  }

  @NonNull
  public static DkimlistHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given and attachToRoot false, the parent only supplies layout parameters and
    // the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DkimlistHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DkimlistHolderBinding>inflateInternal(inflater, R.layout.dkimlist_holder, root, attachToRoot, component);
  }

  @NonNull
  public static DkimlistHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DkimlistHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout_* attributes are not
    // resolved until the caller places the view.
    return ViewDataBinding.<DkimlistHolderBinding>inflateInternal(inflater, R.layout.dkimlist_holder, null, false, component);
  }

  public static DkimlistHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DkimlistHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the base class, which selects the binding for the view; the cast
    // narrows the result to this type.
    return (DkimlistHolderBinding)bind(component, view, R.layout.dkimlist_holder);
  }
}
