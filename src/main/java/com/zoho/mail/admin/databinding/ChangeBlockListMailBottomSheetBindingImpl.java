/*
 * Builds the change-block-list bottom-sheet binding by collecting the layout's 16 id-tagged views
 * and its root into a 17-slot array. It then passes each slot, cast, to the base constructor. The
 * layout declares no variables or observable fields, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a single dirty bit. The public constructor must run
 * mapBindings first, because the private one reads slots 0 to 16 by fixed index.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class ChangeBlockListMailBottomSheetBindingImpl extends ChangeBlockListMailBottomSheetBinding  {

    /**
     * Null because the layout includes no other layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root; for example,
        // R.id.tick_move_to_spam maps to 6, so bindings[6] is the argument that becomes
        // tickMoveToSpam.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.change_block_list_mail_bottom_sheet, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.change_block_list_mail_header, 3);
        sViewsWithIds.put(R.id.mark_spam_layout, 4);
        sViewsWithIds.put(R.id.mark_spam_txt, 5);
        sViewsWithIds.put(R.id.tick_move_to_spam, 6);
        sViewsWithIds.put(R.id.move_quarantine_layout, 7);
        sViewsWithIds.put(R.id.move_to_quarantine_txt, 8);
        sViewsWithIds.put(R.id.tick_move_to_quarantine, 9);
        sViewsWithIds.put(R.id.reject_mail_layout, 10);
        sViewsWithIds.put(R.id.reject_email_txt, 11);
        sViewsWithIds.put(R.id.tick_reject_email, 12);
        sViewsWithIds.put(R.id.horizontal_line_block_mail_list, 13);
        sViewsWithIds.put(R.id.remove_blocklist_layout, 14);
        sViewsWithIds.put(R.id.block_list_email_delete_image, 15);
        sViewsWithIds.put(R.id.remove_block_mail_list, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChangeBlockListMailBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: the root plus the 16 mapped ids, so adding an id with a higher
        // slot requires raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ChangeBlockListMailBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: bindings[15]
        // comes first because blockListEmailDeleteImage is the first view parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            );
        // Slot 0 is the layout's root, and this cast requires it to be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view, so binding the same view again returns this
        // instance.
        setRootTag(root);
        // Sets the dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single bit this binding uses;
                // any non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock shared with invalidateAll and executeBindings, so a write
            // from another thread is visible.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted and nothing is stored, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field was registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire binding pass; the views keep their inflated state
            // and whatever callers set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
