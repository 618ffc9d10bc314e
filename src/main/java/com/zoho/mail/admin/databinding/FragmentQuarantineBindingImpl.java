/*
 * Concrete binding for fragment_quarantine; it finds its views once and has no variables or
 * observable fields to keep in sync. The public constructor calls mapBindings, which walks the
 * root view and fills a 14-slot array using the id-to-slot table built in the static block. The
 * private constructor then passes those slots to the superclass in parameter order. A dirty flag,
 * read and written under the instance lock, records whether a rebind is pending.
 */
package com.zoho.mail.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public class FragmentQuarantineBindingImpl extends FragmentQuarantineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root, and the ids fill slots 3 to 13. This table, the size 14 passed to
        // mapBindings and the casts in the private constructor must change together.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quarantine_app_bar_layout, 3);
        sViewsWithIds.put(R.id.quarantine_toolbar, 4);
        sViewsWithIds.put(R.id.quarantine_back_button, 5);
        sViewsWithIds.put(R.id.quarantine_toolbar_title, 6);
        sViewsWithIds.put(R.id.quarantine_search_view, 7);
        sViewsWithIds.put(R.id.horizontal_line_quarantine, 8);
        sViewsWithIds.put(R.id.quarantine_filter_layout, 9);
        sViewsWithIds.put(R.id.quarantine_filter_img, 10);
        sViewsWithIds.put(R.id.quarantine_filter_text, 11);
        sViewsWithIds.put(R.id.all_text_quarantine_down_arrow, 12);
        sViewsWithIds.put(R.id.quarantine_recycle_view, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.zoho.mail.admin.databinding.LoaderBinding mboundView01;
    @Nullable
    private final com.zoho.mail.admin.databinding.EmptyScreenBinding mboundView02;

    public FragmentQuarantineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks a slot by number. For example, bindings[12] becomes
     * allTextQuarantineDownArrow because the static table maps all_text_quarantine_down_arrow to
     * 12.
     */
    private FragmentQuarantineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.SearchView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 and 2 are wrapped in their own bindings only when present; otherwise these
        // fields stay null.
        this.mboundView01 = bindings[1] != null ? com.zoho.mail.admin.databinding.LoaderBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView02 = bindings[2] != null ? com.zoho.mail.admin.databinding.EmptyScreenBinding.bind((android.view.View) bindings[2]) : null;
        // setRootTag links this binding to root so later lookups from that view find it.
        // invalidateAll then marks the binding dirty and schedules a first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set. Writing 0x1 keeps it non-zero, so
                // hasPendingBindings reports true until executeBindings runs.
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
        // Returns true for any id without storing anything, because this class keeps no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole binding step, since nothing is pushed into views.
        // Afterwards hasPendingBindings returns false until invalidateAll sets the flag to 0x1
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
