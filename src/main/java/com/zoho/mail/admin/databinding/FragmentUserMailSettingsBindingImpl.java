/*
 * Binds the user mail settings layout by finding its views once and handing them to the
 * superclass, which exposes them as fields. The static table maps each view id to a slot in the
 * array that mapBindings fills. Slot 0 holds the root NestedScrollView, and the constructor casts
 * every other slot to its widget type. No variables or observable fields are bound, so a rebind
 * only clears the dirty flag: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, all under the instance lock.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class FragmentUserMailSettingsBindingImpl extends FragmentUserMailSettingsBinding {

    /**
     * There are no included layouts, so mapBindings has nothing to merge.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put gives a view id its index in the bindings array. Indices 1 to 31 are used and
        // must stay below the size 32 passed to mapBindings. For example, toggle_activesync is put
        // at 31, so it lands in bindings[31] and reaches the superclass cast as a SwitchCompat.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.usermailsettings_layout, 1);
        sViewsWithIds.put(R.id.emailpolicy_txt, 2);
        sViewsWithIds.put(R.id.emailpolicydesc_txt, 3);
        sViewsWithIds.put(R.id.homepolicy_txt, 4);
        sViewsWithIds.put(R.id.homepolicydesc_txt, 5);
        sViewsWithIds.put(R.id.mailbox_alias_layout, 6);
        sViewsWithIds.put(R.id.mailbox_alias_txt, 7);
        sViewsWithIds.put(R.id.mailbox_aliasdesc_txt, 8);
        sViewsWithIds.put(R.id.mailalias_button, 9);
        sViewsWithIds.put(R.id.horizontalline_mailalias, 10);
        sViewsWithIds.put(R.id.mailforwarding_layout, 11);
        sViewsWithIds.put(R.id.mailforwarding_txt, 12);
        sViewsWithIds.put(R.id.mailforwardingdesc_txt, 13);
        sViewsWithIds.put(R.id.mailforwading_button, 14);
        sViewsWithIds.put(R.id.horizontalline_mailforward, 15);
        sViewsWithIds.put(R.id.mailactions_txt, 16);
        sViewsWithIds.put(R.id.incomingmail_txt, 17);
        sViewsWithIds.put(R.id.toggle_incomingmail, 18);
        sViewsWithIds.put(R.id.outgoingmail_txt, 19);
        sViewsWithIds.put(R.id.toggle_outgoingmail, 20);
        sViewsWithIds.put(R.id.spamcheck_txt, 21);
        sViewsWithIds.put(R.id.toggle_spamcheck, 22);
        sViewsWithIds.put(R.id.quarantinecheck_txt, 23);
        sViewsWithIds.put(R.id.toggle_quarantinecheck, 24);
        sViewsWithIds.put(R.id.popacess_txt, 25);
        sViewsWithIds.put(R.id.popaccess_settingbtn, 26);
        sViewsWithIds.put(R.id.toggle_popaccess, 27);
        sViewsWithIds.put(R.id.imap_txt, 28);
        sViewsWithIds.put(R.id.toggle_imap, 29);
        sViewsWithIds.put(R.id.activesync_txt, 30);
        sViewsWithIds.put(R.id.toggle_activesync, 31);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentUserMailSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's view tree once and fills a 32-slot array, one above the largest index
        // in the table, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentUserMailSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor's parameters, not the index order; the
        // first view passed is bindings[30], the activesync text. The 0 is the count of observed
        // local fields, which matches onFieldChange ignoring every change. If an index in the
        // table changes, the matching cast must change too, or the wrong view or a
        // ClassCastException results.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[31]
            , (androidx.appcompat.widget.SwitchCompat) bindings[29]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later bind or getBinding calls on that view
        // return it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is due, and 1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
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
        // No layout variables exist, so nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is cleared, since there are no expressions to evaluate; afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
