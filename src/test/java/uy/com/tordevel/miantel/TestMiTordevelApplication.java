package uy.com.tordevel.miantel;

import com.google.firebase.FirebaseApp;

import stubs.keystore.AndroidKeyStoreProvider;

/**
 * The app under Robolectric (robolectric.properties). Robolectric runs neither the manifest's
 * FirebaseInitProvider nor a device AndroidKeyStore, which the app's start-up relies on; both are
 * provided here before the app starts.
 */
public class TestMiTordevelApplication extends MiTordevelApplication {

    @Override
    public void onCreate() {
        FirebaseApp.initializeApp(this);
        AndroidKeyStoreProvider.install();
        super.onCreate();
    }
}
