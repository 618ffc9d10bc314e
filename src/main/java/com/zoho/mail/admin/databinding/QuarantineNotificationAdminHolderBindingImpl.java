/*
 * Concrete binding for the quarantine notification admin holder layout. mapBindings walks the
 * inflated tree into a five-slot array. The private constructor casts slots 1 to 4 into the
 * superclass fields and keeps the root LinearLayout from slot 0 privately. The layout binds no
 * variables and watches no fields, so the dirty flag only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public class QuarantineNotificationAdminHolderBindingImpl extends QuarantineNotificationAdminHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because mapBindings places the root view in slot 0; 4 ids plus the root
        // give the array size of 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quarantine_notification_swipe_parent, 1);
        sViewsWithIds.put(R.id.quarantine_notification_user_image, 2);
        sViewsWithIds.put(R.id.quarantine_notification_user_email_text, 3);
        sViewsWithIds.put(R.id.horizontalline, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public QuarantineNotificationAdminHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuarantineNotificationAdminHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: slot 4 is the
        // divider, 1 the ConstraintLayout, 3 the TextView and 2 the AvatarView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.zoho.mail.admin.views.widgets.AvatarView) bindings[2]
            );
        // The root is held in a private field rather than a public one. Its tag is cleared once
        // mapping has read it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0 and schedules a rebind. The flag field's all-ones start value is replaced
        // here before any rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables; any id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to views; clearing the flags ends the pending state seen by
        // hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
