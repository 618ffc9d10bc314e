/*
 * Gives typed access to the views of the siq_item_message_text_with_reply layout. Each inflate
 * overload builds the view tree and hands its root to bind. bind looks up each required child by
 * id and wraps them in a binding whose fields are final. If a required child is absent, binding
 * stops with a NullPointerException that names its id. The root must be a ConstraintLayout,
 * because bind casts it.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqItemMessageTextWithReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final ConstraintLayout siqMsgTextLayout;

  @NonNull
  public final ImageView siqSystemGeneratedIndicationIcon;

  private SiqItemMessageTextWithReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull ConstraintLayout siqMsgTextLayout,
      @NonNull ImageView siqSystemGeneratedIndicationIcon) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqMsgTextLayout = siqMsgTextLayout;
    this.siqSystemGeneratedIndicationIcon = siqSystemGeneratedIndicationIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMessageTextWithReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root are dropped and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMessageTextWithReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attaching to this method, while parent still supplies the root's
    // layout params; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.siq_item_message_text_with_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMessageTextWithReplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.connector_view;
      View connectorView = ViewBindings.findChildViewById(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      // The root itself is the message layout, so it is cast instead of searched for; a root of
      // any other type throws ClassCastException here, after connector_view was already found.
      ConstraintLayout siqMsgTextLayout = (ConstraintLayout) rootView;

      id = R.id.siq_system_generated_indication_icon;
      ImageView siqSystemGeneratedIndicationIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqSystemGeneratedIndicationIcon == null) {
        break missingId;
      }

      return new SiqItemMessageTextWithReplyBinding((ConstraintLayout) rootView, connectorView,
          siqMsgTextLayout, siqSystemGeneratedIndicationIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
