/*
 * Answers account manager requests for the app's account type. Adding an account, and asking for a
 * token when none is valid, both return a bundle holding an Intent under KEY_INTENT. That Intent
 * carries the response object so the launched screen can report back, and the caller has to start
 * it. Only getAuthToken reads session state.
 */
package uy.com.tordevel.miantel.handlers;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import oauth.authentication.SessionHandler;
import oauth.ui.LoginActivity;
import oauth.ui.TokenActivity;

/**
 * Authenticator of the app's account type, exposed by AuthenticatorService. The session itself is
 * written by SessionHandler; adding an account goes through LoginActivity and a missing or expired
 * token through TokenActivity.
 */
public class MiTordevelAuthenticator extends AbstractAccountAuthenticator {

    /**
     * Kept to build the intents and to reach the SessionHandler singleton.
     */
    private final Context mContext;

    public MiTordevelAuthenticator(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        // Editing properties is not supported and throws at once.
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                             String[] requiredFeatures, Bundle options) {
        // No account is created here; the result only names the login screen to open.
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        Bundle bundle = new Bundle();
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType,
                               Bundle options) {
        // The token the app itself sends: decrypted, and only while it has not expired.
        String authToken = SessionHandler.Companion.getInstance(mContext).checkTokenValidity();
        Bundle bundle = new Bundle();
        // TextUtils.isEmpty treats null and an empty string alike, so either one sends the caller
        // to TokenActivity instead of returning a token.
        if (!TextUtils.isEmpty(authToken)) {
            // A successful result carries the account name, type and token together in one bundle.
            bundle.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            bundle.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            bundle.putString(AccountManager.KEY_AUTHTOKEN, authToken);
        } else {
            Intent intent = new Intent(mContext, TokenActivity.class);
            intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
            bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        }
        return bundle;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        // The token type string serves as its own label, unchanged.
        return authTokenType;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                    Bundle options) {
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        Bundle result = new Bundle();
        // Answers false whatever features are asked for, even none.
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
        return result;
    }
}
