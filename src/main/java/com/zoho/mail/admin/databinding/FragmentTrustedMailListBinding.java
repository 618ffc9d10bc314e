/*
 * Abstract data-binding class for the fragment_trusted_mail_list layout; it exposes that layout's
 * RecyclerView and provides static factories that either inflate the layout or bind a view already
 * inflated from it. The inflate and bind overloads without a component argument add
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * call ViewDataBinding's inflateInternal or bind with this layout's id. A subclass supplies the
 * RecyclerView through the protected constructor.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.mail.admin.R;

public abstract class FragmentTrustedMailListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView trustedlistmailListRecycle;

  protected FragmentTrustedMailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView trustedlistmailListRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here from the view the subclass found in the inflated tree, so it is fixed before
    // any factory returns the binding.
    this.trustedlistmailListRecycle = trustedlistmailListRecycle;
  }

  @NonNull
  public static FragmentTrustedMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrustedMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data-binding runtime inflates the layout and builds the binding registered for it; root
    // and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentTrustedMailListBinding>inflateInternal(inflater, R.layout.fragment_trusted_mail_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrustedMailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrustedMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the root view gets no
    // layout params from a container and the caller must add it.
    return ViewDataBinding.<FragmentTrustedMailListBinding>inflateInternal(inflater, R.layout.fragment_trusted_mail_list, null, false, component);
  }

  public static FragmentTrustedMailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrustedMailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by this layout id, so the cast holds only for a view inflated from
    // fragment_trusted_mail_list.
    return (FragmentTrustedMailListBinding)bind(component, view, R.layout.fragment_trusted_mail_list);
  }
}
