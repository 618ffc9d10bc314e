/*
 * Exposes thirteen views of the fragment_group_member_selection layout as public final fields,
 * plus static inflate and bind entry points. The protected constructor takes the views in a fixed
 * order that follows the field names rather than the layout, and it assigns each one to its field.
 * Every inflate overload reaches ViewDataBinding.inflateInternal with this layout's id. The bind
 * overloads cast an already inflated view's binding to this type, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.mail.admin.R;

/**
 * Binding for fragment_group_member_selection: the views that the code looks up by their ids, in the order of their
 * names.
 */
public abstract class FragmentGroupMemberSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView addedMeberstext;

  @NonNull
  public final ImageButton donebutton;

  @NonNull
  public final Button doneicon;

  @NonNull
  public final ImageView emptyimage;

  @NonNull
  public final TextView emptytext;

  /**
   * This and groupmemebrSelectionLoader are typed as plain View, so callers get only View methods
   * unless they cast.
   */
  @NonNull
  public final View groupmemberSelectionEmptyscreen;

  @NonNull
  public final View groupmemebrSelectionLoader;

  @NonNull
  public final ImageView navigationicon;

  @NonNull
  public final TextView selectedmemberText;

  @NonNull
  public final ImageButton toolbarCloseBtn;

  @NonNull
  public final TextView toolbarText;

  /**
   * This is the appcompat SearchView, not the platform one; code that configures it must use the
   * androidx type.
   */
  @NonNull
  public final SearchView userSearch;

  @NonNull
  public final RecyclerView userlistrecycle;

  /**
   * The subclass must pass views in exactly this parameter order. Several parameters share a type
   * (three TextView pairs, two ImageButton, two ImageView, two View), so a swapped argument still
   * compiles and silently puts the wrong view in a field.
   */
  protected FragmentGroupMemberSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addedMeberstext, ImageButton donebutton, Button doneicon, ImageView emptyimage,
      TextView emptytext, View groupmemberSelectionEmptyscreen, View groupmemebrSelectionLoader,
      ImageView navigationicon, TextView selectedmemberText, ImageButton toolbarCloseBtn,
      TextView toolbarText, SearchView userSearch, RecyclerView userlistrecycle) {
    // _localFieldCount is 0 when the subclass calls this, since the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addedMeberstext = addedMeberstext;
    this.donebutton = donebutton;
    this.doneicon = doneicon;
    this.emptyimage = emptyimage;
    this.emptytext = emptytext;
    this.groupmemberSelectionEmptyscreen = groupmemberSelectionEmptyscreen;
    this.groupmemebrSelectionLoader = groupmemebrSelectionLoader;
    this.navigationicon = navigationicon;
    this.selectedmemberText = selectedmemberText;
    this.toolbarCloseBtn = toolbarCloseBtn;
    this.toolbarText = toolbarText;
    this.userSearch = userSearch;
    this.userlistrecycle = userlistrecycle;
  }

  @NonNull
  public static FragmentGroupMemberSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still supplies the layout parameters for the top view; when
    // it is true, the layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupMemberSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to inflateInternal unchanged; the non-deprecated overloads supply
    // the default one.
    return ViewDataBinding.<FragmentGroupMemberSelectionBinding>inflateInternal(inflater, R.layout.fragment_group_member_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupMemberSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view's layout_ attributes take effect only once the
    // caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupMemberSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupMemberSelectionBinding>inflateInternal(inflater, R.layout.fragment_group_member_selection, null, false, component);
  }

  public static FragmentGroupMemberSelectionBinding bind(@NonNull View view) {
    // view should be the top view of an inflated fragment_group_member_selection layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupMemberSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGroupMemberSelectionBinding)bind(component, view, R.layout.fragment_group_member_selection);
  }
}
