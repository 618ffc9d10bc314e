/*
 * Holds typed references to the three views of the fragment_add_account layout: an add-account
 * text button, a no-account label and a Lottie animation used as a progress indicator. Static
 * inflate and bind factories all resolve through ViewDataBinding with
 * R.layout.fragment_add_account, and a subclass fills the fields once through the protected
 * constructor.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zoho.mail.admin.R;

public abstract class FragmentAddAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addAccount;

  @NonNull
  public final TextView noAccountLabel;

  /**
   * A LottieAnimationView rather than a ProgressBar, so callers drive it through Lottie's play and
   * visibility calls.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * Subclasses pass the three views in this order; _localFieldCount tells the base class how many
   * observable local fields it must track.
   */
  protected FragmentAddAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addAccount, TextView noAccountLabel, LottieAnimationView progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAccount = addAccount;
    this.noAccountLabel = noAccountLabel;
    this.progressBar = progressBar;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only supplies layout params.
   */
  @NonNull
  public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAccountBinding>inflateInternal(inflater, R.layout.fragment_add_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the returned root itself.
   */
  @NonNull
  public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAccountBinding>inflateInternal(inflater, R.layout.fragment_add_account, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_add_account rather than building a new tree.
   */
  public static FragmentAddAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for this view, and the cast narrows the result.
    return (FragmentAddAccountBinding)bind(component, view, R.layout.fragment_add_account);
  }
}
