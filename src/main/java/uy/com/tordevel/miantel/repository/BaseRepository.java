/*
 * Loads product catalog data (the full catalog, offers, recharges, OTT offers and plans) through
 * the application's catalog client for the concrete repositories built on this class. Most public
 * entry points run only when that client exists. They try a cache on the client or CacheHandler
 * first, and otherwise get an auth token from the session handler before making an asynchronous
 * client call. Results come back through ResultCallback or CallbackOffer, and a token failure
 * arrives as a null token that leads to the error callback. Recharge lookups load the complete
 * offer catalog first and copy its data into the per-service offers. Plan lookups go from cached
 * plans, to cached segmentation URNs, to fetching plan offers that record those URNs.
 */
package uy.com.tordevel.miantel.repository;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oauth.authentication.SessionHandler;
import oauth.authentication.ValidateTokenListener;

import uy.com.tordevel.miantel.MiTordevelApplication;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.repository.api.orders.OrderManager;
import uy.com.tordevel.miantel.repository.callback.CallbackOffer;
import uy.com.tordevel.miantel.repository.database.MiTordevelDatabase;
import uy.com.tordevel.miantel.utils.ObjectsUtils;
import uy.com.tordevel.miantel.utils.StringUtils;
import uy.com.tordevel.rechage.CacheHandler;
import uy.com.tordevel.rechage.IProductCatalogClient;
import uy.com.tordevel.rechage.ResultCallback;
import uy.com.tordevel.rechage.network.model.Offer;
import uy.com.tordevel.rechage.network.model.Plan;
import uy.com.tordevel.rechage.network.service.OfferContext;
import uy.com.tordevel.rechage.network.service.dto.mdm.MdmCatalog;

public abstract class BaseRepository
{
    /**
     * The client comes from the application and may be null; executeCallUsingRechargeClient skips
     * its task in that case, so the guarded methods invoke no callback at all.
     */
    final IProductCatalogClient productCatalogClient = MiTordevelApplication.getClient();
    final MiTordevelDatabase miTordevelDatabase;
    final SessionHandler mSessionHandler;
    final OrderManager orderManager = new OrderManager( "https://api.telco.example" );

    BaseRepository( Context context )
    {
        miTordevelDatabase = MiTordevelDatabase.getDatabase( context.getApplicationContext() );
        mSessionHandler = SessionHandler.Companion.getInstance( context.getApplicationContext() );
    }

    /**
     * Returns the client's cached full catalog when there is one. Otherwise it fetches the catalog
     * with a token, the fixed catalog URN and the optional catalog date. Every failure path
     * reports an empty message instead of the client's message.
     */
    public void getCatalog( ResultCallback<MdmCatalog> callback )
    {
        executeCallUsingRechargeClient( () -> {
            MdmCatalog catalog = productCatalogClient.getCompleteCatalogsFromCache();
            // A null cache result is the only case that goes to the network.
            if ( catalog == null )
            {
                getAuthToken( token -> {
                    // Covers both a missing token and the null that getAuthToken sends on token
                    // errors.
                    if ( !StringUtils.isEmpty( token ) )
                    {
                        String urnCatalog = "mdm:prdcat:id:21";
                        // getMdmCatalogDate may pass null here when no catalog date is configured.
                        productCatalogClient.getCatalog( token, urnCatalog, getMdmCatalogDate(), new ResultCallback<MdmCatalog>()
                        {
                            @Override
                            public void onSuccess( MdmCatalog values )
                            {
                                callback.onSuccess( values );
                            }

                            @Override
                            public void onError( String message )
                            {
                                callback.onError( "" );
                            }
                        } );
                    }
                    else
                    {
                        callback.onError( "" );
                    }
                } );
            }
            else
            {
                callback.onSuccess( catalog );
            }
        } );
    }

