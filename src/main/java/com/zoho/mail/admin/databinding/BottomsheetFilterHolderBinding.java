/*
 * Gives typed access to the three views of the bottomsheet_filter_holder layout (a text view, an
 * image view and a divider) and supplies the inflate and bind factories that create its binding.
 * All factories finish in ViewDataBinding, which chooses the binding class by layout id. The view
 * fields are final and set once.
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
 * Not constructed directly: callers use inflate or bind, and the implementing subclass supplies
 * the views.
 */
public abstract class BottomsheetFilterHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomsheetFilterTxt;

  @NonNull
  public final ImageView bottomsheetfilterTick;

  @NonNull
  public final View horizontallineQuarantineAll;

  /**
   * Receives views already cast by the subclass; _localFieldCount is how many observable fields
   * the base class tracks.
   */
  protected BottomsheetFilterHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomsheetFilterTxt, ImageView bottomsheetfilterTick,
      View horizontallineQuarantineAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomsheetFilterTxt = bottomsheetFilterTxt;
    this.bottomsheetfilterTick = bottomsheetfilterTick;
    this.horizontallineQuarantineAll = horizontallineQuarantineAll;
  }

  /**
   * Uses the default component; when attachToRoot is false, root still provides layout parameters
   * for the inflated view.
   */
  @NonNull
  public static BottomsheetFilterHolderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetFilterHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bottomsheet_filter_holder via DataBindingUtil and returns the binding it
    // creates for that layout id.
    return ViewDataBinding.<BottomsheetFilterHolderBinding>inflateInternal(inflater, R.layout.bottomsheet_filter_holder, root, attachToRoot, component);
  }

  /**
   * Detached inflation with no parent, so the caller has to add the root view to a container.
   */
  @NonNull
  public static BottomsheetFilterHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetFilterHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetFilterHolderBinding>inflateInternal(inflater, R.layout.bottomsheet_filter_holder, null, false, component);
  }

  /**
   * Wraps a view that already exists, using the default component.
   */
  public static BottomsheetFilterHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetFilterHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Requires a view inflated from bottomsheet_filter_holder; a view from another layout yields a
    // different binding class, and this cast fails.
    return (BottomsheetFilterHolderBinding)bind(component, view, R.layout.bottomsheet_filter_holder);
  }
}
