/*
 * Gives typed access to the views of the siq_item_form_name layout: a RelativeLayout root holding
 * a TextInputEditText and a TextInputLayout. Both inflate overloads build the tree and hand its
 * root to bind. bind looks up each child by id and returns a binding, or throws on the first id it
 * cannot find.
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

public final class SiqItemFormNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout root itself; bind assigns the same cast view to this field and to rootView.
   */
  @NonNull
  public final RelativeLayout siqFormName;

  @NonNull
  public final TextInputEditText siqInputVisitorName;

  @NonNull
  public final TextInputLayout textInputLayout;

  private SiqItemFormNameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout siqFormName, @NonNull TextInputEditText siqInputVisitorName,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.siqFormName = siqFormName;
    this.siqInputVisitorName = siqInputVisitorName;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and is left unattached.
   */
  @NonNull
  public static SiqItemFormNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemFormNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach forced off; attaching is done by
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.siq_item_form_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemFormNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails here with ClassCastException before any child is
      // looked up.
      RelativeLayout siqFormName = (RelativeLayout) rootView;

      id = R.id.siq_input_visitor_name;
      TextInputEditText siqInputVisitorName = ViewBindings.findChildViewById(rootView, id);
      if (siqInputVisitorName == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new SiqItemFormNameBinding((RelativeLayout) rootView, siqFormName, siqInputVisitorName,
          textInputLayout);
    }
    // id still holds the failed lookup: if the edit text is found but text_input_layout is not,
    // the message names text_input_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
