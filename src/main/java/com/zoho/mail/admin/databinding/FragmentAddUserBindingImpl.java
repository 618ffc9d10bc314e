/*
 * Concrete binding for fragment_add_user. The public constructor has mapBindings fill a 31-slot
 * array from the view tree. The private constructor casts 29 of those slots into the parent's
 * fields, wraps slot 1 as a nested LoaderBinding, and keeps slot 0 as the root. No variables or
 * observable fields exist, so the long dirty flag only marks a pending rebind. The constructor and
 * invalidateAll set it and request a rebind, and executeBindings resets it to 0 without writing to
 * views.
 */
package com.zoho.mail.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public class FragmentAddUserBindingImpl extends FragmentAddUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Assigns each view id a slot from 2 to 30. Slot 0 is the root and slot 1 is the nested
        // loader layout, neither of which is listed here. For example, R.id.proceed_button maps to
        // 30, so bindings[30] is cast to TextView and becomes proceedButton.
        sViewsWithIds.put(R.id.appbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_close_btn, 4);
        sViewsWithIds.put(R.id.txt_toolbar_title_adduser, 5);
        sViewsWithIds.put(R.id.horizontalline_add_user, 6);
        sViewsWithIds.put(R.id.user_image, 7);
        sViewsWithIds.put(R.id.txt_userimage, 8);
        sViewsWithIds.put(R.id.firstname_layout, 9);
        sViewsWithIds.put(R.id.firstname_edt, 10);
        sViewsWithIds.put(R.id.lastname_layout, 11);
        sViewsWithIds.put(R.id.lastname_edt, 12);
        sViewsWithIds.put(R.id.mailid_layout, 13);
        sViewsWithIds.put(R.id.emailid_edt, 14);
        sViewsWithIds.put(R.id.domain_layout, 15);
        sViewsWithIds.put(R.id.autocomplete_domain, 16);
        sViewsWithIds.put(R.id.adduser_domain_spinner, 17);
        sViewsWithIds.put(R.id.password_layout, 18);
        sViewsWithIds.put(R.id.password_edt, 19);
        sViewsWithIds.put(R.id.confirm_password_layout, 20);
        sViewsWithIds.put(R.id.confirm_password_edt, 21);
        sViewsWithIds.put(R.id.chekcbox, 22);
        sViewsWithIds.put(R.id.family_member_type, 23);
        sViewsWithIds.put(R.id.membertype_select, 24);
        sViewsWithIds.put(R.id.select_membertype_txt, 25);
        sViewsWithIds.put(R.id.membertype_select_arrow, 26);
        sViewsWithIds.put(R.id.membertype_desc, 27);
        sViewsWithIds.put(R.id.child_desc, 28);
        sViewsWithIds.put(R.id.adduser_bottomlayout, 29);
        sViewsWithIds.put(R.id.proceed_button, 30);
    }
    /**
     * Nonzero while a rebind is pending. invalidateAll, hasPendingBindings and executeBindings
     * access it only under synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * Null when mapBindings found no view for slot 1; otherwise it wraps that view as a
     * LoaderBinding.
     */
    @Nullable
    private final LoaderBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    public FragmentAddUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 31 is one more than the highest slot, 30. mapBindings must run before the
        // superclass constructor, so its result is passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentAddUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is watched. The arguments are in the
        // parent's alphabetical parameter order, which is why the first one is bindings[29]:
        // sViewsWithIds gives adduser_bottomlayout slot 29.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[17]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[16]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.view.View) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.zoho.mail.admin.views.widgets.AvatarView) bindings[7]
            );
        // Marks all bits dirty; invalidateAll then sets the flag to 1 and schedules the first
        // rebind.
        this.mDirtyFlags = -1;
        Object containedBinding;
        // The null check keeps this field null when slot 1 is empty instead of failing on the
        // cast.
        this.mboundView0 = ((containedBinding = bindings[1]) != null) ? LoaderBinding.bind((View) containedBinding) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapping has read it. setRootTag then stores this
        // binding on the root so DataBindingUtil.getBinding can return it.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit, then calls requestRebind outside the lock to schedule
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings runs, and again after each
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
