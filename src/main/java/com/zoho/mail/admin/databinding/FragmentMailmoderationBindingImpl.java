/*
 * Concrete binding for the mail moderation list layout. mapBindings fills a 7-slot array: slots 4
 * to 6 come from the id table, and slots 0 to 3 come from view tags. The constructor casts the
 * slots into the parent's fields and wraps slots 2 and 3 as a LoaderBinding and an
 * EmptyScreenBinding. It then requests a first rebind. That rebind only clears one dirty flag,
 * because no variables or observed fields are kept.
 */
package com.zoho.mail.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public class FragmentMailmoderationBindingImpl extends FragmentMailmoderationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 are left out of this table: the root layout, the NestedScrollView, and the
        // two views wrapped as nested bindings.
        sViewsWithIds.put(R.id.moderationSearchview, 4);
        sViewsWithIds.put(R.id.horizontalline_moderation, 5);
        sViewsWithIds.put(R.id.mailmoderationrecycle, 6);
    }
    // views
    @Nullable
    private final LoaderBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final EmptyScreenBinding mboundView1;

    public FragmentMailmoderationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexed 0 to 6, cover the highest index read in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMailmoderationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            );
        // If slot 2 is empty, mboundView0 stays null, so users must check it.
        this.mboundView0 = (bindings[2] != null) ? LoaderBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        // The same applies to slot 3: with no view there, mboundView1 is null rather than an
        // error.
        this.mboundView1 = (bindings[3] != null) ? EmptyScreenBinding.bind((android.view.View) bindings[3]) : null;
        // moderationEmptyscreen is slot 1, found by its tag like the root, so its tag is cleared
        // too once the field holds it.
        this.moderationEmptyscreen.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending, and one bit is all this binding tracks.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Accepts any id and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 observed fields, so no change here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, which makes hasPendingBindings false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
