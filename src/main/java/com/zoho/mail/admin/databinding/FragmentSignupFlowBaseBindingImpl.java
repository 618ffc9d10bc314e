package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

/**
 * Binds layout/fragment_signup_flow_base: views by id, no variables.
 */
public class FragmentSignupFlowBaseBindingImpl extends FragmentSignupFlowBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"signup_appbarlayout", "signup_complete_flow", "signupbottom_layout", "signup_bottomlayout2", "loader"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.signup_appbarlayout, R.layout.signup_complete_flow, R.layout.signupbottom_layout, R.layout.signup_bottomlayout2, R.layout.loader});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewstup_signup, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSignupFlowBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSignupFlowBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.zoho.mail.admin.databinding.SignupBottomlayout2Binding) bindings[5]
            , (com.zoho.mail.admin.databinding.SignupAppbarlayoutBinding) bindings[2]
            , (com.zoho.mail.admin.databinding.SignupbottomLayoutBinding) bindings[4]
            , (com.zoho.mail.admin.databinding.SignupCompleteFlowBinding) bindings[3]
            , (com.zoho.mail.admin.databinding.LoaderBinding) bindings[6]
            , (android.view.ViewStub) bindings[1]
            );
        setContainedBinding(this.signupAppbarid);
        setContainedBinding(this.signupcompleteFlow);
        setContainedBinding(this.signupBottomlayout);
        setContainedBinding(this.bottomlayout2);
        setContainedBinding(this.signupflowLoader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        signupAppbarid.invalidateAll();
        signupcompleteFlow.invalidateAll();
        signupBottomlayout.invalidateAll();
        bottomlayout2.invalidateAll();
        signupflowLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (signupAppbarid.hasPendingBindings()) {
            return true;
        }
        if (signupcompleteFlow.hasPendingBindings()) {
            return true;
        }
        if (signupBottomlayout.hasPendingBindings()) {
            return true;
        }
        if (bottomlayout2.hasPendingBindings()) {
            return true;
        }
        if (signupflowLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        signupAppbarid.setLifecycleOwner(lifecycleOwner);
        signupcompleteFlow.setLifecycleOwner(lifecycleOwner);
        signupBottomlayout.setLifecycleOwner(lifecycleOwner);
        bottomlayout2.setLifecycleOwner(lifecycleOwner);
        signupflowLoader.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(signupAppbarid);
        executeBindingsOn(signupcompleteFlow);
        executeBindingsOn(signupBottomlayout);
        executeBindingsOn(bottomlayout2);
        executeBindingsOn(signupflowLoader);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
