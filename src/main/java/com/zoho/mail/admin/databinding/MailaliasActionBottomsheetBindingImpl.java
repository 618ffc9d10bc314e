/*
 * Concrete binding for mailalias_action_bottomsheet. Its static table maps nine view ids to slots
 * 1 to 9 of the array built by mapBindings, with slot 0 being the root. The private constructor
 * passes those slots on to the parent's fields. The layout declares no variables or observed
 * fields, so the dirty flag only moves between set and cleared. invalidateAll marks it,
 * requestRebind schedules executeBindings, and executeBindings clears it without touching any
 * view.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public class MailaliasActionBottomsheetBindingImpl extends MailaliasActionBottomsheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The number given with each id is its slot in the bindings array. For example,
        // header_layout gets 1, so bindings[1] becomes headerLayout in the constructor below.
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.mailalias_action_filter_txt, 2);
        sViewsWithIds.put(R.id.set_mailbox_address_layout, 3);
        sViewsWithIds.put(R.id.set_mailbox_address_img, 4);
        sViewsWithIds.put(R.id.set_mailbox_address, 5);
        sViewsWithIds.put(R.id.horizontalline_mailbox_address, 6);
        sViewsWithIds.put(R.id.mailalias_remove_layout, 7);
        sViewsWithIds.put(R.id.mailalias_remove_img, 8);
        sViewsWithIds.put(R.id.mailalias_remove, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MailaliasActionBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: slot 0 for the root plus the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MailaliasActionBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are registered.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the dirty flag from the constructor so that a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under the instance lock here, in hasPendingBindings and
        // in executeBindings.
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
            // Returns true for every variableId and stores nothing, since the layout has no
            // variables to set.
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
