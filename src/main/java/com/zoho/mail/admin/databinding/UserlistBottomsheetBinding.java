/*
 * Holds typed references to every view in the userlist_bottomsheet layout, a sheet whose filter
 * entries each combine a ConstraintLayout, a TextView label, a tick ImageView and a divider View.
 * A concrete subclass resolves the views and hands them to the protected constructor, which stores
 * each in a public final field. Callers get an instance only through the static inflate or bind
 * methods. Those methods delegate to ViewDataBinding with R.layout.userlist_bottomsheet, so the
 * data binding runtime picks the concrete class. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants that take one.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public abstract class UserlistBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activeuserfilterLayout;

  @NonNull
  public final ConstraintLayout adminsfilterLayout;

  @NonNull
  public final TextView allfilterTxt;

  @NonNull
  public final ConstraintLayout alluserfilterLayout;

  @NonNull
  public final ConstraintLayout blockeduserfilterLayout;

  @NonNull
  public final ConstraintLayout customadminfilterLayout;

  /**
   * Typed as a NestedScrollView, so RecyclerView methods cannot be called on it through this
   * field; changing the view type in the layout means changing this declaration and the cast in
   * the subclass together.
   */
  @NonNull
  public final NestedScrollView filterRecyclerview;

  @NonNull
  public final TextView filterTxt;

  @NonNull
  public final ImageView filteractiveuserTick;

  @NonNull
  public final TextView filteractiveuserTxt;

  @NonNull
  public final ImageView filteradminTick;

  @NonNull
  public final TextView filteradminTxt;

  @NonNull
  public final ImageView filterblockeduserTick;

  @NonNull
  public final TextView filterblockeduserTxt;

  @NonNull
  public final ImageView filtercustomadminTick;

  @NonNull
  public final TextView filtercustomadminTxt;

  @NonNull
  public final ImageView filterinactiveuserTick;

  @NonNull
  public final TextView filterinactiveuserTxt;

  @NonNull
  public final ImageView filtermemberTick;

  @NonNull
  public final TextView filtermemberTxt;

  /**
   * The field name mirrors the layout id filterwithoumailbox_tick, which is why it differs from
   * horizontallineFilterwithoutmailbox; renaming it without changing the layout id leaves the
   * generated lookup and this field out of step.
   */
  @NonNull
  public final ImageView filterwithoumailboxTick;

  @NonNull
  public final TextView filterwithoumailboxTxt;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View horizontalLineAllFilter;

  @NonNull
  public final View horizontallineFilteractiveuser;

  @NonNull
  public final View horizontallineFilteradmin;

  @NonNull
  public final View horizontallineFilterblockeduser;

  @NonNull
  public final View horizontallineFiltercustomadmin;

  @NonNull
  public final View horizontallineFilterinactiveuser;

  @NonNull
  public final View horizontallineFiltermember;

  @NonNull
  public final View horizontallineFilterwithoutmailbox;

  @NonNull
  public final ConstraintLayout inactiveuserfilterLayout;

  @NonNull
  public final ConstraintLayout membersfilterLayout;

  @NonNull
  public final ImageView userallfilterTick;

  /**
   * Filled from slot 0 of the mapped bindings, the layout's root view, so it is the view to show
   * in the sheet rather than a child of it.
   */
  @NonNull
  public final ConstraintLayout userfilterBottomSheet;

  @NonNull
  public final ConstraintLayout withoutmailboxfilterLayout;

  /**
   * Arguments are matched by position, not by name, so the subclass's super call must list views
   * in exactly this order; a swap compiles when both types agree (two ConstraintLayouts, say) and
   * silently puts the wrong view in a field. _localFieldCount is the number of observable fields
   * the binding tracks.
   */
  protected UserlistBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activeuserfilterLayout, ConstraintLayout adminsfilterLayout,
      TextView allfilterTxt, ConstraintLayout alluserfilterLayout,
      ConstraintLayout blockeduserfilterLayout, ConstraintLayout customadminfilterLayout,
      NestedScrollView filterRecyclerview, TextView filterTxt, ImageView filteractiveuserTick,
      TextView filteractiveuserTxt, ImageView filteradminTick, TextView filteradminTxt,
      ImageView filterblockeduserTick, TextView filterblockeduserTxt,
      ImageView filtercustomadminTick, TextView filtercustomadminTxt,
      ImageView filterinactiveuserTick, TextView filterinactiveuserTxt,
      ImageView filtermemberTick, TextView filtermemberTxt, ImageView filterwithoumailboxTick,
      TextView filterwithoumailboxTxt, ConstraintLayout headerLayout, View horizontalLineAllFilter,
      View horizontallineFilteractiveuser, View horizontallineFilteradmin,
      View horizontallineFilterblockeduser, View horizontallineFiltercustomadmin,
      View horizontallineFilterinactiveuser, View horizontallineFiltermember,
      View horizontallineFilterwithoutmailbox, ConstraintLayout inactiveuserfilterLayout,
      ConstraintLayout membersfilterLayout, ImageView userallfilterTick,
      ConstraintLayout userfilterBottomSheet, ConstraintLayout withoutmailboxfilterLayout) {
    // The base class keeps the component and root and sizes its observer storage from
    // _localFieldCount before the fields below are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.activeuserfilterLayout = activeuserfilterLayout;
    this.adminsfilterLayout = adminsfilterLayout;
    this.allfilterTxt = allfilterTxt;
    this.alluserfilterLayout = alluserfilterLayout;
    this.blockeduserfilterLayout = blockeduserfilterLayout;
    this.customadminfilterLayout = customadminfilterLayout;
    this.filterRecyclerview = filterRecyclerview;
    this.filterTxt = filterTxt;
    this.filteractiveuserTick = filteractiveuserTick;
    this.filteractiveuserTxt = filteractiveuserTxt;
    this.filteradminTick = filteradminTick;
    this.filteradminTxt = filteradminTxt;
    this.filterblockeduserTick = filterblockeduserTick;
    this.filterblockeduserTxt = filterblockeduserTxt;
    this.filtercustomadminTick = filtercustomadminTick;
    this.filtercustomadminTxt = filtercustomadminTxt;
    this.filterinactiveuserTick = filterinactiveuserTick;
    this.filterinactiveuserTxt = filterinactiveuserTxt;
    this.filtermemberTick = filtermemberTick;
    this.filtermemberTxt = filtermemberTxt;
    this.filterwithoumailboxTick = filterwithoumailboxTick;
    this.filterwithoumailboxTxt = filterwithoumailboxTxt;
    this.headerLayout = headerLayout;
    this.horizontalLineAllFilter = horizontalLineAllFilter;
    this.horizontallineFilteractiveuser = horizontallineFilteractiveuser;
    this.horizontallineFilteradmin = horizontallineFilteradmin;
    this.horizontallineFilterblockeduser = horizontallineFilterblockeduser;
    this.horizontallineFiltercustomadmin = horizontallineFiltercustomadmin;
    this.horizontallineFilterinactiveuser = horizontallineFilterinactiveuser;
    this.horizontallineFiltermember = horizontallineFiltermember;
    this.horizontallineFilterwithoutmailbox = horizontallineFilterwithoutmailbox;
    this.inactiveuserfilterLayout = inactiveuserfilterLayout;
    this.membersfilterLayout = membersfilterLayout;
    this.userallfilterTick = userallfilterTick;
    this.userfilterBottomSheet = userfilterBottomSheet;
    this.withoutmailboxfilterLayout = withoutmailboxfilterLayout;
  }

  @NonNull
  public static UserlistBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters for the inflated root and
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserlistBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks DataBindingUtil for the binding registered for
    // that layout id, returning it already cast to this type.
    return ViewDataBinding.<UserlistBottomsheetBinding>inflateInternal(inflater, R.layout.userlist_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static UserlistBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserlistBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false means the returned root view is detached and must be added to
    // a container by the caller.
    return ViewDataBinding.<UserlistBottomsheetBinding>inflateInternal(inflater, R.layout.userlist_bottomsheet, null, false, component);
  }

  /**
   * For a view already inflated from userlist_bottomsheet, for example one inflated by another
   * component; the default component is supplied here.
   */
  public static UserlistBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserlistBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding class for the given layout id; the cast assumes the
    // view was inflated from userlist_bottomsheet.
    return (UserlistBottomsheetBinding)bind(component, view, R.layout.userlist_bottomsheet);
  }
}
