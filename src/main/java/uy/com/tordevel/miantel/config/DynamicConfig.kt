/*
 * Reads remote configuration values by fixed keys through a RemoteConfigManager delegate and
 * exposes them as the ConfigProvider getters. initializeForEnvironment must run first: it builds
 * the delegate with a minimum fetch interval and initializes it, and every getter then reads
 * through configDelegate. Most getters return one key directly: flags via
 * remoteConfig.value.getBoolean, numbers via getLong narrowed to Int, text via getString and most
 * colors via getConfigValue, while several split comma-separated text into string lists. The
 * per-type getters decode a JSON object once into cache and resolve the requested type, then
 * "default", then a fixed fallback. fetchAndActivate empties cache so that later reads decode the
 * newly activated values.
 */
package uy.com.tordevel.miantel.config

import json.JsonSupplier
import c.RemoteConfigManager
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import uy.com.tordevel.miantel.config.models.OnboardingConfig
import uy.com.tordevel.miantel.config.remote.ConfigProvider
import kotlin.time.Duration.Companion.hours

/**
 * As a Kotlin object there is one instance, so configDelegate and cache are shared by every
 * caller; replacing the delegate or clearing cache affects all readers at once.
 */
object DynamicConfig : ConfigProvider {
  /**
   * Created on the first per-type or onboarding decode and reused afterwards; getBenefitImage does
   * not use it and decodes with the default Json instance instead.
   */
  private val jsonLazy = lazy { JsonSupplier.create() }

  // Parsed per-type JSON maps, keyed by remote config key
  val cache = mutableMapOf<String, Any>()

  /**
   * Assigned only by initializeForEnvironment in this object; any getter, initialize or
   * fetchAndActivate called before that throws UninitializedPropertyAccessException, since a
   * lateinit property has no default.
   */
  lateinit var configDelegate: RemoteConfigManager

  /**
   * Builds a new delegate and initializes it in one step. Calling it again replaces configDelegate
   * but leaves cache untouched, so maps decoded from the earlier delegate keep being served until
   * fetchAndActivate clears them.
   */
  fun initializeForEnvironment(isDevelopment: Boolean) {
    // Development passes 0; otherwise 1.hours.inWholeSeconds, which is 3600, is passed to the
    // delegate's constructor as the minimum fetch interval.
    val minimumFetchInterval = if (isDevelopment) 0L else 1.hours.inWholeSeconds
    configDelegate = RemoteConfigManager(minimumFetchInterval)
    // Initialization happens here, right after construction; the initialize override further down
    // calls the same method again on whichever delegate is current.
    configDelegate.initialize()
  }

  /**
   * Flags skip the delegate's own getters and read the boolean straight from remoteConfig.value,
   * while text goes through getString and most colors through getConfigValue; every flag getter
   * below follows the same split.
   */
  override fun tordevelTvEventEnabled() =
    configDelegate.remoteConfig.value.getBoolean("anteltv_evento_habilitar")

  /**
   * Text values come from getString with no trimming or blank check, so the caller receives
   * whatever the delegate returns for the key, including an empty string.
   */
  override fun tordevelTvEventProcessingMessage() = configDelegate.getString("anteltv_evento_mensaje_procesando")
  override fun tordevelTvEventInitializeBannerTitle() =
    configDelegate.getString("anteltv_evento_titulo_banner_inicializar")

  override fun tordevelTvEventBannerImage() = configDelegate.getString("anteltv_evento_imagen_banner")
  override fun tordevelTvEventImage() = configDelegate.getString("anteltv_evento_imagen")
  override fun tordevelTvEventExitConfirmationMessage() =
    configDelegate.getString("anteltv_evento_mensaje_confirmacion_salir")

  override fun tordevelTvEventActivateTitle() = configDelegate.getString("anteltv_event_titulo_activar")
  override fun tordevelTvEventActivateDescription() = configDelegate.getString("anteltv_event_descripcion_activar")
  override fun tordevelTvEventActivateBannerTitle() =
    configDelegate.getString("anteltv_evento_titulo_banner_activar")

  /**
   * Colors from getConfigValue are returned untrimmed, unlike splashBackgroundColor and the two
   * per-type color getters, which strip surrounding whitespace.
   */
  override fun tordevelTvEventBannerTextColor() = configDelegate.getConfigValue("anteltv_evento_color_texto_banner")
  override fun tordevelTvEventBannerBackgroundColor(): String =
    configDelegate.getConfigValue("anteltv_evento_color_fondo_banner")

  override fun tordevelTvEventSubscriptionProductId() =
    configDelegate.getString("anteltv_evento_id_producto_suscripcion")

  override fun tordevelTvEventSubscriptionDescription() =
    configDelegate.getString("anteltv_evento_descripcion_suscripcion")

  override fun tordevelTvEventSubscriptionTitle() = configDelegate.getString("anteltv_evento_titulo_suscripcion")
  override fun tordevelTvPremiumImage() = configDelegate.getString("anteltv_premium_imagen")
  override fun tordevelTvPremiumInitializeBannerTitle() =
    configDelegate.getString("anteltv_premium_titulo_banner_inicializar")

  override fun tordevelTvPremiumDescriptionSubscriptionSuspended() =
    configDelegate.getString("anteltv_premium_descripcion_suscripcion_suspendida")

  override fun tordevelTvPremiumClassificationGroup() =
    configDelegate.getString("anteltv_premium_classification_group")

  override fun tordevelTvPremiumBannerImage() = configDelegate.getString("anteltv_premium_imagen_banner")
  override fun tordevelTvPremiumBannerTextColor(): String =
    configDelegate.getConfigValue("anteltv_premium_color_texto_banner")

