package uy.com.tordevel.miantel.repository.api.manager.apiusers

import oauth.authentication.SessionHandler
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uy.com.tordevel.miantel.repository.api.BackendSession
import uy.com.tordevel.miantel.repository.callback.SimpleCallback

/**
 * The migration status of the signed-in customer, as the operator's user directory tells it: the
 * seeded customer's products are already linked to the account.
 */
@RunWith(RobolectricTestRunner::class)
class UsersManagerMigrationTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun signOut() {
        SessionHandler.getInstance(app).closeSession()
    }

    @Test
    fun theSeededCustomersProductsAreMigrated() {
        BackendSession.signIn()

        val migrated = BackendSession.await<Boolean> { done ->
            UsersManager.getInstance().getMigrationStatus(app, object : SimpleCallback {
                override fun onSuccess() = done(true)
                override fun onError() = done(false)
            })
        }

        assertTrue(migrated)
    }
}
