/*
 * Data-binding base for user_active_bottomsheet, exposing its header, description, toggle, buttons
 * and divider views as non-null public fields. Callers reach it only through the static factories:
 * the non-deprecated overloads supply DataBindingUtil's default component and forward to the
 * Object-typed ones. Those pass the user_active_bottomsheet layout id to ViewDataBinding's
 * inflateInternal or bind and cast the result. UserActiveBottomsheetBindingImpl supplies the
 * concrete views by index, so the constructor's parameter order here is the contract that subclass
 * must follow.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public abstract class UserActiveBottomsheetBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton cancelEnableButton;
    @NonNull
    public final AppCompatButton enableButton;
    @NonNull
    public final ConstraintLayout headerLayout;
    /**
     * A plain View, typed no more narrowly; the same holds for verticalUseractive.
     */
    @NonNull
    public final View horizontallineUseractive;
    @NonNull
    public final SwitchCompat unblockincomingmailToggle;
    @NonNull
    public final TextView useractivateDesc;
    @NonNull
    public final TextView useractivateHeader;
    @NonNull
    public final ConstraintLayout userdetActivestatusBottomSheet;
    @NonNull
    public final View verticalUseractive;

    /**
     * The parameters follow alphabetical field order, not layout order;
     * UserActiveBottomsheetBindingImpl maps its layout slots onto this order by index, so
     * reordering parameters here means reordering that call too.
     */
    protected UserActiveBottomsheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton cancelEnableButton, AppCompatButton enableButton,
            ConstraintLayout headerLayout, View horizontallineUseractive,
            SwitchCompat unblockincomingmailToggle, TextView useractivateDesc,
            TextView useractivateHeader, ConstraintLayout userdetActivestatusBottomSheet,
            View verticalUseractive) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelEnableButton = cancelEnableButton;
        this.enableButton = enableButton;
        this.headerLayout = headerLayout;
        this.horizontallineUseractive = horizontallineUseractive;
        this.unblockincomingmailToggle = unblockincomingmailToggle;
        this.useractivateDesc = useractivateDesc;
        this.useractivateHeader = useractivateHeader;
        this.userdetActivestatusBottomSheet = userdetActivestatusBottomSheet;
        this.verticalUseractive = verticalUseractive;
    }

    @NonNull
    public static UserActiveBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read on each call, so later changes through DataBindingUtil
        // reach only bindings created afterwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.component, viewGroup, attachToRoot, bindingComponent)
     */
    @NonNull
    @Deprecated
    public static UserActiveBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Tying the call to R.layout.user_active_bottomsheet is what makes inflateInternal inflate
        // this bottom sheet and return the matching binding, which is then typed as this class.
        return ViewDataBinding.<UserActiveBottomsheetBinding>inflateInternal(inflater, R.layout.user_active_bottomsheet, root, attachToRoot, component);
    }

    @NonNull
    public static UserActiveBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with no container, so the two-argument overload inflates detached and without
        // parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.component, null, false, bindingComponent)
     */
    @NonNull
    @Deprecated
    public static UserActiveBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null root and false attach flag mean the caller must add the returned root view to a
        // hierarchy.
        return ViewDataBinding.<UserActiveBottomsheetBinding>inflateInternal(inflater, R.layout.user_active_bottomsheet, null, false, component);
    }

    @NonNull
    public static UserActiveBottomsheetBinding bind(@NonNull View view) {
        // The view should be the root of an inflated user_active_bottomsheet, as the layout id in
        // the bind call below is checked against it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
     */
    @NonNull
    @Deprecated
    public static UserActiveBottomsheetBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast gives the binding built for this layout id its concrete return type.
        return (UserActiveBottomsheetBinding)bind(component, view, R.layout.user_active_bottomsheet);
    }
}
