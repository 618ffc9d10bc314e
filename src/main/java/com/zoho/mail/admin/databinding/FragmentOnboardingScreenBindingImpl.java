/*
 * Concrete onboarding binding. mapBindings fills nine slots from the inflated tree, with the root
 * in slot 0. The private constructor casts the plain views and wraps each included sub-layout's
 * root in that sub-layout's own binding. With no variables or observables, the rebind cycle only
 * sets and clears a single dirty flag under synchronized(this).
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class FragmentOnboardingScreenBindingImpl extends FragmentOnboardingScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are the root views of included layouts and slots 4 to 8 are plain views.
        // The size of 9 passed at 495 must stay one above the largest slot.
        sViewsWithIds.put(R.id.loader_layout, 1);
        sViewsWithIds.put(R.id.splashscreen_layout, 2);
        sViewsWithIds.put(R.id.nonadmin_layout, 3);
        sViewsWithIds.put(R.id.login_button_layout, 4);
        sViewsWithIds.put(R.id.onboarding_description, 5);
        sViewsWithIds.put(R.id.signin_btn, 6);
        sViewsWithIds.put(R.id.signup_btn, 7);
        sViewsWithIds.put(R.id.onboardingImage, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOnboardingScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For each included slot, the sub-layout's bind runs only when mapBindings found that
        // view. A missing one leaves its field null.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.zoho.mail.admin.databinding.LoaderBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[4]
            , bindings[3] != null ? com.zoho.mail.admin.databinding.NonAdminScreenBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , bindings[2] != null ? com.zoho.mail.admin.databinding.SplashLayoutBinding.bind((android.view.View) bindings[2]) : null
            );
        // The root ConstraintLayout from slot 0. Its tag is cleared once mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        // Runs after all fields are set, so a rebind never sees a half-built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit. This replaces the all-ones starting value when the
                // constructor calls it.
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

    /**
     * Accepts any id and value, stores nothing, and returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so returning false never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so clearing the flag is all that happens. hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