  override fun tordevelTvPremiumBannerBackgroundColor() =
    configDelegate.getConfigValue("anteltv_premium_color_fondo_banner")

  override fun messageExitConfirmationTordevelTvPremium() = configDelegate.getString("anteltv_premium_mensaje_confirmacion_salir")
  override fun messageProcessingTordevelTvPremium() = configDelegate.getString("anteltv_premium_mensaje_procesando_solicitud")
  override fun tordevelTvPremiumActivateTitle() = configDelegate.getString("anteltv_premium_titulo_activar")
  override fun tordevelTvPremiumActivateDescription() = configDelegate.getString("anteltv_premium_descripcion_activar")
  override fun tordevelTvPremiumActivateBannerTitle() =
    configDelegate.getString("anteltv_premium_titulo_banner_activar")

  override fun tordevelTvPremiumSubscriptionDescription() =
    configDelegate.getString("anteltv_premium_descripcion_suscripcion")

  override fun tordevelTvPremiumSubscriptionTitle() = configDelegate.getString("anteltv_premium_titulo_suscripcion")
  override fun isTordevelTvPremiumEnabled() =
    configDelegate.remoteConfig.value.getBoolean("anteltv_premium_habilitar")

  override fun tordevelTvPremiumActivationOwnerValidationEnabled() =
    configDelegate.remoteConfig.value.getBoolean("anteltv_premium_habilitar_validacion_titular_activacion")

  override fun enableDontCall(): Boolean =
    configDelegate.remoteConfig.value.getBoolean("no_llame_habilitar")

  override fun enableOwnerValidationNetflixActivation(): Boolean =
    configDelegate.remoteConfig.value.getBoolean("netflix_habilitar_validacion_titular_activacion")

  override fun enableOwnerValidationNetflixAccountRecovery(): Boolean =
    configDelegate.remoteConfig.value.getBoolean("netflix_habilitar_validacion_titular_recuperar_cuenta")


  override fun activeDisneyPremiumSubscriptionDescription() =
    configDelegate.getString("disney_premium_descripcion_suscripcion_activa")

  override fun activeDisneyStandardSubscriptionDescription() =
    configDelegate.getString("disney_estandar_descripcion_suscripcion_activa")

  override fun commentTicketSubscription() =
    configDelegate.getString("disney_comentario_reclamo_suscripcion")

  /**
   * A blank value yields an empty list. Otherwise every whitespace character is removed, not only
   * the whitespace around commas, then the text is split on commas and empty pieces are dropped: "
   * 12, 34 ,,56 " becomes "12,34,,56" and then ["12", "34", "56"], while "1 2" becomes the single
   * id "12". Order and duplicates are kept.
   */
  override fun planAbyaIds(): List<String> =
    configDelegate.getString("abya_ids_plan").let { names ->
      if (names.isBlank()) emptyList() else names.replace(Regex("[\\s]"), "").split(",").filter { it.isNotEmpty() }
    }

  /**
   * Long.toInt keeps only the low 32 bits, so a remote value outside the Int range wraps instead
   * of failing: 4294967297 becomes 1. Every numeric getter below uses the same conversion.
   */
  override fun minimumPaymentsChromeVersion() =
    configDelegate.remoteConfig.value.getLong("antelpagos_version_minima_chrome").toInt()

  override fun pollEnable() =
    configDelegate.remoteConfig.value.getBoolean("encuesta_habilitar")

  override fun pollName() =
    configDelegate.getString("encuesta_nombre")

  override fun pollBannerImage() =
    configDelegate.getString("encuesta_imagen_banner")

  /**
   * Uses the same blank check, whitespace removal and comma split as the plan id list above, so
   * "a, b" yields ["a", "b"] and "" yields an empty list.
   */
  override fun pymesClassifications() =
    configDelegate.getString("paquetes_pymes_clasificaciones").let { names ->
      if (names.isBlank()) emptyList() else names.replace(Regex("[\\s]"), "").split(",").filter { it.isNotEmpty() }
    }

  override fun messageProcessingNetflix(): String =
    configDelegate.getString("netflix_mensaje_procesando_solicitud")

  override fun messageExitConfirmationNetflix(): String =
    configDelegate.getString("netflix_mensaje_confirmacion_salir")

  override fun netflixActivationBannerTitle(): String =
    configDelegate.getString("netflix_titulo_banner_activacion")

  override fun netflixInitializationBannerTitle(): String =
    configDelegate.getString("netflix_titulo_banner_inicializacion")

  override fun netflixTitleActivate(): String =
    configDelegate.getString("netflix_titulo_activar")

  override fun netflixDescriptionActivate(): String =
    configDelegate.getString("netflix_descripcion_activar")

  override fun netflixDescriptionWithUser(): String =
    configDelegate.getString("netflix_descripcion_suscripcion_con_usuario")

  override fun netflixDescriptionWithoutUser(): String =
    configDelegate.getString("netflix_descripcion_suscripcion_sin_usuario")

  override fun netflixDescriptionSubscriptionSuspended(): String =
    configDelegate.getString("netflix_descripcion_suscripcion_suspendida")

  override fun netflixTitleSubscription(): String =
    configDelegate.getString("netflix_titulo_suscripcion")

  override fun netflixBannerBackgroundColor(): String =
    configDelegate.getConfigValue("netflix_color_fondo_banner")

  override fun netflixBannerTextColor(): String =
    configDelegate.getConfigValue("netflix_color_texto_banner")

  override fun netflixBannerImage(): String =
    configDelegate.getString("netflix_imagen_banner")

