/*
 * Binds the audit log event-category layout. The layout has a root ConstraintLayout and a header.
 * Each category has a row layout, a label, a tick image and a divider line. The constructor walks
 * the inflated tree once through mapBindings. That call fills a 71-slot array using the id-to-slot
 * table built in the static block. The constructor then hands those slots to the abstract base
 * constructor in that constructor's parameter order. Nothing is evaluated or observed, so the
 * rebind cycle only moves one dirty flag: invalidateAll sets it and schedules executeBindings,
 * which clears it.
 */
package com.zoho.mail.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public class AuditlogEventcategoryBindingImpl extends AuditlogEventcategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered, so mapBindings treats every child as a plain view
        // and collects it only through the id table below.
        sIncludes = null;
        // Slots start at 1 because slot 0 belongs to the root view. The highest slot here is 70,
        // which is why the constructor asks mapBindings for 71 slots. A view whose id is missing
        // from this table is not captured. Adding a view therefore means adding a slot here and
        // raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.auditlog_filter_txt, 2);
        sViewsWithIds.put(R.id.domain_layout, 3);
        sViewsWithIds.put(R.id.domain_filter_txt, 4);
        sViewsWithIds.put(R.id.domain_filter_tick, 5);
        sViewsWithIds.put(R.id.horizontalline_domain, 6);
        sViewsWithIds.put(R.id.users_layout, 7);
        sViewsWithIds.put(R.id.users_txt, 8);
        sViewsWithIds.put(R.id.users_tick, 9);
        sViewsWithIds.put(R.id.horizontalline_users, 10);
        sViewsWithIds.put(R.id.groups_layout, 11);
        sViewsWithIds.put(R.id.groups_txt, 12);
        sViewsWithIds.put(R.id.groups_tick, 13);
        sViewsWithIds.put(R.id.horizontalline_groups, 14);
        sViewsWithIds.put(R.id.email_policy_layout, 15);
        sViewsWithIds.put(R.id.email_policy_txt, 16);
        sViewsWithIds.put(R.id.email_policy_tick, 17);
        sViewsWithIds.put(R.id.horizontalline_email_policy, 18);
        sViewsWithIds.put(R.id.email_restriction_layout, 19);
        sViewsWithIds.put(R.id.email_restriction_txt, 20);
        sViewsWithIds.put(R.id.email_restriction_tick, 21);
        sViewsWithIds.put(R.id.horizontalline_email_restriction, 22);
        sViewsWithIds.put(R.id.account_restriction_layout, 23);
        sViewsWithIds.put(R.id.account_restriction_txt, 24);
        sViewsWithIds.put(R.id.account_restriction_tick, 25);
        sViewsWithIds.put(R.id.horizontalline_account_restriction, 26);
        sViewsWithIds.put(R.id.access_restriction_layout, 27);
        sViewsWithIds.put(R.id.access_restriction_txt, 28);
        sViewsWithIds.put(R.id.access_restriction_tick, 29);
        sViewsWithIds.put(R.id.horizontalline_access_restriction, 30);
        sViewsWithIds.put(R.id.forward_restriction_layout, 31);
        sViewsWithIds.put(R.id.forward_restriction_txt, 32);
        sViewsWithIds.put(R.id.forward_restriction_tick, 33);
        sViewsWithIds.put(R.id.horizontalline_forward_restriction, 34);
        sViewsWithIds.put(R.id.spam_verification_layout, 35);
        sViewsWithIds.put(R.id.spam_verification_txt, 36);
        sViewsWithIds.put(R.id.spam_verification_tick, 37);
        sViewsWithIds.put(R.id.horizontalline_spam_verification, 38);
        sViewsWithIds.put(R.id.migration_layout, 39);
        sViewsWithIds.put(R.id.migration_txt, 40);
        sViewsWithIds.put(R.id.migration_tick, 41);
        sViewsWithIds.put(R.id.horizontalline_migration, 42);
        sViewsWithIds.put(R.id.trustedlist_layout, 43);
        sViewsWithIds.put(R.id.trustedlist_txt, 44);
        sViewsWithIds.put(R.id.trustedlist_tick, 45);
        sViewsWithIds.put(R.id.horizontalline_trustedlist, 46);
        sViewsWithIds.put(R.id.allowedlist_layout, 47);
        sViewsWithIds.put(R.id.allowedlist_txt, 48);
        sViewsWithIds.put(R.id.allowedlist_tick, 49);
        sViewsWithIds.put(R.id.horizontalline_allowedlist, 50);
        sViewsWithIds.put(R.id.blockedlist_layout, 51);
        sViewsWithIds.put(R.id.blockedlist_txt, 52);
        sViewsWithIds.put(R.id.blockedlist_tick, 53);
        sViewsWithIds.put(R.id.horizontalline_blockedlist, 54);
        sViewsWithIds.put(R.id.blockedlistpattern_layout, 55);
        sViewsWithIds.put(R.id.blockedlistpattern_txt, 56);
        sViewsWithIds.put(R.id.blockedlistpattern_tick, 57);
        sViewsWithIds.put(R.id.horizontalline_blockedlistpattern, 58);
        sViewsWithIds.put(R.id.internationlizedspam_layout, 59);
        sViewsWithIds.put(R.id.internationlizedspam_txt, 60);
        sViewsWithIds.put(R.id.internationlizedspam_tick, 61);
        sViewsWithIds.put(R.id.horizontalline_internationlizedspam, 62);
        sViewsWithIds.put(R.id.phisingmaalware_layout, 63);
        sViewsWithIds.put(R.id.phisingmaalware_txt, 64);
        sViewsWithIds.put(R.id.phisingmaalware_tick, 65);
        sViewsWithIds.put(R.id.horizontalline_phisingmaalware, 66);
        sViewsWithIds.put(R.id.quarantine_layout, 67);
        sViewsWithIds.put(R.id.quarantine_txt, 68);
        sViewsWithIds.put(R.id.quarantine_tick, 69);
        sViewsWithIds.put(R.id.horizontal_line_quarantine, 70);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point after inflation. mapBindings returns an Object array of 71 entries. Each
     * index holds the view that sViewsWithIds assigns to it, or stays null if no such view was
     * found in the tree.
     */
    public AuditlogEventcategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped array and distributes it. The 0 passed on is the number of observable
     * local fields, which is why onFieldChange has nothing to handle.
     */
    private AuditlogEventcategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter list, not slot order. The first view
        // passed is slot 27, which the static table gives to R.id.access_restriction_layout. Slot
        // 70 (horizontal_line_quarantine) comes first among the divider Views. A slot holding a
        // view of another type makes its cast throw ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.TextView) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.TextView) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 holds the root ConstraintLayout, which has no entry in sViewsWithIds and is kept
        // only in this subclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared once mapping has finished, so the layout's binding tag does not stay
        // on the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass. This overwrites the all-ones initial
        // value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also access
        // under this object's monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. It schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. After construction or invalidateAll this
            // returns true until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Neither argument is read and nothing is stored; every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable local fields there is nothing to react to, so every notification
        // returns false and requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a binding pass only clears the flags, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
