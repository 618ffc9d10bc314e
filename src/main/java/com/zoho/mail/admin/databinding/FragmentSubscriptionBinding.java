/*
 * Holds typed references to the views of the subscription screen layout, plus static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in a ViewDataBinding call given R.layout.fragment_subscription, and the concrete subclass built
 * there fills the public fields through the protected constructor. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The overloads without a parent
 * inflate detached, with a null root and attachToRoot false. Each field is final and set once at
 * construction, so callers read it after inflate or bind returns.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zoho.mail.admin.R;

/**
 * Abstract, so instances come from inflate or bind, which produce a subclass that maps view slots
 * to these fields.
 */
public abstract class FragmentSubscriptionBinding extends ViewDataBinding {
  /**
   * Only the reference is held here; no adapter is set in this class, so the owning screen must
   * attach one before any rows appear.
   */
  @NonNull
  public final RecyclerView addonRecycleview;

  @NonNull
  public final TextView addonTxt;

  @NonNull
  public final TextView availableLicenseCount;

  @NonNull
  public final TextView availableTxt;

  @NonNull
  public final TextView expiryDays;

  @NonNull
  public final ConstraintLayout extraStorageLayout;

  @NonNull
  public final TextView extraStorageTxt;

  /**
   * Typed as a plain View rather than a widget subclass, so only generic View operations are
   * available without a cast.
   */
  @NonNull
  public final View horizontallineExtrastorage;

  @NonNull
  public final View horizontallineSubscription;

  @NonNull
  public final LinearLayout licenseAvailableLayout;

  @NonNull
  public final ConstraintLayout licenseLayout;

  @NonNull
  public final TextView licenseTxt;

  @NonNull
  public final LinearLayout licenseUsedLayout;

  @NonNull
  public final ScrollView parentScrollView;

  @NonNull
  public final TextView paymentDuration;

  @NonNull
  public final LinearLayout planLayout;

  @NonNull
  public final TextView planText;

  @NonNull
  public final TextView planname;

  @NonNull
  public final TextView renewalAmount;

  @NonNull
  public final LinearLayout renewalAmountLayout;

  @NonNull
  public final TextView renewalAmountTxt;

  @NonNull
  public final TextView renewalDate;

  /**
   * Distinct from renewalDatelayout below: the two names differ only in letter case and hold
   * different views, bound from renewal_date_layout and renewal_datelayout.
   */
  @NonNull
  public final LinearLayout renewalDateLayout;

  @NonNull
  public final TextView renewalDateTxt;

  /**
   * The second of the two case-differing renewal date containers; using one name in place of the
   * other acts on the other view.
   */
  @NonNull
  public final LinearLayout renewalDatelayout;

  @NonNull
  public final AppBarLayout subscriptionAppbarLayout;

  @NonNull
  public final AppCompatImageButton subscriptionBackButton;

  @NonNull
  public final Toolbar subscriptionToolbar;

  @NonNull
  public final TextView subscriptionToolbarTitle;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final TextView totalLicenseCount;

  @NonNull
  public final TextView totalTxt;

  /**
   * A ConstraintLayout, not a Button, so any click listener is attached to the layout itself.
   */
  @NonNull
  public final ConstraintLayout upgradeBtn;

  @NonNull
  public final TextView usedLicenseCount;

  @NonNull
  public final TextView usedTxt;

  @NonNull
  public final TextView userStoragesize;

  /**
   * Arguments are positional and must follow exactly this sequence. Many neighbours share a type,
   * such as the TextViews, so a misordered call still compiles and silently puts views in the
   * wrong fields. _localFieldCount tells the base class how many observed fields the subclass
   * tracks.
   */
  protected FragmentSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addonRecycleview, TextView addonTxt, TextView availableLicenseCount,
      TextView availableTxt, TextView expiryDays, ConstraintLayout extraStorageLayout,
      TextView extraStorageTxt, View horizontallineExtrastorage, View horizontallineSubscription,
      LinearLayout licenseAvailableLayout, ConstraintLayout licenseLayout, TextView licenseTxt,
      LinearLayout licenseUsedLayout, ScrollView parentScrollView, TextView paymentDuration,
      LinearLayout planLayout, TextView planText, TextView planname, TextView renewalAmount,
      LinearLayout renewalAmountLayout, TextView renewalAmountTxt, TextView renewalDate,
      LinearLayout renewalDateLayout, TextView renewalDateTxt, LinearLayout renewalDatelayout,
      AppBarLayout subscriptionAppbarLayout, AppCompatImageButton subscriptionBackButton,
      Toolbar subscriptionToolbar, TextView subscriptionToolbarTitle, LinearLayout totalLayout,
      TextView totalLicenseCount, TextView totalTxt, ConstraintLayout upgradeBtn,
      TextView usedLicenseCount, TextView usedTxt, TextView userStoragesize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addonRecycleview = addonRecycleview;
    this.addonTxt = addonTxt;
    this.availableLicenseCount = availableLicenseCount;
    this.availableTxt = availableTxt;
    this.expiryDays = expiryDays;
    this.extraStorageLayout = extraStorageLayout;
    this.extraStorageTxt = extraStorageTxt;
    this.horizontallineExtrastorage = horizontallineExtrastorage;
    this.horizontallineSubscription = horizontallineSubscription;
    this.licenseAvailableLayout = licenseAvailableLayout;
    this.licenseLayout = licenseLayout;
    this.licenseTxt = licenseTxt;
    this.licenseUsedLayout = licenseUsedLayout;
    this.parentScrollView = parentScrollView;
    this.paymentDuration = paymentDuration;
    this.planLayout = planLayout;
    this.planText = planText;
    this.planname = planname;
    this.renewalAmount = renewalAmount;
    this.renewalAmountLayout = renewalAmountLayout;
    this.renewalAmountTxt = renewalAmountTxt;
    this.renewalDate = renewalDate;
    this.renewalDateLayout = renewalDateLayout;
    this.renewalDateTxt = renewalDateTxt;
    this.renewalDatelayout = renewalDatelayout;
    this.subscriptionAppbarLayout = subscriptionAppbarLayout;
    this.subscriptionBackButton = subscriptionBackButton;
    this.subscriptionToolbar = subscriptionToolbar;
    this.subscriptionToolbarTitle = subscriptionToolbarTitle;
    this.totalLayout = totalLayout;
    this.totalLicenseCount = totalLicenseCount;
    this.totalTxt = totalTxt;
    this.upgradeBtn = upgradeBtn;
    this.usedLicenseCount = usedLicenseCount;
    this.usedTxt = usedTxt;
    this.userStoragesize = userStoragesize;
  }

  /**
   * Uses the default component. When attachToRoot is true the inflated view is added to root; when
   * it is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component. inflateInternal inflates by layout id and
   * returns the binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_subscription, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_subscription, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_subscription rather than inflating a new one.
   */
  public static FragmentSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding created for this layout id.
    return (FragmentSubscriptionBinding)bind(component, view, R.layout.fragment_subscription);
  }
}
