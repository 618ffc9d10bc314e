/*
 * Builds FragmentDashboardDetailBinding from an inflated layout by mapping the root
 * ConstraintLayout and twenty-two views with ids into an array of 23 slots. The private
 * constructor casts each slot to the type the parent expects, from ImageButton and TextView to
 * this app's AvatarView and a material AppBarLayout. No variables are declared, so binding work is
 * bookkeeping only: invalidateAll marks the binding dirty and requests a pass, and executeBindings
 * clears the flag. The lock on this keeps those writes and the reads in hasPendingBindings
 * consistent across threads.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class FragmentDashboardDetailBindingImpl extends FragmentDashboardDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 22 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot here must match a cast in the private constructor; moving an id to another
        // slot without changing the cast would throw ClassCastException once the views are mapped.
        sViewsWithIds.put(R.id.dashboard_dtail_back_button, 1);
        sViewsWithIds.put(R.id.dashboarddet_contactdetails, 2);
        sViewsWithIds.put(R.id.dashboarddet_expirydateinfo, 3);
        sViewsWithIds.put(R.id.dashboarddet_expirydatetext, 4);
        sViewsWithIds.put(R.id.dashboarddet_orgimage, 5);
        sViewsWithIds.put(R.id.dashboarddet_orgname, 6);
        sViewsWithIds.put(R.id.dashboarddet_paymentinfo, 7);
        sViewsWithIds.put(R.id.dashboarddet_paymenttext, 8);
        sViewsWithIds.put(R.id.dashboarddet_planinfo, 9);
        sViewsWithIds.put(R.id.dashboarddet_plantext, 10);
        sViewsWithIds.put(R.id.dashboarddet_primarydomain, 11);
        sViewsWithIds.put(R.id.dashboarddet_subscriptioninfo, 12);
        sViewsWithIds.put(R.id.dashboarddet_superadmintext, 13);
        sViewsWithIds.put(R.id.dashboarddetail_appbar_layout, 14);
        sViewsWithIds.put(R.id.horizontalline_domainview, 15);
        sViewsWithIds.put(R.id.horizontalline_paymentdetails, 16);
        sViewsWithIds.put(R.id.horizontalline_plandetails, 17);
        sViewsWithIds.put(R.id.horizontalline_superadminlayout, 18);
        sViewsWithIds.put(R.id.superadmin_image, 19);
        sViewsWithIds.put(R.id.superadmin_layout, 20);
        sViewsWithIds.put(R.id.superadmin_mailid, 21);
        sViewsWithIds.put(R.id.superadmin_name, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDashboardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus the 22 slots above; the size must exceed the highest slot, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and parameter order agree, so bindings[1] through bindings[22] pass
        // straight through, from the back button in slot 1 to superadmin_name in slot 22.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.zoho.mail.admin.views.widgets.AvatarView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (com.zoho.mail.admin.views.widgets.AvatarView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // The root is kept in a private field because the parent has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass is requested only after every view and the root tag are set.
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
            // A nonzero value means a pass is pending; the field starts with all bits set and the
            // constructor then sets it to 1.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags so hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
