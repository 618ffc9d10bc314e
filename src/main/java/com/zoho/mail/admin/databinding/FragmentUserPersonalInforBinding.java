/*
 * Declares the typed view fields for the user personal information layout and the static entry
 * points that create them. The inflate overloads inflate fragment_user_personal_infor through
 * inflateInternal. The bind overloads wrap a root of that layout that has already been inflated.
 * The non-deprecated overloads pass DataBindingUtil's default component. A subclass does the view
 * lookup and passes each view to the protected constructor, which only stores it.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public abstract class FragmentUserPersonalInforBinding extends ViewDataBinding {
  @NonNull
  public final TextView displaynameTxt;

  @NonNull
  public final TextView displaynameTxtInfo;

  @NonNull
  public final TextView firstnameTxt;

  @NonNull
  public final TextView firstnameTxtInfo;

  @NonNull
  public final TextView genderTxt;

  @NonNull
  public final TextView genderTxtInfo;

  @NonNull
  public final View horizontallineUserdet;

  @NonNull
  public final TextView lastloginTxt;

  @NonNull
  public final TextView lastloginTxtInfo;

  @NonNull
  public final TextView lastnameTxt;

  @NonNull
  public final TextView lastnameTxtInfo;

  @NonNull
  public final TextView lastpasswordrestTxt;

  @NonNull
  public final TextView lastpasswordrestTxtInfo;

  @NonNull
  public final TextView locationTxt;

  @NonNull
  public final TextView locationTxtInfo;

  @NonNull
  public final ConstraintLayout officialInfoLayout;

  @NonNull
  public final TextView officialInfoTxt;

  @NonNull
  public final ConstraintLayout personalInfoLayout;

  @NonNull
  public final TextView personalInfoTxt;

  @NonNull
  public final TextView roleTxt;

  @NonNull
  public final TextView roleTxtInfo;

  @NonNull
  public final TextView timezoneTxt;

  @NonNull
  public final TextView timezoneTxtInfo;

  /**
   * Views arrive in the same order as the fields. A subclass must pass them in exactly this order,
   * because neighbouring parameters share a type and a swap would still compile. _localFieldCount
   * is the number of observed fields the subclass tracks; FragmentUserPersonalInforBindingImpl
   * passes 0.
   */
  protected FragmentUserPersonalInforBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView displaynameTxt, TextView displaynameTxtInfo,
      TextView firstnameTxt, TextView firstnameTxtInfo, TextView genderTxt,
      TextView genderTxtInfo, View horizontallineUserdet, TextView lastloginTxt,
      TextView lastloginTxtInfo, TextView lastnameTxt, TextView lastnameTxtInfo,
      TextView lastpasswordrestTxt, TextView lastpasswordrestTxtInfo, TextView locationTxt,
      TextView locationTxtInfo, ConstraintLayout officialInfoLayout, TextView officialInfoTxt,
      ConstraintLayout personalInfoLayout, TextView personalInfoTxt, TextView roleTxt,
      TextView roleTxtInfo, TextView timezoneTxt, TextView timezoneTxtInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displaynameTxt = displaynameTxt;
    this.displaynameTxtInfo = displaynameTxtInfo;
    this.firstnameTxt = firstnameTxt;
    this.firstnameTxtInfo = firstnameTxtInfo;
    this.genderTxt = genderTxt;
    this.genderTxtInfo = genderTxtInfo;
    this.horizontallineUserdet = horizontallineUserdet;
    this.lastloginTxt = lastloginTxt;
    this.lastloginTxtInfo = lastloginTxtInfo;
    this.lastnameTxt = lastnameTxt;
    this.lastnameTxtInfo = lastnameTxtInfo;
    this.lastpasswordrestTxt = lastpasswordrestTxt;
    this.lastpasswordrestTxtInfo = lastpasswordrestTxtInfo;
    this.locationTxt = locationTxt;
    this.locationTxtInfo = locationTxtInfo;
    this.officialInfoLayout = officialInfoLayout;
    this.officialInfoTxt = officialInfoTxt;
    this.personalInfoLayout = personalInfoLayout;
    this.personalInfoTxt = personalInfoTxt;
    this.roleTxt = roleTxt;
    this.roleTxtInfo = roleTxtInfo;
    this.timezoneTxt = timezoneTxt;
    this.timezoneTxtInfo = timezoneTxtInfo;
  }

  @NonNull
  public static FragmentUserPersonalInforBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserPersonalInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPersonalInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and is handed to inflateInternal together with this layout's
    // id.
    return ViewDataBinding.<FragmentUserPersonalInforBinding>inflateInternal(inflater, R.layout.fragment_user_personal_infor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUserPersonalInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attaching.
    return ViewDataBinding.<FragmentUserPersonalInforBinding>inflateInternal(inflater, R.layout.fragment_user_personal_infor, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_user_personal_infor layout.
   */
  public static FragmentUserPersonalInforBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserPersonalInforBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id. The cast relies on the binding for
    // that layout being this type.
    return (FragmentUserPersonalInforBinding)bind(component, view, R.layout.fragment_user_personal_infor);
  }
}
