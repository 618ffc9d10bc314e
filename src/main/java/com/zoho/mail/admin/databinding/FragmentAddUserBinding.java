/*
 * Holds typed references to the views of the fragment_add_user layout. These are five
 * TextInputEditText and six TextInputLayout fields, an AutoCompleteTextView and a spinner, two
 * check boxes, text views, toolbar controls and an avatar view. Static factories either inflate
 * the layout or wrap a view already inflated from it, and every one ends at
 * R.layout.fragment_add_user. Overloads without a component pass DataBindingUtil's default
 * component to those that take one. The concrete subclass supplies all twenty-nine views in its
 * constructor, so each field is set once and stays fixed.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zoho.mail.admin.R;
import com.zoho.mail.admin.views.widgets.AvatarView;

public abstract class FragmentAddUserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adduserBottomlayout;

  @NonNull
  public final AppCompatSpinner adduserDomainSpinner;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Typed as AutoCompleteTextView and kept separate from adduserDomainSpinner. This class writes
   * no text, adapter or visibility to either one.
   */
  @NonNull
  public final AutoCompleteTextView autocompleteDomain;

  @NonNull
  public final CheckBox chekcbox;

  /**
   * A CheckBox rather than a text view, so callers read its checked state and not only its label.
   */
  @NonNull
  public final CheckBox childDesc;

  @NonNull
  public final TextInputEditText confirmPasswordEdt;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextInputLayout domainLayout;

  @NonNull
  public final TextInputEditText emailidEdt;

  @NonNull
  public final ConstraintLayout familyMemberType;

  @NonNull
  public final TextInputEditText firstnameEdt;

  @NonNull
  public final TextInputLayout firstnameLayout;

  /**
   * A plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View horizontallineAddUser;

  @NonNull
  public final TextInputEditText lastnameEdt;

  @NonNull
  public final TextInputLayout lastnameLayout;

  @NonNull
  public final TextInputLayout mailidLayout;

  @NonNull
  public final TextView membertypeDesc;

  @NonNull
  public final TextView membertypeSelect;

  @NonNull
  public final ImageView membertypeSelectArrow;

  @NonNull
  public final TextInputEditText passwordEdt;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * Typed as TextView, not Button, so the caller attaches click handling with setOnClickListener.
   */
  @NonNull
  public final TextView proceedButton;

  @NonNull
  public final TextView selectMembertypeTxt;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as ImageButton here, whereas FragmentAddMailForwardingBinding types its toolbarCloseBtn
   * as ImageView. Code shared between the two screens can rely only on their common View methods.
   */
  @NonNull
  public final ImageButton toolbarCloseBtn;

  @NonNull
  public final TextView txtToolbarTitleAdduser;

  @NonNull
  public final TextView txtUserimage;

  /**
   * Typed as the app's AvatarView, and the subclass constructor casts its slot to that type.
   */
  @NonNull
  public final AvatarView userImage;

  /**
   * Parameters follow the fields in alphabetical order, and each argument is copied into the field
   * of the same name. Many parameters share a type: firstnameEdt, lastnameEdt, emailidEdt,
   * passwordEdt and confirmPasswordEdt are all TextInputEditText. A subclass that swapped two of
   * them would still compile, and the fields would silently hold the wrong views.
   */
  protected FragmentAddUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adduserBottomlayout, AppCompatSpinner adduserDomainSpinner,
      AppBarLayout appbarLayout, AutoCompleteTextView autocompleteDomain, CheckBox chekcbox,
      CheckBox childDesc, TextInputEditText confirmPasswordEdt,
      TextInputLayout confirmPasswordLayout, TextInputLayout domainLayout,
      TextInputEditText emailidEdt, ConstraintLayout familyMemberType,
      TextInputEditText firstnameEdt, TextInputLayout firstnameLayout,
      View horizontallineAddUser, TextInputEditText lastnameEdt, TextInputLayout lastnameLayout,
      TextInputLayout mailidLayout, TextView membertypeDesc, TextView membertypeSelect,
      ImageView membertypeSelectArrow, TextInputEditText passwordEdt,
      TextInputLayout passwordLayout, TextView proceedButton, TextView selectMembertypeTxt,
      Toolbar toolbar, ImageButton toolbarCloseBtn, TextView txtToolbarTitleAdduser,
      TextView txtUserimage, AvatarView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adduserBottomlayout = adduserBottomlayout;
    this.adduserDomainSpinner = adduserDomainSpinner;
    this.appbarLayout = appbarLayout;
    this.autocompleteDomain = autocompleteDomain;
    this.chekcbox = chekcbox;
    this.childDesc = childDesc;
    this.confirmPasswordEdt = confirmPasswordEdt;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.domainLayout = domainLayout;
    this.emailidEdt = emailidEdt;
    this.familyMemberType = familyMemberType;
    this.firstnameEdt = firstnameEdt;
    this.firstnameLayout = firstnameLayout;
    this.horizontallineAddUser = horizontallineAddUser;
    this.lastnameEdt = lastnameEdt;
    this.lastnameLayout = lastnameLayout;
    this.mailidLayout = mailidLayout;
    this.membertypeDesc = membertypeDesc;
    this.membertypeSelect = membertypeSelect;
    this.membertypeSelectArrow = membertypeSelectArrow;
    this.passwordEdt = passwordEdt;
    this.passwordLayout = passwordLayout;
    this.proceedButton = proceedButton;
    this.selectMembertypeTxt = selectMembertypeTxt;
    this.toolbar = toolbar;
    this.toolbarCloseBtn = toolbarCloseBtn;
    this.txtToolbarTitleAdduser = txtToolbarTitleAdduser;
    this.txtUserimage = txtUserimage;
    this.userImage = userImage;
  }

  @NonNull
  public static FragmentAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters. With
    // true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal has DataBindingUtil inflate the layout and build the concrete binding for
    // this layout id.
    return ViewDataBinding.<FragmentAddUserBinding>inflateInternal(inflater, R.layout.fragment_add_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddUserBinding>inflateInternal(inflater, R.layout.fragment_add_user, null, false, component);
  }

  public static FragmentAddUserBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from fragment_add_user rather than inflating a new one,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast assumes the view came
    // from fragment_add_user.
    return (FragmentAddUserBinding)bind(component, view, R.layout.fragment_add_user);
  }
}
