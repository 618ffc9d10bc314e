/*
 * Declares typed handles to the header, list and title text of the notification-hours bottom
 * sheet, for a generated subclass to fill. Each `inflate` overload resolves a binding component,
 * using the default when none is given. It then reaches `inflateInternal` with this layout
 * resource. The `bind` overloads wrap a view that was already inflated from the same layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.mail.admin.R;

public abstract class QuarantinenotificationHoursBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adminListHeaderLayout;

  @NonNull
  public final RecyclerView notificationHoursRecycle;

  @NonNull
  public final TextView selectHoursTxt;

  /**
   * Called by the generated implementation, which passes the views in this parameter order. The
   * superclass keeps the component, the root and the count of observable fields.
   */
  protected QuarantinenotificationHoursBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout adminListHeaderLayout,
      RecyclerView notificationHoursRecycle, TextView selectHoursTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminListHeaderLayout = adminListHeaderLayout;
    this.notificationHoursRecycle = notificationHoursRecycle;
    this.selectHoursTxt = selectHoursTxt;
  }

  @NonNull
  public static QuarantinenotificationHoursBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component from `DataBindingUtil` and forwards to the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuarantinenotificationHoursBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // `inflateInternal` inflates the layout and creates the concrete binding. `root` and
    // `attachToRoot` act as they do in `LayoutInflater.inflate`.
    return ViewDataBinding.<QuarantinenotificationHoursBottomsheetBinding>inflateInternal(inflater, R.layout.quarantinenotification_hours_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static QuarantinenotificationHoursBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Supplies the default component to the overload that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuarantinenotificationHoursBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the root's layout params are not resolved against any
    // container. The caller must add the view itself.
    return ViewDataBinding.<QuarantinenotificationHoursBottomsheetBinding>inflateInternal(inflater, R.layout.quarantinenotification_hours_bottomsheet, null, false, component);
  }

  public static QuarantinenotificationHoursBottomsheetBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuarantinenotificationHoursBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // `bind` checks the view against this layout ID before creating the binding. A view inflated
    // from a different layout does not produce this type.
    return (QuarantinenotificationHoursBottomsheetBinding)bind(component, view, R.layout.quarantinenotification_hours_bottomsheet);
  }
}
