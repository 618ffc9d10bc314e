/*
 * Holds typed references to the views of the fragment_group_detail layout, which has a collapsing
 * header, a tab strip with a pager, and three label-plus-value rows. It also offers static
 * factories that inflate or bind that layout through the Android data binding library. Each
 * factory without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards
 * to its deprecated overload. That overload passes R.layout.fragment_group_detail to
 * inflateInternal or to the base bind, and the data binding library decides which concrete
 * subclass to build for that layout. The constructor is protected, so a subclass that has already
 * found the layout's views hands them all in at once, and every field is then final.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zoho.mail.admin.R;
import com.zoho.mail.admin.views.widgets.AvatarView;

public abstract class FragmentGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView groupType;

  @NonNull
  public final ConstraintLayout groupTypeLayout;

  @NonNull
  public final TextView groupTypeTxt;

  @NonNull
  public final AppBarLayout groupdetAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout groupdetCollapsingbar;

  @NonNull
  public final TabLayout groupdetTabLayouts;

  @NonNull
  public final ViewPager2 groupdetViewpager;

  @NonNull
  public final ImageButton groupdetailBackButton;

  @NonNull
  public final AvatarView groupdetailImage;

  @NonNull
  public final TextView groupmailidTxt;

  @NonNull
  public final TextView groupnameTxt;

  @NonNull
  public final TextView grpMembercount;

  @NonNull
  public final ConstraintLayout grpMembercountLayout;

  @NonNull
  public final TextView grpMembercountTxt;

  @NonNull
  public final TextView mailmoderationCount;

  @NonNull
  public final ConstraintLayout mailmoderationCountLayout;

  @NonNull
  public final TextView mailmoderationCountTxt;

  @NonNull
  public final ImageView streamsEnabled;

  @NonNull
  public final ConstraintLayout streamsEnabledLayout;

  @NonNull
  public final TextView streamsEnabledTxt;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields it must
   * track. The view arguments must already be the views found in the inflated layout, since each
   * field is final and marked NonNull and nothing here looks them up again.
   */
  protected FragmentGroupDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView groupType, ConstraintLayout groupTypeLayout,
      TextView groupTypeTxt, AppBarLayout groupdetAppBarLayout,
      CollapsingToolbarLayout groupdetCollapsingbar, TabLayout groupdetTabLayouts,
      ViewPager2 groupdetViewpager, ImageButton groupdetailBackButton, AvatarView groupdetailImage,
      TextView groupmailidTxt, TextView groupnameTxt, TextView grpMembercount,
      ConstraintLayout grpMembercountLayout, TextView grpMembercountTxt,
      TextView mailmoderationCount, ConstraintLayout mailmoderationCountLayout,
      TextView mailmoderationCountTxt, ImageView streamsEnabled,
      ConstraintLayout streamsEnabledLayout, TextView streamsEnabledTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupType = groupType;
    this.groupTypeLayout = groupTypeLayout;
    this.groupTypeTxt = groupTypeTxt;
    this.groupdetAppBarLayout = groupdetAppBarLayout;
    this.groupdetCollapsingbar = groupdetCollapsingbar;
    this.groupdetTabLayouts = groupdetTabLayouts;
    this.groupdetViewpager = groupdetViewpager;
    this.groupdetailBackButton = groupdetailBackButton;
    this.groupdetailImage = groupdetailImage;
    this.groupmailidTxt = groupmailidTxt;
    this.groupnameTxt = groupnameTxt;
    this.grpMembercount = grpMembercount;
    this.grpMembercountLayout = grpMembercountLayout;
    this.grpMembercountTxt = grpMembercountTxt;
    this.mailmoderationCount = mailmoderationCount;
    this.mailmoderationCountLayout = mailmoderationCountLayout;
    this.mailmoderationCountTxt = mailmoderationCountTxt;
    this.streamsEnabled = streamsEnabled;
    this.streamsEnabledLayout = streamsEnabledLayout;
    this.streamsEnabledTxt = streamsEnabledTxt;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout parameters, and root may then be null.
   */
  @NonNull
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil has been configured with; with none set,
    // null is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and casts the resulting binding to this
    // type, so callers cannot choose a different layout.
    return ViewDataBinding.<FragmentGroupDetailBinding>inflateInternal(inflater, R.layout.fragment_group_detail, root, attachToRoot, component);
  }

  /**
   * With no parent, the tree is inflated detached, and its root's layout attributes are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupDetailBinding>inflateInternal(inflater, R.layout.fragment_group_detail, null, false, component);
  }

  /**
   * Use this for a view tree already inflated from fragment_group_detail; it wraps that tree
   * rather than inflating a new one.
   */
  @NonNull
  public static FragmentGroupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the same layout resource, and its result is cast to this type.
    return (FragmentGroupDetailBinding)bind(component, view, R.layout.fragment_group_detail);
  }
}