    /**
     * Loads the complete offer catalog first, because the per-service recharges are filled from
     * it, and treats an empty complete catalog as an error. callRechargeCatalogs then uses cached
     * recharges for the service or fetches them.
     */
    public void getRechargesByService( String urnCatalog, String serviceId, CallbackOffer<Offer> callbackOffer )
    {
        executeCallUsingRechargeClient( () -> {
            getCompleteCatalog( new CallbackOffer<Offer>()
            {
                @Override
                public void onOfferReceived( List value )
                {
                    List<Offer> completeCatalog = value;
                    if ( !completeCatalog.isEmpty() )
                    {
                        // A null result means nothing is cached for this service, and
                        // callRechargeCatalogs then fetches remotely.
                        List<Offer> rechargeCatalog = productCatalogClient.getRechargeCatalogsFromCache( serviceId );
                        callRechargeCatalogs( urnCatalog, serviceId, callbackOffer, rechargeCatalog, completeCatalog );
                    }
                    else
                    {
                        callbackOffer.onOfferError();
                    }
                }

                @Override
                public void onOfferError()
                {
                    callbackOffer.onOfferError();
                }
            }, urnCatalog );
        } );


    }

    /**
     * The complete catalog only gates this path: it must be non-empty, but it is not passed on to
     * the plan lookup. Errors from the plan lookup keep their message, while catalog failures
     * report null.
     */
    public void getUpgradePlansByService( String urnCatalog, String serviceId, Boolean isDisneyPlanUpgrade,
            ResultCallback<List<Plan>> callbackOffer )
    {
        executeCallUsingRechargeClient( () -> getCompleteCatalog( new CallbackOffer<Offer>()
        {
            @Override
            public void onOfferReceived( List value )
            {
               List<Offer> completeCatalog = value;
                if ( !completeCatalog.isEmpty() )
                {
                    getPlansByService( urnCatalog, serviceId, isDisneyPlanUpgrade, new ResultCallback<Map<String, Plan>>()
                    {
                        @Override
                        public void onSuccess( Map<String, Plan> values )
                        {
                            // Only the map's values are kept, in the map's iteration order; the
                            // keys are dropped.
                            callbackOffer.onSuccess( new ArrayList<>( values.values() ) );
                        }

                        @Override
                        public void onError( String message )
                        {
                            callbackOffer.onError( message );
                        }
                    } );
                }
                else
                {
                    callbackOffer.onError( null );
                }
            }

            @Override
            public void onOfferError()
            {
                callbackOffer.onError( null );
            }
        }, urnCatalog ) );
    }

    /**
     * Indexes the complete offers by URN. For each per-service offer with a matching URN, it
     * copies items, featured description and type, then sets a description derived from the
     * matching offer. Offers without a match are left unchanged. Example: per-service [A, B] with
     * complete [A', C] updates only A from A'; B passes through as it was. The per-service list is
     * changed in place, cached and then delivered.
     */
    private void updatePriceAndDurationOnOffers( List<Offer> offersByServiceCache, List<Offer> completeOffersCache,
            String serviceId, CallbackOffer<Offer> callbackOffer )
    {
        Map<String, Offer> offerMap = new HashMap<>();
        for ( Offer offer : completeOffersCache )
        {
            // If two complete offers share a URN, the later one in the list replaces the earlier
            // one in the map.
            offerMap.put( offer.getUrn(), offer);
        }
        for ( Offer offer : offersByServiceCache )
        {
            Offer offerMdmCatalog = offerMap.get( offer.getUrn() );
            if ( offerMdmCatalog != null )
            {
                offer.setItems( offerMdmCatalog.getItems() );
                offer.setFeaturedDescription( offerMdmCatalog.getFeaturedDescription() );
                offer.setType( offerMdmCatalog.getType() );

                offer.setDescriptionBasedOnOffer( offerMdmCatalog );
            }
        }
        // The enriched list is cached under the service id before the caller is notified.
        CacheHandler.INSTANCE.putRechargeCache( serviceId, offersByServiceCache );
        callbackOffer.onOfferReceived( offersByServiceCache );
    }

    /**
     * Normalizes the configured catalog date so that callers pass the client either a real value
     * or null, never an empty one.
     */
    public String getMdmCatalogDate()
    {
        String date = DynConfig.Companion.getInstance().mdmCatalogDate();
        return date == null || date.isEmpty() ? null : date;
    }

