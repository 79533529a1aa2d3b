package uy.com.tordevel.miantel;

import com.google.firebase.FirebaseApp;

import stubs.keystore.AndroidKeyStoreProvider;
import stubs.net.DeviceUrlHandlers;

/**
 * The app under Robolectric (robolectric.properties). Robolectric runs neither the manifest's
 * FirebaseInitProvider nor a device AndroidKeyStore, which the app's start-up relies on; both are
 * provided here before the app starts, with the platform's URL handlers (PATCH, as on a phone).
 */
public class TestMiTordevelApplication extends MiTordevelApplication {

    @Override
    public void onCreate() {
        FirebaseApp.initializeApp(this);
        AndroidKeyStoreProvider.install();
        DeviceUrlHandlers.install();
        super.onCreate();
    }
}
