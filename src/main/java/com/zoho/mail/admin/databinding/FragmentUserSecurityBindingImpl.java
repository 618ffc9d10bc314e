/*
 * Maps the user security layout's views into the abstract binding's fields. A static table gives
 * 24 view ids slots 3 to 26 of a 27-slot array. Slots 0 and 1 hold the NestedScrollView root and a
 * ConstraintLayout, and slot 2 holds the view of an included loader layout. The constructor passes
 * the id-mapped views to the superclass, keeps the three other views privately, tags the root and
 * schedules a first rebind. Afterwards only a dirty flag changes: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, all under the instance lock.
 */
package com.zoho.mail.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public class FragmentUserSecurityBindingImpl extends FragmentUserSecurityBinding {

    /**
     * Null here, so the view in slot 2 is not bound through an include table; the constructor
     * binds it with LoaderBinding instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots start at 3 because slots 0 to 2 are taken by the two containers and the loader view,
     * none of which has an entry in this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orgtfa_layout, 3);
        sViewsWithIds.put(R.id.orgtfa_txt_header, 4);
        sViewsWithIds.put(R.id.orgtfa_desc, 5);
        sViewsWithIds.put(R.id.orgtfa_btn, 6);
        sViewsWithIds.put(R.id.user_tfa_layout, 7);
        sViewsWithIds.put(R.id.tfa_txt, 8);
        sViewsWithIds.put(R.id.tfadesc_txt, 9);
        sViewsWithIds.put(R.id.tfatoggle_txt, 10);
        sViewsWithIds.put(R.id.toggle_tfa, 11);
        sViewsWithIds.put(R.id.horizontalline_tfa_user, 12);
        sViewsWithIds.put(R.id.resettfa_layout, 13);
        sViewsWithIds.put(R.id.reset_tfa_txt, 14);
        sViewsWithIds.put(R.id.reset_tfadesc_txt, 15);
        sViewsWithIds.put(R.id.resettfa_button, 16);
        sViewsWithIds.put(R.id.horizontalline_tfa, 17);
        sViewsWithIds.put(R.id.resetpassword_layout, 18);
        sViewsWithIds.put(R.id.resetpassword_txt, 19);
        sViewsWithIds.put(R.id.resetpassworddesc_txt, 20);
        sViewsWithIds.put(R.id.resetpassword_button, 21);
        sViewsWithIds.put(R.id.horizontalline_resetpassword, 22);
        sViewsWithIds.put(R.id.loginEmailAddress_layout, 23);
        sViewsWithIds.put(R.id.loginEmailAddress_txt, 24);
        sViewsWithIds.put(R.id.loginEmailAddress_descTxt, 25);
        sViewsWithIds.put(R.id.loginEmailAddress_button, 26);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final com.zoho.mail.admin.databinding.LoaderBinding mboundView11;

    public FragmentUserSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 27 covers slots 0 to 26. The highest table slot, 26 for
        // loginEmailAddress_button, must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentUserSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's name-sorted parameters, so the slot numbers jump
        // around. For example, slot 22 (horizontalline_resetpassword) comes first and slot 7
        // (user_tfa_layout) comes last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[12]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the marker tags that the binding inflater left on the two containers after
        // mapping.
        this.mboundView0.setTag(null);
        // This ConstraintLayout is kept only here, because the superclass has no field for it.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // the included loader layout is bound only when present
        this.mboundView11 = (bindings[2] != null) ? LoaderBinding.bind((View) bindings[2]) : null;
        // Registers this instance on the root, so a later bind on the same view returns it.
        setRootTag(root);
        // Requests the first pass. mboundView11 is only held, and no method below reads it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because executeBindings has no per-field work to select.
                mDirtyFlags = 0x1L;
        }
        // Coalesces with any rebind that is already scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0, no observable is ever registered to call this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the pending state only; no view and no loader binding is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