    public void getCatalogOrCache( Context context, String urnCatalog, CallbackOffer<Offer> callbackOffer )
    {
        executeCallUsingRechargeClient( () -> {
            // Looks up the list cached under the fixed "completeOffers" key; only a null result
            // leads to the token-and-fetch branch.
            if ( productCatalogClient.getRechargeCatalogsFromCache( "completeOffers" ) != null )
            {
                callbackOffer
                        .onOfferReceived( productCatalogClient.getRechargeCatalogsFromCache( "completeOffers" ) );
            }
            else
            {
                getAuthToken( token -> {
                    if ( !StringUtils.isEmpty( token ) )
                    {
                        productCatalogClient
                                .getCatalogOffers( token, urnCatalog, getMdmCatalogDate(), new ResultCallback<List<Offer>>()
                                {
                                    @Override
                                    public void onSuccess( List<Offer> values )
                                    {
                                        callbackOffer.onOfferReceived( values );
                                    }

                                    @Override
                                    public void onError( String message )
                                    {
                                        callbackOffer.onOfferError();
                                    }
                                } );
                    }
                    else
                    {
                        callbackOffer.onOfferError();
                    }
                } );
            }
        } );
    }

    /**
     * Fetches plan offers for one context and service. On success it records their URNs with
     * CacheHandler under that context and service before delivering the offers. A client error is
     * delivered as an empty list rather than as an error; only a missing token triggers
     * onOfferError.
     */
    private void getPlanOffersForServiceAsyncCache( CallbackOffer<Offer> callbackOffer, String urnCatalog,
            OfferContext offerContext, String serviceId )
    {
        getAuthToken( token -> {
            if ( !StringUtils.isEmpty( token ) )
            {
                productCatalogClient
                        .getPlanOffersForServiceAsync( token, urnCatalog, offerContext, serviceId, getMdmCatalogDate(),
                                new ResultCallback<List<Offer>>()
                                {
                                    @Override
                                    public void onSuccess( List<Offer> values )
                                    {
                                        // getPlansByService follows this call with
                                        // getPlansByServiceRemote, which reads segmentation URNs
                                        // for the same context and service.
                                        CacheHandler.INSTANCE
                                                .putOfferUrnsForService( offerContext, serviceId, getUrnsByPlans( values ) );
                                        callbackOffer.onOfferReceived( values );
                                    }

                                    @Override
                                    public void onError( String message )
                                    {
                                        callbackOffer.onOfferReceived( Collections.emptyList() );
                                    }
                                } );

            }
            else
            {
                callbackOffer.onOfferError();
            }
        } );
    }

    /**
     * Wraps the client's plan-by-URN call with a token: the map or error message passes through
     * unchanged, and a missing token reports null.
     */
    private void getPlansByUrns( List<String> urnPlans, String urnCatalog, String disneyAssetId,
            ResultCallback<Map<String, Plan>> callbackOffer )
    {
        getAuthToken( token -> {
            if ( !StringUtils.isEmpty( token ) )
            {
                productCatalogClient
                        .getPlansByUrns( urnPlans, token, urnCatalog, disneyAssetId, getMdmCatalogDate(), new ResultCallback<Map<String, Plan>>()
                        {

                            @Override
                            public void onError( String message )
                            {
                                callbackOffer.onError( message );
                            }

                            @Override
                            public void onSuccess( Map<String, Plan> values )
                            {
                                callbackOffer.onSuccess( values );
                            }
                        } );
            }
            else
            {
                callbackOffer.onError( null );
            }
        } );

    }

    /**
     * This private overload, unlike the public method of the same name, fetches the service's
     * recharges directly. A client error becomes an empty list, so callers cannot tell "no
     * recharges" from a failed request. Only a missing token raises onOfferError.
     */
    private void getRechargesByService( CallbackOffer<Offer> callbackOffer, String urnCatalog, String serviceId )
    {
        getAuthToken( token -> {
            if ( !StringUtils.isEmpty( token ) )
            {
                productCatalogClient
                        .getRechargeOffersByService( token, urnCatalog, serviceId, getMdmCatalogDate(), new ResultCallback<List<Offer>>()
                        {
                            @Override
                            public void onSuccess( List<Offer> values )
                            {
                                callbackOffer.onOfferReceived( values );
                            }

                            @Override
                            public void onError( String message )
                            {
                                callbackOffer.onOfferReceived( Collections.emptyList() );
                            }
                        } );
            }
            else
            {
                callbackOffer.onOfferError();
            }
        } );

    }

