/*
 * Binds the user storage allocation layout to typed view fields and manages two embedded copies of
 * an included allocation sub-layout. The public constructor maps the inflated view tree into a
 * 21-slot array using the include table and the id-to-slot table. The private constructor casts
 * those slots to typed views, wraps the divider slots in their own bindings, and registers both
 * sub-bindings as children. A shared dirty-flag word then ties the children's change callbacks to
 * rebinding: invalidation sets bits, a child reporting a change sets its own bit, and executing
 * the bindings clears the word and runs both children.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.BR;

public class FragmentUserStorageAllocationBindingImpl extends FragmentUserStorageAllocationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same 21 slots that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The included layouts sit inside the view in slot 1, and both tags inflate the same
        // layout resource. They land in slots 7 and 8, which become allocation1Layout and
        // allocation2Layout.
        sIncludes.setIncludes(1, 
            new String[] {"storage_allocation_layout", "storage_allocation_layout"},
            new int[] {7, 8},
            new int[] { com.zoho.mail.admin.R.layout.storage_allocation_layout,
                com.zoho.mail.admin.R.layout.storage_allocation_layout});
        // Maps each listed view id to its slot in the bindings array; slot 0 is the root, read
        // below as mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 are not cast to views; the constructor hands each non-null one to
        // DividerBinding.bind.
        sViewsWithIds.put(com.zoho.mail.admin.R.id.divider1, 2);
        sViewsWithIds.put(com.zoho.mail.admin.R.id.divider2, 3);
        sViewsWithIds.put(com.zoho.mail.admin.R.id.divider3, 4);
        sViewsWithIds.put(com.zoho.mail.admin.R.id.divider4, 5);
        sViewsWithIds.put(com.zoho.mail.admin.R.id.divider5, 6);
        sViewsWithIds.put(com.zoho.mail.admin.R.id.toolbar, 9);
        sViewsWithIds.put(com.zoho.mail.admin.R.id.close_btn, 10);
        sViewsWithIds.put(com.zoho.mail.admin.R.id.storage_allocation_label_tv, 11);
        sViewsWithIds.put(com.zoho.mail.admin.R.id.assigned_plan_label_tv, 12);
        sViewsWithIds.put(com.zoho.mail.admin.R.id.assigned_plan_name_tv, 13);
        sViewsWithIds.put(com.zoho.mail.admin.R.id.assigned_plan_handle_iv, 14);
        sViewsWithIds.put(com.zoho.mail.admin.R.id.show_allocation_summary_tv, 15);
        sViewsWithIds.put(com.zoho.mail.admin.R.id.show_alloc_summary_handle_iv, 16);
        sViewsWithIds.put(com.zoho.mail.admin.R.id.additional_storage_label_tv, 17);
        sViewsWithIds.put(com.zoho.mail.admin.R.id.total_storage_label_tv, 18);
        sViewsWithIds.put(com.zoho.mail.admin.R.id.total_storage_tv, 19);
        sViewsWithIds.put(com.zoho.mail.admin.R.id.ok_btn, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUserStorageAllocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 21 covers indices 0 to 20, the highest index used by the two tables and the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentUserStorageAllocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed fields: the two included bindings, watched as
        // local field ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[17]
            , (com.zoho.mail.admin.databinding.StorageAllocationLayoutBinding) bindings[7]
            , (com.zoho.mail.admin.databinding.StorageAllocationLayoutBinding) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageButton) bindings[10]
            , bindings[2] != null ? com.zoho.mail.admin.databinding.DividerBinding.bind((android.view.View) bindings[2]) : null
            , bindings[3] != null ? com.zoho.mail.admin.databinding.DividerBinding.bind((android.view.View) bindings[3]) : null
            , bindings[4] != null ? com.zoho.mail.admin.databinding.DividerBinding.bind((android.view.View) bindings[4]) : null
            , bindings[5] != null ? com.zoho.mail.admin.databinding.DividerBinding.bind((android.view.View) bindings[5]) : null
            , bindings[6] != null ? com.zoho.mail.admin.databinding.DividerBinding.bind((android.view.View) bindings[6]) : null
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Registering each included binding as contained lets its change notifications reach this
        // binding, so onFieldChange can mark the matching dirty bit.
        setContainedBinding(this.allocation1Layout);
        setContainedBinding(this.allocation2Layout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root container and the plan details container leaves them
        // untagged once their slots have been mapped.
        this.mboundView0.setTag(null);
        this.planDetailsContentLayout.setTag(null);
        // Storing this binding on the root view lets a later bind on the same view return this
        // instance.
        setRootTag(root);
        // Schedules the first binding pass; until this runs, mDirtyFlags keeps its all-ones start
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any child bits instead of OR-ing them in, which is
                // harmless because both children are invalidated right after.
                mDirtyFlags = 0x4L;
        }
        allocation1Layout.invalidateAll();
        allocation2Layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, even when this binding's own flags are zero.
        if (allocation1Layout.hasPendingBindings()) {
            return true;
        }
        if (allocation2Layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the included bindings under the same lifecycle as this one.
        allocation1Layout.setLifecycleOwner(lifecycleOwner);
        allocation2Layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is allocation2Layout and local field 1 is allocation1Layout, matching flag
        // bits 0x1 and 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeAllocation2Layout((com.zoho.mail.admin.databinding.StorageAllocationLayoutBinding) object, fieldId);
            case 1 :
                return onChangeAllocation1Layout((com.zoho.mail.admin.databinding.StorageAllocationLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAllocation2Layout(com.zoho.mail.admin.databinding.StorageAllocationLayoutBinding Allocation2Layout, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the bit and returns true; any other field
            // id returns false and leaves the flags unchanged.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAllocation1Layout(com.zoho.mail.admin.databinding.StorageAllocationLayoutBinding Allocation1Layout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change that arrives
            // during their execution sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in turn, allocation1Layout first.
        executeBindingsOn(allocation1Layout);
        executeBindingsOn(allocation2Layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): allocation2Layout
        flag 1 (0x2L): allocation1Layout
        flag 2 (0x4L): null
    flag mapping end*/
}
