/*
 * Connects the subscription layout's views to the fields of FragmentSubscriptionBinding by array
 * slot. The static block maps each view id to a slot in a 39-entry array, and the public
 * constructor has mapBindings fill that array from the root. The private constructor casts slots 3
 * to 38 into the base fields, keeps slots 0 and 1 as private views, and wraps slot 2 as a
 * LoaderBinding. A single dirty-flag word records whether a rebind is pending; since no expression
 * is bound, executeBindings only clears it.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public class FragmentSubscriptionBindingImpl extends FragmentSubscriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot, and the private constructor's casts depend on these exact
        // numbers, so renumbering an entry means changing its cast as well. Slots 0 to 2 are not
        // listed here and are read directly by the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subscription_appbar_layout, 3);
        sViewsWithIds.put(R.id.subscription_toolbar, 4);
        sViewsWithIds.put(R.id.subscription_backButton, 5);
        sViewsWithIds.put(R.id.subscription_toolbar_title, 6);
        sViewsWithIds.put(R.id.horizontalline_subscription, 7);
        sViewsWithIds.put(R.id.parent_scroll_view, 8);
        sViewsWithIds.put(R.id.plan_text, 9);
        sViewsWithIds.put(R.id.plan_layout, 10);
        sViewsWithIds.put(R.id.planname, 11);
        sViewsWithIds.put(R.id.payment_duration, 12);
        sViewsWithIds.put(R.id.user_storagesize, 13);
        sViewsWithIds.put(R.id.renewal_date_layout, 14);
        sViewsWithIds.put(R.id.renewal_amount_layout, 15);
        sViewsWithIds.put(R.id.renewal_amount_txt, 16);
        sViewsWithIds.put(R.id.renewal_amount, 17);
        // renewal_datelayout takes slot 18 while renewal_date_layout takes slot 14. Both are cast
        // to LinearLayout, so swapping the numbers would still run but fill the wrong fields.
        sViewsWithIds.put(R.id.renewal_datelayout, 18);
        sViewsWithIds.put(R.id.renewal_date_txt, 19);
        sViewsWithIds.put(R.id.renewal_date, 20);
        sViewsWithIds.put(R.id.expiry_days, 21);
        sViewsWithIds.put(R.id.license_layout, 22);
        sViewsWithIds.put(R.id.license_txt, 23);
        sViewsWithIds.put(R.id.total_layout, 24);
        sViewsWithIds.put(R.id.total_txt, 25);
        sViewsWithIds.put(R.id.total_license_count, 26);
        sViewsWithIds.put(R.id.license_used_layout, 27);
        sViewsWithIds.put(R.id.used_txt, 28);
        sViewsWithIds.put(R.id.used_license_count, 29);
        sViewsWithIds.put(R.id.license_available_layout, 30);
        sViewsWithIds.put(R.id.available_txt, 31);
        sViewsWithIds.put(R.id.available_license_count, 32);
        sViewsWithIds.put(R.id.horizontalline_extrastorage, 33);
        sViewsWithIds.put(R.id.extra_storage_layout, 34);
        sViewsWithIds.put(R.id.extra_storage_txt, 35);
        sViewsWithIds.put(R.id.addon_txt, 36);
        sViewsWithIds.put(R.id.addon_recycleview, 37);
        sViewsWithIds.put(R.id.upgrade_btn, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Nullable because slot 2 may be empty, in which case this stays null and any use must check
     * for that first.
     */
    @Nullable
    private final com.zoho.mail.admin.databinding.LoaderBinding mboundView11;

    public FragmentSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is one more than the highest slot, 38, so every mapped view fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed, then the views in the
        // base constructor's order. For example, slot 37 goes first as addonRecycleview and slot
        // 13 goes last as userStoragesize.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the tag once mapping is done, so later tag reads on this view do not see the
        // value used for mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        Object temp_loader_main_content = bindings[2];
        // Wraps the view only when slot 2 was filled; an empty slot leaves mboundView11 null
        // instead of passing null to LoaderBinding.bind.
        this.mboundView11 = (temp_loader_main_content != null) ? com.zoho.mail.admin.databinding.LoaderBinding.bind((android.view.View) temp_loader_main_content) : null;
        // Tags the root with this binding so the binding can be found again from the view; it runs
        // after every field is assigned.
        setRootTag(root);
        // Narrows the flags to 0x1 and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this object's lock because the flag is also read and cleared in other
        // methods, and a long write is not guaranteed atomic in Java.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Ignores both arguments and returns true for any id; no method in this class reads a
            // stored variable.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never reported and no rebind is
        // triggered from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags. No view is updated because no expression is bound, so a rebind
        // costs a single locked write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
