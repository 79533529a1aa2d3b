/*
 * Builds data-binding objects for the 133 layouts of this module and answers the reverse lookups
 * the binding library asks of a mapper. A call to getDataBinder with one view first turns the
 * layout resource id into a dense number through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that
 * number then compares the root view's tag with one expected string and builds the matching
 * binding class. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a property id into its name through
 * InnerBrLookup. Every table is static and filled once in a static initializer, so instances share
 * all state and no call order is needed.
 */
package uy.com.tordevel.miantel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uy.com.tordevel.miantel.databinding.ActivityAddTicketBindingImpl;
import uy.com.tordevel.miantel.databinding.ActivityAdditionalPurchaseBindingImpl;
import uy.com.tordevel.miantel.databinding.ActivityBasePagerBindingImpl;
import uy.com.tordevel.miantel.databinding.ActivityBillingByEmailBindingImpl;
import uy.com.tordevel.miantel.databinding.ActivityBlockMobileBindingImpl;
import uy.com.tordevel.miantel.databinding.ActivityConsumptionDetailBindingImpl;
import uy.com.tordevel.miantel.databinding.ActivityCouponDetailBindingImpl;
import uy.com.tordevel.miantel.databinding.ActivityDeleteAccountWebBindingImpl;
import uy.com.tordevel.miantel.databinding.ActivityDgoAdditionalBindingImpl;
import uy.com.tordevel.miantel.databinding.ActivityDisneyOfferBindingImpl;
import uy.com.tordevel.miantel.databinding.ActivityFinancingBindingImpl;
import uy.com.tordevel.miantel.databinding.ActivityInputContactDataAbyaBindingImpl;
import uy.com.tordevel.miantel.databinding.ActivityMainBindingImpl;
import uy.com.tordevel.miantel.databinding.ActivityMessageGenericBindingImpl;
import uy.com.tordevel.miantel.databinding.ActivityMobileConfigurationBindingImpl;
import uy.com.tordevel.miantel.databinding.ActivityNfConfirmationBindingImpl;
import uy.com.tordevel.miantel.databinding.ActivityNoCallBindingImpl;
import uy.com.tordevel.miantel.databinding.ActivityOfferRechargeBindingImpl;
import uy.com.tordevel.miantel.databinding.ActivityPdfBindingImpl;
import uy.com.tordevel.miantel.databinding.ActivityPendingBillDetailBindingImpl;
import uy.com.tordevel.miantel.databinding.ActivityPlanUpgradeBindingImpl;
import uy.com.tordevel.miantel.databinding.ActivityRequestDetailBindingImpl;
import uy.com.tordevel.miantel.databinding.ActivityRoamingDataBindingImpl;
import uy.com.tordevel.miantel.databinding.ActivitySmsValidationBindingImpl;
import uy.com.tordevel.miantel.databinding.ActivityTicketDetailBindingImpl;
import uy.com.tordevel.miantel.databinding.ActivityTransactionBindingImpl;
import uy.com.tordevel.miantel.databinding.ActivityWebBindingImpl;
import uy.com.tordevel.miantel.databinding.BalanceCardBindingImpl;
import uy.com.tordevel.miantel.databinding.BenifitManagerFragmentBindingImpl;
import uy.com.tordevel.miantel.databinding.BillingFragmentBindingImpl;
import uy.com.tordevel.miantel.databinding.ConsumptionDetailRowBindingImpl;
import uy.com.tordevel.miantel.databinding.ConsumptionErrorBindingImpl;
import uy.com.tordevel.miantel.databinding.ConsumptionInfoBindingImpl;
import uy.com.tordevel.miantel.databinding.ConsumptionLoadingBindingImpl;
import uy.com.tordevel.miantel.databinding.ConsumptionUnlimitedBindingImpl;
import uy.com.tordevel.miantel.databinding.DetailUsageBindingImpl;
import uy.com.tordevel.miantel.databinding.DialogNoCallBindingImpl;
import uy.com.tordevel.miantel.databinding.DialogPromoCoverBindingImpl;
import uy.com.tordevel.miantel.databinding.FragmentAddTicketStepOneBindingImpl;
import uy.com.tordevel.miantel.databinding.FragmentAddTicketStepTwoBindingImpl;
import uy.com.tordevel.miantel.databinding.FragmentChangeEmailBindingImpl;
import uy.com.tordevel.miantel.databinding.FragmentConfirmEmailBindingImpl;
import uy.com.tordevel.miantel.databinding.FragmentConsumptionUnlimitedBindingImpl;
import uy.com.tordevel.miantel.databinding.FragmentInternetConsumptionBindingImpl;
import uy.com.tordevel.miantel.databinding.FragmentInternetManageBindingImpl;
import uy.com.tordevel.miantel.databinding.FragmentMobileConsumptionBindingImpl;
import uy.com.tordevel.miantel.databinding.FragmentMobileRechargeLayoutBindingImpl;
import uy.com.tordevel.miantel.databinding.FragmentMyRequestsBindingImpl;
import uy.com.tordevel.miantel.databinding.FragmentNewEmailBindingImpl;
import uy.com.tordevel.miantel.databinding.FragmentPlanConfirmationBindingImpl;
import uy.com.tordevel.miantel.databinding.FragmentPlanDetailsBindingImpl;
import uy.com.tordevel.miantel.databinding.FragmentPlanDocumentWithChipBindingImpl;
import uy.com.tordevel.miantel.databinding.FragmentPlanDocumentWithoutChipBindingImpl;
import uy.com.tordevel.miantel.databinding.FragmentPlanFeaturesPickerBindingImpl;
import uy.com.tordevel.miantel.databinding.FragmentPlanPickerBindingImpl;
import uy.com.tordevel.miantel.databinding.FragmentPromotionsBindingImpl;
import uy.com.tordevel.miantel.databinding.FragmentRechargeLayoutBindingImpl;
import uy.com.tordevel.miantel.databinding.FragmentRoamingLayoutBindingImpl;
import uy.com.tordevel.miantel.databinding.FragmentSelectDocumentBindingImpl;
import uy.com.tordevel.miantel.databinding.FragmentSelectPaymentBindingImpl;
import uy.com.tordevel.miantel.databinding.FragmentServicePromotionsBindingImpl;
import uy.com.tordevel.miantel.databinding.FragmentTicketsBindingImpl;
import uy.com.tordevel.miantel.databinding.FragmentTypeMixedChargeBindingImpl;
import uy.com.tordevel.miantel.databinding.FreeDestinationActivityBindingImpl;
import uy.com.tordevel.miantel.databinding.FreeDestinationBindingImpl;
import uy.com.tordevel.miantel.databinding.FregmentFreeDestinationBindingImpl;
import uy.com.tordevel.miantel.databinding.HelpRechargeBoomerangBindingImpl;
import uy.com.tordevel.miantel.databinding.HolderAbyaItemBindingImpl;
import uy.com.tordevel.miantel.databinding.HolderPromoItemBindingImpl;
import uy.com.tordevel.miantel.databinding.ItemActivityPdfBindingImpl;
import uy.com.tordevel.miantel.databinding.ItemAddServicesSheetBindingImpl;
import uy.com.tordevel.miantel.databinding.ItemBasicOfferBindingImpl;
import uy.com.tordevel.miantel.databinding.ItemBoomerangBindingImpl;
import uy.com.tordevel.miantel.databinding.ItemCardInformationBindingImpl;
import uy.com.tordevel.miantel.databinding.ItemCharbarConsumptionBindingImpl;
import uy.com.tordevel.miantel.databinding.ItemDetailedOfferBindingImpl;
import uy.com.tordevel.miantel.databinding.ItemDisneyOfferBindingImpl;
import uy.com.tordevel.miantel.databinding.ItemErrorServiceBindingImpl;
import uy.com.tordevel.miantel.databinding.ItemHeaderHistoryBillBindingImpl;
import uy.com.tordevel.miantel.databinding.ItemHistoryBillBindingImpl;
import uy.com.tordevel.miantel.databinding.ItemInternetServiceBindingImpl;
import uy.com.tordevel.miantel.databinding.ItemLandlineServiceBindingImpl;
import uy.com.tordevel.miantel.databinding.ItemMobileServiceBindingImpl;
import uy.com.tordevel.miantel.databinding.ItemMobileServicePrepaidBindingImpl;
import uy.com.tordevel.miantel.databinding.ItemMobileServiceUndefinedLayoutBindingImpl;
import uy.com.tordevel.miantel.databinding.ItemNewPaymentBindingImpl;
import uy.com.tordevel.miantel.databinding.ItemPaymentMethodBindingImpl;
import uy.com.tordevel.miantel.databinding.ItemPlanCharBindingImpl;
import uy.com.tordevel.miantel.databinding.ItemPlanCharNotApplicableBindingImpl;
import uy.com.tordevel.miantel.databinding.ItemPlanDetailBindingImpl;
import uy.com.tordevel.miantel.databinding.ItemPlanPromotionsBindingImpl;
import uy.com.tordevel.miantel.databinding.ItemPlanResumeRejectedBindingImpl;
import uy.com.tordevel.miantel.databinding.ItemTicketsBindingImpl;
import uy.com.tordevel.miantel.databinding.ItemUseMyPlanBindingImpl;
import uy.com.tordevel.miantel.databinding.LayoutAddServicesOptionsSheetBindingImpl;
import uy.com.tordevel.miantel.databinding.LayoutAddServicesSheetBindingImpl;
import uy.com.tordevel.miantel.databinding.LayoutBannerSubscriptionBindingImpl;
import uy.com.tordevel.miantel.databinding.LayoutBannerSubscriptionInDetailBindingImpl;
import uy.com.tordevel.miantel.databinding.LayoutBillingInfoBindingImpl;
import uy.com.tordevel.miantel.databinding.LayoutBottomSheetContactInfoBindingImpl;
import uy.com.tordevel.miantel.databinding.LayoutBottomSheetHelpBindingImpl;
import uy.com.tordevel.miantel.databinding.LayoutBottomSheetServiceMenuBindingImpl;
import uy.com.tordevel.miantel.databinding.LayoutConsumptionSimpleAmountBindingImpl;
import uy.com.tordevel.miantel.databinding.LayoutDetailActionBarBindingImpl;
import uy.com.tordevel.miantel.databinding.LayoutDocumentSheetHelpBindingImpl;
import uy.com.tordevel.miantel.databinding.LayoutHeaderCardServiceBindingImpl;
import uy.com.tordevel.miantel.databinding.LayoutProgressBindingImpl;
import uy.com.tordevel.miantel.databinding.LayoutProgressOverlayBindingImpl;
import uy.com.tordevel.miantel.databinding.LayoutRequestListItemBindingImpl;
import uy.com.tordevel.miantel.databinding.LayoutSectionRechargeBindingImpl;
import uy.com.tordevel.miantel.databinding.LayoutServiceInitiatedBindingImpl;
import uy.com.tordevel.miantel.databinding.LayoutStatusServiceBindingImpl;
import uy.com.tordevel.miantel.databinding.LayoutSuspendedServiceBindingImpl;
import uy.com.tordevel.miantel.databinding.MobileUnspecifiedUsageBindingImpl;
import uy.com.tordevel.miantel.databinding.MyServiceBindingImpl;
import uy.com.tordevel.miantel.databinding.NoteItemBindingImpl;
import uy.com.tordevel.miantel.databinding.PendingBillItemLayoutBindingImpl;
import uy.com.tordevel.miantel.databinding.PollBannerBindingImpl;
import uy.com.tordevel.miantel.databinding.RechargeDataBindingImpl;
import uy.com.tordevel.miantel.databinding.RechargeItemBindingImpl;
import uy.com.tordevel.miantel.databinding.SectionDetailPlanBindingImpl;
import uy.com.tordevel.miantel.databinding.SectionFreeDestinationBindingImpl;
import uy.com.tordevel.miantel.databinding.SectionReserveBindingImpl;
import uy.com.tordevel.miantel.databinding.ServiceTabOptionLayoutBindingImpl;
import uy.com.tordevel.miantel.databinding.SimpleCampaingBindingImpl;
import uy.com.tordevel.miantel.databinding.TitlePlanCharBindingImpl;
import uy.com.tordevel.miantel.databinding.ToolbarBindingImpl;
import uy.com.tordevel.miantel.databinding.TypeFixedChargeFragmentBindingImpl;
import uy.com.tordevel.miantel.databinding.TypeOfOfferBindingImpl;
import uy.com.tordevel.miantel.databinding.TypeVariableChargeFragmentBindingImpl;
import uy.com.tordevel.miantel.databinding.UsageHistoryBindingImpl;
import uy.com.tordevel.miantel.databinding.UsageHistoryErrorBindingImpl;
import uy.com.tordevel.miantel.databinding.WelcomeLayoutBindingImpl;

