/*
 * Builds the swipeable group-member row binding. sViewsWithIds gives each view id a slot,
 * mapBindings fills an eleven-slot array from the inflated tree, and the private constructor casts
 * each slot into the parent's ten fields. Nothing is observed and no variables exist, so
 * mDirtyFlags is the only state. invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it, each under the instance lock.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public class GroupmemberSwipeholderBindingImpl extends GroupmemberSwipeholderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. The largest slot here is 10, so mapBindings is given 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_parent, 1);
        sViewsWithIds.put(R.id.normal_view, 2);
        sViewsWithIds.put(R.id.userimage, 3);
        sViewsWithIds.put(R.id.usernametext, 4);
        sViewsWithIds.put(R.id.useremailtext, 5);
        sViewsWithIds.put(R.id.role_chip, 6);
        sViewsWithIds.put(R.id.add_user_btn, 7);
        sViewsWithIds.put(R.id.user_status_color, 8);
        sViewsWithIds.put(R.id.member_selected_btn, 9);
        sViewsWithIds.put(R.id.horizontalline, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GroupmemberSwipeholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, add_user_btn sits in slot 7 and becomes the parent's first argument, cast
        // to AppCompatButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GroupmemberSwipeholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's constructor, not the slot numbers: 7, 10, 9, 2, 6, 1, 8,
        // 5, 3, 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.ImageButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.zoho.mail.admin.views.widgets.AvatarView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // bindings[0] is the root. Its tag is cleared after mapping, and setRootTag then records
        // this binding on root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the rebind it requests sees every field set.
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
                // Nonzero means a bind pass is still owed. This holds from construction until the
                // first executeBindings.
                return true;
            }
        }
        return false;
    }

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
            // Only clears the flag, because no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
