/*
 * Concrete binding for userlist_bottomsheet that turns the inflated view tree into the parent's
 * typed fields. A static table maps each view id to a slot number, mapBindings walks the hierarchy
 * into a 36-slot array, and the private constructor casts each slot into the matching constructor
 * argument. The layout declares no variables or observables. The dirty flag therefore only records
 * whether a binding pass is still due: construction calls invalidateAll, which sets one bit and
 * requests a rebind, and executeBindings clears the flag without touching any view.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class UserlistBottomsheetBindingImpl extends UserlistBottomsheetBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 35 are assigned here; slot 0 is not in the table and receives the root view,
        // which the constructor reads as userfilterBottomSheet.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.filter_txt, 2);
        sViewsWithIds.put(R.id.filterRecyclerview, 3);
        sViewsWithIds.put(R.id.alluserfilter_layout, 4);
        sViewsWithIds.put(R.id.allfilter_txt, 5);
        sViewsWithIds.put(R.id.userallfilter_tick, 6);
        sViewsWithIds.put(R.id.horizontal_line_all_filter, 7);
        sViewsWithIds.put(R.id.activeuserfilter_layout, 8);
        sViewsWithIds.put(R.id.filteractiveuser_txt, 9);
        sViewsWithIds.put(R.id.filteractiveuser_tick, 10);
        sViewsWithIds.put(R.id.horizontalline_filteractiveuser, 11);
        sViewsWithIds.put(R.id.adminsfilter_layout, 12);
        sViewsWithIds.put(R.id.filteradmin_txt, 13);
        sViewsWithIds.put(R.id.filteradmin_tick, 14);
        sViewsWithIds.put(R.id.horizontalline_filteradmin, 15);
        sViewsWithIds.put(R.id.customadminfilter_layout, 16);
        sViewsWithIds.put(R.id.filtercustomadmin_txt, 17);
        sViewsWithIds.put(R.id.filtercustomadmin_tick, 18);
        sViewsWithIds.put(R.id.horizontalline_filtercustomadmin, 19);
        sViewsWithIds.put(R.id.membersfilter_layout, 20);
        sViewsWithIds.put(R.id.filtermember_txt, 21);
        sViewsWithIds.put(R.id.filtermember_tick, 22);
        sViewsWithIds.put(R.id.horizontalline_filtermember, 23);
        sViewsWithIds.put(R.id.withoutmailboxfilter_layout, 24);
        sViewsWithIds.put(R.id.filterwithoumailbox_txt, 25);
        sViewsWithIds.put(R.id.filterwithoumailbox_tick, 26);
        sViewsWithIds.put(R.id.horizontalline_filterwithoutmailbox, 27);
        sViewsWithIds.put(R.id.inactiveuserfilter_layout, 28);
        sViewsWithIds.put(R.id.filterinactiveuser_txt, 29);
        sViewsWithIds.put(R.id.filterinactiveuser_tick, 30);
        sViewsWithIds.put(R.id.horizontalline_filterinactiveuser, 31);
        sViewsWithIds.put(R.id.blockeduserfilter_layout, 32);
        sViewsWithIds.put(R.id.filterblockeduser_txt, 33);
        sViewsWithIds.put(R.id.filterblockeduser_tick, 34);
        sViewsWithIds.put(R.id.horizontalline_filterblockeduser, 35);
    }

    public UserlistBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 36 is the array size: 35 id-mapped views plus the root in slot 0. It must exceed the
        // highest slot number in sViewsWithIds or that view would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private UserlistBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed. Each slot is cast to the parameter type
        // at its position; for example bindings[8], mapped from R.id.activeuserfilter_layout,
        // becomes activeuserfilterLayout. The order of these casts must track the parent
        // constructor's parameter list.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            );
        // mapBindings found the root through its layout tag; clearing it here frees the tag, and
        // setRootTag then records this binding on the root view so it can be looked up from the
        // view later.
        this.userfilterBottomSheet.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, so that the first scheduled pass sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables whose changes need
                // separate bits.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flag
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view expressions exist, so a binding pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
