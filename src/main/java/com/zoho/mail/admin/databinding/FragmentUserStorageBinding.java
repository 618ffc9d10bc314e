/*
 * Abstract binding for the user storage layout that exposes its scroll container, info container
 * and compose host as final non-null fields and holds an optional LoginViewmodel. Each static
 * inflate and bind overload resolves to a ViewDataBinding helper with
 * R.layout.fragment_user_storage. The short forms pass in the default binding component, and the
 * concrete subclass supplies the view model setter.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;
import com.zoho.mail.admin.viewmodels.LoginViewmodel;

public abstract class FragmentUserStorageBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final LinearLayout storageInfoContentLayout;

  @NonNull
  public final ComposeView userStorageComposeView;

  /**
   * Written only by the subclass's setViewmodel; it stays null until that setter or setVariable is
   * called.
   */
  @Bindable
  protected LoginViewmodel mViewmodel;

  protected FragmentUserStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView contentLayout, LinearLayout storageInfoContentLayout,
      ComposeView userStorageComposeView) {
    // The local field count from the subclass is handed straight to ViewDataBinding, which uses it
    // to size its change-listener storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.storageInfoContentLayout = storageInfoContentLayout;
    this.userStorageComposeView = userStorageComposeView;
  }

  public abstract void setViewmodel(@Nullable LoginViewmodel viewmodel);

  @Nullable
  public LoginViewmodel getViewmodel() {
    // Returns null if no view model has been set.
    return mViewmodel;
  }

  @NonNull
  public static FragmentUserStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, so callers don't need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, casting to this type through the generic
    // parameter; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<FragmentUserStorageBinding>inflateInternal(inflater, R.layout.fragment_user_storage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentUserStorageBinding>inflateInternal(inflater, R.layout.fragment_user_storage, null, false, component);
  }

  @NonNull
  public static FragmentUserStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserStorageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view that must come from fragment_user_storage; the result is cast
    // to this type.
    return (FragmentUserStorageBinding)bind(component, view, R.layout.fragment_user_storage);
  }
}
