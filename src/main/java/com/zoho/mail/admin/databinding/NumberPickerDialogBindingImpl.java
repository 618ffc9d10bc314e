/*
 * Concrete binding for number_picker_dialog: mapBindings collects the root and eight id-tagged
 * views into a nine-slot array, and the parent constructor receives them in its own parameter
 * order. The rest is a dirty-flag cycle. invalidateAll marks the binding dirty and asks for a
 * rebind, and executeBindings only clears the flag, since no variable or observed field is
 * handled.
 */
package com.zoho.mail.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public class NumberPickerDialogBindingImpl extends NumberPickerDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 8 and slot 0 is the root, which is why mapBindings below is asked
        // for 9 slots; adding a view means a new index and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.number_header_layout, 1);
        sViewsWithIds.put(R.id.number_dialog_header, 2);
        sViewsWithIds.put(R.id.number_picker_frame, 3);
        sViewsWithIds.put(R.id.number_picker, 4);
        sViewsWithIds.put(R.id.horizontalline_dialog, 5);
        sViewsWithIds.put(R.id.cancel_ok_button, 6);
        sViewsWithIds.put(R.id.verticalline_dialog, 7);
        sViewsWithIds.put(R.id.ok_button, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NumberPickerDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NumberPickerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching parameter; for example, slot 6,
        // cancel_ok_button, becomes the first argument and slot 8, ok_button, the seventh.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.NumberPicker) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is kept in a private field because the parent class has no field for it; its
        // tag is cleared once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Reports every variable id as set without storing the value; executeBindings reads no
        // variable.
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
