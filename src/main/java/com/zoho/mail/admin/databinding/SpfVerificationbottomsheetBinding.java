/*
 * Declares the data-binding view holder for the spf_verificationbottomsheet layout. It has typed
 * fields for a header ConstraintLayout and header text, five text views each with a matching tick
 * ImageView, and five views named horizontalline. The class is abstract: its static inflate and
 * bind methods go through ViewDataBinding with this layout's id, which creates the concrete
 * binding and fills the fields through the protected constructor. The overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads that take one explicitly.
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

public abstract class SpfVerificationbottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View horizontallineMovetoQuarantine;

  @NonNull
  public final View horizontallineMovtospam;

  @NonNull
  public final View horizontallinePermanentreject;

  @NonNull
  public final View horizontallineSpamnone;

  @NonNull
  public final View horizontallineTemporaryreject;

  @NonNull
  public final ImageView movetoQuarantineTick;

  @NonNull
  public final TextView movetoQuarantineTxt;

  @NonNull
  public final ImageView movetoSpamTick;

  @NonNull
  public final TextView movetoSpamTxt;

  @NonNull
  public final ImageView permanentRejectTick;

  @NonNull
  public final TextView permanentRejectTxt;

  @NonNull
  public final ImageView spamNoneTick;

  @NonNull
  public final TextView spamNoneTxt;

  @NonNull
  public final TextView spfSheetHeader;

  @NonNull
  public final ImageView temporaryrejectTick;

  @NonNull
  public final TextView temporaryrejectTxt;

  /**
   * Subclasses pass the binding component, the root view and the number of observed local fields
   * up to ViewDataBinding, then one view per field in exactly this parameter order.
   */
  protected SpfVerificationbottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headerLayout, View horizontallineMovetoQuarantine,
      View horizontallineMovtospam, View horizontallinePermanentreject,
      View horizontallineSpamnone, View horizontallineTemporaryreject,
      ImageView movetoQuarantineTick, TextView movetoQuarantineTxt, ImageView movetoSpamTick,
      TextView movetoSpamTxt, ImageView permanentRejectTick, TextView permanentRejectTxt,
      ImageView spamNoneTick, TextView spamNoneTxt, TextView spfSheetHeader,
      ImageView temporaryrejectTick, TextView temporaryrejectTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.horizontallineMovetoQuarantine = horizontallineMovetoQuarantine;
    this.horizontallineMovtospam = horizontallineMovtospam;
    this.horizontallinePermanentreject = horizontallinePermanentreject;
    this.horizontallineSpamnone = horizontallineSpamnone;
    this.horizontallineTemporaryreject = horizontallineTemporaryreject;
    this.movetoQuarantineTick = movetoQuarantineTick;
    this.movetoQuarantineTxt = movetoQuarantineTxt;
    this.movetoSpamTick = movetoSpamTick;
    this.movetoSpamTxt = movetoSpamTxt;
    this.permanentRejectTick = permanentRejectTick;
    this.permanentRejectTxt = permanentRejectTxt;
    this.spamNoneTick = spamNoneTick;
    this.spamNoneTxt = spamNoneTxt;
    this.spfSheetHeader = spfSheetHeader;
    this.temporaryrejectTick = temporaryrejectTick;
    this.temporaryrejectTxt = temporaryrejectTxt;
  }

  @NonNull
  public static SpfVerificationbottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; inflation and attaching are
    // then handled by the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static SpfVerificationbottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root and returns the binding tied to the new
    // tree; with attachToRoot true the tree is also added to root.
    return ViewDataBinding.<SpfVerificationbottomsheetBinding>inflateInternal(inflater, R.layout.spf_verificationbottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static SpfVerificationbottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static SpfVerificationbottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached tree with no parent layout params.
    return ViewDataBinding.<SpfVerificationbottomsheetBinding>inflateInternal(inflater, R.layout.spf_verificationbottomsheet, null, false, component);
  }

  /**
   * Wraps a view already inflated from spf_verificationbottomsheet, using the default component.
   */
  public static SpfVerificationbottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static SpfVerificationbottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind checks the view against this layout id and returns the general
    // ViewDataBinding type, hence the cast.
    return (SpfVerificationbottomsheetBinding)bind(component, view, R.layout.spf_verificationbottomsheet);
  }
}
