/*
 * Declares typed view fields for the swipeable group-member row and the static ways to get a
 * binding for it. The row has an add-user button, a role chip, a status image, a selection button,
 * an avatar and two texts. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.groupmember_swipeholder, and each bind overload reaches ViewDataBinding.bind with that
 * id. Overloads without a component use DataBindingUtil.getDefaultComponent(). The subclass hands
 * over the views once, and the final fields keep those references.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.zoho.mail.admin.R;
import com.zoho.mail.admin.views.widgets.AvatarView;

public abstract class GroupmemberSwipeholderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addUserBtn;

  @NonNull
  public final View horizontalline;

  @NonNull
  public final ImageButton memberSelectedBtn;

  @NonNull
  public final ConstraintLayout normalView;

  @NonNull
  public final Chip roleChip;

  @NonNull
  public final ConstraintLayout swipeParent;

  @NonNull
  public final ImageView userStatusColor;

  @NonNull
  public final TextView useremailtext;

  @NonNull
  public final AvatarView userimage;

  @NonNull
  public final TextView usernametext;

  /**
   * Ten views arrive in field order. Two ConstraintLayouts share a type and so do two TextViews,
   * so a call with either pair swapped still compiles and assigns the wrong views.
   */
  protected GroupmemberSwipeholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton addUserBtn, View horizontalline,
      ImageButton memberSelectedBtn, ConstraintLayout normalView, Chip roleChip,
      ConstraintLayout swipeParent, ImageView userStatusColor, TextView useremailtext,
      AvatarView userimage, TextView usernametext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addUserBtn = addUserBtn;
    this.horizontalline = horizontalline;
    this.memberSelectedBtn = memberSelectedBtn;
    this.normalView = normalView;
    this.roleChip = roleChip;
    this.swipeParent = swipeParent;
    this.userStatusColor = userStatusColor;
    this.useremailtext = useremailtext;
    this.userimage = userimage;
    this.usernametext = usernametext;
  }

  @NonNull
  public static GroupmemberSwipeholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupmemberSwipeholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params for the new root. attachToParent decides whether the root is
    // also added to parent.
    return ViewDataBinding.<GroupmemberSwipeholderBinding>inflateInternal(inflater, R.layout.groupmember_swipeholder, parent, attachToParent, component);
  }

  @NonNull
  public static GroupmemberSwipeholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupmemberSwipeholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place binding.getRoot()
    // itself.
    return ViewDataBinding.<GroupmemberSwipeholderBinding>inflateInternal(inflater, R.layout.groupmember_swipeholder, null, false, component);
  }

  public static GroupmemberSwipeholderBinding bind(@NonNull View view) {
    // Uses the default component, like the parameterless inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupmemberSwipeholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding class is built for view, and the result is cast to this
    // type.
    return (GroupmemberSwipeholderBinding)bind(component, view, R.layout.groupmember_swipeholder);
  }
}
