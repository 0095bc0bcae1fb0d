/*
 * Maps layout ids to binding objects and back. Given an inflated root view (or several) and a
 * layout id, it builds the matching *BindingImpl, and it also turns view tags into layout ids and
 * small integer ids into property names. getDataBinder first translates the R.layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP into an internal number from 1 to 50, then switches on that number.
 * Before it constructs the binding, it checks that the root view's tag equals the expected
 * "layout/<name>_0" string. getLayoutId runs the reverse path, from that same tag string back to
 * the R.layout id, through InnerLayoutIdLookup. All tables are static, filled once in static
 * initializers and only read afterwards.
 */
package io.jalvolia.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.databinding.ActivityAccountBalanceCardBindingImpl;
import io.jalvolia.core.databinding.ActivityBillSettingsBindingImpl;
import io.jalvolia.core.databinding.ActivityBillingDetailBindingImpl;
import io.jalvolia.core.databinding.ActivityClaimRequestBindingImpl;
import io.jalvolia.core.databinding.ActivityConsentSettingsBindingImpl;
import io.jalvolia.core.databinding.ActivityContactFormBindingImpl;
import io.jalvolia.core.databinding.ActivityContactSupportBindingImpl;
import io.jalvolia.core.databinding.ActivityContactUsBindingImpl;
import io.jalvolia.core.databinding.ActivityCreateBudgetBindingImpl;
import io.jalvolia.core.databinding.ActivityCustomerInfoBindingImpl;
import io.jalvolia.core.databinding.ActivityDebugSettingsBindingImpl;
import io.jalvolia.core.databinding.ActivityEditBudgetBindingImpl;
import io.jalvolia.core.databinding.ActivityEmailVerificationBindingImpl;
import io.jalvolia.core.databinding.ActivityEmergencyPhoneBindingImpl;
import io.jalvolia.core.databinding.ActivityHomeProfileBindingImpl;
import io.jalvolia.core.databinding.ActivityHomeProfileConfirmationBindingImpl;
import io.jalvolia.core.databinding.ActivityHomeProfileLocationBindingImpl;
import io.jalvolia.core.databinding.ActivityLoginAccountBindingImpl;
import io.jalvolia.core.databinding.ActivityLoginKeyCloakVerificationBindingImpl;
import io.jalvolia.core.databinding.ActivityLoginMagicLinkBindingImpl;
import io.jalvolia.core.databinding.ActivityNotificationSettingsBindingImpl;
import io.jalvolia.core.databinding.ActivityOutagesCardBindingImpl;
import io.jalvolia.core.databinding.ActivityReportOutageBindingImpl;
import io.jalvolia.core.databinding.ActivitySignUpVerificationBindingImpl;
import io.jalvolia.core.databinding.ActivityTabBarBindingImpl;
import io.jalvolia.core.databinding.ActivityViewBudgetBindingImpl;
import io.jalvolia.core.databinding.BudgetHeaderBindingImpl;
import io.jalvolia.core.databinding.CardEnergyPriceBindingImpl;
import io.jalvolia.core.databinding.CardEvBindingImpl;
import io.jalvolia.core.databinding.ClaimRequestCardBindingImpl;
import io.jalvolia.core.databinding.FragmentBillListBindingImpl;
import io.jalvolia.core.databinding.FragmentEmailAccountLoginBindingImpl;
import io.jalvolia.core.databinding.FragmentEmailLoginBindingImpl;
import io.jalvolia.core.databinding.FragmentSettingsListBindingImpl;
import io.jalvolia.core.databinding.GridCardBindingImpl;
import io.jalvolia.core.databinding.HomePvCardBindingImpl;
import io.jalvolia.core.databinding.ItemBillBindingImpl;
import io.jalvolia.core.databinding.ItemBillHeaderBindingImpl;
import io.jalvolia.core.databinding.ItemBillHeaderPaperBindingImpl;
import io.jalvolia.core.databinding.ItemBreakdownBindingImpl;
import io.jalvolia.core.databinding.ItemPaymentHeaderBindingImpl;
import io.jalvolia.core.databinding.LayoutBreakdownBindingImpl;
import io.jalvolia.core.databinding.LayoutBudgetCardBindingImpl;
import io.jalvolia.core.databinding.LayoutDailyPriceBindingImpl;
import io.jalvolia.core.databinding.LayoutTopLeftRightBindingImpl;
import io.jalvolia.core.databinding.LoginKeyCloakFragmentBindingImpl;
import io.jalvolia.core.databinding.NoBillItemBindingImpl;
import io.jalvolia.core.databinding.TotalConsumptionViewBindingImpl;
import io.jalvolia.core.databinding.ViewHolderProductionCardBindingImpl;
import io.jalvolia.core.databinding.ViewholderSavingsCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every method reads the static tables, so instances are interchangeable
 * and calls need no particular order. A layout needs four matching pieces: a constant, a put in
 * the static block, a case in the single-view getDataBinder and a tag entry in
 * InnerLayoutIdLookup. Without the put or the case, getDataBinder returns null for it; without the
 * tag entry, getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0. SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as "not a layout of this mapper". Every constant must therefore stay
   * positive and distinct from the others.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTBALANCECARD = 1;

  private static final int LAYOUT_ACTIVITYBILLSETTINGS = 2;

  private static final int LAYOUT_ACTIVITYBILLINGDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCLAIMREQUEST = 4;

  private static final int LAYOUT_ACTIVITYCONSENTSETTINGS = 5;

  private static final int LAYOUT_ACTIVITYCONTACTFORM = 6;

  private static final int LAYOUT_ACTIVITYCONTACTSUPPORT = 7;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 8;

  private static final int LAYOUT_ACTIVITYCREATEBUDGET = 9;

  private static final int LAYOUT_ACTIVITYCUSTOMERINFO = 10;

  private static final int LAYOUT_ACTIVITYDEBUGSETTINGS = 11;

  private static final int LAYOUT_ACTIVITYEDITBUDGET = 12;

  private static final int LAYOUT_ACTIVITYEMAILVERIFICATION = 13;

  private static final int LAYOUT_ACTIVITYEMERGENCYPHONE = 14;

  private static final int LAYOUT_ACTIVITYHOMEPROFILE = 15;

  private static final int LAYOUT_ACTIVITYHOMEPROFILECONFIRMATION = 16;

  private static final int LAYOUT_ACTIVITYHOMEPROFILELOCATION = 17;

  private static final int LAYOUT_ACTIVITYLOGINACCOUNT = 18;

  private static final int LAYOUT_ACTIVITYLOGINKEYCLOAKVERIFICATION = 19;

  private static final int LAYOUT_ACTIVITYLOGINMAGICLINK = 20;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTINGS = 21;

  private static final int LAYOUT_ACTIVITYOUTAGESCARD = 22;

  private static final int LAYOUT_ACTIVITYREPORTOUTAGE = 23;

  private static final int LAYOUT_ACTIVITYSIGNUPVERIFICATION = 24;

  private static final int LAYOUT_ACTIVITYTABBAR = 25;

  private static final int LAYOUT_ACTIVITYVIEWBUDGET = 26;

  private static final int LAYOUT_BUDGETHEADER = 27;

  private static final int LAYOUT_CARDENERGYPRICE = 28;

  private static final int LAYOUT_CARDEV = 29;

  private static final int LAYOUT_CLAIMREQUESTCARD = 30;

  private static final int LAYOUT_FRAGMENTBILLLIST = 31;

  private static final int LAYOUT_FRAGMENTEMAILACCOUNTLOGIN = 32;

  private static final int LAYOUT_FRAGMENTEMAILLOGIN = 33;

  private static final int LAYOUT_FRAGMENTSETTINGSLIST = 34;

  private static final int LAYOUT_GRIDCARD = 35;

  private static final int LAYOUT_HOMEPVCARD = 36;

  private static final int LAYOUT_ITEMBILL = 37;

  private static final int LAYOUT_ITEMBILLHEADER = 38;

  private static final int LAYOUT_ITEMBILLHEADERPAPER = 39;

  private static final int LAYOUT_ITEMBREAKDOWN = 40;

  private static final int LAYOUT_ITEMPAYMENTHEADER = 41;

  private static final int LAYOUT_LAYOUTBREAKDOWN = 42;

  private static final int LAYOUT_LAYOUTBUDGETCARD = 43;

  private static final int LAYOUT_LAYOUTDAILYPRICE = 44;

  /**
   * One of only two layouts whose binding is built from a View[]; both getDataBinder overloads
   * have a case for it.
   */
  private static final int LAYOUT_LAYOUTTOPLEFTRIGHT = 45;

  private static final int LAYOUT_LOGINKEYCLOAKFRAGMENT = 46;

  private static final int LAYOUT_NOBILLITEM = 47;

  /**
   * The second layout built from a View[]; like LAYOUT_LAYOUTTOPLEFTRIGHT, it also has a case in
   * the multi-view overload.
   */
  private static final int LAYOUT_TOTALCONSUMPTIONVIEW = 48;

  private static final int LAYOUT_VIEWHOLDERPRODUCTIONCARD = 49;

  /**
   * Highest internal number. The 50 constants, the 50 puts below and the capacity hints of 50 on
   * both layout tables all line up.
   */
  private static final int LAYOUT_VIEWHOLDERSAVINGSCARD = 50;

  /**
   * Keyed by R.layout id, valued by the internal constants above, and read only by the two
   * getDataBinder overloads. The 50 is an initial capacity, not a limit. SparseIntArray keeps its
   * keys sorted and finds them by binary search, so a lookup among 50 entries takes about six
   * comparisons.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Runs once during class initialization, before any method of this class can execute, so
    // getDataBinder never reads a partly filled table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_balance_card, LAYOUT_ACTIVITYACCOUNTBALANCECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_settings, LAYOUT_ACTIVITYBILLSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing_detail, LAYOUT_ACTIVITYBILLINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_claim_request, LAYOUT_ACTIVITYCLAIMREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consent_settings, LAYOUT_ACTIVITYCONSENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_form, LAYOUT_ACTIVITYCONTACTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_support, LAYOUT_ACTIVITYCONTACTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_budget, LAYOUT_ACTIVITYCREATEBUDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_info, LAYOUT_ACTIVITYCUSTOMERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug_settings, LAYOUT_ACTIVITYDEBUGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_budget, LAYOUT_ACTIVITYEDITBUDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_verification, LAYOUT_ACTIVITYEMAILVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emergency_phone, LAYOUT_ACTIVITYEMERGENCYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_profile, LAYOUT_ACTIVITYHOMEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_profile_confirmation, LAYOUT_ACTIVITYHOMEPROFILECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_profile_location, LAYOUT_ACTIVITYHOMEPROFILELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_account, LAYOUT_ACTIVITYLOGINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_key_cloak_verification, LAYOUT_ACTIVITYLOGINKEYCLOAKVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_magic_link, LAYOUT_ACTIVITYLOGINMAGICLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_settings, LAYOUT_ACTIVITYNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_outages_card, LAYOUT_ACTIVITYOUTAGESCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_outage, LAYOUT_ACTIVITYREPORTOUTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_verification, LAYOUT_ACTIVITYSIGNUPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_bar, LAYOUT_ACTIVITYTABBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_budget, LAYOUT_ACTIVITYVIEWBUDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.budget_header, LAYOUT_BUDGETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_energy_price, LAYOUT_CARDENERGYPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_ev, LAYOUT_CARDEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.claim_request_card, LAYOUT_CLAIMREQUESTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_list, LAYOUT_FRAGMENTBILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_account_login, LAYOUT_FRAGMENTEMAILACCOUNTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_login, LAYOUT_FRAGMENTEMAILLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_list, LAYOUT_FRAGMENTSETTINGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_card, LAYOUT_GRIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pv_card, LAYOUT_HOMEPVCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill, LAYOUT_ITEMBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_header, LAYOUT_ITEMBILLHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_header_paper, LAYOUT_ITEMBILLHEADERPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_breakdown, LAYOUT_ITEMBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_header, LAYOUT_ITEMPAYMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_breakdown, LAYOUT_LAYOUTBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_budget_card, LAYOUT_LAYOUTBUDGETCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_daily_price, LAYOUT_LAYOUTDAILYPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_left_right, LAYOUT_LAYOUTTOPLEFTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_key_cloak_fragment, LAYOUT_LOGINKEYCLOAKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_bill_item, LAYOUT_NOBILLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.total_consumption_view, LAYOUT_TOTALCONSUMPTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_production_card, LAYOUT_VIEWHOLDERPRODUCTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_savings_card, LAYOUT_VIEWHOLDERSAVINGSCARD);
  }

  /**
   * Returns the binding for one root view. If layoutId is not in the table, it returns null
   * without touching the view. Otherwise the view must carry a tag, and the tag must equal that
   * layout's string. For example, R.layout.card_ev becomes 29, the switch reaches LAYOUT_CARDEV,
   * and a tag of "layout/card_ev_0" yields a new CardEvBindingImpl. Any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, because SparseIntArray.get returns 0 for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be handled. A view of a layout this mapper
      // does not know may have no tag and still get a plain null back.
      final Object tag = view.getTag();
      // A null tag throws instead of returning null. Null is reserved for ids this mapper does not
      // handle, and that case is already ruled out here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, and none breaks out. All 50 internal
      // numbers have a case, so the return null at the end is reached only when the id was not
      // found above.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTBALANCECARD: {
          // The string literal is the receiver of equals, so the tag can be any Object without a
          // cast. A non-String tag never equals the literal and falls through to the throw.
          if ("layout/activity_account_balance_card_0".equals(tag)) {
            return new ActivityAccountBalanceCardBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows whatever value the
          // view actually carried.
          throw new IllegalArgumentException("The tag for activity_account_balance_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLSETTINGS: {
          if ("layout/activity_bill_settings_0".equals(tag)) {
            return new ActivityBillSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_settings is invalid. Received: " + tag);
        }
        // activity_billing_detail and activity_bill_settings share a prefix. Because equals needs
        // the whole string, a tag from one never matches the other's case.
        case  LAYOUT_ACTIVITYBILLINGDETAIL: {
          if ("layout/activity_billing_detail_0".equals(tag)) {
            return new ActivityBillingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_billing_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLAIMREQUEST: {
          if ("layout/activity_claim_request_0".equals(tag)) {
            return new ActivityClaimRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_claim_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSENTSETTINGS: {
          if ("layout/activity_consent_settings_0".equals(tag)) {
            return new ActivityConsentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consent_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTFORM: {
          if ("layout/activity_contact_form_0".equals(tag)) {
            return new ActivityContactFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTSUPPORT: {
          if ("layout/activity_contact_support_0".equals(tag)) {
            return new ActivityContactSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEBUDGET: {
          if ("layout/activity_create_budget_0".equals(tag)) {
            return new ActivityCreateBudgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_budget is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERINFO: {
          if ("layout/activity_customer_info_0".equals(tag)) {
            return new ActivityCustomerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEBUGSETTINGS: {
          if ("layout/activity_debug_settings_0".equals(tag)) {
            return new ActivityDebugSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_debug_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITBUDGET: {
          if ("layout/activity_edit_budget_0".equals(tag)) {
            return new ActivityEditBudgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_budget is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILVERIFICATION: {
          if ("layout/activity_email_verification_0".equals(tag)) {
            return new ActivityEmailVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMERGENCYPHONE: {
          if ("layout/activity_emergency_phone_0".equals(tag)) {
            return new ActivityEmergencyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_emergency_phone is invalid. Received: " + tag);
        }
        // Three home_profile layouts share this prefix. A tag of
        // "layout/activity_home_profile_confirmation_0" arriving with
        // R.layout.activity_home_profile lands here, fails equals and throws. A loose prefix match
        // would have built the wrong binding.
        case  LAYOUT_ACTIVITYHOMEPROFILE: {
          if ("layout/activity_home_profile_0".equals(tag)) {
            return new ActivityHomeProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEPROFILECONFIRMATION: {
          if ("layout/activity_home_profile_confirmation_0".equals(tag)) {
            return new ActivityHomeProfileConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_profile_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEPROFILELOCATION: {
          if ("layout/activity_home_profile_location_0".equals(tag)) {
            return new ActivityHomeProfileLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_profile_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINACCOUNT: {
          if ("layout/activity_login_account_0".equals(tag)) {
            return new ActivityLoginAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINKEYCLOAKVERIFICATION: {
          if ("layout/activity_login_key_cloak_verification_0".equals(tag)) {
            return new ActivityLoginKeyCloakVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_key_cloak_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINMAGICLINK: {
          if ("layout/activity_login_magic_link_0".equals(tag)) {
            return new ActivityLoginMagicLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_magic_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONSETTINGS: {
          if ("layout/activity_notification_settings_0".equals(tag)) {
            return new ActivityNotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOUTAGESCARD: {
          if ("layout/activity_outages_card_0".equals(tag)) {
            return new ActivityOutagesCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_outages_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTOUTAGE: {
          if ("layout/activity_report_outage_0".equals(tag)) {
            return new ActivityReportOutageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_outage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUPVERIFICATION: {
          if ("layout/activity_sign_up_verification_0".equals(tag)) {
            return new ActivitySignUpVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABBAR: {
          if ("layout/activity_tab_bar_0".equals(tag)) {
            return new ActivityTabBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWBUDGET: {
          if ("layout/activity_view_budget_0".equals(tag)) {
            return new ActivityViewBudgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_budget is invalid. Received: " + tag);
        }
        case  LAYOUT_BUDGETHEADER: {
          if ("layout/budget_header_0".equals(tag)) {
            return new BudgetHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for budget_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDENERGYPRICE: {
          if ("layout/card_energy_price_0".equals(tag)) {
            return new CardEnergyPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_energy_price is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDEV: {
          if ("layout/card_ev_0".equals(tag)) {
            return new CardEvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_ev is invalid. Received: " + tag);
        }
        case  LAYOUT_CLAIMREQUESTCARD: {
          if ("layout/claim_request_card_0".equals(tag)) {
            return new ClaimRequestCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claim_request_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLLIST: {
          if ("layout/fragment_bill_list_0".equals(tag)) {
            return new FragmentBillListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILACCOUNTLOGIN: {
          if ("layout/fragment_email_account_login_0".equals(tag)) {
            return new FragmentEmailAccountLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_account_login is invalid. Received: " + tag);
        }
        // fragment_email_login and fragment_email_account_login differ only by a middle word; the
        // exact comparison keeps their bindings apart.
        case  LAYOUT_FRAGMENTEMAILLOGIN: {
          if ("layout/fragment_email_login_0".equals(tag)) {
            return new FragmentEmailLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSLIST: {
          if ("layout/fragment_settings_list_0".equals(tag)) {
            return new FragmentSettingsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDCARD: {
          if ("layout/grid_card_0".equals(tag)) {
            return new GridCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_card is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPVCARD: {
          if ("layout/home_pv_card_0".equals(tag)) {
            return new HomePvCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_pv_card is invalid. Received: " + tag);
        }
        // Example of a mismatch: a view tagged "layout/item_bill_header_0" passed with
        // R.layout.item_bill reaches this case, fails equals because the strings differ after
        // "item_bill", and throws with the received tag in the message.
        case  LAYOUT_ITEMBILL: {
          if ("layout/item_bill_0".equals(tag)) {
            return new ItemBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILLHEADER: {
          if ("layout/item_bill_header_0".equals(tag)) {
            return new ItemBillHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bill_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILLHEADERPAPER: {
          if ("layout/item_bill_header_paper_0".equals(tag)) {
            return new ItemBillHeaderPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bill_header_paper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBREAKDOWN: {
          if ("layout/item_breakdown_0".equals(tag)) {
            return new ItemBreakdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_breakdown is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTHEADER: {
          if ("layout/item_payment_header_0".equals(tag)) {
            return new ItemPaymentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBREAKDOWN: {
          if ("layout/layout_breakdown_0".equals(tag)) {
            return new LayoutBreakdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_breakdown is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBUDGETCARD: {
          if ("layout/layout_budget_card_0".equals(tag)) {
            return new LayoutBudgetCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_budget_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDAILYPRICE: {
          if ("layout/layout_daily_price_0".equals(tag)) {
            return new LayoutDailyPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_daily_price is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOPLEFTRIGHT: {
          if ("layout/layout_top_left_right_0".equals(tag)) {
            // This binding's constructor takes a View[]. The single root view is wrapped in a
            // one-element array so it goes through the same constructor the multi-view overload
            // uses.
            return new LayoutTopLeftRightBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_top_left_right is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINKEYCLOAKFRAGMENT: {
          if ("layout/login_key_cloak_fragment_0".equals(tag)) {
            return new LoginKeyCloakFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_key_cloak_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOBILLITEM: {
          if ("layout/no_bill_item_0".equals(tag)) {
            return new NoBillItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_bill_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOTALCONSUMPTIONVIEW: {
          if ("layout/total_consumption_view_0".equals(tag)) {
            // Wrapped in a one-element array for the same reason as layout_top_left_right above.
            return new TotalConsumptionViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for total_consumption_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERPRODUCTIONCARD: {
          if ("layout/view_holder_production_card_0".equals(tag)) {
            return new ViewHolderProductionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_production_card is invalid. Received: " + tag);
        }
        // Last of the 50 cases; a new layout needs its own case added in this switch.
        case  LAYOUT_VIEWHOLDERSAVINGSCARD: {
          if ("layout/viewholder_savings_card_0".equals(tag)) {
            return new ViewholderSavingsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_savings_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not in INTERNAL_LAYOUT_ID_LOOKUP. A null result means this
    // mapper has no binding for the id.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. Only the tag of views[0] decides the
   * match; the other views go to the constructor unchecked. Only layout_top_left_right and
   * total_consumption_view have cases here. Any other handled id still needs a non-null tag, then
   * falls out of the switch and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always an index
    // in range. That element must itself be non-null, since getTag is called on it.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; 0 means the id is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Thrown before the switch, so even a handled id with no multi-view case fails here if the
        // first view has no tag.
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.grid_card gives 35. With a non-null tag no case matches, so the method
      // returns null below, even when the tag is "layout/grid_card_0".
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTTOPLEFTRIGHT: {
          if ("layout/layout_top_left_right_0".equals(tag)) {
            // The whole array is passed on, so the binding receives every root view, not only the
            // one whose tag was checked.
            return new LayoutTopLeftRightBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_top_left_right is invalid. Received: " + tag);
        }
        case  LAYOUT_TOTALCONSUMPTIONVIEW: {
          if ("layout/total_consumption_view_0".equals(tag)) {
            return new TotalConsumptionViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for total_consumption_view is invalid. Received: " + tag);
        }
      }
    }
    // Covers both an id missing from the lookup and a handled id without a multi-view case.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout id, using the same strings the switch
   * cases compare against. A null tag and an unknown tag both give 0. For example,
   * "layout/no_bill_item_0" gives R.layout.no_bill_item, while "layout/no_bill_item_1" gives 0,
   * because only the _0 form is stored.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class. Its table is
    // therefore built on the first call here, not when this class is initialized.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when non-null, so a missing key yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps an integer property id to its name through InnerBrLookup. Ids 0 to 31 are filled; any
   * other id, including negatives, returns null, because SparseArray.get returns null for a
   * missing key. Examples: 16 returns "name", 31 returns "viewModel", 32 returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list with two new mapper instances on every call; nothing is cached, so
   * repeated calls return distinct objects. Capacity 2 matches the two adds, and the list keeps
   * them in the order added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Created with its fully qualified name because it has the same simple name as this class and
    // could not be imported alongside it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Fully qualified for the same reason; it is the second and last element of the returned list.
    result.add(new io.jalvolia.debugtool.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of property names by integer id. As a nested static class, it is initialized on the
   * first read of sKeys, which only convertBrIdToString performs. The table is not built until
   * that method first runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 32 equals the number of puts below, ids 0 through 31.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      // Id 0 holds "_all", and ids 1 to 31 follow in alphabetical order of their names. Each id
      // has exactly one name, so a lookup returns at most one string.
      sKeys.put(0, "_all");
      sKeys.put(1, "averageTitle");
      sKeys.put(2, "billingAddressTitle");
      sKeys.put(3, "bills");
      sKeys.put(4, "buildInfo");
      sKeys.put(5, "category");
      sKeys.put(6, "cgeBillSettings");
      sKeys.put(7, "cgeBills");
      sKeys.put(8, "city");
      sKeys.put(9, "clientNumber");
      sKeys.put(10, "commune");
      sKeys.put(11, "icon");
      sKeys.put(12, "lastUpdateText");
      sKeys.put(13, "magicLink");
      sKeys.put(14, "model");
      sKeys.put(15, "myBills");
      sKeys.put(16, "name");
      sKeys.put(17, "noData");
      sKeys.put(18, "noDataText");
      sKeys.put(19, "paymentMethodTitle");
      sKeys.put(20, "percent");
      sKeys.put(21, "phoneNumber");
      sKeys.put(22, "phoneNumberHelperText");
      sKeys.put(23, "progress");
      sKeys.put(24, "saveButtonText");
      sKeys.put(25, "signIn");
      sKeys.put(26, "street");
      sKeys.put(27, "title");
      sKeys.put(28, "translation");
      sKeys.put(29, "translationKeys");
      sKeys.put(30, "typeTitle");
      sKeys.put(31, "viewModel");
    }
  }

  /**
   * Tag-to-layout table, read only by getLayoutId. Each key is the string one getDataBinder case
   * compares against. Each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to that
   * case's constant. A tag can therefore be traced through both tables to one binding class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 50 is only an initial capacity hint; HashMap grows on its own once its load factor is
     * exceeded, so all 50 entries fit whatever the hint.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Every key ends in "_0", matching the single tag form the switch cases accept. A repeated
      // put with an equal key would replace the earlier value rather than add a second entry.
      sKeys.put("layout/activity_account_balance_card_0", R.layout.activity_account_balance_card);
      sKeys.put("layout/activity_bill_settings_0", R.layout.activity_bill_settings);
      sKeys.put("layout/activity_billing_detail_0", R.layout.activity_billing_detail);
      sKeys.put("layout/activity_claim_request_0", R.layout.activity_claim_request);
      sKeys.put("layout/activity_consent_settings_0", R.layout.activity_consent_settings);
      sKeys.put("layout/activity_contact_form_0", R.layout.activity_contact_form);
      sKeys.put("layout/activity_contact_support_0", R.layout.activity_contact_support);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_create_budget_0", R.layout.activity_create_budget);
      sKeys.put("layout/activity_customer_info_0", R.layout.activity_customer_info);
      sKeys.put("layout/activity_debug_settings_0", R.layout.activity_debug_settings);
      sKeys.put("layout/activity_edit_budget_0", R.layout.activity_edit_budget);
      sKeys.put("layout/activity_email_verification_0", R.layout.activity_email_verification);
      sKeys.put("layout/activity_emergency_phone_0", R.layout.activity_emergency_phone);
      sKeys.put("layout/activity_home_profile_0", R.layout.activity_home_profile);
      sKeys.put("layout/activity_home_profile_confirmation_0", R.layout.activity_home_profile_confirmation);
      sKeys.put("layout/activity_home_profile_location_0", R.layout.activity_home_profile_location);
      sKeys.put("layout/activity_login_account_0", R.layout.activity_login_account);
      sKeys.put("layout/activity_login_key_cloak_verification_0", R.layout.activity_login_key_cloak_verification);
      sKeys.put("layout/activity_login_magic_link_0", R.layout.activity_login_magic_link);
      sKeys.put("layout/activity_notification_settings_0", R.layout.activity_notification_settings);
      sKeys.put("layout/activity_outages_card_0", R.layout.activity_outages_card);
      sKeys.put("layout/activity_report_outage_0", R.layout.activity_report_outage);
      sKeys.put("layout/activity_sign_up_verification_0", R.layout.activity_sign_up_verification);
      sKeys.put("layout/activity_tab_bar_0", R.layout.activity_tab_bar);
      sKeys.put("layout/activity_view_budget_0", R.layout.activity_view_budget);
      sKeys.put("layout/budget_header_0", R.layout.budget_header);
      sKeys.put("layout/card_energy_price_0", R.layout.card_energy_price);
      sKeys.put("layout/card_ev_0", R.layout.card_ev);
      sKeys.put("layout/claim_request_card_0", R.layout.claim_request_card);
      sKeys.put("layout/fragment_bill_list_0", R.layout.fragment_bill_list);
      sKeys.put("layout/fragment_email_account_login_0", R.layout.fragment_email_account_login);
      sKeys.put("layout/fragment_email_login_0", R.layout.fragment_email_login);
      sKeys.put("layout/fragment_settings_list_0", R.layout.fragment_settings_list);
      sKeys.put("layout/grid_card_0", R.layout.grid_card);
      sKeys.put("layout/home_pv_card_0", R.layout.home_pv_card);
      sKeys.put("layout/item_bill_0", R.layout.item_bill);
      sKeys.put("layout/item_bill_header_0", R.layout.item_bill_header);
      sKeys.put("layout/item_bill_header_paper_0", R.layout.item_bill_header_paper);
      sKeys.put("layout/item_breakdown_0", R.layout.item_breakdown);
      sKeys.put("layout/item_payment_header_0", R.layout.item_payment_header);
      sKeys.put("layout/layout_breakdown_0", R.layout.layout_breakdown);
      sKeys.put("layout/layout_budget_card_0", R.layout.layout_budget_card);
      sKeys.put("layout/layout_daily_price_0", R.layout.layout_daily_price);
      sKeys.put("layout/layout_top_left_right_0", R.layout.layout_top_left_right);
      sKeys.put("layout/login_key_cloak_fragment_0", R.layout.login_key_cloak_fragment);
      sKeys.put("layout/no_bill_item_0", R.layout.no_bill_item);
      sKeys.put("layout/total_consumption_view_0", R.layout.total_consumption_view);
      sKeys.put("layout/view_holder_production_card_0", R.layout.view_holder_production_card);
      // Last entry, matching the last switch case. A new layout needs its tag added here, or
      // getLayoutId returns 0 for it.
      sKeys.put("layout/viewholder_savings_card_0", R.layout.viewholder_savings_card);
    }
  }
}
