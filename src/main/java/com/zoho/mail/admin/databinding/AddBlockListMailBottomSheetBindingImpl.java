/*
 * Builds the block-list sheet's binding from its inflated tree and keeps an idle dirty-flag cycle.
 * mapBindings fills nine slots once: the root plus the eight ids in sViewsWithIds. The private
 * constructor reorders those slots into the parent's name order, resets the root's tags and
 * schedules a first pass. With no variables or observed fields, each pass only zeroes mDirtyFlags.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class AddBlockListMailBottomSheetBindingImpl extends AddBlockListMailBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are built during mapping.
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 8 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.create_blocked_mail_button, 1);
        sViewsWithIds.put(R.id.add_block_mail_edt, 2);
        sViewsWithIds.put(R.id.spam_radio_btn, 3);
        sViewsWithIds.put(R.id.quarantine_radio_btn, 4);
        sViewsWithIds.put(R.id.reject_mail_radio_btn, 5);
        sViewsWithIds.put(R.id.add_blocked_mail_id_layout, 6);
        sViewsWithIds.put(R.id.add_blocked_mail_header, 7);
        sViewsWithIds.put(R.id.add_to_text, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AddBlockListMailBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 for the root and 1 to 8 for the ids, so the array index reaches every
        // mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AddBlockListMailBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the edit text, becomes the first argument, while slot 1, the create button, is
        // fifth. The radio buttons arrive from slots 4, 5 and 3 to match quarantine, reject and
        // spam. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag the layout gave its top element, leaving room for the binding tag set
        // next.
        this.mboundView0.setTag(null);
        // Ties the root view to this binding for later lookup through DataBindingUtil.
        setRootTag(root);
        // Called after all fields are assigned, because it schedules a pass on this object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough when nothing needs finer tracking.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until the scheduled pass clears the flags.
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
        // Returns true for every id even though nothing is kept.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view needs updating; clearing the flags ends the pending state, which started
            // from the all-ones initial value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
