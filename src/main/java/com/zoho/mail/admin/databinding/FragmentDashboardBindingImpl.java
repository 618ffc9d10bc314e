/*
 * Implements the dashboard binding for a layout that declares no binding variables. The
 * constructor scans the view tree once into a 50-slot array, hands the id-mapped slots to the base
 * class fields, keeps the root and an optional loader binding, then marks itself dirty. The
 * dirty-flag methods give the library's rebind cycle something to track, but executeBindings only
 * clears the flag, so this class never writes to a view. The only state these methods share is
 * mDirtyFlags, which every method reads and writes under the instance lock.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    /**
     * No included-layout table is given to mapBindings; slot 1 is instead turned into a
     * LoaderBinding by hand in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed here
        // because the constructor reads slot 0 as the root and slot 1 as the loader view, so the
        // id slots start at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dashboard_appbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.dashboard_toolbar_title, 4);
        sViewsWithIds.put(R.id.dashboard_notification_fl, 5);
        sViewsWithIds.put(R.id.dashboard_notification, 6);
        sViewsWithIds.put(R.id.notification_badge, 7);
        sViewsWithIds.put(R.id.renewalLayout, 8);
        sViewsWithIds.put(R.id.txtRenewal_in_days, 9);
        sViewsWithIds.put(R.id.expiry_days_close, 10);
        sViewsWithIds.put(R.id.orgdet_layout, 11);
        sViewsWithIds.put(R.id.orgimage, 12);
        sViewsWithIds.put(R.id.orgnametext, 13);
        sViewsWithIds.put(R.id.org_primarydomain, 14);
        sViewsWithIds.put(R.id.horizontalline_dashboard, 15);
        sViewsWithIds.put(R.id.superadminimage, 16);
        sViewsWithIds.put(R.id.superadminname, 17);
        sViewsWithIds.put(R.id.superadmin_hint, 18);
        sViewsWithIds.put(R.id.superadminmailid, 19);
        sViewsWithIds.put(R.id.horizontalline_superadmin, 20);
        sViewsWithIds.put(R.id.dashboarduserlayout, 21);
        sViewsWithIds.put(R.id.dashboard_userimage, 22);
        sViewsWithIds.put(R.id.dashboard_userstext, 23);
        sViewsWithIds.put(R.id.dashboard_usercount, 24);
        sViewsWithIds.put(R.id.dashboard_grouplayout, 25);
        sViewsWithIds.put(R.id.dashboard_groupimage, 26);
        sViewsWithIds.put(R.id.dashboard_groupstext, 27);
        sViewsWithIds.put(R.id.dashboard_groupcount, 28);
        sViewsWithIds.put(R.id.dashboardomainlayout, 29);
        sViewsWithIds.put(R.id.dashboard_domainimage, 30);
        sViewsWithIds.put(R.id.dashboard_domaintext, 31);
        sViewsWithIds.put(R.id.dashboard_domaincount, 32);
        sViewsWithIds.put(R.id.dashboard_licenselayout, 33);
        sViewsWithIds.put(R.id.dashboard_licenseimage, 34);
        sViewsWithIds.put(R.id.dashboard_licensetext, 35);
        sViewsWithIds.put(R.id.dashboard_licensecount, 36);
        sViewsWithIds.put(R.id.subscription_layout, 37);
        sViewsWithIds.put(R.id.subscription_info, 38);
        sViewsWithIds.put(R.id.plan_hint, 39);
        sViewsWithIds.put(R.id.plan_detail, 40);
        sViewsWithIds.put(R.id.payment_hint, 41);
        sViewsWithIds.put(R.id.payment_detail, 42);
        sViewsWithIds.put(R.id.expery_date_hint, 43);
        sViewsWithIds.put(R.id.expery_date, 44);
        sViewsWithIds.put(R.id.cl_chart_email_traffic, 45);
        sViewsWithIds.put(R.id.tv_email_traffic, 46);
        sViewsWithIds.put(R.id.tv_chart_hint, 47);
        sViewsWithIds.put(R.id.chart_email_traffic_container, 48);
        // 49 is the highest slot, which is why the constructor asks mapBindings for 50 slots.
        sViewsWithIds.put(R.id.btn_view_more_reports, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Null when the scan left slot 1 empty, so any use must check for null first.
     */
    @Nullable
    private final com.zoho.mail.admin.databinding.LoaderBinding mboundView1;

    /**
     * Scans root once with mapBindings, which puts the view whose id sViewsWithIds maps to n into
     * slot n. It then delegates to the private constructor so the array can go straight into the
     * super call.
     */
    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's parameter order, not slot order. For example, the
     * first view argument, btnViewMoreReports, comes from slot 49, which
     * R.id.btn_view_more_reports maps to, and toolbar comes from slot 3. The local field count is
     * 0 because nothing is observed, matching onFieldChange never reporting a change.
     */
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[49]
            , (com.zoho.charts.plot.container.ChartContainer) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.zoho.mail.admin.views.widgets.AvatarView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[18]
            , (com.zoho.mail.admin.views.widgets.AvatarView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once the scan has read it, so the layout marker does not stay
        // on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = bindings[1] != null ? com.zoho.mail.admin.databinding.LoaderBinding.bind((android.view.View) bindings[1]) : null;
        // Records this binding on the root view so the library can find it again from that view,
        // for example in a later bind call.
        setRootTag(root);
        // Starts dirty, so the first rebind pass runs executeBindings and clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets only bit 0, while the field starts with every bit set. Any
                // non-zero value means pending work.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks only this binding's own flag; the loader binding in mboundView1 is not
            // consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is ignored and the call still returns true, even for ids
        // this layout never declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending flag without touching any view, so hasPendingBindings turns false
            // after each pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
