/*
 * Concrete FragmentMailAdminMoreBinding that fills a twelve-slot array with mapBindings and casts
 * each slot to the view type its superclass field expects. Nine slots, 2 and 4 through 11, are
 * located by id through sViewsWithIds. Slot 0 is the root ConstraintLayout, slot 1 the userprofile
 * LinearLayout and slot 3 an included loader. The constructor then clears binding tags, registers
 * the binding on the root and schedules a rebind, which only resets mDirtyFlags since there are no
 * variables or observed fields.
 */
package com.zoho.mail.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public class FragmentMailAdminMoreBindingImpl extends FragmentMailAdminMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.more_menu_profile_view_layout, 2);
        sViewsWithIds.put(R.id.moremenu_appbar_layout, 4);
        sViewsWithIds.put(R.id.moremenu_toolbar, 5);
        sViewsWithIds.put(R.id.more_backButton, 6);
        sViewsWithIds.put(R.id.more_toolbar_title, 7);
        sViewsWithIds.put(R.id.top_divider, 8);
        sViewsWithIds.put(R.id.userProfileList, 9);
        sViewsWithIds.put(R.id.modulerecycle, 10);
        sViewsWithIds.put(R.id.livechat, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.zoho.mail.admin.databinding.LoaderBinding mboundView01;

    public FragmentMailAdminMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest index in sViewsWithIds, 11 for livechat, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMailAdminMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not the slot numbers: slot 11
        // (livechat) comes first and slot 1 (userprofile) last.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (bindings[2] != null) ? com.zoho.mail.admin.databinding.MoreMenuProfileViewBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 is not an id entry, so the loader binding is null whenever mapBindings leaves
        // that slot empty.
        this.mboundView01 = (bindings[3] != null) ? com.zoho.mail.admin.databinding.LoaderBinding.bind((android.view.View) bindings[3]) : null;
        // userprofile is read through the superclass field, which the super call above has already
        // set; its tag is cleared like the root's.
        this.userprofile.setTag(null);
        setRootTag(root);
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
        // The local field count passed to super is 0, so no observable fields are registered and a
        // change callback never marks anything dirty.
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
