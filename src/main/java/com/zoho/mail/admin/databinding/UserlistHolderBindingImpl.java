/*
 * Concrete binding for userlist_holder. A static table gives each view id a slot number, and
 * mapBindings fills an 11-slot array from the inflated tree. The private constructor then casts
 * the slots into the parent's fields, keeping the root separately. No variables or observables
 * exist, so the dirty flag only tracks whether a binding pass is pending: construction sets it
 * through invalidateAll and executeBindings clears it.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class UserlistHolderBindingImpl extends UserlistHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 10 map ids; slot 0 is left for the root view.
        sViewsWithIds.put(R.id.mainlayout, 1);
        sViewsWithIds.put(R.id.userimage, 2);
        sViewsWithIds.put(R.id.usernametext, 3);
        sViewsWithIds.put(R.id.useremailtext, 4);
        sViewsWithIds.put(R.id.role_chip, 5);
        sViewsWithIds.put(R.id.role_chiptext, 6);
        sViewsWithIds.put(R.id.user_status_color, 7);
        sViewsWithIds.put(R.id.createmailaccount, 8);
        sViewsWithIds.put(R.id.block_user, 9);
        sViewsWithIds.put(R.id.horizontalline, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserlistHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 covers the ten mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserlistHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed; each slot index must line up with the
        // parent constructor's parameter at the same position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.zoho.mail.admin.views.widgets.AvatarView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root is kept only in this private field and not exposed through the parent class;
        // clearing its tag frees the layout tag that mapBindings used to find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the scheduled executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind; the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
