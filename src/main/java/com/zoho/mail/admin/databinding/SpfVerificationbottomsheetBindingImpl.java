/*
 * Concrete binding for spf_verificationbottomsheet, with no variables and no bound expressions.
 * The constructor has mapBindings collect the root and seventeen id-tagged children into an array,
 * then passes them to the abstract parent in its field order. The dirty-flag cycle is minimal:
 * invalidateAll sets one bit and requests a rebind, executeBindings only clears the flags, and
 * hasPendingBindings reports whether any flag is set. Each of these reads or writes the flags
 * under a lock on this.
 */
package com.zoho.mail.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public class SpfVerificationbottomsheetBindingImpl extends SpfVerificationbottomsheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value is the slot in the bindings array where mapBindings stores the view with this
        // id; slot 0 is the root, so these slots run from 1 to 17.
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.spf_sheet_header, 2);
        sViewsWithIds.put(R.id.spam_none_txt, 3);
        sViewsWithIds.put(R.id.spam_none_tick, 4);
        sViewsWithIds.put(R.id.horizontalline_spamnone, 5);
        sViewsWithIds.put(R.id.temporaryreject_txt, 6);
        sViewsWithIds.put(R.id.temporaryreject_tick, 7);
        sViewsWithIds.put(R.id.horizontalline_temporaryreject, 8);
        sViewsWithIds.put(R.id.permanent_reject_txt, 9);
        sViewsWithIds.put(R.id.permanent_reject_tick, 10);
        sViewsWithIds.put(R.id.horizontalline_permanentreject, 11);
        sViewsWithIds.put(R.id.moveto_spam_txt, 12);
        sViewsWithIds.put(R.id.moveto_spam_tick, 13);
        sViewsWithIds.put(R.id.horizontalline_movtospam, 14);
        sViewsWithIds.put(R.id.moveto_quarantine_txt, 15);
        sViewsWithIds.put(R.id.moveto_quarantine_tick, 16);
        sViewsWithIds.put(R.id.horizontalline_moveto_quarantine, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpfVerificationbottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root at index 0 plus the seventeen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SpfVerificationbottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the parameter order, so each argument picks its own index;
        // for example, headerLayout comes from bindings[1] and horizontallineMovetoQuarantine from
        // bindings[17]. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags, which the field initializer set
        // once super returned, with a single bit, and schedules the first executeBindings.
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
            // Any set bit counts as pending, so the result is true from construction until
            // executeBindings has run.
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
        // With a local field count of 0 nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to the views, so a pass only marks the binding clean,
            // which makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
