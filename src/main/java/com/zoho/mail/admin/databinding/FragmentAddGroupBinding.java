/*
 * Exposes typed, non-null references to the views of the fragment_add_group layout, so code
 * holding a binding reaches each widget of the add-group screen without looking up ids. The static
 * inflate overloads either inflate the layout here, or bind attaches to a view that is already
 * inflated. Each path ends in the ViewDataBinding base, which builds the concrete subclass and
 * hands every view to the protected constructor. That constructor copies each view into a final
 * field, so the set of views a binding refers to never changes afterwards. The overloads that take
 * the component as Object are deprecated; the others pass DataBindingUtil's default component.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zoho.mail.admin.R;
import com.zoho.mail.admin.views.widgets.AvatarView;

/**
 * Abstract, so instances come only from the inflate and bind factories below, which return
 * whatever concrete binding the data binding base creates for this layout.
 */
public abstract class FragmentAddGroupBinding extends ViewDataBinding {
  /**
   * The non-null annotation is not checked at run time, so every field holds exactly what the
   * constructor was given.
   */
  @NonNull
  public final TextView accessDescription;

  @NonNull
  public final ConstraintLayout accessLayout;

  @NonNull
  public final ImageView accessSelectArrow;

  @NonNull
  public final ConstraintLayout addgroupBottomlayout;

  /**
   * No adapter or selection is set on this Spinner here, so its entries must be supplied by the
   * code that uses the binding.
   */
  @NonNull
  public final Spinner addgrpDomainSpinner;

  @NonNull
  public final TextView addmemberText;

  @NonNull
  public final ImageView addmemberimage;

  @NonNull
  public final TextView addmoderatorText;

  @NonNull
  public final ImageView addmoderatorimage;

  @NonNull
  public final TextView addtextmember;

  @NonNull
  public final TextView addtextmoderator;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ImageButton bottomsheetCloseBtn;

  @NonNull
  public final CoordinatorLayout bottomsheetcoordinatelayout;

  @NonNull
  public final TextView creategroupbutton;

  /**
   * The edit field and its TextInputLayout wrapper are separate fields, so text is read from
   * emailidEdt while hints or errors are set on mailidLayout; the group name and description
   * fields follow the same split.
   */
  @NonNull
  public final TextInputEditText emailidEdt;

  @NonNull
  public final AvatarView groupImage;

  @NonNull
  public final ConstraintLayout groupPhotLayout;

  @NonNull
  public final TextInputEditText groupdescriptionEdt;

  @NonNull
  public final TextInputLayout groupdescriptionLayout;

  @NonNull
  public final TextInputEditText groupnameEdt;

  @NonNull
  public final TextInputLayout groupnameLayout;

  @NonNull
  public final ConstraintLayout headerlayout;

  @NonNull
  public final View horizontallineAcceslayout;

  @NonNull
  public final View horizontallineStreamslayout;

  @NonNull
  public final TextInputLayout mailidLayout;

  /**
   * Four member avatars are held as independent fields, with plusmemberimage and plustextmember
   * alongside them. This class sets none of them, so any choice of which to fill or show is made
   * by the caller.
   */
  @NonNull
  public final AvatarView memberimage1;

  @NonNull
  public final AvatarView memberimage2;

  @NonNull
  public final AvatarView memberimage3;

  @NonNull
  public final AvatarView memberimage4;

  @NonNull
  public final ConstraintLayout memberlayoutLayout;

  @NonNull
  public final TextView membertext;

  @NonNull
  public final ConstraintLayout moderatorLayout;

  /**
   * The moderator avatars repeat the member layout: four numbered slots plus plusmoderatorimage
   * and plustextmoderator, each stored without any logic attached.
   */
  @NonNull
  public final AvatarView moderatorimage1;

  @NonNull
  public final AvatarView moderatorimage2;

  @NonNull
  public final AvatarView moderatorimage3;

  @NonNull
  public final AvatarView moderatorimage4;

  @NonNull
  public final TextView moderatortext;

  @NonNull
  public final TextView permissionTxt;

  @NonNull
  public final AvatarView plusmemberimage;

  @NonNull
  public final AvatarView plusmoderatorimage;

  @NonNull
  public final TextView plustextmember;

  @NonNull
  public final TextView plustextmoderator;

  @NonNull
  public final TextView selectedAccessTxt;

  @NonNull
  public final ConstraintLayout streamLayout;

  @NonNull
  public final TextView streamsenabledTxt;

  /**
   * No listener is attached to the switch here, so its checked state has to be read or observed by
   * whoever owns the binding.
   */
  @NonNull
  public final SwitchCompat toggleStreamsenabled;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarCloseBtn;

  @NonNull
  public final TextView txtGroupimage;

  @NonNull
  public final TextView txtToolbarTitle;

  /**
   * Neither an adapter nor a layout manager is set here, and a RecyclerView without them shows no
   * items.
   */
  @NonNull
  public final RecyclerView userrecycleview;

  @NonNull
  public final TextView usertext;

