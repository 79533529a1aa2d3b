/*
 * Checks which activity each of LoginViewModel's intent builders targets and with which request
 * code, by collecting the result each hands to its callback.
 */
package uy.com.tordevel.miantel.ui.viewmodel

import android.app.Application
import oauth.ui.LoginActivity
import oauth.ui.MigrationActivity
import oauth.ui.TOKEN_KEY
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uy.com.tordevel.miantel.repository.callback.GenericCallback

@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {

    /**
     * Shared by both calls in a test; each helper call returns what the latest callback stored.
     */
    private var result: LoginViewModel.LoginActivityResult? = null

    /**
     * Builds a fresh view model per call; result!! fails unless the callback ran before build
     * returns, so the builders must answer synchronously.
     */
    private fun results(build: (LoginViewModel, GenericCallback<LoginViewModel.LoginActivityResult>) -> Unit): LoginViewModel.LoginActivityResult {
        build(LoginViewModel(RuntimeEnvironment.getApplication() as Application),
            object : GenericCallback<LoginViewModel.LoginActivityResult> {
                override fun onSuccess(result: LoginViewModel.LoginActivityResult) { this@LoginViewModelTest.result = result }
            })
        return result!!
    }

    @Test
    fun signInOpensLoginUnlessMigrationIsAsked() {
        // tuid_habilitar_migracion is off in the shipped remote-config defaults.
        val login = results { model, callback -> model.buildIntent(callback) }
        assertEquals(LoginActivity::class.java.name, login.intent.component!!.className)
        assertEquals(211, login.code)

        // The migration intent carries the given token under TOKEN_KEY and uses the given 900 as
        // its request code.
        val migration = results { model, callback -> model.buildMigrationIntent("legacy-token", 900, callback) }
        assertEquals(MigrationActivity::class.java.name, migration.intent.component!!.className)
        assertEquals("legacy-token", migration.intent.getStringExtra(TOKEN_KEY))
        assertEquals(900, migration.code)
    }
}
