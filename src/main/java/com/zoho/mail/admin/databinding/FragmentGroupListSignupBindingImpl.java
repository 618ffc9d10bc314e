/*
 * Concrete binding for fragment_group_list_signup. Views with ids get slots 3 to 9 from a static
 * table, and slots 1 and 2 hold two included layouts that have no ids. mapBindings fills a
 * 10-entry array in one walk of the tree, and the constructor casts the id'd slots into the
 * parent's fields and wraps the included views in EmptyScreenBinding and LoaderBinding when they
 * are present. With no variables in the layout, the dirty flag only records a pending rebind.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public class FragmentGroupListSignupBindingImpl extends FragmentGroupListSignupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Numbering starts at 3 because slot 0 is the root and slots 1 and 2 are left for the
        // included layouts.
        sViewsWithIds.put(R.id.headerlayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_close_btn, 5);
        sViewsWithIds.put(R.id.txt_toolbar_title, 6);
        sViewsWithIds.put(R.id.skiptext, 7);
        sViewsWithIds.put(R.id.addgrouplist_btn, 8);
        sViewsWithIds.put(R.id.grouprecycleview, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Nullable because mapBindings may leave slot 1 empty, and then no nested binding is made.
     */
    @Nullable
    private final com.zoho.mail.admin.databinding.EmptyScreenBinding mboundView01;
    @Nullable
    private final com.zoho.mail.admin.databinding.LoaderBinding mboundView02;

    public FragmentGroupListSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one more than the highest slot, 9, so the array has room for the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentGroupListSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so the slot indices jump about; for
        // example, addgrouplistBtn reads slot 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The null check means a missing include leaves the field null rather than passing null to
        // EmptyScreenBinding.bind.
        this.mboundView01 = bindings[1] != null ? com.zoho.mail.admin.databinding.EmptyScreenBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView02 = bindings[2] != null ? com.zoho.mail.admin.databinding.LoaderBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, so a pass is pending straight after
        // construction.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound in the layout, a rebind only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
