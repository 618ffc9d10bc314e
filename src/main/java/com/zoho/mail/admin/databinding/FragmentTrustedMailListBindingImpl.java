/*
 * Concrete binding for the trusted mail list layout. The public constructor maps the inflated tree
 * into a four-slot array, and the private constructor hands slot 3 (the RecyclerView) to the base
 * class and binds the loader and empty-screen layouts in slots 1 and 2 when they are present. The
 * layout has no variables or observed fields, so the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings only sets a single bit and clears it again.
 */
package com.zoho.mail.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public class FragmentTrustedMailListBindingImpl extends FragmentTrustedMailListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is placed by id, at slot 3; the constructor reads slots 0 to 2 as
        // the root ConstraintLayout and the two included layouts.
        sViewsWithIds.put(R.id.trustedlistmailList_recycle, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView01;
    @Nullable
    private final com.zoho.mail.admin.databinding.LoaderBinding mboundView0;
    @Nullable
    private final com.zoho.mail.admin.databinding.EmptyScreenBinding mboundView02;

    public FragmentTrustedMailListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 is one more than the highest slot index, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTrustedMailListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mDirtyFlags = -1L;
        Object mboundView0Temp = bindings[1];
        // An included layout missing from the mapped tree leaves its binding null instead of
        // failing construction.
        this.mboundView0 = mboundView0Temp != null ? com.zoho.mail.admin.databinding.LoaderBinding.bind((android.view.View) mboundView0Temp) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, before setRootTag records this binding on the root.
        this.mboundView01.setTag(null);
        Object mboundView02Temp = bindings[2];
        this.mboundView02 = mboundView02Temp != null ? com.zoho.mail.admin.databinding.EmptyScreenBinding.bind((android.view.View) mboundView02Temp) : null;
        setRootTag(root);
        // Runs last, once every field is assigned, to mark the binding dirty and schedule the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track; any nonzero value
                // means a pass is pending.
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
        // The local field count passed to the base is 0, so nothing is observed and no change ever
        // marks this binding dirty.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a binding pass only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
