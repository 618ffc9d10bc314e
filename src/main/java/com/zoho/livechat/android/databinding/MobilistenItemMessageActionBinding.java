/*
 * Binds mobilisten_item_message_action, an icon and a text label inside a ConstraintLayout root
 * that is also published as siqMsgTextLayout. inflate creates the view detached, attaches it when
 * asked and calls bind. bind resolves siq_message_action_icon and then siq_message_action_text,
 * and throws naming the first one missing.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class MobilistenItemMessageActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView siqMessageActionIcon;

  @NonNull
  public final TextView siqMessageActionText;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout siqMsgTextLayout;

  private MobilistenItemMessageActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView siqMessageActionIcon, @NonNull TextView siqMessageActionText,
      @NonNull ConstraintLayout siqMsgTextLayout) {
    this.rootView = rootView;
    this.siqMessageActionIcon = siqMessageActionIcon;
    this.siqMessageActionText = siqMessageActionText;
    this.siqMsgTextLayout = siqMsgTextLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobilistenItemMessageActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobilistenItemMessageActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is bound; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.mobilisten_item_message_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobilistenItemMessageActionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.siq_message_action_icon;
      ImageView siqMessageActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqMessageActionIcon == null) {
        break missingId;
      }

      id = R.id.siq_message_action_text;
      // A view under this id that is not a TextView fails with ClassCastException at this
      // assignment, not with the missing-view message.
      TextView siqMessageActionText = ViewBindings.findChildViewById(rootView, id);
      if (siqMessageActionText == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type.
      ConstraintLayout siqMsgTextLayout = (ConstraintLayout) rootView;

      return new MobilistenItemMessageActionBinding((ConstraintLayout) rootView,
          siqMessageActionIcon, siqMessageActionText, siqMsgTextLayout);
    }
    // For example, if the icon exists but the text does not, id is siq_message_action_text and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
