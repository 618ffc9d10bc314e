/*
 * Concrete binding for the notification settings layout. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree once and fill a 37-slot array, with the root
 * in slot 0 and each id in sViewsWithIds in its mapped slot. The private constructor then casts
 * those slots into the parent's fields. The layout binds no variables or observables, so the
 * rebind cycle only moves a dirty flag: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero. Every read and
 * write of the flag happens inside synchronized(this).
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class FragmentNotificationSettingsBindingImpl extends FragmentNotificationSettingsBinding {

    /**
     * Null because no included layouts are mapped for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each resource id to its slot in the bindings array. Slots run from 1 to 36, so the
        // array size of 37 passed at 286 must stay one above the largest slot, or mapBindings
        // would write past the end of the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notificationsSettingsTopBar, 1);
        sViewsWithIds.put(R.id.privacy_toolbar, 2);
        sViewsWithIds.put(R.id.backButton_notification_settings, 3);
        sViewsWithIds.put(R.id.divider_notification_settings, 4);
        sViewsWithIds.put(R.id.scrollView_notification_settings, 5);
        sViewsWithIds.put(R.id.notificationsSettingsContainer, 6);
        sViewsWithIds.put(R.id.notificationsSoundsLabel, 7);
        sViewsWithIds.put(R.id.enable_notification_container, 8);
        sViewsWithIds.put(R.id.notification_disabled_desc_txt, 9);
        sViewsWithIds.put(R.id.go_to_notification_settings_btn, 10);
        sViewsWithIds.put(R.id.default_priority_notification_container, 11);
        sViewsWithIds.put(R.id.default_channel_label, 12);
        sViewsWithIds.put(R.id.default_channel_switch, 13);
        sViewsWithIds.put(R.id.default_channel_sound_txt, 14);
        sViewsWithIds.put(R.id.default_channel_sound_arrow, 15);
        sViewsWithIds.put(R.id.priorityBasedNotificationsContainer, 16);
        sViewsWithIds.put(R.id.low_priority_notification_container, 17);
        sViewsWithIds.put(R.id.low_priority_label, 18);
        sViewsWithIds.put(R.id.low_priority_channel_switch, 19);
        sViewsWithIds.put(R.id.low_priority_channel_sound_txt, 20);
        sViewsWithIds.put(R.id.low_priority_channel_sound_arrow, 21);
        sViewsWithIds.put(R.id.medium_priority_notification_container, 22);
        sViewsWithIds.put(R.id.medium_priority_label, 23);
        sViewsWithIds.put(R.id.medium_priority_channel_switch, 24);
        sViewsWithIds.put(R.id.medium_priority_channel_sound_txt, 25);
        sViewsWithIds.put(R.id.medium_priority_channel_sound_arrow, 26);
        sViewsWithIds.put(R.id.high_priority_notification_container, 27);
        sViewsWithIds.put(R.id.high_priority_label, 28);
        sViewsWithIds.put(R.id.high_priority_channel_switch, 29);
        sViewsWithIds.put(R.id.high_priority_channel_sound_txt, 30);
        sViewsWithIds.put(R.id.high_priority_channel_sound_arrow, 31);
        sViewsWithIds.put(R.id.critical_priority_notification_container, 32);
        sViewsWithIds.put(R.id.critical_priority_label, 33);
        sViewsWithIds.put(R.id.critical_priority_channel_switch, 34);
        sViewsWithIds.put(R.id.critical_priority_channel_sound_txt, 35);
        sViewsWithIds.put(R.id.critical_priority_channel_sound_arrow, 36);
    }
    /**
     * The root ConstraintLayout from slot 0. It is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNotificationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's name order, not slot order. The first argument
        // is slot 3, the back button, and the second is slot 36, the critical arrow. A swapped
        // slot here hands a field the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (androidx.appcompat.widget.SwitchCompat) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.SwitchCompat) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ScrollView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's view tag once mapping has finished with it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) returns it
        // later.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since bit 1 is the only flag. The field starts at
                // all ones, and this call from the constructor replaces that with 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value, stores nothing, and returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable is registered, so returning false never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no expressions, so binding only clears the flag. hasPendingBindings then
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
