/*
 * Concrete binding for the SPF verification bottom sheet: mapBindings fills a 9-slot array, which
 * is passed to the parent constructor together with a nested binding built from slot 1. Slot 0 is
 * the root and slot 2 is an optional loader view. With no variables in the layout, mDirtyFlags
 * alone tracks pending work, set by invalidateAll and cleared by executeBindings.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class FragmentSpfVerificationBottomsheetBindingImpl extends FragmentSpfVerificationBottomsheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Uses slots 1 and 3 to 8; slot 0 is the root and slot 2 the loader, and neither is listed
        // here.
        sViewsWithIds.put(R.id.spf_layout, 1);
        sViewsWithIds.put(R.id.headerlayout, 3);
        sViewsWithIds.put(R.id.spf_back_button, 4);
        sViewsWithIds.put(R.id.add_domain_txt, 5);
        sViewsWithIds.put(R.id.horizontalline_toolbar, 6);
        sViewsWithIds.put(R.id.addgroup_bottomlayout, 7);
        sViewsWithIds.put(R.id.verify_button, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.zoho.mail.admin.databinding.LoaderBinding mboundView01;

    public FragmentSpfVerificationBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSpfVerificationBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nested SpfVerifyLayoutBinding is built inline in the argument list because the super
        // call must be the first statement; it is null when slot 1 is empty.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , bindings[1] != null ? com.zoho.mail.admin.databinding.SpfVerifyLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The loader sits in slot 2 here, not slot 1 as in the spam verification binding, and
        // stays null if absent.
        this.mboundView01 = bindings[2] != null ? com.zoho.mail.admin.databinding.LoaderBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        // Called after all fields are set, so the first rebind is scheduled on a complete binding.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
