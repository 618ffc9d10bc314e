/*
 * Gives typed access to four views of the mail moderation list layout: a divider View, a
 * RecyclerView, a NestedScrollView and a SearchView. Static factories inflate that layout or bind
 * an existing view. Overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated ones that take it. Those pass R.layout.fragment_mailmoderation to
 * ViewDataBinding.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.mail.admin.R;

public abstract class FragmentMailmoderationBinding extends ViewDataBinding {
  @NonNull
  public final View horizontallineModeration;

  @NonNull
  public final RecyclerView mailmoderationrecycle;

  @NonNull
  public final NestedScrollView moderationEmptyscreen;

  @NonNull
  public final SearchView moderationSearchview;

  /**
   * Each field is assigned once here from the positional arguments, so their order must match the
   * parameter list.
   */
  protected FragmentMailmoderationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View horizontallineModeration, RecyclerView mailmoderationrecycle,
      NestedScrollView moderationEmptyscreen, SearchView moderationSearchview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontallineModeration = horizontallineModeration;
    this.mailmoderationrecycle = mailmoderationrecycle;
    this.moderationEmptyscreen = moderationEmptyscreen;
    this.moderationSearchview = moderationSearchview;
  }

  @NonNull
  public static FragmentMailmoderationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on each call rather than stored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMailmoderationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new layout is added to root before the binding is returned.
    return ViewDataBinding.<FragmentMailmoderationBinding>inflateInternal(inflater, R.layout.fragment_mailmoderation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMailmoderationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMailmoderationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root's layout_ attributes are not resolved and the caller
    // attaches getRoot() itself.
    return ViewDataBinding.<FragmentMailmoderationBinding>inflateInternal(inflater, R.layout.fragment_mailmoderation, null, false, component);
  }

  public static FragmentMailmoderationBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_mailmoderation layout. The result of
    // ViewDataBinding.bind is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMailmoderationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMailmoderationBinding)bind(component, view, R.layout.fragment_mailmoderation);
  }
}
