/*
 * Binds the siq_item_form_dept layout: a RelativeLayout root with a Material text input layout and
 * an auto-complete field. bind casts the root, then finds the auto-complete field and the input
 * layout by id. If either is absent, bind raises a NullPointerException naming its resource.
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

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.zoho.livechat.android.R;

public final class SiqItemFormDeptBinding implements ViewBinding {
  /**
   * Same object as siqFormDept.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout siqFormDept;

  @NonNull
  public final MaterialAutoCompleteTextView siqInputDepartmentName;

  /**
   * The email and message form layouts also use the id text_input_layout; each binding finds its
   * own copy because the lookup stays within its own root.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  private SiqItemFormDeptBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout siqFormDept,
      @NonNull MaterialAutoCompleteTextView siqInputDepartmentName,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.siqFormDept = siqFormDept;
    this.siqInputDepartmentName = siqInputDepartmentName;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemFormDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemFormDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.siq_item_form_dept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemFormDeptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup; a root of another type throws ClassCastException, not the
      // missing-view error.
      RelativeLayout siqFormDept = (RelativeLayout) rootView;

      id = R.id.siq_input_department_name;
      // The auto-complete field is looked up before the input layout, so if both are missing, the
      // field is the one reported.
      MaterialAutoCompleteTextView siqInputDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (siqInputDepartmentName == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new SiqItemFormDeptBinding((RelativeLayout) rootView, siqFormDept,
          siqInputDepartmentName, textInputLayout);
    }
    // The resource name of the last id tried goes into the message, which is the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
