/*
 * Gives typed access to the views of the auditlog_eventcategory layout, so callers can reach them
 * without looking them up by id. There are seventy view fields: seventeen categories, each with a
 * ConstraintLayout, a Tick ImageView, a Txt TextView and a divider View, plus a header layout and
 * a filter text. The class is abstract, so every instance comes from a subclass that supplies the
 * views and the binding logic. The static inflate overloads all end in inflateInternal with this
 * layout's id, and the bind overloads wrap a view that is already inflated. The constructor only
 * stores each view it receives in a final field, so the references never change after
 * construction.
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

import com.zoho.mail.admin.R;

/**
 * This is the type callers hold. It declares only the view fields and the factory methods, and
 * leaves the abstract members of ViewDataBinding, such as executeBindings, to the subclass that
 * inflate or bind returns.
 */
public abstract class AuditlogEventcategoryBinding extends ViewDataBinding {
  /**
   * Every category follows the same pattern: a ConstraintLayout, an ImageView whose name ends in
   * Tick and a TextView ending in Txt, with its divider declared further down under a
   * horizontalline prefix. Fields appear in alphabetical order, which is also the constructor's
   * parameter order.
   */
  @NonNull
  public final ConstraintLayout accessRestrictionLayout;

  @NonNull
  public final ImageView accessRestrictionTick;

  @NonNull
  public final TextView accessRestrictionTxt;

  @NonNull
  public final ConstraintLayout accountRestrictionLayout;

  @NonNull
  public final ImageView accountRestrictionTick;

  @NonNull
  public final TextView accountRestrictionTxt;

  @NonNull
  public final ConstraintLayout allowedlistLayout;

  @NonNull
  public final ImageView allowedlistTick;

  @NonNull
  public final TextView allowedlistTxt;

  /**
   * auditlogFilterTxt stands alone, with no layout, ImageView or divider of its own.
   */
  @NonNull
  public final TextView auditlogFilterTxt;

  @NonNull
  public final ConstraintLayout blockedlistLayout;

  @NonNull
  public final ImageView blockedlistTick;

  @NonNull
  public final TextView blockedlistTxt;

  @NonNull
  public final ConstraintLayout blockedlistpatternLayout;

  @NonNull
  public final ImageView blockedlistpatternTick;

  @NonNull
  public final TextView blockedlistpatternTxt;

  /**
   * The domain group breaks the naming pattern. Its ImageView and TextView carry a Filter infix,
   * while its layout and divider are domainLayout and horizontallineDomain, so searching by one
   * prefix will not find all four.
   */
  @NonNull
  public final ImageView domainFilterTick;

  @NonNull
  public final TextView domainFilterTxt;

  @NonNull
  public final ConstraintLayout domainLayout;

  @NonNull
  public final ConstraintLayout emailPolicyLayout;

  @NonNull
  public final ImageView emailPolicyTick;

  @NonNull
  public final TextView emailPolicyTxt;

  @NonNull
  public final ConstraintLayout emailRestrictionLayout;

  @NonNull
  public final ImageView emailRestrictionTick;

  @NonNull
  public final TextView emailRestrictionTxt;

  @NonNull
  public final ConstraintLayout forwardRestrictionLayout;

  @NonNull
  public final ImageView forwardRestrictionTick;

  @NonNull
  public final TextView forwardRestrictionTxt;

  @NonNull
  public final ConstraintLayout groupsLayout;

  @NonNull
  public final ImageView groupsTick;

  @NonNull
  public final TextView groupsTxt;

  /**
   * headerLayout is the one ConstraintLayout here that does not belong to any category.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Dividers are typed as plain View, so only View methods such as setVisibility apply without a
   * cast. horizontalLineQuarantine has a capital L, unlike the other sixteen, and that is why it
   * sorts first in both the fields and the parameters.
   */
  @NonNull
  public final View horizontalLineQuarantine;

  @NonNull
  public final View horizontallineAccessRestriction;

  @NonNull
  public final View horizontallineAccountRestriction;

  @NonNull
  public final View horizontallineAllowedlist;

  @NonNull
  public final View horizontallineBlockedlist;

  @NonNull
  public final View horizontallineBlockedlistpattern;

  @NonNull
  public final View horizontallineDomain;

  @NonNull
  public final View horizontallineEmailPolicy;

  @NonNull
  public final View horizontallineEmailRestriction;

  @NonNull
  public final View horizontallineForwardRestriction;

  @NonNull
  public final View horizontallineGroups;

  @NonNull
  public final View horizontallineInternationlizedspam;

  @NonNull
  public final View horizontallineMigration;

  @NonNull
  public final View horizontallinePhisingmaalware;

  @NonNull
  public final View horizontallineSpamVerification;

  @NonNull
  public final View horizontallineTrustedlist;

  @NonNull
  public final View horizontallineUsers;

  @NonNull
  public final ConstraintLayout internationlizedspamLayout;