  override fun netflixUpgradeTitle(): String =
    configDelegate.getString("netflix_upgrade_titulo")

  override fun netflixUpgradeOkMessage(): String =
    configDelegate.getString("netflix_upgrade_mensaje_ok")

  override fun netflixUpgradeDescription(): String =
    configDelegate.getString("netflix_upgrade_descripcion")

  override fun netflixDowngradeTitle(): String =
    configDelegate.getString("netflix_downgrade_titulo")

  override fun netflixDowngradeOkMessage(): String =
    configDelegate.getString("netflix_downgrade_mensaje_ok")

  override fun netflixDowngradeDescription(): String =
    configDelegate.getString("netflix_downgrade_descripcion")

  override fun netflixEnabled(): Boolean =
    configDelegate.remoteConfig.value.getBoolean("netflix_habilitar")

  override fun enableOwnerValidationNetflixUpgrade(): Boolean =
    configDelegate.remoteConfig.value.getBoolean("netflix_upgrade_habilitar_validacion_titular")

  override fun enableOwnerValidationNetflixDowngrade(): Boolean =
    configDelegate.remoteConfig.value.getBoolean("netflix_downgrade_habilitar_validacion_titular")

  /**
   * Resolution order is the entry for type, then the entry under "default", then false. With {"x":
   * true, "default": false}, type "x" gives true and type "y" gives false from "default"; with no
   * "default" entry, any missing type also gives false. A type named "default" reads that same
   * entry.
   */
  override fun isOttActivationOwnerValidationEnabledFor(type: String): Boolean {
    // The map parsed here is stored under the remote key on the first call, and fetchAndActivate
    // removes it, so the next call parses the values that fetch activated. The cast back is
    // unchecked, so each cache key must only ever hold the map type its reader casts to, or the
    // read fails with ClassCastException.
    return (cache.getOrPut("ott_habilitar_validacion_titular_activacion") {
      // The remote string is read only on a cache miss, so after the first call a change in the
      // delegate's value is not seen here until fetchAndActivate clears cache.
      val raw = configDelegate.getString("ott_habilitar_validacion_titular_activacion")
      // Touching jsonLazy here creates the shared Json instance on the first miss of any per-type
      // getter.
      val json = jsonLazy.value
      // Malformed JSON or a non-boolean value is caught and cached as an empty map. Every type
      // then falls back to false, and the value is not parsed again until the next fetch.
      runCatching { json.decodeFromString<Map<String, Boolean>>(raw) }.getOrDefault(emptyMap<String, Boolean>())
    } as Map<String, Boolean>).run { get(type) ?: get("default") ?: false }
  }

  /**
   * Same lookup as the activation owner check, but with its own cache key, so the two flags are
   * decoded, cached and fall back independently; an undecodable value here makes every type false
   * without affecting the other map.
   */
  override fun isOttEnabledFor(type: String): Boolean {
    return (cache.getOrPut("ott_habilitar") {
      val raw = configDelegate.getString("ott_habilitar")
      val json = jsonLazy.value
      runCatching { json.decodeFromString<Map<String, Boolean>>(raw) }.getOrDefault(emptyMap<String, Boolean>())
    } as Map<String, Boolean>).run { get(type) ?: get("default") ?: false }
  }

  /**
   * String form of the same pattern: the type's entry, then "default", then "". An entry
   * explicitly set to "" is returned as is and does not fall through to "default". If the value
   * does not decode as Map<String, String>, every type reads "".
   */
  override fun ottExitConfirmationMessageFor(type: String): String {
    return (cache.getOrPut("ott_mensaje_confirmacion_salir") {
      val raw = configDelegate.getString("ott_mensaje_confirmacion_salir")
      val json = jsonLazy.value
      runCatching { json.decodeFromString<Map<String, String>>(raw) }.getOrDefault(emptyMap<String, String>())
    } as Map<String, String>).run { get(type) ?: get("default") ?: "" }
  }

  /**
   * Uses its own key through the same cache, then default, then empty chain; a new value for this
   * key is picked up only after fetchAndActivate, like the other per-type maps.
   */
  override fun ottProcessingMessageFor(type: String): String {
    return (cache.getOrPut("ott_mensaje_procesando") {
      val raw = configDelegate.getString("ott_mensaje_procesando")
      val json = jsonLazy.value
      runCatching { json.decodeFromString<Map<String, String>>(raw) }.getOrDefault(emptyMap<String, String>())
    } as Map<String, String>).run { get(type) ?: get("default") ?: "" }
  }

  override fun ottInitializeBannerTitleFor(type: String): String {
    return (cache.getOrPut("ott_titulo_banner_inicializar") {
      val raw = configDelegate.getString("ott_titulo_banner_inicializar")
      val json = jsonLazy.value
      runCatching { json.decodeFromString<Map<String, String>>(raw) }.getOrDefault(emptyMap<String, String>())
    } as Map<String, String>).run { get(type) ?: get("default") ?: "" }
  }

  /**
   * Banner image and image are separate keys and separate cache entries, so a type may have one
   * configured and fall back to "default" or "" for the other.
   */
  override fun ottBannerImageFor(type: String): String {
    return (cache.getOrPut("ott_imagen_banner") {
      val raw = configDelegate.getString("ott_imagen_banner")
      val json = jsonLazy.value
      runCatching { json.decodeFromString<Map<String, String>>(raw) }.getOrDefault(emptyMap<String, String>())
    } as Map<String, String>).run { get(type) ?: get("default") ?: "" }
  }

