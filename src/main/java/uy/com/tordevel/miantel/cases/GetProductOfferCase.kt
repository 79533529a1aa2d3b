/*
 * Fetches the catalog through the repository's callback API on the given dispatcher and returns
 * the product offering whose urn equals the id, or null. A missing catalog, a missing offer list,
 * no match and an error all resolve to null, so callers cannot tell these cases apart.
 */
package uy.com.tordevel.miantel.cases

import android.content.Context
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uy.com.tordevel.miantel.repository.ServiceRepository
import uy.com.tordevel.rechage.ResultCallback
import uy.com.tordevel.rechage.network.service.dto.mdm.MdmCatalog
import uy.com.tordevel.rechage.network.service.dto.mdm.PrdProductOffering

class GetProductOfferCase(ctx : Context) {

    private val repo = ServiceRepository(ctx)

    suspend operator fun invoke(id: String, dispatcher: CoroutineDispatcher = Dispatchers.IO) : PrdProductOffering? {
        return withContext(dispatcher) {
            suspendCoroutine { cont ->
                repo.getCatalog(object: ResultCallback<MdmCatalog?> {
                    override fun onSuccess(values: MdmCatalog?) {
                        // Entries without a productOffering never match, and the urn comparison is
                        // case-sensitive, unlike GetCatalogOffersCase.single.
                        cont.resume(values?.prodCatalogProdOffer?.firstOrNull {
                            it.productOffering?.urn == id
                        }?.productOffering)
                    }

                    // The error message is discarded, and the caller only sees null.
                    override fun onError(message: String?) {
                        cont.resume(null)
                    }
                })
            }
        }
    }
}
