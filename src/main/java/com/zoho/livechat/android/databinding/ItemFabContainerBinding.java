/*
 * Binds the item_fab_container layout: a ConstraintLayout root holding three
 * SalesIQFloatingActionButton views, two MobilistenTextView titles, two Groups and a center view.
 * bind checks the eight children in field order and then takes siqFabContainer from the root
 * itself. The private constructor runs only when every lookup succeeds, so every field of a bound
 * instance is non-null. inflate optionally adds the root to a parent before binding.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;
import com.zoho.livechat.android.ui.customviews.SalesIQFloatingActionButton;

public final class ItemFabContainerBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as siqFabContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View primaryFabCenterView;

  @NonNull
  public final SalesIQFloatingActionButton siqFabAddChat;

  @NonNull
  public final SalesIQFloatingActionButton siqFabCall;

  /**
   * A ConstraintLayout Group: the visibility set on it is applied to each view it references, so
   * the related views can be shown or hidden together.
   */
  @NonNull
  public final Group siqFabCallGroup;

  @NonNull
  public final MobilistenTextView siqFabCallTitle;

  @NonNull
  public final SalesIQFloatingActionButton siqFabChat;

  @NonNull
  public final Group siqFabChatGroup;

  @NonNull
  public final MobilistenTextView siqFabChatTitle;

  /**
   * The root view itself, cast in bind rather than looked up; it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout siqFabContainer;

  private ItemFabContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View primaryFabCenterView, @NonNull SalesIQFloatingActionButton siqFabAddChat,
      @NonNull SalesIQFloatingActionButton siqFabCall, @NonNull Group siqFabCallGroup,
      @NonNull MobilistenTextView siqFabCallTitle, @NonNull SalesIQFloatingActionButton siqFabChat,
      @NonNull Group siqFabChatGroup, @NonNull MobilistenTextView siqFabChatTitle,
      @NonNull ConstraintLayout siqFabContainer) {
    this.rootView = rootView;
    this.primaryFabCenterView = primaryFabCenterView;
    this.siqFabAddChat = siqFabAddChat;
    this.siqFabCall = siqFabCall;
    this.siqFabCallGroup = siqFabCallGroup;
    this.siqFabCallTitle = siqFabCallTitle;
    this.siqFabChat = siqFabChat;
    this.siqFabChatGroup = siqFabChatGroup;
    this.siqFabChatTitle = siqFabChatTitle;
    this.siqFabContainer = siqFabContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFabContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item's own root for bind; attaching is
    // done by hand and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fab_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFabContainerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.primary_fab_center_view;
      View primaryFabCenterView = ViewBindings.findChildViewById(rootView, id);
      if (primaryFabCenterView == null) {
        break missingId;
      }

      id = R.id.siq_fab_add_chat;
      SalesIQFloatingActionButton siqFabAddChat = ViewBindings.findChildViewById(rootView, id);
      if (siqFabAddChat == null) {
        break missingId;
      }

      id = R.id.siq_fab_call;
      SalesIQFloatingActionButton siqFabCall = ViewBindings.findChildViewById(rootView, id);
      if (siqFabCall == null) {
        break missingId;
      }

      id = R.id.siq_fab_call_group;
      Group siqFabCallGroup = ViewBindings.findChildViewById(rootView, id);
      if (siqFabCallGroup == null) {
        break missingId;
      }

      id = R.id.siq_fab_call_title;
      MobilistenTextView siqFabCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (siqFabCallTitle == null) {
        break missingId;
      }

      id = R.id.siq_fab_chat;
      SalesIQFloatingActionButton siqFabChat = ViewBindings.findChildViewById(rootView, id);
      if (siqFabChat == null) {
        break missingId;
      }

      id = R.id.siq_fab_chat_group;
      Group siqFabChatGroup = ViewBindings.findChildViewById(rootView, id);
      if (siqFabChatGroup == null) {
        break missingId;
      }

      id = R.id.siq_fab_chat_title;
      MobilistenTextView siqFabChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (siqFabChatTitle == null) {
        break missingId;
      }

      // Placed after the last lookup, so reaching this cast means all eight children were found;
      // the root must be a ConstraintLayout.
      ConstraintLayout siqFabContainer = (ConstraintLayout) rootView;

      return new ItemFabContainerBinding((ConstraintLayout) rootView, primaryFabCenterView,
          siqFabAddChat, siqFabCall, siqFabCallGroup, siqFabCallTitle, siqFabChat, siqFabChatGroup,
          siqFabChatTitle, siqFabContainer);
    }
    // Example: if siq_fab_call_group is missing, the lookups for siq_fab_add_chat and siq_fab_call
    // have already passed, id holds R.id.siq_fab_call_group, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
