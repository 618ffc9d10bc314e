/*
 * Concrete binding for the group filter bottom sheet, with 18 binding slots and no variables. The
 * root ConstraintLayout is slot 0, filled through its binding tag. Slots 1 to 17 are located by
 * view ID through the static table and passed to the parent as typed fields. Rebinding only sets
 * and clears a dirty flag, because there are no expressions to evaluate.
 */
package com.zoho.mail.admin.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

@SuppressLint("RestrictedApi")
public class GroupFilterBottomsheetBindingImpl extends GroupFilterBottomsheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 17 are keyed by ID, with three consecutive slots per filter row (label, tick,
        // divider); for example, blocked groups uses slots 15 to 17.
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.group_filter_txt, 2);
        sViewsWithIds.put(R.id.groupallfilter_txt, 3);
        sViewsWithIds.put(R.id.groupallfilter_tick, 4);
        sViewsWithIds.put(R.id.horizontal_line_all_filter, 5);
        sViewsWithIds.put(R.id.inactivegroups_txt, 6);
        sViewsWithIds.put(R.id.inactivegroups_tick, 7);
        sViewsWithIds.put(R.id.horizontalline_inactivegrps, 8);
        sViewsWithIds.put(R.id.waitingmoderation_txt, 9);
        sViewsWithIds.put(R.id.waitingmoderation_tick, 10);
        sViewsWithIds.put(R.id.horizontalline_awaitingmoderation, 11);
        sViewsWithIds.put(R.id.nonmailgroups_txt, 12);
        sViewsWithIds.put(R.id.nonmailgroups_tick, 13);
        sViewsWithIds.put(R.id.horizontalline_nonmailgrps, 14);
        sViewsWithIds.put(R.id.blockedgroups_txt, 15);
        sViewsWithIds.put(R.id.blockedgroups_tick, 16);
        sViewsWithIds.put(R.id.horizontalline_blockedgrps, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 sets every bit, so a new binding has pending bindings until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public GroupFilterBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 is the highest slot, 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private GroupFilterBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: the first is slot 16 (blockedgroups_tick)
        // and the second is slot 15 (blockedgroups_txt).
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[14]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[9]
        );
        // Root ConstraintLayout from slot 0; its binding tag is cleared after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, then marks it dirty and schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the clear in executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId without storing anything, because the layout declares
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a rebind only zeroes the dirty flags.
            mDirtyFlags = 0;
        }
    }
}