  override fun ottImageFor(type: String): String {
    return (cache.getOrPut("ott_imagen") {
      val raw = configDelegate.getString("ott_imagen")
      val json = jsonLazy.value
      runCatching { json.decodeFromString<Map<String, String>>(raw) }.getOrDefault(emptyMap<String, String>())
    } as Map<String, String>).run { get(type) ?: get("default") ?: "" }
  }

  override fun ottActivateTitleFor(type: String): String {
    return (cache.getOrPut("ott_titulo_activar") {
      val raw = configDelegate.getString("ott_titulo_activar")
      val json = jsonLazy.value
      runCatching { json.decodeFromString<Map<String, String>>(raw) }.getOrDefault(emptyMap<String, String>())
    } as Map<String, String>).run { get(type) ?: get("default") ?: "" }
  }

  override fun ottActivateDescriptionFor(type: String): String {
    return (cache.getOrPut("ott_descripcion_activar") {
      val raw = configDelegate.getString("ott_descripcion_activar")
      val json = jsonLazy.value
      runCatching { json.decodeFromString<Map<String, String>>(raw) }.getOrDefault(emptyMap<String, String>())
    } as Map<String, String>).run { get(type) ?: get("default") ?: "" }
  }

  override fun ottActivateBannerTitleFor(type: String): String {
    return (cache.getOrPut("ott_titulo_banner_activar") {
      val raw = configDelegate.getString("ott_titulo_banner_activar")
      val json = jsonLazy.value
      runCatching { json.decodeFromString<Map<String, String>>(raw) }.getOrDefault(emptyMap<String, String>())
    } as Map<String, String>).run { get(type) ?: get("default") ?: "" }
  }

  override fun ottSubscriptionTitleFor(type: String): String {
    return (cache.getOrPut("ott_titulo_suscripcion") {
      val raw = configDelegate.getString("ott_titulo_suscripcion")
      val json = jsonLazy.value
      runCatching { json.decodeFromString<Map<String, String>>(raw) }.getOrDefault(emptyMap<String, String>())
    } as Map<String, String>).run { get(type) ?: get("default") ?: "" }
  }

  override fun ottDescriptionSubscriptionSuspendedFor(type: String): String {
    return (cache.getOrPut("ott_descripcion_suscripcion_suspendida") {
      val raw = configDelegate.getString("ott_descripcion_suscripcion_suspendida")
      val json = jsonLazy.value
      runCatching { json.decodeFromString<Map<String, String>>(raw) }.getOrDefault(emptyMap<String, String>())
    } as Map<String, String>).run { get(type) ?: get("default") ?: "" }
  }

  override fun ottSubscriptionDescriptionFor(type: String): String {
    return (cache.getOrPut("ott_descripcion_suscripcion") {
      val raw = configDelegate.getString("ott_descripcion_suscripcion")
      val json = jsonLazy.value
      runCatching { json.decodeFromString<Map<String, String>>(raw) }.getOrDefault(emptyMap<String, String>())
    } as Map<String, String>).run { get(type) ?: get("default") ?: "" }
  }

  /**
   * trim runs after the fallback, so whitespace is removed whether the value came from the type's
   * entry or from "default": " #FFFFFF " is returned as "#FFFFFF", and a missing entry still gives
   * "".
   */
  override fun ottBannerBackgroundColorFor(type: String): String {
    return (cache.getOrPut("ott_color_fondo_banner") {
      val raw = configDelegate.getString("ott_color_fondo_banner")
      val json = jsonLazy.value
      runCatching { json.decodeFromString<Map<String, String>>(raw) }.getOrDefault(emptyMap<String, String>())
    } as Map<String, String>).run { get(type) ?: get("default") ?: "" }.trim()
  }

  /**
   * Trimmed in the same way as the background color; the other string getters in this group return
   * the entry with its whitespace intact.
   */
  override fun ottBannerTextColorFor(type: String): String {
    return (cache.getOrPut("ott_color_texto_banner") {
      val raw = configDelegate.getString("ott_color_texto_banner")
      val json = jsonLazy.value
      runCatching { json.decodeFromString<Map<String, String>>(raw) }.getOrDefault(emptyMap<String, String>())
    } as Map<String, String>).run { get(type) ?: get("default") ?: "" }.trim()
  }

  override fun ottClassificationGroupFor(type: String): String {
    return (cache.getOrPut("ott_classification_group") {
      val raw = configDelegate.getString("ott_classification_group")
      val json = jsonLazy.value
      runCatching { json.decodeFromString<Map<String, String>>(raw) }.getOrDefault(emptyMap<String, String>())
    } as Map<String, String>).run { get(type) ?: get("default") ?: "" }
  }

  /**
   * Each entry must decode as a JSON array of strings; if any one fails, the whole map falls back
   * to empty and every type, including correctly configured ones, gets an empty list. An explicit
   * empty array for a type is returned as is and does not fall through to "default".
   */
  override fun ottProductIdsFor(type: String): List<String> {
    return (cache.getOrPut("ott_product_ids") {
      val raw = configDelegate.getString("ott_product_ids")
      val json = jsonLazy.value
      runCatching { json.decodeFromString<Map<String, List<String>>>(raw) }
        .getOrDefault(emptyMap<String, List<String>>())
    } as Map<String, List<String>>).run { get(type) ?: get("default") ?: emptyList() }
  }

  override fun paymentMethodW2WHint() =
    configDelegate.getString("w2w_medio_pago_hint")

  override fun webToWebPaymentUrl() =
    configDelegate.getString("w2w_url_pago")

  override fun helpPromoBoomerangValid() =
    configDelegate.getString("saldo_boomerang_vigencia_ayuda")

