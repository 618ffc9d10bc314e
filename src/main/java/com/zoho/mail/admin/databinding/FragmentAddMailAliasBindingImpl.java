/*
 * Builds the concrete binding for fragment_add_mail_alias. View ids map to slots 3 through 11,
 * mapBindings fills 12 slots, and the constructor passes them to the parent in field order. Slot 0
 * is the root ConstraintLayout, slot 1 an optional loader include and slot 2 an optional
 * empty-screen include, each wrapped in its own binding only when present. With no variables or
 * observed fields, a binding pass only clears the dirty flag.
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

public class FragmentAddMailAliasBindingImpl extends FragmentAddMailAliasBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, mailalias_recycle maps to 11, so bindings[11] becomes mailaliasRecycle;
        // these indices must stay in step with the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mailalias_appbar_layout, 3);
        sViewsWithIds.put(R.id.mailalias_toolbar, 4);
        sViewsWithIds.put(R.id.mailalias_back_button, 5);
        sViewsWithIds.put(R.id.mailsettings_txt, 6);
        sViewsWithIds.put(R.id.mailbox_txt, 7);
        sViewsWithIds.put(R.id.mailalias_Searchview, 8);
        sViewsWithIds.put(R.id.addmailalias_btn, 9);
        sViewsWithIds.put(R.id.horizontalline_mailalias, 10);
        sViewsWithIds.put(R.id.mailalias_recycle, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView01;
    @Nullable
    private final LoaderBinding mboundView0;
    /**
     * Null when mapping left slot 2 empty, so any use must check for null first.
     */
    @Nullable
    private final EmptyScreenBinding mboundView02;

    public FragmentAddMailAliasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot index, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAddMailAliasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: addmailaliasBtn from slot 9 comes first
        // and mailsettingsTxt from slot 6 comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[9]
            , (android.view.View) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.SearchView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = bindings[1] != null ? LoaderBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Uses the same null check as slot 1, so a missing empty-screen view leaves mboundView02
        // null instead of being bound.
        this.mboundView02 = bindings[2] != null ? EmptyScreenBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single dirty bit before scheduling
                // a pass.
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
        // Accepts any id and stores nothing, since this binding holds no variables.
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
            // The pass only clears the flags, so hasPendingBindings returns false afterwards until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
