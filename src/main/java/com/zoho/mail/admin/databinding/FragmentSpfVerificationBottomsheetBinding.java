/*
 * Data binding base for the SPF verification bottom sheet layout, holding its header, back button,
 * a text view, a divider, a bottom container, a verify button and a nested SpfVerifyLayoutBinding.
 * Its static inflate and bind factories pass the default binding component to ViewDataBinding,
 * which returns the concrete subclass for R.layout.fragment_spf_verification_bottomsheet.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public abstract class FragmentSpfVerificationBottomsheetBinding extends ViewDataBinding {
  public final TextView addDomainTxt;

  public final ConstraintLayout addgroupBottomlayout;

  public final ConstraintLayout headerlayout;

  public final View horizontallineToolbar;

  public final ImageButton spfBackButton;

  /**
   * A nested binding, not a View; the subclass passes null here when no view was found for it.
   */
  public final SpfVerifyLayoutBinding spfLayout;

  public final AppCompatButton verifyButton;

  /**
   * The constructor only stores the views and the nested binding, in the same order as the fields;
   * checks for null and wiring are left to the subclass that calls it.
   */
  protected FragmentSpfVerificationBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addDomainTxt, ConstraintLayout addgroupBottomlayout,
      ConstraintLayout headerlayout, View horizontallineToolbar, ImageButton spfBackButton,
      SpfVerifyLayoutBinding spfLayout, AppCompatButton verifyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDomainTxt = addDomainTxt;
    this.addgroupBottomlayout = addgroupBottomlayout;
    this.headerlayout = headerlayout;
    this.horizontallineToolbar = horizontallineToolbar;
    this.spfBackButton = spfBackButton;
    this.spfLayout = spfLayout;
    this.verifyButton = verifyButton;
  }

  /**
   * Uses the default binding component; attachToRoot true requires a non-null root to add the
   * inflated view to.
   */
  public static FragmentSpfVerificationBottomsheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpfVerificationBottomsheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentSpfVerificationBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_spf_verification_bottomsheet, root, attachToRoot, component);
  }

  /**
   * Returns a detached root with no parent.
   */
  public static FragmentSpfVerificationBottomsheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpfVerificationBottomsheetBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentSpfVerificationBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_spf_verification_bottomsheet, null, false, component);
  }

  /**
   * The view must have been inflated from this layout, because the layout id is what selects the
   * binding class.
   */
  public static FragmentSpfVerificationBottomsheetBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpfVerificationBottomsheetBinding bind(View view, Object component) {
    return (FragmentSpfVerificationBottomsheetBinding)bind(component, view, R.layout.fragment_spf_verification_bottomsheet);
  }
}
