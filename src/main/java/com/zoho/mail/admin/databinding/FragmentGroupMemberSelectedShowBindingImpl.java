/*
 * Binds the selected-member list layout to its views. A static table assigns id-mapped views to
 * slots 2 to 8 of the array that mapBindings fills. The constructor casts those slots into the
 * parent's seven fields and binds the loader include from slot 1. No variables or observables
 * exist, so the dirty-flag methods only mark a pending rebind, and executeBindings clears it.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class FragmentGroupMemberSelectedShowBindingImpl extends FragmentGroupMemberSelectedShowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root ConstraintLayout and slot 1 the loader include, so the id table
        // begins at 2.
        sViewsWithIds.put(R.id.addgrpmember_appbarlayout, 2);
        sViewsWithIds.put(R.id.add_grpmember_toolbar, 3);
        sViewsWithIds.put(R.id.back_groupshowbutton, 4);
        sViewsWithIds.put(R.id.grpmemberadd_toolbar_text, 5);
        sViewsWithIds.put(R.id.grp_member_donebutton, 6);
        sViewsWithIds.put(R.id.horizontalline_searchview, 7);
        sViewsWithIds.put(R.id.groupmember_recycle, 8);
    }
    @Nullable
    private final com.zoho.mail.admin.databinding.LoaderBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    public FragmentGroupMemberSelectedShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, match the highest table entry, groupmember_recycle at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGroupMemberSelectedShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table. For example, grp_member_donebutton maps to 6, so bindings[6] is
        // cast to AppCompatButton and passed fifth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // The loader is bound only when slot 1 is present, so mboundView0 may be null.
        this.mboundView0 = bindings[1] != null ? com.zoho.mail.admin.databinding.LoaderBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules a rebind.
        invalidateAll();
    }

    /**
     * Marks one pending bit under the lock and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until executeBindings zeroes the flag, because the flag starts
     * with all bits set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * No variables are declared, so nothing is kept, and every id returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observables are registered, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions exist, so binding only clears the flag.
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
