/*
 * Keeps the signed-in user's session in the Android AccountManager as one account of the
 * configured type. Profile fields are stored as user data, and the access token, encrypted with
 * CryptoManager, is stored both as user data and as the cached auth token. openSession writes the
 * account, the getters and getSessionInfo read it back through getAccount, and closeSession
 * removes it. Token checks compare the stored expiry in milliseconds with the clock, and refreshes
 * go through the caller's IAuthActivity, guarded by the shared refreshInProgress flag. Onboarding,
 * tour, location and sync dates live separately in default SharedPreferences, with dates kept as
 * DateUtils long-date strings.
 */
package oauth.authentication

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import com.android.volley.Response
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import crypto.CryptoManager
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import oauth.dto.AuthInfo
import oauth.ui.IAuthActivity
import oauth.ui.IRefreshCallback
import oauth.utils.AppDataHelper
import oauth.utils.AppDataType
import uy.com.tordevel.core.utils.DateUtils
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.repository.api.manager.lua.LuaApiManager
import uy.com.tordevel.miantel.repository.api.model.lua.ResponseAuthentication
import uy.com.tordevel.miantel.ui.vo.error.Code
import uy.com.tordevel.miantel.ui.vo.error.Error

class SessionHandler(ctx: Context): ISessionHandler {

    /**
     * Internal so code in the same module can reach the accounts directly.
     */
    internal val accountHandler = AccountManager.get(ctx)
    /**
     * Every account lookup filters by this type, so only accounts of this type count as the
     * session.
     */
    private val accountType = ctx.getString(R.string.ACCOUNT_TYPE)
    internal val tag = SessionHandler::class.java.name
    /**
     * Backs the onboarding, tour, location and sync-date values below, apart from the account
     * data.
     */
    private val preferences = PreferenceManager.getDefaultSharedPreferences(ctx)

    companion object {

        private var instance: SessionHandler? = null

        // Builds one shared instance lazily under a lock on the class. The context from the first
        // call is the one kept, and later calls ignore their argument.
        fun getInstance(context: Context): SessionHandler {
            synchronized(SessionHandler::class.java) {
                if (instance == null) {
                    instance = SessionHandler(context)
                }
            }

            return instance!!
        }
    }

    /**
     * Removes any existing account first, so getAccount, which takes the first account of the
     * type, sees this session.
     */
    override fun openSession(authInfo: AuthInfo) {
        getAccount()?.let {
            accountHandler.removeAccountExplicitly(it)
        }
        // The account is named after the first name, so username and getSessionInfo later return
        // the first name rather than the KEY_USERNAME value.
        val account = Account(authInfo.firstName, accountType)
        // The token is encrypted once, and that same ciphertext goes into both user data and the
        // auth-token cache, so getAuthToken can read either one.
        CryptoManager().encrypt(authInfo.access_token).let {
            val userData = Bundle().apply {
                putString(KEY_USERNAME, authInfo.user)
                putString(KEY_FIRSTNAME, authInfo.firstName)
                putString(KEY_SUB, authInfo.sub)
                putString(KEY_EMAIL, authInfo.email)
                putString(KEY_UUID, authInfo.uuid)
                putString(KEY_ACCESS_TOKEN, it)
                putString(KEY_ID_TOKEN, authInfo.idToken)
                putString(KEY_EXPIRY, authInfo.token_expiration.toString())
                // Marks the session as a TUID login, which makes getAuthToken decrypt the stored
                // token.
                putString(KEY_TUID_FLAG, "true")
                putString(KEY_PHONE_NUMBER, authInfo.phoneNumber)
            }
            // No password is kept; all session fields travel in the user-data bundle.
            accountHandler.addAccountExplicitly(account, null, userData)
            accountHandler.setAuthToken(account, "authToken", it)
        }

    }

    /**
     * Returns null when no account exists. Otherwise missing fields become empty strings and a
     * missing expiry becomes 0L, so an account without KEY_EXPIRY gives expiry 0.
     */
    override fun getSessionInfo(): AuthInfo? {
        return getAccount()?.let {
            val username = it.name
            val email = accountHandler.getUserData(it, KEY_EMAIL) ?: ""
            val sub = accountHandler.getUserData(it, KEY_SUB) ?: ""
            // Goes through getAuthToken, so for TUID logins this value is already decrypted.
            val access_token = getAuthToken() ?: ""
            val tokenExpiry = accountHandler.getUserData(it, KEY_EXPIRY) ?: ""
            val firstName = accountHandler.getUserData(it, KEY_FIRSTNAME) ?: ""
            val uuid = accountHandler.getUserData(it, KEY_UUID) ?: ""
            val idToken = accountHandler.getUserData(it, KEY_ID_TOKEN) ?: ""
            val expiry = if (tokenExpiry != "") {
                tokenExpiry.toLong()
            } else {
                0L
            }
            val phoneNumber = accountHandler.getUserData(it, KEY_PHONE_NUMBER) ?: ""
            AuthInfo(username, firstName, email, uuid, sub, access_token, idToken, expiry, phoneNumber)
        }
    }

