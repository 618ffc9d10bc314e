/*
 * Declares typed view fields for the selected-group-member row layout and the static ways to get a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.groupmember_selected_show_holder. Both bind overloads go through ViewDataBinding.bind
 * with the same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views, and the
 * constructor stores each one once in a final field.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;
import com.zoho.mail.admin.views.widgets.AvatarView;

public abstract class GroupmemberSelectedShowHolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout groupMemberView;

  @NonNull
  public final View horizontalline;

  @NonNull
  public final ConstraintLayout swipeParent;

  @NonNull
  public final TextView useremailtext;

  @NonNull
  public final AvatarView userimage;

  @NonNull
  public final TextView usernametext;

  /**
   * Subclasses must pass the views in the field order declared here. Two arguments share the
   * ConstraintLayout type and two share TextView, so swapping either pair still compiles but
   * points the fields at the wrong views.
   */
  protected GroupmemberSelectedShowHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout groupMemberView, View horizontalline,
      ConstraintLayout swipeParent, TextView useremailtext, AvatarView userimage,
      TextView usernametext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupMemberView = groupMemberView;
    this.horizontalline = horizontalline;
    this.swipeParent = swipeParent;
    this.useremailtext = useremailtext;
    this.userimage = userimage;
    this.usernametext = usernametext;
  }

  @NonNull
  public static GroupmemberSelectedShowHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupmemberSelectedShowHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params for the new root even when attachToParent is false.
    // attachToParent decides whether the root is also added to parent.
    return ViewDataBinding.<GroupmemberSelectedShowHolderBinding>inflateInternal(inflater, R.layout.groupmember_selected_show_holder, parent, attachToParent, component);
  }

  @NonNull
  public static GroupmemberSelectedShowHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupmemberSelectedShowHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and stays unattached. The
    // caller must add binding.getRoot() to a view tree itself.
    return ViewDataBinding.<GroupmemberSelectedShowHolderBinding>inflateInternal(inflater, R.layout.groupmember_selected_show_holder, null, false, component);
  }

  public static GroupmemberSelectedShowHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupmemberSelectedShowHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses which binding class is built for view, and the result is cast to this
    // type.
    return (GroupmemberSelectedShowHolderBinding)bind(component, view, R.layout.groupmember_selected_show_holder);
  }
}
