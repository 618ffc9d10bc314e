/*
 * Exposes the views of the fragment_add_mail_forwarding layout as typed final fields, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory ends at R.layout.fragment_add_mail_forwarding. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. The concrete subclass fills
 * all ten fields in its constructor, so each is set once and never changes.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zoho.mail.admin.R;

public abstract class FragmentAddMailForwardingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addmailforwardRecycle;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final AppCompatButton donebutton;

  @NonNull
  public final TextView externalemailTxt;

  @NonNull
  public final View horizontallineSearchview;

  @NonNull
  public final SearchView mailforwardSearch;

  @NonNull
  public final TextView selectedmemberText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarCloseBtn;

  @NonNull
  public final TextView toolbarText;

  /**
   * Protected, so a subclass constructor supplies every view from the already inflated hierarchy.
   * The view arguments follow the field order, and a subclass must pass them in exactly that
   * order. _localFieldCount is the number of observable fields the binding watches.
   */
  protected FragmentAddMailForwardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView addmailforwardRecycle, AppBarLayout appbarlayout,
      AppCompatButton donebutton, TextView externalemailTxt, View horizontallineSearchview,
      SearchView mailforwardSearch, TextView selectedmemberText, Toolbar toolbar,
      ImageView toolbarCloseBtn, TextView toolbarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addmailforwardRecycle = addmailforwardRecycle;
    this.appbarlayout = appbarlayout;
    this.donebutton = donebutton;
    this.externalemailTxt = externalemailTxt;
    this.horizontallineSearchview = horizontallineSearchview;
    this.mailforwardSearch = mailforwardSearch;
    this.selectedmemberText = selectedmemberText;
    this.toolbar = toolbar;
    this.toolbarCloseBtn = toolbarCloseBtn;
    this.toolbarText = toolbarText;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters and the
   * caller adds the returned root view. With attachToRoot true, the view is added to root during
   * inflation.
   */
  @NonNull
  public static FragmentAddMailForwardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMailForwardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, which builds the concrete
    // binding for this layout id and returns it typed as this class.
    return ViewDataBinding.<FragmentAddMailForwardingBinding>inflateInternal(inflater, R.layout.fragment_add_mail_forwarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddMailForwardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMailForwardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddMailForwardingBinding>inflateInternal(inflater, R.layout.fragment_add_mail_forwarding, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_add_mail_forwarding instead of inflating a new
   * one, using the default component.
   */
  public static FragmentAddMailForwardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddMailForwardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast assumes the view really
    // came from that layout.
    return (FragmentAddMailForwardingBinding)bind(component, view, R.layout.fragment_add_mail_forwarding);
  }
}
