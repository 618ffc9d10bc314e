/*
 * Binds the user role change screen's layout to view references. A static table maps 31 view ids
 * to slots 1 to 31 of a 32-slot array, and slot 0 holds the root ConstraintLayout. The constructor
 * passes the mapped views to the superclass, then tags the root and schedules a first rebind. No
 * variables or observable fields are bound, so the only state that changes is a dirty flag:
 * invalidateAll sets a bit and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it, all under the instance lock.
 */
package com.zoho.mail.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public class FragmentUserRoleChangeBindingImpl extends FragmentUserRoleChangeBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for includes and handles only
     * the id table and the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a resource id to an array slot, and mapBindings places each matching view at that slot.
     * For example, R.id.rolechange_toolbar lands in bindings[2], which the constructor then casts
     * to Toolbar.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userrolchange_appbar_layout, 1);
        sViewsWithIds.put(R.id.rolechange_toolbar, 2);
        sViewsWithIds.put(R.id.rolechange_back_button, 3);
        sViewsWithIds.put(R.id.rolchange_title, 4);
        sViewsWithIds.put(R.id.horizontalline_rolechange, 5);
        sViewsWithIds.put(R.id.admin_layout, 6);
        sViewsWithIds.put(R.id.admin_image, 7);
        sViewsWithIds.put(R.id.admin_header, 8);
        sViewsWithIds.put(R.id.admin_detail, 9);
        sViewsWithIds.put(R.id.admin_select_img, 10);
        sViewsWithIds.put(R.id.adminlayout_horizontalline, 11);
        sViewsWithIds.put(R.id.customadmin_layout, 12);
        sViewsWithIds.put(R.id.customadmin_image, 13);
        sViewsWithIds.put(R.id.customadmin_header, 14);
        sViewsWithIds.put(R.id.customadmin_detail, 15);
        sViewsWithIds.put(R.id.customadmin_select_img, 16);
        sViewsWithIds.put(R.id.customadminlayout_horizontalline, 17);
        sViewsWithIds.put(R.id.user_layout, 18);
        sViewsWithIds.put(R.id.user_image, 19);
        sViewsWithIds.put(R.id.user_header, 20);
        sViewsWithIds.put(R.id.user_detail, 21);
        sViewsWithIds.put(R.id.user_select_img, 22);
        sViewsWithIds.put(R.id.userlayout_horizontalline, 23);
        sViewsWithIds.put(R.id.update_customlayout, 24);
        sViewsWithIds.put(R.id.update_customrole, 25);
        sViewsWithIds.put(R.id.spamcontrol_admin, 26);
        sViewsWithIds.put(R.id.spamadmin_horizontalline, 27);
        sViewsWithIds.put(R.id.helpdesk_admin, 28);
        sViewsWithIds.put(R.id.helpdes_admin_horizontalline, 29);
        sViewsWithIds.put(R.id.horizontalline_rolechange_bottom, 30);
        sViewsWithIds.put(R.id.update_button, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUserRoleChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 32: slot 0 for the root plus the 31 table slots, the highest being 31
        // for update_button. A smaller size would leave that slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentUserRoleChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable listeners. Each slot is cast to its
        // widget type, so a layout whose view type no longer matches fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[29]
            , (android.widget.CheckBox) bindings[28]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[27]
            , (android.widget.CheckBox) bindings[26]
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[23]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the binding inflater put on the root layout, now that mapping has
        // consumed it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of that view's binding returns
        // this instance instead of mapping again.
        setRootTag(root);
        // Forces the first executeBindings pass. The field's all-ones starting value already reads
        // as pending, and this call narrows it to one bit and schedules the pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the same lock that hasPendingBindings and executeBindings take, so setting
        // and clearing the flag cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now. Repeated calls
        // before that frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored. Any id and any value, null included, is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; this pass writes to no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
