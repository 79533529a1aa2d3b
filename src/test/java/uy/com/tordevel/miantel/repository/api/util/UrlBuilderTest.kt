/*
 * Pins the URLs that UrlBuilder builds from its templates. The cases are manager endpoints filled
 * with service, operation or bill ids, and branches chosen by Wi-Fi frequency. Roaming locations
 * may be relative or absolute, rewards pages depend on the service type, and the configuration URL
 * takes an optional refresh date. The first test signs out through HomeScreen before reading the
 * association URL, which names anonymous_user when nobody is signed in.
 */
package uy.com.tordevel.miantel.repository.api.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.activities.HomeScreen
import uy.com.tordevel.miantel.ui.fragments.detail.WifiFrequency

@RunWith(RobolectricTestRunner::class)
class UrlBuilderTest {

    @Test
    fun managerUrlsComeFromTheConstantsTemplates() {
        // Signing out first makes the association URL below use anonymous_user, whatever ran
        // before this test.
        HomeScreen.signOut()
        assertEquals("https://api.telco.example/consumptionManagement/v2/acm:srv:099111222/buckets?bucketSpecificationId=mobile-prepaid",
            UrlBuilder.getConsumptionURL("acm:srv:099111222", "mobile-prepaid"))
        assertEquals("https://api.telco.example/consumptionManagement/v2/acm:srv:099111222/scheduledOperations/op-1",
            UrlBuilder.getModifyReservationMonthlyURL("acm:srv:099111222", "op-1"))
        assertEquals("https://api.telco.example/billing/v3/customerBills/services/acm:srv:099111222/billDetail/b-7",
            UrlBuilder.getPdfBillUrl("acm:srv:099111222", "b-7"))
        assertEquals("https://api.telco.example/preferencesManagement/v1/products/psr-1/contactPreferences/pref-2/confirmation",
            UrlBuilder.getConfirmationMailUrl("psr-1", "pref-2"))
        // Only the number is passed in, yet the path holds acm:srv: followed by it, so the builder
        // adds that prefix.
        assertEquals("https://api.telco.example/couponsManagement/v1/products/acm:srv:099111222/coupons?benefitId=b-3",
            UrlBuilder.getCouponsUrl("099111222", "b-3"))
        // Logged out, the products belong to the anonymous user.
        assertEquals("https://api.telco.example/users/anonymous_user/products/acm:srv:099111222",
            UrlBuilder.getDeleteAndUpdateAssociationURL("acm:srv:099111222"))
    }

    @Test
    fun branchesPickTheTemplateOfTheCase() {
        // The 5 GHz branch picks wifiSsid5GHz, while the 2.4 GHz password call gets plain
        // wifiPassword with no suffix.
        assertEquals("https://api.telco.example/psrConfigurationManagement/v3/psr-1/configurations/wifiSsid5GHz",
            UrlBuilder.getSetNameWifiAPIURL("psr-1", WifiFrequency.FREQUENCY5GHz))
        assertEquals("https://api.telco.example/psrConfigurationManagement/v3/psr-1/configurations/wifiPassword",
            UrlBuilder.getSetNewPasswordWifiAPIURL("psr-1", WifiFrequency.FREQUENCY24GHz))

        // A roaming change answers with a location, absolute or relative to the API.
        assertEquals("https://api.telco.example/psrConfigurationManagement/v3/tasks/9",
            UrlBuilder.getVerifyRoamingStateURL("/psrConfigurationManagement/v3/tasks/9"))
        // An absolute location is used as it is, while the relative location above is prefixed
        // with the API host.
        assertEquals("https://other.telco.example/tasks/9", UrlBuilder.getVerifyRoamingStateURL("https://other.telco.example/tasks/9"))

        // Mobile lines go to the rewards page by line number, the rest by account.
        val mobile = Service().apply { type = "MOBILE"; serviceNumber = "099111222"; accountNumber = "acc-1" }
        val internet = Service().apply { type = "INTERNET"; serviceNumber = "tinco-1"; accountNumber = "acc-2" }
        // The mobile URL passes serviceNumber as celular and ignores accountNumber; the internet
        // URL passes accountNumber as numeroCuenta.
        assertEquals("https://rewards.telco.example/canjes/movil?tema=miTordevel&celular=099111222", UrlBuilder.promoActivationUrl(mobile))
        assertEquals("https://rewards.telco.example/canjes/internet?tema=miTordevel&numeroCuenta=acc-2", UrlBuilder.promoActivationUrl(internet))

        // The configuration is asked in full the first time, then only what changed since a date.
        assertEquals("https://api.telco.example/frontend_config_all/miantel_android?auth=<CONFIGURATION_KEY>",
            UrlBuilder.getConfigStylesUrl(null, null))
        // The date and time are joined with one space into refresh_date, left unencoded, and
        // appended after the auth parameter.
        assertEquals("https://api.telco.example/frontend_config_all/miantel_android?auth=<CONFIGURATION_KEY>&refresh_date=2024-01-02 10:00",
            UrlBuilder.getConfigStylesUrl("2024-01-02", "10:00"))
    }
}
