/*
 * Holds typed references to the views of the quarantine_filter_bottomsheet layout, plus the static
 * factories that inflate it or attach it to an existing view. Most views come as three fields
 * sharing a name stem: an ImageView ending in Tick, a TextView ending in Txt, and a plain View
 * divider starting with horizontallineQuarantine. The stems do not always match letter for letter
 * across the three. The constructor is the only place the final fields are written. Overloads
 * without a component argument fetch DataBindingUtil's default component and forward to a
 * deprecated overload that names R.layout.quarantine_filter_bottomsheet.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public abstract class QuarantineFilterBottomsheetBinding extends ViewDataBinding {
  /**
   * Fields are ordered by case-sensitive name, which is why each Tick field usually sits right
   * before its Txt field; this pair opens that alphabetical run.
   */
  @NonNull
  public final ImageView backscatterSpamTick;

  @NonNull
  public final TextView backscatterSpamTxt;

  /**
   * The label and the icon of this pair use different stems, Contentpattern and Contentptn, so a
   * search on one spelling misses the other.
   */
  @NonNull
  public final TextView blockedContentpatternTxt;

  @NonNull
  public final ImageView blockedContentptnTick;

  @NonNull
  public final ImageView blockedDomainTick;

  @NonNull
  public final TextView blockedDomainTxt;

  @NonNull
  public final ImageView blockedEmailTick;

  @NonNull
  public final TextView blockedEmailTxt;

  @NonNull
  public final ImageView blockedIpTick;

  @NonNull
  public final TextView blockedIpTxt;

  @NonNull
  public final ImageView blockedRecipientTick;

  @NonNull
  public final TextView blockedRecipientTxt;

  @NonNull
  public final ImageView blockedSenderPatternTick;

  @NonNull
  public final TextView blockedSenderPatternTxt;

  @NonNull
  public final ImageView blockedSubjectpatternTick;

  @NonNull
  public final TextView blockedSubjectpatternTxt;

  @NonNull
  public final ImageView blockedtldTick;

  @NonNull
  public final TextView blockedtldTxt;

  /**
   * Here the Txt field comes before its Tick because cousinDomainSpam sorts before
   * cousinDomainspam, since uppercase S precedes lowercase s in ASCII; the two stems differ in
   * case and are not interchangeable.
   */
  @NonNull
  public final TextView cousinDomainSpamTxt;

  @NonNull
  public final ImageView cousinDomainspamTick;

  @NonNull
  public final ImageView displayNameSpoofTick;

  @NonNull
  public final TextView displayNameSpoofTxt;

  /**
   * The five pairs whose names start with filter run from here through filterSpfsoftfailTxt.
   */
  @NonNull
  public final ImageView filterDkimfailTick;

  @NonNull
  public final TextView filterDkimfailTxt;

  @NonNull
  public final ImageView filterDmarcfailTick;

  @NonNull
  public final TextView filterDmarcfailTxt;

  @NonNull
  public final ImageView filterDsnblfailTick;

  @NonNull
  public final TextView filterDsnblfailTxt;

  @NonNull
  public final ImageView filterSpffailTick;

  @NonNull
  public final TextView filterSpffailTxt;

  @NonNull
  public final ImageView filterSpfsoftfailTick;

  @NonNull
  public final TextView filterSpfsoftfailTxt;

  /**
   * headerLayout and the two bottom-sheet containers are the only fields outside the Tick, Txt and
   * divider naming pattern.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Dividers are typed as plain View, so only View methods are available on them without a cast;
   * most divider stems echo a Tick/Txt pair, e.g. horizontallineQuarantineDkim beside
   * filterDkimfailTick.
   */
  @NonNull
  public final View horizontallineQuarantineAll;

  @NonNull
  public final View horizontallineQuarantineBlockdip;

  @NonNull
  public final View horizontallineQuarantineBlockdomain;

  @NonNull
  public final View horizontallineQuarantineBlockedcontentptn;

  @NonNull
  public final View horizontallineQuarantineBlockedrecipient;

  @NonNull
  public final View horizontallineQuarantineBlockedsenderpattern;

  @NonNull
  public final View horizontallineQuarantineBlockedtld;

  @NonNull
  public final View horizontallineQuarantineBlockemail;

  @NonNull
  public final View horizontallineQuarantineBlocksubjectptn;

  /**
   * The stem CousinDoaminspam is spelled this way in the field name and must be referenced as it
   * stands.
   */
  @NonNull
  public final View horizontallineQuarantineCousinDoaminspam;

  @NonNull
  public final View horizontallineQuarantineDisplaynameSpoof;

  @NonNull
  public final View horizontallineQuarantineDkim;

  @NonNull
  public final View horizontallineQuarantineDmarc;

  @NonNull
  public final View horizontallineQuarantineDsnbl;

  /**
   * The doubled Quarantine in this name also appears in the next two divider names.
   */
  @NonNull
  public final View horizontallineQuarantineQuarantineBackscatterSpam;

  @NonNull
  public final View horizontallineQuarantineQuarantineCountry;

  @NonNull
  public final View horizontallineQuarantineQuarantineOrgrule;

  @NonNull
  public final View horizontallineQuarantineSpffail;

  @NonNull
  public final View horizontallineQuarantineSpfsoftfail;

  @NonNull
  public final ImageView orgRuleTick;

  @NonNull
  public final TextView orgRuleTxt;

  @NonNull
  public final ImageView quarantineCountryTick;

  @NonNull
  public final TextView quarantineCountryTxt;

  /**
   * quarantineFilterBottomSheet, a CoordinatorLayout, and quarantinefilterBottomSheet, a
   * ConstraintLayout, differ only in the case of one letter; Java treats them as separate fields
   * of different types, so code that uses one must check it has the intended container.
   */
  @NonNull
  public final CoordinatorLayout quarantineFilterBottomSheet;

  @NonNull
  public final ImageView quarantineallfilterTick;

  @NonNull
  public final TextView quarantineallfilterTxt;

  @NonNull
  public final ConstraintLayout quarantinefilterBottomSheet;

  /**
   * quarantinefilterTxt is the one Txt field with no Tick field of the same stem.
   */
  @NonNull
  public final TextView quarantinefilterTxt;

  /**
   * View arguments follow the same alphabetical order as the fields, after the three
   * ViewDataBinding arguments; with dozens of repeating ImageView, TextView and View parameters, a
   * subclass that shifts one argument still compiles but binds wrong views, so callers must follow
   * this list exactly.
   */
  protected QuarantineFilterBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backscatterSpamTick, TextView backscatterSpamTxt,
      TextView blockedContentpatternTxt, ImageView blockedContentptnTick,
      ImageView blockedDomainTick, TextView blockedDomainTxt, ImageView blockedEmailTick,
      TextView blockedEmailTxt, ImageView blockedIpTick, TextView blockedIpTxt,
      ImageView blockedRecipientTick, TextView blockedRecipientTxt,
      ImageView blockedSenderPatternTick, TextView blockedSenderPatternTxt,
      ImageView blockedSubjectpatternTick, TextView blockedSubjectpatternTxt,
      ImageView blockedtldTick, TextView blockedtldTxt, TextView cousinDomainSpamTxt,
      ImageView cousinDomainspamTick, ImageView displayNameSpoofTick,
      TextView displayNameSpoofTxt, ImageView filterDkimfailTick, TextView filterDkimfailTxt,
      ImageView filterDmarcfailTick, TextView filterDmarcfailTxt, ImageView filterDsnblfailTick,
      TextView filterDsnblfailTxt, ImageView filterSpffailTick, TextView filterSpffailTxt,
      ImageView filterSpfsoftfailTick, TextView filterSpfsoftfailTxt,
      ConstraintLayout headerLayout, View horizontallineQuarantineAll,
      View horizontallineQuarantineBlockdip, View horizontallineQuarantineBlockdomain,
      View horizontallineQuarantineBlockedcontentptn, View horizontallineQuarantineBlockedrecipient,
      View horizontallineQuarantineBlockedsenderpattern, View horizontallineQuarantineBlockedtld,
      View horizontallineQuarantineBlockemail, View horizontallineQuarantineBlocksubjectptn,
      View horizontallineQuarantineCousinDoaminspam, View horizontallineQuarantineDisplaynameSpoof,
      View horizontallineQuarantineDkim, View horizontallineQuarantineDmarc,
      View horizontallineQuarantineDsnbl, View horizontallineQuarantineQuarantineBackscatterSpam,
      View horizontallineQuarantineQuarantineCountry, View horizontallineQuarantineQuarantineOrgrule,
      View horizontallineQuarantineSpffail, View horizontallineQuarantineSpfsoftfail,
      ImageView orgRuleTick, TextView orgRuleTxt, ImageView quarantineCountryTick,
      TextView quarantineCountryTxt, CoordinatorLayout quarantineFilterBottomSheet,
      ImageView quarantineallfilterTick, TextView quarantineallfilterTxt,
      ConstraintLayout quarantinefilterBottomSheet, TextView quarantinefilterTxt) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
    // assignments after it only store references and change no view.
    super(_bindingComponent, _root, _localFieldCount);
    this.backscatterSpamTick = backscatterSpamTick;
    this.backscatterSpamTxt = backscatterSpamTxt;
    this.blockedContentpatternTxt = blockedContentpatternTxt;
    this.blockedContentptnTick = blockedContentptnTick;
    this.blockedDomainTick = blockedDomainTick;
    this.blockedDomainTxt = blockedDomainTxt;
    this.blockedEmailTick = blockedEmailTick;
    this.blockedEmailTxt = blockedEmailTxt;
    this.blockedIpTick = blockedIpTick;
    this.blockedIpTxt = blockedIpTxt;
    this.blockedRecipientTick = blockedRecipientTick;
    this.blockedRecipientTxt = blockedRecipientTxt;
    this.blockedSenderPatternTick = blockedSenderPatternTick;
    this.blockedSenderPatternTxt = blockedSenderPatternTxt;
    this.blockedSubjectpatternTick = blockedSubjectpatternTick;
    this.blockedSubjectpatternTxt = blockedSubjectpatternTxt;
    this.blockedtldTick = blockedtldTick;
    this.blockedtldTxt = blockedtldTxt;
    this.cousinDomainSpamTxt = cousinDomainSpamTxt;
    this.cousinDomainspamTick = cousinDomainspamTick;
    this.displayNameSpoofTick = displayNameSpoofTick;
    this.displayNameSpoofTxt = displayNameSpoofTxt;
    this.filterDkimfailTick = filterDkimfailTick;
    this.filterDkimfailTxt = filterDkimfailTxt;
    this.filterDmarcfailTick = filterDmarcfailTick;
    this.filterDmarcfailTxt = filterDmarcfailTxt;
    this.filterDsnblfailTick = filterDsnblfailTick;
    this.filterDsnblfailTxt = filterDsnblfailTxt;
    this.filterSpffailTick = filterSpffailTick;
    this.filterSpffailTxt = filterSpffailTxt;
    this.filterSpfsoftfailTick = filterSpfsoftfailTick;
    this.filterSpfsoftfailTxt = filterSpfsoftfailTxt;
    this.headerLayout = headerLayout;
    this.horizontallineQuarantineAll = horizontallineQuarantineAll;
    this.horizontallineQuarantineBlockdip = horizontallineQuarantineBlockdip;
    this.horizontallineQuarantineBlockdomain = horizontallineQuarantineBlockdomain;
    this.horizontallineQuarantineBlockedcontentptn = horizontallineQuarantineBlockedcontentptn;
    this.horizontallineQuarantineBlockedrecipient = horizontallineQuarantineBlockedrecipient;
    this.horizontallineQuarantineBlockedsenderpattern = horizontallineQuarantineBlockedsenderpattern;
    this.horizontallineQuarantineBlockedtld = horizontallineQuarantineBlockedtld;
    this.horizontallineQuarantineBlockemail = horizontallineQuarantineBlockemail;
    this.horizontallineQuarantineBlocksubjectptn = horizontallineQuarantineBlocksubjectptn;
    this.horizontallineQuarantineCousinDoaminspam = horizontallineQuarantineCousinDoaminspam;
    this.horizontallineQuarantineDisplaynameSpoof = horizontallineQuarantineDisplaynameSpoof;
    this.horizontallineQuarantineDkim = horizontallineQuarantineDkim;
    this.horizontallineQuarantineDmarc = horizontallineQuarantineDmarc;
    this.horizontallineQuarantineDsnbl = horizontallineQuarantineDsnbl;
    this.horizontallineQuarantineQuarantineBackscatterSpam = horizontallineQuarantineQuarantineBackscatterSpam;
    this.horizontallineQuarantineQuarantineCountry = horizontallineQuarantineQuarantineCountry;
    this.horizontallineQuarantineQuarantineOrgrule = horizontallineQuarantineQuarantineOrgrule;
    this.horizontallineQuarantineSpffail = horizontallineQuarantineSpffail;
    this.horizontallineQuarantineSpfsoftfail = horizontallineQuarantineSpfsoftfail;
    this.orgRuleTick = orgRuleTick;
    this.orgRuleTxt = orgRuleTxt;
    this.quarantineCountryTick = quarantineCountryTick;
    this.quarantineCountryTxt = quarantineCountryTxt;
    this.quarantineFilterBottomSheet = quarantineFilterBottomSheet;
    this.quarantineallfilterTick = quarantineallfilterTick;
    this.quarantineallfilterTxt = quarantineallfilterTxt;
    this.quarantinefilterBottomSheet = quarantinefilterBottomSheet;
    this.quarantinefilterTxt = quarantinefilterTxt;
  }

  @NonNull
  public static QuarantineFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot passes through, so with true the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuarantineFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup both happen inside inflateInternal, keyed by the layout id; root
    // supplies layout params and, when attachToRoot is true, the parent.
    return ViewDataBinding.<QuarantineFilterBottomsheetBinding>inflateInternal(inflater, R.layout.quarantine_filter_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static QuarantineFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuarantineFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached, with no parent layout params until
    // the caller adds it.
    return ViewDataBinding.<QuarantineFilterBottomsheetBinding>inflateInternal(inflater, R.layout.quarantine_filter_bottomsheet, null, false, component);
  }

  public static QuarantineFilterBottomsheetBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuarantineFilterBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding finds for this layout id is of this type.
    return (QuarantineFilterBottomsheetBinding)bind(component, view, R.layout.quarantine_filter_bottomsheet);
  }
}
