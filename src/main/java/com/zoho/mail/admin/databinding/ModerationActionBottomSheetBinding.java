/*
 * Exposes the views of the moderation action bottom sheet as public final fields: the header, the
 * filter title, the approve and reject texts, and the two separator lines. Instances are obtained
 * only through the static inflate and bind factories. These pass
 * R.layout.moderation_action_bottom_sheet to ViewDataBinding, which builds the subclass that finds
 * the views and invokes the protected constructor. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated ones that take it explicitly.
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

public abstract class ModerationActionBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView approveTxt;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View horizontalLineApprove;

  @NonNull
  public final View horizontalLineReject;

  @NonNull
  public final TextView moderationActionFilterTxt;

  @NonNull
  public final TextView rejectTxt;

  /**
   * Stores each supplied view unchanged. Since the fields are final, callers can hold references
   * to them for the binding's lifetime. _localFieldCount is forwarded to ViewDataBinding for
   * observable-field tracking.
   */
  protected ModerationActionBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView approveTxt, ConstraintLayout headerLayout,
      View horizontalLineApprove, View horizontalLineReject, TextView moderationActionFilterTxt,
      TextView rejectTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approveTxt = approveTxt;
    this.headerLayout = headerLayout;
    this.horizontalLineApprove = horizontalLineApprove;
    this.horizontalLineReject = horizontalLineReject;
    this.moderationActionFilterTxt = moderationActionFilterTxt;
    this.rejectTxt = rejectTxt;
  }

  @NonNull
  public static ModerationActionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need only the inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModerationActionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params and the sheet's view is not
    // inserted into it.
    return ViewDataBinding.<ModerationActionBottomSheetBinding>inflateInternal(inflater, R.layout.moderation_action_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ModerationActionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, which suits content that is later placed into a sheet
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModerationActionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate called with a null root and attachToRoot false.
    return ViewDataBinding.<ModerationActionBottomSheetBinding>inflateInternal(inflater, R.layout.moderation_action_bottom_sheet, null, false, component);
  }

  public static ModerationActionBottomSheetBinding bind(@NonNull View view) {
    // Creates or returns the binding for a view that is already inflated, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModerationActionBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view coming from moderation_action_bottom_sheet, since the layout id
    // chooses the binding type.
    return (ModerationActionBottomSheetBinding)bind(component, view, R.layout.moderation_action_bottom_sheet);
  }
}
