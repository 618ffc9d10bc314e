/*
 * Declares the typed view fields for the moremenu_holder data-binding layout and the static entry
 * points that create a binding or attach one to existing views. Every inflate overload ends in the
 * library's inflateInternal with the moremenu_holder layout id. Every bind overload ends in the
 * library's layout-id lookup. The forms without a component argument supply DataBindingUtil's
 * default component. The class is abstract, so instances come from a subclass that fills the
 * fields through the protected constructor.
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

public abstract class MoremenuHolderBinding extends ViewDataBinding {
  @NonNull
  public final View horizontalline;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final ImageView menuModuleimage;

  @NonNull
  public final TextView menuModulename;

  protected MoremenuHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View horizontalline, ConstraintLayout menuLayout, ImageView menuModuleimage,
      TextView menuModulename) {
    // _localFieldCount is handed straight to ViewDataBinding. The four views are stored exactly as
    // the subclass passes them and are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalline = horizontalline;
    this.menuLayout = menuLayout;
    this.menuModuleimage = menuModuleimage;
    this.menuModulename = menuModulename;
  }

  @NonNull
  public static MoremenuHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoremenuHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching is left to the library call through attachToRoot rather than done with a separate
    // addView.
    return ViewDataBinding.<MoremenuHolderBinding>inflateInternal(inflater, R.layout.moremenu_holder, root, attachToRoot, component);
  }

  @NonNull
  public static MoremenuHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoremenuHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root carries no container layout params.
    return ViewDataBinding.<MoremenuHolderBinding>inflateInternal(inflater, R.layout.moremenu_holder, null, false, component);
  }

  public static MoremenuHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoremenuHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup result is cast to this type, so the view passed in must come from the
    // moremenu_holder layout.
    return (MoremenuHolderBinding)bind(component, view, R.layout.moremenu_holder);
  }
}
