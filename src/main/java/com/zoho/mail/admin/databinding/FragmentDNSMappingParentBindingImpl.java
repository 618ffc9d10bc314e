/*
 * Wires the DNS mapping parent layout into its binding. mapBindings fills fifteen slots: 0 holds
 * the root ConstraintLayout, 1 holds a loader view wrapped in LoaderBinding, and 2 to 14 hold the
 * views found by id. Thirteen of those views go to the parent in its alphabetical parameter order.
 * The layout has no data variables, so the rebind cycle only sets and clears one dirty bit.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class FragmentDNSMappingParentBindingImpl extends FragmentDNSMappingParentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot index; for example R.id.mx_status_image maps to 11, and
        // bindings[11] is passed as the seventh view argument, mxStatusImage.
        sViewsWithIds.put(R.id.appbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_close_btn, 4);
        sViewsWithIds.put(R.id.txt_toolbar_title, 5);
        sViewsWithIds.put(R.id.skiptext, 6);
        sViewsWithIds.put(R.id.dns_flow_header, 7);
        sViewsWithIds.put(R.id.mx_configuration, 8);
        sViewsWithIds.put(R.id.spf_configuration, 9);
        sViewsWithIds.put(R.id.dkim_configuration, 10);
        sViewsWithIds.put(R.id.mx_status_image, 11);
        sViewsWithIds.put(R.id.spf_status_image, 12);
        sViewsWithIds.put(R.id.dkim_status_image, 13);
        // Slots 0 and 1 are not in this table; the constructor treats them as the root and the
        // loader view.
        sViewsWithIds.put(R.id.dnsflow_viewpager, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final com.zoho.mail.admin.databinding.LoaderBinding mboundView0;

    public FragmentDNSMappingParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, because the highest index used, 14 for the ViewPager2, must fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDNSMappingParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Despite its name, this field reads slot 1; when no loader view was found it stays null
        // instead of calling bind.
        this.mboundView0 = (bindings[1] != null) ? com.zoho.mail.admin.databinding.LoaderBinding.bind((android.view.View) bindings[1]) : null;
        // Slot 0 is the root ConstraintLayout, whose plain tag, read by mapBindings, is cleared
        // next.
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Registers this binding on the root view so that a later lookup from that view returns
        // it.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, leaving the first pass pending.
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
        // No variables exist, so every id and value is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass; hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
