/*
 * Holds typed, non-null references to the ten views of the familmembertype_filter_bottomsheet
 * layout: a header row with a title, then an adult row and a child row, each with a container,
 * text, tick image and divider view. Static factories either inflate that layout or bind a view
 * already inflated from it, and every path ends in a ViewDataBinding call keyed by the same layout
 * id. The concrete subclass fills all fields once through the protected constructor, so callers
 * read views from the fields and never look them up by id.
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

public abstract class FamilmembertypeFilterBottomsheetBinding extends ViewDataBinding {
  /**
   * Container of the adult option; like every field here it is final and set once in the
   * constructor, so it points at the same view for the binding's whole life.
   */
  @NonNull
  public final ConstraintLayout adultLayout;

  @NonNull
  public final ImageView adultfilterTick;

  @NonNull
  public final TextView adultfilterTxt;

  @NonNull
  public final ConstraintLayout childLayout;

  @NonNull
  public final ImageView childfilterTick;

  @NonNull
  public final TextView childfilterTxt;

  @NonNull
  public final TextView groupmemberFilterTxt;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View horizontallineAdultfilter;

  @NonNull
  public final View horizontallineChildfilter;

  /**
   * Only subclasses call this, passing views in field declaration order; _localFieldCount tells
   * the base class how many observable local fields it must watch, and the subclass passes 0.
   */
  protected FamilmembertypeFilterBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout adultLayout, ImageView adultfilterTick,
      TextView adultfilterTxt, ConstraintLayout childLayout, ImageView childfilterTick,
      TextView childfilterTxt, TextView groupmemberFilterTxt, ConstraintLayout headerLayout,
      View horizontallineAdultfilter, View horizontallineChildfilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adultLayout = adultLayout;
    this.adultfilterTick = adultfilterTick;
    this.adultfilterTxt = adultfilterTxt;
    this.childLayout = childLayout;
    this.childfilterTick = childfilterTick;
    this.childfilterTxt = childfilterTxt;
    this.groupmemberFilterTxt = groupmemberFilterTxt;
    this.headerLayout = headerLayout;
    this.horizontallineAdultfilter = horizontallineAdultfilter;
    this.horizontallineChildfilter = horizontallineChildfilter;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it; a null root means no params are applied.
   */
  @NonNull
  public static FamilmembertypeFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilmembertypeFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by the layout id and returns the binding created for that layout,
    // and the type argument fixes the return type.
    return ViewDataBinding.<FamilmembertypeFilterBottomsheetBinding>inflateInternal(inflater, R.layout.familmembertype_filter_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static FamilmembertypeFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, so the caller must add the returned root to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilmembertypeFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach together mean the root view keeps only its own layout attributes
    // until it is placed somewhere.
    return ViewDataBinding.<FamilmembertypeFilterBottomsheetBinding>inflateInternal(inflater, R.layout.familmembertype_filter_bottomsheet, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout, such as one from another inflater,
   * rather than creating a new view tree.
   */
  public static FamilmembertypeFilterBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilmembertypeFilterBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library match the view to this binding class, and the cast narrows
    // the general ViewDataBinding result.
    return (FamilmembertypeFilterBottomsheetBinding)bind(component, view, R.layout.familmembertype_filter_bottomsheet);
  }
}
