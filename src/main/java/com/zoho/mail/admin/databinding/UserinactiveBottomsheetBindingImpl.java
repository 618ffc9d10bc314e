/*
 * Concrete binding for userinactive_bottomsheet. A static table gives each of its sixteen id'd
 * views a slot from 1 to 16, with slot 0 as the root. The public constructor has mapBindings fill
 * a seventeen-slot array from the inflated tree, and the private constructor passes those slots to
 * the superclass in its alphabetical parameter order. With no variables or observed fields, the
 * dirty flag is the only state, set on invalidation and cleared on execution.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class UserinactiveBottomsheetBindingImpl extends UserinactiveBottomsheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout order while the superclass takes fields alphabetically; for example,
        // blockincomingmail_toggle is slot 6 and becomes the first argument,
        // blockincomingmailToggle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userdet_disabletatus_bottom_sheet, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.user_disable_header, 3);
        sViewsWithIds.put(R.id.userdisable_desc, 4);
        sViewsWithIds.put(R.id.blockincomingmail_txt, 5);
        sViewsWithIds.put(R.id.blockincomingmail_toggle, 6);
        sViewsWithIds.put(R.id.remove_emailforwarding_txt, 7);
        sViewsWithIds.put(R.id.remove_emailforwarding_toggle, 8);
        sViewsWithIds.put(R.id.remove_groups_txt, 9);
        sViewsWithIds.put(R.id.remove_groups_toggle, 10);
        sViewsWithIds.put(R.id.remove_mailalias_txt, 11);
        sViewsWithIds.put(R.id.remove_emailalias_toggle, 12);
        sViewsWithIds.put(R.id.horizontalline_userinaactive, 13);
        sViewsWithIds.put(R.id.cancel_disable_button, 14);
        sViewsWithIds.put(R.id.vertical_userinactive, 15);
        sViewsWithIds.put(R.id.disable_button, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserinactiveBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 is the root in slot 0 plus sixteen id'd views in slots 1 to 16; it has to
        // grow whenever an id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private UserinactiveBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with the static table above; for example, bindings[14] is
        // cancel_disable_button and bindings[16] is disable_button, passed third and fourth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag links this binding to its root, and
        // invalidateAll requests the first bind pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag defined, so invalidation sets just that bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locking matches the writers in invalidateAll and executeBindings, so the pending
            // state is read consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases means no observed field can trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, yet nothing is stored, because the layout declares
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only clears the flags, so
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
