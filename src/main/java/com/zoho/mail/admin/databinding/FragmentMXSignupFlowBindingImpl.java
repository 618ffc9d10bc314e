/*
 * Concrete FragmentMXSignupFlowBinding that locates its views by running mapBindings over the
 * inflated root into a six-slot array and handing slots to the superclass. Slots 2, 4 and 5 come
 * from the ids in sViewsWithIds, while slots 0, 1 and 3 hold the root ConstraintLayout, a
 * ScrollView and a loader include. Included layouts are wrapped in their own bindings. No
 * variables are bound, so binding only marks and clears mDirtyFlags.
 */
package com.zoho.mail.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public class FragmentMXSignupFlowBindingImpl extends FragmentMXSignupFlowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mx_layout, 2);
        sViewsWithIds.put(R.id.addgroup_bottomlayout, 4);
        sViewsWithIds.put(R.id.verifybutton, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.zoho.mail.admin.databinding.LoaderBinding mboundView01;
    @NonNull
    private final android.widget.ScrollView mboundView1;

    public FragmentMXSignupFlowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots because the highest index used, 5 for verifybutton, plus one gives 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMXSignupFlowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (bindings[2] != null) ? com.zoho.mail.admin.databinding.MxVerifyLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 has no entry in sViewsWithIds; when no view fills it, the loader binding stays
        // null instead of bind being called on a null view.
        this.mboundView01 = (bindings[3] != null) ? com.zoho.mail.admin.databinding.LoaderBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so the rebind it schedules sees every field already assigned.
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
            // Nothing in this layout is bound to data, so clearing the flags is the whole rebind
            // and makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
