/*
 * Translates between layout ids, root-view tag strings and binding objects under the androidx
 * DataBinderMapper contract. A static SparseIntArray maps each R.layout value to a dense internal
 * number from 1 to 149. The single-view getDataBinder switches on that number, checks the root
 * view's tag against the one string that layout expects, and constructs the matching binding
 * class. A HashMap, built the first time it is needed, answers the reverse question by turning a
 * tag such as "layout/fragment_users_0" back into its layout id, and a three-entry table turns the
 * small ids 0 to 2 into names. Ids not in these tables yield null or 0, and collectDependencies
 * supplies two further mappers.
 */
package com.zoho.mail.admin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.databinding.AccesslevelbottomsheetBindingImpl;
import com.zoho.mail.admin.databinding.ActivitySplashScreenBindingImpl;
import com.zoho.mail.admin.databinding.AddBlockListMailBottomSheetBindingImpl;
import com.zoho.mail.admin.databinding.AddDkimBottomsheetBindingImpl;
import com.zoho.mail.admin.databinding.AddExternalgroupmemberBindingImpl;
import com.zoho.mail.admin.databinding.AddgroupmemberFilterBindingImpl;
import com.zoho.mail.admin.databinding.AddmailaliasBottomsheetBindingImpl;
import com.zoho.mail.admin.databinding.AddmailforwardBottomsheetBindingImpl;
import com.zoho.mail.admin.databinding.AddmailforwardFilterBindingImpl;
import com.zoho.mail.admin.databinding.AddonHolderBindingImpl;
import com.zoho.mail.admin.databinding.AllowedBlockedTrustedHeaderBindingImpl;
import com.zoho.mail.admin.databinding.AllowedDomainBottomsheetBindingImpl;
import com.zoho.mail.admin.databinding.AllowedListActionBottomSheetBindingImpl;
import com.zoho.mail.admin.databinding.AllowedlistHolderBindingImpl;
import com.zoho.mail.admin.databinding.AllowedmailBottomsheetBindingImpl;
import com.zoho.mail.admin.databinding.AuditLogMoreHolderBindingImpl;
import com.zoho.mail.admin.databinding.AuditlogEventcategoryBindingImpl;
import com.zoho.mail.admin.databinding.AuditlogFilterBottomsheetBindingImpl;
import com.zoho.mail.admin.databinding.AuditlogViewholderBindingImpl;
import com.zoho.mail.admin.databinding.BlockDomainListBottomSheetBindingImpl;
import com.zoho.mail.admin.databinding.BlocklistmailHolderBindingImpl;
import com.zoho.mail.admin.databinding.BottomsheetFilterHolderBindingImpl;
import com.zoho.mail.admin.databinding.ChangeBlockListMailBottomSheetBindingImpl;
import com.zoho.mail.admin.databinding.ConfirmDialogWithSaaviLayoutBindingImpl;
import com.zoho.mail.admin.databinding.ConfirmationDialogBindingImpl;
import com.zoho.mail.admin.databinding.ContactDetailBottomsheetBindingImpl;
import com.zoho.mail.admin.databinding.CreateGroupDialogBindingImpl;
import com.zoho.mail.admin.databinding.CreateUserDialogBindingImpl;
import com.zoho.mail.admin.databinding.DisableMailserviceBindingImpl;
import com.zoho.mail.admin.databinding.DkimlistHolderBindingImpl;
import com.zoho.mail.admin.databinding.DkimverificationBottomsheetBindingImpl;
import com.zoho.mail.admin.databinding.DomainFilterBottomsheetBindingImpl;
import com.zoho.mail.admin.databinding.DomainlistHolderBindingImpl;
import com.zoho.mail.admin.databinding.EnableMailserviceBindingImpl;
import com.zoho.mail.admin.databinding.FamilmembertypeFilterBottomsheetBindingImpl;
import com.zoho.mail.admin.databinding.FragmentAboutUsBindingImpl;
import com.zoho.mail.admin.databinding.FragmentAddAccountBindingImpl;
import com.zoho.mail.admin.databinding.FragmentAddGroupBindingImpl;
import com.zoho.mail.admin.databinding.FragmentAddMailAliasBindingImpl;
import com.zoho.mail.admin.databinding.FragmentAddMailForwardingBindingImpl;
import com.zoho.mail.admin.databinding.FragmentAddUserBindingImpl;
import com.zoho.mail.admin.databinding.FragmentAllowedDomainListBindingImpl;
import com.zoho.mail.admin.databinding.FragmentAllowedListBindingImpl;
import com.zoho.mail.admin.databinding.FragmentAllowedMailListBindingImpl;
import com.zoho.mail.admin.databinding.FragmentAnalyticsBindingImpl;
import com.zoho.mail.admin.databinding.FragmentAuditLogBindingImpl;
import com.zoho.mail.admin.databinding.FragmentAuditLogMoreBindingImpl;
import com.zoho.mail.admin.databinding.FragmentBlockedDomainListBindingImpl;
import com.zoho.mail.admin.databinding.FragmentBlockedListBindingImpl;
import com.zoho.mail.admin.databinding.FragmentBlockedMailListBindingImpl;
import com.zoho.mail.admin.databinding.FragmentBottomsheetBindingImpl;
import com.zoho.mail.admin.databinding.FragmentDKIMSignupFlowBindingImpl;
import com.zoho.mail.admin.databinding.FragmentDNSBottomsheetListDialogBindingImpl;
import com.zoho.mail.admin.databinding.FragmentDNSMappingParentBindingImpl;
import com.zoho.mail.admin.databinding.FragmentDashboardBindingImpl;
import com.zoho.mail.admin.databinding.FragmentDashboardDetailBindingImpl;
import com.zoho.mail.admin.databinding.FragmentDetailScreenBindingImpl;
import com.zoho.mail.admin.databinding.FragmentDkimListBottomsheetBindingImpl;
import com.zoho.mail.admin.databinding.FragmentDnsVerificationBindingImpl;
import com.zoho.mail.admin.databinding.FragmentDomainAliasDetailBindingImpl;
import com.zoho.mail.admin.databinding.FragmentDomainDetailBindingImpl;
import com.zoho.mail.admin.databinding.FragmentDomainEmailConfigurationBindingImpl;
import com.zoho.mail.admin.databinding.FragmentDomainGeneralSettingsBindingImpl;
import com.zoho.mail.admin.databinding.FragmentDomainListBindingImpl;
import com.zoho.mail.admin.databinding.FragmentDomainRegisterInfoBindingImpl;
import com.zoho.mail.admin.databinding.FragmentDomainVerficationBindingImpl;
import com.zoho.mail.admin.databinding.FragmentGroupAdvanceSettingsBindingImpl;
import com.zoho.mail.admin.databinding.FragmentGroupDetailBindingImpl;
import com.zoho.mail.admin.databinding.FragmentGroupListSignupBindingImpl;
import com.zoho.mail.admin.databinding.FragmentGroupMemberAddBindingImpl;
import com.zoho.mail.admin.databinding.FragmentGroupMemberListBindingImpl;
import com.zoho.mail.admin.databinding.FragmentGroupMemberRoleChangeBottomsheetBindingImpl;
import com.zoho.mail.admin.databinding.FragmentGroupMemberSelectedShowBindingImpl;
import com.zoho.mail.admin.databinding.FragmentGroupMemberSelectionBindingImpl;
import com.zoho.mail.admin.databinding.FragmentGroupsBindingImpl;
import com.zoho.mail.admin.databinding.FragmentGroupsViewPagerBindingImpl;
import com.zoho.mail.admin.databinding.FragmentHandleAppactionBindingImpl;
import com.zoho.mail.admin.databinding.FragmentHostingSummaryBindingImpl;
import com.zoho.mail.admin.databinding.FragmentMXSignupFlowBindingImpl;
import com.zoho.mail.admin.databinding.FragmentMailAdminMoreBindingImpl;
import com.zoho.mail.admin.databinding.FragmentMailForwardingBindingImpl;
import com.zoho.mail.admin.databinding.FragmentMailModerationContentBindingImpl;
import com.zoho.mail.admin.databinding.FragmentMailmoderationBindingImpl;
import com.zoho.mail.admin.databinding.FragmentNotificationListFragmentsBindingImpl;
import com.zoho.mail.admin.databinding.FragmentNotificationSettingsBindingImpl;
import com.zoho.mail.admin.databinding.FragmentOnboardingScreenBindingImpl;
import com.zoho.mail.admin.databinding.FragmentOrgCreationBindingImpl;
import com.zoho.mail.admin.databinding.FragmentPaymentBindingImpl;
import com.zoho.mail.admin.databinding.FragmentPlanSelectioinFragmentsBindingImpl;
import com.zoho.mail.admin.databinding.FragmentPrivacyPolicyBindingImpl;
import com.zoho.mail.admin.databinding.FragmentQuarantineBindingImpl;
import com.zoho.mail.admin.databinding.FragmentQuarantineMailContentBindingImpl;
import com.zoho.mail.admin.databinding.FragmentQuarantineNotificationBindingImpl;
import com.zoho.mail.admin.databinding.FragmentReportsChartBindingImpl;
import com.zoho.mail.admin.databinding.FragmentSPFSignupFlowBindingImpl;
import com.zoho.mail.admin.databinding.FragmentSettingsBindingImpl;
import com.zoho.mail.admin.databinding.FragmentSharedGroupsBindingImpl;
import com.zoho.mail.admin.databinding.FragmentSignupFlowBaseBindingImpl;
import com.zoho.mail.admin.databinding.FragmentSpamVerificationBindingImpl;
import com.zoho.mail.admin.databinding.FragmentSpfVerificationBottomsheetBindingImpl;
import com.zoho.mail.admin.databinding.FragmentSplashScreenBindingImpl;
import com.zoho.mail.admin.databinding.FragmentSubscriptionBindingImpl;
import com.zoho.mail.admin.databinding.FragmentTrustedDomainListBindingImpl;
import com.zoho.mail.admin.databinding.FragmentTrustedListBindingImpl;
import com.zoho.mail.admin.databinding.FragmentTrustedMailListBindingImpl;
import com.zoho.mail.admin.databinding.FragmentUserDetailBindingImpl;
import com.zoho.mail.admin.databinding.FragmentUserMailSettingsBindingImpl;
import com.zoho.mail.admin.databinding.FragmentUserPersonalInforBindingImpl;
import com.zoho.mail.admin.databinding.FragmentUserRoleChangeBindingImpl;
import com.zoho.mail.admin.databinding.FragmentUserSecurityBindingImpl;
import com.zoho.mail.admin.databinding.FragmentUserStorageAllocationBindingImpl;
import com.zoho.mail.admin.databinding.FragmentUserStorageBindingImpl;
import com.zoho.mail.admin.databinding.FragmentUsersBindingImpl;
import com.zoho.mail.admin.databinding.FragmentUsersGroupListBindingImpl;
import com.zoho.mail.admin.databinding.GroupFilterBottomsheetBindingImpl;
import com.zoho.mail.admin.databinding.GroupMemberFilterBottomsheetBindingImpl;
import com.zoho.mail.admin.databinding.GrouplisviewholderBindingImpl;
import com.zoho.mail.admin.databinding.GroupmemberAddHolderBindingImpl;
import com.zoho.mail.admin.databinding.GroupmemberHolderBindingImpl;
import com.zoho.mail.admin.databinding.GroupmemberSelectedShowHolderBindingImpl;
import com.zoho.mail.admin.databinding.GroupmemberSwipeholderBindingImpl;
import com.zoho.mail.admin.databinding.ImageSelectBindingImpl;
import com.zoho.mail.admin.databinding.InfoDialogBindingImpl;
import com.zoho.mail.admin.databinding.MailaliasActionBottomsheetBindingImpl;
import com.zoho.mail.admin.databinding.MailaliasViewholderBindingImpl;
import com.zoho.mail.admin.databinding.MailforwardVerificationBindingImpl;
import com.zoho.mail.admin.databinding.MailforwardViewholderBindingImpl;
import com.zoho.mail.admin.databinding.ModerationActionBottomSheetBindingImpl;
import com.zoho.mail.admin.databinding.ModerationlistHolderBindingImpl;
import com.zoho.mail.admin.databinding.MoreMenuOrgtfaBindingImpl;
import com.zoho.mail.admin.databinding.MoremenuHolderBindingImpl;
import com.zoho.mail.admin.databinding.NotificatiionHolderBindingImpl;
import com.zoho.mail.admin.databinding.NotificationListHolderBindingImpl;
import com.zoho.mail.admin.databinding.NumberPickerDialogBindingImpl;
import com.zoho.mail.admin.databinding.OnboardingHolderBindingImpl;
import com.zoho.mail.admin.databinding.PasscodeEnforceScreenBindingImpl;
import com.zoho.mail.admin.databinding.PopAccessBottomsheetBindingImpl;
import com.zoho.mail.admin.databinding.QuarantineFilterBottomsheetBindingImpl;
import com.zoho.mail.admin.databinding.QuarantineMailFilterBindingImpl;
import com.zoho.mail.admin.databinding.QuarantineNotificationAdminHolderBindingImpl;
import com.zoho.mail.admin.databinding.QuarantineSearchFilterBottomSheetBindingImpl;
import com.zoho.mail.admin.databinding.QuarantinenotificationHoursBottomsheetBindingImpl;
import com.zoho.mail.admin.databinding.ResetSaaviBottomsheetBindingImpl;
import com.zoho.mail.admin.databinding.SpfVerificationbottomsheetBindingImpl;
import com.zoho.mail.admin.databinding.StorageAllocationLayoutBindingImpl;
import com.zoho.mail.admin.databinding.UserActiveBottomsheetBindingImpl;
import com.zoho.mail.admin.databinding.UserinactiveBottomsheetBindingImpl;
import com.zoho.mail.admin.databinding.UserlistBottomsheetBindingImpl;
import com.zoho.mail.admin.databinding.UserlistHolderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Carries no instance state: every table is static and is filled once during class initialisation,
 * so all instances behave alike. Five spots must agree for each layout: the import, a LAYOUT_
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a
 * tag entry in InnerLayoutIdLookup. If the put is left out, the layout gets a null binding. If the
 * tag entry is left out, getLayoutId returns 0 for that tag. If a constant is paired with the
 * wrong layout, the case throws for a correctly tagged view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal number 1. The numbers run from 1 to 149 without gaps, in the order the static block
   * registers the layouts. These fields are listed by constant name, so a few values below appear
   * out of sequence. Correctness needs only two things: every number is distinct and every number
   * is positive. None is 0, and that matters because SparseIntArray.get returns 0 for an unknown
   * key and getDataBinder reads 0 as "not handled here", so a layout numbered 0 could never be
   * bound.
   */
  private static final int LAYOUT_ACCESSLEVELBOTTOMSHEET = 1;

  /**
   * Number 2 is activity_splash_screen. LAYOUT_FRAGMENTSPLASHSCREEN (101) belongs to
   * fragment_splash_screen, a separate layout with its own binding class and its own tag string.
   */
  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 2;

  /**
   * Number 3 is add_block_list_mail_bottom_sheet. The layouts change_block_list_mail_bottom_sheet
   * (23) and block_domain_list_bottom_sheet (20) are separate, each with its own case, tag and
   * binding class.
   */
  private static final int LAYOUT_ADDBLOCKLISTMAILBOTTOMSHEET = 3;

  private static final int LAYOUT_ADDDKIMBOTTOMSHEET = 4;

  /**
   * add_externalgroupmember takes 5 and addgroupmember_filter takes 6, because the static block
   * registers add_ names before addg names. The two layouts share neither a tag nor a binding
   * class.
   */
  private static final int LAYOUT_ADDEXTERNALGROUPMEMBER = 5;

  private static final int LAYOUT_ADDGROUPMEMBERFILTER = 6;

  private static final int LAYOUT_ADDMAILALIASBOTTOMSHEET = 7;

  private static final int LAYOUT_ADDMAILFORWARDBOTTOMSHEET = 8;

  /**
   * Numbers 8 and 9 separate two layouts that share the addmailforward_ prefix:
   * addmailforward_bottomsheet is 8 and addmailforward_filter is 9. Their tags differ only after
   * that prefix. getDataBinder compares the whole string with equals, so neither tag is accepted
   * for the other.
   */
  private static final int LAYOUT_ADDMAILFORWARDFILTER = 9;

  private static final int LAYOUT_ADDONHOLDER = 10;

  private static final int LAYOUT_ALLOWEDBLOCKEDTRUSTEDHEADER = 11;

  private static final int LAYOUT_ALLOWEDDOMAINBOTTOMSHEET = 12;

  private static final int LAYOUT_ALLOWEDLISTACTIONBOTTOMSHEET = 13;

  private static final int LAYOUT_ALLOWEDLISTHOLDER = 14;

  private static final int LAYOUT_ALLOWEDMAILBOTTOMSHEET = 15;

  /**
   * Numbered 17, not 16. The static block registers audit_log_more_holder before
   * auditlog_eventcategory, since in plain character order an underscore comes before the letter
   * l. So the more-holder layout took 16, even though its constant is declared after this one.
   */
  private static final int LAYOUT_AUDITLOGEVENTCATEGORY = 17;

  private static final int LAYOUT_AUDITLOGFILTERBOTTOMSHEET = 18;

  /**
   * This constant holds 16, between ALLOWEDMAILBOTTOMSHEET (15) and AUDITLOGEVENTCATEGORY (17).
   * The field list orders constants by name, while the value follows the registration order. The
   * switch and both lookup tables treat it as the sixteenth layout.
   */
  private static final int LAYOUT_AUDITLOGMOREHOLDER = 16;

  private static final int LAYOUT_AUDITLOGVIEWHOLDER = 19;

  private static final int LAYOUT_BLOCKDOMAINLISTBOTTOMSHEET = 20;

  private static final int LAYOUT_BLOCKLISTMAILHOLDER = 21;

  private static final int LAYOUT_BOTTOMSHEETFILTERHOLDER = 22;

  private static final int LAYOUT_CHANGEBLOCKLISTMAILBOTTOMSHEET = 23;

  /**
   * Number 25, even though this field comes before the constant numbered 24. The static block
   * registers the layout whose name begins confirm_dialog_ just before confirmation_dialog, so
   * that layout received 24. The switch tests the two cases in the same order.
   */
  private static final int LAYOUT_CONFIRMATIONDIALOG = 25;

  private static final int LAYOUT_CONFIRMDIALOGWITHSAAVILAYOUT = 24;

  private static final int LAYOUT_CONTACTDETAILBOTTOMSHEET = 26;

  private static final int LAYOUT_CREATEGROUPDIALOG = 27;

  private static final int LAYOUT_CREATEUSERDIALOG = 28;

  private static final int LAYOUT_DISABLEMAILSERVICE = 29;

  private static final int LAYOUT_DKIMLISTHOLDER = 30;

  private static final int LAYOUT_DKIMVERIFICATIONBOTTOMSHEET = 31;

  private static final int LAYOUT_DOMAINFILTERBOTTOMSHEET = 32;

  private static final int LAYOUT_DOMAINLISTHOLDER = 33;

  /**
   * Number 34 is enable_mailservice, and 29 is disable_mailservice. Suppose a view tagged
   * "layout/disable_mailservice_0" is passed with the id for enable_mailservice. It reaches case
   * 34, fails the equals test and raises IllegalArgumentException, rather than being bound with
   * the wrong class.
   */
  private static final int LAYOUT_ENABLEMAILSERVICE = 34;

  /**
   * Number 35, the last number before the fragment_ layouts begin at 36. The name is used exactly
   * as the layout file spells it, and the tag test in getDataBinder must match that spelling
   * character for character.
   */
  private static final int LAYOUT_FAMILMEMBERTYPEFILTERBOTTOMSHEET = 35;

  private static final int LAYOUT_FRAGMENTABOUTUS = 36;

  private static final int LAYOUT_FRAGMENTADDACCOUNT = 37;

  private static final int LAYOUT_FRAGMENTADDGROUP = 38;

  private static final int LAYOUT_FRAGMENTADDMAILALIAS = 39;

  private static final int LAYOUT_FRAGMENTADDMAILFORWARDING = 40;

  private static final int LAYOUT_FRAGMENTADDUSER = 41;

  private static final int LAYOUT_FRAGMENTALLOWEDDOMAINLIST = 42;

  private static final int LAYOUT_FRAGMENTALLOWEDLIST = 43;

  private static final int LAYOUT_FRAGMENTALLOWEDMAILLIST = 44;

  private static final int LAYOUT_FRAGMENTANALYTICS = 45;

  private static final int LAYOUT_FRAGMENTAUDITLOG = 46;

  private static final int LAYOUT_FRAGMENTAUDITLOGMORE = 47;

  private static final int LAYOUT_FRAGMENTBLOCKEDDOMAINLIST = 48;

  private static final int LAYOUT_FRAGMENTBLOCKEDLIST = 49;

  private static final int LAYOUT_FRAGMENTBLOCKEDMAILLIST = 50;

  /**
   * Number 51 is fragment_bottomsheet. It is a different layout from every *_bottomsheet layout
   * without the fragment_ prefix, and its case accepts only "layout/fragment_bottomsheet_0".
   */
  private static final int LAYOUT_FRAGMENTBOTTOMSHEET = 51;

  /**
   * Number 55, not 52. The three layouts named fragment_d_k_i_m_signup_flow,
   * fragment_d_n_s_bottomsheet_list_dialog and fragment_d_n_s_mapping_parent are registered first
   * and take 52, 53 and 54. In the character after fragment_d, their underscore comes before the a
   * of dashboard.
   */
  private static final int LAYOUT_FRAGMENTDASHBOARD = 55;

  private static final int LAYOUT_FRAGMENTDASHBOARDDETAIL = 56;

  private static final int LAYOUT_FRAGMENTDETAILSCREEN = 57;

  private static final int LAYOUT_FRAGMENTDKIMLISTBOTTOMSHEET = 58;

  /**
   * Number 52. The constant name drops the underscores, but the layout is
   * fragment_d_k_i_m_signup_flow, and the tag must contain that underscored form. A tag written as
   * "layout/fragment_dkim_signup_flow_0" is rejected.
   */
  private static final int LAYOUT_FRAGMENTDKIMSIGNUPFLOW = 52;

  private static final int LAYOUT_FRAGMENTDNSBOTTOMSHEETLISTDIALOG = 53;

  private static final int LAYOUT_FRAGMENTDNSMAPPINGPARENT = 54;

  /**
   * Number 59 has nothing to do with 53 and 54, despite the similar names.
   * fragment_dns_verification has no underscores between its letters, follows
   * fragment_dkim_list_bottomsheet (58) in registration order, and builds
   * FragmentDnsVerificationBindingImpl, not either of the d_n_s classes.
   */
  private static final int LAYOUT_FRAGMENTDNSVERIFICATION = 59;

  private static final int LAYOUT_FRAGMENTDOMAINALIASDETAIL = 60;

  private static final int LAYOUT_FRAGMENTDOMAINDETAIL = 61;

  private static final int LAYOUT_FRAGMENTDOMAINEMAILCONFIGURATION = 62;

  private static final int LAYOUT_FRAGMENTDOMAINGENERALSETTINGS = 63;

  private static final int LAYOUT_FRAGMENTDOMAINLIST = 64;

  private static final int LAYOUT_FRAGMENTDOMAINREGISTERINFO = 65;

  /**
   * Number 66. The spelling verfication is part of the layout name, so it must stay identical
   * across this constant's put, its case and the tag "layout/fragment_domain_verfication_0".
   * Otherwise getLayoutId and getDataBinder stop agreeing.
   */
  private static final int LAYOUT_FRAGMENTDOMAINVERFICATION = 66;

  private static final int LAYOUT_FRAGMENTGROUPADVANCESETTINGS = 67;

  private static final int LAYOUT_FRAGMENTGROUPDETAIL = 68;

  private static final int LAYOUT_FRAGMENTGROUPLISTSIGNUP = 69;

  private static final int LAYOUT_FRAGMENTGROUPMEMBERADD = 70;

  private static final int LAYOUT_FRAGMENTGROUPMEMBERLIST = 71;

  private static final int LAYOUT_FRAGMENTGROUPMEMBERROLECHANGEBOTTOMSHEET = 72;

  private static final int LAYOUT_FRAGMENTGROUPMEMBERSELECTEDSHOW = 73;

  private static final int LAYOUT_FRAGMENTGROUPMEMBERSELECTION = 74;

  private static final int LAYOUT_FRAGMENTGROUPS = 75;

  private static final int LAYOUT_FRAGMENTGROUPSVIEWPAGER = 76;

  private static final int LAYOUT_FRAGMENTHANDLEAPPACTION = 77;

  private static final int LAYOUT_FRAGMENTHOSTINGSUMMARY = 78;

  /**
   * Numbers 79 to 83 are out of order in this field list. fragment_m_x_signup_flow takes 79, since
   * m_ comes before ma in registration order. Then come fragment_mail_admin_more 80,
   * fragment_mail_forwarding 81, fragment_mail_moderation_content 82 and fragment_mailmoderation
   * 83.
   */
  private static final int LAYOUT_FRAGMENTMAILADMINMORE = 80;

  private static final int LAYOUT_FRAGMENTMAILFORWARDING = 81;

  /**
   * Number 83 belongs to fragment_mailmoderation, written without an underscore. Number 82 belongs
   * to fragment_mail_moderation_content. The two constants differ only by the word CONTENT, but
   * their tags, binding classes and numbers are all separate.
   */
  private static final int LAYOUT_FRAGMENTMAILMODERATION = 83;

  private static final int LAYOUT_FRAGMENTMAILMODERATIONCONTENT = 82;

  private static final int LAYOUT_FRAGMENTMXSIGNUPFLOW = 79;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLISTFRAGMENTS = 84;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 85;

  private static final int LAYOUT_FRAGMENTONBOARDINGSCREEN = 86;

  private static final int LAYOUT_FRAGMENTORGCREATION = 87;

  private static final int LAYOUT_FRAGMENTPAYMENT = 88;

  private static final int LAYOUT_FRAGMENTPLANSELECTIOINFRAGMENTS = 89;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 90;

  private static final int LAYOUT_FRAGMENTQUARANTINE = 91;

  private static final int LAYOUT_FRAGMENTQUARANTINEMAILCONTENT = 92;

  private static final int LAYOUT_FRAGMENTQUARANTINENOTIFICATION = 93;

  private static final int LAYOUT_FRAGMENTREPORTSCHART = 94;

  /**
   * Number 96 follows 95, which LAYOUT_FRAGMENTSPFSIGNUPFLOW holds further down this list.
   * fragment_s_p_f_signup_flow is registered right after fragment_reports_chart (94) and before
   * fragment_settings, because s_ comes before se.
   */
  private static final int LAYOUT_FRAGMENTSETTINGS = 96;

  private static final int LAYOUT_FRAGMENTSHAREDGROUPS = 97;

  private static final int LAYOUT_FRAGMENTSIGNUPFLOWBASE = 98;

  private static final int LAYOUT_FRAGMENTSPAMVERIFICATION = 99;

  private static final int LAYOUT_FRAGMENTSPFSIGNUPFLOW = 95;

  /**
   * Number 100 is fragment_spf_verification_bottomsheet. LAYOUT_SPFVERIFICATIONBOTTOMSHEET (144)
   * is a different layout, spf_verificationbottomsheet. Each case accepts only its own tag and
   * builds its own class, so swapping these two constants in the puts would make both layouts
   * throw.
   */
  private static final int LAYOUT_FRAGMENTSPFVERIFICATIONBOTTOMSHEET = 100;

  private static final int LAYOUT_FRAGMENTSPLASHSCREEN = 101;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTION = 102;

  private static final int LAYOUT_FRAGMENTTRUSTEDDOMAINLIST = 103;

  private static final int LAYOUT_FRAGMENTTRUSTEDLIST = 104;

  private static final int LAYOUT_FRAGMENTTRUSTEDMAILLIST = 105;

  private static final int LAYOUT_FRAGMENTUSERDETAIL = 106;

  private static final int LAYOUT_FRAGMENTUSERMAILSETTINGS = 107;

  private static final int LAYOUT_FRAGMENTUSERPERSONALINFOR = 108;

  private static final int LAYOUT_FRAGMENTUSERROLECHANGE = 109;

  /**
   * Number 113, not 110. fragment_user_security (110), fragment_user_storage (111) and
   * fragment_user_storage_allocation (112) are registered before fragment_users, because an
   * underscore after user comes before the s of users. fragment_users_group_list then gets 114.
   */
  private static final int LAYOUT_FRAGMENTUSERS = 113;

  private static final int LAYOUT_FRAGMENTUSERSECURITY = 110;

  private static final int LAYOUT_FRAGMENTUSERSGROUPLIST = 114;

  private static final int LAYOUT_FRAGMENTUSERSTORAGE = 111;

  /**
   * fragment_user_storage (111) and fragment_user_storage_allocation (112) share a prefix. The tag
   * test uses equals, not startsWith, so "layout/fragment_user_storage_allocation_0" never
   * satisfies case 111 and is accepted only by case 112.
   */
  private static final int LAYOUT_FRAGMENTUSERSTORAGEALLOCATION = 112;

  /**
   * Number 115 starts the non-fragment layouts that follow fragment_users_group_list (114).
   * group_member_filter_bottomsheet comes next with 116, ahead of grouplisviewholder (117),
   * because group_ comes before groupl. That is why its constant holds a smaller number than
   * fields declared before it.
   */
  private static final int LAYOUT_GROUPFILTERBOTTOMSHEET = 115;

  private static final int LAYOUT_GROUPLISVIEWHOLDER = 117;

  private static final int LAYOUT_GROUPMEMBERADDHOLDER = 118;

  private static final int LAYOUT_GROUPMEMBERFILTERBOTTOMSHEET = 116;

  private static final int LAYOUT_GROUPMEMBERHOLDER = 119;

  private static final int LAYOUT_GROUPMEMBERSELECTEDSHOWHOLDER = 120;

  private static final int LAYOUT_GROUPMEMBERSWIPEHOLDER = 121;

  private static final int LAYOUT_IMAGESELECT = 122;

  private static final int LAYOUT_INFODIALOG = 123;

  private static final int LAYOUT_MAILALIASACTIONBOTTOMSHEET = 124;

  private static final int LAYOUT_MAILALIASVIEWHOLDER = 125;

  private static final int LAYOUT_MAILFORWARDVERIFICATION = 126;

  private static final int LAYOUT_MAILFORWARDVIEWHOLDER = 127;

  private static final int LAYOUT_MODERATIONACTIONBOTTOMSHEET = 128;

  private static final int LAYOUT_MODERATIONLISTHOLDER = 129;

  /**
   * Number 131, not 130. more_menu_orgtfa is registered before moremenu_holder, because of the
   * underscore after more. So it holds 130, even though LAYOUT_MOREMENUORGTFA is declared after
   * this constant.
   */
  private static final int LAYOUT_MOREMENUHOLDER = 131;

  private static final int LAYOUT_MOREMENUORGTFA = 130;

  /**
   * Number 132 belongs to notificatiion_holder, and its tag must carry that exact spelling.
   * notification_list_holder is a different layout at 133, and neither tag is accepted for the
   * other's number.
   */
  private static final int LAYOUT_NOTIFICATIIONHOLDER = 132;

  private static final int LAYOUT_NOTIFICATIONLISTHOLDER = 133;

  private static final int LAYOUT_NUMBERPICKERDIALOG = 134;

  private static final int LAYOUT_ONBOARDINGHOLDER = 135;

  private static final int LAYOUT_PASSCODEENFORCESCREEN = 136;

  private static final int LAYOUT_POPACCESSBOTTOMSHEET = 137;

  private static final int LAYOUT_QUARANTINEFILTERBOTTOMSHEET = 138;

  private static final int LAYOUT_QUARANTINEMAILFILTER = 139;

  private static final int LAYOUT_QUARANTINENOTIFICATIONADMINHOLDER = 140;

  /**
   * Number 142 is larger than 141 (LAYOUT_QUARANTINESEARCHFILTERBOTTOMSHEET) because
   * quarantine_search_filter_bottom_sheet is registered first.
   * quarantinenotification_hours_bottomsheet has no underscore after quarantine, so it follows all
   * four quarantine_ layouts, numbered 138 to 141.
   */
  private static final int LAYOUT_QUARANTINENOTIFICATIONHOURSBOTTOMSHEET = 142;

  private static final int LAYOUT_QUARANTINESEARCHFILTERBOTTOMSHEET = 141;

  private static final int LAYOUT_RESETSAAVIBOTTOMSHEET = 143;

  private static final int LAYOUT_SPFVERIFICATIONBOTTOMSHEET = 144;

  /**
   * Number 145 is storage_allocation_layout, which is not fragment_user_storage_allocation (112).
   * The two have separate tags and separate binding classes.
   */
  private static final int LAYOUT_STORAGEALLOCATIONLAYOUT = 145;

  private static final int LAYOUT_USERACTIVEBOTTOMSHEET = 146;

  /**
   * Number 147 is userinactive_bottomsheet, written without an underscore; 146 is
   * user_active_bottomsheet. The constant names are very close, and each case in getDataBinder
   * demands its own exact tag string.
   */
  private static final int LAYOUT_USERINACTIVEBOTTOMSHEET = 147;

  private static final int LAYOUT_USERLISTBOTTOMSHEET = 148;

  /**
   * Number 149 is the highest and equals the number of layouts. Both lookup tables start with
   * capacity 149. A 150th layout would still work, because SparseIntArray grows when it runs out
   * of room. The HashMap behind getLayoutId has room for 192 entries before it resizes.
   */
  private static final int LAYOUT_USERLISTHOLDER = 149;

  /**
   * Maps each R.layout value to its internal number. SparseIntArray keeps its keys sorted and
   * finds them by binary search over unboxed ints. With 149 keys a lookup needs at most 8
   * comparisons, since 2^7 = 128 < 149 ≤ 256 = 2^8. The initial capacity of 149 equals the number
   * of puts below, so filling the table needs no growth. The shown code writes it only in the
   * static block, so after class initialisation every instance reads the same unchanged table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(149);

  static {
    // Runs once, during class initialisation. The JVM completes that initialisation before any
    // thread can use the class, so later reads need no locking. The puts assign the numbers 1 to
    // 149 in ascending order, one layout each. SparseIntArray sorts by key, so the order of these
    // calls has no effect on lookups. Putting the same R.layout value twice would keep only the
    // later number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.accesslevelbottomsheet, LAYOUT_ACCESSLEVELBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.add_block_list_mail_bottom_sheet, LAYOUT_ADDBLOCKLISTMAILBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.add_dkim_bottomsheet, LAYOUT_ADDDKIMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.add_externalgroupmember, LAYOUT_ADDEXTERNALGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.addgroupmember_filter, LAYOUT_ADDGROUPMEMBERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.addmailalias_bottomsheet, LAYOUT_ADDMAILALIASBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.addmailforward_bottomsheet, LAYOUT_ADDMAILFORWARDBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.addmailforward_filter, LAYOUT_ADDMAILFORWARDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.addon_holder, LAYOUT_ADDONHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.allowed_blocked_trusted_header, LAYOUT_ALLOWEDBLOCKEDTRUSTEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.allowed_domain_bottomsheet, LAYOUT_ALLOWEDDOMAINBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.allowed_list_action_bottom_sheet, LAYOUT_ALLOWEDLISTACTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.allowedlist_holder, LAYOUT_ALLOWEDLISTHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.allowedmail_bottomsheet, LAYOUT_ALLOWEDMAILBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.audit_log_more_holder, LAYOUT_AUDITLOGMOREHOLDER);
    // The 16th and 17th registrations appear here in order: audit_log_more_holder gets 16, then
    // auditlog_eventcategory gets 17. That matches the constant values, even though the field list
    // declares 17 and 18 before 16.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.auditlog_eventcategory, LAYOUT_AUDITLOGEVENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.auditlog_filter_bottomsheet, LAYOUT_AUDITLOGFILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.auditlog_viewholder, LAYOUT_AUDITLOGVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.block_domain_list_bottom_sheet, LAYOUT_BLOCKDOMAINLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.blocklistmail_holder, LAYOUT_BLOCKLISTMAILHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.bottomsheet_filter_holder, LAYOUT_BOTTOMSHEETFILTERHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.change_block_list_mail_bottom_sheet, LAYOUT_CHANGEBLOCKLISTMAILBOTTOMSHEET);
    // The layout numbered 24 and confirmation_dialog (25) are registered one after the other.
    // Suppose the two constants were exchanged in these puts. Each case would then expect the
    // other layout's tag, and getDataBinder would throw IllegalArgumentException for correctly
    // tagged views of both layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.confirm_dialog_with_saavi_layout, LAYOUT_CONFIRMDIALOGWITHSAAVILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.confirmation_dialog, LAYOUT_CONFIRMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.contact_detail_bottomsheet, LAYOUT_CONTACTDETAILBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.create_group_dialog, LAYOUT_CREATEGROUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.create_user_dialog, LAYOUT_CREATEUSERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.disable_mailservice, LAYOUT_DISABLEMAILSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.dkimlist_holder, LAYOUT_DKIMLISTHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.dkimverification_bottomsheet, LAYOUT_DKIMVERIFICATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.domain_filter_bottomsheet, LAYOUT_DOMAINFILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.domainlist_holder, LAYOUT_DOMAINLISTHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.enable_mailservice, LAYOUT_ENABLEMAILSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.familmembertype_filter_bottomsheet, LAYOUT_FAMILMEMBERTYPEFILTERBOTTOMSHEET);
    // fragment_about_us starts the fragment_ layouts, which run from 36 to 114 without a gap.
    // Every layout after 114 lacks that prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_add_account, LAYOUT_FRAGMENTADDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_add_group, LAYOUT_FRAGMENTADDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_add_mail_alias, LAYOUT_FRAGMENTADDMAILALIAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_add_mail_forwarding, LAYOUT_FRAGMENTADDMAILFORWARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_add_user, LAYOUT_FRAGMENTADDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_allowed_domain_list, LAYOUT_FRAGMENTALLOWEDDOMAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_allowed_list, LAYOUT_FRAGMENTALLOWEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_allowed_mail_list, LAYOUT_FRAGMENTALLOWEDMAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_analytics, LAYOUT_FRAGMENTANALYTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_audit_log, LAYOUT_FRAGMENTAUDITLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_audit_log_more, LAYOUT_FRAGMENTAUDITLOGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_blocked_domain_list, LAYOUT_FRAGMENTBLOCKEDDOMAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_blocked_list, LAYOUT_FRAGMENTBLOCKEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_blocked_mail_list, LAYOUT_FRAGMENTBLOCKEDMAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_bottomsheet, LAYOUT_FRAGMENTBOTTOMSHEET);
    // The three layouts with underscored letters get 52, 53 and 54 here, before fragment_dashboard
    // takes 55 three puts later. Their keys are distinct R.layout values, so the lookup resolves
    // each one to its own number, however alike the names look.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_d_k_i_m_signup_flow, LAYOUT_FRAGMENTDKIMSIGNUPFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_d_n_s_bottomsheet_list_dialog, LAYOUT_FRAGMENTDNSBOTTOMSHEETLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_d_n_s_mapping_parent, LAYOUT_FRAGMENTDNSMAPPINGPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_dashboard_detail, LAYOUT_FRAGMENTDASHBOARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_detail_screen, LAYOUT_FRAGMENTDETAILSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_dkim_list_bottomsheet, LAYOUT_FRAGMENTDKIMLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_dns_verification, LAYOUT_FRAGMENTDNSVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_domain_alias_detail, LAYOUT_FRAGMENTDOMAINALIASDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_domain_detail, LAYOUT_FRAGMENTDOMAINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_domain_email_configuration, LAYOUT_FRAGMENTDOMAINEMAILCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_domain_general_settings, LAYOUT_FRAGMENTDOMAINGENERALSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_domain_list, LAYOUT_FRAGMENTDOMAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_domain_register_info, LAYOUT_FRAGMENTDOMAINREGISTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_domain_verfication, LAYOUT_FRAGMENTDOMAINVERFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_group_advance_settings, LAYOUT_FRAGMENTGROUPADVANCESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_group_detail, LAYOUT_FRAGMENTGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_group_list_signup, LAYOUT_FRAGMENTGROUPLISTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_group_member_add, LAYOUT_FRAGMENTGROUPMEMBERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_group_member_list, LAYOUT_FRAGMENTGROUPMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_group_member_role_change_bottomsheet, LAYOUT_FRAGMENTGROUPMEMBERROLECHANGEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_group_member_selected_show, LAYOUT_FRAGMENTGROUPMEMBERSELECTEDSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_group_member_selection, LAYOUT_FRAGMENTGROUPMEMBERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_groups, LAYOUT_FRAGMENTGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_groups_view_pager, LAYOUT_FRAGMENTGROUPSVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_handle_appaction, LAYOUT_FRAGMENTHANDLEAPPACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_hosting_summary, LAYOUT_FRAGMENTHOSTINGSUMMARY);
    // fragment_m_x_signup_flow takes 79 ahead of the four fragment_mail... layouts, which take 80
    // to 83 in the next four puts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_m_x_signup_flow, LAYOUT_FRAGMENTMXSIGNUPFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_mail_admin_more, LAYOUT_FRAGMENTMAILADMINMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_mail_forwarding, LAYOUT_FRAGMENTMAILFORWARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_mail_moderation_content, LAYOUT_FRAGMENTMAILMODERATIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_mailmoderation, LAYOUT_FRAGMENTMAILMODERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_notification_list_fragments, LAYOUT_FRAGMENTNOTIFICATIONLISTFRAGMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_onboarding_screen, LAYOUT_FRAGMENTONBOARDINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_org_creation, LAYOUT_FRAGMENTORGCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_plan_selectioin_fragments, LAYOUT_FRAGMENTPLANSELECTIOINFRAGMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_quarantine, LAYOUT_FRAGMENTQUARANTINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_quarantine_mail_content, LAYOUT_FRAGMENTQUARANTINEMAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_quarantine_notification, LAYOUT_FRAGMENTQUARANTINENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_reports_chart, LAYOUT_FRAGMENTREPORTSCHART);
    // fragment_s_p_f_signup_flow takes 95, between fragment_reports_chart (94) and
    // fragment_settings (96). Its constant is declared after the settings and spam constants, but
    // only its value ties it to this layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_s_p_f_signup_flow, LAYOUT_FRAGMENTSPFSIGNUPFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_shared_groups, LAYOUT_FRAGMENTSHAREDGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_signup_flow_base, LAYOUT_FRAGMENTSIGNUPFLOWBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_spam_verification, LAYOUT_FRAGMENTSPAMVERIFICATION);
    // fragment_spf_verification_bottomsheet gets 100. The similarly named
    // spf_verificationbottomsheet is registered much later, with 144.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_spf_verification_bottomsheet, LAYOUT_FRAGMENTSPFVERIFICATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_splash_screen, LAYOUT_FRAGMENTSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_subscription, LAYOUT_FRAGMENTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_trusted_domain_list, LAYOUT_FRAGMENTTRUSTEDDOMAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_trusted_list, LAYOUT_FRAGMENTTRUSTEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_trusted_mail_list, LAYOUT_FRAGMENTTRUSTEDMAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_user_detail, LAYOUT_FRAGMENTUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_user_mail_settings, LAYOUT_FRAGMENTUSERMAILSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_user_personal_infor, LAYOUT_FRAGMENTUSERPERSONALINFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_user_role_change, LAYOUT_FRAGMENTUSERROLECHANGE);
    // fragment_user_security, fragment_user_storage and fragment_user_storage_allocation take 110
    // to 112, so fragment_users, three puts further on, gets 113.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_user_security, LAYOUT_FRAGMENTUSERSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_user_storage, LAYOUT_FRAGMENTUSERSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_user_storage_allocation, LAYOUT_FRAGMENTUSERSTORAGEALLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_users, LAYOUT_FRAGMENTUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.fragment_users_group_list, LAYOUT_FRAGMENTUSERSGROUPLIST);
    // group_filter_bottomsheet (115) is the first of the layouts after the fragment_ run, and
    // group_member_filter_bottomsheet follows with 116.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.group_filter_bottomsheet, LAYOUT_GROUPFILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.group_member_filter_bottomsheet, LAYOUT_GROUPMEMBERFILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.grouplisviewholder, LAYOUT_GROUPLISVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.groupmember_add_holder, LAYOUT_GROUPMEMBERADDHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.groupmember_holder, LAYOUT_GROUPMEMBERHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.groupmember_selected_show_holder, LAYOUT_GROUPMEMBERSELECTEDSHOWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.groupmember_swipeholder, LAYOUT_GROUPMEMBERSWIPEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.image_select, LAYOUT_IMAGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.info_dialog, LAYOUT_INFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.mailalias_action_bottomsheet, LAYOUT_MAILALIASACTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.mailalias_viewholder, LAYOUT_MAILALIASVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.mailforward_verification, LAYOUT_MAILFORWARDVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.mailforward_viewholder, LAYOUT_MAILFORWARDVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.moderation_action_bottom_sheet, LAYOUT_MODERATIONACTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.moderationlist_holder, LAYOUT_MODERATIONLISTHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.more_menu_orgtfa, LAYOUT_MOREMENUORGTFA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.moremenu_holder, LAYOUT_MOREMENUHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.notificatiion_holder, LAYOUT_NOTIFICATIIONHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.notification_list_holder, LAYOUT_NOTIFICATIONLISTHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.number_picker_dialog, LAYOUT_NUMBERPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.onboarding_holder, LAYOUT_ONBOARDINGHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.passcode_enforce_screen, LAYOUT_PASSCODEENFORCESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.pop_access_bottomsheet, LAYOUT_POPACCESSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.quarantine_filter_bottomsheet, LAYOUT_QUARANTINEFILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.quarantine_mail_filter, LAYOUT_QUARANTINEMAILFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.quarantine_notification_admin_holder, LAYOUT_QUARANTINENOTIFICATIONADMINHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.quarantine_search_filter_bottom_sheet, LAYOUT_QUARANTINESEARCHFILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.quarantinenotification_hours_bottomsheet, LAYOUT_QUARANTINENOTIFICATIONHOURSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.reset_saavi_bottomsheet, LAYOUT_RESETSAAVIBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.spf_verificationbottomsheet, LAYOUT_SPFVERIFICATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.storage_allocation_layout, LAYOUT_STORAGEALLOCATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.user_active_bottomsheet, LAYOUT_USERACTIVEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.userinactive_bottomsheet, LAYOUT_USERINACTIVEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.userlist_bottomsheet, LAYOUT_USERLISTBOTTOMSHEET);
    // Last of the 149 puts, so the table is complete after it. The switch in getDataBinder has a
    // case for each of these 149 values, so any positive number the lookup returns has a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.mail.admin.R.layout.userlist_holder, LAYOUT_USERLISTHOLDER);
  }

  /**
   * Turns a layout id and one root view into the matching binding. The id is translated to an
   * internal number, the root view's tag is checked against the one string that layout expects,
   * and only then is the binding constructed from the given component and view. For an id outside
   * the table it returns null without reading the tag. For a known id it never returns null: the
   * result is either a new binding or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent. Example: R.layout.fragment_users yields
    // 113, and any id not put in the static block yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored number is 1 or more, so this test separates known ids from unknown ones. No
    // negative value can come back, because none was stored.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views passed with an unknown id need not carry
      // a tag at all.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot match any expected string. It fails here
      // with a RuntimeException before any case is tried. A tag that is present but wrong produces
      // an IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each number the lookup can return, 1 to 149, has exactly one case below, and every case
      // ends by returning or throwing. So for a known id, control never leaves the switch
      // normally. There is no default branch: a positive number with no matching case would fall
      // through to the final return null.
      switch(localizedLayoutId) {
        // Example trace: R.layout.accesslevelbottomsheet maps to 1 and lands here. With the tag
        // "layout/accesslevelbottomsheet_0" the method returns a new
        // AccesslevelbottomsheetBindingImpl, and with any other tag it throws. The literal is the
        // receiver of equals, so a tag of another type, such as an Integer, is simply unequal and
        // leads to the exception, not a ClassCastException.
        case  LAYOUT_ACCESSLEVELBOTTOMSHEET: {
          if ("layout/accesslevelbottomsheet_0".equals(tag)) {
            return new AccesslevelbottomsheetBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag by string
          // concatenation, which uses the tag's toString. For a tag "layout/foo_0" the text reads:
          // The tag for accesslevelbottomsheet is invalid. Received: layout/foo_0.
          throw new IllegalArgumentException("The tag for accesslevelbottomsheet is invalid. Received: " + tag);
        }
        // activity_splash_screen (2) and fragment_splash_screen (101) have different cases and
        // different tags, so a view from one layout cannot pass the other's check.
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDBLOCKLISTMAILBOTTOMSHEET: {
          if ("layout/add_block_list_mail_bottom_sheet_0".equals(tag)) {
            return new AddBlockListMailBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_block_list_mail_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDDKIMBOTTOMSHEET: {
          if ("layout/add_dkim_bottomsheet_0".equals(tag)) {
            return new AddDkimBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_dkim_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDEXTERNALGROUPMEMBER: {
          if ("layout/add_externalgroupmember_0".equals(tag)) {
            return new AddExternalgroupmemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_externalgroupmember is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDGROUPMEMBERFILTER: {
          if ("layout/addgroupmember_filter_0".equals(tag)) {
            return new AddgroupmemberFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for addgroupmember_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDMAILALIASBOTTOMSHEET: {
          if ("layout/addmailalias_bottomsheet_0".equals(tag)) {
            return new AddmailaliasBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for addmailalias_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDMAILFORWARDBOTTOMSHEET: {
          if ("layout/addmailforward_bottomsheet_0".equals(tag)) {
            return new AddmailforwardBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for addmailforward_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDMAILFORWARDFILTER: {
          if ("layout/addmailforward_filter_0".equals(tag)) {
            return new AddmailforwardFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for addmailforward_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDONHOLDER: {
          if ("layout/addon_holder_0".equals(tag)) {
            return new AddonHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for addon_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLOWEDBLOCKEDTRUSTEDHEADER: {
          if ("layout/allowed_blocked_trusted_header_0".equals(tag)) {
            return new AllowedBlockedTrustedHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for allowed_blocked_trusted_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLOWEDDOMAINBOTTOMSHEET: {
          if ("layout/allowed_domain_bottomsheet_0".equals(tag)) {
            return new AllowedDomainBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for allowed_domain_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLOWEDLISTACTIONBOTTOMSHEET: {
          if ("layout/allowed_list_action_bottom_sheet_0".equals(tag)) {
            return new AllowedListActionBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for allowed_list_action_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLOWEDLISTHOLDER: {
          if ("layout/allowedlist_holder_0".equals(tag)) {
            return new AllowedlistHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for allowedlist_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLOWEDMAILBOTTOMSHEET: {
          if ("layout/allowedmail_bottomsheet_0".equals(tag)) {
            return new AllowedmailBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for allowedmail_bottomsheet is invalid. Received: " + tag);
        }
        // Case 16 sits between 15 and 17 here, following registration order rather than the field
        // list. The order of cases in a Java switch does not change which case runs, so moving
        // cases around has no effect as long as each label stays unique.
        case  LAYOUT_AUDITLOGMOREHOLDER: {
          if ("layout/audit_log_more_holder_0".equals(tag)) {
            return new AuditLogMoreHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audit_log_more_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDITLOGEVENTCATEGORY: {
          if ("layout/auditlog_eventcategory_0".equals(tag)) {
            return new AuditlogEventcategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auditlog_eventcategory is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDITLOGFILTERBOTTOMSHEET: {
          if ("layout/auditlog_filter_bottomsheet_0".equals(tag)) {
            return new AuditlogFilterBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auditlog_filter_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDITLOGVIEWHOLDER: {
          if ("layout/auditlog_viewholder_0".equals(tag)) {
            return new AuditlogViewholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auditlog_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKDOMAINLISTBOTTOMSHEET: {
          if ("layout/block_domain_list_bottom_sheet_0".equals(tag)) {
            return new BlockDomainListBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_domain_list_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKLISTMAILHOLDER: {
          if ("layout/blocklistmail_holder_0".equals(tag)) {
            return new BlocklistmailHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for blocklistmail_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFILTERHOLDER: {
          if ("layout/bottomsheet_filter_holder_0".equals(tag)) {
            return new BottomsheetFilterHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_filter_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEBLOCKLISTMAILBOTTOMSHEET: {
          if ("layout/change_block_list_mail_bottom_sheet_0".equals(tag)) {
            return new ChangeBlockListMailBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_block_list_mail_bottom_sheet is invalid. Received: " + tag);
        }
        // Case 24 expects the tag of the confirm_dialog_ layout, and case 25, the next one,
        // expects "layout/confirmation_dialog_0". The strings share the prefix "layout/confirm",
        // but equals needs the full text, so neither tag is accepted for the other.
        case  LAYOUT_CONFIRMDIALOGWITHSAAVILAYOUT: {
          if ("layout/confirm_dialog_with_saavi_layout_0".equals(tag)) {
            return new ConfirmDialogWithSaaviLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_dialog_with_saavi_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMATIONDIALOG: {
          if ("layout/confirmation_dialog_0".equals(tag)) {
            return new ConfirmationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirmation_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTDETAILBOTTOMSHEET: {
          if ("layout/contact_detail_bottomsheet_0".equals(tag)) {
            return new ContactDetailBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_detail_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEGROUPDIALOG: {
          if ("layout/create_group_dialog_0".equals(tag)) {
            return new CreateGroupDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_group_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEUSERDIALOG: {
          if ("layout/create_user_dialog_0".equals(tag)) {
            return new CreateUserDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_user_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DISABLEMAILSERVICE: {
          if ("layout/disable_mailservice_0".equals(tag)) {
            return new DisableMailserviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for disable_mailservice is invalid. Received: " + tag);
        }
        case  LAYOUT_DKIMLISTHOLDER: {
          if ("layout/dkimlist_holder_0".equals(tag)) {
            return new DkimlistHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dkimlist_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_DKIMVERIFICATIONBOTTOMSHEET: {
          if ("layout/dkimverification_bottomsheet_0".equals(tag)) {
            return new DkimverificationBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dkimverification_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DOMAINFILTERBOTTOMSHEET: {
          if ("layout/domain_filter_bottomsheet_0".equals(tag)) {
            return new DomainFilterBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for domain_filter_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DOMAINLISTHOLDER: {
          if ("layout/domainlist_holder_0".equals(tag)) {
            return new DomainlistHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for domainlist_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ENABLEMAILSERVICE: {
          if ("layout/enable_mailservice_0".equals(tag)) {
            return new EnableMailserviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enable_mailservice is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILMEMBERTYPEFILTERBOTTOMSHEET: {
          if ("layout/familmembertype_filter_bottomsheet_0".equals(tag)) {
            return new FamilmembertypeFilterBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for familmembertype_filter_bottomsheet is invalid. Received: " + tag);
        }
        // From here through case 114, every case handles a fragment_ layout. Each class name
        // mirrors its layout name, as FragmentAboutUsBindingImpl does for fragment_about_us, but
        // nothing derives one from the other. The pairing exists only because each case spells
        // both out.
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDACCOUNT: {
          if ("layout/fragment_add_account_0".equals(tag)) {
            return new FragmentAddAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDGROUP: {
          if ("layout/fragment_add_group_0".equals(tag)) {
            return new FragmentAddGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDMAILALIAS: {
          if ("layout/fragment_add_mail_alias_0".equals(tag)) {
            return new FragmentAddMailAliasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_mail_alias is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDMAILFORWARDING: {
          if ("layout/fragment_add_mail_forwarding_0".equals(tag)) {
            return new FragmentAddMailForwardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_mail_forwarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDUSER: {
          if ("layout/fragment_add_user_0".equals(tag)) {
            return new FragmentAddUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLOWEDDOMAINLIST: {
          if ("layout/fragment_allowed_domain_list_0".equals(tag)) {
            return new FragmentAllowedDomainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_allowed_domain_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLOWEDLIST: {
          if ("layout/fragment_allowed_list_0".equals(tag)) {
            return new FragmentAllowedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_allowed_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLOWEDMAILLIST: {
          if ("layout/fragment_allowed_mail_list_0".equals(tag)) {
            return new FragmentAllowedMailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_allowed_mail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANALYTICS: {
          if ("layout/fragment_analytics_0".equals(tag)) {
            return new FragmentAnalyticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_analytics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDITLOG: {
          if ("layout/fragment_audit_log_0".equals(tag)) {
            return new FragmentAuditLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audit_log is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDITLOGMORE: {
          if ("layout/fragment_audit_log_more_0".equals(tag)) {
            return new FragmentAuditLogMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audit_log_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOCKEDDOMAINLIST: {
          if ("layout/fragment_blocked_domain_list_0".equals(tag)) {
            return new FragmentBlockedDomainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blocked_domain_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOCKEDLIST: {
          if ("layout/fragment_blocked_list_0".equals(tag)) {
            return new FragmentBlockedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blocked_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOCKEDMAILLIST: {
          if ("layout/fragment_blocked_mail_list_0".equals(tag)) {
            return new FragmentBlockedMailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blocked_mail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEET: {
          if ("layout/fragment_bottomsheet_0".equals(tag)) {
            return new FragmentBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottomsheet is invalid. Received: " + tag);
        }
        // The tag must keep every underscore of fragment_d_k_i_m_signup_flow.
        // "layout/fragment_d_k_i_m_signup_flow_0" passes, while
        // "layout/fragment_dkim_signup_flow_0" reaches the throw below, even though the binding
        // class is spelled FragmentDKIMSignupFlowBindingImpl.
        case  LAYOUT_FRAGMENTDKIMSIGNUPFLOW: {
          if ("layout/fragment_d_k_i_m_signup_flow_0".equals(tag)) {
            return new FragmentDKIMSignupFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_d_k_i_m_signup_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDNSBOTTOMSHEETLISTDIALOG: {
          if ("layout/fragment_d_n_s_bottomsheet_list_dialog_0".equals(tag)) {
            return new FragmentDNSBottomsheetListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_d_n_s_bottomsheet_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDNSMAPPINGPARENT: {
          if ("layout/fragment_d_n_s_mapping_parent_0".equals(tag)) {
            return new FragmentDNSMappingParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_d_n_s_mapping_parent is invalid. Received: " + tag);
        }
        // fragment_dashboard (55) and fragment_dashboard_detail (56) share a prefix. Because
        // equals compares whole strings, the shorter tag fails case 56 and the longer one fails
        // case 55.
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDDETAIL: {
          if ("layout/fragment_dashboard_detail_0".equals(tag)) {
            return new FragmentDashboardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILSCREEN: {
          if ("layout/fragment_detail_screen_0".equals(tag)) {
            return new FragmentDetailScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_screen is invalid. Received: " + tag);
        }
        // Case 58 handles fragment_dkim_list_bottomsheet, one of four layouts with dkim in the
        // name; the others are add_dkim_bottomsheet (4), dkimlist_holder (30) and
        // dkimverification_bottomsheet (31). Each number has its own tag, so a view from one of
        // these layouts paired with another's id throws.
        case  LAYOUT_FRAGMENTDKIMLISTBOTTOMSHEET: {
          if ("layout/fragment_dkim_list_bottomsheet_0".equals(tag)) {
            return new FragmentDkimListBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dkim_list_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDNSVERIFICATION: {
          if ("layout/fragment_dns_verification_0".equals(tag)) {
            return new FragmentDnsVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dns_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMAINALIASDETAIL: {
          if ("layout/fragment_domain_alias_detail_0".equals(tag)) {
            return new FragmentDomainAliasDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_domain_alias_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMAINDETAIL: {
          if ("layout/fragment_domain_detail_0".equals(tag)) {
            return new FragmentDomainDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_domain_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMAINEMAILCONFIGURATION: {
          if ("layout/fragment_domain_email_configuration_0".equals(tag)) {
            return new FragmentDomainEmailConfigurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_domain_email_configuration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMAINGENERALSETTINGS: {
          if ("layout/fragment_domain_general_settings_0".equals(tag)) {
            return new FragmentDomainGeneralSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_domain_general_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMAINLIST: {
          if ("layout/fragment_domain_list_0".equals(tag)) {
            return new FragmentDomainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_domain_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMAINREGISTERINFO: {
          if ("layout/fragment_domain_register_info_0".equals(tag)) {
            return new FragmentDomainRegisterInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_domain_register_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMAINVERFICATION: {
          if ("layout/fragment_domain_verfication_0".equals(tag)) {
            return new FragmentDomainVerficationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_domain_verfication is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPADVANCESETTINGS: {
          if ("layout/fragment_group_advance_settings_0".equals(tag)) {
            return new FragmentGroupAdvanceSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_advance_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPDETAIL: {
          if ("layout/fragment_group_detail_0".equals(tag)) {
            return new FragmentGroupDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPLISTSIGNUP: {
          if ("layout/fragment_group_list_signup_0".equals(tag)) {
            return new FragmentGroupListSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_list_signup is invalid. Received: " + tag);
        }
        // Case 70, fragment_group_member_add, and case 118, groupmember_add_holder, build
        // different classes. Their tags differ in both prefix and spelling, so neither is accepted
        // for the other.
        case  LAYOUT_FRAGMENTGROUPMEMBERADD: {
          if ("layout/fragment_group_member_add_0".equals(tag)) {
            return new FragmentGroupMemberAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_member_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPMEMBERLIST: {
          if ("layout/fragment_group_member_list_0".equals(tag)) {
            return new FragmentGroupMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_member_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPMEMBERROLECHANGEBOTTOMSHEET: {
          if ("layout/fragment_group_member_role_change_bottomsheet_0".equals(tag)) {
            return new FragmentGroupMemberRoleChangeBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_member_role_change_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPMEMBERSELECTEDSHOW: {
          if ("layout/fragment_group_member_selected_show_0".equals(tag)) {
            return new FragmentGroupMemberSelectedShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_member_selected_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPMEMBERSELECTION: {
          if ("layout/fragment_group_member_selection_0".equals(tag)) {
            return new FragmentGroupMemberSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_member_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPS: {
          if ("layout/fragment_groups_0".equals(tag)) {
            return new FragmentGroupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_groups is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPSVIEWPAGER: {
          if ("layout/fragment_groups_view_pager_0".equals(tag)) {
            return new FragmentGroupsViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_groups_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHANDLEAPPACTION: {
          if ("layout/fragment_handle_appaction_0".equals(tag)) {
            return new FragmentHandleAppactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_handle_appaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOSTINGSUMMARY: {
          if ("layout/fragment_hosting_summary_0".equals(tag)) {
            return new FragmentHostingSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hosting_summary is invalid. Received: " + tag);
        }
        // As in the d_k_i_m case, the tag keeps the underscore between m and x. Only
        // "layout/fragment_m_x_signup_flow_0" builds FragmentMXSignupFlowBindingImpl.
        case  LAYOUT_FRAGMENTMXSIGNUPFLOW: {
          if ("layout/fragment_m_x_signup_flow_0".equals(tag)) {
            return new FragmentMXSignupFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_m_x_signup_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAILADMINMORE: {
          if ("layout/fragment_mail_admin_more_0".equals(tag)) {
            return new FragmentMailAdminMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mail_admin_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAILFORWARDING: {
          if ("layout/fragment_mail_forwarding_0".equals(tag)) {
            return new FragmentMailForwardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mail_forwarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAILMODERATIONCONTENT: {
          if ("layout/fragment_mail_moderation_content_0".equals(tag)) {
            return new FragmentMailModerationContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mail_moderation_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAILMODERATION: {
          if ("layout/fragment_mailmoderation_0".equals(tag)) {
            return new FragmentMailmoderationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mailmoderation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONLISTFRAGMENTS: {
          if ("layout/fragment_notification_list_fragments_0".equals(tag)) {
            return new FragmentNotificationListFragmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_list_fragments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
          if ("layout/fragment_notification_settings_0".equals(tag)) {
            return new FragmentNotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGSCREEN: {
          if ("layout/fragment_onboarding_screen_0".equals(tag)) {
            return new FragmentOnboardingScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORGCREATION: {
          if ("layout/fragment_org_creation_0".equals(tag)) {
            return new FragmentOrgCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_org_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENT: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new FragmentPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANSELECTIOINFRAGMENTS: {
          if ("layout/fragment_plan_selectioin_fragments_0".equals(tag)) {
            return new FragmentPlanSelectioinFragmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan_selectioin_fragments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
          if ("layout/fragment_privacy_policy_0".equals(tag)) {
            return new FragmentPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUARANTINE: {
          if ("layout/fragment_quarantine_0".equals(tag)) {
            return new FragmentQuarantineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quarantine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUARANTINEMAILCONTENT: {
          if ("layout/fragment_quarantine_mail_content_0".equals(tag)) {
            return new FragmentQuarantineMailContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quarantine_mail_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUARANTINENOTIFICATION: {
          if ("layout/fragment_quarantine_notification_0".equals(tag)) {
            return new FragmentQuarantineNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quarantine_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTSCHART: {
          if ("layout/fragment_reports_chart_0".equals(tag)) {
            return new FragmentReportsChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reports_chart is invalid. Received: " + tag);
        }
        // Three layouts have underscored letters in their names: d_k_i_m at 52, m_x at 79 and
        // s_p_f here at 95. In all three, the tag copies the layout name exactly, so it cannot be
        // rebuilt by lower-casing the binding class name.
        case  LAYOUT_FRAGMENTSPFSIGNUPFLOW: {
          if ("layout/fragment_s_p_f_signup_flow_0".equals(tag)) {
            return new FragmentSPFSignupFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_s_p_f_signup_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREDGROUPS: {
          if ("layout/fragment_shared_groups_0".equals(tag)) {
            return new FragmentSharedGroupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shared_groups is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPFLOWBASE: {
          if ("layout/fragment_signup_flow_base_0".equals(tag)) {
            return new FragmentSignupFlowBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup_flow_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPAMVERIFICATION: {
          if ("layout/fragment_spam_verification_0".equals(tag)) {
            return new FragmentSpamVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spam_verification is invalid. Received: " + tag);
        }
        // Case 100 accepts only "layout/fragment_spf_verification_bottomsheet_0". The tag
        // "layout/spf_verificationbottomsheet_0" belongs to case 144 and is rejected here, so the
        // two SPF verification bindings never stand in for each other.
        case  LAYOUT_FRAGMENTSPFVERIFICATIONBOTTOMSHEET: {
          if ("layout/fragment_spf_verification_bottomsheet_0".equals(tag)) {
            return new FragmentSpfVerificationBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spf_verification_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASHSCREEN: {
          if ("layout/fragment_splash_screen_0".equals(tag)) {
            return new FragmentSplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTION: {
          if ("layout/fragment_subscription_0".equals(tag)) {
            return new FragmentSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRUSTEDDOMAINLIST: {
          if ("layout/fragment_trusted_domain_list_0".equals(tag)) {
            return new FragmentTrustedDomainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trusted_domain_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRUSTEDLIST: {
          if ("layout/fragment_trusted_list_0".equals(tag)) {
            return new FragmentTrustedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trusted_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRUSTEDMAILLIST: {
          if ("layout/fragment_trusted_mail_list_0".equals(tag)) {
            return new FragmentTrustedMailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trusted_mail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERDETAIL: {
          if ("layout/fragment_user_detail_0".equals(tag)) {
            return new FragmentUserDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERMAILSETTINGS: {
          if ("layout/fragment_user_mail_settings_0".equals(tag)) {
            return new FragmentUserMailSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_mail_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPERSONALINFOR: {
          if ("layout/fragment_user_personal_infor_0".equals(tag)) {
            return new FragmentUserPersonalInforBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_personal_infor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERROLECHANGE: {
          if ("layout/fragment_user_role_change_0".equals(tag)) {
            return new FragmentUserRoleChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_role_change is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERSECURITY: {
          if ("layout/fragment_user_security_0".equals(tag)) {
            return new FragmentUserSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_security is invalid. Received: " + tag);
        }
        // Case 111 needs the exact tag "layout/fragment_user_storage_0". A view tagged for
        // fragment_user_storage_allocation fails here, even though its tag starts with the same
        // characters, and only case 112 accepts it.
        case  LAYOUT_FRAGMENTUSERSTORAGE: {
          if ("layout/fragment_user_storage_0".equals(tag)) {
            return new FragmentUserStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_storage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERSTORAGEALLOCATION: {
          if ("layout/fragment_user_storage_allocation_0".equals(tag)) {
            return new FragmentUserStorageAllocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_storage_allocation is invalid. Received: " + tag);
        }
        // Case 113 handles fragment_users. Its tag differs from fragment_user_detail's and the
        // other fragment_user_ tags by the s, and from fragment_users_group_list's (114) by the
        // suffix. Each of those mismatches ends in the throw below.
        case  LAYOUT_FRAGMENTUSERS: {
          if ("layout/fragment_users_0".equals(tag)) {
            return new FragmentUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_users is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERSGROUPLIST: {
          if ("layout/fragment_users_group_list_0".equals(tag)) {
            return new FragmentUsersGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_users_group_list is invalid. Received: " + tag);
        }
        // From case 115 on, the layouts have no fragment_ prefix. The switch holds them in
        // registration order, 115, 116 and 117, even though their constants were declared in a
        // different order.
        case  LAYOUT_GROUPFILTERBOTTOMSHEET: {
          if ("layout/group_filter_bottomsheet_0".equals(tag)) {
            return new GroupFilterBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_filter_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPMEMBERFILTERBOTTOMSHEET: {
          if ("layout/group_member_filter_bottomsheet_0".equals(tag)) {
            return new GroupMemberFilterBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_member_filter_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPLISVIEWHOLDER: {
          if ("layout/grouplisviewholder_0".equals(tag)) {
            return new GrouplisviewholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grouplisviewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPMEMBERADDHOLDER: {
          if ("layout/groupmember_add_holder_0".equals(tag)) {
            return new GroupmemberAddHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for groupmember_add_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPMEMBERHOLDER: {
          if ("layout/groupmember_holder_0".equals(tag)) {
            return new GroupmemberHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for groupmember_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPMEMBERSELECTEDSHOWHOLDER: {
          if ("layout/groupmember_selected_show_holder_0".equals(tag)) {
            return new GroupmemberSelectedShowHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for groupmember_selected_show_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPMEMBERSWIPEHOLDER: {
          if ("layout/groupmember_swipeholder_0".equals(tag)) {
            return new GroupmemberSwipeholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for groupmember_swipeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGESELECT: {
          if ("layout/image_select_0".equals(tag)) {
            return new ImageSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_select is invalid. Received: " + tag);
        }
        case  LAYOUT_INFODIALOG: {
          if ("layout/info_dialog_0".equals(tag)) {
            return new InfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MAILALIASACTIONBOTTOMSHEET: {
          if ("layout/mailalias_action_bottomsheet_0".equals(tag)) {
            return new MailaliasActionBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mailalias_action_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_MAILALIASVIEWHOLDER: {
          if ("layout/mailalias_viewholder_0".equals(tag)) {
            return new MailaliasViewholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mailalias_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_MAILFORWARDVERIFICATION: {
          if ("layout/mailforward_verification_0".equals(tag)) {
            return new MailforwardVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mailforward_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_MAILFORWARDVIEWHOLDER: {
          if ("layout/mailforward_viewholder_0".equals(tag)) {
            return new MailforwardViewholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mailforward_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_MODERATIONACTIONBOTTOMSHEET: {
          if ("layout/moderation_action_bottom_sheet_0".equals(tag)) {
            return new ModerationActionBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moderation_action_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_MODERATIONLISTHOLDER: {
          if ("layout/moderationlist_holder_0".equals(tag)) {
            return new ModerationlistHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moderationlist_holder is invalid. Received: " + tag);
        }
        // Case 130, more_menu_orgtfa, comes before case 131, moremenu_holder, following the put
        // order. The tags differ by the underscore after more and by their endings, so each case
        // accepts only its own.
        case  LAYOUT_MOREMENUORGTFA: {
          if ("layout/more_menu_orgtfa_0".equals(tag)) {
            return new MoreMenuOrgtfaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_menu_orgtfa is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREMENUHOLDER: {
          if ("layout/moremenu_holder_0".equals(tag)) {
            return new MoremenuHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moremenu_holder is invalid. Received: " + tag);
        }
        // notificatiion_holder appears with that spelling in both the tag literal and the message.
        // Renaming the layout would mean changing this literal, the put and the entry in
        // InnerLayoutIdLookup together. Otherwise a view carrying the new tag would reach the
        // throw.
        case  LAYOUT_NOTIFICATIIONHOLDER: {
          if ("layout/notificatiion_holder_0".equals(tag)) {
            return new NotificatiionHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notificatiion_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONLISTHOLDER: {
          if ("layout/notification_list_holder_0".equals(tag)) {
            return new NotificationListHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_list_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_NUMBERPICKERDIALOG: {
          if ("layout/number_picker_dialog_0".equals(tag)) {
            return new NumberPickerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for number_picker_dialog is invalid. Received: " + tag);
        }
        // Case 135, onboarding_holder, is separate from case 86, fragment_onboarding_screen. Each
        // builds its own class from its own exact tag.
        case  LAYOUT_ONBOARDINGHOLDER: {
          if ("layout/onboarding_holder_0".equals(tag)) {
            return new OnboardingHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSCODEENFORCESCREEN: {
          if ("layout/passcode_enforce_screen_0".equals(tag)) {
            return new PasscodeEnforceScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for passcode_enforce_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_POPACCESSBOTTOMSHEET: {
          if ("layout/pop_access_bottomsheet_0".equals(tag)) {
            return new PopAccessBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_access_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_QUARANTINEFILTERBOTTOMSHEET: {
          if ("layout/quarantine_filter_bottomsheet_0".equals(tag)) {
            return new QuarantineFilterBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quarantine_filter_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_QUARANTINEMAILFILTER: {
          if ("layout/quarantine_mail_filter_0".equals(tag)) {
            return new QuarantineMailFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quarantine_mail_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_QUARANTINENOTIFICATIONADMINHOLDER: {
          if ("layout/quarantine_notification_admin_holder_0".equals(tag)) {
            return new QuarantineNotificationAdminHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quarantine_notification_admin_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_QUARANTINESEARCHFILTERBOTTOMSHEET: {
          if ("layout/quarantine_search_filter_bottom_sheet_0".equals(tag)) {
            return new QuarantineSearchFilterBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quarantine_search_filter_bottom_sheet is invalid. Received: " + tag);
        }
        // quarantinenotification_hours_bottomsheet is written as one word before _hours. The
        // similar fragment_quarantine_notification (93) and quarantine_notification_admin_holder
        // (140) have separate cases, and their tags cannot satisfy this one.
        case  LAYOUT_QUARANTINENOTIFICATIONHOURSBOTTOMSHEET: {
          if ("layout/quarantinenotification_hours_bottomsheet_0".equals(tag)) {
            return new QuarantinenotificationHoursBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quarantinenotification_hours_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_RESETSAAVIBOTTOMSHEET: {
          if ("layout/reset_saavi_bottomsheet_0".equals(tag)) {
            return new ResetSaaviBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reset_saavi_bottomsheet is invalid. Received: " + tag);
        }
        // Case 144 is the second SPF verification layout and accepts only
        // "layout/spf_verificationbottomsheet_0". Compare case 100, which accepts only the
        // fragment_ form.
        case  LAYOUT_SPFVERIFICATIONBOTTOMSHEET: {
          if ("layout/spf_verificationbottomsheet_0".equals(tag)) {
            return new SpfVerificationbottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spf_verificationbottomsheet is invalid. Received: " + tag);
        }
        // storage_allocation_layout (145) is not fragment_user_storage_allocation (112). Only the
        // exact tag below builds StorageAllocationLayoutBindingImpl.
        case  LAYOUT_STORAGEALLOCATIONLAYOUT: {
          if ("layout/storage_allocation_layout_0".equals(tag)) {
            return new StorageAllocationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for storage_allocation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVEBOTTOMSHEET: {
          if ("layout/user_active_bottomsheet_0".equals(tag)) {
            return new UserActiveBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_active_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_USERINACTIVEBOTTOMSHEET: {
          if ("layout/userinactive_bottomsheet_0".equals(tag)) {
            return new UserinactiveBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for userinactive_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_USERLISTBOTTOMSHEET: {
          if ("layout/userlist_bottomsheet_0".equals(tag)) {
            return new UserlistBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for userlist_bottomsheet is invalid. Received: " + tag);
        }
        // Case 149, the largest number, closes the switch. Each number from 1 to 149 has now
        // appeared once as a case label, so the switch and INTERNAL_LAYOUT_ID_LOOKUP agree entry
        // for entry.
        case  LAYOUT_USERLISTHOLDER: {
          if ("layout/userlist_holder_0".equals(tag)) {
            return new UserlistHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for userlist_holder is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup returned 0, meaning the id is not one of the 149 layouts. The view
    // and its tag are left untouched, so an untagged view passed with such an id just gets null
    // back.
    return null;
  }

  /**
   * Array form of getDataBinder. It returns null for a null or empty array and for any id not in
   * the table. For a known id it only checks that the first view carries a tag, throwing a
   * RuntimeException if it does not. Otherwise it still returns null, because no binding is
   * constructed here for any of the 149 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null test runs first, so views.length is never read on a null array. An empty array
    // returns null before views[0] could throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method, giving 0 for an unknown id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and the tags of the other views are never read. Example: three
      // views with a tag on the first and none on the others pass this check.
      final Object tag = views[0].getTag();
      // A null tag on the first view fails here even though no binding would be built. So a caller
      // passing a known id must still tag views[0] to avoid the exception.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this method returns null for all inputs that
    // get past the tag check.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: given a root-view tag string, it returns the R.layout
   * value whose case accepts that tag. So getDataBinder(component, view, getLayoutId(tag)) builds
   * a binding for any view tagged with one of the 149 stored strings. Unknown tags and a null tag
   * give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before touching InnerLayoutIdLookup, so a null tag neither throws nor causes that
    // class's HashMap to be built.
    if (tag == null) {
      return 0;
    }
    // The first call with a non-null tag initialises InnerLayoutIdLookup, which builds its
    // 149-entry HashMap once. HashMap.get returns null for an absent key, and the result stays
    // boxed until the null test.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test. Returning sKeys.get(tag) straight into an int
    // would throw NullPointerException for an unknown tag such as "layout/unknown_0", while this
    // returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a small id in InnerBrLookup: 0 gives "_all", 1 gives "title" and 2
   * gives "viewmodel". Any other id, negative ones included, gives null, because SparseArray.get
   * returns null for missing keys. The first call initialises InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns two further mappers: the androidx baseAdapters mapper and the mapper from the
   * signupuiframework package. Each call builds a new list holding new instances, so a caller may
   * keep or modify the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The list holds the baseAdapters mapper first and this one second. Nothing in this class
    // reads the list, so any priority between them is up to the code that consumes it.
    result.add(new com.zoho.signupuiframework.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table used by convertBrIdToString. Because it is a separate nested class,
   * it is initialised on the first access to sKeys rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 equals the three puts below. The shown code writes the table only in the static
     * block, so ids 0, 1 and 2 are the complete set of names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all". These ids start at 0, unlike the internal layout numbers, which start
      // at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "title");
      // Id 2 is the largest key, so convertBrIdToString(3) already returns null.
      sKeys.put(2, "viewmodel");
    }
  }

  /**
   * Holds the tag-to-layout map behind getLayoutId and, like InnerBrLookup, is initialised on
   * first access. Its keys are exactly the 149 tag literals the switch in getDataBinder accepts.
   * Each value is the R.layout value that INTERNAL_LAYOUT_ID_LOOKUP maps to that case's number, so
   * tag, id and binding class line up for every layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 149 makes HashMap use 256 buckets, the next power of two. With the
     * default load factor of 0.75, it resizes only after 192 entries. The 149 puts below never
     * cause a rehash, and 43 more would fit before one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(149);

    static {
      // Keys follow the pattern "layout/" + layout name + "_0", matching the literals in
      // getDataBinder. HashMap compares keys with String.equals, so lookup is exact and
      // case-sensitive: "layout/Accesslevelbottomsheet_0" finds nothing, and getLayoutId returns
      // 0.
      sKeys.put("layout/accesslevelbottomsheet_0", com.zoho.mail.admin.R.layout.accesslevelbottomsheet);
      sKeys.put("layout/activity_splash_screen_0", com.zoho.mail.admin.R.layout.activity_splash_screen);
      sKeys.put("layout/add_block_list_mail_bottom_sheet_0", com.zoho.mail.admin.R.layout.add_block_list_mail_bottom_sheet);
      sKeys.put("layout/add_dkim_bottomsheet_0", com.zoho.mail.admin.R.layout.add_dkim_bottomsheet);
      sKeys.put("layout/add_externalgroupmember_0", com.zoho.mail.admin.R.layout.add_externalgroupmember);
      sKeys.put("layout/addgroupmember_filter_0", com.zoho.mail.admin.R.layout.addgroupmember_filter);
      sKeys.put("layout/addmailalias_bottomsheet_0", com.zoho.mail.admin.R.layout.addmailalias_bottomsheet);
      sKeys.put("layout/addmailforward_bottomsheet_0", com.zoho.mail.admin.R.layout.addmailforward_bottomsheet);
      sKeys.put("layout/addmailforward_filter_0", com.zoho.mail.admin.R.layout.addmailforward_filter);
      sKeys.put("layout/addon_holder_0", com.zoho.mail.admin.R.layout.addon_holder);
      sKeys.put("layout/allowed_blocked_trusted_header_0", com.zoho.mail.admin.R.layout.allowed_blocked_trusted_header);
      sKeys.put("layout/allowed_domain_bottomsheet_0", com.zoho.mail.admin.R.layout.allowed_domain_bottomsheet);
      sKeys.put("layout/allowed_list_action_bottom_sheet_0", com.zoho.mail.admin.R.layout.allowed_list_action_bottom_sheet);
      sKeys.put("layout/allowedlist_holder_0", com.zoho.mail.admin.R.layout.allowedlist_holder);
      sKeys.put("layout/allowedmail_bottomsheet_0", com.zoho.mail.admin.R.layout.allowedmail_bottomsheet);
      sKeys.put("layout/audit_log_more_holder_0", com.zoho.mail.admin.R.layout.audit_log_more_holder);
      sKeys.put("layout/auditlog_eventcategory_0", com.zoho.mail.admin.R.layout.auditlog_eventcategory);
      sKeys.put("layout/auditlog_filter_bottomsheet_0", com.zoho.mail.admin.R.layout.auditlog_filter_bottomsheet);
      sKeys.put("layout/auditlog_viewholder_0", com.zoho.mail.admin.R.layout.auditlog_viewholder);
      sKeys.put("layout/block_domain_list_bottom_sheet_0", com.zoho.mail.admin.R.layout.block_domain_list_bottom_sheet);
      sKeys.put("layout/blocklistmail_holder_0", com.zoho.mail.admin.R.layout.blocklistmail_holder);
      sKeys.put("layout/bottomsheet_filter_holder_0", com.zoho.mail.admin.R.layout.bottomsheet_filter_holder);
      sKeys.put("layout/change_block_list_mail_bottom_sheet_0", com.zoho.mail.admin.R.layout.change_block_list_mail_bottom_sheet);
      // The two confirm tags differ after "layout/confirm" and map to different R.layout values.
      // getLayoutId returns the one whose key matches in full.
      sKeys.put("layout/confirm_dialog_with_saavi_layout_0", com.zoho.mail.admin.R.layout.confirm_dialog_with_saavi_layout);
      sKeys.put("layout/confirmation_dialog_0", com.zoho.mail.admin.R.layout.confirmation_dialog);
      sKeys.put("layout/contact_detail_bottomsheet_0", com.zoho.mail.admin.R.layout.contact_detail_bottomsheet);
      sKeys.put("layout/create_group_dialog_0", com.zoho.mail.admin.R.layout.create_group_dialog);
      sKeys.put("layout/create_user_dialog_0", com.zoho.mail.admin.R.layout.create_user_dialog);
      sKeys.put("layout/disable_mailservice_0", com.zoho.mail.admin.R.layout.disable_mailservice);
      sKeys.put("layout/dkimlist_holder_0", com.zoho.mail.admin.R.layout.dkimlist_holder);
      sKeys.put("layout/dkimverification_bottomsheet_0", com.zoho.mail.admin.R.layout.dkimverification_bottomsheet);
      sKeys.put("layout/domain_filter_bottomsheet_0", com.zoho.mail.admin.R.layout.domain_filter_bottomsheet);
      sKeys.put("layout/domainlist_holder_0", com.zoho.mail.admin.R.layout.domainlist_holder);
      sKeys.put("layout/enable_mailservice_0", com.zoho.mail.admin.R.layout.enable_mailservice);
      sKeys.put("layout/familmembertype_filter_bottomsheet_0", com.zoho.mail.admin.R.layout.familmembertype_filter_bottomsheet);
      sKeys.put("layout/fragment_about_us_0", com.zoho.mail.admin.R.layout.fragment_about_us);
      sKeys.put("layout/fragment_add_account_0", com.zoho.mail.admin.R.layout.fragment_add_account);
      sKeys.put("layout/fragment_add_group_0", com.zoho.mail.admin.R.layout.fragment_add_group);
      sKeys.put("layout/fragment_add_mail_alias_0", com.zoho.mail.admin.R.layout.fragment_add_mail_alias);
      sKeys.put("layout/fragment_add_mail_forwarding_0", com.zoho.mail.admin.R.layout.fragment_add_mail_forwarding);
      sKeys.put("layout/fragment_add_user_0", com.zoho.mail.admin.R.layout.fragment_add_user);
      sKeys.put("layout/fragment_allowed_domain_list_0", com.zoho.mail.admin.R.layout.fragment_allowed_domain_list);
      sKeys.put("layout/fragment_allowed_list_0", com.zoho.mail.admin.R.layout.fragment_allowed_list);
      sKeys.put("layout/fragment_allowed_mail_list_0", com.zoho.mail.admin.R.layout.fragment_allowed_mail_list);
      sKeys.put("layout/fragment_analytics_0", com.zoho.mail.admin.R.layout.fragment_analytics);
      sKeys.put("layout/fragment_audit_log_0", com.zoho.mail.admin.R.layout.fragment_audit_log);
      sKeys.put("layout/fragment_audit_log_more_0", com.zoho.mail.admin.R.layout.fragment_audit_log_more);
      sKeys.put("layout/fragment_blocked_domain_list_0", com.zoho.mail.admin.R.layout.fragment_blocked_domain_list);
      sKeys.put("layout/fragment_blocked_list_0", com.zoho.mail.admin.R.layout.fragment_blocked_list);
      sKeys.put("layout/fragment_blocked_mail_list_0", com.zoho.mail.admin.R.layout.fragment_blocked_mail_list);
      sKeys.put("layout/fragment_bottomsheet_0", com.zoho.mail.admin.R.layout.fragment_bottomsheet);
      // The names with underscored letters are stored exactly as written.
      // getLayoutId("layout/fragment_dkim_signup_flow_0") returns 0, because only the d_k_i_m form
      // is a key.
      sKeys.put("layout/fragment_d_k_i_m_signup_flow_0", com.zoho.mail.admin.R.layout.fragment_d_k_i_m_signup_flow);
      sKeys.put("layout/fragment_d_n_s_bottomsheet_list_dialog_0", com.zoho.mail.admin.R.layout.fragment_d_n_s_bottomsheet_list_dialog);
      sKeys.put("layout/fragment_d_n_s_mapping_parent_0", com.zoho.mail.admin.R.layout.fragment_d_n_s_mapping_parent);
      sKeys.put("layout/fragment_dashboard_0", com.zoho.mail.admin.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_dashboard_detail_0", com.zoho.mail.admin.R.layout.fragment_dashboard_detail);
      sKeys.put("layout/fragment_detail_screen_0", com.zoho.mail.admin.R.layout.fragment_detail_screen);
      sKeys.put("layout/fragment_dkim_list_bottomsheet_0", com.zoho.mail.admin.R.layout.fragment_dkim_list_bottomsheet);
      sKeys.put("layout/fragment_dns_verification_0", com.zoho.mail.admin.R.layout.fragment_dns_verification);
      sKeys.put("layout/fragment_domain_alias_detail_0", com.zoho.mail.admin.R.layout.fragment_domain_alias_detail);
      sKeys.put("layout/fragment_domain_detail_0", com.zoho.mail.admin.R.layout.fragment_domain_detail);
      sKeys.put("layout/fragment_domain_email_configuration_0", com.zoho.mail.admin.R.layout.fragment_domain_email_configuration);
      sKeys.put("layout/fragment_domain_general_settings_0", com.zoho.mail.admin.R.layout.fragment_domain_general_settings);
      sKeys.put("layout/fragment_domain_list_0", com.zoho.mail.admin.R.layout.fragment_domain_list);
      sKeys.put("layout/fragment_domain_register_info_0", com.zoho.mail.admin.R.layout.fragment_domain_register_info);
      sKeys.put("layout/fragment_domain_verfication_0", com.zoho.mail.admin.R.layout.fragment_domain_verfication);
      sKeys.put("layout/fragment_group_advance_settings_0", com.zoho.mail.admin.R.layout.fragment_group_advance_settings);
      sKeys.put("layout/fragment_group_detail_0", com.zoho.mail.admin.R.layout.fragment_group_detail);
      sKeys.put("layout/fragment_group_list_signup_0", com.zoho.mail.admin.R.layout.fragment_group_list_signup);
      sKeys.put("layout/fragment_group_member_add_0", com.zoho.mail.admin.R.layout.fragment_group_member_add);
      sKeys.put("layout/fragment_group_member_list_0", com.zoho.mail.admin.R.layout.fragment_group_member_list);
      sKeys.put("layout/fragment_group_member_role_change_bottomsheet_0", com.zoho.mail.admin.R.layout.fragment_group_member_role_change_bottomsheet);
      sKeys.put("layout/fragment_group_member_selected_show_0", com.zoho.mail.admin.R.layout.fragment_group_member_selected_show);
      sKeys.put("layout/fragment_group_member_selection_0", com.zoho.mail.admin.R.layout.fragment_group_member_selection);
      sKeys.put("layout/fragment_groups_0", com.zoho.mail.admin.R.layout.fragment_groups);
      sKeys.put("layout/fragment_groups_view_pager_0", com.zoho.mail.admin.R.layout.fragment_groups_view_pager);
      sKeys.put("layout/fragment_handle_appaction_0", com.zoho.mail.admin.R.layout.fragment_handle_appaction);
      sKeys.put("layout/fragment_hosting_summary_0", com.zoho.mail.admin.R.layout.fragment_hosting_summary);
      sKeys.put("layout/fragment_m_x_signup_flow_0", com.zoho.mail.admin.R.layout.fragment_m_x_signup_flow);
      sKeys.put("layout/fragment_mail_admin_more_0", com.zoho.mail.admin.R.layout.fragment_mail_admin_more);
      sKeys.put("layout/fragment_mail_forwarding_0", com.zoho.mail.admin.R.layout.fragment_mail_forwarding);
      sKeys.put("layout/fragment_mail_moderation_content_0", com.zoho.mail.admin.R.layout.fragment_mail_moderation_content);
      sKeys.put("layout/fragment_mailmoderation_0", com.zoho.mail.admin.R.layout.fragment_mailmoderation);
      sKeys.put("layout/fragment_notification_list_fragments_0", com.zoho.mail.admin.R.layout.fragment_notification_list_fragments);
      sKeys.put("layout/fragment_notification_settings_0", com.zoho.mail.admin.R.layout.fragment_notification_settings);
      sKeys.put("layout/fragment_onboarding_screen_0", com.zoho.mail.admin.R.layout.fragment_onboarding_screen);
      sKeys.put("layout/fragment_org_creation_0", com.zoho.mail.admin.R.layout.fragment_org_creation);
      sKeys.put("layout/fragment_payment_0", com.zoho.mail.admin.R.layout.fragment_payment);
      sKeys.put("layout/fragment_plan_selectioin_fragments_0", com.zoho.mail.admin.R.layout.fragment_plan_selectioin_fragments);
      sKeys.put("layout/fragment_privacy_policy_0", com.zoho.mail.admin.R.layout.fragment_privacy_policy);
      sKeys.put("layout/fragment_quarantine_0", com.zoho.mail.admin.R.layout.fragment_quarantine);
      sKeys.put("layout/fragment_quarantine_mail_content_0", com.zoho.mail.admin.R.layout.fragment_quarantine_mail_content);
      sKeys.put("layout/fragment_quarantine_notification_0", com.zoho.mail.admin.R.layout.fragment_quarantine_notification);
      sKeys.put("layout/fragment_reports_chart_0", com.zoho.mail.admin.R.layout.fragment_reports_chart);
      sKeys.put("layout/fragment_s_p_f_signup_flow_0", com.zoho.mail.admin.R.layout.fragment_s_p_f_signup_flow);
      sKeys.put("layout/fragment_settings_0", com.zoho.mail.admin.R.layout.fragment_settings);
      sKeys.put("layout/fragment_shared_groups_0", com.zoho.mail.admin.R.layout.fragment_shared_groups);
      sKeys.put("layout/fragment_signup_flow_base_0", com.zoho.mail.admin.R.layout.fragment_signup_flow_base);
      sKeys.put("layout/fragment_spam_verification_0", com.zoho.mail.admin.R.layout.fragment_spam_verification);
      sKeys.put("layout/fragment_spf_verification_bottomsheet_0", com.zoho.mail.admin.R.layout.fragment_spf_verification_bottomsheet);
      sKeys.put("layout/fragment_splash_screen_0", com.zoho.mail.admin.R.layout.fragment_splash_screen);
      sKeys.put("layout/fragment_subscription_0", com.zoho.mail.admin.R.layout.fragment_subscription);
      sKeys.put("layout/fragment_trusted_domain_list_0", com.zoho.mail.admin.R.layout.fragment_trusted_domain_list);
      sKeys.put("layout/fragment_trusted_list_0", com.zoho.mail.admin.R.layout.fragment_trusted_list);
      sKeys.put("layout/fragment_trusted_mail_list_0", com.zoho.mail.admin.R.layout.fragment_trusted_mail_list);
      sKeys.put("layout/fragment_user_detail_0", com.zoho.mail.admin.R.layout.fragment_user_detail);
      sKeys.put("layout/fragment_user_mail_settings_0", com.zoho.mail.admin.R.layout.fragment_user_mail_settings);
      sKeys.put("layout/fragment_user_personal_infor_0", com.zoho.mail.admin.R.layout.fragment_user_personal_infor);
      sKeys.put("layout/fragment_user_role_change_0", com.zoho.mail.admin.R.layout.fragment_user_role_change);
      sKeys.put("layout/fragment_user_security_0", com.zoho.mail.admin.R.layout.fragment_user_security);
      sKeys.put("layout/fragment_user_storage_0", com.zoho.mail.admin.R.layout.fragment_user_storage);
      sKeys.put("layout/fragment_user_storage_allocation_0", com.zoho.mail.admin.R.layout.fragment_user_storage_allocation);
      // fragment_users and fragment_users_group_list are separate keys. HashMap matches whole
      // strings, so neither tag resolves to the other's layout id.
      sKeys.put("layout/fragment_users_0", com.zoho.mail.admin.R.layout.fragment_users);
      sKeys.put("layout/fragment_users_group_list_0", com.zoho.mail.admin.R.layout.fragment_users_group_list);
      sKeys.put("layout/group_filter_bottomsheet_0", com.zoho.mail.admin.R.layout.group_filter_bottomsheet);
      sKeys.put("layout/group_member_filter_bottomsheet_0", com.zoho.mail.admin.R.layout.group_member_filter_bottomsheet);
      sKeys.put("layout/grouplisviewholder_0", com.zoho.mail.admin.R.layout.grouplisviewholder);
      sKeys.put("layout/groupmember_add_holder_0", com.zoho.mail.admin.R.layout.groupmember_add_holder);
      sKeys.put("layout/groupmember_holder_0", com.zoho.mail.admin.R.layout.groupmember_holder);
      sKeys.put("layout/groupmember_selected_show_holder_0", com.zoho.mail.admin.R.layout.groupmember_selected_show_holder);
      sKeys.put("layout/groupmember_swipeholder_0", com.zoho.mail.admin.R.layout.groupmember_swipeholder);
      sKeys.put("layout/image_select_0", com.zoho.mail.admin.R.layout.image_select);
      sKeys.put("layout/info_dialog_0", com.zoho.mail.admin.R.layout.info_dialog);
      sKeys.put("layout/mailalias_action_bottomsheet_0", com.zoho.mail.admin.R.layout.mailalias_action_bottomsheet);
      sKeys.put("layout/mailalias_viewholder_0", com.zoho.mail.admin.R.layout.mailalias_viewholder);
      sKeys.put("layout/mailforward_verification_0", com.zoho.mail.admin.R.layout.mailforward_verification);
      sKeys.put("layout/mailforward_viewholder_0", com.zoho.mail.admin.R.layout.mailforward_viewholder);
      sKeys.put("layout/moderation_action_bottom_sheet_0", com.zoho.mail.admin.R.layout.moderation_action_bottom_sheet);
      sKeys.put("layout/moderationlist_holder_0", com.zoho.mail.admin.R.layout.moderationlist_holder);
      sKeys.put("layout/more_menu_orgtfa_0", com.zoho.mail.admin.R.layout.more_menu_orgtfa);
      sKeys.put("layout/moremenu_holder_0", com.zoho.mail.admin.R.layout.moremenu_holder);
      sKeys.put("layout/notificatiion_holder_0", com.zoho.mail.admin.R.layout.notificatiion_holder);
      sKeys.put("layout/notification_list_holder_0", com.zoho.mail.admin.R.layout.notification_list_holder);
      sKeys.put("layout/number_picker_dialog_0", com.zoho.mail.admin.R.layout.number_picker_dialog);
      sKeys.put("layout/onboarding_holder_0", com.zoho.mail.admin.R.layout.onboarding_holder);
      sKeys.put("layout/passcode_enforce_screen_0", com.zoho.mail.admin.R.layout.passcode_enforce_screen);
      sKeys.put("layout/pop_access_bottomsheet_0", com.zoho.mail.admin.R.layout.pop_access_bottomsheet);
      sKeys.put("layout/quarantine_filter_bottomsheet_0", com.zoho.mail.admin.R.layout.quarantine_filter_bottomsheet);
      sKeys.put("layout/quarantine_mail_filter_0", com.zoho.mail.admin.R.layout.quarantine_mail_filter);
      sKeys.put("layout/quarantine_notification_admin_holder_0", com.zoho.mail.admin.R.layout.quarantine_notification_admin_holder);
      sKeys.put("layout/quarantine_search_filter_bottom_sheet_0", com.zoho.mail.admin.R.layout.quarantine_search_filter_bottom_sheet);
      sKeys.put("layout/quarantinenotification_hours_bottomsheet_0", com.zoho.mail.admin.R.layout.quarantinenotification_hours_bottomsheet);
      sKeys.put("layout/reset_saavi_bottomsheet_0", com.zoho.mail.admin.R.layout.reset_saavi_bottomsheet);
      // The two SPF verification tags map to two different layout ids, so getLayoutId keeps them
      // apart just as cases 100 and 144 do.
      sKeys.put("layout/spf_verificationbottomsheet_0", com.zoho.mail.admin.R.layout.spf_verificationbottomsheet);
      sKeys.put("layout/storage_allocation_layout_0", com.zoho.mail.admin.R.layout.storage_allocation_layout);
      sKeys.put("layout/user_active_bottomsheet_0", com.zoho.mail.admin.R.layout.user_active_bottomsheet);
      sKeys.put("layout/userinactive_bottomsheet_0", com.zoho.mail.admin.R.layout.userinactive_bottomsheet);
      sKeys.put("layout/userlist_bottomsheet_0", com.zoho.mail.admin.R.layout.userlist_bottomsheet);
      // The 149th entry. With it, this map has as many keys as INTERNAL_LAYOUT_ID_LOOKUP has
      // entries and as the switch has cases, which lets a tag go through getLayoutId and back into
      // getDataBinder for every layout.
      sKeys.put("layout/userlist_holder_0", com.zoho.mail.admin.R.layout.userlist_holder);
    }
  }
}
