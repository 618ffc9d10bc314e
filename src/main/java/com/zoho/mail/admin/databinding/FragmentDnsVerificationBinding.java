/*
 * Declares the thirty-six views with ids in fragment_dns_verification and the static factories
 * that create a binding for that layout. The fields are public, final and @NonNull, and the
 * subclass fills each one once through the protected constructor, so the parameter list must keep
 * exactly the order of the fields. The inflate overloads end in inflateInternal with
 * R.layout.fragment_dns_verification, and the bind overloads pass the same layout id to
 * ViewDataBinding.bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), so callers normally need only an inflater or a view.
 * Nothing here sets text or state on a view; callers work with the fields directly.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.zoho.mail.admin.R;

/**
 * Binding for fragment_dns_verification: the views that the code looks up by their ids, in the order of their
 * names.
 */
public abstract class FragmentDnsVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView addDomainTxt;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView backarrow;

  @NonNull
  public final TextView backtext;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final TextView dnsmappingnumber;

  @NonNull
  public final TextView dnsmappingtext;

  @NonNull
  public final TextView domainDelaytimetxt;

  @NonNull
  public final ConstraintLayout domainNametype;

  @NonNull
  public final ConstraintLayout domainType;

  @NonNull
  public final ConstraintLayout domainhostLayout;

  /**
   * domainhostLoader and signupcompleteFlow are cast only to View, so any view class in the layout
   * fits them.
   */
  @NonNull
  public final View domainhostLoader;

  @NonNull
  public final TextView domaintypenameTxt;

  @NonNull
  public final TextView domaintypenameTxtvalue;

  @NonNull
  public final TextView domaintypevalueTxt;

  @NonNull
  public final TextView domaintypevalueTxtValue;

  @NonNull
  public final TextView domainvalue;

  /**
   * Typed TextInputEditText, so callers can read the entered text from this field without a cast.
   */
  @NonNull
  public final TextInputEditText emailidEdt;

  @NonNull
  public final TextView groupnumbner;

  @NonNull
  public final TextView groupstext;

  @NonNull
  public final TextView hostingnumber;

  @NonNull
  public final TextView hostingtext;

  @NonNull
  public final TextView howtoverifyvalue;

  @NonNull
  public final ImageView nextarrow;

  @NonNull
  public final View signupcompleteFlow;

  @NonNull
  public final TextView skiptext;

  @NonNull
  public final ConstraintLayout superadminLayout;

  @NonNull
  public final ImageView toolbarCloseBtn;

  @NonNull
  public final TextView toolbarPageno;

  @NonNull
  public final TextView txtToolbarTitle;

  @NonNull
  public final TextView usernumber;

  @NonNull
  public final TextView userstext;

  @NonNull
  public final TextView verifytext;

  /**
   * Typed AppCompatSpinner; callers set its adapter and selection themselves, since the binding
   * does neither.
   */
  @NonNull
  public final AppCompatSpinner verifytypeSpinner;

  /**
   * view1, view2 and view3 are plain Views, held under the names the layout gives them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Thirty-six view parameters follow the field count, in the same alphabetical order as the
   * fields; swapping two of the same type would compile but bind the wrong views.
   */
  protected FragmentDnsVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addDomainTxt, AppBarLayout appbarLayout, ImageView backarrow, TextView backtext,
      ConstraintLayout bottomSheet, TextView dnsmappingnumber, TextView dnsmappingtext,
      TextView domainDelaytimetxt, ConstraintLayout domainNametype, ConstraintLayout domainType,
      ConstraintLayout domainhostLayout, View domainhostLoader, TextView domaintypenameTxt,
      TextView domaintypenameTxtvalue, TextView domaintypevalueTxt, TextView domaintypevalueTxtValue,
      TextView domainvalue, TextInputEditText emailidEdt, TextView groupnumbner, TextView groupstext,
      TextView hostingnumber, TextView hostingtext, TextView howtoverifyvalue, ImageView nextarrow,
      View signupcompleteFlow, TextView skiptext, ConstraintLayout superadminLayout,
      ImageView toolbarCloseBtn, TextView toolbarPageno, TextView txtToolbarTitle,
      TextView usernumber, TextView userstext, TextView verifytext,
      AppCompatSpinner verifytypeSpinner, View view1, View view2, View view3) {
    // The base class receives the root and the number of observable fields before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addDomainTxt = addDomainTxt;
    this.appbarLayout = appbarLayout;
    this.backarrow = backarrow;
    this.backtext = backtext;
    this.bottomSheet = bottomSheet;
    this.dnsmappingnumber = dnsmappingnumber;
    this.dnsmappingtext = dnsmappingtext;
    this.domainDelaytimetxt = domainDelaytimetxt;
    this.domainNametype = domainNametype;
    this.domainType = domainType;
    this.domainhostLayout = domainhostLayout;
    this.domainhostLoader = domainhostLoader;
    this.domaintypenameTxt = domaintypenameTxt;
    this.domaintypenameTxtvalue = domaintypenameTxtvalue;
    this.domaintypevalueTxt = domaintypevalueTxt;
    this.domaintypevalueTxtValue = domaintypevalueTxtValue;
    this.domainvalue = domainvalue;
    this.emailidEdt = emailidEdt;
    this.groupnumbner = groupnumbner;
    this.groupstext = groupstext;
    this.hostingnumber = hostingnumber;
    this.hostingtext = hostingtext;
    this.howtoverifyvalue = howtoverifyvalue;
    this.nextarrow = nextarrow;
    this.signupcompleteFlow = signupcompleteFlow;
    this.skiptext = skiptext;
    this.superadminLayout = superadminLayout;
    this.toolbarCloseBtn = toolbarCloseBtn;
    this.toolbarPageno = toolbarPageno;
    this.txtToolbarTitle = txtToolbarTitle;
    this.usernumber = usernumber;
    this.userstext = userstext;
    this.verifytext = verifytext;
    this.verifytypeSpinner = verifytypeSpinner;
    this.view1 = view1;
    this.view2 = view2;
    // Each field is assigned exactly once here, which Java requires for final fields.
    this.view3 = view3;
  }

  @NonNull
  public static FragmentDnsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDnsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides, as with LayoutInflater, whether the inflated tree is added to root or
    // root only supplies layout params.
    return ViewDataBinding.<FragmentDnsVerificationBinding>inflateInternal(inflater, R.layout.fragment_dns_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDnsVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDnsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller attaches.
    return ViewDataBinding.<FragmentDnsVerificationBinding>inflateInternal(inflater, R.layout.fragment_dns_verification, null, false, component);
  }

  public static FragmentDnsVerificationBinding bind(@NonNull View view) {
    // Binds an already inflated view through the default component instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDnsVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's result is cast to this class; the view should be the root of
    // fragment_dns_verification.
    return (FragmentDnsVerificationBinding)bind(component, view, R.layout.fragment_dns_verification);
  }
}
