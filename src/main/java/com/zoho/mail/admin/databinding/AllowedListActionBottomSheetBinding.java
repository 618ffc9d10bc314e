/*
 * Holds typed references to the views of the allowed_list_action_bottom_sheet layout: a header
 * text, a delete image, a remove text, two constraint layouts and a plain View. Its only state is
 * these final fields, set once in the constructor. The static inflate and bind methods reach the
 * layout through ViewDataBinding and cast the result to this type.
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

import com.zoho.mail.admin.R;

public abstract class AllowedListActionBottomSheetBinding extends ViewDataBinding {
  public final TextView allowedListHeaderTxt;

  public final ImageView deleteImage;

  public final ConstraintLayout headerLayout;

  public final View horizontalLineAllFilter;

  public final ConstraintLayout removeLayout;

  public final TextView removeTxt;

  /**
   * allowedListHeaderTxt and removeTxt share a type, as do headerLayout and removeLayout. The
   * subclass must keep this parameter order, or the fields compile but point at the wrong views.
   */
  protected AllowedListActionBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allowedListHeaderTxt, ImageView deleteImage,
      ConstraintLayout headerLayout, View horizontalLineAllFilter, ConstraintLayout removeLayout,
      TextView removeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowedListHeaderTxt = allowedListHeaderTxt;
    this.deleteImage = deleteImage;
    this.headerLayout = headerLayout;
    this.horizontalLineAllFilter = horizontalLineAllFilter;
    this.removeLayout = removeLayout;
    this.removeTxt = removeTxt;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, a non-null root only
   * supplies layout parameters; with true, the view is also added to root.
   */
  @NonNull
  public static AllowedListActionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllowedListActionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllowedListActionBottomSheetBinding>inflateInternal(inflater, R.layout.allowed_list_action_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view in
   * a container.
   */
  @NonNull
  public static AllowedListActionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllowedListActionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AllowedListActionBottomSheetBinding>inflateInternal(inflater, R.layout.allowed_list_action_bottom_sheet, null, false, component);
  }

  /**
   * The view must be the root of an allowed_list_action_bottom_sheet inflation, since the result
   * is cast to this type.
   */
  public static AllowedListActionBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllowedListActionBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AllowedListActionBottomSheetBinding)bind(component, view, R.layout.allowed_list_action_bottom_sheet);
  }
}