    /**
     * Stores a refreshed token the same way openSession does: encrypted into both user data and
     * the token cache, with the expiry as a string of milliseconds. Does nothing without an
     * account.
     */
    override fun updateSessionToken(token: String, expires: Long) {
        getAccount()?.let { account ->
            CryptoManager().encrypt(token).let {
                accountHandler.setUserData(account, KEY_ACCESS_TOKEN, it)
                accountHandler.setAuthToken(account, "authToken", it)
                accountHandler.setUserData(account, KEY_EXPIRY, expires.toString())
            }
        }
    }

    /**
     * Writes any key to the current account, so it can overwrite fields set by openSession.
     * Ignored silently when nobody is logged in.
     */
    override fun updateUserData(key: String, value: String) {
        getAccount()?.let {
            accountHandler.setUserData(it, key, value)
        }
    }

    /**
     * App data is deleted only when an account existed; with no session the call does nothing.
     */
    override fun closeSession() {
        getAccount()?.let {
            accountHandler.removeAccountExplicitly(it)
            deleteAppData()
        }
    }

    /**
     * Returns the token while the stored expiry is later than now. With an expiry of 5000 ms the
     * token comes back at 4000 ms and null comes back at 6000 ms. No account or no stored expiry
     * also gives null.
     */
    override fun checkTokenValidity(): String? {
        return getUserData(KEY_EXPIRY)?.toLong()?.let {
            if (it > Calendar.getInstance().timeInMillis) {
                //El token es válido
                getAuthToken()
            } else {
                //El token está expirado
                null
            }
        }

    }

    override fun requestNewToken(authListener: IAuthActivity?, tokenListener: ValidateTokenListener) {
        // Only one refresh runs at a time. getAndSet(true) claims the shared flag, and a second
        // caller gets Code.ERROR at once. A null authListener also gets Code.ERROR, and it
        // short-circuits before the flag is touched.
        if (authListener == null || refreshInProgress.getAndSet(true)) {
            tokenListener.onTokenError(Error(Code.ERROR))
        } else {
            // Drops the cached token before refreshing; the value passed is the stored encrypted
            // string as returned by peekAuthToken.
            accountHandler.invalidateAuthToken(accountType, getAccount()?.let { accountHandler.peekAuthToken(it, "authToken") })
            authListener.refreshToken(object: IRefreshCallback {
                override fun onRefresh(result: String) {
                    // Both callbacks clear the flag before notifying, so a listener that asks
                    // again right away is not rejected.
                    refreshInProgress.set(false)
                    tokenListener.onTokenRetrieved(result)
                }

                override fun onError(code: Error) {
                    refreshInProgress.set(false)
                    tokenListener.onTokenError(code)
                }
            })
        }
    }

    private fun deleteAppData() {
        AppDataHelper.delete(AppDataType.ALL)
    }

    /**
     * Null when logged out. Because openSession removes the old account first, there is normally a
     * single match.
     */
    fun getAccount(): Account? {
        return accountHandler.getAccountsByType(accountType).firstOrNull()
    }

    /**
     * Prefers the AccountManager token cache and falls back to the user-data copy. Both hold the
     * encrypted value, which is decrypted only for TUID logins.
     */
    private fun getAuthToken(): String? {
        return getAccount()?.let {
            accountHandler.peekAuthToken(it, "authToken") ?: accountHandler.getUserData(it, KEY_ACCESS_TOKEN)
        }.let {
            if (isTuidLogin()) {
                //Decrypt IF it's a regular user login (TUID)
                it?.let { CryptoManager().decrypt(it) }
            } else {
                //Return the token without decrypting
                it
            }
        }
    }

    /**
     * Null both when logged out and when the key was never set.
     */
    private fun getUserData(key: String): String? {
        return getAccount()?.let {
            accountHandler.getUserData(it, key)
        }
    }

    val username: String?
        get() = getAccount()?.name

    val firstname: String?
        get() = getUserData(KEY_FIRSTNAME)

    val idToken: String?
        get() = getUserData(KEY_ID_TOKEN)

    fun getUUID(): String? {
        return getUserData(KEY_UUID)
    }

    val uuid: String?
        get() = getUUID()

    val email: String
        get() = getUserData(KEY_EMAIL) ?: ""

    val phoneNumber: String
        get() = getUserData(KEY_PHONE_NUMBER) ?: ""

    /**
     * Prefixes the stored sub with KEY_TUID_USER, so a sub of abc gives tuid:sub:abc.
     */
    val tuIdSubUrn: String
        get() = KEY_TUID_USER + getUserData(KEY_SUB)

    val sub: String
        get() = getUserData(KEY_SUB) ?: ""

    val isUserLoggedIn: Boolean
        get() = getAccount() != null

    /**
     * Callback form of getAuthToken: a null or empty token is reported as Code.ACCESS_TOKEN
     * instead of being passed on.
     */
    fun getAuthToken(listener: ValidateTokenListener) {
        val authToken = getAuthToken()
        if (!authToken.isNullOrEmpty()) {
            listener.onTokenRetrieved(authToken)
        } else {
            listener.onTokenError(Error(Code.ACCESS_TOKEN))
        }
    }

