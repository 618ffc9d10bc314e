/*
 * Binds R.layout.siq_item_msg_feedback. inflate loads it unattached and optionally adds it to a
 * parent. bind then finds the connector view, the button text and the card by id and wraps them
 * with the root, or throws naming the first one missing. rootView and siqMsgFeedbackLayoutParent
 * are the same ConstraintLayout.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqItemMsgFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final TextView siqFeedbackButtonText;

  @NonNull
  public final CardView siqFeedbackCardView;

  /**
   * Same reference as rootView; bind casts the root into it rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout siqMsgFeedbackLayoutParent;

  private SiqItemMsgFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull TextView siqFeedbackButtonText,
      @NonNull CardView siqFeedbackCardView,
      @NonNull ConstraintLayout siqMsgFeedbackLayoutParent) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqFeedbackButtonText = siqFeedbackButtonText;
    this.siqFeedbackCardView = siqFeedbackCardView;
    this.siqMsgFeedbackLayoutParent = siqMsgFeedbackLayoutParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the item view, not the parent; a given parent
    // only supplies layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.siq_item_msg_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMsgFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.connector_view;
      View connectorView = ViewBindings.findChildViewById(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = R.id.siq_feedback_button_text;
      TextView siqFeedbackButtonText = ViewBindings.findChildViewById(rootView, id);
      if (siqFeedbackButtonText == null) {
        break missingId;
      }

      id = R.id.siq_feedback_card_view;
      CardView siqFeedbackCardView = ViewBindings.findChildViewById(rootView, id);
      if (siqFeedbackCardView == null) {
        break missingId;
      }

      // The root is not among its own children, so findChildViewById could never return it. The
      // cast takes its place and throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout siqMsgFeedbackLayoutParent = (ConstraintLayout) rootView;

      return new SiqItemMsgFeedbackBinding((ConstraintLayout) rootView, connectorView,
          siqFeedbackButtonText, siqFeedbackCardView, siqMsgFeedbackLayoutParent);
    }
    // Reached only after a break. id holds the first unfound id in the order connector_view,
    // siq_feedback_button_text, siq_feedback_card_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
