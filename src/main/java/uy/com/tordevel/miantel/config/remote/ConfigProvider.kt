/*
 * Declares how remotely supplied app settings are read: a setup call, a suspending
 * fetch-and-activate step that reports a Boolean, and many synchronous getters grouped by feature,
 * such as TV offers, type-keyed OTT, subscription texts, versions, payments, migration, debt
 * financing and onboarding. Callers see only these signatures, so each getter's return type
 * (plain, nullable or List) is the rule they must handle.
 */
package uy.com.tordevel.miantel.config.remote

import uy.com.tordevel.miantel.config.models.OnboardingConfig

interface ConfigProvider {

    /**
     * Setup hook with no result; it does not suspend, so it runs on whatever thread calls it.
     */
    fun initialize()
    /**
     * Suspends, so it must be called from a coroutine; the getters below are plain functions that
     * return whatever values the implementation holds when they are called.
     */
    suspend fun fetchAndActivate(): Boolean

    fun isTordevelTvPremiumEnabled(): Boolean
    fun tordevelTvPremiumSubscriptionTitle(): String
    fun tordevelTvPremiumSubscriptionDescription(): String
    fun tordevelTvPremiumActivateTitle(): String
    fun tordevelTvPremiumActivateDescription(): String
    fun tordevelTvPremiumActivateBannerTitle(): String
    fun tordevelTvPremiumBannerImage(): String
    fun tordevelTvPremiumBannerBackgroundColor(): String
    fun tordevelTvPremiumBannerTextColor(): String
    fun tordevelTvPremiumClassificationGroup(): String
    fun tordevelTvPremiumDescriptionSubscriptionSuspended(): String
    fun messageExitConfirmationTordevelTvPremium(): String
    fun messageProcessingTordevelTvPremium(): String
    fun tordevelTvPremiumInitializeBannerTitle(): String
    fun tordevelTvPremiumImage(): String
    /**
     * Separate Boolean gate for owner validation on premium activation, independent of
     * isTordevelTvPremiumEnabled.
     */
    fun tordevelTvPremiumActivationOwnerValidationEnabled(): Boolean

    fun tordevelTvEventEnabled(): Boolean
    fun tordevelTvEventExitConfirmationMessage(): String
    fun tordevelTvEventImage(): String
    fun tordevelTvEventSubscriptionTitle(): String
    fun tordevelTvEventSubscriptionDescription(): String
    fun tordevelTvEventActivateTitle(): String
    fun tordevelTvEventActivateDescription(): String
    fun tordevelTvEventInitializeBannerTitle(): String
    fun tordevelTvEventActivateBannerTitle(): String
    fun tordevelTvEventBannerImage(): String
    fun tordevelTvEventBannerBackgroundColor(): String
    fun tordevelTvEventBannerTextColor(): String
    /**
     * The only product identifier in the event group, returned as a single String, unlike the List
     * from ottProductIdsFor.
     */
    fun tordevelTvEventSubscriptionProductId(): String
    fun tordevelTvEventProcessingMessage(): String

    /**
     * The mapping comes back as one raw String; any parsing into structured data is left to the
     * caller.
     */
    fun commercialOfficeMapping(): String

    fun messageExitConfirmationNetflix(): String
    /**
     * These getters take a type key, so one method serves every OTT offering; what an unknown key
     * yields is up to the implementation.
     */
    fun isOttEnabledFor(type: String): Boolean
    fun ottInitializeBannerTitleFor(type: String): String
    fun ottSubscriptionTitleFor(type: String): String
    fun ottSubscriptionDescriptionFor(type: String): String
    fun ottActivateBannerTitleFor(type: String): String
    fun ottActivateDescriptionFor(type: String): String
    fun ottActivateTitleFor(type: String): String
    fun ottDescriptionSubscriptionSuspendedFor(type: String): String
    fun ottExitConfirmationMessageFor(type: String): String
    fun ottProcessingMessageFor(type: String): String
    fun ottBannerTextColorFor(type: String): String
    fun ottBannerBackgroundColorFor(type: String): String
    fun ottImageFor(type: String): String
    fun ottBannerImageFor(type: String): String
    fun ottClassificationGroupFor(type: String): String
    /**
     * The only list-valued OTT getter, allowing several product ids per type.
     */
    fun ottProductIdsFor(type: String): List<String>
    fun isOttActivationOwnerValidationEnabledFor(type: String): Boolean

