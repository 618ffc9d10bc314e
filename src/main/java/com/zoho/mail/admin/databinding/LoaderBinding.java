/*
 * Binds R.layout.loader, whose ConstraintLayout root is exposed twice: as the private root and as
 * the public loaderRoot field. It also holds one LottieAnimationView found by id. inflate goes
 * through bind, which throws a NullPointerException naming progressBar if that view is absent.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zoho.mail.admin.R;

public final class LoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loaderRoot;

  @NonNull
  public final LottieAnimationView progressBar;

  private LoaderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout loaderRoot,
      @NonNull LottieAnimationView progressBar) {
    this.rootView = rootView;
    this.loaderRoot = loaderRoot;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderBinding bind(@NonNull View rootView) {
    // The root view itself is the loaderRoot view.
    int id;
    // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
    // before the progressBar check.
    ConstraintLayout loaderRoot = (ConstraintLayout) rootView;
    missingId: {
      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // loaderRoot and rootView refer to the same view object, so getRoot() and loaderRoot are
      // interchangeable.
      return new LoaderBinding((ConstraintLayout) rootView, loaderRoot, progressBar);
    }
    // progressBar is the only lookup, so when this line runs id always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
