/*
 * Declares the HTTP endpoints of the Eywa backend for Retrofit, and getEywaService turns this
 * interface into a working client. Every call sends the access token in Authorization plus an
 * IdentityProvider header, and most also send the commerce id in Comercio. Purchase and bill
 * payment each have a begin call that returns a TransactionResponse and a check call keyed by
 * IdTransaccion that returns a TransactionStatus, which TransactionState.from maps to a state.
 * Methods use three styles: suspend functions, Call objects the caller must execute or enqueue,
 * and one Deferred. Every path starts with a slash, so Retrofit resolves it from the host root and
 * drops any path part of the base URL.
 */
package uy.com.tordevel.eywa

import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import uy.com.tordevel.core.models.EntitlementResponse
import uy.com.tordevel.core.models.JourneyReqBody
import uy.com.tordevel.eywa.models.AddOrderV2Response
import uy.com.tordevel.eywa.models.BillPaymentRequest
import uy.com.tordevel.eywa.models.EywaRequestBody
import uy.com.tordevel.eywa.models.GetOrderV2RequestBody
import uy.com.tordevel.eywa.models.GetOrderV2Response
import uy.com.tordevel.eywa.models.MobileConfig
import uy.com.tordevel.eywa.models.OrderV2RequestBody
import uy.com.tordevel.eywa.models.Orders
import uy.com.tordevel.eywa.models.OrdersResponse
import uy.com.tordevel.eywa.models.OttChangeProductRequestBody
import uy.com.tordevel.eywa.models.OttCreateOrderRequestBody
import uy.com.tordevel.eywa.models.OttOrderResponse
import uy.com.tordevel.eywa.models.PatchPlanChangeRequest
import uy.com.tordevel.eywa.models.PaymentMethod
import uy.com.tordevel.eywa.models.SMSConfigurationResponse
import uy.com.tordevel.eywa.models.SearchOrdersBody
import uy.com.tordevel.eywa.models.ServiceConfigBody
import uy.com.tordevel.eywa.models.TransactionRequest
import uy.com.tordevel.eywa.models.TransactionResponse
import uy.com.tordevel.eywa.models.TransactionStatus

/**
 * This Interface is used by Retrofit Library to manage Requests, based on the Web Service API
 */
interface EywaService {
    /**
     * A suspend function that returns a Response hands back non-2xx replies for the caller to
     * inspect instead of throwing. It uses the same path as upgradePlan, but is sent as PATCH with
     * a PatchPlanChangeRequest body.
     */
    @PATCH("/api-ordenes/v1/cambio-plan")
    suspend fun queryPatchPlanChange(
        @Header("Authorization") accessToken: String,
        @Header("IdentityProvider") identityProvider: String,
        @Header("Comercio") idCommerce: String,
        @Body body: PatchPlanChangeRequest): Response<TransactionResponse>

    /**
     * The provider and system headers have defaults, so Kotlin callers may pass only the token and
     * body, and Retrofit still sends both headers. Nothing is sent until the returned Call is run.
     */
    @POST("/api-disney/v1/entitlement")
    fun beginDisneyEntitlement(@Header("IdentityProvider") provider: String = "TUID",
                               @Header("Sistema") system: String = "MIANTEL_APP",
                               @Header("Authorization") token: String,
                               @Body requestBody: JourneyReqBody
    ): Call<EntitlementResponse>

    /**
     * This suspend function returns the body directly, so a non-2xx reply is thrown as an
     * exception rather than returned.
     */
    @POST("/api-disney/v1/cancellation-product")
    suspend fun cancelDisneyProduct(
        @Header("Authorization") accessToken: String,
        @Header("IdentityProvider") identityProvider: String,
        @Header("Comercio") idCommerce: String,
        @Body body: EywaRequestBody
    ): TransactionResponse

    /**
     * The returned Call does nothing until the caller executes or enqueues it.
     */
    @POST("/api-disney/v1/change-product")
    fun changeDisneyProduct(@Header("Authorization") accessToken: String,
                            @Header("IdentityProvider") identityProvider: String,
                            @Header("Comercio") idCommerce: String,
                            @Body body: EywaRequestBody): Call<TransactionResponse>

    /**
     * Uses the same headers and EywaRequestBody as the other Disney and order calls, and sends
     * only once the Call is run.
     */
    @POST("/api-disney/v1/additional")
    fun purchaseDisneyAdditional(@Header("Authorization") accessToken: String,
                         @Header("IdentityProvider") identityProvider: String,
                         @Header("Comercio") idCommerce: String,
                         @Body body: EywaRequestBody): Call<TransactionResponse>

