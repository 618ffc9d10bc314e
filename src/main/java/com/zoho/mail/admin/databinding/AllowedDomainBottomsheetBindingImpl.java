/*
 * Gives typed access to a bottom sheet layout holding a header TextView, a text input and its
 * layout, two inner ConstraintLayouts, an AppCompatButton and a divider View. The public
 * constructor has mapBindings sort the inflated views into eight slots using the id table, and the
 * private constructor casts slots 1 to 7 in order into the parent's fields, tags the root and
 * marks the binding dirty. invalidateAll sets the dirty flag and requests a rebind,
 * hasPendingBindings reads the flag, and executeBindings clears it without touching any view,
 * since the layout binds no expressions.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class AllowedDomainBottomsheetBindingImpl extends AllowedDomainBottomsheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 7 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers give each view's index in the bindings array; the root keeps slot 0, so the
        // seven ids run from 1 to 7.
        sViewsWithIds.put(R.id.add_allowedlistdomain_header, 1);
        sViewsWithIds.put(R.id.addallowed_domain_edt, 2);
        sViewsWithIds.put(R.id.addallowedlistdomain_layout, 3);
        sViewsWithIds.put(R.id.allowed_list_domain_bottom_sheet, 4);
        sViewsWithIds.put(R.id.createalloweddomain_button, 5);
        sViewsWithIds.put(R.id.header_layout, 6);
        sViewsWithIds.put(R.id.horizontalline_allowed_domainlist, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AllowedDomainBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 equals seven mapped ids plus the root, so it needs raising whenever the table gains a
        // higher slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AllowedDomainBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout: bindings[5] is expected to be an
        // AppCompatButton, and a different widget at that id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root view, so it can be retrieved from that view
        // later.
        setRootTag(root);
        // Starting dirty keeps hasPendingBindings true until the first pass.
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
            // Nonzero means pending, including the all-ones start value.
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
        // Every variableId is reported as set and nothing is kept, because there are no variables
        // to hold.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so the pass is only this reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
