package uy.com.tordevel.miantel.repository.api.model.apiconfig

import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uy.com.tordevel.core.utils.ApiConfigHolder
import uy.com.tordevel.core.utils.ApiConfigProvider
import uy.com.tordevel.core.utils.DateUtils
import uy.com.tordevel.miantel.config.DynamicConfig
import uy.com.tordevel.miantel.config.models.OnboardingConfig
import uy.com.tordevel.miantel.config.remote.ConfigProvider
import uy.com.tordevel.miantel.repository.dto.DisneyOfferType
import uy.com.tordevel.miantel.utils.FirebaseUtils
import uy.com.tordevel.miantel.utils.build.BuildConfigUtils

/**
 * DynConfig is a class that implements the ApiConfigProvider and ConfigProvider interfaces.
 * It provides methods to access configuration values for API, Disney, Abya, and other services.
 * It uses a singleton instance to manage the configuration state and interacts with the DynamicConfig class
 * to fetch and initialize remote configuration.
 *
 * Basic usage:
 * 1. Call DynConfig.instance to get the singleton instance.
 * 2. Use the methods to access configuration values or check service availability.
 */
class DynConfig private constructor(private val provider: DynamicConfig) : ApiConfigProvider, ConfigProvider {

    companion object {
        /**
         * The lazy delegate uses the default synchronized mode, so concurrent first reads of
         * `instance` still build exactly one DynConfig. DynamicConfig is handed in as the
         * provider, so every override below reads from it.
         */
        private val instanceDelegate = lazy { DynConfig(DynamicConfig) }

        /**
         * The first read of this property constructs the instance and, through init, registers it
         * with ApiConfigHolder. Until something reads `instance`, ApiConfigHolder has no provider
         * from this class.
         */
        val instance: DynConfig
            @JvmName("instance") get() = instanceDelegate.value

        fun getInstance(): DynConfig = instance
    }

    /**
     * Initializes the DynConfig instance by setting it as the provider for ApiConfigHolder.
     * This allows the API configuration to be accessed through the ApiConfigHolder.
     */
    init {
        // Constructor properties are assigned before init blocks run, so `provider` is already set
        // when `this` is handed out. Calls arriving through ApiConfigHolder can therefore reach
        // the provider straight away.
        ApiConfigHolder.setProvider(this)
    }

    /**
     * Sets up the DynamicConfig for the current environment.
     * It initializes the DynamicConfig with the appropriate environment based on the build configuration.
     */
    fun setup() {
        // Calls DynamicConfig directly rather than through `provider`. The argument is true for
        // every flavor other than production, and false only for production.
        DynamicConfig.initializeForEnvironment(!BuildConfigUtils.isFlavorProduction())
    }

    /**
     * Fetches the configuration from the remote provider and activates it.
     * This method uses a coroutine to perform the operation asynchronously.
     *
     * @param done A callback function that is called with a boolean indicating success or failure.
     * @return A Job that represents the coroutine being executed.
     */
    fun fetch(done: ((Boolean) -> Unit)): Job {
        // Each call builds a fresh scope on the IO dispatcher that no lifecycle owns. The returned
        // Job is the only handle for cancelling the fetch, and repeated calls run independent
        // fetches.
        return CoroutineScope(Dispatchers.IO).launch {
            var called = false
            try {
                // fetchAndActivate suspends on the IO dispatcher, so the remote fetch never runs
                // on the main thread.
                val success = fetchAndActivate()
                // The callback is switched to the main dispatcher so `done` can update UI state
                // directly. It receives whatever Boolean the provider reported, including false.
                withContext(Dispatchers.Main) {
                    called = true
                    done(success)
                }
            } catch (e: Exception) {
                // When fetchAndActivate or the callback throws, the exception is reported. If
                // `done` was not called yet, it is invoked with false on the main dispatcher.
                FirebaseUtils.reportException(e)
                if (!called) withContext(Dispatchers.Main) {
                    done(false)
                }
            }
        }
    }

    /** API timeout exposed to ApiConfigHolder, taken from the remote configuration. */
    override fun getApiTimeout(): Int = apiTimeout()

