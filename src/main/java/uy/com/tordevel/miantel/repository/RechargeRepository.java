/*
 * Each operation first fetches an auth token through the inherited getAuthToken and calls the
 * caller's error callback without contacting any service when that token is empty. Catalog and
 * offer lookups go to productCatalogClient. Payment-method listing, starting a payment transaction
 * and polling its state go to the EywaManager singleton. Every result except the cache read
 * arrives asynchronously through the callback passed in.
 */
package uy.com.tordevel.miantel.repository;

import android.content.Context;

import java.util.List;
import java.util.stream.Collectors;

import kotlin.Pair;

import uy.com.tordevel.eywa.TransactionState;
import uy.com.tordevel.eywa.models.PaymentMethod;
import uy.com.tordevel.miantel.repository.api.eywa.EywaManager;
import uy.com.tordevel.miantel.repository.callback.CallbackOffer;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.utils.StringUtils;
import uy.com.tordevel.rechage.ResultCallback;
import uy.com.tordevel.rechage.network.model.Offer;
import uy.com.tordevel.rechage.network.model.SimplePrice;

public class RechargeRepository extends BaseRepository {

    public RechargeRepository(Context context) {
        super(context);
    }


    /**
     * Reads straight from the catalog client's cache and returns at once, without waiting for a
     * token.
     */
    public List<Offer> getOfferFromCache(String serviceId) {
        return productCatalogClient.getRechargeCatalogsFromCache(serviceId);
    }

    public void getOfferDetail(Context context, String productId, String offerId, String serviceId, ResultCallback<Offer> callbackOffer) {
        getAuthToken(token -> {
            // An empty token ends the call here, so the caller's callback still gets exactly one
            // answer: onError.
            if (StringUtils.isEmpty(token)) {
                callbackOffer.onError();
            } else {
                // The anonymous callback forwards both outcomes unchanged, so callers see the
                // catalog client's result as if they had passed their own callback.
                productCatalogClient.getOfferDetail(token, productId, offerId, serviceId, context, new ResultCallback<Offer>() {
                    @Override public void onReceived(Offer values) {
                        callbackOffer.onReceived(values);
                    }

                    @Override public void onError() {
                        callbackOffer.onError();
                    }
                });
            }
        });
    }

    public void getPaymentsMethods(ResultCallback<List<PaymentMethod>> callback) {
        getAuthToken(token -> {
           if (StringUtils.isEmpty(token)) {
               callback.onError();
           } else {
               // The caller's callback goes straight to EywaManager, which is then responsible for
               // calling onReceived or onError.
               EywaManager.INSTANCE.getPaymentMethods(token, callback);
           }
        });
    }

    public void beginTransaction(Service service, PaymentMethod paymentMethod, Pair<Offer, SimplePrice> order, ResultCallback<String> callback) {
        getAuthToken(token -> {
            if (StringUtils.isEmpty(token)) {
                callback.onError();
            } else {
                // The order is passed on as an offer paired with its chosen price; on success the
                // callback receives a String.
                EywaManager.INSTANCE.beginPaymentTransaction(token, service, paymentMethod, order, callback);
            }
        });
    }

    public void checkTransactionStatus(String identifier, ResultCallback<TransactionState> callback) {
        getAuthToken(token -> {
            if (StringUtils.isEmpty(token)) {
                callback.onError();
            } else {
                // Each call makes one status request; repeated polling is left to the caller.
                EywaManager.INSTANCE.checkTransactionStatus(token, identifier, callback);
            }
        });
    }

    /**
     * The catalog comes from getCatalogOrCache inside the token callback, and the token value
     * itself is not used by this method. An empty token does not short-circuit here, unlike the
     * other methods.
     */
    public void getOfferPrice(Context context, String productId,String offerId, final CallbackOffer<Offer> callbackOffer) {
        getAuthToken(token -> {
            getCatalogOrCache(context, productId, new CallbackOffer<Offer>() {
                @Override public void onOfferReceived(List<Offer> values) {
                    // Keeps only offers whose URN equals offerId and skips null URNs. For example,
                    // offers with URNs "a" and "b" and offerId "b" yield a one-element list. No
                    // match yields an empty list delivered through onOfferReceived, not
                    // onOfferError.
                    List<Offer> list =values.stream().filter(offer -> offer.getUrn() != null && offer.getUrn().equals(offerId)).collect(Collectors.toList());
                    callbackOffer.onOfferReceived(list);
                }

                @Override public void onOfferError() {
                    callbackOffer.onOfferError();
                }
            });
        });
    }

}
