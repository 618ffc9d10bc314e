/*
 * Abstract data binding for the group filter bottom sheet. It exposes a header with a title, plus
 * rows for all, inactive, awaiting-moderation, non-mail and blocked groups. Each row pairs a
 * label, a tick image and a divider view. A subclass supplies the views through the protected
 * constructor. Every inflate and bind overload resolves to R.layout.group_filter_bottomsheet, and
 * overloads without a component use DataBindingUtil's default component.
 */
package com.zoho.mail.admin.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

@SuppressLint("RestrictedApi")
public abstract class GroupFilterBottomsheetBinding extends ViewDataBinding {

    /**
     * Tick image that sits in the same row as blockedgroupsTxt.
     */
    @NonNull
    public final ImageView blockedgroupsTick;

    @NonNull
    public final TextView blockedgroupsTxt;

    @NonNull
    public final TextView groupFilterTxt;

    @NonNull
    public final ImageView groupallfilterTick;

    @NonNull
    public final TextView groupallfilterTxt;

    @NonNull
    public final ConstraintLayout headerLayout;

    /**
     * Divider of the all-groups row; each of the five rows has one View field like this.
     */
    @NonNull
    public final View horizontalLineAllFilter;

    /**
     * Divider of the awaiting-moderation row, whose label and tick are the waitingmoderation
     * fields.
     */
    @NonNull
    public final View horizontallineAwaitingmoderation;

    @NonNull
    public final View horizontallineBlockedgrps;

    @NonNull
    public final View horizontallineInactivegrps;

    @NonNull
    public final View horizontallineNonmailgrps;

    @NonNull
    public final ImageView inactivegroupsTick;

    @NonNull
    public final TextView inactivegroupsTxt;

    @NonNull
    public final ImageView nonmailgroupsTick;

    @NonNull
    public final TextView nonmailgroupsTxt;

    @NonNull
    public final ImageView waitingmoderationTick;

    @NonNull
    public final TextView waitingmoderationTxt;

    /**
     * Parameters follow field order; the subclass passes its binding slots in a matching but
     * non-sequential order, so the two lists must change together.
     */
    protected GroupFilterBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView blockedgroupsTick
            , TextView blockedgroupsTxt
            , TextView groupFilterTxt
            , ImageView groupallfilterTick
            , TextView groupallfilterTxt
            , ConstraintLayout headerLayout
            , View horizontalLineAllFilter
            , View horizontallineAwaitingmoderation
            , View horizontallineBlockedgrps
            , View horizontallineInactivegrps
            , View horizontallineNonmailgrps
            , ImageView inactivegroupsTick
            , TextView inactivegroupsTxt
            , ImageView nonmailgroupsTick
            , TextView nonmailgroupsTxt
            , ImageView waitingmoderationTick
            , TextView waitingmoderationTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockedgroupsTick = blockedgroupsTick;
        this.blockedgroupsTxt = blockedgroupsTxt;
        this.groupFilterTxt = groupFilterTxt;
        this.groupallfilterTick = groupallfilterTick;
        this.groupallfilterTxt = groupallfilterTxt;
        this.headerLayout = headerLayout;
        this.horizontalLineAllFilter = horizontalLineAllFilter;
        this.horizontallineAwaitingmoderation = horizontallineAwaitingmoderation;
        this.horizontallineBlockedgrps = horizontallineBlockedgrps;
        this.horizontallineInactivegrps = horizontallineInactivegrps;
        this.horizontallineNonmailgrps = horizontallineNonmailgrps;
        this.inactivegroupsTick = inactivegroupsTick;
        this.inactivegroupsTxt = inactivegroupsTxt;
        this.nonmailgroupsTick = nonmailgroupsTick;
        this.nonmailgroupsTxt = nonmailgroupsTxt;
        this.waitingmoderationTick = waitingmoderationTick;
        this.waitingmoderationTxt = waitingmoderationTxt;
    }

    @NonNull
    public static GroupFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroupFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, typed as this class through
        // the type argument.
        return ViewDataBinding.<GroupFilterBottomsheetBinding>inflateInternal(inflater, R.layout.group_filter_bottomsheet, root, attachToRoot, component);
    }

    @NonNull
    public static GroupFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroupFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false flag leave attaching the returned view to the caller.
        return ViewDataBinding.<GroupFilterBottomsheetBinding>inflateInternal(inflater, R.layout.group_filter_bottomsheet, null, false, component);
    }

    public static GroupFilterBottomsheetBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupFilterBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells the binding lookup which binding class to create for the view.
        return (GroupFilterBottomsheetBinding)bind(component, view, R.layout.group_filter_bottomsheet);
    }
}
