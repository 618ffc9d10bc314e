/*
 * Concrete binding for the member selection layout. mapBindings fills a fourteen-slot array, with
 * slot 0 for the root and slots 1 to 13 in the order listed in sViewsWithIds. The constructor then
 * picks slots out of that order to match the parent's parameter list. The layout has no variables
 * or observed fields, so the dirty flag only tracks one initial pass, which clears the flag and
 * binds nothing.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class FragmentGroupMemberSelectionBindingImpl extends FragmentGroupMemberSelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 13 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userlistrecycle, 1);
        sViewsWithIds.put(R.id.doneicon, 2);
        sViewsWithIds.put(R.id.navigationicon, 3);
        sViewsWithIds.put(R.id.addedMeberstext, 4);
        sViewsWithIds.put(R.id.userSearch, 5);
        sViewsWithIds.put(R.id.groupmember_selection_emptyscreen, 6);
        sViewsWithIds.put(R.id.emptytext, 7);
        sViewsWithIds.put(R.id.emptyimage, 8);
        sViewsWithIds.put(R.id.groupmemebr_selection_loader, 9);
        sViewsWithIds.put(R.id.donebutton, 10);
        sViewsWithIds.put(R.id.toolbar_close_btn, 11);
        sViewsWithIds.put(R.id.selectedmember_text, 12);
        // Each id gets its own slot; a new id must take slot 14, and the size passed to
        // mapBindings must grow with it.
        sViewsWithIds.put(R.id.toolbar_text, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGroupMemberSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: one root plus thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentGroupMemberSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example,
        // addedMeberstext receives slot 4, donebutton slot 10, doneicon slot 2 and userlistrecycle
        // slot 1. Each cast must match the view's type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.SearchView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Slot 0 is the root; it must be a ConstraintLayout for this cast to succeed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Narrows the all-ones initial value of mDirtyFlags to 0x1 and schedules the first pass.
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
            // The lock matches the one in invalidateAll and executeBindings, so the flag read here
            // is current.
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
        // Returns true for any id and ignores the value; no variable exists to set.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields, there is never a change that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Binding nothing, the pass only resets the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
