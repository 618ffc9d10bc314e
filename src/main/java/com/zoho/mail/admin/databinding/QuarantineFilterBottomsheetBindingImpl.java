/*
 * Binds the views of the quarantine filter bottom sheet layout to the typed fields declared in
 * QuarantineFilterBottomsheetBinding. A static table gives each of 60 view ids a slot in the array
 * that mapBindings fills from the inflated tree. The private constructor casts each slot to its
 * view type and hands them to the superclass. The binding holds no variables and watches no
 * observable fields, since its local field count is zero. The dirty flag therefore only records
 * that a rebind was requested: invalidateAll sets it and executeBindings clears it without writing
 * to any view.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public class QuarantineFilterBottomsheetBindingImpl extends QuarantineFilterBottomsheetBinding  {

    /**
     * No included layouts are declared, so mapBindings has no nested bindings to create for this
     * tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout view id to its slot in the bindings array. Slot 0 is left for the root,
        // so the ids take slots 1 to 60. These slot numbers must stay in step with the bindings[n]
        // casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, quarantinefilter_bottom_sheet takes slot 1, so it reaches the private
        // constructor as bindings[1], cast to ConstraintLayout.
        sViewsWithIds.put(R.id.quarantinefilter_bottom_sheet, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.quarantinefilter_txt, 3);
        sViewsWithIds.put(R.id.quarantineallfilter_txt, 4);
        sViewsWithIds.put(R.id.quarantineallfilter_tick, 5);
        sViewsWithIds.put(R.id.horizontalline_quarantine_all, 6);
        sViewsWithIds.put(R.id.filter_spffail_txt, 7);
        sViewsWithIds.put(R.id.filter_spffail_tick, 8);
        sViewsWithIds.put(R.id.horizontalline_quarantine_spffail, 9);
        sViewsWithIds.put(R.id.filter_spfsoftfail_txt, 10);
        sViewsWithIds.put(R.id.filter_spfsoftfail_tick, 11);
        sViewsWithIds.put(R.id.horizontalline_quarantine_spfsoftfail, 12);
        sViewsWithIds.put(R.id.filter_dkimfail_txt, 13);
        sViewsWithIds.put(R.id.filter_dkimfail_tick, 14);
        sViewsWithIds.put(R.id.horizontalline_quarantine_dkim, 15);
        sViewsWithIds.put(R.id.filter_dmarcfail_txt, 16);
        sViewsWithIds.put(R.id.filter_dmarcfail_tick, 17);
        sViewsWithIds.put(R.id.horizontalline_quarantine_dmarc, 18);
        sViewsWithIds.put(R.id.filter_dsnblfail_txt, 19);
        sViewsWithIds.put(R.id.filter_dsnblfail_tick, 20);
        sViewsWithIds.put(R.id.horizontalline_quarantine_dsnbl, 21);
        sViewsWithIds.put(R.id.blocked_email_txt, 22);
        sViewsWithIds.put(R.id.blocked_email_tick, 23);
        sViewsWithIds.put(R.id.horizontalline_quarantine_blockemail, 24);
        sViewsWithIds.put(R.id.blocked_domain_txt, 25);
        sViewsWithIds.put(R.id.blocked_domain_tick, 26);
        sViewsWithIds.put(R.id.horizontalline_quarantine_blockdomain, 27);
        sViewsWithIds.put(R.id.blockedtld_txt, 28);
        sViewsWithIds.put(R.id.blockedtld_tick, 29);
        sViewsWithIds.put(R.id.horizontalline_quarantine_blockedtld, 30);
        sViewsWithIds.put(R.id.blocked_ip_txt, 31);
        sViewsWithIds.put(R.id.blocked_ip_tick, 32);
        sViewsWithIds.put(R.id.horizontalline_quarantine_blockdip, 33);
        sViewsWithIds.put(R.id.cousin_domain_spam_txt, 34);
        sViewsWithIds.put(R.id.cousin_domainspam_tick, 35);
        sViewsWithIds.put(R.id.horizontalline_quarantine_cousin_doaminspam, 36);
        sViewsWithIds.put(R.id.blocked_sender_pattern_txt, 37);
        sViewsWithIds.put(R.id.blocked_sender_pattern_tick, 38);
        sViewsWithIds.put(R.id.horizontalline_quarantine_blockedsenderpattern, 39);
        sViewsWithIds.put(R.id.blocked_subjectpattern_txt, 40);
        sViewsWithIds.put(R.id.blocked_subjectpattern_tick, 41);
        sViewsWithIds.put(R.id.horizontalline_quarantine_blocksubjectptn, 42);
        sViewsWithIds.put(R.id.blocked_contentpattern_txt, 43);
        sViewsWithIds.put(R.id.blocked_contentptn_tick, 44);
        sViewsWithIds.put(R.id.horizontalline_quarantine_blockedcontentptn, 45);
        sViewsWithIds.put(R.id.display_name_spoof_txt, 46);
        sViewsWithIds.put(R.id.display_name_spoof_tick, 47);
        sViewsWithIds.put(R.id.horizontalline_quarantine_displayname_spoof, 48);
        sViewsWithIds.put(R.id.quarantine_country_txt, 49);
        sViewsWithIds.put(R.id.quarantine_country_tick, 50);
        sViewsWithIds.put(R.id.horizontalline_quarantine_quarantine_country, 51);
        sViewsWithIds.put(R.id.blocked_recipient_txt, 52);
        sViewsWithIds.put(R.id.blocked_recipient_tick, 53);
        sViewsWithIds.put(R.id.horizontalline_quarantine_blockedrecipient, 54);
        sViewsWithIds.put(R.id.org_rule_txt, 55);
        sViewsWithIds.put(R.id.org_rule_tick, 56);
        sViewsWithIds.put(R.id.horizontalline_quarantine_quarantine_orgrule, 57);
        sViewsWithIds.put(R.id.backscatter_spam_txt, 58);
        sViewsWithIds.put(R.id.backscatter_spam_tick, 59);
        sViewsWithIds.put(R.id.horizontalline_quarantine_quarantine_backscatter_spam, 60);
    }

    /**
     * The array size of 61 is the root slot 0 plus the 60 ids in sViewsWithIds, so every slot
     * number in the table must stay below this size.
     */
    public QuarantineFilterBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type found at that id and passed in the superclass's parameter
     * order, which is not slot order: slot 59 comes first and slot 3 last. The 0 after root is the
     * count of observable local fields.
     */
    private QuarantineFilterBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapping read from this view. setRootTag then attaches this binding
        // to root so it can be found again from that view.
        this.quarantineFilterBottomSheet.setTag(null);
        setRootTag(root);
        // The dirty field starts with all bits set. invalidateAll narrows it to flag 0 and
        // schedules the first rebind, which with no expressions only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the whole flag word rather than OR-ing into it, because flag 0 is the only flag.
        // The lock orders this write with the read in hasPendingBindings and the clear in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while a rebind is still owed, that is, between invalidateAll and the next
        // executeBindings. There are no included bindings whose pending state would also need
        // checking.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variables: every variableId is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of zero, no observable field is registered, so no change can
        // ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flags; no view is written, so views in this layout keep whatever
        // state other code gives them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
