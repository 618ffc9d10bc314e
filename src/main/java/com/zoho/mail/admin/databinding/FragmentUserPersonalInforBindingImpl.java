/*
 * Fills in the personal information binding by finding each of its views once and passing them to
 * the abstract parent's constructor. mapBindings walks the root's tree into a 24-slot array using
 * the id table, with the root NestedScrollView at slot 0. No variables or observed fields exist,
 * so the dirty flag is the only state. invalidateAll sets it and schedules a pass, executeBindings
 * clears it and hasPendingBindings reports it, each under the instance lock.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class FragmentUserPersonalInforBindingImpl extends FragmentUserPersonalInforBinding {

    /**
     * There are no included layouts to merge into the array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices run from 1 to 23 and leave 0 for the root. The size 24 given to mapBindings must
        // stay one above the largest index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.personal_info_txt, 1);
        sViewsWithIds.put(R.id.personal_info_layout, 2);
        sViewsWithIds.put(R.id.firstname_txt, 3);
        sViewsWithIds.put(R.id.firstname_txt_info, 4);
        sViewsWithIds.put(R.id.lastname_txt, 5);
        sViewsWithIds.put(R.id.lastname_txt_info, 6);
        sViewsWithIds.put(R.id.displayname_txt, 7);
        sViewsWithIds.put(R.id.displayname_txt_info, 8);
        sViewsWithIds.put(R.id.gender_txt, 9);
        sViewsWithIds.put(R.id.gender_txt_info, 10);
        sViewsWithIds.put(R.id.horizontalline_userdet, 11);
        sViewsWithIds.put(R.id.official_info_txt, 12);
        sViewsWithIds.put(R.id.official_info_layout, 13);
        sViewsWithIds.put(R.id.role_txt, 14);
        sViewsWithIds.put(R.id.role_txt_info, 15);
        sViewsWithIds.put(R.id.location_txt, 16);
        sViewsWithIds.put(R.id.location_txt_info, 17);
        sViewsWithIds.put(R.id.timezone_txt, 18);
        sViewsWithIds.put(R.id.timezone_txt_info, 19);
        sViewsWithIds.put(R.id.lastlogin_txt, 20);
        sViewsWithIds.put(R.id.lastlogin_txt_info, 21);
        sViewsWithIds.put(R.id.lastpasswordrest_txt, 22);
        sViewsWithIds.put(R.id.lastpasswordrest_txt_info, 23);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentUserPersonalInforBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up every view in one pass over the tree, then delegates to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentUserPersonalInforBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order. For example, displayname_txt
        // is put at 7, so bindings[7] is the first view passed and becomes displaynameTxt; its
        // info text at 8 comes second. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the layout tag that identified the root during mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root so that binding lookups on the view find it.
        setRootTag(root);
        // Sets the flag to 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The pass runs later through executeBindings, not inside this call.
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
        // No variables are declared, so nothing is kept; the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, since no expressions are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
