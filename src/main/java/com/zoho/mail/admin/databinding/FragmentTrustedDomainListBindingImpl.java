/*
 * Maps the trusted domain list layout into a 4-slot array. Slot 3 is the RecyclerView found by id
 * and slot 0 is the root ConstraintLayout. Slots 1 and 2 are wrapped as a loader binding and an
 * empty-screen binding when they are present. No data is bound, so the dirty flag only records
 * whether a rebind was requested.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public class FragmentTrustedDomainListBindingImpl extends FragmentTrustedDomainListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is looked up by id; its slot 3 must match the cast in the private
        // constructor.
        sViewsWithIds.put(R.id.trusteddomainlist_recycle, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Null when slot 1 was not filled, so any use must check first.
     */
    @Nullable
    private final com.zoho.mail.admin.databinding.LoaderBinding mboundView00;
    /**
     * Null when slot 2 was not filled, so any use must check first.
     */
    @Nullable
    private final com.zoho.mail.admin.databinding.EmptyScreenBinding mboundView02;

    public FragmentTrustedDomainListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTrustedDomainListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        Object temp_loader_frame = bindings[1];
        // Wrapped only when slot 1 exists; an empty slot leaves the loader binding null rather
        // than passing null to LoaderBinding.bind.
        this.mboundView00 = (temp_loader_frame != null) ? com.zoho.mail.admin.databinding.LoaderBinding.bind((android.view.View) temp_loader_frame) : null;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object temp_empty_view = bindings[2];
        // The same guard applies to slot 2, so a missing empty view yields a null
        // EmptyScreenBinding.
        this.mboundView02 = (temp_empty_view != null) ? com.zoho.mail.admin.databinding.EmptyScreenBinding.bind((android.view.View) temp_empty_view) : null;
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so a pass is pending as soon as construction
        // ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this long write consistent with the reads in hasPendingBindings
                // and the clear in executeBindings.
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
            // Ignores the arguments and returns true for any id; nothing here reads a variable.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag, since no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
