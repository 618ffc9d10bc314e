/*
 * Binds the views of siq_item_message_text_with_status_merge_layout, a merge layout whose children
 * go directly into an existing parent because it has no root of its own. inflate adds those
 * children to the given parent and then binds against that parent, so getRoot returns the caller's
 * parent view. bind checks five required children in a fixed order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class SiqItemMessageTextWithStatusMergeLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View endBarrier;

  @NonNull
  public final MobilistenTextView siqMessageEdited;

  @NonNull
  public final ImageView siqMessageStatusIcon;

  @NonNull
  public final MobilistenTextView siqMessageText;

  @NonNull
  public final MobilistenTextView siqMessageTimeTextView;

  private SiqItemMessageTextWithStatusMergeLayoutBinding(@NonNull View rootView,
      @NonNull View endBarrier, @NonNull MobilistenTextView siqMessageEdited,
      @NonNull ImageView siqMessageStatusIcon, @NonNull MobilistenTextView siqMessageText,
      @NonNull MobilistenTextView siqMessageTimeTextView) {
    this.rootView = rootView;
    this.endBarrier = endBarrier;
    this.siqMessageEdited = siqMessageEdited;
    this.siqMessageStatusIcon = siqMessageStatusIcon;
    this.siqMessageText = siqMessageText;
    this.siqMessageTimeTextView = siqMessageTimeTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMessageTextWithStatusMergeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null from Java callers, so this check fails fast with
    // the parameter name before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the merged children to that
    // parent, which a merge layout needs since it has no root to return.
    inflater.inflate(R.layout.siq_item_message_text_with_status_merge_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SiqItemMessageTextWithStatusMergeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.end_barrier;
      View endBarrier = ViewBindings.findChildViewById(rootView, id);
      if (endBarrier == null) {
        break missingId;
      }

      id = R.id.siq_message_edited;
      MobilistenTextView siqMessageEdited = ViewBindings.findChildViewById(rootView, id);
      if (siqMessageEdited == null) {
        break missingId;
      }

      id = R.id.siq_message_status_icon;
      ImageView siqMessageStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqMessageStatusIcon == null) {
        break missingId;
      }

      id = R.id.siq_message_text;
      MobilistenTextView siqMessageText = ViewBindings.findChildViewById(rootView, id);
      if (siqMessageText == null) {
        break missingId;
      }

      id = R.id.siq_message_time_text_view;
      MobilistenTextView siqMessageTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (siqMessageTimeTextView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so no field of the binding is null.
      return new SiqItemMessageTextWithStatusMergeLayoutBinding(rootView, endBarrier,
          siqMessageEdited, siqMessageStatusIcon, siqMessageText, siqMessageTimeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
