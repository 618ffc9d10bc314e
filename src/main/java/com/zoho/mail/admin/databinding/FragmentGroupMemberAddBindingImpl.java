/*
 * Binds the group-member add layout to its views. A static table maps each view id to a slot in
 * the array that mapBindings fills from the root view. The private constructor casts those slots
 * into the parent's view fields and binds two included layouts by hand. No variables or observable
 * fields exist, so the dirty-flag methods only record that a rebind is pending, and
 * executeBindings clears it.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class FragmentGroupMemberAddBindingImpl extends FragmentGroupMemberAddBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are not in this table. Slot 0 is the root ConstraintLayout, and slots 1 and
        // 2 are the empty-screen and loader includes, so id-mapped views start at 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addgrpmember_appbarlayout, 3);
        sViewsWithIds.put(R.id.add_grpmember_toolbar, 4);
        sViewsWithIds.put(R.id.close_addgrpmember, 5);
        sViewsWithIds.put(R.id.grpmemberadd_toolbar_text, 6);
        sViewsWithIds.put(R.id.grp_member_donebutton, 7);
        sViewsWithIds.put(R.id.addmember_search, 8);
        sViewsWithIds.put(R.id.horizontalline_searchview, 9);
        sViewsWithIds.put(R.id.selectedmember_text, 10);
        sViewsWithIds.put(R.id.groupmember_recycle, 11);
    }
    @Nullable
    private final com.zoho.mail.admin.databinding.EmptyScreenBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final com.zoho.mail.admin.databinding.LoaderBinding mboundView02;

    public FragmentGroupMemberAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is one past the highest slot used, 11, so adding a view here means adding a table
        // entry and raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentGroupMemberAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each cast follows the table:
        // close_addgrpmember maps to 5, so bindings[5] is cast to ImageView and passed fourth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.SearchView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The includes are bound only when their slot is non-null, so mboundView0 and mboundView02
        // may stay null.
        this.mboundView0 = bindings[1] != null ? com.zoho.mail.admin.databinding.EmptyScreenBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root ConstraintLayout, and setRootTag below then ties this binding
        // to the root view.
        this.mboundView01.setTag(null);
        this.mboundView02 = bindings[2] != null ? com.zoho.mail.admin.databinding.LoaderBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        // This runs last, after every field is assigned, because it schedules a rebind.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and asks for executeBindings to be scheduled. The lock guards
     * mDirtyFlags, which every method here reads or writes under the same monitor.
     */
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
            return mDirtyFlags != 0;
        }
    }

    /**
     * No variables are declared, so nothing is stored, and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observables are registered, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, binding only resets the flag, so hasPendingBindings turns
     * false until the next invalidateAll.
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