  /**
   * Parameters come in the same order as the fields and are stored one-to-one. _localFieldCount
   * sizes the base class's table of observed fields, and the component and root go straight to
   * super.
   */
  protected FragmentAddGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accessDescription, ConstraintLayout accessLayout, ImageView accessSelectArrow,
      ConstraintLayout addgroupBottomlayout, Spinner addgrpDomainSpinner, TextView addmemberText,
      ImageView addmemberimage, TextView addmoderatorText, ImageView addmoderatorimage,
      TextView addtextmember, TextView addtextmoderator, AppBarLayout appbarLayout,
      ConstraintLayout bottomSheet, ImageButton bottomsheetCloseBtn,
      CoordinatorLayout bottomsheetcoordinatelayout, TextView creategroupbutton,
      TextInputEditText emailidEdt, AvatarView groupImage, ConstraintLayout groupPhotLayout,
      TextInputEditText groupdescriptionEdt, TextInputLayout groupdescriptionLayout,
      TextInputEditText groupnameEdt, TextInputLayout groupnameLayout,
      ConstraintLayout headerlayout, View horizontallineAcceslayout,
      View horizontallineStreamslayout, TextInputLayout mailidLayout, AvatarView memberimage1,
      AvatarView memberimage2, AvatarView memberimage3, AvatarView memberimage4,
      ConstraintLayout memberlayoutLayout, TextView membertext, ConstraintLayout moderatorLayout,
      AvatarView moderatorimage1, AvatarView moderatorimage2, AvatarView moderatorimage3,
      AvatarView moderatorimage4, TextView moderatortext, TextView permissionTxt,
      AvatarView plusmemberimage, AvatarView plusmoderatorimage, TextView plustextmember,
      TextView plustextmoderator, TextView selectedAccessTxt, ConstraintLayout streamLayout,
      TextView streamsenabledTxt, SwitchCompat toggleStreamsenabled, Toolbar toolbar,
      ImageButton toolbarCloseBtn, TextView txtGroupimage, TextView txtToolbarTitle,
      RecyclerView userrecycleview, TextView usertext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessDescription = accessDescription;
    this.accessLayout = accessLayout;
    this.accessSelectArrow = accessSelectArrow;
    this.addgroupBottomlayout = addgroupBottomlayout;
    this.addgrpDomainSpinner = addgrpDomainSpinner;
    this.addmemberText = addmemberText;
    this.addmemberimage = addmemberimage;
    this.addmoderatorText = addmoderatorText;
    this.addmoderatorimage = addmoderatorimage;
    this.addtextmember = addtextmember;
    this.addtextmoderator = addtextmoderator;
    this.appbarLayout = appbarLayout;
    this.bottomSheet = bottomSheet;
    this.bottomsheetCloseBtn = bottomsheetCloseBtn;
    this.bottomsheetcoordinatelayout = bottomsheetcoordinatelayout;
    this.creategroupbutton = creategroupbutton;
    this.emailidEdt = emailidEdt;
    this.groupImage = groupImage;
    this.groupPhotLayout = groupPhotLayout;
    this.groupdescriptionEdt = groupdescriptionEdt;
    this.groupdescriptionLayout = groupdescriptionLayout;
    this.groupnameEdt = groupnameEdt;
    this.groupnameLayout = groupnameLayout;
    this.headerlayout = headerlayout;
    this.horizontallineAcceslayout = horizontallineAcceslayout;
    this.horizontallineStreamslayout = horizontallineStreamslayout;
    this.mailidLayout = mailidLayout;
    this.memberimage1 = memberimage1;
    this.memberimage2 = memberimage2;
    this.memberimage3 = memberimage3;
    this.memberimage4 = memberimage4;
    this.memberlayoutLayout = memberlayoutLayout;
    this.membertext = membertext;
    this.moderatorLayout = moderatorLayout;
    this.moderatorimage1 = moderatorimage1;
    this.moderatorimage2 = moderatorimage2;
    this.moderatorimage3 = moderatorimage3;
    this.moderatorimage4 = moderatorimage4;
    this.moderatortext = moderatortext;
    this.permissionTxt = permissionTxt;
    this.plusmemberimage = plusmemberimage;
    this.plusmoderatorimage = plusmoderatorimage;
    this.plustextmember = plustextmember;
    this.plustextmoderator = plustextmoderator;
    this.selectedAccessTxt = selectedAccessTxt;
    this.streamLayout = streamLayout;
    this.streamsenabledTxt = streamsenabledTxt;
    this.toggleStreamsenabled = toggleStreamsenabled;
    this.toolbar = toolbar;
    this.toolbarCloseBtn = toolbarCloseBtn;
    this.txtGroupimage = txtGroupimage;
    this.txtToolbarTitle = txtToolbarTitle;
    this.userrecycleview = userrecycleview;
    this.usertext = usertext;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned binding's root
   * is not yet added to it. The default component is filled in so the caller need not pass one.
   */
  @NonNull
  public static FragmentAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.fragment_add_group ties the returned binding to this layout; the type
    // argument only fixes the static return type.
    return ViewDataBinding.<FragmentAddGroupBinding>inflateInternal(inflater, R.layout.fragment_add_group, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static FragmentAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag are fixed here, and the one-argument inflate reaches
    // this form through the default component.
    return ViewDataBinding.<FragmentAddGroupBinding>inflateInternal(inflater, R.layout.fragment_add_group, null, false, component);
  }

  /**
   * Binds a view that already exists, applying the default component instead of inflating
   * anything.
   */
  @NonNull
  public static FragmentAddGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAddGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class's bind with this layout id and casts the result, so the view
    // passed in is expected to come from fragment_add_group.
    return (FragmentAddGroupBinding)bind(component, view, R.layout.fragment_add_group);
  }
}
