/*
 * Binds the multiple-product card layout to typed fields: a connector view, a CardView and an
 * inner ConstraintLayout, with the root exposed as well. inflate builds the tree and passes its
 * root to bind. bind finds the children by id, casts the root, and constructs the binding. The
 * first child not found makes bind throw a NullPointerException that names its resource id.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqItemMsgWidgetMultipleProductBinding implements ViewBinding {
  /**
   * Same object as siqChatCardTypeMultipleProductParent; bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final ConstraintLayout siqChatCardTypeMultipleProductParent;

  @NonNull
  public final CardView siqWidgetMultipleProductCardview;

  @NonNull
  public final ConstraintLayout siqWidgetMultipleProductFlexParent;

  /**
   * Only bind calls this, after confirming every view is present.
   */
  private SiqItemMsgWidgetMultipleProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView,
      @NonNull ConstraintLayout siqChatCardTypeMultipleProductParent,
      @NonNull CardView siqWidgetMultipleProductCardview,
      @NonNull ConstraintLayout siqWidgetMultipleProductFlexParent) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqChatCardTypeMultipleProductParent = siqChatCardTypeMultipleProductParent;
    this.siqWidgetMultipleProductCardview = siqWidgetMultipleProductCardview;
    this.siqWidgetMultipleProductFlexParent = siqWidgetMultipleProductFlexParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgWidgetMultipleProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgWidgetMultipleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the check below, while a non-null parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.siq_item_msg_widget_multiple_product, parent, false);
    // Calls addView on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks connector_view, then the card view, then the inner layout; whichever is missing first
   * is reported. rootView must be a ConstraintLayout.
   */
  @NonNull
  public static SiqItemMsgWidgetMultipleProductBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // A break here means a lookup returned null; success always leaves by the return inside the
    // block.
    missingId: {
      id = R.id.connector_view;
      View connectorView = ViewBindings.findChildViewById(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      // Cast between lookups with id untouched; a root of another type throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout siqChatCardTypeMultipleProductParent = (ConstraintLayout) rootView;

      id = R.id.siq_widget_multiple_product_cardview;
      CardView siqWidgetMultipleProductCardview = ViewBindings.findChildViewById(rootView, id);
      if (siqWidgetMultipleProductCardview == null) {
        break missingId;
      }

      // The id constant has to match the layout's id exactly, including its mixed case, or this
      // lookup returns null and bind fails.
      id = R.id.siq_widget_multipleProduct_flex_parent;
      ConstraintLayout siqWidgetMultipleProductFlexParent = ViewBindings.findChildViewById(rootView, id);
      if (siqWidgetMultipleProductFlexParent == null) {
        break missingId;
      }

      return new SiqItemMsgWidgetMultipleProductBinding((ConstraintLayout) rootView, connectorView,
          siqChatCardTypeMultipleProductParent, siqWidgetMultipleProductCardview,
          siqWidgetMultipleProductFlexParent);
    }
    // Only reached after a break, so id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
