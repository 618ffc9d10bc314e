/*
 * Gives typed, non-null access to the views of fragment_add_mail_alias: an app bar and toolbar,
 * two image buttons, a SearchView, a plain View, two text views and a RecyclerView. The inflate
 * and bind factories pass this layout id to the ViewDataBinding base, which builds the concrete
 * subclass. That subclass's constructor stores each view in a final field. The overloads that take
 * the component as Object are deprecated; the others supply DataBindingUtil's default component.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zoho.mail.admin.R;

public abstract class FragmentAddMailAliasBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addmailaliasBtn;

  @NonNull
  public final View horizontallineMailalias;

  @NonNull
  public final AppBarLayout mailaliasAppbarLayout;

  @NonNull
  public final ImageButton mailaliasBackButton;

  /**
   * Neither an adapter nor a layout manager is set here, so the list stays empty until the caller
   * provides them.
   */
  @NonNull
  public final RecyclerView mailaliasRecycle;

  /**
   * No query listener is attached to the SearchView here, so search handling belongs to the code
   * holding the binding.
   */
  @NonNull
  public final SearchView mailaliasSearchview;

  @NonNull
  public final Toolbar mailaliasToolbar;

  @NonNull
  public final TextView mailboxTxt;

  @NonNull
  public final TextView mailsettingsTxt;

  /**
   * Views are stored one-to-one in parameter order; the component, root and local field count go
   * unchanged to super.
   */
  protected FragmentAddMailAliasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addmailaliasBtn, View horizontallineMailalias,
      AppBarLayout mailaliasAppbarLayout, ImageButton mailaliasBackButton,
      RecyclerView mailaliasRecycle, SearchView mailaliasSearchview, Toolbar mailaliasToolbar,
      TextView mailboxTxt, TextView mailsettingsTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addmailaliasBtn = addmailaliasBtn;
    this.horizontallineMailalias = horizontallineMailalias;
    this.mailaliasAppbarLayout = mailaliasAppbarLayout;
    this.mailaliasBackButton = mailaliasBackButton;
    this.mailaliasRecycle = mailaliasRecycle;
    this.mailaliasSearchview = mailaliasSearchview;
    this.mailaliasToolbar = mailaliasToolbar;
    this.mailboxTxt = mailboxTxt;
    this.mailsettingsTxt = mailsettingsTxt;
  }

  @NonNull
  public static FragmentAddMailAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAddMailAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the type argument only sets the static return
    // type.
    return ViewDataBinding.<FragmentAddMailAliasBinding>inflateInternal(inflater, R.layout.fragment_add_mail_alias, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddMailAliasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAddMailAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddMailAliasBinding>inflateInternal(inflater, R.layout.fragment_add_mail_alias, null, false, component);
  }

  @NonNull
  public static FragmentAddMailAliasBinding bind(@NonNull View view) {
    // Binds an already inflated view from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAddMailAliasBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result, so the view is expected to come from fragment_add_mail_alias.
    return (FragmentAddMailAliasBinding)bind(component, view, R.layout.fragment_add_mail_alias);
  }
}