    /**
     * Checks if the current date exceeds the configured interval for dynamic configuration.
     * If the last configuration date is null, it returns true, indicating that the configuration
     * should be fetched again.
     *
     * @param date The last date when the dynamic configuration was fetched.
     * @return True if the current date exceeds the configuration interval, false otherwise.
     */
    fun exceedsConfigInterval(date: Date?): Boolean {
        // A null date means no fetch has been recorded, so the configuration always counts as
        // expired.
        return if (date == null) {
            true
        } else {
            // The difference is measured in whole hours, the same unit apiCacheInterval is
            // compared against.
            val timeDiff = DateUtils.getHoursDiffOfCurrentDate(date)
            // The comparison is inclusive. With an interval of 12, a fetch 12 hours ago counts as
            // expired and one 11 hours ago does not. An interval of 0 treats any non-negative
            // difference as expired.
            timeDiff >= apiCacheInterval()
        }
    }

    /**
     * Retrieves the activation ID for Disney based on the provided parameters.
     * The activation ID is determined by whether the user is mobile and the type of Disney offer.
     *
     * @param isMobile Indicates if the user is using a mobile device.
     * @param offerType The type of Disney offer (standard, premium, or unknown).
     * @return The activation ID for the specified Disney offer type.
     */
    fun getDisneyActivationIdByType(isMobile: Boolean, offerType: DisneyOfferType): String {
        // The branches are checked in order, and the mobile ones come first. For example, isMobile
        // = true with STANDARD gives the standard mobile ID, and isMobile = false with STANDARD
        // gives the standard internet ID.
        return when {
            isMobile && offerType == DisneyOfferType.STANDARD -> disneyStandardMobileActivationId()
            // UNKNOWN resolves to the premium ID on both mobile and internet, so an unrecognised
            // offer falls back to premium rather than to an empty string.
            isMobile && (offerType == DisneyOfferType.PREMIUM || offerType == DisneyOfferType.UNKNOWN) -> disneyPremiumMobileActivationId()
            offerType == DisneyOfferType.STANDARD -> disneyStandardInternetActivationId()
            // Only an offer type outside STANDARD, PREMIUM and UNKNOWN reaches the empty-string
            // fallback below.
            offerType == DisneyOfferType.PREMIUM || offerType == DisneyOfferType.UNKNOWN -> disneyPremiumInternetActivationId()
            else -> ""
        }
    }

    /**
     * Retrieves the additional activation ID for Disney based on the provided offer type.
     * If the offer type is premium or unknown, it returns the premium additional activation ID.
     * If the offer type is standard, it returns the standard additional activation ID.
     *
     * @param offerType The type of Disney offer (standard, premium, or unknown).
     * @return The additional activation ID for the specified Disney offer type, or an empty string if not applicable.
     */
    fun getDisneyAdditionalInternetActivationIdByType(offerType: DisneyOfferType): String {
        // Only internet additional IDs are chosen here, whatever the device. UNKNOWN is grouped
        // with PREMIUM, matching getDisneyActivationIdByType.
        return when (offerType) {
            DisneyOfferType.PREMIUM, DisneyOfferType.UNKNOWN -> disneyPremiumAdditionalInternetActivationId()
            // Any other offer type returns an empty string, which callers must treat as "no
            // activation ID".
            DisneyOfferType.STANDARD -> disneyStandardAdditionalInternetActivationId()
            else -> ""
        }
    }

    /**
     * Checks if the specified service ID is available in the list of plan Abya IDs.
     *
     * @param id The service ID to check.
     * @return True if the service ID is available, false otherwise.
     */
    fun abyaAvailable(id: String): Boolean {
        // Exact, case-sensitive match against the remotely configured list. An empty list makes
        // every ID unavailable.
        return planAbyaIds().contains(id)
    }

    /**
     * Checks if the specified service ID is a Disney plan.
     * It combines the IDs of premium Disney plans, annual Disney plans, and standard Disney plans,
     * and checks if the provided ID is included in this combined list.
     *
     * @param id The service ID to check.
     * @return True if the service ID is a Disney plan, false otherwise.
     */
    fun serviceIsDisneyPlan(id: String): Boolean {
        // The three lists are re-read from the provider on every call and concatenated. IDs
        // repeated across lists do not affect `contains`. Promotional plan IDs are not part of
        // this set, so a promo-only ID returns false here.
        val disneyIds = disneyPremiumPlanIds() + annualDisneyPlans() + disneyStandardPlanIds()
        return disneyIds.contains(id)
    }

