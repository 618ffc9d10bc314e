/*
 * Wraps an inflated siq_item_base_message layout, exposing the status icon, avatar, sender name,
 * time text, a ConstraintLayout Group and two spacer views as typed fields. inflate builds the
 * tree and hands its root to bind, which checks the seven children in a fixed order. The first
 * absent child stops the search and raises a NullPointerException naming it, so no binding exists
 * with any field missing.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class SiqItemBaseMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as siqBaseMessageLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout siqBaseMessageLayout;

  @NonNull
  public final ImageView siqMessageStatusFailed;

  @NonNull
  public final ImageView siqSenderAvatar;

  @NonNull
  public final MobilistenTextView siqSenderName;

  @NonNull
  public final MobilistenTextView siqTimeMiddleLayoutTextview;

  /**
   * A ConstraintLayout Group, whose visibility changes apply to the views it references in the
   * layout.
   */
  @NonNull
  public final Group timeGroup;

  /**
   * The two spacers are plain Views; only their presence is checked, not their class.
   */
  @NonNull
  public final View timeViewSpacer;

  @NonNull
  public final View topSpacerView;

  private SiqItemBaseMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout siqBaseMessageLayout, @NonNull ImageView siqMessageStatusFailed,
      @NonNull ImageView siqSenderAvatar, @NonNull MobilistenTextView siqSenderName,
      @NonNull MobilistenTextView siqTimeMiddleLayoutTextview, @NonNull Group timeGroup,
      @NonNull View timeViewSpacer, @NonNull View topSpacerView) {
    this.rootView = rootView;
    this.siqBaseMessageLayout = siqBaseMessageLayout;
    this.siqMessageStatusFailed = siqMessageStatusFailed;
    this.siqSenderAvatar = siqSenderAvatar;
    this.siqSenderName = siqSenderName;
    this.siqTimeMiddleLayoutTextview = siqTimeMiddleLayoutTextview;
    this.timeGroup = timeGroup;
    this.timeViewSpacer = timeViewSpacer;
    this.topSpacerView = topSpacerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemBaseMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemBaseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, which bind needs; with
    // attachToParent true the parent gets it through addView, so parent must not be null.
    View root = inflater.inflate(R.layout.siq_item_base_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemBaseMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked before any child: a root that is not a ConstraintLayout throws ClassCastException
      // here, before any missing-view check, and id is still unassigned, which is allowed since no
      // break precedes its first assignment.
      ConstraintLayout siqBaseMessageLayout = (ConstraintLayout) rootView;

      // id tracks the view currently looked up, e.g. if siq_sender_name is missing the loop of
      // checks stops with id equal to R.id.siq_sender_name.
      id = R.id.siq_message_status_failed;
      ImageView siqMessageStatusFailed = ViewBindings.findChildViewById(rootView, id);
      if (siqMessageStatusFailed == null) {
        break missingId;
      }

      id = R.id.siq_sender_avatar;
      ImageView siqSenderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (siqSenderAvatar == null) {
        break missingId;
      }

      id = R.id.siq_sender_name;
      MobilistenTextView siqSenderName = ViewBindings.findChildViewById(rootView, id);
      if (siqSenderName == null) {
        break missingId;
      }

      id = R.id.siq_time_middle_layout_textview;
      MobilistenTextView siqTimeMiddleLayoutTextview = ViewBindings.findChildViewById(rootView, id);
      if (siqTimeMiddleLayoutTextview == null) {
        break missingId;
      }

      id = R.id.time_group;
      Group timeGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeGroup == null) {
        break missingId;
      }

      id = R.id.time_view_spacer;
      View timeViewSpacer = ViewBindings.findChildViewById(rootView, id);
      if (timeViewSpacer == null) {
        break missingId;
      }

      id = R.id.top_spacer_view;
      View topSpacerView = ViewBindings.findChildViewById(rootView, id);
      if (topSpacerView == null) {
        break missingId;
      }

      // Reached only after all seven children were found, so every public field is non-null.
      return new SiqItemBaseMessageBinding((ConstraintLayout) rootView, siqBaseMessageLayout,
          siqMessageStatusFailed, siqSenderAvatar, siqSenderName, siqTimeMiddleLayoutTextview,
          timeGroup, timeViewSpacer, topSpacerView);
    }
    // The id left by the failed step becomes a package-qualified resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