  override fun helpPromoBoomerangSL() =
    configDelegate.getString("saldo_boomerang_ayuda_sl")

  override fun helpPromoBoomerangCL() =
    configDelegate.getString("saldo_boomerang_ayuda_cl")

  override fun helpTitlePromoBoomerang() =
    configDelegate.getString("saldo_boomerang_titulo_ayuda")

  override fun disneyPremiumSubscriptionTitle() =
    configDelegate.getString("disney_premium_titulo_suscripcion")

  override fun disneyPremiumSubscriptionDescription() =
    configDelegate.getString("disney_incluido_premium_descripcion_suscripcion")

  override fun disneyPremiumMobileActivationId() =
    configDelegate.getString("disney_incluido_premium_id_activacion_movil")

  override fun disneyPremiumInternetActivationId() =
    configDelegate.getString("disney_incluido_premium_id_activacion_internet")

  override fun disneyStandardSubscriptionTitle() =
    configDelegate.getString("disney_estandar_titulo_suscripcion")

  override fun disneyStandardSubscriptionDescription() =
    configDelegate.getString("disney_incluido_estandar_descripcion_suscripcion")

  override fun disneyStandardMobileActivationId() =
    configDelegate.getString("disney_incluido_estandar_id_activacion_movil")

  override fun disneyStandardInternetActivationId() =
    configDelegate.getString("disney_incluido_estandar_id_activacion_internet")

  override fun promoDisneyActivationProduct() =
    configDelegate.getString("disney_promo_id_activacion")

  override fun disneyRechargeMobileId() =
    configDelegate.getString("disney_recarga_id_activacion_movil")

  override fun disneyRechargeInternetId() =
    configDelegate.getString("disney_recarga_id_activacion_internet")

  override fun annualDisneyActivationProduct() =
    configDelegate.getString("disney_anual_id_activacion")

  override fun disneyPromoBannerTitle() =
    configDelegate.getString("disney_promo_titulo_banner_activacion")

  override fun disneyRechargeBannerTitle() =
    configDelegate.getString("disney_recarga_titulo_banner_activacion")

  override fun disneyBannerTextColor(): String =
    configDelegate.getConfigValue("disney_color_texto_banner")

  override fun disneyBannerImage() =
    configDelegate.getString("disney_imagen_banner")

  override fun disneyImage() =
    configDelegate.getString("disney_imagen")

  override fun disneyBannerBackgroundColor(): String =
    configDelegate.getConfigValue("disney_color_fondo_banner")

  override fun dgoTitleActivate() =
    configDelegate.getString("dgo_titulo_activar")

  override fun dgoDescriptionActivate() =
    configDelegate.getString("dgo_descripcion_activar")

  override fun dgoImage() =
    configDelegate.getString("dgo_imagen")

  override fun dgoBannerTitleActivate() =
    configDelegate.getString("dgo_titulo_banner_activar")

  override fun dgoBannerImage() =
    configDelegate.getString("dgo_imagen_banner")

  override fun dgoBannerTitleInitialize() =
    configDelegate.getString("dgo_titulo_banner_inicializar")

  /**
   * Parsed like the plan id lists, so callers receive exactly the sequence written in the value,
   * in its order and with repeats, minus whitespace and empty entries.
   */
  override fun subscriptionsOrder() = configDelegate.getString("suscripciones_orden")
    .let { names ->
      if (names.isBlank()) emptyList() else names.replace(Regex("[\\s]"), "").split(",").filter { it.isNotEmpty() }
    }

  override fun warningChangeWifiPasswordText() =
    configDelegate.getString("cambio_contrasena_wifi_aviso")

  override fun helpChangeWifiPasswordText() =
    configDelegate.getString("cambio_contrasena_wifi_ayuda")

  override fun confirmationMigrationServicesMessage() =
    configDelegate.getString("migracion_servicios_mensaje_confirmacion")

  override fun processingMigrationServicesMessage() =
    configDelegate.getString("migracion_servicios_mensaje_procesando")

  override fun errorMigrationServicesMessage() =
    configDelegate.getString("migracion_servicios_mensaje_error")


  override fun dgoBannerBackgroundColor() =
    configDelegate.getConfigValue("dgo_color_fondo_banner")

  override fun dgoBannerTextColor() =
    configDelegate.getConfigValue("dgo_color_texto_banner")

  override fun termsAndConditionsLinkDgo() =
    configDelegate.getString("dgo_link_terminosycondiciones")

  override fun messageExitConfirmationAdditionalDgo() =
    configDelegate.getString("dgo_mensaje_confirmacion_salir")

  override fun messageProcessingAdditionalDgo() =
    configDelegate.getString("dgo_mensaje_procesando")

  override fun disneyPremiumAdditionalDescription() =
    configDelegate.getString("disney_adicional_premium_descripcion")

  override fun disneyPremiumAdditionalTitle() =
    configDelegate.getString("disney_adicional_premium_titulo")

  override fun disneyPremiumAdditionalMobileActivationId() =
    configDelegate.getString("disney_adicional_premium_id_activacion_movil")

  override fun disneyPremiumAdditionalInternetActivationId() =
    configDelegate.getString("disney_adicional_premium_id_activacion_internet")

  override fun disneyPremiumAdditionalOfferId() =
    configDelegate.getString("disney_adicional_premium_id_oferta")

  override fun disneyStandardAdditionalTitle() =
    configDelegate.getString("disney_adicional_estandar_titulo")

  override fun disneyStandardAdditionalDescription() =
    configDelegate.getString("disney_adicional_estandar_descripcion")

  override fun disneyStandardAdditionalInternetActivationId() =
    configDelegate.getString("disney_adicional_estandar_id_activacion_internet")

