/*
 * Sends analytics events through FirebaseUtils, and device registration, login and logout through
 * EywaManager. Most event methods start from a Bundle built by createBundleUserIdAndDeviceId. That
 * bundle holds the session UUID, replaced by "anonymous_user" when missing, and a device
 * identifier. Each method then adds its own keys and reports the event under a fixed name. For
 * events whose name the caller chooses, EventType supplies the name, and the OTT banner methods
 * map a subscription type to one of those constants. Every controller method is static, and the
 * session handler is always looked up through the application context.
 */
package uy.com.tordevel.miantel.utils;

import android.content.Context;
import android.os.Bundle;

import oauth.authentication.SessionHandler;

import uy.com.tordevel.miantel.MiTordevelApplication;
import uy.com.tordevel.miantel.repository.api.eywa.EywaManager;
import uy.com.tordevel.miantel.repository.api.ott.OttSubscriptionType;

public class AnalyticsController {

    /**
     * Public values for the type argument of logDisneyBannerEvent, which sends them unchanged
     * under the "tipo" key.
     */
    public static final String BANNER_TYPE_PLAN = "cambio de plan";
    public static final String BANNER_TYPE_PURCHASE = "compra";
    public static final String BANNER_TYPE_ACTIVATE = "activacion";

    /**
     * Bundle keys exactly as the analytics backend receives them. Renaming one changes the
     * reported data, not just the code.
     */
    private static final String PARAMETER_PARTICIPANT = "participant";
    private static final String PARAMETER_DEVICE_ID = "device_id";
    private static final String PARAMETER_TYPE = "tipo";
    private static final String PARAMETER_USER_ID = "user_id";
    private static final String PARAMETER_BENEFIT_CATEGORY = "benefit_category";
    private static final String PARAMETER_SERVICE_ID = "service_id";
    private static final String PARAMETER_URL_INVOKE = "url";
    private static final String PARAMETER_TIMEOUT = "timeout_configurado";

    /**
     * Event names used by the dedicated logEvent methods. Changing one changes the name under
     * which those events are reported.
     */
    private static final String LOG_EVENT_LOGIN = "ma_login";
    private static final String LOG_EVENT_APP_OPEN = "ma_app_open";
    private static final String LOG_EVENT_SERVICE_TAP = "ma_service_tap";
    private static final String LOG_EVENT_BENEFTIS_ACCESS = "ma_acceso_beneficios";
    private static final String LOG_EVENT_ONLINE_STORE_ACCESS = "ma_acceso_tienda";
    private static final String LOG_EVENT_POLL_ACCESS = "ma_acceso_encuesta";
    private static final String LOG_EVENT_WEB_RESERVATION = "ma_acceso_reservaweb";
    private static final String LOG_EVENT_LOCALS = "ma_acceso_locales";
    private static final String LOG_EVENT_NOTIFICATIONS_ACCESS = "ma_acceso_notificaciones";
    private static final String LOG_EVENT_PROMOTION_ACCESS = "ma_acceso_promociones";
    private static final String LOG_EVENT_VOUCHERS_ACCESS = "ma_acceso_cupones";
    private static final String LOG_EVENT_CURRENT_MONTH_RESERVATION = "ma_acceso_reserva_mes_actual";
    private static final String LOG_EVENT_SCHEDULED_RESERVATION = "ma_acceso_reserva_mes_programada";
    private static final String LOG_EVENT_BILLING_ACCESS = "ma_acceso_facturacion";
    private static final String LOG_EVENT_FREE_DESTINATIONS = "ma_acceso_destinos_gratis";
    private static final String LOG_EVENT_BENEFITS_DETAIL_ACCESS = "ma_acceso_beneficio";
    private static final String LOG_EVENT_RAFFLE_ACCESS = "ma_acceso_raffle";
    private static final String LOG_EVENT_LOGOUT = "ma_logout";
    private static final String LOG_EVENT_API_TIMEOUT = "ma_api_timeout";

    /**
     * Placeholders sent by logEventBenefitDetailAccess when ObjectsUtils.isNull reports the
     * service number or the benefit category missing, so both keys are still filled.
     */
    private static final String NO_BENEFITS_CATEGORY = "no_benefits_category";
    private static final String NO_SERVICE_NUMBER = "no_service_number";

    /**
     * Hands the service id to FirebaseUtils.setUser. This is separate from the user_id put in
     * bundles, which always comes from the session UUID.
     */
    public static void updateAnalyticsUser(String serviceId) {
        FirebaseUtils.INSTANCE.setUser(serviceId);
    }

    /**
     * Registers the device and sends the login event once registration completes.
     *
     * @param context Context
     */
    public static void registerDevice(Context context) {
        // The login event is sent from the callback, so it follows registration instead of running
        // alongside it. The callback type returns a value, which is why the lambda returns null.
        EywaManager.INSTANCE.registerDevice(context, () -> {
            EywaManager.INSTANCE.sendLoginEvent(context);
            return null;
        });
    }