    fun dgoImage(): String
    fun dgoSubscriptionTitle(): String
    fun dgoSubscriptionDescription(): String
    fun dgoBannerTitleInitialize(): String
    fun dgoBannerTitleActivate(): String
    fun dgoTitleActivate(): String
    fun dgoDescriptionActivate(): String
    fun dgoBannerImage(): String
    fun dgoBannerBackgroundColor(): String
    fun dgoBannerTextColor(): String
    fun dgoClassificationGroup(): String
    fun messageExitConfirmationAdditionalDgo(): String
    fun messageProcessingAdditionalDgo(): String
    /**
     * Owner validation for netflix is split into three separate switches (activation, upgrade,
     * downgrade), and account recovery has its own in enableOwnerValidationNetflixAccountRecovery.
     */
    fun enableOwnerValidationNetflixActivation(): Boolean
    fun enableOwnerValidationNetflixUpgrade(): Boolean
    fun enableOwnerValidationNetflixDowngrade(): Boolean
    fun messageProcessingNetflix(): String
    fun netflixEnabled(): Boolean
    fun netflixTitleSubscription(): String
    fun netflixActivationBannerTitle(): String
    fun netflixDowngradeTitle(): String
    fun netflixUpgradeTitle(): String
    fun netflixDowngradeDescription(): String
    fun netflixUpgradeDescription(): String
    fun netflixDescriptionWithUser(): String
    fun netflixDescriptionWithoutUser(): String
    fun netflixDowngradeOkMessage(): String
    fun netflixUpgradeOkMessage(): String
    fun netflixInitializationBannerTitle(): String
    fun netflixTitleActivate(): String
    fun netflixDescriptionActivate(): String
    fun netflixBannerTextColor(): String
    fun netflixBannerBackgroundColor(): String
    fun netflixBannerImage(): String
    fun netflixClassificationGroup(): String
    fun netflixImage(): String
    fun netflixDescriptionSubscriptionSuspended(): String

    fun financingDebtServiceEnable(): Boolean
    fun financingInformationText(): String
    fun pollName(): String
    fun pollEnable(): Boolean
    fun pollBannerImage(): String

    /**
     * Splash image URL and background color come back as plain strings; unlike
     * OnboardingConfig.parsedBackgroundColor, nothing here promises trimming.
     */
    fun splashImageUrl(): String
    fun splashBackgroundColor(): String

    fun updateVersionUrl(): String
    fun tuIdMigrationEnabled(): Boolean
    /**
     * Cache interval and timeout are plain Int values whose unit this signature does not fix, so
     * callers must match the implementation's unit.
     */
    fun apiCacheInterval(): Int
    fun apiTimeout(): Int
    fun rechargeServiceEnabled(): Boolean

    fun disclaimerConsumptionPrepaid(): String
    fun disclaimerAdditionalGb(): String
    fun disclaimerAdditionalInternetLimited(): String
    fun disclaimerAdditionalInternetUnlimited(): String
    fun disclaimerAdditionalMobileLimited(): String
    fun disclaimerAdditionalMobileUnlimited(): String
    fun disclaimerAdditionalAmount(): String
    /**
     * Suggested and mandatory versions come back as String, so comparing them with the running
     * version needs parsing by the caller.
     */
    fun suggestedVersion(): String
    fun mandatoryVersion(): String
    fun suspendedServicesInfoMobileUrl(): String
    fun suspendedServicesFixedInfoUrl(): String
    fun webToWebPaymentUrl(): String
    fun paymentMethodW2WHint(): String
    fun helpChangeWifiPasswordText(): String

