/*
 * Binds the views of the quarantine search filter bottom sheet and tracks whether a rebind is
 * pending. A static table gives each view ID a slot in a 28-entry array, and `mapBindings` fills
 * that array from the inflated hierarchy. The public constructor passes the array to the private
 * one, which casts each slot to the type the superclass expects and hands them up. It then tags
 * the root and marks the binding dirty. The layout has no variables or observed fields, so a
 * binding pass only clears the dirty flag.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class QuarantineSearchFilterBottomSheetBindingImpl extends QuarantineSearchFilterBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 27 come from this table. Slot 0 is not listed here, and the constructor reads
        // it as the outer `ConstraintLayout`. Any new view ID needs a new entry here and a larger
        // array size in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quarantine_search_filter_bottom_sheet, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.quarantine_search_filter_txt, 3);
        sViewsWithIds.put(R.id.all_messages_layout, 4);
        sViewsWithIds.put(R.id.all_message_txt, 5);
        sViewsWithIds.put(R.id.all_message_tick, 6);
        sViewsWithIds.put(R.id.horizontal_line_quarantine_all_message, 7);
        sViewsWithIds.put(R.id.subject_layout, 8);
        sViewsWithIds.put(R.id.subject_txt, 9);
        sViewsWithIds.put(R.id.subject_tick, 10);
        sViewsWithIds.put(R.id.horizontal_line_quarantine_subject, 11);
        sViewsWithIds.put(R.id.from_layout, 12);
        sViewsWithIds.put(R.id.from_txt, 13);
        sViewsWithIds.put(R.id.from_tick, 14);
        sViewsWithIds.put(R.id.horizontal_line_quarantine_from, 15);
        sViewsWithIds.put(R.id.to_cc_layout, 16);
        sViewsWithIds.put(R.id.to_cc_txt, 17);
        sViewsWithIds.put(R.id.to_cc_tick, 18);
        sViewsWithIds.put(R.id.horizontal_line_quarantine_to_cc, 19);
        sViewsWithIds.put(R.id.attachment_name_layout, 20);
        sViewsWithIds.put(R.id.attachment_name_txt, 21);
        sViewsWithIds.put(R.id.attachment_name_tick, 22);
        sViewsWithIds.put(R.id.horizontal_line_quarantine_attachment_name, 23);
        sViewsWithIds.put(R.id.attachment_content_layout, 24);
        sViewsWithIds.put(R.id.attachment_content_txt, 25);
        sViewsWithIds.put(R.id.attachment_content_tick, 26);
        sViewsWithIds.put(R.id.horizontal_line_quarantine_attachment_content, 27);
    }

    public QuarantineSearchFilterBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 28 is the highest slot (27) plus one. If the size is too small, adding
        // slot 28 would fail when `mapBindings` stores into the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private QuarantineSearchFilterBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, the
        // first argument is slot 6 (`all_message_tick`), and the second is slot 5. The local field
        // count is 0 because no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tag that was on this view while it was being mapped, which leaves the view's
        // tag free for other use.
        this.quarantineFilterBottomSheet.setTag(null);
        setRootTag(root);
        // Starts with the single dirty bit set and a rebind requested, so the first frame runs
        // `executeBindings` once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // `0x1` is the only flag bit this binding uses. The field starts as all ones, but
                // this call narrows it before any binding pass runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind was requested and `executeBindings` has not yet
            // cleared it. The read is done under the same lock that the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored. Every call returns true, whatever the variable ID is.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock. With no expressions in the layout, there are no
            // view updates to make.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never marks the binding dirty or triggers a
        // rebind.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
