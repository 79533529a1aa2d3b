/*
 * Wraps the repository's callback-based full catalog fetch as suspend functions. Each call
 * switches to the given dispatcher (IO by default) and suspends until the callback answers. Both
 * methods request the same fixed catalog id and keep only offers with a non-empty urn and at least
 * one item. Failures come back as an empty list or null rather than as exceptions.
 */
package uy.com.tordevel.miantel.cases

import android.content.Context
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uy.com.tordevel.miantel.repository.ServiceRepository
import uy.com.tordevel.miantel.repository.callback.CallbackOffer
import uy.com.tordevel.rechage.network.model.Offer

class GetCatalogOffersCase(ctx: Context) {

    private val repo = ServiceRepository(ctx)

    /**
     * Returns every usable offer whose urn appears in ids, in catalog order.
     */
    suspend fun many(ids: Array<String>, dispatcher: CoroutineDispatcher = Dispatchers.IO) : List<Offer> {
        return withContext(dispatcher) {
            suspendCoroutine { cont ->
                repo.getCompleteCatalog(object : CallbackOffer<Offer> {
                    override fun onOfferReceived(values: MutableList<Offer>) {
                        // contains compares exactly, unlike single, so ids ["A"] keeps urn "A" but
                        // drops "a"; each offer costs one scan of ids.
                        cont.resume(values.filter { it.urn?.isNotEmpty() == true && it.items.isNotEmpty() && ids.contains(it.urn) })
                    }

                    override fun onOfferError() {
                        // An empty result on error cannot be told apart from a catalog with no
                        // matching offers.
                        cont.resume(emptyList())
                    }

                }, "mdm:prdcat:id:21")
            }
        }
    }

    suspend fun single(id: String, dispatcher: CoroutineDispatcher = Dispatchers.IO) : Offer? {
        return withContext(dispatcher) {
            suspendCoroutine { cont ->
                repo.getCompleteCatalog(object : CallbackOffer<Offer> {
                    override fun onOfferReceived(values: MutableList<Offer>) {
                        val res = values.firstOrNull {
                            // The match ignores case, so id "abc" finds urn "ABC"; if several
                            // offers match, only the first is returned.
                            it.urn?.isNotEmpty() == true && it.urn.equals(id, true) && it.items.isNotEmpty()
                        }

                        cont.resume(res)
                    }

                    override fun onOfferError() {
                        // Null here also means the same as no matching offer.
                        cont.resume(null)
                    }

                }, "mdm:prdcat:id:21")
            }
        }
    }
}
