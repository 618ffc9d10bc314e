/*
 * Wraps an inflated siq_item_article_departments layout, exposing its root container, an icon and
 * a title text view as typed fields. The inflate methods build the view tree and pass its root to
 * bind, which checks the two children in order and throws a NullPointerException naming the first
 * one it cannot find.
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

public final class SiqItemArticleDepartmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; getRoot and this field return one view.
   */
  @NonNull
  public final ConstraintLayout siqArticleDepartmentParent;

  @NonNull
  public final ImageView siqDepartmentIcon;

  @NonNull
  public final MobilistenTextView siqDepartmentTitle;

  private SiqItemArticleDepartmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout siqArticleDepartmentParent, @NonNull ImageView siqDepartmentIcon,
      @NonNull MobilistenTextView siqDepartmentTitle) {
    this.rootView = rootView;
    this.siqArticleDepartmentParent = siqArticleDepartmentParent;
    this.siqDepartmentIcon = siqDepartmentIcon;
    this.siqDepartmentTitle = siqDepartmentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemArticleDepartmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemArticleDepartmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root; attaching, when
    // requested, is done with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.siq_item_article_departments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemArticleDepartmentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before id is first set, which compiles because no break can happen until id
      // has been assigned; a root of another class throws ClassCastException before any child is
      // checked.
      ConstraintLayout siqArticleDepartmentParent = (ConstraintLayout) rootView;

      id = R.id.siq_department_icon;
      ImageView siqDepartmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqDepartmentIcon == null) {
        break missingId;
      }

      // If only the title is absent, id now holds R.id.siq_department_title and the exception
      // names it.
      id = R.id.siq_department_title;
      MobilistenTextView siqDepartmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (siqDepartmentTitle == null) {
        break missingId;
      }

      return new SiqItemArticleDepartmentsBinding((ConstraintLayout) rootView,
          siqArticleDepartmentParent, siqDepartmentIcon, siqDepartmentTitle);
    }
    // Runs only after a break, when id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
