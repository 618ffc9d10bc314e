/*
 * Concrete binding for user_active_bottomsheet. A static table assigns each id'd view a slot 1 to
 * 9, with slot 0 as the root. The public constructor has mapBindings walk the inflated tree into a
 * ten-slot array, and the private one hands those slots to the superclass in its parameter order.
 * The layout binds no variables or observable fields, so rebinding only clears the dirty flag.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class UserActiveBottomsheetBindingImpl extends UserActiveBottomsheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices read in the private constructor; for example,
        // cancel_enable_button is slot 7, and bindings[7] becomes cancelEnableButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userdet_activestatus_bottom_sheet, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.useractivate_header, 3);
        sViewsWithIds.put(R.id.useractivate_desc, 4);
        sViewsWithIds.put(R.id.unblockincomingmail_toggle, 5);
        sViewsWithIds.put(R.id.horizontalline_useractive, 6);
        sViewsWithIds.put(R.id.cancel_enable_button, 7);
        sViewsWithIds.put(R.id.vertical_useractive, 8);
        sViewsWithIds.put(R.id.enable_button, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserActiveBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers the root in slot 0 plus the nine ids in slots 1 to 9; a smaller
        // count would leave a slot in the table outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserActiveBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, consistent with onFieldChange below
        // handling no ids.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag ties the root to this binding.
        // invalidateAll marks it dirty so a first pass is requested.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is defined, so invalidation sets just that bit rather than all bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so a
            // rebind in progress is seen consistently; the result stays true from construction
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable as set without storing it, as the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing bindings only clears the flags,
            // which makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
