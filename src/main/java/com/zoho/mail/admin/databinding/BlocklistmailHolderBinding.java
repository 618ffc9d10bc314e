/*
 * Exposes the views of the blocklistmail_holder layout (two text views, an image view, a container
 * and a divider) and provides static inflate and bind factories that produce a binding for it.
 * Every factory ends in ViewDataBinding, which chooses the concrete class by layout id. The view
 * fields are final and set once in the constructor.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

/**
 * Instances come only from inflate or bind; the protected constructor lets only the implementing
 * subclass hand in the views.
 */
public abstract class BlocklistmailHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView blocklistMailid;

  @NonNull
  public final TextView blocklistdomainDeliveryaction;

  @NonNull
  public final ImageView blocklistmailMore;

  @NonNull
  public final ConstraintLayout blocklistmailNormalView;

  @NonNull
  public final View horizontallineBlockedlistMail;

  /**
   * Views arrive already cast by the subclass, and _localFieldCount is the number of observable
   * fields the base class will watch.
   */
  protected BlocklistmailHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blocklistMailid, TextView blocklistdomainDeliveryaction, ImageView blocklistmailMore,
      ConstraintLayout blocklistmailNormalView, View horizontallineBlockedlistMail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blocklistMailid = blocklistMailid;
    this.blocklistdomainDeliveryaction = blocklistdomainDeliveryaction;
    this.blocklistmailMore = blocklistmailMore;
    this.blocklistmailNormalView = blocklistmailNormalView;
    this.horizontallineBlockedlistMail = horizontallineBlockedlistMail;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
   * parameters for the inflated view.
   */
  @NonNull
  public static BlocklistmailHolderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlocklistmailHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.blocklistmail_holder and returns the binding DataBindingUtil builds for
    // that layout id.
    return ViewDataBinding.<BlocklistmailHolderBinding>inflateInternal(inflater, R.layout.blocklistmail_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a container
   * itself.
   */
  @NonNull
  public static BlocklistmailHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlocklistmailHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlocklistmailHolderBinding>inflateInternal(inflater, R.layout.blocklistmail_holder, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one, using the default component.
   */
  public static BlocklistmailHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlocklistmailHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from blocklistmail_holder, otherwise a binding of a
    // different class comes back and this cast fails.
    return (BlocklistmailHolderBinding)bind(component, view, R.layout.blocklistmail_holder);
  }
}