    fun helpTitlePromoBoomerang(): String
    fun helpPromoBoomerangCL(): String
    fun helpPromoBoomerangSL(): String
    fun helpPromoBoomerangValid(): String
    fun warningChangeWifiPasswordText(): String
    fun suggestedVersionTitle(): String
    fun suggestedVersionMessage(): String
    fun mandatoryVersionTitle(): String
    fun mandatoryVersionMessage(): String
    /**
     * Returns an Int, whereas minimumIosVersionForAntelpagos returns a String, so each version
     * check must parse its own form.
     */
    fun minimumPaymentsChromeVersion(): Int
    fun promotionsEnabled(): Boolean

    fun confirmationMigrationServicesMessage(): String
    fun processingMigrationServicesMessage(): String
    fun errorMigrationServicesMessage(): String
    fun migrationHomeMessageNotCompleted(): String
    /**
     * Retry interval and maximum attempts together bound migration retries; both are Int, and the
     * type does not exclude zero or negative values.
     */
    fun migrationServicesRetryInterval(): Int
    fun maxMigrationServicesRetryAttempts(): Int

    fun enableDontCall(): Boolean
    fun urlDontCallInfo(): String
    fun urlDontCallCheckStatus(): String

    /**
     * Subscription order as a list of String keys; the type rules out neither duplicates nor an
     * empty list.
     */
    fun subscriptionsOrder(): List<String>

    fun isRouterEnabled(): Boolean
    fun urlChangeRouter(): String
    fun minimumIosVersionForAntelpagos(): String
    fun billPaymentEnabled(): Boolean

    /**
     * Dates are returned as raw String, so their format and parsing are left to callers.
     */
    fun mdmCatalogDate(): String

    fun onboardingForceViewDate(): String

    fun loggedInWelcomeMessage(): String

    fun notLoggedInWelcomeMessage(): String

    fun urlWebPromotions(): String

    fun enableOwnerValidationNetflixAccountRecovery(): Boolean

    /**
     * Takes a required benefit id and an optional category id, and may return null, so callers
     * need a fallback image.
     */
    fun getBenefitImage(benefitId: String, categoryId: String?): String?

    fun commentTicketSubscription(): String

    /**
     * Nullable, unlike most text getters here, so callers must handle an absent value.
     */
    fun deleteTuIdAccountErrorPathUrl(): String?

    fun disneyPremiumSubscriptionTitle(): String
    fun disneyPremiumSubscriptionDescription(): String
    fun disneyPremiumAdditionalTitle(): String
    fun disneyPremiumAdditionalDescription(): String
    fun roamingStateServiceText(): String?
    fun promoDisneyPlanIds(): List<String>
    /**
     * Plan id groups are lists, so callers match a plan by checking membership in them.
     */
    fun additionalDisneyPlanIds(): List<String>

    fun planChangeOwnerValidationEnabled(): Boolean

    fun disneyAdditionalExitConfirmationMessage(): String

    fun disneyAdditionalOwnerValidationEnabled(): Boolean

    fun disneyAdditionalProcessingMessage(): String

    fun messagePlanChangeSuccess(): String

    fun disneyPremiumPlanIds(): List<String>

    fun disneyStandardPlanIds(): List<String>

    fun statusServiceInitiatedPrepaid(): String?
    fun statusServiceInitiatedNoPrepaid(): String?
    fun disneyStandardSubscriptionTitle(): String

    fun disneyStandardSubscriptionDescription(): String

    fun activeDisneyStandardSubscriptionDescription(): String

    fun disneyStandardAdditionalTitle(): String

    fun disneyStandardAdditionalDescription(): String

    fun disneyAssetId(): String

    fun activeDisneyPremiumSubscriptionDescription(): String

    fun disneyChangeProductOwnerValidationEnabled(): Boolean

    /**
     * The only text getter that takes an argument; the doc value is passed in, so the message can
     * depend on it.
     */
    fun disneyUserNotMatchMessage(doc: String): String

