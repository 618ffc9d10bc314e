/*
 * Holds typed references to an eighteen-view row: a root ConstraintLayout, an outer layout, five
 * groups of one column layout with a title and a text TextView, and a divider View. The
 * constructor maps the inflated tree into an 18-slot array by view id. It hands slots 1 to 17 to
 * the parent class and keeps slot 0 as the root. No variables or observable fields are bound, so a
 * rebind only clears the dirty flag, and hasPendingBindings is true from construction until
 * executeBindings first runs.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class AuditLogMoreHolderBindingImpl extends AuditLogMoreHolderBinding {

    /**
     * A null value tells mapBindings that there are no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, covering slots 1 to 17. Slot 0 is
        // the root, which the constructor reads from bindings[0] without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.moredeail_all_layout, 1);
        sViewsWithIds.put(R.id.firstcolumn_layout, 2);
        sViewsWithIds.put(R.id.firstcol_title, 3);
        sViewsWithIds.put(R.id.firstcol_text, 4);
        sViewsWithIds.put(R.id.secondcolumn_layout, 5);
        sViewsWithIds.put(R.id.secondcol_title, 6);
        sViewsWithIds.put(R.id.secondcol_text, 7);
        sViewsWithIds.put(R.id.thirdcolumn_layout, 8);
        sViewsWithIds.put(R.id.thirdcol_title, 9);
        sViewsWithIds.put(R.id.thirdcol_text, 10);
        sViewsWithIds.put(R.id.fourthcolumn_layout, 11);
        sViewsWithIds.put(R.id.fourthcol_title, 12);
        sViewsWithIds.put(R.id.fourthcol_text, 13);
        sViewsWithIds.put(R.id.fifthcolumn_layout, 14);
        sViewsWithIds.put(R.id.fifthcol_title, 15);
        sViewsWithIds.put(R.id.fifthcol_text, 16);
        sViewsWithIds.put(R.id.horizontalline_moredetail, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AuditLogMoreHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 is one more than the largest slot in sViewsWithIds, which is 17, so slots 0
        // to 17 all exist. A smaller count would put bindings[17] out of range in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AuditLogMoreHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which fits onFieldChange never reporting
        // a change. The casts follow the parent constructor's parameter order, not the slot order:
        // bindings[16] (fifthcol_text) comes first and bindings[4] (firstcol_text) comes fourth.
        super(bindingComponent, root, 0
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag once it has been mapped. setRootTag then links the root back
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards the read in hasPendingBindings and the reset in executeBindings, so
        // a flag set on one thread is seen on another.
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
        // No variables are declared, so every id is accepted, the value is ignored and the result
        // is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change here ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, because no variable exists to write into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
