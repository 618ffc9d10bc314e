/*
 * Concrete binding for fragment_quarantine_mail_content; it locates every view once and has no
 * variables or observable fields, so it writes nothing into the views. The public constructor has
 * mapBindings scan the root into a 20-slot array, guided by the static id-to-slot table. The
 * private constructor passes those slots to the superclass in parameter order. A single dirty
 * flag, guarded by the instance lock, records whether a rebind is pending.
 */
package com.zoho.mail.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public class FragmentQuarantineMailContentBindingImpl extends FragmentQuarantineMailContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the ids fill slots 1 to 19, one slot each. The size 20 passed to
        // mapBindings, this table and the casts below must stay in step.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quarantine_content_loader, 1);
        sViewsWithIds.put(R.id.quarantinecontentappbar_layout, 2);
        sViewsWithIds.put(R.id.quarantinecontent_toolbar, 3);
        sViewsWithIds.put(R.id.quarantinecontent_back_button, 4);
        sViewsWithIds.put(R.id.quarantine_content_toolbar_title, 5);
        sViewsWithIds.put(R.id.quarantine_details, 6);
        sViewsWithIds.put(R.id.mailsendermage, 7);
        sViewsWithIds.put(R.id.sendermailtext, 8);
        sViewsWithIds.put(R.id.quarantine_date_text, 9);
        sViewsWithIds.put(R.id.verticalline, 10);
        sViewsWithIds.put(R.id.quarantine_reason, 11);
        sViewsWithIds.put(R.id.quarantine_toaddress, 12);
        sViewsWithIds.put(R.id.subject_title_txt, 13);
        sViewsWithIds.put(R.id.subject_txt, 14);
        sViewsWithIds.put(R.id.quarantinewebview, 15);
        sViewsWithIds.put(R.id.quarantinecontent_bottomlayout, 16);
        sViewsWithIds.put(R.id.quarantine_content_acceptbutton, 17);
        sViewsWithIds.put(R.id.vertical_line, 18);
        sViewsWithIds.put(R.id.quarantine_content_rejectbutton, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentQuarantineMailContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentQuarantineMailContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parameter list. For example, bindings[7] goes
        // first as mailsendermage because the table maps that id to 7. Slot 1 is wrapped in a
        // LoaderBinding if present; otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.zoho.mail.admin.views.widgets.AvatarView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (bindings[1] != null) ? com.zoho.mail.admin.databinding.LoaderBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.webkit.WebView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then attaches this binding to root so
        // later lookups from that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x1 replaces the field's initial all-ones value and keeps it non-zero,
                // so hasPendingBindings reports true until executeBindings runs.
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
        // Accepts any id and returns true without storing anything, because this class keeps no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: no observable fields are registered, so no change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole binding step. Afterwards hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
