/*
 * Binds the siq_fragment_article_base layout, a ConstraintLayout whose single required child is a
 * FragmentContainerView. inflate builds the tree, and bind checks that the container exists before
 * it creates the holder.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqFragmentArticleBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView siqArticleBaseFrame;

  private SiqFragmentArticleBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView siqArticleBaseFrame) {
    this.rootView = rootView;
    this.siqArticleBaseFrame = siqArticleBaseFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqFragmentArticleBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqFragmentArticleBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.siq_fragment_article_base, parent, false);
    // Attaching needs a non-null parent. Inflation above never attaches, so the root is added only
    // here and at most once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqFragmentArticleBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.siq_article_base_frame;
      FragmentContainerView siqArticleBaseFrame = ViewBindings.findChildViewById(rootView, id);
      if (siqArticleBaseFrame == null) {
        break missingId;
      }

      // The root is cast only after the container is found, so an absent container is reported
      // before a wrong root type would be.
      return new SiqFragmentArticleBaseBinding((ConstraintLayout) rootView, siqArticleBaseFrame);
    }
    // This is reached only by the break, and then id is R.id.siq_article_base_frame, the one
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
