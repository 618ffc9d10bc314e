/*
 * Wires the DKIM signup-flow layout into its binding. mapBindings gathers five slots: the root, a
 * bottom container, a button, and two views of nested layouts, each of which is wrapped in its own
 * binding object. The layout has no data variables, so one dirty bit only marks whether a binding
 * pass is still pending.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class FragmentDKIMSignupFlowBindingImpl extends FragmentDKIMSignupFlowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 has no entry in this table, yet the constructor reads bindings[2] as the loader
        // view and guards it against null.
        sViewsWithIds.put(R.id.dkim_layout, 1);
        sViewsWithIds.put(R.id.addgroup_bottomlayout, 3);
        sViewsWithIds.put(R.id.verifybutton, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.zoho.mail.admin.databinding.LoaderBinding mboundView01;

    public FragmentDKIMSignupFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 for the root, 1 and 2 for the nested layout views, and 3 and 4 for the
        // container and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDKIMSignupFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (bindings[1] != null) ? com.zoho.mail.admin.databinding.DkimVerificationLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        // Slot 0 holds the root ConstraintLayout; its plain tag, which mapBindings read, is
        // cleared next.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Uses the same null guard for the loader view in slot 2; the resulting binding is kept
        // only in this private field.
        this.mboundView01 = (bindings[2] != null) ? com.zoho.mail.admin.databinding.LoaderBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the first pass is still pending when
        // construction ends.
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
        // No variables exist, so any id and value are ignored and true is returned.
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
            // The only work of a pass is clearing the flag, which makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
