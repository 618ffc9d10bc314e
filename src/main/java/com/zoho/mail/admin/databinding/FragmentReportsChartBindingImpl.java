/*
 * Builds the reports chart binding from an inflated view tree. mapBindings fills an array of
 * views, with each view's slot given by the static id table, and the private constructor passes
 * them to the abstract parent as typed fields. No variables or observed fields exist here, so the
 * dirty flags only mark the first binding pass as pending until executeBindings clears them.
 */
package com.zoho.mail.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zoho.charts.plot.container.ChartContainer;
import com.zoho.mail.admin.R;

public class FragmentReportsChartBindingImpl extends FragmentReportsChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 17 come from view ids. Slot 0 has no entry because the root is found by its
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reports_header_layout, 1);
        sViewsWithIds.put(R.id.reports_toolbar, 2);
        sViewsWithIds.put(R.id.reports_back_button, 3);
        sViewsWithIds.put(R.id.reports_toolbar_title, 4);
        sViewsWithIds.put(R.id.horizontalline_reports, 5);
        sViewsWithIds.put(R.id.sv_chart, 6);
        sViewsWithIds.put(R.id.cl_chart_email_traffic, 7);
        sViewsWithIds.put(R.id.tv_email_traffic, 8);
        sViewsWithIds.put(R.id.chart_email_traffic_container, 9);
        sViewsWithIds.put(R.id.cl_chart_org_user_summary, 10);
        sViewsWithIds.put(R.id.tv_org_user_summary, 11);
        sViewsWithIds.put(R.id.chart_org_user_summary_container, 12);
        sViewsWithIds.put(R.id.cl_chart_security, 13);
        sViewsWithIds.put(R.id.tv_security, 14);
        sViewsWithIds.put(R.id.tv_suspicious_login, 15);
        sViewsWithIds.put(R.id.chart_security_container, 16);
        sViewsWithIds.put(R.id.compose_view, 17);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1;

    public FragmentReportsChartBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 18 is the array length: slot 0 for the root plus the 17 id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes,
                sViewsWithIds));
    }

    private FragmentReportsChartBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast reads the slot its id was given,
        // e.g. chartEmailTrafficContainer is bindings[9] because
        // R.id.chart_email_traffic_container maps to 9.
        super(bindingComponent, root, 0, (ChartContainer) bindings[9], (ChartContainer) bindings[12],
                (ChartContainer) bindings[16], (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[13],
                (ComposeView) bindings[17], (View) bindings[5], (ImageButton) bindings[3],
                (AppBarLayout) bindings[1], (Toolbar) bindings[2], (TextView) bindings[4],
                (ScrollView) bindings[6], (TextView) bindings[8], (TextView) bindings[11],
                (TextView) bindings[14], (TextView) bindings[15]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding marker that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding on it returns this
        // instance.
        setRootTag(root);
        // mDirtyFlags was set to -1 by its initializer before this body ran; invalidateAll lowers
        // it to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The same lock guards every access to mDirtyFlags in this class.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing, as this binding has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated; resetting the flags is the entire pass.
            mDirtyFlags = 0;
        }
    }
}
