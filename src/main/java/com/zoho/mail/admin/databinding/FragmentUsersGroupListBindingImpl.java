/*
 * Concrete binding for the users group-list layout, with four binding slots and no variables. Only
 * the RecyclerView, in slot 3, is located by ID. Slots 0 to 2 are filled through binding tags: the
 * root scroll view, the empty-screen scroll view, and the included empty screen. Rebinding only
 * sets and clears a dirty flag, because there are no expressions to evaluate.
 */
package com.zoho.mail.admin.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

@SuppressLint("RestrictedApi")
public class FragmentUsersGroupListBindingImpl extends FragmentUsersGroupListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The count 4 passed to mapBindings is this slot, 3, plus one.
        sViewsWithIds.put(R.id.usersgrouprecycle, 3);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @Nullable
    private final com.zoho.mail.admin.databinding.EmptyScreenBinding mboundView1;
    /**
     * All bits set, so the binding starts with pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentUsersGroupListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentUsersGroupListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the empty-screen scroll view from slot 1 and the RecyclerView from slot
        // 3.
        super(bindingComponent, root, 0
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Wraps the included empty screen when slot 2 holds a view; otherwise the field is null.
        this.mboundView1 = bindings[2] != null ? com.zoho.mail.admin.databinding.EmptyScreenBinding.bind((android.view.View) bindings[2]) : null;
        // Both scroll views have their binding tags cleared once they are mapped.
        this.usergrouplistEmptyscreen.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock so that hasPendingBindings and executeBindings see a
            // consistent value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variableId, but nothing is stored, because the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
