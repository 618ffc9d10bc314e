package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.zoho.mail.admin.R;

/**
 * Binding of layout/fragment_bottomsheet (views by id).
 */
public abstract class FragmentBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final BottomAppBar appbarLayout;

  @NonNull
  public final FloatingActionButton bottomFab;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView userMailid;

  @NonNull
  public final TextView userName;

  protected FragmentBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomAppBar appbarLayout, FloatingActionButton bottomFab, NavigationView navigationView, TextView userMailid, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.bottomFab = bottomFab;
    this.navigationView = navigationView;
    this.userMailid = userMailid;
    this.userName = userName;
  }

  @NonNull
  public static FragmentBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_bottomsheet, null, false, component);
  }

  public static FragmentBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBottomsheetBinding)bind(component, view, R.layout.fragment_bottomsheet);
  }
}
