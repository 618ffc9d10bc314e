/*
 * Wires the DNS bottom-sheet list dialog layout into its binding. mapBindings fills ten slots: 0
 * holds the root ConstraintLayout, which becomes the list field; 1 holds a ScrollView; 2 and 3
 * hold nested layout views; and 4 to 9 hold views found by id. The layout has no data variables,
 * so the rebind cycle only sets and clears one dirty bit.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class FragmentDNSBottomsheetListDialogBindingImpl extends FragmentDNSBottomsheetListDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0, 1 and 3 are absent from this table, and the constructor reads them as the root,
        // the ScrollView and the loader view.
        sViewsWithIds.put(R.id.mx_layout, 2);
        sViewsWithIds.put(R.id.headerlayout, 4);
        sViewsWithIds.put(R.id.mx_back_button, 5);
        sViewsWithIds.put(R.id.add_domain_txt, 6);
        sViewsWithIds.put(R.id.horizontalline_toolbar, 7);
        sViewsWithIds.put(R.id.addgroup_bottomlayout, 8);
        sViewsWithIds.put(R.id.verifybutton, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @Nullable
    private final com.zoho.mail.admin.databinding.LoaderBinding mboundView0;

    public FragmentDNSBottomsheetListDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are needed because the highest index used, 9 for R.id.verifybutton, must fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDNSBottomsheetListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[5]
            , (bindings[2] != null) ? com.zoho.mail.admin.databinding.MxVerifyLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            );
        // list is assigned by the parent constructor, so its plain tag can only be cleared after
        // super returns.
        this.list.setTag(null);
        // Despite the field's name, this reads slot 3, and it is null when no loader view was
        // found.
        this.mboundView0 = (bindings[3] != null) ? com.zoho.mail.admin.databinding.LoaderBinding.bind((android.view.View) bindings[3]) : null;
        // Slot 1 is the ScrollView; like the root, its plain tag is cleared once it is stored.
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so a pass is pending once construction ends.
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
        // The layout has no variables, so every id and value is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire pass; hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