    /**
     * Follows the same pattern as the recharge fetch, but for OTT offers: a client error becomes
     * an empty list, and a missing token becomes onOfferError.
     */
    private void getOttOfferByService( CallbackOffer<Offer> callbackOffer, String urnCatalog, String serviceId )
    {
        getAuthToken( token -> {
            if ( !StringUtils.isEmpty( token ) )
            {
                productCatalogClient
                        .getOttOffersByService( token, urnCatalog, serviceId, getMdmCatalogDate(), new ResultCallback<List<Offer>>()
                        {
                            @Override
                            public void onSuccess( List<Offer> values )
                            {
                                callbackOffer.onOfferReceived( values );
                            }

                            @Override
                            public void onError( String message )
                            {
                                callbackOffer.onOfferReceived( Collections.emptyList() );
                            }
                        } );
            }
            else
            {
                callbackOffer.onOfferError();
            }
        } );
    }

    /**
     * Runs the task right away on the calling thread, and only when the catalog client is
     * non-null; otherwise the task and every callback inside it are skipped.
     */
    void executeCallUsingRechargeClient( Runnable callback )
    {
        if ( ObjectsUtils.nonNull( productCatalogClient ) )
        {
            callback.run();
        }
    }

    /**
     * Adapts the session handler's two-way listener to one callback, turning a token error into a
     * null token. Callers therefore check the token value instead of handling a separate error.
     */
    public void getAuthToken( final CallbackAuthToken callback )
    {
        mSessionHandler.getAuthToken( new ValidateTokenListener()
        {
            @Override
            public void onTokenRetrieved( String authToken )
            {
                callback.onTokenReceived( authToken );
            }

            @Override
            public void onTokenError( uy.com.tordevel.miantel.ui.vo.error.Error error )
            {
                callback.onTokenReceived( null );
            }
        } );
    }

    /**
     * A single-method interface, so callers can pass a lambda.
     */
    interface CallbackAuthToken
    {
        void onTokenReceived( String token );
    }

    /**
     * Returns the client's cached offers when they are non-null, and otherwise fetches the catalog
     * offers with a token. This method does not go through executeCallUsingRechargeClient itself;
     * the public callers shown here wrap it.
     */
    public void getCompleteCatalog( CallbackOffer<Offer> callbackOffer, String urnCatalog )
    {
        List<Offer> offers = productCatalogClient.getOffersFromCache();
        if ( offers == null )
        {
            getAuthToken( token -> {
                if ( token != null )
                {
                    productCatalogClient.getCatalogOffers( token, urnCatalog, getMdmCatalogDate(), new ResultCallback<List<Offer>>()
                    {
                        @Override
                        public void onSuccess( List<Offer> values )
                        {
                            callbackOffer.onOfferReceived( values );
                        }

                        @Override
                        public void onError( String message )
                        {
                            callbackOffer.onOfferError();
                        }
                    } );
                }
                else
                {
                    callbackOffer.onOfferError();
                }
            } );
        }
        else
        {
            // An empty cached list still counts as a hit here; getRechargesByService and
            // getUpgradePlansByService then treat it as an error.
            callbackOffer.onOfferReceived( offers );
        }
    }

    /**
     * A non-null cached list, even an empty one, is enriched and delivered without a request. A
     * null cache starts a remote fetch. A non-empty fetched list is enriched and cached. An empty
     * fetched list, which is also what a failed request gives, is delivered unchanged and is not
     * cached.
     */
    private void callRechargeCatalogs( String urnCatalog, String serviceId, CallbackOffer<Offer> callbackOffer,
            List<Offer> rechargesByServiceCache, List<Offer> completeOffers )
    {

        if ( rechargesByServiceCache != null )
        {
            updatePriceAndDurationOnOffers( rechargesByServiceCache, completeOffers, serviceId, callbackOffer );
        }
        else
        {
            getRechargesByService( new CallbackOffer<Offer>()
            {
                @Override public void onOfferReceived( List value )
                {
                    List<Offer> rechargesByService = value;
                    if ( !rechargesByService.isEmpty() )
                    {
                        updatePriceAndDurationOnOffers( rechargesByService, completeOffers, serviceId, callbackOffer );
                    }
                    else
                    {
                        callbackOffer.onOfferReceived( rechargesByService );
                    }

                }

                @Override public void onOfferError()
                {

                    callbackOffer.onOfferError();
                }
            }, urnCatalog, serviceId );
        }
    }

