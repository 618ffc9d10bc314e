/*
 * Binds the siq_item_form_phone layout, a RelativeLayout root wrapping a TextInputLayout and a
 * TextInputEditText, to typed fields. Inflation always ends in bind, which resolves the two
 * children in order and either builds the binding or throws naming the missing id.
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

public final class SiqItemFormPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root RelativeLayout, not a child; it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout siqFormPhone;

  @NonNull
  public final TextInputEditText siqInputVisitorPhone;

  @NonNull
  public final TextInputLayout textInputLayout;

  private SiqItemFormPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout siqFormPhone, @NonNull TextInputEditText siqInputVisitorPhone,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.siqFormPhone = siqFormPhone;
    this.siqInputVisitorPhone = siqInputVisitorPhone;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemFormPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemFormPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off but the parent supplied gives the root the parent's layout params;
    // the optional addView then attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.siq_item_form_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemFormPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The root must be a RelativeLayout; otherwise this cast throws before the phone field is
      // searched for.
      RelativeLayout siqFormPhone = (RelativeLayout) rootView;

      id = R.id.siq_input_visitor_phone;
      TextInputEditText siqInputVisitorPhone = ViewBindings.findChildViewById(rootView, id);
      if (siqInputVisitorPhone == null) {
        break missingId;
      }

      // Checked after the phone field, so if both are missing only siq_input_visitor_phone is
      // reported.
      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new SiqItemFormPhoneBinding((RelativeLayout) rootView, siqFormPhone,
          siqInputVisitorPhone, textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
