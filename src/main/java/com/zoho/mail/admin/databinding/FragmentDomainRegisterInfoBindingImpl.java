/*
 * Captures the domain registration-info screen's eight views, seven TextViews and one
 * ConstraintLayout, into the fields of FragmentDomainRegisterInfoBinding. mapBindings fills a
 * 9-slot array, and the private constructor reorders the slots into the superclass's alphabetical
 * parameter order. A lock-guarded dirty flag is set on construction and cleared by
 * executeBindings, which binds nothing.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class FragmentDomainRegisterInfoBindingImpl extends FragmentDomainRegisterInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 8 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order follows the layout, not the field names: dns_url is slot 1 but is the second
        // constructor argument.
        sViewsWithIds.put(R.id.dns_url, 1);
        sViewsWithIds.put(R.id.registerd_date, 2);
        sViewsWithIds.put(R.id.domain_status, 3);
        sViewsWithIds.put(R.id.expiry_date, 4);
        sViewsWithIds.put(R.id.expiry_date_layout, 5);
        sViewsWithIds.put(R.id.renewal_amount, 6);
        sViewsWithIds.put(R.id.auto_renewal, 7);
        sViewsWithIds.put(R.id.private_registration, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDomainRegisterInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus eight ids; slot 8 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDomainRegisterInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, autoRenewal comes first because the superclass sorts by name, so it takes
        // bindings[7] (auto_renewal); renewalAmount takes bindings[6] last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // The root is cast to ConstraintLayout, and its tag is cleared so that setRootTag can
        // attach this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and requests a rebind, so hasPendingBindings is true until that
        // runs.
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
        // The layout declares no variables.
        boolean variableSet = true;
        // Returns true without storing anything, whatever the id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind has no expressions, so clearing the flag completes it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
