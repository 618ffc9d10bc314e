/*
 * Fills the about screen binding's fields by mapping thirteen view ids into array slots and keeps
 * one dirty flag for rebinds. The static table sends each child id to a slot from 1 to 13, slot 0
 * being the root ConstraintLayout, and the private constructor casts every slot to the type the
 * base constructor expects. No variables or observable fields are bound, so a rebind pass does
 * nothing beyond clearing the flag.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must be unique and stay under the 14 passed to mapBindings; adding a view
        // means a new slot here and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aboutus_appbar_layout, 1);
        sViewsWithIds.put(R.id.aboutus_toolbar, 2);
        sViewsWithIds.put(R.id.aboutus_backButton, 3);
        sViewsWithIds.put(R.id.aboutus_toolbar_title, 4);
        sViewsWithIds.put(R.id.horizontalline_aboutus, 5);
        sViewsWithIds.put(R.id.app_icon_image, 6);
        sViewsWithIds.put(R.id.version_text, 7);
        sViewsWithIds.put(R.id.about_zoho, 8);
        sViewsWithIds.put(R.id.bottom_Layout, 9);
        sViewsWithIds.put(R.id.more_apps, 10);
        sViewsWithIds.put(R.id.horizontalline_aboutus_bottom, 11);
        sViewsWithIds.put(R.id.zmail_support_mail, 12);
        sViewsWithIds.put(R.id.zpeople_support_phone, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover the root at 0 and the thirteen ids above, and no layouts are included, so
        // sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the base constructor, not the slots: about_zoho is slot 8 yet is the first
        // argument, and aboutus_appbar_layout at slot 1 comes second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // The root is kept privately as mboundView0 because the base class exposes no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root's tag so that looking up the binding for that view
        // returns this instance.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so a first pass runs once the view is
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used; invalidateAll overwrites any earlier value rather than
                // OR-ing into it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Trace: after the constructor the flag is 1 and this returns true; after
            // executeBindings sets it to 0 it returns false.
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
        // Clearing inside the lock keeps hasPendingBindings from seeing a half-updated flag from
        // another thread.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
