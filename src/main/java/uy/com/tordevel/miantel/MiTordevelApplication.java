/*
 * Application subclass that stores itself in a static field, then runs its startup steps in a
 * fixed order: remote config setup, OAuth client, notification channels, crypto keys, ads. Static
 * getters hand out its application context and resources. They also build the product-catalogue
 * client on first use and reuse it afterwards.
 */
package uy.com.tordevel.miantel;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import crypto.CryptoManager;
import oauth.authentication.OauthClient;
import oauth.authentication.SessionHandler;

import uy.com.tordevel.miantel.notifications.NotificationHandler;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.utils.RTManager;
import uy.com.tordevel.rechage.IProductCatalogClient;
import uy.com.tordevel.rechage.RechargeClientBuilder;

/**
 * The application: holds the process-wide context and the product-catalogue client, and sets up
 * at start what the rest of the code expects to be ready.
 */
public class MiTordevelApplication extends Application {

    /**
     * Set in onCreate. getContext and getAppResources read it, so they can only be used once
     * onCreate has started.
     */
    private static MiTordevelApplication instance;
    /**
     * Built on first getClient call and reused afterwards.
     */
    private static IProductCatalogClient client;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so the setup steps below can already reach the context through the
        // static getters.
        instance = this;

        // Remote config defaults and fetch interval for this flavour; Splash fetches it.
        DynConfig.Companion.getInstance().setup();

        // Builds the OAuth client from the raw auth_config resource and the basic secret. Sessions
        // are created through SessionHandler's getInstance with this application.
        try {
            new OauthClient.OauthClientBuilder()
                    .setConfiguration(this, R.raw.auth_config)
                    .setSecretBasic(BuildConfig.SECRET_BASIC)
                    .setSessionHandlerFactory(() -> SessionHandler.Companion.getInstance(this))
                    .build();
        } catch (Exception e) {
            // Any setup failure is only logged at debug level, and start-up goes on without a
            // configured OAuth client.
            Log.d("Initializing config", e.toString());
        }

        // Channels are created at start, before any notification can be posted.
        NotificationHandler.getInstance().setNotificationsChannels(this);
        new CryptoManager().initializeKeys();
        RTManager.INSTANCE.initAds(this);
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static Resources getAppResources() {
        return instance.getResources();
    }

    /**
     * Synchronized, so concurrent first calls build a single client.
     */
    public static synchronized IProductCatalogClient getClient() {
        if (client == null) {
            try {
                client = new RechargeClientBuilder().setBaseUrl(PRODUCT_CATALOG_URL).build();
            } catch (Exception e) {
                // The failure is rethrown unchecked. client stays null, so the next call tries the
                // build again.
                throw new IllegalStateException(e);
            }
        }
        return client;
    }

    /**
     * Base URL given to the recharge client builder.
     */
    private static final String PRODUCT_CATALOG_URL = "https://api.telco.example/";
}
