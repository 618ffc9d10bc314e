/*
 * Holds typed references to the views of the siq_activity_salesiq layout so callers need no
 * repeated id lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up each required id beneath a CoordinatorLayout root and stops at the first one it cannot
 * find, throwing a NullPointerException that names it. If every lookup succeeds, bind builds the
 * binding in a single constructor call. Every reference is final and set once, so a binding always
 * matches the view tree it was built from, and binding another tree takes a new bind call.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB;
import com.zoho.livechat.android.ui.customviews.CustomViewPager;

public final class SiqActivitySalesiqBinding implements ViewBinding {
    /**
     * Same object as coordinatorLayout, because bind passes the root view for both; getRoot
     * returns it.
     */
    private final CoordinatorLayout rootView;

    /**
     * Found by id beneath the root and checked first in bind, so its absence is reported before
     * the root is ever cast.
     */
    public final ConstraintLayout childLayout;

    /**
     * Not looked up by id: bind casts the root view itself, so this is the root under a second
     * name.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final AppBarLayout siqAppBarLayout;

    @NonNull
    public final View siqBottomNavigationSeparator;

    @NonNull
    public final View siqBottomTabSeparator;

    @NonNull
    public final ProgressBar siqConversationsProgressBar;

    @NonNull
    public final View siqConversationsScrimView;

    @NonNull
    public final MobilistenToggleFAB siqFabContainer;

    @NonNull
    public final FragmentContainerView siqFragmentContainerView;

    @NonNull
    public final MaterialToolbar siqLiveChatToolbar;

    @NonNull
    public final TextView siqOfflineMessage;

    @NonNull
    public final TabLayout siqTabview;

    @NonNull
    public final View siqToolbarSeparator;

    @NonNull
    public final Barrier siqTopBarrier;

    @NonNull
    public final CustomViewPager siqViewpager;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private SiqActivitySalesiqBinding(CoordinatorLayout rootView,
            ConstraintLayout childLayout,
            CoordinatorLayout coordinatorLayout,
            AppBarLayout siqAppBarLayout, View siqBottomNavigationSeparator,
            View siqBottomTabSeparator, ProgressBar siqConversationsProgressBar,
            View siqConversationsScrimView, MobilistenToggleFAB siqFabContainer,
            FragmentContainerView siqFragmentContainerView,
            MaterialToolbar siqLiveChatToolbar, TextView siqOfflineMessage,
            TabLayout siqTabview, View siqToolbarSeparator, Barrier siqTopBarrier,
            CustomViewPager siqViewpager) {
        this.rootView = rootView;
        this.childLayout = childLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.siqAppBarLayout = siqAppBarLayout;
        this.siqBottomNavigationSeparator = siqBottomNavigationSeparator;
        this.siqBottomTabSeparator = siqBottomTabSeparator;
        this.siqConversationsProgressBar = siqConversationsProgressBar;
        this.siqConversationsScrimView = siqConversationsScrimView;
        this.siqFabContainer = siqFabContainer;
        this.siqFragmentContainerView = siqFragmentContainerView;
        this.siqLiveChatToolbar = siqLiveChatToolbar;
        this.siqOfflineMessage = siqOfflineMessage;
        this.siqTabview = siqTabview;
        this.siqToolbarSeparator = siqToolbarSeparator;
        this.siqTopBarrier = siqTopBarrier;
        this.siqViewpager = siqViewpager;
    }

    /**
     * Declared with the covariant CoordinatorLayout type, so callers passing it to setContentView
     * or a parent need no cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and the caller must attach
     * it, for example with setContentView(binding.getRoot()).
     */
    @NonNull
    public static SiqActivitySalesiqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it is added to directly.
     */
    @NonNull
    public static SiqActivitySalesiqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root rather than the parent;
        // a given parent then only supplies layout params, and attaching is done separately below
        // so bind always receives the root.
        View root = inflater.inflate(R.layout.siq_activity_salesiq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SiqActivitySalesiqBinding bind(@NonNull View view) {
        // Holds the id currently being sought, so that after a break out of the labeled block the
        // code below knows which view was absent.
        int id;
        // Any lookup returning null breaks out of this block, and the return inside runs only if
        // all succeed. Checks run in order, so if both siq_app_bar_layout and siq_viewpager are
        // absent, the message names siq_app_bar_layout.
        missingId: {
            id = R.id.child_layout;
            ConstraintLayout childLayout = ViewBindings.findChildViewById(view, id);
            if (childLayout == null) {
                break missingId;
            }

            // The root is cast only after child_layout is found, so a root that is not a
            // CoordinatorLayout fails here with ClassCastException rather than the missing-id
            // exception.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;

            id = R.id.siq_app_bar_layout;
            AppBarLayout siqAppBarLayout = ViewBindings.findChildViewById(view, id);
            if (siqAppBarLayout == null) {
                break missingId;
            }

            id = R.id.siq_bottom_navigation_separator;
            View siqBottomNavigationSeparator = ViewBindings.findChildViewById(view, id);
            if (siqBottomNavigationSeparator == null) {
                break missingId;
            }

            id = R.id.siq_bottom_tab_separator;
            View siqBottomTabSeparator = ViewBindings.findChildViewById(view, id);
            if (siqBottomTabSeparator == null) {
                break missingId;
            }

            id = R.id.siq_conversations_progress_bar;
            ProgressBar siqConversationsProgressBar = ViewBindings.findChildViewById(view, id);
            if (siqConversationsProgressBar == null) {
                break missingId;
            }

            id = R.id.siq_conversations_scrim_view;
            View siqConversationsScrimView = ViewBindings.findChildViewById(view, id);
            if (siqConversationsScrimView == null) {
                break missingId;
            }

            id = R.id.siq_fab_container;
            MobilistenToggleFAB siqFabContainer = ViewBindings.findChildViewById(view, id);
            if (siqFabContainer == null) {
                break missingId;
            }

            id = R.id.siq_fragment_container_view;
            FragmentContainerView siqFragmentContainerView = ViewBindings.findChildViewById(view, id);
            if (siqFragmentContainerView == null) {
                break missingId;
            }

            id = R.id.siq_live_chat_toolbar;
            MaterialToolbar siqLiveChatToolbar = ViewBindings.findChildViewById(view, id);
            if (siqLiveChatToolbar == null) {
                break missingId;
            }

            id = R.id.siq_offline_message;
            TextView siqOfflineMessage = ViewBindings.findChildViewById(view, id);
            if (siqOfflineMessage == null) {
                break missingId;
            }

            id = R.id.siq_tabview;
            TabLayout siqTabview = ViewBindings.findChildViewById(view, id);
            if (siqTabview == null) {
                break missingId;
            }

            id = R.id.siq_toolbar_separator;
            View siqToolbarSeparator = ViewBindings.findChildViewById(view, id);
            if (siqToolbarSeparator == null) {
                break missingId;
            }

            // A Barrier is a ConstraintLayout helper view, but it is looked up and required like
            // any other child.
            id = R.id.siq_top_barrier;
            Barrier siqTopBarrier = ViewBindings.findChildViewById(view, id);
            if (siqTopBarrier == null) {
                break missingId;
            }

            id = R.id.siq_viewpager;
            CustomViewPager siqViewpager = ViewBindings.findChildViewById(view, id);
            if (siqViewpager == null) {
                break missingId;
            }

            // The root is cast again for rootView, giving the same object already stored as
            // coordinatorLayout.
            return new SiqActivitySalesiqBinding((CoordinatorLayout) view, childLayout, coordinatorLayout,
                    siqAppBarLayout, siqBottomNavigationSeparator, siqBottomTabSeparator,
                    siqConversationsProgressBar, siqConversationsScrimView, siqFabContainer,
                    siqFragmentContainerView, siqLiveChatToolbar, siqOfflineMessage, siqTabview,
                    siqToolbarSeparator, siqTopBarrier, siqViewpager);
        }
        // Turns the last id tried into its full resource name, in package:type/entry form, for the
        // message.
        String missingId = view.getResources().getResourceName(id);
        // A NullPointerException is thrown even though nothing was dereferenced, so code catching
        // a specific type must catch this one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
