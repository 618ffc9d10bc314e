/*
 * Concrete binding for fragment_domain_email_configuration. A static table gives each of twenty
 * view ids a slot, and the constructor lets ViewDataBinding walk the root view to fill a 21-slot
 * array. The slots are then cast and passed to the parent, which sets its final fields. This
 * binding has no variables or observable fields, so a single dirty flag only tracks whether a
 * rebind was requested, and running the bindings clears it without touching any view.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class FragmentDomainEmailConfigurationBindingImpl extends FragmentDomainEmailConfigurationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots come in groups of five (container, header, description, not-verified label,
        // divider) for MX (1-5), SPF (6-10), DKIM (11-15) and DMARC (16-20); slot 0 is kept for
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mxlayout, 1);
        sViewsWithIds.put(R.id.mxheader, 2);
        sViewsWithIds.put(R.id.mxdescrtipton, 3);
        sViewsWithIds.put(R.id.mxnotverified, 4);
        sViewsWithIds.put(R.id.horizontalline_mxstatus, 5);
        sViewsWithIds.put(R.id.spflayout, 6);
        sViewsWithIds.put(R.id.spfheader, 7);
        sViewsWithIds.put(R.id.spfdescrtipton, 8);
        sViewsWithIds.put(R.id.spfnotverified, 9);
        sViewsWithIds.put(R.id.horizontalline_spfstatus, 10);
        sViewsWithIds.put(R.id.dkimlayout, 11);
        sViewsWithIds.put(R.id.dkimheader, 12);
        sViewsWithIds.put(R.id.dkimdescrtipton, 13);
        sViewsWithIds.put(R.id.dkimnotverified, 14);
        sViewsWithIds.put(R.id.horizontalline_dkimstatus, 15);
        sViewsWithIds.put(R.id.dmarclayout, 16);
        sViewsWithIds.put(R.id.dmarcheader, 17);
        sViewsWithIds.put(R.id.dmarcdescrtipton, 18);
        sViewsWithIds.put(R.id.dmacnotverified, 19);
        sViewsWithIds.put(R.id.horizontalline_dmarcstatus, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDomainEmailConfigurationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root in slot 0 plus the twenty ids above; a view that is not found leaves
        // its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentDomainEmailConfigurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the slot numbers jump
        // around; e.g. the first argument, dkimdescrtipton, takes slot 13, and
        // horizontallineMxstatus takes slot 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to locate the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag value 1 is the only bit used, since no variable needs its own bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means invalidateAll ran and executeBindings has not yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so a change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings only resets the flag, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
