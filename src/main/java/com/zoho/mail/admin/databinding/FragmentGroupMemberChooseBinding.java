/*
 * Plain view binding for a layout whose root is a FrameLayout. inflate loads the layout and hands
 * the root to bind, which wraps it. No child views are looked up, so getRoot is the only view
 * exposed.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zoho.mail.admin.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FragmentGroupMemberChooseBinding implements ViewBinding {

    private final FrameLayout rootView;

    private FragmentGroupMemberChooseBinding(@NotNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NotNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NotNull
    public static FragmentGroupMemberChooseBinding inflate(@NotNull LayoutInflater inflate) {
        return inflate(inflate, null, false);
    }

    @NotNull
    public static FragmentGroupMemberChooseBinding inflate(@NotNull LayoutInflater inflate, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. When attachToParent is true the root is
        // added afterwards, so parent must then be non-null.
        View root = inflate.inflate(R.layout.fragment_group_member_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NotNull
    public static FragmentGroupMemberChooseBinding bind(@NotNull View rootView) {
        // bind rejects null and then casts, so a root other than a FrameLayout fails with
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentGroupMemberChooseBinding((FrameLayout) rootView);
    }
}
