/*
 * Binds the domain filter bottom sheet layout to a data-binding object that has no variables or
 * expressions, so its only jobs are to locate the views once and track a dirty flag. The static
 * table gives each child view id a slot in the bindings array, and mapBindings fills those slots
 * from the root view. The private constructor passes the slots to the superclass in the order it
 * expects and keeps slot 0 as the root layout. A rebind sets the flag, and executeBindings only
 * clears it.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class DomainFilterBottomsheetBindingImpl extends DomainFilterBottomsheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 17 hold views found by id and slot 0 is kept for the root, which is why
        // mapBindings is asked for 18 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.domain_filter_txt, 2);
        sViewsWithIds.put(R.id.all_domains, 3);
        sViewsWithIds.put(R.id.domainallfilter_tick, 4);
        sViewsWithIds.put(R.id.horizontalline_all, 5);
        sViewsWithIds.put(R.id.unverfied_domains, 6);
        sViewsWithIds.put(R.id.filterunverified_tick, 7);
        sViewsWithIds.put(R.id.horizontalline_unverfied, 8);
        sViewsWithIds.put(R.id.withoutmx_txt, 9);
        sViewsWithIds.put(R.id.filterwithoutmx_tick, 10);
        sViewsWithIds.put(R.id.horizontalline_withoutmx, 11);
        sViewsWithIds.put(R.id.domainalias_txt, 12);
        sViewsWithIds.put(R.id.filteraliasdomain_tick, 13);
        sViewsWithIds.put(R.id.horizontalline_aliasdomain, 14);
        sViewsWithIds.put(R.id.domains_reg_zoho, 15);
        sViewsWithIds.put(R.id.filter_regzohodomain_tick, 16);
        sViewsWithIds.put(R.id.horizontalline_registered_by_Zoho, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DomainFilterBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DomainFilterBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the root ConstraintLayout; its tag is cleared and setRootTag then ties this
        // binding to root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so a rebind is queued and hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, and any non-zero value counts as a pending rebind.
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
        // Nothing is stored; the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll call replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