  override fun disneyStandardAdditionalOfferId() =
    configDelegate.getString("disney_adicional_estandar_id_oferta")

  override fun additionalDisneyBannerTitle() =
    configDelegate.getString("disney_adicional_titulo_banner")

  override fun additionalDisneyBannerImage() =
    configDelegate.getString("disney_adicional_imagen_banner")

  override fun additionalDisneyImage() =
    configDelegate.getString("disney_adicional_imagen")

  override fun additionalDisneyBannerTextColor() =
    configDelegate.getConfigValue("disney_adicional_color_texto_banner")

  override fun additionalDisneyBannerBackgroundColor() =
    configDelegate.getConfigValue("disney_adicional_color_fondo_banner")

  override fun disneyAdditionalExitConfirmationMessage() =
    configDelegate.getString("disney_adicional_mensaje_confirmacion_salir")

  override fun disneyAdditionalProcessingMessage() =
    configDelegate.getString("disney_adicional_mensaje_procesando")

  override fun disneyAdditionalCancelMessage() =
    configDelegate.getString("disney_adicional_mensaje_confirmacion_baja")

  override fun disneyAdditionalOwnerValidationEnabled() = configDelegate.remoteConfig.value.getBoolean("disney_adicional_habilitar_validacion_titular")

  override fun disneyChangeProductOwnerValidationEnabled() = configDelegate.remoteConfig.value.getBoolean("disney_adicional_habilitar_validacion_titular_cambio_producto")

  /**
   * Same comma parsing as the plan id list near the top; none of these lists is cached, so each
   * call parses the current remote string again.
   */
  override fun additionalDisneyPlanIds(): List<String> =
    configDelegate.getString("disney_adicional_ids_plan").let { names ->
      if (names.isBlank()) emptyList() else names.replace(Regex("[\\s]"), "").split(",").filter { it.isNotEmpty() }
    }

  override fun disneyPremiumPlanIds(): List<String> =
    configDelegate.getString("disney_incluido_premium_ids_plan").let { names ->
      if (names.isBlank()) emptyList() else names.replace(Regex("[\\s]"), "").split(",").filter { it.isNotEmpty() }
    }

  override fun disneyStandardPlanIds(): List<String> =
    configDelegate.getString("disney_incluido_estandar_ids_plan").let { names ->
      if (names.isBlank()) emptyList() else names.replace(Regex("[\\s]"), "").split(",").filter { it.isNotEmpty() }
    }

  override fun promoDisneyPlanIds(): List<String> =
    configDelegate.getString("disney_promo_ids_plan").let { names ->
      if (names.isBlank()) emptyList() else names.replace(Regex("[\\s]"), "").split(",").filter { it.isNotEmpty() }
    }

  override fun annualDisneyPlans(): List<String> =
    configDelegate.getString("disney_anual_ids_plan").let { names ->
      if (names.isBlank()) emptyList() else names.replace(Regex("[\\s]"), "").split(",").filter { it.isNotEmpty() }
    }

  override fun disneyPlanChangeBannerTitle() =
    configDelegate.getString("cambio_plan_disney_titulo_banner")

  override fun disneyAssetId() =
    configDelegate.getString("disney_asset_id")

  override fun disneyMobilePlanChangeEnabled() =
    configDelegate.remoteConfig.value.getBoolean("cambio_plan_disney_habilitar_movil")

  override fun disneyLandlinePlanChangeEnabled() =
    configDelegate.remoteConfig.value.getBoolean("cambio_plan_disney_habilitar_fijo")

  override fun disclaimerConsumptionPrepaid() =
    configDelegate.getString("disclaimer_consumo_prepago")

  override fun disclaimerAdditionalMobileLimited() =
    configDelegate.getString("disclaimer_consumo_adicional_movil_con_limite")

  override fun disclaimerAdditionalMobileUnlimited() =
    configDelegate.getString("disclaimer_consumo_adicional_movil_sin_limite")

  override fun disclaimerAdditionalInternetLimited() =
    configDelegate.getString("disclaimer_consumo_adicional_internet_con_limite")

  override fun disclaimerAdditionalInternetUnlimited() =
    configDelegate.getString("disclaimer_consumo_adicional_internet_sin_limite")

  override fun disclaimerAdditionalGb() =
    configDelegate.getString("disclaimer_consumo_adicional_gb")

  override fun disclaimerAdditionalAmount() =
    configDelegate.getString("disclaimer_consumo_adicional_monto")

  override fun netflixImage() =
    configDelegate.getString("netflix_imagen")

  override fun dgoSubscriptionTitle() =
    configDelegate.getString("dgo_titulo_suscripcion")

  override fun dgoSubscriptionDescription() =
    configDelegate.getString("dgo_descripcion_suscripcion")

  override fun netflixClassificationGroup() =
    configDelegate.getString("netflix_classification_group")

  override fun dgoClassificationGroup() =
    configDelegate.getString("dgo_classification_group")

  /**
   * Returned as raw text; no date parsing or format check happens here.
   */
  override fun mdmCatalogDate() =
    configDelegate.getString("catalogo_mdm_fecha")

  override fun tuIdMigrationEnabled() =
    configDelegate.remoteConfig.value.getBoolean("tuid_habilitar_migracion")

  override fun migrationHomeMessageNotCompleted() =
    configDelegate.getString("tuid_mensaje_home_migracion_no_finalizada")

  override fun deleteTuIdAccountErrorPathUrl() =
    configDelegate.getString("tuid_pagina_error_eliminar_cuenta")

