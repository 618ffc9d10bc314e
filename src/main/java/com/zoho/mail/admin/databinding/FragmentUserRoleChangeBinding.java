/*
 * Holds typed references to the views of the user role change layout and offers static inflate and
 * bind entry points for it. The field types are a Toolbar inside an AppBarLayout, ConstraintLayout
 * containers, text and image views, plain divider Views, two CheckBoxes, an ImageButton and an
 * AppCompatButton. A subclass finds the views and passes them through the protected constructor,
 * which only stores them. The inflate overloads go through inflateInternal with
 * fragment_user_role_change. The bind overloads wrap a root of that layout that has already been
 * inflated.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zoho.mail.admin.R;

public abstract class FragmentUserRoleChangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView adminDetail;

  @NonNull
  public final TextView adminHeader;

  @NonNull
  public final ImageView adminImage;

  @NonNull
  public final ConstraintLayout adminLayout;

  @NonNull
  public final ImageView adminSelectImg;

  @NonNull
  public final View adminlayoutHorizontalline;

  @NonNull
  public final TextView customadminDetail;

  @NonNull
  public final TextView customadminHeader;

  @NonNull
  public final ImageView customadminImage;

  @NonNull
  public final ConstraintLayout customadminLayout;

  @NonNull
  public final ImageView customadminSelectImg;

  @NonNull
  public final View customadminlayoutHorizontalline;

  @NonNull
  public final View helpdesAdminHorizontalline;

  @NonNull
  public final CheckBox helpdeskAdmin;

  @NonNull
  public final View horizontallineRolechange;

  @NonNull
  public final View horizontallineRolechangeBottom;

  @NonNull
  public final TextView rolchangeTitle;

  @NonNull
  public final ImageButton rolechangeBackButton;

  @NonNull
  public final Toolbar rolechangeToolbar;

  @NonNull
  public final View spamadminHorizontalline;

  @NonNull
  public final CheckBox spamcontrolAdmin;

  @NonNull
  public final AppCompatButton updateButton;

  @NonNull
  public final ConstraintLayout updateCustomlayout;

  @NonNull
  public final TextView updateCustomrole;

  @NonNull
  public final TextView userDetail;

  @NonNull
  public final TextView userHeader;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final ImageView userSelectImg;

  @NonNull
  public final View userlayoutHorizontalline;

  @NonNull
  public final AppBarLayout userrolchangeAppbarLayout;

  /**
   * The parameters mirror the field order. Long runs share a type (TextView, ImageView, View), so
   * a subclass that passes views out of order still compiles but wires the wrong widget to a
   * field. _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected FragmentUserRoleChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adminDetail, TextView adminHeader, ImageView adminImage,
      ConstraintLayout adminLayout, ImageView adminSelectImg, View adminlayoutHorizontalline,
      TextView customadminDetail, TextView customadminHeader, ImageView customadminImage,
      ConstraintLayout customadminLayout, ImageView customadminSelectImg,
      View customadminlayoutHorizontalline, View helpdesAdminHorizontalline,
      CheckBox helpdeskAdmin, View horizontallineRolechange, View horizontallineRolechangeBottom,
      TextView rolchangeTitle, ImageButton rolechangeBackButton, Toolbar rolechangeToolbar,
      View spamadminHorizontalline, CheckBox spamcontrolAdmin, AppCompatButton updateButton,
      ConstraintLayout updateCustomlayout, TextView updateCustomrole, TextView userDetail,
      TextView userHeader, ImageView userImage, ConstraintLayout userLayout,
      ImageView userSelectImg, View userlayoutHorizontalline, AppBarLayout userrolchangeAppbarLayout) {
    // The superclass stores the component, root and field count before the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adminDetail = adminDetail;
    this.adminHeader = adminHeader;
    this.adminImage = adminImage;
    this.adminLayout = adminLayout;
    this.adminSelectImg = adminSelectImg;
    this.adminlayoutHorizontalline = adminlayoutHorizontalline;
    this.customadminDetail = customadminDetail;
    this.customadminHeader = customadminHeader;
    this.customadminImage = customadminImage;
    this.customadminLayout = customadminLayout;
    this.customadminSelectImg = customadminSelectImg;
    this.customadminlayoutHorizontalline = customadminlayoutHorizontalline;
    this.helpdesAdminHorizontalline = helpdesAdminHorizontalline;
    this.helpdeskAdmin = helpdeskAdmin;
    this.horizontallineRolechange = horizontallineRolechange;
    this.horizontallineRolechangeBottom = horizontallineRolechangeBottom;
    this.rolchangeTitle = rolchangeTitle;
    this.rolechangeBackButton = rolechangeBackButton;
    this.rolechangeToolbar = rolechangeToolbar;
    this.spamadminHorizontalline = spamadminHorizontalline;
    this.spamcontrolAdmin = spamcontrolAdmin;
    this.updateButton = updateButton;
    this.updateCustomlayout = updateCustomlayout;
    this.updateCustomrole = updateCustomrole;
    this.userDetail = userDetail;
    this.userHeader = userHeader;
    this.userImage = userImage;
    this.userLayout = userLayout;
    this.userSelectImg = userSelectImg;
    this.userlayoutHorizontalline = userlayoutHorizontalline;
    this.userrolchangeAppbarLayout = userrolchangeAppbarLayout;
  }

  @NonNull
  public static FragmentUserRoleChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserRoleChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; a non-null root also provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserRoleChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and goes to inflateInternal together with this layout's id.
    return ViewDataBinding.<FragmentUserRoleChangeBinding>inflateInternal(inflater, R.layout.fragment_user_role_change, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUserRoleChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as above, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentUserRoleChangeBinding>inflateInternal(inflater, R.layout.fragment_user_role_change, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_user_role_change layout.
   */
  public static FragmentUserRoleChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserRoleChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the layout id. The cast holds only if that layout's
    // binding is this type.
    return (FragmentUserRoleChangeBinding)bind(component, view, R.layout.fragment_user_role_change);
  }
}
