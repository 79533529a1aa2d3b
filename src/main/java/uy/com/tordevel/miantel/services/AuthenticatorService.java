/*
 * Hosts the account authenticator: the authenticator is built once when the service is created,
 * and each bind returns its binder.
 */
package uy.com.tordevel.miantel.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import uy.com.tordevel.miantel.handlers.MiTordevelAuthenticator;

public class AuthenticatorService extends Service {
    private MiTordevelAuthenticator mAuthenticator;

    @Override
    public void onCreate() {
        mAuthenticator = new MiTordevelAuthenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mAuthenticator.getIBinder();
    }
}
