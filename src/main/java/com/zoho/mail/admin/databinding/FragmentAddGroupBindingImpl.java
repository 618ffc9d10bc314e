/*
 * Builds the concrete binding for fragment_add_group. A table maps the layout's view ids to fixed
 * slots, and mapBindings walks the view tree once to fill an array of 56 views, which the
 * constructor then passes to the parent in field order. Slot 0 holds the root ConstraintLayout and
 * slot 1 an optional loader include, which is wrapped in its own LoaderBinding when present. The
 * binding declares no observed fields and its setVariable stores nothing, so the cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears a dirty flag without
 * updating any view.
 */
package com.zoho.mail.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public class FragmentAddGroupBindingImpl extends FragmentAddGroupBinding {

    /**
     * Null means mapBindings receives no table of included layouts for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array; indices run from 2 to 55
        // without gaps, since 0 and 1 are taken by the root and the loader include. For example,
        // R.id.groupname_edt maps to 10, and bindings[10] is later cast to TextInputEditText and
        // stored as groupnameEdt. Changing an index here requires changing the matching cast in
        // the constructor as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_close_btn, 4);
        sViewsWithIds.put(R.id.txt_toolbar_title, 5);
        sViewsWithIds.put(R.id.group_phot_layout, 6);
        sViewsWithIds.put(R.id.group_image, 7);
        sViewsWithIds.put(R.id.txt_groupimage, 8);
        sViewsWithIds.put(R.id.groupname_layout, 9);
        sViewsWithIds.put(R.id.groupname_edt, 10);
        sViewsWithIds.put(R.id.mailid_layout, 11);
        sViewsWithIds.put(R.id.emailid_edt, 12);
        sViewsWithIds.put(R.id.addgrp_domain_spinner, 13);
        sViewsWithIds.put(R.id.groupdescription_layout, 14);
        sViewsWithIds.put(R.id.groupdescription_edt, 15);
        sViewsWithIds.put(R.id.access_layout, 16);
        sViewsWithIds.put(R.id.permission_txt, 17);
        sViewsWithIds.put(R.id.access_description, 18);
        sViewsWithIds.put(R.id.selected_access_txt, 19);
        sViewsWithIds.put(R.id.access_select_arrow, 20);
        sViewsWithIds.put(R.id.horizontalline_acceslayout, 21);
        sViewsWithIds.put(R.id.stream_layout, 22);
        sViewsWithIds.put(R.id.streamsenabled_txt, 23);
        sViewsWithIds.put(R.id.toggle_streamsenabled, 24);
        sViewsWithIds.put(R.id.horizontalline_streamslayout, 25);
        sViewsWithIds.put(R.id.memberlayout_layout, 26);
        sViewsWithIds.put(R.id.membertext, 27);
        sViewsWithIds.put(R.id.addmember_text, 28);
        sViewsWithIds.put(R.id.memberimage1, 29);
        sViewsWithIds.put(R.id.memberimage2, 30);
        sViewsWithIds.put(R.id.memberimage3, 31);
        sViewsWithIds.put(R.id.memberimage4, 32);
        sViewsWithIds.put(R.id.plusmemberimage, 33);
        sViewsWithIds.put(R.id.plustextmember, 34);
        sViewsWithIds.put(R.id.addmemberimage, 35);
        sViewsWithIds.put(R.id.addtextmember, 36);
        sViewsWithIds.put(R.id.moderator_layout, 37);
        sViewsWithIds.put(R.id.moderatortext, 38);
        sViewsWithIds.put(R.id.addmoderator_text, 39);
        sViewsWithIds.put(R.id.moderatorimage1, 40);
        sViewsWithIds.put(R.id.moderatorimage2, 41);
        sViewsWithIds.put(R.id.moderatorimage3, 42);
        sViewsWithIds.put(R.id.moderatorimage4, 43);
        sViewsWithIds.put(R.id.plusmoderatorimage, 44);
        sViewsWithIds.put(R.id.plustextmoderator, 45);
        sViewsWithIds.put(R.id.addmoderatorimage, 46);
        sViewsWithIds.put(R.id.addtextmoderator, 47);
        sViewsWithIds.put(R.id.addgroup_bottomlayout, 48);
        sViewsWithIds.put(R.id.creategroupbutton, 49);
        sViewsWithIds.put(R.id.bottomsheetcoordinatelayout, 50);
        sViewsWithIds.put(R.id.bottom_sheet, 51);
        sViewsWithIds.put(R.id.headerlayout, 52);
        sViewsWithIds.put(R.id.usertext, 53);
        sViewsWithIds.put(R.id.bottomsheet_close_btn, 54);
        sViewsWithIds.put(R.id.userrecycleview, 55);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView01;
    /**
     * Binding for the included loader view; it is null when slot 1 is empty after mapping, so any
     * use must check for null first.
     */
    @Nullable
    private final LoaderBinding mboundView0;

    /**
     * mapBindings walks root once and returns 56 slots, which is the highest index, 55, plus one.
     * Mapping happens in the this(...) argument so that the private constructor can call super
     * with the views as its first statement, as Java requires.
     */
    public FragmentAddGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private FragmentAddGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange always returning false. Arguments follow the parent's parameter order
        // rather than slot order; for example, accessDescription comes first, taken from slot 18.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[47]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.ImageButton) bindings[54]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.zoho.mail.admin.views.widgets.AvatarView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.zoho.mail.admin.views.widgets.AvatarView) bindings[29]
            , (com.zoho.mail.admin.views.widgets.AvatarView) bindings[30]
            , (com.zoho.mail.admin.views.widgets.AvatarView) bindings[31]
            , (com.zoho.mail.admin.views.widgets.AvatarView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (com.zoho.mail.admin.views.widgets.AvatarView) bindings[40]
            , (com.zoho.mail.admin.views.widgets.AvatarView) bindings[41]
            , (com.zoho.mail.admin.views.widgets.AvatarView) bindings[42]
            , (com.zoho.mail.admin.views.widgets.AvatarView) bindings[43]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (com.zoho.mail.admin.views.widgets.AvatarView) bindings[33]
            , (com.zoho.mail.admin.views.widgets.AvatarView) bindings[44]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (android.widget.TextView) bindings[53]
            );
        // The loader view is wrapped only when mapping found it; otherwise the field is left null
        // rather than passing null to LoaderBinding.bind.
        this.mboundView0 = bindings[1] != null ? LoaderBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's view tag before setRootTag records this binding against root, so later
        // lookups of the binding from that view find it.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 marks the single dirty bit. Before the first call, the field still
                // holds its all-ones initial value, which is also nonzero.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the monitor is released, so scheduling the pass does not
        // happen while holding this binding's lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value, including the all-ones start value, means a pass is still due; the
        // read is made under the same lock that invalidateAll and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and nothing is stored, so this reports success for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (the count passed to super is 0), so no change notification can
        // mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since there are no expressions to evaluate;
            // after it, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
