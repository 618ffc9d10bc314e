/*
 * Concrete binding for fragment_allowed_domain_list. mapBindings fills a 5-slot array: the root in
 * slot 0, nested loader and empty-screen layouts in slots 1 and 2, and the ComposeView and
 * RecyclerView in slots 3 and 4. Lacking variables or observable fields, the dirty flag only
 * tracks a pending rebind, which the constructor and invalidateAll request and executeBindings
 * clears.
 */
package com.zoho.mail.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public class FragmentAllowedDomainListBindingImpl extends FragmentAllowedDomainListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // compose_view takes slot 3 and alloweddomainlist_recycle slot 4. The nested layouts in
        // slots 1 and 2 are not listed here.
        sViewsWithIds.put(R.id.compose_view, 3);
        sViewsWithIds.put(R.id.alloweddomainlist_recycle, 4);
    }
    /**
     * Nonzero while a rebind is pending, and read or written under synchronized(this) outside the
     * constructor.
     */
    private long mDirtyFlags;
    @Nullable
    private final LoaderBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final EmptyScreenBinding mboundView02;

    public FragmentAllowedDomainListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers slots 0 to 4. The array is built before the superclass constructor, which
        // needs its views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAllowedDomainListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView comes first to match the parent's parameter order, although its slot is
        // 4.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            );
        this.mDirtyFlags = -1;
        Object containedBinding;
        // Slot 1 holds the loader layout here. FragmentAddMailForwardingBindingImpl keeps its
        // empty screen in slot 1, so the slot numbers differ between the two classes.
        this.mboundView0 = ((containedBinding = bindings[1]) != null) ? LoaderBinding.bind((View) containedBinding) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then records this binding on the
        // root.
        this.mboundView01.setTag(null);
        this.mboundView02 = ((containedBinding = bindings[2]) != null) ? EmptyScreenBinding.bind((View) containedBinding) : null;
        setRootTag(root);
        // Replaces the -1 set just above with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit, and requestRebind runs after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until executeBindings clears the flag.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
