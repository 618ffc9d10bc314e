/*
 * Concrete FragmentMailForwardingBinding that maps the inflated tree into a twelve-slot array and
 * passes the nine id-mapped slots, 3 through 11, to the superclass. The first three slots are kept
 * privately: slot 0 is the root ConstraintLayout, and slots 1 and 2 hold included views that are
 * wrapped in a LoaderBinding and an EmptyScreenBinding when present. After setup it registers
 * itself on the root and schedules a rebind that only clears mDirtyFlags, since no variables are
 * bound.
 */
package com.zoho.mail.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public class FragmentMailForwardingBindingImpl extends FragmentMailForwardingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mailforward_appbar_layout, 3);
        sViewsWithIds.put(R.id.mailforward_toolbar, 4);
        sViewsWithIds.put(R.id.mailforward_back_button, 5);
        sViewsWithIds.put(R.id.mailforwardsettings_txt, 6);
        sViewsWithIds.put(R.id.mailforwardbox_txt, 7);
        sViewsWithIds.put(R.id.addmailforward_btn, 8);
        sViewsWithIds.put(R.id.horizontalline_mailforwarding, 9);
        sViewsWithIds.put(R.id.mailforward_recycle, 10);
        sViewsWithIds.put(R.id.chxdeleteZohoMailCopy, 11);
    }
    // views
    @Nullable
    private final com.zoho.mail.admin.databinding.LoaderBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final com.zoho.mail.admin.databinding.EmptyScreenBinding mboundView02;

    public FragmentMailForwardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots because the highest id slot, 11 for chxdeleteZohoMailCopy, plus one gives 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMailForwardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.CheckBox) bindings[11]
            , (android.view.View) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Here mboundView0 is the loader from slot 1, not the root; the root ConstraintLayout is
        // mboundView01 from slot 0.
        this.mboundView0 = (bindings[1] != null) ? com.zoho.mail.admin.databinding.LoaderBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Left null when slot 2 is empty rather than calling EmptyScreenBinding.bind on a null
        // view.
        this.mboundView02 = (bindings[2] != null) ? com.zoho.mail.admin.databinding.EmptyScreenBinding.bind((android.view.View) bindings[2]) : null;
        // Stores this binding on the root view so the library can find it from that view later,
        // for example through DataBindingUtil.getBinding.
        setRootTag(root);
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
        // Returns true for any variableId without storing the value.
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
