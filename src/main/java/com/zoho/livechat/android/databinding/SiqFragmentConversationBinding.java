/*
 * Binds the views of the conversation screen layout. inflate builds the tree from
 * siq_fragment_conversation and passes its root to bind. bind looks up eight required children by
 * ID, in a fixed order, and stores them with the root in one holder whose fields are all final.
 * The root FrameLayout serves as both getRoot() and siqParentLayout. A missing child stops binding
 * with an exception naming that resource, so a caller gets either every view or no binding at all.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class SiqFragmentConversationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned through getRoot, whose FrameLayout return
   * type fixes the root's class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutConversation;

  @NonNull
  public final ScrollView siqConversationEmptystate;

  @NonNull
  public final RecyclerView siqConversationView;

  @NonNull
  public final ImageView siqEmptyStateIcon;

  @NonNull
  public final TextView siqEmptyStateText;

  @NonNull
  public final LinearLayout siqNoInternetLayout;

  @NonNull
  public final ProgressBar siqNoInternetProgressBar;

  @NonNull
  public final MobilistenTextView siqNoInternetTextView;

  @NonNull
  public final FrameLayout siqParentLayout;

  /**
   * Private, so instances come only from bind, after it has found every argument non-null.
   */
  private SiqFragmentConversationBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutConversation, @NonNull ScrollView siqConversationEmptystate,
      @NonNull RecyclerView siqConversationView, @NonNull ImageView siqEmptyStateIcon,
      @NonNull TextView siqEmptyStateText, @NonNull LinearLayout siqNoInternetLayout,
      @NonNull ProgressBar siqNoInternetProgressBar,
      @NonNull MobilistenTextView siqNoInternetTextView, @NonNull FrameLayout siqParentLayout) {
    this.rootView = rootView;
    this.layoutConversation = layoutConversation;
    this.siqConversationEmptystate = siqConversationEmptystate;
    this.siqConversationView = siqConversationView;
    this.siqEmptyStateIcon = siqEmptyStateIcon;
    this.siqEmptyStateText = siqEmptyStateText;
    this.siqNoInternetLayout = siqNoInternetLayout;
    this.siqNoInternetProgressBar = siqNoInternetProgressBar;
    this.siqNoInternetTextView = siqNoInternetTextView;
    this.siqParentLayout = siqParentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqFragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqFragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from
    // parent but still return the layout's own root, which bind needs. Attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.siq_fragment_conversation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqFragmentConversationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID being
    // sought, so control drops to the throw. Full success returns from inside the block.
    missingId: {
      id = R.id.layout_conversation;
      // findChildViewById searches the root's descendants only, never the root itself.
      LinearLayout layoutConversation = ViewBindings.findChildViewById(rootView, id);
      if (layoutConversation == null) {
        break missingId;
      }

      id = R.id.siq_conversation_emptystate;
      ScrollView siqConversationEmptystate = ViewBindings.findChildViewById(rootView, id);
      if (siqConversationEmptystate == null) {
        break missingId;
      }

      id = R.id.siq_conversation_view;
      RecyclerView siqConversationView = ViewBindings.findChildViewById(rootView, id);
      if (siqConversationView == null) {
        break missingId;
      }

      id = R.id.siq_empty_state_icon;
      ImageView siqEmptyStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqEmptyStateIcon == null) {
        break missingId;
      }

      id = R.id.siq_empty_state_text;
      TextView siqEmptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (siqEmptyStateText == null) {
        break missingId;
      }

      id = R.id.siq_noInternet_layout;
      LinearLayout siqNoInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (siqNoInternetLayout == null) {
        break missingId;
      }

      id = R.id.siq_noInternet_progressBar;
      ProgressBar siqNoInternetProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (siqNoInternetProgressBar == null) {
        break missingId;
      }

      id = R.id.siq_no_internet_text_view;
      MobilistenTextView siqNoInternetTextView = ViewBindings.findChildViewById(rootView, id);
      if (siqNoInternetTextView == null) {
        break missingId;
      }

      // The parent layout is the root itself, so it is cast rather than looked up and needs no
      // null check. A root that is not a FrameLayout fails here with ClassCastException.
      FrameLayout siqParentLayout = (FrameLayout) rootView;

      return new SiqFragmentConversationBinding((FrameLayout) rootView, layoutConversation,
          siqConversationEmptystate, siqConversationView, siqEmptyStateIcon, siqEmptyStateText,
          siqNoInternetLayout, siqNoInternetProgressBar, siqNoInternetTextView, siqParentLayout);
    }
    // Example: if every view up to siq_noInternet_layout is found but siq_noInternet_progressBar
    // is not, id still holds that ID. getResourceName then gives a
    // package:id/siq_noInternet_progressBar string, which the message ends with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