    /**
     * Reports the logout twice: to Firebase with the user and device ids, then to EywaManager.
     */
    public static void logEventLogout(Context context) {

        Bundle programParam = createBundleUserIdAndDeviceId(context);
        FirebaseUtils.INSTANCE.reportEvent(LOG_EVENT_LOGOUT, programParam);

        EywaManager.INSTANCE.sendLogoutEvent(context);
    }

    public static void logEventServiceSelected(Context context, String serviceId) {
        // Starts from the standard user/device bundle and adds service_id before reporting the
        // service tap.
        Bundle programParam = createBundleUserIdAndDeviceId(context);
        programParam.putString(PARAMETER_SERVICE_ID, serviceId);
        FirebaseUtils.INSTANCE.reportEvent(LOG_EVENT_SERVICE_TAP, programParam);
    }

    public static void logEventAppOpen(Context context) {
        Bundle programParam = createBundleUserIdAndDeviceId(context);
        FirebaseUtils.INSTANCE.reportEvent(LOG_EVENT_APP_OPEN, programParam);
    }

    /**
     * This method and the access methods after it, up to logEventScheduledReservation, differ only
     * in event name. Each sends just user_id and device_id.
     */
    public static void logEventBenefitsAccess(Context context) {
        Bundle programParam = createBundleUserIdAndDeviceId(context);
        FirebaseUtils.INSTANCE.reportEvent(LOG_EVENT_BENEFTIS_ACCESS, programParam);
    }

    public static void logEventOnlineStoreAccess(Context context) {
        Bundle programParam = createBundleUserIdAndDeviceId(context);
        FirebaseUtils.INSTANCE.reportEvent(LOG_EVENT_ONLINE_STORE_ACCESS, programParam);
    }

    public static void logEventPollAccess(Context context) {
        Bundle programParam = createBundleUserIdAndDeviceId(context);
        FirebaseUtils.INSTANCE.reportEvent(LOG_EVENT_POLL_ACCESS, programParam);
    }

    public static void logEventWebReservation(Context context) {
        Bundle programParam = createBundleUserIdAndDeviceId(context);
        FirebaseUtils.INSTANCE.reportEvent(LOG_EVENT_WEB_RESERVATION, programParam);
    }

    public static void logEventAccessLocals(Context context) {
        Bundle programParam = createBundleUserIdAndDeviceId(context);
        FirebaseUtils.INSTANCE.reportEvent(LOG_EVENT_LOCALS, programParam);
    }

    public static void logEventAccessNotifications(Context context) {
        Bundle programParam = createBundleUserIdAndDeviceId(context);
        FirebaseUtils.INSTANCE.reportEvent(LOG_EVENT_NOTIFICATIONS_ACCESS, programParam);
    }

    public static void logEventAccessPromotions(Context context) {
        Bundle programParam = createBundleUserIdAndDeviceId(context);
        FirebaseUtils.INSTANCE.reportEvent(LOG_EVENT_PROMOTION_ACCESS, programParam);
    }

    public static void logEventAccessVouchers(Context context) {
        Bundle programParam = createBundleUserIdAndDeviceId(context);
        FirebaseUtils.INSTANCE.reportEvent(LOG_EVENT_VOUCHERS_ACCESS, programParam);
    }

    public static void logEventCurrentMonthReservation(Context context) {
        Bundle programParam = createBundleUserIdAndDeviceId(context);
        FirebaseUtils.INSTANCE.reportEvent(LOG_EVENT_CURRENT_MONTH_RESERVATION, programParam);
    }

    public static void logEventScheduledReservation(Context context) {
        Bundle programParam = createBundleUserIdAndDeviceId(context);
        FirebaseUtils.INSTANCE.reportEvent(LOG_EVENT_SCHEDULED_RESERVATION, programParam);
    }

    /**
     * Billing and free-destination events add the caller's service id as given, with no
     * placeholder substitution as in logEventBenefitDetailAccess.
     */
    public static void logEventBillingAccess(Context context, String serviceId) {

        Bundle programParam = createBundleUserIdAndDeviceId(context);
        programParam.putString(PARAMETER_SERVICE_ID, serviceId);

        FirebaseUtils.INSTANCE.reportEvent(LOG_EVENT_BILLING_ACCESS, programParam);
    }

    public static void logEventFreeDestinationsAccess(Context context, String serviceId) {

        Bundle programParam = createBundleUserIdAndDeviceId(context);
        programParam.putString(PARAMETER_SERVICE_ID, serviceId);

        FirebaseUtils.INSTANCE.reportEvent(LOG_EVENT_FREE_DESTINATIONS, programParam);
    }