    /**
     * This POST has no body, and the transaction id travels in the IdTransaccion query parameter.
     * The returned TransactionStatus is the type TransactionState.fromDisney accepts.
     */
    @POST("/api-disney/v1/query-additional")
    suspend fun queryDisneyAdditional(
        @Header("Authorization") accessToken: String,
        @Header("IdentityProvider") identityProvider: String,
        @Query("IdTransaccion") id: String
    ): TransactionStatus

    /**
     * Unlike the Disney calls, this sends no Comercio header, and it answers with an
     * EntitlementResponse rather than a TransactionResponse.
     */
    @POST("/api-ott/v1/subscription/change-product")
    fun changeOttSubscriptionProduct(@Header("Authorization") accessToken: String,
                                     @Header("IdentityProvider") identityProvider: String,
                                     @Body body: OttChangeProductRequestBody): Call<EntitlementResponse>

    /**
     * A suspend call that throws on a non-2xx reply, with the search criteria carried in
     * SearchOrdersBody.
     */
    @POST("/api-ordenes/v1/buscar")
    suspend fun searchOrders(
        @Header("Authorization") accessToken: String,
        @Header("IdentityProvider") identityProvider: String,
        @Header("Comercio") idCommerce: String,
        @Body body: SearchOrdersBody
    ): OrdersResponse

    /**
     * Same path as queryPatchPlanChange, but sent as POST with an EywaRequestBody and returning a
     * Call instead of suspending.
     */
    @POST("/api-ordenes/v1/cambio-plan")
    fun upgradePlan(
        @Header("Authorization") accessToken: String,
        @Header("IdentityProvider") identityProvider: String,
        @Header("Comercio") idCommerce: String,
        @Body body: EywaRequestBody
    ): Call<TransactionResponse>

    @POST("/api-ordenes/v1/bloqueo-movil")
    fun blockMobile(@Header("Authorization") accessToken: String,
                    @Header("IdentityProvider") identityProvider: String,
                    @Header("Comercio") idCommerce: String,
                    @Body body: EywaRequestBody): Call<TransactionResponse>

    @POST("/api-ordenes/v1/remocion-pin")
    fun removeAbyaOrder(@Header("Authorization") accessToken: String,
                        @Header("IdentityProvider") identityProvider: String,
                        @Header("Comercio") idCommerce: String,
                        @Body body: EywaRequestBody): Call<TransactionResponse>

    @POST("/api-ordenes/v1/solicitar-pin")
    fun requestAbyaPin(@Header("Authorization") accessToken: String,
                       @Header("IdentityProvider") identityProvider: String,
                       @Header("Comercio") idCommerce: String,
                       @Body body: EywaRequestBody): Call<TransactionResponse>

    @POST("/api-ordenes/v1/financiamiento-deuda")
    fun createFinancingOrder(@Header("Authorization") accessToken: String,
                             @Header("IdentityProvider") identityProvider: String,
                             @Header("Comercio") idCommerce: String,
                             @Body body: EywaRequestBody): Call<TransactionResponse>

    /**
     * Starts a purchase. purchaseTransactionCheck later takes the transaction id and returns a
     * TransactionStatus that TransactionState.from can map.
     */
    @POST("/api-compra/v1/compra-iniciar")
    suspend fun beginPurchase(@Header("Authorization") accessToken: String,
                              @Header("IdentityProvider") identityProvider: String,
                              @Header("Comercio") idCommerce: String,
                              @Body request: TransactionRequest): TransactionResponse

    /**
     * Sends no Comercio header, although beginPurchase sends one; the id goes in the query string
     * of a POST with no body.
     */
    @POST("/api-compra/v1/compra-consultar")
    suspend fun purchaseTransactionCheck(@Header("Authorization") accessToken: String,
                                         @Header("IdentityProvider") identityProvider: String,
                                         @Query("IdTransaccion") id: String): TransactionStatus

    /**
     * A GET with no body or query parameters, so the user is identified only through the headers.
     */
    @GET("/api-compra/v1/medios-pago")
    suspend fun getUserPaymentMethods(@Header("Authorization") accessToken: String,
                                      @Header("IdentityProvider") identityProvider: String,
                                      @Header("Comercio") idCommerce: String): List<PaymentMethod>