    /**
     * Checks if the specified service ID is a standard Disney plan.
     *
     * @param id The service ID to check.
     * @return True if the service ID is a standard Disney plan, false otherwise.
     */
    fun serviceIsDisneyStandardPlan(id: String): Boolean {
        // Unlike serviceIsDisneyPlan, this checks the standard list only. An ID that appears in
        // both the standard and premium lists returns true here too.
        return disneyStandardPlanIds().contains(id)
    }

    /**
     * Checks if the specified service ID is part of any Disney promotional plan.
     *
     * @param id The service ID to check.
     * @return True if the service ID is in a Disney promotional plan, false otherwise.
     */
    fun serviceInDisneyPromotion(id: String): Boolean {
        // Promotional IDs are kept in their own list and are not considered by
        // serviceIsDisneyPlan.
        return promoDisneyPlanIds().contains(id)
    }

    /**
     * Checks if the specified service ID is an annual Disney plan.
     *
     * @param id The service ID to check.
     * @return True if the service ID is an annual Disney plan, false otherwise.
     */
    fun serviceIsAnnualDisneyPlan(id: String): Boolean {
        // Annual plans also count as Disney plans in serviceIsDisneyPlan, so both checks can
        // return true for the same ID.
        return annualDisneyPlans().contains(id)
    }

    /**
     * Checks if additional Disney options are available for the given service ID.
     *
     * @param id The service ID to check.
     * @return true if additional Disney options are available, false otherwise.
     */
    fun additionalDisneyAvailable(id: String): Boolean {
        // Exact match against additionalDisneyPlanIds. An empty list means no service offers the
        // additional option.
        return additionalDisneyPlanIds().contains(id)
    }