    /**
     * This method is not wrapped by the client guard. A non-empty result passes through, and an
     * empty one is replaced by Collections.emptyList(). onOfferError comes only from a missing
     * token.
     */
    public void callOttOfferCatalogs( String urnCatalog, String serviceId,
            CallbackOffer<Offer> callbackOffer )
    {

        getOttOfferByService( new CallbackOffer<Offer>()
        {
            @Override public void onOfferReceived( List value )
            {
                List<Offer> ottOfferByService = value;
                if ( !ottOfferByService.isEmpty() )
                {
                    callbackOffer.onOfferReceived( ottOfferByService );
                }
                else
                {
                    callbackOffer.onOfferReceived( Collections.emptyList() );
                }

            }

            @Override public void onOfferError()
            {

                callbackOffer.onOfferError();
            }
        }, urnCatalog, serviceId );
    }

    /**
     * Reads the segmentation plan URNs cached for the context and service. When there are any, it
     * fetches those plans with the configured asset id, caches the resulting map under the same
     * context and service, and delivers it. A null or empty URN list reports onError(null) without
     * a request.
     */
    private void getPlansByServiceRemote( String urnCatalog, OfferContext offerContext, String serviceId,
            ResultCallback<Map<String, Plan>> callbackOffer )
    {
        List<String> segmentationPlanUrns = productCatalogClient
                .getSegmentationPlanUrnsByServiceCache( offerContext, serviceId );

        if ( segmentationPlanUrns != null && !segmentationPlanUrns.isEmpty() )
        {
            getPlansByUrns( segmentationPlanUrns, urnCatalog, DynConfig.Companion.getInstance().disneyAssetId(), new ResultCallback<Map<String, Plan>>()
            {
                @Override
                public void onError( String message )
                {
                    callbackOffer.onError( message );
                }

                @Override
                public void onSuccess( final Map<String, Plan> values )
                {
                    CacheHandler.INSTANCE.putPlans( offerContext, serviceId, values );
                    callbackOffer.onSuccess( values );
                }
            } );
        }
        else
        {
            callbackOffer.onError( null );
        }
    }

    /**
     * Looks up plans in three tiers. Example: on a first call with nothing cached, the code finds
     * no cached plans and no cached URNs, so it fetches plan offers, stores their URNs, and then
     * runs getPlansByServiceRemote, which fetches those plans and caches them. A later call for
     * the same service and context can then return at the first check.
     */
    private void getPlansByService( String urnCatalog, String serviceId, Boolean isDisneyPlanUpgrade,
            ResultCallback<Map<String, Plan>> callbackOffer )
    {

        OfferContext offerContext;

        // The Boolean is unboxed here, so it must not be null. true selects ENTERTAINMENT and
        // false selects CHANGE_PLAN.
        if ( isDisneyPlanUpgrade )
        {
            offerContext = OfferContext.ENTERTAINMENT;
        }
        else
        {
            offerContext = OfferContext.CHANGE_PLAN;
        }

        Map<String, Plan> cachedPlans = productCatalogClient.getCatalogPlansByServiceCache( offerContext,  serviceId );

        if ( cachedPlans != null )
        {
            callbackOffer.onSuccess( cachedPlans );
        }
        else if ( productCatalogClient.getSegmentationPlanUrnsByServiceCache( offerContext, serviceId ) != null )
        {
            getPlansByServiceRemote( urnCatalog, offerContext, serviceId, callbackOffer );
        }
        else
        {
            getPlanOffersForServiceAsyncCache( new CallbackOffer<Offer>()
            {
                // This also runs when the offer fetch failed, because that path delivers an empty
                // list. If no URNs were stored for these keys, getPlansByServiceRemote ends in
                // onError(null).
                @Override public void onOfferReceived( List value )
                {
                    getPlansByServiceRemote( urnCatalog, offerContext, serviceId, callbackOffer );
                }

                @Override public void onOfferError()
                {
                    callbackOffer.onError( null );
                }
            }, urnCatalog, offerContext, serviceId );
        }
    }

    /**
     * Collects each offer's URN in list order and keeps duplicates; for example, offers with URNs
     * [a, b, a] give [a, b, a].
     */
    private List<String> getUrnsByPlans( List<Offer> upgradePlansByService )
    {
        List<String> urns = new ArrayList<>();
        upgradePlansByService.forEach( offer -> urns.add( offer.getUrn() ) );

        return urns;
    }

}
