/*
 * Fetches promotions for a customer's service from the remote webstore API, and keeps a local
 * database list of promotions the user chose to ignore. Promotion requests first ask
 * SessionHandler for an auth token and only then launch the API call, with the token and the
 * service's customer data. The database reads, inserts and deletes all run in one shared
 * main-thread scope but switch to Dispatchers.IO for the work. Results reach callers only through
 * onSuccess, so a token failure looks like an empty result.
 */
package uy.com.tordevel.miantel.repository.api.promotions

import android.content.Context
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import oauth.authentication.SessionHandler
import oauth.authentication.ValidateTokenListener
import uy.com.tordevel.miantel.repository.api.model.promos.IPromotion
import uy.com.tordevel.miantel.repository.api.model.promos.Promotion
import uy.com.tordevel.miantel.repository.callback.GenericCallback
import uy.com.tordevel.miantel.repository.database.MiTordevelDatabase
import uy.com.tordevel.miantel.repository.database.entity.IgnoredPromotion
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.vo.error.Error

object PromosManager {

    /**
     * Created once, when the object is first used, and shared by every promotions request.
     */
    private val client = PromosClient.initialize("https://webstore-api.example")

    /**
     * Bound to the main dispatcher so callbacks land on the UI thread; database calls opt into
     * Dispatchers.IO explicitly.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Builds the request from the service's customer data, upper-casing the document type and
     * mapping the service type, so a "MOBILE" service is sent as "TELEFONIA_MOVIL", and any
     * unmapped type is sent as an empty string.
     */
    fun getPromos(context: Context, service: Service, callback: GenericCallback<List<Promotion>>) {
        SessionHandler.getInstance(context)
            .getAuthToken(object : ValidateTokenListener {
                override fun onTokenRetrieved(authToken: String) {
                    scope.launch {
                        callback.onSuccess(client.getPromotions(
                            authToken,
                            service.customerData.doc,
                            service.customerData.docType.uppercase(Locale.getDefault()),
                            service.customerData.country,
                            service.serviceNumber,
                            getServiceType(service.type)
                        ))
                    }
                }

                override fun onTokenError(error: Error) {
                    // On token failure, report an empty list of promotions
                    callback.onSuccess(emptyList())
                }
            })
    }

    fun getIgnored(context: Context, callback: GenericCallback<List<IgnoredPromotion>>) {
        scope.launch(Dispatchers.IO) {
            // A null DAO result becomes an empty list, so the callback never receives null.
            val data = MiTordevelDatabase.getDatabase(context.applicationContext).promotionDao.getIgnored() ?: emptyList()
            // Switches back to the main thread before invoking the callback.
            withContext(Dispatchers.Main) {
                callback.onSuccess(data)
            }
        }
    }

    // Maps the app's service type to the webstore service name
    internal fun getServiceType(fromType: String): String = when(fromType) {
        "MOBILE" -> "TELEFONIA_MOVIL"
        "LANDLINE" -> "TELEFONIA_FIJA"
        "INTERNET" -> "DATOS"
        else -> ""
    }

    /**
     * Promotions without an id are skipped silently; the insert is fire-and-forget, with no
     * completion callback.
     */
    fun ignorePromotion(context: Context, promo: IPromotion) {
        promo.id?.let {
            scope.launch (Dispatchers.IO) {
                MiTordevelDatabase.getDatabase(context.applicationContext)
                    .promotionDao
                    .add(IgnoredPromotion(it))
            }
        }
    }

    /**
     * Removes every stored ignored-promotion record in the background, without notifying the
     * caller.
     */
    fun resetIgnored(context: Context) {
        scope.launch (Dispatchers.IO) {
            MiTordevelDatabase.getDatabase(context.applicationContext)
                .promotionDao
                .deleteAll()
        }
    }

}
