/*
 * Connects the views of one group-member row to typed fields. The static table gives each view id
 * a slot, mapBindings fills a ten-slot array from the inflated tree, and the private constructor
 * casts each slot and passes it to the parent class. The layout has no variables and no observed
 * fields, so the only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it,
 * and executeBindings clears it, each under the instance lock.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public class GroupmemberHolderBindingImpl extends GroupmemberHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so ids start at 1. The count passed to mapBindings, 10,
        // must be one more than the largest slot here, 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainlayout, 1);
        sViewsWithIds.put(R.id.groupmemberimage, 2);
        sViewsWithIds.put(R.id.groupmembernametext, 3);
        sViewsWithIds.put(R.id.groupmembermailtext, 4);
        sViewsWithIds.put(R.id.grp_member_status_color, 5);
        sViewsWithIds.put(R.id.grpmember_role_chip, 6);
        sViewsWithIds.put(R.id.grpmember_role_chiptext, 7);
        sViewsWithIds.put(R.id.groupmember_more, 8);
        sViewsWithIds.put(R.id.horizontalline_groupmemberview, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GroupmemberHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with id groupmember_more lands in bindings[8]. It is then cast to
        // ImageView and passed as the first view argument to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GroupmemberHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.zoho.mail.admin.views.widgets.AvatarView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // bindings[0] is the root ConstraintLayout. Its tag is cleared once mapping is done, and
        // setRootTag then records this binding on root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This call comes last, after every field is set, so the rebind it requests sees a fully
        // built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work, and bit 1 is the only flag this class
                // uses.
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
            // With no variables there is nothing to push into the views, so a bind pass only
            // clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
