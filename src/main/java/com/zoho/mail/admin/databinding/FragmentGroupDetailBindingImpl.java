/*
 * Concrete binding for fragment_group_detail. A static table gives each view with an id a slot
 * number, and mapBindings walks the inflated tree once to fill a 21-entry array. The private
 * constructor then casts each slot into the matching field of the parent class. The layout
 * declares no variables or expressions, so the dirty flag only records that a rebind was asked
 * for, and executeBindings just clears it.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public class FragmentGroupDetailBindingImpl extends FragmentGroupDetailBinding {

    /**
     * Null here means the layout includes no other data-bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each resource id to its slot in the bindings array. Slot 0 is taken by the root, so ids
     * run from 1 to 20, which is why mapBindings is told the array has 21 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.groupdet_appBarLayout, 1);
        sViewsWithIds.put(R.id.groupdet_collapsingbar, 2);
        sViewsWithIds.put(R.id.groupdetail_back_button, 3);
        sViewsWithIds.put(R.id.groupdetail_image, 4);
        sViewsWithIds.put(R.id.groupname_txt, 5);
        sViewsWithIds.put(R.id.groupmailid_txt, 6);
        sViewsWithIds.put(R.id.grp_membercount_layout, 7);
        sViewsWithIds.put(R.id.grp_membercount, 8);
        sViewsWithIds.put(R.id.grp_membercount_txt, 9);
        sViewsWithIds.put(R.id.mailmoderation_count_layout, 10);
        sViewsWithIds.put(R.id.mailmoderation_count, 11);
        sViewsWithIds.put(R.id.mailmoderation_count_txt, 12);
        sViewsWithIds.put(R.id.group_type_layout, 13);
        sViewsWithIds.put(R.id.group_type, 14);
        sViewsWithIds.put(R.id.group_type_txt, 15);
        sViewsWithIds.put(R.id.streams_enabled_layout, 16);
        sViewsWithIds.put(R.id.streams_enabled, 17);
        sViewsWithIds.put(R.id.streams_enabled_txt, 18);
        sViewsWithIds.put(R.id.groupdet_tab_layouts, 19);
        sViewsWithIds.put(R.id.groupdet_viewpager, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGroupDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, because the parent constructor
        // needs every view up front.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentGroupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order; for example,
        // groupType comes first but reads slot 14. A wrong index is not caught at compile time. It
        // fails at run time with a ClassCastException when the types differ, or wires the wrong
        // view silently when they match, as with groupmailidTxt (slot 6) and groupnameTxt (slot
        // 5), which are both TextViews.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[19]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            , (android.widget.ImageButton) bindings[3]
            , (com.zoho.mail.admin.views.widgets.AvatarView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root; the binding itself is
        // then stored on the root by setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a first rebind, so hasPendingBindings is true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit in use, because there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use when
        // they write it, so a rebind request from another thread is not missed.
        synchronized(this) {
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
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing in the layout is bound, so a rebind pass only resets the flag to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