  /**
   * Read through getLong and narrowed with toInt on every call, with the same wrapping of
   * out-of-range values as the first numeric getter.
   */
  override fun apiTimeout(): Int =
    configDelegate.remoteConfig.value.getLong("api_timeout")
      .toInt()

  override fun statusServiceInitiatedPrepaid() =
    configDelegate.getString("estado_intermedio_mensaje_prepago")

  override fun statusServiceInitiatedNoPrepaid() =
    configDelegate.getString("estado_intermedio_mensaje_no_prepago")

  override fun isRouterEnabled() =
    configDelegate.remoteConfig.value.getBoolean("consulta_cambio_router_habilitar")

  override fun urlChangeRouter() =
    configDelegate.getString("consulta_cambio_router_url")

  override fun urlDontCallInfo() =
    configDelegate.getString("no_llame_url_info")

  override fun messagePlanChangeSuccess() =
    configDelegate.getString("cambio_plan_mensaje_consulta_ok")

  override fun messagePlanChangeTimeOut() =
    configDelegate.getString("cambio_plan_mensaje_consulta_timeout")

  override fun messagePlanChangeWaiting() =
    configDelegate.getString("cambio_plan_mensaje_espera")

  override fun isMobilePlanChangeEnabled() =
    configDelegate.remoteConfig.value.getBoolean("cambio_plan_habilitar_movil")

  override fun isLandlinePlanChangeEnabled() =
    configDelegate.remoteConfig.value.getBoolean("cambio_plan_habilitar_fijo")

  override fun planChangeOwnerValidationEnabled() =
    configDelegate.remoteConfig.value.getBoolean("cambio_plan_habilitar_validacion_titular")

  override fun messageRoamingNotSupport() =
    configDelegate.getString("roaming_mensaje_operacion_no_soportada")

  override fun roamingStateServiceText() =
    configDelegate.getString("roaming_texto_estado_servicio")

  override fun loggedInWelcomeMessage() =
    configDelegate.getString("mensaje_bienvenida_logueado")

  override fun notLoggedInWelcomeMessage() =
    configDelegate.getString("mensaje_bienvenida_anonimo")

  override fun rechargeServiceEnabled() =
    configDelegate.remoteConfig.value.getBoolean("recargas_habilitar")

  override fun messageMajorFault() =
    configDelegate.getString("falla_mayor_mensaje")

  /**
   * Version strings are returned as raw text; no parsing or format check is done on them here.
   */
  override fun suggestedVersion() = configDelegate.getString("actualizacion_sugerir_version")

  override fun suggestedVersionTitle() = configDelegate.getString("actualizacion_sugerir_titulo")
  override fun suggestedVersionMessage() =
    configDelegate.getString("actualizacion_sugerir_mensaje")

  override fun mandatoryVersion() = configDelegate.getString("actualizacion_forzar_version")
  override fun mandatoryVersionTitle() =
    configDelegate.getString("actualizacion_forzar_titulo")

  override fun mandatoryVersionMessage() =
    configDelegate.getString("actualizacion_forzar_mensaje")

  override fun updateVersionUrl() = configDelegate.getString("actualizacion_url")

  override fun splashImageUrl() = configDelegate.getString("splash_imagen")
  /**
   * Trimmed after the read, so a value stored as " #000000 " comes back as "#000000"; the other
   * getConfigValue colors are not trimmed.
   */
  override fun splashBackgroundColor() = configDelegate.getConfigValue("splash_color_fondo").trim()
  /**
   * Not cached: the raw string is decoded on every call. Any decode failure, including one
   * malformed element anywhere in the array, returns an empty list rather than the entries that
   * did parse.
   */
  override fun onboardingConfigurations(): List<OnboardingConfig> {
    val raw = configDelegate.getString("onboarding_configuraciones")
    return runCatching { jsonLazy.value.decodeFromString<List<OnboardingConfig>>(raw) }.getOrDefault(emptyList())
  }

  override fun onboardingForceViewDate() = configDelegate.getString("onboarding_fecha_forzar_visualizacion")
  override fun disneyUpdateBannerTitle(): String {
    return configDelegate.getString("disney_titulo_banner_actualizacion")
  }

  override fun disneyActivationBannerTitle(): String {
    return configDelegate.getString("disney_titulo_banner_activacion")
  }

  override fun suspendedServicesFixedInfoUrl() =
    configDelegate.getString("info_servicios_fijo_url_bloqueados")

  override fun suspendedServicesInfoMobileUrl() =
    configDelegate.getString("info_servicios_movil_url_bloqueados")

  override fun mobileBlockHelpText() =
    configDelegate.getString("bloqueo_movil_ayuda")

  override fun debtFreeClientDebtFinancingMessage() =
    configDelegate.getString("financiacion_deuda_mensaje_cliente_sin_deuda")

  override fun noAnswerDebtFinancingMessage() =
    configDelegate.getString("financiacion_deuda_mensaje_sin_respuesta")

  override fun inProcessDebtFinancingMessage() =
    configDelegate.getString("financiacion_deuda_mensaje_en_proceso")

  override fun inactiveProductDebtFinancingMessage() =
    configDelegate.getString("financiacion_deuda_mensaje_producto_inactivo")

  override fun nonOwnerDebtFinancingMessage() =
    configDelegate.getString("financiacion_deuda_mensaje_no_titular")

  override fun activeDebtFinancingMessage() =
    configDelegate.getString("financiacion_deuda_mensaje_activa")

  override fun financingDebtServiceEnable() =
    configDelegate.remoteConfig.value.getBoolean("financiacion_deuda_habilitar")

