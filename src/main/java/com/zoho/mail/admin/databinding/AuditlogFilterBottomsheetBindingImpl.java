/*
 * Binds the audit log filter bottom sheet. mapBindings walks the inflated tree once, putting the
 * root into slot 0 and thirty views with ids into slots 1 to 30 according to the static id table.
 * The private constructor hands them to the abstract base in its parameter order. Nothing is
 * evaluated or observed, so the rebind cycle only moves a single dirty flag. invalidateAll sets
 * the flag and schedules executeBindings, which clears it. hasPendingBindings reports whether the
 * flag is still set.
 */
package com.zoho.mail.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public class AuditlogFilterBottomsheetBindingImpl extends AuditlogFilterBottomsheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each option takes four consecutive slots: row, label, tick, then divider. Today, for
        // example, uses slots 7 to 10. The maximum slot is 30; adding the root's slot 0 gives the
        // 31 requested in the constructor.
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.auditlog_filter_txt, 2);
        sViewsWithIds.put(R.id.auditlog_all_layout, 3);
        sViewsWithIds.put(R.id.allfilter_txt, 4);
        sViewsWithIds.put(R.id.allfilter_tick, 5);
        sViewsWithIds.put(R.id.horizontal_line_all_filter, 6);
        sViewsWithIds.put(R.id.auditlog_today_layout, 7);
        sViewsWithIds.put(R.id.today_txt, 8);
        sViewsWithIds.put(R.id.today_tick, 9);
        sViewsWithIds.put(R.id.horizontalline_awaitingmoderation, 10);
        sViewsWithIds.put(R.id.auditlog_yesterday_layout, 11);
        sViewsWithIds.put(R.id.yesterday_txt, 12);
        sViewsWithIds.put(R.id.yesterday_tick, 13);
        sViewsWithIds.put(R.id.horizontalline_yesterday, 14);
        sViewsWithIds.put(R.id.auditlog_lastweek_layout, 15);
        sViewsWithIds.put(R.id.lastweek_txt, 16);
        sViewsWithIds.put(R.id.lastweek_tick, 17);
        sViewsWithIds.put(R.id.horizontalline_lastweek, 18);
        sViewsWithIds.put(R.id.auditlog_thismonth_layout, 19);
        sViewsWithIds.put(R.id.thismonth_txt, 20);
        sViewsWithIds.put(R.id.thismonth_tick, 21);
        sViewsWithIds.put(R.id.horizontalline_thismonth, 22);
        sViewsWithIds.put(R.id.auditlog_lastmonth_layout, 23);
        sViewsWithIds.put(R.id.lastmonth_txt, 24);
        sViewsWithIds.put(R.id.lastmonth_tick, 25);
        sViewsWithIds.put(R.id.horizontalline_lastmonth, 26);
        sViewsWithIds.put(R.id.auditlog_customrange_layout, 27);
        sViewsWithIds.put(R.id.customrange_txt, 28);
        sViewsWithIds.put(R.id.customrange_tick, 29);
        sViewsWithIds.put(R.id.horizontalline_customrange, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AuditlogFilterBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 31 matches slots 0 through 30. A view that is not found leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private AuditlogFilterBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameter list, not slot order.
        // Slot 5 (allfilter_tick) is passed first, and slot 10 (horizontalline_awaitingmoderation)
        // is passed as horizontallineAwaitingmoderation.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is the root ConstraintLayout, which the abstract base does not expose.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass and replaces the all-ones initial dirty value with 0x1.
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
            // Nonzero means a pass is still outstanding, which holds from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id gets a true result, but the value itself is never stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base is 0, so nothing is observed and no change
        // notification ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with the locked write in invalidateAll. A concurrent
            // hasPendingBindings call therefore sees either the set value or the cleared one.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
