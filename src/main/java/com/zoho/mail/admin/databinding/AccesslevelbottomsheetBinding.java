/*
 * Exposes the access level bottom sheet's eight views as final fields: four tick images and four
 * labels. It also offers the ways to create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.accesslevelbottomsheet, and bind wraps a root view
 * that was already inflated. AccesslevelbottomsheetBindingImpl looks the views up and passes them
 * to the protected constructor, after which the fields never change.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

/**
 * Binding for accesslevelbottomsheet: the views that the code looks up by their ids, in the order of their
 * names.
 */
public abstract class AccesslevelbottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView everyoneTick;

  @NonNull
  public final TextView everyoneTxt;

  @NonNull
  public final ImageView groupMembersTick;

  @NonNull
  public final TextView groupMemberstxt;

  @NonNull
  public final ImageView onlyModeratorsTick;

  @NonNull
  public final TextView onlyModeratorsTxt;

  @NonNull
  public final ImageView orgmemberTick;

  @NonNull
  public final TextView orgmemberTxt;

  /**
   * Takes the views in name order, not tree order. Each view must arrive in its matching position,
   * because neighbours of the same type, such as two TextViews, would be swapped with no compile
   * error.
   */
  protected AccesslevelbottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView everyoneTick, TextView everyoneTxt, ImageView groupMembersTick,
      TextView groupMemberstxt, ImageView onlyModeratorsTick, TextView onlyModeratorsTxt,
      ImageView orgmemberTick, TextView orgmemberTxt) {
    // _localFieldCount is the number of observed fields the binding tracks;
    // AccesslevelbottomsheetBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.everyoneTick = everyoneTick;
    this.everyoneTxt = everyoneTxt;
    this.groupMembersTick = groupMembersTick;
    this.groupMemberstxt = groupMemberstxt;
    this.onlyModeratorsTick = onlyModeratorsTick;
    this.onlyModeratorsTxt = onlyModeratorsTxt;
    this.orgmemberTick = orgmemberTick;
    this.orgmemberTxt = orgmemberTxt;
  }

  /**
   * Fills in the app-wide default component that DataBindingUtil holds.
   */
  @NonNull
  public static AccesslevelbottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccesslevelbottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the layout's top element.
    return ViewDataBinding.<AccesslevelbottomsheetBinding>inflateInternal(inflater, R.layout.accesslevelbottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static AccesslevelbottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the layout_ attributes on the layout's top element are not applied and
    // nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccesslevelbottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccesslevelbottomsheetBinding>inflateInternal(inflater, R.layout.accesslevelbottomsheet, null, false, component);
  }

  /**
   * Meant for a view inflated from accesslevelbottomsheet; the cast in the overload below relies
   * on that.
   */
  public static AccesslevelbottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccesslevelbottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccesslevelbottomsheetBinding)bind(component, view, R.layout.accesslevelbottomsheet);
  }
}
