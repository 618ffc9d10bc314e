/*
 * Fills the bottom sheet binding's fields by mapping view ids into slots and tracks pending
 * rebinds with a single dirty flag. The static table gives each of the ten child ids a slot from 1
 * to 10 in the array that mapBindings builds, slot 0 being the root layout, and the private
 * constructor casts each slot to its field type. The layout binds no variables or observable
 * fields, so executeBindings only clears the flag that invalidateAll sets.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class FamilmembertypeFilterBottomsheetBindingImpl extends FamilmembertypeFilterBottomsheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots must be unique and below the count 11 given to mapBindings, or a view would map
        // outside the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.groupmember_filter_txt, 2);
        sViewsWithIds.put(R.id.adult_layout, 3);
        sViewsWithIds.put(R.id.adultfilter_txt, 4);
        sViewsWithIds.put(R.id.adultfilter_tick, 5);
        sViewsWithIds.put(R.id.horizontalline_adultfilter, 6);
        sViewsWithIds.put(R.id.child_layout, 7);
        sViewsWithIds.put(R.id.childfilter_txt, 8);
        sViewsWithIds.put(R.id.childfilter_tick, 9);
        sViewsWithIds.put(R.id.horizontalline_childfilter, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FamilmembertypeFilterBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are the root at 0 plus the ten ids listed above; sIncludes is null because
        // no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FamilmembertypeFilterBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: adult_layout
        // sits in slot 3 yet comes first as adultLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root view's tag, which is how a later bind on the same view
        // can find it.
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only dirty bit; requestRebind then schedules executeBindings to
                // clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the flag is 1, so this reports true; once executeBindings
            // sets it to 0 it reports false until the next invalidateAll.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
