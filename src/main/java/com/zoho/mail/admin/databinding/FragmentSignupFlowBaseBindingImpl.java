/*
 * Implements FragmentSignupFlowBaseBinding for a layout of five included layouts and one view
 * stub. mapBindings fills seven slots. The private constructor turns each include slot into its
 * own nested binding, wraps the stub in a ViewStubProxy and registers this binding as the proxy's
 * owner. After that, state handling is the shared pattern: a locked mDirtyFlags that invalidateAll
 * sets and executeBindings clears.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class FragmentSignupFlowBaseBindingImpl extends FragmentSignupFlowBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 6 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 is the view stub; the other five slots are included layouts.
        sViewsWithIds.put(R.id.signup_appbarid, 1);
        sViewsWithIds.put(R.id.signupcomplete_flow, 2);
        sViewsWithIds.put(R.id.viewstup_signup, 3);
        sViewsWithIds.put(R.id.signup_bottomlayout, 4);
        sViewsWithIds.put(R.id.bottomlayout2, 5);
        sViewsWithIds.put(R.id.signupflow_loader, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSignupFlowBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 7: the root in slot 0 plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSignupFlowBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not the slot order: slot 5 is first and slot 6
        // fifth. Each include is bound only when its slot is non-null; otherwise null is passed.
        // The stub at slot 3 is always wrapped, even before it is inflated.
        super(bindingComponent, root, 0
            , bindings[5] != null ? com.zoho.mail.admin.databinding.SignupBottomlayout2Binding.bind((android.view.View) bindings[5]) : null
            , bindings[1] != null ? com.zoho.mail.admin.databinding.SignupAppbarlayoutBinding.bind((android.view.View) bindings[1]) : null
            , bindings[4] != null ? com.zoho.mail.admin.databinding.SignupbottomLayoutBinding.bind((android.view.View) bindings[4]) : null
            , bindings[2] != null ? com.zoho.mail.admin.databinding.SignupCompleteFlowBinding.bind((android.view.View) bindings[2]) : null
            , bindings[6] != null ? com.zoho.mail.admin.databinding.LoaderBinding.bind((android.view.View) bindings[6]) : null
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            );
        // This has to run after super, because the viewstupSignup field is assigned there. It lets
        // a binding created when the stub inflates be linked back to this binding.
        this.viewstupSignup.setContainingBinding(this);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with one pending rebind so the first frame runs executeBindings.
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
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable change reaches this method with a field to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nested include bindings are not touched here; only this binding's flag is cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
