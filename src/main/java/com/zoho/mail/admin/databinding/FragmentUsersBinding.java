/*
 * Abstract binding for the users list layout that gives typed, non-null access to its views. These
 * are the toolbar and search view, the add button, the recycler list, a bottom sheet with rows of
 * filter labels, tick images and separator lines, and the filter toggle. The constructor stores
 * each view once in a final field, in the same order as its parameters. A subclass fills those
 * parameters from the mapped view tree. The static inflate and bind overloads all resolve to
 * ViewDataBinding helpers with R.layout.fragment_users, the short forms supplying the default
 * binding component. No bindable variable is declared, so callers only read views from it.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zoho.mail.admin.R;

public abstract class FragmentUsersBinding extends ViewDataBinding {
  /**
   * All view fields are final and marked non-null, so a subclass must pass a real view for each
   * one; they cannot be swapped after construction.
   */
  @NonNull
  public final ImageButton adduserBtn;

  @NonNull
  public final TextView allfilterTxt;

  @NonNull
  public final ImageView alltextuserDownarrow;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final TextView filterTxt;

  /**
   * The filter rows are held as separate image and text fields rather than a list, so adding a row
   * means adding a field, a constructor parameter and an assignment.
   */
  @NonNull
  public final ImageView filteractiveuserTick;

  @NonNull
  public final TextView filteractiveuserTxt;

  @NonNull
  public final ImageView filteradminTick;

  @NonNull
  public final TextView filteradminTxt;

  @NonNull
  public final ImageView filterblockeduserTick;

  @NonNull
  public final TextView filterblockeduserTxt;

  @NonNull
  public final ImageView filterinactiveuserTick;

  @NonNull
  public final TextView filterinactiveuserTxt;

  @NonNull
  public final ImageView filtermemberTick;

  @NonNull
  public final TextView filtermemberTxt;

  @NonNull
  public final ImageView filterwithoumailboxTick;

  @NonNull
  public final TextView filterwithoumailboxTxt;

  /**
   * The separator views are typed as plain View because nothing beyond basic view access is used
   * on them here.
   */
  @NonNull
  public final View horizontalLineAllFilter;

  @NonNull
  public final View horizontallineFilteractiveuser;

  @NonNull
  public final View horizontallineFilteradmin;

  @NonNull
  public final View horizontallineFilterblockeduser;

  @NonNull
  public final View horizontallineFilterinactiveuser;

  @NonNull
  public final View horizontallineFiltermember;

  @NonNull
  public final View horizontallineFilterwithoutmailbox;

  @NonNull
  public final View horizontallineUser;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtToolbarTitle;

  /**
   * The bottom sheet container and its constraint content are two distinct fields, so callers can
   * reach both the coordinator and its inner layout.
   */
  @NonNull
  public final CoordinatorLayout userBottomsheet;

  @NonNull
  public final SearchView userSearchview;

  @NonNull
  public final ImageView userallfilterTick;

  @NonNull
  public final ConstraintLayout userfilterBottomSheet;

  @NonNull
  public final ImageView userfilterImg;

  @NonNull
  public final RecyclerView userrecycleview;

  /**
   * Parameters arrive in alphabetical order of field name; a subclass must pass views in exactly
   * this order, since the many same-typed neighbours would not be caught by type checks if
   * swapped.
   */
  protected FragmentUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton adduserBtn, TextView allfilterTxt, ImageView alltextuserDownarrow,
      AppBarLayout appbarLayout, ConstraintLayout filterLayout, TextView filterText,
      TextView filterTxt, ImageView filteractiveuserTick, TextView filteractiveuserTxt,
      ImageView filteradminTick, TextView filteradminTxt, ImageView filterblockeduserTick,
      TextView filterblockeduserTxt, ImageView filterinactiveuserTick,
      TextView filterinactiveuserTxt, ImageView filtermemberTick, TextView filtermemberTxt,
      ImageView filterwithoumailboxTick, TextView filterwithoumailboxTxt,
      View horizontalLineAllFilter, View horizontallineFilteractiveuser,
      View horizontallineFilteradmin, View horizontallineFilterblockeduser,
      View horizontallineFilterinactiveuser, View horizontallineFiltermember,
      View horizontallineFilterwithoutmailbox, View horizontallineUser, Toolbar toolbar,
      TextView txtToolbarTitle, CoordinatorLayout userBottomsheet, SearchView userSearchview,
      ImageView userallfilterTick, ConstraintLayout userfilterBottomSheet, ImageView userfilterImg,
      RecyclerView userrecycleview) {
    // The superclass receives the root and local field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.adduserBtn = adduserBtn;
    this.allfilterTxt = allfilterTxt;
    this.alltextuserDownarrow = alltextuserDownarrow;
    this.appbarLayout = appbarLayout;
    this.filterLayout = filterLayout;
    this.filterText = filterText;
    this.filterTxt = filterTxt;
    this.filteractiveuserTick = filteractiveuserTick;
    this.filteractiveuserTxt = filteractiveuserTxt;
    this.filteradminTick = filteradminTick;
    this.filteradminTxt = filteradminTxt;
    this.filterblockeduserTick = filterblockeduserTick;
    this.filterblockeduserTxt = filterblockeduserTxt;
    this.filterinactiveuserTick = filterinactiveuserTick;
    this.filterinactiveuserTxt = filterinactiveuserTxt;
    this.filtermemberTick = filtermemberTick;
    this.filtermemberTxt = filtermemberTxt;
    this.filterwithoumailboxTick = filterwithoumailboxTick;
    this.filterwithoumailboxTxt = filterwithoumailboxTxt;
    this.horizontalLineAllFilter = horizontalLineAllFilter;
    this.horizontallineFilteractiveuser = horizontallineFilteractiveuser;
    this.horizontallineFilteradmin = horizontallineFilteradmin;
    this.horizontallineFilterblockeduser = horizontallineFilterblockeduser;
    this.horizontallineFilterinactiveuser = horizontallineFilterinactiveuser;
    this.horizontallineFiltermember = horizontallineFiltermember;
    this.horizontallineFilterwithoutmailbox = horizontallineFilterwithoutmailbox;
    this.horizontallineUser = horizontallineUser;
    this.toolbar = toolbar;
    this.txtToolbarTitle = txtToolbarTitle;
    this.userBottomsheet = userBottomsheet;
    this.userSearchview = userSearchview;
    this.userallfilterTick = userallfilterTick;
    this.userfilterBottomSheet = userfilterBottomSheet;
    this.userfilterImg = userfilterImg;
    this.userrecycleview = userrecycleview;
  }

  @NonNull
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_users under root and returns its binding; attachToRoot decides whether the
    // new view is added.
    return ViewDataBinding.<FragmentUsersBinding>inflateInternal(inflater, R.layout.fragment_users, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must place the returned root view in a
    // container.
    return ViewDataBinding.<FragmentUsersBinding>inflateInternal(inflater, R.layout.fragment_users, null, false, component);
  }

  @NonNull
  public static FragmentUsersBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_users; the result is cast to this type.
    return (FragmentUsersBinding)bind(component, view, R.layout.fragment_users);
  }
}
