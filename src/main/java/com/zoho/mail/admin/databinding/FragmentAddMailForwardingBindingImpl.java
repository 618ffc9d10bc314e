/*
 * Concrete binding for fragment_add_mail_forwarding. The public constructor has mapBindings walk
 * the view tree into a 13-slot array, and the private constructor casts those slots into the
 * parent's typed fields and wraps two nested layouts. The layout has no variables or observable
 * fields, so the dirty flag only records whether a rebind is pending. The constructor and
 * invalidateAll set the flag and request a rebind, and executeBindings clears it without writing
 * to any view.
 */
package com.zoho.mail.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public class FragmentAddMailForwardingBindingImpl extends FragmentAddMailForwardingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.toolbar maps to
        // 4, so bindings[4] becomes the toolbar field. Slot 0 is the root, and slots 1 and 2 hold
        // the nested layouts, which are not listed in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_close_btn, 5);
        sViewsWithIds.put(R.id.toolbar_text, 6);
        sViewsWithIds.put(R.id.donebutton, 7);
        sViewsWithIds.put(R.id.mailforwardSearch, 8);
        sViewsWithIds.put(R.id.horizontalline_searchview, 9);
        sViewsWithIds.put(R.id.selectedmember_text, 10);
        sViewsWithIds.put(R.id.addmailforward_recycle, 11);
        sViewsWithIds.put(R.id.externalemail_txt, 12);
    }
    /**
     * Nonzero while a rebind is pending. invalidateAll, hasPendingBindings and executeBindings
     * read or write it only inside synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * Binding for the nested layout found in slot 1. It is null when mapBindings put no view
     * there.
     */
    @Nullable
    private final EmptyScreenBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final LoaderBinding mboundView02;

    public FragmentAddMailForwardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 13 covers slots 0 through 12, where 12 is the highest index in sViewsWithIds. The
        // array must exist before the superclass constructor runs, which is why it is handed to a
        // second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAddMailForwardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so nothing observable is watched. Each argument is cast
        // from the slot sViewsWithIds gave its id. For example, addmailforward_recycle maps to 11,
        // so bindings[11] becomes addmailforwardRecycle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.SearchView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Marks everything dirty; invalidateAll then narrows the flag to 1 and schedules the first
        // rebind.
        this.mDirtyFlags = -1;
        Object containedBinding;
        // The nested binding is created only if slot 1 holds a view; otherwise the field stays
        // null.
        this.mboundView0 = ((containedBinding = bindings[1]) != null) ? EmptyScreenBinding.bind((View) containedBinding) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root after mapping has used it. setRootTag then stores this
        // binding on the root so DataBindingUtil.getBinding can find it.
        this.mboundView01.setTag(null);
        // Slot 2 gets the same null check as slot 1, but it is wrapped with LoaderBinding.
        this.mboundView02 = ((containedBinding = bindings[2]) != null) ? LoaderBinding.bind((View) containedBinding) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit. requestRebind is called after the lock is released,
                // to schedule executeBindings.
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
}