    /**
     * Mirrors beginPurchase but takes a BillPaymentRequest body; its status is read through
     * billPaymentTransactionCheck.
     */
    @POST("/api-pagos/v1/pago-iniciar")
    suspend fun beginBillPayment(@Header("Authorization") accessToken: String,
                              @Header("IdentityProvider") identityProvider: String,
                              @Header("Comercio") idCommerce: String,
                              @Body request: BillPaymentRequest): TransactionResponse

    @POST("/api-pagos/v1/pago-consultar")
    suspend fun billPaymentTransactionCheck(@Header("Authorization") accessToken: String,
                                         @Header("IdentityProvider") identityProvider: String,
                                         @Query("IdTransaccion") id: String): TransactionStatus

    /**
     * Retrofit URL-encodes transactionType and puts it into the {tipo-transaccion} segment, so X
     * gives /api-medios-pago/v2/tipo-transaccion/X.
     */
    @GET("/api-medios-pago/v2/tipo-transaccion/{tipo-transaccion}")
    suspend fun getTransactionPaymentMethods(@Header("Authorization") accessToken: String,
                             @Header("IdentityProvider") identityProvider: String,
                             @Header("Comercio") idCommerce: String,
                             @Path("tipo-transaccion") transactionType: String): List<PaymentMethod>

    /**
     * Retrofit can build a Deferred return type only if a matching call adapter is registered on
     * the Retrofit instance. The Void body carries no data, so awaiting it only reports completion
     * or failure.
     */
    @FormUrlEncoded
    @POST("/inregistro/v1/evento")
    fun registerEventAsync(@Header("Authorization") accessToken: String,
                      @Header("IdentityProvider") identityProvider: String,
                      @Field("idDispositivo") deviceId: String,
                      @Field("aplicacion") application: String,
                      @Field("evento") event: String
    ): Deferred<Void>

    /**
     * Retrofit leaves null idPush or metadata values out of the form entirely. Because metadata is
     * marked encoded, it is sent as given and must already be URL-encoded. Nothing is returned, so
     * a failure surfaces only as a thrown exception.
     */
    @FormUrlEncoded
    @POST("/inregistro/v1/dispositivo")
    suspend fun registerDevice(@Header("Authorization") accessToken: String,
                      @Header("IdentityProvider") identityProvider: String,
                      @Field("idDispositivo") deviceId: String,
                      @Field("aplicacion") application: String,
                      @Field("idPush") idPush: String? = null,
                      @Field("metadatos", encoded = true) metadata: String? = null)

    /**
     * Takes the same ServiceConfigBody as getDeviceConfiguration, but also sends Comercio.
     */
    @POST("/api-configuracion/v1/enviar-configuracion")
    fun sendSmsConfiguration(@Header("Authorization") accessToken: String,
                             @Header("IdentityProvider") identityProvider: String,
                             @Header("Comercio") idCommerce: String,
                             @Body body: ServiceConfigBody):
            Call<SMSConfigurationResponse>

    @POST("/api-configuracion/v1/obtener-datos-dispositivo")
    fun getDeviceConfiguration(@Header("Authorization") accessToken: String,
                               @Header("IdentityProvider") identityProvider: String,
                               @Body body: ServiceConfigBody): Call<MobileConfig>

    /**
     * Like the other OTT call, this sends no Comercio header.
     */
    @POST("/api-ott/v1/order/add-order")
    fun addOttOrder(@Header("Authorization") accessToken: String,
                    @Header("IdentityProvider") identityProvider: String,
                    @Body body: OttCreateOrderRequestBody): Call<OttOrderResponse>

    /**
     * The v2 lookup takes its criteria in a body rather than a query parameter and returns a Call.
     */
    @POST("/api-ordenes/v2/get-order")
    fun getOrder(
        @Header("Authorization") accessToken: String,
        @Header("IdentityProvider") identityProvider: String,
        @Header("Comercio") idComercio: String,
        @Body body: GetOrderV2RequestBody
    ): Call<GetOrderV2Response>

    @POST("/api-ordenes/v2/add-order")
    fun addOrder(
        @Header("Authorization") accessToken: String,
        @Header("IdentityProvider") identityProvider: String,
        @Header("Comercio") idCommerce: String,
        @Body body: OrderV2RequestBody
    ): Call<AddOrderV2Response>

    /**
     * Keyed by IdTransaccion in a POST with no body, like the purchase checks, but it returns a
     * Call of Orders rather than a suspended TransactionStatus.
     */
    @POST("/api-ordenes/v1/consultar")
    fun queryStatusPlanChange(@Header("Authorization") accessToken: String,
                              @Header("IdentityProvider") identityProvider: String,
                              @Query("IdTransaccion") idTransaction: String): Call<Orders>

}
