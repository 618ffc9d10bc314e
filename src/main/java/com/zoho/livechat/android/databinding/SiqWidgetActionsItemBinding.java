/*
 * Binds an action-item layout: a LinearLayout root holding a label, a progress bar, a divider view
 * and an inner LinearLayout. Both inflate overloads inflate R.layout.siq_widget_actions_item and
 * pass the root to bind, the single place where children are resolved. bind checks the four
 * children in field order, casts the root to LinearLayout, and stores everything in final fields.
 * The first child not found produces a NullPointerException with its resource name; a root of
 * another type produces a ClassCastException instead.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqWidgetActionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView siqChatCardActionLabel;

  @NonNull
  public final ProgressBar siqChatCardActionProgressbar;

  /**
   * Typed as plain View, so only View methods are available on the divider without a cast.
   */
  @NonNull
  public final View siqChatCardActionsDivider;

  /**
   * Found by ID among the root's children, so it is a separate view from the LinearLayout returned
   * by getRoot.
   */
  @NonNull
  public final LinearLayout siqChatCardActionsParent;

  private SiqWidgetActionsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView siqChatCardActionLabel,
      @NonNull ProgressBar siqChatCardActionProgressbar, @NonNull View siqChatCardActionsDivider,
      @NonNull LinearLayout siqChatCardActionsParent) {
    this.rootView = rootView;
    this.siqChatCardActionLabel = siqChatCardActionLabel;
    this.siqChatCardActionProgressbar = siqChatCardActionProgressbar;
    this.siqChatCardActionsDivider = siqChatCardActionsDivider;
    this.siqChatCardActionsParent = siqChatCardActionsParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqWidgetActionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqWidgetActionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching applies that parent's layout params; addView
    // then attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.siq_widget_actions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqWidgetActionsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // With the label and progress bar found but the divider missing, the block exits with id equal
    // to R.id.siq_chat_card_actions_divider and the inner parent is not searched.
    missingId: {
      id = R.id.siq_chat_card_action_label;
      TextView siqChatCardActionLabel = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardActionLabel == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_action_progressbar;
      ProgressBar siqChatCardActionProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardActionProgressbar == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_actions_divider;
      View siqChatCardActionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardActionsDivider == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_actions_parent;
      LinearLayout siqChatCardActionsParent = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardActionsParent == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views, which is what backs the
      // NonNull fields.
      return new SiqWidgetActionsItemBinding((LinearLayout) rootView, siqChatCardActionLabel,
          siqChatCardActionProgressbar, siqChatCardActionsDivider, siqChatCardActionsParent);
    }
    // The resource name of the ID that failed becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