    fun termsAndConditionsLinkDgo(): String
    /**
     * All six debt-financing messages here are nullable, one per client state: active, non-owner,
     * no answer, debt-free, inactive product and in process.
     */
    fun activeDebtFinancingMessage(): String?
    fun nonOwnerDebtFinancingMessage(): String?
    fun noAnswerDebtFinancingMessage(): String?
    fun debtFreeClientDebtFinancingMessage(): String?
    fun inactiveProductDebtFinancingMessage(): String?
    fun inProcessDebtFinancingMessage(): String?
    fun messagePlanChangeTimeOut(): String
    fun messagePlanChangeWaiting(): String
    /**
     * Classification and plan id lists are returned as List<String>, and the type allows them to
     * be empty.
     */
    fun pymesClassifications(): List<String>
    fun planAbyaIds(): List<String>
    fun messageRoamingNotSupport(): String
    fun mobileBlockHelpText(): String

    /**
     * Each entry carries an image and a background color; read the color through
     * parsedBackgroundColor to get the trimmed value.
     */
    fun onboardingConfigurations(): List<OnboardingConfig>

    fun abyaTerms(): String

    fun abyaUrlWeb(): String

    /**
     * Recharge ids are nullable for both internet and mobile, while the banner titles below are
     * non-null.
     */
    fun disneyRechargeInternetId(): String?
    fun disneyRechargeMobileId(): String?
    fun disneyRechargeBannerTitle(): String
    fun disneyUpdateBannerTitle(): String

    fun isMobilePlanChangeEnabled(): Boolean
    fun isLandlinePlanChangeEnabled(): Boolean
    fun disneyAdditionalCancelMessage(): String
    fun disneyPlanChangeBannerTitle(): String

    fun disneyActivationBannerTitle(): String?
    fun disneyPromoBannerTitle(): String?
    fun disneyPromoSubscriptionDescription(): String

    fun disneyStandardAdditionalInternetActivationId(): String
    fun disneyStandardInternetActivationId(): String
    fun disneyStandardMobileActivationId(): String
    /**
     * Activation and offer ids mix nullable and non-null returns: in this run only the premium
     * mobile and premium additional mobile ids may be null.
     */
    fun disneyPremiumMobileActivationId(): String?
    fun disneyPremiumAdditionalMobileActivationId(): String?
    fun disneyPremiumAdditionalInternetActivationId(): String
    fun disneyStandardAdditionalOfferId(): String
    fun disneyPremiumAdditionalOfferId(): String
    fun disneyPremiumInternetActivationId(): String

    fun bannerAbyaTitle(): String

    fun bannerAbyaImage(): String

    /**
     * Text color and background color for this banner are nullable, unlike the banner title and
     * image above.
     */
    fun bannerAbyaTextColor(): String?
    fun abyaBannerBackgroundColor(): String?
    fun abyaOfferId(): String

    /**
     * Nullable major-fault message; in the subscription texts below, the description with PIN is
     * also nullable while the plain description is not.
     */
    fun messageMajorFault(): String?
    fun abyaSubscriptionTitle(): String
    fun abyaSubscriptionDescriptionWithPin(): String?
    fun abyaSubscriptionDescription(): String
    fun abyaImage(): String

    fun commercialOfficeCatalog(): String
    fun disneyRechargeSubscriptionDescription(): String

    fun annualDisneyActivationProduct() : String
    fun promoDisneyActivationProduct() : String
    fun annualDisneyPlans(): List<String>

    fun disneyBannerImage(): String
    fun disneyBannerBackgroundColor(): String
    fun disneyBannerTextColor(): String
    fun disneyImage(): String
    fun disneyTerms(): String

    /**
     * Plan-change switches for this product are split into landline and mobile, like
     * isLandlinePlanChangeEnabled and isMobilePlanChangeEnabled.
     */
    fun disneyLandlinePlanChangeEnabled(): Boolean
    fun disneyMobilePlanChangeEnabled(): Boolean

    /**
     * Additional-product banner and image settings, all non-null Strings, parallel to the
     * disneyBanner getters above.
     */
    fun additionalDisneyBannerImage(): String
    fun additionalDisneyBannerTitle(): String
    fun additionalDisneyBannerTextColor(): String
    fun additionalDisneyBannerBackgroundColor(): String
    fun additionalDisneyImage(): String
}
