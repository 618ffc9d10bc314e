/*
 * Fills the reset-password bottom sheet binding from the inflated layout and tracks whether a
 * rebind is pending. A static table gives twelve view IDs the slots 1 to 12, and `mapBindings`
 * fills a 13-entry array with slot 0 as the root. The private constructor passes the cast slots to
 * the superclass and keeps the root in its own field, since the superclass has no root handle. It
 * then marks one dirty bit. The layout has no variables, so binding passes only clear that bit.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class ResetSaaviBottomsheetBindingImpl extends ResetSaaviBottomsheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not listed in this table. The constructor reads it as the root layout, and
        // each listed slot must stay in step with the cast at that index in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.resetpassword_header, 2);
        sViewsWithIds.put(R.id.forceuser_toggle, 3);
        sViewsWithIds.put(R.id.forceuser_txt, 4);
        sViewsWithIds.put(R.id.signout_alldevice_toggle, 5);
        sViewsWithIds.put(R.id.rsignout_alldevice_txt, 6);
        sViewsWithIds.put(R.id.newpassword_layout, 7);
        sViewsWithIds.put(R.id.newpassword_edt, 8);
        sViewsWithIds.put(R.id.confirmpassword_layout, 9);
        sViewsWithIds.put(R.id.confirmpassword_edt, 10);
        sViewsWithIds.put(R.id.horizontalline_resetpassword, 11);
        sViewsWithIds.put(R.id.resetpassword_proceed_button, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ResetSaaviBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is the highest slot (12) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ResetSaaviBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 10, `confirmpassword_edt`, because the superclass takes the
        // views in alphabetical order of field name rather than slot order. The local field count
        // 0 means no observables are watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            );
        // The superclass constructor has no parameter for the root, so this class keeps slot 0
        // itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was on the root while it was being mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules one binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // `0x1` is the only flag this binding uses. It replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between `invalidateAll` and the next `executeBindings`. The read is locked on
            // the same monitor as the writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every ID.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags. There are no expressions, so no view is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