  override fun financingInformationText() =
    configDelegate.getString("financiacion_deuda_ayuda")

  override fun disneyRechargeSubscriptionDescription() =
    configDelegate.getString("disney_recarga_descripcion_suscripcion")

  override fun disneyTerms(): String {
    return configDelegate.getString("disney_link_terminosycondiciones")
  }

  override fun disneyUserNotMatchMessage(doc: String): String {
    return configDelegate.getString("disney_mensaje_usuario_no_conincide")
      .replace("@TERMINACION_DOCUMENTO", doc)
  }

  override fun bannerAbyaImage(): String {
    return configDelegate.getString("abya_imagen_banner")
  }

  override fun bannerAbyaTextColor(): String {
    return configDelegate.getConfigValue("abya_color_texto_banner")
  }

  override fun bannerAbyaTitle(): String {
    return configDelegate.getString("abya_titulo_banner")
  }

  override fun abyaSubscriptionDescription(): String {
    return configDelegate.getString("abya_descripcion_suscripcion")
  }

  override fun abyaSubscriptionDescriptionWithPin(): String {
    return configDelegate.getString("abya_descripcion_suscripcion_con_pin")
  }

  override fun abyaSubscriptionTitle(): String {
    return configDelegate.getString("abya_titulo_suscripcion")
  }

  override fun abyaBannerBackgroundColor(): String {
    return configDelegate.getConfigValue("abya_color_fondo_banner")

  }

  override fun abyaImage(): String {
    return configDelegate.getString("abya_imagen")
  }

  override fun abyaTerms(): String {
    return configDelegate.getString("abya_link_terminosycondiciones")
  }

  override fun abyaOfferId(): String {
    return configDelegate.getString("abya_id_oferta")
  }

  override fun abyaUrlWeb(): String {
    return configDelegate.getString("abya_url_canje")
  }

  /**
   * Returned as the raw string; any structure inside it is left for the caller to parse.
   */
  override fun commercialOfficeCatalog(): String {
    return configDelegate.getString("locales_comerciales_catalogo")
  }

  override fun commercialOfficeMapping(): String {
    return configDelegate.getString("locales_comerciales_mapa")
  }

  override fun disneyPromoSubscriptionDescription(): String {
    return configDelegate.getString("disney_promo_descripcion_suscripcion")
  }

  override fun promotionsEnabled(): Boolean {
    return configDelegate.remoteConfig.value.getBoolean("promociones_webstore_habilitar")
  }

  override fun urlWebPromotions(): String {
    return configDelegate.getString("promociones_url_web")
  }

  override fun billPaymentEnabled(): Boolean {
    return configDelegate.remoteConfig.value.getBoolean("pago_facturas_habilitar")
  }

  override fun urlDontCallCheckStatus(): String {
    return configDelegate.getString("no_llame_url_consulta")
  }


  override fun minimumIosVersionForAntelpagos(): String {
    return configDelegate.getString("antelpagos_version_minima_ios")
  }

  /**
   * The interval and the attempt count come from two keys read by separate calls and narrowed with
   * toInt; a zero or negative remote value is returned as is.
   */
  override fun migrationServicesRetryInterval(): Int {
    return configDelegate.remoteConfig.value.getLong("migracion_servicios_tiempo_reintentos_consulta").toInt()
  }

  override fun maxMigrationServicesRetryAttempts(): Int {
    return configDelegate.remoteConfig.value.getLong("migracion_servicios_max_reintentos_consulta").toInt()
  }

  override fun apiCacheInterval(): Int {
    return configDelegate.remoteConfig.value.getLong("api_intervalo_horas_llamada_cache").toInt()
  }

  // Looks up the image by benefit id, falling back to the category image when none is set
  override fun getBenefitImage(benefitId: String, categoryId: String?): String? {
    // Both JSON strings are read on each call, even when the category lookup is skipped. Neither
    // map is kept in cache, so this getter does not depend on fetchAndActivate clearing it.
    val benefitImagesJson = configDelegate.getString("beneficios_imagenes")
    val categoryImagesJson = configDelegate.getString("beneficios_imagenes_categoria")

    // A decode failure and an absent benefit id both give null here, so malformed benefit JSON
    // falls through to the category lookup just as a missing id does.
    var image = runCatching {
      Json.decodeFromString<Map<String, String>>(benefitImagesJson)[benefitId]
    }.getOrNull()

    // The category is consulted only when the benefit image is null or blank and a non-blank
    // category id was given. With benefit map {"b1": ""} and category map {"c1": "img"},
    // getBenefitImage("b1", "c1") returns "img", while getBenefitImage("b1", null) returns the
    // blank "".
    if (image.isNullOrBlank() && !categoryId.isNullOrBlank()) {
      image = runCatching {
        Json.decodeFromString<Map<String, String>>(categoryImagesJson)[categoryId]
      }.getOrNull()
    }

    // The result can be null, when the category lookup runs and misses, or blank, when the
    // benefit's own blank value is kept because no category id was given.
    return image
  }

  /**
   * Re-runs the delegate's initialize without building a new delegate or clearing cache;
   * configDelegate must already have been assigned by initializeForEnvironment.
   */
  override fun initialize() {
    configDelegate.initialize()
  }

  /**
   * Returns the delegate's result unchanged. Maps already held in cache are dropped, so the
   * getters parse the values this call activated.
   */
  override suspend fun fetchAndActivate(): Boolean {
    // also clears cache after the suspended call returns, whatever Boolean it gives; if
    // fetchAndActivate throws, the clear is skipped and the previously decoded maps remain.
    return configDelegate.fetchAndActivate().also { cache.clear() }
  }
}
