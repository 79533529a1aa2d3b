/*
 * Builds relative endpoint paths at compile time by joining private service prefixes and version
 * segments in string templates. Only the composed paths are public. Being const, they can serve as
 * annotation arguments.
 */
package uy.com.tordevel.eywa

object Endpoints {

    private const val API_V1 = "/v1"
    private const val API_V2 = "/v2"
    private const val REGISTRATION = "/inregistro/v1"
    /**
     * Used only inside the OTT subscription paths.
     */
    private const val SUBSCRIPTION = "/subscription"
    private const val API_CONFIGURATION = "/api-configuracion"
    private const val API_ORDERS = "/api-ordenes"
    private const val API_DISNEY = "/api-disney"
    /**
     * These three prefixes already contain their version, so no API_V1 or API_V2 segment is added
     * to paths built from them.
     */
    private const val API_PAYMENTS = "/api-pagos/v1"
    private const val API_PURCHASE = "/api-compra/v1"
    private const val API_PAYMENT_METHODS = "/api-medios-pago/v2"
    private const val API_OTT = "/api-ott"

    /**
     * For example, DEVICE_REGISTRATION_URL expands to /inregistro/v1/dispositivo.
     */
    const val DEVICE_REGISTRATION_URL = "/inregistro$API_V1/dispositivo"
    const val EVENT_REGISTRATION_URL = "/inregistro$API_V1/evento"
    const val SMS_CONFIGURATION_URL = "$API_CONFIGURATION$API_V1/enviar-configuracion"
    const val DEVICE_CONFIGS = "$API_CONFIGURATION$API_V1/obtener-datos-dispositivo"
    /**
     * GET_ORDER and ADD_ORDER use v2, while the other order paths use v1.
     */
    const val GET_ORDER = "$API_ORDERS$API_V2/get-order"
    const val SEARCH_ORDERS = "$API_ORDERS$API_V1/buscar"
    const val QUERY_STATUS_PLAN_CHANGE = "$API_ORDERS$API_V1/consultar"
    const val BLOCK_MOBILE = "$API_ORDERS$API_V1/bloqueo-movil"
    const val REMOVE_PIN = "$API_ORDERS$API_V1/remocion-pin"
    const val DISNEY_ENTITLEMENT = "$API_DISNEY$API_V1/entitlement"
    const val CANCEL_DISNEY_PRODUCT = "$API_DISNEY$API_V1/cancellation-product"
    const val DISNEY_ADDITIONAL_PURCHASE = "$API_DISNEY$API_V1/additional"
    const val QUERY_DISNEY_ADDITIONAL = "$API_DISNEY$API_V1/query-additional"
    const val CHANGE_DISNEY_PRODUCT = "$API_DISNEY$API_V1/change-product"
    const val ADD_ORDER = "$API_ORDERS$API_V2/add-order"
    const val BILL_PAYMENT_BEGIN = "$API_PAYMENTS/pago-iniciar"
    const val BILL_PAYMENT_TRANSACTION_CHECK = "$API_PAYMENTS/pago-consultar"
    const val PURCHASE_BEGIN = "$API_PURCHASE/compra-iniciar"
    const val PURCHASE_TRANSACTION_CHECK = "$API_PURCHASE/compra-consultar"
    const val PLAN_UPGRADE = "$API_ORDERS$API_V1/cambio-plan"
    /**
     * The {tipo-transaccion} segment is a path placeholder that the caller must fill in.
     */
    const val TRANSACTION_PAYMENT_METHODS = "$API_PAYMENT_METHODS/tipo-transaccion/{tipo-transaccion}"
    const val DEBT_FINANCING = "$API_ORDERS$API_V1/financiamiento-deuda"
    const val USER_PAYMENT_METHODS_URL = "$API_PURCHASE/medios-pago"
    const val REQUEST_PIN = "$API_ORDERS$API_V1/solicitar-pin"
    /**
     * ADD_OTT_ORDER expands to /api-ott/v1/order/add-order, and the next two also insert
     * /subscription.
     */
    const val ADD_OTT_ORDER: String = "${API_OTT}${API_V1}/order/add-order"
    const val GET_CHANNEL_OPERATION: String = "${API_OTT}${API_V1}${SUBSCRIPTION}/get-channel-operation"
    const val CHANGE_OTT_SUBSCRIPTION_PRODUCT: String = "${API_OTT}${API_V1}${SUBSCRIPTION}/change-product"
}
