/*
 * Declares typed view fields for the image_select layout and the static ways to get a binding for
 * it. The layout has a header, three choice texts and a divider under each choice. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.image_select, and each bind
 * overload reaches ViewDataBinding.bind with that id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views, and the constructor stores
 * each one once in a final field.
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

public abstract class ImageSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseGalleryTxt;

  @NonNull
  public final TextView dialogHeader;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View horizontallineGallery;

  @NonNull
  public final View horizontallineRemoveimage;

  @NonNull
  public final View horizontallineTakephoto;

  @NonNull
  public final TextView removeimageTxt;

  @NonNull
  public final TextView takePhotoTxt;

  /**
   * Three dividers arrive as plain View and four texts as TextView. Within each group, argument
   * order alone decides which field gets which view, so a misordered call compiles but misassigns
   * them.
   */
  protected ImageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chooseGalleryTxt, TextView dialogHeader, ConstraintLayout headerLayout,
      View horizontallineGallery, View horizontallineRemoveimage, View horizontallineTakephoto,
      TextView removeimageTxt, TextView takePhotoTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseGalleryTxt = chooseGalleryTxt;
    this.dialogHeader = dialogHeader;
    this.headerLayout = headerLayout;
    this.horizontallineGallery = horizontallineGallery;
    this.horizontallineRemoveimage = horizontallineRemoveimage;
    this.horizontallineTakephoto = horizontallineTakephoto;
    this.removeimageTxt = removeimageTxt;
    this.takePhotoTxt = takePhotoTxt;
  }

  @NonNull
  public static ImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params for the new root. attachToParent decides whether the root is
    // also added to parent.
    return ViewDataBinding.<ImageSelectBinding>inflateInternal(inflater, R.layout.image_select, parent, attachToParent, component);
  }

  @NonNull
  public static ImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must place binding.getRoot() itself.
    return ViewDataBinding.<ImageSelectBinding>inflateInternal(inflater, R.layout.image_select, null, false, component);
  }

  public static ImageSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding class is built for view, and the result is cast to this
    // type.
    return (ImageSelectBinding)bind(component, view, R.layout.image_select);
  }
}
