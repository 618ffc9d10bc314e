/*
 * Binds the users screen layout to typed view fields and runs an empty rebind cycle, because the
 * layout declares no variables. A static table gives each view found by ID a fixed slot in the
 * array that mapBindings fills. The private constructor casts those slots into the abstract
 * parent's fields and wraps the included loader and empty-screen roots in their own bindings.
 * invalidateAll sets the dirty flag and requests a rebind, hasPendingBindings reports the flag,
 * and executeBindings only clears it.
 */
package com.zoho.mail.admin.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

@SuppressLint("RestrictedApi")
public class FragmentUsersBindingImpl extends FragmentUsersBinding {

    /**
     * Null because no include is resolved through IncludedLayouts; the loader and empty-screen
     * roots are read from slots 1 and 2 and bound by hand in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 3 to 37 are keyed by view ID here; slots 0 to 2 are not in this table, so
        // mapBindings has to fill them from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.txt_toolbar_title, 5);
        sViewsWithIds.put(R.id.userSearchview, 6);
        sViewsWithIds.put(R.id.adduser_btn, 7);
        sViewsWithIds.put(R.id.horizontalline_user, 8);
        sViewsWithIds.put(R.id.filter_layout, 9);
        sViewsWithIds.put(R.id.userfilter_img, 10);
        sViewsWithIds.put(R.id.filter_text, 11);
        sViewsWithIds.put(R.id.alltextuser_downarrow, 12);
        sViewsWithIds.put(R.id.userrecycleview, 13);
        sViewsWithIds.put(R.id.user_bottomsheet, 14);
        sViewsWithIds.put(R.id.userfilter_bottom_sheet, 15);
        sViewsWithIds.put(R.id.filter_txt, 16);
        sViewsWithIds.put(R.id.allfilter_txt, 17);
        sViewsWithIds.put(R.id.userallfilter_tick, 18);
        sViewsWithIds.put(R.id.horizontal_line_all_filter, 19);
        sViewsWithIds.put(R.id.filterwithoumailbox_txt, 20);
        sViewsWithIds.put(R.id.filterwithoumailbox_tick, 21);
        sViewsWithIds.put(R.id.horizontalline_filterwithoutmailbox, 22);
        sViewsWithIds.put(R.id.filteradmin_txt, 23);
        sViewsWithIds.put(R.id.filteradmin_tick, 24);
        sViewsWithIds.put(R.id.horizontalline_filteradmin, 25);
        sViewsWithIds.put(R.id.filtermember_txt, 26);
        sViewsWithIds.put(R.id.filtermember_tick, 27);
        sViewsWithIds.put(R.id.horizontalline_filtermember, 28);
        sViewsWithIds.put(R.id.filteractiveuser_txt, 29);
        sViewsWithIds.put(R.id.filteractiveuser_tick, 30);
        sViewsWithIds.put(R.id.horizontalline_filteractiveuser, 31);
        sViewsWithIds.put(R.id.filterinactiveuser_txt, 32);
        sViewsWithIds.put(R.id.filterinactiveuser_tick, 33);
        sViewsWithIds.put(R.id.horizontalline_filterinactiveuser, 34);
        sViewsWithIds.put(R.id.filterblockeduser_txt, 35);
        sViewsWithIds.put(R.id.filterblockeduser_tick, 36);
        sViewsWithIds.put(R.id.horizontalline_filterblockeduser, 37);
    }

    /**
     * Binding of the included loader layout; it stays null when mapBindings left slot 1 empty.
     */
    @Nullable
    private final com.zoho.mail.admin.databinding.LoaderBinding mboundView0;
    /**
     * Root ConstraintLayout taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    /**
     * Binding of the included empty-screen layout; it stays null when slot 2 is empty.
     */
    @Nullable
    private final com.zoho.mail.admin.databinding.EmptyScreenBinding mboundView02;
    /**
     * Starting at -1 sets every bit so a new binding counts as dirty; only bit 0x1 is ever set
     * later.
     */
    private long mDirtyFlags = -1L;

    public FragmentUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 38 is the highest slot, 37, plus one; a new slot in sViewsWithIds must raise
        // it or the array is too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private FragmentUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The casts follow the
        // parent constructor's parameter order, not slot order: the first argument is slot 7
        // (adduser_btn) and the second is slot 17 (allfilter_txt), so reordering either side
        // misassigns views.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[7]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[12]
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[16]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.TextView) bindings[29]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.TextView) bindings[23]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.TextView) bindings[35]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.TextView) bindings[32]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.TextView) bindings[26]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[31]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[37]
                , (android.view.View) bindings[34]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
                , (androidx.appcompat.widget.SearchView) bindings[6]
                , (android.widget.ImageView) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.ImageView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        );
        // bind runs only when the include's root view was found; otherwise mboundView0 is null.
        this.mboundView0 = bindings[1] != null ? com.zoho.mail.admin.databinding.LoaderBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tag string that mapBindings used to locate this view.
        this.mboundView01.setTag(null);
        this.mboundView02 = bindings[2] != null ? com.zoho.mail.admin.databinding.EmptyScreenBinding.bind((android.view.View) bindings[2]) : null;
        // Stores this binding on the root view so a later lookup on that view returns it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes to mDirtyFlags from interleaving with the clear in executeBindings
        // or the read in hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; after executeBindings clears the flags this returns
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId without storing anything, because the layout declares
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No binding expressions exist, so a rebind only resets the dirty flags to 0.
            mDirtyFlags = 0;
        }
    }
}
