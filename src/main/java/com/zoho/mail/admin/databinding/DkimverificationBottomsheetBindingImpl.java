/*
 * Binds a bottom-sheet layout that holds a header, a back button, a verify button, an included
 * verification section and an included loader, and it has no data variables. The static table
 * gives each view id its slot in the array that mapBindings fills, and the constructor hands those
 * slots to the parent binding. A 64-bit dirty mask is the only state: invalidateAll sets it,
 * executeBindings clears it, and both go through the same lock as hasPendingBindings.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public class DkimverificationBottomsheetBindingImpl extends DkimverificationBottomsheetBinding  {

    /**
     * Left null, so no included layouts are declared to mapBindings here; the included views at
     * slots 1 and 2 are bound by hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 2 are missing from this table because slot 0 is the root and slot 2 is the
        // loader view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dkim_layout, 1);
        sViewsWithIds.put(R.id.headerlayout, 3);
        sViewsWithIds.put(R.id.dkimverification_back_button, 4);
        sViewsWithIds.put(R.id.add_domain_txt, 5);
        sViewsWithIds.put(R.id.horizontalline_toolbar, 6);
        sViewsWithIds.put(R.id.addgroup_bottomlayout, 7);
        sViewsWithIds.put(R.id.verifybutton, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final com.zoho.mail.admin.databinding.LoaderBinding mboundView2;
    /**
     * Starts with every bit set, so a binding counts as pending before invalidateAll narrows the
     * mask to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DkimverificationBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots, one more than the highest index (8) in the table, so slot 8 (the
        // verify button) fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DkimverificationBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields; the included section is bound only when slot 1 was
        // found, and otherwise stays null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , bindings[1] != null ? com.zoho.mail.admin.databinding.DkimVerificationLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = bindings[2] != null ? com.zoho.mail.admin.databinding.LoaderBinding.bind((android.view.View) bindings[2]) : null;
        // Links this binding to the root view so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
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
        // Clears the dirty mask under the lock; hasPendingBindings then reports false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
