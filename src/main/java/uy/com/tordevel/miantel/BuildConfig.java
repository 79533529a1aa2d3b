package uy.com.tordevel.miantel;

/**
 * The build's constants, as the Android build would generate them for the production flavour on
 * Google services.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "uy.com.tordevel.miantel";
    public static final uy.com.tordevel.eywa.ENVIRONMENT ENVIRONMENT = uy.com.tordevel.eywa.ENVIRONMENT.PRODUCTION;
    public static final uy.com.tordevel.remotetools.Environment RT_ENVIRONMENT = uy.com.tordevel.remotetools.Environment.GPS;
    public static final String SECRET_BASIC = "YOUR_SECRET_BASIC";
    public static final String ELON_API_TOKEN = "YOUR_API_TOKEN";
    public static final String LUA_CLIENT_SECRET = "YOUR_CLIENT_SECRET";

    private BuildConfig() {
    }
}
