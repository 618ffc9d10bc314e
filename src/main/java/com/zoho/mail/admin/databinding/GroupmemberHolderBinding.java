/*
 * Exposes the views of the groupmember_holder layout as typed final fields: an avatar, name and
 * mail texts, a status image, a role chip and its text, a more image, a divider and a main
 * container. A caller either inflates the layout through the static factories or wraps an already
 * inflated view with bind. Each form without a component argument supplies the default binding
 * component and forwards to the deprecated form that reaches ViewDataBinding.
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

public abstract class GroupmemberHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView groupmemberMore;

  @NonNull
  public final AvatarView groupmemberimage;

  @NonNull
  public final TextView groupmembermailtext;

  @NonNull
  public final TextView groupmembernametext;

  @NonNull
  public final ImageView grpMemberStatusColor;

  @NonNull
  public final Chip grpmemberRoleChip;

  @NonNull
  public final TextView grpmemberRoleChiptext;

  @NonNull
  public final View horizontallineGroupmemberview;

  @NonNull
  public final ConstraintLayout mainlayout;

  /**
   * Receives the resolved views from a subclass and stores each once; because the fields are
   * final, the binding refers to the same views for its whole life.
   */
  protected GroupmemberHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView groupmemberMore, AvatarView groupmemberimage, TextView groupmembermailtext,
      TextView groupmembernametext, ImageView grpMemberStatusColor, Chip grpmemberRoleChip,
      TextView grpmemberRoleChiptext, View horizontallineGroupmemberview,
      ConstraintLayout mainlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupmemberMore = groupmemberMore;
    this.groupmemberimage = groupmemberimage;
    this.groupmembermailtext = groupmembermailtext;
    this.groupmembernametext = groupmembernametext;
    this.grpMemberStatusColor = grpMemberStatusColor;
    this.grpmemberRoleChip = grpmemberRoleChip;
    this.grpmemberRoleChiptext = grpmemberRoleChiptext;
    this.horizontallineGroupmemberview = horizontallineGroupmemberview;
    this.mainlayout = mainlayout;
  }

  @NonNull
  public static GroupmemberHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so parent-dependent layout parameters on the
    // root are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.groupmember_holder, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GroupmemberHolderBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Passes a null root and false, so this form never attaches the new hierarchy.
    return ViewDataBinding.<GroupmemberHolderBinding>inflateInternal(inflater, R.layout.groupmember_holder, null, false, component);
  }

  @NonNull
  public static GroupmemberHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through unchanged; with a null root, the hierarchy is never
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.groupmember_holder, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GroupmemberHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<GroupmemberHolderBinding>inflateInternal(inflater, R.layout.groupmember_holder, root, attachToRoot, component);
  }

  public static GroupmemberHolderBinding bind(@NonNull View view) {
    // Wraps existing views inflated from groupmember_holder instead of inflating new ones; the
    // cast on the delegate relies on that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static GroupmemberHolderBinding bind(@NonNull View view, Object component) {
    return (GroupmemberHolderBinding)bind(component, view, R.layout.groupmember_holder);
  }
}
