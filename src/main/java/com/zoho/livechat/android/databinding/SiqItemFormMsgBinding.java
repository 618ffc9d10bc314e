/*
 * Binds the siq_item_form_msg layout: a RelativeLayout root with an input layout and a message
 * edit text. inflate builds the layout and hands its root to bind, which casts the root and then
 * finds both children by id. The first one absent ends the lookups with a NullPointerException
 * that names it.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zoho.livechat.android.R;

public final class SiqItemFormMsgBinding implements ViewBinding {
  /**
   * Same object as siqFormMsg.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout siqFormMsg;

  @NonNull
  public final TextInputEditText siqInputMessage;

  @NonNull
  public final TextInputLayout textInputLayout;

  private SiqItemFormMsgBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout siqFormMsg,
      @NonNull TextInputEditText siqInputMessage, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.siqFormMsg = siqFormMsg;
    this.siqInputMessage = siqInputMessage;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemFormMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemFormMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.siq_item_form_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemFormMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup; a root that is not a RelativeLayout throws ClassCastException, not
      // the missing-view error.
      RelativeLayout siqFormMsg = (RelativeLayout) rootView;

      id = R.id.siq_input_message;
      // Found before the input layout, so if both are missing, siq_input_message is the name
      // reported.
      TextInputEditText siqInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (siqInputMessage == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // rootView and siqFormMsg are passed as the same object.
      return new SiqItemFormMsgBinding((RelativeLayout) rootView, siqFormMsg, siqInputMessage,
          textInputLayout);
    }
    // getResourceName gives the package:type/entry name for the message and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
