/*
 * Captures the domain list screen's toolbar, filter controls, divider and RecyclerView as final
 * fields, passing them to the superclass in its parameter order. mapBindings fills a 12-slot array
 * from sViewsWithIds. Slots 10 and 11, the loader and empty-screen views, are mapped but not
 * passed to the superclass, so no field exposes them. A dirty flag guarded by the binding's lock
 * is raised by invalidateAll and cleared by executeBindings.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class FragmentDomainListBindingImpl extends FragmentDomainListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 11 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 holds the view with id dashboard_toolbar_title; the constructor passes it first
        // as a TextView.
        sViewsWithIds.put(R.id.dashboard_toolbar_title, 1);
        sViewsWithIds.put(R.id.domain_filter_layout, 2);
        sViewsWithIds.put(R.id.domainappbar_layout, 3);
        sViewsWithIds.put(R.id.domainfilter_img, 4);
        sViewsWithIds.put(R.id.domainrecycle, 5);
        sViewsWithIds.put(R.id.domaintextuser_downarrow, 6);
        sViewsWithIds.put(R.id.filter_text, 7);
        sViewsWithIds.put(R.id.horizontalline_domain, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.domainlistloaderlayout, 10);
        sViewsWithIds.put(R.id.domainlist_emptyscreen, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDomainListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover the root and ids 1 to 11, including the two slots the constructor never
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDomainListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 1 to 9 are forwarded; bindings[10] and bindings[11] are dropped after this
        // call.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Clearing the root's tag and then calling setRootTag leaves the binding itself as the
        // root view's tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the dirty flag from the all-ones initializer to 1 and requests the first rebind.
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
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
        // Accepts any variable id and discards the value, returning true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the only effect of a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
