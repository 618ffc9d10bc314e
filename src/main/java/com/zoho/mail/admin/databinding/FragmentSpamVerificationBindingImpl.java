/*
 * Concrete binding for the spam verification layout: the public constructor walks the inflated
 * tree once through mapBindings, collects the views into an array indexed by sViewsWithIds, and
 * hands them to the parent constructor in its parameter order. The layout has no variables or
 * expressions, so mDirtyFlags is the only state. invalidateAll sets that flag and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class FragmentSpamVerificationBindingImpl extends FragmentSpamVerificationBinding  {

    /**
     * Null means no included layouts are declared for mapBindings to resolve as nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, using slots 2 to 36; slot 0 is the
        // root and slot 1 is read below as the loader view, so neither appears in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spamverify_appbar_layout, 2);
        sViewsWithIds.put(R.id.spamverify_toolbar, 3);
        sViewsWithIds.put(R.id.spamverify_back_button, 4);
        sViewsWithIds.put(R.id.spamverify_toolbar_title, 5);
        sViewsWithIds.put(R.id.horizontalline_spamverify, 6);
        sViewsWithIds.put(R.id.spf_layout, 7);
        sViewsWithIds.put(R.id.spf_header, 8);
        sViewsWithIds.put(R.id.spf_description, 9);
        sViewsWithIds.put(R.id.spf_failtext, 10);
        sViewsWithIds.put(R.id.spf_failimg, 11);
        sViewsWithIds.put(R.id.spffail_borderline, 12);
        sViewsWithIds.put(R.id.spf_soft_layout, 13);
        sViewsWithIds.put(R.id.spf_softfail_header, 14);
        sViewsWithIds.put(R.id.spf_softfail_description, 15);
        sViewsWithIds.put(R.id.spf_softfailtext, 16);
        sViewsWithIds.put(R.id.spf_softfail_img, 17);
        sViewsWithIds.put(R.id.spf_soffail_borderline, 18);
        sViewsWithIds.put(R.id.dkim_layout, 19);
        sViewsWithIds.put(R.id.dkim_header, 20);
        sViewsWithIds.put(R.id.dkim_description, 21);
        sViewsWithIds.put(R.id.dkim_failtext, 22);
        sViewsWithIds.put(R.id.dkim_fail_img, 23);
        sViewsWithIds.put(R.id.dkimfail_borderline, 24);
        sViewsWithIds.put(R.id.dmarc_layout, 25);
        sViewsWithIds.put(R.id.dmarc_header, 26);
        sViewsWithIds.put(R.id.dmarc_description, 27);
        sViewsWithIds.put(R.id.dmarc_failtext, 28);
        sViewsWithIds.put(R.id.dmarc_fail_img, 29);
        sViewsWithIds.put(R.id.dmarcfail_borderline, 30);
        sViewsWithIds.put(R.id.dsnbl_layout, 31);
        sViewsWithIds.put(R.id.dsnbl_header, 32);
        sViewsWithIds.put(R.id.dsnbl_description, 33);
        sViewsWithIds.put(R.id.dsnbl_failtext, 34);
        sViewsWithIds.put(R.id.dsnbl_fail_img, 35);
        sViewsWithIds.put(R.id.dsnblfail_borderline, 36);
    }
    /**
     * The layout's root, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Null whenever slot 1 was not filled by mapBindings.
     */
    @Nullable
    private final com.zoho.mail.admin.databinding.LoaderBinding mboundView01;

    public FragmentSpamVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots cover indices 0 to 36, one more than the highest index in sViewsWithIds; a
        // smaller count would leave the top slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentSpamVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are declared. Each cast follows the table, for example
        // dkimDescription is bindings[21] because R.id.dkim_description maps to 21.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read off the root before setRootTag links this binding
        // to the view.
        this.mboundView0.setTag(null);
        // Wraps slot 1 in a LoaderBinding only when a view was found there, and otherwise leaves
        // the field null.
        this.mboundView01 = bindings[1] != null ? com.zoho.mail.admin.databinding.LoaderBinding.bind((android.view.View) bindings[1]) : null;
        setRootTag(root);
        // Runs last, after every field is set, so the first scheduled rebind sees a fully built
        // binding.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