  @NonNull
  public final ImageView internationlizedspamTick;

  @NonNull
  public final TextView internationlizedspamTxt;

  @NonNull
  public final ConstraintLayout migrationLayout;

  @NonNull
  public final ImageView migrationTick;

  @NonNull
  public final TextView migrationTxt;

  @NonNull
  public final ConstraintLayout phisingmaalwareLayout;

  @NonNull
  public final ImageView phisingmaalwareTick;

  @NonNull
  public final TextView phisingmaalwareTxt;

  @NonNull
  public final ConstraintLayout quarantineLayout;

  @NonNull
  public final ImageView quarantineTick;

  @NonNull
  public final TextView quarantineTxt;

  @NonNull
  public final ConstraintLayout spamVerificationLayout;

  @NonNull
  public final ImageView spamVerificationTick;

  @NonNull
  public final TextView spamVerificationTxt;

  @NonNull
  public final ConstraintLayout trustedlistLayout;

  @NonNull
  public final ImageView trustedlistTick;

  @NonNull
  public final TextView trustedlistTxt;

  @NonNull
  public final ConstraintLayout usersLayout;

  @NonNull
  public final ImageView usersTick;

  @NonNull
  public final TextView usersTxt;

  /**
   * Parameters arrive in field order. A subclass passes views cast from its bindings array, so
   * swapping two arguments of the same type still compiles but wires the wrong view.
   * _localFieldCount is the number of observable fields the subclass tracks and is passed straight
   * to the base class.
   */
  protected AuditlogEventcategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout accessRestrictionLayout, ImageView accessRestrictionTick,
      TextView accessRestrictionTxt, ConstraintLayout accountRestrictionLayout,
      ImageView accountRestrictionTick, TextView accountRestrictionTxt,
      ConstraintLayout allowedlistLayout, ImageView allowedlistTick, TextView allowedlistTxt,
      TextView auditlogFilterTxt, ConstraintLayout blockedlistLayout, ImageView blockedlistTick,
      TextView blockedlistTxt, ConstraintLayout blockedlistpatternLayout,
      ImageView blockedlistpatternTick, TextView blockedlistpatternTxt, ImageView domainFilterTick,
      TextView domainFilterTxt, ConstraintLayout domainLayout,
      ConstraintLayout emailPolicyLayout, ImageView emailPolicyTick, TextView emailPolicyTxt,
      ConstraintLayout emailRestrictionLayout, ImageView emailRestrictionTick,
      TextView emailRestrictionTxt, ConstraintLayout forwardRestrictionLayout,
      ImageView forwardRestrictionTick, TextView forwardRestrictionTxt,
      ConstraintLayout groupsLayout, ImageView groupsTick, TextView groupsTxt,
      ConstraintLayout headerLayout, View horizontalLineQuarantine,
      View horizontallineAccessRestriction, View horizontallineAccountRestriction,
      View horizontallineAllowedlist, View horizontallineBlockedlist,
      View horizontallineBlockedlistpattern, View horizontallineDomain,
      View horizontallineEmailPolicy, View horizontallineEmailRestriction,
      View horizontallineForwardRestriction, View horizontallineGroups,
      View horizontallineInternationlizedspam, View horizontallineMigration,
      View horizontallinePhisingmaalware, View horizontallineSpamVerification,
      View horizontallineTrustedlist, View horizontallineUsers,
      ConstraintLayout internationlizedspamLayout, ImageView internationlizedspamTick,
      TextView internationlizedspamTxt, ConstraintLayout migrationLayout, ImageView migrationTick,
      TextView migrationTxt, ConstraintLayout phisingmaalwareLayout, ImageView phisingmaalwareTick,
      TextView phisingmaalwareTxt, ConstraintLayout quarantineLayout, ImageView quarantineTick,
      TextView quarantineTxt, ConstraintLayout spamVerificationLayout,
      ImageView spamVerificationTick, TextView spamVerificationTxt,
      ConstraintLayout trustedlistLayout, ImageView trustedlistTick, TextView trustedlistTxt,
      ConstraintLayout usersLayout, ImageView usersTick, TextView usersTxt) {
    // The base class stores the component, root and field count. The assignments after it are
    // single stores, because every field is final and must be set exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.accessRestrictionLayout = accessRestrictionLayout;
    this.accessRestrictionTick = accessRestrictionTick;
    this.accessRestrictionTxt = accessRestrictionTxt;
    this.accountRestrictionLayout = accountRestrictionLayout;
    this.accountRestrictionTick = accountRestrictionTick;
    this.accountRestrictionTxt = accountRestrictionTxt;
    this.allowedlistLayout = allowedlistLayout;
    this.allowedlistTick = allowedlistTick;
    this.allowedlistTxt = allowedlistTxt;
    this.auditlogFilterTxt = auditlogFilterTxt;
    this.blockedlistLayout = blockedlistLayout;
    this.blockedlistTick = blockedlistTick;
    this.blockedlistTxt = blockedlistTxt;
    this.blockedlistpatternLayout = blockedlistpatternLayout;
    this.blockedlistpatternTick = blockedlistpatternTick;
    this.blockedlistpatternTxt = blockedlistpatternTxt;
    this.domainFilterTick = domainFilterTick;
    this.domainFilterTxt = domainFilterTxt;
    this.domainLayout = domainLayout;
    this.emailPolicyLayout = emailPolicyLayout;
    this.emailPolicyTick = emailPolicyTick;
    this.emailPolicyTxt = emailPolicyTxt;
    this.emailRestrictionLayout = emailRestrictionLayout;
    this.emailRestrictionTick = emailRestrictionTick;
    this.emailRestrictionTxt = emailRestrictionTxt;
    this.forwardRestrictionLayout = forwardRestrictionLayout;
    this.forwardRestrictionTick = forwardRestrictionTick;
    this.forwardRestrictionTxt = forwardRestrictionTxt;
    this.groupsLayout = groupsLayout;
    this.groupsTick = groupsTick;
    this.groupsTxt = groupsTxt;
    this.headerLayout = headerLayout;
    this.horizontalLineQuarantine = horizontalLineQuarantine;
    this.horizontallineAccessRestriction = horizontallineAccessRestriction;
    this.horizontallineAccountRestriction = horizontallineAccountRestriction;
    this.horizontallineAllowedlist = horizontallineAllowedlist;
    this.horizontallineBlockedlist = horizontallineBlockedlist;
    this.horizontallineBlockedlistpattern = horizontallineBlockedlistpattern;
    this.horizontallineDomain = horizontallineDomain;
    this.horizontallineEmailPolicy = horizontallineEmailPolicy;
    this.horizontallineEmailRestriction = horizontallineEmailRestriction;
    this.horizontallineForwardRestriction = horizontallineForwardRestriction;
    this.horizontallineGroups = horizontallineGroups;
    this.horizontallineInternationlizedspam = horizontallineInternationlizedspam;
    this.horizontallineMigration = horizontallineMigration;
    this.horizontallinePhisingmaalware = horizontallinePhisingmaalware;
    this.horizontallineSpamVerification = horizontallineSpamVerification;
    this.horizontallineTrustedlist = horizontallineTrustedlist;
    this.horizontallineUsers = horizontallineUsers;
    this.internationlizedspamLayout = internationlizedspamLayout;
    this.internationlizedspamTick = internationlizedspamTick;
    this.internationlizedspamTxt = internationlizedspamTxt;
    this.migrationLayout = migrationLayout;
    this.migrationTick = migrationTick;
    this.migrationTxt = migrationTxt;
    this.phisingmaalwareLayout = phisingmaalwareLayout;
    this.phisingmaalwareTick = phisingmaalwareTick;
    this.phisingmaalwareTxt = phisingmaalwareTxt;
    this.quarantineLayout = quarantineLayout;
    this.quarantineTick = quarantineTick;
    this.quarantineTxt = quarantineTxt;
    this.spamVerificationLayout = spamVerificationLayout;
    this.spamVerificationTick = spamVerificationTick;
    this.spamVerificationTxt = spamVerificationTxt;
    this.trustedlistLayout = trustedlistLayout;
    this.trustedlistTick = trustedlistTick;
    this.trustedlistTxt = trustedlistTxt;
    this.usersLayout = usersLayout;
    this.usersTick = usersTick;
    this.usersTxt = usersTxt;
  }

  /**
   * Passes the default component from DataBindingUtil and inflates with no parent, so the XML
   * root's layout parameters are not resolved against any container.
   */
  @NonNull
  public static AuditlogEventcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. With a null root, attachToRoot
   * has no effect and the XML root's layout parameters are not applied, as LayoutInflater does.
   */
  @NonNull
  public static AuditlogEventcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument form below, with the
   * auditlog_eventcategory layout id as the only layout these methods ever inflate. The component
   * is typed as Object, so the compiler checks nothing about what is passed; the non-deprecated
   * overloads always supply the DataBindingUtil default.
   */
  @NonNull
  @Deprecated
  public static AuditlogEventcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuditlogEventcategoryBinding>inflateInternal(inflater, R.layout.auditlog_eventcategory, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with a null parent and attachToRoot false. The returned
   * tree is detached, and the caller must add getRoot() to a view hierarchy to show it.
   */
  @NonNull
  @Deprecated
  public static AuditlogEventcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuditlogEventcategoryBinding>inflateInternal(inflater, R.layout.auditlog_eventcategory, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new tree, using the default
   * component from DataBindingUtil.
   */
  public static AuditlogEventcategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuditlogEventcategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class with this layout's id and casts the result to this type. The
    // view must therefore have been inflated from auditlog_eventcategory for the cast to hold.
    return (AuditlogEventcategoryBinding)bind(component, view, R.layout.auditlog_eventcategory);
  }
}
