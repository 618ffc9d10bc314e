/*
 * Abstract data binding for the users group-list layout, exposing its empty-screen scroll view and
 * its group RecyclerView. Every inflate and bind overload resolves to
 * R.layout.fragment_users_group_list. Overloads without a component use DataBindingUtil's default
 * component. A subclass supplies the views through the protected constructor.
 */
package com.zoho.mail.admin.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.mail.admin.R;

@SuppressLint("RestrictedApi")
public abstract class FragmentUsersGroupListBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView usergrouplistEmptyscreen;
    @NonNull
    public final RecyclerView usersgrouprecycle;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the concrete subclass passes 0.
     */
    protected FragmentUsersGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , NestedScrollView usergrouplistEmptyscreen
            , RecyclerView usersgrouprecycle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.usergrouplistEmptyscreen = usergrouplistEmptyscreen;
        this.usersgrouprecycle = usersgrouprecycle;
    }

    @NonNull
    public static FragmentUsersGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUsersGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, typed as this class through
        // the type argument.
        return ViewDataBinding.<FragmentUsersGroupListBinding>inflateInternal(inflater, R.layout.fragment_users_group_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUsersGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUsersGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false flag leave attaching the returned view to the caller.
        return ViewDataBinding.<FragmentUsersGroupListBinding>inflateInternal(inflater, R.layout.fragment_users_group_list, null, false, component);
    }

    public static FragmentUsersGroupListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUsersGroupListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells the binding lookup which binding class to create for this view.
        return (FragmentUsersGroupListBinding)bind(component, view, R.layout.fragment_users_group_list);
    }
}
