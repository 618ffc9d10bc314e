/*
 * Concrete binding for the user detail layout. The public constructor asks mapBindings for a
 * 20-slot array, and sViewsWithIds places the id-bearing views at slots 3 to 19. The private
 * constructor then casts each slot into the base-class fields, binds the included loader layout if
 * it is present, and records itself on the root. No variables or observed fields exist, so the
 * dirty flag moves only between one set bit and zero: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it.
 */
package com.zoho.mail.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public class FragmentUserDetailBindingImpl extends FragmentUserDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 3 because slots 0 to 2 hold the root ConstraintLayout, the
        // CoordinatorLayout and the included loader, which the constructor reads by index without
        // an id entry here.
        sViewsWithIds.put(R.id.userdet_appBarLayout, 3);
        sViewsWithIds.put(R.id.userdet_collapsingbar, 4);
        sViewsWithIds.put(R.id.userdetail_back_button, 5);
        sViewsWithIds.put(R.id.create_mailaccount_button, 6);
        sViewsWithIds.put(R.id.user_image, 7);
        sViewsWithIds.put(R.id.usermane_txt, 8);
        sViewsWithIds.put(R.id.usermailid_txt, 9);
        sViewsWithIds.put(R.id.active_status_layout, 10);
        sViewsWithIds.put(R.id.active_status, 11);
        sViewsWithIds.put(R.id.mailservice_layout, 12);
        sViewsWithIds.put(R.id.mailservice, 13);
        sViewsWithIds.put(R.id.rolechange_layout, 14);
        sViewsWithIds.put(R.id.role_txt, 15);
        sViewsWithIds.put(R.id.contact_txt_layout, 16);
        sViewsWithIds.put(R.id.contact_txt, 17);
        sViewsWithIds.put(R.id.userdet_tab_layouts, 18);
        sViewsWithIds.put(R.id.userdet_viewpager, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.zoho.mail.admin.databinding.LoaderBinding mboundView1;

    public FragmentUserDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one more than the largest slot index, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentUserDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match both the slot numbers above and the base constructor's parameter
        // order; for example, slot 11 is activeStatus and slot 10 is activeStatusLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.zoho.mail.admin.views.widgets.AvatarView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[19]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // All bits stay set until invalidateAll below narrows the flag to 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object mboundView1Temp = bindings[2];
        // Slot 2 is the included loader; it is bound only when mapping found it, otherwise the
        // field stays null.
        this.mboundView1 = mboundView1Temp != null ? com.zoho.mail.admin.databinding.LoaderBinding.bind((android.view.View) mboundView1Temp) : null;
        // Clears the tag of the CoordinatorLayout from slot 1, as was done for the root in slot 0.
        this.userdetToplayout.setTag(null);
        setRootTag(root);
        // Called last so every field is assigned before a rebind is requested.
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
            // A nonzero flag means a rebind was requested but executeBindings has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
