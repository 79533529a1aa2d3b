package uy.com.tordevel.miantel.repository.api.util;

import java.net.MalformedURLException;
import java.net.URL;

import oauth.authentication.SessionHandler;
import uy.com.tordevel.miantel.MiTordevelApplication;
import uy.com.tordevel.miantel.repository.api.model.Constants;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.ui.fragments.detail.WifiFrequency;

/**
 * Builds every API and web URL of the app from the templates in Constants.
 */
public final class UrlBuilder {

    /**
     * Host of the frontend configuration, whose Constants templates are paths only.
     */
    private static final String CONFIG_API_HOST = "https://api.telco.example";
    /**
     * Commerce of the app in the wallet.
     */
    private static final String COMMERCE_ID = "urn:tordevel:mdm:system:APPMA";

    private UrlBuilder() {
    }

    // Users

    /**
     * Base of the products of the logged-in user, e.g. https://api.telco.example/users/{user}/products.
     */
    public static String getProductsURL() {
        String user = SessionHandler.Companion.getInstance(MiTordevelApplication.getContext()).getUserIdentifier();
        return Constants.USERS_API.USERS_ENDPOINT + user + Constants.USERS_API.PRODUCTS_URL;
    }

    public static String getOwnServicesAssociatedURL() {
        return getProductsURL() + Constants.USERS_API.PARTY_ROLE_CUSTOMER_TYPE;
    }

    public static String getConfirmAssociateRequestURL(String kind) {
        return getProductsURL() + String.format(Constants.USERS_API.CONFIRMATIONS_REQUEST_URL, kind);
    }

    public static String getDeleteAndUpdateAssociationURL(String serviceId) {
        return getProductsURL() + "/" + serviceId;
    }

    // Consumption

    public static String getConsumptionURL(String serviceId, String bucketSpecificationId) {
        return Constants.CONSUMPTION_API.ENDPOINT + serviceId + Constants.CONSUMPTION_API.BUCKETS_PATH
                + Constants.CONSUMPTION_API.BUCKET_SPEC_ID_PARAM + bucketSpecificationId;
    }

    public static String getOperationSpecificationsURL() {
        return Constants.CONSUMPTION_API.ENDPOINT + Constants.CONSUMPTION_API.OPERATION_SPEC_PATH;
    }

    public static String getCreateReservationForCurrentMonthURL(String serviceId) {
        return Constants.CONSUMPTION_API.ENDPOINT + serviceId + Constants.CONSUMPTION_API.OPERATIONS_PATH;
    }

    public static String getMonthlyReservationURL(String serviceId) {
        return Constants.CONSUMPTION_API.ENDPOINT + serviceId + Constants.CONSUMPTION_API.SCHEDULED_OPERATIONS_PATH;
    }

    public static String getCreateReservationMonthlyURL(String serviceId) {
        return getMonthlyReservationURL(serviceId);
    }

    public static String getModifyReservationMonthlyURL(String serviceId, String reservationId) {
        return getMonthlyReservationURL(serviceId) + reservationId;
    }

    public static String deleteMonthlyReservationURL(String serviceId, String operationId) {
        return getMonthlyReservationURL(serviceId) + operationId;
    }

    // Billing

    public static String getPendingBillsUrl(String serviceId) {
        return String.format(Constants.BILLING_API.PENDING_BILLS_URL, serviceId);
    }

    public static String getBillHistoryUrl(String serviceId, String dateFrom) {
        return String.format(Constants.BILLING_API.BILL_HISTORY_URL, serviceId, dateFrom);
    }

    public static String getPdfBillUrl(String serviceId, String billId) {
        return String.format(Constants.BILLING_API.PDF_BILL_URL, serviceId, billId);
    }

    // Benefits

    public static String getBenefitsUrl(String serviceNumber) {
        return Constants.BENEFITS_API.BENEFITS_ENDPOINT + "?" + Constants.BENEFITS_API.Param.PSRID
                + Constants.BENEFITS_API.Param.PREFIX_PSRID + serviceNumber;
    }

    public static String postNewCouponsUrl(String serviceId) {
        return Constants.BENEFITS_API.COUPONS_ENDPOINT + Constants.BENEFITS_API.Param.PREFIX_PSRID + serviceId
                + Constants.BENEFITS_API.COUPONS_PATH;
    }

    public static String getCouponsUrl(String serviceId, String benefitId) {
        return postNewCouponsUrl(serviceId) + "?" + Constants.BENEFITS_API.FormParam.BENEFIT_ID + "=" + benefitId;
    }

    // Preferences

    public static String getContactPreferenceBaseUrl(String psrId) {
        return String.format(Constants.PREFERENCES_API.METHOD_PRODUCTS_PREFERENCES, psrId);
    }

    public static String getContactPreferencesURL(String psrId) {
        return getContactPreferenceBaseUrl(psrId) + Constants.PREFERENCES_API.GET_PREFERENCES_ACTION;
    }

    public static String getConfirmationMailUrl(String psrId, String preferenceId) {
        return getContactPreferenceBaseUrl(psrId)
                + String.format(Constants.PREFERENCES_API.METHOD_CONTACT_PREFERENCE_CONFIRMATION, preferenceId);
    }

    public static String checkNoCallUrl(String productId) {
        return String.format(Constants.PREFERENCES_API.METHOD_PRODUCTS_CHECK_NOCALL, productId);
    }

