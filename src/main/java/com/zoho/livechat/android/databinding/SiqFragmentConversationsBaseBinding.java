/*
 * Binds the siq_fragment_conversations_base layout, whose ConstraintLayout root holds one required
 * FragmentContainerView. inflate creates the tree and hands its root to bind, which checks for the
 * container before building the holder.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqFragmentConversationsBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView siqConversationBaseFrame;

  private SiqFragmentConversationsBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView siqConversationBaseFrame) {
    this.rootView = rootView;
    this.siqConversationBaseFrame = siqConversationBaseFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqFragmentConversationsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqFragmentConversationsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than parent, which bind requires.
    // Attaching is then done separately.
    View root = inflater.inflate(R.layout.siq_fragment_conversations_base, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqFragmentConversationsBaseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.siq_conversation_base_frame;
      // Only the root's descendants are searched, so the container must sit below the root, not be
      // the root.
      FragmentContainerView siqConversationBaseFrame = ViewBindings.findChildViewById(rootView, id);
      if (siqConversationBaseFrame == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root class fails with
      // ClassCastException.
      return new SiqFragmentConversationsBaseBinding((ConstraintLayout) rootView,
          siqConversationBaseFrame);
    }
    // Converts the numeric ID into a package:id/siq_conversation_base_frame name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
