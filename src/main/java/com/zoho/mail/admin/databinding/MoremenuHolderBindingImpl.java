/*
 * Concrete binding for moremenu_holder. The constructor maps the inflated tree into five slots,
 * fills the parent's view fields from them, and then schedules one binding pass that only clears
 * state. The layout has no variables or observed fields, so mDirtyFlags is the only state these
 * methods share. Every read and write of it is done inside a synchronized block.
 */
package com.zoho.mail.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public class MoremenuHolderBindingImpl extends MoremenuHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns. Slot 0 is the root, so the four
        // ids take 1 to 4 and the constructor asks for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_layout, 1);
        sViewsWithIds.put(R.id.menu_moduleimage, 2);
        sViewsWithIds.put(R.id.menu_modulename, 3);
        sViewsWithIds.put(R.id.horizontalline, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before any pass has run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MoremenuHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MoremenuHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are unpacked by number, so bindings[4] becomes horizontalline and bindings[1]
        // to bindings[3] fill the other fields in the order sViewsWithIds assigned them.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to root, and
        // invalidateAll then requests the first pass.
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
        boolean variableSet = true;
            // This layout declares no variables, so nothing is stored and every call returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound in this layout, so a pass only resets the flags. After it,
            // hasPendingBindings returns false until invalidateAll sets bit 0 again.
            mDirtyFlags = 0;
        }
    }
}