    /**
     * Both extra keys get a placeholder when missing. For example, a null benefitCategory with
     * serviceNumber "1234" sends benefit_category=no_benefits_category and service_id=1234. The
     * service number goes under the service_id key.
     */
    public static void logEventBenefitDetailAccess(Context context, String benefitCategory, String serviceNumber) {

        Bundle programParam = createBundleUserIdAndDeviceId(context);

        programParam.putString(PARAMETER_SERVICE_ID, ObjectsUtils.isNull(serviceNumber) ? NO_SERVICE_NUMBER : serviceNumber);
        programParam.putString(PARAMETER_BENEFIT_CATEGORY, ObjectsUtils.isNull(benefitCategory) ? NO_BENEFITS_CATEGORY : benefitCategory);

        FirebaseUtils.INSTANCE.reportEvent(LOG_EVENT_BENEFITS_DETAIL_ACCESS, programParam);
    }

    /**
     * Adds service_id and participant to the user/device bundle. Neither value is checked for
     * null.
     */
    public static void logEventRaffleAccess(Context context, String serviceId, String participant) {
        Bundle programParam = createBundleUserIdAndDeviceId(context);
        programParam.putString(PARAMETER_SERVICE_ID, serviceId);
        programParam.putString(PARAMETER_PARTICIPANT, participant);

        FirebaseUtils.INSTANCE.reportEvent(LOG_EVENT_RAFFLE_ACCESS, programParam);
    }

    /**
     * Builds its bundle from scratch with only the url and the timeout stored as an int. A timeout
     * of 30000 is sent as the integer 30000, with no user or device id.
     */
    public static void logEventTimeout(Context context, String url, int timeout) {

        Bundle programParam = new Bundle();
        programParam.putString(PARAMETER_URL_INVOKE, url);
        programParam.putInt(PARAMETER_TIMEOUT, timeout);
        FirebaseUtils.INSTANCE.reportEvent(LOG_EVENT_API_TIMEOUT, programParam);
    }

    /**
     * Sends type, user_id and service_id under the caller's EventType name, with no device id. The
     * user id is read through the application context, so no Context argument is needed.
     */
    public static void logDisneyBannerEvent(
            final EventType event,
            final String serviceId,
            final String type) {
        Bundle programParam = new Bundle();

        String userId = SessionHandler.Companion.getInstance(MiTordevelApplication.getContext())
                .getUUID();

        programParam.putString(PARAMETER_TYPE, type);
        programParam.putString(PARAMETER_USER_ID, ObjectsUtils.isNull(userId) ? "anonymous_user" : userId);
        programParam.putString(PARAMETER_SERVICE_ID, serviceId);

        FirebaseUtils.INSTANCE.reportEvent(event.getEventName(), programParam);
    }

    /**
     * Builds the same bundle as createBundleUserIdAndServiceId, inline, so it reports the same
     * data as logFirebaseUserIdAndServiceId.
     */
    public static void logEventWithServiceId(
            final EventType event,
            final String serviceId) {
        Bundle programParam = new Bundle();

        String userId = SessionHandler.Companion.getInstance(MiTordevelApplication.getContext())
                .getUUID();

        programParam.putString(PARAMETER_USER_ID, ObjectsUtils.isNull(userId) ? "anonymous_user" : userId);
        programParam.putString(PARAMETER_SERVICE_ID, serviceId);

        FirebaseUtils.INSTANCE.reportEvent(event.getEventName(), programParam);
    }

    public static void logFirebaseUserIdAndServiceId(
            final EventType eventType,
            final String serviceId) {
        // Reads the enum's private field directly, which is allowed because EventType is nested in
        // this class. The value equals getEventName().
        FirebaseUtils.INSTANCE.reportEvent(eventType.eventName, createBundleUserIdAndServiceId(serviceId));
    }

    /**
     * Accepts any EventType and sends it with the standard user/device bundle.
     */
    public static void logEventDeleteAccount(Context context, EventType eventType) {
        FirebaseUtils.INSTANCE.reportEvent(eventType.getEventName(), createBundleUserIdAndDeviceId(context));
    }

    /**
     * Reports only the event name, with no parameter bundle.
     */
    public static void reportEvent(EventType eventType) {
        FirebaseUtils.INSTANCE.reportEvent(eventType.getEventName());
    }

    /**
     * Only DGO and ANTELTV_EVENT produce an event; any other subscription type falls through the
     * switch and nothing is logged. A null type throws NullPointerException at the switch.
     */
    public static void logOttBannerHomeEvent(OttSubscriptionType ottSubscriptionType, String serviceId) {
        switch (ottSubscriptionType) {
            case DGO:
                logFirebaseUserIdAndServiceId(EventType.DGO_BANNER_HOME, serviceId);
                break;
            case ANTELTV_EVENT:
                logFirebaseUserIdAndServiceId(EventType.TORDEVEL_TV_EVENT_BANNER_HOME, serviceId);
                break;
        }
    }

