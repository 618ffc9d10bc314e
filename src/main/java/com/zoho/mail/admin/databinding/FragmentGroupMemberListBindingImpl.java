/*
 * Binds the group-member list layout to its views. A static table assigns each id-mapped view a
 * slot in the array that mapBindings fills. The constructor casts the slots into the parent's
 * fields, clears tags on the views with no id, and binds the loader and empty-screen includes. No
 * variables or observables exist, so invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear one dirty flag.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class FragmentGroupMemberListBindingImpl extends FragmentGroupMemberListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 3 are absent here. Slot 0 is the root, 1 is the empty-screen
        // NestedScrollView, and 2 and 3 hold the loader and empty-screen includes, so the id table
        // starts at 4.
        sViewsWithIds.put(R.id.groupmember_filterlayout, 4);
        sViewsWithIds.put(R.id.groupfiltermember_img, 5);
        sViewsWithIds.put(R.id.groupmember_filter_text, 6);
        sViewsWithIds.put(R.id.alltext_downarrow, 7);
        sViewsWithIds.put(R.id.groupmemberSearchview, 8);
        sViewsWithIds.put(R.id.addgrp_member_btn, 9);
        sViewsWithIds.put(R.id.horizontalline_groupmemberlistview, 10);
        sViewsWithIds.put(R.id.groupmemberrecycle, 11);
    }
    @Nullable
    private final com.zoho.mail.admin.databinding.LoaderBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final com.zoho.mail.admin.databinding.EmptyScreenBinding mboundView1;

    public FragmentGroupMemberListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is one past slot 11, the highest in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentGroupMemberListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table. For example, addgrp_member_btn maps to 9, so bindings[9] becomes
        // the ImageButton passed first. Slot 1 comes from the layout itself, not the table.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.SearchView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[10]
            );
        // The NestedScrollView and root have no id entry, so their tags are cleared once they have
        // been found.
        this.groupmemberlistEmptyscreen.setTag(null);
        // The loader sits in slot 2 and the empty screen in slot 3. Each stays null when its slot
        // is empty.
        this.mboundView0 = bindings[2] != null ? com.zoho.mail.admin.databinding.LoaderBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = bindings[3] != null ? com.zoho.mail.admin.databinding.EmptyScreenBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        // This is called only after all fields are set, because it schedules a rebind.
        invalidateAll();
    }

    /**
     * Resets the flag to one pending bit under the lock, then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true until executeBindings clears the flag. That includes the time right after
     * construction, because the flag starts with all bits set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * No variables are declared, so the value is ignored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observables are registered, so no change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Binding has no expressions to apply, so it only zeroes the flag.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
