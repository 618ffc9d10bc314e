/*
 * Fills the handles declared by its parent from the inflated fragment_org_creation view tree. The
 * public constructor asks mapBindings to collect views into a 16-slot array, using the id-to-slot
 * table built in the static block. The private constructor then casts each slot into place and
 * wraps included layouts in their own bindings. No variables or observed fields exist, so the
 * dirty-flag methods only track whether the first binding pass is still pending, and
 * executeBindings just clears that flag.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class FragmentOrgCreationBindingImpl extends FragmentOrgCreationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This table maps each view id to its slot in the bindings array, not to a view. For
        // example, R.id.proceed_button goes to slot 15, which the constructor casts to Button and
        // passes as proceedButton. Slots 0, 1 and 4 have no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 2);
        sViewsWithIds.put(R.id.signupcomplete_flow, 3);
        sViewsWithIds.put(R.id.bottomlayout, 5);
        sViewsWithIds.put(R.id.bottom_sheet, 6);
        sViewsWithIds.put(R.id.headerlayout, 7);
        sViewsWithIds.put(R.id.usertext, 8);
        sViewsWithIds.put(R.id.org_logo, 9);
        sViewsWithIds.put(R.id.txt_org_logo, 10);
        sViewsWithIds.put(R.id.domain_name, 11);
        sViewsWithIds.put(R.id.domainname_edt, 12);
        sViewsWithIds.put(R.id.org_name, 13);
        sViewsWithIds.put(R.id.orgname_edt, 14);
        sViewsWithIds.put(R.id.proceed_button, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.zoho.mail.admin.databinding.LoaderBinding mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentOrgCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 16 must cover the highest slot used, which is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentOrgCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An included layout is bound only when its view was found; otherwise null is passed for
        // that handle. The leading 0 is the local field count, because nothing is observed.
        super(bindingComponent, root, 0
            , bindings[2] != null ? com.zoho.mail.admin.databinding.SignupAppbarlayoutBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , bindings[5] != null ? com.zoho.mail.admin.databinding.SignupbottomLayoutBinding.bind((android.view.View) bindings[5]) : null
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.zoho.mail.admin.views.widgets.AvatarView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.Button) bindings[15]
            , bindings[3] != null ? com.zoho.mail.admin.databinding.SignupCompleteFlowBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to identify this view, now that the view is held.
        this.mboundView0.setTag(null);
        // The loader include is optional: this stays null when slot 4 is empty.
        this.mboundView01 = (bindings[4] != null) ? com.zoho.mail.admin.databinding.LoaderBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so that binding lookups on that view return this
        // instance.
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones; this call replaces
        // that with 1 and schedules the first binding pass.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
