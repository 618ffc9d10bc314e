/*
 * Binds the DNS verification screen's view tree once, so that each of its 37 views with ids
 * becomes a final field, and no data expressions are evaluated. The public constructor has
 * mapBindings walk the inflated tree into a 38-slot array using sViewsWithIds, and the private
 * constructor casts those slots into the superclass constructor. One dirty-flag word, guarded by
 * the binding's own lock, is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings, which has nothing else to apply.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class FragmentDnsVerificationBindingImpl extends FragmentDnsVerificationBinding {

    /**
     * Null, so mapBindings expands no included layouts and treats every slot as a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. A view whose id is not listed here gets
     * no slot and is not captured.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 37 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.domainvalue lands in slot 1, so bindings[1] in the private constructor
        // is that view. Renumbering a slot here means changing the matching bindings index below.
        sViewsWithIds.put(R.id.domainvalue, 1);
        sViewsWithIds.put(R.id.howtoverifyvalue, 2);
        sViewsWithIds.put(R.id.domaintypename_txt, 3);
        sViewsWithIds.put(R.id.domaintypename_txtvalue, 4);
        sViewsWithIds.put(R.id.domaintypevalue_txt, 5);
        sViewsWithIds.put(R.id.domaintypevalue_txtValue, 6);
        sViewsWithIds.put(R.id.verifytypeSpinner, 7);
        sViewsWithIds.put(R.id.domain_delaytimetxt, 8);
        sViewsWithIds.put(R.id.domainhost_layout, 9);
        sViewsWithIds.put(R.id.superadmin_layout, 10);
        sViewsWithIds.put(R.id.add_domain_txt, 11);
        sViewsWithIds.put(R.id.domain_type, 12);
        sViewsWithIds.put(R.id.domain_nametype, 13);
        sViewsWithIds.put(R.id.emailid_edt, 14);
        sViewsWithIds.put(R.id.appbar_layout, 15);
        sViewsWithIds.put(R.id.txt_toolbar_title, 16);
        sViewsWithIds.put(R.id.toolbar_pageno, 17);
        sViewsWithIds.put(R.id.toolbar_close_btn, 18);
        sViewsWithIds.put(R.id.signupcomplete_flow, 19);
        sViewsWithIds.put(R.id.backarrow, 20);
        sViewsWithIds.put(R.id.nextarrow, 21);
        sViewsWithIds.put(R.id.verifytext, 22);
        sViewsWithIds.put(R.id.backtext, 23);
        sViewsWithIds.put(R.id.view1, 24);
        sViewsWithIds.put(R.id.view2, 25);
        sViewsWithIds.put(R.id.view3, 26);
        sViewsWithIds.put(R.id.skiptext, 27);
        sViewsWithIds.put(R.id.usernumber, 28);
        sViewsWithIds.put(R.id.userstext, 29);
        sViewsWithIds.put(R.id.groupnumbner, 30);
        sViewsWithIds.put(R.id.groupstext, 31);
        sViewsWithIds.put(R.id.hostingtext, 32);
        sViewsWithIds.put(R.id.hostingnumber, 33);
        sViewsWithIds.put(R.id.dnsmappingnumber, 34);
        sViewsWithIds.put(R.id.dnsmappingtext, 35);
        sViewsWithIds.put(R.id.bottom_sheet, 36);
        sViewsWithIds.put(R.id.domainhost_loader, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDnsVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 must be one more than the highest slot, 37, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentDnsVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first view is slot
        // 11 (add_domain_txt) and the next is slot 15 (appbar_layout). Each cast must match the
        // view's class in the layout, or a ClassCastException is thrown here. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            );
        // Slot 0 is the root ConstraintLayout. Clearing its tag drops the layout marker it
        // carried, and setRootTag then stores this binding on root so it can be found from the
        // view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass: the initializer's all-ones value in mDirtyFlags becomes 1, and a
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a rebind is pending. Bit 1 is the only one used,
                // because nothing is observed or bound.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because only executeBindings
            // clears the flags.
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
        // Ignores both arguments and returns true for every id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags. There are no expressions to apply, so a rebind changes no
            // view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
