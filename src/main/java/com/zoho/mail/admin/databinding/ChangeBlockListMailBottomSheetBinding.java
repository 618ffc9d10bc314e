/*
 * Holds typed references to the views of the change_block_list_mail_bottom_sheet layout. These are
 * a header area, the layouts, text views and tick images for the spam, quarantine and reject
 * options, a divider, and a remove layout with its text and delete image. Static inflate overloads
 * create the layout, and bind overloads wrap an existing one. Both go through ViewDataBinding,
 * which builds the subclass that fills these fields in constructor-parameter order. The fields are
 * final, so callers change the views through these references but never replace them.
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

/**
 * The protected constructor means instances come only from the factories below.
 */
public abstract class ChangeBlockListMailBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blockListEmailDeleteImage;

  @NonNull
  public final ConstraintLayout changeBlockListMailBottomSheet;

  @NonNull
  public final TextView changeBlockListMailHeader;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View horizontalLineBlockMailList;

  @NonNull
  public final ConstraintLayout markSpamLayout;

  @NonNull
  public final TextView markSpamTxt;

  @NonNull
  public final ConstraintLayout moveQuarantineLayout;

  @NonNull
  public final TextView moveToQuarantineTxt;

  @NonNull
  public final TextView rejectEmailTxt;

  @NonNull
  public final ConstraintLayout rejectMailLayout;

  @NonNull
  public final TextView removeBlockMailList;

  @NonNull
  public final ConstraintLayout removeBlocklistLayout;

  /**
   * The three tick images are independent views, and nothing in this class keeps them exclusive,
   * so a caller that shows one tick must hide the others itself.
   */
  @NonNull
  public final ImageView tickMoveToQuarantine;

  @NonNull
  public final ImageView tickMoveToSpam;

  @NonNull
  public final ImageView tickRejectEmail;

  /**
   * Parameters are ordered by field name, and the subclass must pass its slots in the same order;
   * several share a type (six ConstraintLayouts, five TextViews, four ImageViews), so a swapped
   * argument would still compile.
   */
  protected ChangeBlockListMailBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView blockListEmailDeleteImage,
      ConstraintLayout changeBlockListMailBottomSheet, TextView changeBlockListMailHeader,
      ConstraintLayout headerLayout, View horizontalLineBlockMailList,
      ConstraintLayout markSpamLayout, TextView markSpamTxt,
      ConstraintLayout moveQuarantineLayout, TextView moveToQuarantineTxt, TextView rejectEmailTxt,
      ConstraintLayout rejectMailLayout, TextView removeBlockMailList,
      ConstraintLayout removeBlocklistLayout, ImageView tickMoveToQuarantine,
      ImageView tickMoveToSpam, ImageView tickRejectEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockListEmailDeleteImage = blockListEmailDeleteImage;
    this.changeBlockListMailBottomSheet = changeBlockListMailBottomSheet;
    this.changeBlockListMailHeader = changeBlockListMailHeader;
    this.headerLayout = headerLayout;
    this.horizontalLineBlockMailList = horizontalLineBlockMailList;
    this.markSpamLayout = markSpamLayout;
    this.markSpamTxt = markSpamTxt;
    this.moveQuarantineLayout = moveQuarantineLayout;
    this.moveToQuarantineTxt = moveToQuarantineTxt;
    this.rejectEmailTxt = rejectEmailTxt;
    this.rejectMailLayout = rejectMailLayout;
    this.removeBlockMailList = removeBlockMailList;
    this.removeBlocklistLayout = removeBlocklistLayout;
    this.tickMoveToQuarantine = tickMoveToQuarantine;
    this.tickMoveToSpam = tickMoveToSpam;
    this.tickRejectEmail = tickRejectEmail;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is false, root is used only for
   * the inflated view's layout parameters.
   */
  @NonNull
  public static ChangeBlockListMailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeBlockListMailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.change_block_list_mail_bottom_sheet and returns the binding
    // DataBindingUtil creates for that layout id.
    return ViewDataBinding.<ChangeBlockListMailBottomSheetBinding>inflateInternal(inflater, R.layout.change_block_list_mail_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to add the root view to a container.
   */
  @NonNull
  public static ChangeBlockListMailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeBlockListMailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false here are what keep the single-argument inflate detached.
    return ViewDataBinding.<ChangeBlockListMailBottomSheetBinding>inflateInternal(inflater, R.layout.change_block_list_mail_bottom_sheet, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, with the default component.
   */
  public static ChangeBlockListMailBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeBlockListMailBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view from change_block_list_mail_bottom_sheet, because the
    // layout id selects the binding class.
    return (ChangeBlockListMailBottomSheetBinding)bind(component, view, R.layout.change_block_list_mail_bottom_sheet);
  }
}
