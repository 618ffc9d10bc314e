/*
 * Binds the mail alias row layout. The public constructor finds the views, the private one casts
 * them and hands them to the parent binding, and a single dirty-flag word drives the rebind cycle.
 * Construction has to follow a fixed order: map the views into an array, cast each slot to its
 * widget type, clear the root's tag, record this binding on the root, and then mark everything
 * dirty. No variables or observable fields are bound, so a rebind only resets the flags.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class MailaliasViewholderBindingImpl extends MailaliasViewholderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id gets the array slot that mapBindings fills for it. Slot 0 is reserved for
        // the root view, so the numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mailalias_normal_view, 1);
        sViewsWithIds.put(R.id.mailalias_name, 2);
        sViewsWithIds.put(R.id.mailalias_mailid, 3);
        sViewsWithIds.put(R.id.mailbox_address, 4);
        sViewsWithIds.put(R.id.mailalias_primary_img, 5);
        sViewsWithIds.put(R.id.mailalias_more, 6);
        sViewsWithIds.put(R.id.horizontalline_mailaliasholder, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MailaliasViewholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size: the root in slot 0 plus the seven mapped ids in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MailaliasViewholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type expected at its argument position. For example,
        // mailalias_mailid was given slot 3, so bindings[3] arrives as the TextView in the second
        // view argument.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root once its view has been located.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups by view find this instance.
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
    /**
     * Starts with every bit set. invalidateAll in the constructor narrows it to 0x1, and
     * executeBindings clears it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
