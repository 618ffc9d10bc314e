/*
 * Resolves the views of the filter bottom sheet from an inflated hierarchy and runs a rebind cycle
 * with no expressions to evaluate, so each pass only clears a dirty flag. The static id table
 * tells mapBindings which array slot each view lands in. The private constructor hands those slots
 * to the abstract class, and invalidateAll schedules the first pass.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public class GroupMemberFilterBottomsheetBindingImpl extends GroupMemberFilterBottomsheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so ids are numbered from 1; mapBindings is asked for 15
        // slots, the root plus these 14 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.groupmember_filter_txt, 2);
        sViewsWithIds.put(R.id.groupmemberallfilter_txt, 3);
        sViewsWithIds.put(R.id.groupmemberallfilter_tick, 4);
        sViewsWithIds.put(R.id.horizontalline_memberallfilter, 5);
        sViewsWithIds.put(R.id.groupmoderators_txt, 6);
        sViewsWithIds.put(R.id.groupmoderators_tick, 7);
        sViewsWithIds.put(R.id.horizontalline_groupmoderators, 8);
        sViewsWithIds.put(R.id.groupmemberfilter_txt, 9);
        sViewsWithIds.put(R.id.groupmemberfilter_tick, 10);
        sViewsWithIds.put(R.id.horizontalline_memberfilter, 11);
        sViewsWithIds.put(R.id.pendinginvitation_txt, 12);
        sViewsWithIds.put(R.id.pendinginvitation_tick, 13);
        sViewsWithIds.put(R.id.horizontalline_pendinginvitation, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GroupMemberFilterBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private GroupMemberFilterBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's parameter order, not slot order, so each
        // cast takes its slot from the table: groupmember_filter_txt was put at 2, hence
        // bindings[2] comes first. Zero observed local fields are declared.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag marks the root as belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the lowest bit is used, so setting it is enough; requestRebind then
                // schedules executeBindings.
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
        // Accepts any variable id and ignores the value, since executeBindings reads no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is the whole pass, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