    public static String enableNoCallUrl(String productId) {
        return getContactPreferenceBaseUrl(productId);
    }

    public static String disableNoCallUrl(String productId, String preferenceId) {
        return String.format(Constants.PREFERENCES_API.METHOD_PRODUCTS_DISABLE_NOCALL, productId, preferenceId);
    }

    // Roaming

    public static String getRoamingAPIURL(String psrId) {
        return String.format(Constants.ROAMING_API.SET_ROAMING_URL, psrId);
    }

    public static String getSubscriptionAPIURL(String psrId) {
        return String.format(Constants.ROAMING_API.SUBSCRIPTION_URL, psrId);
    }

    public static String getSetSuscriptionAPIURL(String psrId) {
        return String.format(Constants.ROAMING_API.TRAVEL_INTERNET_URL, psrId);
    }

    /**
     * The location a roaming change answered with, made absolute against the configuration API.
     */
    public static String getVerifyRoamingStateURL(String location) {
        try {
            return new URL(new URL(Constants.ROAMING_API.SET_ROAMING_URL), location).toString();
        } catch (MalformedURLException e) {
            return location;
        }
    }

    // Internet

    public static String getInternetConfigurationUrl(String psrId) {
        return String.format(Constants.INTERNET_MANAGE_API.ACCESS_MODE_API.INTERNET_CONFIG_URL, psrId);
    }

    public static String getSetInternetModeUrl(String psrId) {
        return String.format(Constants.INTERNET_MANAGE_API.ACCESS_MODE_API.SET_INTERNET_MODE_URL, psrId);
    }

    public static String getSetNameWifiAPIURL(String psrId, WifiFrequency frequency) {
        return String.format(frequency == WifiFrequency.FREQUENCY5GHz
                ? Constants.INTERNET_MANAGE_API.ACCESS_MODE_API.SET_WIFI_5Ghz_NAME_URL
                : Constants.INTERNET_MANAGE_API.ACCESS_MODE_API.SET_WIFI_24Ghz_NAME_URL, psrId);
    }

    public static String getSetNewPasswordWifiAPIURL(String psrId, WifiFrequency frequency) {
        return String.format(frequency == WifiFrequency.FREQUENCY5GHz
                ? Constants.INTERNET_MANAGE_API.ACCESS_MODE_API.SET_WIFI_5Ghz_PASSWORD_URL
                : Constants.INTERNET_MANAGE_API.ACCESS_MODE_API.SET_WIFI_24Ghz_PASSWORD_URL, psrId);
    }

    // Special numbers

    public static String getSpecialNumbersUrl(String serviceNumber) {
        return String.format(Constants.SPECIAL_NUMBERS_API.LIST_SPECIAL_NUMBERS.URL, serviceNumber);
    }

    public static String getUpdateRequestStatusUrl(String serviceNumber, String requestId) {
        return String.format(Constants.SPECIAL_NUMBERS_API.CHECK_UPDATE_REQUEST_STATUS.URL, serviceNumber, requestId);
    }

    // Tickets

    public static String getAllTicketsURL() {
        return Constants.TICKETS_API.LIST_ALL_TICKETS.URL;
    }

    public static String getTicketsSpecsURL() {
        return Constants.TICKETS_API.TICKETS_SPECS.URL;
    }

    /**
     * Still holds a %s for the ticket id.
     */
    public static String postCancelTicketURL() {
        return Constants.TICKETS_API.CANCEL_TICKET.URL;
    }

    // Configuration

    /**
     * The frontend configuration; with a date, only what changed since that date and time.
     */
    public static String getConfigStylesUrl(String changedDate, String changedTime) {
        if (changedDate == null || changedDate.isEmpty()) {
            return CONFIG_API_HOST + String.format(Constants.CONFIG_API.CONFIG_FRONT_END_URL, Constants.CONFIG_API.CONFIGURATION_KEY);
        }
        String refreshDate = changedTime == null ? changedDate : changedDate + " " + changedTime;
        return CONFIG_API_HOST + String.format(Constants.CONFIG_API.CONFIG_FRONT_END_WITH_REFRESH_URL,
                Constants.CONFIG_API.CONFIGURATION_KEY, refreshDate);
    }

    // Web pages

    public static String getLocalWebUrl(String webReservationCode) {
        return String.format(Constants.LOCAL_WEB_URL, webReservationCode);
    }

    public static String getAddPayMethodUrl() {
        return String.format(Constants.RECHARGE.BASE_ADD_PAY_METHOD_URL, COMMERCE_ID, Constants.RECHARGE.CALLBACK_PAY_METHOD_URL);
    }

    public static String getDeleteAccountUrl() {
        return String.format(Constants.Settings.BASE_DELETE_ACCOUNT_URL, Constants.Settings.CALLBACK_DELETE_ACCOUNT_URL);
    }

    public static String getLuaLogoutUrl() {
        return Constants.LUA_API.LOGOUT_URL;
    }

    /**
     * The rewards page of the service: by line number for mobiles, by account otherwise.
     */
    public static String promoActivationUrl(Service service) {
        if (service.isMobile()) {
            return String.format(Constants.WEBSTORE_API.PROMO_URL_MOBILE, Constants.WEBSTORE_API.PARAM_THEME, service.getServiceNumber());
        }
        return String.format(Constants.WEBSTORE_API.PROMO_URL_FIX, Constants.WEBSTORE_API.PARAM_THEME, service.getAccountNumber());
    }
}
