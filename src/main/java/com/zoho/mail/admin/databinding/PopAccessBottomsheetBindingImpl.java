/*
 * Concrete binding for pop_access_bottomsheet that finds the root plus thirteen id-tagged views in
 * one pass and hands them to the abstract parent. The layout binds no variables and observes no
 * fields, so setVariable stores nothing, onFieldChange never reports a change, and executeBindings
 * only clears the dirty flag. The dirty flag is the only mutable state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings resets it, each under the instance lock.
 */
package com.zoho.mail.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public class PopAccessBottomsheetBindingImpl extends PopAccessBottomsheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root, so the ids use 1 to 13, and the private constructor reads the same slot
        // numbers back, e.g. R.id.radio_group at 5 becomes bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blocked_mail_bottom_sheet, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.add_blocked_mail_header, 3);
        sViewsWithIds.put(R.id.add_to_text, 4);
        sViewsWithIds.put(R.id.radio_group, 5);
        sViewsWithIds.put(R.id.popaccess_allemail_radio_btn, 6);
        sViewsWithIds.put(R.id.popaccess_select_email_radio_btn, 7);
        sViewsWithIds.put(R.id.date_layout, 8);
        sViewsWithIds.put(R.id.select_date_txt, 9);
        sViewsWithIds.put(R.id.time_layout, 10);
        sViewsWithIds.put(R.id.time_txt, 11);
        sViewsWithIds.put(R.id.horizontal_line_blocked_mail_list, 12);
        sViewsWithIds.put(R.id.update_popaccess_btn, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public PopAccessBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 is the root slot plus the 13 id slots; adding an id entry above
        // requires a larger size here and a matching cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PopAccessBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[12]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (RadioGroup) bindings[5]
            , (AppCompatTextView) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatButton) bindings[13]
            );
        // Slot 0 holds the root ConstraintLayout, which has no entry in sViewsWithIds and is kept
        // only in this field; its tag is reset to null.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so DataBindingUtil.getBinding on that root
        // returns this instance.
        setRootTag(root);
        // Runs only after every view is stored, so the first scheduled rebind sees all fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only dirty bit this binding uses; it replaces the all-ones initial
                // value, so hasPendingBindings stays true after construction until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored, and no rebind is requested.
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
            // No view is updated here; resetting the flag to 0 is what makes hasPendingBindings
            // false after a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
