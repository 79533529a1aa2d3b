/*
 * Picks which sign-in screen to open and hands the intent and its request code to a callback
 * instead of returning them. buildIntent reads a dynamic configuration flag to choose between the
 * plain login screen and the migration screen, and both migration overloads end in the one that
 * puts a token extra on the intent.
 */
package uy.com.tordevel.miantel.ui.viewmodel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import oauth.ui.LoginActivity
import oauth.ui.MigrationActivity
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.callback.GenericCallback

class LoginViewModel(application: Application) : AndroidViewModel(application) {

    data class LoginActivityResult(val intent: Intent, val code: Int)

    /**
     * Reports synchronously through onSuccess only, so callers get their result before this method
     * returns.
     */
    fun buildIntent(callback: GenericCallback<LoginActivityResult>) {
        if (DynConfig.instance.tuIdMigrationEnabled()) {
            buildMigrationIntent(900, callback)
        } else {
            val context = getApplication<Application>().applicationContext
            val intent = Intent(context, LoginActivity::class.java)
            callback.onSuccess(LoginActivityResult(intent, 211))
        }
    }

    fun buildMigrationIntent(code: Int, callback: GenericCallback<LoginActivityResult>) {
        // Delegates with an empty token, so the token extra is always present on the intent.
        return buildMigrationIntent("", code, callback)
    }

    fun buildMigrationIntent(token: String, code: Int, callback: GenericCallback<LoginActivityResult>) {
        val context = getApplication<Application>().applicationContext
        val intent = Intent(context, MigrationActivity::class.java)
        intent.putExtra("token_key", token)
        callback.onSuccess(LoginActivityResult(intent, code))
    }
}