    /**
     * True only when the stored flag text reads as true. openSession always writes "true", and a
     * missing flag reads as false.
     */
    fun isTuidLogin(): Boolean {
        return getUserData(KEY_TUID_FLAG).toBoolean()
    }

    /**
     * Chooses the user's id: ANONYMOUS_USER when logged out, the UUID for TUID logins, otherwise
     * the account name. Missing values give an empty string.
     */
    fun getUserIdentifier(): String {
        return if (isUserLoggedIn)  {
            if (isTuidLogin()) {
                getUUID() ?: ""
            } else {
                username ?: ""
            }
        } else {
            ANONYMOUS_USER
        }
    }

    /**
     * Suspends until exactly one outcome resumes the continuation: the current token if
     * LuaApiManager accepts it, or the jwtToken from a refresh using the account's refreshToken
     * user data. It resumes with an empty string if the refresh response fails to parse or the
     * request errors.
     */
    override suspend fun getMigrationToken(context: Context): String {
        return suspendCoroutine { cont ->
            LuaApiManager.getInstance().checkForTokenValidity(context, getAuthToken(), object: ValidateTokenListener {
                override fun onTokenRetrieved(authToken: String) {
                    cont.resume(authToken)
                }

                override fun onTokenError(error: Error) {
                    val refreshToken = accountHandler.getUserData(getAccount(), "refreshToken")
                    LuaApiManager.getInstance().getNewValidToken(
                        context,
                        tag, refreshToken,
                        Response.Listener<String> { response ->
                            try {
                                // Any exception from parsing or from the cast ends in an empty
                                // string rather than a failed coroutine.
                                val jwt = Gson().fromJson(
                                    response,
                                    object : TypeToken<ResponseAuthentication>() {}.type
                                ) as ResponseAuthentication
                                cont.resume(jwt.jwtToken)
                            } catch (e: Exception) {
                                cont.resume("")
                            }
                        },
                        Response.ErrorListener { _ ->
                            cont.resume("")
                        }
                    )
                }

            })
        }
    }

    /**
     * A missing value and one that DateUtils cannot parse both give null.
     */
    fun getOnboardingSeenDate(): Date? {
        try {
            return preferences.getString("onboardingSeenDate", null)?.let {
                DateUtils.parseLongDate(it)
            }
        } catch (parseException: ParseException) {
            return null
        }
    }

    /**
     * Unlike saveDate, this passes a null date on to the formatter instead of skipping it.
     */
    fun setOnboardingSeenDate(date: Date?) {
        val formattedDate = DateUtils.formatLongDate(date)
        preferences.edit().putString("onboardingSeenDate", formattedDate).apply()
    }

    fun isMyServicesTourDone(): Boolean {
        return preferences.getBoolean("myServicesTourDone", false)
    }

    fun setMyServicesTourDone(done: Boolean) {
        preferences.edit().putBoolean("myServicesTourDone", done).apply()
    }

    fun getLastServiceUpdate(): Date? {
        return getDate("lastCallApiUserDate")
    }

    fun setLastServiceUpdate(date: Date?) {
        saveDate("lastCallApiUserDate", date)
    }

    /**
     * Stored as one comma-separated string, such as -34.9,-56.2.
     */
    fun saveLastLocationData(latitude: Double, longitude: Double) {
        val latLon = latitude.toString() + "," + longitude.toString()
        preferences.edit().putString("lastKnownLocation", latLon).apply()
    }

    /**
     * Anything that does not split into exactly two parts, including the empty default, yields
     * (0.0, 0.0).
     */
    fun getLastLocationData(): Pair<Double, Double> {
        return preferences.getString("lastKnownLocation", "")!!
            .split(",")
            .let { latLon ->
                if (latLon.size == 2) {
                    Pair(latLon.first().toDouble(), latLon.last().toDouble())
                } else {
                    Pair(0.0,0.0)
                }
            }
    }

    fun setLastConsumptionUpdate(date: Date?) {
        saveDate("lastConsumptionUpdate", date)
    }

    fun getLastConsumptionUpdate(): Date? {
        return getDate("lastConsumptionUpdate")
    }

    fun setLastBillingUpdate(date: Date?) {
        saveDate("lastBillingUpdate", date)
    }

    fun getLastBillingUpdate(): Date? {
        return getDate("lastBillingUpdate")
    }

    /**
     * Writes the same DateUtils.getEpochDay value to both the consumption and the billing update
     * dates.
     */
    fun setForceSync() {
        DateUtils.getEpochDay().let {
            setLastConsumptionUpdate(it)
            setLastBillingUpdate(it)
        }
    }

    /**
     * Shared reader for the sync dates; unparseable text gives null, like a missing key.
     */
    private fun getDate(key: String): Date? {
        try {
            return preferences.getString(key, null)?.let {
                DateUtils.parseLongDate(it)
            }
        } catch (parseException: ParseException) {
            return null
        }
    }

    /**
     * A null date writes nothing and leaves the earlier stored value in place.
     */
    private fun saveDate(key: String, value: Date?) {
        value?.let {
            val formattedDate = DateUtils.formatLongDate(value)
            preferences.edit().putString(key, formattedDate).apply()
        }
    }

}
