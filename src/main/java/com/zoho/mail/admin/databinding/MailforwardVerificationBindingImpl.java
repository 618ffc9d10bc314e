/*
 * Binds the mail forward verification layout. The public constructor maps the root and its nine
 * id-bearing views into a ten-slot array, and the private constructor casts each slot and passes
 * it to MailforwardVerificationBinding. After that, the private constructor clears the root tag,
 * records this binding on the root and marks the binding dirty. Because no variables or observable
 * fields exist, the rebind cycle only sets and clears mDirtyFlags.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class MailforwardVerificationBindingImpl extends MailforwardVerificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root
        // ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.verification_header, 2);
        sViewsWithIds.put(R.id.verifiation_desc, 3);
        sViewsWithIds.put(R.id.confirmationcode_layout, 4);
        sViewsWithIds.put(R.id.verificationcode_edt, 5);
        sViewsWithIds.put(R.id.horizontalline_verification, 6);
        sViewsWithIds.put(R.id.cancel_confirm_button, 7);
        sViewsWithIds.put(R.id.vertical_verification, 8);
        sViewsWithIds.put(R.id.confirm_button, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MailforwardVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the root slot plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MailforwardVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. cancel_confirm_button is
        // slot 7 and goes first, confirm_button is slot 9 and goes second, and the TextInputLayout
        // in slot 4 goes third.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag now that the root has been captured in mboundView0.
        this.mboundView0.setTag(null);
        // Lets a later lookup by the root view return this binding instead of creating another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to make hasPendingBindings report true until
                // executeBindings runs.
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
        // Accepts every variableId and value without storing anything, because this layout
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observable fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set and is narrowed to 0x1 by invalidateAll during construction.
     * executeBindings then resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
