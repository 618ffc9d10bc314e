/*
 * Concrete binding for the mail moderation content layout. A static id table tells mapBindings
 * which slot of a 19-entry array each identified view fills. The private constructor casts those
 * slots into the parent's fields, binds the view in slot 1 as a LoaderBinding, and requests a
 * first rebind. No variable or observable field is kept, so a rebind only clears a dirty flag
 * under the object's lock. hasPendingBindings stays true from construction until executeBindings
 * runs.
 */
package com.zoho.mail.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public class FragmentMailModerationContentBindingImpl extends FragmentMailModerationContentBinding  {

    /**
     * Stays null, so mapBindings registers no included layouts. The view in slot 1 is wrapped by
     * LoaderBinding.bind in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, using slots 2 to 18. For example,
        // R.id.moderationwebview maps to 14, so bindings[14] becomes the moderationwebview field.
        // Slots 0 and 1 are absent here, so mapBindings fills them from view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.moderationcontentappbar_layout, 2);
        sViewsWithIds.put(R.id.moderatoncontent_toolbar, 3);
        sViewsWithIds.put(R.id.moderationcontent_back_button, 4);
        sViewsWithIds.put(R.id.modcontent_toolbar_title, 5);
        sViewsWithIds.put(R.id.horizontalline_mailmoderationtoolbar, 6);
        sViewsWithIds.put(R.id.moderation_details, 7);
        sViewsWithIds.put(R.id.mailsendermage, 8);
        sViewsWithIds.put(R.id.sendermailtext, 9);
        sViewsWithIds.put(R.id.moderation_date_text, 10);
        sViewsWithIds.put(R.id.moderation_mailsize, 11);
        sViewsWithIds.put(R.id.subject_title_txt, 12);
        sViewsWithIds.put(R.id.subject_txt, 13);
        sViewsWithIds.put(R.id.moderationwebview, 14);
        sViewsWithIds.put(R.id.modcontent_bottomlayout, 15);
        sViewsWithIds.put(R.id.modcontent_acceptbutton, 16);
        sViewsWithIds.put(R.id.vertical_line, 17);
        sViewsWithIds.put(R.id.modcontent_rejectbutton, 18);
    }
    // views
    @Nullable
    private final LoaderBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    public FragmentMailModerationContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one past the highest slot used, 18, so every index cast below lies in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMailModerationContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (com.zoho.mail.admin.views.widgets.AvatarView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.webkit.WebView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[17]
            );
        // An empty slot 1 leaves mboundView0 null instead of throwing, so any use of it must check
        // for null first.
        this.mboundView0 = (bindings[1] != null) ? LoaderBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found the root layout by its tag. The tag is cleared once the view is held
        // in a field.
        this.mboundView01.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else is tracked. Any nonzero value counts
                // as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Returns true for any id and keeps no reference to the value passed in.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the count passed up is 0, so no field change asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only clears the flag, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
