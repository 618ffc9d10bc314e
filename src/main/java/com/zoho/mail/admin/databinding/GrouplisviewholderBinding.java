/*
 * Holds typed references to the views of the grouplisviewholder layout: an avatar, name and email
 * texts, an access-level chip with its text, a count text, an image, a divider and a main
 * container. Callers get an instance by inflating the layout through the static factories or by
 * wrapping an existing view with bind; the subclass in this package fills the fields. Factories
 * without a component argument pass the default binding component to their deprecated twins, and
 * all of them end in ViewDataBinding.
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

import com.google.android.material.chip.Chip;
import com.zoho.mail.admin.R;
import com.zoho.mail.admin.views.widgets.AvatarView;

public abstract class GrouplisviewholderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView createmailgroup;

  @NonNull
  public final TextView grouemailtext;

  @NonNull
  public final AvatarView groupimage;

  @NonNull
  public final TextView groupnametext;

  @NonNull
  public final Chip grpAccesslevelChip;

  @NonNull
  public final TextView grpAccesslevelChiptext;

  @NonNull
  public final View horizontallineDomainview;

  @NonNull
  public final ConstraintLayout mainlayout;

  @NonNull
  public final TextView moderationCount;

  /**
   * Stores the views passed in by the subclass exactly once, so the final fields stay tied to the
   * same views for the binding's whole life.
   */
  protected GrouplisviewholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView createmailgroup, TextView grouemailtext, AvatarView groupimage,
      TextView groupnametext, Chip grpAccesslevelChip, TextView grpAccesslevelChiptext,
      View horizontallineDomainview, ConstraintLayout mainlayout, TextView moderationCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createmailgroup = createmailgroup;
    this.grouemailtext = grouemailtext;
    this.groupimage = groupimage;
    this.groupnametext = groupnametext;
    this.grpAccesslevelChip = grpAccesslevelChip;
    this.grpAccesslevelChiptext = grpAccesslevelChiptext;
    this.horizontallineDomainview = horizontallineDomainview;
    this.mainlayout = mainlayout;
    this.moderationCount = moderationCount;
  }

  @NonNull
  public static GrouplisviewholderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its parent-dependent layout parameters
    // are ignored. For list rows, the three-argument form with the parent and false keeps those
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.grouplisviewholder, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GrouplisviewholderBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<GrouplisviewholderBinding>inflateInternal(inflater, R.layout.grouplisviewholder, null, false, component);
  }

  @NonNull
  public static GrouplisviewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; with a null root, nothing is attached whatever the
    // flag says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.grouplisviewholder, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GrouplisviewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<GrouplisviewholderBinding>inflateInternal(inflater, R.layout.grouplisviewholder, root, attachToRoot, component);
  }

  public static GrouplisviewholderBinding bind(@NonNull View view) {
    // Reuses views already inflated from grouplisviewholder rather than creating new ones; the
    // cast on the delegate relies on the view matching that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static GrouplisviewholderBinding bind(@NonNull View view, Object component) {
    return (GrouplisviewholderBinding)bind(component, view, R.layout.grouplisviewholder);
  }
}
