/*
 * Concrete binding for the notification list layout. mapBindings fills a 9-slot array: slots 3 to
 * 8 come from the id table, and slots 0 to 2 come from view tags. The constructor casts the
 * identified slots into the parent's six fields and keeps the root ConstraintLayout. It wraps
 * slots 1 and 2 as a LoaderBinding and an EmptyScreenBinding, leaving either null when its slot is
 * empty. It then requests a first rebind, which only clears a single dirty flag because no
 * variables or observed fields are kept.
 */
package com.zoho.mail.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public class FragmentNotificationListFragmentsBindingImpl extends FragmentNotificationListFragmentsBinding  {

    /**
     * Null, so mapBindings registers no includes here. Slots 1 and 2 are wrapped by hand in the
     * constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.notify_recycle maps to 8, so bindings[8] becomes the notifyRecycle
        // field. Slots 0 to 2 are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notification_layout, 3);
        sViewsWithIds.put(R.id.notification_toolbar, 4);
        sViewsWithIds.put(R.id.notification_back_button, 5);
        sViewsWithIds.put(R.id.notification_toolbar_title, 6);
        sViewsWithIds.put(R.id.horizontalline_notification, 7);
        sViewsWithIds.put(R.id.notify_recycle, 8);
    }
    // views
    @Nullable
    private final LoaderBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final EmptyScreenBinding mboundView02;

    public FragmentNotificationListFragmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexed 0 to 8, match the highest index read below, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationListFragmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // A null slot 1 leaves mboundView0 null, so code reading it must check for null first.
        this.mboundView0 = (bindings[1] != null) ? LoaderBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root was located through its tag; once stored, the tag is cleared.
        this.mboundView01.setTag(null);
        // mboundView02 is null when slot 2 holds no view, rather than throwing.
        this.mboundView02 = (bindings[2] != null) ? EmptyScreenBinding.bind((android.view.View) bindings[2]) : null;
        // Lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        // Runs after all fields are set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is all this binding tracks; any nonzero value counts as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Returns true for every id without keeping the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Executing bindings only clears the flag, after which hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
