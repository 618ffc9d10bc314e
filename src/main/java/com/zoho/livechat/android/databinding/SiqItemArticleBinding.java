/*
 * Wraps an already inflated siq_item_article layout so callers reach its icon, two text views and
 * root container through typed fields instead of repeated lookups. Both inflate methods end in
 * bind, and bind can also take a root inflated elsewhere. bind resolves each child once, and the
 * object then only holds those view references.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class SiqItemArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView siqArticleIcon;

  @NonNull
  public final MobilistenTextView siqArticleName;

  @NonNull
  public final ConstraintLayout siqArticleParent;

  @NonNull
  public final MobilistenTextView siqArticleViews;

  private SiqItemArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView siqArticleIcon, @NonNull MobilistenTextView siqArticleName,
      @NonNull ConstraintLayout siqArticleParent, @NonNull MobilistenTextView siqArticleViews) {
    this.rootView = rootView;
    this.siqArticleIcon = siqArticleIcon;
    this.siqArticleName = siqArticleName;
    this.siqArticleParent = siqArticleParent;
    this.siqArticleViews = siqArticleViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params, and makes
    // inflate return the layout's own root rather than the parent, which bind needs; attaching is
    // then done by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.siq_item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before every lookup so that after a break it still names the missing view, e.g.
      // with no siq_article_name child it holds R.id.siq_article_name.
      id = R.id.siq_article_icon;
      ImageView siqArticleIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqArticleIcon == null) {
        break missingId;
      }

      id = R.id.siq_article_name;
      MobilistenTextView siqArticleName = ViewBindings.findChildViewById(rootView, id);
      if (siqArticleName == null) {
        break missingId;
      }

      // The root is used directly rather than searched for among its children; a root that is not
      // a ConstraintLayout throws ClassCastException here, after the icon and name checks.
      ConstraintLayout siqArticleParent = (ConstraintLayout) rootView;

      id = R.id.siq_article_views;
      MobilistenTextView siqArticleViews = ViewBindings.findChildViewById(rootView, id);
      if (siqArticleViews == null) {
        break missingId;
      }

      return new SiqItemArticleBinding((ConstraintLayout) rootView, siqArticleIcon, siqArticleName,
          siqArticleParent, siqArticleViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
