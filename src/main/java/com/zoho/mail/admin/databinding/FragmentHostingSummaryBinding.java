package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

/**
 * Binding for the fragment_hosting_summary layout; it exposes no views or variables, only the
 * inflate and bind entry points.
 */
public abstract class FragmentHostingSummaryBinding extends ViewDataBinding {
  protected FragmentHostingSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHostingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so custom binding adapters registered as the
    // default still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentHostingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the same layout id; changing the layout resource means
    // changing it in all three entry points.
    return ViewDataBinding.<FragmentHostingSummaryBinding>inflateInternal(inflater, R.layout.fragment_hosting_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHostingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentHostingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentHostingSummaryBinding>inflateInternal(inflater, R.layout.fragment_hosting_summary, null, false, component);
  }

  public static FragmentHostingSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static FragmentHostingSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from fragment_hosting_summary; binding a different
    // layout's view fails here.
    return (FragmentHostingSummaryBinding)bind(component, view, R.layout.fragment_hosting_summary);
  }
}
