/*
 * Holds typed references to the views of the userlist_holder layout: an AvatarView, name and email
 * TextViews, a role Chip with separate role text, a status ImageView, two action ImageViews and a
 * divider View. A concrete subclass resolves these views and passes them to the protected
 * constructor, which stores each in a public final field. The inflate and bind overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). They then delegate to ViewDataBinding
 * with R.layout.userlist_holder.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.zoho.mail.admin.R;
import com.zoho.mail.admin.views.widgets.AvatarView;

public abstract class UserlistHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blockUser;

  @NonNull
  public final ImageView createmailaccount;

  @NonNull
  public final View horizontalline;

  @NonNull
  public final ConstraintLayout mainlayout;

  @NonNull
  public final Chip roleChip;

  @NonNull
  public final TextView roleChiptext;

  @NonNull
  public final ImageView userStatusColor;

  @NonNull
  public final TextView useremailtext;

  /**
   * An app-defined widget; the subclass casts its mapped view to AvatarView, so the layout must
   * declare that type at this id.
   */
  @NonNull
  public final AvatarView userimage;

  @NonNull
  public final TextView usernametext;

  /**
   * Arguments are matched by position, so the subclass's super call must follow this exact order
   * of views.
   */
  protected UserlistHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blockUser, ImageView createmailaccount, View horizontalline,
      ConstraintLayout mainlayout, Chip roleChip, TextView roleChiptext, ImageView userStatusColor,
      TextView useremailtext, AvatarView userimage, TextView usernametext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockUser = blockUser;
    this.createmailaccount = createmailaccount;
    this.horizontalline = horizontalline;
    this.mainlayout = mainlayout;
    this.roleChip = roleChip;
    this.roleChiptext = roleChiptext;
    this.userStatusColor = userStatusColor;
    this.useremailtext = useremailtext;
    this.userimage = userimage;
    this.usernametext = usernametext;
  }

  @NonNull
  public static UserlistHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving a parent with attachToRoot false lets the root pick up the parent's layout parameters
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserlistHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that DataBindingUtil registers
    // for this layout id, already cast.
    return ViewDataBinding.<UserlistHolderBinding>inflateInternal(inflater, R.layout.userlist_holder, root, attachToRoot, component);
  }

  @NonNull
  public static UserlistHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserlistHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserlistHolderBinding>inflateInternal(inflater, R.layout.userlist_holder, null, false, component);
  }

  /**
   * For a view already inflated from userlist_holder; the default component is supplied here.
   */
  public static UserlistHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserlistHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from userlist_holder.
    return (UserlistHolderBinding)bind(component, view, R.layout.userlist_holder);
  }
}
