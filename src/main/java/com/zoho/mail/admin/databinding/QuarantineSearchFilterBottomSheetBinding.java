/*
 * Holds final references to 28 views of the quarantine search filter bottom sheet layout. Static
 * factories inflate R.layout.quarantine_search_filter_bottom_sheet or bind a view already inflated
 * from it. Six options (all messages, attachment content, attachment name, from, subject and toCc)
 * each get a ConstraintLayout, an ImageView, a TextView and a divider View. Besides these, there
 * is a header, two sheet containers and a title TextView. The concrete subclass finds each view
 * and passes it to the protected constructor, and the factories reach that subclass through the
 * Data Binding library's inflateInternal and bind.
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

public abstract class QuarantineSearchFilterBottomSheetBinding extends ViewDataBinding {
  /**
   * Fields are grouped by option name: Layout is the row container, Tick the ImageView and Txt the
   * TextView, as in fromLayout, fromTick and fromTxt.
   */
  @NonNull
  public final ImageView allMessageTick;

  @NonNull
  public final TextView allMessageTxt;

  @NonNull
  public final ConstraintLayout allMessagesLayout;

  @NonNull
  public final ConstraintLayout attachmentContentLayout;

  @NonNull
  public final ImageView attachmentContentTick;

  @NonNull
  public final TextView attachmentContentTxt;

  @NonNull
  public final ConstraintLayout attachmentNameLayout;

  @NonNull
  public final ImageView attachmentNameTick;

  @NonNull
  public final TextView attachmentNameTxt;

  @NonNull
  public final ConstraintLayout fromLayout;

  @NonNull
  public final ImageView fromTick;

  @NonNull
  public final TextView fromTxt;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * One divider View per option, each named after that option.
   */
  @NonNull
  public final View horizontalLineQuarantineAllMessage;

  @NonNull
  public final View horizontalLineQuarantineAttachmentContent;

  @NonNull
  public final View horizontalLineQuarantineAttachmentName;

  @NonNull
  public final View horizontalLineQuarantineFrom;

  @NonNull
  public final View horizontalLineQuarantineSubject;

  @NonNull
  public final View horizontalLineQuarantineToCc;

  /**
   * Two distinct ConstraintLayout containers are held here and in
   * quarantineSearchFilterBottomSheet; their names are close, so pick the right one when changing
   * either.
   */
  @NonNull
  public final ConstraintLayout quarantineFilterBottomSheet;

  @NonNull
  public final ConstraintLayout quarantineSearchFilterBottomSheet;

  @NonNull
  public final TextView quarantineSearchFilterTxt;

  @NonNull
  public final ConstraintLayout subjectLayout;

  @NonNull
  public final ImageView subjectTick;

  @NonNull
  public final TextView subjectTxt;

  @NonNull
  public final ConstraintLayout toCcLayout;

  @NonNull
  public final ImageView toCcTick;

  @NonNull
  public final TextView toCcTxt;

  /**
   * Parameters follow the fields sorted by name, so allMessageTick is first and toCcTxt last.
   * Views must be passed in exactly this order. Several adjacent parameters share a type, such as
   * the six horizontalLine views, so a swapped pair would still compile.
   */
  protected QuarantineSearchFilterBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView allMessageTick, TextView allMessageTxt,
      ConstraintLayout allMessagesLayout, ConstraintLayout attachmentContentLayout,
      ImageView attachmentContentTick, TextView attachmentContentTxt,
      ConstraintLayout attachmentNameLayout, ImageView attachmentNameTick,
      TextView attachmentNameTxt, ConstraintLayout fromLayout, ImageView fromTick,
      TextView fromTxt, ConstraintLayout headerLayout, View horizontalLineQuarantineAllMessage,
      View horizontalLineQuarantineAttachmentContent,
      View horizontalLineQuarantineAttachmentName, View horizontalLineQuarantineFrom,
      View horizontalLineQuarantineSubject, View horizontalLineQuarantineToCc,
      ConstraintLayout quarantineFilterBottomSheet,
      ConstraintLayout quarantineSearchFilterBottomSheet, TextView quarantineSearchFilterTxt,
      ConstraintLayout subjectLayout, ImageView subjectTick, TextView subjectTxt,
      ConstraintLayout toCcLayout, ImageView toCcTick, TextView toCcTxt) {
    // ViewDataBinding takes the component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.allMessageTick = allMessageTick;
    this.allMessageTxt = allMessageTxt;
    this.allMessagesLayout = allMessagesLayout;
    this.attachmentContentLayout = attachmentContentLayout;
    this.attachmentContentTick = attachmentContentTick;
    this.attachmentContentTxt = attachmentContentTxt;
    this.attachmentNameLayout = attachmentNameLayout;
    this.attachmentNameTick = attachmentNameTick;
    this.attachmentNameTxt = attachmentNameTxt;
    this.fromLayout = fromLayout;
    this.fromTick = fromTick;
    this.fromTxt = fromTxt;
    this.headerLayout = headerLayout;
    this.horizontalLineQuarantineAllMessage = horizontalLineQuarantineAllMessage;
    this.horizontalLineQuarantineAttachmentContent = horizontalLineQuarantineAttachmentContent;
    this.horizontalLineQuarantineAttachmentName = horizontalLineQuarantineAttachmentName;
    this.horizontalLineQuarantineFrom = horizontalLineQuarantineFrom;
    this.horizontalLineQuarantineSubject = horizontalLineQuarantineSubject;
    this.horizontalLineQuarantineToCc = horizontalLineQuarantineToCc;
    this.quarantineFilterBottomSheet = quarantineFilterBottomSheet;
    this.quarantineSearchFilterBottomSheet = quarantineSearchFilterBottomSheet;
    this.quarantineSearchFilterTxt = quarantineSearchFilterTxt;
    this.subjectLayout = subjectLayout;
    this.subjectTick = subjectTick;
    this.subjectTxt = subjectTxt;
    this.toCcLayout = toCcLayout;
    this.toCcTick = toCcTick;
    this.toCcTxt = toCcTxt;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the new view to root, false uses root only for
   * layout parameters.
   */
  @NonNull
  public static QuarantineSearchFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For callers that supply their own binding component; the short overloads route here with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static QuarantineSearchFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuarantineSearchFilterBottomSheetBinding>inflateInternal(inflater, R.layout.quarantine_search_filter_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static QuarantineSearchFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuarantineSearchFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach mean the root gets no layout parameters from a container until it
    // is added to one.
    return ViewDataBinding.<QuarantineSearchFilterBottomSheetBinding>inflateInternal(inflater, R.layout.quarantine_search_filter_bottom_sheet, null, false, component);
  }

  /**
   * Binds an existing view from this layout without inflating a new one.
   */
  public static QuarantineSearchFilterBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuarantineSearchFilterBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches because the library picks the binding class from the layout id passed here.
    return (QuarantineSearchFilterBottomSheetBinding)bind(component, view, R.layout.quarantine_search_filter_bottom_sheet);
  }
}
