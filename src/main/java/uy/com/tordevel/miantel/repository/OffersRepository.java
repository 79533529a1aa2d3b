/*
 * Reads recharge offers for a catalog, and offer details, using the catalog client and auth token
 * inherited from BaseRepository. getRechargeOffersFromCache returns cached offers directly, while
 * the other two methods answer asynchronously once a token has been obtained.
 */
package uy.com.tordevel.miantel.repository;

import android.content.Context;

import java.util.List;
import java.util.stream.Collectors;

import uy.com.tordevel.miantel.repository.callback.CallbackOffer;
import uy.com.tordevel.rechage.network.model.Offer;

public class OffersRepository extends BaseRepository {

    public OffersRepository(Context context) {
        super(context);
    }

    public List<Offer> getRechargeOffersFromCache(String catalogId) {
        return this.productCatalogClient.getRechargeCatalogsFromCache(catalogId);
    }

    public void getOfferDetail(Context context, String productPredicate, String urn, String serviceUrn, uy.com.tordevel.rechage.ResultCallback<Offer> callbackOffer) {

        // A null or empty token ends the request with onError(null) before any network call is
        // made.
        getAuthToken(token -> {
            if (token == null || token.isEmpty()) {
                callbackOffer.onError(null);
                return;
            }

            // The inherited MDM catalog date goes with the request, and success and error are
            // passed through unchanged.
            productCatalogClient.getOfferDetail(
                    token,
                    productPredicate,
                    urn,
                    serviceUrn,
                    context,
                    getMdmCatalogDate(),
                    new uy.com.tordevel.rechage.ResultCallback<Offer>() {
                        @Override
                        public void onSuccess(Offer values) {
                            callbackOffer.onSuccess(values);
                        }

                        @Override
                        public void onError(String message) {
                            callbackOffer.onError(message);
                        }
                    }
            );
        });
    }


    public void getOfferPrice(Context context, String internetCatalog, String offerUrn, CallbackOffer<Offer> callbackOffer) {
        // The catalog lookup starts only inside the token callback, so it waits until token
        // retrieval finishes.
        getAuthToken(token -> getCatalogOrCache(context, internetCatalog, new CallbackOffer<Offer>() {
            @Override
            public void onOfferReceived(List<Offer> values) {
                // Keeps the offers whose urn equals offerUrn and skips null urns; for urns a, null
                // and b with offerUrn b, the result is [b]. No match yields an empty list, which
                // is still sent through onOfferReceived.
                List<Offer> foundOffer = values.stream().filter(offer -> offer.getUrn() != null && offer.getUrn().equals(offerUrn)).collect(Collectors.toList());
                callbackOffer.onOfferReceived(foundOffer);
            }

            @Override
            public void onOfferError() {
                callbackOffer.onOfferError();
            }
        }));
    }
}
