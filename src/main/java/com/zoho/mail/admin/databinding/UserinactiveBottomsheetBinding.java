/*
 * Data-binding base for userinactive_bottomsheet, exposing as non-null public fields the header
 * and description text views, three labelled switches, the cancel and disable buttons, and their
 * divider views. The non-deprecated inflate and bind overloads fill in DataBindingUtil's default
 * component and forward to Object-typed variants. Those pass the userinactive_bottomsheet layout
 * id to ViewDataBinding's inflateInternal or bind and cast the result.
 * UserinactiveBottomsheetBindingImpl supplies the views by array index, so this constructor's
 * parameter order is the contract it must follow.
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

public abstract class UserinactiveBottomsheetBinding extends ViewDataBinding {
    /**
     * Each switch is matched to a text view by name, such as blockincomingmailTxt; no code shown
     * here links them.
     */
    @NonNull
    public final SwitchCompat blockincomingmailToggle;
    @NonNull
    public final TextView blockincomingmailTxt;
    @NonNull
    public final AppCompatButton cancelDisableButton;
    @NonNull
    public final AppCompatButton disableButton;
    @NonNull
    public final ConstraintLayout headerLayout;
    /**
     * Plain View fields such as this one and verticalUserinactive are not typed more narrowly.
     */
    @NonNull
    public final View horizontallineUserinaactive;
    /**
     * The label that goes with this switch is named removeMailaliasTxt rather than following the
     * switch's own name.
     */
    @NonNull
    public final SwitchCompat removeEmailaliasToggle;
    @NonNull
    public final SwitchCompat removeEmailforwardingToggle;
    @NonNull
    public final TextView removeEmailforwardingTxt;
    @NonNull
    public final SwitchCompat removeGroupsToggle;
    @NonNull
    public final TextView removeGroupsTxt;
    @NonNull
    public final TextView removeMailaliasTxt;
    @NonNull
    public final TextView userDisableHeader;
    @NonNull
    public final ConstraintLayout userdetDisabletatusBottomSheet;
    @NonNull
    public final TextView userdisableDesc;
    @NonNull
    public final View verticalUserinactive;

    /**
     * The sixteen view parameters follow alphabetical field order, not layout order;
     * UserinactiveBottomsheetBindingImpl picks layout slots in exactly this order, so adding or
     * moving a parameter requires the matching change there.
     */
    protected UserinactiveBottomsheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SwitchCompat blockincomingmailToggle, TextView blockincomingmailTxt,
            AppCompatButton cancelDisableButton, AppCompatButton disableButton,
            ConstraintLayout headerLayout, View horizontallineUserinaactive,
            SwitchCompat removeEmailaliasToggle, SwitchCompat removeEmailforwardingToggle,
            TextView removeEmailforwardingTxt, SwitchCompat removeGroupsToggle,
            TextView removeGroupsTxt, TextView removeMailaliasTxt, TextView userDisableHeader,
            ConstraintLayout userdetDisabletatusBottomSheet, TextView userdisableDesc,
            View verticalUserinactive) {
        // _localFieldCount is the number of observable fields ViewDataBinding should track; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.blockincomingmailToggle = blockincomingmailToggle;
        this.blockincomingmailTxt = blockincomingmailTxt;
        this.cancelDisableButton = cancelDisableButton;
        this.disableButton = disableButton;
        this.headerLayout = headerLayout;
        this.horizontallineUserinaactive = horizontallineUserinaactive;
        this.removeEmailaliasToggle = removeEmailaliasToggle;
        this.removeEmailforwardingToggle = removeEmailforwardingToggle;
        this.removeEmailforwardingTxt = removeEmailforwardingTxt;
        this.removeGroupsToggle = removeGroupsToggle;
        this.removeGroupsTxt = removeGroupsTxt;
        this.removeMailaliasTxt = removeMailaliasTxt;
        this.userDisableHeader = userDisableHeader;
        this.userdetDisabletatusBottomSheet = userdetDisabletatusBottomSheet;
        this.userdisableDesc = userdisableDesc;
        this.verticalUserinactive = verticalUserinactive;
    }

    @NonNull
    public static UserinactiveBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read on each call, so a component set later through
        // DataBindingUtil applies only to bindings made afterwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.component, viewGroup, attachToRoot, bindingComponent)
     */
    @NonNull
    @Deprecated
    public static UserinactiveBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The userinactive_bottomsheet layout id is what makes inflateInternal build this sheet
        // and return its binding.
        return ViewDataBinding.<UserinactiveBottomsheetBinding>inflateInternal(inflater, R.layout.userinactive_bottomsheet, root, attachToRoot, component);
    }

    @NonNull
    public static UserinactiveBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static UserinactiveBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attach set to false, the caller is responsible for adding the
        // returned root to a view hierarchy.
        return ViewDataBinding.<UserinactiveBottomsheetBinding>inflateInternal(inflater, R.layout.userinactive_bottomsheet, null, false, component);
    }

    @NonNull
    public static UserinactiveBottomsheetBinding bind(@NonNull View view) {
        // The view should be the root of an inflated userinactive_bottomsheet, since bind below
        // checks it against that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
     */
    @NonNull
    @Deprecated
    public static UserinactiveBottomsheetBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast gives the binding built for this layout id its concrete return type.
        return (UserinactiveBottomsheetBinding)bind(component, view, R.layout.userinactive_bottomsheet);
    }
}
