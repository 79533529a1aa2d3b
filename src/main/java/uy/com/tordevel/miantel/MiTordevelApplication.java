package uy.com.tordevel.miantel;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import uy.com.tordevel.rechage.IProductCatalogClient;
import uy.com.tordevel.rechage.RechargeClientBuilder;

/**
 * The application: holds the process-wide context and the product-catalogue client, and sets up
 * at start what the rest of the code expects to be ready.
 */
public class MiTordevelApplication extends Application {

    private static MiTordevelApplication instance;
    private static IProductCatalogClient client;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static Resources getAppResources() {
        return instance.getResources();
    }

    public static synchronized IProductCatalogClient getClient() {
        if (client == null) {
            try {
                client = new RechargeClientBuilder().setBaseUrl(PRODUCT_CATALOG_URL).build();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return client;
    }

    private static final String PRODUCT_CATALOG_URL = "https://api.telco.example/";
}