    /**
     * Detail-screen counterpart of logOttBannerHomeEvent, with the same two mapped cases and the
     * same silent fall-through for other types.
     */
    public static void logOttBannerDetailEvent(OttSubscriptionType ottSubscriptionType, String serviceId) {
        switch (ottSubscriptionType) {
            case DGO:
                logFirebaseUserIdAndServiceId(EventType.DGO_BANNER_DETAIL, serviceId);
                break;
            case ANTELTV_EVENT:
                logFirebaseUserIdAndServiceId(EventType.TORDEVEL_TV_EVENT_BANNER_DETAIL, serviceId);
                break;
        }
    }

    /**
     * Fills user_id and service_id. user_id falls back to "anonymous_user", so the key is put on
     * every call even without a session UUID.
     */
    private static Bundle createBundleUserIdAndServiceId(String serviceId) {
        Bundle programParam = new Bundle();

        String userId = SessionHandler.Companion.getInstance(MiTordevelApplication.getContext())
                .getUUID();

        programParam.putString(PARAMETER_USER_ID, ObjectsUtils.isNull(userId) ? "anonymous_user" : userId);
        programParam.putString(PARAMETER_SERVICE_ID, serviceId);

        return programParam;
    }

    /**
     * Standard bundle for most events: user_id as above, plus device_id from DeviceUtils for the
     * given context. The UUID lookup uses the application context, not the argument.
     */
    private static Bundle createBundleUserIdAndDeviceId(Context context) {
        Bundle programParam = new Bundle();

        String userId = SessionHandler.Companion.getInstance(MiTordevelApplication.getContext())
                .getUUID();

        programParam.putString(PARAMETER_USER_ID, ObjectsUtils.isNull(userId) ? "anonymous_user" : userId);
        programParam.putString(PARAMETER_DEVICE_ID, DeviceUtils.getDeviceIdentifier(context));

        return programParam;
    }

    /**
     * Event names chosen by the caller; each string is the name sent to Firebase. Some constants
     * share a name: DISNEY_PLAN_SELECTION and PLAN_CHANGE_SELECTION both report
     * ma_seleccionar_plan_para_cambio, and the two SEND constants also match, so the reported data
     * cannot tell them apart.
     */
    public enum EventType {
        ABYA_BANNER("ma_tap_banner_abya"),
        ABYA_GET_CODE_POPUP("ma_tap_obtener_codigo_popup_abya"),
        ABYA_GET_CODE_CARD("ma_tap_obtener_codigo_card_abya"),
        ABYA_GET_PIN("ma_solicitar_pin_abya"),
        ABYA_WEB("ma_canjear_pin_abya_web"),
        DISNEY_BANNER_HOME("ma_tap_banner_home_disney"),
        DISNEY_BANNER_DETAIL("ma_tap_banner_detalle_disney"),
        DISNEY_POPUP_HOME("ma_activar_popup_home_disney"),
        DISNEY_POPUP_DETAIL("ma_activar_popup_detalle_disney"),
        DISNEY_PLAN_SELECTION("ma_seleccionar_plan_para_cambio"),
        DISNEY_PLAN_CONFIRM("ma_confirmar_datos_cambio_de_plan"),
        DISNEY_PLAN_SEND("ma_enviar_cambio_de_plan"),
        DISNEY_PLAN_ACTIVATE("ma_activar_card_suscripciones_disney"),
        MA_ACCESS_MIGRATION_TUID_LOGOUT("ma_acceso_migracion_tuid"),
        MA_ACCESS_MIGRATION_TUID_AUTO("ma_acceso_migracion_tuid_automatico"),
        MA_CANCEL_MIGRATION_TUID("ma_cancelar_migracion_tuid"),
        MA_LOGIN("login"),
        MA_MIGRATION_TUID_SUCCESSFUL("ma_migracion_tuid_ok"),
        MA_DELETE_ACCOUNT("ma_eliminar_cuenta_tuid"),

        //Change plan firebase events
        PLAN_CHANGE_SELECTION("ma_seleccionar_plan_para_cambio"),
        PLAN_CHANGE_SEND("ma_enviar_cambio_de_plan"),

        //Ott multi platform aggregator
        DGO_BANNER_HOME("ma_tap_banner_home_dgo"),
        TORDEVEL_TV_EVENT_BANNER_HOME("ma_tap_banner_home_evento_anteltv"),
        DGO_BANNER_DETAIL("ma_tap_banner_detalle_dgo"),
        TORDEVEL_TV_EVENT_BANNER_DETAIL("ma_tap_banner_detalle_evento_anteltv");

        private final String eventName;

        EventType(String eventName) {
            this.eventName = eventName;
        }

        public String getEventName() {
            return eventName;
        }
    }
}