    /**
     * Every override from here on forwards to `provider` with no caching or transformation in this
     * class. Values reflect whatever the provider currently holds, so they can change after a
     * later fetch() activates new configuration.
     */
    override fun abyaBannerBackgroundColor(): String = provider.abyaBannerBackgroundColor()
    override fun abyaImage(): String = provider.abyaImage()
    override fun abyaOfferId(): String = provider.abyaOfferId()
    override fun abyaSubscriptionDescription(): String = provider.abyaSubscriptionDescription()
    override fun abyaSubscriptionDescriptionWithPin(): String = provider.abyaSubscriptionDescriptionWithPin()
    override fun abyaSubscriptionTitle(): String = provider.abyaSubscriptionTitle()
    override fun abyaTerms(): String = provider.abyaTerms()
    override fun abyaUrlWeb(): String = provider.abyaUrlWeb()
    override fun activeDebtFinancingMessage(): String = provider.activeDebtFinancingMessage()
    override fun activeDisneyPremiumSubscriptionDescription(): String = provider.activeDisneyPremiumSubscriptionDescription()
    override fun activeDisneyStandardSubscriptionDescription(): String = provider.activeDisneyStandardSubscriptionDescription()
    override fun additionalDisneyBannerBackgroundColor(): String = provider.additionalDisneyBannerBackgroundColor()
    override fun additionalDisneyBannerImage(): String = provider.additionalDisneyBannerImage()
    override fun additionalDisneyBannerTextColor(): String = provider.additionalDisneyBannerTextColor()
    override fun additionalDisneyBannerTitle(): String = provider.additionalDisneyBannerTitle()
    override fun additionalDisneyImage(): String = provider.additionalDisneyImage()
    override fun additionalDisneyPlanIds(): List<String> = provider.additionalDisneyPlanIds()
    override fun annualDisneyActivationProduct(): String = provider.annualDisneyActivationProduct()
    override fun annualDisneyPlans(): List<String> = provider.annualDisneyPlans()
    override fun tordevelTvEventActivateBannerTitle(): String = provider.tordevelTvEventActivateBannerTitle()
    override fun tordevelTvEventActivateDescription(): String = provider.tordevelTvEventActivateDescription()
    override fun tordevelTvEventActivateTitle(): String = provider.tordevelTvEventActivateTitle()
    override fun tordevelTvEventBannerBackgroundColor(): String = provider.tordevelTvEventBannerBackgroundColor()
    override fun tordevelTvEventBannerImage(): String = provider.tordevelTvEventBannerImage()
    override fun tordevelTvEventBannerTextColor(): String = provider.tordevelTvEventBannerTextColor()
    override fun tordevelTvEventEnabled(): Boolean = provider.tordevelTvEventEnabled()
    override fun tordevelTvEventExitConfirmationMessage(): String = provider.tordevelTvEventExitConfirmationMessage()
    override fun tordevelTvEventImage(): String = provider.tordevelTvEventImage()
    override fun tordevelTvEventInitializeBannerTitle(): String = provider.tordevelTvEventInitializeBannerTitle()
    override fun tordevelTvEventProcessingMessage(): String = provider.tordevelTvEventProcessingMessage()
    override fun tordevelTvEventSubscriptionDescription(): String = provider.tordevelTvEventSubscriptionDescription()
    override fun tordevelTvEventSubscriptionProductId(): String = provider.tordevelTvEventSubscriptionProductId()
    override fun tordevelTvEventSubscriptionTitle(): String = provider.tordevelTvEventSubscriptionTitle()
    override fun tordevelTvPremiumActivateBannerTitle(): String = provider.tordevelTvPremiumActivateBannerTitle()
    override fun tordevelTvPremiumActivateDescription(): String = provider.tordevelTvPremiumActivateDescription()
    override fun tordevelTvPremiumActivateTitle(): String = provider.tordevelTvPremiumActivateTitle()
    override fun tordevelTvPremiumActivationOwnerValidationEnabled(): Boolean = provider.tordevelTvPremiumActivationOwnerValidationEnabled()
    override fun tordevelTvPremiumBannerBackgroundColor(): String = provider.tordevelTvPremiumBannerBackgroundColor()
    override fun tordevelTvPremiumBannerImage(): String = provider.tordevelTvPremiumBannerImage()
    override fun tordevelTvPremiumBannerTextColor(): String = provider.tordevelTvPremiumBannerTextColor()
    override fun tordevelTvPremiumClassificationGroup(): String = provider.tordevelTvPremiumClassificationGroup()
    override fun tordevelTvPremiumDescriptionSubscriptionSuspended(): String = provider.tordevelTvPremiumDescriptionSubscriptionSuspended()
    override fun tordevelTvPremiumImage(): String = provider.tordevelTvPremiumImage()
    override fun tordevelTvPremiumInitializeBannerTitle(): String = provider.tordevelTvPremiumInitializeBannerTitle()
    override fun tordevelTvPremiumSubscriptionDescription(): String = provider.tordevelTvPremiumSubscriptionDescription()
    override fun tordevelTvPremiumSubscriptionTitle(): String = provider.tordevelTvPremiumSubscriptionTitle()
    /**
     * Interpreted as hours by exceedsConfigInterval. Changing its unit in the remote configuration
     * changes how often a refetch is considered due.
     */
    override fun apiCacheInterval(): Int = provider.apiCacheInterval()
    /**
     * The apiTimeout property exposed to ApiConfigHolder reads through this method, so both paths
     * always return the same value.
     */
    override fun apiTimeout(): Int = provider.apiTimeout()
    override fun bannerAbyaImage(): String = provider.bannerAbyaImage()
    override fun bannerAbyaTextColor(): String = provider.bannerAbyaTextColor()
    override fun bannerAbyaTitle(): String = provider.bannerAbyaTitle()
    override fun billPaymentEnabled(): Boolean = provider.billPaymentEnabled()
    override fun commentTicketSubscription(): String = provider.commentTicketSubscription()
    override fun commercialOfficeCatalog(): String = provider.commercialOfficeCatalog()
    override fun commercialOfficeMapping(): String = provider.commercialOfficeMapping()
    override fun confirmationMigrationServicesMessage(): String = provider.confirmationMigrationServicesMessage()
    override fun debtFreeClientDebtFinancingMessage(): String = provider.debtFreeClientDebtFinancingMessage()
    override fun deleteTuIdAccountErrorPathUrl(): String = provider.deleteTuIdAccountErrorPathUrl()
    override fun dgoBannerBackgroundColor(): String = provider.dgoBannerBackgroundColor()
    override fun dgoBannerImage(): String = provider.dgoBannerImage()
    override fun dgoBannerTextColor(): String = provider.dgoBannerTextColor()
    override fun dgoBannerTitleActivate(): String = provider.dgoBannerTitleActivate()
    override fun dgoBannerTitleInitialize(): String = provider.dgoBannerTitleInitialize()
    override fun dgoClassificationGroup(): String = provider.dgoClassificationGroup()
    override fun dgoDescriptionActivate(): String = provider.dgoDescriptionActivate()
    override fun dgoImage(): String = provider.dgoImage()
    override fun dgoSubscriptionDescription(): String = provider.dgoSubscriptionDescription()
    override fun dgoSubscriptionTitle(): String = provider.dgoSubscriptionTitle()
    override fun dgoTitleActivate(): String = provider.dgoTitleActivate()
    override fun disclaimerAdditionalAmount(): String = provider.disclaimerAdditionalAmount()
    override fun disclaimerAdditionalGb(): String = provider.disclaimerAdditionalGb()
    override fun disclaimerAdditionalInternetLimited(): String = provider.disclaimerAdditionalInternetLimited()
    override fun disclaimerAdditionalInternetUnlimited(): String = provider.disclaimerAdditionalInternetUnlimited()
    override fun disclaimerAdditionalMobileLimited(): String = provider.disclaimerAdditionalMobileLimited()
    override fun disclaimerAdditionalMobileUnlimited(): String = provider.disclaimerAdditionalMobileUnlimited()
    override fun disclaimerConsumptionPrepaid(): String = provider.disclaimerConsumptionPrepaid()
    override fun disneyActivationBannerTitle(): String = provider.disneyActivationBannerTitle()
    override fun disneyAdditionalCancelMessage(): String = provider.disneyAdditionalCancelMessage()
    override fun disneyAdditionalExitConfirmationMessage(): String = provider.disneyAdditionalExitConfirmationMessage()
    override fun disneyAdditionalOwnerValidationEnabled(): Boolean = provider.disneyAdditionalOwnerValidationEnabled()
    override fun disneyAdditionalProcessingMessage(): String = provider.disneyAdditionalProcessingMessage()
    override fun disneyAssetId(): String = provider.disneyAssetId()
    override fun disneyBannerBackgroundColor(): String = provider.disneyBannerBackgroundColor()
    override fun disneyBannerImage(): String = provider.disneyBannerImage()
    override fun disneyBannerTextColor(): String = provider.disneyBannerTextColor()
    override fun disneyChangeProductOwnerValidationEnabled(): Boolean = provider.disneyChangeProductOwnerValidationEnabled()
    override fun disneyImage(): String = provider.disneyImage()
    override fun disneyLandlinePlanChangeEnabled(): Boolean = provider.disneyLandlinePlanChangeEnabled()
    override fun disneyMobilePlanChangeEnabled(): Boolean = provider.disneyMobilePlanChangeEnabled()
    override fun disneyPlanChangeBannerTitle(): String = provider.disneyPlanChangeBannerTitle()
    override fun disneyPremiumAdditionalDescription(): String = provider.disneyPremiumAdditionalDescription()
    override fun disneyPremiumAdditionalInternetActivationId(): String = provider.disneyPremiumAdditionalInternetActivationId()
    override fun disneyPremiumAdditionalMobileActivationId(): String = provider.disneyPremiumAdditionalMobileActivationId()
    override fun disneyPremiumAdditionalOfferId(): String = provider.disneyPremiumAdditionalOfferId()
    override fun disneyPremiumAdditionalTitle(): String = provider.disneyPremiumAdditionalTitle()
    override fun disneyPremiumInternetActivationId(): String = provider.disneyPremiumInternetActivationId()
    override fun disneyPremiumMobileActivationId(): String = provider.disneyPremiumMobileActivationId()
    override fun disneyPremiumPlanIds(): List<String> = provider.disneyPremiumPlanIds()
    override fun disneyPremiumSubscriptionDescription(): String = provider.disneyPremiumSubscriptionDescription()
    override fun disneyPremiumSubscriptionTitle(): String = provider.disneyPremiumSubscriptionTitle()
    override fun disneyPromoBannerTitle(): String = provider.disneyPromoBannerTitle()
    override fun disneyPromoSubscriptionDescription(): String = provider.disneyPromoSubscriptionDescription()
    override fun disneyRechargeBannerTitle(): String = provider.disneyRechargeBannerTitle()
    override fun disneyRechargeInternetId(): String = provider.disneyRechargeInternetId()
    override fun disneyRechargeMobileId(): String = provider.disneyRechargeMobileId()
    override fun disneyRechargeSubscriptionDescription(): String = provider.disneyRechargeSubscriptionDescription()
    override fun disneyStandardAdditionalDescription(): String = provider.disneyStandardAdditionalDescription()
    override fun disneyStandardAdditionalInternetActivationId(): String = provider.disneyStandardAdditionalInternetActivationId()
    override fun disneyStandardAdditionalOfferId(): String = provider.disneyStandardAdditionalOfferId()
    override fun disneyStandardAdditionalTitle(): String = provider.disneyStandardAdditionalTitle()
    override fun disneyStandardInternetActivationId(): String = provider.disneyStandardInternetActivationId()
    override fun disneyStandardMobileActivationId(): String = provider.disneyStandardMobileActivationId()
    override fun disneyStandardPlanIds(): List<String> = provider.disneyStandardPlanIds()
    override fun disneyStandardSubscriptionDescription(): String = provider.disneyStandardSubscriptionDescription()
    override fun disneyStandardSubscriptionTitle(): String = provider.disneyStandardSubscriptionTitle()
    override fun disneyTerms(): String = provider.disneyTerms()
    override fun disneyUpdateBannerTitle(): String = provider.disneyUpdateBannerTitle()
    /**
     * The `doc` argument is passed through unchanged. Any formatting of the message with it is
     * left to the provider.
     */
    override fun disneyUserNotMatchMessage(doc: String): String = provider.disneyUserNotMatchMessage(doc)
    override fun enableDontCall(): Boolean = provider.enableDontCall()
    override fun enableOwnerValidationNetflixAccountRecovery(): Boolean = provider.enableOwnerValidationNetflixAccountRecovery()
    override fun enableOwnerValidationNetflixActivation(): Boolean = provider.enableOwnerValidationNetflixActivation()
    override fun enableOwnerValidationNetflixDowngrade(): Boolean = provider.enableOwnerValidationNetflixDowngrade()
    override fun enableOwnerValidationNetflixUpgrade(): Boolean = provider.enableOwnerValidationNetflixUpgrade()
    override fun errorMigrationServicesMessage(): String = provider.errorMigrationServicesMessage()
    /**
     * Runs on whatever dispatcher the caller uses. fetch() invokes it on the IO dispatcher and
     * turns an exception into a report and a false callback.
     */
    override suspend fun fetchAndActivate(): Boolean = provider.fetchAndActivate()
    override fun financingDebtServiceEnable(): Boolean = provider.financingDebtServiceEnable()
    override fun financingInformationText(): String = provider.financingInformationText()
    override fun getBenefitImage(benefitId: String, categoryId: String?): String? = provider.getBenefitImage(benefitId, categoryId)
    override fun helpChangeWifiPasswordText(): String = provider.helpChangeWifiPasswordText()
    override fun helpPromoBoomerangCL(): String = provider.helpPromoBoomerangCL()
    override fun helpPromoBoomerangSL(): String = provider.helpPromoBoomerangSL()
    override fun helpPromoBoomerangValid(): String = provider.helpPromoBoomerangValid()
    override fun helpTitlePromoBoomerang(): String = provider.helpTitlePromoBoomerang()
    override fun inProcessDebtFinancingMessage(): String = provider.inProcessDebtFinancingMessage()
    override fun inactiveProductDebtFinancingMessage(): String = provider.inactiveProductDebtFinancingMessage()
    /**
     * Separate from setup(). setup() selects the environment on DynamicConfig, while this forwards
     * to the provider's own initialization.
     */
    override fun initialize() = provider.initialize()
    override fun isTordevelTvPremiumEnabled(): Boolean = provider.isTordevelTvPremiumEnabled()
    override fun isLandlinePlanChangeEnabled(): Boolean = provider.isLandlinePlanChangeEnabled()
    override fun isMobilePlanChangeEnabled(): Boolean = provider.isMobilePlanChangeEnabled()
    /**
     * The `type` key is passed through unchanged. The same key is used by all the ott*For lookups
     * below, so they must agree on its spelling.
     */
    override fun isOttActivationOwnerValidationEnabledFor(type: String): Boolean = provider.isOttActivationOwnerValidationEnabledFor(type)
    override fun isOttEnabledFor(type: String): Boolean = provider.isOttEnabledFor(type)
    override fun isRouterEnabled(): Boolean = provider.isRouterEnabled()
    override fun loggedInWelcomeMessage(): String = provider.loggedInWelcomeMessage()
    /**
     * Returned as a String, so comparing it with the installed version is left to callers.
     */
    override fun mandatoryVersion(): String = provider.mandatoryVersion()
    override fun mandatoryVersionMessage(): String = provider.mandatoryVersionMessage()
    override fun mandatoryVersionTitle(): String = provider.mandatoryVersionTitle()
    override fun maxMigrationServicesRetryAttempts(): Int = provider.maxMigrationServicesRetryAttempts()
    override fun mdmCatalogDate(): String = provider.mdmCatalogDate()
    override fun messageExitConfirmationAdditionalDgo(): String = provider.messageExitConfirmationAdditionalDgo()
    override fun messageExitConfirmationTordevelTvPremium(): String = provider.messageExitConfirmationTordevelTvPremium()
    override fun messageExitConfirmationNetflix(): String = provider.messageExitConfirmationNetflix()
    override fun messageMajorFault(): String = provider.messageMajorFault()
    override fun messagePlanChangeSuccess(): String = provider.messagePlanChangeSuccess()
    override fun messagePlanChangeTimeOut(): String = provider.messagePlanChangeTimeOut()
    override fun messagePlanChangeWaiting(): String = provider.messagePlanChangeWaiting()
    override fun messageProcessingAdditionalDgo(): String = provider.messageProcessingAdditionalDgo()
    override fun messageProcessingTordevelTvPremium(): String = provider.messageProcessingTordevelTvPremium()
    override fun messageProcessingNetflix(): String = provider.messageProcessingNetflix()
    override fun messageRoamingNotSupport(): String = provider.messageRoamingNotSupport()
    override fun migrationHomeMessageNotCompleted(): String = provider.migrationHomeMessageNotCompleted()
    /**
     * An Int forwarded as is. Its unit is not set here and must match whatever the migration retry
     * logic expects.
     */
    override fun migrationServicesRetryInterval(): Int = provider.migrationServicesRetryInterval()
    override fun minimumIosVersionForAntelpagos(): String = provider.minimumIosVersionForAntelpagos()
    override fun minimumPaymentsChromeVersion(): Int = provider.minimumPaymentsChromeVersion()
    override fun mobileBlockHelpText(): String = provider.mobileBlockHelpText()
    override fun netflixActivationBannerTitle(): String = provider.netflixActivationBannerTitle()
    override fun netflixBannerBackgroundColor(): String = provider.netflixBannerBackgroundColor()
    override fun netflixBannerImage(): String = provider.netflixBannerImage()
    override fun netflixBannerTextColor(): String = provider.netflixBannerTextColor()
    override fun netflixClassificationGroup(): String = provider.netflixClassificationGroup()
    override fun netflixDescriptionActivate(): String = provider.netflixDescriptionActivate()
    override fun netflixDescriptionSubscriptionSuspended(): String = provider.netflixDescriptionSubscriptionSuspended()
    override fun netflixDescriptionWithUser(): String = provider.netflixDescriptionWithUser()
    override fun netflixDescriptionWithoutUser(): String = provider.netflixDescriptionWithoutUser()
    override fun netflixDowngradeDescription(): String = provider.netflixDowngradeDescription()
    override fun netflixDowngradeOkMessage(): String = provider.netflixDowngradeOkMessage()
    override fun netflixDowngradeTitle(): String = provider.netflixDowngradeTitle()
    override fun netflixEnabled(): Boolean = provider.netflixEnabled()
    override fun netflixImage(): String = provider.netflixImage()
    override fun netflixInitializationBannerTitle(): String = provider.netflixInitializationBannerTitle()
    override fun netflixTitleActivate(): String = provider.netflixTitleActivate()
    override fun netflixTitleSubscription(): String = provider.netflixTitleSubscription()
    override fun netflixUpgradeDescription(): String = provider.netflixUpgradeDescription()
    override fun netflixUpgradeOkMessage(): String = provider.netflixUpgradeOkMessage()
    override fun netflixUpgradeTitle(): String = provider.netflixUpgradeTitle()
    override fun noAnswerDebtFinancingMessage(): String = provider.noAnswerDebtFinancingMessage()
    override fun nonOwnerDebtFinancingMessage(): String = provider.nonOwnerDebtFinancingMessage()
    override fun notLoggedInWelcomeMessage(): String = provider.notLoggedInWelcomeMessage()
    /**
     * Returns the provider's list as given. An empty list means there are no onboarding entries to
     * show.
     */
    override fun onboardingConfigurations(): List<OnboardingConfig> = provider.onboardingConfigurations()
    override fun onboardingForceViewDate(): String = provider.onboardingForceViewDate()
    override fun ottActivateBannerTitleFor(type: String): String = provider.ottActivateBannerTitleFor(type)
    override fun ottActivateDescriptionFor(type: String): String = provider.ottActivateDescriptionFor(type)
    override fun ottActivateTitleFor(type: String): String = provider.ottActivateTitleFor(type)
    override fun ottBannerBackgroundColorFor(type: String): String = provider.ottBannerBackgroundColorFor(type)
    override fun ottBannerImageFor(type: String): String = provider.ottBannerImageFor(type)
    override fun ottBannerTextColorFor(type: String): String = provider.ottBannerTextColorFor(type)
    override fun ottClassificationGroupFor(type: String): String = provider.ottClassificationGroupFor(type)
    override fun ottDescriptionSubscriptionSuspendedFor(type: String): String = provider.ottDescriptionSubscriptionSuspendedFor(type)
    override fun ottExitConfirmationMessageFor(type: String): String = provider.ottExitConfirmationMessageFor(type)
    override fun ottImageFor(type: String): String = provider.ottImageFor(type)
    override fun ottInitializeBannerTitleFor(type: String): String = provider.ottInitializeBannerTitleFor(type)
    override fun ottProcessingMessageFor(type: String): String = provider.ottProcessingMessageFor(type)
    /**
     * Product IDs per OTT type come back as a list. Membership checks against it behave like the
     * Disney checks above, with exact string matches.
     */
    override fun ottProductIdsFor(type: String): List<String> = provider.ottProductIdsFor(type)
    override fun ottSubscriptionDescriptionFor(type: String): String = provider.ottSubscriptionDescriptionFor(type)
    override fun ottSubscriptionTitleFor(type: String): String = provider.ottSubscriptionTitleFor(type)
    override fun paymentMethodW2WHint(): String = provider.paymentMethodW2WHint()
    override fun planAbyaIds(): List<String> = provider.planAbyaIds()
    override fun planChangeOwnerValidationEnabled(): Boolean = provider.planChangeOwnerValidationEnabled()
    override fun pollBannerImage(): String = provider.pollBannerImage()
    override fun pollEnable(): Boolean = provider.pollEnable()
    override fun pollName(): String = provider.pollName()
    override fun processingMigrationServicesMessage(): String = provider.processingMigrationServicesMessage()
    override fun promoDisneyActivationProduct(): String = provider.promoDisneyActivationProduct()
    override fun promoDisneyPlanIds(): List<String> = provider.promoDisneyPlanIds()
    override fun promotionsEnabled(): Boolean = provider.promotionsEnabled()
    override fun pymesClassifications(): List<String> = provider.pymesClassifications()
    override fun rechargeServiceEnabled(): Boolean = provider.rechargeServiceEnabled()
    override fun roamingStateServiceText(): String = provider.roamingStateServiceText()
    override fun splashBackgroundColor(): String = provider.splashBackgroundColor()
    override fun splashImageUrl(): String = provider.splashImageUrl()
    override fun statusServiceInitiatedNoPrepaid(): String = provider.statusServiceInitiatedNoPrepaid()
    override fun statusServiceInitiatedPrepaid(): String = provider.statusServiceInitiatedPrepaid()
    /**
     * The order of this list is the order the provider supplies. Any sorting based on it depends
     * on the remote configuration keeping IDs consistent.
     */
    override fun subscriptionsOrder(): List<String> = provider.subscriptionsOrder()
    override fun suggestedVersion(): String = provider.suggestedVersion()
    override fun suggestedVersionMessage(): String = provider.suggestedVersionMessage()
    override fun suggestedVersionTitle(): String = provider.suggestedVersionTitle()
    override fun suspendedServicesFixedInfoUrl(): String = provider.suspendedServicesFixedInfoUrl()
    override fun suspendedServicesInfoMobileUrl(): String = provider.suspendedServicesInfoMobileUrl()
    override fun termsAndConditionsLinkDgo(): String = provider.termsAndConditionsLinkDgo()
    override fun tuIdMigrationEnabled(): Boolean = provider.tuIdMigrationEnabled()
    override fun updateVersionUrl(): String = provider.updateVersionUrl()
    override fun urlChangeRouter(): String = provider.urlChangeRouter()
    override fun urlDontCallCheckStatus(): String = provider.urlDontCallCheckStatus()
    override fun urlDontCallInfo(): String = provider.urlDontCallInfo()
    override fun urlWebPromotions(): String = provider.urlWebPromotions()
    override fun warningChangeWifiPasswordText(): String = provider.warningChangeWifiPasswordText()
    override fun webToWebPaymentUrl(): String = provider.webToWebPaymentUrl()
}
