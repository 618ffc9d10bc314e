/*
 * Binds the trusted list layout, whose root includes an allowed_blocked_trusted_header layout as a
 * child binding at slot 1, with the ViewPager2 at slot 2. Invalidation, pending checks and the
 * lifecycle owner are all forwarded to that child, so the header moves in step with this binding.
 * On a rebind it loads the compliance_trustedList string, sets it as the header title, and then
 * runs the child's own bindings.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public class FragmentTrustedListBindingImpl extends FragmentTrustedListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the included header at 1 and the pager at 2. setIncludes
        // registers the header under root slot 0 with its layout id, so that mapBindings creates
        // its binding at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"allowed_blocked_trusted_header"},
            new int[] {1},
            new int[] {R.layout.allowed_blocked_trusted_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trustedlist_viewpager, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.zoho.mail.admin.databinding.AllowedBlockedTrustedHeaderBinding mboundView01;

    public FragmentTrustedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTrustedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView01 = (com.zoho.mail.admin.databinding.AllowedBlockedTrustedHeaderBinding) bindings[1];
        // Registers the header as a contained child, so that rebind requests from the header are
        // routed through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the header too, so a full refresh also rebinds its title.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the header has any.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header uses the same lifecycle as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a request that arrives during the
            // work below sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String trustedListTitle = null;


        // Bit 0x1 is set on the first pass, when the flags are all ones, and after invalidateAll.
        // With flags 0x1, 0x1 & 0x1 is 1, so the string is read. On a later pass with flags 0, the
        // string is neither reloaded nor set on the header.
        if ((dirtyFlags & 0x1L) != 0) {



                    // read @string/compliance_trustedList
                    trustedListTitle = getRoot().getResources().getString(R.string.compliance_trustedList);
        }
        if ((dirtyFlags & 0x1L) != 0) {

            this.mboundView01.setTitle(trustedListTitle);
        }
        // Runs the header's pending bindings on every pass, even when this binding had nothing to
        // change.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
