/*
 * Binds mobilisten_message_actions_list, a ConstraintLayout root containing one RecyclerView for
 * message actions, with the root also exposed as siqMessageActionsList. Inflation builds the view
 * detached, attaches it on request and hands it to bind. bind needs only the RecyclerView and
 * throws when that id is absent.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class MobilistenMessageActionsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mobilistenMessageActionsRecyclerView;

  /**
   * Same object as rootView, set from the root in bind.
   */
  @NonNull
  public final ConstraintLayout siqMessageActionsList;

  private MobilistenMessageActionsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mobilistenMessageActionsRecyclerView,
      @NonNull ConstraintLayout siqMessageActionsList) {
    this.rootView = rootView;
    this.mobilistenMessageActionsRecyclerView = mobilistenMessageActionsRecyclerView;
    this.siqMessageActionsList = siqMessageActionsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobilistenMessageActionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobilistenMessageActionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens below, so a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.mobilisten_message_actions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobilistenMessageActionsListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.mobilisten_message_actions_recycler_view;
      // The only required child; if it is absent the binding is never built and nothing else is
      // checked.
      RecyclerView mobilistenMessageActionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mobilistenMessageActionsRecyclerView == null) {
        break missingId;
      }

      // This cast runs after the lookup, so a root of the wrong type surfaces only once the
      // RecyclerView has been found.
      ConstraintLayout siqMessageActionsList = (ConstraintLayout) rootView;

      return new MobilistenMessageActionsListBinding((ConstraintLayout) rootView,
          mobilistenMessageActionsRecyclerView, siqMessageActionsList);
    }
    // With a single lookup, the message always names mobilisten_message_actions_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
