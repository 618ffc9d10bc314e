/*
 * Builds the quarantine notification binding from an inflated view tree. The constructor has
 * mapBindings collect the layout's views into an array in one pass, using the static id table to
 * decide each view's slot, and then hands them to the abstract parent as typed fields. No variable
 * is stored and no field is observed. The dirty-flag cycle therefore only records that a first
 * binding pass is pending and clears it when executeBindings runs.
 */
package com.zoho.mail.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.mail.admin.R;

public class FragmentQuarantineNotificationBindingImpl extends FragmentQuarantineNotificationBinding {

    /**
     * Null because no included layout is resolved through this table; the loader is found by id
     * and wrapped in the constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry here:
        // the root ConstraintLayout and the LinearLayout are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quarantine_notification_loader, 2);
        sViewsWithIds.put(R.id.quarantinenotificationappbar_layout, 3);
        sViewsWithIds.put(R.id.quarantine_toolbar, 4);
        sViewsWithIds.put(R.id.quarantine_notification_back_button, 5);
        sViewsWithIds.put(R.id.quarantine_toolbar_title, 6);
        sViewsWithIds.put(R.id.horizontalline_quarantine_notification, 7);
        sViewsWithIds.put(R.id.email_notification_layout, 8);
        sViewsWithIds.put(R.id.email_notify_header, 9);
        sViewsWithIds.put(R.id.email_notify_desc, 10);
        sViewsWithIds.put(R.id.toggle_quarantine_notification, 11);
        sViewsWithIds.put(R.id.horizontalline_emailnotification, 12);
        sViewsWithIds.put(R.id.delayhours_layout, 13);
        sViewsWithIds.put(R.id.notification_delay_txt, 14);
        sViewsWithIds.put(R.id.hours_txt, 15);
        sViewsWithIds.put(R.id.hours_img, 16);
        sViewsWithIds.put(R.id.horizontalline_notificationhours, 17);
        sViewsWithIds.put(R.id.adminlist_layouts, 18);
        sViewsWithIds.put(R.id.choose_admin_txt, 19);
        sViewsWithIds.put(R.id.add_admin_button, 20);
        sViewsWithIds.put(R.id.quarantine_adminlist_recycleview, 21);
        sViewsWithIds.put(R.id.adminlist_layout, 22);
        sViewsWithIds.put(R.id.userimage, 23);
        sViewsWithIds.put(R.id.usernametext, 24);
        sViewsWithIds.put(R.id.useremailtext, 25);
        sViewsWithIds.put(R.id.admin_select_img, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentQuarantineNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length, covering slots 0 to 26; 26 is the highest index put into
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentQuarantineNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, matching onFieldChange, which observes nothing. Each
        // argument takes the slot its id was given, e.g. addAdminButton is bindings[20] because
        // R.id.add_admin_button maps to 20. Slot 2, the included loader view, is wrapped with
        // LoaderBinding.bind, and null is passed if that slot was not filled.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ImageButton) bindings[5]
            , bindings[2] != null ? com.zoho.mail.admin.databinding.LoaderBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (com.zoho.mail.admin.views.widgets.AvatarView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker that let mapBindings find this view;
        // mboundView1 gets the same treatment below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding on the root view can
        // return it later.
        setRootTag(root);
        // Field initializers ran before this body, so mDirtyFlags is all ones at this point.
        // invalidateAll replaces it with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class happens under this same lock on the
        // binding.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because
            // invalidateAll leaves the flags at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the value, since there is no field to store it
        // in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views; clearing the flags is the whole binding pass. After it,
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
