/*
 * Binds the signup_complete_flow layout to typed fields. Both inflate overloads build the view
 * tree and then hand it to bind. bind pulls each required child out by id and passes them to the
 * private constructor, so every public field is non-null once an instance exists. If a child is
 * absent, bind stops at the first missing id and throws with that id's resource name, so no
 * binding is returned.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.mail.admin.R;

public final class SignupCompleteFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dnsmappingnumber;

  @NonNull
  public final TextView dnsmappingtext;

  @NonNull
  public final TextView groupnumbner;

  @NonNull
  public final TextView groupstext;

  @NonNull
  public final TextView hostingnumber;

  @NonNull
  public final TextView hostingtext;

  /**
   * Holds the same ConstraintLayout object as rootView, because bind takes it from the root rather
   * than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout signupSteps;

  @NonNull
  public final TextView skiptext;

  @NonNull
  public final TextView usernumber;

  @NonNull
  public final TextView userstext;

  private SignupCompleteFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dnsmappingnumber, @NonNull TextView dnsmappingtext,
      @NonNull TextView groupnumbner, @NonNull TextView groupstext,
      @NonNull TextView hostingnumber, @NonNull TextView hostingtext,
      @NonNull ConstraintLayout signupSteps, @NonNull TextView skiptext,
      @NonNull TextView usernumber, @NonNull TextView userstext) {
    this.rootView = rootView;
    this.dnsmappingnumber = dnsmappingnumber;
    this.dnsmappingtext = dnsmappingtext;
    this.groupnumbner = groupnumbner;
    this.groupstext = groupstext;
    this.hostingnumber = hostingnumber;
    this.hostingtext = hostingtext;
    this.signupSteps = signupSteps;
    this.skiptext = skiptext;
    this.usernumber = usernumber;
    this.userstext = userstext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupCompleteFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupCompleteFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params while
    // attaching is left to addView below; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.signup_complete_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupCompleteFlowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id first and breaks out on null, so when several views are absent only the
    // first in this order is reported; for example, if both dnsmappingtext and userstext are
    // missing, the error names dnsmappingtext.
    missingId: {
      id = R.id.dnsmappingnumber;
      // findChildViewById searches each child's whole subtree, so a view nested deeper in the
      // layout is still found, but the root itself is never matched.
      TextView dnsmappingnumber = ViewBindings.findChildViewById(rootView, id);
      if (dnsmappingnumber == null) {
        break missingId;
      }

      id = R.id.dnsmappingtext;
      TextView dnsmappingtext = ViewBindings.findChildViewById(rootView, id);
      if (dnsmappingtext == null) {
        break missingId;
      }

      id = R.id.groupnumbner;
      TextView groupnumbner = ViewBindings.findChildViewById(rootView, id);
      if (groupnumbner == null) {
        break missingId;
      }

      id = R.id.groupstext;
      TextView groupstext = ViewBindings.findChildViewById(rootView, id);
      if (groupstext == null) {
        break missingId;
      }

      id = R.id.hostingnumber;
      TextView hostingnumber = ViewBindings.findChildViewById(rootView, id);
      if (hostingnumber == null) {
        break missingId;
      }

      id = R.id.hostingtext;
      TextView hostingtext = ViewBindings.findChildViewById(rootView, id);
      if (hostingtext == null) {
        break missingId;
      }

      // signupSteps is the root itself, cast rather than searched for, so it needs no null check;
      // the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout signupSteps = (ConstraintLayout) rootView;

      id = R.id.skiptext;
      TextView skiptext = ViewBindings.findChildViewById(rootView, id);
      if (skiptext == null) {
        break missingId;
      }

      id = R.id.usernumber;
      TextView usernumber = ViewBindings.findChildViewById(rootView, id);
      if (usernumber == null) {
        break missingId;
      }

      id = R.id.userstext;
      TextView userstext = ViewBindings.findChildViewById(rootView, id);
      if (userstext == null) {
        break missingId;
      }

      return new SignupCompleteFlowBinding((ConstraintLayout) rootView, dnsmappingnumber,
          dnsmappingtext, groupnumbner, groupstext, hostingnumber, hostingtext, signupSteps,
          skiptext, usernumber, userstext);
    }
    // Reached only through a break, so id here is always the id of the missing view, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
