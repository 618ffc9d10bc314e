/*
 * Declares the handles for the fragment_plan_selectioin_fragments layout: a ViewPager, a CardView,
 * an ImageButton, four TextViews and two Guidelines. The static inflate and bind overloads all
 * resolve that layout through ViewDataBinding. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms. The concrete subclass
 * chosen by the data binding library fills the fields through the protected constructor.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zoho.mail.admin.R;

public abstract class FragmentPlanSelectioinFragmentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView buyBtn;

  @NonNull
  public final TextView contactSaleTxt;

  /**
   * Guidelines are layout helpers for ConstraintLayout and are never drawn.
   */
  @NonNull
  public final Guideline guidelineH65;

  @NonNull
  public final ImageButton planCloseBtn;

  @NonNull
  public final Guideline planSeleGuidelineH1;

  /**
   * Because this is a ViewPager, its pages come from an adapter that the caller sets; the layout
   * alone shows no pages.
   */
  @NonNull
  public final ViewPager planselectionPager;

  @NonNull
  public final CardView trialPackCard;

  @NonNull
  public final TextView trialpackTxt;

  @NonNull
  public final TextView txtChooseplan;

  /**
   * The base constructor records the root and the local field count first; then this constructor
   * assigns the nine handles.
   */
  protected FragmentPlanSelectioinFragmentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buyBtn, TextView contactSaleTxt, Guideline guidelineH65,
      ImageButton planCloseBtn, Guideline planSeleGuidelineH1, ViewPager planselectionPager,
      CardView trialPackCard, TextView trialpackTxt, TextView txtChooseplan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyBtn = buyBtn;
    this.contactSaleTxt = contactSaleTxt;
    this.guidelineH65 = guidelineH65;
    this.planCloseBtn = planCloseBtn;
    this.planSeleGuidelineH1 = planSeleGuidelineH1;
    this.planselectionPager = planselectionPager;
    this.trialPackCard = trialPackCard;
    this.trialpackTxt = trialpackTxt;
    this.txtChooseplan = txtChooseplan;
  }

  /**
   * When attachToRoot is true and root is non-null, the new layout is added to root, and root also
   * supplies its layout params.
   */
  @NonNull
  public static FragmentPlanSelectioinFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlanSelectioinFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlanSelectioinFragmentsBinding>inflateInternal(inflater, R.layout.fragment_plan_selectioin_fragments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlanSelectioinFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlanSelectioinFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlanSelectioinFragmentsBinding>inflateInternal(inflater, R.layout.fragment_plan_selectioin_fragments, null, false, component);
  }

  public static FragmentPlanSelectioinFragmentsBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlanSelectioinFragmentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_plan_selectioin_fragments.
    return (FragmentPlanSelectioinFragmentsBinding)bind(component, view, R.layout.fragment_plan_selectioin_fragments);
  }
}
