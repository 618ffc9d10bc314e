/*
 * Gives direct, typed access to the views of the groupmember_add_holder layout: a swipe container,
 * an inner member view, an avatar, name and email texts, a status image, a selection button and a
 * divider. Instances come from the static factories, which inflate the layout, or from bind, which
 * wraps a view that already holds it; the subclass in this package fills the fields. The single-
 * and three-argument factories supply the default binding component and delegate to their
 * deprecated counterparts.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;
import com.zoho.mail.admin.views.widgets.AvatarView;

public abstract class GroupmemberAddHolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout groupMemberView;

  @NonNull
  public final View horizontalline;

  @NonNull
  public final ImageButton memberSelectedBtn;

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
   * The subclass resolves every view and passes it here; each is stored once in a final field, and
   * the observed-field count goes on to the base class.
   */
  protected GroupmemberAddHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout groupMemberView, View horizontalline, ImageButton memberSelectedBtn,
      ConstraintLayout swipeParent, ImageView userStatusColor, TextView useremailtext,
      AvatarView userimage, TextView usernametext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupMemberView = groupMemberView;
    this.horizontalline = horizontalline;
    this.memberSelectedBtn = memberSelectedBtn;
    this.swipeParent = swipeParent;
    this.userStatusColor = userStatusColor;
    this.useremailtext = useremailtext;
    this.userimage = userimage;
    this.usernametext = usernametext;
  }

  @NonNull
  public static GroupmemberAddHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent, so layout parameters that need a parent are dropped
    // from the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.groupmember_add_holder, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GroupmemberAddHolderBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<GroupmemberAddHolderBinding>inflateInternal(inflater, R.layout.groupmember_add_holder, null, false, component);
  }

  @NonNull
  public static GroupmemberAddHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false keeps the parent's layout parameters and leaves
    // adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.groupmember_add_holder, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GroupmemberAddHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<GroupmemberAddHolderBinding>inflateInternal(inflater, R.layout.groupmember_add_holder, root, attachToRoot, component);
  }

  public static GroupmemberAddHolderBinding bind(@NonNull View view) {
    // Binds to existing views instead of inflating; the cast on the delegate expects the view to
    // come from groupmember_add_holder.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static GroupmemberAddHolderBinding bind(@NonNull View view, Object component) {
    return (GroupmemberAddHolderBinding)bind(component, view, R.layout.groupmember_add_holder);
  }
}
