/*
 * Builds the image_select binding. sViewsWithIds gives each view id a slot, mapBindings fills a
 * nine-slot array from the inflated tree, and the private constructor casts the slots into the
 * parent's eight fields. No variables or observables exist, so mDirtyFlags is the only state.
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it, each under
 * the instance lock.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public class ImageSelectBindingImpl extends ImageSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, and the largest slot is 8, which is why mapBindings
        // receives 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.dialog_header, 2);
        sViewsWithIds.put(R.id.take_photo_txt, 3);
        sViewsWithIds.put(R.id.horizontalline_takephoto, 4);
        sViewsWithIds.put(R.id.choose_gallery_txt, 5);
        sViewsWithIds.put(R.id.horizontalline_gallery, 6);
        sViewsWithIds.put(R.id.removeimage_txt, 7);
        sViewsWithIds.put(R.id.horizontalline_removeimage, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ImageSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ImageSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's field order. For example, choose_gallery_txt
        // in slot 5 comes first and header_layout in slot 1 comes third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The root comes from slot 0. Its tag is cleared after mapping, and setRootTag records
        // this binding on root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the requested rebind sees all fields assigned.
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
            // True from construction until the first executeBindings, since the constructor leaves
            // the flag at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
            // No view takes a bound value, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
