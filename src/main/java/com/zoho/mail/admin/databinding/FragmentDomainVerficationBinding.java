/*
 * Declares the domain verification screen's two image buttons, a text view and a nested
 * DomainVerifyLayoutBinding as public final fields. It also offers static inflate and bind entry
 * points, all tied to R.layout.fragment_domain_verfication. Overloads without a component use
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated ones that take a component.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

/**
 * Binding for fragment_domain_verfication: the views that the code looks up by their ids, in the order of their
 * names.
 */
public abstract class FragmentDomainVerficationBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton dkimverificationBackButton;

  /**
   * A binding of the included layout rather than a view, so its own fields reach the included
   * views.
   */
  @NonNull
  public final DomainVerifyLayoutBinding domainHostLayout;

  @NonNull
  public final TextView domainHostingTxt;

  @NonNull
  public final ImageButton verifybutton;

  /**
   * The constructor only stores what the subclass passes, including a nested binding that the
   * subclass may pass as null if the included view was missing.
   */
  protected FragmentDomainVerficationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton dkimverificationBackButton, DomainVerifyLayoutBinding domainHostLayout,
      TextView domainHostingTxt, ImageButton verifybutton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dkimverificationBackButton = dkimverificationBackButton;
    this.domainHostLayout = domainHostLayout;
    this.domainHostingTxt = domainHostingTxt;
    this.verifybutton = verifybutton;
  }

  @NonNull
  public static FragmentDomainVerficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDomainVerficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and, when attachToRoot is true, attaches to root; the result is cast to this type.
    return ViewDataBinding.<FragmentDomainVerficationBinding>inflateInternal(inflater, R.layout.fragment_domain_verfication, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDomainVerficationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDomainVerficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false.
    return ViewDataBinding.<FragmentDomainVerficationBinding>inflateInternal(inflater, R.layout.fragment_domain_verfication, null, false, component);
  }

  public static FragmentDomainVerficationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDomainVerficationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class to create for the already-inflated view.
    return (FragmentDomainVerficationBinding)bind(component, view, R.layout.fragment_domain_verfication);
  }
}