/**
 * Holds no instance fields, so every instance answers each query the same way. The only objects
 * created per call are the bindings returned from getDataBinder and the list built in
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps this module's layouts to their binding classes in both directions: from resource id plus
   * root-view tag to a new binding, and from tag back to resource id. Every layout is listed in
   * four places that must agree: its LAYOUT_ constant, its entry in INTERNAL_LAYOUT_ID_LOOKUP, its
   * switch case with the tag it accepts, and its tag entry in InnerLayoutIdLookup. The constants
   * run 1..133 in the sorted order of the layout file names, not of the constant names. For
   * example, activity_add_ticket gets 1 and activity_additional_purchase gets 2 because '_' sorts
   * before 'i'. That is why ACTIVITYADDITIONALPURCHASE is declared first and yet holds 2.
   */
  private static final int LAYOUT_ACTIVITYADDITIONALPURCHASE = 2;

  /**
   * The lowest value in the sequence. No layout gets 0, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder reads that 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYADDTICKET = 1;

  /**
   * activity_base_pager takes 3 because, after the shared prefix activity_, its 'b' follows the
   * 'a' that starts both activity_add names.
   */
  private static final int LAYOUT_ACTIVITYBASEPAGER = 3;

  /**
   * activity_billing_by_email (4) comes before activity_block_mobile (5) because, after the shared
   * 'b', 'i' sorts before 'l'.
   */
  private static final int LAYOUT_ACTIVITYBILLINGBYEMAIL = 4;

  private static final int LAYOUT_ACTIVITYBLOCKMOBILE = 5;

  /**
   * activity_consumption_detail (6) comes before activity_coupon_detail (7): both start with 'co',
   * and then 'n' sorts before 'u'.
   */
  private static final int LAYOUT_ACTIVITYCONSUMPTIONDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCOUPONDETAIL = 7;

  /**
   * activity_delete_account_web (8) comes before activity_dgo_additional (9) because, after the
   * shared 'd', 'e' sorts before 'g'.
   */
  private static final int LAYOUT_ACTIVITYDELETEACCOUNTWEB = 8;

  private static final int LAYOUT_ACTIVITYDGOADDITIONAL = 9;

  private static final int LAYOUT_ACTIVITYDISNEYOFFER = 10;

  /**
   * activity_financing takes 11 right after the 'd' names. No activity_ layout starts with e, g or
   * h, so the values run on with no gap into activity_input_contact_data_abya at 12.
   */
  private static final int LAYOUT_ACTIVITYFINANCING = 11;

  private static final int LAYOUT_ACTIVITYINPUTCONTACTDATAABYA = 12;

  /**
   * activity_main (13) comes before activity_message_generic (14) because, after the shared 'm',
   * 'a' sorts before 'e'.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMESSAGEGENERIC = 14;

  /**
   * activity_mobile_configuration (15) follows activity_message_generic (14) because 'o' sorts
   * after 'e'.
   */
  private static final int LAYOUT_ACTIVITYMOBILECONFIGURATION = 15;

  /**
   * activity_nf_confirmation (16) comes before activity_no_call (17) because, after the shared
   * 'n', 'f' sorts before 'o'.
   */
  private static final int LAYOUT_ACTIVITYNFCONFIRMATION = 16;

  private static final int LAYOUT_ACTIVITYNOCALL = 17;

  /**
   * activity_offer_recharge takes 18 as the only activity_ name that starts with 'o'.
   */
  private static final int LAYOUT_ACTIVITYOFFERRECHARGE = 18;

  /**
   * activity_pdf (19), activity_pending_bill_detail (20) and activity_plan_upgrade (21) all start
   * with 'p', and they order by their second letters 'd', 'e' and 'l'.
   */
  private static final int LAYOUT_ACTIVITYPDF = 19;

  private static final int LAYOUT_ACTIVITYPENDINGBILLDETAIL = 20;

  private static final int LAYOUT_ACTIVITYPLANUPGRADE = 21;

  /**
   * activity_request_detail (22) comes before activity_roaming_data (23) because, after the shared
   * 'r', 'e' sorts before 'o'.
   */
  private static final int LAYOUT_ACTIVITYREQUESTDETAIL = 22;

  private static final int LAYOUT_ACTIVITYROAMINGDATA = 23;

  /**
   * activity_sms_validation (24) comes before activity_special_numbers (25) because, after the
   * shared 's', 'm' sorts before 'p'.
   */
  private static final int LAYOUT_ACTIVITYSMSVALIDATION = 24;

  /**
   * The constant name follows the layout file activity_special_numbers. The switch case for this
   * value builds a binding class whose name is unrelated to that file name.
   */
  private static final int LAYOUT_ACTIVITYSPECIALNUMBERS = 25;

  /**
   * activity_ticket_detail (26) is one of two layouts whose accepted tag carries the layout-v21
   * folder instead of layout. Its value still comes from the file name alone.
   */
  private static final int LAYOUT_ACTIVITYTICKETDETAIL = 26;

  private static final int LAYOUT_ACTIVITYTRANSACTION = 27;

  /**
   * activity_web (28) ends the activity_ run, since 'w' follows the 't' of activity_transaction
   * (27).
   */
  private static final int LAYOUT_ACTIVITYWEB = 28;

  /**
   * consumption_detail_row (29) is the first name after the activity_ run, because 'c' follows 'a'
   * at the very first letter.
   */
  private static final int LAYOUT_CONSUMPTIONDETAILROW = 29;

  /**
   * dialog_no_call (30) comes before dialog_promo_cover (31) because 'n' sorts before 'p'.
   */
  private static final int LAYOUT_DIALOGNOCALL = 30;

  private static final int LAYOUT_DIALOGPROMOCOVER = 31;

  /**
   * fragment_add_ticket_step_one (32) comes before fragment_add_ticket_step_two (33). The two
   * names differ only after step_, where 'o' sorts before 't'.
   */
  private static final int LAYOUT_FRAGMENTADDTICKETSTEPONE = 32;

  private static final int LAYOUT_FRAGMENTADDTICKETSTEPTWO = 33;

  /**
   * The file is fragment_benefit, and its value 34 follows from that name, not from the binding
   * class the switch builds for it.
   */
  private static final int LAYOUT_FRAGMENTBENEFIT = 34;

  /**
   * fragment_billing (35) follows fragment_benefit (34) because, after the shared 'b', 'i' sorts
   * after 'e'.
   */
  private static final int LAYOUT_FRAGMENTBILLING = 35;

  /**
   * fragment_change_email (36) comes before fragment_confirm_email (37) because, after the shared
   * 'c', 'h' sorts before 'o'.
   */
  private static final int LAYOUT_FRAGMENTCHANGEEMAIL = 36;

  private static final int LAYOUT_FRAGMENTCONFIRMEMAIL = 37;

  /**
   * fragment_free_destination takes 38 as the only fragment_ name that starts with 'f'.
   */
  private static final int LAYOUT_FRAGMENTFREEDESTINATION = 38;

  /**
   * fragment_internet_consumption (39) comes before fragment_internet_manage (40) because 'c'
   * sorts before 'm' right after internet_.
   */
  private static final int LAYOUT_FRAGMENTINTERNETCONSUMPTION = 39;

  private static final int LAYOUT_FRAGMENTINTERNETMANAGE = 40;

  /**
   * fragment_mobile_consumption (41) is a prefix of fragment_mobile_consumption_unlimited (42),
   * and a name that is a prefix of another always sorts first.
   */
  private static final int LAYOUT_FRAGMENTMOBILECONSUMPTION = 41;

  private static final int LAYOUT_FRAGMENTMOBILECONSUMPTIONUNLIMITED = 42;

  /**
   * fragment_mobile_recharge_layout (43) follows both consumption names because 'r' sorts after
   * 'c' right after mobile_.
   */
  private static final int LAYOUT_FRAGMENTMOBILERECHARGELAYOUT = 43;

  /**
   * fragment_my_requests (44) comes before fragment_my_services (45) because 'r' sorts before 's'.
   * Both follow the mobile names because 'y' sorts after 'o'.
   */
  private static final int LAYOUT_FRAGMENTMYREQUESTS = 44;

  private static final int LAYOUT_FRAGMENTMYSERVICES = 45;

  /**
   * fragment_new_email takes 46 as the only fragment_ name that starts with 'n'.
   */
  private static final int LAYOUT_FRAGMENTNEWEMAIL = 46;

  /**
   * fragment_plan_confirmation (47) and fragment_plan_details (48) are ordered by 'c' before 'd'
   * right after fragment_plan_.
   */
  private static final int LAYOUT_FRAGMENTPLANCONFIRMATION = 47;

  private static final int LAYOUT_FRAGMENTPLANDETAILS = 48;

  /**
   * fragment_plan_document_with_chip (49) comes before fragment_plan_document_without_chip (50)
   * because, at the first difference, '_' sorts before 'o'.
   */
  private static final int LAYOUT_FRAGMENTPLANDOCUMENTWITHCHIP = 49;

  private static final int LAYOUT_FRAGMENTPLANDOCUMENTWITHOUTCHIP = 50;

  /**
   * fragment_plan_features_picker (51) comes before fragment_plan_picker (52) because 'f' sorts
   * before 'p' right after fragment_plan_.
   */
  private static final int LAYOUT_FRAGMENTPLANFEATURESPICKER = 51;

  private static final int LAYOUT_FRAGMENTPLANPICKER = 52;

  /**
   * fragment_promotions (53) follows every fragment_plan_ name because, after the shared 'p', 'r'
   * sorts after 'l'.
   */
  private static final int LAYOUT_FRAGMENTPROMOTIONS = 53;

  /**
   * fragment_recharge_layout (54) comes before fragment_roaming_layout (55) because, after the
   * shared 'r', 'e' sorts before 'o'.
   */
  private static final int LAYOUT_FRAGMENTRECHARGELAYOUT = 54;

  private static final int LAYOUT_FRAGMENTROAMINGLAYOUT = 55;

  /**
   * fragment_select_document (56), fragment_select_payment (57) and fragment_service_promotions
   * (58) keep this order because 'sel' sorts before 'ser', and within select_ 'd' sorts before
   * 'p'.
   */
  private static final int LAYOUT_FRAGMENTSELECTDOCUMENT = 56;

  private static final int LAYOUT_FRAGMENTSELECTPAYMENT = 57;

  private static final int LAYOUT_FRAGMENTSERVICEPROMOTIONS = 58;

  /**
   * fragment_tickets (59) comes before fragment_type_mixed_charge (60) because, after the shared
   * 't', 'i' sorts before 'y'. That closes the fragment_ run.
   */
  private static final int LAYOUT_FRAGMENTTICKETS = 59;

  private static final int LAYOUT_FRAGMENTTYPEMIXEDCHARGE = 60;

  /**
   * help_recharge_boomerang takes 61 ahead of the holder_ pair because, after the shared 'h', 'e'
   * sorts before 'o'.
   */
  private static final int LAYOUT_HELPRECHARGEBOOMERANG = 61;

  /**
   * holder_abya_item (62) comes before holder_promo_item (63) because 'a' sorts before 'p'.
   */
  private static final int LAYOUT_HOLDERABYAITEM = 62;

  private static final int LAYOUT_HOLDERPROMOITEM = 63;

  /**
   * item_activity_pdf (64) comes before item_add_services_sheet (65) because, after item_a, 'c'
   * sorts before 'd'.
   */
  private static final int LAYOUT_ITEMACTIVITYPDF = 64;

  private static final int LAYOUT_ITEMADDSERVICESSHEET = 65;

  /**
   * item_basic_offer (66) comes before item_boomerang (67) because, after the shared 'b', 'a'
   * sorts before 'o'.
   */
  private static final int LAYOUT_ITEMBASICOFFER = 66;

  private static final int LAYOUT_ITEMBOOMERANG = 67;

  /**
   * item_card_information (68), item_charbar_consumption (69) and item_consumption_detail (70) all
   * start with 'c' and are ordered by their second letters 'a', 'h' and 'o'.
   */
  private static final int LAYOUT_ITEMCARDINFORMATION = 68;

  private static final int LAYOUT_ITEMCHARBARCONSUMPTION = 69;

  /**
   * The file is item_consumption_detail. The switch case for 70 builds a binding class whose name
   * does not contain the word consumption.
   */
  private static final int LAYOUT_ITEMCONSUMPTIONDETAIL = 70;

  /**
   * item_detailed_offer (71) takes the first slot among the 'd' items because, after the shared
   * 'd', 'e' sorts before 'i'.
   */
  private static final int LAYOUT_ITEMDETAILEDOFFER = 71;

  private static final int LAYOUT_ITEMDISNEYOFFER = 72;

  /**
   * item_error_service takes 73 as the only item_ name that starts with 'e'.
   */
  private static final int LAYOUT_ITEMERRORSERVICE = 73;

  private static final int LAYOUT_ITEMFREEDESTINATION = 74;

  /**
   * item_header_history_bill (75) comes before item_history_bill (76) because, after the shared
   * 'h', 'e' sorts before 'i'.
   */
  private static final int LAYOUT_ITEMHEADERHISTORYBILL = 75;

  private static final int LAYOUT_ITEMHISTORYBILL = 76;

  /**
   * item_internet_service (77) and item_landline_service (78) are the only item_ names that start
   * with 'i' and 'l', so each fills a single slot.
   */
  private static final int LAYOUT_ITEMINTERNETSERVICE = 77;

  private static final int LAYOUT_ITEMLANDLINESERVICE = 78;

  /**
   * item_mobile_service (79) is a prefix of item_mobile_service_prepaid (80) and of
   * item_mobile_service_undefined_layout (81), so it sorts first. The other two follow in the
   * order of 'p' before 'u'.
   */
  private static final int LAYOUT_ITEMMOBILESERVICE = 79;

  private static final int LAYOUT_ITEMMOBILESERVICEPREPAID = 80;

  private static final int LAYOUT_ITEMMOBILESERVICEUNDEFINEDLAYOUT = 81;

  /**
   * item_new_payment (82) comes before item_payment_method (83) because 'n' sorts before 'p'.
   */
  private static final int LAYOUT_ITEMNEWPAYMENT = 82;

  private static final int LAYOUT_ITEMPAYMENTMETHOD = 83;

  /**
   * item_plan_char (84) is a prefix of item_plan_char_not_applicable (85) and sorts first.
   * item_plan_detail (86) comes next because 'd' sorts after 'c'.
   */
  private static final int LAYOUT_ITEMPLANCHAR = 84;

  private static final int LAYOUT_ITEMPLANCHARNOTAPPLICABLE = 85;

  private static final int LAYOUT_ITEMPLANDETAIL = 86;

  /**
   * item_plan_promotions (87) comes before item_plan_resume_rejected (88) because 'p' sorts before
   * 'r' right after item_plan_.
   */
  private static final int LAYOUT_ITEMPLANPROMOTIONS = 87;

  private static final int LAYOUT_ITEMPLANRESUMEREJECTED = 88;

  /**
   * item_recharge takes 89, between the last item_plan_ name (88) and item_tickets (90), which
   * ends the item_ run.
   */
  private static final int LAYOUT_ITEMRECHARGE = 89;

  private static final int LAYOUT_ITEMTICKETS = 90;

  /**
   * layout_add_services_options_sheet (91) comes before layout_add_services_sheet (92) because,
   * after layout_add_services_, 'o' sorts before 's'.
   */
  private static final int LAYOUT_LAYOUTADDSERVICESOPTIONSSHEET = 91;

  private static final int LAYOUT_LAYOUTADDSERVICESSHEET = 92;

  /**
   * layout_banner_subscription (93) is a prefix of layout_banner_subscription_in_detail (94) and
   * sorts first.
   */
  private static final int LAYOUT_LAYOUTBANNERSUBSCRIPTION = 93;

  private static final int LAYOUT_LAYOUTBANNERSUBSCRIPTIONINDETAIL = 94;

  /**
   * layout_billing_info (95) follows the banner names because, after the shared 'b', 'i' sorts
   * after 'a'.
   */
  private static final int LAYOUT_LAYOUTBILLINGINFO = 95;

  /**
   * The three layout_bottom_sheet_ names take 96 to 98 in the order contact_info, help,
   * service_menu, which is the order of 'c', 'h' and 's'.
   */
  private static final int LAYOUT_LAYOUTBOTTOMSHEETCONTACTINFO = 96;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETHELP = 97;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETSERVICEMENU = 98;

  /**
   * layout_consumption_description (99) starts the consumption run 99 to 103, ordered description,
   * error, info, simple_amount, unlimited.
   */
  private static final int LAYOUT_LAYOUTCONSUMPTIONDESCRIPTION = 99;

  private static final int LAYOUT_LAYOUTCONSUMPTIONERROR = 100;

  private static final int LAYOUT_LAYOUTCONSUMPTIONINFO = 101;

  private static final int LAYOUT_LAYOUTCONSUMPTIONSIMPLEAMOUNT = 102;

  private static final int LAYOUT_LAYOUTCONSUMPTIONUNLIMITED = 103;

  /**
   * layout_detail_action_bar (104) comes before layout_detail_usage_plan (105) because 'a' sorts
   * before 'u' right after layout_detail_.
   */
  private static final int LAYOUT_LAYOUTDETAILACTIONBAR = 104;

  private static final int LAYOUT_LAYOUTDETAILUSAGEPLAN = 105;

  /**
   * layout_document_sheet_help (106) follows the detail names because, after the shared 'd', 'o'
   * sorts after 'e'.
   */
  private static final int LAYOUT_LAYOUTDOCUMENTSHEETHELP = 106;

  private static final int LAYOUT_LAYOUTHEADERCARDSERVICE = 107;

  /**
   * layout_poll_banner (108) comes before layout_progress (109) because, after the shared 'p', 'o'
   * sorts before 'r'.
   */
  private static final int LAYOUT_LAYOUTPOLLBANNER = 108;

  /**
   * layout_progress (109) is a prefix of layout_progress_overlay (110) and sorts first.
   */
  private static final int LAYOUT_LAYOUTPROGRESS = 109;

  private static final int LAYOUT_LAYOUTPROGRESSOVERLAY = 110;

  /**
   * layout_recharge (111) comes before layout_request_list_item (112) because, after the shared
   * 're', 'c' sorts before 'q'.
   */
  private static final int LAYOUT_LAYOUTRECHARGE = 111;

  /**
   * layout_request_list_item (112) is the second layout whose accepted tag uses the layout-v21
   * folder. Its number still comes from the file name.
   */
  private static final int LAYOUT_LAYOUTREQUESTLISTITEM = 112;

  /**
   * layout_reserve (113) follows layout_request_list_item because 's' sorts after 'q'. It comes
   * before the layout_section_ run because 'r' sorts before 's'.
   */
  private static final int LAYOUT_LAYOUTRESERVE = 113;

  /**
   * The layout_section_ run 114 to 117 is ordered detail_plan, free_destination, recharge,
   * simple_usage, by the letters 'd', 'f', 'r' and 's'.
   */
  private static final int LAYOUT_LAYOUTSECTIONDETAILPLAN = 114;

  private static final int LAYOUT_LAYOUTSECTIONFREEDESTINATION = 115;

  private static final int LAYOUT_LAYOUTSECTIONRECHARGE = 116;

  private static final int LAYOUT_LAYOUTSECTIONSIMPLEUSAGE = 117;

  /**
   * layout_service_initiated (118) follows the section names because 'sec' sorts before 'ser'.
   */
  private static final int LAYOUT_LAYOUTSERVICEINITIATED = 118;

  /**
   * layout_simple_campaing (119) comes before layout_simple_loading (120) because 'c' sorts before
   * 'l' right after layout_simple_.
   */
  private static final int LAYOUT_LAYOUTSIMPLECAMPAING = 119;

  private static final int LAYOUT_LAYOUTSIMPLELOADING = 120;

  /**
   * layout_status_service (121) comes before layout_suspended_service (122) because, after the
   * shared 's', 't' sorts before 'u'.
   */
  private static final int LAYOUT_LAYOUTSTATUSSERVICE = 121;

  private static final int LAYOUT_LAYOUTSUSPENDEDSERVICE = 122;

  /**
   * layout_usage_history_chart (123) comes before layout_usage_history_error (124) because 'c'
   * sorts before 'e'.
   */
  private static final int LAYOUT_LAYOUTUSAGEHISTORYCHART = 123;

  private static final int LAYOUT_LAYOUTUSAGEHISTORYERROR = 124;

  /**
   * layout_welcome (125) ends the layout_ run, which covers 91 to 125.
   */
  private static final int LAYOUT_LAYOUTWELCOME = 125;

  /**
   * note_item (126), pending_bill_item_layout (127) and service_tab_option_layout (128) follow the
   * layout_ names in the first-letter order n, p, s.
   */
  private static final int LAYOUT_NOTEITEM = 126;

  private static final int LAYOUT_PENDINGBILLITEMLAYOUT = 127;

  private static final int LAYOUT_SERVICETABOPTIONLAYOUT = 128;

  /**
   * title_plan_char (129) comes before toolbar (130) because, after the shared 't', 'i' sorts
   * before 'o'.
   */
  private static final int LAYOUT_TITLEPLANCHAR = 129;

  private static final int LAYOUT_TOOLBAR = 130;

  /**
   * type_fixed_charge_fragment (131), type_of_offer (132) and type_variable_charge_fragment (133)
   * are ordered by 'f', 'o' and 'v' after type_. All three sort after toolbar because 'y' follows
   * 'o'.
   */
  private static final int LAYOUT_TYPEFIXEDCHARGEFRAGMENT = 131;

  private static final int LAYOUT_TYPEOFOFFER = 132;

  /**
   * 133 is both the highest value and the total number of layouts, so the range 1..133 has no
   * gaps. A new layout must fit into this sequence and into all four tables.
   */
  private static final int LAYOUT_TYPEVARIABLECHARGEFRAGMENT = 133;

  /**
   * Sparse resource ids map to the dense 1..133 values. 133 equals the number of put calls below
   * and is only the initial capacity. A second put for the same resource id would overwrite the
   * first value, so each layout must appear once.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(133);

  static {
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts has no effect on lookups. Listing them in file-name order keeps each line easy to check
    // against its constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_ticket, LAYOUT_ACTIVITYADDTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_additional_purchase, LAYOUT_ACTIVITYADDITIONALPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_pager, LAYOUT_ACTIVITYBASEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing_by_email, LAYOUT_ACTIVITYBILLINGBYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_block_mobile, LAYOUT_ACTIVITYBLOCKMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consumption_detail, LAYOUT_ACTIVITYCONSUMPTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_detail, LAYOUT_ACTIVITYCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account_web, LAYOUT_ACTIVITYDELETEACCOUNTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dgo_additional, LAYOUT_ACTIVITYDGOADDITIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disney_offer, LAYOUT_ACTIVITYDISNEYOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_financing, LAYOUT_ACTIVITYFINANCING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_contact_data_abya, LAYOUT_ACTIVITYINPUTCONTACTDATAABYA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_generic, LAYOUT_ACTIVITYMESSAGEGENERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_configuration, LAYOUT_ACTIVITYMOBILECONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nf_confirmation, LAYOUT_ACTIVITYNFCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_call, LAYOUT_ACTIVITYNOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offer_recharge, LAYOUT_ACTIVITYOFFERRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf, LAYOUT_ACTIVITYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pending_bill_detail, LAYOUT_ACTIVITYPENDINGBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_upgrade, LAYOUT_ACTIVITYPLANUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_detail, LAYOUT_ACTIVITYREQUESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_roaming_data, LAYOUT_ACTIVITYROAMINGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_validation, LAYOUT_ACTIVITYSMSVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_numbers, LAYOUT_ACTIVITYSPECIALNUMBERS);
    // The key is the single resource id R.layout.activity_ticket_detail. Android gives one id to
    // every folder variant of a layout, so the layout-v21 tag this layout uses in the switch needs
    // no separate entry here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_detail, LAYOUT_ACTIVITYTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction, LAYOUT_ACTIVITYTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_detail_row, LAYOUT_CONSUMPTIONDETAILROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_call, LAYOUT_DIALOGNOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_promo_cover, LAYOUT_DIALOGPROMOCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_ticket_step_one, LAYOUT_FRAGMENTADDTICKETSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_ticket_step_two, LAYOUT_FRAGMENTADDTICKETSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_benefit, LAYOUT_FRAGMENTBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing, LAYOUT_FRAGMENTBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_email, LAYOUT_FRAGMENTCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_email, LAYOUT_FRAGMENTCONFIRMEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_destination, LAYOUT_FRAGMENTFREEDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_internet_consumption, LAYOUT_FRAGMENTINTERNETCONSUMPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_internet_manage, LAYOUT_FRAGMENTINTERNETMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobile_consumption, LAYOUT_FRAGMENTMOBILECONSUMPTION);
    // The unlimited variant gets its own value, 42, so the switch can build a different binding
    // class for it than for fragment_mobile_consumption on the line above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobile_consumption_unlimited, LAYOUT_FRAGMENTMOBILECONSUMPTIONUNLIMITED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobile_recharge_layout, LAYOUT_FRAGMENTMOBILERECHARGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_requests, LAYOUT_FRAGMENTMYREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_services, LAYOUT_FRAGMENTMYSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_email, LAYOUT_FRAGMENTNEWEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_confirmation, LAYOUT_FRAGMENTPLANCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_details, LAYOUT_FRAGMENTPLANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_document_with_chip, LAYOUT_FRAGMENTPLANDOCUMENTWITHCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_document_without_chip, LAYOUT_FRAGMENTPLANDOCUMENTWITHOUTCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_features_picker, LAYOUT_FRAGMENTPLANFEATURESPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_picker, LAYOUT_FRAGMENTPLANPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotions, LAYOUT_FRAGMENTPROMOTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_layout, LAYOUT_FRAGMENTRECHARGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_roaming_layout, LAYOUT_FRAGMENTROAMINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_document, LAYOUT_FRAGMENTSELECTDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_payment, LAYOUT_FRAGMENTSELECTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_promotions, LAYOUT_FRAGMENTSERVICEPROMOTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tickets, LAYOUT_FRAGMENTTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type_mixed_charge, LAYOUT_FRAGMENTTYPEMIXEDCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_recharge_boomerang, LAYOUT_HELPRECHARGEBOOMERANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_abya_item, LAYOUT_HOLDERABYAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_promo_item, LAYOUT_HOLDERPROMOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_pdf, LAYOUT_ITEMACTIVITYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_services_sheet, LAYOUT_ITEMADDSERVICESSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basic_offer, LAYOUT_ITEMBASICOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_boomerang, LAYOUT_ITEMBOOMERANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_information, LAYOUT_ITEMCARDINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charbar_consumption, LAYOUT_ITEMCHARBARCONSUMPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consumption_detail, LAYOUT_ITEMCONSUMPTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detailed_offer, LAYOUT_ITEMDETAILEDOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_disney_offer, LAYOUT_ITEMDISNEYOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_error_service, LAYOUT_ITEMERRORSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_destination, LAYOUT_ITEMFREEDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_history_bill, LAYOUT_ITEMHEADERHISTORYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_bill, LAYOUT_ITEMHISTORYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_internet_service, LAYOUT_ITEMINTERNETSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_landline_service, LAYOUT_ITEMLANDLINESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mobile_service, LAYOUT_ITEMMOBILESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mobile_service_prepaid, LAYOUT_ITEMMOBILESERVICEPREPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mobile_service_undefined_layout, LAYOUT_ITEMMOBILESERVICEUNDEFINEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_payment, LAYOUT_ITEMNEWPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method, LAYOUT_ITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_char, LAYOUT_ITEMPLANCHAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_char_not_applicable, LAYOUT_ITEMPLANCHARNOTAPPLICABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_detail, LAYOUT_ITEMPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_promotions, LAYOUT_ITEMPLANPROMOTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_resume_rejected, LAYOUT_ITEMPLANRESUMEREJECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge, LAYOUT_ITEMRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tickets, LAYOUT_ITEMTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_services_options_sheet, LAYOUT_LAYOUTADDSERVICESOPTIONSSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_services_sheet, LAYOUT_LAYOUTADDSERVICESSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner_subscription, LAYOUT_LAYOUTBANNERSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner_subscription_in_detail, LAYOUT_LAYOUTBANNERSUBSCRIPTIONINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_billing_info, LAYOUT_LAYOUTBILLINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_contact_info, LAYOUT_LAYOUTBOTTOMSHEETCONTACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_help, LAYOUT_LAYOUTBOTTOMSHEETHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_service_menu, LAYOUT_LAYOUTBOTTOMSHEETSERVICEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_consumption_description, LAYOUT_LAYOUTCONSUMPTIONDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_consumption_error, LAYOUT_LAYOUTCONSUMPTIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_consumption_info, LAYOUT_LAYOUTCONSUMPTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_consumption_simple_amount, LAYOUT_LAYOUTCONSUMPTIONSIMPLEAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_consumption_unlimited, LAYOUT_LAYOUTCONSUMPTIONUNLIMITED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_action_bar, LAYOUT_LAYOUTDETAILACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_usage_plan, LAYOUT_LAYOUTDETAILUSAGEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_document_sheet_help, LAYOUT_LAYOUTDOCUMENTSHEETHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_card_service, LAYOUT_LAYOUTHEADERCARDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_poll_banner, LAYOUT_LAYOUTPOLLBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress, LAYOUT_LAYOUTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_overlay, LAYOUT_LAYOUTPROGRESSOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recharge, LAYOUT_LAYOUTRECHARGE);
    // As with activity_ticket_detail, the plain resource id is the key, and only the switch and
    // InnerLayoutIdLookup deal with the layout-v21 tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_request_list_item, LAYOUT_LAYOUTREQUESTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reserve, LAYOUT_LAYOUTRESERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_section_detail_plan, LAYOUT_LAYOUTSECTIONDETAILPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_section_free_destination, LAYOUT_LAYOUTSECTIONFREEDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_section_recharge, LAYOUT_LAYOUTSECTIONRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_section_simple_usage, LAYOUT_LAYOUTSECTIONSIMPLEUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_initiated, LAYOUT_LAYOUTSERVICEINITIATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_simple_campaing, LAYOUT_LAYOUTSIMPLECAMPAING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_simple_loading, LAYOUT_LAYOUTSIMPLELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_status_service, LAYOUT_LAYOUTSTATUSSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_suspended_service, LAYOUT_LAYOUTSUSPENDEDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_usage_history_chart, LAYOUT_LAYOUTUSAGEHISTORYCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_usage_history_error, LAYOUT_LAYOUTUSAGEHISTORYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_welcome, LAYOUT_LAYOUTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_item, LAYOUT_NOTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pending_bill_item_layout, LAYOUT_PENDINGBILLITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_tab_option_layout, LAYOUT_SERVICETABOPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_plan_char, LAYOUT_TITLEPLANCHAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.type_fixed_charge_fragment, LAYOUT_TYPEFIXEDCHARGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.type_of_offer, LAYOUT_TYPEOFOFFER);
    // After this last put the array holds 133 entries, provided every R.layout id is distinct.
    // getDataBinder relies on each of them giving a value from 1 to 133.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.type_variable_charge_fragment, LAYOUT_TYPEVARIABLECHARGEFRAGMENT);
  }

  /**
   * This is the single-view path. It needs the layout resource id the view came from and a root
   * view whose tag equals the string checked in the matching case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the platform resource id, a large and sparse value, into the dense 1..133 range the
    // switch uses. For example, R.layout.toolbar yields 130 and selects the LAYOUT_TOOLBAR case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key that was never put, so a resource id this mapper does
    // not know goes straight to the final return null instead of raising an error.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this mapper, so views from other
      // layouts are never inspected.
      final Object tag = view.getTag();
      // A missing tag throws a plain RuntimeException. Code that catches only
      // IllegalArgumentException, the type thrown for a wrong tag, will not catch this case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 133 cases either returns a new binding or throws. No case falls through to the
      // next one, and none reaches the return null at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDTICKET: {
          // equals is called on the constant string, so a tag that is not a String, such as an
          // Integer, never matches and leads to the throw below instead of a ClassCastException.
          if ("layout/activity_add_ticket_0".equals(tag)) {
            // A new binding object is built on every call and nothing is cached, so two calls for
            // the same view produce two distinct bindings.
            return new ActivityAddTicketBindingImpl(component, view);
          }
          // The message appends the received tag by string concatenation, which uses its toString
          // value, so a non-String tag still shows in the message.
          throw new IllegalArgumentException("The tag for activity_add_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDITIONALPURCHASE: {
          if ("layout/activity_additional_purchase_0".equals(tag)) {
            return new ActivityAdditionalPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_additional_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEPAGER: {
          if ("layout/activity_base_pager_0".equals(tag)) {
            return new ActivityBasePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLINGBYEMAIL: {
          if ("layout/activity_billing_by_email_0".equals(tag)) {
            return new ActivityBillingByEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_billing_by_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOCKMOBILE: {
          if ("layout/activity_block_mobile_0".equals(tag)) {
            return new ActivityBlockMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_block_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSUMPTIONDETAIL: {
          if ("layout/activity_consumption_detail_0".equals(tag)) {
            return new ActivityConsumptionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consumption_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONDETAIL: {
          if ("layout/activity_coupon_detail_0".equals(tag)) {
            return new ActivityCouponDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETEACCOUNTWEB: {
          if ("layout/activity_delete_account_web_0".equals(tag)) {
            return new ActivityDeleteAccountWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_account_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDGOADDITIONAL: {
          if ("layout/activity_dgo_additional_0".equals(tag)) {
            return new ActivityDgoAdditionalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dgo_additional is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISNEYOFFER: {
          if ("layout/activity_disney_offer_0".equals(tag)) {
            return new ActivityDisneyOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disney_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINANCING: {
          if ("layout/activity_financing_0".equals(tag)) {
            return new ActivityFinancingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_financing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTCONTACTDATAABYA: {
          if ("layout/activity_input_contact_data_abya_0".equals(tag)) {
            return new ActivityInputContactDataAbyaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_contact_data_abya is invalid. Received: " + tag);
        }
        // Like every case here, activity_main accepts exactly one tag string. Letter case and the
        // _0 ending must match character for character.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEGENERIC: {
          if ("layout/activity_message_generic_0".equals(tag)) {
            return new ActivityMessageGenericBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_generic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOBILECONFIGURATION: {
          if ("layout/activity_mobile_configuration_0".equals(tag)) {
            return new ActivityMobileConfigurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile_configuration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNFCONFIRMATION: {
          if ("layout/activity_nf_confirmation_0".equals(tag)) {
            return new ActivityNfConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nf_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOCALL: {
          if ("layout/activity_no_call_0".equals(tag)) {
            return new ActivityNoCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFERRECHARGE: {
          if ("layout/activity_offer_recharge_0".equals(tag)) {
            return new ActivityOfferRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offer_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDF: {
          if ("layout/activity_pdf_0".equals(tag)) {
            return new ActivityPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPENDINGBILLDETAIL: {
          if ("layout/activity_pending_bill_detail_0".equals(tag)) {
            return new ActivityPendingBillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pending_bill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANUPGRADE: {
          if ("layout/activity_plan_upgrade_0".equals(tag)) {
            return new ActivityPlanUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTDETAIL: {
          if ("layout/activity_request_detail_0".equals(tag)) {
            return new ActivityRequestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROAMINGDATA: {
          if ("layout/activity_roaming_data_0".equals(tag)) {
            return new ActivityRoamingDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_roaming_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSVALIDATION: {
          if ("layout/activity_sms_validation_0".equals(tag)) {
            return new ActivitySmsValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIALNUMBERS: {
          if ("layout/activity_special_numbers_0".equals(tag)) {
            // Dense value 25 builds FreeDestinationActivityBindingImpl. The binding class name
            // does not follow the layout name activity_special_numbers, so a search for a class
            // named after the layout finds nothing here.
            return new FreeDestinationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_special_numbers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETDETAIL: {
          // Only the tag with the layout-v21 folder prefix is accepted. A root tagged
          // layout/activity_ticket_detail_0 reaches the throw below even though its resource id
          // was found in the lookup.
          if ("layout-v21/activity_ticket_detail_0".equals(tag)) {
            return new ActivityTicketDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTION: {
          if ("layout/activity_transaction_0".equals(tag)) {
            return new ActivityTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONDETAILROW: {
          if ("layout/consumption_detail_row_0".equals(tag)) {
            return new ConsumptionDetailRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_detail_row is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOCALL: {
          if ("layout/dialog_no_call_0".equals(tag)) {
            return new DialogNoCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_call is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROMOCOVER: {
          if ("layout/dialog_promo_cover_0".equals(tag)) {
            return new DialogPromoCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_promo_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTICKETSTEPONE: {
          if ("layout/fragment_add_ticket_step_one_0".equals(tag)) {
            return new FragmentAddTicketStepOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_ticket_step_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTICKETSTEPTWO: {
          if ("layout/fragment_add_ticket_step_two_0".equals(tag)) {
            return new FragmentAddTicketStepTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_ticket_step_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBENEFIT: {
          if ("layout/fragment_benefit_0".equals(tag)) {
            // fragment_benefit (34) builds BenifitManagerFragmentBindingImpl. That class name,
            // spelled as it stands, is not derived from the layout name.
            return new BenifitManagerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_benefit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLING: {
          if ("layout/fragment_billing_0".equals(tag)) {
            // fragment_billing (35) builds BillingFragmentBindingImpl, whose words appear in the
            // reverse order of the layout name.
            return new BillingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEEMAIL: {
          if ("layout/fragment_change_email_0".equals(tag)) {
            return new FragmentChangeEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMEMAIL: {
          if ("layout/fragment_confirm_email_0".equals(tag)) {
            return new FragmentConfirmEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREEDESTINATION: {
          if ("layout/fragment_free_destination_0".equals(tag)) {
            // fragment_free_destination (38) builds FregmentFreeDestinationBindingImpl. The cases
            // for 25 and 74 build FreeDestinationActivityBindingImpl and
            // FreeDestinationBindingImpl, so the three classes are not interchangeable.
            return new FregmentFreeDestinationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_destination is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERNETCONSUMPTION: {
          if ("layout/fragment_internet_consumption_0".equals(tag)) {
            return new FragmentInternetConsumptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_internet_consumption is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERNETMANAGE: {
          if ("layout/fragment_internet_manage_0".equals(tag)) {
            return new FragmentInternetManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_internet_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOBILECONSUMPTION: {
          if ("layout/fragment_mobile_consumption_0".equals(tag)) {
            return new FragmentMobileConsumptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_consumption is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOBILECONSUMPTIONUNLIMITED: {
          if ("layout/fragment_mobile_consumption_unlimited_0".equals(tag)) {
            // fragment_mobile_consumption_unlimited (42) builds
            // FragmentConsumptionUnlimitedBindingImpl. This is a different class from
            // ConsumptionUnlimitedBindingImpl, which the case for layout_consumption_unlimited
            // (103) builds.
            return new FragmentConsumptionUnlimitedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_consumption_unlimited is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOBILERECHARGELAYOUT: {
          if ("layout/fragment_mobile_recharge_layout_0".equals(tag)) {
            return new FragmentMobileRechargeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_recharge_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYREQUESTS: {
          if ("layout/fragment_my_requests_0".equals(tag)) {
            return new FragmentMyRequestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_requests is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSERVICES: {
          if ("layout/fragment_my_services_0".equals(tag)) {
            // fragment_my_services (45) builds MyServiceBindingImpl, named without the fragment
            // prefix and in the singular.
            return new MyServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_services is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWEMAIL: {
          if ("layout/fragment_new_email_0".equals(tag)) {
            return new FragmentNewEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANCONFIRMATION: {
          if ("layout/fragment_plan_confirmation_0".equals(tag)) {
            return new FragmentPlanConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANDETAILS: {
          if ("layout/fragment_plan_details_0".equals(tag)) {
            return new FragmentPlanDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANDOCUMENTWITHCHIP: {
          if ("layout/fragment_plan_document_with_chip_0".equals(tag)) {
            return new FragmentPlanDocumentWithChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan_document_with_chip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANDOCUMENTWITHOUTCHIP: {
          if ("layout/fragment_plan_document_without_chip_0".equals(tag)) {
            return new FragmentPlanDocumentWithoutChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan_document_without_chip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANFEATURESPICKER: {
          if ("layout/fragment_plan_features_picker_0".equals(tag)) {
            return new FragmentPlanFeaturesPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan_features_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANPICKER: {
          if ("layout/fragment_plan_picker_0".equals(tag)) {
            return new FragmentPlanPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOTIONS: {
          if ("layout/fragment_promotions_0".equals(tag)) {
            return new FragmentPromotionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGELAYOUT: {
          if ("layout/fragment_recharge_layout_0".equals(tag)) {
            return new FragmentRechargeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROAMINGLAYOUT: {
          if ("layout/fragment_roaming_layout_0".equals(tag)) {
            return new FragmentRoamingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_roaming_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTDOCUMENT: {
          if ("layout/fragment_select_document_0".equals(tag)) {
            return new FragmentSelectDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTPAYMENT: {
          if ("layout/fragment_select_payment_0".equals(tag)) {
            return new FragmentSelectPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICEPROMOTIONS: {
          if ("layout/fragment_service_promotions_0".equals(tag)) {
            return new FragmentServicePromotionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_promotions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETS: {
          if ("layout/fragment_tickets_0".equals(tag)) {
            return new FragmentTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTYPEMIXEDCHARGE: {
          if ("layout/fragment_type_mixed_charge_0".equals(tag)) {
            return new FragmentTypeMixedChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_type_mixed_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPRECHARGEBOOMERANG: {
          if ("layout/help_recharge_boomerang_0".equals(tag)) {
            return new HelpRechargeBoomerangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_recharge_boomerang is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERABYAITEM: {
          if ("layout/holder_abya_item_0".equals(tag)) {
            return new HolderAbyaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_abya_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERPROMOITEM: {
          if ("layout/holder_promo_item_0".equals(tag)) {
            return new HolderPromoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_promo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYPDF: {
          if ("layout/item_activity_pdf_0".equals(tag)) {
            return new ItemActivityPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDSERVICESSHEET: {
          if ("layout/item_add_services_sheet_0".equals(tag)) {
            return new ItemAddServicesSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_services_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASICOFFER: {
          if ("layout/item_basic_offer_0".equals(tag)) {
            return new ItemBasicOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_basic_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOMERANG: {
          if ("layout/item_boomerang_0".equals(tag)) {
            return new ItemBoomerangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_boomerang is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDINFORMATION: {
          if ("layout/item_card_information_0".equals(tag)) {
            return new ItemCardInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARBARCONSUMPTION: {
          if ("layout/item_charbar_consumption_0".equals(tag)) {
            return new ItemCharbarConsumptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_charbar_consumption is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSUMPTIONDETAIL: {
          if ("layout/item_consumption_detail_0".equals(tag)) {
            // item_consumption_detail (70) builds ItemUseMyPlanBindingImpl. Nothing in the layout
            // name points to this class, so renaming either one means updating this line together
            // with the import.
            return new ItemUseMyPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consumption_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILEDOFFER: {
          if ("layout/item_detailed_offer_0".equals(tag)) {
            return new ItemDetailedOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detailed_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISNEYOFFER: {
          if ("layout/item_disney_offer_0".equals(tag)) {
            return new ItemDisneyOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_disney_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMERRORSERVICE: {
          if ("layout/item_error_service_0".equals(tag)) {
            return new ItemErrorServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_error_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFREEDESTINATION: {
          if ("layout/item_free_destination_0".equals(tag)) {
            // item_free_destination (74) builds FreeDestinationBindingImpl. It is one of three
            // free-destination classes, chosen by the values 25, 38 and 74.
            return new FreeDestinationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_free_destination is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERHISTORYBILL: {
          if ("layout/item_header_history_bill_0".equals(tag)) {
            return new ItemHeaderHistoryBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_history_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYBILL: {
          if ("layout/item_history_bill_0".equals(tag)) {
            return new ItemHistoryBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERNETSERVICE: {
          if ("layout/item_internet_service_0".equals(tag)) {
            return new ItemInternetServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_internet_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANDLINESERVICE: {
          if ("layout/item_landline_service_0".equals(tag)) {
            return new ItemLandlineServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_landline_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOBILESERVICE: {
          if ("layout/item_mobile_service_0".equals(tag)) {
            return new ItemMobileServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mobile_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOBILESERVICEPREPAID: {
          if ("layout/item_mobile_service_prepaid_0".equals(tag)) {
            return new ItemMobileServicePrepaidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mobile_service_prepaid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOBILESERVICEUNDEFINEDLAYOUT: {
          if ("layout/item_mobile_service_undefined_layout_0".equals(tag)) {
            return new ItemMobileServiceUndefinedLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mobile_service_undefined_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWPAYMENT: {
          if ("layout/item_new_payment_0".equals(tag)) {
            return new ItemNewPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTMETHOD: {
          if ("layout/item_payment_method_0".equals(tag)) {
            return new ItemPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANCHAR: {
          if ("layout/item_plan_char_0".equals(tag)) {
            return new ItemPlanCharBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_char is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANCHARNOTAPPLICABLE: {
          if ("layout/item_plan_char_not_applicable_0".equals(tag)) {
            return new ItemPlanCharNotApplicableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_char_not_applicable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANDETAIL: {
          if ("layout/item_plan_detail_0".equals(tag)) {
            return new ItemPlanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANPROMOTIONS: {
          if ("layout/item_plan_promotions_0".equals(tag)) {
            return new ItemPlanPromotionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_promotions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANRESUMEREJECTED: {
          if ("layout/item_plan_resume_rejected_0".equals(tag)) {
            return new ItemPlanResumeRejectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_resume_rejected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGE: {
          if ("layout/item_recharge_0".equals(tag)) {
            // item_recharge (89) builds RechargeItemBindingImpl, with its words swapped compared
            // with the layout name.
            return new RechargeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETS: {
          if ("layout/item_tickets_0".equals(tag)) {
            return new ItemTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDSERVICESOPTIONSSHEET: {
          if ("layout/layout_add_services_options_sheet_0".equals(tag)) {
            return new LayoutAddServicesOptionsSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_services_options_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDSERVICESSHEET: {
          if ("layout/layout_add_services_sheet_0".equals(tag)) {
            return new LayoutAddServicesSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_services_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBANNERSUBSCRIPTION: {
          if ("layout/layout_banner_subscription_0".equals(tag)) {
            return new LayoutBannerSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_banner_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBANNERSUBSCRIPTIONINDETAIL: {
          if ("layout/layout_banner_subscription_in_detail_0".equals(tag)) {
            return new LayoutBannerSubscriptionInDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_banner_subscription_in_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBILLINGINFO: {
          if ("layout/layout_billing_info_0".equals(tag)) {
            return new LayoutBillingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_billing_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETCONTACTINFO: {
          if ("layout/layout_bottom_sheet_contact_info_0".equals(tag)) {
            return new LayoutBottomSheetContactInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_contact_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETHELP: {
          if ("layout/layout_bottom_sheet_help_0".equals(tag)) {
            return new LayoutBottomSheetHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_help is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETSERVICEMENU: {
          if ("layout/layout_bottom_sheet_service_menu_0".equals(tag)) {
            return new LayoutBottomSheetServiceMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_service_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONSUMPTIONDESCRIPTION: {
          if ("layout/layout_consumption_description_0".equals(tag)) {
            // layout_consumption_description (99) builds BalanceCardBindingImpl. This pairing
            // appears only in this switch and in the import list.
            return new BalanceCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_consumption_description is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONSUMPTIONERROR: {
          if ("layout/layout_consumption_error_0".equals(tag)) {
            // layout_consumption_error (100) builds ConsumptionErrorBindingImpl, leaving the
            // layout_ prefix out of the class name. The cases for 101 and 103 follow the same
            // pattern.
            return new ConsumptionErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_consumption_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONSUMPTIONINFO: {
          if ("layout/layout_consumption_info_0".equals(tag)) {
            return new ConsumptionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_consumption_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONSUMPTIONSIMPLEAMOUNT: {
          if ("layout/layout_consumption_simple_amount_0".equals(tag)) {
            return new LayoutConsumptionSimpleAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_consumption_simple_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONSUMPTIONUNLIMITED: {
          if ("layout/layout_consumption_unlimited_0".equals(tag)) {
            // layout_consumption_unlimited (103) builds ConsumptionUnlimitedBindingImpl. The case
            // for 42 builds the similarly named fragment class, and the two must not be swapped.
            return new ConsumptionUnlimitedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_consumption_unlimited is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDETAILACTIONBAR: {
          if ("layout/layout_detail_action_bar_0".equals(tag)) {
            return new LayoutDetailActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_detail_action_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDETAILUSAGEPLAN: {
          if ("layout/layout_detail_usage_plan_0".equals(tag)) {
            // layout_detail_usage_plan (105) builds DetailUsageBindingImpl, which leaves out both
            // the layout_ prefix and the word plan.
            return new DetailUsageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_detail_usage_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDOCUMENTSHEETHELP: {
          if ("layout/layout_document_sheet_help_0".equals(tag)) {
            return new LayoutDocumentSheetHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_document_sheet_help is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADERCARDSERVICE: {
          if ("layout/layout_header_card_service_0".equals(tag)) {
            return new LayoutHeaderCardServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_card_service is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOLLBANNER: {
          if ("layout/layout_poll_banner_0".equals(tag)) {
            // layout_poll_banner (108) builds PollBannerBindingImpl without the layout_ prefix,
            // while the classes for its neighbours 107 and 109 keep it.
            return new PollBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_poll_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROGRESS: {
          if ("layout/layout_progress_0".equals(tag)) {
            return new LayoutProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROGRESSOVERLAY: {
          if ("layout/layout_progress_overlay_0".equals(tag)) {
            return new LayoutProgressOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECHARGE: {
          if ("layout/layout_recharge_0".equals(tag)) {
            // layout_recharge (111) builds RechargeDataBindingImpl, while item_recharge (89)
            // builds RechargeItemBindingImpl. Both names start with Recharge but bind different
            // layouts.
            return new RechargeDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREQUESTLISTITEM: {
          // As with value 26, only the layout-v21 tag matches here. It must equal the key for this
          // layout in InnerLayoutIdLookup, or getLayoutId and this check will disagree.
          if ("layout-v21/layout_request_list_item_0".equals(tag)) {
            return new LayoutRequestListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_request_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRESERVE: {
          if ("layout/layout_reserve_0".equals(tag)) {
            // layout_reserve (113) builds SectionReserveBindingImpl, even though its value sits
            // just outside the layout_section_ run 114 to 117.
            return new SectionReserveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reserve is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSECTIONDETAILPLAN: {
          if ("layout/layout_section_detail_plan_0".equals(tag)) {
            return new SectionDetailPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_section_detail_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSECTIONFREEDESTINATION: {
          if ("layout/layout_section_free_destination_0".equals(tag)) {
            return new SectionFreeDestinationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_section_free_destination is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSECTIONRECHARGE: {
          if ("layout/layout_section_recharge_0".equals(tag)) {
            return new LayoutSectionRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_section_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSECTIONSIMPLEUSAGE: {
          if ("layout/layout_section_simple_usage_0".equals(tag)) {
            // layout_section_simple_usage (117) builds MobileUnspecifiedUsageBindingImpl. Apart
            // from Usage, no word of the class name comes from the layout name.
            return new MobileUnspecifiedUsageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_section_simple_usage is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSERVICEINITIATED: {
          if ("layout/layout_service_initiated_0".equals(tag)) {
            return new LayoutServiceInitiatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_service_initiated is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSIMPLECAMPAING: {
          if ("layout/layout_simple_campaing_0".equals(tag)) {
            // layout_simple_campaing (119) builds SimpleCampaingBindingImpl. The spelling campaing
            // is shared by the layout, the tag and the class, so the three strings must stay
            // identical.
            return new SimpleCampaingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_simple_campaing is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSIMPLELOADING: {
          if ("layout/layout_simple_loading_0".equals(tag)) {
            // layout_simple_loading (120) builds ConsumptionLoadingBindingImpl, a class name that
            // shares only the word loading with the layout.
            return new ConsumptionLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_simple_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTATUSSERVICE: {
          if ("layout/layout_status_service_0".equals(tag)) {
            return new LayoutStatusServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_status_service is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUSPENDEDSERVICE: {
          if ("layout/layout_suspended_service_0".equals(tag)) {
            return new LayoutSuspendedServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_suspended_service is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSAGEHISTORYCHART: {
          if ("layout/layout_usage_history_chart_0".equals(tag)) {
            // layout_usage_history_chart (123) builds UsageHistoryBindingImpl, which leaves out
            // chart. The error variant at 124 builds UsageHistoryErrorBindingImpl.
            return new UsageHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_usage_history_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSAGEHISTORYERROR: {
          if ("layout/layout_usage_history_error_0".equals(tag)) {
            return new UsageHistoryErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_usage_history_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWELCOME: {
          if ("layout/layout_welcome_0".equals(tag)) {
            // layout_welcome (125) builds WelcomeLayoutBindingImpl, with the word layout moved
            // from the front of the name to the back.
            return new WelcomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTEITEM: {
          if ("layout/note_item_0".equals(tag)) {
            return new NoteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for note_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PENDINGBILLITEMLAYOUT: {
          if ("layout/pending_bill_item_layout_0".equals(tag)) {
            return new PendingBillItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pending_bill_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICETABOPTIONLAYOUT: {
          if ("layout/service_tab_option_layout_0".equals(tag)) {
            return new ServiceTabOptionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_tab_option_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEPLANCHAR: {
          if ("layout/title_plan_char_0".equals(tag)) {
            return new TitlePlanCharBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_plan_char is invalid. Received: " + tag);
        }
        // The toolbar layout has no prefix, so its tag is simply layout/toolbar_0. A root with any
        // other tag, for example an empty string, gets IllegalArgumentException.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TYPEFIXEDCHARGEFRAGMENT: {
          if ("layout/type_fixed_charge_fragment_0".equals(tag)) {
            return new TypeFixedChargeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for type_fixed_charge_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TYPEOFOFFER: {
          if ("layout/type_of_offer_0".equals(tag)) {
            return new TypeOfOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for type_of_offer is invalid. Received: " + tag);
        }
        // Value 133 is the highest case, and the switch has no default branch. The lookup only
        // ever yields 0 or a value from 1 to 133, and 0 never enters the switch.
        case  LAYOUT_TYPEVARIABLECHARGEFRAGMENT: {
          if ("layout/type_variable_charge_fragment_0".equals(tag)) {
            return new TypeVariableChargeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for type_variable_charge_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for a resource id not put into
    // INTERNAL_LAYOUT_ID_LOOKUP. Every known id returns or throws inside the switch.
    return null;
  }

  /**
   * This is the array form of the lookup. It reads the tag only from views[0] and uses the same
   * INTERNAL_LAYOUT_ID_LOOKUP table as the single-view form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null instead of an exception, so the array has at least one slot
    // when views[0] is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The same 0 test as in the single-view form: an unknown id returns null without reading any
    // tag.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view form, a null tag on the first view throws RuntimeException. This is
      // the only exception this method raises itself.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known id whose first view has a tag of any value leaves it
      // and reaches the null below.
      switch(localizedLayoutId) {
      }
    }
    // Returned for every input that gets this far, whether the id was unknown or matched no case
    // above.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: it turns a root-view tag into the layout resource id,
   * or 0 when the tag is unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives the same 0 as an unknown tag, so callers have one not-found value to test.
    // It also means InnerLayoutIdLookup is never loaded for a null tag.
    if (tag == null) {
      return 0;
    }
    // The value is the R.layout resource id, not the dense 1..133 number. For example,
    // layout/toolbar_0 gives R.layout.toolbar, which getDataBinder then turns into 130.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing because HashMap.get returns null for a missing key, and
    // unboxing null would throw. Matching is exact, so layout/activity_ticket_detail_0 gives 0,
    // since only the layout-v21 form of that tag is stored.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding property id into its name using InnerBrLookup. Unlike getLayoutId, it
   * has no fallback value for an unknown input.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so any id outside 0..264 gives
    // null. For example, 262 gives viewModel and 265 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. Here there is exactly one, taken from the
   * library's baseAdapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below. A new list and a new mapper are built on each call,
    // so a caller that keeps or changes the list does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because the simple name DataBinderMapperImpl already refers to
    // this class, and an import of the library class would clash with it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder whose static initializer runs only when sKeys is first read. The 265 names are
   * therefore not built until convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 265 equals the number of entries below, which are ids 0 to 264 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(265);

    static {
      // Id 0 holds _all, the only name that starts with an underscore. The underscore sorts before
      // every lowercase letter, and all other names start with one.
      sKeys.put(0, "_all");
      // From here the names run in ordinal string order, where digits and uppercase letters sort
      // before lowercase ones. The pairs noted below show where this differs from dictionary
      // order.
      sKeys.put(1, "actionCard");
      sKeys.put(2, "active");
      sKeys.put(3, "addTicketVisible");
      sKeys.put(4, "additionalInfoIcon");
      sKeys.put(5, "alias");
      sKeys.put(6, "aliasChangeVisible");
      sKeys.put(7, "amount");
      sKeys.put(8, "amountData");
      sKeys.put(9, "amountMin");
      sKeys.put(10, "amountMinOffNet");
      sKeys.put(11, "amountMinOnNet");
      sKeys.put(12, "amountMoney");
      sKeys.put(13, "amountRecharge");
      sKeys.put(14, "animate");
      // animate (14) and animete (15) are separate names with their own ids, so a lookup of one
      // never returns the other.
      sKeys.put(15, "animete");
      sKeys.put(16, "background");
      sKeys.put(17, "billAmount");
      sKeys.put(18, "billDueDate");
      sKeys.put(19, "billingAmountInfo");
      sKeys.put(20, "billingDateInfo");
      sKeys.put(21, "billingIconInfo");
      sKeys.put(22, "blockServiceVisible");
      sKeys.put(23, "bucket");
      sKeys.put(24, "buttonVisible");
      sKeys.put(25, "charBarAnimete");
      sKeys.put(26, "charBarData");
      sKeys.put(27, "charBarVo");
      sKeys.put(28, "closeable");
      // codeTrx (30) follows code (29) because a prefix sorts first, and color_text (31) follows
      // both because 'l' comes after 'd'.
      sKeys.put(29, "code");
      sKeys.put(30, "codeTrx");
      sKeys.put(31, "color_text");
      sKeys.put(32, "comment");
      sKeys.put(33, "comments");
      sKeys.put(34, "configuration");
      sKeys.put(35, "consumptionError");
      sKeys.put(36, "consumptionViewModel");
      sKeys.put(37, "countryEnabled");
      sKeys.put(38, "data");
      sKeys.put(39, "date");
      sKeys.put(40, "dateRecharge");
      sKeys.put(41, "description");
      sKeys.put(42, "detailItems");
      sKeys.put(43, "details");
      sKeys.put(44, "disney");
      sKeys.put(45, "displayPollBanner");
      sKeys.put(46, "displaySimpleCampaing");
      sKeys.put(47, "displayWelcomeMessage");
      sKeys.put(48, "document");
      sKeys.put(49, "duration");
      sKeys.put(50, "email");
      sKeys.put(51, "empty");
      sKeys.put(52, "emptyHistory");
      sKeys.put(53, "emptyMsg");
      sKeys.put(54, "emptyOption");
      sKeys.put(55, "emptyRecharge");
      sKeys.put(56, "emptyRecord");
      sKeys.put(57, "enableBtnPassword");
      sKeys.put(58, "enableConsumptionDetails");
      sKeys.put(59, "enableDontCall");
      sKeys.put(60, "enableLock");
      sKeys.put(61, "enablePlanChange");
      sKeys.put(62, "enableRechargeConsumptionDetails");
      sKeys.put(63, "enableRechargeDetails");
      sKeys.put(64, "enableRecharges");
      sKeys.put(65, "error");
      sKeys.put(66, "errorMessage");
      sKeys.put(67, "faultyService");
      sKeys.put(68, "featuredDescription");
      sKeys.put(69, "financeDebtVisible");
      sKeys.put(70, "firstDescription");
      sKeys.put(71, "firstText");
      sKeys.put(72, "handler");
      sKeys.put(73, "hasFeaturedElements");
      sKeys.put(74, "hasFixedCharge");
      sKeys.put(75, "hasInitialAmount");
      sKeys.put(76, "hasPendingBills");
      sKeys.put(77, "hasPlanExpirationInfo");
      sKeys.put(78, "hasVariableCharge");
      sKeys.put(79, "header");
      sKeys.put(80, "headerBackground");
      sKeys.put(81, "headerColor");
      sKeys.put(82, "hideHeader");
      sKeys.put(83, "hideMoney");
      sKeys.put(84, "hint");
      sKeys.put(85, "icon");
      sKeys.put(86, "idOfferPremium");
      sKeys.put(87, "idOfferStandard");
      sKeys.put(88, "image");
      sKeys.put(89, "imageUrl");
      sKeys.put(90, "inProgress");
      sKeys.put(91, "information");
      sKeys.put(92, "initialAmountText");
      sKeys.put(93, "internetMode");
      // is5GHzModeEnabled (94) comes before isAvailable (95) because the digit '5' sorts before
      // the uppercase 'A'.
      sKeys.put(94, "is5GHzModeEnabled");
      sKeys.put(95, "isAvailable");
      sKeys.put(96, "isExpiredService");
      sKeys.put(97, "isFiber");
      sKeys.put(98, "isInitiated");
      sKeys.put(99, "isLimited");
      sKeys.put(100, "isPendingVerify");
      sKeys.put(101, "isPlanRenewAvailable");
      sKeys.put(102, "isPrepaidInitiated");
      sKeys.put(103, "isUserSigned");
      sKeys.put(104, "isWaiting");
      sKeys.put(105, "items");
      sKeys.put(106, "limit");
      sKeys.put(107, "limitedPlan");
      sKeys.put(108, "listener");
      // loadinHistory (109) comes before loading (110) because uppercase 'H' sorts before
      // lowercase 'g'.
      sKeys.put(109, "loadinHistory");
      sKeys.put(110, "loading");
      // loading5GhzMode (111) follows loading (110) because the shorter name is its prefix and
      // sorts first.
      sKeys.put(111, "loading5GhzMode");
      sKeys.put(112, "loadingState");
      sKeys.put(113, "main_text");
      sKeys.put(114, "menuListener");
      sKeys.put(115, "message");
      sKeys.put(116, "messageInitiated");
      sKeys.put(117, "messagePrepaidInitiated");
      sKeys.put(118, "mobileService");
      sKeys.put(119, "modeBridge");
      sKeys.put(120, "model");
      sKeys.put(121, "money");
      sKeys.put(122, "moneyToData");
      sKeys.put(123, "moneyToMin");
      sKeys.put(124, "name");
      sKeys.put(125, "namePremium");
      // namePremium (125), nameStandard (126) and name_service (127) keep this order because 'P'
      // sorts before 'S', which sorts before '_'.
      sKeys.put(126, "nameStandard");
      sKeys.put(127, "name_service");
      sKeys.put(128, "noBills");
      sKeys.put(129, "noOrders");
      sKeys.put(130, "noUsageHistory");
      sKeys.put(131, "number");
      sKeys.put(132, "onActionButtonStatusInitiated");
      sKeys.put(133, "onActionClick");
      sKeys.put(134, "onActionPollBanner");
      sKeys.put(135, "onActionReserveConcurrent");
      sKeys.put(136, "onActionReserveMonth");
      sKeys.put(137, "onActionWelcome");
      sKeys.put(138, "onAddClickListener");
      sKeys.put(139, "onAddServiceAction");
      sKeys.put(140, "onAddTicketClick");
      sKeys.put(141, "onCardActionClick");
      sKeys.put(142, "onClick");
      sKeys.put(143, "onClickCancelButton");
      sKeys.put(144, "onClickFirstButton");
      sKeys.put(145, "onClickListener");
      sKeys.put(146, "onClickOption");
      sKeys.put(147, "onClickRecharge");
      sKeys.put(148, "onClickReloadButton");
      sKeys.put(149, "onClickSecondButton");
      sKeys.put(150, "onClose");
      sKeys.put(151, "onHelpActionClick");
      sKeys.put(152, "onInfoClick");
      sKeys.put(153, "onItemClick");
      sKeys.put(154, "onLoginAction");
      sKeys.put(155, "onMenuServiceAction");
      sKeys.put(156, "onOptionClick");
      sKeys.put(157, "onRetry");
      sKeys.put(158, "onRetryAction");
      sKeys.put(159, "onRetryActionClick");
      sKeys.put(160, "onTicketAction");
      sKeys.put(161, "ownerName");
      sKeys.put(162, "payment");
      sKeys.put(163, "period");
      sKeys.put(164, "phone");
      sKeys.put(165, "planChangeAvailable");
      sKeys.put(166, "planChangeVisible");
      sKeys.put(167, "planRenewAvailable");
      sKeys.put(168, "pollLocation");
      sKeys.put(169, "pollUrl");
      sKeys.put(170, "price");
      sKeys.put(171, "pricePremium");
      sKeys.put(172, "priceStandard");
      sKeys.put(173, "primaryText");
      sKeys.put(174, "productSummary");
      sKeys.put(175, "quantity_letters");
      sKeys.put(176, "recharge");
      sKeys.put(177, "retryButtonVisible");
      sKeys.put(178, "secondDescription");
      // secondText (179) comes before secondary_text (180) because uppercase 'T' sorts before
      // lowercase 'a'.
      sKeys.put(179, "secondText");
      sKeys.put(180, "secondary_text");
      sKeys.put(181, "selected");
      sKeys.put(182, "serviceDeletionVisible");
      sKeys.put(183, "serviceListener");
      sKeys.put(184, "setOnMenuServiceAction");
      sKeys.put(185, "show");
      sKeys.put(186, "showAddButton");
      sKeys.put(187, "showAddService");
      sKeys.put(188, "showAdditional");
      sKeys.put(189, "showAdditionalInfo");
      sKeys.put(190, "showBalanceInfo");
      sKeys.put(191, "showBanner");
      sKeys.put(192, "showBillingInfo");
      sKeys.put(193, "showButtonBillingInfo");
      sKeys.put(194, "showButtonClose");
      sKeys.put(195, "showButtonConsumption");
      sKeys.put(196, "showButtonRetry");
      sKeys.put(197, "showButtonStatusInitiated");
      sKeys.put(198, "showButtons");
      sKeys.put(199, "showButtonsConsumption");
      sKeys.put(200, "showCharBar");
      sKeys.put(201, "showCiHelper");
      sKeys.put(202, "showConfigurationButton");
      sKeys.put(203, "showConsumption");
      sKeys.put(204, "showConsumptionAdditional");
      sKeys.put(205, "showConsumptionContainer");
      sKeys.put(206, "showConsumptionInfo");
      sKeys.put(207, "showData");
      sKeys.put(208, "showDetailConsumption");
      sKeys.put(209, "showDetailPlan");
      sKeys.put(210, "showDetails");
      sKeys.put(211, "showEmptyList");
      sKeys.put(212, "showError");
      sKeys.put(213, "showFragment");
      sKeys.put(214, "showHeader");
      sKeys.put(215, "showInactiveServiceMessage");
      sKeys.put(216, "showInitialSeparator");
      sKeys.put(217, "showLoading");
      sKeys.put(218, "showLogin");
      sKeys.put(219, "showMoney");
      sKeys.put(220, "showPackages");
      sKeys.put(221, "showPayButton");
      sKeys.put(222, "showPendingBill");
      sKeys.put(223, "showPlanChange");
      sKeys.put(224, "showProgress");
      sKeys.put(225, "showRecharge");
      sKeys.put(226, "showRechargeSection");
      sKeys.put(227, "showReserve");
      sKeys.put(228, "showRetryButton");
      sKeys.put(229, "showRoamingBtn");
      sKeys.put(230, "showSeparator");
      sKeys.put(231, "showSpecialRegimen");
      sKeys.put(232, "showSubscriptions");
      // ssid24GhzName (233) comes before ssid5GhzName (234) because the digit '2' sorts before
      // '5'.
      sKeys.put(233, "ssid24GhzName");
      sKeys.put(234, "ssid5GhzName");
      sKeys.put(235, "star");
      sKeys.put(236, "startLoginListener");
      sKeys.put(237, "state");
      sKeys.put(238, "statusButton");
      sKeys.put(239, "subscription");
      sKeys.put(240, "subscriptionAvailable");
      sKeys.put(241, "subscriptionBanners");
      sKeys.put(242, "subscriptions");
      sKeys.put(243, "subtitle");
      sKeys.put(244, "tag");
      sKeys.put(245, "text");
      sKeys.put(246, "textBilling");
      sKeys.put(247, "textConsumptionAdditional");
      sKeys.put(248, "textInfo");
      sKeys.put(249, "textMessage");
      // ticket_id (250) and ticket_number (251) come before title (252) because 'c' sorts before
      // 't' at the third letter.
      sKeys.put(250, "ticket_id");
      sKeys.put(251, "ticket_number");
      sKeys.put(252, "title");
      sKeys.put(253, "titleConsumption");
      sKeys.put(254, "titleData");
      sKeys.put(255, "titleMessage");
      sKeys.put(256, "titleMin");
      sKeys.put(257, "titleRecharge");
      sKeys.put(258, "toolbarTitle");
      sKeys.put(259, "type");
      sKeys.put(260, "usageDetailTitle");
      sKeys.put(261, "validDate");
      sKeys.put(262, "viewModel");
      sKeys.put(263, "visible");
      // The last id is 264, and together with id 0 this gives the 265 entries the capacity above
      // allows for.
      sKeys.put(264, "withBenefit");
    }
  }

  /**
   * A second lazily loaded holder. The tag-to-id map is built the first time getLayoutId reads
   * sKeys, which happens only for a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 133 matches the number of layouts, the same count as INTERNAL_LAYOUT_ID_LOOKUP. It is a
     * sizing hint only; more entries would still be accepted.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(133);

    static {
      // The keys are the exact strings the switch in getDataBinder compares against, so each key
      // must equal the tag its case accepts. The values are R.layout ids, not the dense numbers.
      sKeys.put("layout/activity_add_ticket_0", R.layout.activity_add_ticket);
      sKeys.put("layout/activity_additional_purchase_0", R.layout.activity_additional_purchase);
      sKeys.put("layout/activity_base_pager_0", R.layout.activity_base_pager);
      sKeys.put("layout/activity_billing_by_email_0", R.layout.activity_billing_by_email);
      sKeys.put("layout/activity_block_mobile_0", R.layout.activity_block_mobile);
      sKeys.put("layout/activity_consumption_detail_0", R.layout.activity_consumption_detail);
      sKeys.put("layout/activity_coupon_detail_0", R.layout.activity_coupon_detail);
      sKeys.put("layout/activity_delete_account_web_0", R.layout.activity_delete_account_web);
      sKeys.put("layout/activity_dgo_additional_0", R.layout.activity_dgo_additional);
      sKeys.put("layout/activity_disney_offer_0", R.layout.activity_disney_offer);
      sKeys.put("layout/activity_financing_0", R.layout.activity_financing);
      sKeys.put("layout/activity_input_contact_data_abya_0", R.layout.activity_input_contact_data_abya);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_generic_0", R.layout.activity_message_generic);
      sKeys.put("layout/activity_mobile_configuration_0", R.layout.activity_mobile_configuration);
      sKeys.put("layout/activity_nf_confirmation_0", R.layout.activity_nf_confirmation);
      sKeys.put("layout/activity_no_call_0", R.layout.activity_no_call);
      sKeys.put("layout/activity_offer_recharge_0", R.layout.activity_offer_recharge);
      sKeys.put("layout/activity_pdf_0", R.layout.activity_pdf);
      sKeys.put("layout/activity_pending_bill_detail_0", R.layout.activity_pending_bill_detail);
      sKeys.put("layout/activity_plan_upgrade_0", R.layout.activity_plan_upgrade);
      sKeys.put("layout/activity_request_detail_0", R.layout.activity_request_detail);
      sKeys.put("layout/activity_roaming_data_0", R.layout.activity_roaming_data);
      sKeys.put("layout/activity_sms_validation_0", R.layout.activity_sms_validation);
      sKeys.put("layout/activity_special_numbers_0", R.layout.activity_special_numbers);
      // One of the two layout-v21 keys. No layout/ form of this tag is stored, so only the
      // layout-v21 tag resolves to this layout.
      sKeys.put("layout-v21/activity_ticket_detail_0", R.layout.activity_ticket_detail);
      sKeys.put("layout/activity_transaction_0", R.layout.activity_transaction);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/consumption_detail_row_0", R.layout.consumption_detail_row);
      sKeys.put("layout/dialog_no_call_0", R.layout.dialog_no_call);
      sKeys.put("layout/dialog_promo_cover_0", R.layout.dialog_promo_cover);
      sKeys.put("layout/fragment_add_ticket_step_one_0", R.layout.fragment_add_ticket_step_one);
      sKeys.put("layout/fragment_add_ticket_step_two_0", R.layout.fragment_add_ticket_step_two);
      sKeys.put("layout/fragment_benefit_0", R.layout.fragment_benefit);
      sKeys.put("layout/fragment_billing_0", R.layout.fragment_billing);
      sKeys.put("layout/fragment_change_email_0", R.layout.fragment_change_email);
      sKeys.put("layout/fragment_confirm_email_0", R.layout.fragment_confirm_email);
      sKeys.put("layout/fragment_free_destination_0", R.layout.fragment_free_destination);
      sKeys.put("layout/fragment_internet_consumption_0", R.layout.fragment_internet_consumption);
      sKeys.put("layout/fragment_internet_manage_0", R.layout.fragment_internet_manage);
      sKeys.put("layout/fragment_mobile_consumption_0", R.layout.fragment_mobile_consumption);
      sKeys.put("layout/fragment_mobile_consumption_unlimited_0", R.layout.fragment_mobile_consumption_unlimited);
      sKeys.put("layout/fragment_mobile_recharge_layout_0", R.layout.fragment_mobile_recharge_layout);
      sKeys.put("layout/fragment_my_requests_0", R.layout.fragment_my_requests);
      sKeys.put("layout/fragment_my_services_0", R.layout.fragment_my_services);
      sKeys.put("layout/fragment_new_email_0", R.layout.fragment_new_email);
      sKeys.put("layout/fragment_plan_confirmation_0", R.layout.fragment_plan_confirmation);
      sKeys.put("layout/fragment_plan_details_0", R.layout.fragment_plan_details);
      sKeys.put("layout/fragment_plan_document_with_chip_0", R.layout.fragment_plan_document_with_chip);
      sKeys.put("layout/fragment_plan_document_without_chip_0", R.layout.fragment_plan_document_without_chip);
      sKeys.put("layout/fragment_plan_features_picker_0", R.layout.fragment_plan_features_picker);
      sKeys.put("layout/fragment_plan_picker_0", R.layout.fragment_plan_picker);
      sKeys.put("layout/fragment_promotions_0", R.layout.fragment_promotions);
      sKeys.put("layout/fragment_recharge_layout_0", R.layout.fragment_recharge_layout);
      sKeys.put("layout/fragment_roaming_layout_0", R.layout.fragment_roaming_layout);
      sKeys.put("layout/fragment_select_document_0", R.layout.fragment_select_document);
      sKeys.put("layout/fragment_select_payment_0", R.layout.fragment_select_payment);
      sKeys.put("layout/fragment_service_promotions_0", R.layout.fragment_service_promotions);
      sKeys.put("layout/fragment_tickets_0", R.layout.fragment_tickets);
      sKeys.put("layout/fragment_type_mixed_charge_0", R.layout.fragment_type_mixed_charge);
      sKeys.put("layout/help_recharge_boomerang_0", R.layout.help_recharge_boomerang);
      sKeys.put("layout/holder_abya_item_0", R.layout.holder_abya_item);
      sKeys.put("layout/holder_promo_item_0", R.layout.holder_promo_item);
      sKeys.put("layout/item_activity_pdf_0", R.layout.item_activity_pdf);
      sKeys.put("layout/item_add_services_sheet_0", R.layout.item_add_services_sheet);
      sKeys.put("layout/item_basic_offer_0", R.layout.item_basic_offer);
      sKeys.put("layout/item_boomerang_0", R.layout.item_boomerang);
      sKeys.put("layout/item_card_information_0", R.layout.item_card_information);
      sKeys.put("layout/item_charbar_consumption_0", R.layout.item_charbar_consumption);
      // Both key and value follow the layout name item_consumption_detail, although its binding
      // class is ItemUseMyPlanBindingImpl. This map never names binding classes.
      sKeys.put("layout/item_consumption_detail_0", R.layout.item_consumption_detail);
      sKeys.put("layout/item_detailed_offer_0", R.layout.item_detailed_offer);
      sKeys.put("layout/item_disney_offer_0", R.layout.item_disney_offer);
      sKeys.put("layout/item_error_service_0", R.layout.item_error_service);
      sKeys.put("layout/item_free_destination_0", R.layout.item_free_destination);
      sKeys.put("layout/item_header_history_bill_0", R.layout.item_header_history_bill);
      sKeys.put("layout/item_history_bill_0", R.layout.item_history_bill);
      sKeys.put("layout/item_internet_service_0", R.layout.item_internet_service);
      sKeys.put("layout/item_landline_service_0", R.layout.item_landline_service);
      sKeys.put("layout/item_mobile_service_0", R.layout.item_mobile_service);
      sKeys.put("layout/item_mobile_service_prepaid_0", R.layout.item_mobile_service_prepaid);
      sKeys.put("layout/item_mobile_service_undefined_layout_0", R.layout.item_mobile_service_undefined_layout);
      sKeys.put("layout/item_new_payment_0", R.layout.item_new_payment);
      sKeys.put("layout/item_payment_method_0", R.layout.item_payment_method);
      sKeys.put("layout/item_plan_char_0", R.layout.item_plan_char);
      sKeys.put("layout/item_plan_char_not_applicable_0", R.layout.item_plan_char_not_applicable);
      sKeys.put("layout/item_plan_detail_0", R.layout.item_plan_detail);
      sKeys.put("layout/item_plan_promotions_0", R.layout.item_plan_promotions);
      sKeys.put("layout/item_plan_resume_rejected_0", R.layout.item_plan_resume_rejected);
      sKeys.put("layout/item_recharge_0", R.layout.item_recharge);
      sKeys.put("layout/item_tickets_0", R.layout.item_tickets);
      sKeys.put("layout/layout_add_services_options_sheet_0", R.layout.layout_add_services_options_sheet);
      sKeys.put("layout/layout_add_services_sheet_0", R.layout.layout_add_services_sheet);
      sKeys.put("layout/layout_banner_subscription_0", R.layout.layout_banner_subscription);
      sKeys.put("layout/layout_banner_subscription_in_detail_0", R.layout.layout_banner_subscription_in_detail);
      sKeys.put("layout/layout_billing_info_0", R.layout.layout_billing_info);
      sKeys.put("layout/layout_bottom_sheet_contact_info_0", R.layout.layout_bottom_sheet_contact_info);
      sKeys.put("layout/layout_bottom_sheet_help_0", R.layout.layout_bottom_sheet_help);
      sKeys.put("layout/layout_bottom_sheet_service_menu_0", R.layout.layout_bottom_sheet_service_menu);
      // Both key and value follow layout_consumption_description, whatever class the switch builds
      // for it. Only the tag string and the resource id must agree with the other tables.
      sKeys.put("layout/layout_consumption_description_0", R.layout.layout_consumption_description);
      sKeys.put("layout/layout_consumption_error_0", R.layout.layout_consumption_error);
      sKeys.put("layout/layout_consumption_info_0", R.layout.layout_consumption_info);
      sKeys.put("layout/layout_consumption_simple_amount_0", R.layout.layout_consumption_simple_amount);
      sKeys.put("layout/layout_consumption_unlimited_0", R.layout.layout_consumption_unlimited);
      sKeys.put("layout/layout_detail_action_bar_0", R.layout.layout_detail_action_bar);
      sKeys.put("layout/layout_detail_usage_plan_0", R.layout.layout_detail_usage_plan);
      sKeys.put("layout/layout_document_sheet_help_0", R.layout.layout_document_sheet_help);
      sKeys.put("layout/layout_header_card_service_0", R.layout.layout_header_card_service);
      sKeys.put("layout/layout_poll_banner_0", R.layout.layout_poll_banner);
      sKeys.put("layout/layout_progress_0", R.layout.layout_progress);
      sKeys.put("layout/layout_progress_overlay_0", R.layout.layout_progress_overlay);
      sKeys.put("layout/layout_recharge_0", R.layout.layout_recharge);
      // The second layout-v21 key. It must match the tag checked in the switch for dense value
      // 112.
      sKeys.put("layout-v21/layout_request_list_item_0", R.layout.layout_request_list_item);
      sKeys.put("layout/layout_reserve_0", R.layout.layout_reserve);
      sKeys.put("layout/layout_section_detail_plan_0", R.layout.layout_section_detail_plan);
      sKeys.put("layout/layout_section_free_destination_0", R.layout.layout_section_free_destination);
      sKeys.put("layout/layout_section_recharge_0", R.layout.layout_section_recharge);
      sKeys.put("layout/layout_section_simple_usage_0", R.layout.layout_section_simple_usage);
      sKeys.put("layout/layout_service_initiated_0", R.layout.layout_service_initiated);
      sKeys.put("layout/layout_simple_campaing_0", R.layout.layout_simple_campaing);
      sKeys.put("layout/layout_simple_loading_0", R.layout.layout_simple_loading);
      sKeys.put("layout/layout_status_service_0", R.layout.layout_status_service);
      sKeys.put("layout/layout_suspended_service_0", R.layout.layout_suspended_service);
      sKeys.put("layout/layout_usage_history_chart_0", R.layout.layout_usage_history_chart);
      sKeys.put("layout/layout_usage_history_error_0", R.layout.layout_usage_history_error);
      sKeys.put("layout/layout_welcome_0", R.layout.layout_welcome);
      sKeys.put("layout/note_item_0", R.layout.note_item);
      sKeys.put("layout/pending_bill_item_layout_0", R.layout.pending_bill_item_layout);
      sKeys.put("layout/service_tab_option_layout_0", R.layout.service_tab_option_layout);
      sKeys.put("layout/title_plan_char_0", R.layout.title_plan_char);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/type_fixed_charge_fragment_0", R.layout.type_fixed_charge_fragment);
      sKeys.put("layout/type_of_offer_0", R.layout.type_of_offer);
      // The last of the 133 puts. HashMap.put replaces the value for a repeated key, so a
      // duplicated tag would leave a single entry and the map would hold fewer than 133.
      sKeys.put("layout/type_variable_charge_fragment_0", R.layout.type_variable_charge_fragment);
    }
  }
}
