/*
 * Holds typed references to the views of the add_externalgroupmember layout: a header text, an
 * email input field inside its input layout, a button, a header container and a divider line.
 * Every inflate and bind overload ends in a ViewDataBinding helper keyed by that layout id. The
 * overloads without a component argument pass DataBindingUtil's default component. The class is
 * abstract, so the object returned is whatever concrete binding those helpers build for the
 * layout.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zoho.mail.admin.R;

public abstract class AddExternalgroupmemberBinding extends ViewDataBinding {
  @NonNull
  public final TextView addGroupmemberHeader;

  @NonNull
  public final TextInputEditText addmailEdt;

  @NonNull
  public final TextInputLayout addmailidLayout;

  @NonNull
  public final AppCompatButton creategroupmeberButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View horizontallineMailalias;

  /**
   * Each view argument goes straight into its final field. _localFieldCount goes to the
   * superclass, which sizes its table of observed fields from it.
   */
  protected AddExternalgroupmemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addGroupmemberHeader, TextInputEditText addmailEdt, TextInputLayout addmailidLayout,
      AppCompatButton creategroupmeberButton, ConstraintLayout headerLayout,
      View horizontallineMailalias) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGroupmemberHeader = addGroupmemberHeader;
    this.addmailEdt = addmailEdt;
    this.addmailidLayout = addmailidLayout;
    this.creategroupmeberButton = creategroupmeberButton;
    this.headerLayout = headerLayout;
    this.horizontallineMailalias = horizontallineMailalias;
  }

  @NonNull
  public static AddExternalgroupmemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off to the four-argument form with the default component, so both paths inflate the
    // same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddExternalgroupmemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.add_externalgroupmember, attaching it to root only when
    // attachToRoot is true, and returns the binding created for that view cast to this type.
    return ViewDataBinding.<AddExternalgroupmemberBinding>inflateInternal(inflater, R.layout.add_externalgroupmember, root, attachToRoot, component);
  }

  @NonNull
  public static AddExternalgroupmemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddExternalgroupmemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<AddExternalgroupmemberBinding>inflateInternal(inflater, R.layout.add_externalgroupmember, null, false, component);
  }

  public static AddExternalgroupmemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddExternalgroupmemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast holds only if the view came from the
    // add_externalgroupmember layout.
    return (AddExternalgroupmemberBinding)bind(component, view, R.layout.add_externalgroupmember);
  }
}
