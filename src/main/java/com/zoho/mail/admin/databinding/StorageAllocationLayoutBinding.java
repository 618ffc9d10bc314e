/*
 * Data-binding base for storage_allocation_layout, exposing its dropdown, memory and note views as
 * non-null fields. The non-deprecated overloads fill in DataBindingUtil's default component and
 * then forward to the Object-typed variants, which call ViewDataBinding's inflateInternal or bind
 * with this layout's id. The result is cast to this type. The constructor is protected because an
 * instance is obtained only through those factory paths.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zoho.mail.admin.R;

public abstract class StorageAllocationLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AutoCompleteTextView AutoCompleteTextview;
    @NonNull
    public final TextView allocatedMemory1Tv;
    @NonNull
    public final TextInputLayout count1DropDown;
    @NonNull
    public final TextView existingMemoryTv;
    @NonNull
    public final TextView note1Tv;
    @NonNull
    public final TextView xTv;

    /**
     * The first three arguments go straight to ViewDataBinding; the view arguments must arrive in
     * the listed order because each is assigned to the field of the same name.
     */
    protected StorageAllocationLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AutoCompleteTextView AutoCompleteTextview, TextView allocatedMemory1Tv,
            TextInputLayout count1DropDown, TextView existingMemoryTv, TextView note1Tv,
            TextView xTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.AutoCompleteTextview = AutoCompleteTextview;
        this.allocatedMemory1Tv = allocatedMemory1Tv;
        this.count1DropDown = count1DropDown;
        this.existingMemoryTv = existingMemoryTv;
        this.note1Tv = note1Tv;
        this.xTv = xTv;
    }

    @NonNull
    public static StorageAllocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read on each call, so a component set later through
        // DataBindingUtil applies to bindings inflated after that point.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.component, viewGroup, attachToRoot, bindingComponent)
     */
    @NonNull
    @Deprecated
    public static StorageAllocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here is what ties this binding type to storage_allocation_layout;
        // inflateInternal inflates that layout under root and returns the binding built for it.
        return ViewDataBinding.<StorageAllocationLayoutBinding>inflateInternal(inflater, R.layout.storage_allocation_layout, root, attachToRoot, component);
    }

    @NonNull
    public static StorageAllocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, this goes to the two-argument overload, which inflates without a
        // container and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.component, null, false, bindingComponent)
     */
    @NonNull
    @Deprecated
    public static StorageAllocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses null and false for the container, so the returned root has no layout params taken
        // from a parent.
        return ViewDataBinding.<StorageAllocationLayoutBinding>inflateInternal(inflater, R.layout.storage_allocation_layout, null, false, component);
    }

    @NonNull
    public static StorageAllocationLayoutBinding bind(@NonNull View view) {
        // The view passed in should be the root of an inflated storage_allocation_layout, since
        // that layout id is what the bind call below checks against.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
     */
    @NonNull
    @Deprecated
    public static StorageAllocationLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding's bind builds the binding for the given layout id. The cast fixes the
        // return type to this class.
        return (StorageAllocationLayoutBinding)bind(component, view, R.layout.storage_allocation_layout);
    }
}
