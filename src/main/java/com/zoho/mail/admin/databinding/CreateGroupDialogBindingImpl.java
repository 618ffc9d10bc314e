/*
 * Wires the six id'd views of CreateGroupDialogBinding from an inflated tree whose root is a
 * LinearLayout, and evaluates no expressions. The public constructor gets a 7-slot array from
 * mapBindings and passes it to the private constructor. That constructor casts the slots into the
 * superclass fields and ends with invalidateAll. mDirtyFlags links invalidateAll,
 * hasPendingBindings and executeBindings, and all three guard it with this object's lock.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class CreateGroupDialogBindingImpl extends CreateGroupDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 6 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.groupmail_id, 1);
        sViewsWithIds.put(R.id.create_group_header, 2);
        sViewsWithIds.put(R.id.cancel_disable_button, 3);
        sViewsWithIds.put(R.id.create_button, 4);
        sViewsWithIds.put(R.id.group_domain_spinner, 5);
        sViewsWithIds.put(R.id.enable_streams_chekcbox, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CreateGroupDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, one for the root and one for each of the six ids. For example,
        // groupmail_id lands in bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CreateGroupDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, so the slots are read as 3, 4, 2, 6, 5, 1. For
        // example, cancel_disable_button (slot 3) is passed first, and groupmail_id (slot 1) is
        // passed last.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's inflation tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Dirties the binding and requests the first pass.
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
                // Reports pending work whenever any dirty bit is still set.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
        // Returns true for any variableId without storing the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the dirty flag changes here. The views keep whatever values the layout gave
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
